/*
 * Holds the settings and live state of one detection instance on a tunnel: timing, mode, packet
 * type, reverse-direction options and local status. It is built as a deployable managed object
 * under the MPLSOAM feature. Tunnel name, tunnel id, ingress node id and service type, together
 * with whatever the parent compares, form the identity used by equals, hashCode and toString. The
 * three detection flags and the fdn are carried separately and copied between instances with
 * copyAdditionalInfo. The nested classes list the integer codes the Integer fields hold.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Most fields are boxed, so null means the value is not set, while the three detection flags are
 * primitives that start false.
 */
public class MplsOamTunnelExt extends DeployableMO {

    /**
     * Each string constant below holds the exact name of the like-named field, so a renamed field
     * needs its constant changed in step.
     */
    public static final String   AUTO_MODE_OVER_TIME    = "autoModeOverTime";

    public static final String   BDI_FREQUENCE          = "bdiFrequence";

    public static final String   COMPATIBILITY_MODE     = "compatibilityMode";

    public static final String   DETECT_FREQUENCE       = "detectFrequence";

    public static final String   DETECT_MODE            = "detectMode";

    public static final String   DETECT_PKT_TYPE        = "detectPktType";

    public static final String   CC_EXP                 = "ccExp";

    public static final String   INGRESS_LSR_ID         = "ingressLsrId";

    public static final String   LOCAL_DETECT_STATUS    = "localDetectStatus";

    public static final String   LOCAL_INVALID_TIME     = "localInvalidTime";

    public static final String   LSP_NAME               = "lspName";

    public static final String   OAM_ACTIVE_STATE       = "oamActiveState";

    public static final String   TUNNEL_DIRECTION       = "tunnelDirection";

    public static final String   AVAILABLE_STATE       = "availableState";

    public static final String   DEFECT_TYPE       = "defectType";

    public static final String   REVERSE_MODE           = "reverseMode";

    public static final String   REVERSE_TUNNEL_NAME    = "reverseTunnelName";

    public static final String   REVERSE_TUNNEL_ID      = "reverseTunnelId";

    public static final String   REVERSE_INGR_LSR_ID    = "reverseIngrLsrId";

    public static final String   RECEIVE_ENABLE         = "receiveEnable";

    public static final String   SEND_ENABLE            = "sendEnable";

    public static final String   SERVICE_TYPE           = "serviceType";

    public static final String   TUNNEL_ID              = "tunnelId";

    public static final String   TUNNEL_NAME            = "tunnelName";

    public static final String   TUNNEL_TYPE            = "tunnelType";

    public static final String   OAM_LOSS_SF = "oamLossSf";

    public static final String   OAM_LOSS_SD = "oamLossSd";

    /**
     * Fixed by the Java serialization rules so that instances written before a field change can
     * still be read back, as long as the changes stay compatible.
     */
    private static final long    serialVersionUID       = 5764722758544159982L;

    /**
     * Returned by getDefaultIngressLsrId; an all-zero address in dotted form.
     */
    public static final String   DEFAULT_INGRESS_LSR_ID = "0.0.0.0";

    // 自动问讯周期
    private Integer              autoModeOverTime;

    // BDI发送周期
    private Integer              bdiFrequence;

    // 实点sf
    private Integer              oamLossSf;

    // 实点sd
    private Integer              oamLossSd;
    // 兼容模式
    private Integer              compatibilityMode;
    // 连续检测周期
    private Integer              detectFrequence;

    /**
     * Holds a code from OAM_ACTIVE_STATE_ENUM, where 1 is active and 0 is not.
     */
    private Integer              oamActiveState;

    // 检测模式
    private Integer              detectMode;

    // 检测报文类型
    private Integer              detectPktType;

    // 检测报文优先级
    private Integer              ccExp;

    // 入节点ID号
    private String               ingressLsrId;

    // 双向检测-隧道
    private boolean              isDetectBidirectionalTunnel = false;

    // 双向检测-入节点
    private boolean              isDetectIngressTunnel       = false;

    /**
     * Copied by copyAdditionalInfo like the two flags above; none of the three flags takes part in
     * equals or hashCode.
     */
    private boolean              isDetectRevpTe              = false;
    // 本地检测状态
    private Integer              localDetectStatus;

    // OAM实例失效计时器
    private Long                 localInvalidTime;

    // TE中LSP名称
    private String               lspName;

    // 网管双向检测反向隧道报文接收开关
    private Boolean              receiveEnable;

    // 反向入节点ID
    private String reverseIngrLsrId;

    // 双向检测-反向模式
    private Integer reverseMode;

