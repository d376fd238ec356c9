/*
 * Summarizes one MPLS-TP OAM LTE test run identified by megName: packet counts, loss ratio as
 * text, minimum, maximum and average delay, a status and an error flag, plus the per-node LteData
 * records gathered in lteDatas. Records arrive only through addLteDatas, which appends and creates
 * the list on the first non-empty call; no setter replaces the collection. Equality and hashing
 * use megName alone on top of VmfMO's own comparison, so counters and records never affect them.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class LteResult extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String MEG_NAME = "megName";
    public static final String SEND_PKT_NUM = "sendPktNum";
    public static final String RECV_PKT_NUM = "recvPktNum";
    public static final String PACKET_LOSS_RATIO = "packetLossRatio";
    public static final String DELAY_MIN = "delayMin";
    public static final String DELAY_MAX = "delayMax";
    public static final String DELAY_AVG = "delayAvg";
    public static final String STATUS = "status";
    public static final String ERROR_TYPE = "errorType";
    /**
     * Key for the record collection; its value equals the field name lteDatas.
     */
    public static final String LTE_DATAS = "lteDatas";

    /**
     * Named status codes; status itself is a plain Integer and may hold null or any other value.
     */
    public static final class STATUS_ENUM {
        public static final Integer TESTING = 0;
        public static final Integer FINISHED = 1;
        public static final Integer STOPPED = 2;
        private static final long serialVersionUID = 1L;

    }

    /**
     * Only the no-fault value 0 is named; code looking for a fault must test for other values
     * directly.
     */
    public static final class ERROR_TYPE_ENUM {
        public static final Integer OK = 0;
        private static final long serialVersionUID = 1L;
    }

    // megName
    private String megName;

    // 发送报文的个数
    private BigInteger sendPktNum;

    // 接收报文的个数
    private BigInteger recvPktNum;

    // 报文丢包率
    private String packetLossRatio;

    // 往返时间最小值
    private BigInteger delayMin;

    // 往返时间最大值
    private BigInteger delayMax;

    // 往返时间平均值
    private BigInteger delayAvg;

    // 测试完成标识 正在测试：0；测试完成：1；测试中断：2.
    private Integer status;

    // 故障标识 故障: 1,无故障:0
    private Integer errorType;

    /**
     * Stays null until the first non-empty addLteDatas call, so readers must treat null as no
     * records.
     */
    private Collection<LteData> lteDatas;

    /**
     * Null and empty input both return early without creating the list. Otherwise element
     * references are appended in the argument's iteration order; duplicates and earlier records
     * are kept, so adding two records and then the same two again leaves four.
     */
    public void addLteDatas(Collection<LteData> lteDatas) {
        if (CollectionUtils.isEmpty(lteDatas)) {
            return;
        }
        if (null == this.lteDatas) {
            this.lteDatas = new ArrayList<>();
        }
        this.lteDatas.addAll(lteDatas);
    }

    /**
     * Returns the internal collection itself, so changes made through it show up in this object.
     */
    public Collection<LteData> getLteDatas() {
        return lteDatas;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public String getMegName() {
        return megName;
    }

    public void setSendPktNum(BigInteger sendPktNum) {
        this.sendPktNum = sendPktNum;
    }

    public BigInteger getSendPktNum() {
        return sendPktNum;
    }

    public void setRecvPktNum(BigInteger recvPktNum) {
        this.recvPktNum = recvPktNum;
    }

    public BigInteger getRecvPktNum() {
        return recvPktNum;
    }

    /**
     * Stored exactly as given; nothing here derives it from sendPktNum and recvPktNum or keeps the
     * three consistent.
     */
    public void setPacketLossRatio(String packetLossRatio) {
        this.packetLossRatio = packetLossRatio;
    }

    public String getPacketLossRatio() {
        return packetLossRatio;
    }

    public void setDelayMin(BigInteger delayMin) {
        this.delayMin = delayMin;
    }

    public BigInteger getDelayMin() {
        return delayMin;
    }

    public void setDelayMax(BigInteger delayMax) {
        this.delayMax = delayMax;
    }

    public BigInteger getDelayMax() {
        return delayMax;
    }

    public void setDelayAvg(BigInteger delayAvg) {
        this.delayAvg = delayAvg;
    }

    public BigInteger getDelayAvg() {
        return delayAvg;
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

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Same 31-based fold as LteData but over megName only: base hash h with megName null gives
     * 31*h.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    /**
     * getClass rather than instanceof keeps subclasses unequal; lteDatas, counters and status play
     * no part in the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        LteResult other = (LteResult) obj;
        return Objects.equals(megName, other.megName);
    }
}
