/*
 * Carries a test ID, an interval code and a count for a two-way delay test, reported under
 * FeatureName.Y1731. Equality is inherited unchanged from VmfMO.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 
 * 启动y1731单端时延测试
 *
 */
public class TwoWayDM extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String TEST_ID = "testId";
    
    public static final String INTERVAL = "interval";
    
    public static final String COUNT = "count";

    private Long testId;

    // 见INTERVAL_ENUM
    private Integer interval;

    private Long count;

    public void setTestId(Long testId)
    {
        this.testId = testId;
    }

    public Long getTestId()
    {
        return testId;
    }


    /**
     * Any Integer is stored without a check. The defined codes are INTERVAL_ENUM.INTERVAL1000MS
     * (0) and INTERVAL10000MS (1), not millisecond values, so pass 0 rather than 1000.
     */
    public void setInterval(Integer interval)
    {
        this.interval = interval;
    }

    public Integer getInterval()
    {
        return interval;
    }

    /**
     * count is a Long and is stored without any range or null check.
     */
    public void setCount(Long count)
    {
        this.count = count;
    }

    public Long getCount()
    {
        return count;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }

    public static final class INTERVAL_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer INTERVAL1000MS = 0;

        public static final Integer INTERVAL10000MS = 1;
    }
}
