/*
 * Links a protected tunnel name, an outgoing interface name and the name of a bidirectional static
 * CR-LSP bound to that interface, as an MPLS bypass-protection object. All three names take part
 * in equals and hashCode along with the superclass fields, so changing any of them changes
 * identity. The class only stores, compares and prints these strings.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Unlike the other MPLS models beside it, every attribute of this class is part of its identity.
 */
public class BypassProtectIF extends VmfMO
{
    
    /**
     * 绑定在接口上的双向静态CR-LSP名称。
     */
    public static final String BIND_BI_STATIC_LSP_NAME = "bindBiStaticLspName";
    
    /**
     * 出接口名称。
     */
    public static final String BYPASS_PROTECT_IFNAME = "bypassProtectIFName";
    
    /**
     * 请求作为Bypass隧道保护的受保护隧道名称。
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    /**
     * 绑定在接口上的双向静态CR-LSP名称。
     */
    private String bindBiStaticLspName;
    
    /**
     * 出接口名称。
     */
    private String bypassProtectIFName;
    
    /**
     * 请求作为Bypass隧道保护的受保护隧道名称。
     */
    private String tunnelName;
    
    /**
     * Runs the superclass check and the exact class check, then compares tunnelName,
     * bindBiStaticLspName and bypassProtectIFName with Objects.equals, where two nulls count as
     * equal.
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
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        BypassProtectIF that = (BypassProtectIF) obj;
        return Objects.equals(this.tunnelName, that.tunnelName)
                && Objects.equals(this.bindBiStaticLspName, that.bindBiStaticLspName)
                && Objects.equals(this.bypassProtectIFName, that.bypassProtectIFName);
    }
    
    public String getBindBiStaticLspName()
    {
        return bindBiStaticLspName;
    }
    
    public String getBypassProtectIFName()
    {
        return bypassProtectIFName;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    public String getTunnelName()
    {
        return tunnelName;
    }
    
    /**
     * Folds in the three names in the same order as equals, each as 31 * result + hash with null
     * as 0; for example, a superclass hash of 1 and three null names give 31 * 31 * 31 = 29791.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.tunnelName == null) ? 0 : this.tunnelName.hashCode());
        result = prime * result + ((this.bindBiStaticLspName == null) ? 0 : this.bindBiStaticLspName.hashCode());
        result = prime * result + ((this.bypassProtectIFName == null) ? 0 : this.bypassProtectIFName.hashCode());
        return result;
    }
    
    /**
     * Prints the three names in identity order after the device and VR IDs.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", tunnelName=");
        builder.append(this.tunnelName);
        builder.append(", bindBiStaticLspName=");
        builder.append(this.bindBiStaticLspName);
        builder.append(", bypassProtectIFName=");
        builder.append(this.bypassProtectIFName);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Each of the three setters changes the hash, so update an instance only while it is not a key
     * in a hash-based collection.
     */
    public void setBindBiStaticLspName(String bindBiStaticLspName)
    {
        this.bindBiStaticLspName = bindBiStaticLspName;
    }
    
    public void setBypassProtectIFName(String bypassProtectIFName)
    {
        this.bypassProtectIFName = bypassProtectIFName;
    }
    
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }
    
}
