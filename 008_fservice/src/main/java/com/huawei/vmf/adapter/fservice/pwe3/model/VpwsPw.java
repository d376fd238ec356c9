package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.l2vpn.model.VpwsLdpPwLabelStack;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * VPWS PW模型
 */
public class VpwsPw extends DeployableMO {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -8057701764689846774L;
    /**实例的名称**/
    public static final String INSTANCE_NAME = "instanceName";
    /**实例的类型**/
    public static final String INSTANCE_TYPE = "instanceType";
    /**PW的主备标志**/
    public static final String PRI_OR_SEC = "priOrSec";
    /**PW的主备角色**/
    public static final String PW_ROLE = "pwRole";
    /**是否使能Pw**/
    public static final String ENABLE = "enable";
    /**到对端CE的备份信道**/
    public static final String VRRP_VR_ID = "vrrpVrId";
    /**到对端CE的备份信道对应的接口**/
    public static final String VRRP_INTERFACE_NAME = "vrrpInterfaceName";
    /**PE端口连接的CE类型**/
    public static final String PW_TYPE = "pwType";
    /**对端PE的ip地址**/
    public static final String PEER_IP = "peerIp";
    /**VC的ID值**/
    public static final String PW_ID = "pwId";
    /**会话协商的闲置码**/
    public static final String IDLE_CODE = "idleCode";
    /**动态分配本地标签**/
    public static final String LOCAL_VC_LABEL = "localVcLabel";
    /**PW的TTL***/
    public static final String PW_TTL = "pwTtl";
    /**CIR的值**/
    public static final String BANDWIDTH_CIR = "bandwidthCir";
    /**PIR的值**/
    public static final String BANDWIDTH_PIR = "bandwidthPir";
    /**PW的方向**/
    public static final String PW_DIRECTION = "pwDirection";
    /**VC的ATM信元累积超时时间值**/
    public static final String ATM_PACK_OVERTIME = "atmPackOvertime";
    /**VC的ATM信元的包的最大长度**/
    public static final String MAX_ATM_CELLS = "maxAtmCells";
    /**TDM分装个数**/
    public static final String TDM_ENCAPSULATE_NUMBER = "tdmEncapsulateNumber";
    /**PW 的协商状态**/
    public static final String PW_STATE = "pwState";
    /**n×DS0**/
    public static final String TIME_SLOT = "timeSlot";
    /**本端的组标识**/
    public static final String LOCAL_GROUP_ID = "localGroupId";
    /**对端的组标识**/
    public static final String REMOTE_GROUP_ID = "remoteGroupId";
    /**PW冗余**/
    public static final String PW_REDUNDANCY = "pwRedundancy";
    /**透传的控制字**/
    public static final String CTRL_WORD = "ctrlWord";
    /**ATM的序号**/
    public static final String ATM_SEQUENCE_NUMBER = "atmSequenceNumber";
    /**ATM的信元数**/
    public static final String ATM_TRANSMIT_CELL = "atmTransmitCell";
    /**虚电路的报文发送信令类型**/
    public static final String PW_SIGNAL_TYPE = "pwSignalType";
    /**Vlan tp的TPID值**/
    public static final String VLAN_TP_ID = "vlanTpId";
    /**ATM的Cir的值**/
    public static final String CIR_LIMITED = "cirLimited";
    /**ATM的Pir的值**/
    public static final String PIR_LIMITED = "pirLimited";
    /**虚电路的期望的VLAN ID**/
    public static final String REQUEST_VLAN_ID = "requestVlanId";
    /**对端协商的VC ID**/
    public static final String REMOTE_VC_LABEL = "remoteVcLabel";
    /**PW的VCCV协商及控制方式**/
    public static final String VCCV_ABILITY = "vccvAbility";
    /**表示订阅接收端的Alarm功能是否使能**/
    public static final String ALAM_TRANS = "alamTrans";
    /**本地的控制字**/
    public static final String LOCAL_CTRL_WORD = "localCtrlWord";
    /**tunnel name**/
    public static final String TUNNEL_NAME = "tunnelName";
    /**是否忽略standby**/
    public static final String IGNORE_STANDBY = "ignoreStandby";
    /**使用配置好的tnl策略的名称**/
    public static final String TNL_POLICY_NAME = "tnlPolicyName";
    /**接收标签**/
    public static final String RECEIVE_LABEL = "receiveLabel";
    /**发送标签**/
    public static final String TRANSMIT_LABEL = "transmitLabel";
    /**内层的中转标签列表**/
    public static final String VPWS_LDP_PW_LABEL_STACK = "vpwsLdpPwLabelStacks";
    /**基于实例id的信息**/
    public static final String VPWS_LDP_PW_INFO = "vpwsLdpPwInfo";
    /**pwtemplate的名字**/
    public static final String PW_TEMPLATE_NAME = "pwTemplateName";
    /**VC的排序机制**/
    public static final String SEQENCE_NUMBER = "seqenceNumber";
    /**运行状态**/
    public static final String RUNNING_STATUS = "runningStatus";
    /**是否管理状态**/
    public static final String IS_ACTIVE = "isActive";
    /**设置业务sessionId***/
    public static final String DESTINATION = "destination";
    /**设置业务隧道信息**/
    public static final String VPWS_PW_TUNNEL_INFOS = "vpwsPwTunnelInfos";
    /**设置封装类型信息*/
    public static final String ENCAP_TYPE = "encapType";
    /**设置TunnerType信息*/
    public static final String TUNNEL_TYPE = "tunnelType";
    /**设置PAYLOAD_COMPRESSION信息*/
    public static final String PAYLOAD_COMPRESSION = "payloadCompression";
    /**设置RTPHEADER信息*/
    public static final String RTP_HEADER = "rtpHeader";
    /**设置JITTERBUFFER信息*/
    public static final String JITTER_BUFFER = "jitterBuffer";
    /**设置PROFILENAME信息*/
    public static final String PROFILE_NAME = "profileName";
    /**设置TRAFFIC_STATISTICS_ENABLE信息*/
    public static final String TRAFFIC_STATISTICS_ENABLE = "trafficStatisticsEnable";
    /**设置RBIT_ININDEX信息*/
    public static final String RBIT_ININDEX = "rbitInindex";
    /**设置RBIT_OUTNDEX信息*/
    public static final String RBIT_OUTNDEX = "rbitOutndex";
    /**设置ADMIN_PW信息*/
    public static final String PW_ADMIN = "adminPw";
    
