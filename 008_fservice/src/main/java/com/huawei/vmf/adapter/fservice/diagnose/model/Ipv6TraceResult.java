/*
 * Holds the summary of an IPv6 trace test, keyed by test name, with a status code, an error-type
 * code and a collection of per-hop Ipv6TraceResultDetail rows. Rows reach the collection in two
 * ways: the setter stores the given reference, and addIpv6TraceResultDetails appends, creating a
 * list on first use. Equality and hashing use testName on top of the parent's, so status, error
 * type and rows never change identity. The nested constant classes list the codes for status and
 * error type.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Ipv6TraceResult extends VmfMO {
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
     * 属性IPV6_TRACE_RESULT_DETAILS
     */
    public static final String IPV6_TRACE_RESULT_DETAILS = "ipv6TraceResultDetails";
    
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
	 * Stays null until the setter or the add method fills it, and the getter returns this same
	 * reference, so callers must handle null.
	 */
	private Collection<Ipv6TraceResultDetail> ipv6TraceResultDetails;
    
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
    
    public void setIpv6TraceResultDetails(Collection<Ipv6TraceResultDetail> ipv6TraceResultDetails) {
        this.ipv6TraceResultDetails = ipv6TraceResultDetails;
    }
    
    public Collection<Ipv6TraceResultDetail> getIpv6TraceResultDetails() {
        return this.ipv6TraceResultDetails;
    }

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Only testName joins the parent's hash; for parent hash h and testName "a" (hash 97), the
		// result is 31h+97.
		result = prime * result + ((testName == null) ? 0 : testName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Ipv6TraceResult other = (Ipv6TraceResult) obj;
		return Objects.equals(testName, other.testName);
	}

	/**
	 * 追加明细，空集合时忽略
	 * 
	 * @param ipv6TraceResultDetails
	 */
	public void addIpv6TraceResultDetails(Collection<Ipv6TraceResultDetail> ipv6TraceResultDetails) {
		// CollectionUtils.isEmpty is true for both null and empty input, so either one returns
		// here without creating the list.
		if(CollectionUtils.isEmpty(ipv6TraceResultDetails)){
			return;
		}
		// The list is created lazily, so a result with no rows keeps a null field. For example,
		// adding [d1, d2] to a null field yields a new two-element list, and a later add of [d3]
		// makes it three; duplicates are kept.
		if(null == this.ipv6TraceResultDetails){
			this.ipv6TraceResultDetails = new ArrayList<>();
		}
		// Appends into whatever collection is held. If the setter stored a caller's collection,
		// that caller sees the new rows, and an unmodifiable collection throws here.
		this.ipv6TraceResultDetails.addAll(ipv6TraceResultDetails);
	}
    
    /**
     * Status codes are 0 for PROCESSING and 1 for FINISHED. The status field is a plain Integer
     * and is not checked against them.
     */
    public static final class STATUS_ENUM {
		private static final long serialVersionUID = 1L;
		public static final Integer PROCESSING = 0;
        
        public static final Integer FINISHED = 1;
        
    }
    
    /**
     * Error-type codes are 0 for SUCCESS, 1 for FAILED and 2 for ERROR. Nothing here sets
     * errorType from status or from the rows.
     */
    public static final class ERROR_TYPE_ENUM {
		private static final long serialVersionUID = 1L;
		public static final Integer SUCCESS = 0;
        
        public static final Integer FAILED = 1;
        
        public static final Integer ERROR = 2;
        
    }
}
