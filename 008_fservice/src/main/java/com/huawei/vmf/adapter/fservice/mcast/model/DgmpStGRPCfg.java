/*
 * Models one DGMP static group entry on an interface: the group address, an optional source
 * address, an optional group increment step mask or mask length, a DNS SSM mapping flag and a
 * totalNum value, scoped by VRF name and address family. Several values are paired with an Integer
 * flag (isSourceAddr with sourceAddr, isStepGrpMask with incStepGrpMask, isMaskLen with maskLen)
 * whose nested enum class gives 0 for not set and 1 for set. getIsSrcDnsSsmMapping maps null to -1
 * on read. equals and hashCode cover ten fields plus DeployableMO's comparison, leaving out
 * isSrcDnsSsmMapping and totalNum.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DgmpStGRPCfg extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each String constant holds the exact name of one field below, one for each of the twelve
     * fields.
     */
    public static final String ADDR_FAMILY = "addrFamily";

    public static final String VRF_NAME = "vrfName";

    public static final String IF_NAME = "ifName";

    public static final String STATIC_GRP = "staticGrp";

    public static final String IS_SOURCE_ADDR = "isSourceAddr";

    public static final String SOURCE_ADDR = "sourceAddr";

    public static final String IS_STEP_GRP_MASK = "isStepGrpMask";

    public static final String INC_STEP_GRP_MASK = "incStepGrpMask";

    public static final String IS_MASK_LEN = "isMaskLen";

    public static final String MASK_LEN = "maskLen";

    public static final String IS_SRC_DNS_SSM_MAPPING = "isSrcDnsSsmMapping";

    public static final String TOTAL_NUM = "totalNum";

    /**
     * addrFamily takes the ADDR_FAMILY_ENUM values, 0 for IPv4 unicast and 1 for IPv6 unicast; as
     * an Integer it may also be null.
     */
    private Integer addrFamily;

    private String vrfName;

    private String ifName;

    /**
     * Flag fields are boxed Integers, so besides 0 and 1 they can be null, which equals treats as
     * different from 0.
     */
    private Integer isStepGrpMask;

    private String staticGrp;

    private Integer isSourceAddr;

    private String sourceAddr;

    private Integer isMaskLen;

    private String incStepGrpMask;

    private Integer maskLen;

    /**
     * Not part of equals or hashCode, and read back through a getter that never returns null.
     */
    private Integer isSrcDnsSsmMapping;

    /**
     * Like isSrcDnsSsmMapping, totalNum is ignored by equals and hashCode, so two entries
     * differing only here are equal.
     */
    private Integer totalNum;

    public Integer getAddrFamily() {
        return addrFamily;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGMP;
    }

    public String getVrfName() {
        return vrfName;
    }

    /**
     * @return the ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @param ifName the ifName to set
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * @return the staticGrp
     */
    public String getStaticGrp() {
        return staticGrp;
    }

    /**
     * @param staticGrp
     *            the staticGrp to set
     */
    public void setStaticGrp(String staticGrp) {
        this.staticGrp = staticGrp;
    }

    /**
     * @return the sourceAddr
     */
    public String getSourceAddr() {
        return sourceAddr;
    }

    /**
     * @param sourceAddr
     *            the sourceAddr to set
     */
    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }

    /**
     * @return the incStepGrpMask
     */
    public String getIncStepGrpMask() {
        return incStepGrpMask;
    }

    /**
     * @param incStepGrpMask
     *            the incStepGrpMask to set
     */
    public void setIncStepGrpMask(String incStepGrpMask) {
        this.incStepGrpMask = incStepGrpMask;
    }

    /**
     * @return the maskLen
     */
    public Integer getMaskLen() {
        return maskLen;
    }

    /**
     * @param maskLen
     *            the maskLen to set
     */
    public void setMaskLen(Integer maskLen) {
        this.maskLen = maskLen;
    }

    /**
     * @return the totalNum
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * @param totalNum
     *            the totalNum to set
     */
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getIsStepGrpMask() {
        return isStepGrpMask;
    }

    public void setIsStepGrpMask(Integer isStepGrpMask) {
        this.isStepGrpMask = isStepGrpMask;
    }

    public Integer getIsSourceAddr() {
        return isSourceAddr;
    }

    public void setIsSourceAddr(Integer isSourceAddr) {
        this.isSourceAddr = isSourceAddr;
    }

    /**
     * @return the isSrcDnsSsmMapping, or -1 if it is not set
     */
    public Integer getIsSrcDnsSsmMapping() {
        // Example: after setIsSrcDnsSsmMapping(null) this returns -1, and after
        // setIsSrcDnsSsmMapping(1) it returns 1; since -1 is not an IS_SRC_DNS_SSM_MAPPING_ENUM
        // value, callers can tell unset apart from FALSE.
        return this.isSrcDnsSsmMapping == null ? -1 : isSrcDnsSsmMapping;
    }

    public void setIsSrcDnsSsmMapping(Integer isSrcDnsSsmMapping) {
        // Stores the raw value, null included; the -1 substitution happens only on read.
        this.isSrcDnsSsmMapping = isSrcDnsSsmMapping;
    }

    public Integer getIsMaskLen() {
        return isMaskLen;
    }

    public void setIsMaskLen(Integer isMaskLen) {
        this.isMaskLen = isMaskLen;
    }

    /**
     * Description:Values of the address family.
     */
    public static final class ADDR_FAMILY_ENUM {

        /**
         * IPV4UNICAST
         */
        public static final Integer IPV4UNICAST = 0;

        /**
         * IPV6UNICAST
         */
        public static final Integer IPV6UNICAST = 1;

    }

    /**
     * Description:Values telling whether a source address is set.
     */
    public static final class IS_SOURCE_ADDR_ENUM {
        /**
         * FALSE
         */
        public static final Integer FALSE = 0;

        /**
         * TRUE
         */
        public static final Integer TRUE = 1;

    }

    /**
     * Description:Values telling whether a group increment step mask is set.
     */
    public static final class IS_STEP_GRP_MASK_ENUM {

        /**
         * FALSE
         */
        public static final Integer FALSE = 0;

        /**
         * TRUE
         */
        public static final Integer TRUE = 1;

    }

    /**
     * Description:Values telling whether the static source is resolved by DNS SSM mapping.
     */
    public static final class IS_SRC_DNS_SSM_MAPPING_ENUM {

        /**
         * FALSE
         */
        public static final Integer FALSE = 0;

        /**
         * TRUE
         */
        public static final Integer TRUE = 1;

    }

    /**
     * Description:Values telling whether a mask length is set.
     */
    public static final class IS_MASK_LEN_ENUM {

        /**
         * FALSE
         */
        public static final Integer FALSE = 0;

        /**
         * TRUE
         */
        public static final Integer TRUE = 1;

    }

    /**
     * {@inheritDoc} evaluates the equality
     * 
     * @see java.lang.Object#equals(Object)
     * @param o
     *            parameter passed to the function
     * @return true if its equal else false
     */
    @Override
    @SuppressWarnings("checkstyle:CyclomaticComplexity")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclasses never compare equal; null is rejected before
        // super.equals runs.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // DeployableMO's comparison must pass before any field here is checked; each check then
        // exits at the first mismatch, comparing nulls safely.
        if (!super.equals(o)) {
            return false;
        }

        DgmpStGRPCfg that = (DgmpStGRPCfg) o;

        if (!Objects.equals(addrFamily, that.addrFamily)) {
            return false;
        }

        if (!Objects.equals(vrfName, that.vrfName)) {
            return false;
        }

        if (!Objects.equals(ifName, that.ifName)) {
            return false;
        }

        if (!Objects.equals(isStepGrpMask, that.isStepGrpMask)) {
            return false;
        }

        if (!Objects.equals(staticGrp, that.staticGrp)) {
            return false;
        }

        if (!Objects.equals(isSourceAddr, that.isSourceAddr)) {
            return false;
        }

        if (!Objects.equals(sourceAddr, that.sourceAddr)) {
            return false;
        }

        if (!Objects.equals(isMaskLen, that.isMaskLen)) {
            return false;
        }

        if (!Objects.equals(incStepGrpMask, that.incStepGrpMask)) {
            return false;
        }

        return Objects.equals(maskLen, that.maskLen);

    }

    /**
     * {@inheritDoc} hash value of the object
     * 
     * @see java.lang.Object#hashCode()
     * @return returns the hashcode
     */
    @Override
    public int hashCode() {
        // Folds the same ten fields equals compares into the DeployableMO hash, in the same order,
        // as 31 * result + field hash with null as 0. Example: a super hash of 1 and addrFamily 0
        // give 31 after the next line, since Integer 0 hashes to 0. A field added to equals needs
        // a matching line here.
        int result = super.hashCode();
        result = 31 * result + (addrFamily != null ? addrFamily.hashCode() : 0);
        result = 31 * result + (vrfName != null ? vrfName.hashCode() : 0);
        result = 31 * result + (ifName != null ? ifName.hashCode() : 0);
        result = 31 * result + (isStepGrpMask != null ? isStepGrpMask.hashCode() : 0);
        result = 31 * result + (staticGrp != null ? staticGrp.hashCode() : 0);
        result = 31 * result + (isSourceAddr != null ? isSourceAddr.hashCode() : 0);
        result = 31 * result + (sourceAddr != null ? sourceAddr.hashCode() : 0);
        result = 31 * result + (isMaskLen != null ? isMaskLen.hashCode() : 0);
        result = 31 * result + (incStepGrpMask != null ? incStepGrpMask.hashCode() : 0);
        result = 31 * result + (maskLen != null ? maskLen.hashCode() : 0);
        return result;
    }

}
