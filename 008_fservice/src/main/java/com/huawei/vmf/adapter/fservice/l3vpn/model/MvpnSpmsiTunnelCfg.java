/*
 * Holds one tunnel configuration entry for a VRF as a bean of boxed values. It carries an address
 * family, a group prefix and a source prefix, a tunnel mode code, and three more parameters. The
 * nested holder classes give the Integer codes that addressFamily and tunnelMode take. Identity
 * rests on the superclass state plus seven fields: address family, VRF name, group and source
 * address with their mask lengths, and tunnel mode. The template, threshold and tunnel limit take
 * no part in it. getFeatureName reports FeatureName.MVPN.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import java.util.Objects;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class MvpnSpmsiTunnelCfg extends VmfMO {

    /**
     * Each of these String constants spells the name of one field below, so keep each pair in step
     * when renaming a field.
     */
    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String VRF_NAME = "vrfName";

    public static final String GROUP_ADDR = "groupAddr";

    public static final String GROUP_MASK_LENGTH = "groupMaskLength";

    public static final String SOURCE_ADDR = "sourceAddr";

    public static final String SOURCE_MASK_LENGTH = "sourceMaskLength";

    public static final String TUNNEL_MODE = "tunnelMode";

    public static final String P2MPTE_TEMPLATE = "p2mpteTemplate";

    public static final String THRESHOLD_VALUE = "thresholdValue";

    public static final String TNL_LIMIT = "tnlLimit";

    /**
     * Codes for addressFamily: 0 for IPv4 unicast and 1 for IPv6 unicast. They are boxed Integers,
     * so compare them to the field with equals or Objects.equals, not ==.
     */
    public static final class ADDRESS_FAMILY_ENUM {

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;

    }

    /**
     * Codes for tunnelMode run from 1 to 5. No code is 0, so a tunnelMode of 0 or null matches
     * none of them.
     */
    public static final class TUNNEL_MODE_ENUM {

        public static final Integer PIMSM = 1;

        public static final Integer PIMSSM = 2;

        public static final Integer P2_MPTE = 3;

        public static final Integer P2_MPMLDP = 4;

        public static final Integer MP2_MPMLDP = 5;
    }

    /**
     * Every field is boxed, so null means the value was never set.
     */
    private Integer addressFamily;

    private String vrfName;

    private String groupAddr;

    private Integer groupMaskLength;

    private String sourceAddr;

    private Integer sourceMaskLength;

    private Integer tunnelMode;

    /**
     * The template, threshold and limit fields are left out of equals and hashCode. Two entries
     * that differ only in these three fields compare equal and hash alike.
     */
    private String p2mpteTemplate;

    private Integer thresholdValue;

    private Integer tnlLimit;

    public Integer getAddressFamily() {
        return addressFamily;
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getGroupAddr() {
        return groupAddr;
    }

    public void setGroupAddr(String groupAddr) {
        this.groupAddr = groupAddr;
    }

    public Integer getGroupMaskLength() {
        return groupMaskLength;
    }

    public void setGroupMaskLength(Integer groupMaskLength) {
        this.groupMaskLength = groupMaskLength;
    }

    public String getSourceAddr() {
        return sourceAddr;
    }

    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }

    public Integer getSourceMaskLength() {
        return sourceMaskLength;
    }

    public void setSourceMaskLength(Integer sourceMaskLength) {
        this.sourceMaskLength = sourceMaskLength;
    }

    public Integer getTunnelMode() {
        return tunnelMode;
    }

    public void setTunnelMode(Integer tunnelMode) {
        this.tunnelMode = tunnelMode;
    }

    public String getP2mpteTemplate() {
        return p2mpteTemplate;
    }

    public void setP2mpteTemplate(String p2mpteTemplate) {
        this.p2mpteTemplate = p2mpteTemplate;
    }

    public Integer getThresholdValue() {
        return thresholdValue;
    }

    public void setThresholdValue(Integer thresholdValue) {
        this.thresholdValue = thresholdValue;
    }

    public Integer getTnlLimit() {
        return tnlLimit;
    }

    public void setTnlLimit(Integer tnlLimit) {
        this.tnlLimit = tnlLimit;
    }

    @Override
    public String toString() {
        // Lists every field, including the three left out of equality. String fields are wrapped
        // in single quotes, and an unset one prints as 'null' inside the quotes.
        final StringBuilder sb = new StringBuilder("MvpnSpmsiTunnelCfg[");
        sb.append("addressFamily=").append(addressFamily);
        sb.append(", vrfName='").append(vrfName).append('\'');
        sb.append(", groupAddr='").append(groupAddr).append('\'');
        sb.append(", groupMaskLength=").append(groupMaskLength);
        sb.append(", sourceAddr='").append(sourceAddr).append('\'');
        sb.append(", sourceMaskLength=").append(sourceMaskLength);
        sb.append(", tunnelMode=").append(tunnelMode);
        sb.append(", p2mpteTemplate='").append(p2mpteTemplate).append('\'');
        sb.append(", thresholdValue=").append(thresholdValue);
        sb.append(", tnlLimit=").append(tnlLimit);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check runs before the superclass comparison, so a subclass instance
        // never equals this one and the cast below cannot fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Superclass state must match first; the local fields below only narrow equality further.
        if (!super.equals(o)) {
            return false;
        }
        MvpnSpmsiTunnelCfg that = (MvpnSpmsiTunnelCfg) o;
        // Each key field is compared null-safely, so an unset key field equals only another
        // unset one.
        if (!Objects.equals(addressFamily, that.addressFamily)) {
            return false;
        }
        if (!Objects.equals(vrfName, that.vrfName)) {
            return false;
        }
        if (!Objects.equals(groupAddr, that.groupAddr)) {
            return false;
        }
        if (!Objects.equals(groupMaskLength, that.groupMaskLength)) {
            return false;
        }
        if (!Objects.equals(sourceAddr, that.sourceAddr)) {
            return false;
        }
        if (!Objects.equals(sourceMaskLength, that.sourceMaskLength)) {
            return false;
        }
        return Objects.equals(tunnelMode, that.tunnelMode);
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in the same seven fields that equals compares,
        // so equal objects always hash alike. Example: with superclass hash h, addressFamily 1 and
        // the other six fields null, each later step multiplies by 31 and adds 0. That gives
        // 31^7·h + 31^6, with int arithmetic wrapping on overflow.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(addressFamily);
        result = 31 * result + Objects.hashCode(vrfName);
        result = 31 * result + Objects.hashCode(groupAddr);
        result = 31 * result + Objects.hashCode(groupMaskLength);
        result = 31 * result + Objects.hashCode(sourceAddr);
        result = 31 * result + Objects.hashCode(sourceMaskLength);
        result = 31 * result + Objects.hashCode(tunnelMode);
        return result;
    }

    @Override
    public FeatureName getFeatureName() {
        // The same feature is returned for every instance, whatever its field values.
        return FeatureName.MVPN;
    }
}
