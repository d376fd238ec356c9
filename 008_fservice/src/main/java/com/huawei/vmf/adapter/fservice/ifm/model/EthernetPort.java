package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * devmPhyPortEth ethernet商用端口 mib对象
 * 
 * 以太网物理端口信息
 * 
 */
@SuppressWarnings({"common-lang", "policheck"})
public class EthernetPort extends VmfMO
{
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    /** 工作模式: 属性字段的属性有待设备完善 */
    public static final String WORK_MODE = "workMode";
    
    /** 自动流量控制（反压数据帧）: 属性字段的属性有待设备完善 */
    public static final String AUTO_FLOWCTL = "autoFlowctl";
    
    /** c2: 属性字段的属性有待设备完善 */
    public static final String C2 = "c2";
    
    /** Down-Hold时间: 属性字段的属性有待设备完善 */
    public static final String DOWN_HOLD_TIME = "downHoldTime";
    
    /** 输出设置: 属性字段的属性有待设备完善 */
    public static final String DUPLEX = "duplex";
    
    /** 强制流量控制（反压数据帧）: 属性字段的属性有待设备完善 */
    public static final String FORCE_FLOWCTR = "forceFlowCtr";
    
    /** Path Trace字符结构: 属性字段的属性有待设备完善 */
    public static final String J0_MODE = "j0Mode";
    
    /** J0: 属性字段的属性有待设备完善 */
    public static final String J0_TRACE = "j0Trace";
    
    /** Trace字符串: 属性字段的属性有待设备完善 */
    public static final String J0_VALUE = "j0Value";
    
    /** Path Trace字符结构: 属性字段的属性有待设备完善 */
    public static final String J1_MODE = "j1Mode";
    
    /** J1: 属性字段的属性有待设备完善 */
    public static final String J1_TRACE = "j1Trace";
    
    /** Trace字符串: 属性字段的属性有待设备完善 */
    public static final String J1_VALUE = "j1Value";
    
    /** MAC回环: 属性字段的属性有待设备完善 */
    public static final String MAC_LOOP = "macLoop";
    
    /** 端口自协商: 属性字段的属性有待设备完善 */
    public static final String NEGOTIATION = "negotiation";
    
    /** phy回环: 属性字段的属性有待设备完善 */
    public static final String PHY_LOOP = "phyLoop";
    
    /** 端口速率: 属性字段的属性有待设备完善 */
    public static final String PORT_SPEED = "portSpeed";
    
    /** 端口位置: 属性字段的属性有待设备完善且和id可能重复 */
    public static final String POSITION = "position";
    
    /** 端口速率: 属性字段的属性有待设备完善 */
    public static final String SPEED = "speed";
    
    /** 传输模式: 属性字段的属性有待设备完善 */
    public static final String TRANS_MODE = "transMode";
    
    /** Up-Hold时间: 属性字段的属性有待设备完善 */
    public static final String UP_HOLD_TIME = "upHoldTime";
    
    /** PTN精细化业务配置字段: Start */

    /**
     * 是否配置lfs模式
     */
    public static final String LFS_EN_STATUS = "lfsEnStatus";

    /** 配置MDI极性翻转 */
    public static final String MDIMODE = "mdimode";

    /**
     * Ethernet端口帧间隙字节数
     */
    public static final String INTER_PACKET_GAP = "interPacketGap";

    /**
     * 配置302Mbit/s超负荷测试模式
     */
    public static final String PRO_MODE = "proMode";

    /** 异常FCS丢弃阀值 */
    public static final String FCS_EXC = "fcsExc";

    /** SD异常拥塞告警阈值 */
    public static final String FCS_SD = "fcsSd";

    /** FCS校验激活 */
    public static final String FCS_CHECK_ENABLE = "fcsCheckEnable";

    /** 端口下FCS是否启用 */
    public static final String FCS_ENABLE = "fcsEnable";

    /** 切换门限类型 */
    public static final String FCS_SWITCH_TYPE = "fcsSwitchType";
    
    /**
     * 级联单板可靠性检测发送端SRS性能监测告警阈值
     */
    public static final String SEND_SRS_VALUE = "sendSrsValue";
    
    /**
     * 级联单板可靠性检测发送端GEN性能监测告警阈值
     */
    public static final String SEND_GEN_VALUE = "sendGenValue";
    
    /**
     * 级联单板可靠性检测发送端WRN性能监测告警阈值
     */
    public static final String SEND_WRN_VALUE = "sendWrnValue";
    
    /**
     * 级联单板可靠性检测接收端SRS性能监测告警阈值
     */
    public static final String REV_SRS_VALUE = "revSrsValue";
    
    /**
     * 级联单板可靠性检测接收端GEN性能监测告警阈值
     */
    public static final String REV_GEN_VALUE = "revGenValue";
    
    /**
     * 级联单板可靠性检测接收端WRN性能监测告警阈值
     */
    public static final String REV_WRN_VALUE = "revWrnValue";

    /** Down-Hold时间 */
    public static final String DELAY_DOWN_TIME = "delayDownTime";

    /** 延迟使能 */
    public static final String DELAYEN = "delayen";

    /**
     * 用于两个业务配置以太端口自协商能力
     */
    public static final String NEGO_MODE = "negoMode";

    /** 目标功率值 */
    public static final String TX_POWER_TARGET_VALUE = "txPowerTargetValue";

    // Holds the same key string as TRANS_MODE, so a lookup by either constant reaches the same
    // attribute name.
    public static final String TRANS_MODE_PTN = "transMode";

    /**
     * FEC类型
     */
    public static final String FEC_MODE = "fecMode";

    /**
     * 光信号类型
     */
    public static final String OPT_SIGNAL_MODE = "optSignalMode";

    /**
     * 参考端口的配置类型
     */
    public static final String SUP_PORT_MODE_CFG = "supPortModeCfg";
    
    /** 信号劣化-当日告警阈值（帧） */
    public static final String FEC_PRE_ALM_THR_C = "fecPreAlmThrC";
    
    /** 信号劣化-保护路由切换告警阈值（帧） */
    public static final String FEC_PRE_ALM_THR_P = "fecPreAlmThrP";
    
    /** 信号劣化-当日告警恢复门限（帧） */
    public static final String FEC_PRE_RSUM_THR_C = "fecPreRsumThrC";
    
    /** 信号劣化-保护路由切换告警恢复门限（帧） */
    public static final String FEC_PRE_RSUM_THR_P = "fecPreRsumThrP";
    
    /** Client业务配置-Client索引 */
    public static final String CLIENT_ID = "clientID";
    
    /** Client业务配置-Recv_Client索引 */
    public static final String RECV_CLIENT_ID = "recvClientID";

    // 结束 PTN精细化业务配置字段: end

    /**
     * 端口位置: 属性字段的属性有待设备完善
     */
    private String position;

