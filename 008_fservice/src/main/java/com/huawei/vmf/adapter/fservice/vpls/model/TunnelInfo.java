/*
 * Models the tunnel that a VPLS pseudowire runs over. It records instance name, signal value, peer
 * address and PW id for the pseudowire, plus the encapsulation type, tunnel key, name, type and
 * public next hop. equals and hashCode use six of these fields; toString prints five of those six
 * and leaves out encapsulateType. The nested TUNNEL_TYPE_ENUM holder lists the Integer codes for
 * tunnelType.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TunnelInfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each of these constants spells the name of a field declared below.
     */
    public static final String ENCAPSULATE_TYPE = "encapsulateType";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String NEGOTIATION_PW_ID = "negotiationPwId";

    public static final String PEER_IP = "peerIp";

    public static final String PUBLIC_NEXT_HOP = "publicNextHop";

    public static final String TUNNEL_KEY = "tunnelKey";

    public static final String TUNNEL_NAME = "tunnelName";

    public static final String TUNNEL_TYPE = "tunnelType";

    public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";

    /**
     * encapsulateType takes part in identity. tunnelName, tunnelType and publicNextHop are plain
     * attributes that equals and hashCode ignore.
     */
    private Integer encapsulateType;

    private String instanceName;

    private Long negotiationPwId;

    private String peerIp;

    private String publicNextHop;

    private String tunnelKey;

    private String tunnelName;

    private Integer tunnelType;

    private Integer vplsPwLdpSignal;

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        // The base comparison decides first; only when it holds are the class and the fields
        // checked.
        if (!super.equals(obj)) {

            return false;
        }

        // Requires the exact same class, so a subclass instance never equals a TunnelInfo.
        if (getClass() != obj.getClass()) {
            return false;
        }

        TunnelInfo other = (TunnelInfo) obj;

        // Six fields decide equality: instanceName, vplsPwLdpSignal, peerIp, negotiationPwId,
        // encapsulateType and tunnelKey. Records that differ only in tunnelName, tunnelType or
        // publicNextHop compare equal.
        return (Objects.equals(instanceName, other.instanceName))
            && (Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal)) && (Objects.equals(peerIp, other.peerIp))
            && (Objects.equals(negotiationPwId, other.negotiationPwId))
            && (Objects.equals(encapsulateType, other.encapsulateType))
            && (Objects.equals(tunnelKey, other.tunnelKey));
    }

    /**
     * 封装技术 get_method
     */
    public Integer getEncapsulateType() {

        return this.encapsulateType;
    }

    @Override
    public FeatureName getFeatureName() {

        return FeatureName.L2VPN;
    }

    /**
     * get_method
     */
    public String getInstanceName() {

        return this.instanceName;
    }

    /**
     * get_method
     */
    public Long getNegotiationPwId() {

        return this.negotiationPwId;
    }

    /**
     * get_method
     */
    public String getPeerIp() {

        return this.peerIp;
    }

    /**
     * get_method
     */
    public String getPublicNextHop() {

        return this.publicNextHop;
    }

    /**
     * tunnel的key get_method
     */
    public String getTunnelKey() {

        return this.tunnelKey;
    }

    /**
     * get_method
     */
    public String getTunnelName() {

        return this.tunnelName;
    }

    /**
     * tunnel类型 get_method
     */
    public Integer getTunnelType() {

        return this.tunnelType;
    }

    /**
     * PW的signal类型 get_method
     */
    public Integer getVplsPwLdpSignal() {

        return this.vplsPwLdpSignal;
    }

    @Override
    public String toString() {

        // Builds one bracketed line from the base device and vr ids and five key fields, for
        // example TunnelInfo [devID=d, vrID=v, instanceName=i, vplsPwLdpSignal=s, peerIp=p,
        // negotiationPwId=n, tunnelKey=k]. A null field prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append("TunnelInfo [devID=");
        // getDevID and getVrID are inherited from the base type; they are not fields of this
        // class.
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", instanceName=");
        builder.append(this.instanceName);
        builder.append(", vplsPwLdpSignal=");
        builder.append(this.vplsPwLdpSignal);
        builder.append(", peerIp=");
        builder.append(this.peerIp);
        builder.append(", negotiationPwId=");
        builder.append(this.negotiationPwId);
        // encapsulateType counts for equality but is not printed, so two unequal records can
        // produce the same text.
        builder.append(", tunnelKey=");
        builder.append(this.tunnelKey);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 封装技术 set_method
     */
    public void setEncapsulateType(Integer encapsulateType) {

        this.encapsulateType = encapsulateType;
    }

    /**
     * set_method
     */
    public void setInstanceName(String instanceName) {

        this.instanceName = instanceName;
    }

    /**
     * set_method
     */
    public void setNegotiationPwId(Long negotiationPwId) {

        this.negotiationPwId = negotiationPwId;
    }

    /**
     * set_method
     */
    public void setPeerIp(String peerIp) {

        this.peerIp = peerIp;
    }

    /**
     * set_method
     */
    public void setPublicNextHop(String publicNextHop) {

        this.publicNextHop = publicNextHop;
    }

    /**
     * tunnel的key set_method
     */
    public void setTunnelKey(String tunnelKey) {

        this.tunnelKey = tunnelKey;
    }

    /**
     * set_method
     */
    public void setTunnelName(String tunnelName) {

        this.tunnelName = tunnelName;
    }

    /**
     * tunnel类型 set_method
     */
    public void setTunnelType(Integer tunnelType) {

        this.tunnelType = tunnelType;
    }

    /**
     * PW的signal类型 set_method
     */
    public void setVplsPwLdpSignal(Integer vplsPwLdpSignal) {

        this.vplsPwLdpSignal = vplsPwLdpSignal;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        // Hashes the same six fields as equals, in the same order, on top of the base hash. With
        // all six null, the result is the base hash times 887503681 (31 to the sixth), wrapping on
        // int overflow.
        int result = super.hashCode();
        result = prime * result + ((this.instanceName == null) ? 0 : this.instanceName.hashCode());
        result = prime * result + ((this.vplsPwLdpSignal == null) ? 0 : this.vplsPwLdpSignal.hashCode());
        result = prime * result + ((this.peerIp == null) ? 0 : this.peerIp.hashCode());
        result = prime * result + ((this.negotiationPwId == null) ? 0 : this.negotiationPwId.hashCode());
        result = prime * result + ((this.encapsulateType == null) ? 0 : this.encapsulateType.hashCode());
        result = prime * result + ((this.tunnelKey == null) ? 0 : this.tunnelKey.hashCode());
        return result;
    }

    public static final class TUNNEL_TYPE_ENUM {

        /**
         * 指定版本号变量，用于保持兼容性。
         * 
         */
        private static final long serialVersionUID = 1L;

        /**
         * The tunnelType codes are declared out of numeric order, but together they cover every
         * value from 0 to 13 exactly once.
         */
        public static final Integer BGP = 2;

        public static final Integer BGP_LOCAL_IFNET = 12;

        public static final Integer GRE = 5;

        public static final Integer INVALID = 0;

        public static final Integer LDP = 1;

        public static final Integer SUB_TE = 8;

        public static final Integer LDP6 = 13;

        public static final Integer STATIC_LSP = 4;

        public static final Integer SUB_GROUP = 9;

        public static final Integer TE = 3;

        public static final Integer TNL_GROUP = 7;

        /**
         * These two names carry the holder's name as a prefix because a Java identifier cannot
         * start with a digit.
         */
        public static final Integer TUNNEL_TYPE_ENUM_6OVER4 = 10;

        public static final Integer TUNNEL_TYPE_ENUM_6TO4 = 11;

        public static final Integer UNI = 6;
    }
}
