/*
 * Holds one network interface's configuration and runtime state as a deployable managed object
 * tagged with the IFM feature. It also carries string keys for its attributes and nested classes
 * of integer codes for its enumerated fields. Equality combines the superclass test with ifName,
 * and ordering sorts by device ID, then by ifName. The three MAC setters each recompute the
 * derived ifVMTMac, so whichever runs last decides it. Deployment state is filtered through the
 * interface-type mapping keyed by ifName, and collection fields are created lazily by add methods
 * that ignore empty input.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.tool.MacAddressUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * Interface
 * 
 */
public class Interface extends DeployableMO implements Comparable<Interface>{
    /**
     * String keys for the attributes below. The string value, not the constant's name, is what
     * carries meaning: IF_Q_TYPE holds "iQIfType" and IF_MEMO holds "strMemo".
     */
    public final static String AUTOPICK_SAP_ID = "autopickSapID";

    public final static String ENABLE_FLAG = "enableFlag";

    public final static String IF_ADMIN_STATUS = "ifAdminStatus";

    public final static String IF_DESCR = "ifDescr";

    public final static String IF_INDEX = "ifIndex";

    public final static String IF_LINK_PROTOCOL = "ifLinkProtocol";

    public final static String IF_MAC = "ifMac";
    
    //配置mac
    public final static String IF_CFG_MAC = "ifCfgMac";

    //实际mac
    public final static String IF_OPER_MAC = "ifOperMac";
    
    /**
     * Key of ifVMTMac, the MAC value derived by the MAC setters rather than stored as given.
     */
    public final static String IF_VMT_MAC= "ifVMTMac";

    public final static String IF_MTU = "ifMtu";

    public final static String IF_NAME = "ifName";

    public final static String IF_NUMBER = "ifNumber";

    public final static String IF_OPER_SPEED = "ifOperSpeed";

    public final static String IF_OPER_STATUS = "ifOperStatus";

    public final static String IF_PARENT_IF_NAME = "ifParentIfName";

    public final static String IF_PHY_TYPE = "ifPhyType";

    public final static String IF_POSITION = "ifPosition";

    public final static String IF_Q_TYPE = "iQIfType";

    public final static String IF_ROUTER_TYPE = "ifRouterType";

    public final static String IF_STAT_ITVL = "ifStatItvl";

    public final static String IF_STATI_ENABLE = "ifStatiEnable";

    public final static String STAT_MODE = "statMode";
    
    public static final String PO_MAC = "poMac";

    public final static String IF_TRUNK_IF_NAME = "ifTrunkIfName";

    public final static String IF_V6_STATE = "ifV6State";

    /**
     * The triple-s spelling matches the field ipv4Addresss and its accessors exactly, and
     * IPV6_ADDRESSS follows the same pattern.
     */
    public final static String IPV4_ADDRESSS = "ipv4Addresss";

    public final static String IPV6_ADDRESSS = "ipv6Addresss";

    public final static String V_POSITION = "vPosition";

    public final static String IPV6_ENABLE = "ipv6Enable";

    public final static String IS_ACTOR_BEAR_SRV = "isActorBearSrv";

    public final static String IS_AVAILABLE = "isAvailable";

    public final static String IS_L2_SWITCH_PORT = "isL2SwitchPort";

    public final static String IS_PHYSICAL = "isPhysical";

    public final static String OPER_BIT = "operBit";

    public final static String TIME_INTERNAL = "timeInternal";

    public final static String UN_NUM_IF_NAME = "unNumIfName";

    public final static String VE_GROUP_ID = "veGroupId";

    public final static String VE_TYPE = "veType";

    public final static String VRF_NAME = "vrfName";
    
    public final static String IP_ADDR_CFG_TYPE="ipAddrCfgType";
    
    /**
     * 三层接口IP地址
     */
    public final static String IF_IP_ADDR = "ifIpAddr";
    
    /**
     * 子网掩码
     */
    public final static String SUBNET_MASK = "subnetMask";
    
    /**
     * IPV6mtu
     */
    public final static String IPV6_MTU= "ipv6Mtu";
    
    /**
     * interface分类，分为主接口、子接口
     */
    public final static String IF_CLASS= "ifClass";
    
    /**
     * 是否分片设置，分为0,1
     */
    public final static String IF_DF= "ifDf";
    
    /**
     * interface trap开关
     */
    public final static String IF_TRAP_ENABLE= "ifTrapEnable";
    
    /**
     * interface port模式
     */
    public final static String PORT_MODE= "portMode";
    
    /**
     * 二层子接口标志
     */
    public final static String L2_SUB_IF_FLAG= "l2SubIfFlag";
    
    /**
     * 接口slices
     */
    public final static String NET_SLICES= "netSlices";

    /**
     * 接口slices实例
     */
    public final static String SLICE_INSTANCE_ID= "sliceInstanceId";
    
    /**
     * 接口能力
     */
    public final static String PHY_INTERFACE_CAPABILITYS= "phyInterfaceCapabilitys";
    
    /**
     * 接口带宽
     */
    public final static String IF_BAND_WIDTH= "ifBandwidth";
    
