/*
 * Summarizes one two-way run for a megName: a mode and a status code, sent and received packet
 * counts, minimum, maximum and average delay and jitter, and the collection of per-record
 * TwoWayDmData entries. All numeric results are BigInteger and can be null until set. The record
 * collection is stored and returned by reference, and unlike TestInstance there is no append
 * helper. Equality and hash code depend on the superclass state plus megName, and the feature is
 * FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Objects;

public class TwoWayDmResult extends VmfMO {
    /**
     * Property-name keys; each value spells the matching field name.
     */
    public static final String MEG_NAME = "megName";

    public static final String MEASURE_MODE = "measureMode";

    public static final String STATUS = "status";

    public static final String SEND_PKT_NUM = "sendPktNum";

    public static final String RECV_PKT_NUM = "recvPktNum";

    public static final String DELAY_MIN = "delayMin";

    public static final String DELAY_MAX = "delayMax";

    public static final String DELAY_AVG = "delayAvg";

    public static final String JITTER_MIN = "jitterMin";

    public static final String JITTER_MAX = "jitterMax";

    public static final String JITTER_AVG = "jitterAvg";

    public static final String TWO_WAY_DM_DATAS = "twoWayDmDatas";

    private static final long serialVersionUID = 1L;

    private String megName;

    /**
     * Holds a MEASURE_MODE_ENUM code: 0 is ON_DEMAND and 1 is PROACTIVE.
     */
    private Integer measureMode;

    /**
     * Codes are listed in STATUS_ENUM.
     */
    private Integer status;

    /**
     * Counts are BigInteger, so they never overflow; compare them with equals or compareTo, not
     * ==.
     */
    private BigInteger sendPktNum;

    private BigInteger recvPktNum;

    private BigInteger delayMin;

    private BigInteger delayMax;

    private BigInteger delayAvg;

    private BigInteger jitterMin;

    private BigInteger jitterMax;

    private BigInteger jitterAvg;

    /**
     * Set and read by reference with no copy made; null means no records are attached.
     */
    private Collection<TwoWayDmData> twoWayDmDatas;

    public Collection<TwoWayDmData> getTwoWayDmDatas() {
        return twoWayDmDatas;
    }

    /**
     * Replaces the whole collection. A caller that keeps the argument can still change the records
     * seen through getTwoWayDmDatas.
     */
    public void setTwoWayDmDatas(Collection<TwoWayDmData> twoWayDmDatas) {
        this.twoWayDmDatas = twoWayDmDatas;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public String getMegName() {
        return this.megName;
    }

    public void setSendPktNum(BigInteger sendPktNum) {
        this.sendPktNum = sendPktNum;
    }

    public BigInteger getSendPktNum() {
        return this.sendPktNum;
    }

    public void setRecvPktNum(BigInteger recvPktNum) {
        this.recvPktNum = recvPktNum;
    }

    public BigInteger getRecvPktNum() {
        return this.recvPktNum;
    }

    public void setDelayMin(BigInteger delayMin) {
        this.delayMin = delayMin;
    }

    public BigInteger getDelayMin() {
        return this.delayMin;
    }

    public void setDelayMax(BigInteger delayMax) {
        this.delayMax = delayMax;
    }

    public BigInteger getDelayMax() {
        return this.delayMax;
    }

    public void setDelayAvg(BigInteger delayAvg) {
        this.delayAvg = delayAvg;
    }

    public BigInteger getDelayAvg() {
        return this.delayAvg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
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

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((megName == null) ? 0 : megName.hashCode());
		return result;
	}

	/**
	 * Equal only for the same object, or for the same runtime class with matching superclass state
	 * and megName. Delays, counts and records are ignored.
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
		TwoWayDmResult other = (TwoWayDmResult) obj;
		// Default compare megName
		return Objects.equals(megName, other.megName);
	}

	/**
	 * Plain Integer holders, not Java enums, so the Integer fields accept any value; compare codes
	 * with equals.
	 */
	public static final class MEASURE_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ON_DEMAND = 0;

        public static final Integer PROACTIVE = 1;
    }

    /* 0:finished; 1:working */
    public static final class STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer FINISHED = 0;

        public static final Integer WORKING = 1;
    }
}