    /**
     * The key strings below match the field names exactly, so code that addresses fields by name
     * relies on this spelling.
     */
    public static final String VC_SERVICE_CLASS = "vcServiceClass";
    
    /**
     * This key names the minRxInterval field.
     */
    public static final String MIN_RX_INTERVAL = "minRxInterval";
    
    /**
     * This key names the minTxInterval field.
     */
    public static final String MIN_TX_INTERVAL = "minTxInterval";
    
    /**
     * This key names the detectMultiplier field.
     */
    public static final String DETECT_MULTIPLIER = "detectMultiplier";
    /**The flowlabel information**/
    public static final String FLOW_LABEL = "flowLabel";
    /**The remoteVcId information**/
    public static final String REMOTE_VCID = "remoteVcId";
    /**The timdelay compensation information**/
    public static final String TIMDELAY_COMPENSATION = "timdelayCompensation";
    /**The track admin pw information**/
    public static final String TRACK_ADMIN_PW = "trackAdminPw";

    /**
     * 是否为管理PW
     */
    private Boolean adminPw;
    /**
     * VPWS_PW_TUNNEL_INFOS
     */
    private Collection<VpwsPwTunnelInfo> vpwsPwTunnelInfos;
    /**
     * encapType
     */
    private Integer encapType;
    /**
     * tunnelType
     */
    private Integer tunnelType;
    /**
     * payloadCompression
     */
    private Integer payloadCompression;
    /**
     * RTP头封装
     */
    private Integer rtpHeader;

    /**
     * Null means not set. This holds for all boxed fields in this class.
     */
    private String profileName;

    /**
     * The value is a Long, and null means unset.
     */
    private Long jitterBuffer;

    /**
     * A null value means unset, which is distinct from false.
     */
    private Boolean trafficStatisticsEnable;

    /**
     * The value is stored as given. The spelling rbitInindex matches its key constant.
     */
    private Integer rbitInindex;

    /**
     * The spelling rbitOutndex matches its key constant RBIT_OUTNDEX.
     */
    private Integer rbitOutndex;
    /**
     * 实例的名称
     */
    private String instanceName;

    /**
     * 实例类型
     */
    private Integer instanceType;

    /**
     * PW的主备标志
     */
    private Integer priOrSec;

    /**
     * PW的主备角色
     */
    private Integer pwRole;

    /**
     * 是否使能Pw
     */
    private Boolean enable;

    /**
     * 到对端CE的备份信道
     */
    private Integer vrrpVrId;

    /**
     * 到对端CE的备份信道对应的接口
     */
    private String vrrpInterfaceName;

    /**
     * PE端口连接的CE类型
     */
    private Integer pwType;

    /**
     * 对端PE的ip地址
     */
    private String peerIp;

    /**
     * VC的ID值
     */
    private Long pwId;

    /**
     * 会话协商的闲置码
     */
    private String idleCode;

    /**
     * 动态分配本地标签
     */
    private Integer localVcLabel;

    /**
     * PW的TTL
     */
    private Long pwTtl;

    /**
     * CIR的值
     */
    private Long bandwidthCir;

    /**
     * PIR的值
     */
    private Long bandwidthPir;

    /**
     * PW的方向
     */
    private Integer pwDirection;

    /**
     * ATM信元累积的超时时间值
     */
    private Long atmPackOvertime;

    /**
     * ATM信元的包的最大长度
     */
    private Long maxAtmCells;

    /**
     * TDM分装个数
     */
    private Long tdmEncapsulateNumber;

    /**
     * PW的协商状态
     */
    private Integer pwState;

    /**
     * 本端的组标识
     */
    private Integer localGroupId;

    /**
     * 对端的组标识
     */
    private Integer remoteGroupId;

    /**
     * PW冗余
     */
    private Boolean pwRedundancy;

    /**
     * 透传的控制字
     */
    private Integer ctrlWord;

    /**
     * ATM的序号
     */
    private Boolean atmSequenceNumber;

    /**
     * ATM的信元数
     */
    private Long atmTransmitCell;

    /**
     * 虚电路的报文发送信令类型
     */
    private Integer pwSignalType;

    /**
     * VLAN TP的TPID值
     */
    private String vlanTpId;

    /**
     * ATM的Cir的值
     */
    private Boolean cirLimited;

    /**
     * ATM的Pir的值
     */
    private Boolean pirLimited;

    /**
     * 虚电路的期盼的VLAN ID
     */
    private Integer requestVlanId;

    /**
     * 对端协商的VC ID
     */
    private Integer remoteVcLabel;

    /**
     * PW的VCCV协商及控制方式
     */
    private Boolean vccvAbility;

    /**
     * 表示订阅接收端的Alarm功能是否使能
     */
    private Integer alamTrans;

    /**
     * 本地的控制字
     */
    private Integer localCtrlWord;

    /**
     * 使用手工配置一条隧道策略的名称
     */
    private String tunnelName;

    /**
     * 是否忽略standby
     */
    private Boolean ignoreStandby;

    /**
     * 使用配置好的tnl策略的名称
     */
    private String tnlPolicyName;

    /**
     * 接收标签
     */
    private Long receiveLabel;

    /**
     * 发送标签
     */
    private Long transmitLabel;

    /**
     * 内层的中转标签列表
     */
    private Collection<VpwsLdpPwLabelStack> vpwsLdpPwLabelStacks;

    /**
     * 基于实例id的信息
     */
    private VpwsLdpPwInfo vpwsLdpPwInfo;

    /**
     * pwTemplate的名字
     */
    private String pwTemplateName;

    /**
     * Vc的排序机制
     */
    private Boolean seqenceNumber;

    /**
     * 运行状态
     */
    private Integer runningStatus;

