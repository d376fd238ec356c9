/*
 * Models one VPWS instance as a deployable object that always reports the L2VPN feature. It holds
 * nullable boxed attributes and three child collections: access circuits, reliability entries and
 * pseudowires. Setters replace a collection reference, while the add methods create a list on
 * first use and append to it. Equality and hashing build on the superclass identity and add
 * instanceName and instanceType. Each string constant's value is exactly the name of one field.
 * The nested holder classes define the Integer codes used by the type, state, priority, mode,
 * encapsulation and enable flags.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * VPWS instance model
 * 
 */
public class VpwsInstance extends DeployableMO
{
    private static final long serialVersionUID = 1L;
    
    /** bitErrorDetectionEnable */
    public static final String BIT_ERROR_DETECTION_ENABLE = "bitErrorDetectionEnable";
    
    /** hardPipeBurstTime */
    public static final String HARDPIPE_BURSTTIME = "hardPipeBurstTime";
    /**
     * Attribute-name string for the iloopType field; it has no Javadoc, unlike most constants
     * here.
     */
    public static final String ILOOPTYPE = "iloopType";
    /**
     * Attribute-name string for the poCheckTime field.
     */
    public static final String POCHECKTIME = "poCheckTime";
    
    
    /** description */
    public static final String DESCRIPTION = "description";
    
    /** enable */
    public static final String ENABLE = "enable";
    
    /** encapsulateType */
    public static final String ENCAPSULATE_TYPE = "encapsulateType";
    
    /** instanceName */
    public static final String INSTANCE_NAME = "instanceName";
    
    /** instanceState */
    public static final String INSTANCE_STATE = "instanceState";
    
    /** instanceType */
    public static final String INSTANCE_TYPE = "instanceType";
    
    /** l2vpnAcs */
    public static final String L2VPN_ACS = "l2vpnAcs";
    
    /** macWithdrawDisable */
    public static final String MAC_WITHDRAW_DISABLE = "macWithdrawDisable";
    
    /** mtu */
    public static final String MTU = "mtu";
    
    /** oamMappingEnable */
    public static final String OAM_MAPPING_ENABLE = "oamMappingEnable";
    
    /** reliabilitys */
    public static final String RELIABILITYS = "reliabilitys";
    
    /** serviceMode */
    public static final String SERVICE_MODE = "serviceMode";
    
    /** serviceName */
    public static final String SERVICE_NAME = "serviceName";
    
    /** servicePriority */
    public static final String SERVICE_PRIORITY = "servicePriority";
    
    /** serviceType */
    public static final String SERVICE_TYPE = "serviceType";
    
    /** vcSohTrans */
    public static final String VC_SOH_TRANS = "vcSohTrans";
	
	/** macWithdrawEn */
    public static final String MAC_WITHDRAW_EN = "macWithdrawEn";
    
    /** vpwsPws */
    public static final String VPWS_PWS = "vpwsPws";
    
    /** hardPipeEnable */
    public static final String HARDPIPE_ENABLE = "hardPipeEnable";
    
    /** hardPipeBandWidth */
    public static final String HARDPIPE_BANDWIDTH = "hardPipeBandWidth";
    
	/** expandRatio */
	public static final String EXPAND_RATIO = "expandRatio";
	
	/**
	 * Attribute-name string for sliceInstanceId.
	 */
	public static final String SLICE_INSTANCE_ID = "sliceInstanceId";
	
	/** blockAcEnable */
    public static final String BLOCK_ACENABLE = "blockAcEnable";
	
	/** userLabel */
	public static final String USER_LABEL = "userLabel";
	
    /**
     * Each attribute is a boxed type, so null means not set. Callers must null-check before
     * unboxing, or an int comparison throws NullPointerException.
     */
    private String serviceName;
    
    private Integer serviceType;
    
    private String instanceName;
    
    /**
     * Part of the equality key together with instanceName; INSTANCE_TYPE_ENUM defines its codes 0
     * to 5.
     */
    private Integer instanceType;
    