    /**
     * Loop检测使能
     */
    public final static String LOOP_ENABLE= "loopEnable";
    
    /**
     * Loop检测时间
     */
    public final static String LOOP_CHECK_TIME= "loopCheckTime";
    
    /**
     * 是否为拆分端口
     */
    public final static String IS_SPLIT_PORT="isSplitPort";
    
    /**
     * IP接口统计使能标记
     */
    public final static String IF_IP_STATI_ENABLE= "ifIpStatiEnable";
    
    /**
     * IP接口统计模式标记
     */
    public final static String IF_IP_STATI_MODE= "ifIpStatiMode";
    
    //MAC为空时的占位值
    private static final String SPLIT_NULL="--";
    
    //接口备注显示字段
    public final static String IF_MEMO = "strMemo";
    
    //带宽或通道调整标志
    public final static String IF_CHECKFLAG = "checkflag";
    
    //接口空闲带宽
    public final static String FREE_BAND_WIDTH ="freeBandwidth";
    
    /**
     * Java serialization uses this value to check that a serialized form matches this class;
     * changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -362754699676611221L;

    /**
     * All codes in these nested classes are boxed Integer constants, so test stored values with
     * equals rather than ==.
     */
    public static final class IF_ADMIN_STATUS_ENUM {
        public static final Integer DOWN = 0;

        public static final Integer UP = 1;
    }

    /**
     * Don't-fragment flag codes for ifDf, as 0 and 1.
     */
    public static final class IF_DF_ENUM {
        public static final Integer FALSE = 0;

        public static final Integer TRUE = 1;
    }
    
    /**
     * On/off codes for ifTrapEnable.
     */
    public static final class IF_TRAP_ENABLE_ENUM {
        public static final Integer FALSE = 0;

        public static final Integer TRUE = 1;
    }
    
    /**
     * Codes for the loop-detection switch; the loopEnable field itself is a Boolean, so these only
     * apply where an integer form is exchanged.
     */
    public static final class LOOP_ENABLE_ENUM {
        public static final Integer FALSE = 0;

        public static final Integer TRUE = 1;
    }

    /**
     * Link protocol codes are not contiguous: 0, 1, 2, 6, 7, 20, with 99 marking an invalid
     * protocol.
     */
    public static final class IF_LINK_PROTOCOL_ENUM {
        public static final Integer ATM = 2;

        public static final Integer ETHERNET = 0;

        public static final Integer FR = 6;

        public static final Integer HDLC = 7;

        public static final Integer INVALID = 99;

        public static final Integer PPP = 1;

        public static final Integer TDM = 20;
    }

    public static final class IF_OPER_STATUS_ENUM {
        public static final Integer DOWN = 0;

        public static final Integer UP = 1;
    }

    /**
     * Physical type codes. ETHERNET, GIGABIT_ETHERNET, X_GIGABIT_ETHERNET and the 100/200/400 GE
     * and HPGE entries all equal 1025, so a stored 1025 cannot tell them apart; LOOP_BACK and
     * LOOPBACK_OLD both equal 65562. Values above 127 fall outside the Integer cache, so == on
     * them can fail even when the numbers match. The ifPhyType field is a String, so comparing it
     * with these codes needs a conversion.
     */
    public static final class IF_PHY_TYPE_ENUM {
        public static final Integer ETH_TRUNK = 65539;

        public static final Integer ETHERNET = 1025;

        public static final Integer GEBRIEF = 13;

        public static final Integer GIGABIT_ETHERNET = 1025;

        public static final Integer IF_PHY_TYPE_ENUM_10_GE = 12;

        public static final Integer X_GIGABIT_ETHERNET = 1025;

        public static final Integer IF_PHY_TYPE_ENUM_100_GE = 1025;

        public static final Integer IF_PHY_TYPE_ENUM_200_GE = 1025;

        public static final Integer IF_PHY_TYPE_ENUM_400_GE = 1025;

        public static final Integer IF_PHY_TYPE_ENUM_HPGE = 1025;

        public static final Integer IF_PHY_TYPE_ENUM_40_GE = 10;

        public static final Integer IP_TRUNK = 65540;

        public static final Integer LOOP_BACK = 65562;

        public static final Integer LOOPBACK_OLD = 65562;

        public static final Integer METH = 14;

        public static final Integer MTUNNEL = 11;

        public static final Integer NULL = 1;

        public static final Integer POS = 2049;

        public static final Integer RPR = 18;

        public static final Integer SERIAL = 19;

        public static final Integer SIP = 16;

        public static final Integer STACK_PORT = 15;

        public static final Integer TUNNEL = 65547;

        public static final Integer VIRTUAL_ETHERNET = 17; 

        public static final Integer VLANIF = 8;
        
        public static final Integer VIRTUAL_SERIAL = 65633;
    }

    /**
     * Routing network-type codes from 0 to 6, with 4 meaning invalid.
     */
    public static final class IF_ROUTER_TYPE_ENUM {
        public static final Integer BROADCAST = 2;

        public static final Integer INVALID = 4;

        public static final Integer NBMA = 3;

        public static final Integer P2MP = 6;

        public static final Integer P2P = 5;

        public static final Integer PTO_MP = 1;

