/*
 * Carries the result of one ping run over a single path of a named test: packet counts, a loss
 * ratio, three rtt values, status and error codes, path attributes and a collection of per-step
 * detail records. Callers fill it through setters. Detail records can also be merged in batches
 * through addTePingResultDetails, which creates the list on first use. Equality and hashing use
 * only what VmfMO's equals and hashCode compare plus testName and pathIndex, so two objects that
 * differ only in counters or details are equal. The nested final classes name the Integer codes
 * meant for the status, error, path type and origin fields.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * After the no-argument constructor every field is null, because all of them are wrapper or
 * reference types. No setter checks ranges or relations between values, for example that rttMin is
 * not above rttMax.
 */
public class MultiPathTePingResult extends VmfMO {

    private static final long serialVersionUID = 1L;
    
    /**
     * Each String constant holds the exact spelling of the field it is named after; for example,
     * PACKET_RECV is "packetRecv". The values are plain text, so if a field is renamed, its
     * constant must be changed by hand to match.
     */
    public static final String TEST_NAME = "testName";
    
    public static final String PATH_INDEX = "pathIndex";
    
    public static final String PACKET_RECV = "packetRecv";
    
    public static final String PACKET_SEND = "packetSend";
    
    public static final String LOSS_RATIO = "lossRatio";
    
    public static final String RTT_MIN = "rttMin";
    
    public static final String RTT_MAX = "rttMax";
    
    public static final String AVERAGE_RTT = "averageRtt";
    
    public static final String STATUS = "status";
    
    public static final String PATH_STATUS = "pathStatus";
    
    public static final String ERROR_TYPE = "errorType";
    
    public static final String PREFERENCE = "preference";
    
    public static final String PATH_TYPE = "pathType";
    
    public static final String PROTOCOL_ORIGIN = "protocolOrigin";
    
    public static final String NODE_ADDRESS = "nodeAddress";
    
    public static final String ASN_NO = "asnNo";
    
    public static final String DISCRIMINATOR = "discriminator";
    
    public static final String SEGMENT_LIST_ID = "segmentListId";
    
    public static final String XC_INDEX = "xcIndex";
    
    public static final String END_OP = "endOp";
    
    /**
     * Spells the name of the collection field tePingResultDetails, not the detail type.
     */
    public static final String TE_PING_RESULT_DETAILS = "tePingResultDetails";
    
    /**
     * testName and pathIndex are the only fields of this class that equals and hashCode read.
     */
    private String testName;
    
    private Long pathIndex;
    
    private Long packetRecv;
    
    private Long packetSend;
    
    /**
     * lossRatio is an Integer while the packet counts are Longs, and nothing here derives one from
     * the other. A caller that sets packetSend and packetRecv must also set lossRatio itself.
     */
    private Integer lossRatio;
    
    private Long rttMin;
    
    private Long rttMax;
    
    private Long averageRtt;
    
    /**
     * status holds a code named in STATUS_ENUM, and pathStatus one from PATH_STATUS_ENUM. The
     * Integer type still accepts any value and null.
     */
    private Integer status;
    
    private Integer pathStatus;
    
    private Integer errorType;
    
    private Long preference;
    
    private Integer pathType;
    
    private Integer protocolOrigin;
    
    private String nodeAddress;
    
    private Long asnNo;
    
    private Long discriminator;

    private Long segmentListId;

    private Long xcIndex;
    
    private String endOp;
    
    /**
     * Stays null until setTePingResultDetails is called or addTePingResultDetails receives a
     * non-empty batch, so callers of the getter must handle null.
     */
    private Collection<TePingResultDetail> tePingResultDetails;
    
    public MultiPathTePingResult() {
        
    }

    /**
     * @return the testName
     */
    public String getTestName() {
        return testName;
    }

    /**
     * @param testName the testName to set
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * @return the pathIndex
     */
    public Long getPathIndex() {
        return pathIndex;
    }

    /**
     * @param pathIndex the pathIndex to set
     */
    public void setPathIndex(Long pathIndex) {
        this.pathIndex = pathIndex;
    }

    /**
     * @return the packetRecv
     */
    public Long getPacketRecv() {
        return packetRecv;
    }

