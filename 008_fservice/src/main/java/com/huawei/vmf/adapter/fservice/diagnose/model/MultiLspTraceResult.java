/*
 * Holds the summary of one MultiLspTrace diagnosis: status and error codes, the attributes of the
 * traced path, and a collection of MultiLspTraceResultDetail records. Beyond VmfMO's own check,
 * equals and hashCode depend on testName only, so results with the same test name but different
 * paths compare equal. Details are set wholesale or appended through
 * addMultiLspTraceResultDetails, which creates the list lazily and ignores null or empty input.
 * The nested classes list the integer codes for errorType, status, pathStatus, pathType and
 * protocolOrigin, with the same values as in MultiLspPingResult.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * MultiLspTrace诊断结果统计信息
 */
public class MultiLspTraceResult extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 测试实例名
     */
    public static final String TEST_NAME = "testName";

    /**
     * 状态
     */
    public static final String STATUS = "status";
    
    /**
     * 错误类型
     */
    public static final String ERROR_TYPE = "errorType";

    /**
     * Each path-attribute constant is spelled exactly like the field it names.
     */
    public static final String PATH_INDEX = "pathIndex";
    
    public static final String PREFERENCE = "preference";
    
    public static final String PATH_TYPE = "pathType";
    
    public static final String PROTOCOL_ORIGIN = "protocolOrigin";
    
    public static final String NODE_ADDRESS = "nodeAddress";
    
    public static final String ASN_NO = "asnNo";
    
    public static final String DISCRIMINATOR = "discriminator";
    
    public static final String SLID = "slid";
    
    public static final String XC_INDEX = "xcIndex";
    
    public static final String PATH_STATUS = "pathStatus";
    /**
     * MultiLspTrace结果详情
     */
    public static final String MULTI_LSP_TRACE_RESULT_DETAILS = "multiLspTraceResultDetails";
    
    /**
     * All fields are boxed and may be null; only testName is null-checked, in hashCode and equals.
     */
    private String testName;
    /**
     * Meant to hold a STATUS_ENUM code; the setter does not check the value.
     */
    private Integer status;
    /**
     * Meant to hold an ERROR_TYPE_ENUM code (0, 1 or 2), unchecked.
     */
    private Integer errorType;
    private Long pathIndex;
    private Long preference;
    /**
     * Meant to hold a PATH_TYPE_ENUM code, where unknown is 2.
     */
    private Integer pathType;
    /**
     * Meant to hold a PROTOCOL_ORIGIN_ENUM code, where unknown is 3.
     */
    private Integer protocolOrigin;
    private String nodeAddress;
    private Long asnNo;
    private Long discriminator;
    private Long slid;
    private Long xcIndex;
    private Integer pathStatus;
    
    /**
     * Null until set or until a non-empty batch is added; the getter returns this same collection,
     * not a copy.
     */
    private Collection<MultiLspTraceResultDetail> multiLspTraceResultDetails;
    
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


    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public Integer getErrorType() {
        return errorType;
    }
    
    public Long getPathIndex() {
        return pathIndex;
    }

    public void setPathIndex(Long pathIndex) {
        this.pathIndex = pathIndex;
    }
    
    public Long getPreference() {
        return preference;
    }

    public void setPreference(Long preference) {
        this.preference = preference;
    }
    
    public Integer getPathType() {
        return pathType;
    }

    public void setPathType(Integer pathType) {
        this.pathType = pathType;
    }
    
    public Integer getProtocolOrigin() {
        return protocolOrigin;
    }

    public void setProtocolOrigin(Integer protocolOrigin) {
        this.protocolOrigin = protocolOrigin;
    }
    
    public String getNodeAddress() {
        return nodeAddress;
    }

    public void setNodeAddress(String nodeAddress) {
        this.nodeAddress = nodeAddress;
    }

    
    public Long getAsnNo() {
        return asnNo;
    }

    public void setAsnNo(Long asnNo) {
        this.asnNo = asnNo;
    }

    public Long getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(Long discriminator) {
        this.discriminator = discriminator;
    }

    public Long getSlid() {
        return slid;
    }

    public void setSlid(Long slid) {
        this.slid = slid;
    }

    public Long getXcIndex() {
        return xcIndex;
    }

    public void setXcIndex(Long xcIndex) {
        this.xcIndex = xcIndex;
    }

    public Integer getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(Integer pathStatus) {
        this.pathStatus = pathStatus;
    }
    
    public Collection<MultiLspTraceResultDetail> getMultiLspTraceResultDetails() {
        return multiLspTraceResultDetails;
    }

    /**
     * Stores the caller's collection by reference, and later adds append into it, so it must
     * accept addAll.
     */
    public void setMultiLspTraceResultDetails(
            Collection<MultiLspTraceResultDetail> multiLspTraceResultDetails) {
        this.multiLspTraceResultDetails = multiLspTraceResultDetails;
    }

    @Override
    public FeatureName getFeatureName() {
        // Returns DGNTL, the same feature as the other diagnosis result classes.
        return FeatureName.DGNTL;
    }

    @Override
    public int hashCode() {
        // Superclass hash combined with testName only, to match equals; null testName adds 0.
        // Example: superclass hash 7 and testName "a" give 31 * 7 + 97 = 314.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut first, then VmfMO's equals, then an exact class match, so subclasses
        // never equal this class.
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        MultiLspTraceResult other = (MultiLspTraceResult) obj;
        return Objects.equals(testName, other.testName);
    }

    /**
     * A null or empty batch is ignored, leaving a null field null. Otherwise the list is created
     * with starting capacity 20 if missing, and every entry is appended, duplicates included.
     */
    public void addMultiLspTraceResultDetails(Collection<MultiLspTraceResultDetail> multiLspTraceResultDetails) {
        if (CollectionUtils.isEmpty(multiLspTraceResultDetails)) {
            return;
        }
        if (null == this.multiLspTraceResultDetails) {
            this.multiLspTraceResultDetails = new ArrayList<>(20);
        }
        this.multiLspTraceResultDetails.addAll(multiLspTraceResultDetails);
    }



    /**
     * 错误类型的取值汇总
     */
    public static final class ERROR_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 正常
         */
        public static final Integer SUCCESS = 0;
        
        /**
         * 超时或统计的包数为0
         */
        public static final Integer FAILED = 1;
        
        /**
         * 系统内错误
         */
        public static final Integer ERROR = 2;
        
        
    }
    
    /**
     * 状态的取值汇总
     */
    public static final class STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 正在发包或发送超时
         */
        public static final Integer PROCESSING = 0;
        
        /**
         * 已发包
         */
        public static final Integer FINISHED = 1;
        
    }
    
    /**
     * 路径状态的取值汇总
     */
    public static final class PATH_STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 正在发包或发送超时
         */
        public static final Integer PROCESSING = 0;
        
        /**
         * 已发包
         */
        public static final Integer FINISHED = 1;
        
    }
    /**
     * 路径类型的取值汇总
     */
    public static final class PATH_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for pathType; compare with equals, as both these constants and the field are boxed
         * Integers.
         */
        public static final Integer MAIN_PATH = 0;
        
        public static final Integer BACKUP_PATH = 1;
        
        public static final Integer UNKNOWN = 2;
        
        
    }
    /**
     * 协议来源的取值汇总
     */
    public static final class PROTOCOL_ORIGIN_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Codes for protocolOrigin; UNKNOWN here is 3, while PATH_TYPE_ENUM.UNKNOWN is 2, so the
         * two are not interchangeable.
         */
        public static final Integer PECP = 0;
        
        public static final Integer BGP = 1;
        
        public static final Integer LOCAL = 2;
        
        public static final Integer UNKNOWN = 3;
        
        
    }
}
