/*
 * Records that the VRRP group named by vrrpId and vrrpIfName tracks the interface ifName, with
 * strMOC carried as an extra string. Fields start as empty strings and 0 rather than null.
 * Identity adds vrrpId, vrrpIfName and ifName to the VmfMO base and leaves strMOC out, so
 * instances that differ only in strMOC count as the same.
 */
package com.huawei.vmf.adapter.fservice.vrrp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 
 * 管理组跟踪管理端口池(查询实例)
 * 
 * <p>
 */
public class IfTrackAdminVrrp extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Each constant equals the name of the field it stands for.
     */
    public static final String IFNAME = "ifName";

    public static final String STR_MOC = "strMOC";

    public static final String VRRP_ID = "vrrpId";

    public static final String VRRP_IFNAME = "vrrpIfName";

    /**
     * 实例ifName,String
     */
    private String ifName = "";

    /**
     * 实例strMOC,String
     */
    private String strMOC = "";

    /**
     * 实例vrrpId,Integer
     */
    private Integer vrrpId = 0;

    /**
     * 实例vrrpIfName,String
     */
    private String vrrpIfName = "";

    public String getIfName()
    {
        return ifName;
    }

    public String getStrMOC()
    {
        return strMOC;
    }

    public Integer getVrrpId()
    {
        return vrrpId;
    }

    public String getVrrpIfName()
    {
        return vrrpIfName;
    }

    public void setIfName(String ifname)
    {
        this.ifName = ifname;
    }

    public void setStrMOC(String strMOC)
    {
        this.strMOC = strMOC;
    }

    public void setVrrpId(Integer vrrpId)
    {
        // The setters store null as given, replacing the empty or zero default, and equals and
        // hashCode both handle that null.
        this.vrrpId = vrrpId;
    }

    public void setVrrpIfName(String vrrpIfname)
    {
        vrrpIfName = vrrpIfname;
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
        IfTrackAdminVrrp other = (IfTrackAdminVrrp) obj;

        // The fields are listed in the same order as in hashCode and are the same three, so equal
        // objects also hash alike.
        return Objects.equals(vrrpId,other.vrrpId) && Objects.equals(vrrpIfName, other.vrrpIfName) && Objects.equals(ifName, other.ifName);

    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrrpId == null) ? 0 : vrrpId.hashCode());
        result = prime * result + ((vrrpIfName == null) ? 0 : vrrpIfName.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public FeatureName getFeatureName() {
        return null;
    }

}
