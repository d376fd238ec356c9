/*
 * Holds per-domain usage counters for the BRASUSERMNG feature: access and online counts, plus IPv4
 * and IPv6 address totals, each with a used percentage. Identity rests on domainName alone, on top
 * of VmfMO's own equality. Two rows for the same domain therefore compare equal and hash alike
 * even when every counter differs. Given equal superclass state, a hash-based set holds at most
 * one row per domain name.
 */
package com.huawei.vmf.adapter.fservice.brasusermng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * domainStatisticTable.
 */

public class DomainStatisticTable extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * domainName
     */
    public static final String DOMAIN_NAME = "domainName";

    /**
     * domainAccessedNumber
     */
    public static final String DOMAIN_ACCESSED_NUMBER = "domainAccessedNumber";

    /**
     * domainOnlineNumber
     */
    public static final String DOMAIN_ONLINE_NUMBER = "domainOnlineNumber";

    /**
     * domainIPTotalNumber
     */
    public static final String DOMAIN_IP_TOTAL_NUMBER = "domainIPTotalNumber";

    /**
     * domainIPUsedNumber
     */
    public static final String DOMAIN_IP_USED_NUMBER = "domainIPUsedNumber";

    /**
     * domainIPUsedPercent
     */
    public static final String DOMAIN_IP_USED_PERCENT = "domainIPUsedPercent";

    /**
     * domainIPv6AddressTotalNumber
     */
    public static final String DOMAIN_IPV6_ADDRESS_TOTAL_NUMBER = "domainIPv6AddressTotalNumber";

    /**
     * domainIPv6AddressUsedNumber
     */
    public static final String DOMAIN_IPV6_ADDRESS_USED_NUMBER = "domainIPv6AddressUsedNumber";

    /**
     * domainIPv6AddressUsedPercent
     */
    public static final String DOMAIN_IPV6_ADDRESS_USED_PERCENT = "domainIPv6AddressUsedPercent";

    /**
     * This is the key field, and the only field of this class that equals and hashCode read.
     */
    private String domainName;

    private Integer domainAccessedNumber;

    private Integer domainOnlineNumber;

    private Integer domainIPTotalNumber;

    private Integer domainIPUsedNumber;

    /**
     * The percentages are Strings stored as given. Nothing here derives them from the used and
     * total counts, so a percentage can disagree with its counts.
     */
    private String domainIPUsedPercent;

    /**
     * The IPv6 address counts are kept apart from the IPv4 ones above, and each pair has its own
     * percentage string.
     */
    private Integer domainIPv6AddressTotalNumber;

    private Integer domainIPv6AddressUsedNumber;

    private String domainIPv6AddressUsedPercent;

    /**
     * getDomainName
     * @return the string
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * setDomainName
     * @param domainName the string
     */
    public void setDomainName(String domainName) {
        // Changing the name while the object is in a HashSet, or used as a HashMap key, changes
        // its hash, and the entry can no longer be found. Remove the entry first and re-add it
        // afterwards.
        this.domainName = domainName;
    }

    /**
     * getDomainAccessedNumber
     * @return the int
     */
    public Integer getDomainAccessedNumber() {
        return domainAccessedNumber;
    }

    /**
     * setDomainAccessedNumber
     * @param domainAccessedNumber the int
     */
    public void setDomainAccessedNumber(Integer domainAccessedNumber) {
        this.domainAccessedNumber = domainAccessedNumber;
    }

    /**
     * getDomainOnlineNumber
     * @return the int
     */
    public Integer getDomainOnlineNumber() {
        return domainOnlineNumber;
    }

    /**
     * setDomainOnlineNumber
     * 
     * @param domainOnlineNumber the int
     */
    public void setDomainOnlineNumber(Integer domainOnlineNumber) {
        this.domainOnlineNumber = domainOnlineNumber;
    }

    /**
     * getDomainIPTotalNumber
     * @return the int
     */
    public Integer getDomainIPTotalNumber() {
        return domainIPTotalNumber;
    }

    /**
     * setDomainIPTotalNumber
     * @param domainIPTotalNumber the int
     */
    public void setDomainIPTotalNumber(Integer domainIPTotalNumber) {
        this.domainIPTotalNumber = domainIPTotalNumber;
    }

    /**
     * getDomainIPUsedNumber
     * @return the int
     */
    public Integer getDomainIPUsedNumber() {
        return domainIPUsedNumber;
    }

    /**
     * setDomainIPUsedNumber
     * @param domainIPUsedNumber the int
     */
    public void setDomainIPUsedNumber(Integer domainIPUsedNumber) {
        this.domainIPUsedNumber = domainIPUsedNumber;
    }

    /**
     * getDomainIPUsedPercent
     * @return domainIPUsedPercent
     */
    public String getDomainIPUsedPercent() {
        // Returns the text exactly as set, in whatever format the caller used; no parsing happens
        // here.
        return domainIPUsedPercent;
    }

    /**
     * setDomainIPUsedPercent
     * @param domainIPUsedPercent  the string
     */
    public void setDomainIPUsedPercent(String domainIPUsedPercent) {
        this.domainIPUsedPercent = domainIPUsedPercent;
    }

    /**
     * getDomainIPv6AddressTotalNumber
     * @return the int
     */
    public Integer getDomainIPv6AddressTotalNumber() {
        return domainIPv6AddressTotalNumber;
    }

    /**
     * setDomainIPv6AddressTotalNumber
     * @param domainIPv6AddressTotalNumber the int
     */
    public void setDomainIPv6AddressTotalNumber(Integer domainIPv6AddressTotalNumber) {
        this.domainIPv6AddressTotalNumber = domainIPv6AddressTotalNumber;
    }

    /**
     * getDomainIPv6AddressUsedNumber
     * @return the int
     */
    public Integer getDomainIPv6AddressUsedNumber() {
        return domainIPv6AddressUsedNumber;
    }

    /**
     * setDomainIPv6AddressUsedNumber
     * @param domainIPv6AddressUsedNumber the int
     */
    public void setDomainIPv6AddressUsedNumber(Integer domainIPv6AddressUsedNumber) {
        this.domainIPv6AddressUsedNumber = domainIPv6AddressUsedNumber;
    }

    /**
     * getDomainIPv6AddressUsedPercent
     * @return DomainIPv6AddressUsedPercent
     */
    public String getDomainIPv6AddressUsedPercent() {
        return domainIPv6AddressUsedPercent;
    }

    /**
     * setDomainIPv6AddressUsedPercent
     * @param domainIPv6AddressUsedPercent  the string
     */
    public void setDomainIPv6AddressUsedPercent(String domainIPv6AddressUsedPercent) {
        this.domainIPv6AddressUsedPercent = domainIPv6AddressUsedPercent;
    }

    /**
     * Returns the constant BRASUSERMNG tag, shared with the other user-management models.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASUSERMNG;
    }

    /*(non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash, matching equals, which also defers to super.equals
        // first.
        int result = super.hashCode();
        // A null name adds 0. For example, with a superclass hash of 1 and the name "a" (hash 97),
        // the result is 31*1+97 = 128.
        result = prime * result + (domainName == null ? 0 : domainName.hashCode());
        return result;
    }

    /*(non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any difference the superclass sees rejects the pair before the class and key checks run.
        if (!super.equals(obj)) {
            return false;
        }
        // This requires an exact class match, not instanceof, so a subclass instance never equals
        // a DomainStatisticTable and equals stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DomainStatisticTable other = (DomainStatisticTable) obj;
        // Objects.equals treats two null names as equal, which matches hashCode's 0 for null.
        return Objects.equals(domainName,other.domainName);
    }
}
