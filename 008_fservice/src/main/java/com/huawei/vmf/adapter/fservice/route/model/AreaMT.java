/*
 * Models an OSPF area within a named topology, keyed by processId, version, areaId and topoName,
 * and carries two child collections: ABR summary entries and area filters. The add methods merge
 * batches into those collections, creating an ArrayList on first use. The set methods replace the
 * stored reference outright. Neither child collection affects equals, hashCode or toString, which
 * use only the four key fields on top of VmfMO's own state.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * OSPF area topo
 *
 */
public class AreaMT extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Each constant equals the name of a field; there is no constant for areaMTFilters.
     */
    public static final String ABR_SUMMARY_MTS = "abrSummaryMTs";

    public static final String AREA_ID = "areaId";

    public static final String PROCESS_ID = "processId";

    public static final String TOPO_NAME = "topoName";

    public static final String VERSION = "version";

    /**
     * Null until setAbrSummaryMTs or the first non-empty addAbrSummaryMTs call.
     */
    private Collection<AbrSummaryMT> abrSummaryMTs;

    private String areaId;
    
    private Collection<AreaMTFilter> areaMTFilters;

    private Long processId;

    private String topoName;

    /**
     * Starts at VERSION_ENUM_2; setVersion in this class leaves it unchanged.
     */
    private Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    /**
     * A null or empty argument is a no-op. Otherwise the list is created on first use and every
     * element is appended, duplicates included. After setAbrSummaryMTs, addAll writes into the
     * very collection that was passed in.
     */
    public void addAbrSummaryMTs(Collection<AbrSummaryMT> abrSummaryMTs)
    {
        if (CollectionUtils.isEmpty(abrSummaryMTs))
        {
            return;
        }
        if (null == this.abrSummaryMTs)
        {
            this.abrSummaryMTs = new ArrayList<AbrSummaryMT>();
        }
        this.abrSummaryMTs.addAll(abrSummaryMTs);
    }
    
    /**
     * Same rules as addAbrSummaryMTs: null or empty input does nothing, the list is created
     * lazily, and elements are appended without removing duplicates.
     */
    public void addAreaMTFilters(Collection<AreaMTFilter> areaMTFilters)
    {
        if (CollectionUtils.isEmpty(areaMTFilters))
        {
            return;
        }
        if (null == this.areaMTFilters)
        {
            this.areaMTFilters = new ArrayList<AreaMTFilter>();
        }
        this.areaMTFilters.addAll(areaMTFilters);
    }

    /**
     * Equal when VmfMO.equals holds, the classes match exactly, and processId, version, areaId and
     * topoName are null-safe equal; the two child collections are not compared.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        AreaMT other = (AreaMT)obj;
        return Objects.equals(processId, other.processId)
            && Objects.equals(version, other.version) && Objects.equals(areaId, other.areaId)
            && Objects.equals(topoName, other.topoName);
    }

    public Collection<AbrSummaryMT> getAbrSummaryMTs()
    {
        return abrSummaryMTs;
    }

    public String getAreaId()
    {
        return areaId;
    }
    
    public Collection<AreaMTFilter> getAreaMTFilters() {
		return areaMTFilters;
	}

	public void setAreaMTFilters(Collection<AreaMTFilter> areaMTFilters) {
		this.areaMTFilters = areaMTFilters;
	}

	@Override
    public FeatureName getFeatureName()
    {
        return FeatureName.OSPFV2;
    }

    public Long getProcessId()
    {
        return processId;
    }

    public String getTopoName()
    {
        return topoName;
    }

    public Integer getVersion()
    {
        return version;
    }

    /**
     * Hashes the same four fields as equals, in the same order, using 31 as the multiplier and 0
     * for null.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (processId == null ? 0 : processId.hashCode());
        result = prime * result + (version == null ? 0 : version.hashCode());
        result = prime * result + (areaId == null ? 0 : areaId.hashCode());
        result = prime * result + (topoName == null ? 0 : topoName.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", processId=");
        builder.append(processId);
        builder.append(", version=");
        builder.append(version);
        builder.append(", areaId=");
        builder.append(areaId);
        builder.append(", topoName=");
        builder.append(topoName);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Stores the reference as given; passing null lets the next non-empty add call start a fresh
     * ArrayList.
     */
    public void setAbrSummaryMTs(Collection<AbrSummaryMT> abrSummaryMTs)
    {
        this.abrSummaryMTs = abrSummaryMTs;
    }

    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }

    public void setProcessId(Long processId)
    {
        this.processId = processId;
    }

    public void setTopoName(String topoName)
    {
        this.topoName = topoName;
    }

    /**
     * The argument is not stored, so version stays at its initial value.
     */
    public void setVersion(Integer version)
    {
    }   	

}
