/*
 * Describes one remote peer of a VPN instance for the L3VPN feature: its address, address family,
 * label and tunnel-group settings, plus the name of the VPN it belongs to. Identity for equals and
 * hashCode is vrfName, afType and peerAddr on top of the superclass, and toString prints those
 * values with the device identifiers.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Function:VPN的对端信息
 */
public class VpnPeer extends DeployableMO {
    private static final long serialVersionUID = 1L;

    /**
     * Text values for tunnelGroupState, which is stored as a String. String comparison is
     * case-sensitive, so "UP" matches and "up" does not.
     */
    public static final class TUNNEL_GROUP_STATE_ENUM {
        // down状态
        public static final String DOWN = "DOWN";

        // up状态
        public static final String UP = "UP";
    }

    /**
     * Each String value spells its matching field name; for example PEER_ADDR is peerAddr and
     * MIN_ACTIVE_NUM is minActiveNum.
     */
    public static final String AF_TYPE = "afType";

    public static final String LABEL = "label";

    public static final String PEER_ADDR = "peerAddr";

    public static final String TUNNEL_GROUP_ENABLE = "tunnelGroupEnable";

    public static final String MIN_ACTIVE_NUM = "minActiveNum";

    public static final String TUNNEL_GROUP_STATE = "tunnelGroupState";

    /**
     * The 0 and 1 switches are ints, while the tunnelGroupEnable field is a Boolean, and no method
     * in this class converts between the two.
     */
    public static final int TUNNEL_GRP_DISABLE = 0;

    public static final int TUNNEL_GRP_ENABLE = 1;

    public static final String VRF_NAME = "vrfName";

    private Integer afType;

    private Integer label;

    private String peerAddr;

    /**
     * Tunnel组开关.
     */
    private Boolean tunnelGroupEnable;

    /**
     * 最小active tunnel组数.
     */
    private Integer minActiveNum;

    /**
     * VPN名称
     */
    private String vrfName;

    /**
     * Tunnel组状态.
     */
    private String tunnelGroupState;

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before the superclass or any field is checked.
        if (this == obj) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        // An exact class match is required, so a subclass instance never equals a VpnPeer.
        if (getClass() != obj.getClass()) {
            return false;
        }

        VpnPeer other = (VpnPeer) obj;
        // A peer is the same when vrfName, afType and peerAddr all match, so each address is
        // unique per VPN and family in a set. Label and tunnel-group fields do not count.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType)
                && Objects.equals(peerAddr, other.peerAddr);
    }

    /**
     * @return the afType
     */
    public Integer getAfType() {
        return afType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    /**
     * @return the label
     */
    public Integer getLabel() {
        return label;
    }

    /**
     * @return the peerAddr
     */
    public String getPeerAddr() {
        return peerAddr;
    }

    /**
     * 获取Tunnel的enable组状态.
     *
     * @return Tunnel的enable组状态
     */
    public Boolean getTunnelGroupEnable() {
        return tunnelGroupEnable;
    }

    /**
     * 获取Tunnel的最小active组数.
     *
     * @return Tunnel的最小active组数
     */
    public Integer getminActiveNum() {
        return minActiveNum;
    }

    /**
     * 获取VPN名称.
     *
     * @return VPN名称
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * 获取Tunnel组状态.
     *
     * @return Tunnel组状态
     */
    public String getTunnelGroupState() {
        return tunnelGroupState;
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        // Folds in the same three fields as equals, in the same order, so equal peers hash
        // equally. For example, with all three null the result is 29791 × s, where s is
        // super.hashCode().
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((peerAddr == null) ? 0 : peerAddr.hashCode());

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Uses the runtime class name, so a subclass prints its own name. Example:
        // VpnPeer[devID=d, vrID=v, vrfName=vpnA, afType=1, peerAddr=p].
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", peerAddr=");
        builder.append(peerAddr);
        builder.append("]");

        return builder.toString();
    }

    /**
     * @param afType
     *            the afType to set
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    /**
     * @param label
     *            the label to set
     */
    public void setLabel(Integer label) {
        this.label = label;
    }

    /**
     * @param peerAddr
     *            the peerAddr to set
     */
    public void setPeerAddr(String peerAddr) {
        this.peerAddr = peerAddr;
    }

    /**
     * 设置Tunnel组最小active组数.
     *
     * @param minActiveNum :Tunnel组最小active组数
     */
    public void setminActiveNum(Integer minActiveNum) {
        this.minActiveNum = minActiveNum;
    }

    /**
     * 设置Tunnel的enable组状态.
     *
     * @param tunnelGroupEnable :Tunnel的enable组状态
     */
    public void setTunnelGroupEnable(Boolean tunnelGroupEnable) {
        this.tunnelGroupEnable = tunnelGroupEnable;
    }

    /**
     * 设置VPN名称.
     *
     * @param vrfName :VPN名称
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * 设置Tunnel组状态.
     *
     * @param tunnelGroupState :Tunnel组状态
     */
    public void setTunnelGroupState(String tunnelGroupState) {
        this.tunnelGroupState = tunnelGroupState;
    }

}
