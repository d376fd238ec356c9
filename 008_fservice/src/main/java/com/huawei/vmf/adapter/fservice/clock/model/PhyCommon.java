/*
 * A clock-sync managed object holding Ethernet clock source settings as boxed integer codes: SSM
 * control, frequency-check switch, wait-to-restore time and time-of-day protocol. The nested final
 * classes pair device-side code sets with NORTH_ variants that reuse the same numbers and add
 * INVALID (-1). Neither equals nor hashCode is overridden, so identity is whatever VmfMO defines.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 时钟源以太网时钟
 * 
 */
public class PhyCommon extends VmfMO
{
    private static final long serialVersionUID = 7518949338739714325L;

    /**
     * 链路指定是否为故障。0：正常；1：故障
     */
    public static final String PHY_SSM_CTRL = "phySsmCtrl";

    /**
     * 是否启动频率监测功能；频率监测用于检测频率是否偏离最大范围
     */
    public static final String PHY_FREQ_CHECK_ENABLE = "phyFreqCheckEnable";

    /**
     * tod解析协议
     */
    public static final String CLOCK_TOD_PROTOCOL = "clockTodProtocol";
    
    /**
     * 链路故障恢复正常后等待检查时间
     */
    public static final String PHY_WTR_TIME = "phyWtrTime";

    private Integer phySsmCtrl;

    private Integer phyFreqCheckEnable;

    private Integer phyWtrTime;

    private Integer clockTodProtocol;

    public Integer getPhyFreqCheckEnable()
    {
        return phyFreqCheckEnable;
    }

    public void setPhyFreqCheckEnable(Integer phyFreqCheckEnable)
    {
        this.phyFreqCheckEnable = phyFreqCheckEnable;
    }

    public Integer getPhyWtrTime()
    {
        return phyWtrTime;
    }

    public void setPhyWtrTime(Integer phyWtrTime)
    {
        this.phyWtrTime = phyWtrTime;
    }

    public Integer getClockTodProtocol()
    {
        return clockTodProtocol;
    }

    public void setClockTodProtocol(Integer clockTodProtocol)
    {
        this.clockTodProtocol = clockTodProtocol;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.CLOCKSYNC;
    }

    public Integer getPhySsmCtrl()
    {
        return phySsmCtrl;
    }

    public void setPhySsmCtrl(Integer phySsmCtrl)
    {
        this.phySsmCtrl = phySsmCtrl;
    }

    /**
     * SSM control codes are inverted: TRUE is 0 and FALSE is 1, in line with the key comment where
     * 0 means normal.
     */
    public static final class PHY_SSM_CTRL_ENUM
    {
        public static final Integer TRUE = 0;

        public static final Integer FALSE = 1;
    }
    /**
     * Shares ON 0 and OFF 1 with the device-side codes and adds INVALID -1.
     */
    public static final class NORTH_PHY_SSM_CTRL_ENUM
    {
        public static final Integer ON = 0;

        public static final Integer OFF = 1;
        
        public static final Integer INVALID = -1;
    }
    
    /**
     * Frequency check uses 1 and 2 rather than 1 and 0; a stored 0 matches neither constant.
     */
    public static final class PHY_FREQ_CHECK_ENABLE_ENUM
    {
        public static final Integer TRUE = 1;

        public static final Integer FALSE = 2;
    }
    public static final class NORTH_PHY_FREQ_CHECK_ENABLE_ENUM
    {
        public static final Integer ENABLE = 1;

        public static final Integer DISABLE = 2;

        public static final Integer INVALID = -1;
    }
    
    /**
     * TOD protocol codes run from 1 to 4, plus INVALID -1; there is no constant for 0.
     */
    public static final class CLOCK_TOD_PROTOCOL_ENUM
    {
        public static final Integer INVALID = -1;

        public static final Integer NMEA = 1;
        
        public static final Integer UBX = 2;
        
        public static final Integer NONE = 3;
        
        public static final Integer CCSA = 4;
    }
}
