/*
 * Holds one device's MPLS-wide settings as a VmfMO tagged with the MPLS feature: whether MPLS,
 * LDP, TE and RSVP-TE are on, the LSR ID, the null-label type, the minimum-label code and the
 * label space. Each field is a nullable wrapper reached through a plain getter and setter, so null
 * means the value was not set. String constants repeat the field names. Two nested holder classes
 * name the Integer codes used for nullLableType and mplsMinLabel. Equality and hashing are not
 * overridden here, so they come from VmfMO.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * @ClassName MplsCommonCfg
 * @Description mpls公共配置查询
 */
public class MplsCommonCfg extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Returns MPLS whatever the field values are, so the feature never depends on the object's
     * state.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     * Each constant's value spells the name of the field with the same meaning in the list below,
     * with the exact same case.
     */
    public static final String LDP_ENABLE = "ldpEnable";
    public static final String MPLS_ENABLE = "mplsEnable";
    public static final String MPLS_LSR_ID = "mplsLsrID";
    public static final String NULL_LABLE_TYPE = "nullLableType";
    public static final String RSVP_TE_ENABLE = "rsvpTeEnable";
    public static final String TE_ENABLE = "teEnable";
    public static final String MPLS_MIN_LABEL = "mplsMinLabel";
    public static final String MPLS_LABEL_SPACE = "mplsLabelSpace";

    /**
     * Boxed types are used throughout so that an unset value stays null instead of defaulting to
     * false or 0.
     */
    private Boolean ldpEnable;
    private Boolean mplsEnable;
    private String mplsLsrID;
    private Integer nullLableType;
    private Boolean rsvpTeEnable;
    private Boolean teEnable;
    private Integer mplsMinLabel;
    private Long mplsLabelSpace;

    /**
     * Names the Integer codes 1, 2 and 3 that nullLableType holds; the holder has no instances or
     * methods, only constants.
     */
    public static final class NULL_LABLE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer NON_NULL = 1;
        public static final Integer EXPLICIT_NULL = 2;
        public static final Integer IMPLICIT_NULL = 3;
    }

    /**
     * Names the Integer codes 0 through 3 for mplsMinLabel, which is also an Integer, so the codes
     * can be stored in that field directly.
     */
    public static final class MPLS_MIN_LABEL_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer MPLS_MIN_LABEL_ENUM_0 = 0;
        public static final Integer MPLS_MIN_LABEL_ENUM_256_K = 1;
        public static final Integer MPLS_MIN_LABEL_ENUM_512_K = 2;
        public static final Integer MPLS_MIN_LABEL_ENUM_768_K = 3;
    }

    public Boolean getLdpEnable() {
        return ldpEnable;
    }

    public Boolean getMplsEnable() {
        return mplsEnable;
    }

    public String getMplsLsrID() {
        return mplsLsrID;
    }

    public Integer getNullLableType() {
        return nullLableType;
    }

    public Boolean getRsvpTeEnable() {
        return rsvpTeEnable;
    }

    public Boolean getTeEnable() {
        return teEnable;
    }

    public Integer getMplsMinLabel() {
        return mplsMinLabel;
    }

    public Long getMplsLabelSpace() {
        return mplsLabelSpace;
    }

    public void setLdpEnable(Boolean ldpEnable) {
        this.ldpEnable = ldpEnable;
    }

    public void setMplsEnable(Boolean mplsEnable) {
        this.mplsEnable = mplsEnable;
    }

    public void setMplsLsrID(String mplsLsrID) {
        this.mplsLsrID = mplsLsrID;
    }

    public void setNullLableType(Integer nullLableType) {
        this.nullLableType = nullLableType;
    }

    public void setRsvpTeEnable(Boolean rsvpTeEnable) {
        this.rsvpTeEnable = rsvpTeEnable;
    }

    public void setTeEnable(Boolean teEnable) {
        this.teEnable = teEnable;
    }

    public void setMplsMinLabel(Integer mplsMinLabel) {
        this.mplsMinLabel = mplsMinLabel;
    }

    public void setMplsLabelSpace(Long mplsLabelSpace) {
        this.mplsLabelSpace = mplsLabelSpace;
    }

    @Override
    public String toString() {
        // Prints devID and vrID from VmfMO, then six of this class's own fields. mplsMinLabel and
        // mplsLabelSpace are not part of the output.
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName()).append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", mplsLsrID=");
        builder.append(this.mplsLsrID);
        builder.append(", ldpEnable=");
        builder.append(this.ldpEnable);
        builder.append(", mplsEnable=");
        builder.append(this.mplsEnable);
        builder.append(", nullLableType=");
        builder.append(this.nullLableType);
        builder.append(", rsvpTeEnable=");
        builder.append(this.rsvpTeEnable);
        builder.append(", teEnable=");
        builder.append(this.teEnable);
        builder.append("]");
        return builder.toString();
    }
}
