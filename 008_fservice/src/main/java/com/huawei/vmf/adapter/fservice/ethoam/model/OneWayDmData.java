/*
 * Carries one row of a one-way delay test: testId, index and testindex as Long, an Integer
 * errorInfo code, and the delay and jitter as strings. Each public String constant holds the exact
 * name of one field. Identity rests on testId and testindex, on top of whatever VmfMO's equals and
 * hashCode compare. Two rows with the same key pair but different delay, jitter or index therefore
 * count as equal. It reports FeatureName.Y1731.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class OneWayDmData extends VmfMO
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
    
    /**
     * testId
     */
    public static final String TEST_ID = "testId";
    
    /**
     * index
     */
    public static final String INDEX = "index";
    
    /**
     * testindex
     */
    public static final String TESTINDEX = "testindex";
    
    /**
     * errorInfo
     */
    public static final String ERROR_INFO = "errorInfo";
    
    /**
     * oneWayDelay
     */
    public static final String ONE_WAY_DELAY = "oneWayDelay";
    
    /**
     * oneWayJitter
     */
    public static final String ONE_WAY_JITTER = "oneWayJitter";
    
    /**
     * Part of the identity key with testindex; changing either one while the object sits in a
     * HashSet or serves as a HashMap key leaves it in the wrong bucket.
     */
    private Long testId;
    
    private Long index;
    
    private Long testindex;
    
    /**
     * ERROR_INFO_ENUM lists codes 0, 1 and 2 for this field; the setter stores any Integer,
     * including null, without checking it.
     */
    private Integer errorInfo;
    
    /**
     * Delay and jitter are kept as raw strings; no numeric parsing or range check happens in this
     * class.
     */
    private String oneWayDelay;
    
    private String oneWayJitter;
    
    /**
     * testId
     */
    public void setTestId(Long testId)
    {
        this.testId = testId;
    }
    
    /**
     * testId
     */
    public Long getTestId()
    {
        return this.testId;
    }
    
    /**
     * index
     */
    public void setIndex(Long index)
    {
        this.index = index;
    }
    
    /**
     * index
     */
    public Long getIndex()
    {
        return this.index;
    }
    
    /**
     * testindex
     */
    public void setTestindex(Long testindex)
    {
        this.testindex = testindex;
    }
    
    /**
     * testindex
     */
    public Long getTestindex()
    {
        return this.testindex;
    }
    
    /**
     * errorInfo
     */
    public void setErrorInfo(Integer errorInfo)
    {
        this.errorInfo = errorInfo;
    }
    
    /**
     * errorInfo
     */
    public Integer getErrorInfo()
    {
        return this.errorInfo;
    }
    
    /**
     * oneWayDelay
     */
    public void setOneWayDelay(String oneWayDelay)
    {
        this.oneWayDelay = oneWayDelay;
    }
    
    /**
     * oneWayDelay
     */
    public String getOneWayDelay()
    {
        return this.oneWayDelay;
    }
    
    /**
     * oneWayJitter
     */
    public void setOneWayJitter(String oneWayJitter)
    {
        this.oneWayJitter = oneWayJitter;
    }
    
    /**
     * oneWayJitter
     */
    public String getOneWayJitter()
    {
        return this.oneWayJitter;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Example: with super.hashCode() giving h, testId 5 and testindex null give 31 * (31 * h +
        // 5) + 0. A null field adds 0.
        result = prime * result + ((testId == null) ? 0 : testId.hashCode());
        result = prime * result + ((testindex == null) ? 0 : testindex.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Because this needs an exact class match, a subclass instance never equals a plain
        // OneWayDmData, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        OneWayDmData other = (OneWayDmData)obj;
        // Objects.equals treats two null values as equal, so rows whose key fields are both unset
        // match if the superclass check passes.
        if (!Objects.equals(testId, other.testId))
        {
            return false;
        }
        if (!Objects.equals(testindex, other.testindex))
        {
            return false;
        }
        return true;
    }
    
    /**
     * 错误类型
     */
    public static final class ERROR_INFO_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 有效
         */
        public static final Integer VALID = 0;
        
        /**
         * 丢包超门限
         */
        public static final Integer INVALID_LOSS = 1;
        
        /**
         * 时延超门限
         */
        public static final Integer INVALID_DELAY = 2;
        
    }
}
