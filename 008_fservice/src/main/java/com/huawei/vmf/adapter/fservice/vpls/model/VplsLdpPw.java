package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Model of one LDP-signalled VPLS pseudowire handled as a deployable object. The String constants
 * name each property, and the nested classes hold the allowed integer codes for the int-typed
 * properties. Equality is by device identity plus instance name, signalling type, peer, negotiated
 * PW id and encapsulation.
 */
public class VplsLdpPw extends DeployableMO {
    /**
     * Keep this value fixed unless the serialized form is meant to change, so stored or
     * transmitted instances stay readable.
     */
    private static final long serialVersionUID=1L;
    /**
     * 属性名：            属性描述：阻断点 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String BLOCK_POINT = "blockPoint";
    /**
     * 属性名：            属性描述：控制字标识 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         0/1/2 <br>
     *  属性级约束：         <br>
     */
    public static final String CTRL_WORD = "ctrlWord";
    /**
     * 属性名：            属性描述：L2VPN封装类型 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           只读 <br>
     *  产品化约束：         见常量类ENCAPSULATE_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String ENCAPSULATE_TYPE = "encapsulateType";
    /**
     * 属性名：            属性描述：ldpvc是否启动vccv能力 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String IF_PARA_VCCV = "ifParaVCCV";
    /**
     * 属性名：            属性描述：使能忽略PW备份功能 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String IGNORE_STANDBY = "ignoreStandby";
    /**
     * 属性名：            属性描述：业务实例的名称 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String INSTANCE_NAME = "instanceName";
    /**
     * 属性名：            属性描述：是否为UPE <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String IS_UPE = "isUpe";
    /**
     * 属性名：            属性描述：本地MPLS VC标签 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String LOCAL_VC_LABEL = "localVcLabel";
    /**
     * 属性名：            属性描述：配置PW协商上本端的PWID, 输入范围1-4294967295 <br>
     *  
     *  类型：              long <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         [1..4294967295] <br>
     *  属性级约束：         <br>
     */
    public static final String NEGOTIATION_PW_ID = "negotiationPwId";
    /**
     * 属性名：            属性描述：对等体ip地址 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         [1..15] <br>
     */
    public static final String PEER_IP = "peerIp";
    /**
     * 属性名：            属性描述：Pw的名称 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         [1..31] <br>
     */
    public static final String PW_NAME = "pwName";
    /**
     * 属性名：            属性描述：PW角色类型 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量PW_ROLE_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String PW_ROLE = "pwRole";
    /**
     * 属性名：            属性描述：PW管理状态: 开 / 关 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String PW_SERVICE_ADMIN_STATUS = "pwServiceAdminStatus";
    /**
     * 属性名：            属性描述：PW的信号协议类型 默认为LDP; <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量类PW_SIGNAL_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String PW_SIGNAL_TYPE = "pwSignalType";
    /**
     * 属性名：            属性描述：PW状态 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           只读 <br>
     *  产品化约束：         见常量类PW_STATE_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String PW_STATE = "pwState";
    /**
     * 属性名：            属性描述：LDP类型 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量类LDP_PW_TYPE_ENUM/NMS_PW_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String PW_TYPE = "pwType";
    /**
     * 属性名：            属性描述：PW分配的receive标签 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String RECEIVE_LABEL = "receiveLabel";
    /**
     * 属性名：            属性描述：远端MPLS VC标签 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String REMOTE_VC_LABEL = "remoteVcLabel";
    /**
     * 属性名：            属性描述：配置PW协商上本端的PWID, 输入范围1-4294967 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         [1..4294967] <br>
     *  属性级约束：         <br>
     */
    public static final String REQUEST_VLAN_ID = "requestVlanId";
    /**
     * 属性名：            属性描述：隧道策略名称 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         [0..31] <br>
     */
    public static final String TNL_POLICY_NAME = "tnlPolicyName";
    /**
     * 属性名：            属性描述：tnl-policy-type <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量类TNL_POLICY_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String TNL_POLICY_TYPE = "tnlPolicyType";
    /**
     * 属性名：            属性描述：PW分配的transmit标签 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String TRANSMIT_LABEL = "transmitLabel";
    /**
     * 属性名：            属性描述：静态PW主备信息列表 <br>
     *  
     *  类型：              Collection<TunnelInfo> <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String TUNNEL_INFOS = "tunnelInfos";
    /**
     * 属性名：            属性描述：ldpvc隧道名 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String TUNNEL_NAME = "tunnelName";
    /**
     * 属性名：            属性描述：LSP隧道类型 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量类TUNNEL_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String TUNNEL_TYPE = "tunnelType";
    /**
     * 属性名：            属性描述：PW的vlan 如果是Vlan类型（1~4094）,PW的封装类型encapType设为4。 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String VLAN_TP_ID = "vlanTpId";
    /**
     * 属性名：            属性描述：PW业务实例条目ID <br>
     *  
     *  类型：              VplsLdpPwInfo <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String VPLS_LDP_PW_INFO = "vplsLdpPwInfo";
    /**
     * 属性名：            属性描述：PW的信号协议类型 默认为LDP <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         0/1 <br>
     *  属性级约束：         <br>
     */
    public static final String VPLS_PW_LDP_SIGNAL = "vplsPwLdpSignal";
    /**
     * 属性名：            属性描述：根叶
     * (和阻塞状态定义在VplsLdpPwPwAdvanceAttr中,vpls_LDP_PW_TBL中为只读,无法在模型中体现出root和leaf) <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           只读 <br>
     *  产品化约束：         见常量类LOGIC_IFTYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String LOGIC_IFTYPE = "logicIFType";
    /**
     * 属性名：            属性描述：工保 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           只读 <br>
     *  产品化约束：         见常量类LOGIC_IFROLE_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String LOGIC_IFROLE = "logicIFRole";
    /**
     * 属性名：            属性描述：阻塞状态 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           只读 <br>
     *  产品化约束：         见常量类BLOCK_STATUS_ENUM <br>
     *  属性级约束：         <br>
     */
    public static final String BLOCK_STATUS = "blockStatus";
    /**
     * 属性名：            属性描述：是否CIR受限 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：          <br>
     *  属性级约束：         <br>
     */
    public static final String CIR_LIMITED = "cirLimited";
    /**
     * 属性名：            属性描述：承诺信息速率,bps单位 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         [1..4000000000] <br>
     *  属性级约束：         <br>
     */
    public static final String BANDWIDTH_CIR = "bandwidthCir";
    /**
     * 属性名：            属性描述：是否PIR受限 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String PIR_LIMITED = "pirLimited";
    /**
     * 属性名：            属性描述：突发信息速率,bps单位 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         [1..4000000000] <br>
     *  属性级约束：         <br>
     */
    public static final String BANDWIDTH_PIR = "bandwidthPir";
    /**
     * 属性名：            属性描述：profile模板名称 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         [1..23] <br>
     */
    public static final String PROFILE_NAME = "profileName";
    /**
     * 属性名：            属性描述：vpls低速静态PW绑定的BFD参数信息 <br>
     *  
     *  类型：              VplsLdpPwBfd <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String VPLS_LDP_PW_BFD = "vplsLdpPwBfd";
    /**
     * 属性名：            属性描述：硬隧道带宽 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String HARD_PIPE_BAND_WIDTH = "hardPipeBandWidth";
    /**
     * 属性名：            属性描述：硬隧道带宽突发时间 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String HARD_PIPE_BURST_TIME = "hardPipeBurstTime";
    /**
     * 属性名：            属性描述：流适应标签方式 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    public static final String FLOW_LABEL = "flowLabel";
    
    /**
     * 属性名：            属性描述：阻断点 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Boolean blockPoint;
    /**
     * 属性名：            属性描述：控制字标识 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         0/1/2 <br>
     *  属性级约束：         <br>
     */
    private Integer ctrlWord;
    /**
     * 属性名：            属性描述：L2VPN封装类型 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           只读 <br>
     *  产品化约束：         见常量类ENCAPSULATE_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    private Integer encapsulateType;
    /**
     * 属性名：            属性描述：ldpvc是否启动vccv能力 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Boolean ifParaVCCV;
    /**
     * 属性名：            属性描述：使能忽略PW备份功能 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Boolean ignoreStandby;
    /**
     * 属性名：            属性描述：业务实例的名称 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private String instanceName;
    /**
     * 属性名：            属性描述：是否为UPE <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Boolean isUpe;
    /**
     * 属性名：            属性描述：本地MPLS VC标签 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Integer localVcLabel;
    /**
     * 属性名：            属性描述：配置PW协商上本端的PWID, 输入范围1-4294967295 <br>
     *  
     *  类型：              long <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         [1..4294967295] <br>
     *  属性级约束：         <br>
     */
    private Long negotiationPwId;
    /**
     * 属性名：            属性描述：对等体ip地址 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         [1..15] <br>
     */
    private String peerIp;
    /**
     * 属性名：            属性描述：Pw的名称 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         [1..31] <br>
     */
    private String pwName;
    /**
     * 属性名：            属性描述：PW角色类型 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量PW_ROLE_ENUM <br>
     *  属性级约束：         <br>
     */
    private Integer pwRole;
    /**
     * 属性名：            属性描述：PW管理状态: 开 / 关 <br>
     *  
     *  类型：              Boolean <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Boolean pwServiceAdminStatus;
    /**
     * 属性名：            属性描述：PW的信号协议类型 默认为LDP; <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量类PW_SIGNAL_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    private Integer pwSignalType;
    /**
     * 属性名：            属性描述：PW状态 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           只读 <br>
     *  产品化约束：         见常量类PW_STATE_ENUM <br>
     *  属性级约束：         <br>
     */
    private Integer pwState;
    /**
     * 属性名：            属性描述：LDP类型 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量类LDP_PW_TYPE_ENUM/NMS_PW_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    private Integer pwType;
    /**
     * 属性名：            属性描述：PW分配的receive标签 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Integer receiveLabel;
    /**
     * 属性名：            属性描述：远端MPLS VC标签 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Integer remoteVcLabel;
    /**
     * 属性名：            属性描述：配置PW协商上本端的PWID, 输入范围1-4294967 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         [1..4294967] <br>
     *  属性级约束：         <br>
     */
    private Integer requestVlanId;
    /**
     * 属性名：            属性描述：隧道策略名称 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         [0..31] <br>
     */
    private String tnlPolicyName;
    /**
     * 属性名：            属性描述：tnl-policy-type <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量类TNL_POLICY_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    private Integer tnlPolicyType;
    /**
     * 属性名：            属性描述：PW分配的transmit标签 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Integer transmitLabel;
    /**
     * 属性名：            属性描述：静态PW主备信息列表 <br>
     *  
     *  类型：              Collection<TunnelInfo> <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Collection<TunnelInfo> tunnelInfos;
    /**
     * 属性名：            属性描述：ldpvc隧道名 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private String tunnelName;
    /**
     * 属性名：            属性描述：LSP隧道类型 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         见常量类TUNNEL_TYPE_ENUM <br>
     *  属性级约束：         <br>
     */
    private Integer tunnelType;
    /**
     * 属性名：            属性描述：PW的vlan 如果是Vlan类型（1~4094）,PW的封装类型encapType设为4。 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private String vlanTpId;
    /**
     * 属性名：            属性描述：PW业务实例条目ID <br>
     *  
     *  类型：              VplsLdpPwInfo <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private VplsLdpPwInfo vplsLdpPwInfo;
    /**
     * 属性名：            属性描述：PW的信号协议类型 默认为LDP <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         0/1 <br>
     *  属性级约束：         <br>
     */
    private Integer vplsPwLdpSignal;
    