    /**
     * 是否管理Vpws
     */
    private Boolean isActive;

    /**
     * destination的ip地址
     */
    private String destination;
    /**
     * VC service class
     */
    private Integer vcServiceClass;
    /**
     * time-slot
     */
    private Integer timeSlot;
    /**
     * min rx interval
     */
    private Integer minRxInterval;
    /**
     * min tx interval
     */
    private Integer minTxInterval;
    /**
     * detect global-multiplier
     */
    private Integer detectMultiplier;
    /**
     * The passive end needs to configure remote-vc-id
     */
    private Long remoteVcId;
    /**
     * This attribute controls the desired VC management state.
     */
    private String trackAdminPw;
    /**
     * The value of timdelay compensation
     */
    private Long timdelayCompensation;
    /**
     * The flow label information
     */
    private Integer flowLabel;
    /**
     * 获取featureName
     *
     * @return featureName
     */
    @Override
    public FeatureName getFeatureName() {
        // Every VpwsPw reports the L2VPN feature, whatever its instanceType or pwRole.
        return FeatureName.L2VPN;
    }

    /**
     * 增加内存管道列表标签方法
     *
     * @param vpwsLdpPwLabelStacks 内存管道列表标签
     */
    public void addVpwsLdpPwLabelStacks(Collection<VpwsLdpPwLabelStack> vpwsLdpPwLabelStacks) {
        // A null or empty argument leaves the current list untouched. In particular, a null field
        // stays null rather than becoming an empty list, so callers of the getter must still
        // handle null.
        if (CollectionUtils.isEmpty(vpwsLdpPwLabelStacks)) {
            return;
        }
        // The list is created lazily on the first non-empty add. A list set earlier through a
        // setter is appended to, not replaced.
        if ( null == this.vpwsLdpPwLabelStacks) {
            this.vpwsLdpPwLabelStacks = new ArrayList<>();
        }
        // Entries are appended in the given order, and duplicates are kept, because an ArrayList
        // does no de-duplication. Adding the same stack twice stores it twice.
        this.vpwsLdpPwLabelStacks.addAll(vpwsLdpPwLabelStacks);
    }

    /**
     * 增加pw管道信息属性
     *
     * @param vpwsPwTunnelInfos pw管道信息属性
     */
    public void addVpwsPwTunnelInfos(Collection<VpwsPwTunnelInfo> vpwsPwTunnelInfos) {
        // This follows the same rule as the label-stack add: null or empty input is ignored and
        // never allocates a list.
        if (CollectionUtils.isEmpty(vpwsPwTunnelInfos)) {
            return;
        }
        // If setVpwsPwTunnelInfos stored a collection that cannot be modified, the addAll below
        // will fail on it. Only a list created here is known to accept additions.
        if (null == this.vpwsPwTunnelInfos) {
            this.vpwsPwTunnelInfos = new ArrayList<>();
        }
        // This appends to any existing entries and keeps duplicates.
        this.vpwsPwTunnelInfos.addAll(vpwsPwTunnelInfos);
    }

    /**
     * This override is paired with hashCode, and both must use the same fields.
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference short-circuits to true before any field comparison.
        if (this == obj) {
            return true;
        }

        // The parent check runs before the class check, so the parent decides how a null or
        // foreign argument is handled before the cast below is reached.
        if (!super.equals(obj)) {
            return false;
        }

        // An exact class match is required, not instanceof, so a subclass instance is never equal
        // to a plain VpwsPw even when the three key fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }

        VpwsPw other = (VpwsPw) obj;
        // Equality rests only on instanceName, instanceType and pwRole on top of whatever the
        // parent compares. Two PWs with different peerIp, pwId, labels or tunnel lists still count
        // as equal, so sets and maps will merge them. Any field added here must also be added to
        // hashCode.
        return Objects.equals(instanceName, other.instanceName) && Objects.equals(instanceType, other.instanceType)
            && Objects.equals(pwRole, other.pwRole);
    }

    // Getter/Setter 方法

    /**
     * 取得admin pw状态
     *
     * @return admin pw状态
     */
    public Boolean getAdminPw() {
        // Like every getter here, this can return null because the fields are boxed.
        return adminPw;
    }

    /**
     * 取得alam trans状态
     *
     * @return alam trans状态
     */
    public Integer getAlamTrans() {
        return alamTrans;
    }

    /**
     * 取得ATM 信元累积的超时时间
     *
     * @return ATM 信元累积的超时时间
     */
    public Long getAtmPackOvertime() {
        return atmPackOvertime;
    }

    /**
     * 取得ATM 的序号
     *
     * @return ATM 的序号
     */
    public Boolean getAtmSequenceNumber() {
        return atmSequenceNumber;
    }

    /**
     * 取得ATM 的信元数
     *
     * @return atm trans cell
     */
    public Long getAtmTransmitCell() {
        return atmTransmitCell;
    }

    /**
     * 取得CIR的值
     *
     * @return bandwidthCir 的值
     */
    public Long getBandwidthCir() {
        return bandwidthCir;
    }

    /**
     * 取得PIR的值
     *
     * @return bandwidthPir 的值
     */
    public Long getBandwidthPir() {
        return bandwidthPir;
    }

    /**
     * 取得 ATM的Cir的值
     *
     * @return ATM的Cir的值
     */
    public Boolean getCirLimited() {
        return cirLimited;
    }

    /**
     * 取得透传的控制字
     *
     * @return 透传的控制字
     */
    public Integer getCtrlWord() {
        return ctrlWord;
    }

    /**
     * 取得SessionId
     *
     * @return destination
     */
    public String getDestination() {
        return destination;
    }

    /**
     * 取得是否使能PW
     *
     * @return 是否使能PW
     */
    public Boolean getEnable() {
        return enable;
    }

    /**
     * 取得封装的类型
     *
     * @return 封装的类型
     */
    public Integer getEncapType() {
        return encapType;
    }

    /**
     * 取得会话协商的闲置码的值
     *
     * @return 会话协商的闲置码的值
     */
    public String getIdleCode() {
        return idleCode;
    }

