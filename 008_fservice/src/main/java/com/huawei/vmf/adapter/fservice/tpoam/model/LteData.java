/*
 * Holds one per-node record of an MPLS-TP OAM LTE test, tagged with FeatureName.MPLSTPOAM, as a
 * plain mutable bean whose fields are set one by one through setters that check nothing, so any
 * field may stay null. Identity rests on megName and index on top of whatever VmfMO itself
 * compares, so two records with the same pair and equal base state are equal even when rtt, ttl or
 * codes differ. LteResult gathers these records into its lteDatas collection.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/*
 * LTE详细数据
 */
public class LteData extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each key string is exactly the name of the field it labels, so renaming a field without its
     * key leaves the key naming a field that no longer exists.
     */
    public static final String MEG_NAME = "megName";
    public static final String INDEX = "index";
    public static final String MEP_ID = "mepId";
    public static final String DEST_IP = "destIp";
    public static final String REPLY_LSRID = "replyLsrId";
    public static final String BYTES = "bytes";
    public static final String RTT = "rtt";
    public static final String TTL = "ttl";
    public static final String SUB_CODE = "subCode";
    public static final String RETURN_CODE = "returnCode";
    public static final String SERVICE_TYPE = "serviceType";
    public static final String SERVICE_INDEX = "serviceIndex";
    public static final String L2_IF_INDEX = "l2IfIndex";
    public static final String L3_VPN_NAME = "l3VpnName";
    public static final String IS_DELETE = "isDelete";
    public static final String RESULT_TYPE = "resultType";

    /**
     * Boxed Integer codes; compare a field against them with equals or Objects.equals, because ==
     * between two Integer objects compares references rather than values.
     */
    public static final class SERVICE_TYPE_ENUM {
        public static final Integer L2_VPN = 1;
        public static final Integer L3_VPN = 2;

        private static final long serialVersionUID = 1L;

    }

    /**
     * Only 2 and 3 are named here; a returnCode outside them is still stored as given, since the
     * setter checks nothing.
     */
    public static final class RETURN_CODE_ENUM {
        public static final Integer TRANSIT = 2;
        public static final Integer EGRESS = 3;

        private static final long serialVersionUID = 1L;

    }

    /**
     * Three named results, 0, 1 and 2; a resultType left null matches none of them.
     */
    public static final class RESULT_TYPE_ENUM {
        public static final Integer SUCCESS = 0;
        public static final Integer TIMEOUT = 1;
        public static final Integer FAILED = 2;

        private static final long serialVersionUID = 1L;

    }

    // LSP名称
    private String megName;

    // 索引
    private Long index;

    // mepId
    private Long mepId;

    // 目的IP地址
    private String destIp;

    // 回复报文的LSRID
    private String replyLsrId;

    // 测试报文长度
    private Long bytes;

    // RTT
    private Long rtt;

    // TTL
    private Long ttl;

    // 报文子码
    private Long subCode;

    // 报文返回码
    private Integer returnCode;

    // 服务类型
    private Integer serviceType;

    /**
     * Boxed Long like the other numeric fields, so an unset value reads back as null rather than
     * zero and callers must check before unboxing.
     */
    private Long serviceIndex;

    // L2接口索引
    private Long l2IfIndex;

    // L3Vpn名称
    private String l3VpnName;

    // 将该lpsId对应的测试节点数据标记为删除.
    private Boolean isDelete;

    // 测试结果
    private Integer resultType;

    /**
     * Returns the same constant for every instance, whatever the fields hold.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    public String getMegName() {
        return megName;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public Long getRtt() {
        return rtt;
    }

    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }

    public Long getBytes() {
        return bytes;
    }

    public void setBytes(Long bytes) {
        this.bytes = bytes;
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public Long getMepId() {
        return mepId;
    }

    public void setMepId(Long mepId) {
        this.mepId = mepId;
    }

    public String getDestIp() {
        return destIp;
    }

    public void setDestIp(String destIp) {
        this.destIp = destIp;
    }

    public String getReplyLsrId() {
        return replyLsrId;
    }

    public void setReplyLsrId(String replyLsrId) {
        this.replyLsrId = replyLsrId;
    }

    public Long getTtl() {
        return ttl;
    }

    public void setTtl(Long ttl) {
        this.ttl = ttl;
    }

    public Long getSubCode() {
        return subCode;
    }

    public void setSubCode(Long subCode) {
        this.subCode = subCode;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public Long getServiceIndex() {
        return serviceIndex;
    }

    public void setServiceIndex(Long serviceIndex) {
        this.serviceIndex = serviceIndex;
    }

    public Long getL2IfIndex() {
        return l2IfIndex;
    }

    public void setL2IfIndex(Long l2IfIndex) {
        this.l2IfIndex = l2IfIndex;
    }

    public String getL3VpnName() {
        return l3VpnName;
    }

    public void setL3VpnName(String l3VpnName) {
        this.l3VpnName = l3VpnName;
    }

    /**
     * Returns the Boolean wrapper, which is null when never set;
     * Boolean.TRUE.equals(getIsDelete()) tests it without a NullPointerException from unboxing.
     */
    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Starts from super.hashCode() and folds in index, then megName, with multiplier 31, counting
     * null as 0; for example base hash h with both fields null gives 31*(31*h + 0) + 0 = 961*h. It
     * covers the same two fields that equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    /**
     * super.equals decides first; then getClass, not instanceof, means a subclass instance never
     * equals a plain LteData. Fields are compared with Objects.equals, so two null megNames count
     * as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        LteData other = (LteData) obj;
        return Objects.equals(index, other.index) && Objects.equals(megName, other.megName);
    }
}