    /**
     * VSI的序号
     */
    private String vsiSerialNum;
    
    /**
     * 属性名：            属性描述：阻断状态 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           只读 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     * 状态查询的属性
     */
    private Integer blockStatus;
    
    /**
     * Read-only root/leaf code. Values come from LOGIC_IFTYPE_ENUM, and -1 means invalid.
     */
    private Integer logicIFType;

    /**
     * Read-only work/protect code. Values come from LOGIC_IFROLE_ENUM.
     */
    private Integer logicIFRole;

    /**
     * 属性名：            属性描述：LSP隧道绑定的BFD参数信息 <br>
     *  
     *  类型：              VplsLdpPwBfd <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private VplsLdpPwBfd vplsLdpPwBfd;
    
    private Boolean cirLimited;
    
    private Integer bandwidthCir;
    
    private Boolean pirLimited;
    
    private Integer bandwidthPir;
    
    private String profileName;
    
    /**
     * 属性名：            属性描述：硬隧道带宽 <br>
     *  
     *  类型：              String <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private String hardPipeBandWidth;
    
    /**
     * 属性名：            属性描述：硬隧道带宽突发时间 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Integer hardPipeBurstTime;
    
    /**
     * 属性名：            属性描述：流适应标签方式 <br>
     *  
     *  类型：              int <br>
     *  MIB约束：           可读可写 <br>
     *  产品化约束：         <br>
     *  属性级约束：         <br>
     */
    private Integer flowLabel;
    
