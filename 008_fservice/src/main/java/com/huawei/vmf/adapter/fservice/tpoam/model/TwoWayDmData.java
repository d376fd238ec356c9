/*
 * One two-way record for a megName: an index, the two-way delay and its variation as BigInteger,
 * and an error code from ERROR_INFO_ENUM. Equality and hash code use the superclass state plus
 * megName, so records that differ only in index compare equal when the superclass also matches.
 * The feature is FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;

/**
 * 双向时延结果
 * 
 */
public class TwoWayDmData extends VmfMO {

    public static final String MEG_NAME = "megName";

    public static final String INDEX = "index";

    public static final String TWO_DELAY = "twoDelay";

    public static final String TWO_DELAY_VAR = "twoDelayVar";

    public static final String ERROR_INFO = "errorInfo";

    private static final long serialVersionUID = 1L;

    private String megName;

    /**
     * BigInteger values are unbounded, so they cannot overflow, but they must be compared with
     * equals or compareTo rather than ==.
     */
    private BigInteger index;

    private BigInteger twoDelay;

    private BigInteger twoDelayVar;

    /**
     * Codes for this field are in ERROR_INFO_ENUM: 0 is VALID, 1 is INVALID_LOSS and 2 is
     * INVALID_DELAY.
     */
    private Integer errorInfo;

    /**
     * Integer constants, not a Java enum, so nothing stops other values from being stored in
     * errorInfo.
     */
    public static final class ERROR_INFO_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer VALID = 0;

        public static final Integer INVALID_LOSS = 1;

        public static final Integer INVALID_DELAY = 2;
    }

    public String getMegName() {
        return megName;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public BigInteger getIndex() {
        return index;
    }

    public void setIndex(BigInteger index) {
        this.index = index;
    }

    public BigInteger getTwoDelay() {
        return twoDelay;
    }

    public void setTwoDelay(BigInteger twoDelay) {
        this.twoDelay = twoDelay;
    }

    public BigInteger getTwoDelayVar() {
        return twoDelayVar;
    }

    public void setTwoDelayVar(BigInteger twoDelayVar) {
        this.twoDelayVar = twoDelayVar;
    }

    public Integer getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(Integer errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * Combines the superclass hash and the megName hash as 31*h+m, with a null megName adding 0.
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
        TwoWayDmData other = (TwoWayDmData) obj;
        // Null-safe megName check: null equals only null, and otherwise String.equals decides.
        if (megName == null) {
            if (other.megName != null) {
                return false;
            }
        } else if (!megName.equals(other.megName)) {
            return false;
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }
}
