/*
 * Holds the configuration and state of one VPLS instance as a deployable model object: scalar
 * settings kept as nullable wrapper values, child collections, and nested constant classes listing
 * the integer or string codes those settings take. Every field starts null. Plain setters replace
 * a value or collection reference, while the five add methods create an ArrayList on first use and
 * append to it. Equality and hashing combine the inherited identity with instanceName alone,
 * getFeatureName reports L2VPN, and toString prints only devID, vrID, instanceName and
 * deployStatus. Getters hand back stored references, so callers share the collections they read.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.mcast.model.ETreeApsGroup;
import com.huawei.vmf.adapter.fservice.mcast.model.ETreeLeafAps;
import com.huawei.vmf.adapter.fservice.mcast.model.MceTreeLeafAps;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * <li>VPLS实例</li>
 * vplsInstance
 */
public class VplsInstance extends DeployableMO
{
    /**
     * <li>tag</li>.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * <li>adminVsi 管理vsi标识</li>.
     * 取值范围 TRUE(1): 是管理VSI FALSE(0): 不是管理VSI
     */
    public static final String ADMIN_VSI = "adminVsi";
    
    /**
     * <li>color</li>.
     * 取值范围 0-2
     */
    public static final String COLOR = "color";
    
    /**
     * <li>description</li>.
     */
    public static final String DESCRIPTION = "description";
    
    /**
     * <li>dsName 描述文件名称</li>.
     */
    public static final String DS_NAME = "dsName";
    
    /**
     * <li>encapsulateType</li>.
     */
    public static final String ENCAPSULATE_TYPE = "encapsulateType";
    
    /**
     * <li>eTreeApsGroups</li>.
     */
    public static final String ETREE_APS_GROUPS = "eTreeApsGroups";
    /**
     * <li>ifChgWithdraw</li>.
     * 取值范围 0-FALSE,1-TRUE
     */
    public static final String IF_CHG_WITHDRAW = "ifChgWithdraw";

    /**
     * <li>ignoreAcState</li>.
     */
    public static final String IGNORE_AC_STATE = "ignoreAcState";

    /**
     * <li>instanceName 实例名称</li>.
     */
    public static final String INSTANCE_NAME = "instanceName";
    
    /**
     * <li> 源侧水平拆分</li>.
     */
    public static final String ISOLATE_SPOKEN = "isolateSpoken";
    
    /**
     * <li> 源侧水平拆分 是否包含多播</li>.
     */
    public static final String ISOLATE_SPOKEN_INCLUDEMULTICAST = "isolateSpokenIncludeMulticast";
    
    /**
     * <li> 环网保护</li>.
     */
    public static final String RING_PROTECT = "ringProtect";
    
    /**
     * <li>loopDetectBlockEn</li>.
     */
    public static final String LOOP_DETECT_BLOCK_EN = "loopDetectBlockEn";
    /**
     * <li>loopDetectEn</li>.
     */
    public static final String LOOP_DETECT_EN = "loopDetectEn";
    /**
     * <li>macAgeEnable</li>.
     */
    public static final String MAC_AGE_ENABLE = "macAgeEnable";
    /**
     * <li>macAgeTimer</li>.
     */
    public static final String MAC_AGE_TIMER = "macAgeTimer";
    /**
     * <li>macLearnEnable</li>.
     */
    public static final String MAC_LEARN_ENABLE = "macLearnEnable";
    /**
     * <li>macLearnStyle</li>.
     */
    public static final String MAC_LEARN_STYLE = "macLearnStyle";
    /**
     * <li> MAC发布</li>.
     */
    public static final String MAC_WITHDRAW = "macWithdraw";
    /**
     * <li> MAC发布</li>.
     */
    public static final String MAC_WITHDRAW_EN = "macWithdrawEn";
    /**
     * <li>memberDiscoveryMode</li>.
     */
    public static final String MEMBER_DISCOVERY_MODE = "memberDiscoveryMode";
    /**
     * <li>mtuValue</li>.
     */
    public static final String MTU_VALUE = "mtuValue";
    /**
     * <li>pipeMode</li>.
     */
    public static final String PIPE_MODE = "pipeMode";

    /**
     * <li>serviceClass</li>.
     */
    public static final String SERVICE_CLASS = "serviceClass";
    /**
     * <li>serviceMode</li>.
     */
    public static final String SERVICE_MODE = "serviceMode";
    /**
     * <li>serviceType</li>.
     */
    public static final String SERVICE_TYPE = "serviceType";

	/**
	 * <li>ingress module PipeMode</li>.
	 */
	public static final String ING_PIPE_MODE = "ingPipeMode";
	
	/**
	 * <li>egress module PipeMode</li>.
	 */
	public static final String EG_PIPE_MODE = "egPipeMode";
	
	/**
	 * <li>TrustType</li>.
	 */
	public static final String TRUST_TYPE = "trustType";
	
    
    /** CIR_LIMITED **/ 
    public static final String CIR_LIMITED = "cirLimited";
    /** BANDWIDTH_CIR **/ 
    public static final String BANDWIDTH_CIR = "bandwidthCir";
    /** PIR_LIMITED **/ 
    public static final String PIR_LIMITED = "pirLimited";
    /** BANDWIDTH_PIR **/ 
    public static final String BANDWIDTH_PIR = "bandwidthPir";
    
    /**
     * <li> profileName</li>.
     */
    public static final String PROFILE_NAME = "profileName";
    
    /**
     * <li>sliceInstanceId</li>.
     */
    public static final String SLICE_INSTANCE_ID = "sliceInstanceId";
    /**
     * <li> tnlPolicyName</li>.
     */
    public static final String TNL_POLICY_NAME = "tnlPolicyName";
    /**
     * <li> trackAdminVsiName</li>.
     */
    public static final String TRACK_ADMIN_VSI_NAME = "trackAdminVsiName";

    /**
     * <li>未知组播处理动作</li>.
     */
    public static final String UNKNOWN_MULTICAST_ACTION = "unknownMulticastAction";
    /**
     * <li>未知单播处理动作</li>.
     */
    public static final String UNKNOWN_UNICAST_ACTION = "unknownUnicastAction";
    /**
     * <li>vplsAcs</li>.
     */
    public static final String VPLS_ACS = "vplsAcs";
    
    /**
     * <li>eTreeLeafAps</li>.
     */
    public static final String ETREE_LEAF_APS = "eTreeLeafAps";
    /**
     * <li>mceTreeLeafAps</li>.
     */
    public static final String MC_ETREE_LEAF_APS = "mceTreeLeafAps";
    /**
     * <li>vplsBgpAdInst</li>.
     */
    public static final String VPLS_BGP_AD_INST = "vplsBgpAdInst";
    /**
     * <li>vplsLdpInst</li>.
     */
    public static final String VPLS_LDP_INST = "vplsLdpInst";
    /**
     * <li>vplsSplitHorizonGroups</li>.
     */
    public static final String VPLS_SPLIT_HORIZON_GROUPS = "vplsSplitHorizonGroups";
    /**
     * <li>vsi关闭标识</li>.
     */
    public static final String VSI_SHUTDOWN = "vsiShutdown";
    /**
     * <li>vsi状态</li>.
     */
    public static final String VSI_STATE = "vsiState";
    /**
     * <li>vsi标签类型</li>.
     * 取值范围 VSI tag type值，0-Tag透传，1-C，2-S 缺省取值0
     */
    public static final String VSI_TAG_TYPE = "vsiTagType";
    
    /**
     * <li>管理vsi标识</li>.
     * 取值范围 TRUE(1): 是管理VSI FALSE(0): 不是管理VSI
     */
    private Boolean adminVsi;
  
    /**
     * <li>color 统计信息中颜色字段</li>.
     * 取值范围 0-2
     */
    private Integer color;
    
    /**
     * <li>description 描述</li>.
     */
    private String description;
    
    /**
     * <li>dsName 描述文件名称</li>.
     */
    private String dsName;

    /**
     * <li>encapsulateType 封装类型</li>.
     * 取值范围 0,1,2,4,7,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25
     */
    private Integer encapsulateType;
    
