/*
 * Holds a card's FLEXE system settings: the card position, a sub-timeslot granularity stored as a
 * string and a configuration mode stored as an integer. Nested constant holders list the allowed
 * values for the last two. Equality adds cardPosition to the parent's check, and toString prints
 * each field with nulls shown as empty text.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class FlexeSysCfg extends VmfMO {

    public static final String CARD_POSITION = "cardPosition";

    public static final String FLEXE_SUB_TS_GRANULA_VALUE = "flexeSubTsGranulaValue";

    public static final String FLEXE_CONFIG_MODE = "flexeConfigMode";

    private String cardPosition;

    /**
     * The nested FLEXE_SUB_TS_GRANULA_VALUE_ENUM lists "1.25", "1" and "5" for this field; keeping
     * it as text keeps the fractional value exactly as written.
     */
    private String flexeSubTsGranulaValue;

    /**
     * Compared against FLEXE_CONFIG_MODE_ENUM, where 1 is timeslot configuration and 2 is
     * bandwidth configuration.
     */
    private Integer flexeConfigMode;

    public String getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(String cardPosition) {
        this.cardPosition = cardPosition;
    }

    public String getFlexeSubTsGranulaValue() {
        return flexeSubTsGranulaValue;
    }

    public void setFlexeSubTsGranulaValue(String flexeSubTsGranulaValue) {
        this.flexeSubTsGranulaValue = flexeSubTsGranulaValue;
    }

    public Integer getFlexeConfigMode() {
        return flexeConfigMode;
    }

    public void setFlexeConfigMode(Integer flexeConfigMode) {
        this.flexeConfigMode = flexeConfigMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), cardPosition);
    }

    @Override
    public boolean equals(Object obj) {
        // A parent mismatch ends the comparison as unequal. Otherwise only cardPosition decides,
        // compared null-safely, so two null positions match.
        if (!super.equals(obj)) {
            return super.equals(obj);
        }
        FlexeSysCfg that = (FlexeSysCfg) obj;
        return Objects.equals(cardPosition, that.getCardPosition());
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("FlexeSysCfg [");
        sb.append("devId=");
        sb.append(getDevID());
        sb.append(",cardPosition=");
        // Null fields print as empty text, so an unset position reads "cardPosition=," rather than
        // "cardPosition=null"; devId is appended as is.
        sb.append(null == cardPosition ? "" : cardPosition);
        sb.append(",flexeSubTsGranulaValue=");
        sb.append(null == flexeSubTsGranulaValue ? "" : flexeSubTsGranulaValue);
        sb.append(", flexeConfigMode=");
        sb.append(null == flexeConfigMode ? "" : flexeConfigMode);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FLEXE;
    }

    /**
     * flexe的flexeSubTsGranulaValue取值
     */
    public static class FLEXE_SUB_TS_GRANULA_VALUE_ENUM {
        public static final String FLEXE_SUB_TS_GRANULA_VALUE_ENUM_1_25G = "1.25";
        public static final String FLEXE_SUB_TS_GRANULA_VALUE_ENUM_1G = "1";
        public static final String FLEXE_SUB_TS_GRANULA_VALUE_ENUM_5G = "5";
    }

    /**
     * flexeConfigMode的取值 (1：时隙配置模式；2：带宽配置模式)
     */
    public static class FLEXE_CONFIG_MODE_ENUM {
        public static final Integer TIMESLOT = 1;

        public static final Integer BANDWIDTH = 2;
    }
}
