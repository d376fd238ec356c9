/*
 * Holds the summary of one ring trace test: the ring direction traced, status and error codes, and
 * a collection of RingTraceResultDetail hop rows. Beyond the superclass state, equals and hashCode
 * use testName alone. Status, codes and details can change without changing identity. Details are
 * replaced through the setter or appended through the add method, which creates the list lazily.
 * Nested classes group the Integer codes named for status and error type.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class RingTraceResult extends VmfMO{
	
    private static final long serialVersionUID = 1L;

    /**
     * These constants match the field names exactly; RING_TRACE_RESULT_DETAILS names the
     * collection field.
     */
    public static final String TEST_NAME = "testName";
	
	public static final String RING_DIRECT = "ringDirect";
	
	public static final String STATUS = "status";
	
	public static final String ERROR_TYPE = "errorType";
	
	public static final String RING_TRACE_RESULT_DETAILS = "ringTraceResultDetails";
	
	// pk
	private String testName;
	
	// 指定跟踪的环方向
	private Integer ringDirect;
	
	// 状态
	private Integer status;
	
	// 错误类型 
	private Integer errorType;
	
	// 关联集合
	private Collection<RingTraceResultDetail> ringTraceResultDetails;

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public String getTestName() {
		return testName;
	}

	public void setRingDirect(Integer ringDirect) {
		this.ringDirect = ringDirect;
	}

	public Integer getRingDirect() {
		return ringDirect;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return status;
	}

	public void setErrorType(Integer errorType) {
		this.errorType = errorType;
	}

	public Integer getErrorType() {
		return errorType;
	}

	public void setRingTraceResultDetails(Collection<RingTraceResultDetail> ringTraceResultDetails) {
		this.ringTraceResultDetails = ringTraceResultDetails;
	}

	public Collection<RingTraceResultDetail> getRingTraceResultDetails() {
		return ringTraceResultDetails;
	}
	
	@Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
	
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only testName joins the superclass hash, giving 31 * h + testName.hashCode(), or 31 * h
        // when testName is null.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        RingTraceResult other = (RingTraceResult) obj;

        return Objects.equals(this.testName, other.testName);
    }
    
    /**
     * Null or empty input is ignored without creating a list. A new ArrayList is made only when
     * the field is null, and the elements are then appended with no duplicate check. After
     * setRingTraceResultDetails, this appends into the very collection the setter stored.
     */
    public void addRingTraceResultDetails(Collection<RingTraceResultDetail> ringTraceResultDetails){
		if(CollectionUtils.isEmpty(ringTraceResultDetails)){
			return;
		}
		if(null==this.ringTraceResultDetails){
			this.ringTraceResultDetails = new ArrayList<RingTraceResultDetail>();
		}
		
		this.ringTraceResultDetails.addAll(ringTraceResultDetails);
		
	}
    
    /**
     * Integer codes 0 and 1, boxed, so compare them with equals.
     */
    public static final class STATUS_ENUM{
    	
        private static final long serialVersionUID = 1L;

        public static final Integer PROCESSING = 0;
    	
    	public static final Integer FINISHED = 1;
    }
    
    /**
     * Integer codes 0, 1 and 2, boxed like the status codes.
     */
    public static final class ERROR_TYPE_ENUM{
    	
        private static final long serialVersionUID = 1L;

        public static final Integer SUCCESS = 0;
    	
    	public static final Integer FAILED = 1;
    	
    	public static final Integer ERROR = 2;
    }

}
