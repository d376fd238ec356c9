/*
 * Carries the result of one trace run over a single path of a named test: status and error codes,
 * path attributes such as preference, nodeAddress and segmentListId, and a collection of
 * TeTraceResultDetail records. Unlike the ping result it has no packet or rtt fields. Details
 * arrive either as a whole collection through the setter or in batches through
 * addTeTraceResultDetails, which creates the list lazily. Equality and hashing use what VmfMO
 * compares plus testName and pathIndex. The nested final classes name the Integer codes meant for
 * the status, error, path type and origin fields.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Every field starts as null after construction, and no setter validates its value.
 */
public class MultiPathTeTraceResult extends VmfMO {

    private static final long serialVersionUID = 1L;
    
    /**
     * Each String constant spells the field it is named after, for example PATH_INDEX as
     * "pathIndex". Keep the pairs matching by hand when renaming, since the compiler does not link
     * them.
     */
    public static final String TEST_NAME = "testName";
    
    public static final String PATH_INDEX = "pathIndex";
    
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
     * Spells the field name teTraceResultDetails.
     */
    public static final String TE_TRACE_RESULT_DETAILS = "teTraceResultDetails";
    
    /**
     * Together with the inherited identity, testName and pathIndex are the only fields read by
     * equals and hashCode.
     */
    private String testName;
    
    private Long pathIndex;
    
    private Integer status;
    
    /**
     * pathStatus and status are separate codes with the same 0/1 names in PATH_STATUS_ENUM and
     * STATUS_ENUM. Both fields are plain Integers and may be null.
     */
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
     * Null until set or until the first non-empty batch is added, so readers of the getter must
     * handle null.
     */
    private Collection<TeTraceResultDetail> teTraceResultDetails;
    
    public MultiPathTeTraceResult() {
        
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
     * @return the teTraceResultDetails
     */
    public Collection<TeTraceResultDetail> getTeTraceResultDetails() {
        return teTraceResultDetails;
    }

    /**
     * @param teTraceResultDetails the teTraceResultDetails to set
     */
    public void setTeTraceResultDetails(Collection<TeTraceResultDetail> teTraceResultDetails) {
        // Keeps the given reference, so a later addTeTraceResultDetails appends into the caller's
        // collection, which must support addAll.
        this.teTraceResultDetails = teTraceResultDetails;
    }

    /**
     * Null or empty input returns without creating the list. Otherwise the batch is appended with
     * duplicates kept. Example: adding [x], then [x, y], leaves x, x, y.
     */
    public void addTeTraceResultDetails(Collection<TeTraceResultDetail> teTraceResultDetails){
    	if (CollectionUtils.isEmpty(teTraceResultDetails)) {
			return;
		}
		if(null == this.teTraceResultDetails){
			// The capacity of 20 is only a starting size; the list still grows beyond it.
			this.teTraceResultDetails = new ArrayList<TeTraceResultDetail>(20);
		}
		this.teTraceResultDetails.addAll(teTraceResultDetails);
    	
    }

    @Override
    public FeatureName getFeatureName() {
        // DGNTL for every instance, independent of any field.
        return FeatureName.DGNTL;
    }

    /**
     * Matches equals field for field. With super.hashCode() of 2, testName null and pathIndex 1L,
     * the result is 31 * (31 * 2 + 0) + 1 = 1923.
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

        // Runs the VmfMO comparison before the class check. Anything VmfMO's equals rejects is
        // unequal here, and the getClass test afterwards keeps subclasses out and guards the cast.
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        MultiPathTeTraceResult other = (MultiPathTeTraceResult) obj;
        return Objects.equals(testName, other.testName)
                && Objects.equals(pathIndex, other.pathIndex);

    }

    /**
     * These Integer holders are not Java enums and nothing binds them to the fields. Compare
     * possibly null fields against them with Objects.equals.
     */
    public static final class PATH_STATUS_ENUM {

        private static final long serialVersionUID = 1L;
        
        public static final Integer PROCESSING = 0;
        
        public static final Integer FINISHED = 1;
    }
    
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
     * UNKNOWN is 2 in this class and 3 in PROTOCOL_ORIGIN_ENUM, so use the class that matches the
     * field being checked.
     */
    public static final class PATH_TYPE_ENUM {

        private static final long serialVersionUID = 1L;
        
        public static final Integer PRIMARY = 0;
        
        public static final Integer BACKUP = 1;
        
        public static final Integer UNKNOWN = 2;
        
    }
    
    public static final class PROTOCOL_ORIGIN_ENUM {

        private static final long serialVersionUID = 1L;
        
        public static final Integer PECP = 0;
        
        public static final Integer BGP = 1;
        
        public static final Integer LOCAL = 2;
        
        public static final Integer UNKNOWN = 3;
        
    }
    
}
