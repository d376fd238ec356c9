package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * <p>
 * The attributes of the P2P tunnel group in the APS group protection switching
 * that uses the APS protocol.
 * </p>
 * 
 * 
 */
public class PtnTunnelGroup extends DeployableMO {
    private static final long serialVersionUID = 1L;

    /**
     * For attributes worktnlname.
     */
    public static final String WORK_TNL_NAME = "workTnlName";

    /**
     * For attributes workrvstnlname.
     */
    public static final String WORK_RVS_TNL_NAME = "workRvsTnlName";

    /**
     * For attributes prottnlname.
     */
    public static final String PROT_TNL_NAME = "protTnlName";

    /**
     * For attributes protrvstnlname.
     */
    public static final String PROT_RVS_TNL_NAME = "protRvsTnlName";

    /**
     * For attributes bridgetype.
     */
    public static final String BRIDGE_TYPE = "bridgeType";

    /**
     * For attributes switchtype.
     */
    public static final String SWITCH_TYPE = "switchType";

    /**
     * For attributes revertmode.
     */
    public static final String REVERT_MODE = "revertMode";

    /**
     * For attributes wtrvalue.
     */
    public static final String WTR_VALUE = "wtrValue";

    /**
     * For attributes holdoffvalue.
     */
    public static final String HOLDOFF_VALUE = "holdoffValue";

    /**
     * For attributes apsenable.
     */
    public static final String APS_ENABLE = "apsEnable";

    /**
     * For attributes ptntunnelgrouptunnels.
     */
    public static final String PTN_TUNNEL_GROUP_TUNNELS = "ptnTunnelGroupTunnels";

    /**
     * For attributes userlabel.
     */
    public static final String USER_LABEL = "userLabel";

    /**
     * For attributes serialnum.
     */
    public static final String SERIAL_NUM = "serialNum";

    /**
     * For attributes apsstate.
     */
    public static final String APS_STATE = "apsState";

    /**
     * For attributes tnlgroupindex.
     */
    public static final String TNL_GROUP_INDEX = "tnlGroupIndex";

    /**
     * the name of the forward working tunnel.
     */
    private String workTnlName;

    /**
     * the name of the reverse working tunnel.
     */
    private String workRvsTnlName;

    /**
     * the name of the forward protection tunnel.
     */
    private String protTnlName;

    /**
     * the name of the reverse protection tunnel.
     */
    private String protRvsTnlName;

    /**
     * the bridge type.
     */
    private Integer bridgeType;

    /**
     * the switch type.
     */
    private Integer switchType;

    /**
     * the revert mode.
     */
    private Integer revertMode;

    /**
     * the wait to restore time.
     */
    private Integer wtrValue;

    /**
     * The delay switching time of the tunnel group protection.
     */
    private Integer holdoffValue;

    /**
     * Indicates whether APS is enabled.
     */
    private Boolean apsEnable;

    /**
     * user label.
     */
    private String userLabel;

    /**
     * Serial number of the packet transport network (PTN) tunnel group.
     */
    private String serialNum;

    /**
     * The APS status of the tunnel group protection
     */
    private Integer apsState;

    /**
     * Tunnel group index.
     */
    private Integer tnlGroupIndex;

    /**
     * ptn tunnel group.
     */
    private Collection<PtnTunnelGroupTunnel> ptnTunnelGroupTunnels;

    /**
     * 空闲属性工作tunnel的反向ingerss.
     */
    private String workRvsLspIngressLsrId;
    
    /**
     * 空闲属性工作tunnel的反向的Tunnel Id.
     */
    private Integer workRvsLspTunnelId;
    
    /**
     * 空闲属性保护tunnel的反向ingerss.
     */
    private String protRvsLspIngressLsrId;
    
    /**
     * 空闲属性保护tunnel的反向的Tunnel Id.
     */
    private Integer protRvsLspTunnelId;

    /**
     * Get WorkRvsLspIngressLsrId.
     * 
     * @return WorkRvsLspIngressLsrId
     */
    public String getWorkRvsLspIngressLsrId() {
        return workRvsLspIngressLsrId;
    }

    /**
     * Set WorkRvsLspIngressLsrId.
     * 
     * @param workRvsLspIngressLsrId workRvsLspIngressLsrId
     */
    public void setWorkRvsLspIngressLsrId(String workRvsLspIngressLsrId) {
        this.workRvsLspIngressLsrId = workRvsLspIngressLsrId;
    }

