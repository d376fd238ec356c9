/*
 * Holds an MPLS-feature record that ties a tunnel name, a VRF name and an address-family code to
 * the fields VmfMO supplies, of which toString shows devID and vrID. Equality and hashing both
 * extend the parent's result with all three of these fields, so every value the record carries
 * counts when instances sit in sets or serve as map keys.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L3vpnInfo extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Each string constant spells its field's name exactly; keep the two in step if a field is
     * renamed.
     */
    public static final String TUNNEL_NAME = "tunnelName";

    public static final String VRF_NAME = "vrfName";

    public static final String AF_TYPE = "afType";

    private String tunnelName;

    private String vrfName;

    private Integer afType;

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Reached only after super.equals has passed; the exact class match stops a subclass from
        // equalling this class, so the cast below cannot fail.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        L3vpnInfo other = (L3vpnInfo) obj;
        return Objects.equals(tunnelName, other.tunnelName) && Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType);
    }

    public Integer getAfType()
    {
        return afType;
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

    public String getVrfName()
    {
        return vrfName;
    }

    /**
     * Folds the parent hash with the three fields that equals compares, counting null as 0. With
     * parent hash h, null names and afType 1, the result is 31*(31*(31*h)) + 1 = 29791h + 1.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (tunnelName == null ? 0 : tunnelName.hashCode());
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = prime * result + (afType == null ? 0 : afType.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append("]");
        return builder.toString();
    }

    public void setAfType(final Integer afType)
    {
        this.afType = afType;
    }

    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
    /**
     * Holds the afType codes as boxed Integers, so compare afType against them with equals rather
     * than ==.
     */
    public static final class AF_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * IPv4单播  
         */
        public static final Integer IPV4UNI=0;
        
        /**
         * IPv6单播  
         */
        public static final Integer IPV6UNI=1;
    }
}