    // 双向检测-反向隧道名称
    private String reverseTunnelName;

    // 双向检测-反向候选路径标识
    private Integer reverseTunnelId;

    // 网管双向检测反向检测隧道报文发送开关
    private Boolean sendEnable;

    // 服务类型
    private Integer serviceType;

    // 双向检测-候选路径标识
    private Integer tunnelId;

    // 隧道名称
    private String tunnelName;

    // 方向，单双向
    private Integer tunnelDirection;

    /**
     * Takes codes from AVAILABLE_STATE_ENUM, where 0 means available, the reverse of the
     * active-state coding.
     */
    private Integer availableState;

    /**
     * Kept as free text, unlike the coded Integer fields.
     */
    private String defectType;

    public static String getDefaultIngressLsrId() {
        return DEFAULT_INGRESS_LSR_ID;
    }

    /**
     * Gives the tunnel id 0 as a boxed Integer.
     */
    public static Integer getDefaultTunnelID() {
        return 0;
    }

    /**
     * Copies only the three detection flags and the fdn from src, leaving every key and setting
     * field of this object as it was; a null src changes nothing.
     */
    public void copyAdditionalInfo(MplsOamTunnelExt src) {
        if (src == null) {
            return;
        }
        // 双向检测-隧道
        this.setDetectBidirectionalTunnel(src.isDetectBidirectionalTunnel);

        // 双向检测-入节点
        this.setDetectIngressTunnel(src.isDetectIngressTunnel);

        this.setDetectRevpTe(src.isDetectRevpTe);

        // The fdn comes from the parent class and is copied with the flags so both objects refer
        // to the same managed object.
        this.setFdn(src.getFdn());
    }

    /**
     * Always gives the fixed text "-", a placeholder egress tunnel name.
     */
    public static String getEgressTunnelNameOfRsvpTe() {
        return "-";
    }

    /**
     * Equality needs the parent's fields to match first, then the exact same runtime class, so a
     * subclass instance never equals an instance of this class.
     */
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