        public static final Integer PTO_P = 0;
    }

    /**
     * Codes for ifStatiEnable; FALSE (0) is the only value getBoolIfStatiEnable turns into false.
     */
    public static final class IF_STATI_ENABLE_ENUM {
        public static final Integer FALSE = 0;

        public static final Integer TRUE = 1;
    }
    
    /**
     * Unlike the 0/1 flags above, IP statistics uses 1 for enabled and 2 for disabled, so a test
     * written for ifStatiEnable cannot be reused on ifIpStatiEnable.
     */
    public static final class IF_IP_STATI_ENABLE_ENUM {
        public static final Integer TRUE = 1;

        public static final Integer FALSE = 2;
    }

    public static final class IF_V6_STATE_ENUM {
        public static final Integer DOWN = 0;

        public static final Integer UP = 1;
    }

    /**
     * Several names are aliases: L2_VE and L2_TERMINATE are both 2, L3_VE and L3_ACCESS are both
     * 3, and TERMINATE_VE and L3_TERMINATE are both 7. A stored veType therefore does not record
     * which name was used.
     */
    public static final class VE_TYPE_ENUM {
        public static final Integer INVALID = 0;

        public static final Integer L2_VE = 2;

        public static final Integer L3_VE = 3;

        public static final Integer L2_TERMINATE = 2;

        public static final Integer L3_ACCESS = 3;
        
        //建议后续如上两个统一
        public static final Integer TERMINATE_VE = 7;
        
        public static final Integer L3_TERMINATE = 7;
    }
    
    /**
     * Tells whether the IP address in ifIpAddr and subnetMask is being removed (0) or applied (1).
     */
    public static final class IP_ADDR_CFG_TYPE_ENUM {
        public static final Integer DELETE = 0;

        public static final Integer CONFIG = 1;

    }
    
    /**
     * Codes for ifClass, separating main interfaces from sub-interfaces.
     */
    public static final class IF_CLASS_ENUM {
        public static final Integer MAIN_INTERFACE = 0;

        public static final Integer SUB_INTERFACE = 1;

    }
    
    /**
     * Codes for portMode: 0 mixed, 1 layer 2 only, 2 layer 3 only.
     */
    public static final class PORT_MODE_ENUM {
        public static final Integer MIX = 0;

        public static final Integer L2 = 1;
        
        public static final Integer L3 = 2;

    }
    
    /**
     * Codes for statMode; they match the inline note on the statMode field.
     */
    public static final class STAT_MODE_ENUM {
        public static final Integer BASE_INTERFACE = 0;

        public static final Integer BASE_VLAN_GROUP = 1;

    }
    
    /**
     * Codes for ifIpStatiMode; 0 marks an invalid mode.
     */
    public static final class IF_IP_STATI_MODE_ENUM {
        public static final Integer INVALID = 0;

        public static final Integer FORWARD = 1;

        public static final Integer MAC = 2;

    }

    /**
     * The accessors for freeBandwidth come before the field, which is declared near the end of the
     * field list.
     */
    public Integer getFreeBandwidth() {
		return freeBandwidth;
	}

	public void setFreeBandwidth(Integer freeBandwidth) {
		this.freeBandwidth = freeBandwidth;
	}

    private Boolean autoLinkLocal;

    /**
     * Starts at 0 rather than null, so getAutopickSapID returns 0 until a setter runs;
     * setAutopickSapID can still store null.
     */
    private Integer autopickSapID = 0;

    private Integer ifAdminStatus;

    private String ifDescr;

    private Long ifIndex;

    private Integer ifLinkProtocol;

    private String ifMac;
    
    private String ifCfgMac;

    private String ifOperMac;
    
    private String ifVMTMac;

    private Integer ifMtu;

    private String ifName;

    private String ifNumber;

    private BigInteger ifOperSpeed;

    private Integer ifOperStatus;

    private String ifParentIfName;

    private String ifPhyType;

    private String ifPosition;

    private Integer ifRouterType;
    
    private Integer ifStatiEnable;  //0 disable ,1 able
    
    private Integer statMode;  //0: interface basic statistics,1 vlan group statistics 

    private Integer ifStatItvl;

    private String ifTrunkIfName;

    private Integer ifV6State;

    private Integer inByteRate;

    private Collection<Ipv4Address> ipv4Addresss;

    private Collection<Ipv6Address> ipv6Addresss;

    /**
     * Its accessors are getVPosition and setVPosition, with a capital V.
     */
    private VPosition vPosition;
    
    private Boolean ipv6Enable;

    private Integer ipv6Mtu;

    private Integer iQIfType;

    private Boolean isActorBearSrv;

    private Boolean isAvailable;

    private Boolean isL2SwitchPort;

    private Integer isPhysical;

    private Integer outByteRate;

    private Integer timeInternal;

    private String unNumIfName;

    private Integer veGroupId;

    private Integer veType;

    private String vrfName;
    
    /**
     * Not part of equals, hashCode or compareTo, so two interfaces differing only here still
     * compare equal.
     */
    private String ifNameBackUp;
    
    private Integer ipAddrCfgType;
    
    private String ifIpAddr;
    
    private String subnetMask;
    