    /**
     * INSTANCE_STATE_ENUM defines codes 0 (down), 1 (up) and 2 (admin down) for this field; the
     * setter accepts any Integer.
     */
    private Integer instanceState;
    
    private String description;
    
    private Integer enable;
    
    /**
     * SERVICE_PRIORITY_ENUM defines codes 1 to 8 for this field.
     */
    private Integer servicePriority;
    
    private Integer mtu;
    
    private Integer serviceMode;
    
    /**
     * ENCAPSULATE_TYPE_ENUM defines the codes; they start at -1, not 0.
     */
    private Integer encapsulateType;
    
    /**
     * Stays null until setL2vpnAcs is called or addL2vpnAcs receives a non-empty collection, so
     * readers must handle null.
     */
    private Collection<L2vpnAc> l2vpnAcs;
    
    private Collection<Reliability> reliabilitys;
    
    private Boolean oamMappingEnable;
    
    private Boolean bitErrorDetectionEnable;
    
    /**
     * Independent of macWithdrawEn below; no method keeps the Boolean and the Integer code in
     * step.
     */
    private Boolean macWithdrawDisable;
    
    /**
     * VC_SOH_TRANS_ENUM defines 0 for disable and 1 for enable for this field.
     */
    private Integer vcSohTrans;
	
	/**
	 * MAC_WITHDRAW_EN_ENUM defines 0 and 1 for this field, separately from the macWithdrawDisable
	 * Boolean.
	 */
	private Integer macWithdrawEn;
    
    private Collection<VpwsPw> vpwsPws;
    
    private Boolean hardPipeEnable;
    
    /**
     * Held as a Long, unlike the other numeric attributes, which are Integer.
     */
    private Long hardPipeBandWidth;
    
    private Integer expandRatio;
    
    private Integer sliceInstanceId;
	
	private Integer hardPipeBurstTime;
    
    private Integer iloopType;
    
    private Integer poCheckTime;
	
    private Boolean blockAcEnable;
	
	private String userLabel;
    
    
    public Integer getHardPipeBurstTime() {
        return hardPipeBurstTime;
    }

    public Integer getIloopType() {
        return iloopType;
    }

    public Integer getPoCheckTime() {
        return poCheckTime;
    }

    public void setHardPipeBurstTime(Integer hardPipeBurstTime) {
        this.hardPipeBurstTime = hardPipeBurstTime;
    }

    public void setIloopType(Integer iloopType) {
        this.iloopType = iloopType;
    }

    public void setPoCheckTime(Integer poCheckTime) {
        this.poCheckTime = poCheckTime;
    }

    public Integer getSliceInstanceId() {
        return sliceInstanceId;
    }

    public void setSliceInstanceId(Integer sliceInstanceId) {
        this.sliceInstanceId = sliceInstanceId;
    }

    /**
     * Appends ACs rather than replacing them. A null or empty argument is a no-op, so the field
     * may stay null. Otherwise a list is created on first use and all elements are added, with
     * duplicates kept. Example: field null, add [a, b] gives [a, b]; add [] leaves it unchanged;
     * add [b] gives [a, b, b]. If setL2vpnAcs stored a caller's collection earlier, elements go
     * into that same collection.
     */
    public void addL2vpnAcs(Collection<L2vpnAc> l2vpnAcs)
    {
        if (CollectionUtils.isEmpty(l2vpnAcs))
        {
            return;
        }
        
        // Created only here, so an empty input never turns a null field into an empty list.
        if (null == this.l2vpnAcs)
        {
            this.l2vpnAcs = new ArrayList<L2vpnAc>();
        }
        
        this.l2vpnAcs.addAll(l2vpnAcs);
    }
    
    /**
     * Same contract as addL2vpnAcs: null or empty input does nothing, the list is created on first
     * non-empty input, and duplicates are kept.
     */
    public void addReliabilitys(Collection<Reliability> reliabilitys)
    {
        if (CollectionUtils.isEmpty(reliabilitys))
        {
            return;
        }
        
        if (null == this.reliabilitys)
        {
            this.reliabilitys = new ArrayList<Reliability>();
        }
        
        this.reliabilitys.addAll(reliabilitys);
    }
    
