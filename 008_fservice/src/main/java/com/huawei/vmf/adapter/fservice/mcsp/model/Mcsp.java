/*
 * Mcsp is a VmfMO model for one MCSP configuration entry: its id, hello interval and timeout,
 * channel type, bound tunnel name and peer state. It reports FeatureName.MCSP as its feature.
 * Equality and hashing build on VmfMO's (MO's state plus vrID) and add only mcspId, so two entries
 * with the same id but different timers or states compare equal.
 */
package com.huawei.vmf.adapter.fservice.mcsp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Mcsp <br/>
 * <p>Description: 本配置信息实现mcsp配置数据结构</p> 
 *
 */

public class Mcsp extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant's text equals the name of the matching field below, so it can stand for that
     * property by name.
     */
    public static final String MCSPID = "mcspId";
    public static final String HELLOINTERVAL = "helloInterval";
    public static final String HELLOTIMEOUT = "helloTimeOut";
    public static final String CHANNELTYPE = "channelType";
    public static final String BINDTUNNELNAME = "bindTunnelName";
    public static final String PEERSTATE = "peerState";

    private Integer mcspId;
    private Integer helloInterval;
    private Integer helloTimeOut;
    private Integer channelType;
    private String bindTunnelName;
    private Integer peerState;

    public Integer getMcspId() {
        return mcspId;
    }

    public void setMcspId(Integer mcspId) {
        this.mcspId = mcspId;
    }

    public Integer getHelloInterval() {
        return helloInterval;
    }

    public void setHelloInterval(Integer helloInterval) {
        this.helloInterval = helloInterval;
    }

    public Integer getHelloTimeOut() {
        return helloTimeOut;
    }

    public void setHelloTimeOut(Integer helloTimeOut) {
        this.helloTimeOut = helloTimeOut;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public String getBindTunnelName() {
        return bindTunnelName;
    }

    public void setBindTunnelName(String bindTunnelName) {
        this.bindTunnelName = bindTunnelName;
    }

    public Integer getPeerState() {
        return peerState;
    }

    public void setPeerState(Integer peerState) {
        this.peerState = peerState;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MCSP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // mcspId is the only field this adds to the hash, matching the one field equals compares
        // beyond the superclass.
        result = prime * result + ((mcspId == null) ? 0 : mcspId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Delegates first to VmfMO, which compares MO's state and vrID; the exact-class check
        // after it keeps a Mcsp from equaling another kind of VmfMO.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Mcsp other = (Mcsp) obj;
        // A null mcspId equals only another null mcspId.
        if (mcspId == null) {
            if (other.mcspId != null) {
                return false;
            }
        }
        else if (!mcspId.equals(other.mcspId)) {
            return false;
        }
        return true;
    }

    /**
     * These hold integer codes only; the setters above take any Integer and do not check it
     * against these values.
     */
    public final static class CHANNEL_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer MPLSTE = 0;

    }

    public final static class PEER_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UNKNOWN = 0;
        public static final Integer RUN = 1;
        public static final Integer STOP = 2;

    }

}
