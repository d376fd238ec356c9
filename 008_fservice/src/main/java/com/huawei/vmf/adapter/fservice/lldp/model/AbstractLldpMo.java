/*
 * Shared base for LLDP port records held as VmfMO objects. It stores thirteen port attributes,
 * such as interface name, port ID, VLAN, frame size, MAU type, and auto-negotiation and
 * link-aggregation flags, each with a matching String key constant and plain accessors. Concrete
 * subclasses inherit all of them, and getFeatureName reports LLDP. Identity rests on the inherited
 * VmfMO identity plus ifName alone. The nested holder classes name Integer codes for the flag, MAU
 * type and port ID subtype fields.
 */
package com.huawei.vmf.adapter.fservice.lldp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public abstract class AbstractLldpMo extends VmfMO {

    private static final long serialVersionUID = 4935337560475732242L;

    /**
     * Each key constant's value is spelled exactly like the name of the field it stands for, and
     * there is one constant for each of the thirteen fields.
     */
    public static final String AGGREGATION_PORT_ID = "aggregationPortId";

    public static final String AUTO_NEG_ADVERTISED_CAP = "autoNegAdvertisedCap";

    public static final String AUTO_NEG_ENABLED = "autoNegEnabled";

    public static final String AUTO_NEG_SUPPORTED = "autoNegSupported";

    public static final String IF_NAME = "ifName";

    public static final String LINK_AGGREGATION_ENABLED = "linkAggregationEnabled";

    public static final String LINK_AGGREGATION_SUPPORTED = "linkAggregationSupported";

    public static final String MAXIMUM_FRAME_SIZE = "maximumFrameSize";

    public static final String OPER_MAU_TYPE = "operMauType";

    public static final String PORT_DESCRIPTION = "portDescription";

    public static final String PORT_ID = "portId";

    public static final String PORT_ID_SUBTYPE = "portIdSubtype";

    public static final String PORT_VLAN_ID = "portVlanId";

    /**
     * Like the other Integer attributes, this stays null until set, so unboxing an unset value
     * into an int throws NullPointerException.
     */
    private Integer aggregationPortId;

    private String autoNegAdvertisedCap;

    /**
     * For the auto-negotiation and link-aggregation flags, the holder classes below define 0 as NO
     * and 1 as YES.
     */
    private Integer autoNegEnabled;

    private Integer autoNegSupported;

    private String ifName;

    private Integer linkAggregationEnabled;

    private Integer linkAggregationSupported;

    private Integer maximumFrameSize;

    /**
     * OPER_MAU_TYPE_ENUM names the codes for this field.
     */
    private Integer operMauType;

    private String portDescription;

    private String portId;

    /**
     * PORT_ID_SUBTYPE_ENUM names the codes for this field.
     */
    private Integer portIdSubtype;

    private Integer portVlanId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Delegates to VmfMO first, so the inherited identity must match before the class and the
        // interface name are checked.
        if (!super.equals(obj)) {
            return false;
        }

        // Requires an exact class match: two different concrete LLDP subclasses with the same
        // ifName are not equal, even though the cast below is to the common base.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final AbstractLldpMo other = (AbstractLldpMo) obj;

        // Only ifName is compared, so records that share an interface name are equal even when
        // every other attribute differs. Objects.equals makes two null names equal.
        return Objects.equals(ifName, other.ifName);

    }

    public Integer getAggregationPortId() {
        return aggregationPortId;
    }

    public String getAutoNegAdvertisedCap() {
        return autoNegAdvertisedCap;
    }

    public Integer getAutoNegEnabled() {

        return autoNegEnabled;
    }

    public Integer getAutoNegSupported() {

        return autoNegSupported;
    }

    @Override
    public FeatureName getFeatureName() {
        // Fixed here for every subclass, so all LLDP records report FeatureName.LLDP unless a
        // subclass overrides this.
        return FeatureName.LLDP;
    }

    public String getIfName() {
        return ifName;
    }

    public Integer getLinkAggregationEnabled() {
        return linkAggregationEnabled;
    }

    public Integer getLinkAggregationSupported() {
        return linkAggregationSupported;
    }

    public Integer getMaximumFrameSize() {
        return maximumFrameSize;
    }

    public Integer getOperMauType() {
        return operMauType;
    }

    public String getPortDescription() {
        return portDescription;
    }

    public String getPortId() {
        return portId;
    }

    public Integer getPortIdSubtype() {
        return portIdSubtype;
    }

    public Integer getPortVlanId() {
        return portVlanId;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by hashing only ifName on top of super.hashCode(), with a null name
        // counted as 0. For example, when ifName is null the result is 31 times the inherited
        // hash.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    public void setAggregationPortId(Integer aggregationPortId) {
        this.aggregationPortId = aggregationPortId;
    }

    public void setAutoNegAdvertisedCap(String autoNegAdvertisedCap) {
        this.autoNegAdvertisedCap = autoNegAdvertisedCap;
    }

    public void setAutoNegEnabled(Integer autoNegEnabled) {
        this.autoNegEnabled = autoNegEnabled;
    }

    public void setAutoNegSupported(Integer autoNegSupported) {
        this.autoNegSupported = autoNegSupported;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setLinkAggregationEnabled(Integer linkAggregationEnabled) {
        this.linkAggregationEnabled = linkAggregationEnabled;
    }

    public void setLinkAggregationSupported(Integer linkAggregationSupported) {
        this.linkAggregationSupported = linkAggregationSupported;
    }

    public void setMaximumFrameSize(Integer maximumFrameSize) {
        this.maximumFrameSize = maximumFrameSize;
    }

    public void setOperMauType(Integer operMauType) {
        this.operMauType = operMauType;
    }

    public void setPortDescription(String portDescription) {
        this.portDescription = portDescription;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setPortIdSubtype(Integer portIdSubtype) {
        this.portIdSubtype = portIdSubtype;
    }

    public void setPortVlanId(Integer portVlanId) {
        this.portVlanId = portVlanId;
    }

    /**
     * The four YES/NO holders share the same codes, 0 for NO and 1 for YES. Because both fields
     * and constants are Integer objects, equals compares their values, whereas == compares
     * references.
     */
    public static final class AUTO_NEG_ENABLED_ENUM {
        public static final Integer NO = 0;

        public static final Integer YES = 1;
    }

    public static final class AUTO_NEG_SUPPORTED_ENUM {
        public static final Integer NO = 0;

        public static final Integer YES = 1;
    }

    public static final class LINK_AGGREGATION_ENABLED_ENUM {
        public static final Integer NO = 0;

        public static final Integer YES = 1;
    }

    public static final class LINK_AGGREGATION_SUPPORTED_ENUM {
        public static final Integer NO = 0;

        public static final Integer YES = 1;
    }

    /**
     * MAU type codes are listed out of numeric order, but every integer from 0 to 49 appears
     * exactly once. AUI sits at 17, and the 40G and 100G codes occupy 41 to 49.
     */
    public static final class OPER_MAU_TYPE_ENUM {
        public static final Integer DOT3_MAU_TYPE_AUI = 17;
        public static final Integer DOT3_MAU_TYPE_FOIRL = 19;
        public static final Integer DOT3_MAU_TYPE10_BASE_FB = 23;
        public static final Integer DOT3_MAU_TYPE10_BASE_FL = 24;
        public static final Integer DOT3_MAU_TYPE10_BASE_FLFD = 29;
        public static final Integer DOT3_MAU_TYPE10_BASE_FLHD = 28;
        public static final Integer DOT3_MAU_TYPE10_BASE_FP = 22;
        public static final Integer DOT3_MAU_TYPE10_BASE_T = 21;
        public static final Integer DOT3_MAU_TYPE10_BASE_TFD = 27;
        public static final Integer DOT3_MAU_TYPE10_BASE_THD = 26;
        public static final Integer DOT3_MAU_TYPE10_BASE2 = 20;
        public static final Integer DOT3_MAU_TYPE10_BASE5 = 18;
        public static final Integer DOT3_MAU_TYPE10_BROAD36 = 25;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_ER = 9;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_EW = 13;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_LR = 10;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_LW = 14;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_LX4 = 7;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_R = 8;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_SR = 11;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_SW = 15;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_W = 12;
        public static final Integer DOT3_MAU_TYPE10_GIG_BASE_X = 6;
        public static final Integer DOT3_MAU_TYPE100_BASE_FXFD = 34;
        public static final Integer DOT3_MAU_TYPE100_BASE_FXHD = 33;
        public static final Integer DOT3_MAU_TYPE100_BASE_T2_FD = 36;
        public static final Integer DOT3_MAU_TYPE100_BASE_T2_HD = 35;
        public static final Integer DOT3_MAU_TYPE100_BASE_T4 = 30;
        public static final Integer DOT3_MAU_TYPE100_BASE_TXFD = 32;
        public static final Integer DOT3_MAU_TYPE100_BASE_TXHD = 31;
        /**
         * The 1000BASE codes are split: the CX, SX and T variants use 0 to 5, while the X and LX
         * variants use 37 to 40, so a code's range does not tell its speed group.
         */
        public static final Integer DOT3_MAU_TYPE1000_BASE_CXFD = 3;
        public static final Integer DOT3_MAU_TYPE1000_BASE_CXHD = 2;
        public static final Integer DOT3_MAU_TYPE1000_BASE_LXFD = 40;
        public static final Integer DOT3_MAU_TYPE1000_BASE_LXHD = 39;
        public static final Integer DOT3_MAU_TYPE1000_BASE_SXFD = 1;
        public static final Integer DOT3_MAU_TYPE1000_BASE_SXHD = 0;
        public static final Integer DOT3_MAU_TYPE1000_BASE_TFD = 5;
        public static final Integer DOT3_MAU_TYPE1000_BASE_THD = 4;
        public static final Integer DOT3_MAU_TYPE1000_BASE_XFD = 38;
        public static final Integer DOT3_MAU_TYPE1000_BASE_XHD = 37;
        /**
         * UNKNOWN uses 16, inside the numeric run rather than at either end, so it cannot be
         * singled out by a bounds check.
         */
        public static final Integer UNKNOWN = 16;
        public static final Integer DOT3_MAU_TYPE40_GIG_BASE_KR4 = 41;
        public static final Integer DOT3_MAU_TYPE40_GIG_BASE_CR4 = 42;
        public static final Integer DOT3_MAU_TYPE40_GIG_BASE_SR4 = 43;
        public static final Integer DOT3_MAU_TYPE40_GIG_BASE_FR = 44;
        public static final Integer DOT3_MAU_TYPE40_GIG_BASE_LR4 = 45;
        public static final Integer DOT3_MAU_TYPE100_GIG_BASE_CR10 = 46;
        public static final Integer DOT3_MAU_TYPE100_GIG_BASE_SR10 = 47;
        public static final Integer DOT3_MAU_TYPE100_GIG_BASE_LR4 = 48;
        public static final Integer DOT3_MAU_TYPE100_GIG_BASE_ER4 = 49;
    }

    /**
     * Port ID subtype codes cover each integer from 0 (OTHER) to 7 (LOCAL) once, and they are
     * listed alphabetically rather than numerically.
     */
    public static final class PORT_ID_SUBTYPE_ENUM {
        public static final Integer AGENT_CIRCUIT_ID = 6;

        public static final Integer INTERFACE_ALIAS = 1;

        public static final Integer INTERFACE_NAME = 5;

        public static final Integer LOCAL = 7;

        public static final Integer MAC_ADDRESS = 3;

        public static final Integer NETWORK_ADDRESS = 4;

        public static final Integer OTHER = 0;

        public static final Integer PORT_COMPONENT = 2;

    }

}
