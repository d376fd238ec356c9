/*
 * Holds the settings for sending test traffic on one MEG: test type (plain test or throughput),
 * send enable, EXP, rate, interval, block flag, payload pattern and packet length, each a boxed
 * value set and read through plain accessors. Four nested classes list the integer codes for
 * interval, testType, pattern and exp. Nothing here checks that a field holds one of those codes,
 * and every field stays null until its setter runs. getFeatureName reports FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 单通道业务丢包测试类
 * 
 */
public class TestSend extends VmfMO
{
    /** 序列号 */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key constant holds the exact field name, for example PKT_LENGTH is "pktLength" and
     * BLOCK_FLAG is "blockFlag".
     */
    public static final String MEG_NAME = "megName";
    
    public static final String TEST_TYPE = "testType";
    
    public static final String SEND_ENABLE = "sendEnable";
    
    public static final String EXP = "exp";
    
    public static final String RATE = "rate";
    
    public static final String INTERVAL = "interval";
    
    public static final String BLOCK_FLAG = "blockFlag";
    
    public static final String PATTERN = "pattern";
    
    public static final String PKT_LENGTH = "pktLength";
    
    private String megName;
    
    /**是测试 还是 吞吐量测试*/
    private Integer testType;
    
    /**
     * Boxed Boolean, so it has three states: true, false and null when never set.
     */
    private Boolean sendEnable;
    
    private Integer exp;
    
    /**
     * rate and pktLength are Long, while exp, interval, testType and pattern hold Integer codes.
     */
    private Long rate;
    
    private Integer interval;
    
    /**
     * Boxed Boolean like sendEnable; read it with Boolean.TRUE.equals to treat null as false.
     */
    private Boolean blockFlag;
    
    private Integer pattern;
    
    private Long pktLength;
    
    /**
     * @return megName
     */
    public String getMegName()
    {
        return megName;
    }
    
    /**
     * @param megName 要设置的megName
     */
    public void setMegName(String megName)
    {
        this.megName = megName;
    }
    
    /**
     * @return testType
     */
    public Integer getTestType()
    {
        // Returns a TEST_TYPE_ENUM code, or null when unset.
        return testType;
    }
    
    /**
     * @param testType 要设置的testType
     */
    public void setTestType(Integer testType)
    {
        this.testType = testType;
    }
    
    /**
     * @return rate
     */
    public Long getRate()
    {
        return rate;
    }
    
    /**
     * @param rate 要设置的rate
     */
    public void setRate(Long rate)
    {
        this.rate = rate;
    }
    
    /**
     * @return blockFlag
     */
    public Boolean getBlockFlag()
    {
        return blockFlag;
    }
    
    /**
     * @param blockFlag 要设置的blockFlag
     */
    public void setBlockFlag(Boolean blockFlag)
    {
        this.blockFlag = blockFlag;
    }
    
    /**
     * @return pktLength
     */
    public Long getPktLength()
    {
        return pktLength;
    }
    
    /**
     * @param pktLength 要设置的pktLength
     */
    public void setPktLength(Long pktLength)
    {
        this.pktLength = pktLength;
    }
    
    /**
     * @return pattern
     */
    public Integer getPattern()
    {
        return pattern;
    }
    
    /**
     * @param pattern 要设置的pattern
     */
    public void setPattern(Integer pattern)
    {
        this.pattern = pattern;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }
    
    /**
     * @return sendEnable
     */
    public Boolean getSendEnable()
    {
        return sendEnable;
    }
    
    /**
     * @param sendEnable 要设置的sendEnable
     */
    public void setSendEnable(Boolean sendEnable)
    {
        this.sendEnable = sendEnable;
    }
    
    /**
     * 获取interval
     * 
     * @return interval interval
     */
    public Integer getInterval()
    {
        return interval;
    }
    
    /**
     * 设置interval
     * 
     * @param interval interval
     */
    public void setInterval(Integer interval)
    {
        this.interval = interval;
    }
    
    /**
     * 获取exp
     * 
     * @return exp exp
     */
    public Integer getExp()
    {
        return exp;
    }
    
    /**
     * 设置exp
     * 
     * @param exp exp
     */
    public void setExp(Integer exp)
    {
        this.exp = exp;
    }
    
    /**
     * Interval codes run 1 to 7 in rising duration, from INTERVAL3_3MS at code 1 to
     * INTERVAL600000MS at code 7; they differ from StartLb, where 1000 ms is code 2 rather than 4.
     */
    public static final class INTERVAL_ENUM
    {
        
        /** 序列号 */
        private static final long serialVersionUID = 1L;
        
        public static final Integer INTERVAL3_3MS = 1;
        
        public static final Integer INTERVAL10MS = 2;
        
        public static final Integer INTERVAL100MS = 3;
        
        public static final Integer INTERVAL1000MS = 4;
        
        public static final Integer INTERVAL10000MS = 5;
        
        public static final Integer INTERVAL60000MS = 6;
        
        public static final Integer INTERVAL600000MS = 7;
        
    }
    
    /**
     * Codes for testType: 0 for TEST and 1 for THROUGHPUT.
     */
    public static final class TEST_TYPE_ENUM
    {
        
        /** 序列号 */
        private static final long serialVersionUID = 1L;
        
        public static final Integer TEST = 0;
        
        public static final Integer THROUGHPUT = 1;
        
    }
    
    /**
     * Pattern codes 0 to 3: even codes are the WITHOUT_CRC_32 variants and odd codes the
     * WITH_CRC_32 ones, so within each pair the low bit picks the CRC choice.
     */
    public static final class PATTERN_ENUM
    {
        
        /** 序列号 */
        private static final long serialVersionUID = 1L;
        
        public static final Integer NULL_SIGNAL_WITHOUT_CRC_32 = 0;
        
        public static final Integer NULL_SIGNAL_WITH_CRC_32 = 1;
        
        public static final Integer PRBS_2_31_1_WITHOUT_CRC_32 = 2;
        
        public static final Integer PRBS_2_31_1_WITH_CRC_32 = 3;
        
    }
    
    /**
     * EXP codes 0 to 7 plus 255; boxing 255 is not guaranteed to yield the same Integer object
     * each time, so compare exp with EXP255 through equals, not ==.
     */
    public static final class EXP_ENUM
    {
        
        /** 序列号 */
        private static final long serialVersionUID = 1L;
        
        public static final Integer EXP0 = 0;
        
        public static final Integer EXP1 = 1;
        
        public static final Integer EXP2 = 2;
        
        public static final Integer EXP3 = 3;
        
        public static final Integer EXP4 = 4;
        
        public static final Integer EXP5 = 5;
        
        public static final Integer EXP6 = 6;
        
        public static final Integer EXP7 = 7;
        
        public static final Integer EXP255 = 255;
        
    }
    
}
