/*
 * Holds chassis, slot, card and port range strings for one physical interface type, which is
 * identified by the integer ifPhyType. Unlike the other models here, it is reported under the IFM
 * feature. equals and hashCode add only ifPhyType to the base class's identity, so two entries for
 * the same type with different ranges count as equal. The range strings are stored exactly as
 * given, with no parsing or null substitution.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class StaticDimRange extends VmfMO {

    private static final long serialVersionUID = -6981453676741510169L;

    /**
     * The constant name repeats "TYPE", but its value is the field name "ifPhyType".
     */
    public static final String IF_PHY_TYPE_TYPE = "ifPhyType";

    public static final String CHASSIS_RANGE = "chassisRange";

    public static final String SLOT_RANGE = "slotRange";

    public static final String CARD_RANGE = "cardRange";

    public static final String PORT_RANGE = "portRange";

    private Integer ifPhyType;

    private String chassisRange;

    private String slotRange;

    private String cardRange;

    private String portRange;

    public Integer getIfPhyType() {
        return ifPhyType;
    }

    public void setIfPhyType(Integer ifPhyType) {
        this.ifPhyType = ifPhyType;
    }

    public String getChassisRange() {
        return chassisRange;
    }

    public void setChassisRange(String chassisRange) {
        this.chassisRange = chassisRange;
    }

    public String getSlotRange() {
        return slotRange;
    }

    public void setSlotRange(String slotRange) {
        this.slotRange = slotRange;
    }

    public String getCardRange() {
        return cardRange;
    }

    public void setCardRange(String cardRange) {
        this.cardRange = cardRange;
    }

    public String getPortRange() {
        return portRange;
    }

    public void setPortRange(String portRange) {
        this.portRange = portRange;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFM;
    }

    /**
     * ifPhyType is the only field added to the base hash. For example, with a base hash of 0 and
     * ifPhyType 65547, the result is 31*0+65547 = 65547.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (ifPhyType == null ? 0 : ifPhyType.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        StaticDimRange other = (StaticDimRange)obj;
        return Objects.equals(ifPhyType, other.ifPhyType);
    }

    /**
     * The only constant defined for ifPhyType.
     */
    public static final class IF_PHY_TYPE_ENUM {
        public static final Integer TUNNEL = 65547;
    }

}
