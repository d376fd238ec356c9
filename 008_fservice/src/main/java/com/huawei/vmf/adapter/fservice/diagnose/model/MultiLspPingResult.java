/*
 * Holds the summary of one MultiLspPing diagnosis: packet counts, loss ratio, round-trip delays,
 * status and error codes, the attributes of the path the test ran over, and a collection of
 * MultiLspPingResultDetail records. Beyond what VmfMO's own equals and hashCode check, identity
 * rests on testName alone, so two results for the same test that differ in path attributes or
 * counters compare equal. Details are either replaced wholesale through the setter or appended in
 * batches through addMultiLspPingResultDetails, which creates the list on first use. The string
 * constants match the field names, and the nested classes list the integer codes for the coded
 * fields.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * MultiLspPing诊断结果统计信息
 */
public class MultiLspPingResult extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 测试实例名
     */
    public static final String TEST_NAME = "testName";

    /**
     * 发送的包数
     */
    public static final String PACKET_SEND = "packetSend";
    
    /**
     * 收到的包数
     */
    public static final String PACKET_RECV = "packetRecv";
    
    /**
     * 丢包比例
     */
    public static final String LOSS_RATIO = "lossRatio";
    
    /**
     * 往返的最小延时
     */
    public static final String RTT_MIN = "rttMin";
    
    /**
     * 往返的最大延时
     */
    public static final String RTT_MAX = "rttMax";
    
    /**
     * 往返的平均延时
     */
    public static final String RTT_AVERAGE = "rttAverage";
    
    /**
     * 状态
     */
    public static final String STATUS = "status";
    
    /**
     * 错误类型
     */
    public static final String ERROR_TYPE = "errorType";

    /**
     * Names of the path attributes; each string is spelled exactly like the field it names, so
     * renaming a field without its constant breaks that match.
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
     * MultiLspPing报文的收发统计
     */
    public static final String MULTI_LSP_PING_RESULT_DETAILS = "multiLspPingResultDetails";
    
    /**
     * All fields are boxed types, so any of them may be null; only testName is null-checked here,
     * in hashCode and equals.
     */
    private String testName;
    private Long packetSend;
    private Long packetRecv;
    private Integer lossRatio;
    private Long rttMin;
    private Long rttMax;
    private Long rttAverage;
    /**
     * Meant to hold a STATUS_ENUM code; the setter stores any Integer without checking it.
     */
    private Integer status;
    /**
     * Meant to hold an ERROR_TYPE_ENUM code (0, 1 or 2), unchecked by the setter.
     */
    private Integer errorType;
    private Long pathIndex;
    private Long preference;
    /**
     * Meant to hold a PATH_TYPE_ENUM code, where unknown is 2.
     */
    private Integer pathType;
    /**
     * Meant to hold a PROTOCOL_ORIGIN_ENUM code, where unknown is 3, not 2 as in PATH_TYPE_ENUM.
     */
    private Integer protocolOrigin;
    private String nodeAddress;
    private Long asnNo;
    private Long discriminator;
    private Long slid;
    private Long xcIndex;
    /**
     * Meant to hold a PATH_STATUS_ENUM code; that class repeats the 0 and 1 values of STATUS_ENUM
     * but applies to this field rather than status.
     */
    private Integer pathStatus;
    
    /**
     * Stays null until the setter is called or addMultiLspPingResultDetails receives a non-empty
     * batch, so readers of the getter must allow for null.
     */
    private Collection<MultiLspPingResultDetail> multiLspPingResultDetails;
    
    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestName() {
        return testName;
    }


    public void setPacketSend(Long packetSend) {
        this.packetSend = packetSend;
    }

    public Long getPacketSend() {
        return packetSend;
    }


    public void setPacketRecv(Long packetRecv) {
        this.packetRecv = packetRecv;
    }


    public Long getPacketRecv() {
        return packetRecv;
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
    
    /**
     * Returns the stored collection itself, so changes a caller makes to it show up in this
     * object.
     */
    public Collection<MultiLspPingResultDetail> getMultiLspPingResultDetails() {
        return multiLspPingResultDetails;
    }

    /**
     * Keeps the caller's collection by reference; a later addMultiLspPingResultDetails appends
     * into that same collection, so it must support addAll.
     */
    public void setMultiLspPingResultDetails(
            Collection<MultiLspPingResultDetail> multiLspPingResultDetails) {
        this.multiLspPingResultDetails = multiLspPingResultDetails;
    }

    @Override
    public FeatureName getFeatureName() {
        // Tags the object with the DGNTL feature, the same value the detail and trace classes
        // return.
        return FeatureName.DGNTL;
    }

    @Override
    public int hashCode() {
        // Mixes the superclass hash with testName and nothing else, matching the fields equals
        // compares; a null testName adds 0. Example: a superclass hash of 7 with testName "a"
        // (hash 97) gives 31 * 7 + 97 = 314.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Same object is equal at once; otherwise VmfMO's equals must agree before the class and
        // testName checks run.
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Exact class comparison, so an instance of a subclass never equals an instance of this
        // class even with the same testName.
        if (getClass() != obj.getClass())
            return false;
        MultiLspPingResult other = (MultiLspPingResult) obj;
        // Objects.equals treats two null testNames as equal, in line with hashCode adding 0 for
        // null.
        return Objects.equals(testName, other.testName);
    }

    /**
     * Appends a batch of details. A null or empty batch returns at once, so the field stays null
     * if nothing was ever added. Entries are not checked for duplicates: adding the same detail
     * twice keeps both copies.
     */
    public void addMultiLspPingResultDetails(Collection<MultiLspPingResultDetail> multiLspPingResultDetails) {
        if (CollectionUtils.isEmpty(multiLspPingResultDetails)) {
            return;
        }
        if (null == this.multiLspPingResultDetails) {
            // Created only on the first non-empty batch; 20 is just the starting capacity, and the
            // list grows past it as needed.
            this.multiLspPingResultDetails = new ArrayList<>(20);
        }
        this.multiLspPingResultDetails.addAll(multiLspPingResultDetails);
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
         * Codes for pathType. These are Integer objects, so compare them with equals rather than
         * == against the boxed field.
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
         * Codes for protocolOrigin; compare with equals, since the field and these constants are
         * both boxed Integers.
         */
        public static final Integer PECP = 0;
        
        public static final Integer BGP = 1;
        
        public static final Integer LOCAL = 2;
        
        public static final Integer UNKNOWN = 3;
        
        
    }
}