    /**
     * Appends the given tunnel entries to this pseudowire's list. A null or empty argument is a
     * no-op and leaves a null list null. Entries are added as given, so repeated calls keep
     * duplicates.
     */
    public void addTunnelInfos(Collection<TunnelInfo> tnlInfos) {
        if (CollectionUtils.isEmpty(tnlInfos)) {
            return;
        }
        // The list is created only on the first non-empty add. Callers of getTunnelInfos must
        // still expect null when nothing was ever added or set.
        if (null == tunnelInfos) {
            tunnelInfos = new ArrayList<TunnelInfo>();
        }
        // Adds into whatever collection is currently held. After setTunnelInfos, that is the
        // caller's own collection object, so it is modified in place and must accept additions.
        tunnelInfos.addAll(tnlInfos);
    }
    
    /*
     * (non-Javadoc)
     *  
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison runs first, so the inherited identity fields must match before
        // the class check and the field checks below.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a plain VplsLdpPw,
        // even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VplsLdpPw other = (VplsLdpPw) obj;
        // Two pseudowires are equal only when the inherited fields match and these five fields
        // match. Any field left out here, such as pwName, tunnelInfos or labels, does not affect
        // equality. hashCode mixes in the same five fields, so add or drop a field in both places
        // together.
        return Objects.equals(instanceName, other.instanceName)
            && Objects.equals(vplsPwLdpSignal, other.vplsPwLdpSignal)
            && Objects.equals(peerIp, other.peerIp)
            && Objects.equals(negotiationPwId, other.negotiationPwId)
            && Objects.equals(encapsulateType, other.encapsulateType);
    }
    
    /**
     * @return 返回 阻断点 blockPoint
     */
    public Boolean getBlockPoint() {
        return blockPoint;
    }

    /**
     * @return 返回 控制字标识 ctrlWord
     */
    public Integer getCtrlWord() {
        return ctrlWord;
    }


    /**
     * @return 返回 L2VPN封装类型, 未设置时为-1
     */
    public Integer getEncapsulateType() {
        // An unset encapsulateType reads as -1 here. equals, hashCode and the setter all work on
        // the raw field, so an unset value and an explicit -1 look the same through this getter
        // but are not equal as objects.
        return encapsulateType == null ? -1 : encapsulateType;
    }

    @Override
    public FeatureName getFeatureName() {
        // Every pseudowire of this type reports the L2VPN feature. The result does not depend on
        // any field.
        return FeatureName.L2VPN;
    }


