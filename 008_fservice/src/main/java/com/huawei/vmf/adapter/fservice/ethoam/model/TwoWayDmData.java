/*
 * Holds one two-way DM sample for the Y1731 feature: testId, index and testindex as Longs, an
 * errorInfo code, and delay and jitter kept as strings with no parsing here. equals and hashCode
 * use the parent's result plus testId and testindex. index, errorInfo and the measurements do not
 * count, so samples that differ only there compare equal.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TwoWayDmData extends VmfMO
{

    private static final long serialVersionUID = 1L;

    public static final String TEST_ID = "testId";

    /**
     * TEST_INDEX holds "index", the name of the index field, while TESTINDEX below holds
     * "testindex"; despite their similar names the two constants refer to different fields.
     */
    public static final String TEST_INDEX = "index";

    public static final String TESTINDEX = "testindex";

    public static final String ERROR_INFO = "errorInfo";

    public static final String TWO_WAY_DELAY = "twoWayDelay";

    public static final String TWO_WAY_JITTER = "twoWayJitter";

    /**
     * 配置索引
     */
    private Long testId;

    /**
     * Not part of equals or hashCode, unlike testindex.
     */
    private Long index;

    /**
     * 配置索引
     */
    private Long testindex;

    /**
     * 差错信息
     */
    private Integer errorInfo;

    /**
     * 往返时延
     */
    private String twoWayDelay;

    /**
     * 往返抖动
     */
    private String twoWayJitter;

    public void setTestId(Long testId)
    {
        this.testId = testId;
    }

    public Long getTestId()
    {
        return testId;
    }

    public void setIndex(Long index)
    {
        this.index = index;
    }

    public Long getIndex()
    {
        return index;
    }

    public void setTestindex(Long testindex)
    {
        this.testindex = testindex;
    }

    public Long getTestindex()
    {
        return testindex;
    }

    public void setErrorInfo(Integer errorInfo)
    {
        this.errorInfo = errorInfo;
    }

    public Integer getErrorInfo()
    {
        return errorInfo;
    }

    public void setTwoWayDelay(String twoWayDelay)
    {
        this.twoWayDelay = twoWayDelay;
    }

    public String getTwoWayDelay()
    {
        return twoWayDelay;
    }

    public void setTwoWayJitter(String twoWayJitter)
    {
        this.twoWayJitter = twoWayJitter;
    }

    public String getTwoWayJitter()
    {
        return twoWayJitter;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }

    /**
     * <默认构造函数>
     */
    public TwoWayDmData()
    {
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Combines testId, then testindex, as equals does; with both null and parent hash h the
        // result is 31·31·h = 961·h.
        int result = super.hashCode();
        result = prime * result + ((testId == null) ? 0 : testId.hashCode());
        result = prime * result + ((testindex == null) ? 0 : testindex.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!super.equals(obj))
        {
            return false;
        }
        if(getClass() != obj.getClass())
        {
            return false;
        }
        TwoWayDmData other = (TwoWayDmData)obj;
        // Because of the exact-class check above, a subclass object is never equal to this type;
        // nulls match nulls through Objects.equals.
        return Objects.equals(testId, other.testId) && Objects.equals(testindex, other.testindex);
    }

    /**
     * Codes for errorInfo: VALID is 0, and the nonzero INVALID_LOSS (1) and INVALID_DELAY (2) mark
     * the two invalid kinds.
     */
    public static final class ERROR_INFO_ENUM
    {
        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1L;

        public static final Integer VALID = 0;

        public static final Integer INVALID_LOSS = 1;

        public static final Integer INVALID_DELAY = 2;
    }

}
