/*
 * Carries a VLAN stacking entry on one interface: the stacking VLAN ID, an isCeDefault code from
 * IS_CE_DEFAULT_ENUM, and the translated VLANs, held as plain text, as a stored value and as a
 * bitmap string. getTransVlansBitMapValue decides which VLAN encoding is handed out. Equality
 * covers the interface, the stacking VLAN and the isCeDefault code, and the feature is reported as
 * ETHERNET.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.Objects;

import org.springframework.util.StringUtils;

/**
 * Basic information class of stack port.<br>
 * Data will be sent to specified NE as such type.
 *
 */
public class L2StackPort extends DeployableMO
{

    private static final long serialVersionUID = 3791347595213179458L;

    /**
     * Property-name keys matching the fields below, including transVlansToDb.
     */
    public static final String IS_CE_DEFAULT = "isCeDefault";

    public static final String STACKING_VLANID = "stackingVid";

    public static final String TRANS_VLAN_ID = "transVlans";

    public static final String TRANS_VLAN_ID_TO_DB = "transVlansToDb";

    public static final String TRANS_VLANS_BITMAP = "transVlansBitMap";

    private String ifName;

    private String transVlansToDb;

    private String transVlansBitMap;

    private String transVlans;

    private Integer stackingVid;

    private Integer isCeDefault;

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

    public Integer getStackingVid()
    {
        return stackingVid;
    }

    public void setStackingVid(Integer stackingVid)
    {
        this.stackingVid = stackingVid;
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
     * Returns transVlansToDb when it is non-empty; otherwise it converts a non-empty
     * transVlansBitMap through BitMapUtil, passing 4096; otherwise it returns null. A stored value
     * therefore wins even when a bitmap is also set.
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

    public Integer getIsCeDefault()
    {
        return isCeDefault;
    }

    public void setIsCeDefault(Integer isCeDefault)
    {
        this.isCeDefault = isCeDefault;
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
        L2StackPort other = (L2StackPort) obj;
        // Two ports with the same superclass state, interface, stacking VLAN and isCeDefault value
        // are equal whatever their VLAN lists; nulls match nulls.
        return Objects.equals(ifName, other.ifName) && Objects.equals(stackingVid, other.stackingVid)
                    && Objects.equals(isCeDefault, other.isCeDefault);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Hashes the same three fields that equals compares, on top of the superclass hash; the
        // field order differs from equals, which does not affect consistency.
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((isCeDefault == null) ? 0 : isCeDefault.hashCode());
        result = prime * result + ((stackingVid == null) ? 0 : stackingVid.hashCode());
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
        // Stores only the part before the first colon, so "abc:xyz" becomes "abc"; null or
        // colon-free input is kept as given.
        if (null != transVlansBitMap && transVlansBitMap.contains(":"))
        {
            this.transVlansBitMap = transVlansBitMap.split(":")[0];
        }else
        {
            this.transVlansBitMap = transVlansBitMap;
        }
    }

    /**
     * Integer codes for isCeDefault: ENABLE is 1 and DISABLE is 0.
     */
    public static final class IS_CE_DEFAULT_ENUM
    {
        public static final Integer ENABLE = Integer.valueOf(1);

        public static final Integer DISABLE = Integer.valueOf(0);
    }

}
