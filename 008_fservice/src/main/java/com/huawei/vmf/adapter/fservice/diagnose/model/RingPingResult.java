/*
 * Holds the summary of one ring ping test: ring id and direction, source and destination node ids,
 * sent and received packet totals, loss ratio, minimum, maximum and average RTT, status and error
 * codes, and a collection of RingPingResultDetail rows. Beyond the superclass state, equals and
 * hashCode use testName alone. Counters, codes and the details collection can all change without
 * changing the record's identity. Details are either replaced wholesale through the setter or
 * appended through the add method, which creates the list on first use. Two nested classes group
 * the Integer codes named for status and error type.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class RingPingResult extends VmfMO{
	
    private static final long serialVersionUID = 1L;

    /**
     * The string constants match the field names letter for letter; RING_PING_RESULT_DETAILS names
     * the collection field.
     */
    public static final String TEST_NAME = "testName";
	
	public static final String RING_ID = "ringId";
	
	public static final String RING_DIRECT = "ringDirect";
	
	public static final String SRC_NODE_ID = "srcNodeId";
	
	public static final String DST_NODE_ID = "dstNodeId";
	
	public static final String PACKET_RECV = "packetRecv";
	
	public static final String PACKET_SEND = "packetSend";
	
	public static final String LOSS_RATIO = "lossRatio";
	
	public static final String RTT_MIN = "rttMin";
	
	public static final String RTT_MAX = "rttMax";
	
	public static final String RTT_AVERAGE = "rttAverage";
	
	public static final String STATUS = "status";
	
	public static final String ERROR_TYPE = "errorType";
	
	public static final String RING_PING_RESULT_DETAILS = "ringPingResultDetails";
	
	// pk
	private String testName;
	
	// 绑定Ring拓扑采集表键值
	private Long ringId;
	
	// 环正方向或反方向
	private Integer ringDirect;
	
	// 源节点ID
	private Integer srcNodeId;
	
	// 目标节点ID
	private Integer dstNodeId;
	
	// 收到的报文总量
	private Long packetRecv;
	
	// 发送的报文总量
	private Long packetSend;
	
	// 丢包率
	private Integer lossRatio;
	
	// RTT最小值
	private Long rttMin;
	
	// RTT最大值
	private Long rttMax;
	
	// RTT平均值
	private Long rttAverage;
	
	// 状态
	private Integer status;
	
	// 错误码
	private Integer errorType;
	
	// 关联集合
	private Collection<RingPingResultDetail> ringPingResultDetails;

	public void setTestName(String testName) {
		this.testName = testName;
	}

	public String getTestName() {
		return testName;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return status;
	}

	public void setRingId(Long ringId) {
		this.ringId = ringId;
	}

	public Long getRingId() {
		return ringId;
	}

	public void setRingDirect(Integer ringDirect) {
		this.ringDirect = ringDirect;
	}

	public Integer getRingDirect() {
		return ringDirect;
	}

	public void setSrcNodeId(Integer srcNodeId) {
		this.srcNodeId = srcNodeId;
	}

	public Integer getSrcNodeId() {
		return srcNodeId;
	}

	public void setDstNodeId(Integer dstNodeId) {
		this.dstNodeId = dstNodeId;
	}

	public Integer getDstNodeId() {
		return dstNodeId;
	}

	public void setPacketRecv(Long packetRecv) {
		this.packetRecv = packetRecv;
	}

	public Long getPacketRecv() {
		return packetRecv;
	}

	public void setPacketSend(Long packetSend) {
		this.packetSend = packetSend;
	}

	public Long getPacketSend() {
		return packetSend;
	}

	public void setLossRatio(Integer lossRatio) {
		this.lossRatio = lossRatio;
	}

	public Integer getLossRatio() {
		return lossRatio;
	}

	public void setRttMin(Long rttMin) {
		this.rttMin = rttMin;
	}

	public Long getRttMin() {
		return rttMin;
	}

	public void setRttMax(Long rttMax) {
		this.rttMax = rttMax;
	}

	public Long getRttMax() {
		return rttMax;
	}

	public void setRttAverage(Long rttAverage) {
		this.rttAverage = rttAverage;
	}

	public Long getRttAverage() {
		return rttAverage;
	}

	public void setErrorType(Integer errorType) {
		this.errorType = errorType;
	}

	public Integer getErrorType() {
		return errorType;
	}

	public void setRingPingResultDetails(Collection<RingPingResultDetail> ringPingResultDetails) {
		this.ringPingResultDetails = ringPingResultDetails;
	}

	/**
	 * Returns the held collection itself, not a copy. It stays null until the setter or the add
	 * method supplies one, so callers must handle null.
	 */
	public Collection<RingPingResultDetail> getRingPingResultDetails() {
		return ringPingResultDetails;
	}
	
	@Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
	
	@Override
    public int hashCode() {
        // Only testName is folded in beyond the superclass hash. With testName "a", whose hash is
        // 97, the result is 31 * h + 97.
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
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        RingPingResult other = (RingPingResult) obj;

        // The details collection and every measurement are left out, so two summaries of the same
        // test compare equal whatever their contents.
        return Objects.equals(this.testName, other.testName);
    }
    
    /**
     * Null or empty input returns at once and leaves a null field null. Otherwise an ArrayList is
     * created only when none is held, and the given elements are appended. The setter keeps the
     * reference it is given, so after a setter call this appends into that same collection object.
     * Nothing checks for elements already present, so repeated calls add the same detail again
     * when the held collection is a list.
     */
    public void addRingPingResultDetails(Collection<RingPingResultDetail> ringPingResultDetails){
		if(CollectionUtils.isEmpty(ringPingResultDetails)){
			return;
		}
		if(null==this.ringPingResultDetails){
			this.ringPingResultDetails = new ArrayList<RingPingResultDetail>();
		}
		
		this.ringPingResultDetails.addAll(ringPingResultDetails);
		
	}
    
    /**
     * Integer codes 0 and 1, held as boxed Integer objects; compare them with equals.
     */
    public static final class STATUS_ENUM {
		
        private static final long serialVersionUID = 1L;

        /**
		 *  处理中
		 */
		public static final Integer PROCESSING = 0;
		
		/**
		 *  已完成
		 */
		public static final Integer FINISHED = 1;
	}
	
	/**
	 * Integer codes 0, 1 and 2, boxed in the same way as the status codes above.
	 */
	public static final class ERROR_TYPE_ENUM {
		
        private static final long serialVersionUID = 1L;

        /**
		 *  成功
		 */
		public static final Integer SUCCESS = 0;
		
		/**
		 *  失败
		 */
		public static final Integer FAILED = 1;
		
		/**
		 *  错误
		 */
		public static final Integer ERROR = 2;
		
	}
}
