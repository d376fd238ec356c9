/*
 * Holds the summary of an LSP trace test, keyed by test name, with a status code, an error-type
 * code and a collection of per-hop LspTraceResultDetail rows. The setter stores a given collection
 * reference, while addLspTraceResultDetails appends to the held one, creating a list on first use.
 * Equality and hashing use only testName over the parent's, so status, error type and rows never
 * change identity. The nested classes list the numeric codes for status and error type.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class LspTraceResult extends VmfMO {
	private static final long serialVersionUID = 1L;
	/**
     * 属性TEST_NAME
     */
    public static final String TEST_NAME = "testName";
    
    /**
     * 属性STATUS
     */
    public static final String STATUS = "status";
    
    /**
     * 属性ERROR_TYPE
     */
    public static final String ERROR_TYPE = "errorType";
    
    /**
     * 属性LSP_TRACE_RESULT_DETAILS
     */
    public static final String LSP_TRACE_RESULT_DETAILS = "lspTraceResultDetails";
    
    /**
     * 归属测试名称
     */
	private String testName;
    
    /**
     * 表项状态
     */
	private Integer status;
    
    /**
     * 错误类型
     */
	private Integer errorType;
    
	/**
	 * Null until the setter or the add method fills it; the getter returns this same reference, so
	 * callers must handle null.
	 */
	private Collection<LspTraceResultDetail> lspTraceResultDetails;
    
    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public String getTestName() {
        return this.testName;
    }
    
    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public Integer getStatus() {
        return this.status;
    }
    
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }
    
    public Integer getErrorType() {
        return this.errorType;
    }
    
    public void setLspTraceResultDetails(Collection<LspTraceResultDetail> lspTraceResultDetails) {
        this.lspTraceResultDetails = lspTraceResultDetails;
    }
    
    public Collection<LspTraceResultDetail> getLspTraceResultDetails() {
        return this.lspTraceResultDetails;
    }

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// For parent hash h and testName "a" (hash 97), the result is 31h+97; a null testName adds
		// 0.
		result = prime * result + ((testName == null) ? 0 : testName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The parent's comparison runs first, and the class test then requires an exact match.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		LspTraceResult other = (LspTraceResult) obj;
		return Objects.equals(testName, other.testName);
	}

	/**
	 * 追加明细，空集合时忽略
	 * 
	 * @param lspTraceResultDetails
	 */
	public void addLspTraceResultDetails(Collection<LspTraceResultDetail> lspTraceResultDetails) {
		// Both null and empty input return here, leaving the field as it was, null included.
		if(CollectionUtils.isEmpty(lspTraceResultDetails)){
			return;
		}
		// The list is built only when the first non-empty batch arrives. For example, adding [h1,
		// h2] to a null field gives a two-element list, and a later [h3] makes three, with
		// duplicates kept.
		if(null == this.lspTraceResultDetails){
			this.lspTraceResultDetails = new ArrayList<>();
		}
		// Writes into the held collection; one stored by the setter is shared with its caller, and
		// an unmodifiable one throws here.
		this.lspTraceResultDetails.addAll(lspTraceResultDetails);
	}
    
    /**
     * Status codes are 0 for PROCESSING and 1 for FINISHED; the status field is not checked
     * against them.
     */
    public static final class STATUS_ENUM {
		private static final long serialVersionUID = 1L;
		public static final Integer PROCESSING = 0;
        
        public static final Integer FINISHED = 1;
        
    }
    
    /**
     * Error-type codes are 0 for SUCCESS, 1 for FAILED and 2 for ERROR; errorType is set only
     * through its setter.
     */
    public static final class ERROR_TYPE_ENUM {
		private static final long serialVersionUID = 1L;
		public static final Integer SUCCESS = 0;
        
        public static final Integer FAILED = 1;
        
        public static final Integer ERROR = 2;
        
    }
}
