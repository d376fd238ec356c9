/*
 * Models one flexible Ethernet channel on a device as a managed object: channel ID, peer address,
 * role, direction, in and out interface names, deploy status, and for each side the FlexE
 * timeslot, group, client and bandwidth details. The public string constants spell the field names
 * exactly, so code that addresses properties by name can use them. Identity rests on the channel
 * ID together with the device and VR IDs inherited from VmfMO, and equals also requires the base
 * class check to pass. Two static helpers turn integer role and direction codes into their string
 * forms, falling back to P and single direction for unknown codes.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 灵活以太电路
 */
public class FlexEthChannel extends VmfMO {

    /**
     * Fixed serialized form identifier; bump it if a field change makes older serialized channels
     * unreadable as this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each key below equals the name of a field, so renaming a field means updating its key too or
     * the two drift apart.
     */
    public static final String CHANNEL_ID = "channelID";

    public static final String PEER_IP = "peerIp";

    public static final String ROLE_TYPE = "roleType";

    public static final String DIRECTION = "direction";

    public static final String IN_IFNAME = "inIfname";

    public static final String OUT_IFNAME = "outIfname";

    public static final String DEPLOY_STATUS = "deployStatus";

    public static final String IN_SUB_TS_ENABLE = "inSubTsEnable";

    public static final String IN_CLIENT_INDEX = "inClientIndex";

    public static final String OUT_CLIENT_INDEX = "outClientIndex";

    public static final String IN_GROUP_INDEX = "inGroupIndex";

    public static final String OUT_GROUP_INDEX = "outGroupIndex";

    /**
     * The key holds the full field name inFlexeSubTsGranula even though the constant name leaves
     * out Flexe.
     */
    public static final String IN_SUB_TS_GRANULA = "inFlexeSubTsGranula";

    public static final String IN_FREE_TS = "inFreeTs";

    public static final String IN_MAIN_TS_INFO = "inMainTsInfo";

    public static final String IN_FLEXE_PHY_IF_NAME = "inFlexePhyIfName";

    public static final String IN_SUB_TS_INFO = "inSubTsInfo";

    /**
     * Capital TS here matches the field inSubTSInfoScope, unlike inSubTsInfo two lines above; the
     * key must keep that spelling.
     */
    public static final String IN_SUB_TS_INFO_SCOPE = "inSubTSInfoScope";

    public static final String IN_BANDWIDTH = "inBandwidth";

    public static final String IN_GROUPID = "inGroupID";

    public static final String IN_CLIENTID = "inClientID";

    public static final String OUT_SUB_TS_ENABLE = "outSubTsEnable";

    public static final String OUT_SUB_TS_GRANULA = "outFlexeSubTsGranula";

    public static final String OUT_FLEXE_PHY_IF_NAME = "outFlexePhyIfName";

    public static final String OUT_FREE_TS = "outFreeTs";

    public static final String OUT_MAIN_TS_INFO = "outMainTsInfo";

    public static final String OUT_SUB_TS_INFO = "outSubTsInfo";

    public static final String OUT_SUB_TS_INFO_SCOPE = "outSubTSInfoScope";

    public static final String OUT_BANDWIDTH = "outBandwidth";

    public static final String OUT_GROUPID = "outGroupID";

    public static final String OUT_CLIENTID = "outClientID";

    /**
     * 通道Id
     */
    private Long channelID;

    /**
     * 对端IP地址
     */
    private String peerIp;

    /**
     * 角色类型，P或PE
     */
    private String roleType;

    /**
     * 方向，单向或双向
     */
    private String direction;

    /**
     * 入端口
     */
    private String inIfname;

    /**
     * 出端口
     */
    private String outIfname;

    /**
     * 下发状态
     */
    public Integer deployStatus;

    /**
     * 入端口细管道使能
     */
    private boolean inSubTsEnable;

    /**
     * 入端口Flexe物理接口名称
     */
    private String inFlexePhyIfName;

    /**
     * 入端口空闲时隙
     */
    private String inFreeTs;

    /**
     * 入端口主细管道
     */
    private String inMainTsInfo;

    /**
     * 入端口从细管道
     */
    private String inSubTsInfo;

    /**
     * 入端口从细管道范围
     */
    private String inSubTSInfoScope;

