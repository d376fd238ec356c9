/*
 * Holds one tunnel binding for an L3VPN VRF as a VmfMO: address family, next hop, tunnel id, name
 * and type, a tunnel VRF name, the owning VRF name and a color. Equality and hashing combine the
 * superclass's result with six of these fields; tunnelType and tunnelVrfName take no part. Two
 * records that differ only in those two fields are treated as the same object. All setters store
 * their argument unchecked, and getFeatureName files every instance under L3VPN.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L3vpnTunnelInfo extends VmfMO {

    /**
     * Integer codes for afType, 1 and 2; the afType field is a plain Integer, so nothing limits it
     * to these values.
     */
    public static final class AF_TYPE_ENUM {
        public final static Integer IPV4UNI = 1;

        public final static Integer IPV6UNI = 2;
    }

    /**
     * Each constant's value is the name of the field it pairs with, so a field rename needs the
     * matching constant renamed too.
     */
    public static final String AF_TYPE = "afType";

    public static final String NEXTHOP = "nexthop";

    public static final String TUNNEL_ID = "tunnelId";

    public static final String TUNNEL_NAME = "tunnelName";

    public static final String TUNNEL_TYPE = "tunnelType";

    public static final String TUNNEL_VRF_NAME = "tunnelVrfName";

    public static final String VRF_NAME = "vrfName";

    public static final String COLOR = "color";

    private static final long serialVersionUID = 8414599652551677045L;

    /**
     * afType
     */
    private Integer afType;

    /**
     * nexthop
     */
    private String nexthop;

    /**
     * tunnelId
     */
    private Long tunnelId;

    /**
     * tunnelName
     */
    private String tunnelName;

    /**
     * tunnelType
     */
    private Integer tunnelType;

    /**
     * tunnelVrfName
     */
    private String tunnelVrfName;

    /**
     * vrfName
     */
    private String vrfName;

    /**
     * A Long here, and part of identity: it is compared in equals, hashed and printed by toString.
     */
    private Long color;

    public Integer getAfType() {
        return afType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass must agree first; the getClass test then rejects subclasses, where
        // instanceof would accept them.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        L3vpnTunnelInfo other = (L3vpnTunnelInfo) obj;

        // Objects.equals counts two nulls as equal; tunnelType and tunnelVrfName are left out, so
        // records differing only there match.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType)
            && Objects.equals(tunnelName, other.tunnelName) && Objects.equals(tunnelId, other.tunnelId)
            && Objects.equals(nexthop, other.nexthop) && Objects.equals(color, other.color);
    }

    @Override
    public int hashCode() {
        // Folds the same six fields equals compares into the superclass hash, a null adding 0;
        // with all six null and superclass hash h the result is 31^6*h = 887503681*h, wrapping on
        // int overflow.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        result = prime * result + ((tunnelId == null) ? 0 : tunnelId.hashCode());
        result = prime * result + ((nexthop == null) ? 0 : nexthop.hashCode());
        result = prime * result + ((color == null) ? 0 : color.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the superclass identifiers and the six identity fields; tunnelType and
        // tunnelVrfName do not appear.
        builder.append("L3vpnTunnelInfo [devID=").append(getDevID()).append(", vrID=").append(getVrID())
            .append(", vrfName=").append(vrfName).append(", afType=").append(afType).append(", tunnelName=")
            .append(tunnelName).append(", tunnelId=").append(tunnelId).append(", nexthop=").append(nexthop)
            .append(", color=").append(color).append("]");
        return builder.toString();
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    /**
     * get nexthop
     * 
     * @return nexthop
     */
    public String getNexthop() {
        return nexthop;
    }

    /**
     * get tunnelId
     * 
     * @return tunnelId
     */
    public Long getTunnelId() {
        return tunnelId;
    }

    /**
     * get tunnelName
     * 
     * @return tunnelName
     */
    public String getTunnelName() {
        return tunnelName;
    }

    /**
     * get tunnelType
     * 
     * @return tunnelType
     */
    public Integer getTunnelType() {
        return tunnelType;
    }

    /**
     * get tunnelVrfName
     * 
     * @return tunnelVrfName
     */
    public String getTunnelVrfName() {
        return tunnelVrfName;
    }

    /**
     * get vrfName
     * 
     * @return vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * set afType
     * 
     * @param afType
     */
    public void setAfType(Integer afType) {
        // Stores any Integer, null included, with no check against AF_TYPE_ENUM.
        this.afType = afType;
    }

    /**
     * set nexthop
     * 
     * @param nexthop
     */
    public void setNexthop(String nexthop) {
        this.nexthop = nexthop;
    }

    /**
     * set tunnelId
     * 
     * @param tunnelId
     */
    public void setTunnelId(Long tunnelId) {
        this.tunnelId = tunnelId;
    }

    /**
     * set tunnelName
     * 
     * @param tunnelName
     */
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    /**
     * set tunnelType
     * 
     * @param tunnelType
     */
    public void setTunnelType(Integer tunnelType) {
        this.tunnelType = tunnelType;
    }

    /**
     * set tunnelVrfName
     * 
     * @param tunnelVrfName
     */
    public void setTunnelVrfName(String tunnelVrfName) {
        this.tunnelVrfName = tunnelVrfName;
    }

    /**
     * set vrfName
     * 
     * @param vrfName
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * get color
     * 
     * @return color
     */
    public Long getColor() {
        return color;
    }

    /**
     * set color
     * 
     * @param color
     */
    public void setColor(Long color) {
        this.color = color;
    }

}
