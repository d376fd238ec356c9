/*
 * Represents a physical interface in the FLEXE feature: card and port position, an on/off FlexE
 * mode flag and a group ID to assign. Equality and hashing extend the parent's with portPosition
 * only, so cardPosition, mode and group ID never affect identity. toString reports device, VR,
 * port, mode and group ID, but not cardPosition.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PhyInterface extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value spells the field it names; for example, PORT_POSITION is
     * "portPosition".
     */
    public static final String CARD_POSITION = "cardPosition";

    public static final String PORT_POSITION = "portPosition";

    public static final String FLEX_ETH_MODE = "flexEthMode";

    public static final String GROUP_ID_TO_SET = "groupIDToSet";

    private String cardPosition;

    /**
     * 接口编号/端口编号
     */
    private String portPosition;

    /**
     * Values come from FLEX_ETH_MODE_ENUM: 0 is disabled and 1 is enabled.
     */
    private Integer flexEthMode;

    /**
     * Carries the group ID to assign; toString prints it, but it plays no part in equality.
     */
    private Integer groupIDToSet;

    public Integer getGroupIDToSet() {
        return groupIDToSet;
    }

    public void setGroupIDToSet(Integer groupIDToSet) {
        this.groupIDToSet = groupIDToSet;
    }

    public String getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(String cardPosition) {
        this.cardPosition = cardPosition;
    }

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
        // The parent check runs before the exact-class test; both must pass before portPosition is
        // compared null-safely.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PhyInterface other = (PhyInterface) obj;
        return Objects.equals(portPosition, other.portPosition);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A 31-multiplier mix where a null portPosition adds 0. Example: a parent hash of 7 and
        // portPosition "1" ("1".hashCode() is 49) give 31 * 7 + 49 = 266.
        result = prime * result + ((portPosition == null) ? 0 : portPosition.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PhyInterface [getDevID()=");
        builder.append(getDevID());
        builder.append(", getVrID()=");
        builder.append(getVrID());
        builder.append(", portPosition=");
        builder.append(portPosition);
        builder.append(", flexEthMode=");
        builder.append(flexEthMode);
        builder.append(", groupIDToSet=");
        builder.append(groupIDToSet);
        builder.append("]");
        return builder.toString();
    }

    /**
     * flexEthMode的取值 (0：禁用，1：启用)
     */
    public static final class FLEX_ETH_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ENABLED = 1;

        public static final Integer DISABLED = 0;
    }
}