    /**
     * 工作模式: 属性字段的属性有待设备完善
     */
    private Integer workMode;

    /**
     * 自动流量控制（反压数据帧）: 属性字段的属性有待设备完善
     */
    private Integer autoFlowctl;

    /**
     * c2: 属性字段的属性有待设备完善
     */
    private Long c2;

    /**
     * Down-Hold时间: 属性字段的属性有待设备完善
     */
    private Long downHoldTime;

    /**
     * 输出设置: 属性字段的属性有待设备完善
     */
    private Integer duplex;

    /**
     * 强制流量控制（反压数据帧）: 属性字段的属性有待设备完善
     */
    private Integer forceFlowCtr;

    /**
     * Path Trace字符结构: 属性字段的属性有待设备完善
     */
    private Integer j0Mode;

    /**
     * J0: 属性字段的属性有待设备完善
     */
    private String j0Trace;

    /**
     * Trace字符串: 属性字段的属性有待设备完善
     */
    private Long j0Value;

    /**
     * Path Trace字符结构: 属性字段的属性有待设备完善
     */
    private Integer j1Mode;

    /**
     * J1: 属性字段的属性有待设备完善
     */
    private String j1Trace;

    /**
     * Trace字符串: 属性字段的属性有待设备完善
     */
    private Long j1Value;

    /**
     * MAC回环: 属性字段的属性有待设备完善
     */
    private Integer macLoop;

    /**
     * 端口自协商: 属性字段的属性有待设备完善
     */
    private Integer negotiation;

    /**
     * phy回环: 属性字段的属性有待设备完善
     */
    private Integer phyLoop;

    /**
     * 端口速率: 属性字段的属性有待设备完善
     */
    private Integer portSpeed;

    /**
     * 端口速率: 属性字段的属性有待设备完善
     */
    private Integer speed;

    /**
     * 传输模式: 属性字段的属性有待设备完善
     */
    private Integer transMode;

    /**
     * Up-Hold时间: 属性字段的属性有待设备完善
     */
    private Long upHoldTime;

    /**
     * 多个实现了extends Vmf的MO对象，可以按关联关系设置进本聚合类中
     */
    private Collection<FlexEPortRelation> flexEPortRelations;

    /** 是否配置lfs模式 */
    private Integer lfsEnStatus;

    /** 配置MDI极性翻转 */
    private Integer mdimode;

    /** Ethernet端口帧间隙字节数 */
    private Integer interPacketGap;

    /** 配置302Mbit/s超负荷测试模式 */
    private Integer proMode;

    /** 异常FCS丢弃阀值 */
    private Integer fcsExc;

    /** SD异常拥塞告警阈值 */
    private Integer fcsSd;

    /** FCS校验激活 */
    private Integer fcsCheckEnable;

    /** 端口下FCS是否启用 */
    private Integer fcsEnable;

    /** 切换门限类型 */
    private Integer fcsSwitchType;
    
    /** 级联单板可靠性检测发送端SRS性能监测告警阈值 */
    private Integer sendSrsValue;
    
    /** 级联单板可靠性检测发送端GEN性能监测告警阈值 */
    private Integer sendGenValue;
    
    /** 级联单板可靠性检测发送端WRN性能监测告警阈值 */
    private Integer sendWrnValue;
    
    /** 级联单板可靠性检测接收端SRS性能监测告警阈值 */
    private Integer revSrsValue;
    
    /** 级联单板可靠性检测接收端GEN性能监测告警阈值 */
    private Integer revGenValue;
    
    /** 级联单板可靠性检测接收端WRN性能监测告警阈值 */
    private Integer revWrnValue;
    
    /** 信号劣化-当日告警阈值（帧） */
    private Integer fecPreAlmThrC;
    
    /** 信号劣化-保护路由切换告警阈值（帧） */
    private Integer fecPreAlmThrP;
    
    /** 信号劣化-当日告警恢复门限（帧） */
    private Integer fecPreRsumThrC;
    
    /** 信号劣化-保护路由切换告警恢复门限（帧） */
    private Integer fecPreRsumThrP;

    /** 延迟使能 */
    private Integer delayen;

    /** 用于两个业务配置以太端口自协商能力 */
    private Integer negoMode;

    /** Down-Hold时间 */
    private Integer delayDownTime;

    /** 目标功率值 */
    private Integer txPowerTargetValue;

    /**
     * 传输模式
     */
    private Integer transModePtn;

    /**
     * FEC类型
     */
    private Integer fecMode;

    /**
     * 光信号类型
     */
    private Integer optSignalMode;

    /**
     * 参考端口的配置类型
     */
    private Integer supPortModeCfg;
    
    /** Client业务配置-Client索引 */
    private Integer clientID;
    
    /** Client业务配置-Recv_Client索引 */
    private Integer recvClientID;

    /**
     * @return 多个实现了extends Vmf的MO对象聚合类
     */
    public Collection<FlexEPortRelation> getFlexEPortRelations()
    {
        // Returns the stored collection itself, so changes made by the caller show up in this
        // port; it is null until relations are set or added.
        return flexEPortRelations;
    }

    /**
     * @param flexEPortRelations 多个实现了extends Vmf的MO对象聚合类
     */
    public void addFlexEPortRelations(Collection<FlexEPortRelation> flexEPortRelations)
    {
        // A null or empty argument leaves the current collection untouched, including leaving it
        // null when nothing was added before.
        if (CollectionUtils.isEmpty(flexEPortRelations))
        {
            return;
        }
        // The list is created only on the first non-empty add, so the getter may still return null
        // for a port that never received relations.
        if (null == this.flexEPortRelations)
        {
            this.flexEPortRelations = new ArrayList<>();
        }
        // Appends without removing duplicates, so calling this twice with the same relations
        // stores them twice; when the collection came from the setter, the add goes into the
        // caller's own collection.
        this.flexEPortRelations.addAll(flexEPortRelations);
    }

    /**
     * @param flexEPortRelations 多个实现了extends Vmf的MO对象聚合类
     */
    public void setFlexEPortRelations(Collection<FlexEPortRelation> flexEPortRelations)
    {
        // Replaces the whole collection, null included, and keeps the caller's reference rather
        // than copying it.
        this.flexEPortRelations = flexEPortRelations;
    }

    /**
     * 判断依据来自于父类相等，和本类中自身的字段
     * 
     * @param obj
     * @return true 相等，false 不相等
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The parent check runs before the class check, so the parent is expected to reject null
        // and foreign types itself; the cast below relies on that and on the exact-class test that
        // follows.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class match is required rather than instanceof, so a subclass instance never
        // equals a plain EthernetPort even with the same position.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        EthernetPort other = (EthernetPort)obj;
        // Two ports with equal parent state are told apart only by position, so the other
        // attributes never affect equality; two ports that differ only in speed or loop settings
        // compare equal.
        if (!Objects.equals(position, other.position))
        {
            return false;
        }
        return true;
    }

    /**
     * 自动流量控制（反压数据帧）: 属性字段的属性有待设备完善
     * 
     * @return 自动流量控制
     */
    public Integer getAutoFlowctl()
    {
        return autoFlowctl;
    }

