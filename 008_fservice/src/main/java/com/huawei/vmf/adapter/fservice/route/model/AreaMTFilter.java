/*
 * Describes one import or export filter on an OSPF area topology. filterType holds a
 * FILTER_TYPE_ENUM code, type holds a TYPE_ENUM code, and routePolicy and aclNameOrNum hold names.
 * Identity is filterType plus four key fields that AreaMT also keys on: processId, version, areaId
 * and topoName. So an import filter and an export filter on the same area and topology are
 * distinct objects. toString prints every field, including the ones equality ignores.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AreaMTFilter extends VmfMO
{
    /**
     * Codes 1 and 2 for filterType; 0 has no name.
     */
    public static final class FILTER_TYPE_ENUM
    {
        public static final Integer IMPORT = 1;

        public static final Integer EXPORT = 2;
    }

    /**
     * Codes for type are 0, 1 and 3, with 2 unnamed; no String constant labels the type field.
     */
    public static final class TYPE_ENUM
    {
        public static final Integer ACL_NAME_OR_NUM = 0;

        public static final Integer IP_PREFIX = 1;

        public static final Integer ROUTE_POLICY = 3;
    }

    public static final String FILTER_TYPE = "filterType";

    public static final String ROUTE_POLICY = "routePolicy";
    
    public static final String ACL_NAME_OR_NUM = "aclNameOrNum";

    public static final String PROCESS_ID = "processId";

    public static final String VERSION = "version";

    public static final String AREA_ID = "areaId";

    public static final String TOPO_NAME = "topoName";

    /**
     * Defaults to VERSION_ENUM_2, but unlike AreaMT this class's setVersion does overwrite it.
     */
    private Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    private String areaId;

    private String topoName;

    private Long processId;

    private Integer filterType;

    private String routePolicy;

    private Integer type;
    
    private String aclNameOrNum;

    public Integer getVersion()
    {
        return version;
    }

    public void setVersion(Integer version)
    {
        this.version = version;
    }

    public String getAreaId()
    {
        return areaId;
    }

    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }

    public String getTopoName()
    {
        return topoName;
    }

    public void setTopoName(String topoName)
    {
        this.topoName = topoName;
    }

    public Long getProcessId()
    {
        return processId;
    }

    public void setProcessId(Long processId)
    {
        this.processId = processId;
    }

    public Integer getFilterType()
    {
        return filterType;
    }

    public void setFilterType(Integer filterType)
    {
        this.filterType = filterType;
    }

    public String getRoutePolicy()
    {
        return routePolicy;
    }

    public void setRoutePolicy(String routePolicy)
    {
        this.routePolicy = routePolicy;
    }

    public Integer getType()
    {
        return type;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.OSPFV2;
    }

    public String getAclNameOrNum()
    {
        return aclNameOrNum;
    }

    public void setAclNameOrNum(String aclNameOrNum)
    {
        this.aclNameOrNum = aclNameOrNum;
    }

    /**
     * filterType, processId, version, areaId and topoName are added to the VmfMO hash, which
     * matches equals; routePolicy, type and aclNameOrNum are left out.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Objects.hash accepts nulls and depends on argument order, so keep this order in step
        // with equals when adding or removing key fields.
        result = prime * result + Objects.hash(filterType, processId, version, areaId, topoName);
        return result;
    }

    /**
     * Equality is the VmfMO fields plus filterType, processId, version, areaId and topoName.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Null is rejected here before VmfMO.equals is consulted.
        if (obj == null)
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Uses instanceof rather than an exact class check, so a subclass instance can pass this
        // step.
        if (!(obj instanceof AreaMTFilter))
        {
            return false;
        }
        AreaMTFilter other = (AreaMTFilter)obj;
        // Reads filterType through its getter on both sides, while the other four fields are read
        // directly.
        return Objects.equals(getFilterType(), other.getFilterType())
            && Objects.equals(processId, other.processId) && Objects.equals(version, other.version)
            && Objects.equals(areaId, other.areaId) && Objects.equals(topoName, other.topoName);
    }

    /**
     * Prints all eight fields plus devID and vrID, so two equal filters can print differently when
     * type, routePolicy or aclNameOrNum differ.
     */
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
        builder.append(", type=");
        builder.append(type);
        builder.append(", filterType=");
        builder.append(filterType);
        builder.append(", routePolicy=");
        builder.append(routePolicy);
        builder.append(", aclNameOrNum=");
        builder.append(aclNameOrNum);
        builder.append("]");
        return builder.toString();
    }

}