    /**
     * Same contract as addL2vpnAcs, applied to the pseudowire collection.
     */
    public void addVpwsPws(Collection<VpwsPw> vpwsPws)
    {
        if (CollectionUtils.isEmpty(vpwsPws))
        {
            return;
        }
        
        if (null == this.vpwsPws)
        {
            this.vpwsPws = new ArrayList<VpwsPw>();
        }
        
        this.vpwsPws.addAll(vpwsPws);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        // A reference match returns true at once, skipping the superclass and field checks.
        if (this == obj)
        {
            return true;
        }
        // The superclass equality must hold first; only then do instanceName and instanceType
        // decide the result.
        if (!super.equals(obj))
        {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // VpwsInstance even with matching name and type.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VpwsInstance other = (VpwsInstance) obj;
        // Only name and type are compared, with null treated as equal to null. Two instances that
        // differ in mtu, description or child collections are still equal if the superclass check
        // passes.
        return Objects.equals(instanceName, other.instanceName) && Objects.equals(instanceType, other.instanceType);
    }

    
    /**
     * @return the 比特差错检测
     */
    public Boolean getBitErrorDetectionEnable()
    {
        return bitErrorDetectionEnable;
    }
    
    /**
     * @return the 描述信息
     */
    public String getDescription()
    {
        return description;
    }
    
    /**
     * @return the Enable/Disable
     */
    public Integer getEnable()
    {
        return enable;
    }
    
    /**
     * @return the 封装类型
     */
    public Integer getEncapsulateType()
    {
        return encapsulateType;
    }
    
    /**
     * Constant result, whatever the instance type or other attributes hold.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2VPN;
    }
    
    /**
     * @return the 实例名称
     */
    public String getInstanceName()
    {
        return instanceName;
    }
    
    /**
     * @return the 实例状态
     */
    public Integer getInstanceState()
    {
        return instanceState;
    }
    
    /**
     * @return the 实例类型
     */
    public Integer getInstanceType()
    {
        return instanceType;
    }
    
    /**
     * @return the L2vpnAcs
     */
    public Collection<L2vpnAc> getL2vpnAcs()
    {
        // Returns the stored reference itself, or null, so changes made through it alter this
        // object's list.
        return l2vpnAcs;
    }
    
    /**
     * @return the macWithdrawDisable
     */
    public Boolean getMacWithdrawDisable()
    {
        return macWithdrawDisable;
    }
    
    /**
     * @return the MTU
     */
    public Integer getMtu()
    {
        return mtu;
    }
    
    /**
     * @return the OAM mapping enable
     */
    public Boolean getOamMappingEnable()
    {
        return oamMappingEnable;
    }
    
    /**
     * @return the ReliabilitySection
     */
    public Collection<Reliability> getReliabilitys()
    {
        // Returns the live collection or null, like getL2vpnAcs.
        return reliabilitys;
    }
    
    /**
     * @return the 服务模式
     */
    public Integer getServiceMode()
    {
        return serviceMode;
    }
    
    /**
     * @return the 服务名称
     */
    public String getServiceName()
    {
        return serviceName;
    }
    
    /**
     * @return the 服务优先级
     */
    public Integer getServicePriority()
    {
        return servicePriority;
    }
    
    /**
     * @return the 服务类型
     */
    public Integer getServiceType()
    {
        return serviceType;
    }
    
    /**
     * @return the Vc Soh  是否禁止
     */
    public Integer getVcSohTrans()
    {
        return vcSohTrans;
    }
	
	/**
     * @return the macWithdrawEn
     */
    public Integer getMacWithdrawEn()
    {
        return macWithdrawEn;
    }
    
    /**
     * @return the PwSection
     */
    public Collection<VpwsPw> getVpwsPws()
    {
        // Returns the live pseudowire collection or null.
        return vpwsPws;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // Mixes the same two fields that equals compares, keeping equal objects' hashes equal.
        // Example: with super hash 1, instanceName null and instanceType 3, the result is
        // 31*(31*1+0)+3 = 964.
        final int prime = 31;
        int result = super.hashCode();
        // The hash depends on mutable fields, so changing instanceName or instanceType while the
        // object sits in a hash-based collection makes later lookups miss it.
        result = prime * result + (instanceName == null ? 0 : instanceName.hashCode());
        result = prime * result + (instanceType == null ? 0 : instanceType.hashCode());
        return result;
    }
    
    /**
     * @param bitErrorDetectionEnable
     *            set bitErrorDetectionEnable
     */
    public void setBitErrorDetectionEnable(Boolean bitErrorDetectionEnable)
    {
        this.bitErrorDetectionEnable = bitErrorDetectionEnable;
    }
    
    /**
     * @param description
     *            set description
     */
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    /**
     * @param enable
     *            set enable
     */
    public void setEnable(Integer enable)
    {
        this.enable = enable;
    }
    
    /**
     * @param encapsulateType
     *            set encapsulateType
     */
    public void setEncapsulateType(Integer encapsulateType)
    {
        this.encapsulateType = encapsulateType;
    }
    
    /**
     * @param instanceName
     *            set instanceName
     */
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }
    