    /**
     * c2: 属性字段的属性有待设备完善
     * 
     * @return c2
     */
    public Long getC2()
    {
        return c2;
    }

    /**
     * Down-Hold时间: 属性字段的属性有待设备完善
     * 
     * @return Down-Hold时间
     */
    public Long getDownHoldTime()
    {
        return downHoldTime;
    }

    /**
     * 输出设置: 属性字段的属性有待设备完善
     * 
     * @return 输出设置
     */
    public Integer getDuplex()
    {
        return duplex;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Marks every Ethernet port as belonging to the DEVM feature, whatever its attribute
        // values.
        return FeatureName.DEVM;
    }

    /**
     * 强制流量控制（反压数据帧）: 属性字段的属性有待设备完善
     * 
     * @return 强制流量控制
     */
    public Integer getForceFlowCtr()
    {
        return forceFlowCtr;
    }

    /**
     * Path Trace字符结构: 属性字段的属性有待设备完善
     * 
     * @return J0 Path Trace字符结构
     */
    public Integer getJ0Mode()
    {
        return j0Mode;
    }

    /**
     * J0: 属性字段的属性有待设备完善
     * 
     * @return J0
     */
    public String getJ0Trace()
    {
        return j0Trace;
    }

    /**
     * Trace字符串: 属性字段的属性有待设备完善
     * 
     * @return j0Value
     */
    public Long getJ0Value()
    {
        return j0Value;
    }

    /**
     * Path Trace字符结构: 属性字段的属性有待设备完善
     * 
     * @return J1 Path Trace字符结构
     */
    public Integer getJ1Mode()
    {
        return j1Mode;
    }

    /**
     * J1: 属性字段的属性有待设备完善
     * 
     * @return J1
     */
    public String getJ1Trace()
    {
        return j1Trace;
    }

    /**
     * Trace字符串: 属性字段的属性有待设备完善
     * 
     * @return j1Value
     */
    public Long getJ1Value()
    {
        return j1Value;
    }

    /**
     * MAC回环: 属性字段的属性有待设备完善
     * 
     * @return MAC回环
     */
    public Integer getMacLoop()
    {
        return macLoop;
    }

    /**
     * 端口自协商: 属性字段的属性有待设备完善
     * 
     * @return 端口自协商
     */
    public Integer getNegotiation()
    {
        return negotiation;
    }

    /**
     * phy回环: 属性字段的属性有待设备完善
     * 
     * @return phy回环
     */
    public Integer getPhyLoop()
    {
        return phyLoop;
    }

    /**
     * @return fec pre alm thr C
     */
    public Integer getFecPreAlmThrC()
    {
        return fecPreAlmThrC;
    }

    /**
     * @param fecPreAlmThrC fec pre alm thr C
     */
    public void setFecPreAlmThrC(Integer fecPreAlmThrC)
    {
        this.fecPreAlmThrC = fecPreAlmThrC;
    }

    /**
     * @return fec pre alm thr P
     */
    public Integer getFecPreAlmThrP()
    {
        return fecPreAlmThrP;
    }

    /**
     * @param fecPreAlmThrP fec pre alm thr P
     */
    public void setFecPreAlmThrP(Integer fecPreAlmThrP)
    {
        this.fecPreAlmThrP = fecPreAlmThrP;
    }

    /**
     * @return fec pre rsum thr C
     */
    public Integer getFecPreRsumThrC()
    {
        return fecPreRsumThrC;
    }

    /**
     * @param fecPreRsumThrC fec pre rsum thr C
     */
    public void setFecPreRsumThrC(Integer fecPreRsumThrC)
    {
        this.fecPreRsumThrC = fecPreRsumThrC;
    }

    /**
     * @return fec pre rsum thr P
     */
    public Integer getFecPreRsumThrP()
    {
        return fecPreRsumThrP;
    }

    /**
     * @param fecPreRsumThrP fec pre rsum thr P
     */
    public void setFecPreRsumThrP(Integer fecPreRsumThrP)
    {
        this.fecPreRsumThrP = fecPreRsumThrP;
    }

    /**
     * 端口速率: 属性字段的属性有待设备完善
     * 
     * @return 端口速率
     */
    public Integer getPortSpeed()
    {
        return portSpeed;
    }

    /**
     * 端口位置: 属性字段的属性有待设备完善且和id可能重复
     * 
     * @return 端口位置
     */
    public String getPosition()
    {
        return position;
    }

    /**
     * 端口速率: 属性字段的属性有待设备完善
     * 
     * @return 端口速率
     */
    public Integer getSpeed()
    {
        return speed;
    }

    /**
     * 传输模式: 属性字段的属性有待设备完善
     * 
     * @return 传输模式
     */
    public Integer getTransMode()
    {
        return transMode;
    }

    /**
     * Up-Hold时间: 属性字段的属性有待设备完善
     * 
     * @return Up-Hold时间
     */
    public Long getUpHoldTime()
    {
        return upHoldTime;
    }

    @Override
    public int hashCode()
    {
        // The usual multiplier for combining field hashes; any attribute later added to equals
        // must also be folded in here.
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same field that equals compares, on top of the parent hash, so ports that are
        // equal always share a hash code; a null position contributes 0.
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        return result;
    }

    /**
     * 自动流量控制（反压数据帧）: 属性字段的属性有待设备完善
     * 
     * @param autoFlowctl
     */
    public void setAutoFlowctl(Integer autoFlowctl)
    {
        this.autoFlowctl = autoFlowctl;
    }

    /**
     * c2: 属性字段的属性有待设备完善
     * 
     * @param c2
     */
    public void setC2(Long c2)
    {
        this.c2 = c2;
    }

    /**
     * Down-Hold时间: 属性字段的属性有待设备完善
     * 
     * @param downHoldTime
     */
    public void setDownHoldTime(Long downHoldTime)
    {
        this.downHoldTime = downHoldTime;
    }

    /**
     * 输出设置: 属性字段的属性有待设备完善
     * 
     * @param duplex
     */
    public void setDuplex(Integer duplex)
    {
        this.duplex = duplex;
    }

    /**
     * 强制流量控制（反压数据帧）: 属性字段的属性有待设备完善
     * 
     * @param forceFlowCtr
     */
    public void setForceFlowCtr(Integer forceFlowCtr)
    {
        this.forceFlowCtr = forceFlowCtr;
    }