    /**
     * <li>eTreeApsGroups</li>.
     */
    private Collection<ETreeApsGroup> eTreeApsGroups;
    /**
     * <li>If.Chg. Withdraw MAC地址</li>.
     * 取值范围 TURE: 支持，FALSE: 不支持
     */
    private Boolean ifChgWithdraw;

    /**
     * <li>是否忽略AC侧接口状态</li>.
     * 取值范围 0-FALSE,1-TRUE
     */
    private Boolean ignoreAcState;

    /**
     * <li>instanceName 实例名称</li>.
     * 取值范围 1~31
     */
    private String instanceName;
    
    /**
     * <li>源侧水平拆分</li>.
     * 取值范围 0-FALSE,1-TRUE
     */
    private Boolean isolateSpoken;
    /**
     * <li>源侧水平拆分是否包含多播</li>.
     * 取值范围 0,1
     */
    private Boolean isolateSpokenIncludeMulticast;
    
    /**
     * <li>环网保护</li>.
     * 取值范围 0-FALSE,1-TRUE
     */
    private Boolean ringProtect;
    
    /**
     * <li>loopDetectBlockEn</li>.
     */
    private Integer loopDetectBlockEn;
    /**
     * <li>loopDetectEn</li>.
     */
    private Integer loopDetectEn;
    /**
     * <li>macAgeEnable 是否启动MAC地址老化</li>.
     * 取值范围 TURE: 启动，FALSE: 不启动
     */
    private Boolean macAgeEnable;
    /**
     * <li>macAgeTimer 老化时间</li>.
     * 取值范围60-1000000
     */
    private Integer macAgeTimer;
    /**
     * <li>macLearnEnable 是否启动MAC地址学习</li>.
     * 取值范围 TRUE: 使能，FALSE: 去使能
     */
    private Boolean macLearnEnable;
    /**
     * <li>macLearnStyle MAC地址学习类型</li>.
     * 取值范围 1-UNQUALIFY(ENUM_MACADDRESSESLEARNSTYLE_UNQUALIFY),2-QUALIFY(ENUM_MACADDRESSESLEARNSTYLE_QUALIFY)
     */
    private Integer macLearnStyle;
    
    /**
     * <li> MAC发布</li>.
     * 取值范围 MAC 发布使能，0-no_mac_withdraw 1-mac_withdraw
     */
    private Boolean macWithdraw;
    /**
     * <li> MAC发布</li>.
     *  0-DISABLE(ENUM_MACWITHDRAWEN_DISABLE), 1-ENABLE(ENUM_MACWITHDRAWEN_ENABLE)
     */
    private Integer macWithdrawEn;
    
    /**
     * <li>仿真成员发现模式</li>.
     * 取值范围 1-AUTO(ENUM_MEMBERDISCOVERYMODE_AUTO), 2-STATIC(ENUM_MEMBERDISCOVERYMODE_STATIC), -1-DEFAULT
     */
    private Integer memberDiscoveryMode;
    /**
     * <li>MTU值</li>.
     * 取值范围 0-65535
     */
    private Integer mtuValue;
    /**
     * <li>pipeMode</li>.
     * 取值范围 0-PIPE(PIPE_MODE_PIPE), 1-SHORT_PIPE(PIPE_MODE_SHORT_PIPE), 2-UNIFORM(PIPE_MODE_UNIFORM)
     */
    private Integer pipeMode;
    /**
     * <li>业务类型</li>.
     * 取值范围 0-BE(ENUM_SERVICECLASS_BE), 1-AF1(ENUM_SERVICECLASS_AF1), 2-AF2(ENUM_SERVICECLASS_AF2), 3-AF3(ENUM_SERVICECLASS_AF3), 4-AF4(ENUM_SERVICECLASS_AF4), 5-EF(ENUM_SERVICECLASS_EF), 6-CS6(ENUM_SERVICECLASS_CS6), 7-CS7(ENUM_SERVICECLASS_CS7)
     */
    private Integer serviceClass;
    /**
     * <li>VSI的模式</li>.
     * 取值范围 1-USER(ENUM_SERVICEMODE_USER), 2-SERVICE(ENUM_SERVICEMODE_SERVICE)
     */
    private Integer serviceMode;
    /**
     * <li>业务类型</li>.
     * 取值范围 1-ELAN(ENUM_SERVICETYPE_ELAN), 2-ETREE(ENUM_SERVICETYPE_ETREE),3-P2_MP_ETREE(ENUM_SERVICETYPE_P2_MP_ETREE)
     */
    private Integer serviceType;

    /**
     * <li>PipeMode</li>
     * 取值范围 -1 Invalid 0 Pipe
     * 			1 Short-pipe
     * 			2 Uniform 
     */
    private Integer ingPipeMode;
	
	/**
     * <li>PipeMode</li>
     * 取值范围 -1 Invalid 0 Pipe
     * 			1 Short-pipe
     * 			2 Uniform 
     */
    private Integer egPipeMode;
    
    /**
     * <li>TrustType</li>
     * 取值范围   
     *      outpri（outpri(ENUM_TRUSTSTYPE_OUTVLAN)） ,   
     *      ipdscp（ipdscp(ENUM_TRUSTSTYPE_IPDSCP)），   
     *      inpri（inpri(ENUM_TRUSTSTYPE_INNERVLAN)） 
     */
    private String trustType;
    /** SliceInstanceID 切片实例id **/ 
    private Integer sliceInstanceId;
    /** CIR_LIMITED **/ 
    private Boolean cirLimited;
    /** BANDWIDTH_CIR **/ 
    private Integer bandwidthCir;
    /** PIR_LIMITED **/ 
    private Boolean pirLimited;
    /** BANDWIDTH_PIR **/ 
    private Integer bandwidthPir;
    
    /**
     * <li> profileName</li>.
     */
    private String profileName;
    
    /**
     * <li> tnlPolicyName</li>.
     */
    private String tnlPolicyName;
    /**
     * <li> trackAdminVsiName</li>.
     */
    private String trackAdminVsiName;

    /**
     * <li>未知组播处理动作类型</li>.
     * 取值范围 0-BROADCAST(ENUM_UNKNOWNMULTICASTACTION_BROADCAST), 1-DROP(ENUM_UNKNOWNMULTICASTACTION_DROP), 2-LOCAL_HANDLE(ENUM_UNKNOWNMULTICASTACTION_LOCAL_HANDLE),3-DROP_LEARN(ENUM_UNKNOWNMULTICASTACTION_DROP_LEARN)
     */
    private Integer unknownMulticastAction;
    /**
     * <li>未知单播处理动作类型</li>.
     * 取值范围 0-BROADCAST, 1-DROP, 2-LOCAL_HANDLE, 3-DROP_LEARN
     */
    private Integer unknownUnicastAction;
    /**
     * <li>vplsAc </li>.
     */
    private Collection<VplsAc> vplsAcs;
    
    /**
     * <li>eTreeLeafAps </li>.
     */
    private Collection<ETreeLeafAps> eTreeLeafAps;
    /**
     * <li>MC-eTreeLeafAps </li>.
     */
    private Collection<MceTreeLeafAps> mceTreeLeafAps;
    /**
     * <li>vplsBgpAdInst </li>.
     */
    private VplsBgpAdInst vplsBgpAdInst;
    /**
     * <li>vplsLdpInst </li>.
     */
    private VplsLdpInst vplsLdpInst;
    /**
     * <li>vplsSplitHorizonGroups </li>.
     */
    private Collection<VplsSplitHorizonGroup> vplsSplitHorizonGroups;
    
    /**
     * <li>vsi关闭标识 。</li>.
     * 取值范围 TRUE 是  FALSE 否
     */
    private Boolean vsiShutdown;
    
    /**
     * <li>vsi状态</li>.
     * 取值范围  0表示DOWN，1表示UP，2表示ADMIN_DOWN
     */
    private Integer vsiState;

    /**
     * <li>vsi标签类型。</li>.
     * 取值范围  0表示Tag透传，1表示C，2表示S
     */
    private Integer vsiTagType;

