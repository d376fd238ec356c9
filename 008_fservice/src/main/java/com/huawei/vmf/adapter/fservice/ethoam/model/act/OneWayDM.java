/*
 * Holds a test id, an interval code and a packet count as a mutable VmfMO bean with plain
 * accessors, reporting FeatureName.Y1731. INTERVAL_ENUM gives the interval codes. Its field layout
 * is the same as SingleLM's, but the two classes share no code.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class OneWayDM extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    private Long testId;
    
    /**
     * Boxed and null until set. setInterval takes any Integer, not only the codes 0 and 1.
     */
    private Integer interval;
    
    private Long count;
    
    public static final String TEST_ID = "testId";
    
    public static final String INTERVAL = "interval";
    
    public static final String COUNT = "count";
    
    /**
     * Boxed Integer constants, not a Java enum; compare them with equals.
     */
    public static final class INTERVAL_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * 报文间隔1s
         */
        public static final Integer INTERVAL1000MS = 0;
        
        /**
         * 报文间隔10s
         */
        public static final Integer INTERVAL10000MS = 1;
    }
    
    /**
     * 测试指针
     */
    public void setTestId(Long testId)
    {
        this.testId = testId;
    }
    
    /**
     * 测试指针
     */
    public Long getTestId()
    {
        return this.testId;
    }
    
    /**
     * 发送报文间隔，取值见INTERVAL_ENUM
     */
    public void setInterval(Integer interval)
    {
        this.interval = interval;
    }
    
    /**
     * 发送报文间隔，取值见INTERVAL_ENUM
     */
    public Integer getInterval()
    {
        return this.interval;
    }
    
    /**
     * 发送报文个数
     */
    public void setCount(Long count)
    {
        this.count = count;
    }
    
    /**
     * 发送报文个数
     */
    public Long getCount()
    {
        return this.count;
    }

    /**
     * Constant per class and independent of the fields.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
}
