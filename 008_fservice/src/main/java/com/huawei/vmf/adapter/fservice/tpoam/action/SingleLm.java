/*
 * Holds the inputs of a single-ended loss test on one MEG: the MEG name, packet count, send
 * interval and EXP value, exposed through plain getters and setters. Numeric fields are boxed and
 * stay null until set, and getFeatureName reports FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.action;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 单端丢包测试实例,Adapter定义的model来源于WEB , OperationMO的名字不可变动。
 * 必须继承OperationMO,并定义featureName , 当operationMO中的属性有特定的值域时必须定义其值域 。
 * 但是，字符型枚举在实例中定义，整型和浮点型则需在后面再定义一个静态类。
 */
public class SingleLm extends VmfMO
{
    /** serial number */
    private static final long serialVersionUID = 1L;
    
    /**
     * Key constants hold the exact field names, so SLM_COUNT equals "slmCount".
     */
    public static final String MEG_NAME = "megName";
    
    public static final String SLM_COUNT = "slmCount";
    
    public static final String SLM_INTERVAL = "slmInterval";
    
    public static final String SLM_EXP = "slmExp";
    
    /** 测试实例所属的MEG */
    private String megName;
    
    /** 测试报文个数 */
    private Integer slmCount;
    
    /** 发送报文的时间间隔 */
    private Integer slmInterval;
    
    /** 测试EXP值 */
    private Integer slmExp;
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
        
    }
    
    public String getMegName()
    {
        return megName;
    }
    
    public void setMegName(String srcMegName)
    {
        this.megName = srcMegName;
    }
    
    public Integer getSlmCount()
    {
        return slmCount;
    }
    
    public void setSlmCount(Integer srcSlmCount)
    {
        this.slmCount = srcSlmCount;
    }
    
    public Integer getSlmInterval()
    {
        return slmInterval;
    }
    
    public void setSlmInterval(Integer srcSlmInterval)
    {
        this.slmInterval = srcSlmInterval;
    }
    
    public Integer getSlmExp()
    {
        return slmExp;
    }
    
    public void setSlmExp(Integer srcSlmExp)
    {
        this.slmExp = srcSlmExp;
    }
    
    /**
     * Interval codes for slmInterval start at 0: INTERVAL1000MS is 0 and INTERVAL10000MS is 1,
     * whereas OneWayDm uses 4 and 5 for the same spans, so a code from one class does not carry
     * over to another.
     */
    public static final class SLM_INTERVAL_ENUM
    {
        
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        
        public static final Integer INTERVAL1000MS = 0;
        
        public static final Integer INTERVAL10000MS = 1;
        
    }
    
}
