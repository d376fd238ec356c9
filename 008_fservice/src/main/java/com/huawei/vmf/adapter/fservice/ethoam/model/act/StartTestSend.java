/*
 * Carries the settings for starting the sending side of a test, reported under FeatureName.Y1731.
 * These are the MD and MA names, the local MEP ID, the remote MEP by ID and MAC, and traffic
 * settings: mode, rate, priority, packet size, pattern, out-of-service flag and LCK level. Only
 * the five endpoint fields, together with VmfMO's own comparison, decide equality and hashing; the
 * traffic settings do not. So two requests to the same remote MEP at different rates compare
 * equal. Setters store values unchecked, and the coded fields take the Integer constants of
 * MODE_ENUM and PATTERN_ENUM.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 *
 * 启动SmartDC测试
 *
 */
public class StartTestSend extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String MD_NAME = "mdName";
    
    public static final String MA_NAME = "maName";
    
    public static final String MEP_ID = "mepId";
    
    public static final String RMEP_ID = "rmepId";
    
    /**
     * Like the other keys, this value spells the field name exactly, including the upper-case MAC
     * in rmepMAC.
     */
    public static final String RMEP_MAC = "rmepMAC";
    
    public static final String MODE = "mode";
    
    public static final String RATE_VALUE = "rateValue";
    
    public static final String PRIORITY = "priority";
    
    public static final String PACKET_SIZE = "packetSize";
    
    public static final String PATTERN = "pattern";
    
    public static final String OUT_OF_SERVICE = "outOfService";
    
    public static final String LCK_LEVEL = "lckLevel";

    /**
     * Codes for the mode field: 0 for one-way and 1 for two-way. They are boxed Integers, so
     * compare them with equals.
     */
    public static final class MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer ONE_WAY = 0;
        
        public static final Integer TWO_WAY = 1;
    }
    
    /**
     * Codes for the pattern field, numbered 0 through 7. Only the ZERO and PRBS families have both
     * a no-CRC and a with-CRC code.
     */
    public static final class PATTERN_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer ZERO_NO_CRC = 0;
        
        public static final Integer ZERO_WITH_CRC = 1;
        
        public static final Integer PRBS_NO_CRC = 2;
        
        public static final Integer PRBS_WITH_CRC = 3;
        
        public static final Integer PATTERN_ENUM_55_NO_CRC = 4;
        
        public static final Integer AA_NO_CRC = 5;
        
        public static final Integer FF_NO_CRC = 6;
        
        public static final Integer MULTI_FLOW = 7;
    }
    
    /**
     * After the superclass and class checks, only mdName, maName, mepId, rmepId and rmepMAC are
     * compared. The MAC string is matched exactly, so the same address written in another case or
     * with other separators counts as different.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StartTestSend other = (StartTestSend) obj;
        return Objects.equals(mdName, other.mdName) && Objects.equals(maName, other.maName)
            && Objects.equals(mepId, other.mepId) && Objects.equals(rmepId, other.rmepId)
            && Objects.equals(rmepMAC, other.rmepMAC);
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    public Integer getLckLevel()
    {
        return lckLevel;
    }
    
    public String getMaName()
    {
        return maName;
    }
    
    public String getMdName()
    {
        return mdName;
    }
    
    public Integer getMepId()
    {
        return mepId;
    }
    
    public Integer getMode()
    {
        return mode;
    }
    
    public Boolean getOutOfService()
    {
        return outOfService;
    }
    
    public Integer getPacketSize()
    {
        return packetSize;
    }
    
    public Integer getPattern()
    {
        return pattern;
    }
    
    public Integer getPriority()
    {
        return priority;
    }
    
    /**
     * rateValue is the only Long field, so it can hold rates beyond the Integer range.
     */
    public Long getRateValue()
    {
        return rateValue;
    }
    
    public Integer getRmepId()
    {
        return rmepId;
    }
    
    public String getRmepMAC()
    {
        return rmepMAC;
    }
    
    /**
     * Hashes the same five fields that equals compares, each step being result = 31 * result +
     * hash with 0 for null. With all five null, the result is 31^5 = 28629151 times
     * super.hashCode(), wrapping on int overflow.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((mdName == null) ? 0 : mdName.hashCode());
        result = prime * result + ((maName == null) ? 0 : maName.hashCode());
        result = prime * result + ((mepId == null) ? 0 : mepId.hashCode());
        result = prime * result + ((rmepId == null) ? 0 : rmepId.hashCode());
        result = prime * result + ((rmepMAC == null) ? 0 : rmepMAC.hashCode());
        return result;
    }
    
    public void setLckLevel(Integer lckLevel)
    {
        this.lckLevel = lckLevel;
    }
    
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }
    
    public void setMode(Integer mode)
    {
        this.mode = mode;
    }
    
    /**
     * The Boolean may be left null, which gives a third state besides true and false.
     */
    public void setOutOfService(Boolean outOfService)
    {
        this.outOfService = outOfService;
    }
    
    public void setPacketSize(Integer packetSize)
    {
        this.packetSize = packetSize;
    }
    
    public void setPattern(Integer pattern)
    {
        this.pattern = pattern;
    }
    
    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }

    public void setRateValue(Long rateValue)
    {
        this.rateValue = rateValue;
    }

    public void setRmepId(Integer rmepId)
    {
        this.rmepId = rmepId;
    }

    public void setRmepMAC(String rmepMAC)
    {
        this.rmepMAC = rmepMAC;
    }

    private String mdName;

    private String maName;
    
    private Integer mepId;
    
    // 见MODE_ENUM
    private Integer mode;
    
    private Long rateValue;
    
    private Integer priority;
    
    private Integer packetSize;
    
    // 见PATTERN_ENUM
    
    private Integer pattern;
    
    private Boolean outOfService;
    
    private Integer lckLevel;
    
    private Integer rmepId;
    
    private String rmepMAC;
    
}
