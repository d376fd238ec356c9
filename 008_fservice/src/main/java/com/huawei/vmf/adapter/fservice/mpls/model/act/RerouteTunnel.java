/*
 * Asks for a reroute of one MPLS tunnel, which is identified by its tunnel name and an fdn string,
 * on the device held by the VmfMO base.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class RerouteTunnel extends VmfMO
{

    private static final long serialVersionUID = 1L;
    
    /**
     * Tunnel名称
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    private String tunnelName;
    
    private String fdn;
    
    /**
     * <获取tunnelName>
     * @return 返回 tunnelName
     */
    public String getTunnelName()
    {
        return tunnelName;
    }

    /**
     * <设置tunnelName>
     * @param tunnelName 要设置的 tunnelName
     */
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }
    
    /**
     * <获取fdn>
     * @return 返回 fdn
     */
    @Override
    public String getFdn()
    {
        // The fdn is read from this class's own field, not through VmfMO, so it returns null until
        // setFdn is called on this object.
        return fdn;
    }

    /**
     * <设置fdn>
     * @param fdn 要设置的 fdn
     */
    @Override
    public void setFdn(String fdn)
    {
        // The value is stored only in the local field, and that same field is what getFdn returns,
        // whether the object is reached through the base type or this type.
        this.fdn = fdn;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
}
