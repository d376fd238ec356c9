/*
 * Holds the settings for a one-way DM run on one MEG: the MEG name plus count, EXP, interval,
 * packet size and pad value, each set and read through plain accessors. Every numeric field is a
 * boxed Integer that starts as null, so an unset setting stays distinct from zero. The two nested
 * holders list the integer codes that the interval and pad-value fields take, and getFeatureName
 * reports FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 
 * 执行单向DM时的属性，Adapter定义的model来源于WEB ,
 * OperationMO的名字不可变动。 必须继承OperationMO,并定义featureName ,
 * 当operationMO中的属性有特定的值域时必须定义其值域 。
 * 但是，字符型枚举在实例中定义，整型和浮点型则需在后面再定义一个静态类。
 * 
 */

public class OneWayDm extends VmfMO
{
    
    /** RSID */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key constant below holds exactly the name of its field, for example ONEDM_PACKETSIZE is
     * "oneDmPacketSize"; keep key and field spelled alike.
     */
    public static final String MEG_NAME = "megName";
    
    public static final String ONEDM_COUNT = "oneDmCount";
    
    public static final String ONEDM_EXP = "oneDmExp";
    
    public static final String ONEDM_INTERVAL = "oneDmInterval";
    
    public static final String ONEDM_PACKETSIZE = "oneDmPacketSize";
    
    public static final String ONEDM_PADVALUE = "oneDmPadValue";
    
    /** 测试实例所属的MEG */
    private String megName;
    
    /** 报文个数 */
    private Integer oneDmCount;
    
    /** Exp域的值 */
    private Integer oneDmExp;
    
    /** 报文发送的时间间隔*/
    private Integer oneDmInterval;
    
    /** 报文长度 */
    private Integer oneDmPacketSize;
    
    /** 报文长度不足时填充的数 */
    private Integer oneDmPadValue;
    
    /**
     * Interval codes for oneDmInterval: 4 stands for 1000 ms and 5 for 10000 ms, declared largest
     * first; other classes in this package give the same spans different codes, so codes do not
     * carry over between classes.
     */
    public static final class ONE_DM_INTERVAL_ENUM
    {
        
        /** RSID */
        private static final long serialVersionUID = 1L;
        
        public static final Integer INTERVAL10000MS = 5;
        
        public static final Integer INTERVAL1000MS = 4;
        
    }
    
    /**
     * Pad-value codes for oneDmPadValue, 0 and 1; setOneDmPadValue accepts any Integer, so nothing
     * here limits the field to these two.
     */
    public static final class ONE_DM_PAD_VALUE_ENUM
    {
        
        /** RSID */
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
     * @return 返回 oneDmCount。
     */
    public Integer getOneDmCount()
    {
        // Returns null until setOneDmCount is called; unboxing that null into an int throws
        // NullPointerException.
        return oneDmCount;
    }
    
    /**
     * @return 返回 oneDmExp。
     */
    public Integer getOneDmExp()
    {
        return oneDmExp;
    }
    
    /**
     * @return 返回 oneDmInterval。
     */
    public Integer getOneDmInterval()
    {
        return oneDmInterval;
    }
    
    /**
     * @return 返回 oneDmPacketSize。
     */
    public Integer getOneDmPacketSize()
    {
        return oneDmPacketSize;
    }
    
    /**
     * @return 返回 oneDmPadValue。
     */
    public Integer getOneDmPadValue()
    {
        return oneDmPadValue;
    }
    
    /**
     * @param megName 对megName进行赋值。
     */
    public void setMegName(String megName)
    {
        this.megName = megName;
    }
    
    /**
     * @param oneDmCount 对oneDmCount进行赋值。
     */
    public void setOneDmCount(Integer oneDmCount)
    {
        this.oneDmCount = oneDmCount;
    }
    
    /**
     * @param oneDmExp 对oneDmExp进行赋值。
     */
    public void setOneDmExp(Integer oneDmExp)
    {
        this.oneDmExp = oneDmExp;
    }
    
    /**
     * @param oneDmInterval 对oneDmInterval进行赋值。
     */
    public void setOneDmInterval(Integer oneDmInterval)
    {
        this.oneDmInterval = oneDmInterval;
    }
    
    /**
     * @param oneDmPacketSize 对oneDmPacketSize进行赋值。
     */
    public void setOneDmPacketSize(Integer oneDmPacketSize)
    {
        this.oneDmPacketSize = oneDmPacketSize;
    }
    
    /**
     * @param oneDmPadValue 对oneDmPadValue进行赋值。
     */
    public void setOneDmPadValue(Integer oneDmPadValue)
    {
        this.oneDmPadValue = oneDmPadValue;
    }
    
}
