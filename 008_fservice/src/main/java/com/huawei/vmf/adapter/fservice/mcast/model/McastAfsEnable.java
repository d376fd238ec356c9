package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Model entry that enables multicast for one VRF and address family; identity is the parent key
 * plus vrfName and addressFamily.
 */
public class McastAfsEnable extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String VRF_NAME = "vrfName";

    private String vrfName;

    private Integer addressFamily;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        McastAfsEnable other = (McastAfsEnable) obj;
        // Only vrfName and addressFamily take part here; hashCode uses the same two fields, and
        // any field added to one must be added to the other.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(addressFamily, other.addressFamily);
    }

    /**
     * Getter method for property <tt>addressFamily</tt>.
     * 
     * @return property value of addressFamily
     */
    public Integer getAddressFamily() {
        return addressFamily;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MCASTBASE;
    }

    /**
     * Getter method for property <tt>vrfName</tt>.
     * 
     * @return property value of vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        return result;
    }

    /**
     * Setter method for property <tt>addressFamily</tt>.
     * 
     * @param addressFamily value to be assigned to property addressFamily
     */
    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    /**
     * Setter method for property <tt>vrfName</tt>.
     * 
     * @param vrfName value to be assigned to property vrfName
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * Integer codes for addressFamily: 0 means IPv4 unicast and 1 means IPv6 unicast. The class
     * holds only constants and is never instantiated, so its serialVersionUID has no effect.
     */
    public static final class ADDRESS_FAMILY_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;
    }
}