    /**
     * 取得是否忽略standby
     *
     * @return 是否忽略standby
     */
    public Boolean getIgnoreStandby() {
        return ignoreStandby;
    }

    /**
     * 取得instanceName
     *
     * @return instanceName
     */
    public String getInstanceName() {
        return instanceName;
    }

    /**
     * 取得实例类型
     *
     * @return type of vpnInstance
     */
    public Integer getInstanceType() {
        return instanceType;
    }

    /**
     * 取得Pw的管理状态
     *
     * @return Pw的管理状态
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * 取得jitterBuffer的值
     *
     * @return jitterBuffer的值
     */
    public Long getJitterBuffer() {
        return jitterBuffer;
    }

    /**
     * 取得本地的控制字
     *
     * @return 本地的控制字
     */
    public Integer getLocalCtrlWord() {
        return localCtrlWord;
    }

    /**
     * 取得本地的组标识
     *
     * @return 本地的组标识
     */
    public Integer getLocalGroupId() {
        return localGroupId;
    }

    /**
     * 取得本地VC的标签
     *
     * @return 本地VC的标签
     */
    public Integer getLocalVcLabel() {
        return localVcLabel;
    }

    /**
     * 取得ATM信元的包的最大长度
     *
     * @return ATM信元的包的最大长度
     */
    public Long getMaxAtmCells() {
        return maxAtmCells;
    }

    /**
     * 取得是否选择payloadCompression
     *
     * @return 是否选择payloadCompression
     */
    public Integer getPayloadCompression() {
        return payloadCompression;
    }

    /**
     * 取得peerIp
     *
     * @return peerIp
     */
    public String getPeerIp() {
        return peerIp;
    }

    /**
     * 取得ATM的Pir的值
     *
     * @return ATM的Pir的值
     */
    public Boolean getPirLimited() {
        return pirLimited;
    }

    /**
     * 是否主备类型
     *
     * @return 是否主备类型
     */
    public Integer getPriOrSec() {
        return priOrSec;
    }

    /**
     * 取得profileName的值
     *
     * @return profileName的值
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * 取得PW的方向
     *
     * @return the pwDirection
     */
    public Integer getPwDirection() {
        return pwDirection;
    }

    /**
     * 取得VC ID值
     *
     * @return vc ID值
     */
    public Long getPwId() {
        return pwId;
    }

    /**
     * 取得是否冗余
     *
     * @return 是否冗余
     */
    public Boolean getPwRedundancy() {
        return pwRedundancy;
    }

    /**
     * 取得PW的主备角色
     *
     * @return PW的主备角色
     */
    public Integer getPwRole() {
        return pwRole;
    }

    /**
     * Pw信令类型
     *
     * @return is pw signal type
     */
    public Integer getPwSignalType() {
        return pwSignalType;
    }

    /**
     * 取得 PW的协商状态
     */
    public Integer getPwState() {
        // This may be null if no state was set.
        return pwState;
    }

    /**
     * 取得VC的模板的名字
     *
     * @return VC的模板的名字
     */
    public String getPwTemplateName() {
        return pwTemplateName;
    }

    /**
     * 取得PW的TTL
     *
     * @return the pwTtl
     */
    public Long getPwTtl() {
        return pwTtl;
    }

    /**
     * 取得ce类型
     *
     * @return type of ce
     */
    public Integer getPwType() {
        return pwType;
    }

    /**
     * 取得RBitfeed-in
     *
     * @return is RBitfeed in
     */
    public Integer getRbitInindex() {
        return rbitInindex;
    }

    /**
     * 取得 RBitfeed-out
     *
     * @return is RBitfeed out
     */
    public Integer getRbitOutndex() {
        return rbitOutndex;
    }

    /**
     * 接收标签
     *
     * @return the receiveLabel
     */
    public Long getReceiveLabel() {
        return receiveLabel;
    }

    /**
     * 对端的组标识
     *
     * @return the remoteGroupId
     */
    public Integer getRemoteGroupId() {
        return remoteGroupId;
    }

    /**
     * 取得对端协商的VC ID
     *
     * @return 对端协商的VC ID
     */
    public Integer getRemoteVcLabel() {
        return remoteVcLabel;
    }

    /**
     * 取得虚电路期望的VLAN ID
     *
     * @return 虚电路期望的VLAN ID
     */
    public Integer getRequestVlanId() {
        return requestVlanId;
    }

    /**
     * 取得rtpHeader的值
     *
     * @return the rtpHeader
     */
    public Integer getRtpHeader() {
        return rtpHeader;
    }

    /**
     * 取得运行状态
     *
     * @return 运行状态
     */
    public Integer getRunningStatus() {
        return runningStatus;
    }

    /**
     * 取得VC的排序机制
     *
     * @return VC的排序机制
     */
    public Boolean getSeqenceNumber() {
        return seqenceNumber;
    }

    /**
     * 取得TDM分装个数
     *
     * @return TDM分装个数
     */
    public Long getTdmEncapsulateNumber() {
        return tdmEncapsulateNumber;
    }

    /**
     * 取得隧道策略的名称
     *
     * @return 隧道策略的名称
     */
    public String getTnlPolicyName() {
        return tnlPolicyName;
    }

    /**
     * 取得是否有流量统计
     *
     * @return 是否有流量统计
     */
    public Boolean getTrafficStatisticsEnable() {
        return trafficStatisticsEnable;
    }

    /**
     * 发送标签
     *
     * @return the transmitLabel
     */
    public Long getTransmitLabel() {
        return transmitLabel;
    }

    /**
     * 取得隧道名称
     *
     * @return 隧道名称
     */
    public String getTunnelName() {
        return tunnelName;
    }

    /**
     * 取得隧道类型
     *
     * @return 隧道类型
     */
    public Integer getTunnelType() {
        return tunnelType;
    }

    /**
     * 取得PW的VCCV协商及控制方式
     *
     * @return PW的VCCV协商及控制方式
     */
    public Boolean getVccvAbility() {
        return vccvAbility;
    }

    /**
     * 取得VLAN TP的TPID值
     *
     * @return VLAN TP的TPID值
     */
    public String getVlanTpId() {
        return vlanTpId;
    }