    /**
     * Path Trace字符结构: 属性字段的属性有待设备完善
     * 
     * @param j0Mode
     */
    public void setJ0Mode(Integer j0Mode)
    {
        this.j0Mode = j0Mode;
    }

    /**
     * J0: 属性字段的属性有待设备完善
     * 
     * @param j0Trace
     */
    public void setJ0Trace(String j0Trace)
    {
        this.j0Trace = j0Trace;
    }

    /**
     * Trace字符串: 属性字段的属性有待设备完善
     * 
     * @param j0Value
     */
    public void setJ0Value(Long j0Value)
    {
        this.j0Value = j0Value;
    }

    /**
     * Path Trace字符结构: 属性字段的属性有待设备完善
     * 
     * @param j1Mode
     */
    public void setJ1Mode(Integer j1Mode)
    {
        this.j1Mode = j1Mode;
    }

    /**
     * J1: 属性字段的属性有待设备完善
     * 
     * @param j1Trace
     */
    public void setJ1Trace(String j1Trace)
    {
        this.j1Trace = j1Trace;
    }

    /**
     * Trace字符串: 属性字段的属性有待设备完善
     * 
     * @param j1Value
     */
    public void setJ1Value(Long j1Value)
    {
        this.j1Value = j1Value;
    }

    /**
     * MAC回环: 属性字段的属性有待设备完善
     * 
     * @param macLoop
     */
    public void setMacLoop(Integer macLoop)
    {
        this.macLoop = macLoop;
    }

    /**
     * 端口自协商: 属性字段的属性有待设备完善
     * 
     * @param negotiation
     */
    public void setNegotiation(Integer negotiation)
    {
        this.negotiation = negotiation;
    }

    /**
     * phy回环: 属性字段的属性有待设备完善
     * 
     * @param phyLoop
     */
    public void setPhyLoop(Integer phyLoop)
    {
        this.phyLoop = phyLoop;
    }

    /**
     * 端口速率: 属性字段的属性有待设备完善
     * 
     * @param portSpeed
     */
    public void setPortSpeed(Integer portSpeed)
    {
        this.portSpeed = portSpeed;
    }

    /**
     * 端口位置: 属性字段的属性有待设备完善且和id可能重复
     * 
     * @param position
     */
    public void setPosition(String position)
    {
        this.position = position;
    }

    /**
     * 端口速率: 属性字段的属性有待设备完善
     * 
     * @param speed
     */
    public void setSpeed(Integer speed)
    {
        this.speed = speed;
    }

    /**
     * 传输模式: 属性字段的属性有待设备完善
     * 
     * @param transMode
     */
    public void setTransMode(Integer transMode)
    {
        this.transMode = transMode;
    }

    /**
     * Up-Hold时间: 属性字段的属性有待设备完善
     * 
     * @param upHoldTime
     */
    public void setUpHoldTime(Long upHoldTime)
    {
        this.upHoldTime = upHoldTime;
    }

    /**
     * 工作模式: 属性字段的属性有待设备完善
     * 
     * @param workMode
     */
    public void setWorkMode(Integer workMode)
    {
        this.workMode = workMode;
    }

    /**
     * 工作模式: 属性字段的属性有待设备完善
     * 
     * @return 工作模式
     */
    public Integer getWorkMode()
    {
        return workMode;
    }

    /**
     * 是否配置lfs模式
     * @param lfsEnStatus lfsEnStatus
     */
    public void setLfsEnStatus(Integer lfsEnStatus)
    {
        this.lfsEnStatus = lfsEnStatus;
    }

    /**
     * 是否配置lfs模式
     * @return 是否配置lfs模式
     */
    public Integer getLfsEnStatus()
    {
        return lfsEnStatus;
    }

    /**
     * 配置MDI极性翻转
     * @param mdimode mdimode
     */
    public void setMdimode(Integer mdimode)
    {
        this.mdimode = mdimode;
    }

    /**
     * 配置MDI极性翻转
     * @return 配置MDI极性翻转
     */
    public Integer getMdimode()
    {
        return mdimode;
    }

    /**
     * Ethernet端口帧间隙字节数
     * @param interPacketGap interPacketGap
     */
    public void setInterPacketGap(Integer interPacketGap)
    {
        this.interPacketGap = interPacketGap;
    }

    /**
     * Ethernet端口帧间隙字节数
     * @return Ethernet端口帧间隙字节数
     */
    public Integer getInterPacketGap()
    {
        return interPacketGap;
    }

    /**
     * 配置302Mbit/s超负荷测试模式
     * @param proMode proMode
     */
    public void setProMode(Integer proMode)
    {
        this.proMode = proMode;
    }

    /**
     * 配置302Mbit/s超负荷测试模式
     * @return 配置302Mbit/s超负荷测试模式
     */
    public Integer getProMode()
    {
        return proMode;
    }

    /**
     * 异常FCS丢弃阀值
     *
     * @param fcsExc fcsExc
     */
    public void setFcsExc(Integer fcsExc)
    {
        this.fcsExc = fcsExc;
    }

    /**
     * 异常FCS丢弃阀值
     *
     * @return 异常FCS丢弃阀值
     */
    public Integer getFcsExc()
    {
        return fcsExc;
    }

    /**
     * SD异常拥塞告警阈值
     *
     * @param fcsSd fcsSd
     */
    public void setFcsSd(Integer fcsSd)
    {
        this.fcsSd = fcsSd;
    }

    /**
     * SD异常拥塞告警阈值
     *
     * @return SD异常拥塞告警阈值
     */
    public Integer getFcsSd()
    {
        return fcsSd;
    }

    /**
     * FCS校验激活
     *
     * @param fcsCheckEnable fcsCheckEnable
     */
    public void setFcsCheckEnable(Integer fcsCheckEnable)
    {
        this.fcsCheckEnable = fcsCheckEnable;
    }

    /**
     * FCS校验激活
     *
     * @return FCS校验激活
     */
    public Integer getFcsCheckEnable()
    {
        return fcsCheckEnable;
    }

    /**
     * 端口下FCS是否启用
     *
     * @param fcsEnable fcsEnable
     */
    public void setFcsEnable(Integer fcsEnable)
    {
        this.fcsEnable = fcsEnable;
    }

    /**
     * 端口下FCS是否启用
     *
     * @return 端口下FCS是否启用
     */
    public Integer getFcsEnable()
    {
        return fcsEnable;
    }

    /**
     * 切换门限类型
     *
     * @param fcsSwitchType fcsSwitchType
     */
    public void setFcsSwitchType(Integer fcsSwitchType)
    {
        this.fcsSwitchType = fcsSwitchType;
    }

    /**
     * 切换门限类型
     *
     * @return 切换门限类型
     */
    public Integer getFcsSwitchType()
    {
        return fcsSwitchType;
    }
    
