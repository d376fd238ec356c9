package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Model entry that maps a group range to a source address for one instance; it reports
 * FeatureName.L2MC and compares by every field, so any field change alters identity.
 */
public class EtreeIGMPSnpSSMapSrcAddr extends DeployableMO {
    private static final long serialVersionUID = 1L;

    /**
     * These constants hold the property names as strings; renaming a field without updating its
     * constant would break lookups made by name.
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String GROUP_ADDR = "grpAddr";

    public static final String MASK_LEN = "maskLen";

    public static final String ADDR_FAMILY = "addrFamily";

    public static final String SRC_ADDR = "srcAddr";

    private String instanceName;

    /**
     * Starts as an empty string, not null, so a fresh object equals another fresh object with the
     * same other fields.
     */
    private String grpAddr = "";

    /**
     * Defaults to 0 rather than null, which keeps equals and hashCode from taking the null branch
     * on an unset mask.
     */
    private Integer maskLen = 0;

    /**
     * The default comes from EtreeIGMPSnpSSMap, so changing that constant shifts the default
     * family of every new instance here.
     */
    private Integer addrFamily = EtreeIGMPSnpSSMap.ADDR_FAMILY_ENUM.IPV4UNICAST;

    private String srcAddr;

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2MC;
    }

    public String getInstanceName() {
        return instanceName;
    }

    /**
     * Setter method for property <tt>instanceName</tt>.
     * 
     * @param instanceName the instanceName to set
     */
    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * Getter method for property <tt>grpAddr</tt>.
     * 
     * @return property value of grpAddr
     */
    public String getGrpAddr() {
        return grpAddr;
    }

    /**
     * Setter method for property <tt>grpAddr</tt>.
     * 
     * @param grpAddr value to be assigned to property grpAddr
     */
    public void setGrpAddr(String grpAddr) {
        this.grpAddr = grpAddr;
    }

    /**
     * Getter method for property <tt>maskLen</tt>.
     * 
     * @return property value of maskLen
     */
    public Integer getMaskLen() {
        return maskLen;
    }

    /**
     * Setter method for property <tt>maskLen</tt>.
     * 
     * @param maskLen value to be assigned to property maskLen
     */
    public void setMaskLen(Integer maskLen) {
        this.maskLen = maskLen;
    }

    /**
     * Getter method for property <tt>addrFamily</tt>.
     * 
     * @return property value of addrFamily
     */
    public Integer getAddrFamily() {
        return addrFamily;
    }

    /**
     * Setter method for property <tt>addrFamily</tt>.
     * 
     * @param addrFamily value to be assigned to property addrFamily
     */
    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    /**
     * Getter method for property <tt>srcAddr</tt>.
     * 
     * @return property value of srcAddr
     */
    public String getSrcAddr() {
        return srcAddr;
    }

    /**
     * Setter method for property <tt>srcAddr</tt>.
     * 
     * @param srcAddr value to be assigned to property srcAddr
     */
    public void setSrcAddr(String srcAddr) {
        this.srcAddr = srcAddr;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the parent hash so inherited identity fields count too; equals calls
        // super.equals for the same reason, and the two must stay in step.
        int result = super.hashCode();
        result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
        result = prime * result + ((grpAddr == null) ? 0 : grpAddr.hashCode());
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((maskLen == null) ? 0 : maskLen.hashCode());
        result = prime * result + ((srcAddr == null) ? 0 : srcAddr.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent check runs first; when it fails, the field comparisons below never run.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a plain instance
        // even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        EtreeIGMPSnpSSMapSrcAddr other = (EtreeIGMPSnpSSMapSrcAddr) obj;
        // Null on both sides counts as equal; null on only one side counts as unequal, and every
        // field below follows that rule.
        if (addrFamily == null) {
            if (other.addrFamily != null) {
                return false;
            }
        }
        else if (!addrFamily.equals(other.addrFamily)) {
            return false;
        }
        if (grpAddr == null) {
            if (other.grpAddr != null) {
                return false;
            }
        }
        else if (!grpAddr.equals(other.grpAddr)) {
            return false;
        }
        if (instanceName == null) {
            if (other.instanceName != null) {
                return false;
            }
        }
        else if (!instanceName.equals(other.instanceName)) {
            return false;
        }
        if (maskLen == null) {
            if (other.maskLen != null) {
                return false;
            }
        }
        else if (!maskLen.equals(other.maskLen)) {
            return false;
        }
        if (srcAddr == null) {
            if (other.srcAddr != null) {
                return false;
            }
        }
        else if (!srcAddr.equals(other.srcAddr)) {
            return false;
        }
        return true;
    }

}
