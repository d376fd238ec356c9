package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 *
 * <p>Title: LdpSession.java</p>
 * <p>Description: LDP VMF MO class</p>
 */

public class LdpSession extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant is the exact name of a field, used as an attribute key. Some spellings such as
     * "reconnetTime" and "localLsrid" must stay identical to their fields.
     */
    public static final String FT_FLAG = "ftFlag";

    public static final String KA_RECEIVED = "kaReceived";

    public static final String KA_SENT = "kaSent";

    public static final String LOCAL_LSRID = "localLsrid";

    public static final String MD5_FLAG = "md5Flag";

    public static final String NEGOTIATED_KA_HOLD_TIME = "negotiatedKaHoldTime";

    public static final String PEER_LABEL_STATE = "peerLabelState";

    public static final String PEER_LSRID = "peerLsrid";

    public static final String RECONNET_TIME = "reconnetTime";

    public static final String RECOVERY_TIME = "recoveryTime";

    public static final String SESSION_AGE = "sessionAge";

    public static final String SESSION_DIST_MODE = "sessionDistMode";

    public static final String SESSION_ROLE = "sessionRole";

    public static final String SESSION_STATE = "sessionState";

    public static final String TCP_DEST_ADDR = "tcpDestAddr";

    public static final String TCP_SOURCE_ADDR = "tcpSourceAddr";

    /**
     * Shares the name "vrfName" with the LdpRemotePeer constant, so attribute lookups by name use
     * the same key in both classes.
     */
    public static final String VRF_NAME = "vrfName";

    /// <summary>
    /// PeerID| The peer ID. 
    /// </summary>

    private String peerLsrid;

    /// <summary>
    /// VrfName| The name of the VPN routing and forwarding instance. When the VPN routing and
    /// forwarding instance name is empty, it indicates the public network instance.  
    /// </summary>

    private String vrfName;

    /// <summary>
    /// GrLocalSessionAge| The session age. 
    /// </summary>

    private String sessionAge;

    /// <summary>
    /// MpbbMd5Check| Whether the MD5 check is enabled or disabled.
    /// </summary>

    private Boolean md5Flag;

    /// <summary>
    /// SessionState| The session state. The session state can be initialized, nonexistent,
    /// openRec, openSent, or operational. 
    /// </summary>

    private Integer sessionState;

    /// <summary>
    /// SessionRole| The role that a session plays in the adjacency. The session 
    /// role can be passive or active.
    /// </summary>

    private Integer sessionRole;

    /// <summary>
    /// Ftflag| Whether the GR function is enabled or disabled.
    /// </summary>

    private Boolean ftFlag;

    /// <summary>
    /// NegotiatedKaHoldTime| The negotiated keepalive hold time.
    /// </summary>

    private Long negotiatedKaHoldTime;

    /// <summary>
    /// KaReceived| The number of received keepalive messages. 
    /// </summary>

    private Long kaReceived;

    /// <summary>
    /// KaSent| The number of sent keepalive messages.
    /// </summary>

    private Long kaSent;

    /// <summary>
    /// LocalLsrid| Local LSR ID.
    /// </summary>

    private String localLsrid;

    /// <summary>
    /// TcpSourceAddr|  The TCP source address of the session.  
    /// </summary>

    private String tcpSourceAddr;

    /// <summary>
    /// TcpDestAddr| The TCP destination address of the session. 
    /// </summary>

    private String tcpDestAddr;

    /// <summary>
    /// RecoveryTime| The remote end of the session  PWE3GRTimer (milliseconds)
    /// </summary>

    private Long recoveryTime;

    /// <summary>
    /// ReconnetTime| The local end of the session  PWE3GRTimer(milliseconds)
    /// </summary>

    private Long reconnetTime;

    /// <summary>
    /// PeerLabelState| Whether the session can deliver labels. 
    /// </summary>

    private Integer peerLabelState;

    /// <summary>
    /// SessionDistMode| The session distribution mode. The session mode can be  downstream unsolicited (DU) or downstream on demand (DoD). 
    /// </summary>

    private Integer sessionDistMode;

    /**
     *
     * int --> nbi Boolean<br>
     * Indicates whether fault tolerance is enabled. Enable,
     *
     * @return the ftFlag
     * @see LdpSession#ftFlag
     */

    public Boolean getFtFlag() {
        // May return null when the flag was never set. Callers that need a primitive boolean must
        // check for null before unboxing.
        return ftFlag;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     *
     * int --> nbi Long<br>
     * Number of KA messages received by a session.,
     *
     * @return the kaReceived
     * @see LdpSession#kaReceived
     */

    public Long getKaReceived() {
        // The counters are boxed Long values and may be null when not reported. Unboxing a null
        // throws NullPointerException.
        return kaReceived;
    }

    /**
     *
     * int --> nbi Long<br>
     * Number of KA messages sent by a session.,
     *
     * @return the kaSent
     * @see LdpSession#kaSent
     */

    public Long getKaSent() {
        return kaSent;
    }

    /**
     *
     * nbi --> nbi String<br>
     * LDP ID of the local device.,
     *
     * @return the localLsrid
     * @see LdpSession#localLsrid
     */

    public String getLocalLsrid() {
        return localLsrid;
    }

    /**
     *
     * int --> nbi Boolean<br>
     * Indicates whether the MD5 key authentication of LDP is enabled or disabled. Enable,
     *
     * @return the md5Flag
     * @see LdpSession#md5Flag
     */

    public Boolean getMd5Flag() {
        return md5Flag;
    }

    /**
     *
     * int --> nbi Long<br>
     * Negotiated keepalive hold time of a device.,
     *
     * @return the negotiatedKaHoldTime
     * @see LdpSession#negotiatedKaHoldTime
     */

    public Long getNegotiatedKaHoldTime() {
        return negotiatedKaHoldTime;
    }

    /**
     *
     * nbi --> nbi Integer<br>
     * Indicates whether a device distributes labels. Available( support) Unavailable,
     *
     * @return the peerLabelState
     * @see LdpSession#peerLabelState
     */

    public Integer getPeerLabelState() {
        // Holds a code from PEER_LABEL_STATE_ENUM, or null if unset. Nothing here checks that the
        // value is one of the listed codes.
        return peerLabelState;
    }

    /**
     *
     * <p>Title: PeerLabelState</p>
     *
     */

    public static final class PEER_LABEL_STATE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer AVAILABLE = 1;

        public static final Integer UNAVAILABLE = 2;
    }

    /**
     *
     * nbi --> nbi String<br>
     * LSR ID of the peer device.,
     *
     * @return the peerLsrid
     * @see LdpSession#peerLsrid
     */

    public String getPeerLsrid() {
        return peerLsrid;
    }

    /**
     *
     * int --> nbi Long<br>
     * Client Reconnection Timer for a session. The unit is ms.,
     *
     * @return the reconnetTime
     * @see LdpSession#reconnetTime
     */

    public Long getReconnetTime() {
        return reconnetTime;
    }

    /**
     *
     * int --> nbi Long<br>
     * The Recovery Time for a session. The unit is ms.,
     *
     * @return the recoveryTime
     * @see LdpSession#recoveryTime
     */

    public Long getRecoveryTime() {
        return recoveryTime;
    }

    /**
     *
     * nbi --> nbi String<br>
     * LDP session aging period.,
     *
     * @return the sessionAge
     * @see LdpSession#sessionAge
     */

    public String getSessionAge() {
        return sessionAge;
    }

    /**
     *
     * nbi --> nbi Integer<br>
     * Label distribution and advertisement modes of a session. Downstream On Demand Downstream Unsolicited Unavailable,
     *
     * @return the sessionDistMode
     * @see LdpSession#sessionDistMode
     */

    public Integer getSessionDistMode() {
        // Holds a code from SESSION_DIST_MODE_ENUM. Unlike the other holders here, this one starts
        // at 0.
        return sessionDistMode;
    }

    /**
     *
     * <p>Title: SessionDistMode</p>
     *
     */

    public static final class SESSION_DIST_MODE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer DOD = 0;

        public static final Integer DU = 1;

        public static final Integer UNAVAILABLE = 2;
    }

    /**
     *
     * nbi --> nbi Integer<br>
     * Roles played by a session: Active Passive,
     *
     * @return the sessionRole
     * @see LdpSession#sessionRole
     */

    public Integer getSessionRole() {
        return sessionRole;
    }

    /**
     *
     * <p>Title: SessionRole</p>
     *
     */

    public static final class SESSION_ROLE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer ACTIVE = 1;

        public static final Integer PASSIVE = 2;
    }

    /**
     *
     * nbi --> nbi Integer<br>
     * Session state. INITIALIZED NON_EXISTENT OPENREC OPENSENT OPERATIONAL,
     *
     * @return the sessionState
     * @see LdpSession#sessionState
     */

    public Integer getSessionState() {
        return sessionState;
    }

    /**
     *
     * <p>Title: sessionState</p>
     *
     */

    public static final class SESSION_STATE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer INITIALIZED = 2;

        public static final Integer NON_EXISTENT = 1;

        public static final Integer OPENREC = 3;

        public static final Integer OPENSENT = 4;

        public static final Integer OPERATIONAL = 5;
    }

    /**
     *
     * nbi --> nbi String<br>
     * TCP connection's peer address (IPV4 or IPV6).,
     *
     * @return the tcpDestAddr
     * @see LdpSession#tcpDestAddr
     */

    public String getTcpDestAddr() {
        return tcpDestAddr;
    }

    /**
     *
     * nbi --> nbi String<br>
     * TCP connection's local address (IPV4 or IPV6).,
     *
     * @return the tcpSourceAddr
     * @see LdpSession#tcpSourceAddr
     */

    public String getTcpSourceAddr() {
        return tcpSourceAddr;
    }

    /**
     *
     * nbi --> nbi String<br>
     * Name of the VPN instance bound to the LDP session.,
     *
     * @return the vrfName
     * @see LdpSession#vrfName
     */

    public String getVrfName() {
        return vrfName;
    }

    /**
     * Hashes vrfName and peerLsrid on top of the base hash, the same fields equals compares. A
     * null field counts as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = prime * result + (peerLsrid == null ? 0 : peerLsrid.hashCode());
        return result;
    }

    /**
     *
     * Indicates whether fault tolerance is enabled.,
     *
     * @param ftFlag
     *            the ftFlag to set
     * @see LdpSession#ftFlag
     */

    public void setFtFlag(Boolean ftFlag) {
        this.ftFlag = ftFlag;
    }

    /**
     *
     * Number of KA messages received by a session.,
     *
     * @param kaReceived
     *            the kaReceived to set
     * @see LdpSession#kaReceived
     */

    public void setKaReceived(Long kaReceived) {
        this.kaReceived = kaReceived;
    }

    /**
     *
     * Number of KA messages sent by a session.,
     *
     * @param kaSent
     *            the kaSent to set
     * @see LdpSession#kaSent
     */

    public void setKaSent(Long kaSent) {
        this.kaSent = kaSent;
    }

    /**
     *
     * LDP ID of the local device.,
     *
     * @param localLsrid
     *            the localLsrid to set
     * @see LdpSession#localLsrid
     */

    public void setLocalLsrid(String localLsrid) {
        this.localLsrid = localLsrid;
    }

    /**
     *
     * Indicates whether the MD5 key authentication of LDP is enabled or disabled.,
     *
     * @param md5Flag
     *            the md5Flag to set
     * @see LdpSession#md5Flag
     */

    public void setMd5Flag(Boolean md5Flag) {
        this.md5Flag = md5Flag;
    }

    /**
     *
     * Negotiated keepalive hold time of a device.,
     *
     * @param negotiatedKaHoldTime
     *            the negotiatedKaHoldTime to set
     * @see LdpSession#negotiatedKaHoldTime
     */

    public void setNegotiatedKaHoldTime(Long negotiatedKaHoldTime) {
        this.negotiatedKaHoldTime = negotiatedKaHoldTime;
    }

    /**
     *
     * Indicates whether a device distributes labels. Available( support) Unavailable,
     *
     * @param peerLabelState
     *            the peerLabelState to set
     * @see LdpSession#peerLabelState
     */

    public void setPeerLabelState(Integer peerLabelState) {
        this.peerLabelState = peerLabelState;
    }

    /**
     *
     * LSR ID of the peer device.,
     *
     * @param peerLsrid
     *            the peerLsrid to set
     * @see LdpSession#peerLsrid
     */

    public void setPeerLsrid(String peerLsrid) {
        this.peerLsrid = peerLsrid;
    }

    /**
     *
     * Client Reconnection Timer of a session. The unit is ms.,
     *
     * @param reconnetTime
     *            the reconnetTime to set
     * @see LdpSession#reconnetTime
     */

    public void setReconnetTime(Long reconnetTime) {
        this.reconnetTime = reconnetTime;
    }

    /**
     *
     * The Recovery Time of a session. The unit is ms.,
     *
     * @param recoveryTime
     *            the recoveryTime to set
     * @see LdpSession#recoveryTime
     */

    public void setRecoveryTime(Long recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    /**
     *
     * LDP session aging period.,
     *
     * @param sessionAge
     *            the sessionAge to set
     * @see LdpSession#sessionAge
     */

    public void setSessionAge(String sessionAge) {
        this.sessionAge = sessionAge;
    }

    /**
     *
     * Label distribution and advertisement modes of a session. - Downstream On Demand - Downstream Unsolicited,
     *
     * @param sessionDistMode
     *            the sessionDistMode to set
     * @see LdpSession#sessionDistMode
     */

    public void setSessionDistMode(Integer sessionDistMode) {
        this.sessionDistMode = sessionDistMode;
    }

    /**
     *
     * Roles played by a session: - Active - Passive,
     *
     * @param sessionRole
     *            the sessionRole to set
     * @see LdpSession#sessionRole
     */

    public void setSessionRole(Integer sessionRole) {
        this.sessionRole = sessionRole;
    }

    /**
     *
     * Session state. - INITIALIZED - NON_EXISTENT - OPENREC - OPENSENT - OPERATIONAL,
     *
     * @param sessionState
     *            the sessionState to set
     * @see LdpSession#sessionState
     */

    public void setSessionState(Integer sessionState) {
        this.sessionState = sessionState;
    }

    /**
     *
     * TCP connection's peer address.,
     *
     * @param tcpDestAddr
     *            the tcpDestAddr to set
     * @see LdpSession#tcpDestAddr
     */

    public void setTcpDestAddr(String tcpDestAddr) {
        this.tcpDestAddr = tcpDestAddr;
    }

    /**
     *
     * TCP connection's local address.,
     *
     * @param tcpSourceAddr
     *            the tcpSourceAddr to set
     * @see LdpSession#tcpSourceAddr
     */

    public void setTcpSourceAddr(String tcpSourceAddr) {
        this.tcpSourceAddr = tcpSourceAddr;
    }

    /**
     *
     * Name of the VPN instance bound to the LDP session.,
     *
     * @param vrfName
     *            the vrfName to set
     * @see LdpSession#vrfName
     */

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * Same pattern as the other models: the base class must agree first, then the exact runtime
     * class, then vrfName and peerLsrid.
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
        LdpSession other = (LdpSession) obj;
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(peerLsrid, other.peerLsrid);
    }

    /**
     * The field order differs from declaration order. sessionState is not printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", localLsrid=");
        builder.append(localLsrid);
        builder.append(", peerLsrid=");
        builder.append(peerLsrid);
        builder.append(", sessionAge=");
        builder.append(sessionAge);
        builder.append(", tcpDestAddr=");
        builder.append(tcpDestAddr);
        builder.append(", tcpSourceAddr=");
        builder.append(tcpSourceAddr);
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", ftFlag=");
        builder.append(ftFlag);
        builder.append(", kaReceived=");
        builder.append(kaReceived);
        builder.append(", kaSent=");
        builder.append(kaSent);
        builder.append(", md5Flag=");
        builder.append(md5Flag);
        builder.append(", negotiatedKaHoldTime=");
        builder.append(negotiatedKaHoldTime);
        builder.append(", peerLabelState=");
        builder.append(peerLabelState);
        builder.append(", reconnetTime=");
        builder.append(reconnetTime);
        builder.append(", recoveryTime=");
        builder.append(recoveryTime);
        builder.append(", sessionDistMode=");
        builder.append(sessionDistMode);
        builder.append(", sessionRole=");
        builder.append(sessionRole);
        builder.append("]");
        return builder.toString();
    }
}
