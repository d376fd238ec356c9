/*
 * Carries one delay-measurement result for megName under FeatureName.MPLSTPOAM: sent and received
 * packet counts plus minimum, maximum and average delay and jitter. All measured values are
 * BigInteger, so they have no fixed width and hold whole numbers only. The string constants spell
 * the field names. hashCode and equals combine VmfMO's part with megName alone, so measured values
 * are not part of this class's comparison.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;

import org.apache.commons.lang.ObjectUtils;

public class ODmResult extends VmfMO {

    /**
     * Each constant's text is identical to the name of the matching private field below.
     */
    public static final String MEG_NAME = "megName";
    public static final String SEND_PKT_NUM = "sendPktNum";
    public static final String RECV_PKT_NUM = "recvPktNum";
    public static final String DELAY_MIN = "delayMin";
    public static final String DELAY_MAX = "delayMax";
    public static final String DELAY_AVG = "delayAvg";
    public static final String JITTER_MIN = "jitterMin";
    public static final String JITTER_MAX = "jitterMax";
    public static final String JITTER_AVG = "jitterAvg";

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
     * Order matters: the same-instance check short-circuits first, super.equals runs before the
     * class check, and comparing getClass() rather than using instanceof makes a subclass instance
     * unequal to this class.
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
        // Only megName is compared, two null names counting as equal, so results that differ only
        // in delay or jitter values are equal.
        ODmResult other = (ODmResult) obj;
        return ObjectUtils.equals(megName, other.megName);
    }
}
