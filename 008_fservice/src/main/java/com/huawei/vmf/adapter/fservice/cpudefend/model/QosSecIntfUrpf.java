/*
 * Holds the uRPF settings of one interface for one protocol family under the CPUDEFEND feature,
 * with each setting an Integer code from the nested holders. isValid checks the family, and it
 * checks secUrfpDefault only when a strict or loose mode is set. It never checks the statistics
 * flag or the peer ID. setSecUrfpDefault normalises its input before storing it, while every other
 * setter stores its value as given. Equality and hashing use the interface name plus the family,
 * so IPv4 and IPv6 entries on one interface stay distinct.
 */
package com.huawei.vmf.adapter.fservice.cpudefend.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosSecIntfUrpf extends VmfMO {

    private static final long serialVersionUID = 7402925131657910249L;

    /**
     * These keys spell the field names exactly, including the "Urfp" spelling in secUrfpDefault
     * and the lower-case "peer" in secUrpfpeerID.
     */
    public static final String IF_NAME = "ifName";

    private String ifName;

    public static final String SEC_PROTO_FAMILY = "secProtoFamily";

    private Integer secProtoFamily;

    public static final String SEC_URPF_LOOSE = "secUrpfLoose";

    private Integer secUrpfLoose;

    public static final String SEC_URFP_DEFAULT = "secUrfpDefault";

    private Integer secUrfpDefault;

    public static final String SEC_URPF_STATISTICS_EN = "secUrpfStatisticsEn";

    private Integer secUrpfStatisticsEn;

    public static final String SEC_URPFPEER_ID = "secUrpfpeerID";

    private Integer secUrpfpeerID;

    /**
     * The codes in every holder are 1 and 2, so a value of 0 matches no member and isValid rejects
     * a family of 0.
     */
    public static final class SEC_PROTO_FAMILY_ENUM {
        public static final Integer IPV4 = 1;

        public static final Integer IPV6 = 2;
    }

    /**
     * A secUrpfLoose other than 1 or 2, null included, passes isValid and skips the secUrfpDefault
     * check.
     */
    public static final class SEC_URPF_LOOSE_ENUM {
        public static final Integer STRICT = 1;

        public static final Integer LOOSE = 2;
    }

    public static final class SEC_URFP_DEFAULT_ENUM {
        public static final Integer DISALLOW = 1;

        public static final Integer ALLOW = 2;
    }

    public static final class SEC_URPF_STATISTICS_EN_ENUM {
        public static final Integer ENABLE = 1;

        public static final Integer DISABLE = 2;
    }

    /**
     * Checks whether the parameter combination is valid.
     * 
     * @return true when is valid object
     */
    public boolean isValid() {

        // protocol family must be IPv4 or IPv6
        if (!SEC_PROTO_FAMILY_ENUM.IPV4.equals(this.secProtoFamily)
                && !SEC_PROTO_FAMILY_ENUM.IPV6.equals(this.secProtoFamily)) {
            // This is also reached for a null family, because equals on a constant returns false
            // for a null argument.
            return false;
        }

        // secUrfpDefault is only checked when a strict or loose mode is set
        if (SEC_URPF_LOOSE_ENUM.STRICT.equals(this.secUrpfLoose)
                || SEC_URPF_LOOSE_ENUM.LOOSE.equals(this.secUrpfLoose)) {
            // check secUrfpDefault param
            if (!SEC_URFP_DEFAULT_ENUM.DISALLOW.equals(this.secUrfpDefault)
                    && !SEC_URFP_DEFAULT_ENUM.ALLOW.equals(this.secUrfpDefault)) {
                // Example: family 2 and mode 1 with secUrfpDefault never set, so still null, end
                // here. After setSecUrfpDefault(-1) the field holds 2 and the object is valid.
                return false;
            }
        }

        return true;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CPUDEFEND;
    }

    /**
     * @return the ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @return the secProtoFamily
     */
    public Integer getSecProtoFamily() {
        return secProtoFamily;
    }

    /**
     * @return the secUrfpDefault
     */
    public Integer getSecUrfpDefault() {
        return secUrfpDefault;
    }

    /**
     * @return the secUrpfLoose
     */
    public Integer getSecUrpfLoose() {
        return secUrpfLoose;
    }

    /**
     * @return the secUrpfStatisticsEn
     */
    public Integer getSecUrpfStatisticsEn() {
        return secUrpfStatisticsEn;
    }

    /**
     * @return the secUrpfpeerID
     */
    public Integer getSecUrpfpeerID() {
        return secUrpfpeerID;
    }

    /**
     * @param ifName the ifName to set
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * @param secProtoFamily the secProtoFamily to set
     */
    public void setSecProtoFamily(Integer secProtoFamily) {
        this.secProtoFamily = secProtoFamily;
    }

    /**
     * @param secUrfpDefault the secUrfpDefault to set; null or -1 means ALLOW
     */
    public void setSecUrfpDefault(Integer secUrfpDefault) {
        // Null is tested first because -1 == secUrfpDefault unboxes the Integer and would throw
        // NullPointerException on null. Any other value, even one outside 1 and 2, is stored
        // unchanged and left for isValid to judge.
        if ((null == secUrfpDefault) || (-1 == secUrfpDefault)) {
            this.secUrfpDefault = SEC_URFP_DEFAULT_ENUM.ALLOW;
        } else {

            this.secUrfpDefault = secUrfpDefault;
        }
    }

    /**
     * @param secUrpfLoose the secUrpfLoose to set
     */
    public void setSecUrpfLoose(Integer secUrpfLoose) {
        this.secUrpfLoose = secUrpfLoose;
    }

    /**
     * @param secUrpfStatisticsEn the secUrpfStatisticsEn to set
     */
    public void setSecUrpfStatisticsEn(Integer secUrpfStatisticsEn) {
        this.secUrpfStatisticsEn = secUrpfStatisticsEn;
    }

    /**
     * @param secUrpfpeerID the secUrpfpeerID to set
     */
    public void setSecUrpfpeerID(Integer secUrpfpeerID) {
        this.secUrpfpeerID = secUrpfpeerID;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent's check runs before the class check. After it, only ifName and secProtoFamily
        // are compared, so entries that differ only in mode or statistics are equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosSecIntfUrpf other = (QosSecIntfUrpf)obj;
        return Objects.equals(this.ifName, other.ifName)
                && Objects.equals(this.secProtoFamily, other.secProtoFamily);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same two fields as equals, with null counting as 0, so equal objects get equal
        // hash codes.
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        result = prime * result
                + ((this.secProtoFamily == null) ? 0 : this.secProtoFamily.hashCode());
        return result;
    }
}
