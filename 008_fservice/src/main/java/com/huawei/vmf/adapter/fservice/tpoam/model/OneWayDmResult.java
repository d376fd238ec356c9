/*
 * Summarizes one one-way delay measurement for a MEG: sent and received packet counts, minimum,
 * maximum and average delay and jitter, and the per-sample OneWayDmData records. All statistics
 * are BigInteger values stored as handed in. Nothing here derives them from the samples or checks
 * that delayMin <= delayAvg <= delayMax. Identity is the superclass plus megName, and it reports
 * the MPLSTPOAM feature.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Objects;

/**
 * 该类定义tpoam单向时延测量结果
 */
public class OneWayDmResult extends VmfMO {

    private static final long serialVersionUID = 1L;
    /**
     * Each key string equals the name of the field it stands for.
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
    public static final String ONE_WAY_DM_DATAS = "oneWayDmDatas";

    private String megName;

    private BigInteger sendPktNum;

    private BigInteger recvPktNum;

    private BigInteger delayMin;

    private BigInteger delayMax;

    private BigInteger delayAvg;

    private BigInteger jitterMin;

    private BigInteger jitterMax;

    private BigInteger jitterAvg;

    /**
     * Per-sample records, null until set. The setter stores the caller's collection itself, so
     * later changes by the caller show through the getter.
     */
    private Collection<OneWayDmData> oneWayDmDatas;
    
    public Collection<OneWayDmData> getOneWayDmDatas() {
        return oneWayDmDatas;
    }
    public void setOneWayDmDatas(Collection<OneWayDmData> oneWayDmDatas) {
        this.oneWayDmDatas = oneWayDmDatas;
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

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Uses only super.hashCode() and megName, so results that differ just in counts or delays hash
     * alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        OneWayDmResult other = (OneWayDmResult) obj;
        // Compares megName with Objects.equals after the superclass and exact-class checks.
        // Statistics and samples are left out, so two results for megName "m1" with sendPktNum 10
        // and 20 are equal unless the superclass separates them.
        return Objects.equals(megName, other.megName);
    }
}
