package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Single-ended LM sample under the Y1731 feature. Like OneWayDmData, its identity is testId plus
 * testindex.
 */
public class SingleLmData extends VmfMO
{
    /**
     * These keys must stay equal to the field names, including the mixed case in "sinLosLCLRat".
     */
    public static final String TEST_ID = "testId";
    
    public static final String INDEX = "index";
    
    public static final String TESTINDEX = "testindex";
    
    public static final String ERROR_INFO = "errorInfo";
    
    public static final String SIN_LOS_LCL = "sinLosLCL";
    
    public static final String SIN_LOS_LCLRAT = "sinLosLCLRat";
    
    public static final String SIN_LOS_RMT = "sinLosRMT";
    
    public static final String SIN_LOS_RMTRAT = "sinLosRMTRat";
    
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 测试id
     */
    private Long testId;
    
    /**
     * RMEP ID
     */
    private Long index;
    
    private Long testindex;
    
    /**
     * 错误信息
     */
    private Integer errorInfo;
    
    /**
     * 单向LM丢包数
     */
    private String sinLosLCL;
    
    /**
     * 丢包比例
     */
    private String sinLosLCLRat;
    
    /**
     * 单向LM丢包数
     */
    private String sinLosRMT;
    
    /**
     * 丢包比例
     */
    private String sinLosRMTRat;
    
    /**
     * the setter of m testId
     * 
     * @param testId
     */
    public void setTestId(Long testId)
    {
        this.testId = testId;
    }
    
    /**
     * the getter of m testId
     * 
     * @return Long
     */
    public Long getTestId()
    {
        return this.testId;
    }
    
    /**
     * the setter of m index
     * 
     * @param index
     */
    public void setIndex(Long index)
    {
        this.index = index;
    }
    
    /**
     * the getter of m index
     * 
     * @return Long
     */
    public Long getIndex()
    {
        return this.index;
    }
    
    /**
     * the setter of m testindex
     * 
     * @param testindex
     */
    public void setTestindex(Long testindex)
    {
        this.testindex = testindex;
    }
    
    /**
     * the getter of m testindex
     * 
     * @return Long
     */
    public Long getTestindex()
    {
        return this.testindex;
    }
    
    /**
     * the setter of m errorInfo
     * 
     * @param errorInfo
     */
    public void setErrorInfo(Integer errorInfo)
    {
        this.errorInfo = errorInfo;
    }
    
    /**
     * the getter of m errorInfo
     * 
     * @return Integer
     */
    public Integer getErrorInfo()
    {
        return this.errorInfo;
    }
    
    /**
     * the setter of m sinLosLCL
     * 
     * @param sinLosLCL
     */
    public void setSinLosLCL(String sinLosLCL)
    {
        this.sinLosLCL = sinLosLCL;
    }
    
    /**
     * the getter of m sinLosLCL
     * 
     * @return String
     */
    public String getSinLosLCL()
    {
        return this.sinLosLCL;
    }
    
    /**
     * the setter of m sinLosLCLRat
     * 
     * @param sinLosLCLRat
     */
    public void setSinLosLCLRat(String sinLosLCLRat)
    {
        this.sinLosLCLRat = sinLosLCLRat;
    }
    
    /**
     * the getter of m sinLosLCLRat
     * 
     * @return String
     */
    public String getSinLosLCLRat()
    {
        return this.sinLosLCLRat;
    }
    
    /**
     * the setter of m sinLosRMT
     * 
     * @param sinLosRMT
     */
    public void setSinLosRMT(String sinLosRMT)
    {
        this.sinLosRMT = sinLosRMT;
    }
    
    /**
     * the getter of m sinLosRMT
     * 
     * @return String
     */
    public String getSinLosRMT()
    {
        return this.sinLosRMT;
    }
    
    /**
     * the setter of m sinLosRMTRat
     * 
     * @param sinLosRMTRat
     */
    public void setSinLosRMTRat(String sinLosRMTRat)
    {
        this.sinLosRMTRat = sinLosRMTRat;
    }
    
    /**
     * the getter of m sinLosRMTRat
     * 
     * @return String
     */
    public String getSinLosRMTRat()
    {
        return this.sinLosRMTRat;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * This must use the same pair as equals (testId, testindex), or HashSet and HashMap lookups
     * break.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testId == null) ? 0 : testId.hashCode());
        result = prime * result + ((testindex == null) ? 0 : testindex.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // The VmfMO base equality is checked before the sample identity fields.
        if (!super.equals(obj))
            return false;
        // Exact class equality, so subclass instances are never equal to this type.
        if (getClass() != obj.getClass())
            return false;
        SingleLmData other = (SingleLmData)obj;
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
     * 错误码
     */
    public static final class ERROR_INFO_ENUM
    {
        /**
         * This constant has no effect, because the holder class is not Serializable.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 成功
         */
        public static final Integer VALID = 0;
        
        /**
         * 单向流\丢包超门限
         */
        public static final Integer INVALID_LOSS = 1;
        
        /**
         * 双向流\时延超门限
         */
        public static final Integer INVALID_DELAY = 2;
    }
}
