/*
 * Model object for the outcome of one LB test, reported under FeatureName.MPLSTPOAM. It holds
 * packet counts, minimum, maximum and average RTT, test status, an error code and the LbData rows.
 * The rows start as null and are filled only through addLbDatas, which appends; no setter replaces
 * them. equals and hashCode look only at megName, so results for the same instance compare equal
 * however their counters or rows differ.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 
 * The class of LB result.
 * 
 * 
 */
public class LbResult extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each string constant equals the name of one field below, LB_DATAS included, so renaming a
     * field means changing its constant too.
     */
    public static final String TEST_NAME = "testName";

    public static final String MEG_NAME = "megName";

    public static final String SEND_PKT_NUM = "sendPktNum";

    public static final String RECV_PKT_NUM = "recvPktNum";

    public static final String PACKET_LOSS_RATIO = "packetLossRatio";

    public static final String DELAY_MIN = "delayMin";

    public static final String DELAY_MAX = "delayMax";

    public static final String DELAY_AVG = "delayAvg";

    public static final String STATUS = "status";

    public static final String ERROR_TYPE = "errorType";

    public static final String LB_DATAS = "lbDatas";

    /**
     * testName
     */
    private String testName;

    /**
     * description : LB实例名称 type : String
     */
    private String megName;

    /**
     * description : 本端发送报文数目 type : Unsigned32
     */
    private BigInteger sendPktNum;

    /**
     * description : 接收报文数目 type : Unsigned32
     */
    private BigInteger recvPktNum;

    /**
     * description : 最小RTT type : Unsigned32
     */
    private BigInteger delayMin;

    /**
     * description : 最大RTT type : Unsigned32
     */
    private BigInteger delayMax;

    /**
     * description : 平均RTT type : Unsigned32
     */
    private BigInteger delayAvg;

    /**
     * description : 状态 type : integer Enumeration:{0:testing,1:finished,2:stopped}
     */
    private Integer status;

    /**
     * description : 错误码 type : integer Enumeration:{0:ok}
     */
    private Integer errorType;

    /**
     * description : LB数据 type : sequence of LbDataEntry
     */
    private Collection<LbData> lbDatas;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Appends the given rows to this result. A null or empty argument does nothing, since
     * CollectionUtils.isEmpty covers both, so the field stays null if nothing is ever added. The
     * list is created on first use and then kept. Rows are added in iteration order, duplicates
     * are kept, and a null element inside a non-empty collection is added as is.
     */
    public void addLbDatas(Collection<LbData> lbDatas) {
        if (CollectionUtils.isEmpty(lbDatas)) {
            return;
        }
        if (null == this.lbDatas) {
            this.lbDatas = new ArrayList<LbData>();
        }
        this.lbDatas.addAll(lbDatas);
    }

    /**
     * description : LB数据 type : sequence of LbDataEntry
     */
    public Collection<LbData> getLbDatas() {
        // Returns the live collection, not a copy, so changes made through it change this result.
        // It is null until addLbDatas has added at least one row.
        return lbDatas;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    /**
     * description : LB实例名称 type : String
     */
    public String getMegName() {
        return megName;
    }

    /**
     * Counters and RTT values are BigInteger with no range check, so any value, negative or large,
     * is stored as given.
     */
    public void setSendPktNum(BigInteger sendPktNum) {
        this.sendPktNum = sendPktNum;
    }

    /**
     * description : 本端发送报文数目 type : Unsigned32
     */
    public BigInteger getSendPktNum() {
        return sendPktNum;
    }

    public void setRecvPktNum(BigInteger recvPktNum) {
        this.recvPktNum = recvPktNum;
    }

    /**
     * description : 接收报文数目 type : Unsigned32
     */
    public BigInteger getRecvPktNum() {
        return recvPktNum;
    }

    public void setDelayMin(BigInteger delayMin) {
        this.delayMin = delayMin;
    }

    /**
     * description : 最小RTT type : Unsigned32
     */
    public BigInteger getDelayMin() {
        return delayMin;
    }

    public void setDelayMax(BigInteger delayMax) {
        this.delayMax = delayMax;
    }

    /**
     * description : 最大RTT type : Unsigned32
     */
    public BigInteger getDelayMax() {
        return delayMax;
    }

    public void setDelayAvg(BigInteger delayAvg) {
        this.delayAvg = delayAvg;
    }

    /**
     * description : 平均RTT type : Unsigned32
     */
    public BigInteger getDelayAvg() {
        return delayAvg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * description : 状态 type : integer Enumeration:{0:testing,1:finished,2:stopped}
     */
    public Integer getStatus() {
        return status;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    /**
     * description : 错误码 type : integer Enumeration:{0:ok}
     */
    public Integer getErrorType() {
        return errorType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Codes for status: 0 testing, 1 finished, 2 stopped.
     */
    public static final class STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * descri ption : testing type : integer
         */
        public static final Integer TESTING = 0;

        /**
         * descri ption : finished type : integer
         */
        public static final Integer FINISHED = 1;

        /**
         * descri ption : stopped type : integer
         */
        public static final Integer STOPPED = 2;

    }

    /**
     * Only code 0, meaning ok, is named; other error codes have no constant here.
     */
    public static final class ERROR_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * descri ption : ok type : integer
         */
        public static final Integer OK = 0;

    }

    /**
     * Computes the parent's hash times 31, plus megName's hash or plus 0 when megName is null. Two
     * results with equal megName and equal parent hashes therefore always hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (null == megName ? 0 : megName.hashCode());
        return result;
    }

    /**
     * Equal only when the parent's equals agrees, the classes match exactly and megName matches,
     * nulls counting as equal. testName, the counters, status and rows are not compared.
     */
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
        LbResult other = (LbResult) obj;
        return Objects.equals(megName, other.megName);
    }
}