    /**
     * 入以太链路带宽
     */
    private Float inBandwidth;

    /**
     * 入端口组id
     */
    private String inGroupID;

    /**
     * 入客户端传递过来的组ID
     */
    private Integer inGroupIndex;

    /**
     * 入客户端id
     */
    private Integer inClientID;

    /**
     * 入客户端传递过来的客户端Index
     */
    private Integer inClientIndex;

    /**
     * 入客户端管道粒度
     */
    private Float inFlexeSubTsGranula;

    /**
     * 出端口细管道使能
     */
    private boolean outSubTsEnable;

    /**
     * 出端口Flexe物理接口名称
     */
    private String outFlexePhyIfName;

    /**
     * 出端口空闲时隙
     */
    private String outFreeTs;

    /**
     * 出端口主细管道
     */
    private String outMainTsInfo;

    /**
     * 出端口从细管道
     */
    private String outSubTsInfo;

    /**
     * 出端口从细管道范围
     */
    private String outSubTSInfoScope;

    /**
     * 出客户端管道粒度
     */
    private Float outFlexeSubTsGranula;

    /**
     * 出以太链路带宽
     */
    private Float outBandwidth;

    /**
     * 出端口组id
     */
    private String outGroupID;

    /**
     * 出客户端id
     */
    private Integer outClientID;

    /**
     * 出客户端传递过来的组ID
     */
    private Integer outGroupIndex;

    /**
     * 出客户端传递过来的客户端Index
     */
    private Integer outClientIndex;

    /**
     * Role codes in integer and string form; getRoleType(int) turns the integer code into the
     * string stored in roleType.
     */
    public static class FLEXETH_CHANNEL_ROLE_TYPE {
        public static final int ROLE_TYPE_P = 1;

        public static final int ROLE_TYPE_PE = 2;

        public static final String STR_ROLE_TYPE_P = "P";

        public static final String STR_ROLE_TYPE_PE = "PE";
    }

    /**
     * Direction codes in integer and string form; getDirection(int) turns the integer code into
     * the string stored in direction.
     */
    public static class FLEXETH_CHANNEL_DIRECTION {
        public static final int DIRECTION_SINGLE = 1;

        public static final int DIRECTION_DOUBLE = 2;

        public static final String STR_DIRECTION_SINGLE = "SINGLE_DIRECTION";

        public static final String STR_DIRECTION_DOUBLE = "DOUBLE_DIRECTION";

    }

    /**
     * Values for deployStatus, held as boxed Integer constants, so compare them with equals rather
     * than ==, which tests references.
     */
    public static class FLEXETH_CHANNEL_DEPLOY_STATUS {
        /**
         * 已下发
         */
        public static final Integer STATUS_DEPLOY = 1;

        /**
         * 未下发
         */
        public static final Integer STATUS_UNDEPLOY = 0;

    }

    /**
     * Returns null when no status has been set, since the field is a boxed Integer.
     */
    public Integer getDeployStatus() {
        return deployStatus;
    }

    public void setDeployStatus(Integer deployStatus) {
        this.deployStatus = deployStatus;
    }

    public Long getChannelID() {
        return channelID;
    }

    public void setChannelID(Long channelID) {
        this.channelID = channelID;
    }

