/*
 * Carries a VLAN mapping on one interface: a mapped VLAN ID plus the translated VLANs, held as
 * plain text, as a stored value and as a bitmap string. getTransVlansBitMapValue picks which of
 * the two VLAN encodings to hand out, and the feature is reported as ETHERNET.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.Objects;

import org.springframework.util.StringUtils;

/**
 * Basic information class of mapping port.<br>
 * Data will be sent to specified NE as such type.
 *
 */
public class L2MappingPort extends DeployableMO
{
    private static final long serialVersionUID = 1033199266606514102L;

    /**
     * Property-name keys matching the mappingVid, transVlans and transVlansBitMap fields.
     */
    public static final String MAPPING_VLAN_ID = "mappingVid";

    public static final String TRANS_VLAN_ID = "transVlans";

    public static final String TRANS_VLANS_BITMAP = "transVlansBitMap";

    private String ifName;

    private String transVlansToDb;

    private String transVlansBitMap;

    private String transVlans;

    private Integer mappingVid;

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getIfName()
    {
        return ifName;
    }

    public String getTransVlans()
    {
        return transVlans;
    }

    public void setTransVlans(String transVlans)
    {
        this.transVlans = transVlans;
    }

    public Integer getMappingVid()
    {
        return mappingVid;
    }

    public void setMappingVid(Integer mappingVid)
    {
        this.mappingVid = mappingVid;
    }

    public String getTransVlansToDb()
    {
        return transVlansToDb;
    }

    public void setTransVlansToDb(String transVlansToDb)
    {
        this.transVlansToDb = transVlansToDb;
    }

    /**
     * Prefers the stored transVlansToDb text. Only when it is null or empty does it convert
     * transVlansBitMap through BitMapUtil, passing 4096, and it returns null when both are null or
     * empty.
     */
    public String getTransVlansBitMapValue()
    {
        if (!StringUtils.isEmpty(transVlansToDb))
        {
            return transVlansToDb;
        }
        else if (!StringUtils.isEmpty(transVlansBitMap))
        {
            return BitMapUtil.convertToNmsValue(transVlansBitMap, 4096);
        }
        return null;
    }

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
        L2MappingPort other = (L2MappingPort) obj;
        // Identity is the superclass fields plus ifName and mappingVid; the three VLAN-list fields
        // are ignored, and hashCode below uses the same two fields.
        return Objects.equals(ifName, other.ifName) && Objects.equals(mappingVid, other.mappingVid);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((mappingVid == null) ? 0 : mappingVid.hashCode());
        return result;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ETHERNET;
    }

    public String getTransVlansBitMap()
    {
        return transVlansBitMap;
    }

    public void setTransVlansBitMap(String transVlansBitMap)
    {
        // Keeps only the text before the first colon, so "abc:xyz" is stored as "abc"; null and
        // colon-free values are stored as given.
        if (null != transVlansBitMap && transVlansBitMap.contains(":"))
        {
            this.transVlansBitMap = transVlansBitMap.split(":")[0];
        }else
        {
            this.transVlansBitMap = transVlansBitMap;
        }
    }

}
