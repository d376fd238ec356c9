/*
 * Holds the settings for a two-way DM run on one MEG: the MEG name, count, EXP, interval, packet
 * size, pad value and a timestamp flag, each a boxed value set and read through plain accessors.
 * It mirrors OneWayDm field for field, with twoDm in place of oneDm, and adds twoDmTimestamp.
 * TWO_DM_INTERVAL_ENUM and TWO_DM_PAD_VALUE_ENUM give the integer codes for interval and pad
 * value, and getFeatureName reports FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 
 * 执行双向DM时的属性，Adapter定义的model来源于WEB , OperationMO的名字不可变动。
 * 必须继承OperationMO,并定义featureName , 当operationMO中的属性有特定的值域时必须定义其值域 。
 * 但是，字符型枚举在实例中定义，整型和浮点型则需在后面再定义一个静态类。
 * 
 */
public class TwoWayDm extends VmfMO
{
    
    /** serial number */
    private static final long serialVersionUID = 1L;
    
    /**
     * Key constants hold the exact field names; TWODM_TIMESTAMP is "twoDmTimestamp", the only key
     * for a Boolean field here.
     */
    public static final String MEG_NAME = "megName";
    
    public static final String TWODM_COUNT = "twoDmCount";
    
    public static final String TWODM_EXP = "twoDmExp";
    
    public static final String TWODM_INTERVAL = "twoDmInterval";
    
    public static final String TWODM_PACKETSIZE = "twoDmPacketSize";
    
    public static final String TWODM_PADVALUE = "twoDmPadValue";
    
    public static final String TWODM_TIMESTAMP = "twoDmTimestamp";
    
    /** 测试实例所属的MEG */
    private String megName;
    
    /** 响应报文个数 */
    private Integer twoDmCount;
    
    /** exp值 */
    private Integer twoDmExp;
    
    
    /** 响应报文时间间隔 */
    private Integer twoDmInterval;
    
    /**
     * Packet size as a boxed Integer, null until setTwoDmPacketSize runs; no range is enforced
     * here.
     */
    private Integer twoDmPacketSize;
    
    /** 空值填充 */
    private Integer twoDmPadValue;
    
    /**
     * Boxed Boolean, so null stands for never set alongside true and false; read it with
     * Boolean.TRUE.equals to avoid a NullPointerException on unboxing.
     */
    private Boolean twoDmTimestamp;
    
    /**
     * Same codes as OneWayDm's interval holder: 4 is 1000 ms and 5 is 10000 ms, declared largest
     * first.
     */
    public static final class TWO_DM_INTERVAL_ENUM
    {
        
        /** serial number */
        private static final long serialVersionUID = 1L;
        
        public static final Integer INTERVAL10000MS = 5;
        
        public static final Integer INTERVAL1000MS = 4;
        
    }
    
    /**
     * Pad-value codes 0 and 1, the same values as OneWayDm.ONE_DM_PAD_VALUE_ENUM but in a separate
     * class.
     */
    public static final class TWO_DM_PAD_VALUE_ENUM
    {
        
        /** serial number */
        private static final long serialVersionUID = 1L;
        
        public static final Integer PADDINGVALUE0 = 0;
        
        public static final Integer PADDINGVALUE1 = 1;
        
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }
    
    /**
     * @return 返回 megName。
     */
    public String getMegName()
    {
        return megName;
    }
    
    /**
     * @return 返回 twoDmCount。
     */
    public Integer getTwoDmCount()
    {
        // Returns null until setTwoDmCount runs; unboxing that null into an int throws
        // NullPointerException.
        return twoDmCount;
    }
    
    /**
     * @return 返回 twoDmExp。
     */
    public Integer getTwoDmExp()
    {
        return twoDmExp;
    }
    
    /**
     * @return 返回 twoDmInterval。
     */
    public Integer getTwoDmInterval()
    {
        return twoDmInterval;
    }
    
    /**
     * @return 返回 twoDmPacketSize。
     */
    public Integer getTwoDmPacketSize()
    {
        return twoDmPacketSize;
    }
    
    /**
     * @return 返回 twoDmPadValue。
     */
    public Integer getTwoDmPadValue()
    {
        return twoDmPadValue;
    }
    
    /**
     * @return 返回 twoDmTimestamp。
     */
    public Boolean getTwoDmTimestamp()
    {
        return twoDmTimestamp;
    }
    
    /**
     * @param megName 对megName进行赋值。
     */
    public void setMegName(String megName)
    {
        this.megName = megName;
    }
    
    /**
     * @param twoDmCount 对twoDmCount进行赋值。
     */
    public void setTwoDmCount(Integer twoDmCount)
    {
        this.twoDmCount = twoDmCount;
    }
    
    /**
     * @param twoDmExp 对twoDmExp进行赋值。
     */
    public void setTwoDmExp(Integer twoDmExp)
    {
        this.twoDmExp = twoDmExp;
    }
    
    /**
     * @param twoDmInterval 对twoDmInterval进行赋值。
     */
    public void setTwoDmInterval(Integer twoDmInterval)
    {
        this.twoDmInterval = twoDmInterval;
    }
    
    /**
     * @param twoDmPacketSize 对twoDmPacketSize进行赋值。
     */
    public void setTwoDmPacketSize(Integer twoDmPacketSize)
    {
        this.twoDmPacketSize = twoDmPacketSize;
    }
    
    /**
     * @param twoDmPadValue 对twoDmPadValue进行赋值。
     */
    public void setTwoDmPadValue(Integer twoDmPadValue)
    {
        this.twoDmPadValue = twoDmPadValue;
    }
    
    /**
     * @param twoDmTimestamp 对twoDmTimestamp进行赋值。
     */
    public void setTwoDmTimestamp(Boolean twoDmTimestamp)
    {
        this.twoDmTimestamp = twoDmTimestamp;
    }
    
}