    /**
     * 级联单板可靠性检测发送端SRS性能监测告警阈值
     *
     * @param sendSrsValue sendSrsValue
     */
    public void setSendSrsValue(Integer sendSrsValue)
    {
        this.sendSrsValue = sendSrsValue;
    }
    
    /**
     * 级联单板可靠性检测发送端SRS性能监测告警阈值
     *
     * @return 级联单板可靠性检测发送端SRS性能监测告警阈值
     */
    public Integer getSendSrsValue()
    {
        return sendSrsValue;
    }
    
    /**
     * 级联单板可靠性检测发送端GEN性能监测告警阈值
     *
     * @param sendGenValue sendGenValue
     */
    public void setSendGenValue(Integer sendGenValue)
    {
        this.sendGenValue = sendGenValue;
    }
    
    /**
     * 级联单板可靠性检测发送端GEN性能监测告警阈值
     *
     * @return 级联单板可靠性检测发送端GEN性能监测告警阈值
     */
    public Integer getSendGenValue()
    {
        return sendGenValue;
    }
    
    /**
     * 级联单板可靠性检测发送端WRN性能监测告警阈值
     *
     * @param sendWrnValue sendWrnValue
     */
    public void setSendWrnValue(Integer sendWrnValue)
    {
        this.sendWrnValue = sendWrnValue;
    }
    
    /**
     * 级联单板可靠性检测发送端WRN性能监测告警阈值
     *
     * @return 级联单板可靠性检测发送端WRN性能监测告警阈值
     */
    public Integer getSendWrnValue()
    {
        return sendWrnValue;
    }
    
    /**
     * 级联单板可靠性检测接收端SRS性能监测告警阈值
     *
     * @param revSrsValue revSrsValue
     */
    public void setRevSrsValue(Integer revSrsValue)
    {
        this.revSrsValue = revSrsValue;
    }
    
    /**
     * 级联单板可靠性检测接收端SRS性能监测告警阈值
     *
     * @return 级联单板可靠性检测接收端SRS性能监测告警阈值
     */
    public Integer getRevSrsValue()
    {
        return revSrsValue;
    }
    
    /**
     * 级联单板可靠性检测接收端GEN性能监测告警阈值
     *
     * @param revGenValue revGenValue
     */
    public void setRevGenValue(Integer revGenValue)
    {
        this.revGenValue = revGenValue;
    }
    
    /**
     * 级联单板可靠性检测接收端GEN性能监测告警阈值
     *
     * @return 级联单板可靠性检测接收端GEN性能监测告警阈值
     */
    public Integer getRevGenValue()
    {
        return revGenValue;
    }
    
    /**
     * 级联单板可靠性检测接收端WRN性能监测告警阈值
     *
     * @param revWrnValue revWrnValue
     */
    public void setRevWrnValue(Integer revWrnValue)
    {
        this.revWrnValue = revWrnValue;
    }
    
    /**
     * 级联单板可靠性检测接收端WRN性能监测告警阈值
     *
     * @return 级联单板可靠性检测接收端WRN性能监测告警阈值
     */
    public Integer getRevWrnValue()
    {
        return revWrnValue;
    }

    /**
     * Down-Hold时间
     * 
     * @return Down-Hold时间
     */
    public Integer getDelayDownTime()
    {
        return delayDownTime;
    }

    /**
     * Down-Hold时间
     * 
     * @param delayDownTime Down-Hold时间
     */
    public void setDelayDownTime(Integer delayDownTime)
    {
        this.delayDownTime = delayDownTime;
    }

    /**
     * 用于两个业务配置以太端口自协商能力
     * 
     * @return 用于两个业务配置以太端口自协商能力
     */
    public Integer getNegoMode()
    {
        return negoMode;
    }

    /**
     * 用于两个业务配置以太端口自协商能力
     * 
     * @param negoMode 用于两个业务配置以太端口自协商能力
     */
    public void setNegoMode(Integer negoMode)
    {
        this.negoMode = negoMode;
    }

    /**
     * 延迟使能
     * 
     * @param delayen 延迟使能
     */
    public void setDelayen(Integer delayen)
    {
        this.delayen = delayen;
    }

    /**
     * 延迟使能
     * 
     * @return 延迟使能
     */
    public Integer getDelayen()
    {
        return delayen;
    }

    /**
     * 目标功率值
     * 
     * @return 目标功率值
     */
    public Integer getTxPowerTargetValue()
    {
        return txPowerTargetValue;
    }

    /**
     * 目标功率值
     * 
     * @param txPowerTargetValue 目标功率值
     */
    public void setTxPowerTargetValue(Integer txPowerTargetValue)
    {
        this.txPowerTargetValue = txPowerTargetValue;
    }

    /**
     * 传输模式
     * @return 传输模式
     */
    public Integer getTransModePtn()
    {
        return transModePtn;
    }
    
    /**
     * 传输模式
     * @param transModePtn 传输模式
     */
    public void setTransModePtn(Integer transModePtn)
    {
        this.transModePtn = transModePtn;
    }
    
    /**
     * FEC类型
     * @return FEC类型
     */
    public Integer getFecMode()
    {
        return fecMode;
    }
    
    /**
     * FEC类型
     * @param fecMode FEC类型
     */
    public void setFecMode(Integer fecMode)
    {
        this.fecMode = fecMode;
    }

    /**
     * 光信号类型
     * @return 光信号类型
     */
    public Integer getOptSignalMode()
    {
        return optSignalMode;
    }
    
    /**
     * 光信号类型
     * @param optSignalMode 光信号类型
     */
    public void setOptSignalMode(Integer optSignalMode)
    {
        this.optSignalMode = optSignalMode;
    }

    /**
     * 参考端口的配置类型
     * @return 参考端口的配置类型
     */
    public Integer getSupPortModeCfg()
    {
        return supPortModeCfg;
    }
    
    /**
     * 参考端口的配置类型
     * @param supPortModeCfg 参考端口的配置类型
     */
    public void setSupPortModeCfg(Integer supPortModeCfg)
    {
        this.supPortModeCfg = supPortModeCfg;
    }
    

	/**
     * Client业务配置-Client索引
	 * @return Client业务配置-Client索引
	 */
	public Integer getClientID()
	{
		return clientID;
	}

	/**
	 * Client业务配置-Client索引
	 * @param clientID Client业务配置-Client索引
	 */
	public void setClientID(Integer clientID)
	{
		this.clientID = clientID;
	}

	/**
	 * Client业务配置-Recv_Client索引
	 * @return Client业务配置-Recv_Client索引
	 */
	public Integer getRecvClientID()
	{
		return recvClientID;
	}

	/**
	 * @param recvClientID Client业务配置-Recv_Client索引
	 */
	public void setRecvClientID(Integer recvClientID)
	{
		this.recvClientID = recvClientID;
	}