    /**
     * Get WorkRvsLspTunnelId.
     * 
     * @return WorkRvsLspTunnelId
     */
    public Integer getWorkRvsLspTunnelId() {
        return workRvsLspTunnelId;
    }

    /**
     * Set WorkRvsLspTunnelId.
     * 
     * @param workRvsLspTunnelId workRvsLspTunnelId
     */
    public void setWorkRvsLspTunnelId(Integer workRvsLspTunnelId) {
        this.workRvsLspTunnelId = workRvsLspTunnelId;
    }

    /**
     * Get ProtRvsLspIngressLsrId.
     * 
     * @return ProtRvsLspIngressLsrId
     */
    public String getProtRvsLspIngressLsrId() {
        return protRvsLspIngressLsrId;
    }

    /**
     * Set ProtRvsLspIngressLsrId.
     * 
     * @param protRvsLspIngressLsrId protRvsLspIngressLsrId
     */
    public void setProtRvsLspIngressLsrId(String protRvsLspIngressLsrId) {
        this.protRvsLspIngressLsrId = protRvsLspIngressLsrId;
    }

    /**
     * Get ProtRvsLspTunnelId.
     * 
     * @return ProtRvsLspTunnelId
     */
    public Integer getProtRvsLspTunnelId() {
        return protRvsLspTunnelId;
    }

    /**
     * Set ProtRvsLspTunnelId.
     * 
     * @param protRvsLspTunnelId protRvsLspTunnelId
     */
    public void setProtRvsLspTunnelId(Integer protRvsLspTunnelId) {
        this.protRvsLspTunnelId = protRvsLspTunnelId;
    }

    /**
     * set Work tunnel name.
     * 
     * @param workTnlName workTnlName
     */
    public void setWorkTnlName(String workTnlName) {
        this.workTnlName = workTnlName;
    }

    /**
     * get the name of the forward working tunnel.
     * 
     * @return the workTnlName
     */
    public String getWorkTnlName() {
        return workTnlName;
    }

    /**
     * Set Reverse tunnel name.
     * 
     * @param workRvsTnlName workRvsTnlName
     */
    public void setWorkRvsTnlName(String workRvsTnlName) {
        this.workRvsTnlName = workRvsTnlName;
    }

    /**
     * get the name of the reverse working tunnel.
     * 
     * @return the workRvsTnlName
     */
    public String getWorkRvsTnlName() {
        return workRvsTnlName;
    }

    /**
     * set the name of the forward protection tunnel.
     * 
     * @param protTnlName protected tunnel name
     */
    public void setProtTnlName(String protTnlName) {
        this.protTnlName = protTnlName;
    }

    /**
     * get the name of the forward protection tunnel.
     * 
     * @return the protTnlName
     */
    public String getProtTnlName() {
        return protTnlName;
    }

    /**
     * set the name of the reverse protection tunnel.
     * 
     * @param protRvsTnlName protected reverse tunnel name
     */
    public void setProtRvsTnlName(String protRvsTnlName) {
        this.protRvsTnlName = protRvsTnlName;
    }

    /**
     * get the name of the reverse protection tunnel.
     * 
     * @return the protRvsTnlName
     */
    public String getProtRvsTnlName() {
        return protRvsTnlName;
    }

    /**
     * set the bridge type.
     * 
     * @param bridgeType the bridge type
     */
    public void setBridgeType(Integer bridgeType) {
        this.bridgeType = bridgeType;
    }

    /**
     * get the bridge type.
     * 
     * @return the bridgeType
     */
    public Integer getBridgeType() {
        return bridgeType;
    }

    /**
     * set the switch type.
     * 
     * @param switchType switch type
     */
    public void setSwitchType(Integer switchType) {
        this.switchType = switchType;
    }

    /**
     * get the switch type.
     * 
     * @return the switchType
     */
    public Integer getSwitchType() {
        return switchType;
    }

    /**
     * set the revert mode.
     * 
     * @param revertMode revert mode
     */
    public void setRevertMode(Integer revertMode) {
        this.revertMode = revertMode;
    }

    /**
     * get the revert mode.
     * 
     * @return the revertMode
     */
    public Integer getRevertMode() {
        return revertMode;
    }

    /**
     * set the wait to restore time.
     * 
     * @param wtrValue wait to restore time
     */
    public void setWtrValue(Integer wtrValue) {
        this.wtrValue = wtrValue;
    }

