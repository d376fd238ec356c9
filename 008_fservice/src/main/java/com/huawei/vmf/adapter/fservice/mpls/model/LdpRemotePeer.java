package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Model object for one remote LDP peer under the MPLS feature. Identity is the base object's
 * identity plus vrfName and remotePeerName, so the timer values, state and remote IP may change
 * without changing equality or hash.
 */
public class LdpRemotePeer extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * These string constants spell the field names exactly. Renaming a field without renaming its
     * constant breaks any lookup done by attribute name.
     */
    public static final String HELLO_HOLD_TIME = "helloHoldTime";

    public static final String HELLO_SEND_TIME = "helloSendTime";

    public static final String KEEPALIVE_HOLD_TIME = "keepaliveHoldTime";

    public static final String KEEPALIVE_SEND_TIME = "keepaliveSendTime";

    public static final String PEER_STATE = "peerState";

    public static final String REMOTE_IP = "remoteIp";

    public static final String REMOTE_PEER_NAME = "remotePeerName";

    public static final String VRF_NAME = "vrfName";
    
    public static final String LOCAL_LSR_ID_ADDR_INTERFACE = "localLsrIdAddrInterface";

    // the remote peer's IP address.
    private String remoteIp;

    // index, The name of remote ldp peer.
    private String remotePeerName;

    /**
     * Part of the identity together with remotePeerName. A null value is allowed and only matches
     * another null.
     */
    private String vrfName;

    // ldp Local hello hold time.
    private Integer helloHoldTime;

    // ldp Local hello send time.
    private Integer helloSendTime;

    // ldp Local keepalive hold time.
    private Integer keepaliveHoldTime;

    // ldp Local keepalive send time.
    private Integer keepaliveSendTime;

    // The peer session state.
    private Integer peerState;
    
    // Local LSR Id address interface
    private String localLsrIdAddrInterface;

    /**
     * Equality requires the base class to agree first, then the exact same runtime class, then
     * vrfName and remotePeerName. Subclass instances are never equal to an LdpRemotePeer.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Calling super first also settles a null argument before getClass() is reached, as long
        // as the base equals returns false for null.
        if (!super.equals(obj)) {
            return false;
        }
        // The class is compared exactly, not with instanceof, which keeps the check symmetric
        // across subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LdpRemotePeer other = (LdpRemotePeer) obj;
        // Only the key fields are compared. Adding a field here also means adding it to hashCode,
        // or equal objects could hash differently.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(remotePeerName, other.remotePeerName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     *
     * Get the hello hold time.
     *
     * @return the helloHoldTime
     * @see LdpRemotePeer#helloHoldTime
     */
    public Integer getHelloHoldTime() {
        return helloHoldTime;
    }

    /**
    *
    * Get the hello send time.
    *
    * @return the helloSendTime
    * @see LdpRemotePeer#helloSendTime
    */
    public Integer getHelloSendTime() {
        return helloSendTime;
    }

    /**
    *
    * Get the keepaliveHoldTime.
    *
    * @return the keepaliveHoldTime
    * @see LdpRemotePeer#keepaliveHoldTime
    */
    public Integer getKeepaliveHoldTime() {
        return keepaliveHoldTime;
    }

    /**
    *
    * Get the keepaliveSendTime.
    *
    * @return the keepaliveSendTime
    * @see LdpRemotePeer#keepaliveSendTime
    */
    public Integer getKeepaliveSendTime() {
        return keepaliveSendTime;
    }

    /**
    *
    * Get the peerState.
    *
    * @return the peerState
    * @see LdpRemotePeer#peerState
    */
    public Integer getPeerState() {
        return peerState;
    }

    /**
     * Holds the Integer codes stored in peerState. The serialVersionUID here has no effect,
     * because this holder class is not Serializable.
     */
    public static final class PEER_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /** Active */
        public static final Integer ACTIVE = 0;

        /** Inactive */
        public static final Integer INACTIVE = 1;
    }

    /**
    *
    * Get the remoteIp.
    *
    * @return the remoteIp
    * @see LdpRemotePeer#remoteIp
    */
    public String getRemoteIp() {
        return remoteIp;
    }

    /**
    *
    * Get the remotePeerName.
    *
    * @return the remotePeerName
    * @see LdpRemotePeer#remotePeerName
    */
    public String getRemotePeerName() {
        return remotePeerName;
    }

    /**
    *
    * Get the vrfName.
    *
    * @return the vrfName
    * @see LdpRemotePeer#vrfName
    */
    public String getVrfName() {
        return vrfName;
    }
    
    /**
    *
    * Get the localLsrIdAddrInterface.
    *
    * @return the localLsrIdAddrInterface
    * @see LdpRemotePeer#localLsrIdAddrInterface
    */
    public String getLocalLsrIdAddrInterface() {
	return localLsrIdAddrInterface;
    }

    /**
     * Hashes the same fields that equals compares, with a null field counted as 0. Keep this
     * method and equals in step.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = prime * result + (remotePeerName == null ? 0 : remotePeerName.hashCode());
        return result;
    }

    /**
     *
     * Set the hello hold time.
     *
     * @param helloHoldTime
     *            the helloHoldTime to set
     * @see LdpRemotePeer#helloHoldTime
     */
    public void setHelloHoldTime(Integer helloHoldTime) {
        this.helloHoldTime = helloHoldTime;
    }

    /**
    *
    * Set the helloSendTime.
    *
    * @param helloSendTime
    *            the helloSendTime to set
    * @see LdpRemotePeer#helloSendTime
    */
    public void setHelloSendTime(Integer helloSendTime) {
        this.helloSendTime = helloSendTime;
    }

    /**
    *
    * Set the keepaliveHoldTime.
    *
    * @param keepaliveHoldTime
    *            the keepaliveHoldTime to set
    * @see LdpRemotePeer#keepaliveHoldTime
    */
    public void setKeepaliveHoldTime(Integer keepaliveHoldTime) {
        this.keepaliveHoldTime = keepaliveHoldTime;
    }

    /**
    *
    * Set the keepaliveSendTime.
    *
    * @param keepaliveSendTime
    *            the keepaliveSendTime to set
    * @see LdpRemotePeer#keepaliveSendTime
    */
    public void setKeepaliveSendTime(Integer keepaliveSendTime) {
        this.keepaliveSendTime = keepaliveSendTime;
    }

    /**
    *
    * Set the peerState.
    *
    * @param peerState
    *            the peerState to set
    * @see LdpRemotePeer#peerState
    */
    public void setPeerState(Integer peerState) {
        this.peerState = peerState;
    }

    /**
    *
    * Set the remoteIp.
    *
    * @param remoteIp
    *            the remoteIp to set
    * @see LdpRemotePeer#remoteIp
    */
    public void setRemoteIp(String remoteIp) {
        this.remoteIp = remoteIp;
    }

    /**
    *
    * Set the remotePeerName.
    *
    * @param remotePeerName
    *            the remotePeerName to set
    * @see LdpRemotePeer#remotePeerName
    */
    public void setRemotePeerName(String remotePeerName) {
        this.remotePeerName = remotePeerName;
    }

    /**
    *
    * Set the vrfName.
    *
    * @param vrfName
    *            the vrfName to set
    * @see LdpRemotePeer#vrfName
    */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }
    
    /**
     *
     * Set the localLsrIdAddrInterface.
     *
     * @param localLsrIdAddrInterface
     *            the localLsrIdAddrInterface to set
     * @see LdpRemotePeer#localLsrIdAddrInterface
     */
    public void setLocalLsrIdAddrInterface(String localLsrIdAddrInterface) {
	this.localLsrIdAddrInterface = localLsrIdAddrInterface;
    }

    /**
     * Prints the base identifiers first, then every field. Null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", remoteIp=");
        builder.append(remoteIp);
        builder.append(", remotePeerName=");
        builder.append(remotePeerName);
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", helloHoldTime=");
        builder.append(helloHoldTime);
        builder.append(", helloSendTime=");
        builder.append(helloSendTime);
        builder.append(", keepaliveHoldTime=");
        builder.append(keepaliveHoldTime);
        builder.append(", keepaliveSendTime=");
        builder.append(keepaliveSendTime);
        builder.append(", peerState=");
        builder.append(peerState);
        builder.append(", localLsrIdAddrInterface=");
        builder.append(localLsrIdAddrInterface);
        builder.append("]");
        return builder.toString();
    }
}