	/**
     * 自动流量控制（反压数据帧）
     */
    public static final class AUTO_FLOWCTL_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** OFF: OFF */
        public static final Integer OFF = 0;
    }
    
    /**
     * 输出设置
     */
    public static final class DUPLEX_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** AUTO: Auto */
        public static final Integer AUTO = 2;
        
        /** FULL: 全双工 */
        public static final Integer FULL = 1;
        
        /** HALF: 半双工 */
        public static final Integer HALF = 0;
    }
    
    /**
     * 强制流量控制（反压数据帧）
     */
    public static final class FORCE_FLOWCTR_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** BOTH: 双向发送 */
        public static final Integer BOTH = 3;

        /** OFF: OFF */
        public static final Integer OFF = 0;
        
        /** RX_ENABLE: 仅接收 */
        public static final Integer RX_ENABLE = 1;
        
        /** TX_ENABLE: 仅发送 */
        public static final Integer TX_ENABLE = 2;
    }
    
    /**
     * J0 Path Trace字符结构
     */
    public static final class J0_MODE_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** J0_MODE_ENUM_16BYTE: J0_MODE_ENUM_16BYTE */
        public static final Integer J0_MODE_ENUM_16BYTE = 1;
        
        /** J0_MODE_ENUM_1BYTE: J0_MODE_ENUM_1BYTE */
        public static final Integer J0_MODE_ENUM_1BYTE = 0;
        
        /** J0_MODE_ENUM_64BYTE: J0_MODE_ENUM_64BYTE */
        public static final Integer J0_MODE_ENUM_64BYTE = 2;
    }
    
    /**
     * J1 Path Trace字符结构
     */
    public static final class J1_MODE_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** J1_MODE_ENUM_16BYTE: J1_MODE_ENUM_16BYTE */
        public static final Integer J1_MODE_ENUM_16BYTE = 1;
        
        /** J1_MODE_ENUM_1BYTE: J1_MODE_ENUM_1BYTE */
        public static final Integer J1_MODE_ENUM_1BYTE = 0;
        
        /** J1_MODE_ENUM_64BYTE: J1_MODE_ENUM_64BYTE */
        public static final Integer J1_MODE_ENUM_64BYTE = 2;
    }
    
    /**
     * MAC回环
     */
    public static final class MAC_LOOP_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** INLOOP: 内环回 */
        public static final Integer INLOOP = 3;
        
        /** NOLOOP: NoLoop */
        public static final Integer NOLOOP = 1;
        
        /** OUTLOOP: 外环回 */
        public static final Integer OUTLOOP = 2;
    }
    
    /**
     * 端口自协商
     */
    public static final class NEGOTIATION_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** DISABLED: AutoDisabled */
        public static final Integer DISABLED = 1;
        
        /** ENABLED: AutoEnabled */
        public static final Integer ENABLED = 0;
    }
    
    /**
     * phy回环
     */
    public static final class PHY_LOOP_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** INLOOP: 内环回 */
        public static final Integer INLOOP = 3;
        
        /** NOLOOP: NoLoop */
        public static final Integer NOLOOP = 1;
        
        /** OUTLOOP: 外环回 */
        public static final Integer OUTLOOP = 2;
    }
    
    /**
     * 端口速率
     */
    public static final class PORT_SPEED_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;

        /** GE: GE */
        public static final Integer GE = 0;
        
        /** PORT_SPEED_ENUM_100GE: PORT_SPEED_ENUM_100GE */
        public static final Integer PORT_SPEED_ENUM_100GE = 3;
        
        /** PORT_SPEED_ENUM_10GE: PORT_SPEED_ENUM_10GE */
        public static final Integer PORT_SPEED_ENUM_10GE = 1;
        
        /** PORT_SPEED_ENUM_40GE: PORT_SPEED_ENUM_40GE */
        public static final Integer PORT_SPEED_ENUM_40GE = 2;
        
        /** PORT_SPEED_ENUM_200GE: PORT_SPEED_ENUM_200GE */
        public static final Integer PORT_SPEED_ENUM_200GE = 4;
        
        /** PORT_SPEED_ENUM_100M: PORT_SPEED_ENUM_100M */
        public static final Integer PORT_SPEED_ENUM_100M = 5;
        
        /** PORT_SPEED_ENUM_10M: PORT_SPEED_ENUM_10M */
        public static final Integer PORT_SPEED_ENUM_10M = 6;
        
        /** PORT_SPEED_ENUM_0GE: PORT_SPEED_ENUM_0GE */
        public static final Integer PORT_SPEED_ENUM_0GE = 7;
        
        /** PORT_SPEED_ENUM_5GE: PORT_SPEED_ENUM_5GE */
        public static final Integer PORT_SPEED_ENUM_5GE = 8;
        
        /** PORT_SPEED_ENUM_15GE: PORT_SPEED_ENUM_15GE */
        public static final Integer PORT_SPEED_ENUM_15GE = 9;
        
        /** PORT_SPEED_ENUM_20GE: PORT_SPEED_ENUM_20GE */
        public static final Integer PORT_SPEED_ENUM_20GE = 10;
        
        /** PORT_SPEED_ENUM_25GE: PORT_SPEED_ENUM_25GE */
        public static final Integer PORT_SPEED_ENUM_25GE = 11;

        /** PORT_SPEED_ENUM_30GE: PORT_SPEED_ENUM_30GE */
        public static final Integer PORT_SPEED_ENUM_30GE = 12;

        /** PORT_SPEED_ENUM_35GE: PORT_SPEED_ENUM_35GE */
        public static final Integer PORT_SPEED_ENUM_35GE = 13;

        /** PORT_SPEED_ENUM_45GE: PORT_SPEED_ENUM_45GE */
        public static final Integer PORT_SPEED_ENUM_45GE = 14;

        /** PORT_SPEED_ENUM_50GE: PORT_SPEED_ENUM_50GE */
        public static final Integer PORT_SPEED_ENUM_50GE = 15;

        /** PORT_SPEED_ENUM_55GE: PORT_SPEED_ENUM_55GE */
        public static final Integer PORT_SPEED_ENUM_55GE = 16;

        /** PORT_SPEED_ENUM_60GE: PORT_SPEED_ENUM_60GE */
        public static final Integer PORT_SPEED_ENUM_60GE = 17;

        /** PORT_SPEED_ENUM_65GE: PORT_SPEED_ENUM_65GE */
        public static final Integer PORT_SPEED_ENUM_65GE = 18;

        /** PORT_SPEED_ENUM_70GE: PORT_SPEED_ENUM_70GE */
        public static final Integer PORT_SPEED_ENUM_70GE = 19;

        /** PORT_SPEED_ENUM_75GE: PORT_SPEED_ENUM_75GE */
        public static final Integer PORT_SPEED_ENUM_75GE = 20;

        /** PORT_SPEED_ENUM_80GE: PORT_SPEED_ENUM_80GE */
        public static final Integer PORT_SPEED_ENUM_80GE = 21;

        /** PORT_SPEED_ENUM_85GE: PORT_SPEED_ENUM_85GE */
        public static final Integer PORT_SPEED_ENUM_85GE = 22;

        /** PORT_SPEED_ENUM_90GE: PORT_SPEED_ENUM_90GE */
        public static final Integer PORT_SPEED_ENUM_90GE = 23;

        /** PORT_SPEED_ENUM_95GE: PORT_SPEED_ENUM_95GE */
        public static final Integer PORT_SPEED_ENUM_95GE = 24;

        /** PORT_SPEED_ENUM_105GE: PORT_SPEED_ENUM_105GE */
        public static final Integer PORT_SPEED_ENUM_105GE = 25;

        /** PORT_SPEED_ENUM_110GE: PORT_SPEED_ENUM_110GE */
        public static final Integer PORT_SPEED_ENUM_110GE = 26;

        /** PORT_SPEED_ENUM_115GE: PORT_SPEED_ENUM_115GE */
        public static final Integer PORT_SPEED_ENUM_115GE = 27;

        /** PORT_SPEED_ENUM_120GE: PORT_SPEED_ENUM_120GE */
        public static final Integer PORT_SPEED_ENUM_120GE = 28;

        /** PORT_SPEED_ENUM_125GE: PORT_SPEED_ENUM_125GE */
        public static final Integer PORT_SPEED_ENUM_125GE = 29;

        /** PORT_SPEED_ENUM_130GE: PORT_SPEED_ENUM_130GE */
        public static final Integer PORT_SPEED_ENUM_130GE = 30;

        /** PORT_SPEED_ENUM_135GE: PORT_SPEED_ENUM_135GE */
        public static final Integer PORT_SPEED_ENUM_135GE = 31;

        /** PORT_SPEED_ENUM_140GE: PORT_SPEED_ENUM_140GE */
        public static final Integer PORT_SPEED_ENUM_140GE = 32;

        /** PORT_SPEED_ENUM_145GE: PORT_SPEED_ENUM_145GE */
        public static final Integer PORT_SPEED_ENUM_145GE = 33;

        /** PORT_SPEED_ENUM_150GE: PORT_SPEED_ENUM_150GE */
        public static final Integer PORT_SPEED_ENUM_150GE = 34;

        /** PORT_SPEED_ENUM_155GE: PORT_SPEED_ENUM_155GE */
        public static final Integer PORT_SPEED_ENUM_155GE = 35;

        /** PORT_SPEED_ENUM_160GE: PORT_SPEED_ENUM_160GE */
        public static final Integer PORT_SPEED_ENUM_160GE = 36;

        /** PORT_SPEED_ENUM_165GE: PORT_SPEED_ENUM_165GE */
        public static final Integer PORT_SPEED_ENUM_165GE = 37;

        /** PORT_SPEED_ENUM_170GE: PORT_SPEED_ENUM_170GE */
        public static final Integer PORT_SPEED_ENUM_170GE = 38;

        /** PORT_SPEED_ENUM_175GE: PORT_SPEED_ENUM_175GE */
        public static final Integer PORT_SPEED_ENUM_175GE = 39;

        /** PORT_SPEED_ENUM_180GE: PORT_SPEED_ENUM_180GE */
        public static final Integer PORT_SPEED_ENUM_180GE = 40;

        /** PORT_SPEED_ENUM_185GE: PORT_SPEED_ENUM_185GE */
        public static final Integer PORT_SPEED_ENUM_185GE = 41;

        /** PORT_SPEED_ENUM_190GE: PORT_SPEED_ENUM_190GE */
        public static final Integer PORT_SPEED_ENUM_190GE = 42;

        /** PORT_SPEED_ENUM_195GE: PORT_SPEED_ENUM_195GE */
        public static final Integer PORT_SPEED_ENUM_195GE = 43;
    }

    /**
     * 端口速率: 属性字段的属性有待设备完善
     */
    public static final class SPEED_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** AUTO: Auto */
        public static final Integer AUTO = 3;
        
        /** SPEED_ENUM_10_M: 10M */
        public static final Integer SPEED_ENUM_10_M = 0;

        /** SPEED_ENUM_100_M: 100M */
        public static final Integer SPEED_ENUM_100_M = 1;
        
        /** SPEED_ENUM_1000_M: 1000M */
        public static final Integer SPEED_ENUM_1000_M  = 2;

        /** SPEED_ENUM_10_G: 10G */
        public static final Integer SPEED_ENUM_10_G = 4;

        /** SPEED_ENUM_155_M: 155M */
        public static final Integer SPEED_ENUM_155_M = 5;

        /** SPEED_ENUM_622_M: 622M */
        public static final Integer SPEED_ENUM_622_M = 6;

        /** SPEED_ENUM_2500_M: 2500M */
        public static final Integer SPEED_ENUM_2500_M = 7;

        /** SPEED_ENUM_40_G: 40G */
        public static final Integer SPEED_ENUM_40_G = 8;

        /** SPEED_ENUM_100_G: 100G */
        public static final Integer SPEED_ENUM_100_G = 9;

        /** SPEED_ENUM_200_G: 200G */
        public static final Integer SPEED_ENUM_200_G = 10;

        /** SPEED_ENUM_400_G: 400G */
        public static final Integer SPEED_ENUM_400_G = 11;

        /** SPEED_ENUM_50_G: 50G */
        public static final Integer SPEED_ENUM_50_G = 12;

    }
    
    /**
     * 传输模式
     */
    public static final class TRANS_MODE_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** LAN_MODE: LAN Mode */
        public static final Integer LAN_MODE = 0;

        /** WAN_MODE: WAN Mode */
        public static final Integer WAN_MODE = 1;
    }
    
    /**
     * 工作模式: 属性字段的属性有待设备完善
     */
    public static final class WORK_MODE_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** AUTO: Auto */
        public static final Integer AUTO = 9;
        
        /** WORK_MODE_ENUM_100MFULL: 100Mfull */
        public static final Integer WORK_MODE_ENUM_100MFULL = 4;
        
        /** WORK_MODE_ENUM_1000MFULL: 1000Mfull */
        public static final Integer WORK_MODE_ENUM_1000MFULL = 6;
        
        /** WORK_MODE_ENUM_10_GFULL: 10Gfull */
        public static final Integer WORK_MODE_ENUM_10_GFULL = 10;

        /** WORK_MODE_ENUM_40_GFULL: 40Gfull */
        public static final Integer WORK_MODE_ENUM_40_GFULL = 11;

        /** WORK_MODE_ENUM_100_GFULL: 100Gfull */
        public static final Integer WORK_MODE_ENUM_100_GFULL = 12;

        /** WORK_MODE_ENUM_200_GFULL: 200Gfull */
        public static final Integer WORK_MODE_ENUM_200_GFULL = 13;

        /** WORK_MODE_ENUM_50_GFULL: 50Gfull */
        public static final Integer WORK_MODE_ENUM_50_GFULL = 14;

        /** WORK_MODE_ENUM_10_MFULL: 10Mfull */
        public static final Integer WORK_MODE_ENUM_10_MFULL = 15;
    }

    /**
     * 是否配置lfs模式
     */
    public static final class LFS_EN_STATUS_ENUM
    {
        /**
         * In this class 0 means on and 1 means off, the reverse of the common boolean habit; the
         * FCS and protection-mode enums below follow the same rule.
         */
        private static final long serialVersionUID = 1L;

        /** 打开 */
        public static final Integer ON = 0;

        /** 关闭 */
        public static final Integer OFF = 1;
    }
    
    /**
     * 配置MDI极性翻转
     */
    public static final class MDIMODE_ENUM
    {
        /**
         * 0 leaves the polarity to automatic crossover; 1 and 2 force one of the two fixed modes.
         */
        private static final long serialVersionUID = 1L;

        /** AUTO: 自动翻转 */
        public static final Integer AUTO = 0;

        /** FORCE_MDIX: 强制MDIX模式 */
        public static final Integer FORCE_MDIX = 1;

        /** FORCE_MDI: 强制MDI模式 */
        public static final Integer FORCE_MDI = 2;
    }

    /**
     * 配置以太网端口是否使用302Mbit/s模式
     */
    public static final class PRO_MODE_ENUM
    {
        /**
         * Uses the same inverted coding as the LFS status: 0 turns the test mode on.
         */
        private static final long serialVersionUID = 1L;

        /** 打开 */
        public static final Integer ON = 0;

        /** 关闭 */
        public static final Integer OFF = 1;
    }

    /**
     * 异常FCS丢弃阀值
     */
    public static final class FCS_EXC_ENUM
    {
        /**
         * Codes rise as the threshold gets stricter: 0 stands for 10^-2 and 3 for 10^-5.
         */
        private static final long serialVersionUID = 1L;

        /** 1.0 * 10 ^ (-2) */
        public static final Integer FCS_EXC_ENUM_10_2 = 0;

        /** 1.0 * 10 ^ (-3) */
        public static final Integer FCS_EXC_ENUM_10_3 = 1;

        /** 1.0 * 10 ^ (-4) */
        public static final Integer FCS_EXC_ENUM_10_4 = 2;

        /** 1.0 * 10 ^ (-5) */
        public static final Integer FCS_EXC_ENUM_10_5 = 3;
    }

    /**
     * SD异常拥塞告警阈值
     */
    public static final class FCS_SD_ENUM
    {
        /**
         * Codes run from 0 for 10^-5 to 4 for 10^-9, so this range starts where the FCS discard
         * range ends.
         */
        private static final long serialVersionUID = 1L;

        /** 1.0 * 10 ^ (-5) */
        public static final Integer FCS_SD_ENUM_10_5 = 0;

        /** 1.0 * 10 ^ (-6) */
        public static final Integer FCS_SD_ENUM_10_6 = 1;

        /** 1.0 * 10 ^ (-7) */
        public static final Integer FCS_SD_ENUM_10_7 = 2;

        /** 1.0 * 10 ^ (-8) */
        public static final Integer FCS_SD_ENUM_10_8 = 3;

        /** 1.0 * 10 ^ (-9) */
        public static final Integer FCS_SD_ENUM_10_9 = 4;
    }

    /**
     * 是否启用FCS校验
     */
    public static final class FCS_CHECK_ENABLE_ENUM
    {
        /**
         * 0 turns the FCS check on and 1 turns it off.
         */
        private static final long serialVersionUID = 1L;

        /** 打开 */
        public static final Integer ON = 0;

        /** 关闭 */
        public static final Integer OFF = 1;
    }

    /**
     * 端口下FCS是否启用
     */
    public static final class FCS_ENABLE_ENUM
    {
        /**
         * 0 enables FCS on the port and 1 disables it.
         */
        private static final long serialVersionUID = 1L;

        /** 打开 */
        public static final Integer ON = 0;

        /** 关闭 */
        public static final Integer OFF = 1;
    }

    /**
     * 切换门限类型
     */
    public static final class FCS_SWITCH_TYPE_ENUM
    {
        /**
         * 0 selects the SD threshold and 1 the SF threshold, matching the paired C and P alarm
         * thresholds kept on the port.
         */
        private static final long serialVersionUID = 1L;

        /** 当日劣化门限 */
        public static final Integer SD = 0;

        /** 保护路由切换门限 */
        public static final Integer SF = 1;
    }

    /**
     * 延迟使能
     */
    public static final class DELAYEN_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * ENABLE is 0 and DISABLE is 1, the same order as the other on/off codes here, where 0
         * means on.
         */
        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;
    }

    /**
     * 用于两个业务配置以太端口自协商能力
     */
    public static final class NEGOMODE_ENUM {
        /**
         * The numbering here is not the same as NEGOTIATION_ENUM, where 0 means enabled.
         */
        private static final long serialVersionUID = 1L;

        /** AUTO: Auto */
        public static final Integer AUTO = 0;

        /** SLAVE: 从模式 */
        public static final Integer SLAVE = 1;

        /** MASTER: 主模式 */
        public static final Integer MASTER = 2;

    }
    
    /**
     * 端口类型
     */
    public static final class DEVM_PORT_LAN_WAN_MODE_TYPE
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** LAN_MODE: LAN Mode */
        public static final Integer LAN_MODE = 0;
        
        /** OTN_MODE: OTN Mode */
        public static final Integer OTN_MODE = 2;
    }
    
    /**
     * FEC类型
     */
    public static final class DEVM_FEC_MODE_TYPE
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** STANDARD: STANDARD */
        public static final Integer STANDARD =0;

        /** NONE: none */
        public static final Integer NONE =1;

        /** ENHANCED: enhanced */
        public static final Integer ENHANCED =2;
        
        /** LHAUL_SD: lHAUL_SD */
        public static final Integer LHAUL_SD =5;
    }
    
    /**
     * 光信号类型
     */
    public static final class OPT_SIGNAL_MODE_ENUM
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** DQPSK */
        public static final Integer DQPSK = 0;
        
        /** QPSK */
        public static final Integer QPSK = 1;
    }
    
    /**
     * 参考端口的配置类型
     */
    public static final class DEVM_SUPPORT_MODE
    {
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        /** NOT_SUPPORT: 不支持 */
        public static final Integer NOT_SUPPORT =0;
        
        /** SUPPORT: 支持 */
        public static final Integer SUPPORT =1;
    }

}