    /**
     * <li>添加eTreeApsGroups</li>.
     * @param eTreeApsGroups     void      
     */
    public void addETreeApsGroups(Collection<ETreeApsGroup> eTreeApsGroups)
    {
        // CollectionUtils.isEmpty is true for both null and an empty collection, so either input
        // returns here before any list is created; an instance that never receives a non-empty
        // group collection keeps eTreeApsGroups null rather than empty.
        if(CollectionUtils.isEmpty(eTreeApsGroups))
        {
            // Returning early leaves an existing list untouched, so an empty call never clears
            // groups that were added before.
            return;
        }
        // The field stays null until real data arrives. If setETreeApsGroups stored a caller's
        // collection earlier, that collection is reused here, and the new groups are appended into
        // the caller's object, not into a copy.
        if(null == this.eTreeApsGroups)
        {
            // An ArrayList keeps insertion order and allows duplicates, so repeated calls with the
            // same group append it again.
            this.eTreeApsGroups = new ArrayList<>();
        }
        // Example: with the field null, a first call with two groups makes a list of size two, and
        // a second call with three more gives five, in call order. If a stored collection rejects
        // additions, addAll throws UnsupportedOperationException under the Collection contract.
        this.eTreeApsGroups.addAll(eTreeApsGroups);
    }
    
    /**
     * <li>添加vplsACS</li>.
     * @param vplsAcs     void      
     */
    public void addVplsAcs(Collection<VplsAc> vplsAcs)
    {
        // Null and empty inputs are ignored alike, which lets callers pass a possibly null result
        // straight in without checking it first.
        if(CollectionUtils.isEmpty(vplsAcs))
        {
            return;
        }
        // The list is created only when there is at least one VplsAc to add, so getVplsAcs still
        // returns null for an instance that has none.
        if(null == this.vplsAcs)
        {
            this.vplsAcs = new ArrayList<>();
        }
        // Appends rather than replaces: unlike setVplsAcs, existing entries stay, and no check for
        // equal entries is made, so merging the same data twice doubles it.
        this.vplsAcs.addAll(vplsAcs);
    }
    /**
     * <li>添加etreeLeafAps</li>.
     * @param etreeLeafAps     void      
     */
    public void addETreeLeafAps(Collection<ETreeLeafAps> etreeLeafAps)
    {
        // The parameter is spelled etreeLeafAps while the field is eTreeLeafAps; the unqualified
        // names in this method rely on that one-letter case difference to tell argument and field
        // apart.
        if(CollectionUtils.isEmpty(etreeLeafAps))
        {
            return;
        }
        // Unqualified eTreeLeafAps is the field here. Giving the parameter the field's exact name
        // would make this test and the assignment below act on the argument instead.
        if(null == eTreeLeafAps)
        {
            // Created on the first non-empty call; getETreeLeafAps returns null until then.
            eTreeLeafAps = new ArrayList<>();
        }
        // Copies the argument's elements in its iteration order. The argument itself is not kept,
        // so later changes to it do not reach this list.
        eTreeLeafAps.addAll(etreeLeafAps);
    }
    /**
     * <li>添加mceTreeLeafAps</li>.
     * @param mcEtreeLeafAps     void      
     */
    public void addMceTreeLeafAps(Collection<MceTreeLeafAps> mcEtreeLeafAps)
    {
        // Same null-or-empty guard as the other add methods; an empty argument neither creates nor
        // clears mceTreeLeafAps.
        if(CollectionUtils.isEmpty(mcEtreeLeafAps))
        {
            return;
        }
        // The field is referenced without this because the parameter is named mcEtreeLeafAps and
        // does not shadow it.
        if(null == mceTreeLeafAps)
        {
            mceTreeLeafAps = new ArrayList<>();
        }
        // Example: after setMceTreeLeafAps(null) and then a call with one element, a fresh
        // one-element ArrayList is built; after setMceTreeLeafAps with a two-element list, the
        // same call makes that list three long.
        mceTreeLeafAps.addAll(mcEtreeLeafAps);
    }
    /**
     * <li>添加vplsSplitHorizonGroups</li>.
     * @param vplsSplitHorizonGroups     void      
     */
    public void addVplsSplitHorizonGroups(Collection<VplsSplitHorizonGroup> vplsSplitHorizonGroups)
    {
        // Null and empty both mean there is nothing to merge, the same rule the other add methods
        // follow.
        if(CollectionUtils.isEmpty(vplsSplitHorizonGroups))
        {
            return;
        }
        // The field is read through this because the parameter has the same name; without the
        // qualifier the test would look at the argument.
        if(null == this.vplsSplitHorizonGroups)
        {
            this.vplsSplitHorizonGroups = new ArrayList<>();
        }
        // Each call appends, so a caller that rebuilds the full group set should use
        // setVplsSplitHorizonGroups, or earlier entries stay alongside the new ones.
        this.vplsSplitHorizonGroups.addAll(vplsSplitHorizonGroups);
    }

    /**
     * Returns the live list, or null before any add or set. Changing it changes this instance, and
     * it may be the very collection a caller passed to setETreeLeafAps.
     */
    public Collection<ETreeLeafAps> getETreeLeafAps()
    {
        return eTreeLeafAps;
    }

    /**
     * <li>静态常量</li>.
     * VPLS COLOR 静态常量
     */
    public static final class COLOR_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>green</li>.
         * 绿色
         */
        public static final Integer GREEN = 0;
        
        /**
         * <li>red</li>.
         * 红色
         */
        public static final Integer RED = 2;
        