    private Integer ifClass;
    
    private Integer ifDf;
    
    private Integer ifTrapEnable;
    
    private Integer portMode;
    
    private Boolean l2SubIfFlag;
    
    private Collection<NetSlice> netSlices;
    
    /**
     * List kept apart from the single sliceInstanceId field. addSliceInstanceId and
     * setSliceInstanceIds change this list; setSliceInstanceId changes only the single field.
     */
    private Collection<Integer> sliceInstanceIds;
    
    private Collection<PhyInterfaceCapability> phyInterfaceCapabilitys;
    
    /**
     * 端口带宽
     */
    private Integer ifBandwidth;
    
    /**
     * Loop检测使能
     */
    private Boolean loopEnable;
    
    /**
     * Loop检测时间
     */
    private Integer loopCheckTime;
    
    /**
     * 是否是拆分端口
     */
    private Boolean isSplitPort;
    
    //IP接口统计使能,1表示enable 2表示disable
    private Integer ifIpStatiEnable;
    
    //IP接口统计模式 0表示 invalid，1表示forword 2 表示mac 
    private Integer ifIpStatiMode;
    
    //l2sub端口实例id
    private Integer sliceInstanceId;
    
    /**
     * 接口备注显示字段
     */
    private String strMemo;
    
    /**
     * Description: Whether the user is adjusting the bandwidth or channel
     *
     */
    private Boolean checkflag;
    
    /**
     * 接口空闲带宽
     */
    private Integer freeBandwidth;
    
    public Boolean getCheckflag() {
        return checkflag;
    }

    public void setCheckflag(Boolean checkflag) {
        this.checkflag = checkflag;
    }

    public Integer getStatMode() {
        return statMode;
    }

    public void setStatMode(Integer statMode) {
        this.statMode = statMode;
    }

    public VPosition getVPosition() {
        return vPosition;
    }
    
    public void setVPosition(VPosition vPosition) {
        this.vPosition = vPosition;
    }

    /**
     * Appends to the stored addresses and creates an ArrayList on first use. A null or empty
     * argument is a no-op that leaves a null field null. Duplicates are kept, because addAll on a
     * list does not filter.
     */
    public void addIpv4Addresss(Collection<Ipv4Address> ipv4Addresss) {
        if (CollectionUtils.isEmpty(ipv4Addresss)) {
            return;
        }
        // The field may still be null here even after setIpv4Addresss, since that setter accepts
        // null.
        if (null == this.ipv4Addresss) {
            this.ipv4Addresss = new ArrayList<Ipv4Address>();
        }
        this.ipv4Addresss.addAll(ipv4Addresss);
    }

    /**
     * Same lazy-append rule as addIpv4Addresss, applied to the IPv6 addresses.
     */
    public void addIpv6Addresss(Collection<Ipv6Address> ipv6Addresss) {
        if (CollectionUtils.isEmpty(ipv6Addresss)) {
            return;
        }
        if (null == this.ipv6Addresss) {
            this.ipv6Addresss = new ArrayList<Ipv6Address>();
        }
        this.ipv6Addresss.addAll(ipv6Addresss);
    }
    
    /**
     * Same lazy-append rule, applied to network slices.
     */
    public void addNetSlices(Collection<NetSlice> netSlices) {
        if (CollectionUtils.isEmpty(netSlices)) {
            return;
        }
        if (null == this.netSlices) {
            this.netSlices = new ArrayList<NetSlice>();
        }
        this.netSlices.addAll(netSlices);
    }

    /**
     * Same lazy-append rule, applied to physical interface capabilities.
     */
    public void addPhyInterfaceCapabilitys(Collection<PhyInterfaceCapability> phyInterfaceCapabilitys) {
        if (CollectionUtils.isEmpty(phyInterfaceCapabilitys)) {
            return;
        }
        if (null == this.phyInterfaceCapabilitys) {
            this.phyInterfaceCapabilitys = new ArrayList<PhyInterfaceCapability>();
        }
        this.phyInterfaceCapabilitys.addAll(phyInterfaceCapabilitys);
    }
    
