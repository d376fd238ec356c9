/*
 * Holds the outcome of one test run identified by testName: start and stop times, Integer status
 * and errorType codes, and a collection of SingleLMdetailData rows. Each public String constant
 * holds the exact name of one field. Identity rests on testName alone, beyond VmfMO's checks.
 * Results with the same name but different rows or status therefore compare equal. Rows arrive
 * either through the setter, which replaces the collection, or through addSingleLMdetailDatas,
 * which appends and creates the list on first use.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class SingleLMResult extends VmfMO
{
    /**
     * 起始时间 =NA
     */
    public static final String START_TIME = "startTime";
    
    /**
     * status =NA
     */
    public static final String STATUS = "status";
    
    /**
     * stopTime =NA
     */
    public static final String STOP_TIME = "stopTime";
    
    /**
     * single-end-ethernet-lm=NA=
     */
    public static final String TEST_NAME = "testName";
    
    /**
     * errorType =NA=
     */
    public static final String ERROR_TYPE = "errorType";
    
    /**
     * single-lm-detail-datas=NA=
     */
    public static final String SINGLE_LM_DETAIL_DATAS = "singleLMdetailDatas";
    
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 起始时间
     */
    private String startTime;
    
    /**
     * status
     */
    private Integer status;
    
    /**
     * stopTime
     */
    private String stopTime;
    
    /**
     * single-end-ethernet-lm
     */
    private String testName;
    
    /**
     * errorType
     */
    private Integer errorType;
    
    /**
     * single-lm-detail-data
     */
    private Collection<SingleLMdetailData> singleLMdetailDatas;
    
    /**
     * 起始时间
     */
    public String getStartTime()
    {
        return this.startTime;
    }
    
    /**
     * Times are kept as raw strings; nothing here parses them or checks that the stop time follows
     * the start time.
     */
    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }
    
    /**
     * status
     */
    public Integer getStatus()
    {
        return this.status;
    }
    
    /**
     * STATUS_ENUM lists 0, 1 and 2 for this field; any Integer or null is stored unchecked.
     */
    public void setStatus(Integer status)
    {
        this.status = status;
    }
    
    /**
     * stopTime
     */
    public String getStopTime()
    {
        return this.stopTime;
    }
    
    public void setStopTime(String stopTime)
    {
        this.stopTime = stopTime;
    }
    
    /**
     * single-end-ethernet-lm
     */
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
    /**
     * single-end-ethernet-lm
     */
    public String getTestName()
    {
        return this.testName;
    }
    
    /**
     * errorType
     */
    public void setErrorType(Integer errorType)
    {
        // ERROR_TYPE_ENUM defines only OK = 0; any other value passes through unchanged.
        this.errorType = errorType;
    }
    
    /**
     * errorType
     */
    public Integer getErrorType()
    {
        return this.errorType;
    }
    
    /**
     * single-lm-detail-datas
     */
    public void setSingleLMdetailDatas(Collection<SingleLMdetailData> singleLMdetailDatas)
    {
        // Stores the caller's collection itself. A later addSingleLMdetailDatas call appends into
        // that same object, and it throws UnsupportedOperationException if the collection is
        // unmodifiable.
        this.singleLMdetailDatas = singleLMdetailDatas;
    }
    
    /**
     * single-lm-detail-datas
     */
    public Collection<SingleLMdetailData> getSingleLMdetailDatas()
    {
        return singleLMdetailDatas;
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
        // Only testName feeds the hash, which matches equals. A null name contributes 0, giving 31
        // * super.hashCode().
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Because this needs an exact class match, subclass instances never equal a plain
        // SingleLMResult.
        if (getClass() != obj.getClass())
            return false;
        SingleLMResult other = (SingleLMResult)obj;
        if (!Objects.equals(testName, other.testName))
        {
            return false;
        }
        return true;
    }
    
    /**
     * 测试状态
     */
    public static final class STATUS_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 测试中
         */
        public static final Integer TESTING = 0;
        
        /**
         * 结束
         */
        public static final Integer FINISHED = 1;
        
        /**
         * 人工停止
         */
        public static final Integer STOPPED = 2;
        
    }
    
    /**
     * error状态
     */
    public static final class ERROR_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * 成功
         */
        public static final Integer OK = 0;
    }
    
    /**
     * 添加单端LM信息集合
     * 
     * @param singleLMdetailDatas
     */
    public void addSingleLMdetailDatas(Collection<SingleLMdetailData> singleLMdetailDatas)
    {
        // Spring's CollectionUtils.isEmpty is true for null or empty input, so such a call leaves
        // the field untouched, even when it is still null.
        if (CollectionUtils.isEmpty(singleLMdetailDatas))
        {
            return;
        }
        
        // The list is created lazily, so it exists only after some non-empty batch has arrived or
        // a setter has supplied one.
        if (null == this.singleLMdetailDatas)
        {
            this.singleLMdetailDatas = new ArrayList<>();
        }
        
        // Appends without removing duplicates: starting from null, adding [a, b] and then [b]
        // leaves [a, b, b], even though equal rows repeat.
        this.singleLMdetailDatas.addAll(singleLMdetailDatas);
    }
}
