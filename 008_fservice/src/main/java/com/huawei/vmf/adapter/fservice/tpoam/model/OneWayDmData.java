/*
 * Carries one one-way DM sample for a MEG. megName and index address the query, and oneDelay,
 * oneDelayVar and errorInfo hold what came back. The BigInteger fields have no upper bound, and
 * nothing here converts units or checks errorInfo against the delay values. It reports the
 * MPLSTPOAM feature.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;

public class OneWayDmData extends VmfMO {
    private static final long serialVersionUID = 1L;
    /* 配置OneWay DM数据查询时的参数 */
    public static final String MEG_NAME = "megName";
    public static final String INDEX = "index";

    /* OneWay DM数据查询返回的参数 */
    public static final String ONE_DELAY = "oneDelay";
    public static final String ONE_DELAY_VAR = "oneDelayVar";
    public static final String ERROR_INFO = "errorInfo";

    private String megName;
    private BigInteger index;

    private BigInteger oneDelay;
    private BigInteger oneDelayVar;
    private Integer errorInfo;

    /**
     * Codes for errorInfo: VALID = 0, INVALID_LOSS = 1, INVALID_DELAY = 2; a null errorInfo
     * matches none of them.
     */
    public static final class ERROR_INFO_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer VALID = 0;
        public static final Integer INVALID_LOSS = 1;
        public static final Integer INVALID_DELAY = 2;
    }

    /**
     * Only super.hashCode() and megName feed the hash, matching what equals compares.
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
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        OneWayDmData other = (OneWayDmData) obj;
        // Compares names with null handled on both sides. index is not compared, so samples with
        // indexes 1 and 2 for megName "m1" are equal unless the superclass separates them, and a
        // HashSet would keep only one.
        if (megName == null) {
            if (other.megName != null)
                return false;
        } else if (!megName.equals(other.megName))
            return false;
        return true;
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

    public BigInteger getOneDelay() {
        return oneDelay;
    }

    public void setOneDelay(BigInteger oneDelay) {
        this.oneDelay = oneDelay;
    }

    public BigInteger getOneDelayVar() {
        return oneDelayVar;
    }

    public void setOneDelayVar(BigInteger oneDelayVar) {
        this.oneDelayVar = oneDelayVar;
    }

    public Integer getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(Integer errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

}