    /**
     * equals
     * 
     * @param obj obj
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        // The identity shortcut skips the superclass and name checks when both references are the
        // same object.
        if (this == obj) {
            return true;
        }
        // The superclass test runs first, so two interfaces with the same ifName are still unequal
        // if their inherited state differs.
        if (!super.equals(obj)) {
            return false;
        }
        // instanceof admits subclasses of Interface, so the cast below cannot fail.
        if (!(obj instanceof Interface)) {
            return false;
        }
        Interface other = (Interface) obj;
        // Null-safe name comparison: two null names count as equal, while a null name against a
        // non-null one does not.
        if (ifName == null) {
            if (other.ifName != null) {
                return false;
            }
        }
        else if (!ifName.equals(other.ifName)) {
            return false;
        }
        return true;
    }

    public Boolean getAutoLinkLocal() {
        return autoLinkLocal;
    }

    public Integer getAutopickSapID() {
        return autopickSapID;
    }

    /**
     * getFeatureName
     * 
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        // Fixed feature tag; every Interface reports IFM whatever its state.
        return FeatureName.IFM;
    }

    public Integer getIfAdminStatus() {
        return ifAdminStatus;
    }

    public String getIfDescr() {
        return ifDescr;
    }

    public Long getIfIndex() {
        return ifIndex;
    }

    public Integer getIfLinkProtocol() {
        return ifLinkProtocol;
    }

    public String getIfMac() {
        return ifMac;
    }
    
    public String getIfCfgMac() {
        return ifCfgMac;
    }
    
    public String getIfOperMac(){
    	return ifOperMac;
    }

    public Integer getIfMtu() {
        // A null MTU passes through unchanged rather than being treated as zero.
        if(null == ifMtu) {
			return ifMtu;
		}
        // Normalizes any non-positive MTU to -1: a stored 0 or -5 is returned as -1, while 1500 is
        // returned as 1500.
        return ifMtu <= 0 ? -1 : ifMtu;
    }

    public String getIfName() {
        return ifName;
    }

    public String getIfNumber() {
        return ifNumber;
    }

    public BigInteger getIfOperSpeed() {
        return ifOperSpeed;
    }

    public Integer getIfOperStatus() {
        return ifOperStatus;
    }

    public String getIfParentIfName() {
        return ifParentIfName;
    }

    public String getIfPhyType() {
        return ifPhyType;
    }

    public String getIfPosition() {
        return ifPosition;
    }

    public Integer getIfRouterType() {
        return ifRouterType;
    }

    public Boolean getBoolIfStatiEnable() {
    	// Only a stored 0 gives false. A null or any other number, such as 1 or 7, gives true, and
    	// equals cannot throw here because the constant is the receiver.
    	if (IF_STATI_ENABLE_ENUM.FALSE.equals(this.ifStatiEnable)) {
    		return false;
    	} else {
    		return true;
    	}
    }
    
    
    /**
     * Returns the raw code, including null, unlike getBoolIfStatiEnable, which always yields a
     * Boolean.
     */
    public Integer getIfStatiEnable() {
        return ifStatiEnable;
    }

    public Integer getIfStatItvl() {
        return ifStatItvl;
    }

    public String getIfTrunkIfName() {
        return ifTrunkIfName;
    }

    public Integer getIfV6State() {
        return ifV6State;
    }

    public Integer getInByteRate() {
        return inByteRate;
    }

    public Collection<Ipv4Address> getIpv4Addresss() {
        return ipv4Addresss;
    }

    public Collection<Ipv6Address> getIpv6Addresss() {
        return ipv6Addresss;
    }
    
    public Collection<NetSlice> getNetSlices() {
        return netSlices;
    }
    
    public Collection<Integer> getSliceInstanceIds(){
    	return sliceInstanceIds;
    }
    public Collection<PhyInterfaceCapability> getPhyInterfaceCapabilitys() {
        return phyInterfaceCapabilitys;
    }

    public Boolean getIpv6Enable() {
        return ipv6Enable;
    }

    public Integer getIpv6Mtu() {
        return ipv6Mtu;
    }

    /**
     * Falls back to a type looked up from ifName while no explicit type is stored; calling
     * setiQIfType(null) restores this fallback.
     */
    public Integer getiQIfType() {
        return null != iQIfType ? iQIfType : U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
    }

    public Boolean getIsL2SwitchPort() {
        return isL2SwitchPort;
    }

    public Integer getIsPhysical() {
        return isPhysical;
    }

    public Integer getOutByteRate() {
        return outByteRate;
    }
     
    /**
     * Adds one slice instance ID, creating the list on first use. A null ID is skipped, and
     * repeated IDs are appended again.
     */
    public void addSliceInstanceId(Integer sliceInstanceId){
    	if (null == sliceInstanceId) {
            return;
        }
        if (null == sliceInstanceIds) {
            sliceInstanceIds = new ArrayList<Integer>();
        }
        sliceInstanceIds.add(sliceInstanceId);
    }
    
    public Integer getTimeInternal() {
        return timeInternal;
    }

    public String getUnNumIfName() {
        return unNumIfName;
    }

    public Integer getVeGroupId() {
        return veGroupId;
    }

    public Integer getVeType() {
        return veType;
    }

    public String getVrfName() {
        return vrfName;
    }

