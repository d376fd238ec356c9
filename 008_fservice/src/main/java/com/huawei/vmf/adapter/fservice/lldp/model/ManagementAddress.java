/*
 * Represents one LLDP management address entry tied to an interface name and a neighbor index,
 * with its address, address subtype, length, interface subtype, interface ID and OID. Nested
 * classes give the Integer codes for the two subtype fields, and the string constants hold the
 * field names. Identity comes from equals and hashCode, which both use exactly ifName, nbIndex,
 * manAddrSubtype and manAddr on top of the superclass, so the two must be edited together; every
 * setter stores its value unchanged.
 */
package com.huawei.vmf.adapter.fservice.lldp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ManagementAddress extends VmfMO {
    /**
     * <p>description of management address interface subtype</p>
     */
    public static final class MAN_ADDR_IF_SUBTYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UNKNOWN = 1;

        public static final Integer IF_INDEX = 2;

        public static final Integer SYSTEM_PORT_NUMBER = 3;

        public static final Integer OTHER = 0;
    }

    /**
     * Codes for manAddrSubtype, 0 for OTHER and 1 through 24 for address families; the same table
     * is declared again in LldpSysInformation and must be kept in step by hand.
     */
    public static final class MAN_ADDR_SUBTYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer IPV4 = 1; // IPv4

        public static final Integer IPV6 = 2; // IPv6

        public static final Integer NSAP = 3; // NSAP

        public static final Integer HDLC = 4;

        public static final Integer BBN1822 = 5;

        public static final Integer MAC = 6;

        public static final Integer E163 = 7; // E163

        public static final Integer E164 = 8; // E164

        public static final Integer F69 = 9; // F69

        public static final Integer X121 = 10; // X121

        public static final Integer IPX = 11; // IPX

        public static final Integer APPLE_TALK = 12; // APPLE TALK

        public static final Integer DECNET_IV = 13; // DECNET IV

        public static final Integer BANYAN_VINES = 14; // BANYAN VINES

        public static final Integer E164WITH_NSAP = 15; // E164 with NSAP

        public static final Integer DNS = 16; // DNS

        public static final Integer DISTINGUISHED_NAME = 17; // DISTINGUISHED
                                                             // NAME

        public static final Integer AS_NUMBER = 18; // AS NUMBER

        public static final Integer XTP_OVER_IPV4 = 19; // XTP over IPV4

        public static final Integer XTP_OVER_IPV6 = 20; // XTP over IPV6

        public static final Integer XTP_NATIVE_MODE_XTP = 21; // XTP native
                                                              // mode XTP

        public static final Integer FIBRE_CHANNEL_WWPN = 22; // Fibre Channel
                                                             // WWPN

        public static final Integer FIBRE_CHANNEL_WWN = 23; // Fibre Channel WWN

        public static final Integer GWID = 24;

        public static final Integer OTHER = 0;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Each constant holds the exact name of the matching private field, including ifName and
     * nbIndex.
     */
    public static final String MAN_ADDR_SUBTYPE = "manAddrSubtype";

    public static final String MAN_ADDR = "manAddr";

    public static final String MAN_ADDR_IF_SUBTYPE = "manAddrIfSubtype";

    public static final String MAN_ADDR_IF_ID = "manAddrIfId";

    public static final String MAN_ADDR_OID = "manAddrOid";

    public static final String MAN_ADDR_LEN = "manAddrLen";

    public static final String IF_NAME = "ifName";

    public static final String NB_INDEX = "nbIndex";

    private String ifName;

    private String manAddr;

    private Integer manAddrIfId;

    private Integer manAddrIfSubtype;

    private Integer manAddrLen;

    private String manAddrOid;

    private Integer manAddrSubtype;

    private Long nbIndex;

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before any field is read.
        if (this == obj) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        // Exact class comparison, so instances of different classes are never equal even with the
        // same fields; it also guards the cast below.
        if (getClass() != obj.getClass()) {
            return false;
        }

        ManagementAddress other = (ManagementAddress)obj;
        // Only these four fields decide equality: two entries that differ only in manAddrIfId,
        // manAddrIfSubtype, manAddrLen or manAddrOid are equal, and Objects.equals treats two
        // nulls as a match.
        return Objects.equals(ifName, other.ifName) && Objects.equals(nbIndex, other.nbIndex)
            && Objects.equals(manAddrSubtype, other.manAddrSubtype) && Objects.equals(manAddr, other.manAddr);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LLDP;
    }

    public String getIfName() {
        return ifName;
    }

    public String getManAddr() {
        return manAddr;
    }

    public Integer getManAddrIfId() {
        return manAddrIfId;
    }

    public Integer getManAddrIfSubtype() {
        return manAddrIfSubtype;
    }

    public Integer getManAddrLen() {
        return manAddrLen;
    }

    public String getManAddrOid() {
        return manAddrOid;
    }

    public Integer getManAddrSubtype() {
        return manAddrSubtype;
    }

    public Long getNbIndex() {
        return nbIndex;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, in the order ifName, nbIndex, manAddrSubtype,
        // manAddr, each null adding 0; with all four null the result is the superclass hash times
        // 31 to the fourth power, wrapping on int overflow.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((nbIndex == null) ? 0 : nbIndex.hashCode());
        result = prime * result + ((manAddrSubtype == null) ? 0 : manAddrSubtype.hashCode());
        result = prime * result + ((manAddr == null) ? 0 : manAddr.hashCode());
        return result;
    }

    /**
     * ifName, nbIndex, manAddrSubtype and manAddr all feed equals and hashCode, so changing any of
     * them on an entry already stored in a HashSet or as a HashMap key leaves it filed under its
     * old hash.
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setManAddr(String manAddr) {
        this.manAddr = manAddr;
    }

    public void setManAddrIfId(Integer manAddrIfId) {
        this.manAddrIfId = manAddrIfId;
    }

    public void setManAddrIfSubtype(Integer manAddrIfSubtype) {
        this.manAddrIfSubtype = manAddrIfSubtype;
    }

    public void setManAddrLen(Integer manAddrLen) {
        this.manAddrLen = manAddrLen;
    }

    public void setManAddrOid(String manAddrOid) {
        this.manAddrOid = manAddrOid;
    }

    public void setManAddrSubtype(Integer manAddrSubtype) {
        this.manAddrSubtype = manAddrSubtype;
    }

    public void setNbIndex(Long nbIndex) {
        this.nbIndex = nbIndex;
    }

}