    /**
     * 取得vpwsLdpPw的信息
     *
     * @return vpws ldp pw
     */
    public VpwsLdpPwInfo getVpwsLdpPwInfo() {
        return vpwsLdpPwInfo;
    }

    /**
     * 取得中转标签列表
     *
     * @return 中转标签列表
     */
    public Collection<VpwsLdpPwLabelStack> getVpwsLdpPwLabelStacks() {
        // This returns the live field, which may be null until something is added or set. Changes
        // made through the returned collection change this object.
        return vpwsLdpPwLabelStacks;
    }

    /**
     * 取得vpwsPw tunnel的信息
     *
     * @return vpws pw tunnel info
     */
    public Collection<VpwsPwTunnelInfo> getVpwsPwTunnelInfos() {
        // This returns the live collection or null. It is the same object that
        // addVpwsPwTunnelInfos appends to.
        return vpwsPwTunnelInfos;
    }

    /**
     * 取得备份信道对应的接口
     *
     * @return 备份信道对应的接口
     */
    public String getVrrpInterfaceName() {
        return vrrpInterfaceName;
    }

    /**
     * 取得到对端CE的备份信道
     *
     * @return 到对端CE的备份信道
     */
    public Integer getVrrpVrId() {
        return vrrpVrId;
    }

    /**
     * 取得流标签值
     *
     * @return 流标签值
     */
    public Integer getFlowLabel() {
        return flowLabel;
    }

    /**
     * This override exists to stay consistent with the equals override above.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // The hash starts from the parent's hash and folds in the same three fields that equals
        // compares, so equal objects always give equal hashes. Keep this list and the one in
        // equals identical.
        int result = super.hashCode();
        // A null field adds 0, which matches Objects.equals treating two nulls as equal. Example:
        // with a parent hash of h and all three fields null, the result is 31*(31*(31*h)).
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((instanceType == null) ? 0 : instanceType.hashCode());
        result = prime * result + ((pwRole == null) ? 0 : pwRole.hashCode());
        return result;
    }

    /**
     * 设置admin pw
     *
     * @param adminPw the adminPw to set
     */
    public void setAdminPw(Boolean adminPw) {
        // This is a Boolean here, while ADMIN_PW_ENUM uses 1 and 2.
        this.adminPw = adminPw;
    }

    /**
     * 设置alam trans
     *
     * @param alamTrans the alamTrans to set
     */
    public void setAlamTrans(Integer alamTrans) {
        // Expected values are 0 or 1 from ALAM_TRANS_ENUM.
        this.alamTrans = alamTrans;
    }

    /**
     * 设置ATM 信元累积的超时时间
     *
     * @param atmPackOvertime the atmPackOvertime to set
     */
    public void setAtmPackOvertime(Long atmPackOvertime) {
        this.atmPackOvertime = atmPackOvertime;
    }

    /**
     * 设置ATM 的序号
     *
     * @param atmSequenceNumber the atmSequenceNumber to set
     */
    public void setAtmSequenceNumber(Boolean atmSequenceNumber) {
        this.atmSequenceNumber = atmSequenceNumber;
    }

    /**
     * 设置ATM 的信元数
     *
     * @param atmTransmitCell the atmTransmitCell to set
     */
    public void setAtmTransmitCell(Long atmTransmitCell) {
        this.atmTransmitCell = atmTransmitCell;
    }

    /**
     * 设置CIR的值
     *
     * @param bandwidthCir the bandwidthCir to set
     */
    public void setBandwidthCir(Long bandwidthCir) {
        this.bandwidthCir = bandwidthCir;
    }

    /**
     * 设置PIR的值
     *
     * @param bandwidthPir the bandwidthPir to set
     */
    public void setBandwidthPir(Long bandwidthPir) {
        this.bandwidthPir = bandwidthPir;
    }

    /**
     * 设置ATM的Cir的值
     *
     * @param cirLimited the cirLimited to set
     */
    public void setCirLimited(Boolean cirLimited) {
        this.cirLimited = cirLimited;
    }

    /**
     * 设置透传控制字
     *
     * @param ctrlWord the ctrlWord to set
     */
    public void setCtrlWord(Integer ctrlWord) {
        // Values are expected from CTRL_WORD_ENUM, where -1 means default, but nothing here
        // enforces that.
        this.ctrlWord = ctrlWord;
    }

    /**
     * 设置SessionId
     *
     * @param destination the destination to set
     */
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * 设置是否使能PW
     *
     * @param enable the enable to set
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * 设置封装类型
     *
     * @param encapType the encapType to set
     */
    public void setEncapType(Integer encapType) {
        // The value is stored without checking it against any set of codes.
        this.encapType = encapType;
    }

    /**
     * 设置idleCode的值
     *
     * @param idleCode the idleCode to set
     */
    public void setIdleCode(String idleCode) {
        this.idleCode = idleCode;
    }

    /**
     * 设置是否忽略standby
     *
     * @param ignoreStandby the ignoreStandby to set
     */
    public void setIgnoreStandby(Boolean ignoreStandby) {
        this.ignoreStandby = ignoreStandby;
    }

    /**
     * 设置instanceName
     *
     * @param instanceName the instanceName to set
     */
    public void setInstanceName(String instanceName) {
        // Changing instanceName changes equals and hashCode, so do not change it while the object
        // sits in a hash-based collection.
        this.instanceName = instanceName;
    }

    /**
     * 设置实例类型
     *
     * @param instanceType the instanceType to set
     */
    public void setInstanceType(Integer instanceType) {
        // instanceType is an equality key, and the same hash-collection caution applies.
        this.instanceType = instanceType;
    }

    /**
     * 设置admin状态
     *
     * @param isActive 是否admin状态
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * @param jitterBuffer the jitterBuffer to set
     */
    public void setJitterBuffer(Long jitterBuffer) {
        // This is not validated.
        this.jitterBuffer = jitterBuffer;
    }

    /**
     * 设置本地的控制字
     *
     * @param localCtrlWord the localCtrlWord to set
     */
    public void setLocalCtrlWord(Integer localCtrlWord) {
        this.localCtrlWord = localCtrlWord;
    }