    /**
     * @param instanceState
     *            set instanceState
     */
    public void setInstanceState(Integer instanceState)
    {
        this.instanceState = instanceState;
    }
    
    /**
     * @param instanceType
     *            set instanceType
     */
    public void setInstanceType(Integer instanceType)
    {
        this.instanceType = instanceType;
    }
    
    /**
     * @param l2vpnAcs
     *            set l2vpnAcs
     */
    public void setL2vpnAcs(Collection<L2vpnAc> l2vpnAcs)
    {
        this.l2vpnAcs = l2vpnAcs;
    }
    
    /**
     * @param macWithdrawDisable
     *            set macWithdrawDisable
     */
    public void setMacWithdrawDisable(Boolean macWithdrawDisable)
    {
        this.macWithdrawDisable = macWithdrawDisable;
    }
    
    /**
     * @param mtu
     *            set mtu
     */
    public void setMtu(Integer mtu)
    {
        this.mtu = mtu;
    }
    
    /**
     * @param oamMappingEnable
     *            set oamMappingEnable
     */
    public void setOamMappingEnable(Boolean oamMappingEnable)
    {
        this.oamMappingEnable = oamMappingEnable;
    }
    
    /**
     * @param reliabilitys
     *            set reliabilitys
     */
    public void setReliabilitys(Collection<Reliability> reliabilitys)
    {
        this.reliabilitys = reliabilitys;
    }
    
    /**
     * @param serviceMode
     *            set serviceMode
     */
    public void setServiceMode(Integer serviceMode)
    {
        this.serviceMode = serviceMode;
    }
    
