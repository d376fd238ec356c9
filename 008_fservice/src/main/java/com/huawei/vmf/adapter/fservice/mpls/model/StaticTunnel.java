/*
 * Holds the settings and state of one static MPLS tunnel as a deployable managed object. String
 * constants name each attribute. Nullable wrapper fields hold the values, and plain getters and
 * setters read and write them without any checks. Identity combines the parent's equality with
 * tunnelName, and hashCode is built from the same two parts, so the object behaves consistently as
 * a hash key. The reference collections can be set whole or grown with the add methods, which
 * create a list on first use; nested final classes group Integer codes named after fields such as
 * direction, expMode and lsrRole.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Static MPLS tunnel managed object.
 */
public class StaticTunnel extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * BackwardBkpLabel.
     */
    public static final String BACKWARD_BKP_LABEL = "backwardBkpLabel";

    /**
     * BackwardInLabel.
     */
    public static final String BACKWARD_IN_LABEL = "backwardInLabel";

    /**
     * BackwardNextHop.
     */
    public static final String BACKWARD_NEXT_HOP = "backwardNextHop";

    /**
     * BackwardOutLabel.
     */
    public static final String BACKWARD_OUT_LABEL = "backwardOutLabel";

    /**
     * Cbs.
     */
    public static final String CBS = "cbs";

    /**
     * Cir.
     */
    public static final String CIR = "cir";

    /**
     * Direction.
     */
    public static final String DIRECTION = "direction";

    /**
     * EgressLsrId.
     */
    public static final String EGRESS_LSR_ID = "egressLsrId";

    /**
     * EnterRingDirection.
     */
    public static final String ENTER_RING_DIRECTION = "enterRingDirection";

    /**
     * EnterRingId.
     */
    public static final String ENTER_RING_ID = "enterRingId";

    /**
     * EnterRingSinkNodeId.
     */
    public static final String ENTER_RING_SINK_NODE_ID = "enterRingSinkNodeId";

    /**
     * ExpMode.
     */
    public static final String EXP_MODE = "expMode";

    /**
     * ExpValue.
     */
    public static final String EXP_VALUE = "expValue";

    /**
     * ForwardBkpLabel.
     */
    public static final String FORWARD_BKP_LABEL = "forwardBkpLabel";

    /**
     * ForwardInLabel.
     */
    public static final String FORWARD_IN_LABEL = "forwardInLabel";

    /**
     * ForwardNextHop.
     */
    public static final String FORWARD_NEXT_HOP = "forwardNextHop";

    /**
     * ForwardOutLabel.
     */
    public static final String FORWARD_OUT_LABEL = "forwardOutLabel";

    /**
     * InBearerType.
     */
    public static final String IN_BEARER_TYPE = "inBearerType";


    /**
     * IncomingIfName.
     */
    public static final String INCOMING_IF_NAME = "incomingIfName";

    /**
     * IncomingTnlName.
     */
    public static final String INCOMING_TNL_NAME = "incomingTnlName";

    /**
     * IngressLsrId.
     */
    public static final String INGRESS_LSR_ID = "ingressLsrId";

    /**
     * Lsp_tpEnable.
     */
    public static final String LSP_TP_ENABLE = "lsp_tpEnable";

    /**
     * LsrRole.
     */
    public static final String LSR_ROLE = "lsrRole";

    /**
     * Mtu.
     */
    public static final String MTU = "mtu";

    /**
     * OutBearerType.
     */
    public static final String OUT_BEARER_TYPE = "outBearerType";

    /**
     * OutgoingIfName.
     */
    public static final String OUTGOING_IF_NAME = "outgoingIfName";

    /**
     * OutgoingTnlName.
     */
    public static final String OUTGOING_TNL_NAME = "outgoingTnlName";

    /**
     * Pbs.
     */
    public static final String PBS = "pbs";

    /**
     * Pir.
     */
    public static final String PIR = "pir";

    /**
     * QuitRingDirection.
     */
    public static final String QUIT_RING_DIRECTION = "quitRingDirection";

    /**
     * QuitRingId.
     */
    public static final String QUIT_RING_ID = "quitRingId";

    /**
     * QuitRingSrcNodeId.
    */
    public static final String QUIT_RING_SRC_NODE_ID = "quitRingSrcNodeId";

    /**
     * RemainBwCt0.
     */
    public static final String REMAIN_BW_CT0 = "remainBwCt0";

    /**
     * StackableFlag.
     */
    public static final String STACKABLE_FLAG = "stackableFlag";

    /**
     * TnlGroupIndex.
     */
    public static final String TNL_GROUP_INDEX = "tnlGroupIndex";

    /**
     * TunnelLoop.
     */
    public static final String TUNNEL_LOOP = "tunnelLoop";

    /**
     * OamType.
     */
    public static final String OAM_TYPE = "oamType";

    /**
     * ResvForBinding.
     */
    public static final String RESV_FOR_BINDING = "resvForBinding";

    /**
     * SerialNum.
     */
    public static final String SERIAL_NUM = "serialNum";

    /**
     * TnlRefPwInfos.
     */
    public static final String TNL_REF_PW_INFOS = "tnlRefPwInfos";

    /**
     * TnlRefVpnInfos.
     */
    public static final String TNL_REF_VPN_INFOS = "tnlRefVpnInfos";

    /**
     * TrafficEnable.
     */
    public static final String TRAFFIC_ENABLE = "trafficEnable";

    /**
     * TunnelDescription.
     */
    public static final String TUNNEL_DESCRIPTION = "tunnelDescription";

    /**
     * TunnelId.
     */
    public static final String TUNNEL_ID = "tunnelId";

    /**
     * TunnelName.
     */
    public static final String TUNNEL_NAME = "tunnelName";

    /**
     * TunnelEnableStatus.
     */
    public static final String TUNNEL_ENABLE_STATUS = "tunnelEnableStatus";

    /**
     * UserLabel.
     */
    public static final String USER_LABEL = "userLabel";

    /**
     * Color.
     */
    public static final String COLOR = "color";

    /**
     * HardPipeEnable.
     */
    public static final String HARD_PIPE_ENABLE = "hardPipeEnable";

    /**
     * LspStatus.
     */
    public static final String LSP_STATUS = "lspStatus";

    /**
     * SliceInstanceId.
     */
    public static final String SLICE_INSTANCE_ID = "sliceInstanceId";

    /**
     * SliceInstanceDescr.
     */
    public static final String SLICE_INSTANCE_DESCR = "sliceInstanceDescr";

    /**
     * PolicyName.
     */
    public static final String POLICY_NAME = "policyName";

    /**
     * DevGroupName.
     */
    public static final String DEV_GROUP_NAME = "devGroupName";

    /**
     * BypassEnable.
     */
    public static final String BYPASS_ENABLE = "bypassEnable";

    /**
     * INGOING_TNL_NAME.
     */
    public static final String INGOING_TNL_NAME = "incomingTnlName";

    /**
     * BackwardBkpLabel.
     */
    private Long backwardBkpLabel;

    /**
     * BackwardInLabel.
     */
    private Long backwardInLabel;

    /**
     * BackwardNextHop.
     */
    private String backwardNextHop;

    /**
     * BackwardOutLabel.
     */
    private Long backwardOutLabel;

    /**
     * Cbs.
     */
    private Long cbs;

    /**
     * Cir.
     */
    private Long cir;

    /**
     * Direction.
     */
    private Integer direction;

    /**
     * EgressLsrId.
     */
    private String egressLsrId;

    /**
     * EnterRingDirection.
     */
    private Integer enterRingDirection;

    /**
     * EnterRingId.
     */
    private Integer enterRingId;

    /**
     * EnterRingSinkNodeId.
     */
    private Integer enterRingSinkNodeId;

    /**
     * ExpMode.
     */
    private Integer expMode;

    /**
     * ExpValue.
     */
    private Integer expValue;

    /**
     * Color.
     */
    private Integer color;

    /**
     * ForwardBkpLabel.
     */
    private Long forwardBkpLabel;

    /**
     * ForwardInLabel.
     */
    private Long forwardInLabel;

    /**
     * ForwardNextHop.
     */
    private String forwardNextHop;

    /**
     * ForwardOutLabel.
     */
    private Long forwardOutLabel;

    /**
     * InBearerType.
     */
    private Integer inBearerType;

    /**
     * IncomingIfName.
     */
    private String incomingIfName;

    /**
     * IngressLsrId.
     */
    private String ingressLsrId;

    /**
     * Lsp_tpEnable.
     */
    private Boolean lsp_tpEnable;

    /**
     * LsrRole.
     */
    private Integer lsrRole;

    /**
     * Mtu.
     */
    private Long mtu;

    /**
     * OutBearerType.
     */
    private Integer outBearerType;

    /**
     * OutgoingIfName.
     */
    private String outgoingIfName;

    /**
     * Pbs.
     */
    private Long pbs;

    /**
     * Pir.
     */
    private Long pir;

    /**
     * QuitRingDirection.
     */
    private Integer quitRingDirection;

    /**
     * QuitRingId.
     */
    private Integer quitRingId;

    /**
     * QuitRingSrcNodeId.
    */
    private Integer quitRingSrcNodeId;

    /**
     * RemainBwCt0.
     */
    private Long remainBwCt0;

    /**
     * StackableFlag.
     */
    private Boolean stackableFlag;

    /**
     * IncomingTnlName.
     */
    private String incomingTnlName;

    /**
     * OutgoingTnlName.
     */
    private String outgoingTnlName;

    /**
     * TnlGroupIndex.
     */
    private Integer tnlGroupIndex;

    /**
     * TunnelLoop.
     */
    private Boolean tunnelLoop;

    /**
     * OamType.
     */
    private Integer oamType;

    /**
     * ResvForBinding.
     */
    private Boolean resvForBinding;

    /**
     * SerialNum.
     */
    private String serialNum;

    /**
     * TnlRefPwInfos.
     */
    private Collection<TnlRefPwInfo> tnlRefPwInfos;

    /**
     * TnlRefVpnInfos.
     */
    private Collection<TnlRefVpnInfo> tnlRefVpnInfos;

    /**
     * TrafficEnable.
     */
    private Boolean trafficEnable;

    /**
     * TunnelDescription.
     */
    private String tunnelDescription;

    /**
     * TunnelId.
     */
    private Integer tunnelId;

    /**
     * TunnelName.
     */
    private String tunnelName;

    /**
     * UserLabel.
     */
    private String userLabel;

    /**
     * HardPipeEnable.
     */
    private Boolean hardPipeEnable;

    /**
     * LspStatus.
     */
    private Integer lspStatus;

    /**
     * SliceInstanceId.
     */
    private Integer sliceInstanceId;

    /**
     * SliceInstanceDescr.
     */
    private String sliceInstanceDescr;

    /**
     * PolicyName.
     */
    private String policyName;

    /**
     * DevGroupName.
     */
    private String devGroupName;

    /**
     * BypassEnable.
     */
    private Boolean bypassEnable;

    /**
     * Add Tunnel_PW REF INFO.
     *
     * @param tnlRefPwInfos tunnel ref pw info.
     */
    public void addTnlRefPwInfos(Collection<TnlRefPwInfo> tnlRefPwInfos) {
        // Spring's CollectionUtils.isEmpty is true for both null and empty input, so either
        // returns here with nothing changed. A field that was still null stays null rather than
        // becoming an empty list, which means callers of getTnlRefPwInfos must still handle null
        // after an add with nothing in it.
        if (CollectionUtils.isEmpty(tnlRefPwInfos)) {
            return;
        }
        // The list is created only when the first real elements arrive. After that, every later
        // add appends to the same instance, whether it is this ArrayList or a collection installed
        // earlier by setTnlRefPwInfos.
        if (null == this.tnlRefPwInfos) {
            this.tnlRefPwInfos = new ArrayList<TnlRefPwInfo>();
        }
        // Elements are appended as given, with no check against what is already there. With the
        // ArrayList created above, adding the same info twice keeps both entries. If the setter
        // installed a collection that rejects additions, addAll throws
        // UnsupportedOperationException under the Collection contract. If the setter installed the
        // caller's own collection, the caller sees these additions too.
        this.tnlRefPwInfos.addAll(tnlRefPwInfos);
    }

    /**
     * Add Tunnel_VPN REF INFO.
     *
     * @param tnlRefVpnInfos tunnel ref vpn info.
     */
    public void addTnlRefVpnInfos(Collection<TnlRefVpnInfo> tnlRefVpnInfos) {
        // Same early exit as the pseudowire list: a null or empty argument leaves tnlRefVpnInfos
        // exactly as it was, including null.
        if (CollectionUtils.isEmpty(tnlRefVpnInfos)) {
            return;
        }
        // Lazily creates the backing ArrayList, so a tunnel that never receives VPN references
        // keeps a null field rather than an empty list.
        if (null == this.tnlRefVpnInfos) {
            this.tnlRefVpnInfos = new ArrayList<TnlRefVpnInfo>();
        }
        // Appends in argument order and keeps duplicates when this is the ArrayList made above.
        // Otherwise it behaves as the installed collection's addAll does.
        this.tnlRefVpnInfos.addAll(tnlRefVpnInfos);
    }

    /**
     * Object instance comparison method.
     *
     * @param obj Objects to be compared
     * @return Whether the two objects are equal
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference means equal without any further checks, which also makes x.equals(x) true
        // cheaply.
        if (this == obj) {
            return true;
        }
        // Parent fields are compared first, so two tunnels that match on tunnelName but differ in
        // whatever the parent compares are unequal. This check runs before the class check below.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class, not instanceof. A subclass instance is never
        // equal to a StaticTunnel, which keeps equals symmetric between the two.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the class check above passed.
        final StaticTunnel other = (StaticTunnel) obj;
        // Only tunnelName is compared beyond the parent. Two tunnels with different tunnelId,
        // labels or next hops but the same name and matching parent parts are equal.
        // Objects.equals makes two null names equal and a null name never equal to a non-null one.
        return Objects.equals(tunnelName, other.tunnelName);
    }

    /**
     * BackwardBkpLabel.
     *
     * @return BackwardBkpLabel.
     */
    public Long getBackwardBkpLabel() {
        return backwardBkpLabel;
    }

    /**
     * BackwardInLabel.
     *
     * @return BackwardInLabel.
     */
    public Long getBackwardInLabel() {
        return backwardInLabel;
    }

    /**
     * BackwardNextHop.
     *
     * @return BackwardNextHop.
     */
    public String getBackwardNextHop() {
        return backwardNextHop;
    }

    /**
     * BackwardOutLabel.
     *
     * @return BackwardOutLabel.
     */
    public Long getBackwardOutLabel() {
        return backwardOutLabel;
    }

    /**
     * Cbs.
     *
     * @return Cbs.
     */
    public Long getCbs() {
        return cbs;
    }

    /**
     * Cir.
     *
     * @return Cir.
     */
    public Long getCir() {
        return cir;
    }

    /**
     * Direction.
     *
     * @return Direction.
     */
    public Integer getDirection() {
        // The value is meant to match DIRECTION_ENUM (1 bidirectional, 0 unidirectional), but
        // nothing enforces this. It is null until setDirection is called.
        return direction;
    }

    /**
     * EgressLsrId.
     *
     * @return EgressLsrId.
     */
    public String getEgressLsrId() {
        return egressLsrId;
    }

    /**
     * EnterRingDirection.
     *
     * @return EnterRingDirection.
     */
    public Integer getEnterRingDirection() {
        return enterRingDirection;
    }

    /**
     * EnterRingId.
     *
     * @return EnterRingId.
     */
    public Integer getEnterRingId() {
        return enterRingId;
    }

    /**
     * EnterRingSinkNodeId.
     *
     * @return EnterRingSinkNodeId.
     */
    public Integer getEnterRingSinkNodeId() {
        return enterRingSinkNodeId;
    }

    /**
     * ExpMode.
     *
     * @return ExpMode.
     */
    public Integer getExpMode() {
        // Holds whatever was set. EXP_MODE_ENUM names 1 as UNIFORM and 2 as PIPE, and no
        // conversion happens on read.
        return expMode;
    }

    /**
     * ExpValue.
     *
     * @return ExpValue.
     */
    public Integer getExpValue() {
        // May hold any Integer. EXP_VALUE_ENUM lists 0 to 7 and 255, and the getter returns the
        // stored object as is.
        return expValue;
    }

    /**
     * Get the features
     * @return features
     */
    @Override
    public FeatureName getFeatureName() {
        // Always reports FeatureName.MPLS, whatever the field values are, so every StaticTunnel
        // instance is tied to that feature.
        return FeatureName.MPLS;
    }

    /**
     * ForwardBkpLabel.
     *
     * @return ForwardBkpLabel.
     */
    public Long getForwardBkpLabel() {
        return forwardBkpLabel;
    }

    /**
     * ForwardInLabel.
     *
     * @return ForwardInLabel.
     */
    public Long getForwardInLabel() {
        return forwardInLabel;
    }

    /**
     * ForwardNextHop.
     *
     * @return ForwardNextHop.
     */
    public String getForwardNextHop() {
        return forwardNextHop;
    }

    /**
     * ForwardOutLabel.
     *
     * @return ForwardOutLabel.
     */
    public Long getForwardOutLabel() {
        return forwardOutLabel;
    }

    /**
     * InBearerType.
     *
     * @return InBearerType.
     */
    public Integer getInBearerType() {
        return inBearerType;
    }

    /**
     * IncomingIfName.
     *
     * @return IncomingIfName.
     */
    public String getIncomingIfName() {
        return incomingIfName;
    }

    /**
     * IngressLsrId.
     *
     * @return IngressLsrId.
     */
    public String getIngressLsrId() {
        return ingressLsrId;
    }

    /**
     * Lsp_tpEnable.
     *
     * @return Lsp_tpEnable.
     */
    public Boolean getLsp_tpEnable() {
        return lsp_tpEnable;
    }

    /**
     * LsrRole.
     *
     * @return LsrRole.
     */
    public Integer getLsrRole() {
        // Returns the raw code. LSR_ROLE_ENUM maps 1 to ingress, 2 to transit and 3 to egress, and
        // null means it was never set.
        return lsrRole;
    }

    /**
     * Mtu.
     *
     * @return Mtu.
     */
    public Long getMtu() {
        return mtu;
    }

    /**
     * OutBearerType.
     *
     * @return OutBearerType.
     */
    public Integer getOutBearerType() {
        return outBearerType;
    }

    /**
     * OutgoingIfName.
     *
     * @return OutgoingIfName.
     */
    public String getOutgoingIfName() {
        return outgoingIfName;
    }

    /**
     * Pbs.
     *
     * @return Pbs.
     */
    public Long getPbs() {
        return pbs;
    }

    /**
     * Pir.
     *
     * @return Pir.
     */
    public Long getPir() {
        return pir;
    }

    /**
     * QuitRingDirection.
     *
     * @return QuitRingDirection.
     */
    public Integer getQuitRingDirection() {
        return quitRingDirection;
    }

    /**
     * QuitRingId.
     *
     * @return QuitRingId.
     */
    public Integer getQuitRingId() {
        return quitRingId;
    }

    /**
     * QuitRingSrcNodeId.
    *
    * @return QuitRingSrcNodeId.
    */
    public Integer getQuitRingSrcNodeId() {
        return quitRingSrcNodeId;
    }

    /**
     * RemainBwCt0.
     *
     * @return RemainBwCt0.
     */
    public Long getRemainBwCt0() {
        return remainBwCt0;
    }

    /**
     * StackableFlag.
     *
     * @return StackableFlag.
     */
    public Boolean getStackableFlag() {
        return stackableFlag;
    }

    /**
     * ResvForBinding.
     *
     * @return ResvForBinding.
     */
    public Boolean getResvForBinding() {
        return resvForBinding;
    }

    /**
     * SerialNum.
     *
     * @return SerialNum.
     */
    @Override
    public String getSerialNum() {
        // Overrides the parent accessor and reads the serialNum field declared in this class, so
        // it returns what setSerialNum stored here.
        return serialNum;
    }

    /**
     * TnlRefPwInfos.
     *
     * @return TnlRefPwInfos.
     */
    public Collection<TnlRefPwInfo> getTnlRefPwInfos() {
        // Returns the live collection, not a copy. Changes made through this reference change the
        // tunnel's state. It is null when neither the setter nor a non-empty add has run.
        return tnlRefPwInfos;
    }

    /**
     * TnlRefVpnInfos.
     *
     * @return TnlRefVpnInfos.
     */
    public Collection<TnlRefVpnInfo> getTnlRefVpnInfos() {
        // Also returns the live reference or null. Callers that iterate must check for null, since
        // an empty add leaves the field unset.
        return tnlRefVpnInfos;
    }

    /**
     * TrafficEnable.
     *
     * @return TrafficEnable.
     */
    public Boolean getTrafficEnable() {
        return trafficEnable;
    }

    /**
     * TunnelDescription.
     *
     * @return TunnelDescription.
     */
    public String getTunnelDescription() {
        return tunnelDescription;
    }

    /**
     * TunnelId.
     *
     * @return TunnelId.
     */
    public Integer getTunnelId() {
        return tunnelId;
    }

    /**
     * TunnelName.
     *
     * @return TunnelName.
     */
    public String getTunnelName() {
        // tunnelName is the only field of this class used by equals and hashCode, so it acts as
        // the tunnel's key among objects whose parent parts match.
        return tunnelName;
    }

    /**
     * UserLabel.
     *
     * @return UserLabel.
     */
    public String getUserLabel() {
        return userLabel;
    }

    /**
     * Color.
     *
     * @return Color.
     */
    public Integer getColor() {
        // Returns the raw Integer. COLOR_ENUM names 1 red, 2 yellow and 3 green.
        return color;
    }

    /**
     * Color.
     *
     * @param color color.
     */
    public void setColor(Integer color) {
        // Accepts any Integer, including null or codes outside COLOR_ENUM, with no validation.
        this.color = color;
    }

    /**
     * Tostring.
     *
     * @return String.
     */
    @Override
    public String toString() {
        // Builds a one-line dump of the tunnel for logs. The output leaves out stackableFlag,
        // incomingTnlName, outgoingTnlName, devGroupName and bypassEnable, so tunnels that differ
        // only in those print the same.
        StringBuilder builder = new StringBuilder();
        // getSimpleName uses the runtime class, so a subclass prints its own name in front of the
        // bracket.
        builder.append(this.getClass().getSimpleName()).append(" [");
        builder.append("devID=");
        // Device and VR ids come from the parent's getters and are printed first to locate the
        // tunnel. A null value appends the text null.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", backwardNextHop=");
        // StringBuilder.append(Object) writes null fields as the four letters null, so an unset
        // value and the literal string null look alike in the output.
        builder.append(backwardNextHop);
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", egressLsrId=");
        builder.append(egressLsrId);
        builder.append(", forwardNextHop=");
        builder.append(forwardNextHop);
        builder.append(", incomingIfName=");
        builder.append(incomingIfName);
        builder.append(", ingressLsrId=");
        builder.append(ingressLsrId);
        builder.append(", outgoingIfName=");
        builder.append(outgoingIfName);
        builder.append(", policyName=");
        builder.append(policyName);
        builder.append(", serialNum=");
        builder.append(serialNum);
        builder.append(", sliceInstanceDescr=");
        builder.append(sliceInstanceDescr);
        builder.append(", tunnelDescription=");
        builder.append(tunnelDescription);
        builder.append(", userLabel=");
        builder.append(userLabel);
        builder.append(", backwardBkpLabel=");
        builder.append(backwardBkpLabel);
        builder.append(", backwardInLabel=");
        builder.append(backwardInLabel);
        builder.append(", backwardOutLabel=");
        builder.append(backwardOutLabel);
        builder.append(", cbs=");
        builder.append(cbs);
        builder.append(", cir=");
        builder.append(cir);
        builder.append(", direction=");
        builder.append(direction);
        builder.append(", enterRingDirection=");
        builder.append(enterRingDirection);
        builder.append(", enterRingId=");
        builder.append(enterRingId);
        builder.append(", enterRingSinkNodeId=");
        builder.append(enterRingSinkNodeId);
        builder.append(", expMode=");
        builder.append(expMode);
        builder.append(", expValue=");
        builder.append(expValue);
        builder.append(", color=");
        builder.append(color);
        builder.append(", forwardBkpLabel=");
        builder.append(forwardBkpLabel);
        builder.append(", forwardInLabel=");
        builder.append(forwardInLabel);
        builder.append(", forwardOutLabel=");
        builder.append(forwardOutLabel);
        builder.append(", hardPipeEnable=");
        builder.append(hardPipeEnable);
        builder.append(", inBearerType=");
        builder.append(inBearerType);
        builder.append(", lsp_tpEnable=");
        builder.append(lsp_tpEnable);
        builder.append(", lspStatus=");
        builder.append(lspStatus);
        builder.append(", lsrRole=");
        builder.append(lsrRole);
        builder.append(", mtu=");
        builder.append(mtu);
        builder.append(", oamType=");
        builder.append(oamType);
        builder.append(", outBearerType=");
        builder.append(outBearerType);
        builder.append(", pbs=");
        builder.append(pbs);
        builder.append(", pir=");
        builder.append(pir);
        builder.append(", quitRingDirection=");
        builder.append(quitRingDirection);
        builder.append(", quitRingId=");
        builder.append(quitRingId);
        builder.append(", quitRingSrcNodeId=");
        builder.append(quitRingSrcNodeId);
        builder.append(", remainBwCt0=");
        builder.append(remainBwCt0);
        builder.append(", resvForBinding=");
        builder.append(resvForBinding);
        builder.append(", sliceInstanceId=");
        builder.append(sliceInstanceId);
        builder.append(", tnlGroupIndex=");
        builder.append(tnlGroupIndex);
        builder.append(", tnlRefPwInfos=");
        // Collections print through their own toString. For the ArrayList created by the add
        // methods, that is a bracketed, comma-separated list of each element's toString; a null
        // field prints null.
        builder.append(tnlRefPwInfos);
        builder.append(", tnlRefVpnInfos=");
        builder.append(tnlRefVpnInfos);
        builder.append(", trafficEnable=");
        builder.append(trafficEnable);
        builder.append(", tunnelId=");
        builder.append(tunnelId);
        builder.append(", tunnelLoop=");
        builder.append(tunnelLoop);
        // Closes the bracket opened after the class name. Every field is preceded by a comma and
        // space except devID, which follows the bracket directly.
        builder.append("]");
        return builder.toString();
    }

    /**
     * The object's hashCode
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // Uses 31 as the multiplier, the usual odd prime for combining hash parts.
        final int prime = 31;
        // Starts from the parent's hash, so the parent fields in equals also shape the hash and
        // equal objects get equal hashes.
        int result = super.hashCode();
        // Mixes in the name, using 0 for null to match Objects.equals treating two nulls as equal.
        // For example, a parent hash of 5 with name "a" (hash 97) gives 31*5+97 = 252, and with a
        // null name gives 155. The int arithmetic wraps on overflow.
        result = prime * result + (tunnelName == null ? 0 : tunnelName.hashCode());
        return result;
    }

    /**
     * BackwardBkpLabel.
     *
     * @param backwardBkpLabel
     *            Long.
     */
    public void setBackwardBkpLabel(Long backwardBkpLabel) {
        // Plain assignment. None of the label setters check the value, so negative or null labels
        // are stored as given.
        this.backwardBkpLabel = backwardBkpLabel;
    }

    /**
     * BackwardInLabel.
     *
     * @param backwardInLabel
     *            Long.
     */
    public void setBackwardInLabel(Long backwardInLabel) {
        this.backwardInLabel = backwardInLabel;
    }

    /**
     * BackwardNextHop.
     *
     * @param backwardNextHop
     *            String.
     */
    public void setBackwardNextHop(String backwardNextHop) {
        this.backwardNextHop = backwardNextHop;
    }

    /**
     * BackwardOutLabel.
     *
     * @param backwardOutLabel
     *            Long.
     */
    public void setBackwardOutLabel(Long backwardOutLabel) {
        this.backwardOutLabel = backwardOutLabel;
    }

    /**
     * Cbs.
     *
     * @param cbs
     *            Long.
     */
    public void setCbs(Long cbs) {
        this.cbs = cbs;
    }

    /**
     * Cir.
     *
     * @param cir
     *            Long.
     */
    public void setCir(Long cir) {
        this.cir = cir;
    }

    /**
     * Direction.
     *
     * @param direction
     *            Integer.
     */
    public void setDirection(Integer direction) {
        // Stores the code unchecked. Use DIRECTION_ENUM.BIDIRECTIONAL (1) or UNIDIRECTIONAL (0) so
        // readers of getDirection see a known value.
        this.direction = direction;
    }

    /**
     * EgressLsrId.
     *
     * @param egressLsrId
     *            String.
     */
    public void setEgressLsrId(String egressLsrId) {
        this.egressLsrId = egressLsrId;
    }

    /**
     * EnterRingDirection.
     *
     * @param enterRingDirection
     *            Integer.
     */
    public void setEnterRingDirection(Integer enterRingDirection) {
        // ENTER_RING_DIRECTION_ENUM offers 1 east and 2 west. Any other Integer, or null, is
        // stored as given.
        this.enterRingDirection = enterRingDirection;
    }

    /**
     * EnterRingId.
     *
     * @param enterRingId
     *            Integer.
     */
    public void setEnterRingId(Integer enterRingId) {
        this.enterRingId = enterRingId;
    }

    /**
     * EnterRingSinkNodeId.
     *
     * @param enterRingSinkNodeId
     *            Integer.
     */
    public void setEnterRingSinkNodeId(Integer enterRingSinkNodeId) {
        this.enterRingSinkNodeId = enterRingSinkNodeId;
    }

    /**
     * ExpMode.
     *
     * @param expMode
     *            Integer.
     */
    public void setExpMode(Integer expMode) {
        // EXP_MODE_ENUM.UNIFORM is 1 and PIPE is 2. The setter does not reject other numbers.
        this.expMode = expMode;
    }

    /**
     * ExpValue.
     *
     * @param expValue
     *            Integer.
     */
    public void setExpValue(Integer expValue) {
        // Intended codes come from EXP_VALUE_ENUM, 0 for BE up to 7 for CS7, or 255 for NONE. The
        // setter stores any Integer unchanged.
        this.expValue = expValue;
    }

    /**
     * ForwardBkpLabel.
     *
     * @param forwardBkpLabel
     *            Long.
     */
    public void setForwardBkpLabel(Long forwardBkpLabel) {
        this.forwardBkpLabel = forwardBkpLabel;
    }

    /**
     * ForwardInLabel.
     *
     * @param forwardInLabel
     *            Long.
     */
    public void setForwardInLabel(Long forwardInLabel) {
        this.forwardInLabel = forwardInLabel;
    }

    /**
     * ForwardNextHop.
     *
     * @param forwardNextHop
     *            String.
     */
    public void setForwardNextHop(String forwardNextHop) {
        this.forwardNextHop = forwardNextHop;
    }

    /**
     * ForwardOutLabel.
     *
     * @param forwardOutLabel
     *            Long.
     */
    public void setForwardOutLabel(Long forwardOutLabel) {
        this.forwardOutLabel = forwardOutLabel;
    }

    /**
     * InBearerType.
     *
     * @param inBearerType
     *            Integer.
     */
    public void setInBearerType(Integer inBearerType) {
        // IN_BEARER_TYPE_ENUM gives 0 interface, 1 ring and 2 tunnel. The value is stored without
        // a check.
        this.inBearerType = inBearerType;
    }

    /**
     * IncomingIfName.
     *
     * @param incomingIfName
     *            String.
     */
    public void setIncomingIfName(String incomingIfName) {
        this.incomingIfName = incomingIfName;
    }

    /**
     * IngressLsrId.
     *
     * @param ingressLsrId
     *            String.
     */
    public void setIngressLsrId(String ingressLsrId) {
        this.ingressLsrId = ingressLsrId;
    }

    /**
     * Lsp_tpEnable.
     *
     * @param lsp_tpEnable
     *            Boolean.
     */
    public void setLsp_tpEnable(Boolean lsp_tpEnable) {
        this.lsp_tpEnable = lsp_tpEnable;
    }

    /**
     * LsrRole.
     *
     * @param lsrRole
     *            Integer.
     */
    public void setLsrRole(Integer lsrRole) {
        // Stores the role code unchecked. LSR_ROLE_ENUM gives 1 ingress, 2 transit and 3 egress.
        this.lsrRole = lsrRole;
    }

    /**
     * Mtu.
     *
     * @param mtu
     *            Long.
     */
    public void setMtu(Long mtu) {
        this.mtu = mtu;
    }

    /**
     * OutBearerType.
     *
     * @param outBearerType
     *            Integer.
     */
    public void setOutBearerType(Integer outBearerType) {
        // OUT_BEARER_TYPE_ENUM uses the same numbers as the incoming side: 0 interface, 1 ring, 2
        // tunnel.
        this.outBearerType = outBearerType;
    }

    /**
     * OutgoingIfName.
     *
     * @param outgoingIfName
     *            String.
     */
    public void setOutgoingIfName(String outgoingIfName) {
        this.outgoingIfName = outgoingIfName;
    }

    /**
     * Pbs.
     *
     * @param pbs
     *            Long.
     */
    public void setPbs(Long pbs) {
        this.pbs = pbs;
    }

    /**
     * Pir.
     *
     * @param pir
     *            Long.
     */
    public void setPir(Long pir) {
        this.pir = pir;
    }

    /**
     * QuitRingDirection.
     *
     * @param quitRingDirection
     *            Integer.
     */
    public void setQuitRingDirection(Integer quitRingDirection) {
        // QUIT_RING_DIRECTION_ENUM repeats the ring codes, 1 east and 2 west.
        this.quitRingDirection = quitRingDirection;
    }

    /**
     * QuitRingId.
     *
     * @param quitRingId
     *            Integer.
     */
    public void setQuitRingId(Integer quitRingId) {
        this.quitRingId = quitRingId;
    }

    /**
     * QuitRingSrcNodeId.
     *
     * @param quitRingSrcNodeId
     *     Integer.
    */
    public void setQuitRingSrcNodeId(Integer quitRingSrcNodeId) {
        this.quitRingSrcNodeId = quitRingSrcNodeId;
    }

    /**
     * RemainBwCt0.
     *
     * @param remainBwCt0
     *            Long.
     */
    public void setRemainBwCt0(Long remainBwCt0) {
        this.remainBwCt0 = remainBwCt0;
    }

    /**
     * StackableFlag.
     *
     * @param stackableFlag
     *            Boolean.
     */
    public void setStackableFlag(Boolean stackableFlag) {
        // The field is a Boolean, while STACKABLE_FLAG_ENUM holds the Integer codes 0 and 1.
        // Callers pass true or false here rather than those constants.
        this.stackableFlag = stackableFlag;
    }

    /**
     * IncomingTnlName.
     *
     * @param incomingTnlName
     *            String.
     */
    public void setIncomingTnlName(String incomingTnlName) {
        // Writes the same field as etIncomingTnlName, so whichever of the two runs last decides
        // the value.
        this.incomingTnlName = incomingTnlName;
    }

    /**
     * OutgoingTnlName.
     *
     * @param outgoingTnlName
     *            String.
     */
    public void setOutgoingTnlName(String outgoingTnlName) {
        this.outgoingTnlName = outgoingTnlName;
    }

    /**
     * TnlGroupIndex
     *
     * @return Integer
     */
    public Integer getTnlGroupIndex() {
        return tnlGroupIndex;
    }

    /**
     * TnlGroupIndex.
     *
     * @param tnlGroupIndex
     *            Integer.
     */
    public void setTnlGroupIndex(Integer tnlGroupIndex) {
        this.tnlGroupIndex = tnlGroupIndex;
    }

    /**
     * getTunnelLoop
     *
     * @return Boolean
     */
    public Boolean getTunnelLoop() {
        return tunnelLoop;
    }

    /**
     * TunnelLoop.
     *
     * @param tunnelLoop
     *            Boolean.
     */
    public void setTunnelLoop(Boolean tunnelLoop) {
        this.tunnelLoop = tunnelLoop;
    }

    /**
     * getOamType
     *
     * @return Integer
     */
    public Integer getOamType() {
        return oamType;
    }

    /**
     * OamType.
     *
     * @param oamType
     *            Integer.
     */
    public void setOamType(Integer oamType) {
        // OAM_TYPE_ENUM gives 0 OAM, 1 TPOAM and 2 INVALID. The value is stored unchecked.
        this.oamType = oamType;
    }

    /**
     * ResvForBinding.
     *
     * @param resvForBinding
     *            Boolean.
     */
    public void setResvForBinding(Boolean resvForBinding) {
        this.resvForBinding = resvForBinding;
    }

    /**
     * SerialNum.
     *
     * @param serialNum
     *            String.
     */
    @Override
    public void setSerialNum(String serialNum) {
        // Overrides the parent setter and stores into this class's serialNum field, which is the
        // one getSerialNum and toString read.
        this.serialNum = serialNum;
    }

    /**
     * TnlRefPwInfos.
     *
     * @param tnlRefPwInfos
     *            Collection(TnlRefPwInfo).
     */
    public void setTnlRefPwInfos(Collection<TnlRefPwInfo> tnlRefPwInfos) {
        // Keeps the caller's collection itself, not a copy. Later addTnlRefPwInfos calls append
        // into that same object, and a null argument sets the field back to unset.
        this.tnlRefPwInfos = tnlRefPwInfos;
    }

    /**
     * TnlRefVpnInfos.
     *
     * @param tnlRefVpnInfos
     *            Collection(TnlRefVpnInfo).
     */
    public void setTnlRefVpnInfos(Collection<TnlRefVpnInfo> tnlRefVpnInfos) {
        // Stores the given reference directly. Mutations by the caller after this call show
        // through getTnlRefVpnInfos, and the add method writes into it.
        this.tnlRefVpnInfos = tnlRefVpnInfos;
    }

    /**
     * TrafficEnable.
     *
     * @param trafficEnable
     *            Boolean.
     */
    public void setTrafficEnable(Boolean trafficEnable) {
        this.trafficEnable = trafficEnable;
    }

    /**
     * TunnelDescription.
     *
     * @param tunnelDescription
     *            String.
     */
    public void setTunnelDescription(String tunnelDescription) {
        this.tunnelDescription = tunnelDescription;
    }

    /**
     * TunnelId.
     *
     * @param tunnelId
     *            Integer.
     */
    public void setTunnelId(Integer tunnelId) {
        this.tunnelId = tunnelId;
    }

    /**
     * TunnelName.
     *
     * @param tunnelName
     *            String.
     */
    public void setTunnelName(String tunnelName) {
        // Changing the name changes equals and hashCode. An instance already held in a hash-based
        // set or map must be removed before this call and added back after, or later lookups will
        // miss it.
        this.tunnelName = tunnelName;
    }

    /**
     * UserLabel.
     *
     * @param userLabel
     *            String.
     */
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    /**
     * HardPipeEnable
     *
     * @return Boolean
     */
    public Boolean getHardPipeEnable() {
        return hardPipeEnable;
    }

    /**
     * HardPipeEnable.
     *
     * @param hardPipeEnable
     *            Boolean.
     */
    public void setHardPipeEnable(Boolean hardPipeEnable) {
        this.hardPipeEnable = hardPipeEnable;
    }

    /**
     * LspStatus.
     *
     * @return lspStatus
     *            Integer.
     */
    public Integer getLspStatus() {
        return lspStatus;
    }


    /**
     * LspStatus.
     *
     * @param lspStatus
     *            Integer.
     */
    public void setLspStatus(Integer lspStatus) {
        // LSP_STATUS_ENUM names 0 down and 1 up. Other values are stored as given.
        this.lspStatus = lspStatus;
    }

    /**
     * SliceInstanceId.
     *
     * @return sliceInstanceId
     *            Integer.
     */
    public Integer getSliceInstanceId() {
        return sliceInstanceId;
    }

    /**
     * SliceInstanceId.
     *
     * @param sliceInstanceId
     *            Integer.
     */
    public void setSliceInstanceId(Integer sliceInstanceId) {
        this.sliceInstanceId = sliceInstanceId;
    }

    /**
     * SliceInstanceDescr.
     *
     * @return sliceInstanceDescr
     *            String.
     */
    public String getSliceInstanceDescr() {
        return sliceInstanceDescr;
    }

    /**
     * SliceInstanceDescr.
     *
     * @param sliceInstanceDescr
     *            String.
     */
    public void setSliceInstanceDescr(String sliceInstanceDescr) {
        this.sliceInstanceDescr = sliceInstanceDescr;
    }

    /**
     * PolicyName.
     *
     * @return policyName
     *            String.
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * PolicyName.
     *
     * @param policyName
     *            String.
     */
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * incomingTnlName.
     *
     * @return incomingTnlName
     *            String.
     */
    public String getIncomingTnlName() {
        return incomingTnlName;
    }

    /**
     * incomingTnlName.
     *
     * @param incomingTnlName
     *            String.
     */
    public void etIncomingTnlName(String incomingTnlName) {
        // Assigns incomingTnlName exactly as setIncomingTnlName does, so both methods write the
        // one field read by getIncomingTnlName.
        this.incomingTnlName = incomingTnlName;
    }

    /**
     * OutgoingTnlName.
     *
     * @return OutgoingTnlName
     *            String.
     */
    public String getOutgoingTnlName() {
        return outgoingTnlName;
    }

    /**
     * DevGroupName.
     *
     * @return DevGroupName
     *            String.
     */
    public String getDevGroupName() {
        return devGroupName;
    }

    /**
     * DevGroupName.
     *
     * @param devGroupName
     *            String.
     */
    public void setDevGroupName(String devGroupName) {
        this.devGroupName = devGroupName;
    }

    /**
     * BypassEnable.
     *
     * @return BypassEnable
     *            Boolean.
     */
    public Boolean getBypassEnable() {
        return bypassEnable;
    }

    /**
     * BypassEnable.
     *
     * @param bypassEnable
     *            Boolean.
     */
    public void setBypassEnable(Boolean bypassEnable) {
        this.bypassEnable = bypassEnable;
    }

    /**
     * Direction Constant Enumeration.
     *
     */
    public static final class DIRECTION_ENUM {

        /**
         * Direction codes are boxed Integers made with Integer.valueOf. Compare them to field
         * values with equals, since a field may hold a different Integer object with the same
         * number.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Bidrectional.
         */
        public final static Integer BIDIRECTIONAL = Integer.valueOf(1);

        /**
         * Unidrectional.
         */
        public final static Integer UNIDIRECTIONAL = Integer.valueOf(0);
    }

    /**
     * EnterRingDirection Constant Enumeration.
     *
     */
    public static final class ENTER_RING_DIRECTION_ENUM {

        /**
         * Ring entry directions: 1 east, 2 west. QUIT_RING_DIRECTION_ENUM uses the same numbers.
         */
        private static final long serialVersionUID = 1L;

        /**
         * East.
         */
        public final static Integer EAST = Integer.valueOf(1);

        /**
         * west.
         */
        public final static Integer WEST = Integer.valueOf(2);
    }

    /**
     * ExpMode Constant Enumeration.
     *
     */
    public static final class EXP_MODE_ENUM {

        /**
         * Codes for expMode. UNIFORM is 1 and PIPE is 2, declared here in the opposite order to
         * their numbers.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Pipe.
         */
        public final static Integer PIPE = Integer.valueOf(2);

        /**
         * Uniform.
         */
        public final static Integer UNIFORM = Integer.valueOf(1);
    }

    /**
     * OamType Constant Enumeration.
     *
     */
    public static final class OAM_TYPE_ENUM {

        /**
         * Codes for oamType: 0 OAM, 1 TPOAM and 2 INVALID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * OAM.
         */
        public final static Integer OAM = Integer.valueOf(0);

        /**
         * TPOAM.
         */
        public final static Integer TPOAM = Integer.valueOf(1);

        /**
         * Invalid.
         */
        public final static Integer INVALID = Integer.valueOf(2);
    }

    /**
     * Color Constant Enumeration.
     *
     */
    public static final class COLOR_ENUM {

        /**
         * Codes for color: 1 red, 2 yellow and 3 green. There is no zero code, so a value of 0
         * matches none of them.
         */
        private static final long serialVersionUID = 1L;

        /**
         * RED.
         */
        public final static Integer RED = Integer.valueOf(1);

        /**
         * YELLOW.
         */
        public final static Integer YELLOW = Integer.valueOf(2);

        /**
         * GREEN.
         */
        public final static Integer GREEN = Integer.valueOf(3);
    }

    /**
     * ExpValue Constant Enumeration.
     *
     */
    public static final class EXP_VALUE_ENUM {

        /**
         * Codes for expValue run from BE at 0 through CS7 at 7, with 255 for NONE. Integer.valueOf
         * caches only -128 to 127, so NONE's 255 is generally a separate object from another boxed
         * 255. Comparing with == can fail where equals succeeds.
         */
        private static final long serialVersionUID = 1L;

        /**
         * AF1.
         */
        public final static Integer AF1 = Integer.valueOf(1);

        /**
         * AF2.
         */
        public final static Integer AF2 = Integer.valueOf(2);

        /**
         * AF3.
         */
        public final static Integer AF3 = Integer.valueOf(3);

        /**
         * AF4.
         */
        public final static Integer AF4 = Integer.valueOf(4);

        /**
         * BE.
         */
        public final static Integer BE = Integer.valueOf(0);

        /**
         * CS6.
         */
        public final static Integer CS6 = Integer.valueOf(6);

        /**
         * CS7.
         */
        public final static Integer CS7 = Integer.valueOf(7);

        /**
         * EF.
         */
        public final static Integer EF = Integer.valueOf(5);

        /**
         * NONE.
         */
        public final static Integer NONE = Integer.valueOf(255);
    }

    /**
     * InBearerType Constant Enumeration.
     *
     */
    public static final class IN_BEARER_TYPE_ENUM {

        /**
         * Codes for inBearerType: 0 interface, 1 ring and 2 tunnel.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Interface.
         */
        public final static Integer INTERFACE = Integer.valueOf(0);

        /**
         * Ring.
         */
        public final static Integer RING = Integer.valueOf(1);

        /**
         * Tunnel.
         */
        public final static Integer TUNNEL = Integer.valueOf(2);
    }

    /**
     * LsrRole Constant Enumeration.
     *
     */
    public static final class LSR_ROLE_ENUM {

        /**
         * Codes for lsrRole. INGRESS is 1, TRANSIT is 2 and EGRESS is 3, even though EGRESS is
         * declared first.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Egress.
         */
        public final static Integer EGRESS = Integer.valueOf(3);

        /**
         * Ingress.
         */
        public final static Integer INGRESS = Integer.valueOf(1);

        /**
         * Transit.
         */
        public final static Integer TRANSIT = Integer.valueOf(2);
    }

    /**
     * OutBearerType Constant Enumeration.
     *
     */
    public static final class OUT_BEARER_TYPE_ENUM {

        /**
         * Same numbers as IN_BEARER_TYPE_ENUM, 0 to 2. Because Integer.valueOf caches that range,
         * the matching constants in the two classes are the same objects.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Interface.
         */
        public final static Integer INTERFACE = Integer.valueOf(0);

        /**
         * Ring.
         */
        public final static Integer RING = Integer.valueOf(1);

        /**
         * Tunnel.
         */
        public final static Integer TUNNEL = Integer.valueOf(2);
    }

    /**
     * QuitRingDirection Constant Enumeration.
     *
     */
    public static final class QUIT_RING_DIRECTION_ENUM {

        /**
         * Codes for quitRingDirection: 1 east, 2 west, matching the entry-side class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * East.
         */
        public final static Integer EAST = Integer.valueOf(1);

        /**
         * West.
         */
        public final static Integer WEST = Integer.valueOf(2);
    }

    /**
     * LspStatus Constant Enumeration.
     *
     */
    public static final class LSP_STATUS_ENUM {

        /**
         * Codes for lspStatus: 0 down and 1 up.
         */
        private static final long serialVersionUID = 1L;

        /**
         * LSP_STATUS_DOWN.
         */
        public final static Integer DOWN = Integer.valueOf(0);

        /**
         * LSP_STATUS_UP.
         */
        public final static Integer UP = Integer.valueOf(1);
    }

    /**
     * StackableFlag Constant Enumeration.
     *
     */
    public static final class STACKABLE_FLAG_ENUM {

        /**
         * Integer codes 0 for disable and 1 for enable. The stackableFlag field they are named
         * after is a Boolean.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Disable.
         */
        public final static Integer DISABLE = Integer.valueOf(0);

        /**
         * Enable.
         */
        public final static Integer ENABLE = Integer.valueOf(1);
    }

}
