/*
 * Represents one VLAN MAC entry, keyed by slot, VLAN ID and MAC address, as a model object tagged
 * with the MAC feature. Those three keys, together with the base object's own equality, decide
 * equals and hashCode. The MAC type, outgoing interface and CE VLAN ID are plain data. toString
 * prints the base device and router IDs alongside every field.
 */
package com.huawei.vmf.adapter.fservice.mac.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.ObjectUtils;

/**
 * VLAN MAC
 */
public class VlanFdbDynamic extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each name constant is spelled exactly as its field. SLOT_ID, VLAN_ID and MAC_ADDRESS name
     * the three key fields.
     */
    public static final String SLOT_ID = "slotId";

    public static final String VLAN_ID = "vlanId";

    public static final String MAC_ADDRESS = "macAddress";

    public static final String MAC_TYPE = "macType";

    public static final String OUT_IF_NAME = "outIfName";

    public static final String CE_VLAN_ID = "ceVlanId";

    /**
     * These are the codes for macType: 0 static, 1 dynamic, 2 black hole. setMacType stores any
     * Integer, including null or a value outside these three.
     */
    public static final class MAC_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 静态MAC
         */
        public static final Integer STATIC = 0;

        /**
         * 动态MAC
         */
        public static final Integer DYNAMIC = 1;

        /**
         * 黑洞MAC
         */
        public static final Integer BLACK_HOLE = 2;
    }

    /**
     * 板卡名Key
     */
    private String slotId;

    /**
     * VLAN ID Key
     */
    private Integer vlanId;

    /**
     * MAC地址Key
     */
    private String macAddress;

    /**
     * MAC类型值见 MAC_TYPE_ENUM
     */
    private Integer macType;

    /**
     * OUTIFNAME
     */
    private String outIfName;

    /**
     * CEVLANID
     */
    private Integer ceVlanId;

    /**
     * get accessor method of field slotId
     */
    public String getSlotId() {
        return slotId;
    }

    /**
     * setter for field slotId
     */
    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    /**
     * get accessor method of field vlanId
     */
    public Integer getVlanId() {
        return vlanId;
    }

    /**
     * setter for field vlanId
     */
    public void setVlanId(Integer vlanId) {
        // vlanId is a key field. Changing it, slotId or macAddress on an entry already stored in a
        // hash-based collection leaves the entry under its old hash.
        this.vlanId = vlanId;
    }

    /**
     * get accessor method of field macAddress
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * setter for field macAddress
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * get accessor method of field macType
     */
    public Integer getMacType() {
        return macType;
    }

    /**
     * setter for field macType，MAC类型值见 MAC_TYPE_ENUM
     */
    public void setMacType(Integer macType) {
        this.macType = macType;
    }

    /**
     * get accessor method of field outIfName
     */
    public String getOutIfName() {
        return outIfName;
    }

    /**
     * setter for field outIfName
     */
    public void setOutIfName(String outIfName) {
        this.outIfName = outIfName;
    }

    /**
     * get accessor method of field ceVlanId
     */
    public Integer getCeVlanId() {
        return ceVlanId;
    }

    /**
     * setter for field ceVlanId
     */
    public void setCeVlanId(Integer ceVlanId) {
        this.ceVlanId = ceVlanId;
    }

    /**
     * Every entry reports the MAC feature, whatever its field values.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    /**
     * Folds slotId, vlanId and macAddress into the base hash in that order, with null counting as
     * 0. Example with base hash b, slotId null, vlanId 10 and macAddress null:
     * 31*(31*(31*b+0)+10)+0 = 29791b+310. Keep this field set in step with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((slotId == null) ? 0 : slotId.hashCode());
        result = prime * result + ((vlanId == null) ? 0 : vlanId.hashCode());
        result = prime * result + ((macAddress == null) ? 0 : macAddress.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Uses an exact runtime class check, so a subclass never equals this class, and the cast
        // below cannot fail.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VlanFdbDynamic other = (VlanFdbDynamic) obj;
        // Spring's ObjectUtils.nullSafeEquals treats two nulls as equal and a null against a value
        // as unequal, so entries with unset keys can still match. macType, outIfName and ceVlanId
        // never affect the result.
        return ObjectUtils.nullSafeEquals(slotId, other.slotId) && ObjectUtils.nullSafeEquals(vlanId, other.vlanId)
            && ObjectUtils.nullSafeEquals(macAddress, other.macAddress);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the base device and router IDs and then every own field. StringBuilder.append
        // renders a null reference as the text null, so unset fields show as null.
        builder.append("VlanFdbDynamic [getDevID()=").append(getDevID()).append(", getVrID()=").append(getVrID())
            .append(", slotId=").append(slotId).append(", vlanId=").append(vlanId).append(", macAddress=")
            .append(macAddress).append(", macType=").append(macType).append(", outIfName=").append(outIfName)
            .append(", ceVlanId=").append(ceVlanId).append("]");
        return builder.toString();
    }

}
