/*
 * Describes the configuration of one BFD session: its name, creation and hop type, discriminators,
 * link type and the addresses, interface, VRF, tunnel, PW or VSI details that go with it, timers,
 * priority, flags and state. Every property is a nullable boxed value behind an unchecked getter
 * and setter, and each has a string constant naming it. Nested classes hold the integer codes for
 * the coded fields. The object reports the BFD feature, and equals and hashCode depend only on the
 * session name plus whatever the superclass compares, so two configs with the same name but
 * different timers compare equal.
 */
package com.huawei.vmf.adapter.fservice.bfd.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

public class BfdCfgSession extends VmfMO {

    /**
     * Every string constant in this block has the same text as the field it names, so SESS_NAME is
     * "sessName" and IS_SET_TRACK_IF is "isSetTrackIf".
     */
    public static final String SESS_NAME = "sessName"; //$NON-NLS-1$

    public static final String CREATE_TYPE = "createType"; //$NON-NLS-1$

    public static final String BFD_HOP_TYPE = "bfdHopType"; //$NON-NLS-1$

    public static final String LOCAL_DISCR = "localDiscr"; //$NON-NLS-1$

    public static final String REMOTE_DISCR = "remoteDiscr"; //$NON-NLS-1$

    public static final String LINK_TYPE = "linkType"; //$NON-NLS-1$

    public static final String ADDR_TYPE = "addrType"; //$NON-NLS-1$

    public static final String DEST_ADDR = "destAddr"; //$NON-NLS-1$

    public static final String SRC_ADDR = "srcAddr"; //$NON-NLS-1$

    public static final String OUT_IF_NAME = "outIfName"; //$NON-NLS-1$

    public static final String VRF_NAME = "vrfName"; //$NON-NLS-1$

    public static final String TUNNEL_NAME = "tunnelName"; //$NON-NLS-1$

    public static final String TE_BACKUP = "teBackup"; //$NON-NLS-1$

    public static final String REMOTE_PEER = "remotePeer";//$NON-NLS-1$

    public static final String AUTO_CALC = "autoCalc";//$NON-NLS-1$

    public static final String PW_TTL = "pwTtl";//$NON-NLS-1$

    public static final String PW_SECONDARY = "pwSecondary";//$NON-NLS-1$

    public static final String VSI_NAME = "vsiName";//$NON-NLS-1$

    public static final String PEER_IP = "peerIp";//$NON-NLS-1$

    public static final String VC_ID = "vcId";//$NON-NLS-1$

    public static final String MIN_TX_INT = "minTxInt"; //$NON-NLS-1$

    public static final String MIN_RX_INT = "minRxInt"; //$NON-NLS-1$

    public static final String DETECT_MULTI = "detectMulti"; //$NON-NLS-1$

    public static final String WTR_TIMER_INT = "wtrTimerInt"; //$NON-NLS-1$

    public static final String TOS_EXP = "tosExp"; //$NON-NLS-1$

    public static final String ADMIN_DOWN = "adminDown"; //$NON-NLS-1$

    public static final String DESCRIPTION = "description";//$NON-NLS-1$

    public static final String PROCESS_PST = "processPst";//$NON-NLS-1$

    public static final String PIS = "pis";//$NON-NLS-1$

    public static final String PIS_SUB_IF = "pisSubIf";//$NON-NLS-1$

    public static final String USE_DEFAULT_IP = "useDefaultIp";//$NON-NLS-1$

    public static final String IS_SET_TRACK_IF = "isSetTrackIf";//$NON-NLS-1$

    public static final String SESS_STATE = "sessState"; //$NON-NLS-1$

    public static final String PROC_SLOT_ID = "procSlotId"; //$NON-NLS-1$

    public static final String TRACK_IF_NAME = "trackIfName";// $NON-NLS-1$

    private static final long serialVersionUID = -7798020302860799495L;

    /**
     * 会话名称
     */
    private String sessName;

    /**
     * Holds a SESS_STATE_ENUM code; it sits in the configuration object yet takes no part in
     * equals or hashCode.
     */
    private Integer sessState;

    /**
     * 会话类型
     */
    private Integer createType;

    /**
     * 单跳或多跳类型
     */
    private Integer bfdHopType;

    /**
     * 本地标识
     */
    private Long localDiscr;

    /**
     * 远端标识
     */
    private Long remoteDiscr;

    /**
     * 链路类型
     */
    private Integer linkType;

    /**
     * 地址类型
     */
    private String addrType;

    /**
     * 目的地址
     */
    private String destAddr;

    /**
     * 源地址
     */
    private String srcAddr;

    /**
     * 接口
     */
    private String outIfName;

    /**
     * VRF
     */
    private String vrfName;

    /**
     * TUNNEL
     */
    private String tunnelName;