    /**
     * get the wait to restore time.
     * 
     * @return the wtrValue
     */
    public Integer getWtrValue() {
        return wtrValue;
    }

    /**
     * set the holdoff value.
     * 
     * @param holdoffValue hold off value
     */
    public void setHoldoffValue(Integer holdoffValue) {
        this.holdoffValue = holdoffValue;
    }

    /**
     * get the holdoff value.
     * 
     * @return the holdoffValue
     */
    public Integer getHoldoffValue() {
        return holdoffValue;
    }

    /**
     * Set aps enable.
     * 
     * @param apsEnable aps enable
     */
    public void setApsEnable(Boolean apsEnable) {
        this.apsEnable = apsEnable;
    }

    /**
     * Get aps enable.
     * 
     * @return apsEnable
     */
    public Boolean getApsEnable() {
        return apsEnable;
    }

    /**
     * Get apsState.
     * 
     * @return the apsState
     */
    public Integer getApsState() {
        return apsState;
    }

    /**
     * Set apsState.
     * 
     * @param apsState the apsState to set
     */
    public void setApsState(Integer apsState) {
        this.apsState = apsState;
    }

    /**
     * set ptn tunnel group tunnel.
     * 
     * @param ptnTunnelGroupTunnels ptn tunnel group tunnel
     */
    public void setPtnTunnelGroupTunnels(
        Collection<PtnTunnelGroupTunnel> ptnTunnelGroupTunnels) {
        // The given collection is stored as is, not copied. Later calls to
        // addPtnTunnelGroupTunnels append into that same caller-owned collection, so it must
        // accept additions.
        this.ptnTunnelGroupTunnels = ptnTunnelGroupTunnels;
    }

    /**
     * return ptn tunnel group tunnel.
     * 
     * @return the ptnTunnelGroupTunnels
     */
    public Collection<PtnTunnelGroupTunnel> getPtnTunnelGroupTunnels() {
        return ptnTunnelGroupTunnels;
    }

    /**
     * getUserLabel.
     * 
     * @return the userLabel
     */
    public String getUserLabel() {
        return userLabel;
    }

    /**
     * setUserLabel.
     * 
     * @param userLabel the userLabel to set
     */
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    /**
     * Get serialNum.
     * 
     * @return the serialNum
     */
    @Override
    public String getSerialNum() {
        return serialNum;
    }

    /**
     * set Serial Num.
     * 
     * @param serialNum the serialNum to set
     */
    @Override
    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    /**
     * Get tnlGroupIndex.
     * 
     * @return the tnlGroupIndex
     */
    public Integer getTnlGroupIndex() {
        return tnlGroupIndex;
    }

    /**
     * Set tnlGroupIndex.
     * 
     * @param tnlGroupIndex the tnlGroupIndex to set
     */
    public void setTnlGroupIndex(Integer tnlGroupIndex) {
        this.tnlGroupIndex = tnlGroupIndex;
    }