        /**
         * <li>yellow</li>.
         * 黄色
         */
        public static final Integer YELLOW = 1;
    }

    /**
     * <li>静态常量</li>.
     * VPLS ENCAPSULATE_TYPE 静态常量
     */
    public static final class ENCAPSULATE_TYPE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>FR</li>.
         * 帧中继
         */
        public static final Integer FR = 0;
        
        /**
		 * <li>ATM_AAL5_SDU</li>.
		 * ATM_AAL5_SDU,raw mode(非透传)
		 */
		public static final Integer ATM_AAL5_SDU= 1;
		
		/**
		 * <li>ATM_TRANS_CELL</li>.
		 *  ATM透传信元
		 */
		public static final Integer ATM_TRANS_CELL = 2;
		
        /**
         * <li>ETHERNET</li>.
         * 以太网
         */
        public static final Integer ETHERNET = 4;
        
        /**
         * <li>VLAN</li>.
         * VLAN Trunk
         */
        public static final Integer VLAN = 3;
        
        /**
		 * <li>HDLC</li>.
		 * HDLC封装
		 */
		public static final Integer HDLC = 5;
		
		/**
		 * <li>PPP</li>.
		 * PPP封装
		 */
		public static final Integer PPP = 6;
		
		 /**
		 * <li>CEM</li>.
		 * CEM
		 */
		public static final Integer CEM = 7;
		/**
		 * <li>ATM_NTO1_VCC</li>.
		 * ATM_NTO1_VCC
		 */
		public static final Integer ATM_NTO1_VCC = 8;
		
		/**
		 * <li>ATM_NTO1_VPC</li>.
		 * ATM_NTO1_VPC
		 */
		public static final Integer ATM_NTO1_VPC = 9;
		
		 /**
		 * <li>IP_LAYER2</li>.
		 * VSI关联AC口二层绑定IP加CE创建自带隧道
		 */
		public static final Integer IP_LAYER2 = 10;
		
		/**
		 * <li>ATM_1TO1_VCC</li>.
		 * ATM_1TO1_VCC
		 */
		public static final Integer ATM_1TO1_VCC = 11;
		
		/**
		 * <li>ATM_1TO1_VPC</li>.
		 * ATM_1TO1_VPC
		 */
		public static final Integer ATM_1TO1_VPC = 12;
		
		/**
		 * <li>ATM_AAL5_PDU</li>.
		 * ATM_AAL5_PDU
		 */
		public static final Integer ATM_AAL5_PDU = 13;
		
		/**
		 * <li>FR_PORT_MODE</li>.
		 * FR_PORT_MODE
		 */
		public static final Integer FR_PORT_MODE = 14;
		
		/**
		 * <li>CESOP</li>.
		 * CESOP
		 */
		public static final Integer CESOP = 15;
		
		/**
		 * <li>SATOP_E1</li>.
		 *  SATOP_E1
		 */
		public static final Integer SATOP_E1 = 16;
		
		 /**
		 * <li>SATOP_T1</li>.
		 * SATOP_T1
		 */
		public static final Integer SATOP_T1 = 17;
		
		/**
		 * <li>SATOP_E3</li>.
		 * SATOP_E3
		 */
		public static final Integer SATOP_E3 = 18;
		
		/**
		 * <li>SATOP_T3</li>.
		 * SATOP_T3
		 */
		public static final Integer SATOP_T3 = 19;
		
		/**
		 * <li>CESOPSN_BASIC</li>.
		 * CESOPSN_BASIC
		 */
		public static final Integer CESOPSN_BASIC = 20;
		
		/**
		 * <li>TDMOIP_AAL1</li>.
		 * TDMOIP_AAL1
		 */
		public static final Integer TDMOIP_AAL1 = 21;
		
		/**
		 * <li>CESOPSN_TDM</li>.
		 * CESOPSN_TDM
		 */
		public static final Integer CESOPSN_TDM = 22;
		
		/**
		 * <li>TDMOIP_AAL2</li>.
		 * TDMOIP_AAL2
		 */
		public static final Integer TDMOIP_AAL2 = 23;
		
		/**
		 * <li>FR_DLCI</li>.
		 * FR_DLCI
		 */
		public static final Integer FR_DLCI = 24;
		
		/**
		 * <li>IP_INTERWORKING</li>.
		 * IP_INTERWORKING
		 */
		public static final Integer IP_INTERWORKING = 25;
        
    }
    
    /**
     * <li>静态常量</li>.
     * VPLS IGNORE_AC_STATE 静态常量
     */
    public static final class IGNORE_AC_STATE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>DISABLE</li>.
         * 关闭"忽略AC接口状态"特性，2
         */
        public static final Integer DISABLE = 2;
        
        /**
         * <li>ENABLE</li>.
         * 开启"忽略AC接口状态"特性，1
         */
        public static final Integer ENABLE = 1;
        
        /**
         * <li>INVALID</li>.
         * 无效，-1
         */
        public static final Integer INVALID = -1;
    }

    /**
     * <li>静态常量</li>.
     * VPLS IGNORE_VSI_MULTI_FORWARD 静态常量
     */
    public static final class IGNORE_VSI_MULTI_FORWARD_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>DISABLE</li>.
         * 不忽略VSI组播报文在网络侧转发，2
         */
        public static final Integer DISABLE = 2;
        
        /**
         * <li>ENABLE</li>.
         * 忽略VSI组播报文在网络侧转发，1
         */
        public static final Integer ENABLE = 1;
        
        /**
         * <li>INVALID</li>.
         * 无效，-1
         */
        public static final Integer INVALID = -1;
    }

    /**
     * <li>静态常量</li>.
     * VPLS LOOP_DETECT_BLOCK_EN 静态常量
     */
    public static final class LOOP_DETECT_BLOCK_EN_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>ENABLE</li>.
         * 使能
         */
        public static final Integer ENABLE = 1;
        
        /**
         * <li>DISABLE</li>.
         * 去使能
         */
        public static final Integer DISABLE = 0;
    }



    /**
     * <li>静态常量</li>.
     * VPLS LOOP_DETECT_EN 静态常量
     */
    public static final class LOOP_DETECT_EN_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;

        /**
         * <li>ENABLE</li>.
         * 使能
         */
        public static final Integer ENABLE = 1;

        /**
         * <li>DISABLE</li>.
         * 去使能
         */
        public static final Integer DISABLE = 0;
    }

    /**
     * <li>静态常量</li>.
     * VPLS MAC_LEARN_STYLE 静态常量
     */
    public static final class MAC_LEARN_STYLE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>UNQUALIFY</li>.
         * UNQUALIFY
         */
        public static final Integer UNQUALIFY = 1;
        
        /**
         * <li>QUALIFY</li>.
         * QUALIFY
         */
        public static final Integer QUALIFY = 2;
    }

    /**
	 * <li>静态常量</li>.
	 * VPLS MAC_WITHDRAW_EN 静态常量
	 */
	public static final class MAC_WITHDRAW_EN_ENUM
	{
	    /**
	     * <li>tag</li>.
	     */
	    private static final long serialVersionUID = 1L;
	    
	    /**
	     * <li>ENABLE</li>.
	     * 使能
	     */
	    public static final Integer ENABLE = 1;
	    
	    /**
	     * <li>DISABLE</li>.
	     * 去使能
	     */
	    public static final Integer DISABLE = 0;
	}

    /**
     * <li>静态常量</li>.
     * VPLS MEMBER_DISCOVERY_MODE 静态常量
     */
    public static final class MEMBER_DISCOVERY_MODE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>AUTO</li>.
         * AUTO
         */
        public static final Integer AUTO = 1;
        
        /**
         * <li>STATIC</li>.
         * STATIC
         */
        public static final Integer STATIC = 2;
        
        /**
         * <li>DEFAULT</li>.
         * DEFAULT
         */
        public static final Integer DEFAULT = -1;
    }
    
    /**
     * <li>静态常量</li>.
     * VPLS PIPE_MODE 静态常量
     */
    public static final class PIPE_MODE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>PIPE</li>.
         * 管道模式，0
         */
        public static final Integer PIPE = 0;
        
        /**
         * <li>SHORT_PIPE</li>.
         * 短管道模式，1
         */
        public static final Integer SHORT_PIPE = 1;
        
        /**
         * <li>UNIFORM</li>.
         * 均匀模式，2
         */
        public static final Integer UNIFORM = 2;
        
        /**
         * <li>INVALID</li>.
         * 无效，-1
         */
        public static final Integer INVALID = -1;
    }

    /**
	 * <li>静态常量</li>.
	 * VPLS ING_PIPE_MODE 静态常量
	 */
	public static final class ING_PIPE_MODE_ENUM
	{
	    /**
	     * <li>tag</li>.
	     */
	    private static final long serialVersionUID = 1L;
	    
	    /**
	     * <li>PIPE</li>.
	     * 管道模式，0
	     */
	    public static final Integer PIPE = 0;
	    
	    /**
	     * <li>SHORT_PIPE</li>.
	     * 短管道模式，1
	     */
	    public static final Integer SHORT_PIPE = 1;
	    
	    /**
	     * <li>UNIFORM</li>.
	     * 均匀模式，2
	     */
	    public static final Integer UNIFORM = 2;
	    
	    /**
	     * <li>INVALID</li>.
	     * 无效，-1
	     */
	    public static final Integer INVALID = -1;
	}

	/**
	 * <li>静态常量</li>.
	 * VPLS EG_PIPE_MODE 静态常量
	 */
	public static final class EG_PIPE_MODE_ENUM
	{
	    /**
	     * <li>tag</li>.
	     */
	    private static final long serialVersionUID = 1L;
	    
	    /**
	     * <li>PIPE</li>.
	     * 管道模式，0
	     */
	    public static final Integer PIPE = 0;
	    
	    /**
	     * <li>SHORT_PIPE</li>.
	     * 短管道模式，1
	     */
	    public static final Integer SHORT_PIPE = 1;
	    
	    /**
	     * <li>UNIFORM</li>.
	     * 均匀模式，2
	     */
	    public static final Integer UNIFORM = 2;
	    
	    /**
	     * <li>INVALID</li>.
	     * 无效，-1
	     */
	    public static final Integer INVALID = -1;
	}

    /**
     * <li>静态常量</li>.
     * VPLS SERVICE_CLASS 静态常量
     */
    public static final class SERVICE_CLASS_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>BE</li>.
         * BE
         */
        public static final Integer BE = 0;
        
        /**
         * <li>AF1</li>.
         * AF1
         */
        public static final Integer AF1 = 1;
        
        /**
         * <li>AF2</li>.
         * AF2
         */
        public static final Integer AF2 = 2;
        
        /**
         * <li>AF3</li>.
         * AF3
         */
        public static final Integer AF3 = 3;
        
        /**
         * <li>AF4</li>.
         * AF4
         */
        public static final Integer AF4 = 4;
        
        /**
         * <li>EF</li>.
         * EF
         */
        public static final Integer EF = 5;
        
        /**
         * <li>CS6</li>.
         * CS6
         */
        public static final Integer CS6 = 6;
        
        /**
         * <li>CS7</li>.
         * CS7
         */
        public static final Integer CS7 = 7;
    }
    
    /**
     * <li>静态常量</li>.
     * VPLS SERVICE_MODE 静态常量
     */
    public static final class SERVICE_MODE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>USER</li>.
         * 用户类型
         */
        public static final Integer USER = 1;
        
        /**
         * <li>SERVICE</li>.
         * 服务类型
         */
        public static final Integer SERVICE = 2;
    }
    
    /**
     * <li>静态常量</li>.
     * VPLS SERVICE_TYPE 静态常量
     */
    public static final class SERVICE_TYPE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>ELAN</li>.
         * ELAN业务
         */
        public static final Integer ELAN = 1;
        
        /**
         * <li>ETREE</li>.
         * ETREE
         */
        public static final Integer ETREE = 2;
        
        /**
         * <li>P2_MP_ETREE</li>.
         * P2_MP_ETREE
         */
        public static final Integer P2_MP_ETREE = 3;
    }

    /**
     * <li>静态常量</li>.
     * VPLS UNKNOWN_MULTICAST_ACTION 静态常量
     */
    public static final class UNKNOWN_MULTICAST_ACTION_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>BROADCAST</li>.
         * 广播，0
         */
        public static final Integer BROADCAST = 0;
        
        /**
         * <li>DROP</li>.
         * 丢弃，1
         */
        public static final Integer DROP = 1;
        
        /**
         * <li>DROP_LEARN</li>.
         * 丢弃并学习，3
         */
        public static final Integer DROP_LEARN = 3;
        
        /**
         * <li>LOCAL_HANDLE</li>.
         * 本地处理，2
         */
        public static final Integer LOCAL_HANDLE = 2;
    }

    /**
     * <li>静态常量</li>.
     * VPLS UNKNOWN_UNICAST_ACTION 静态常量
     */
    public static final class UNKNOWN_UNICAST_ACTION_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * <li>BROADCAST</li>.
         * 广播，0
         */
        public static final Integer BROADCAST = 0;
        
        /**
         * <li>DROP</li>.
         * 丢弃，1
         */
        public static final Integer DROP = 1;
        
        /**
         * <li>DROP_LEARN</li>.
         * 丢弃并学习，3
         */
        public static final Integer DROP_LEARN = 3;
        
        /**
         * <li>LOCAL_HANDLE</li>.
         * 本地处理，2
         */
        public static final Integer LOCAL_HANDLE = 2;
    }
    
    /**
     * <li>静态常量</li>.
     * VPLS VSI_STATE 静态常量
     */
    public static final class VSI_STATE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
   
        /**
         * <li>UP</li>.
         * UP，1
         */
        public static final Integer UP = 1;
        
        /**
         * <li>DOWN</li>.
         * DOWN，0
         */
        public static final Integer DOWN = 0;
        
        /**
         * <li>ADMIN_DOWN</li>.
         * ADMIN_DOWN，2
         */
        public static final Integer ADMIN_DOWN = 2;
    }

    /**
     * <li>静态常量</li>.
     * VSI_TAG_TYPE 静态常量
     */
    public static final class VSI_TAG_TYPE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
   
        /**
         * <li>TAG_TRANSPARENT</li>.
         * Tag透传
         */
        public static final Integer TAG_TRANSPARENT = 0;
        
        /**
         * <li>C_AWARE</li>.
         * tag类型c。
         */
        public static final Integer C_AWARE = 1;
        
        /**
         * <li>S_AWARE</li>.
         * Tag 类型s
         */
        public static final Integer S_AWARE = 2;
        
    }

    /**
     * <li>静态常量</li>.
     * RING_PROTECT 静态常量
     */
    public static final class RING_PROTECT_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;

        /**
         * <li>ENABLE</li>.
         */
        public static final Integer ENABLE = 1;
        
        /**
         * <li>DISABLE</li>.
         */
        public static final Integer DISABLE = 0;
        
        /**
         * <li>DEFAULT</li>.
         */
        public static final Integer DEFAULT = -1;
    }

    /**
     * <li>静态常量</li>.
     * TrustType
     */
    public static final class TRUST_TYPE_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         *  外层VLAN优先级
         */
        public static final String OUTVLAN = "outpri";
        
        /**
         * 内层VLAN优先级
         */
        public static final String INNERVLAN = "inpri";
        
        /**
         * <li>IPDSCP</li>.
         * ip优先级
         */
        public static final String IPDSCP = "ipdscp";
    }

    /**
     * <li>静态常量</li>.
     * ISOLATE_SPOKEN_INCLUDEMULTICAST
     */
    public static final class ISOLATE_SPOKEN_INCLUDEMULTICAST_ENUM
    {
        /**
         * <li>tag</li>.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         *  ENABLE
         */
        public static final Integer ENABLE = 1;
        
        /**
         * <li>DISABLE</li>.
         * DISABLE
         */
        public static final Integer DISABLE = 0;
    }

    /**
     * Read counterpart of addMceTreeLeafAps and setMceTreeLeafAps. It returns the stored reference
     * without copying, and null if neither has supplied data.
     */
    public Collection<MceTreeLeafAps> getMceTreeLeafAps()
    {
        return mceTreeLeafAps;
    }

    /**
     * Replaces the whole collection by reference, dropping anything added before. Passing null
     * resets the field, so the next addETreeLeafAps starts a new list.
     */
    public void setETreeLeafAps(Collection<ETreeLeafAps> eTreeLeafAps)
    {
        this.eTreeLeafAps = eTreeLeafAps;
    }

    /**
     * Stores the caller's collection as is. A later addMceTreeLeafAps appends into that same
     * object, so the collection must accept additions.
     */
    public void setMceTreeLeafAps(Collection<MceTreeLeafAps> mceTreeLeafAps)
    {
        this.mceTreeLeafAps = mceTreeLeafAps;
    }

    /**
     * Two instances are equal when the inherited equality holds, their runtime classes match
     * exactly and their instanceName values match. No other field of this class takes part, so
     * instances that differ only in settings such as mtuValue compare equal and collapse into one
     * entry in hash-based collections.
     */
    @Override
    public boolean equals(Object obj)
    {
        // The same reference short-circuits before the inherited comparison runs.
        if(this == obj)
        {
            return true;
        }
        // Delegating first lets the superclass decide on its own identity fields; a false result
        // there ends the comparison before any cast.
        if(!super.equals(obj))
        {
            return false;
        }
        // Uses an exact class comparison rather than instanceof, so an instance of a subclass is
        // not equal to a plain VplsInstance, even with the same name.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        // The cast cannot fail because the class check above has passed.
        VplsInstance other = (VplsInstance) obj;
        // Objects.equals treats two null names as equal and a null against a non-null as unequal,
        // which matches hashCode mapping a null name to 0.
        return Objects.equals(instanceName, other.instanceName);
    }

    /**
     * <li>获取adminVsi</li>.
     * @return Boolean
     */
    public Boolean getAdminVsi()
    {
        // Null until set. Boolean rather than boolean lets callers tell an unset value from false.
        return adminVsi;
    }

    /**
     * <li>获取color</li>.
     * @return Integer
     */
    public Integer getColor()
    {
        // Compare against the COLOR_ENUM constants, where GREEN is 0, YELLOW 1 and RED 2. They are
        // Integer objects, so use equals rather than ==. The class declares RED before YELLOW, so
        // declaration order does not give the code.
        return color;
    }

    /**
     * <li>获取description</li>.
     * @return String
     */
    public String getDescription()
    {
        // Free text returned as given; no length or content check is applied on set or get.
        return description;
    }

    /**
     * <li>获取dsName</li>.
     * @return String
     */
    public String getDsName()
    {
        // Returned as stored; setDsName performs no validation, so any string, including null, may
        // come back.
        return dsName;
    }

    /**
     * Ingress pipe mode code, compared against ING_PIPE_MODE_ENUM: -1 INVALID, 0 PIPE, 1
     * SHORT_PIPE, 2 UNIFORM. Null means never set, which is distinct from INVALID.
     */
    public Integer getIngPipeMode()
    {
        return ingPipeMode;
    }

    /**
     * Uses EG_PIPE_MODE_ENUM, whose codes equal the ingress ones, so ingress and egress are set
     * independently from the same value set.
     */
    public Integer getEgPipeMode()
    {
        return egPipeMode;
    }

    /**
     * Unlike the other mode settings this is a String. TRUST_TYPE_ENUM gives the texts outpri,
     * inpri and ipdscp, and comparisons must use String.equals, not ==.
     */
    public String getTrustType()
    {
        return trustType;
    }

    /**
     * <li>获取encapsulateType</li>.
     * @return Integer
     */
    public Integer getEncapsulateType()
    {
        // ENCAPSULATE_TYPE_ENUM defines codes 0 to 25, while the field's own range lists only some
        // of them. Neither this getter nor its setter checks the value against either list.
        return encapsulateType;
    }

    /**
     * <li>获取eTreeApsGroups</li>.
     * @return Collection<ETreeApsGroup>
     */
    public Collection<ETreeApsGroup> getETreeApsGroups()
    {
        // Live reference shared with addETreeApsGroups; null until the first non-empty add or a
        // set.
        return eTreeApsGroups;
    }

    /**
     * <li>获取特性名</li>.
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName()
    {
        // A constant that depends on no field, so every VplsInstance reports the L2VPN feature
        // whatever its serviceType.
        return FeatureName.L2VPN;
    }

    /**
     * <li>获取ifChgWithdraw</li>.
     * @return Boolean
     */
    public Boolean getIfChgWithdraw()
    {
        // Null means unset. Unboxing this directly into a boolean throws NullPointerException, so
        // check it or give it a default first.
        return ifChgWithdraw;
    }

    /**
     * <li>获取ignoreAcState</li>.
     * @return Boolean
     */
    public Boolean getIgnoreAcState()
    {
        // IGNORE_AC_STATE_ENUM uses ENABLE 1, DISABLE 2 and INVALID -1 as integer codes; this
        // getter returns the Boolean field and does no conversion.
        return ignoreAcState;
    }

    /**
     * <li>获取instanceName</li>.
     * @return String
     */
    public String getInstanceName()
    {
        // instanceName is the only field of this class used in equals, hashCode and toString, so a
        // change of name after the object is placed in a hash-based collection leaves it
        // unfindable there.
        return instanceName;
    }

    /**
     * <li>获取源侧水平拆分</li>.
     */
    public Boolean getIsolateSpoken()
    {
        // Held apart from isolateSpokenIncludeMulticast; setting one does not change the other.
        return isolateSpoken;
    }

    /**
     * <li>获取源侧水平拆分是否包含多播</li>.
     */
    public Boolean getIsolateSpokenIncludeMulticast()
    {
        // ISOLATE_SPOKEN_INCLUDEMULTICAST_ENUM gives ENABLE 1 and DISABLE 0 as integer codes,
        // while this field holds a Boolean and is returned as is.
        return isolateSpokenIncludeMulticast;
    }

    /**
     * <li>获取loopDetectBlockEn</li>.
     */
    public Integer getLoopDetectBlockEn()
    {
        // Integer code per LOOP_DETECT_BLOCK_EN_ENUM, ENABLE 1 and DISABLE 0; null when never set.
        return loopDetectBlockEn;
    }

    /**
     * <li>获取环网保护</li>.
     */
    public Boolean getRingProtect()
    {
        // RING_PROTECT_ENUM lists ENABLE 1, DISABLE 0 and DEFAULT -1, but the Boolean returned
        // here has only true, false and null, with null as the unset state.
        return ringProtect;
    }

    /**
     * <li>获取loopDetectEn</li>.
     * @return Integer
     */
    public Integer getLoopDetectEn()
    {
        // Separate from loopDetectBlockEn; both use 1 for enable and 0 for disable per their
        // constant classes.
        return loopDetectEn;
    }

    /**
     * <li>获取macAgeEnable</li>.
     * @return Boolean
     */
    public Boolean getMacAgeEnable()
    {
        // Only the flag; the age time itself is kept in macAgeTimer and read separately.
        return macAgeEnable;
    }

    /**
     * <li>获取macAgeTimer</li>.
     * @return Integer
     */
    public Integer getMacAgeTimer()
    {
        // The documented range is 60 to 1000000, but neither this getter nor the setter clamps or
        // checks it, so a value such as 30 comes back unchanged.
        return macAgeTimer;
    }

    /**
     * <li>获取macLearnEnable</li>.
     * @return Boolean
     */
    public Boolean getMacLearnEnable()
    {
        // Null when unset; the learning style is a separate Integer in macLearnStyle.
        return macLearnEnable;
    }

    /**
     * <li>获取macLearnStyle</li>.
     * @return Integer
     */
    public Integer getMacLearnStyle()
    {
        // MAC_LEARN_STYLE_ENUM gives UNQUALIFY 1 and QUALIFY 2; 0 is not among the defined codes.
        return macLearnStyle;
    }

    /**
     * <li>获取MAC发布</li>.
     * @return Boolean
     */
    public Boolean getMacWithdraw()
    {
        // Boolean form of the MAC withdraw setting. macWithdrawEn holds an Integer form with 0 and
        // 1, and the two fields are stored and returned separately, with nothing here keeping them
        // in step.
        return macWithdraw;
    }
    /**
     * <li>获取MAC发布</li>.
     * @return Integer
     */
    public Integer getMacWithdrawEn()
    {
        // Codes from MAC_WITHDRAW_EN_ENUM, ENABLE 1 and DISABLE 0.
        return macWithdrawEn;
    }

    /**
     * <li>获取memberDiscoveryMode</li>.
     * @return Integer
     */
    public Integer getMemberDiscoveryMode()
    {
        // MEMBER_DISCOVERY_MODE_ENUM gives AUTO 1, STATIC 2 and DEFAULT -1; null is a fourth,
        // unset state.
        return memberDiscoveryMode;
    }

    /**
     * <li>获取mtuValue</li>.
     * @return Integer
     */
    public Integer getMtuValue()
    {
        // The documented range 0 to 65535 fits an Integer with no overflow; no bound is enforced
        // here.
        return mtuValue;
    }

    /**
     * <li>获取pipeMode</li>.
     * @return Integer
     */
    public Integer getPipeMode()
    {
        // Single pipe mode code using PIPE_MODE_ENUM, which holds the same four codes as the
        // ingress and egress classes; it is stored apart from ingPipeMode and egPipeMode.
        return pipeMode;
    }

    /**
     * <li>获取serviceClass</li>.
     * @return Integer
     */
    public Integer getServiceClass()
    {
        // SERVICE_CLASS_ENUM maps 0 to 7 in order: BE, AF1 to AF4, EF, CS6, CS7. For example, 5 is
        // EF.
        return serviceClass;
    }

    /**
     * <li>获取serviceMode</li>.
     * @return Integer
     */
    public Integer getServiceMode()
    {
        // SERVICE_MODE_ENUM gives USER 1 and SERVICE 2.
        return serviceMode;
    }

    /**
     * <li>获取serviceType</li>.
     * @return Integer
     */
    public Integer getServiceType()
    {
        // SERVICE_TYPE_ENUM gives ELAN 1, ETREE 2 and P2_MP_ETREE 3. The ETREE-related collections
        // are held whatever this value is, since no method here checks it.
        return serviceType;
    }
    /**
     * <li>获取SliceInstanceID</li>.
     * @return Integer
     */
    public Integer getSliceInstanceId()
    {
        // Null until setSliceInstanceId is called with a value.
        return sliceInstanceId;
    }
    
    /** CIR_LIMITED **/ 
    public Boolean getCirLimited()
    {
        // cirLimited and bandwidthCir are separate fields. Reading one does not consult the other,
        // so a bandwidth can be present while the flag is false or null.
        return cirLimited;
    }
    /** BANDWIDTH_CIR **/ 
    public Integer getBandwidthCir()
    {
        // No unit or range is applied here; the value is returned exactly as set.
        return bandwidthCir;
    }
    
    /** PIR_LIMITED **/ 
    public Boolean getPirLimited()
    {
        // Same pattern as cirLimited, for the PIR pair.
        return pirLimited;
    }
    
    /** BANDWIDTH_PIR **/ 
    public Integer getBandwidthPir()
    {
        // Held apart from bandwidthCir; nothing in this class compares the two.
        return bandwidthPir;
    }
    /**
     * <li>获取profileName</li>.
     * @return String
     */
    public String getProfileName()
    {
        // Returned as stored, null until set.
        return profileName;
    }

    /**
     * <li>获取tnlPolicyName</li>.
     * @return String
     */
    public String getTnlPolicyName()
    {
        // Only the name is kept; this class does not resolve the policy it refers to.
        return tnlPolicyName;
    }

    /**
     * <li>获取trackAdminVsiName</li>.
     * @return String
     */
    public String getTrackAdminVsiName()
    {
        // Name held as a plain String. This class keeps no reference to another instance, and
        // adminVsi on this instance is a separate flag.
        return trackAdminVsiName;
    }

    /**
     * <li>获取unknownMulticastAction</li>.
     * @return Integer
     */
    public Integer getUnknownMulticastAction()
    {
        // UNKNOWN_MULTICAST_ACTION_ENUM gives BROADCAST 0, DROP 1, LOCAL_HANDLE 2 and DROP_LEARN
        // 3. The class declares DROP_LEARN before LOCAL_HANDLE, so rely on the values, not the
        // order.
        return unknownMulticastAction;
    }

    /**
     * <li>获取unknownUnicastAction</li>.
     * @return Integer
     */
    public Integer getUnknownUnicastAction()
    {
        // Uses the same four codes as the multicast action through UNKNOWN_UNICAST_ACTION_ENUM,
        // and is set independently of it.
        return unknownUnicastAction;
    }

    /**
     * <li>获取vplsAcs</li>.
     * @return Collection<VplsAc>
     */
    public Collection<VplsAc> getVplsAcs()
    {
        // Live list, shared with addVplsAcs and with any collection passed to setVplsAcs. It is
        // null when no VplsAc was ever supplied; an empty result can only come from setVplsAcs or
        // from a caller clearing the list.
        return vplsAcs;
    }

    /**
     * <li>获取vplsBgpAdInst</li>.
     * @return VplsBgpAdInst
     */
    public VplsBgpAdInst getVplsBgpAdInst()
    {
        // A single child object, not a collection, so there is no add method; replace it with
        // setVplsBgpAdInst.
        return vplsBgpAdInst;
    }

    /**
     * <li>获取vplsLdpInst</li>.
     * @return VplsLdpInst
     */
    public VplsLdpInst getVplsLdpInst()
    {
        // Held independently of vplsBgpAdInst; both may be set or both null at once, since nothing
        // here enforces a choice.
        return vplsLdpInst;
    }

    /**
     * <li>获取vplsSplitHorizonGroups</li>.
     * @return Collection<VplsSplitHorizonGroup>
     */
    public Collection<VplsSplitHorizonGroup> getVplsSplitHorizonGroups()
    {
        // Shared reference, with the same lazy creation as the other appended lists.
        return vplsSplitHorizonGroups;
    }
    /**
     * <li>获取vsiShutdown</li>.
     * @return Boolean
     */
    public Boolean getVsiShutdown()
    {
        // vsiState is held separately, and setting this flag does not change it.
        return vsiShutdown;
    }
    /**
     * <li>获取vsiState</li>.
     * @return Integer
     */
    public Integer getVsiState()
    {
        // VSI_STATE_ENUM gives DOWN 0, UP 1 and ADMIN_DOWN 2.
        return vsiState;
    }
    /**
     * <li>获取vsiTagType</li>.
     * @return Integer
     */
    public Integer getVsiTagType()
    {
        // VSI_TAG_TYPE_ENUM gives TAG_TRANSPARENT 0, C_AWARE 1 and S_AWARE 2. The documented
        // default of 0 is not applied here, so an unset field returns null, not 0.
        return vsiTagType;
    }

    /**
     * Consistent with equals: built only from the inherited hash and instanceName, so equal
     * objects hash alike.
     */
    @Override
    public int hashCode()
    {
        // 31 is the usual odd multiplier for combining hash values.
        final int prime = 31;
        // Starts from the superclass hash, so the inherited identity fields take part just as they
        // do in equals.
        int result = super.hashCode();
        // A null name contributes 0. Example: if super.hashCode() is 10 and instanceName is "a"
        // (hash 97), the result is 31 * 10 + 97 = 407. int arithmetic wraps silently on overflow,
        // which does no harm to a hash value.
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        return result;
    }

    /**
     * <li>设置adminVsi</li>.
     * @param adminVsi    void
     */
    public void setAdminVsi(Boolean adminVsi)
    {
        // Accepts null, which resets the flag to unset.
        this.adminVsi = adminVsi;
    }

    /**
     * <li>设置color</li>.
     * @param color    void
     */
    public void setColor(Integer color)
    {
        // No check against COLOR_ENUM; an out-of-range code such as 5 is stored.
        this.color = color;
    }

    /**
     * <li>设置description</li>.
     * @param description    void
     */
    public void setDescription(String description)
    {
        // Any string is kept as given, including null or empty.
        this.description = description;
    }

    /**
     * <li>设置dsName</li>.
     * @param dsName    void
     */
    public void setDsName(String dsName)
    {
        this.dsName = dsName;
    }

    /**
     * <li>设置encapsulateType</li>.
     * @param encapsulateType    void
     */
    public void setEncapsulateType(Integer encapsulateType)
    {
        // Stores the code without checking it against ENCAPSULATE_TYPE_ENUM.
        this.encapsulateType = encapsulateType;
    }

    /**
     * <li>设置eTreeApsGroups</li>.
     * @param eTreeApsGroups    void
     */
    public void setETreeApsGroups(Collection<ETreeApsGroup> eTreeApsGroups)
    {
        // Replaces by reference: later addETreeApsGroups calls append into this very collection,
        // and null restores lazy creation.
        this.eTreeApsGroups = eTreeApsGroups;
    }

    /**
     * <li>设置ifChgWithdraw</li>.
     * @param ifChgWithdraw    void
     */
    public void setIfChgWithdraw(Boolean ifChgWithdraw)
    {
        this.ifChgWithdraw = ifChgWithdraw;
    }

    /**
     * <li>设置ignoreAcState</li>.
     * @param ignoreAcState    void
     */
    public void setIgnoreAcState(Boolean ignoreAcState)
    {
        // Stores the Boolean; the integer codes in IGNORE_AC_STATE_ENUM are not applied here.
        this.ignoreAcState = ignoreAcState;
    }

    /**
     * <li>设置instanceName</li>.
     * @param instanceName    void
     */
    public void setInstanceName(String instanceName)
    {
        // Changing the name changes equality and the hash, so do not call this while the instance
        // is a key in a HashMap or a member of a HashSet.
        this.instanceName = instanceName;
    }

    /**
     * <li>设置源侧水平拆分</li>.
     */
    public void setIsolateSpoken(Boolean isolateSpoken)
    {
        this.isolateSpoken = isolateSpoken;
    }

    /**
     * <li>设置源侧水平拆分是否包含多播</li>.
     */
    public void setIsolateSpokenIncludeMulticast(Boolean isolateSpokenIncludeMulticast)
    {
        this.isolateSpokenIncludeMulticast = isolateSpokenIncludeMulticast;
    }

    /**
     * <li>设置loopDetectBlockEn</li>.
     */
    public void setLoopDetectBlockEn(Integer loopDetectBlockEn)
    {
        this.loopDetectBlockEn = loopDetectBlockEn;
    }

    /**
     * <li>设置环网保护</li>.
     */
    public void setRingProtect(Boolean ringProtect)
    {
        this.ringProtect = ringProtect;
    }

    /**
     * <li>设置loopDetectEn</li>.
     * @param loopDetectEn    void
     */
    public void setLoopDetectEn(Integer loopDetectEn)
    {
        this.loopDetectEn = loopDetectEn;
    }

    /**
     * <li>设置macAgeEnable</li>.
     * @param macAgeEnable    void
     */
    public void setMacAgeEnable(Boolean macAgeEnable)
    {
        this.macAgeEnable = macAgeEnable;
    }

    /**
     * <li>设置macAgeTimer</li>.
     * @param macAgeTime    void
     */
    public void setMacAgeTimer(Integer macAgeTime)
    {
        // The parameter name differs from the field, so the this qualifier is optional here. The
        // value is not checked against the 60 to 1000000 range.
        this.macAgeTimer = macAgeTime;
    }

    /**
     * <li>设置macLearnEnable</li>.
     * @param macLearnEnable    void
     */
    public void setMacLearnEnable(Boolean macLearnEnable)
    {
        this.macLearnEnable = macLearnEnable;
    }

    /**
     * <li>设置macLearnStyle</li>.
     * @param macLearnStyle    void
     */
    public void setMacLearnStyle(Integer macLearnStyle)
    {
        // Any Integer is kept; only 1 and 2 are defined in MAC_LEARN_STYLE_ENUM.
        this.macLearnStyle = macLearnStyle;
    }

    /**
     * <li>设置MAC发布</li>.
     * @param macWithdraw    void
     */
    public void setMacWithdraw(Boolean macWithdraw)
    {
        this.macWithdraw = macWithdraw;
    }
    /**
     * <li>设置MAC发布</li>.
     * @param macWithdrawEn    void
     */
    public void setMacWithdrawEn(Integer macWithdrawEn)
    {
        this.macWithdrawEn = macWithdrawEn;
    }

    /**
     * <li>设置memberDiscoveryMode</li>.
     * @param memberDiscoveryMode    void
     */
    public void setMemberDiscoveryMode(Integer memberDiscoveryMode)
    {
        this.memberDiscoveryMode = memberDiscoveryMode;
    }

    /**
     * <li>设置mtuValue</li>.
     * @param mtuValue    void
     */
    public void setMtuValue(Integer mtuValue)
    {
        // Stored unchecked; values outside 0 to 65535 are kept as given.
        this.mtuValue = mtuValue;
    }

    /**
     * <li>设置pipeMode</li>.
     * @param pipeMode    void
     */
    public void setPipeMode(Integer pipeMode)
    {
        // Setting this leaves ingPipeMode and egPipeMode unchanged.
        this.pipeMode = pipeMode;
    }

    /**
     * <li>设置serviceClass</li>.
     * @param serviceClass    void
     */
    public void setServiceClass(Integer serviceClass)
    {
        this.serviceClass = serviceClass;
    }

    /**
     * <li>设置serviceMode</li>.
     * @param serviceMode    void
     */
    public void setServiceMode(Integer serviceMode)
    {
        this.serviceMode = serviceMode;
    }

    /**
     * <li>设置serviceType</li>.
     * @param serviceType    void
     */
    public void setServiceType(Integer serviceType)
    {
        this.serviceType = serviceType;
    }

    /**
     * Setting the ingress mode leaves pipeMode and egPipeMode unchanged.
     */
    public void setIngPipeMode(Integer ingPipeMode)
    {
        this.ingPipeMode = ingPipeMode;
    }
    
    /**
     * Independent of the ingress value; the two may hold different codes.
     */
    public void setEgPipeMode(Integer egPipeMode)
    {
        this.egPipeMode = egPipeMode;
    }

    /**
     * Text is stored as given, with no case change or trimming, so it must already match a
     * TRUST_TYPE_ENUM string for an equals comparison to succeed.
     */
    public void setTrustType(String trustType)
    {
        this.trustType = trustType;
    }
    /**
     * <li>设置SliceInstanceID</li>.
     * @param sliceInstanceId    void
     */
    public void setSliceInstanceId(Integer sliceInstanceId)
    {
        this.sliceInstanceId = sliceInstanceId;
    }
    /** CIR_LIMITED **/ 
    public void setCirLimited(Boolean cirLimited)
    {
        this.cirLimited=cirLimited;
    }
    
    /** BANDWIDTH_CIR **/ 
    public void setBandwidthCir(Integer bandwidthCir)
    {
        this.bandwidthCir=bandwidthCir;
    }

  /** PIR_LIMITED **/ 
    public void setPirLimited(Boolean pirLimited)
    {
        this.pirLimited=pirLimited;
    }
    
    /** BANDWIDTH_PIR **/ 
    public void setBandwidthPir(Integer bandwidthPir)
    {
        this.bandwidthPir=bandwidthPir;
    }
    /**
     * <li>设置profileName</li>.
     * @param profileName    void
     */
    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }

    /**
     * <li>设置tnlPolicyName</li>.
     * @param tnlPolicyName    void
     */
    public void setTnlPolicyName(String tnlPolicyName)
    {
        this.tnlPolicyName = tnlPolicyName;
    }

    /**
     * <li>设置trackAdminVsiName</li>.
     * @param trackAdminVsiName    void
     */
    public void setTrackAdminVsiName(String trackAdminVsiName)
    {
        this.trackAdminVsiName = trackAdminVsiName;
    }

    /**
     * <li>设置unknownMulticastAction</li>.
     * @param unknownMulticastAction    void
     */
    public void setUnknownMulticastAction(Integer unknownMulticastAction)
    {
        this.unknownMulticastAction = unknownMulticastAction;
    }

    /**
     * <li>设置unknownUnicastAction</li>.
     * @param unknownUnicastAction    void
     */
    public void setUnknownUnicastAction(Integer unknownUnicastAction)
    {
        this.unknownUnicastAction = unknownUnicastAction;
    }

    /**
     * <li>设置vplsAcs</li>.
     * @param vplsAcs    void
     */
    public void setVplsAcs(Collection<VplsAc> vplsAcs)
    {
        // Replaces the list by reference; anything appended earlier through addVplsAcs is dropped
        // from this instance.
        this.vplsAcs = vplsAcs;
    }

    /**
     * <li>设置vplsBgpAdInst</li>.
     * @param vplsBgpAdInst    void
     */
    public void setVplsBgpAdInst(VplsBgpAdInst vplsBgpAdInst)
    {
        // Replaces any previous child object; null clears it.
        this.vplsBgpAdInst = vplsBgpAdInst;
    }

    /**
     * <li>设置vplsLdpInst</li>.
     * @param vplsLdpInst    void
     */
    public void setVplsLdpInst(VplsLdpInst vplsLdpInst)
    {
        this.vplsLdpInst = vplsLdpInst;
    }

    /**
     * <li>设置vplsSplitHorizonGroups</li>.
     * @param vplsSplitHorizonGroups    void
     */
    public void setVplsSplitHorizonGroups(Collection<VplsSplitHorizonGroup> vplsSplitHorizonGroups)
    {
        // Replaces by reference, so a following addVplsSplitHorizonGroups appends into the
        // caller's collection.
        this.vplsSplitHorizonGroups = vplsSplitHorizonGroups;
    }
    /**
     * <li>设置vsiShutdown</li>.
     * @param shutdown    void
     */
    public void setVsiShutdown(Boolean shutdown)
    {
        // The parameter is named shutdown; the field is written through this.
        this.vsiShutdown = shutdown;
    }
    /**
     * <li>设置vsiState</li>.
     * @param vsiState    void
     */
    public void setVsiState(Integer vsiState)
    {
        // Any Integer is kept; VSI_STATE_ENUM defines only 0, 1 and 2.
        this.vsiState = vsiState;
    }
    /**
     * <li>设置vsiTagType</li>.
     * @param vsiTagType    void
     */
    public void setVsiTagType(Integer vsiTagType)
    {
        // Storing null leaves the tag type unset rather than the documented default 0.
        this.vsiTagType = vsiTagType;
    }

    /**
     * The text form carries only devID, vrID, instanceName and deployStatus. The configuration
     * values and child collections are left out, so printing an instance never walks its child
     * collections.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("VplsInstance [devID=");
        // devID, vrID and deployStatus come from inherited accessors, and each is appended through
        // its string form, with a null value printing as null.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceName=");
        // A null name prints as null as well, since StringBuilder.append writes that text for a
        // null reference.
        builder.append(instanceName);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }
}
