/*
 * Models one interface's MPLS settings as a VmfMO for the MPLS feature: its name, flow type, LDP,
 * MPLS TE and RSVP TE switches, MTU and a collection of slice instance IDs. equals and hashCode
 * use only the VmfMO parts plus interfaceName, so the other six fields can change without
 * affecting comparison or hashing. Changing interfaceName while an instance sits in a hash-based
 * set or map changes its hash. Fields and accessors are interleaved out of order, which Java
 * allows because field position does not affect access.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;
import java.util.Objects;

/**
 * mpls interface info
 */
public class MplsInterface extends VmfMO {

    /**
     * Constants exist for five fields only; flowType and sliceInstanceIds have no matching
     * constant.
     */
    private static final long serialVersionUID = 1L;

    /**
     * interface name
     */
    public static final String INTERFACE_NAME = "interfaceName";

    /**
     * ldpEnable
     */
    public static final String LDP_ENABLE = "ldpEnable";

    /**
     * mplsTEEnable
     */
    public static final String MPLS_TEENABLE = "mplsTEEnable";

    /**
     * rsvpTEEnable
     */
    public static final String RSVP_TEENABLE = "rsvpTEEnable";

    /**
     * mtuValue
     */
    public static final String MTU_VALUE = "mtuValue";

    /**
     * flowType
     */
    private Integer flowType;

    /**
     * sliceInstanceIds
     */
    private Collection<Integer> sliceInstanceIds;

    /**
     * Returns the stored reference itself, so a caller that modifies the returned collection
     * modifies this object's data too.
     */
    public Collection<Integer> getSliceInstanceIds() {
        return sliceInstanceIds;
    }

    /**
     * Keeps the caller's collection by reference, and a null argument is stored unchanged.
     */
    public void setSliceInstanceIds(Collection<Integer> sliceInstanceIds) {
        this.sliceInstanceIds = sliceInstanceIds;
    }

    /**
     * @return the flowType
     */
    public Integer getFlowType() {
        return flowType;
    }

    /**
     * @param flowType
     *            the flowType to set
     */
    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The check uses an exact class match, so a subclass instance never equals a plain
        // MplsInterface even with the same name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MplsInterface other = (MplsInterface) obj;
        // Only interfaceName is compared here, and Objects.equals makes two null names count as
        // equal.
        return Objects.equals(interfaceName, other.interfaceName);
    }

    /**
     * Returns MPLS for every instance, which is the same feature the other MPLS models report.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     * interfaceName
     */
    private String interfaceName;

    /**
     * ldpEnable
     */
    private Boolean ldpEnable;

    /**
     * mplsTEEnable
     */
    private Boolean mplsTEEnable;

    /**
     * rsvpTEEnable
     */
    private Boolean rsvpTEEnable;

    /**
     * mtuValue
     */
    private Integer mtuValue;

    /**
     * @return the interfaceName
     */
    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * @return the ldpEnable
     */
    public Boolean getLdpEnable() {
        return ldpEnable;
    }

    /**
     * @return the mplsTEEnable
     */
    public Boolean getMplsTEEnable() {
        return mplsTEEnable;
    }

    /**
     * @return the rsvpTEEnable
     */
    public Boolean getRsvpTEEnable() {
        return rsvpTEEnable;
    }

    /**
     * @return the mtuValue
     */
    public Integer getMtuValue() {
        return mtuValue;
    }

    @Override
    public String toString() {
        // Prints devID and vrID, then all seven of this class's fields, including the slice ID
        // collection through its own toString.
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName()).append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", interfaceName=");
        builder.append(this.interfaceName);
        builder.append(", flowType=");
        builder.append(this.flowType);
        builder.append(", ldpEnable=");
        builder.append(this.ldpEnable);
        builder.append(", mplsTEEnable=");
        builder.append(this.mplsTEEnable);
        builder.append(", rsvpTEEnable=");
        builder.append(this.rsvpTEEnable);
        builder.append(", mtuValue=");
        builder.append(this.mtuValue);
        builder.append(", sliceInstanceIds=");
        builder.append(this.sliceInstanceIds);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With VmfMO hash h, an interfaceName of "a" (String hash 97) gives 31h+97, and a null
        // name adds 0 and gives 31h.
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        return result;
    }

    /**
     * @param interfaceName
     *            the interfaceName to set
     */
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    /**
     * @param ldpEnable
     *            the ldpEnable to set
     */
    public void setLdpEnable(Boolean ldpEnable) {
        this.ldpEnable = ldpEnable;
    }

    /**
     * @param mplsTEEnable
     *            the mplsTEEnable to set
     */
    public void setMplsTEEnable(Boolean mplsTEEnable) {
        this.mplsTEEnable = mplsTEEnable;
    }

    /**
     * @param rsvpTEEnable
     *            the rsvpTEEnable to set
     */
    public void setRsvpTEEnable(Boolean rsvpTEEnable) {
        this.rsvpTEEnable = rsvpTEEnable;
    }

    /**
     * @param mtuValue
     *            the mtuValue to set
     */
    public void setMtuValue(Integer mtuValue) {
        this.mtuValue = mtuValue;
    }
}