    /**
     * The Boolean wrappers here and below are three-valued: null means the flag was never set,
     * which is distinct from false.
     */
    private Boolean teBackup;

    private String remotePeer;

    private Boolean autoCalc;

    /**
     * pwTtl is a plain Integer with no range check; any value, including null, is stored as given.
     */
    private Integer pwTtl;

    /**
     * pw_secondary
     */
    private Boolean pwSecondary;

    /**
     * vsi
     */
    private String vsiName;

    /**
     * peerIp
     */
    private String peerIp;

    /**
     * vcId
     */
    private BigInteger vcId;

    /**
     * Timer and multiplier values are kept exactly as set; the class imposes no units, no ranges
     * and no relation between minTxInt, minRxInt and detectMulti.
     */
    private Integer minTxInt;

    private Integer minRxInt;

    private Integer detectMulti;

    private Integer wtrTimerInt;

    private Integer tosExp;

    private Boolean adminDown;

    private String description;

    private Boolean processPst;

    private Boolean pis;

    private Boolean pisSubIf;

    private Boolean useDefaultIp;

    /**
     * The slot id is a String, not a number, so any text is accepted.
     */
    private String procSlotId;

    /**
     * Track Interface名称
     */
    private String trackIfName;

    /**
     * Its accessors are getIsSetTrackIf and setIsSetTrackIf, so JavaBeans introspection names the
     * property isSetTrackIf, which matches the IS_SET_TRACK_IF key.
     */
    private Boolean isSetTrackIf;

    /**
     * Codes for createType; only 0 and 1 are defined here, while BfdAllSession also defines 2 and
     * 3.
     */
    public static final class CREATE_TYPE_ENUM {
        public static final Integer SESS_STATIC = 0;
        public static final Integer SESS_AUTO = 1;
    }

    /**
     * Codes for bfdHopType: 0 for single hop and 1 for multi hop.
     */
    public static final class BFD_HOP_TYPE_ENUM {
        public static final Integer IP_SINGLE_HOP = 0;
        public static final Integer IP_MULTI_HOP = 1;
    }

    /**
     * Codes for linkType, from 0 (IP) through 5 (VSI_PW); setLinkType stores any Integer without
     * checking it against these.
     */
    public static final class LINK_TYPE_ENUM {
        public static final Integer IP = 0;
        public static final Integer LDP_LSP = 1;
        public static final Integer TE_LSP = 2;
        public static final Integer TE_TUNNEL = 3;
        public static final Integer VLL_PW = 4;
        public static final Integer VSI_PW = 5;
    }

    /**
     * Same four state codes and values as BfdAllSession.SESS_STATE_ENUM; being boxed Integers,
     * they are best compared with equals rather than ==.
     */
    public static final class SESS_STATE_ENUM {
        public static final Integer ADMINDOWN = 0;
        public static final Integer DOWN = 1;
        public static final Integer INIT = 2;
        public static final Integer UP = 3;
    }

    /**
     * Changing the name changes equals and hashCode, so an instance already stored in a hash-based
     * collection should be removed before renaming and re-added after.
     */
    public void setSessName(String sessName) {
        this.sessName = sessName;
    }

    public String getSessName() {
        return this.sessName;
    }

    /**
     * 获取
     * @return bfdHopType
     */
    public Integer getBfdHopType() {
        return this.bfdHopType;
    }

    /**
     * 设置 @param bfdHopType
     */
    public void setBfdHopType(Integer bfdHopType) {
        this.bfdHopType = bfdHopType;
    }

    public void setCreateType(Integer createType) {
        this.createType = createType;
    }

    public Integer getCreateType() {
        return this.createType;
    }

    /**
     * Discriminators are Long, so null is allowed and no sign or range check is made.
     */
    public void setLocalDiscr(Long localDiscr) {
        this.localDiscr = localDiscr;
    }

    public Long getLocalDiscr() {
        return this.localDiscr;
    }

    public void setRemoteDiscr(Long remoteDiscr) {
        this.remoteDiscr = remoteDiscr;
    }

