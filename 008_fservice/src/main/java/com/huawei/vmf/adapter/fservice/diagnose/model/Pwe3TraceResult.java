/*
 * Carries the result of one trace test identified by testName: a status code, an error code and a
 * collection of Pwe3TraceResultDetail records. Details are either set as a whole or merged batch
 * by batch through addPwe3TraceResultDetails, which creates the list on the first non-empty batch.
 * Equality and hashing add only testName to what VmfMO compares, so the status and the details
 * never affect whether two results are equal.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Pwe3TraceResult extends VmfMO {
    
    private static final long serialVersionUID = 1L;
    
    public static final String TEST_NAME = "testName";
    
    public static final String STATUS = "status";
    
    public static final String ERROR_TYPE = "errorType";
    
    /**
     * Spells the field name pwe3TraceResultDetails, as each constant here spells its field.
     */
    public static final String PWE3_TRACE_RESULT_DETAILS = "pwe3TraceResultDetails";

    private String testName;
    
    private Integer status;
    
    private Integer errorType;
    
    /**
     * Remains null until the setter is called or a non-empty batch is added, so callers of the
     * getter must handle null.
     */
    private Collection<Pwe3TraceResultDetail> pwe3TraceResultDetails;
    
    public Pwe3TraceResult() {
        
    }
    
    /**
     * @param testName the testName to set
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * @return the testName
     */
    public String getTestName() {
        return testName;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param errorType the errorType to set
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    /**
     * @return the errorType
     */
    public Integer getErrorType() {
        return errorType;
    }

    /**
     * @param pwe3TraceResultDetails the pwe3TraceResultDetails to set
     */
    public void setPwe3TraceResultDetails(Collection<Pwe3TraceResultDetail> pwe3TraceResultDetails) {
        // Keeps the caller's reference, so later batches are appended into that same collection,
        // which must support addAll.
        this.pwe3TraceResultDetails = pwe3TraceResultDetails;
    }

    /**
     * @return the pwe3TraceResultDetails
     */
    public Collection<Pwe3TraceResultDetail> getPwe3TraceResultDetails() {
        return pwe3TraceResultDetails;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
    

    /**
     * Only testName joins the inherited hash. With super.hashCode() of 4 and testName null, the
     * result is 31 * 4 + 0 = 124.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        // A VmfMO mismatch returns false before testName is compared. The getClass check then
        // keeps subclasses out and guards the cast.
        if (!super.equals(obj)) {
            return false;
        }
        
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        Pwe3TraceResult other = (Pwe3TraceResult) obj;
        return Objects.equals(testName, other.testName);
        
    }
    
    /**
     * Codes 0 and 1 meant for status; a plain Integer holder, not a Java enum, so the field
     * accepts other values and null.
     */
    public static final class STATUS_ENUM {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer PROCESSING = 0;
        
        public static final Integer FINISHED = 1;
    }
    
    public static final class ERROR_TYPE_ENUM {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer SUCCESS = 0;
        
        public static final Integer FAILED = 1;
        
        public static final Integer ERROR = 2;
    }
    
    /**
     * Null or empty batches return without creating the list. Otherwise the elements are appended
     * with duplicates kept; for example, adding [p] and then [p] leaves p, p.
     */
    public void addPwe3TraceResultDetails(Collection<Pwe3TraceResultDetail> pwe3TraceResultDetails) {
        if (CollectionUtils.isEmpty(pwe3TraceResultDetails)) {
            return;
        }
        
        if(null == this.pwe3TraceResultDetails){
            this.pwe3TraceResultDetails = new ArrayList<Pwe3TraceResultDetail>();
        }
        
        this.pwe3TraceResultDetails.addAll(pwe3TraceResultDetails);
    }

}
