/*
 * Carries one delay-measurement result for megName under FeatureName.MPLSTPOAM: mode and status
 * codes, sent and received packet counts, and minimum, maximum and average delay and jitter. The
 * string constants spell the field names, and the nested classes give the codes for measureMode
 * and status. hashCode and equals combine VmfMO's part with megName only, so measured values and
 * state codes are not part of this class's comparison.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;

import org.apache.commons.lang.ObjectUtils;

public class TDmResult extends VmfMO {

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
     * Delay and jitter values are BigInteger, so they have no fixed width and hold whole numbers
     * only.
     */
    public static final String DELAY_MIN = "delayMin";
    public static final String DELAY_MAX = "delayMax";
    public static final String DELAY_AVG = "delayAvg";
    public static final String JITTER_MIN = "jitterMin";
    public static final String JITTER_MAX = "jitterMax";
    public static final String JITTER_AVG = "jitterAvg";

    /**
     * Codes for measureMode; the field is an Integer that starts as null, so compare with equals
     * rather than ==.
     */
    public static final class MEASURE_MODE_ENUM {
        public static final Integer ON_DEMAND = 0;
        public static final Integer PROACTIVE = 1;
    }

    /**
     * Codes for status; no setter in this class checks that a stored value is one of these.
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

    public Integer getMeasureMode() {
        return measureMode;
    }

    public void setMeasureMode(Integer measureMode) {
        this.measureMode = measureMode;
    }

    public BigInteger getJitterMin() {
        return jitterMin;
    }

    public void setJitterMin(BigInteger jitterMin) {
        this.jitterMin = jitterMin;
    }

    public BigInteger getJitterMax() {
        return jitterMax;
    }

    public void setJitterMax(BigInteger jitterMax) {
        this.jitterMax = jitterMax;
    }

    public BigInteger getJitterAvg() {
        return jitterAvg;
    }

    public void setJitterAvg(BigInteger jitterAvg) {
        this.jitterAvg = jitterAvg;
    }

    private String megName;
    private Integer measureMode;
    private Integer status;
    private BigInteger sendPktNum;
    private BigInteger recvPktNum;
    private BigInteger delayMin;
    private BigInteger delayMax;
    private BigInteger delayAvg;
    private BigInteger jitterMin;
    private BigInteger jitterMax;
    private BigInteger jitterAvg;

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
        // Only megName is compared, two nulls counting as equal, so a finished and a working
        // result for the same megName are equal, matching hashCode.
        TDmResult other = (TDmResult) obj;
        return ObjectUtils.equals(megName, other.megName);
    }
}
