/*
 * Holds one SSM mapping entry for the DGMP feature: a group address with either a mask string or a
 * mask length, a source address, an address family and a VRF name. It is a plain value object on
 * top of VmfMO, and getFeatureName ties it to FeatureName.DGMP. equals and hashCode cover all
 * eight fields plus VmfMO's own comparison, so entries equal in every field and in that comparison
 * collapse to one in a hash set. DgmpSiteCfg gathers these objects in its dgmpSSMapCfgs
 * collection.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DgmpSSMapCfg extends VmfMO {

    /**
     * Each String constant below holds the exact name of one field that follows, one for each of
     * the eight fields, so code can refer to a field by a fixed string; renaming a field without
     * its constant breaks that match.
     */
    public static final String SSMMAPING_GRP = "ssmmapingGrp";

    public static final String IS_SSMAP_MASK = "isSSMapMask";

    public static final String SSMMAPING_MASK = "ssmmapingMask";

    public static final String IS_MASK_LEN = "isMaskLen";

    public static final String MASK_LEN = "maskLen";

    public static final String SRC_ADDR = "srcAddr";

    public static final String ADDR_FAMILY = "addrFamily";

    public static final String VRF_NAME = "vrfName";

    private String ssmmapingGrp;

    private String ssmmapingMask;

    /**
     * isSSMapMask and isMaskLen are Integer flags taking the IS_SSMAP_MASK_ENUM and
     * IS_MASK_LEN_ENUM values 0 (false) or 1 (true); being boxed they may also be null, which
     * equals treats as different from 0.
     */
    private Integer isSSMapMask;

    private Integer isMaskLen;

    private Integer maskLen;

    private String srcAddr;

    /**
     * addrFamily takes the ADDRESS_FAMILY_ENUM values, 0 for IPv4 unicast and 1 for IPv6 unicast.
     */
    private Integer addrFamily;

    private String vrfName;

    public String getSsmmapingGrp() {
        return ssmmapingGrp;
    }

    public void setSsmmapingGrp(String ssmmapingGrp) {
        this.ssmmapingGrp = ssmmapingGrp;
    }

    public String getSsmmapingMask() {
        return ssmmapingMask;
    }

    public void setSsmmapingMask(String ssmmapingMask) {
        this.ssmmapingMask = ssmmapingMask;
    }

    public String getSrcAddr() {
        return srcAddr;
    }

    public void setSrcAddr(String srcAddr) {
        this.srcAddr = srcAddr;
    }

    public Integer getAddrFamily() {
        return addrFamily;
    }

    public void setAddrFamily(Integer addrFamily) {
        this.addrFamily = addrFamily;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * @return the isSSMapMask
     */
    public Integer getIsSSMapMask() {
        return isSSMapMask;
    }

    /**
     * @param isSSMapMask
     *            the isSSMapMask to set
     */
    public void setIsSSMapMask(Integer isSSMapMask) {
        this.isSSMapMask = isSSMapMask;
    }

    /**
     * @return the isMaskLen
     */
    public Integer getIsMaskLen() {
        return isMaskLen;
    }

    /**
     * @param isMaskLen
     *            the isMaskLen to set
     */
    public void setIsMaskLen(Integer isMaskLen) {
        this.isMaskLen = isMaskLen;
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

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGMP;
    }

    /**
     * Description:Values of the address family.
     */
    public static final class ADDRESS_FAMILY_ENUM {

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
     * Description:Values telling whether an SSM mapping mask is set.
     */
    public static final class IS_SSMAP_MASK_ENUM {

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

    @Override
    @SuppressWarnings("checkstyle:CyclomaticComplexity")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match rather than instanceof, so an instance of any subclass is never equal
        // to a plain DgmpSSMapCfg; null is rejected here before super.equals sees it.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The VmfMO part must match first; the field checks below then return false at the first
        // differing field, comparing nulls safely through Objects.equals.
        if (!super.equals(o)) {
            return false;
        }

        DgmpSSMapCfg that = (DgmpSSMapCfg) o;

        if (!Objects.equals(ssmmapingGrp, that.ssmmapingGrp)) {
            return false;
        }

        if (!Objects.equals(ssmmapingMask, that.ssmmapingMask)) {
            return false;
        }

        if (!Objects.equals(isSSMapMask, that.isSSMapMask)) {
            return false;
        }

        if (!Objects.equals(isMaskLen, that.isMaskLen)) {
            return false;
        }

        if (!Objects.equals(maskLen, that.maskLen)) {
            return false;
        }

        if (!Objects.equals(srcAddr, that.srcAddr)) {
            return false;
        }

        if (!Objects.equals(addrFamily, that.addrFamily)) {
            return false;
        }

        return Objects.equals(vrfName, that.vrfName);

    }

    @Override
    public int hashCode() {
        // Starts from the VmfMO hash and folds in the same eight fields equals compares, each as
        // 31 * result + field hash with null counted as 0; int overflow simply wraps. Example:
        // with a super hash of 2 and a null ssmmapingGrp, result is 31 * 2 + 0 = 62 after the next
        // line. A field added to equals must be added here too, so equal objects keep equal
        // hashes.
        int result = super.hashCode();
        result = 31 * result + (ssmmapingGrp != null ? ssmmapingGrp.hashCode() : 0);
        result = 31 * result + (ssmmapingMask != null ? ssmmapingMask.hashCode() : 0);
        result = 31 * result + (isSSMapMask != null ? isSSMapMask.hashCode() : 0);
        result = 31 * result + (isMaskLen != null ? isMaskLen.hashCode() : 0);
        result = 31 * result + (maskLen != null ? maskLen.hashCode() : 0);
        result = 31 * result + (srcAddr != null ? srcAddr.hashCode() : 0);
        result = 31 * result + (addrFamily != null ? addrFamily.hashCode() : 0);
        result = 31 * result + (vrfName != null ? vrfName.hashCode() : 0);
        return result;
    }

}
