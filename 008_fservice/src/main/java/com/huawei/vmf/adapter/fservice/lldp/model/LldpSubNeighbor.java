/*
 * Holds one LLDP neighbor record as plain properties: chassis identity and subtype, system name,
 * description and capability strings, discovery and expiry values, a neighbor index and a
 * collection of sub management addresses. The chassis ID setter turns hyphen-grouped hex IDs into
 * colon-separated byte pairs through convertChassisID and stores any other text unchanged. The
 * address collection can be replaced with its setter or grown with addSubManagementAddresss, which
 * creates the list on first use. Equality and hash code extend the superclass versions with
 * nbIndex only, so the two must change together.
 */
package com.huawei.vmf.adapter.fservice.lldp.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.util.CollectionUtils;

public class LldpSubNeighbor extends AbstractLldpMo {
    /**
     * <p>description of chassis id subtype</p>
     */
    public static final class CHASSIS_ID_SUBTYPE_ENUM {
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
     * Each string constant below holds the exact name of the matching private field, spelling
     * included, as the three s letters of SUB_MANAGEMENT_ADDRESSS show.
     */
    public static final String CHASSIS_ID = "chassisId";

    public static final String CHASSIS_ID_SUBTYPE = "chassisIdSubtype";

    public static final String DISCOVERED_TIME = "discoveredTime";

    public static final String EXPIRED_TIME = "expiredTime";

    public static final String IREM_DEV_ID = "iremDevID";

    public static final String SUB_MANAGEMENT_ADDRESSS = "subManagementAddresss";

    public static final String NB_INDEX = "nbIndex";

    public static final String SYSTEM_CAPABILITIES_ENABLED = "systemCapabilitiesEnabled";

    public static final String SYSTEM_CAPABILITIES_SUPPORTED = "systemCapabilitiesSupported";

    public static final String SYSTEM_DESCRIPTION = "systemDescription";

    public static final String SYSTEM_NAME = "systemName";

    private String chassisId;

    private Integer chassisIdSubtype;

    private Date discoveredTime;

    private Integer expiredTime;

    private Integer iremDevID;

    private Collection<SubManagementAddress> subManagementAddresss;

    private Long nbIndex;

    private String systemCapabilitiesEnabled;

    private String systemCapabilitiesSupported;

    private String systemDescription;

    private String systemName;

    /**
     * Called only after setChassisId's pattern matched, so the input is always twelve hex digits
     * in three hyphen-separated groups; for example 00e0-fc12-3456 becomes 00e0fc123456, a colon
     * is appended after every odd index to give 00:e0:fc:12:34:56:, and the final substring drops
     * that trailing colon.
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

    /**
     * Null or empty input returns at once and leaves the field as it was, possibly null. Otherwise
     * a new ArrayList is created the first time and the given items are appended with addAll, so
     * repeated calls accumulate entries and duplicates are kept.
     */
    public void addSubManagementAddresss(Collection<SubManagementAddress> subManagementAddresss) {
        if (CollectionUtils.isEmpty(subManagementAddresss)) {
            return;
        }
        if (null == this.subManagementAddresss) {
            this.subManagementAddresss = new ArrayList<SubManagementAddress>();
        }
        this.subManagementAddresss.addAll(subManagementAddresss);
    }

    @Override
    public boolean equals(Object obj) {
        // Anything the superclass equals rejects is unequal; for the rest obj is cast and only
        // nbIndex is compared, so two neighbors with the same index but different chassis or
        // system fields are equal, and two null indexes match.
        if (!super.equals(obj)) {
            return false;
        }

        LldpSubNeighbor other = (LldpSubNeighbor)obj;
        return Objects.equals(nbIndex, other.nbIndex);
    }

    public String getChassisId() {
        return chassisId;
    }

    public Integer getChassisIdSubtype() {
        return chassisIdSubtype;
    }

    public Date getDiscoveredTime() {
        return discoveredTime;
    }

    public Integer getExpiredTime() {
        return expiredTime;
    }

    public Integer getIremDevID() {
        return iremDevID;
    }

    public Long getNbIndex() {
        return nbIndex;
    }

    public String getSystemCapabilitiesEnabled() {
        return systemCapabilitiesEnabled;
    }

    public String getSystemCapabilitiesSupported() {
        return systemCapabilitiesSupported;
    }

    public String getSystemDescription() {
        return systemDescription;
    }

    public String getSystemName() {
        return systemName;
    }

    public Collection<SubManagementAddress> getSubManagementAddresss() {
        return subManagementAddresss;
    }

    @Override
    public int hashCode() {
        // Mixes nbIndex into the superclass hash with multiplier 31, a null index adding 0, which
        // keeps equal objects on equal hashes as long as this method and equals use the same
        // fields.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((nbIndex == null) ? 0 : nbIndex.hashCode());
        return result;
    }

    public void setChassisId(String chassisId) {
        if (chassisId != null) {
            // matches() needs the whole string to fit, so 00e0-fc12-3456 is converted while an ID
            // already written with colons, or one with extra text, is stored exactly as given; a
            // null ID skips the pattern and clears the field.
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

    public void setDiscoveredTime(Date discoveredTime) {
        this.discoveredTime = discoveredTime;
    }

    public void setExpiredTime(Integer expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setIremDevID(Integer iremDevID) {
        this.iremDevID = iremDevID;
    }

    public void setNbIndex(Long nbIndex) {
        this.nbIndex = nbIndex;
    }

    public void setSystemCapabilitiesEnabled(String systemCapabilitiesEnabled) {
        this.systemCapabilitiesEnabled = systemCapabilitiesEnabled;
    }

    public void setSystemCapabilitiesSupported(String systemCapabilitiesSupported) {
        this.systemCapabilitiesSupported = systemCapabilitiesSupported;
    }

    public void setSystemDescription(String systemDescription) {
        this.systemDescription = systemDescription;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * Stores the caller's collection reference itself, so a later addSubManagementAddresss appends
     * into that same collection.
     */
    public void setSubManagementAddresss(Collection<SubManagementAddress> subManagementAddresss) {
        this.subManagementAddresss = subManagementAddresss;
    }

}