    /**
     * @return 返回 ldpvc是否启动vccv能力 ifParaVCCV
     */
    public Boolean getIfParaVCCV() {
        return ifParaVCCV;
    }


    /**
     * @return 返回 使能忽略PW备份功能 ignoreStandby
     */
    public Boolean getIgnoreStandby() {
        return ignoreStandby;
    }

    /**
     * @return 返回 业务实例的名称
     */
    public String getInstanceName() {
        return instanceName;
    }

    /**
     * @return 返回 是否为UPE isUpe
     */
    public Boolean getIsUpe() {
        return isUpe;
    }
    
    /**
     * @return 返回 本地MPLS VC标签
     */
    public Integer getLocalVcLabel() {
        return localVcLabel;
    }

    /**
     * @return 返回 配置PW协商上本端的PWID, 输入范围1-4294967295 negotiationPwId
     */
    public Long getNegotiationPwId() {
        return negotiationPwId;
    }

    /**
     * @return 返回 对等体ip地址 对等体ip地址
     */
    public String getPeerIp() {
        return peerIp;
    }
    
    /**
     * @return 返回 Pw的名称
     */
    public String getPwName() {
        return pwName;
    }

    /**
     * @return 返回 PW角色类型
     */
    public Integer getPwRole() {
        return pwRole;
    }

    /**
     * @return 返回 PW管理状态: 开 / 关 pwServiceAdminStatus
     */
    public Boolean getPwServiceAdminStatus() {
        return pwServiceAdminStatus;
    }

    /**
     * @return 返回 PW的信号协议类型
     */
    public Integer getPwSignalType() {
        return pwSignalType;
    }

    /**
     * @return 返回 PW状态
     */
    public Integer getPwState() {
        return pwState;
    }

    /**
     * @return 返回 LDP类型
     */
    public Integer getPwType() {
        return pwType;
    }

    /**
     * @return 返回 PW分配的receive标签
     */
    public Integer getReceiveLabel() {
        return receiveLabel;
    }

    /**
     * @return 返回 远端MPLS VC标签 远端MPLS
     */
    public Integer getRemoteVcLabel() {
        return remoteVcLabel;
    }

    /**
     * @return 返回 配置PW协商上本端的PWID, 输入范围1-4294967 requestVlanId
     */
    public Integer getRequestVlanId() {
        return requestVlanId;
    }

    /**
     * @return 返回 隧道策略名称 
     */
    public String getTnlPolicyName() {
        return tnlPolicyName;
    }

    /**
     * @return 返回 tnl-policy-type
     */
    public Integer getTnlPolicyType() {
        return tnlPolicyType;
    }

    /**
     * @return 返回 PW分配的transmit标签
     */
    public Integer getTransmitLabel() {
        return transmitLabel;
    }
    
    /**
     * @return 返回 静态PW主备信息列表
     */
    public Collection<TunnelInfo> getTunnelInfos() {
        // Returns the live collection, which may be null. Changes made through it change this
        // object.
        return tunnelInfos;
    }

    /**
     * @return 返回 ldpvc隧道名
     */
    public String getTunnelName() {
        return tunnelName;
    }

    
    /**
     * @return 返回 LSP隧道类型
     */
    public Integer getTunnelType() {
        return tunnelType;
    }

    /**
     * @return 返回 PW的vlan 如果是Vlan类型（1~4094）,PW的封装类型encapType设为4。 vlanTpId
     */
    public String getVlanTpId() {
        return vlanTpId;
    }
    
    /**
     * @return 返回 PW业务实例条目ID
     */
    public VplsLdpPwInfo getVplsLdpPwInfo() {
        return vplsLdpPwInfo;
    }

    /**
     * @return 返回 PW的信号协议类型 默认为LDP vplsPwLdpSignal
     */
    public Integer getVplsPwLdpSignal() {
        return vplsPwLdpSignal;
    }
    
    /**
     * @return 返回 VSI的序号
     */
    public String getVsiSerialNum() {
        return vsiSerialNum;
    }
    
    /**
     * @return 返回 LSP隧道TE属性绑定的BFD参数信息
     */
    public VplsLdpPwBfd getVplsLdpPwBfd() {
        return vplsLdpPwBfd;
    }
    
    /**
     * @return 返回 阻断状态
     */
    public Integer getBlockStatus() {
        return blockStatus;
    }

    /**
     * @return 是否CIR受限
     */
    public Boolean getCirLimited() {
        return cirLimited;
    }

    /**
     * @return 承诺信息速率
     */
    public Integer getBandwidthCir() {
        return bandwidthCir;
    }

    /**
     * @return 是否PIR受限
     */
    public Boolean getPirLimited() {
        return pirLimited;
    }

    /**
     * @return 突发信息速率
     */
    public Integer getBandwidthPir() {
        return bandwidthPir;
    }

    /**
     * @return profile模板名称
     */
    public String getProfileName() {
        return profileName;
    }
    
    public String getHardPipeBandWidth() {
        return hardPipeBandWidth;
    }

    public Integer getHardPipeBurstTime() {
        return hardPipeBurstTime;
    }

