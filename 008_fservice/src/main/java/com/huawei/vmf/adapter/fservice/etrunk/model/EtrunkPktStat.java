package com.huawei.vmf.adapter.fservice.etrunk.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 跨设备链路聚合 跨设备链路聚合包报文统计 北向MO
 *
 */

public class EtrunkPktStat extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 跨设备链路聚合组号
     */
    public static final String ETRUNK_ID = "etrunkId";

    /**
     * 接收Priority错误报文个数
     */
    public static final String REC_PRI_ERR = "recPriErr";

    /**
     * 接收Failure time错误报文个数
     */
    public static final String REC_FAIL_TIME_ERR = "recFailTimeErr";

    /**
     * 接收State错误报文个数
     */
    public static final String REC_STATE_ERR = "recStateErr";

    /**
     * 接收Reason错误报文个数
     */
    public static final String REC_REASON_ERR = "recReasonErr";

    /**
     * 接收Peer IP错误报文个数
     */
    public static final String REC_PEER_IP_ERR = "recPeerIpErr";

    /**
     * 接收认证错误报文个数
     */
    public static final String REC_AUTH_ERR = "recAuthErr";

    /**
     * 接收TLV错误报文个数
     */
    public static final String REC_TLV_ERR = "recTLVErr";

    /**
     * 接收System ID错误报文个数
     */
    public static final String REC_SYS_ID_ERR = "recSysIdErr";

    /**
     * 接收BFD对端主备状态协商错误报文个数
     */
    public static final String REC_BFD_PROT_ERR = "recBFDProtErr";

    /**
     * 接收Sequence number错误报文个数
     */
    public static final String REC_SEQ_ERR = "recSeqErr";

    /**
     * 跨设备链路聚合组号
     */
    private Integer etrunkId;

    /**
     * 接收Priority错误报文个数
     */
    private Long recPriErr;

    /**
     * 接收Failure time错误报文个数
     */
    private Long recFailTimeErr;

    /**
     * 接收State错误报文个数
     */
    private Long recStateErr;

    /**
     * 接收Reason错误报文个数
     */
    private Long recReasonErr;

    /**
     * 接收Peer IP错误报文个数
     */
    private Long recPeerIpErr;

    /**
     * 接收认证错误报文个数
     */
    private Long recAuthErr;

    /**
     * 接收TLV错误报文个数
     */
    private Long recTLVErr;

    /**
     * 接收System ID错误报文个数
     */
    private Long recSysIdErr;

    /**
     * 接收BFD对端主备状态协商错误报文个数
     */
    private Long recBFDProtErr;

    /**
     * 接收Sequence number错误报文个数
     */
    private Long recSeqErr;

    /**
     * 获取跨设备链路聚合组号
     *
     * @return etrunkId 跨设备链路聚合组号
     */
    public Integer getEtrunkId() {
        return etrunkId;
    }

    /**
     * 设置跨设备链路聚合组号
     *
     * @param etrunkId 跨设备链路聚合组号
     */
    public void setEtrunkId(Integer etrunkId) {
        // A null group number is stored as is. Equality and hashing both treat null as a valid key
        // value.
        this.etrunkId = etrunkId;
    }

    /**
     * 获取接收Priority错误报文个数
     *
     * @return recPriErr 接收Priority错误报文个数
     */
    public Long getRecPriErr() {
        return recPriErr;
    }

    /**
     * 设置接收Priority错误报文个数
     *
     * @param recPriErr 接收Priority错误报文个数
     */
    public void setRecPriErr(Long recPriErr) {
        // Counters are boxed Long values, so null is accepted and stays distinct from a count of
        // zero. Callers reading a counter must handle null before unboxing.
        this.recPriErr = recPriErr;
    }

    /**
     * 获取接收Failure time错误报文个数
     *
     * @return recFailTimeErr 接收Failure time错误报文个数
     */
    public Long getRecFailTimeErr() {
        return recFailTimeErr;
    }

    /**
     * 设置接收Failure time错误报文个数
     *
     * @param recFailTimeErr 接收Failure time错误报文个数
     */
    public void setRecFailTimeErr(Long recFailTimeErr) {
        this.recFailTimeErr = recFailTimeErr;
    }

    /**
     * 获取接收State错误报文个数
     *
     * @return recStateErr 接收State错误报文个数
     */
    public Long getRecStateErr() {
        return recStateErr;
    }

    /**
     * 设置接收State错误报文个数
     *
     * @param recStateErr 接收State错误报文个数
     */
    public void setRecStateErr(Long recStateErr) {
        this.recStateErr = recStateErr;
    }

    /**
     * 获取接收Reason错误报文个数
     *
     * @return recReasonErr 接收Reason错误报文个数
     */
    public Long getRecReasonErr() {
        return recReasonErr;
    }

    /**
     * 设置接收Reason错误报文个数
     *
     * @param recReasonErr 接收Reason错误报文个数
     */
    public void setRecReasonErr(Long recReasonErr) {
        this.recReasonErr = recReasonErr;
    }

    /**
     * 获取接收Peer IP错误报文个数
     *
     * @return recPeerIpErr 接收Peer IP错误报文个数
     */
    public Long getRecPeerIpErr() {
        return recPeerIpErr;
    }

    /**
     * 设置接收Peer IP错误报文个数
     *
     * @param recPeerIpErr 接收Peer IP错误报文个数
     */
    public void setRecPeerIpErr(Long recPeerIpErr) {
        this.recPeerIpErr = recPeerIpErr;
    }

    /**
     * 获取接收认证错误报文个数
     *
     * @return recAuthErr 接收认证错误报文个数
     */
    public Long getRecAuthErr() {
        return recAuthErr;
    }

    /**
     * 设置接收认证错误报文个数
     *
     * @param recAuthErr 接收认证错误报文个数
     */
    public void setRecAuthErr(Long recAuthErr) {
        this.recAuthErr = recAuthErr;
    }

    /**
     * 获取接收TLV错误报文个数
     *
     * @return recTLVErr 接收TLV错误报文个数
     */
    public Long getRecTLVErr() {
        return recTLVErr;
    }

    /**
     * 设置接收TLV错误报文个数
     *
     * @param recTLVErr 接收TLV错误报文个数
     */
    public void setRecTLVErr(Long recTLVErr) {
        this.recTLVErr = recTLVErr;
    }

    /**
     * 获取接收System ID错误报文个数
     *
     * @return recSysIdErr 接收System ID错误报文个数
     */
    public Long getRecSysIdErr() {
        return recSysIdErr;
    }

    /**
     * 设置接收System ID错误报文个数
     *
     * @param recSysIdErr 接收System ID错误报文个数
     */
    public void setRecSysIdErr(Long recSysIdErr) {
        this.recSysIdErr = recSysIdErr;
    }

    /**
     * 获取接收BFD对端主备状态协商错误报文个数
     *
     * @return recBFDProtErr 接收BFD对端主备状态协商错误报文个数
     */
    public Long getRecBFDProtErr() {
        return recBFDProtErr;
    }

    /**
     * 设置接收BFD对端主备状态协商错误报文个数
     *
     * @param recBFDProtErr 接收BFD对端主备状态协商错误报文个数
     */
    public void setRecBFDProtErr(Long recBFDProtErr) {
        this.recBFDProtErr = recBFDProtErr;
    }

    /**
     * 获取接收sequence number错误报文个数
     *
     * @return recSeqErr 接收sequence number错误报文个数
     */
    public Long getRecSeqErr() {
        return recSeqErr;
    }

    /**
     * 设置接收sequence number错误报文个数
     *
     * @param recSeqErr 接收sequence number错误报文个数
     */
    public void setRecSeqErr(Long recSeqErr) {
        this.recSeqErr = recSeqErr;
    }

    @Override
    public FeatureName getFeatureName() {
        // Every statistics record reports the ETRUNK feature regardless of its field values.
        return FeatureName.ETRUNK;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The superclass hash is the seed, so any field the superclass includes in its hash also
        // affects this one.
        int result = super.hashCode();
        // Hashes only the group number on top of the superclass hash, which keeps it consistent
        // with equals. A null group number contributes 0, the same as a group number whose hash is
        // 0.
        result = prime * result + ((etrunkId == null) ? 0 : etrunkId.hashCode());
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
        // Exact class match is required, so a subclass instance is never equal to an EtrunkPktStat
        // even when all compared fields match. The superclass check has already returned false for
        // a null argument, so obj.getClass() is reached only for a non-null obj.
        if (getClass() != obj.getClass()) {
            return false;
        }
        EtrunkPktStat other = (EtrunkPktStat) obj;
        // Only the superclass fields and the group number decide equality. The eleven error
        // counters are ignored, so two snapshots of the same group with different counts compare
        // equal.
        return Objects.equals(etrunkId, other.etrunkId);
    }

}