    /**
     * @param packetRecv the packetRecv to set
     */
    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }

    /**
     * @return the packetSend
     */
    public Long getPacketSend() {
        return packetSend;
    }

    /**
     * @param packetSend the packetSend to set
     */
    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }

    /**
     * @return the lossRatio
     */
    public Integer getLossRatio() {
        return lossRatio;
    }

    /**
     * @param lossRatio the lossRatio to set
     */
    public void setLossRatio(Integer lossRatio) {
        this.lossRatio = lossRatio;
    }

    /**
     * @return the rttMin
     */
    public Long getRttMin() {
        return rttMin;
    }

    /**
     * @param rttMin the rttMin to set
     */
    public void setRttMin(Long rttMin) {
        this.rttMin = rttMin;
    }

    /**
     * @return the rttMax
     */
    public Long getRttMax() {
        return rttMax;
    }

    /**
     * @param rttMax the rttMax to set
     */
    public void setRttMax(Long rttMax) {
        this.rttMax = rttMax;
    }

    /**
     * @return the averageRtt
     */
    public Long getAverageRtt() {
        return averageRtt;
    }

    /**
     * @param averageRtt the averageRtt to set
     */
    public void setAverageRtt(Long averageRtt) {
        this.averageRtt = averageRtt;
    }

    /**
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return the pathStatus
     */
    public Integer getPathStatus() {
        return pathStatus;
    }

    /**
     * @param pathStatus the pathStatus to set
     */
    public void setPathStatus(Integer pathStatus) {
        this.pathStatus = pathStatus;
    }

    /**
     * @return the errorType
     */
    public Integer getErrorType() {
        return errorType;
    }

    /**
     * @param errorType the errorType to set
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    /**
     * @return the preference
     */
    public Long getPreference() {
        return preference;
    }

    /**
     * @param preference the preference to set
     */
    public void setPreference(Long preference) {
        this.preference = preference;
    }

    /**
     * @return the pathType
     */
    public Integer getPathType() {
        return pathType;
    }

    /**
     * @param pathType the pathType to set
     */
    public void setPathType(Integer pathType) {
        this.pathType = pathType;
    }

    /**
     * @return the protocolOrigin
     */
    public Integer getProtocolOrigin() {
        return protocolOrigin;
    }

    /**
     * @param protocolOrigin the protocolOrigin to set
     */
    public void setProtocolOrigin(Integer protocolOrigin) {
        this.protocolOrigin = protocolOrigin;
    }

    /**
     * @return the nodeAddress
     */
    public String getNodeAddress() {
        return nodeAddress;
    }

    /**
     * @param nodeAddress the nodeAddress to set
     */
    public void setNodeAddress(String nodeAddress) {
        this.nodeAddress = nodeAddress;
    }

    /**
     * @return the asnNo
     */
    public Long getAsnNo() {
        return asnNo;
    }

    /**
     * @param asnNo the asnNo to set
     */
    public void setAsnNo(Long asnNo) {
        this.asnNo = asnNo;
    }

    /**
     * @return the discriminator
     */
    public Long getDiscriminator() {
        return discriminator;
    }

    /**
     * @param discriminator the discriminator to set
     */
    public void setDiscriminator(Long discriminator) {
        this.discriminator = discriminator;
    }

    /**
     * @return the segmentListId
     */
    public Long getSegmentListId() {
        return segmentListId;
    }

    /**
     * @param segmentListId the segmentListId to set
     */
    public void setSegmentListId(Long segmentListId) {
        this.segmentListId = segmentListId;
    }

    /**
     * @return the xcIndex
     */
    public Long getXcIndex() {
        return xcIndex;
    }

    /**
     * @param xcIndex the xcIndex to set
     */
    public void setXcIndex(Long xcIndex) {
        this.xcIndex = xcIndex;
    }

    /**
     * @return the endOp
     */
    public String getEndOp() {
        return endOp;
    }

    /**
     * @param endOp the endOp to set
     */
    public void setEndOp(String endOp) {
        this.endOp = endOp;
    }

    /**
     * @return the tePingResultDetails
     */
    public Collection<TePingResultDetail> getTePingResultDetails() {
        return tePingResultDetails;
    }

    /**
     * @param tePingResultDetails the tePingResultDetails to set
     */
    public void setTePingResultDetails(Collection<TePingResultDetail> tePingResultDetails) {
        // Stores the reference it is given. Later addTePingResultDetails calls append into that
        // same collection, so it must support addAll, and the caller who passed it sees the added
        // elements.
        this.tePingResultDetails = tePingResultDetails;
    }

    /**
     * Appends a batch of details. Null and empty input (Spring's CollectionUtils.isEmpty treats
     * them alike) return at once without creating the list. Example: starting from null, adding
     * [a, b] creates an ArrayList holding a, b; adding [b] next gives a, b, b, because duplicates
     * are kept.
     */
    public void addTePingResultDetails(Collection<TePingResultDetail> tePingResultDetails){
    	if (CollectionUtils.isEmpty(tePingResultDetails)) {
			return;
		}
		
		if(null == this.tePingResultDetails){
			// The initial capacity of 20 only sizes the first backing array; the list grows past
			// 20 elements as needed.
			this.tePingResultDetails = new ArrayList<TePingResultDetail>(20);
		}
		
		// The element references are added to this object's collection; the argument collection
		// itself is not kept.
		this.tePingResultDetails.addAll(tePingResultDetails);
    	
    }

    @Override
    public FeatureName getFeatureName() {
        // Returns the same feature, DGNTL, for every instance whatever its field values.
        return FeatureName.DGNTL;
    }

    /**
     * Mixes the same fields that equals compares, so equal objects get equal hashes. Worked
     * example: with super.hashCode() returning 1, testName null and pathIndex 5L, the result is 31
     * * (31 * 1 + 0) + 5 = 966.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((pathIndex == null) ? 0 : pathIndex.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The inherited comparison runs first, so objects that VmfMO's equals rejects are never
        // equal here. The getClass check that follows excludes subclasses and makes the cast below
        // valid.
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        MultiPathTePingResult other = (MultiPathTePingResult) obj;
        // Objects.equals treats two null values as equal. Two results with null testName and the
        // same pathIndex therefore match when the inherited check passes.
        return Objects.equals(testName, other.testName)
                && Objects.equals(pathIndex, other.pathIndex);

    }

    /**
     * These holders of boxed Integer codes are not Java enums, so the fields they describe accept
     * other values too. Compare a field that may be null with Objects.equals against these
     * constants.
     */
    public static final class PATH_STATUS_ENUM {

        private static final long serialVersionUID = 1L;
        
        public static final Integer PROCESSING = 0;
        
        public static final Integer FINISHED = 1;
    }
    
    /**
     * Uses the same 0 and 1 as PATH_STATUS_ENUM, so a code alone does not tell which of the two
     * fields it came from.
     */
    public static final class STATUS_ENUM {

        private static final long serialVersionUID = 1L;
        
        public static final Integer PROCESSING = 0;
        
        public static final Integer FINISHED = 1;
        
    }
    
    /**
     * Three error codes, from SUCCESS at 0 to ERROR at 2, meant for errorType.
     */
    public static final class ERROR_TYPE_ENUM {

        private static final long serialVersionUID = 1L;
        
        public static final Integer SUCCESS = 0;
        
        public static final Integer FAILED = 1;
        
        public static final Integer ERROR = 2;
        
    }
    
    /**
     * UNKNOWN is 2 here but 3 in PROTOCOL_ORIGIN_ENUM. An UNKNOWN value must be checked against
     * the constant of the class that matches the field.
     */
    public static final class PATH_TYPE_ENUM {

        private static final long serialVersionUID = 1L;
        
        public static final Integer PRIMARY = 0;
        
        public static final Integer BACKUP = 1;
        
        public static final Integer UNKNOWN = 2;
        
    }
    
    /**
     * Four origin codes, 0 to 3, meant for protocolOrigin.
     */
    public static final class PROTOCOL_ORIGIN_ENUM {

        private static final long serialVersionUID = 1L;
        
        public static final Integer PECP = 0;
        
        public static final Integer BGP = 1;
        
        public static final Integer LOCAL = 2;
        
        public static final Integer UNKNOWN = 3;
        
    }
    
}
