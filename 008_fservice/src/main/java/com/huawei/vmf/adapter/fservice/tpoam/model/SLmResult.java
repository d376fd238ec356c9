/*
 * Carries one loss-measurement result for megName under FeatureName.MPLSTPOAM: mode and status
 * codes, sent and received packet counts, and minimum, maximum and average remote loss ratio and
 * remote loss count. The string constants spell the field names, and the nested classes give the
 * codes for measureMode and status. hashCode and equals combine VmfMO's part with megName alone,
 * so every measured value can change without changing what this class compares.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;

import org.apache.commons.lang.ObjectUtils;

public class SLmResult extends VmfMO {

    /**
     * Each constant's text is identical to the matching field name; this group covers the key and
     * state fields, the next one the measured values.
     */
    public static final String MEG_NAME = "megName";
    public static final String MEASURE_MODE = "measureMode";
    public static final String STATUS = "status";

    public static final String SEND_PKT_NUM = "sendPktNum";
    public static final String RECV_PKT_NUM = "recvPktNum";
    /**
     * The loss ratios are BigInteger like the counts, so only whole numbers can be stored in them.
     */
    public static final String RMT_LOSS_RATIO_MIN = "rmtLossRatioMin";
    public static final String RMT_LOSS_RATIO_MAX = "rmtLossRatioMax";
    public static final String RMT_LOSS_RATIO_AVG = "rmtLossRatioAvg";
    public static final String RMT_LOSS_COUNT_MIN = "rmtLossCountMin";
    public static final String RMT_LOSS_COUNT_MAX = "rmtLossCountMax";
    public static final String RMT_LOSS_COUNT_AVG = "rmtLossCountAvg";

    /**
     * Codes for measureMode; the field is an Integer that starts as null, so compare with equals
     * rather than ==.
     */
    public static final class MEASURE_MODE_ENUM {
        public static final Integer ON_DEMAND = 0;
        public static final Integer PROACTIVE = 1;
    }

    /**
     * Codes for status; a freshly built object has a null status, which matches neither code.
     */
    public static final class STATUS_ENUM {
        public static final Integer FINISHED = 0;
        public static final Integer WORKING = 1;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public String getMegName() {
        return megName;
    }

    /**
     * Setters store the reference as given; nothing here checks sign, range or that received does
     * not exceed sent.
     */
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getMeasureMode() {
        return measureMode;
    }

    public void setMeasureMode(Integer measureMode) {
        this.measureMode = measureMode;
    }

    public BigInteger getRmtLossRatioMin() {
        return rmtLossRatioMin;
    }

    public void setRmtLossRatioMin(BigInteger rmtLossRatioMin) {
        this.rmtLossRatioMin = rmtLossRatioMin;
    }

    public BigInteger getRmtLossRatioMax() {
        return rmtLossRatioMax;
    }

    public void setRmtLossRatioMax(BigInteger rmtLossRatioMax) {
        this.rmtLossRatioMax = rmtLossRatioMax;
    }

    public BigInteger getRmtLossRatioAvg() {
        return rmtLossRatioAvg;
    }

    public void setRmtLossRatioAvg(BigInteger rmtLossRatioAvg) {
        this.rmtLossRatioAvg = rmtLossRatioAvg;
    }

    public BigInteger getRmtLossCountMin() {
        return rmtLossCountMin;
    }

    public void setRmtLossCountMin(BigInteger rmtLossCountMin) {
        this.rmtLossCountMin = rmtLossCountMin;
    }

    public BigInteger getRmtLossCountMax() {
        return rmtLossCountMax;
    }

    public void setRmtLossCountMax(BigInteger rmtLossCountMax) {
        this.rmtLossCountMax = rmtLossCountMax;
    }

    public BigInteger getRmtLossCountAvg() {
        return rmtLossCountAvg;
    }

    public void setRmtLossCountAvg(BigInteger rmtLossCountAvg) {
        this.rmtLossCountAvg = rmtLossCountAvg;
    }

    private String megName;
    private Integer measureMode;
    private Integer status;
    private BigInteger sendPktNum;
    private BigInteger recvPktNum;
    private BigInteger rmtLossRatioMin;
    private BigInteger rmtLossRatioMax;
    private BigInteger rmtLossRatioAvg;
    private BigInteger rmtLossCountMin;
    private BigInteger rmtLossCountMax;
    private BigInteger rmtLossCountAvg;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Starts from super.hashCode() and adds megName; with super hash h and megName "a" the result
     * is 31*h + 97, and a null megName gives 31*h.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    /**
     * The same-instance check short-circuits, super.equals runs before the class check, and the
     * getClass() comparison makes a subclass instance unequal to this class.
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
        // Only megName is compared, two nulls counting as equal, so results that differ in mode,
        // status or any loss value are still equal.
        SLmResult other = (SLmResult) obj;
        return ObjectUtils.equals(megName, other.megName);
    }
}
