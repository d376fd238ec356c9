/*
 * Models one tunnel record of an EVPN instance, linked to that instance by evpnName and holding a
 * tunnel id, a type code, a peer IP, a tunnel name, a color and a tunnelFdn string. Identity,
 * beyond the superclass's, is the four fields evpnName, peerIP, tunnelId and tunnelType.
 * tunnelName, color and tunnelFdn may differ between records that compare equal. Tunnel types are
 * plain int codes in TUNNEL_TYPE_ENUM, while the field holding them is an Integer.
 */
package com.huawei.vmf.adapter.fservice.evpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * EvpnTunnelInfo entity
 */
public class EvpnTunnelInfo extends VmfMO {
    /**
     * Each constant spells the name of one field below.
     */
    public static final String EVPN_NAME = "evpnName";

    public static final String TUNNEL_ID = "tunnelId";

    public static final String TUNNEL_TYPE = "tunnelType";

    public static final String PEER_IP = "peerIP";

    public static final String TUNNEL_NAME = "tunnelName";

    public static final String COLOR = "color";

    private String evpnName;

    private Integer tunnelId;

    /**
     * Holds a TUNNEL_TYPE_ENUM code. That class uses int while this field is an Integer, so
     * getTunnelType() == TUNNEL_TYPE_ENUM.LDP unboxes the field and throws NullPointerException
     * when it is null.
     */
    private Integer tunnelType;

    private String peerIP;

    private String tunnelName;

    /**
     * Long here, unlike the Integer color in EvpnInstance, so a value from one cannot be assigned
     * directly to the other.
     */
    private Long color;

    private String tunnelFdn;

    public String getEvpnName() {
        return this.evpnName;
    }

    public void setEvpnName(final String evpnName) {
        this.evpnName = evpnName;
    }

    public Integer getTunnelId() {
        return this.tunnelId;
    }

    public void setTunnelId(final Integer tunnelId) {
        this.tunnelId = tunnelId;
    }

    public Integer getTunnelType() {
        return this.tunnelType;
    }

    public void setTunnelType(final Integer tunnelType) {
        this.tunnelType = tunnelType;
    }

    public String getPeerIP() {
        return this.peerIP;
    }

    public void setPeerIP(final String peerIP) {
        this.peerIP = peerIP;
    }

    public String getTunnelName() {
        return this.tunnelName;
    }

    public void setTunnelName(final String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public Long getColor() {
        return this.color;
    }

    public void setColor(final Long color) {
        this.color = color;
    }

    public String getTunnelFdn() {
        return this.tunnelFdn;
    }

    public void setTunnelFdn(final String tunnelFdn) {
        this.tunnelFdn = tunnelFdn;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.EVPN;
    }

    /**
     * Hashes the same four fields that equals compares, in the order evpnName, peerIP, tunnelId,
     * tunnelType. With a superclass hash of 1 and all four fields null, the result is 31^4 =
     * 923521.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int ret = super.hashCode();
        ret = prime * ret + (null == this.evpnName ? 0 : this.evpnName.hashCode());
        ret = prime * ret + (null == this.peerIP ? 0 : this.peerIP.hashCode());
        ret = prime * ret + (null == this.tunnelId ? 0 : this.tunnelId.hashCode());
        ret = prime * ret + (null == this.tunnelType ? 0 : this.tunnelType.hashCode());
        return ret;
    }

    /**
     * Each of the four identity fields is compared null-safely: both null counts as a match, while
     * one null and one set value does not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so an instance of a subclass never equals a plain EvpnTunnelInfo.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EvpnTunnelInfo other = (EvpnTunnelInfo)obj;
        if (null == this.evpnName) {
            if (null != other.evpnName) {
                return false;
            }
        } else if (!this.evpnName.equals(other.evpnName)) {
            return false;
        }
        if (null == this.peerIP) {
            if (null != other.peerIP) {
                return false;
            }
        } else if (!this.peerIP.equals(other.peerIP)) {
            return false;
        }
        if (null == this.tunnelId) {
            if (null != other.tunnelId) {
                return false;
            }
        } else if (!this.tunnelId.equals(other.tunnelId)) {
            return false;
        }
        if (null == this.tunnelType) {
            if (null != other.tunnelType) {
                return false;
            }
        } else if (!this.tunnelType.equals(other.tunnelType)) {
            return false;
        }
        // Reached only when all four identity fields match; tunnelName, color and tunnelFdn are
        // never examined.
        return true;
    }

    /**
     * Codes 0 to 29 for tunnelType, numbered in the order listed with INVALID as 0. These are
     * primitive ints, unlike the Integer codes in the other model classes.
     */
    public static final class TUNNEL_TYPE_ENUM {
        public static final int INVALID = 0;

        public static final int LDP = 1;

        public static final int BGP = 2;

        public static final int TE = 3;

        public static final int STATIC_LSP = 4;

        public static final int GRE = 5;

        public static final int UNI = 6;

        public static final int TNL_GROUP = 7;

        public static final int SUB_TE = 8;

        public static final int SUB_GROUP = 9;

        /**
         * A Java identifier cannot start with a digit, hence the TUNNEL_TYPE_ENUM_ prefix on this
         * name and on the other digit-led names, whose codes are 11, 23 and 24.
         */
        public static final int TUNNEL_TYPE_ENUM_6OVER4 = 10;

        public static final int TUNNEL_TYPE_ENUM_6TO4 = 11;

        public static final int BGP_LOCAL_IFNET = 12;

        public static final int IPSEC = 13;

        public static final int LDP6 = 14;

        public static final int P2MP_LDP = 15;

        public static final int P2MP_TE = 16;

        public static final int NVGRE = 17;

        public static final int VXLAN = 18;

        public static final int VXLAN_NVO3 = 19;

        public static final int GRE6 = 20;

        public static final int SRBE_LSP = 21;

        public static final int SRV6 = 22;

        public static final int TUNNEL_TYPE_ENUM_4OVER6 = 23;

        public static final int TUNNEL_TYPE_ENUM_6RD = 24;

        public static final int P2MP_GRE = 25;

        public static final int SR_TE = 26;

        public static final int SRTEPOLICY = 27;

        public static final int SRTEPOLICYGROUP = 28;

        public static final int SRV6TEPOLICY = 29;

    }
}