    public Long getRemoteDiscr() {
        return this.remoteDiscr;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public Integer getLinkType() {
        return this.linkType;
    }

    /**
     * Unlike the other type fields, addrType is a String and has no code class in this file.
     */
    public String getAddrType() {
        return this.addrType;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setDestAddr(String destAddr) {
        this.destAddr = destAddr;
    }

    public String getDestAddr() {
        return this.destAddr;
    }

    public void setSrcAddr(String srcAddr) {
        this.srcAddr = srcAddr;
    }

    public String getSrcAddr() {
        return this.srcAddr;
    }

    public void setOutIfName(String outIfName) {
        this.outIfName = outIfName;
    }

    public String getOutIfName() {
        return this.outIfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getVrfName() {
        return this.vrfName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public String getTunnelName() {
        return this.tunnelName;
    }

    public void setTeBackup(Boolean teBackup) {
        this.teBackup = teBackup;
    }

    /**
     * Boolean getters use the get prefix, which JavaBeans introspection requires for a Boolean
     * wrapper; the is prefix is recognised only for primitive boolean.
     */
    public Boolean getTeBackup() {
        return this.teBackup;
    }

    public void setRemotePeer(String remotePeer) {
        this.remotePeer = remotePeer;
    }

    public String getRemotePeer() {
        return this.remotePeer;
    }

    public void setAutoCalc(Boolean autoCalc) {
        this.autoCalc = autoCalc;
    }

    public Boolean getAutoCalc() {
        return this.autoCalc;
    }

    public void setPwTtl(Integer pwTtl) {
        this.pwTtl = pwTtl;
    }

    public Integer getPwTtl() {
        return this.pwTtl;
    }

    public void setPwSecondary(Boolean pwSecondary) {
        this.pwSecondary = pwSecondary;
    }

    public Boolean getPwSecondary() {
        return this.pwSecondary;
    }

    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }

    public String getVsiName() {
        return this.vsiName;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public String getPeerIp() {
        return this.peerIp;
    }

    /**
     * vcId is a BigInteger, so values beyond the range of long can be held; the reference is
     * stored as passed.
     */
    public void setVcId(BigInteger vcId) {
        this.vcId = vcId;
    }

    public BigInteger getVcId() {
        return this.vcId;
    }

    public void setMinTxInt(Integer minTxInt) {
        this.minTxInt = minTxInt;
    }

    public Integer getMinTxInt() {
        return this.minTxInt;
    }

    public void setMinRxInt(Integer minRxInt) {
        this.minRxInt = minRxInt;
    }

    public Integer getMinRxInt() {
        return this.minRxInt;
    }

    public void setDetectMulti(Integer detectMulti) {
        this.detectMulti = detectMulti;
    }

    public Integer getDetectMulti() {
        return this.detectMulti;
    }

    /**
     * wtrTimerInt is independent of the other timers; nothing here reads or combines them.
     */
    public void setWtrTimerInt(Integer wtrTimerInt) {
        this.wtrTimerInt = wtrTimerInt;
    }

    public Integer getWtrTimerInt() {
        return this.wtrTimerInt;
    }

    public void setTosExp(Integer tosExp) {
        this.tosExp = tosExp;
    }

    public Integer getTosExp() {
        return this.tosExp;
    }

    public void setAdminDown(Boolean adminDown) {
        this.adminDown = adminDown;
    }

    public Boolean getAdminDown() {
        return this.adminDown;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setProcessPst(Boolean processPst) {
        this.processPst = processPst;
    }

    public Boolean getProcessPst() {
        return this.processPst;
    }

    public void setPis(Boolean pis) {
        this.pis = pis;
    }

    public Boolean getPis() {
        return this.pis;
    }

    public void setPisSubIf(Boolean pisSubIf) {
        this.pisSubIf = pisSubIf;
    }

    public Boolean getPisSubIf() {
        return this.pisSubIf;
    }

    /**
     * Like every setter here, it stores the value as passed, null included, and no other field
     * changes.
     */
    public void setUseDefaultIp(Boolean useDefaultIp) {
        this.useDefaultIp = useDefaultIp;
    }

    public Boolean getUseDefaultIp() {
        return this.useDefaultIp;
    }

    public void setProcSlotId(String procSlotId) {
        this.procSlotId = procSlotId;
    }

    public String getProcSlotId() {
        return this.procSlotId;
    }

    public void setTrackIfName(String trackIfName) {
        this.trackIfName = trackIfName;
    }

    public String getTrackIfName() {
        return trackIfName;
    }

    public void setIsSetTrackIf(Boolean isSetTrackIf) {
        this.isSetTrackIf = isSetTrackIf;
    }

    /**
     * Returns null when the flag was never set, so callers unboxing to boolean must handle that
     * case.
     */
    public Boolean getIsSetTrackIf() {
        return isSetTrackIf;
    }

    public void setSessState(Integer sessState) {
        this.sessState = sessState;
    }

    public Integer getSessState() {
        return sessState;
    }

    /**
     * Leaves every field null; values arrive only through the setters.
     */
    public BfdCfgSession() {
        super();
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BFD;
    }

    /**
     * Applies multiplier 31 to the superclass hash, then adds the name's hash, or 0 when the name
     * is null; for example, with a superclass hash of 1 and a null name the result is 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.sessName == null) ? 0 : this.sessName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Superclass equality is checked first, so inherited identity must agree before the names
        // are compared.
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class comparison: a subclass instance, or a BfdAllSession with the same
        // name, is never equal to this one.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BfdCfgSession other = (BfdCfgSession) obj;
        // The comparison tolerates null, so two sessions with null names count as equal when the
        // superclass agrees.
        return Objects.equals(sessName, other.sessName);
    }

}