    /**
     * 设置本地的组标识
     *
     * @param localGroupId the localGroupId to set
     */
    public void setLocalGroupId(Integer localGroupId) {
        this.localGroupId = localGroupId;
    }

    /**
     * 设置本地VC标签
     *
     * @param localVcLabel the localVcLabel to set
     */
    public void setLocalVcLabel(Integer localVcLabel) {
        this.localVcLabel = localVcLabel;
    }

    /**
     * 设置ATM信元的包的最大长度
     *
     * @param maxAtmCells the maxAtmCells to set
     */
    public void setMaxAtmCells(Long maxAtmCells) {
        this.maxAtmCells = maxAtmCells;
    }

    /**
     * 设置payloadCompression
     *
     * @param payloadCompression the payloadCompression to set
     */
    public void setPayloadCompression(Integer payloadCompression) {
        // Expected values are 0 or 1 from PAYLOAD_COMPRESSION_ENUM, but nothing here checks them.
        this.payloadCompression = payloadCompression;
    }

    /**
     * 设置peerIp
     *
     * @param peerIp the peerIp to set
     */
    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    /**
     * 设置ATM的Pir的值
     *
     * @param pirLimited the pirLimited to set
     */
    public void setPirLimited(Boolean pirLimited) {
        this.pirLimited = pirLimited;
    }

    /**
     * 设置主备类型，支持主用，备用
     *
     * @param priOrSec the priOrSec to set
     */
    public void setPriOrSec(Integer priOrSec) {
        // The value is stored as given.
        this.priOrSec = priOrSec;
    }

    /**
     * 设置profileName的值
     *
     * @param profileName the profileName to set
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * 设置PW的方向
     *
     * @param pwDirection the pwDirection to set
     */
    public void setPwDirection(Integer pwDirection) {
        // Only BIDIRECTION, 1, is defined in PW_DIRECTION_ENUM.
        this.pwDirection = pwDirection;
    }

    /**
     * 设置VC ID值
     *
     * @param pwId the pwId to set
     */
    public void setPwId(Long pwId) {
        // The value is stored as given.
        this.pwId = pwId;
    }

    /**
     * 设置虚电路某端是否冗余
     *
     * @param pwRedundancy the pwRedundancy to set
     */
    public void setPwRedundancy(Boolean pwRedundancy) {
        this.pwRedundancy = pwRedundancy;
    }

    /**
     * 设置虚电路角色
     *
     * @param pwRole the pwRole to set
     */
    public void setPwRole(Integer pwRole) {
        // pwRole is an equality key, and the same hash-collection caution applies.
        this.pwRole = pwRole;
    }

    /**
     * 设置Pw信令类型
     *
     * @param pwSignalType the pwSignalType to set
     */
    public void setPwSignalType(Integer pwSignalType) {
        this.pwSignalType = pwSignalType;
    }

    /**
     * 设置 PW的协商状态
     *
     * @param pwState the pwState to set
     */
    public void setPwState(Integer pwState) {
        this.pwState = pwState;
    }

    /**
     * 设置VC的模板的名字
     *
     * @param pwTemplateName the pwTemplateName to set
     */
    public void setPwTemplateName(String pwTemplateName) {
        this.pwTemplateName = pwTemplateName;
    }

    /**
     * 虚电路存活时间
     *
     * @param pwTtl the pwTtl to set
     */
    public void setPwTtl(Long pwTtl) {
        this.pwTtl = pwTtl;
    }

    /**
     * 设置ce类型
     *
     * @param pwType the pwType to set
     */
    public void setPwType(Integer pwType) {
        this.pwType = pwType;
    }

    /**
     * 设置RBitfeed-in
     *
     * @param rbitInindex the rbitInindex to set
     */
    public void setRbitInindex(Integer rbitInindex) {
        this.rbitInindex = rbitInindex;
    }

    /**
     * 设置RBitfeed-out
     *
     * @param rbitOutndex the rbitOutndex to set
     */
    public void setRbitOutndex(Integer rbitOutndex) {
        this.rbitOutndex = rbitOutndex;
    }

    /**
     * 接收标签
     *
     * @param receiveLabel the receiveLabel to set
     */
    public void setReceiveLabel(Long receiveLabel) {
        // The value is stored as given.
        this.receiveLabel = receiveLabel;
    }

    /**
     * 对端的组标识
     *
     * @param remoteGroupId the remoteGroupId to set
     */
    public void setRemoteGroupId(Integer remoteGroupId) {
        this.remoteGroupId = remoteGroupId;
    }

    /**
     * 对端协商的VC ID
     *
     * @param remoteVcLabel the remoteVcLabel to set
     */
    public void setRemoteVcLabel(Integer remoteVcLabel) {
        // The field is an Integer, unlike the Long receive and transmit labels.
        this.remoteVcLabel = remoteVcLabel;
    }

    /**
     * 虚电路期望的VLAN ID
     *
     * @param requestVlanId the requestVlanId to set
     */
    public void setRequestVlanId(Integer requestVlanId) {
        this.requestVlanId = requestVlanId;
    }

    /**
     * 设置rtpHeader的值
     *
     * @param rtpHeader the rtpHeader to set
     */
    public void setRtpHeader(Integer rtpHeader) {
        // The value is not checked. Note that 1 is shared by TRUE and PRIVATE in RTP_HEADER_ENUM.
        this.rtpHeader = rtpHeader;
    }

    /**
     * 设置运行状态
     *
     * @param runningStatus the runningStatus to set
     */
    public void setRunningStatus(Integer runningStatus) {
        this.runningStatus = runningStatus;
    }

    /**
     * 设置VC的序号功能
     *
     * @param seqenceNumber the seqenceNumber to set
     */
    public void setSeqenceNumber(Boolean seqenceNumber) {
        this.seqenceNumber = seqenceNumber;
    }

    /**
     * 设置TDM分装个数
     *
     * @param tdmEncapsulateNumber the tdmEncapsulateNumber to set
     */
    public void setTdmEncapsulateNumber(Long tdmEncapsulateNumber) {
        this.tdmEncapsulateNumber = tdmEncapsulateNumber;
    }