        MplsOamTunnelExt other = (MplsOamTunnelExt) obj;
        // Only these four fields are compared; Objects.equals treats two nulls as equal, so two
        // objects that both lack a tunnel name can still match.
        return Objects.equals(tunnelName, other.tunnelName) && Objects.equals(tunnelId, other.tunnelId)
            && Objects.equals(ingressLsrId, other.ingressLsrId)
            && Objects.equals(serviceType, other.serviceType);

    }

    public Integer getAutoModeOverTime() {
        return autoModeOverTime;
    }

    public Integer getBdiFrequence() {
        return bdiFrequence;
    }

    public Integer getCompatibilityMode() {
        return compatibilityMode;
    }

    public Integer getDetectMode() {
        return detectMode;
    }

    public Integer getDetectFrequence() {
        return detectFrequence;
    }

    public Integer getDetectPktType() {
        return detectPktType;
    }

    public Integer getCcExp() {
        return ccExp;
    }

    /**
     * Always reports MPLSOAM, whatever the field values.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSOAM;
    }

    public String getIngressLsrId() {
        return ingressLsrId;
    }

    public Integer getLocalDetectStatus() {
        return localDetectStatus;
    }

    public Long getLocalInvalidTime() {
        return localInvalidTime;
    }

    public String getLspName() {
        return lspName;
    }

    public Boolean getReceiveEnable() {
        return receiveEnable;
    }

    public String getReverseIngrLsrId() {
        return reverseIngrLsrId;
    }

    public Integer getReverseMode() {
        return reverseMode;
    }

    public Integer getReverseTunnelId() {
        return reverseTunnelId;
    }

    public String getReverseTunnelName() {
        return reverseTunnelName;
    }

    public Boolean getSendEnable() {
        return sendEnable;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public Integer getTunnelId() {
        return tunnelId;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    /**
     * Mixes the parent hash with a hash of the same four key fields equals compares, so equal
     * objects get equal hashes; the result is 31 times the parent hash plus selfHashCode, wrapping
     * on overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + selfHashCode();
        return result;
    }

    public boolean isDetectBidirectionalTunnel() {
        return isDetectBidirectionalTunnel;
    }

    public boolean isDetectIngressTunnel() {
        return isDetectIngressTunnel;
    }

    public boolean isDetectRevpTe() {
        return isDetectRevpTe;
    }

    public void setAutoModeOverTime(Integer autoModeOverTime) {
        this.autoModeOverTime = autoModeOverTime;
    }

    public void setBdiFrequence(Integer bdiFrequence) {
        this.bdiFrequence = bdiFrequence;
    }

    public void setCompatibilityMode(Integer compatibilityMode) {
        this.compatibilityMode = compatibilityMode;
    }

    /**
     * The parameter name differs from the field, so no this qualifier is needed.
     */
    public void setDetectBidirectionalTunnel(boolean isBidOam) {
        isDetectBidirectionalTunnel = isBidOam;
    }

    public void setDetectFrequence(Integer detectFrequence) {
        this.detectFrequence = detectFrequence;
    }

    public void setDetectIngressTunnel(boolean isIngress) {
        isDetectIngressTunnel = isIngress;
    }

    public void setDetectMode(Integer detectMode) {
        this.detectMode = detectMode;
    }

    public void setDetectPktType(Integer detectPktType) {
        this.detectPktType = detectPktType;
    }

    public void setDetectRevpTe(boolean isDetectRevpTe) {
        this.isDetectRevpTe = isDetectRevpTe;
    }

    public void setCcExp(Integer ccExp) {
        this.ccExp = ccExp;
    }

    public void setIngressLsrId(String ingressLsrId) {
        this.ingressLsrId = ingressLsrId;
    }

    public void setLocalDetectStatus(Integer localDetectStatus) {
        this.localDetectStatus = localDetectStatus;
    }

    public void setLocalInvalidTime(Long localInvalidTime) {
        this.localInvalidTime = localInvalidTime;
    }

    public void setLspName(String lspName) {
        this.lspName = lspName;
    }

    public void setReceiveEnable(Boolean receiveEnable) {
        this.receiveEnable = receiveEnable;
    }

    public void setReverseIngrLsrId(String reverseIngrLsrId) {
        this.reverseIngrLsrId = reverseIngrLsrId;
    }

    public void setReverseMode(Integer reverseMode) {
        this.reverseMode = reverseMode;
    }

    public void setReverseTunnelId(Integer reverseTunnelId) {
        this.reverseTunnelId = reverseTunnelId;
    }

    public void setReverseTunnelName(String reverseTunnelName) {
        this.reverseTunnelName = reverseTunnelName;
    }

    public void setSendEnable(Boolean sendEnable) {
        this.sendEnable = sendEnable;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setTunnelId(Integer tunnelId) {
        this.tunnelId = tunnelId;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public Integer getOamActiveState() {
        return oamActiveState;
    }

    public void setOamActiveState(Integer oamActiveState) {
        this.oamActiveState = oamActiveState;
    }

    /**
     * Joins device id, vr id and the four key fields, each with a leading bar; for example devID
     * D1, vrID 0, tunnel t1, id 5, no ingress id and service type 1 give "|D1|0|t1|5|null|1".
     */
    @Override
    public String toString() {
        // Null elements print as the text null instead of failing.
        Object[] keyFields = {getDevID(), getVrID(), getTunnelName(), getTunnelId(),
            getIngressLsrId(), getServiceType()};
        StringBuilder stringBuilder = new StringBuilder();
        for (Object elem : keyFields) {
            stringBuilder.append('|').append(elem);
        }
        return stringBuilder.toString();
    }

    private int selfHashCode() {
        return ("|" + tunnelName + "|" + tunnelId + "|" + ingressLsrId + "|" + serviceType).hashCode();
    }

    public Integer getTunnelDirection() {
        return tunnelDirection;
    }

    public void setTunnelDirection(Integer tunnelDirection) {
        this.tunnelDirection = tunnelDirection;
    }

    public Integer getOamLossSd() {
        return oamLossSd;
    }

    public void setOamLossSd(Integer oamLossSd) {
        this.oamLossSd = oamLossSd;
    }

    public Integer getOamLossSf() {
        return oamLossSf;
    }

    public void setOamLossSf(Integer oamLossSf) {
        this.oamLossSf = oamLossSf;
    }

    public Integer getAvailableState() {
        return availableState;
    }

    public void setAvailableState(Integer availableState) {
        this.availableState = availableState;
    }

    public String getDefectType() {
        return defectType;
    }

    public void setDefectType(String defectType) {
        this.defectType = defectType;
    }

    /**
     * Codes for bdiFrequence: 0 follows the detect frequency and 1 sends once per second.
     */
    public static final class BDI_FREQUENCE_ENUM {

        // 检测周期
        public static final Integer DETECT_FREQ  = 0;

        // 1；每秒
        public static final Integer PER_SECOND   = 1;
    }

    // 兼容模式
    public static final class COMPATIBILITY_MODE_ENUM {

        /**
         * Codes for compatibilityMode; 1 and 2 select between the two modes.
         */
        public static final Integer PTN_MODE   = 1;

        public static final Integer ROUTE_MODE = 2;
    }

    /**
     * Codes for detectFrequence rise with the interval: 1 is 3ms, then 10ms, 20ms, 50ms, 100ms,
     * 200ms and 500ms, up to 8 for 1s, so a larger code always means a slower check.
     */
    public static final class DETECT_FREQUENCE_ENUM {

        // 100ms
        public static final Integer INTERVAL100MS = 5;

        // 10ms
        public static final Integer INTERVAL10MS  = 2;

        // 1s
        public static final Integer INTERVAL1S    = 8;

        // 200ms
        public static final Integer INTERVAL200MS = 6;

        // 20ms
        public static final Integer INTERVAL20MS  = 3;

        // 3ms
        public static final Integer INTERVAL3MS   = 1;

        // 500ms
        public static final Integer INTERVAL500MS = 7;

        // 50ms
        public static final Integer INTERVAL50MS  = 4;
    }

    /**
     * Codes for detectMode: 0 is automatic and 1 is manual.
     */
    public static final class DETECT_MODE_ENUM {

        // 0：自动
        public static final Integer AUTO   = 0;

        // 1：手动
        public static final Integer MANUAL = 1;
    }

    /**
     * Codes for detectPktType, choosing between the CV and FFD formats.
     */
    public static final class DETECT_PKT_TYPE_ENUM {

        // 封装形式
        // 0：CV
        public static final Integer CV  = 0;

        // 1：FFD
        public static final Integer FFD = 1;
    }

    /**
     * Codes for localDetectStatus: 0 is the initial state, 1 to 4 describe the local end and 5 to
     * 8 the remote end in the same order (valid, defect valid, defect invalid, invalid), so each
     * remote code is its local code plus 4, as 2 and 6 are.
     */
    public static final class LOCAL_DETECT_STATUS_ENUM {

        // 初始化
        public static final Integer INIT                  = 0;

        // 本地故障无效
        public static final Integer LOCAL_DEFECT_INVALID  = 3;

        // 本地故障有效
        public static final Integer LOCAL_DEFECT_VALID    = 2;

        // 本地无效
        public static final Integer LOCAL_INVALID         = 4;

        // 本地有效
        public static final Integer LOCAL_VALID           = 1;

        // 远端故障无效
        public static final Integer REMOTE_DEFECT_INVALID = 7;

        // 远端故障有效
        public static final Integer REMOTE_DEFECT_VALID   = 6;

        // 远端无效
        public static final Integer REMOTE_INVALID        = 8;

        // 远端有效
        public static final Integer REMOTE_VALID          = 5;
    }

    /**
     * Codes for reverseMode: 0 gives the reverse direction its own instance and 1 shares the
     * forward instance.
     */
    public static class REVERSE_MODE_ENUM {

        // PRIVATE：私有OAM实例
        public static final Integer PRIVATE = 0;

        // SHARE：和正向共用OAM实例
        public static final Integer SHARE = 1;
    }

    /**
     * Codes for serviceType, which is part of the key: 1 is the ingress node, 2 and 3 are egress
     * nodes found by LSP name or by TTSI, and 4 covers detection tunnels and egress tunnel
     * services.
     */
    public static final class SERVICE_TYPE_ENUM {

        // 出节点-LSP_NAME
        public static final Integer EGRESS_LSPNAME = 2;

        // 出节点-TTSI
        public static final Integer EGRESS_TTSI    = 3;

        // 入节点
        public static final Integer INGRESS        = 1;
        
        // 检测隧道/出节点，隧道业务
        public static final Integer TE_CRLSP       = 4;
    }

    /**
     * Codes for oamActiveState, where 1 is active and 0 is not.
     */
    public static final class OAM_ACTIVE_STATE_ENUM {

        // 激活
        public static final Integer ACTIVE   = 1;

        // 去激活
        public static final Integer DEACTIVE = 0;
    }

    /**
     * Codes for tunnelDirection, where 1 is bidirectional and 0 is one-way.
     */
    public static final class TUNNEL_DIRECTION_ENUM {

        // 双向
        public static final Integer BI_DIRECTIONAL = 1;

        // 单向
        public static final Integer UNI_DRECTIONAL = 0;
    }

    /**
     * Codes for availableState; 0 is available here, so a zero value does not mean off as it does
     * for the active state.
     */
    public static final class AVAILABLE_STATE_ENUM {

        // 可用
        public static final Integer AVAILABLE   = 0;

        // 不可用
        public static final Integer UNAVAILABLE = 1;
    }
}
