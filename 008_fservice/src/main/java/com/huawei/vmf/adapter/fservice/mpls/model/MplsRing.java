/*
 * Models one MPLS ring as a VmfMO that reports the MPLS feature. It holds APS and timer settings,
 * the east and west outgoing interfaces, and the switch results and states for each side. It also
 * holds three child collections: sink nodes, payloads and virtual-node mappings. The collections
 * start null and are either replaced through setters or grown through add methods, which create an
 * ArrayList on first use. Identity rests on the base key and ringId alone, so settings, states and
 * children never affect equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * MPLS shared-protection ring: APS settings, the sink nodes with their labels, the tunnels it
 * carries and its virtual nodes.
 */
public class MplsRing extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each String constant spells a field's name exactly, so keep the constant in step when a
     * field is renamed.
     */
    public static final String RING_ID = "ringId";

    public static final String USER_LABEL = "userLabel";

    public static final String APS_EAST_ENABLE = "apsEastEnable";

    public static final String APS_WEST_ENABLE = "apsWestEnable";

    public static final String WTR_VALUE = "wtrValue";

    public static final String HOLDOFF_VALUE = "holdoffValue";

    public static final String OAM_TYPE = "oamType";

    public static final String EAST_OUT_IF = "eastOutIf";

    public static final String WEST_OUT_IF = "westOutIf";

    public static final String RING_SINK_NODES = "ringSinkNodes";

    public static final String RING_PAYLOADS = "ringPayloads";

    public static final String RING_MAP_VIRTUAL_NODES = "ringMapVirtualNodes";

    private Integer ringId;

    private String userLabel;

    /**
     * These are boxed Booleans, so each APS side may be true, false, or null when unset.
     */
    private Boolean apsEastEnable;

    private Boolean apsWestEnable;

    private Integer wtrValue;

    private Integer holdoffValue;

    private Integer oamType;

    private String eastOutIf;

    private String westOutIf;

    /**
     * The four east/west result and state fields have no name constants, unlike every configured
     * field above.
     */
    private Integer eastSwtichResult;

    private Integer eastState;

    private Integer westSwtichResult;

    private Integer westState;

    /**
     * This stays null until a setter or add method assigns it, so code reading the getter must
     * handle null as well as empty.
     */
    private Collection<RingSinkNode> ringSinkNodes;

    private Collection<RingPayload> ringPayloads;

    private Collection<RingMapVirtualNode> ringMapVirtualNodes;

    public Integer getRingId() {
        return ringId;
    }

    public void setRingId(Integer ringId) {
        this.ringId = ringId;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    public Boolean getApsEastEnable() {
        return apsEastEnable;
    }

    public void setApsEastEnable(Boolean apsEastEnable) {
        this.apsEastEnable = apsEastEnable;
    }

    public Boolean getApsWestEnable() {
        return apsWestEnable;
    }

    public void setApsWestEnable(Boolean apsWestEnable) {
        this.apsWestEnable = apsWestEnable;
    }

    public Integer getWtrValue() {
        return wtrValue;
    }

    public void setWtrValue(Integer wtrValue) {
        this.wtrValue = wtrValue;
    }

    public Integer getHoldoffValue() {
        return holdoffValue;
    }

    public void setHoldoffValue(Integer holdoffValue) {
        this.holdoffValue = holdoffValue;
    }

    public Integer getOamType() {
        return oamType;
    }

    public void setOamType(Integer oamType) {
        this.oamType = oamType;
    }

    public String getEastOutIf() {
        return eastOutIf;
    }

    public void setEastOutIf(String eastOutIf) {
        this.eastOutIf = eastOutIf;
    }

    public String getWestOutIf() {
        return westOutIf;
    }

    public void setWestOutIf(String westOutIf) {
        this.westOutIf = westOutIf;
    }

    public Integer getEastSwtichResult() {
        return eastSwtichResult;
    }

    public void setEastSwtichResult(Integer eastSwtichResult) {
        this.eastSwtichResult = eastSwtichResult;
    }

    public Integer getEastState() {
        return eastState;
    }

    public void setEastState(Integer eastState) {
        this.eastState = eastState;
    }

    public Integer getWestSwtichResult() {
        return westSwtichResult;
    }

    public void setWestSwtichResult(Integer westSwtichResult) {
        this.westSwtichResult = westSwtichResult;
    }

    public Integer getWestState() {
        return westState;
    }

    public void setWestState(Integer westState) {
        this.westState = westState;
    }

    public Collection<RingSinkNode> getRingSinkNodes() {
        return ringSinkNodes;
    }

    /**
     * Stores the given reference as is, so later add calls write into the caller's own collection.
     */
    public void setRingSinkNodes(Collection<RingSinkNode> ringSinkNodes) {
        this.ringSinkNodes = ringSinkNodes;
    }

    /**
     * Appends to the list, created on first use; a null or empty argument is ignored.
     */
    public void addRingSinkNodes(Collection<RingSinkNode> ringSinkNodes) {
        if (CollectionUtils.isEmpty(ringSinkNodes)) {
            return;
        }
        if (null == this.ringSinkNodes) {
            this.ringSinkNodes = new ArrayList<RingSinkNode>();
        }
        // addAll appends in the argument's iteration order and keeps duplicates. If the stored
        // collection came from setRingSinkNodes and does not support adding, this throws
        // UnsupportedOperationException.
        this.ringSinkNodes.addAll(ringSinkNodes);
    }

    public Collection<RingPayload> getRingPayloads() {
        return ringPayloads;
    }

    public void setRingPayloads(Collection<RingPayload> ringPayloads) {
        this.ringPayloads = ringPayloads;
    }

    /**
     * Appends to the list, created on first use; a null or empty argument is ignored.
     */
    public void addRingPayloads(Collection<RingPayload> ringPayloads) {
        if (CollectionUtils.isEmpty(ringPayloads)) {
            return;
        }
        // The list is created lazily, so a ring that never receives payloads keeps a null
        // collection rather than an empty list.
        if (null == this.ringPayloads) {
            this.ringPayloads = new ArrayList<RingPayload>();
        }
        this.ringPayloads.addAll(ringPayloads);
    }

    public Collection<RingMapVirtualNode> getRingMapVirtualNodes() {
        return ringMapVirtualNodes;
    }

    public void setRingMapVirtualNodes(Collection<RingMapVirtualNode> ringMapVirtualNodes) {
        this.ringMapVirtualNodes = ringMapVirtualNodes;
    }

    /**
     * Appends to the list, created on first use; a null or empty argument is ignored.
     */
    public void addRingMapVirtualNodes(Collection<RingMapVirtualNode> ringMapVirtualNodes) {
        if (CollectionUtils.isEmpty(ringMapVirtualNodes)) {
            return;
        }
        // This follows the same pattern as the other add methods: the list exists only once a
        // non-empty batch arrives.
        if (null == this.ringMapVirtualNodes) {
            this.ringMapVirtualNodes = new ArrayList<RingMapVirtualNode>();
        }
        this.ringMapVirtualNodes.addAll(ringMapVirtualNodes);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // For example, base h and ringId 7 give 31*h + 7, while a null ringId gives 31*h.
        result = prime * result + ((ringId == null) ? 0 : ringId.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus ringId.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base key is checked first, and a mismatch there ends the comparison before ringId is
        // read.
        if (!super.equals(obj)) {
            return false;
        }
        // The class must match exactly, so subclasses never compare equal and the cast below is
        // always valid.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MplsRing other = (MplsRing) obj;
        // Only ringId is compared, so two rings with the same id but different interfaces or
        // children are equal.
        return Objects.equals(ringId, other.ringId);
    }

    /**
     * Integer codes 0 (OAM) and 1 (TPOAM); setOamType still accepts any Integer, including null.
     */
    public static final class OAM_TYPE_ENUM {
        public static final Integer OAM = 0;
        public static final Integer TPOAM = 1;
    }
}
