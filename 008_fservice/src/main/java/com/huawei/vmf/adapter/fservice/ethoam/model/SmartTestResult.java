/*
 * Collects the result of one smart test run: its name, Integer status and errorType codes, a
 * single total-data object, and two collections of brief and detail rows. Each public String
 * constant holds the exact name of one field, including the smartTestResultDriefDatas spelling.
 * Rows come either from setters, which replace a collection, or from the two add methods, which
 * append and create an ArrayList on first use. The two collections are handled independently.
 * Equality and hashing rest on testName alone beyond VmfMO's checks, and the object reports
 * FeatureName.Y1731.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 查询智能测试结果表
 */
public class SmartTestResult extends VmfMO
{
    
    /** 版本号 */
    private static final long serialVersionUID = 1L;
    
    /** 测试名称 */
    public static final String TEST_NAME = "testName";
    
    /** 测试状态 */
    public static final String STATUS = "status";
    
    /** error状态 */
    public static final String ERRORTYPE = "errorType";
    
    /** 智能测试结果Total数据 */
    public static final String SMART_TEST_RESULT_TOTALDATA = "smartTestResultTotalData";
    
    /** 智能测试结果Brief数据 */
    public static final String SMART_TEST_RESULT_BRIEF_DATAS = "smartTestResultDriefDatas";
    
    /** 智能测试结果Detail数据 */
    public static final String SMART_TEST_RESULT_DETAIL_DATAS = "smartTestResultDetailDatas";
    
    /**
     * This is the only field in equals and hashCode; changing it while the object sits in a
     * hash-based collection leaves it unreachable by lookup.
     */
    private String testName;
    
    /**
     * STATUS_ENUM lists 0, 1 and 2; the setter accepts any Integer or null.
     */
    private Integer status;
    
    /**
     * ERROR_TYPE_ENUM defines only OK = 0; other codes are stored as given.
     */
    private Integer errorType;
    
    /**
     * A single object, not a collection, so it has no add method; setting it again replaces the
     * previous value.
     */
    private SmartTestResultTotalData smartTestResultTotalData;
    
    /**
     * Brief rows. The field, its getter, setter and add method, and the
     * SMART_TEST_RESULT_BRIEF_DATAS key all use the spelling Drief.
     */
    private Collection<SmartTestResultDriefData> smartTestResultDriefDatas;
    
    private Collection<SmartTestResultDetailData> smartTestResultDetailDatas;
    
    /**
     * 
     * 获取测试名称
     * 
     * @return testName
     * 
     */
    public String getTestName()
    {
        return testName;
    }
    
    /**
     * 
     * 设置测试名称
     * 
     * @param testName testName
     * 
     */
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
    /**
     * 
     * 获取测试状态
     * 
     * @return status status
     * 
     */
    public Integer getStatus()
    {
        return status;
    }
    
    /**
     * 
     * 设置测试状态
     * 
     * @param status status
     * 
     */
    public void setStatus(Integer status)
    {
        this.status = status;
    }
    
    /**
     * 
     * 获取error状态
     * 
     * @return errorType errorType
     * 
     */
    public Integer getErrorType()
    {
        return errorType;
    }
    
    /**
     * 
     * 设置error状态
     * 
     * @param errorType errorType
     * 
     */
    public void setErrorType(Integer errorType)
    {
        this.errorType = errorType;
    }
    
    /**
     * 
     * 获取智能测试结果Total数据
     * 
     * @return smartTestResultTotalData smartTestResultTotalData
     * 
     */
    public SmartTestResultTotalData getSmartTestResultTotalData()
    {
        return smartTestResultTotalData;
    }
    
    /**
     * 
     * 设置智能测试结果Total数据
     * 
     * @param smartTestResultTotalData smartTestResultTotalData
     * 
     */
    public void setSmartTestResultTotalData(SmartTestResultTotalData smartTestResultTotalData)
    {
        this.smartTestResultTotalData = smartTestResultTotalData;
    }
    