    public Integer getFlowLabel() {
        return flowLabel;
    }

    
    /*
     * (non-Javadoc)
     *  
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the inherited hash and folds in the same five fields that equals compares,
        // in the same order. A null field contributes 0.
        int result = super.hashCode();
        result = prime * result + ((null == instanceName) ? 0 : instanceName.hashCode());
        result = prime * result + ((null == vplsPwLdpSignal) ? 0 : vplsPwLdpSignal.hashCode());
        result = prime * result + ((null == peerIp) ? 0 : peerIp.hashCode());
        result = prime * result + ((null == negotiationPwId) ? 0 : negotiationPwId.hashCode());
        result = prime * result + ((null == encapsulateType) ? 0 : encapsulateType.hashCode());
        return result;
    }

    
    /**
     * @param blockPoint 要设置的 阻断点
     */
    public void setBlockPoint(Boolean blockPoint) {
        this.blockPoint = blockPoint;
    }

    /**
     * @param ctrlWord 要设置的 控制字标识
     */
    public void setCtrlWord(Integer ctrlWord) {
        this.ctrlWord = ctrlWord;
    }


    /**
     * @param encapsulateType 要设置的 L2VPN封装类型
     */
    public void setEncapsulateType(Integer encapsulateType) {
        // The value is stored as given, and null is allowed. The getter maps null to -1.
        this.encapsulateType = encapsulateType;
    }


    /**
     * @param ifParaVCCV 要设置的 ldpvc是否启动vccv能力
     */
    public void setIfParaVCCV(Boolean ifParaVCCV) {
        this.ifParaVCCV = ifParaVCCV;
    }


    /**
     * @param ignoreStandby 要设置的 使能忽略PW备份功能
     */
    public void setIgnoreStandby(Boolean ignoreStandby) {
        this.ignoreStandby = ignoreStandby;
    }

    /**
     * @param instanceName 要设置的 业务实例的名称
     */
    public void setInstanceName(String instanceName) {
        // This value is part of equals and hashCode. Do not change it while the object sits in a
        // hash-based collection.
        this.instanceName = instanceName;
    }

    /**
     * @param isUpe 要设置的 是否为UPE
     */
    public void setIsUpe(Boolean isUpe) {
        this.isUpe = isUpe;
    }
    
    /**
     * @param localVcLabel 要设置的 本地MPLS VC标签
     */
    public void setLocalVcLabel(Integer localVcLabel) {
        this.localVcLabel = localVcLabel;
    }

    /**
     * @param negotiationPwId 要设置的 配置PW协商上本端的PWID, 输入范围1-4294967295
     */
    public void setNegotiationPwId(Long negotiationPwId) {
        // The value is a Long because the allowed range reaches 4294967295, which is 2^32 - 1.
        // That is above Integer.MAX_VALUE, which is 2147483647.
        this.negotiationPwId = negotiationPwId;
    }

    /**
     * @param peerIp 要设置的 对等体ip地址
     */
    public void setPeerIp(String peerIp) {
        // This value is part of equals and hashCode. Do not change it while the object sits in a
        // hash-based collection.
        this.peerIp = peerIp;
    }
    
    /**
     * @param pwName 要设置的 Pw的名称
     */
    public void setPwName(String pwName) {
        this.pwName = pwName;
    }

    /**
     * @param pwRole 要设置的 PW角色类型
     */
    public void setPwRole(Integer pwRole) {
        this.pwRole = pwRole;
    }

    /**
     * @param pwServiceAdminStatus 要设置的 PW管理状态: 开 / 关
     */
    public void setPwServiceAdminStatus(Boolean pwServiceAdminStatus) {
        this.pwServiceAdminStatus = pwServiceAdminStatus;
    }

    /**
     * @param pwSignalType 要设置的 PW的信号协议类型
     */
    public void setPwSignalType(Integer pwSignalType) {
        this.pwSignalType = pwSignalType;
    }

    /**
     * @param pwState 要设置的 PW状态
     */
    public void setPwState(Integer pwState) {
        this.pwState = pwState;
    }

    /**
     * @param pwType 要设置的 LDP类型
     */
    public void setPwType(Integer pwType) {
        this.pwType = pwType;
    }

    /**
     * @param receiveLabel 要设置的 PW分配的receive标签
     */
    public void setReceiveLabel(Integer receiveLabel) {
        this.receiveLabel = receiveLabel;
    }

    /**
     * @param remoteVcLabel 要设置的 远端MPLS VC标签
     */
    public void setRemoteVcLabel(Integer remoteVcLabel) {
        this.remoteVcLabel = remoteVcLabel;
    }

    /**
     * @param requestVlanId 要设置的 配置PW协商上本端的PWID, 输入范围1-4294967
     */
    public void setRequestVlanId(Integer requestVlanId) {
        this.requestVlanId = requestVlanId;
    }

    /**
     * @param tnlPolicyName 要设置的 隧道策略名称
     */
    public void setTnlPolicyName(String tnlPolicyName) {
        this.tnlPolicyName = tnlPolicyName;
    }

    /**
     * @param tnlPolicyType 要设置的 tnl-policy-type
     */
    public void setTnlPolicyType(Integer tnlPolicyType) {
        this.tnlPolicyType = tnlPolicyType;
    }

    /**
     * @param transmitLabel 要设置的 PW分配的transmit标签
     */
    public void setTransmitLabel(Integer transmitLabel) {
        this.transmitLabel = transmitLabel;
    }
    
