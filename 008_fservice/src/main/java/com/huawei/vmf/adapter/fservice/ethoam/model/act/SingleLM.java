/*
 * Holds a test id, an interval code and a packet count as a mutable VmfMO bean with plain
 * accessors, reporting FeatureName.Y1731. INTERVAL_ENUM gives the codes for interval. No equals or
 * hashCode override exists, so equality is VmfMO's alone.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class SingleLM extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * 测试指针
     */
    private Long testId;
    
    /**
     * 发送报文间隔，取值见INTERVAL_ENUM
     */
    private Integer interval;
    
    /**
     * 发送报文个数
     */
    private Long count;
    
    /**
     * Each key spells its field name exactly, e.g. TEST_ID is "testId".
     */
    public static final String TEST_ID = "testId";
    
    public static final String INTERVAL = "interval";
    
    public static final String COUNT = "count";
    
    /**
     * Uses the same 0 and 1 codes as OneWayDM.INTERVAL_ENUM, as a separate copy that must be kept
     * in step.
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
    
    public void setTestId(Long testId)
    {
        this.testId = testId;
    }
    
    public Long getTestId()
    {
        return this.testId;
    }
    
    public void setInterval(Integer interval)
    {
        this.interval = interval;
    }
    
    public Integer getInterval()
    {
        return this.interval;
    }
    
    public void setCount(Long count)
    {
        this.count = count;
    }
    
    public Long getCount()
    {
        return this.count;
    }

    /**
     * Reported for every instance, regardless of the field values.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
}