    /**
     * 设置隧道策略的名称
     *
     * @param tnlPolicyName the tnlPolicyName to set
     */
    public void setTnlPolicyName(String tnlPolicyName) {
        this.tnlPolicyName = tnlPolicyName;
    }

    /**
     * 设置是否有流量统计
     *
     * @param trafficStatisticsEnable the trafficStatisticsEnable to set
     */
    public void setTrafficStatisticsEnable(Boolean trafficStatisticsEnable) {
        this.trafficStatisticsEnable = trafficStatisticsEnable;
    }

    /**
     * 发送标签
     *
     * @param transmitLabel the transmitLabel to set
     */
    public void setTransmitLabel(Long transmitLabel) {
        // The value is stored as given.
        this.transmitLabel = transmitLabel;
    }

    /**
     * 使用手工配置一条隧道策略的名称
     *
     * @param tunnelName the tunnelName to set
     */
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    /**
     * 设置使用的隧道类型
     *
     * @param tunnelType the tunnelType to set
     */
    public void setTunnelType(Integer tunnelType) {
        // Expected values come from TUNNEL_TYPE_ENUM, with 0 meaning invalid, but the value is not
        // checked.
        this.tunnelType = tunnelType;
    }

    /**
     * 设置PW的VCCV协商及控制方式
     *
     * @param vccvAbility the vccvAbility to set
     */
    public void setVccvAbility(Boolean vccvAbility) {
        this.vccvAbility = vccvAbility;
    }

    /**
     * 设置 VLAN TP的TPID值
     *
     * @param vlanTpId the vlanTpId to set
     */
    public void setVlanTpId(String vlanTpId) {
        this.vlanTpId = vlanTpId;
    }

    /**
     * 设置 vpwsLdpPw的信息
     *
     * @param vpwsLdpPwInfo vpws ldp pw
     */
    public void setVpwsLdpPwInfo(VpwsLdpPwInfo vpwsLdpPwInfo) {
        // This stores the reference as given, and null is accepted.
        this.vpwsLdpPwInfo = vpwsLdpPwInfo;
    }

    /**
     * 设置vpwsPw tunnel的信息
     *
     * @param vpwsPwTunnelInfos vpws pw tunnel info
     */
    public void setVpwsPwTunnelInfos(Collection<VpwsPwTunnelInfo> vpwsPwTunnelInfos) {
        // This stores the caller's collection reference as given. Later add calls write into that
        // same collection, so the caller sees the added entries.
        this.vpwsPwTunnelInfos = vpwsPwTunnelInfos;
    }

    /**
     * 设置到对端CE的备份信道对应的接口
     *
     * @param vrrpInterfaceName the vrrpInterfaceName to set
     */
    public void setVrrpInterfaceName(String vrrpInterfaceName) {
        this.vrrpInterfaceName = vrrpInterfaceName;
    }

    /**
     * 设置到对端CE的备份信道
     *
     * @param vrrpVrId the vrrpVrId to set
     */
    public void setVrrpVrId(Integer vrrpVrId) {
        this.vrrpVrId = vrrpVrId;
    }

    /**
     * 设置流标签值
     *
     * @param flowLabel 流标签值
     */
    public void setFlowLabel(Integer flowLabel) {
        // Expected values are 0 to 3 from FLOW_LABEL_ENUM, but the value is not checked.
        this.flowLabel = flowLabel;
    }