    public String getPeerIp() {
        return peerIp;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getInIfname() {
        return inIfname;
    }

    public void setInIfname(String inIfname) {
        this.inIfname = inIfname;
    }

    public String getOutIfname() {
        return outIfname;
    }

    public void setOutIfname(String outIfname) {
        this.outIfname = outIfname;
    }

    /**
     * The flag is a primitive boolean, so it reads false when never set, while the boxed fields
     * around it read null.
     */
    public boolean isInSubTsEnable() {
        return inSubTsEnable;
    }

    public void setInSubTsEnable(boolean inSubTsEnable) {
        this.inSubTsEnable = inSubTsEnable;
    }

    public String getInMainTsInfo() {
        return inMainTsInfo;
    }

    public void setInMainTsInfo(String inMainTsInfo) {
        this.inMainTsInfo = inMainTsInfo;
    }

    public String getInSubTsInfo() {
        return inSubTsInfo;
    }

    public void setInSubTsInfo(String inSubTsInfo) {
        this.inSubTsInfo = inSubTsInfo;
    }

    /**
     * Boxed Float, so callers that unbox it must handle null for a channel whose bandwidth was
     * never filled in.
     */
    public Float getInBandwidth() {
        return inBandwidth;
    }

    public void setInBandwidth(Float inBandwidth) {
        this.inBandwidth = inBandwidth;
    }

    /**
     * Primitive boolean like its in-side partner, so an unset value reads false rather than null.
     */
    public boolean isOutSubTsEnable() {
        return outSubTsEnable;
    }

    public void setOutSubTsEnable(boolean outSubTsEnable) {
        this.outSubTsEnable = outSubTsEnable;
    }

    public String getOutMainTsInfo() {
        return outMainTsInfo;
    }

    public void setOutMainTsInfo(String outMainTsInfo) {
        this.outMainTsInfo = outMainTsInfo;
    }

    public String getOutSubTsInfo() {
        return outSubTsInfo;
    }

    public void setOutSubTsInfo(String outSubTsInfo) {
        this.outSubTsInfo = outSubTsInfo;
    }

    public Float getOutBandwidth() {
        return outBandwidth;
    }

    public void setOutBandwidth(Float outBandwidth) {
        this.outBandwidth = outBandwidth;
    }

    public String getInFreeTs() {
        return inFreeTs;
    }

    public void setInFreeTs(String inFreeTs) {
        this.inFreeTs = inFreeTs;
    }

    public String getOutFreeTs() {
        return outFreeTs;
    }

    public void setOutFreeTs(String outFreeTs) {
        this.outFreeTs = outFreeTs;
    }

    public String getInFlexePhyIfName() {
        return inFlexePhyIfName;
    }

    public void setInFlexePhyIfName(String inFlexePhyIfName) {
        this.inFlexePhyIfName = inFlexePhyIfName;
    }

    public String getOutFlexePhyIfName() {
        return outFlexePhyIfName;
    }

    public void setOutFlexePhyIfName(String outFlexePhyIfName) {
        this.outFlexePhyIfName = outFlexePhyIfName;
    }

    public Float getInFlexeSubTsGranula() {
        return inFlexeSubTsGranula;
    }

    public void setInFlexeSubTsGranula(Float inFlexeSubTsGranula) {
        this.inFlexeSubTsGranula = inFlexeSubTsGranula;
    }

    public Float getOutFlexeSubTsGranula() {
        return outFlexeSubTsGranula;
    }

    public void setOutFlexeSubTsGranula(Float outFlexeSubTsGranula) {
        this.outFlexeSubTsGranula = outFlexeSubTsGranula;
    }

    public String getInSubTSInfoScope() {
        return inSubTSInfoScope;
    }

    public void setInSubTSInfoScope(String inSubTSInfoScope) {
        this.inSubTSInfoScope = inSubTSInfoScope;
    }

    public String getOutSubTSInfoScope() {
        return outSubTSInfoScope;
    }

    public void setOutSubTSInfoScope(String outSubTSInfoScope) {
        this.outSubTSInfoScope = outSubTSInfoScope;
    }

    public String getInGroupID() {
        return inGroupID;
    }

    public void setInGroupID(String inGroupID) {
        this.inGroupID = inGroupID;
    }

    public String getOutGroupID() {
        return outGroupID;
    }

    public void setOutGroupID(String outGroupID) {
        this.outGroupID = outGroupID;
    }

    public Integer getInClientID() {
        return inClientID;
    }

    public void setInClientID(Integer inClientID) {
        this.inClientID = inClientID;
    }

    public Integer getOutClientID() {
        return outClientID;
    }

    public void setOutClientID(Integer outClientID) {
        this.outClientID = outClientID;
    }

    public Integer getInGroupIndex() {
        return inGroupIndex;
    }

    public void setInGroupIndex(Integer inGroupIndex) {
        this.inGroupIndex = inGroupIndex;
    }

    public Integer getInClientIndex() {
        return inClientIndex;
    }

    public void setInClientIndex(Integer inClientIndex) {
        this.inClientIndex = inClientIndex;
    }

    public Integer getOutGroupIndex() {
        return outGroupIndex;
    }

    public void setOutGroupIndex(Integer outGroupIndex) {
        this.outGroupIndex = outGroupIndex;
    }

    public Integer getOutClientIndex() {
        return outClientIndex;
    }

    public void setOutClientIndex(Integer outClientIndex) {
        this.outClientIndex = outClientIndex;
    }

    /**
     * Mixes only channelID and devID, a subset of what equals compares, so equal channels always
     * share a hash. With both null the result is 31 * (31 * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result =
                prime * result
                        + ((channelID == null) ? 0 : channelID.hashCode());
        result =
                prime * result
                        + ((this.getDevID() == null) ? 0 : this.getDevID().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once, skipping the field checks below.
        if (this == o) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals a plain FlexEthChannel.
        if (null == o || this.getClass() != o.getClass()) {
            return false;
        }
        // The base class comparison has to agree before this class compares its own keys.
        if (!super.equals(o)) {
            return false;
        }
        final FlexEthChannel that = (FlexEthChannel) o;
        // Calls equals on this object's devID, vrID and channelID directly, so each must be
        // non-null here or a NullPointerException is thrown; all three must match.
        return this.getDevID().equals(that.getDevID())
                && this.getVrID().equals(that.getVrID()) && this.getChannelID().equals(that.getChannelID());
    }

    @Override
    public String toString() {
        // Only the identity and summary fields go into the text; timeslot, group, client and
        // bandwidth details are left out.
        StringBuffer sb = new StringBuffer();
        sb.append("FlexEthChannel [");
        // channelID is appended raw and shows as "null" when unset, while the string fields below
        // show as empty text.
        sb.append("channelID=" + channelID);

        sb.append(",devId=" + this.getDevID());
        sb.append(",peerIp=" + (null == peerIp ? "" : peerIp));
        sb.append(",roleType=" + (null == roleType ? "" : roleType));
        sb.append(",direction=" + (null == direction ? "" : direction));

        sb.append(",inIfname=" + (null == inIfname ? "" : inIfname));

        sb.append(",outIfname=" + (null == outIfname ? "" : outIfname));
        // An unset deployStatus shows as empty text, not "null".
        sb.append(",deployStatus=" + (null == deployStatus ? "" : deployStatus));

        sb.append("]");
        return sb.toString();
    }

    @Override
    public FeatureName getFeatureName() {
        // Ties this managed object to the FLEXETHCROSS feature.
        return FeatureName.FLEXETHCROSS;
    }

    /**
     * Starts from "P" and only overwrites it on a known code. Example: 2 gives "PE", 1 gives "P",
     * and 7 also gives "P" because the default branch leaves the initial value.
     */
    public static String getRoleType(int roleType) {
        String type = FLEXETH_CHANNEL_ROLE_TYPE.STR_ROLE_TYPE_P;
        switch (roleType) {
            case FLEXETH_CHANNEL_ROLE_TYPE.ROLE_TYPE_P: {
                type = FLEXETH_CHANNEL_ROLE_TYPE.STR_ROLE_TYPE_P;
                break;
            }
            case FLEXETH_CHANNEL_ROLE_TYPE.ROLE_TYPE_PE: {
                type = FLEXETH_CHANNEL_ROLE_TYPE.STR_ROLE_TYPE_PE;
                break;
            }
            default:
                break;
        }
        return type;
    }

    /**
     * Starts from the single direction string and only changes it for code 2. Example: 2 gives
     * "DOUBLE_DIRECTION", while 0 or 9 fall to default and give "SINGLE_DIRECTION".
     */
    public static String getDirection(int direction) {
        String directionStr = FLEXETH_CHANNEL_DIRECTION.STR_DIRECTION_SINGLE;
        switch (direction) {
            case FLEXETH_CHANNEL_DIRECTION.DIRECTION_SINGLE: {
                directionStr = FLEXETH_CHANNEL_DIRECTION.STR_DIRECTION_SINGLE;
                break;
            }
            case FLEXETH_CHANNEL_DIRECTION.DIRECTION_DOUBLE: {
                directionStr = FLEXETH_CHANNEL_DIRECTION.STR_DIRECTION_DOUBLE;
                break;
            }
            default:
                break;
        }
        return directionStr;
    }

}
