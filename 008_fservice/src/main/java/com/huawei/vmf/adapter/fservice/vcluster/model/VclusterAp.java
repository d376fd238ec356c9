/*
 * Represents an AP in a virtual cluster, with an admin IP and a name, under the VCLUSTER feature.
 * Beyond the superclass, identity rests on apName alone: equals and hashCode both ignore adminIp.
 * toString prints the values of getDevID and getVrID alongside the name and the IP.
 */
package com.huawei.vmf.adapter.fservice.vcluster.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <p>
 * Description: 虚拟化集群AP对象
 * </p>
 */
public class VclusterAp extends VmfMO
{
    
    public static final String ADMIN_IP = "adminIp";
    
    public static final String AP_NAME = "apName";
    
    private String adminIp;
    
    private String apName;
    
    /**
     * {@inheritDoc}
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
        VclusterAp other = (VclusterAp)obj;
        // Objects.equals treats two null names as equal, so two unnamed APs with equal superclass
        // state compare equal whatever their admin IPs.
        return Objects.equals(apName, other.apName);
    }
    
    /**
     * @return the adminIp
     */
    public String getAdminIp()
    {
        return adminIp;
    }
    
    /**
     * @return the apName
     */
    public String getApName()
    {
        return apName;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VCLUSTER;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same fields as equals; for example, a super hash of 5 and a null name give 31*5
        // = 155.
        result = prime * result + ((apName == null) ? 0 : apName.hashCode());
        return result;
    }
    
    /**
     * @param adminIp the adminIp to set
     */
    public void setAdminIp(String adminIp)
    {
        this.adminIp = adminIp;
    }
    
    /**
     * @param apName the apName to set
     */
    public void setApName(String apName)
    {
        this.apName = apName;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append writes a null field as the text null, so unset values still appear
        // in the output.
        builder.append("VclusterAp [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", apName=");
        builder.append(apName);
        builder.append(", adminIp=");
        builder.append(adminIp);
        builder.append("]");
        return builder.toString();
    }
    
}
