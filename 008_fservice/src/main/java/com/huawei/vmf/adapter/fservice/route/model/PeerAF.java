/*
 * Holds one BGP peer address family in a VRF together with its device-read state: current session
 * state, next-hop setting, and the reflect-client and UPE flags. Only vrfName, afType and
 * remoteAddress join the base key in equals and hashCode. The state fields can therefore be
 * refreshed on an object without changing its identity or its place in a hash-based collection.
 * The nested classes name the integer codes that bgpCurState and nextHopConfigure carry.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Address family of a BGP peer in a VRF, with its state as read from the device.
 */
public class PeerAF extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String VRF_NAME = "vrfName";

    public static final String AF_TYPE = "afType";

    public static final String REMOTE_ADDRESS = "remoteAddress";

    public static final String BGP_CUR_STATE = "bgpCurState";

    public static final String NEXT_HOP_CONFIGURE = "nextHopConfigure";

    public static final String REFLECT_CLIENT = "reflectClient";

    public static final String UPE_ENABLE = "upeEnable";

    private String vrfName;

    private Integer afType;

    private String remoteAddress;

    /**
     * Compare this with the BGP_CUR_STATE_ENUM codes using equals, not ==, since both sides are
     * boxed Integers and == between them compares references.
     */
    private Integer bgpCurState;

    private Integer nextHopConfigure;

    private Boolean reflectClient;

    private Boolean upeEnable;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getAfType() {
        return afType;
    }

    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public Integer getBgpCurState() {
        return bgpCurState;
    }

    public void setBgpCurState(Integer bgpCurState) {
        this.bgpCurState = bgpCurState;
    }

    public Integer getNextHopConfigure() {
        return nextHopConfigure;
    }

    public void setNextHopConfigure(Integer nextHopConfigure) {
        this.nextHopConfigure = nextHopConfigure;
    }

    public Boolean getReflectClient() {
        return reflectClient;
    }

    public void setReflectClient(Boolean reflectClient) {
        this.reflectClient = reflectClient;
    }

    public Boolean getUpeEnable() {
        return upeEnable;
    }

    public void setUpeEnable(Boolean upeEnable) {
        this.upeEnable = upeEnable;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BGP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Same three fields as equals, in the same order. bgpCurState, nextHopConfigure and the
        // flags are left out, so the two methods stay consistent.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((remoteAddress == null) ? 0 : remoteAddress.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vrfName, afType, remoteAddress.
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
        PeerAF other = (PeerAF) obj;
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(afType, other.afType)
                && Objects.equals(remoteAddress, other.remoteAddress);
    }

    /**
     * The six BGP session states, coded 1 to 6 in the order a session moves through them towards
     * ESTABLISHED.
     */
    public static final class BGP_CUR_STATE_ENUM {
        public static final Integer IDLE = 1;
        public static final Integer CONNECT = 2;
        public static final Integer ACTIVE = 3;
        public static final Integer OPENSENT = 4;
        public static final Integer OPENCONFIRM = 5;
        public static final Integer ESTABLISHED = 6;
    }

    public static final class NEXT_HOP_CONFIGURE_ENUM {
        /**
         * NULL is the Integer 0, not a Java null. A nextHopConfigure that was never set is null
         * and matches none of these three codes.
         */
        public static final Integer NULL = 0;
        public static final Integer LOCAL = 1;
        public static final Integer INVARIABLE = 2;
    }
}
