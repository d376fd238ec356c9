/*
 * Represents a PTN physical interface in the FLEXE feature. It carries the port position, the
 * FlexE and physical modes, the PHY numbers to set and received, free and used timeslot and
 * sub-timeslot values, and a sub-timeslot scope, with all slot data kept as strings. Identity
 * comes from the parent's equality plus portPosition, checked the same way as in PhyInterface, so
 * every other field can change without altering equals or hashCode. toString shows only device,
 * VR, port and FlexE mode. Nested holders give the integer codes for flexEthMode and physicalMode.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class PtnPhyInterface extends VmfMO {

    /**
     * Property-name constants; most match a field of this class by name, for example FREE_SUB_TS
     * is "freeSubTS".
     */
    public static final String PORT_POSITION = "portPosition";

    public static final String FLEX_ETH_MODE = "flexEthMode";

    public static final String GROUP_ID_TO_SET = "groupIDToSet";

    public static final String PHY_NUMBER_TO_SET = "phynumberToSet";

    public static final String PHY_NUMBER_TO_RECV = "phynumberToRecv";

    public static final String FREE_TS = "freeTS";

    public static final String FREE_SUB_TS = "freeSubTS";

    public static final String USED_TS = "usedTS";

    public static final String USED_SUB_TS = "usedSubTS";
    public static final String SUB_TS_INFO_SCOPE = "subTSInfoScope";

    public static final String PHYSICAL_MODE = "physicalMode";

    private String portPosition;

    /**
     * Codes come from FLEX_ETH_MODE_ENUM: 0 is disabled and 1 is enabled.
     */
    private Integer flexEthMode;

    private Integer phynumberToSet;

    private Integer phynumberToRecv;

    /**
     * Free timeslot value as text; the class never parses it, so its format is set by whatever
     * fills it.
     */
    private String freeTS;

    private String freeSubTS;

    private String usedTS;

    private String usedSubTS;

    /**
     * Held as text alongside the sub-timeslot fields; like them, it is ignored by equals, hashCode
     * and toString.
     */
    private String subTSInfoScope;

    /**
     * Codes come from PHYSICAL_MODE_ENUM: 0 is Ethernet and 1 is FlexEth.
     */
    private Integer physicalMode;

    public String getPortPosition() {
        return portPosition;
    }

    public void setPortPosition(String portPosition) {
        this.portPosition = portPosition;
    }

    public Integer getFlexEthMode() {
        return flexEthMode;
    }

    public void setFlexEthMode(Integer flexEthMode) {
        this.flexEthMode = flexEthMode;
    }

    public Integer getPhynumberToSet() {
        return phynumberToSet;
    }

    public void setPhynumberToSet(Integer phynumberToSet) {
        this.phynumberToSet = phynumberToSet;
    }

    public Integer getPhynumberToRecv() {
        return phynumberToRecv;
    }

    public void setPhynumberToRecv(Integer phynumberToRecv) {
        this.phynumberToRecv = phynumberToRecv;
    }

    public String getFreeTS() {
        return freeTS;
    }

    public void setFreeTS(String freeTS) {
        this.freeTS = freeTS;
    }

    public String getFreeSubTS() {
        return freeSubTS;
    }

    public void setFreeSubTS(String freeSubTS) {
        this.freeSubTS = freeSubTS;
    }

    public String getUsedTS() {
        return usedTS;
    }

    public void setUsedTS(String usedTS) {
        this.usedTS = usedTS;
    }

    public String getUsedSubTS() {
        return usedSubTS;
    }

    public void setUsedSubTS(String usedSubTS) {
        this.usedSubTS = usedSubTS;
    }

    public String getSubTSInfoScope() {
        return subTSInfoScope;
    }

    public void setSubTSInfoScope(String subTSInfoScope) {
        this.subTSInfoScope = subTSInfoScope;
    }

    public Integer getPhysicalMode() {
        return physicalMode;
    }

    public void setPhysicalMode(Integer physicalMode) {
        this.physicalMode = physicalMode;
    }

    /**
     * 重写获取feature接口
     *
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FLEXE;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PtnPhyInterface other = (PtnPhyInterface) obj;
        // ObjectUtils.equals treats two null port positions as equal and a single null as unequal.
        return ObjectUtils.equals(portPosition, other.portPosition);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes portPosition into the parent hash with 31, adding 0 for null, so objects that
        // equals accepts on port also agree on this term.
        result = prime * result + ((portPosition == null) ? 0 : portPosition.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The slot, PHY number and physical mode fields are left out of this text.
        StringBuilder builder = new StringBuilder();
        builder.append("PtnPhyInterface [getDevID()=");
        builder.append(getDevID());
        builder.append(", getVrID()=");
        builder.append(getVrID());
        builder.append(", portPosition=");
        builder.append(portPosition);
        builder.append(", flexEthMode=");
        builder.append(flexEthMode);
        builder.append("]");
        return builder.toString();
    }

    /**
     * flexEthMode的取值 (0：禁用，1：启用)
     */
    public static final class FLEX_ETH_MODE_ENUM {
        public static final Integer ENABLED = 1;

        public static final Integer DISABLED = 0;
    }

    /**
     * physicalMode取值
     */
    public static final class PHYSICAL_MODE_ENUM {
        public static final Integer ETHERNET = 0;

        public static final Integer FLEXETH = 1;
    }
}