    /**
     * @param serviceName
     *            set serviceName
     */
    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }
    
    /**
     * @param servicePriority
     *            set servicePriority
     */
    public void setServicePriority(Integer servicePriority)
    {
        this.servicePriority = servicePriority;
    }
    
    /**
     * @param serviceType
     *            set serviceType
     */
    public void setServiceType(Integer serviceType)
    {
        this.serviceType = serviceType;
    }
    
    /**
     * @param vcSohTrans
     *            set vcSohTrans
     */
    public void setVcSohTrans(Integer vcSohTrans)
    {
        this.vcSohTrans = vcSohTrans;
    }
	
	/**
     * @param macWithdrawEn
     *            set macWithdrawEn
     */
    public void setMacWithdrawEn(Integer macWithdrawEn)
    {
        this.macWithdrawEn = macWithdrawEn;
    }
    
    /**
     * @param vpwsPws
     *            set vpwsPws
     */
    public void setVpwsPws(Collection<VpwsPw> vpwsPws)
    {
        this.vpwsPws = vpwsPws;
    }
    
    /**
     * @return the Hard Pipe
     */
    public Boolean getHardPipeEnable()
    {
        return hardPipeEnable;
    }
    
    /**
     * @param hardPipeEnable
     *            set hardPipeEnable
     */
    public void setHardPipeEnable(Boolean hardPipeEnable)
    {
        this.hardPipeEnable = hardPipeEnable;
    }
    
    /**
     * @return the hardPipe BandWidth
     */
    public Long getHardPipeBandWidth()
    {
        return hardPipeBandWidth;
    }
    
    /**
     * @param hardPipeBandWidth
     *            set hardPipeBandWidth
     */
    public void setHardPipeBandWidth(Long hardPipeBandWidth)
    {
        this.hardPipeBandWidth = hardPipeBandWidth;
    }
	
	    /**
     * @return the Expand Ratio
     */
    public Integer getExpandRatio()
    {
        return expandRatio;
    }
    
    /**
     * @param expandRatio
     *            set expandRatio
     */
    public void setExpandRatio(Integer expandRatio)
    {
        this.expandRatio = expandRatio;
    }
	
	
    /**
     * @return the blockAcEnable
     */
    public Boolean getBlockAcEnable()
    {
        return blockAcEnable;
    }
    
    /**
     * @param blockAcEnable
     *            set blockAcEnable
     */
    public void setBlockAcEnable(Boolean blockAcEnable)
    {
        this.blockAcEnable = blockAcEnable;
    }
    
    public String getUserLabel() {
		return userLabel;
	}

	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}


	/**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // Prints only the identity fields and the deploy status; null values print as "null", and
        // attributes such as mtu or the child collections are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("VpwsInstance [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceName=");
        builder.append(instanceName);
        builder.append(", instanceType=");
        builder.append(instanceType);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }
	
    /** InstanceType */
    public static final class INSTANCE_TYPE_ENUM
    {
        /**
         * Codes for instanceType run contiguously from 0 (local CCC) to 5 (VPLS). These are boxed
         * Integer constants, so compare them with equals or Objects.equals, which also handles a
         * null field.
         */
        private static final long serialVersionUID = 1L;
        
        /** Local CCC */
        public static final Integer VPWS_LOCALCCC = 0;
        
        /** Remote CCC */
        public static final Integer VPWS_REMOTECCC = 1;
        
        /** SVC */
        public static final Integer VPWS_SVC = 2;
        
        /** LDP */
        public static final Integer VPWS_LDP = 3;
        
        /** Switch */
        public static final Integer VPWS_SWITCH = 4;

	  /** VPLS */
	  public static final Integer VPLS = 5;
    }
    
    /** InstanceState */
    public static final class INSTANCE_STATE_ENUM
    {
        /**
         * Three state codes: 0 down, 1 up, 2 admin down.
         */
        private static final long serialVersionUID = 1L;
        
        /** Down */
        public static final Integer DOWN = 0;
        
        /** UP */
        public static final Integer UP = 1;
        
        /** Administration Down */
        public static final Integer ADMIN_DOWN = 2;
        
    }
    
    /** Priority */
    public static final class SERVICE_PRIORITY_ENUM
    {
        /**
         * Priority codes run from 1 (CS7) to 8 (BE), so a smaller code stands for a higher
         * DiffServ class and 0 is not defined.
         */
        private static final long serialVersionUID = 1L;
        
        /** CS7 */
        public static final Integer CS7 = 1;
        
        /** CS6 */
        public static final Integer CS6 = 2;
        
        /** EF */
        public static final Integer EF = 3;
        
        /** AF4 */
        public static final Integer AF4 = 4;
        
        /** AF3 */
        public static final Integer AF3 = 5;
        
        /** AF2 */
        public static final Integer AF2 = 6;
        
        /** AF1 */
        public static final Integer AF1 = 7;
        
        /** BE */
        public static final Integer BE = 8;
        
    }
    
    /** SERVICE_MODE */
    public static final class SERVICE_MODE_ENUM
    {
        /**
         * Only 1 (user) and 2 (service) are defined; 0 has no meaning here.
         */
        private static final long serialVersionUID = 1L;
        
        /** USER */
        public static final Integer USER = 1;
        
        /** SERVICE */
        public static final Integer SERVICE = 2;
        
    }
    
    /** ENCAPSULATE_TYPE */
    public static final class ENCAPSULATE_TYPE_ENUM
    {
        /**
         * Encapsulation codes are -1 for unsupported, 1 to 25 contiguous, then 64 for IP
         * interworking. A range check of 1 to 25 alone would reject IP interworking, and there is
         * no 0 code.
         */
        private static final long serialVersionUID = 1L;
        
        /** NONE */
        public static final Integer UNSUPPORT = -1;
        
        /** FR(OVER LDP) */
        public static final Integer FR = 1;
        
        /** ATM AAL5 SDU */
        public static final Integer ATM_AAL5_SDU = 2;
        
        /** ATM CELL */
        public static final Integer ATM_TRANS_CELL = 3;
        
        /** ETHERNET TAGGED */
        public static final Integer VLAN = 4;
        
        /** ETHERNET RAW */
        public static final Integer ETHERNET = 5;
        
        /** TDM HDLC MODE */
        public static final Integer HDLC = 6;
        
        /** TDM PPP MODE */
        public static final Integer PPP = 7;
        
        /** TDM/CES BYTE/BIT MODE */
        public static final Integer CEM = 8;
        
        /** ATM N TO ONE VCC */
        public static final Integer ATM_NTO1_VCC = 9;
        
        /** ATM N TO ONE VP mode */
        public static final Integer ATM_NTO1_VPC = 10;
        
        /** IP LAYER2 */
        public static final Integer IP_LAYER2 = 11;
        
        /** ATM ONE to One VCC */
        public static final Integer ATM_1TO1_VCC = 12;
        
        /** ATM one to One VPC */
        public static final Integer ATM_1TO1_VPC = 13;
        
        /** ATM AAL5 pdu */
        public static final Integer ATM_AAL5_PDU = 14;
        
        /** FR PORT MODE */
        public static final Integer FR_PORT_MODE = 15;
        
        /** CEP */
        public static final Integer CEP = 16;
        
        /** TDM SATOP E1 */
        public static final Integer SATOP_E1 = 17;
        
        /** TDM SATOP T1  */
        public static final Integer SATOP_T1 = 18;
        
        /** TDM SATOP E3  */
        public static final Integer SATOP_E3 = 19;
        
        /** TDM SATOP T3  */
        public static final Integer SATOP_T3 = 20;
        
        /** TDM CESOPSN MODE  */
        public static final Integer CESOPSN_BASIC = 21;
        
        /** TDMOIP AAL1  */
        public static final Integer TDMOIP_AAL1 = 22;
        
        /** TDM CESOPSN MODE  */
        public static final Integer CESOPSN_TDM = 23;
        
        /** TDMOIP AAL2  */
        public static final Integer TDMOIP_AAL2 = 24;
        
        /** FR DLCI */
        public static final Integer FR_DLCI = 25;
        
        /** IP INTERWORKING */
        public static final Integer IP_INTERWORKING = 64;
        
    }
    
    
    /**VC Soh Trans*/
    public static final class VC_SOH_TRANS_ENUM
    {
        /**
         * Codes 0 disable and 1 enable for vcSohTrans; the values match MAC_WITHDRAW_EN_ENUM but
         * are defined separately.
         */
        private static final long serialVersionUID = 1L;
        /**禁止*/
        public static final Integer DISABLE = 0;
        /**使能*/
        public static final Integer ENABLE = 1;
    }
	
	/**MAC_WITHDRAW_EN*/
    public static final class MAC_WITHDRAW_EN_ENUM
    {
        /**
         * Codes 0 disable and 1 enable for macWithdrawEn; this Integer is separate from the
         * macWithdrawDisable Boolean.
         */
        private static final long serialVersionUID = 1L;
        /**禁止*/
        public static final Integer DISABLE = 0;
        /**使能*/
        public static final Integer ENABLE = 1;
    }
    
}