    /**
     * 
     * 获取智能测试结果Brief数据
     * 
     * @return smartTestResultDriefDatas smartTestResultDriefDatas
     * 
     */
    public Collection<SmartTestResultDriefData> getSmartTestResultDriefDatas()
    {
        return smartTestResultDriefDatas;
    }
    
    /**
     * 
     * 设置智能测试结果Brief数据
     * 
     * @param smartTestResultDriefDatas smartTestResultDriefDatas
     * 
     */
    public void setSmartTestResultDriefDatas(Collection<SmartTestResultDriefData> smartTestResultDriefDatas)
    {
        // Keeps the caller's collection itself. Later addSmartTestResultDriefDatas calls append
        // into it and throw UnsupportedOperationException if it is unmodifiable.
        this.smartTestResultDriefDatas = smartTestResultDriefDatas;
    }
    
    /**
     * 
     * 获取智能测试结果Detail数据
     * 
     * @return smartTestResultDetailDatas smartTestResultDetailDatas
     * 
     */
    public Collection<SmartTestResultDetailData> getSmartTestResultDetailDatas()
    {
        return smartTestResultDetailDatas;
    }
    
    /**
     * 
     * 设置智能测试结果Detail数据
     * 
     * @param smartTestResultDetailDatas smartTestResultDetailDatas
     * 
     */
    public void setSmartTestResultDetailDatas(Collection<SmartTestResultDetailData> smartTestResultDetailDatas)
    {
        // Keeps the caller's collection itself, so addSmartTestResultDetailDatas later mutates
        // that same object.
        this.smartTestResultDetailDatas = smartTestResultDetailDatas;
    }
    
    /**
     * 
     * 测试状态
     * 
     */
    public static final class STATUS_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * 测试中状态
         */
        public static final Integer TESTING = 0;
        
        /**
         * 结束状态
         */
        public static final Integer FINISHED = 1;
        
        /**
         * 人工停止状态
         */
        public static final Integer STOPPED = 2;
        
    }
    
    /**
     * 
     * error 状态
     * 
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
     * 
     * {@inheritDoc}
     * 
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * 添加多个Brief测试结果
     * 
     * @param smartTestResultDriefDatas smartTestResultDriefDatas
     */
    public void addSmartTestResultDriefDatas(Collection<SmartTestResultDriefData> smartTestResultDriefDatas)
    {
        // Null or empty input returns early, so a field that is still null stays null rather than
        // becoming an empty list.
        if (CollectionUtils.isEmpty(smartTestResultDriefDatas))
        {
            return;
        }
        
        // The ArrayList is created only on the first non-empty batch when no setter has supplied a
        // collection.
        if (null == this.smartTestResultDriefDatas)
        {
            this.smartTestResultDriefDatas = new ArrayList<>();
        }
        
        // Nothing is de-duplicated: adding [x] twice leaves [x, x].
        this.smartTestResultDriefDatas.addAll(smartTestResultDriefDatas);
    }
    
    /**
     * 添加多个测试结果
     * 
     * @param smartTestResultDetailDatas smartTestResultDetailDatas
     */
    public void addSmartTestResultDetailDatas(Collection<SmartTestResultDetailData> smartTestResultDetailDatas)
    {
        // Follows the same steps as the brief variant but works on the detail collection only; the
        // brief collection is never touched here.
        if (CollectionUtils.isEmpty(smartTestResultDetailDatas))
        {
            return;
        }
        
        if (null == this.smartTestResultDetailDatas)
        {
            this.smartTestResultDetailDatas = new ArrayList<>();
        }
        
        // Order is kept batch by batch: adding [p, q] and then [r] gives [p, q, r].
        this.smartTestResultDetailDatas.addAll(smartTestResultDetailDatas);
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Example: a null testName gives 31 * h, where h is super.hashCode(). Results with equal
        // names and equal superclass hashes always hash the same.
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
        // Exact class match first, then Objects.equals on testName. Two results with null names
        // are equal if the superclass check passes.
        if (getClass() != obj.getClass())
            return false;
        SmartTestResult other = (SmartTestResult)obj;
        if (!Objects.equals(testName, other.testName))
        {
            return false;
        }
        return true;
    }
    
}
