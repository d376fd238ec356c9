/*
 * Holds one MAC forwarding-table entry read for a VSI: slot, VSI name, VLAN, MAC address, MAC
 * type, outgoing interface, pevid, cevid, PW id and peer IP, and it is reported under the MAC
 * feature. Two entries count as the same entry when the base-class fields plus slotId, vsiName,
 * vlanid, macAddress and outIfName match. The other five fields are payload: they take no part in
 * equality or hashing.
 */
package com.huawei.vmf.adapter.fservice.mac.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.ObjectUtils;

public class VsiFdbDynamic extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value is the name of the matching private field below, so code that looks up
     * attributes by name can refer to these constants instead of repeating the literals.
     */
    public static final String SLOT_ID = "slotId"; 
    public static final String VSI_NAME = "vsiName";
    public static final String VLANID = "vlanid";
    public static final String MAC_ADDRESS = "macAddress";
    public static final String MAC_TYPE = "macType";
    public static final String OUT_IF_NAME = "outIfName";
    public static final String PEVID = "pevid";
    public static final String CEVID = "cevid";
    public static final String PW_ID = "pwId";
    public static final String PEER_IP = "peerIp";

    private String slotId;
    private String vsiName;
    private Integer vlanid;
    private String macAddress;
    private Integer macType;
    private String outIfName;
    private Integer pevid;
    private Integer cevid;
    private Long pwId;
    private String peerIp;

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getVsiName() {
        return vsiName;
    }

    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }

    public Integer getVlanid() {
        return vlanid;
    }

    public void setVlanid(Integer vlanid) {
        this.vlanid = vlanid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Integer getMacType() {
        return macType;
    }

    public void setMacType(Integer macType) {
        this.macType = macType;
    }

    public String getOutIfName() {
        return outIfName;
    }

    public void setOutIfName(String outIfName) {
        this.outIfName = outIfName;
    }

    public Integer getPevid() {
        return pevid;
    }

    public void setPevid(Integer pevid) {
        this.pevid = pevid;
    }

    public Integer getCevid() {
        return cevid;
    }

    public void setCevid(Integer cevid) {
        this.cevid = cevid;
    }

    public Long getPwId() {
        return pwId;
    }

    public void setPwId(Long pwId) {
        this.pwId = pwId;
    }

    public String getPeerIp() {
        return peerIp;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    /**
     * The feature is fixed to MAC for every instance, whatever the field values.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MAC;
    }

    @Override
    public int hashCode() {
        // The hash starts from the base-class hash and mixes in only the five key fields, in the
        // same order as equals compares them. A null field adds 0. For example, with a base hash h
        // and all five fields null, the result is h*31^5. If a field is added to equals, it must
        // also be added here, or equal objects could hash differently.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((slotId == null) ? 0 : slotId.hashCode());
        result = prime * result + ((vsiName == null) ? 0 : vsiName.hashCode());
        result = prime * result + ((vlanid == null) ? 0 : vlanid.hashCode());
        result = prime * result + ((macAddress == null) ? 0 : macAddress.hashCode());
        result = prime * result + ((outIfName == null) ? 0 : outIfName.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // The base class is compared first, so two entries from different devices or VRs differ
        // even when every field here matches.
        if(!super.equals(obj)) {
            return false;
        }
        // Comparing getClass rather than using instanceof rejects subclasses, which keeps equals
        // symmetric between this class and any subclass.
        if(getClass() != obj.getClass()) {
            return false;
        }
        VsiFdbDynamic other = (VsiFdbDynamic) obj;
        // nullSafeEquals counts two nulls as equal, which matches hashCode giving 0 for a null
        // field. macType, pevid, cevid, pwId and peerIp are deliberately not compared.
        return ObjectUtils.nullSafeEquals(this.slotId, other.slotId)
            && ObjectUtils.nullSafeEquals(this.vsiName, other.vsiName)
            && ObjectUtils.nullSafeEquals(this.vlanid, other.vlanid)
            && ObjectUtils.nullSafeEquals(this.macAddress, other.macAddress)
            && ObjectUtils.nullSafeEquals(this.outIfName, other.outIfName);
    }

    @Override
    public String toString() {
        // The output starts with devID and vrID from the base class, then lists the fields. pwId
        // and peerIp are not printed.
        StringBuilder builder = new StringBuilder();
        builder.append("VsiFdbDynamic [");
        builder.append("getDevID()=").append(getDevID());
        builder.append(", getVrID()=").append(getVrID());
        builder.append(", slotId=").append(slotId);
        builder.append(", vsiName=").append(vsiName);
        builder.append(", vlanid=").append(vlanid);
        builder.append(", macAddress=").append(macAddress);
        builder.append(", macType=").append(macType);
        builder.append(", outIfName=").append(outIfName);
        builder.append(", pevid=").append(pevid);
        builder.append(", cevid=").append(cevid);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Integer codes for macType: 0 for STATIC, 1 for DYNAMIC, 2 for BLACK_HOLE. The setter accepts
     * any Integer, so these are the values callers are expected to pass, not a check.
     */
    public static final class MAC_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer STATIC = 0;
        public static final Integer DYNAMIC = 1;
        public static final Integer BLACK_HOLE = 2;
    }
}
