/*
 * Holds the summary of an LSP ping test: the owning test name, sent and received packet counts, a
 * loss ratio, minimum, maximum and average round-trip times, a status code, an error-type code and
 * a collection of LspPingResultDetail rows. Every figure is stored as given; nothing here derives
 * the loss ratio or the RTT statistics from the counts or the rows. Rows arrive through the
 * setter, which stores the reference, or through addLspPingResultDetails, which appends and builds
 * a list on first use. Equality and hashing use testName over the parent's, and nested constant
 * classes list the codes for status and error type.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class LspPingResult extends VmfMO {
	private static final long serialVersionUID = 1L;
	/**
     * 属性TEST_NAME
     */
    public static final String TEST_NAME = "testName";
    
    /**
     * 属性PACKET_SEND
     */
    public static final String PACKET_SEND = "packetSend";
    
    /**
     * 属性PACKET_RECV
     */
    public static final String PACKET_RECV = "packetRecv";
    
    /**
     * 属性LOSS_RATIO
     */
    public static final String LOSS_RATIO = "lossRatio";
    
    /**
     * 属性RTT_MIN
     */
    public static final String RTT_MIN = "rttMin";
    
    /**
     * 属性RTT_MAX
     */
    public static final String RTT_MAX = "rttMax";
    
    /**
     * 属性RTT_AVERAGE
     */
    public static final String RTT_AVERAGE = "rttAverage";
    
    /**
     * 属性STATUS
     */
    public static final String STATUS = "status";
    
    /**
     * 属性ERROR_TYPE
     */
    public static final String ERROR_TYPE = "errorType";
    
    /**
     * 属性LSP_PING_RESULT_DETAILS
     */
    public static final String LSP_PING_RESULT_DETAILS = "lspPingResultDetails";
    
    /**
     * 归属测试名称
     */
	private String testName;
    
    /**
     * 发送的报文数量
     */
	private Long packetSend;
    
    /**
     * 收到的报文数
     */
	private Long packetRecv;
    
    /**
     * 丢失报文的比率
     */
	private Integer lossRatio;
    
    /**
     * 回路最短时间
     */
	private Long rttMin;
    
    /**
     * 回路最长时间
     */
	private Long rttMax;
    
    /**
     * 回路平均时间
     */
	private Long rttAverage;
    
    /**
     * 表项状态
     */
	private Integer status;
    
    /**
     * 错误类型
     */
	private Integer errorType;
    
	/**
	 * Null until the setter or the add method fills it; the getter hands back this same reference,
	 * not a copy.
	 */
	private Collection<LspPingResultDetail> lspPingResultDetails;
    
    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public String getTestName() {
        return this.testName;
    }
    
    /**
     * The counts are boxed Longs and stay null if never set, so readers must not unbox them
     * blindly.
     */
    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }
    
    public Long getPacketSend() {
        return this.packetSend;
    }
    
    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }
    
    public Long getPacketRecv() {
        return this.packetRecv;
    }
    
    /**
     * Stored with no range check and no link to packetSend or packetRecv; any Integer, including
     * null, is accepted.
     */
    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
    }
    
    public Integer getLossRatio() {
        return this.lossRatio;
    }
    
    /**
     * The three RTT setters are independent, so nothing here keeps rttMin <= rttAverage <= rttMax.
     */
    public void setRttMin(Long rttMin) {
        this.rttMin = rttMin;
    }
    
    public Long getRttMin() {
        return this.rttMin;
    }
    
    public void setRttMax(Long rttMax) {
        this.rttMax = rttMax;
    }
    
    public Long getRttMax() {
        return this.rttMax;
    }
    
    public void setRttAverage(Long rttAverage) {
        this.rttAverage = rttAverage;
    }
    
    public Long getRttAverage() {
        return this.rttAverage;
    }
    
    /**
     * Accepts any Integer; STATUS_ENUM below gives 0 for PROCESSING and 1 for FINISHED, but they
     * are not enforced.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public Integer getStatus() {
        return this.status;
    }
    
    /**
     * Accepts any Integer; ERROR_TYPE_ENUM below gives 0, 1 and 2, and nothing ties this value to
     * status.
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }
    
    public Integer getErrorType() {
        return this.errorType;
    }
    
    public void setLspPingResultDetails(Collection<LspPingResultDetail> lspPingResultDetails) {
        this.lspPingResultDetails = lspPingResultDetails;
    }
    
    public Collection<LspPingResultDetail> getLspPingResultDetails() {
        return this.lspPingResultDetails;
    }

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Only testName is added to the parent's hash; for parent hash h and testName "a" (hash
		// 97), the result is 31h+97. Counts, RTTs and rows never change it.
		result = prime * result + ((testName == null) ? 0 : testName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The parent's comparison runs first; a false result from it ends the check.
		if (!super.equals(obj))
			return false;
		// The classes must match exactly, so a subclass instance with the same testName is not
		// equal.
		if (getClass() != obj.getClass())
			return false;
		LspPingResult other = (LspPingResult) obj;
		// Two null testNames count as equal, in step with the single field hashed above.
		return Objects.equals(testName, other.testName);
	}

	/**
	 * 追加明细，空集合时忽略
	 * 
	 * @param lspPingResultDetails
	 */
	public void addLspPingResultDetails(Collection<LspPingResultDetail> lspPingResultDetails) {
		// CollectionUtils.isEmpty covers both null and empty input, so neither creates the list
		// nor changes state.
		if(CollectionUtils.isEmpty(lspPingResultDetails)){
			return;
		}
		// Lazy creation keeps the field null for results that never receive rows. For example,
		// adding [d1] to a null field makes a one-element list, and adding [d1] again makes two,
		// since the list keeps duplicates.
		if(null == this.lspPingResultDetails){
			this.lspPingResultDetails = new ArrayList<>();
		}
		// Appends into the held collection, which may be one a caller passed to the setter; that
		// caller sees the additions, and an unmodifiable one throws here.
		this.lspPingResultDetails.addAll(lspPingResultDetails);
	}
    
    /**
     * Status codes are 0 while processing and 1 once finished.
     */
    public static final class STATUS_ENUM {
		private static final long serialVersionUID = 1L;
		public static final Integer PROCESSING = 0;
        
        public static final Integer FINISHED = 1;
        
    }
    
    /**
     * Error-type codes are 0 for SUCCESS, 1 for FAILED and 2 for ERROR.
     */
    public static final class ERROR_TYPE_ENUM {
		private static final long serialVersionUID = 1L;
		public static final Integer SUCCESS = 0;
        
        public static final Integer FAILED = 1;
        
        public static final Integer ERROR = 2;
        
    }
}