    /**
     * This routes the group to the MPLS feature, the same as the other tunnel models.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     * Describes the tunnel group and its attributes.
     * 
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", protRvsLspIngressLsrId=");
        builder.append(protRvsLspIngressLsrId);
        builder.append(", protRvsTnlName=");
        builder.append(protRvsTnlName);
        builder.append(", protTnlName=");
        builder.append(protTnlName);
        builder.append(", serialNum=");
        builder.append(serialNum);
        builder.append(", userLabel=");
        builder.append(userLabel);
        builder.append(", workRvsLspIngressLsrId=");
        builder.append(workRvsLspIngressLsrId);
        builder.append(", workRvsTnlName=");
        builder.append(workRvsTnlName);
        builder.append(", workTnlName=");
        builder.append(workTnlName);
        builder.append(", apsEnable=");
        builder.append(apsEnable);
        builder.append(", apsState=");
        builder.append(apsState);
        builder.append(", bridgeType=");
        builder.append(bridgeType);
        builder.append(", holdoffValue=");
        builder.append(holdoffValue);
        builder.append(", protRvsLspTunnelId=");
        builder.append(protRvsLspTunnelId);
        builder.append(", ptnTunnelGroupTunnels=");
        builder.append(ptnTunnelGroupTunnels);
        builder.append(", revertMode=");
        builder.append(revertMode);
        builder.append(", switchType=");
        builder.append(switchType);
        builder.append(", workRvsLspTunnelId=");
        builder.append(workRvsLspTunnelId);
        builder.append(", wtrValue=");
        builder.append(wtrValue);
        builder.append(", tnlGroupIndex=");
        builder.append(tnlGroupIndex);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Only workTnlName is mixed into the base hash, which keeps it consistent with equals. The
     * protection tunnel names, APS settings and member list do not change the hash, so editing
     * them leaves a stored group findable.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result =
            prime * result
                + ((workTnlName == null) ? 0 : workTnlName.hashCode());
        return result;
    }

    /**
     * A group is identified by its forward working tunnel name plus the base class comparison. Two
     * groups with the same working tunnel but different protection tunnels or APS settings compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class match, so a subclass never equals a PtnTunnelGroup.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PtnTunnelGroup other = (PtnTunnelGroup)obj;
        return Objects.equals(workTnlName, other.workTnlName);
    }

    /**
     * add ptn tunnel group tunnels.
     * 
     * @param ptnTunnelGroupTunnels ptn tunnel group tunnels
     */
    public void addPtnTunnelGroupTunnels(
        Collection<PtnTunnelGroupTunnel> ptnTunnelGroupTunnels) {
        // Null or empty input returns before the field is touched, so a group with no members
        // keeps a null list instead of gaining an empty one.
        if (CollectionUtils.isEmpty(ptnTunnelGroupTunnels)) {
            return;
        }
        // The list is created only on the first non-empty add. Callers reading
        // getPtnTunnelGroupTunnels must therefore handle null when nothing was ever added or set.
        if (null == this.ptnTunnelGroupTunnels) {
            this.ptnTunnelGroupTunnels =
                new ArrayList<PtnTunnelGroupTunnel>();
        }
        // If the field was filled through the setter with a collection that rejects additions,
        // this call throws and the group keeps its previous members.
        this.ptnTunnelGroupTunnels.addAll(ptnTunnelGroupTunnels);
    }

    /**
     * <p>
     * bridge type.
     * </p>
     * 
     * 
     */
    public static final class BRIDGE_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * Indicates a permanent bridge.
         */
        public static final Integer PERMANENT = 1;

        /**
         * Indicates a selective bridge.
         */
        public static final Integer SELECTOR = 2;
    }

    /**
     * <p>
     * the switch type.
     * </p>
     * 
     * 
     */
    public static final class SWITCH_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Unidirectional switching.
         */
        public static final Integer UNIDIRECTIONAL = 1;

        /**
         * Bidirectional switching.
         */
        public static final Integer BIDIRECTIONAL = 2;
    }

    /**
     * <p>
     * the revert mode.
     * </p>
     * 
     * 
     */
    public static final class REVERT_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * The protection switching automatically reverts to the working path
         * upon the recovery of a fault of the working path.
         */
        public static final Integer REVERTIVE = 1;

        /**
         * The protection switching does not automatically revert to the working
         * path upon the recovery of a fault of the working path.
         */
        public static final Integer NON_REVERTIVE = 0;
    }

    /**
     * <p>
     * the APS status of the tunnel group protection.
     * </p>
     * 
     * 
     */
    public static final class APS_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * No request, working path.
         */
        public static final Integer NR_W = 0;

        /**
         * No request, protection path.
         */
        public static final Integer NR_P = 1;

        /**
         * Lockout of protection.
         */
        public static final Integer LO = 2;

        /**
         * Forced switch.
         */
        public static final Integer FS = 3;

        /**
         * Signal fail.
         */
        public static final Integer SF = 4;

        /**
         * Signal fail on the protection path.
         */
        public static final Integer SF_P = 5;

        /**
         * Signal degrade on the protection path.
         */
        public static final Integer SD_P = 6;

        /**
         * Signal degrade on the working path.
         */
        public static final Integer SD_W = 7;

        /**
         * Manual switch to the working path.
         */
        public static final Integer MS_W = 8;

        /**
         * Manual switch to the protection path.
         */
        public static final Integer MS_P = 9;

        /**
         * Wait to restore.
         */
        public static final Integer WTR = 10;

        /**
         * Do not revert.
         */
        public static final Integer DNR = 11;

        /**
         * exercise_w.
         */
        public static final Integer EXER_W = 12;

        /**
         * exercise_p.
         */
        public static final Integer EXER_P = 13;

        /**
         * RR_W.
         */
        public static final Integer RR_W = 14;

        /**
         * RR_P.
         */
        public static final Integer RR_P = 15;
    }
}
