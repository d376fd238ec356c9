package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * <p>
 * Title: ping结果详细信息<br>
 * </p>
 */
public class EvpnVpwsPingResultDetail extends VmfMO {
    /** TEST_NAME */
    public static String TEST_NAME = "testName";

    /** INDEX */
    public static String INDEX = "index";

    /** PACKET_SIZE */
    public static String PACKET_SIZE = "packetSize";

    /** RTT */
    public static String RTT = "rtt";

    /** IS_DELETE */
    public static String IS_DELETE = "isDelete";

    /** RESULT_TYPE */
    public static String RESULT_TYPE = "resultType";

    /** DEST_IP_ADDR */
    public static String DEST_IP_ADDR = "destIpAddr";

    /** TEST_NAME */
    private String testName;

    /** INDEX */
    private Long index;

    /**
     * Unlike EvpnPingResultDetail, these fields carry no constants-style final modifier on the
     * keys above them, so the key strings can be reassigned at run time.
     */
    private Long packetSize;

    private Long rtt;

    /**
     * isDelete is Boolean here but Integer in EvpnPingResultDetail; values are not interchangeable
     * between the two.
     */
    private Boolean isDelete;

    private Integer resultType;

    /** destIpAddr */
    private String destIpAddr;

    /**
     * 获取指定类属于哪个基础系统特性
     * 
     * @return FeatureName 特性名
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    /**
     * @return Returns the testName.
     */
    public String getTestName() {
        return testName;
    }

    /**
     * @param testName The testName to set.
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * @return Returns the index.
     */
    public Long getIndex() {
        return index;
    }

    /**
     * @param index The index to set.
     */
    public void setIndex(Long index) {
        this.index = index;
    }

    /**
     * @return Returns the packetSize.
     */
    public Long getPacketSize() {
        return packetSize;
    }

    /**
     * @param packetSize The packetSize to set.
     */
    public void setPacketSize(Long packetSize) {
        this.packetSize = packetSize;
    }

    /**
     * @return Returns the rtt.
     */
    public Long getRtt() {
        return rtt;
    }

    /**
     * @param rtt The rtt to set.
     */
    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }

    /**
     * @return Returns the isDelete.
     */
    public Boolean getIsDelete() {
        return isDelete;
    }

    /**
     * @param isDelete The isDelete to set.
     */
    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * @return Returns the resultType.
     */
    public Integer getResultType() {
        return resultType;
    }

    /**
     * @param resultType The resultType to set.
     */
    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    /**
     * @return Returns the destIpAddr.
     */
    public String getDestIpAddr() {
        return destIpAddr;
    }

    /**
     * @param destIpAddr The destIpAddr to set.
     */
    public void setDestIpAddr(String destIpAddr) {
        this.destIpAddr = destIpAddr;
    }

    /**
     * Values for resultType: SUCCESS 0, TIMEOUT 1, FAILED 2.
     */
    public static final class RESULT_TYPE_ENUM {
        /** 成功 */
        public static final Integer SUCCESS = 0;

        /** 超时 */
        public static final Integer TIMEOUT = 1;

        /** 失败 */
        public static final Integer FAILED = 2;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hash combines testName then index; for testName null and index 5 the added part is 31*0
        // + Long.hashCode(5) = 5.
        result = prime * result + ((this.testName == null) ? 0 : this.testName.hashCode());
        result = prime * result + ((this.index == null) ? 0 : this.index.hashCode());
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
        EvpnVpwsPingResultDetail other = (EvpnVpwsPingResultDetail)obj;
        // Identity is testName plus index; two nulls on both fields count as equal.
        return ObjectUtils.equals(this.testName, other.testName) && ObjectUtils.equals(this.index, other.index);
    }
}
