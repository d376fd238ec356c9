/*
 * Models an MPLS administrative name group, pairing an interface name with an affinity name, and
 * reports it under FeatureName.MPLS. INTERFACE_NAME and ADDUBUTY_NAME hold the key strings for the
 * two fields. equals and hashCode defer to VmfMO first and then add both names, so two groups
 * match only when the inherited state and both names match. toString prints the device and VR ids
 * followed by both names.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Administrative Name Group
 */
public class AdministrativeNameGroup extends VmfMO {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * AG所属接口名称
     */
    public static final String INTERFACE_NAME = "interfaceName";

    /**
     * AG名称
     */
    public static final String ADDUBUTY_NAME = "affinityName";

    /**
     * AG所属接口名称
     */
    private String interfaceName;

    /**
     * AG名称
     */
    private String affinityName;

    /**
     * getInterfaceName
     * 
     * @return getInterfaceName
     */
    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * setInterfaceName
     * 
     * @param interfaceName
     *            interfaceName
     */
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    /**
     * getAffinityName
     * 
     * @return String getAffinityName
     */
    public String getAffinityName() {
        return affinityName;
    }

    /**
     * setAffinityName
     * 
     * @param affinityName
     *            affinityName
     */
    public void setAffinityName(String affinityName) {
        this.affinityName = affinityName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Inherited state is compared first, so a difference there ends the check before the names
        // are read.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so a subclass with equal names is still unequal, which
        // keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AdministrativeNameGroup other = (AdministrativeNameGroup) obj;
        // Objects.equals treats two nulls as equal and a single null as unequal, matching
        // hashCode, where a null name adds 0.
        return (Objects.equals(interfaceName, other.interfaceName) && Objects.equals(affinityName, other.affinityName));
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Produces output like AdministrativeNameGroup [devID=..., vrID=..., interfaceName=...,
        // affinityName=...], and null fields print as null.
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", interfaceName=");
        builder.append(interfaceName);
        builder.append(", affinityName=");
        builder.append(affinityName);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: the super hash, then 31 * result + the interfaceName
        // hash, then 31 * result + the affinityName hash. For example, a super hash of 7 with both
        // names null gives 7 * 31 * 31 = 6727.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        result = prime * result + ((affinityName == null) ? 0 : affinityName.hashCode());
        return result;
    }

}
