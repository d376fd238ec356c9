/*
 * Holds the local system's LLDP identity as plain properties: chassis ID and subtype, system name
 * and description, capability strings, an up time, and one management address with its subtype,
 * length, interface subtype, interface ID and OID. Nested classes hold the Integer codes for the
 * subtype fields, and the string constants hold the field names. Only setChassisId transforms its
 * input, rewriting hyphen-grouped hex IDs into colon-separated pairs through convertChassisID;
 * every other setter stores its value as given, and getFeatureName always reports
 * FeatureName.LLDP.
 */
package com.huawei.vmf.adapter.fservice.lldp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LldpSysInformation extends VmfMO {
    /**
     * <p>description of chassis id subtype</p>
     */
    public static final class CHASSIS_ID_SUBTYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer OTHER = 0;

        public static final Integer CHASSIS_COMPONENT = 1;

        public static final Integer INTERFACE_ALIAS = 2;

        public static final Integer PORT_COMPONENT = 3;

        public static final Integer MAC_ADDRESS = 4;

        public static final Integer NETWORK_ADDRESS = 5;

        public static final Integer INTERFACE_NAME = 6;

        public static final Integer LOCAL = 7;
    }

    /**
     * Codes for manAddrIfSubtype, with OTHER declared last as 0; ManagementAddress declares the
     * same values in a separate class, so both need editing together.
     */
    public static final class MAN_ADDR_IF_SUBTYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UNKNOWN = 1;

        public static final Integer IF_INDEX = 2;

        public static final Integer SYSTEM_PORT_NUMBER = 3;

        public static final Integer OTHER = 0;
    }

    /**
     * Codes for manAddrSubtype, 0 for OTHER and 1 through 24 for named address families;
     * ManagementAddress repeats this table and nothing links the two copies.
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

        public static final Integer XTP_NATIVE_MODE_XTP = 21; // XTP native mode
                                                              // XTP

        public static final Integer FIBRE_CHANNEL_WWPN = 22; // Fibre Channel
                                                             // WWPN

        public static final Integer FIBRE_CHANNEL_WWN = 23; // Fibre Channel
                                                            // WWN

        public static final Integer GWID = 24;

        public static final Integer OTHER = 0;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Each string constant below holds the exact name of one private field in this class, from
     * chassisIdSubtype through manAddrOid.
     */
    public static final String CHASSIS_ID_SUBTYPE = "chassisIdSubtype";

    public static final String CHASSIS_ID = "chassisId";

    public static final String SYS_NAME = "sysName";

    public static final String SYS_DESC = "sysDesc";

    public static final String SYS_CAP_SUPPORTED = "sysCapSupported";

    public static final String SYS_CAP_ENABLED = "sysCapEnabled";

    public static final String LLDP_UP_TIME = "lldpUpTime";

    public static final String MAN_ADDR_SUBTYPE = "manAddrSubtype";

    public static final String MAN_ADDR = "manAddr";

    public static final String MAN_ADDR_LEN = "manAddrLen";

    public static final String MAN_ADDR_IF_SUBTYPE = "manAddrIfSubtype";

    public static final String MAN_ADDR_IF_ID = "manAddrIfId";

    public static final String MAN_ADDR_OID = "manAddrOid";

    private String chassisId;

    private Integer chassisIdSubtype;

    private Date lldpUpTime;

    private String manAddr;

    private Integer manAddrIfId;

    private Integer manAddrIfSubtype;

    /**
     * Set only through setManAddrLen; nothing here derives it from manAddr or checks that the two
     * agree.
     */
    private Integer manAddrLen;

    private String manAddrOid;

    private Integer manAddrSubtype;

    private String sysCapEnabled;

    private String sysCapSupported;

    private String sysDesc;

    private String sysName;

    /**
     * Reached only through setChassisId after the pattern matched, so the input has twelve hex
     * digits; for example ab12-cd34-ef56 loses its hyphens, gains a colon after each odd index to
     * give ab:12:cd:34:ef:56:, and the final substring removes the trailing colon.
     */
    private static String convertChassisID(String chassisID) {
        char[] charArray = chassisID.replaceAll("-", "").toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charArray.length; i++) {
            sb.append(charArray[i]);
            if (i % 2 != 0) {
                sb.append(":");
            }
        }
        return sb.substring(0, sb.length() - 1);

    }

    public String getChassisId() {
        return chassisId;
    }

    public Integer getChassisIdSubtype() {
        return chassisIdSubtype;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LLDP;
    }

    public Date getLldpUpTime() {
        return lldpUpTime;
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

    public String getSysCapEnabled() {
        return sysCapEnabled;
    }

    public String getSysCapSupported() {
        return sysCapSupported;
    }

    public String getSysDesc() {
        return sysDesc;
    }

    public String getSysName() {
        return sysName;
    }

    public void setChassisId(String chassisId) {
        if (null != chassisId) {
            // matches() requires the whole ID to be three groups of four hex digits joined by
            // hyphens, letters in either case; any other text, such as an ID already written with
            // colons, is kept as given, and null leaves the field null.
            Matcher matcher =
                Pattern.compile("(\\d|[a-fA-F]){4}\\-(\\d|[a-fA-F]){4}\\-(\\d|[a-fA-F]){4}").matcher(chassisId);
            if (matcher.matches()) {
                this.chassisId = convertChassisID(chassisId);
            } else {
                this.chassisId = chassisId;
            }
        } else {
            this.chassisId = chassisId;
        }
    }

    public void setChassisIdSubtype(Integer chassisIdSubtype) {
        this.chassisIdSubtype = chassisIdSubtype;
    }

    public void setLldpUpTime(Date lldpUpTime) {
        this.lldpUpTime = lldpUpTime;
    }

    /**
     * Stores the address string unchanged; unlike the chassis ID it gets no reformatting.
     */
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

    /**
     * Any Integer is accepted, including codes outside MAN_ADDR_SUBTYPE_ENUM, and null.
     */
    public void setManAddrSubtype(Integer manAddrSubtype) {
        this.manAddrSubtype = manAddrSubtype;
    }

    public void setSysCapEnabled(String sysCapEnabled) {
        this.sysCapEnabled = sysCapEnabled;
    }

    public void setSysCapSupported(String sysCapSupported) {
        this.sysCapSupported = sysCapSupported;
    }

    public void setSysDesc(String sysDesc) {
        this.sysDesc = sysDesc;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

}