    /**
     * hashCode
     * 
     * @return int
     */
    @Override
    public int hashCode() {
        // Mirrors equals: it starts from the superclass hash and folds in ifName, with 0 for a
        // null name. Objects that equals accepts therefore hash the same.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * <p>
     * 是否可部署
     * </p>
     * 
     * @return boolean
     */
    @Override
    public boolean isDeployed() {
        // Interfaces whose name the interface-type mapping does not support for deployment always
        // count as deployed.
        if (!U2KInterfaceTypeMapping.isSupportDeploy(ifName)) {
            return true;
        }
        // For a supported interface, only a deployStatus of exactly 0 gives false. For example,
        // null or 1 give true and 0 gives false. The != here compares unboxed ints, since one side
        // is the literal 0.
        return (deployStatus == null || deployStatus != 0) ? true : false;
    }

    public void setAutoLinkLocal(Boolean autoLinkLocal) {
        this.autoLinkLocal = autoLinkLocal;
    }

    public void setAutopickSapID(Integer autopickSapID) {
        this.autopickSapID = autopickSapID;
    }

    /**
     * <p>
     * 设置可部署状态，不支持部署的接口固定为1
     * </p>
     * 
     * @param deployStatus 可部署状态
     */
    @Override
    public void setDeployStatus(Integer deployStatus) {
        // Reads ifName as it is at call time, so set the name before the deploy status; otherwise
        // the support check runs against an old or null name. Unsupported interfaces are pinned to
        // status 1 whatever value is passed in.
        if (!U2KInterfaceTypeMapping.isSupportDeploy(ifName)) {
            super.setDeployStatus(1);
            return;
        }
        super.setDeployStatus(deployStatus);
    }

    public void setIfAdminStatus(Integer ifAdminStatus) {
        this.ifAdminStatus = ifAdminStatus;
    }

    public void setIfDescr(String ifDescr) {
        this.ifDescr = ifDescr;
    }

    public void setIfIndex(Long ifIndex) {
        this.ifIndex = ifIndex;
    }

    public void setIfLinkProtocol(Integer ifLinkProtocol) {
        this.ifLinkProtocol = ifLinkProtocol;
    }

    /**
     * Stores the reported MAC and overwrites ifVMTMac. A later call to setIfCfgMac or setIfOperMac
     * replaces that derived value again.
     */
    public void setIfMac(String ifMac) {
        this.ifMac = ifMac;
        // Only a non-empty value other than the "--" placeholder is converted through
        // MacAddressUtil.convertToNmsMac. Null, "" or "--" are copied into ifVMTMac unchanged.
        if (!StringUtils.isEmpty(getIfMac()) && !getIfMac().equals(SPLIT_NULL)) {
			this.ifVMTMac = MacAddressUtil.convertToNmsMac(getIfMac());
		} else {
			this.ifVMTMac = ifMac;
		}
    }

    /**
     * Same derivation as setIfMac, but driven by the configured MAC; passing "--" leaves ifVMTMac
     * as "--".
     */
    public void setIfCfgMac(String ifCfgMac) {
        this.ifCfgMac = ifCfgMac;
        if (!StringUtils.isEmpty(getIfCfgMac()) && !getIfCfgMac().equals(SPLIT_NULL)) {
			this.ifVMTMac = MacAddressUtil.convertToNmsMac(getIfCfgMac());
		} else {
			this.ifVMTMac = ifCfgMac;
		}
    }
    
    /**
     * Same derivation again, driven by the operational MAC. Calling it last makes the operational
     * MAC decide ifVMTMac.
     */
    public void setIfOperMac(String ifOperMac) {
		this.ifOperMac = ifOperMac;
		if (!StringUtils.isEmpty(getIfOperMac()) && !getIfOperMac().equals(SPLIT_NULL)) {
			this.ifVMTMac = MacAddressUtil.convertToNmsMac(getIfOperMac());
		} else {
			this.ifVMTMac = ifOperMac;
		}
	}
    
    public void setIfMtu(Integer ifMtu) {
        this.ifMtu = ifMtu;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setIfNumber(String ifNumber) {
        this.ifNumber = ifNumber;
    }

    public void setIfOperSpeed(BigInteger ifOperSpeed) {
        this.ifOperSpeed = ifOperSpeed;
    }

    public void setIfOperStatus(Integer ifOperStatus) {
        this.ifOperStatus = ifOperStatus;
    }

    public void setIfParentIfName(String ifParentIfName) {
        this.ifParentIfName = ifParentIfName;
    }

    public void setIfPhyType(String ifPhyType) {
        this.ifPhyType = ifPhyType;
    }

    public void setIfPosition(String ifPosition) {
        this.ifPosition = ifPosition;
    }

    public void setIfRouterType(Integer ifRouterType) {
        this.ifRouterType = ifRouterType;
    }
    
    /**
     * Stores 0 for false and 1 for true. The argument must not be null, because unboxing a null
     * Boolean in the test throws NullPointerException.
     */
    public void setIfBoolStatiEnable(Boolean ifStatiEnable) {
    	if (!ifStatiEnable) {
    		this.ifStatiEnable = IF_STATI_ENABLE_ENUM.FALSE;
    	} else {
    		this.ifStatiEnable = IF_STATI_ENABLE_ENUM.TRUE;
    	}
        
    }
    
    public void setIfStatiEnable(Integer ifStatiEnable) {
        this.ifStatiEnable = ifStatiEnable;
    }

    public void setIfStatItvl(Integer ifStatItvl) {
        this.ifStatItvl = ifStatItvl;
    }

    public void setIfTrunkIfName(String ifTrunkIfName) {
        this.ifTrunkIfName = ifTrunkIfName;
    }

    public void setIfV6State(Integer ifV6State) {
        this.ifV6State = ifV6State;
    }

    public void setInByteRate(Integer inByteRate) {
        this.inByteRate = inByteRate;
    }

    /**
     * Stores the given collection reference itself, so a later addIpv4Addresss appends into that
     * same collection object.
     */
    public void setIpv4Addresss(Collection<Ipv4Address> ipv4Addresss) {
        this.ipv4Addresss = ipv4Addresss;
    }

    /**
     * Same reference-keeping rule as setIpv4Addresss, applied to the IPv6 addresses.
     */
    public void setIpv6Addresss(Collection<Ipv6Address> ipv6Addresss) {
        this.ipv6Addresss = ipv6Addresss;
    }

    public void setIpv6Enable(Boolean ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    public void setIpv6Mtu(Integer ipv6Mtu) {
        this.ipv6Mtu = ipv6Mtu;
    }

    /**
     * A null here makes getiQIfType derive the type from ifName again.
     */
    public void setiQIfType(Integer iQIfType) {
        this.iQIfType = iQIfType;
    }
    
    /**
     * Keeps the caller's collection, which addNetSlices then appends into.
     */
    public void setNetSlices(Collection<NetSlice> netSlices) {
        this.netSlices = netSlices;
    }

    public void setPhyInterfaceCapabilitys(Collection<PhyInterfaceCapability> phyInterfaceCapabilitys) {
        this.phyInterfaceCapabilitys = phyInterfaceCapabilitys;
    }

    public void setIsL2SwitchPort(Boolean isL2SwitchPort) {
        this.isL2SwitchPort = isL2SwitchPort;
    }

    public void setIsPhysical(Integer isPhysical) {
        this.isPhysical = isPhysical;
    }

    public void setOutByteRate(Integer outByteRate) {
        this.outByteRate = outByteRate;
    }

    public void setTimeInternal(Integer timeInternal) {
        this.timeInternal = timeInternal;
    }

    public void setUnNumIfName(String unNumIfName) {
        this.unNumIfName = unNumIfName;
    }

    public void setVeGroupId(Integer veGroupId) {
        this.veGroupId = veGroupId;
    }

    public void setVeType(Integer veType) {
        this.veType = veType;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }
    
    public Integer getIpAddrCfgType() {
		return ipAddrCfgType;
	}

	public void setIpAddrCfgType(Integer ipAddrCfgType) {
		this.ipAddrCfgType = ipAddrCfgType;
	}

	public String getIfIpAddr() {
		return ifIpAddr;
	}

	public void setIfIpAddr(String ifIpAddr) {
		this.ifIpAddr = ifIpAddr;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

    /**
     * toString
     * 
     * @return String
     */
    @Override
    public String toString() {
        // 512 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(512);
        // Prints the raw iQIfType and ifMtu fields, not the getter results, so a null type or a 0
        // MTU appears as stored rather than as the fallback type or -1. deployStatus is the
        // inherited field, and only a subset of the fields is listed.
        builder.append("Interface [getDevID()=").append(getDevID()).append(", getVrID()=").append(getVrID())
            .append(", ifName=").append(ifName).append(", ifIndex=").append(ifIndex).append(", ifPhyType=")
            .append(ifPhyType).append(", iQIfType=").append(iQIfType).append(", ifPosition=").append(ifPosition)
            .append(", ifParentIfName=").append(ifParentIfName).append(", ifNumber=").append(ifNumber)
            .append(", ifDescr=").append(ifDescr).append(", ifTrunkIfName=").append(ifTrunkIfName)
            .append(", ifAdminStatus=").append(ifAdminStatus).append(", ifLinkProtocol=").append(ifLinkProtocol)
            .append(", ifRouterType=").append(ifRouterType).append(", ifMtu=").append(ifMtu).append(", ifMac=")
            .append(ifMac).append(", ifOperSpeed=").append(ifOperSpeed).append(", ifOperStatus=")
            .append(ifOperStatus).append(", ipv6Enable=").append(ipv6Enable).append(", ipv6Mtu=").append(ipv6Mtu)
            .append(", unNumIfName=").append(unNumIfName).append(",ipv4Addresss=").append(ipv4Addresss)
            .append(",ipv6Addresss=").append(ipv6Addresss).append(", deployStatus=").append(deployStatus)
            .append(",freeBandwidth=").append(freeBandwidth)
            .append(",ifIpStatiEnable=").append(ifIpStatiEnable)
            .append(",ifIpStatiMode=").append(ifIpStatiMode)
            .append(']');
        return builder.toString();
    }

    public void setIsActorBearSrv(Boolean isActorBearSrv) {
        this.isActorBearSrv = isActorBearSrv;
    }

    public Boolean getIsActorBearSrv() {
        return isActorBearSrv;
    }

    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setIfNameBackUp(String ifNameBackUp) {
        this.ifNameBackUp = ifNameBackUp;
    }

    public String getIfNameBackUp() {
        return ifNameBackUp;
    }
    
    public Integer getIfClass() {
		return ifClass;
	}

	public void setIfClass(Integer ifClass) {
		this.ifClass = ifClass;
	}
    
    public Integer getIfDf() {
		return ifDf;
	}

	public void setIfDf(Integer ifDf) {
		this.ifDf = ifDf;
	}
	

    public Integer getIfTrapEnable() {
		return ifTrapEnable;
	}

	public void setIfTrapEnable(Integer ifTrapEnable) {
		this.ifTrapEnable = ifTrapEnable;
	}
    
	public Integer getPortMode() {
		return portMode;
	}

	public void setPortMode(Integer portMode) {
		this.portMode = portMode;
	}

    public Boolean getL2SubIfFlag() {
        return l2SubIfFlag;
    }

    /**
     * The setter spells the flag with a lowercase l (setl2SubIfFlag), while the getter is
     * getL2SubIfFlag.
     */
    public void setl2SubIfFlag(Boolean l2SubIfFlag) {
        this.l2SubIfFlag = l2SubIfFlag;
    }
    
    /**
     * Touches only the single field; the sliceInstanceIds list is left as it is.
     */
    public void setSliceInstanceId(Integer sliceInstanceId){
    	this.sliceInstanceId = sliceInstanceId;		
    }
    
    /**
     * Replaces the whole list reference, which addSliceInstanceId then appends into.
     */
    public void setSliceInstanceIds(Collection<Integer> sliceInstanceIds){
    	this.sliceInstanceIds = sliceInstanceIds;	
    }
    
    public Integer getSliceInstanceId(){
    	return sliceInstanceId;
    }

    /**
     * 获得接口IP地址统计使能
     * @return ifIpStatiEnable 接口IP地址统计使能
     */
    public Integer getIfIpStatiEnable() {
        return ifIpStatiEnable;
    }

    /**
     * 设置接口IP地址统计使能
     * @param ifIpStatiEnable 接口IP地址统计使能
     */
    public void setIfIpStatiEnable(Integer ifIpStatiEnable) {
        this.ifIpStatiEnable = ifIpStatiEnable;
    }

    /**
     * 获取接口IP地址统计模式
     * @return ifIpStatiMode 接口IP地址统计模式
     */
    public Integer getIfIpStatiMode() {
        return ifIpStatiMode;
    }

    /**
     * 设置接口IP地址统计模式
     * @param ifIpStatiMode 接口IP地址统计模式
     */
    public void setIfIpStatiMode(Integer ifIpStatiMode) {
        this.ifIpStatiMode = ifIpStatiMode;
    }
    
    /**
     * 设置接口备注信息
     * @param strMemo 备注信息
     */
    public void setStrMemo(String strMemo) {
		this.strMemo = strMemo;
	}

    /** 获取接口备注信息
     * @return 备注信息
     */
    public String getStrMemo() {
		return strMemo;
	}
    
	
	@Override
    public int compareTo(Interface InA) {
        // If either object, or either one's device ID or ifName, is null, the result is 0, so such
        // interfaces sort as equal to any other.
        if(null == InA || null == InA.getDevID() || null == this.getDevID() || null == InA.getIfName() || null == this.getIfName())
        {
            return 0;
        }
         // Device ID decides first. For two interfaces on one device, the ifName strings decide,
         // in String.compareTo order.
         if (!this.getDevID().equals(InA.getDevID()))
         {
             return this.getDevID().compareTo(InA.getDevID());
         }
         else if (!this.getIfName().equals(InA.getIfName()))
         {
            return this.getIfName().compareTo(InA.getIfName());
         }
         else {
            return 0;
       }
    }

    /**
     * packIfName is declared after its accessors and takes no part in equals, hashCode, compareTo
     * or toString.
     */
    public String getPackIfName() {
        return packIfName;
    }

    public void setPackIfName(String packIfName) {
        this.packIfName = packIfName;
    }	
	
	private String packIfName;

    public Integer getIfBandwidth() {
        return ifBandwidth;
    }

    public void setIfBandwidth(Integer ifBandwidth) {
        this.ifBandwidth = ifBandwidth;
    }

	public String getIfVMTMac() {
		return ifVMTMac;
	}

	/**
	 * The value passed in is not stored. ifVMTMac is recomputed instead: from ifCfgMac through
	 * MacAddressUtil.convertToNmsMac when that MAC is non-empty and not "--", otherwise from
	 * ifMac.
	 */
	public void setIfVMTMac(String ifVMTMac) {
		if (!StringUtils.isEmpty(getIfCfgMac()) && !getIfCfgMac().equals(SPLIT_NULL)) {
			this.ifVMTMac = MacAddressUtil.convertToNmsMac(getIfCfgMac());
		} else {
			// On this branch ifMac is copied as stored, without conversion, so an unconverted MAC
			// or null can end up in ifVMTMac.
			this.ifVMTMac = getIfMac();
		}
		
	}

	/**
	 * Boolean switch for loop detection; LOOP_ENABLE_ENUM holds its integer form.
	 */
	public Boolean getLoopEnable() {
		return loopEnable;
	}

	public void setLoopEnable(Boolean loopEnable) {
		this.loopEnable = loopEnable;
	}

	/**
	 * Stored as given, with no range check on the detection time.
	 */
	public Integer getLoopCheckTime() {
		return loopCheckTime;
	}

	public void setLoopCheckTime(Integer loopCheckTime) {
		this.loopCheckTime = loopCheckTime;
	}

    /**
     * A Boolean that may be null when the split-port state is unknown; callers unboxing it must
     * handle that.
     */
    public Boolean getIsSplitPort() {
		return isSplitPort;
	}

	public void setIsSplitPort(Boolean isSplitPort) {
		this.isSplitPort = isSplitPort;
	}
}