    /**
     * The text shows the key fields only, so two printed PWs that look identical may still differ
     * in their other fields.
     */
    @Override
    public String toString() {
        // Only device, VR, the three equality keys and the deploy status are printed. Labels,
        // addresses and tunnel data are left out of the text.
        StringBuilder builder = new StringBuilder();
        builder.append("VpwsPw [devID=");
        // Device and VR ids come from the parent class, so they appear even though equals here
        // does not name them.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceName=");
        builder.append(instanceName);
        builder.append(", instanceType=");
        builder.append(instanceType);
        builder.append(", pwRole=");
        builder.append(pwRole);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

    /**
    *
    * 管理PW类型
    *
    */
    public static final class ADMIN_PW_ENUM {        /**管理PW**/
        /**
         * Although adminPw is a Boolean field, these codes are 1 and 2, not 0 and 1. Converting
         * between them needs an explicit mapping.
         */
        public static final Integer ADMIN = 1;
        /**非管理PW**/
        public static final Integer NOT_ADMIN = 2;
    }
    /**
    *
    * 告警透传类型
    *
    */
    public static final class ALAM_TRANS_ENUM {        /**不使能**/
        /**
         * Alarm transmission uses 0 for off and 1 for on, which matches the Integer type of
         * alamTrans.
         */
        public static final Integer DISABLE = 0;
        /**使能**/
        public static final Integer ENABLE = 1;
    }

    /**
    *
    * 控制字类型
    *
    */
    public static final class CTRL_WORD_ENUM {
	    /**控制字 DEFAULT**/
        public static final Integer DEFAULT = -1;
        /**控制字 DISABLE**/
        public static final Integer DISABLE = 1;
        /**控制字 PREFER**/
        public static final Integer PREFER = 2;
        /**控制字 ENABLE**/
        public static final Integer ENABLE = 3;
    }
    /**
    *
    * 负载压缩类型
    *
    */
    public static final class PAYLOAD_COMPRESSION_ENUM {
	    /**负载压缩 DISABLE**/
        public static final Integer DISABLE = 0;
        /**负载压缩 UNEQ**/
        public static final Integer UNEQ = 1;
    }
    /**
    *
    * PW方向
    *
    */
    public static final class PW_DIRECTION_ENUM {        /**双向**/
        /**
         * Only the bidirectional value is defined here.
         */
        public static final Integer BIDIRECTION = 1;
    }

    /**
     *
     * PW角色
     *
     */
    public static final class PW_ROLE_ENUM {        /**主用**/
        /**
         * The role values are not contiguous: 4 is absent and 5 follows BYPASS. Code that maps
         * roles must not assume a dense range.
         */
        public static final Integer PRIMARY = 1;
        /**备用**/
        public static final Integer BACKUP = 2;
        /**BYPASS**/
        public static final Integer BYPASS = 3;
        /**PW BYPASS**/
        public static final Integer PW_BYPASS = 5;
        /**
         * AC_BYPASS continues the bypass variants after PW_BYPASS.
         */
        public static final Integer AC_BYPASS = 6;
        /**
         * This ADMIN role value is 7, which is distinct from ADMIN_PW_ENUM.ADMIN at 1. The two
         * constants apply to different fields, pwRole and adminPw.
         */
        public static final Integer ADMIN = 7;
        /**
         * The three multi-hop roles take the values 8 through 10. The field pwRole is one of the
         * equality keys, so changing a PW's role changes its identity in sets.
         */
        public static final Integer MULTI_HOP_OTHER_SIDE_BACKUP = 8;
        public static final Integer MULTI_HOP_OTHER_SIDE_PRIMARY = 9;
        public static final Integer MULTI_HOP_ONE_SIDE_PRIMARY = 10;
    }
    /**
    *
    * RTP头封装类型
    *
    */
    public static final class RTP_HEADER_ENUM {
        /**
         * FALSE and TRUE form one on/off pair. PRIVATE and STANDARD form another encoding choice
         * that overlaps it at 1.
         */
        public static final Integer FALSE = 0;
        public static final Integer TRUE = 1;
        /**
         * PRIVATE has the same value as TRUE, so a stored rtpHeader of 1 cannot tell the two
         * apart. Code reading this field has to know which pair of meanings applies.
         */
        public static final Integer PRIVATE = 1;
        public static final Integer STANDARD = 2;
    }
    /**
     *
     * 隧道类型
     *
     */
     public static final class TUNNEL_TYPE_ENUM {
         /**
          * Zero marks an invalid tunnel type. The other values run densely from 1 to 14.
          */
         public static final Integer INVALID=0;
         public static final Integer LDP=1;
         public static final Integer BGP=2;
         public static final Integer TE=3;
         public static final Integer STATIC_LSP=4;
         public static final Integer GRE=5;
         public static final Integer UNI=6;
         public static final Integer TNL_GROUP=7;
         public static final Integer SUB_TE=8;
         public static final Integer SUB_GROUP=9;
         /**
          * The names start with a digit after the prefix, so the enum name is repeated to keep
          * them valid identifiers.
          */
         public static final Integer TUNNEL_TYPE_ENUM_6OVER4=10;
         public static final Integer TUNNEL_TYPE_ENUM_6TO4=11;
         public static final Integer BGP_LOCAL_IFNET=12;
         public static final Integer LDP6=13;
         public static final Integer SRBE_LSP=14;
     }

     /**
      * This plain accessor follows the same pattern as the others and can return null until it is
      * set.
      */
     public Integer getVcServiceClass() {
         return vcServiceClass;
     }
 
     /**
      * No validation is done. Any Integer, including values outside VC_SERVICE_CLASS_ENUM, is
      * stored.
      */
     public void setVcServiceClass(Integer vcServiceClass) {
         this.vcServiceClass = vcServiceClass;
     }
 
     /**
      * This may be null if the time slot was never set.
      */
     public Integer getTimeSlot() {
         return timeSlot;
     }
     /**
      * The value is stored without a range check.
      */
     public void setTimeSlot(Integer timeSlot) {
         this.timeSlot = timeSlot;
     }
     /**
      * This is the minimum receive interval as stored, with no range check made here.
      */
     public Integer getMinRxInterval() {
         return minRxInterval;
     }
 
     /**
      * The value is stored as given.
      */
     public void setMinRxInterval(Integer minRxInterval) {
         this.minRxInterval = minRxInterval;
     }
 
     /**
      * This is the minimum transmit interval as stored, with no range check made here.
      */
     public Integer getMinTxInterval() {
         return minTxInterval;
     }
 
     /**
      * The value is stored as given.
      */
     public void setMinTxInterval(Integer minTxInterval) {
         this.minTxInterval = minTxInterval;
     }
 
     /**
      * This is the detect multiplier as stored and may be null.
      */
     public Integer getDetectMultiplier() {
         return detectMultiplier;
     }
 
     /**
      * The value is stored as given.
      */
     public void setDetectMultiplier(Integer detectMultiplier) {
         this.detectMultiplier = detectMultiplier;
     }


     
     /**
      * This is the remote VC id and is typed Long, unlike remoteVcLabel, which is an Integer.
      */
     public Long getRemoteVcId() {
         return remoteVcId;
     }
 
     /**
      * The value is stored as given.
      */
     public void setRemoteVcId(Long remoteVcId) {
         this.remoteVcId = remoteVcId;
     }
 
     /**
      * This is kept as a String, unlike the Boolean adminPw.
      */
     public String getTrackAdminPw() {
         return trackAdminPw;
     }
 
     /**
      * The value is stored as given.
      */
     public void setTrackAdminPw(String trackAdminPw) {
         this.trackAdminPw = trackAdminPw;
     }
 
     /**
      * This may be null when no compensation value is set.
      */
     public Long getTimdelayCompensation() {
         return timdelayCompensation;
     }
 
     /**
      * The value is stored as given.
      */
     public void setTimdelayCompensation(Long timdelayCompensation) {
         this.timdelayCompensation = timdelayCompensation;
     }
     
     /**
      * The VC service class enum
      */
     public static final class VC_SERVICE_CLASS_ENUM {
         /**
          * Value 2 is not defined, and VC4 jumps to 3.
          */
         public static final Integer DISABLE = 0;
         public static final Integer VC12 = 1;
         public static final Integer VC4 = 3;
     }
    /**
     * The flow label enum
     *
     */
    public static final class FLOW_LABEL_ENUM {
         /**
          * These read like bit flags, since BOTH at 3 equals SEND at 1 plus RECEIVE at 2. Zero
          * means neither direction.
          */
         public static final Integer DEFAULT = 0;
         public static final Integer SEND = 1;
         public static final Integer RECEIVE = 2;
         public static final Integer BOTH = 3;
     }
}