    /**
     * @param tunnelInfos 要设置的 静态PW主备信息列表
     */
    public void setTunnelInfos(Collection<TunnelInfo> tunnelInfos) {
        // Stores the given collection by reference and does not copy it. Later addTunnelInfos
        // calls write into this same object.
        this.tunnelInfos = tunnelInfos;
    }
    
    /**
     * @param tunnelName 要设置的 ldpvc隧道名
     */
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    /**
     * @param tunnelType 要设置的 LSP隧道类型
     */
    public void setTunnelType(Integer tunnelType) {
        this.tunnelType = tunnelType;
    }

    /**
     * @param vlanTpId 要设置的 PW的vlan 如果是Vlan类型（1~4094）,PW的封装类型encapType设为4。
     */
    public void setVlanTpId(String vlanTpId) {
        this.vlanTpId = vlanTpId;
    }
    
    /**
     * @param vplsLdpPwInfo 要设置的 业务实例条目ID
     */
    public void setVplsLdpPwInfo(VplsLdpPwInfo vplsLdpPwInfo) {
        this.vplsLdpPwInfo = vplsLdpPwInfo;
    }

    /**
     * @param vplsPwLdpSignal 要设置的 PW的信号协议类型 默认为LDP
     */
    public void setVplsPwLdpSignal(Integer vplsPwLdpSignal) {
        // This value is part of equals and hashCode. Changing it on an instance held in a
        // hash-based set or map makes that entry unreachable.
        this.vplsPwLdpSignal = vplsPwLdpSignal;
    }
    
    /**
     * @param vsiSerialNum 要设置的 VSI的序号
     */
    public void setVsiSerialNum(String vsiSerialNum) {
        this.vsiSerialNum = vsiSerialNum;
    }
    
    /**
     * @param blockStatus 要设置的 阻断状态
     */
    public void setBlockStatus(Integer blockStatus) {
        this.blockStatus = blockStatus;
    }
    
    /**
     * @param vplsLdpPwBfd 要设置的 属性绑定的BFD参数信息
     */
    public void setVplsLdpPwBfd(VplsLdpPwBfd vplsLdpPwBfd) {
        this.vplsLdpPwBfd = vplsLdpPwBfd;
    }

    public void setHardPipeBandWidth(String hardPipeBandWidth) {
        this.hardPipeBandWidth = hardPipeBandWidth;
    }

    public void setHardPipeBurstTime(Integer hardPipeBurstTime) {
        this.hardPipeBurstTime = hardPipeBurstTime;
    }    
    /*
     * (non-Javadoc)
     *  
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints only the device and VR ids plus four of the identity fields. encapsulateType,
        // labels and tunnel data are left out even where equals uses them.
        StringBuilder builder = new StringBuilder();
        builder.append("VplsLdpPw [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceName=");
        builder.append(instanceName);
        builder.append(", vplsPwLdpSignal=");
        builder.append(vplsPwLdpSignal);
        builder.append(", peerIp=");
        builder.append(peerIp);
        builder.append(", negotiationPwId=");
        builder.append(negotiationPwId);
        builder.append("]");
        return builder.toString();
    }

    public Integer getLogicIFType() {
        return logicIFType;
    }    

    public void setLogicIFType(Integer logicIFType) {
        this.logicIFType = logicIFType;
    }

        
    public Integer getLogicIFRole() {
        return logicIFRole;
    }    

    public void setLogicIFRole(Integer logicIFRole) {
        this.logicIFRole = logicIFRole;
    }

    /**
     * @param cirLimited 要设置的 是否CIR受限
     */
    public void setCirLimited(Boolean cirLimited) {
        this.cirLimited = cirLimited;
    }

    /**
     * @param bandwidthCir 要设置的 承诺信息速率
     */
    public void setBandwidthCir(Integer bandwidthCir) {
        this.bandwidthCir = bandwidthCir;
    }

    /**
     * @param pirLimited 要设置的 是否PIR受限
     */
    public void setPirLimited(Boolean pirLimited) {
        this.pirLimited = pirLimited;
    }

    /**
     * @param bandwidthPir 要设置的 突发信息速率
     */
    public void setBandwidthPir(Integer bandwidthPir) {
        this.bandwidthPir = bandwidthPir;
    }

    /**
     * @param profileName 要设置的 profile模板名称
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * @param flowLabel 要设置的 流适应标签方式
     */
    public void setFlowLabel(Integer flowLabel) {
        this.flowLabel = flowLabel;
    }
    
    /**
     * The constants are boxed Integers. Compare them with equals against the Integer fields of
     * this class rather than with ==.
     */
    public static final class LOGIC_IFTYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 根,1<br>
         */
        public static final Integer ROOT = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 叶,2<br>
         */
        public static final Integer LEAF = 2;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： N:1叶,3<br>
         */
        public static final Integer LEAF_ICB = 3;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 无效,-1<br>
         */
        public static final Integer INVAL = -1;
    }    
    
    public static final class LOGIC_IFROLE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 工作,1<br>
         */
        public static final Integer WORK = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 保护,2<br>
         */
        public static final Integer PROTECT = 2;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 无效,-1<br>
         */
        public static final Integer INVAL = -1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 工作保护,-1<br>
         */
        public static final Integer WORK_PROTECT = -1;
    }
    /**
     * The documented product range for ctrlWord is 0/1/2, while this class also defines PREFER as
     * 3.
     */
    public static final class CTRL_WORD_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 缺省,0<br>
         */
        public static final Integer DEFAULT = 0;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 禁止,1<br>
         */
        public static final Integer DISABLE = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 使能,2<br>
         */
        public static final Integer ENABLE = 2;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 优先,3<br>
         */
        public static final Integer PREFER = 3;
    }
    /**
     * The values are not declared in numeric order. Look a code up by its number, not by its
     * position.
     */
    public static final class ENCAPSULATE_TYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 8位FR,0<br>
         */
        public static final Integer FR = 0;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： ATM AAL5 SDU VCC,1<br>
         */
        public static final Integer ATM_AAL5_SDU = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： ATM 传输信元,2<br>
         */
        public static final Integer ATM_TRANS_CELL = 2;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Ethernet,5<br>
         */
        public static final Integer ETHERNET = 5;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： VLAN,4<br>
         */
        public static final Integer VLAN = 4;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： ATM N to 1 vcc,8<br>
         */
        public static final Integer ATM_NTO1_VCC = 8;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： HDLC,3<br>
         */
        public static final Integer HDLC = 3;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： PPP,6<br>
         */
        public static final Integer PPP = 6;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： CEM,7<br>
         */
        public static final Integer CEM = 7;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： ATM N to 1 vpc,9<br>
         */
        public static final Integer ATM_NTO1_VPC = 9;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 10<br>
         */
        public static final Integer IP_LAYER2 = 10;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： ATM 1 to 1 VCC,11<br>
         */
        public static final Integer ATM_1TO1_VCC = 11;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： ATM 1 to 1 VPC,12<br>
         */
        public static final Integer ATM_1TO1_VPC = 12;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： ATM AAL5 PDU,13<br>
         */
        public static final Integer ATM_AAL5_PDU = 13;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Port mode,14<br>
         */
        public static final Integer FR_PORT_MODE = 14;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： CESoPSN,15<br>
         */
        public static final Integer CESOP = 15;
        /**
         * 数据类别为Integer<br>
         * 映射取值  :SATOP_E1,16<br>
         */
        public static final Integer SATOP_E1 = 16;
        /**
         * 数据类别为Integer<br>
         * 映射取值  :SATOP_T1,17<br>
         */
        public static final Integer SATOP_T1 = 17;
        /**
         * 数据类别为Integer<br>
         * 映射取值  :SATOP_E3,18<br>
         */
        
        public static final Integer SATOP_E3 = 18;
        /**
         * 数据类别为Integer<br>
         * 映射取值  :SATOP_T3,19<br>
         */
        public static final Integer SATOP_T3 = 19;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： CESoPSN basic mode,20<br>
         */
        public static final Integer CESOPSN_BASIC = 20;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： TDMoIP AAL1 mode,21<br>
         */
        public static final Integer TDMOIP_AAL1 = 21;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： CESoPSN TDM mode,22<br>
         */
        public static final Integer CESOPSN_TDM = 22;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： TDMoIP AAL2 mode,23<br>
         */
        public static final Integer TDMOIP_AAL2 = 23;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： FR DLCI,24<br>
         */
        public static final Integer FR_DLCI = 24;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： IP Interworking,25<br>
         */
        public static final Integer IP_INTERWORKING = 25;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： VcType不支持,100<br>
         */
        public static final Integer UNSUPPORT = 100;
    }
    

    /**
     * These codes are for pwType, alongside NMS_PW_TYPE_ENUM. The two sets use different
     * numbering, so 1 means QinQ here but active mesh there.
     */
    public static final class LDP_PW_TYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 标签,0<br>
         */
        public static final Integer LABEL = 0;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： QinQ,1<br>
         */
        public static final Integer QIN_Q = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 允许MEHVpls,2<br>
         */
        public static final Integer MEHVPLS = 2;
    }
    
    /**
     * This is the second code set accepted for pwType. Its values start at 1, not 0.
     */
    public static final class NMS_PW_TYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： active(mesh),1<br>
         */
        public static final Integer ACTIV_MESH = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： static(mesh),2<br>
         */
        public static final Integer STATIC_MESH = 2;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： active(spoke),3<br>
         */
        public static final Integer ACTIV_SPOKE = 3;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： static(spoke),4<br>
         */
        public static final Integer STATIC_SPOKE = 4;
    }
    

    /**
     * The codes run from 0 to 8 without gaps. 0 and 4 are separate multi-hop primary roles for the
     * two sides.
     */
    public static final class PW_ROLE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Multi-Hop One Side Primary,0<br>
         */
        public static final Integer MULTI_HOP_ONE_SIDE_PRIMARY = 0;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Primary,1<br>
         */
        public static final Integer PRIMARY = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Backup,2<br>
         */
        public static final Integer BACKUP = 2;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Bypass,3<br>
         */
        public static final Integer BYPASS = 3;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Multi-Hop Other Side Primary,4<br>
         */
        public static final Integer MULTI_HOP_OTHER_SIDE_PRIMARY = 4;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Multi-Hop Other Side Backup,5<br>
         */
        public static final Integer MULTI_HOP_OTHER_SIDE_BACKUP = 5;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Admin消息,6<br>
         */
        public static final Integer ADMIN = 6;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： AC 绕过,7<br>
         */
        public static final Integer AC_BYPASS = 7;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： PW 绕过,8<br>
         */
        public static final Integer PW_BYPASS = 8;
    }
    

    /**
     * LDP is 0 and static is 1. This matches the 0/1 range given for vplsPwLdpSignal.
     */
    public static final class PW_SIGNAL_TYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： LDP,0<br>
         */
        public static final Integer LDP = 0;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： STATIC,1<br>
         */
        public static final Integer STATIC = 1;
    }

    
    /**
     * 属性类型：PWS类型 <br>
     * 读写类型：ReadAccess <br>
     * 取值范围：<br>
     * 0 ,Down<br>
     * 1 ,Up<br>
     * 3 ,Backup<br>
     * 查询上级接口：<br>
     */
    public static final class PW_STATE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 隧道UP,1<br>
         */
        public static final Integer UP = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 隧道DOWN,0<br>
         */
        public static final Integer DOWN = 0;

        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 隧道为backup,3<br>
         */
        public static final Integer BACKUP = 3;

    }
    
    /**
     * 属性类型：PW类型 <br>
     * 读写类型：ReadWriteAccess <br>
     * 取值范围：<br>
     * 0 ,label<br>
     * 1 ,qinq<br>
     * 2 ,allow_mehvpls<br>
     */
    public static final class PW_TYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： label,0<br>
         */
        public static final Integer LABEL = 0;

        /**
         * 数据类型为Integer<br>
         * 映射取值 ： qinq,1<br>
         */
        public static final Integer QIN_Q = 1;
        
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： allow_mehvpls,2<br>
         */
        public static final Integer MEHVPLS = 2;
    }

    /**
     * 隧道策略类型
     */
    public static class TNL_POLICY_TYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为int<br>
         * 映射取值 ： 自动创建(顺序),5<br>
         */
        public static final int AUTO_CREATE_SEQUENCE = 5;
        /**
         * 数据类型为int<br>
         * 映射取值 ： 自动创建(TE),6<br>
         */
        public static final int AUTO_CREATE_TE = 6;
        /**
         * 数据类型为int<br>
         * 映射取值 ： 选择,1<br>
         */
        public static final int SELECT = 1;
    }
    /**
     * 属性类型：隧道类型 <br>
     * 读写类型：ReadWriteAccess <br>
     * 取值范围：<br>
     * 0 ,INVALID<br>
     * 1 ,LDP<br>
     * 2 ,BGP<br>
     * 3 ,TE<br>
     * 4 ,STATIC_LSP<br>
     * 5 ,GRE<br>
     * 6 ,UNI<br>
     * 7 ,TnlGroup<br>
     * 8 ,SUB_TE<br>
     * 9 ,SUB_GROUP<br>
     * 10 ,6outo4<br>
     * 11 ,6to4(OT里对应mot06to4)<br>
     * 12 ,BGP over LocalIfnet<br>
     * 13 ,LDPv6<br>
     * 查询上级接口：<br>
     */
    public static final class TUNNEL_TYPE_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 无效,0<br>
         */
        public static final Integer INVALID = 0;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： LDP,1<br>
         */
        public static final Integer LDP = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： BGP,2<br>
         */
        public static final Integer BGP = 2;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： TE,3<br>
         */
        public static final Integer TE = 3;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： STATIC LSP,4<br>
         */
        public static final Integer STATIC_LSP = 4;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： GRE,5<br>
         */
        public static final Integer GRE = 5;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： UNI,6<br>
         */
        public static final Integer UNI = 6;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Tnl组,7<br>
         */
        public static final Integer TNL_GROUP = 7;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： SUB_TE,8<br>
         */
        public static final Integer SUB_TE = 8;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： Sub组,9<br>
         */
        public static final Integer SUB_GROUP = 9;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 6outto,10<br>
         */
        public static final Integer TUNNEL_TYPE_ENUM_6OVER4 = 10;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 6to4,11<br>
         */
        public static final Integer TUNNEL_TYPE_ENUM_6TO4 = 11;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： BGP over LocalIfnet,12<br>
         */
        public static final Integer BGP_LOCAL_IFNET = 12;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： LDPv6,13<br>
         */
        public static final Integer LDP6 = 13;
    }
    /**
     * 属性类型：阻塞状态-基类 <br>
     * 读写类型：ReadAccess <br>
     * 取值范围：<br>
     * 0,unblocked<br>
     * 1,blocked<br>
     * 查询上级接口：<br>
     */
    public static final class BLOCK_STATUS_ENUM {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 阻塞解除,0<br>
         */
        public static final Integer UNBLOCKED = 0;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 阻塞,1<br>
         */
        public static final Integer BLOCKED = 1;
    }
    /**
     * 流适应标签方式
     */
    public static final class FLOW_LABEL_ENUM{
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 缺省,0<br>
         */
        public static final Integer DEFAULT = 0;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 发送,1<br>
         */
        public static final Integer SEND = 1;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 接收,2<br>
         */
        public static final Integer RECEIVE = 2;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 双向都支持,3<br>
         */
        public static final Integer BOTH = 3;
        /**
         * 数据类型为Integer<br>
         * 映射取值 ： 不支持,4<br>
         */
        public static final Integer DISABLE = 4;
    }
}
