/*
 * Holds the two loss-ratio alarm thresholds for one maintenance group, named by megName, as
 * BigInteger values with no range check. Identity is super's equality plus megName alone. The
 * thresholds can therefore change without changing equals or hashCode, and two objects for one
 * group with different thresholds compare equal.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model.lm;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

public class DualLmThreshold extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String MEG_NAME = "megName"; // 隧道名
    public static final String DLM_THRESHOLD_1 = "dlmThreshold1"; // 入丢包率告警阈值
    public static final String DLM_THRESHOLD_2 = "dlmThreshold2"; // 出丢包率告警阈值

    private String megName;
    /**
     * BigInteger leaves the width unbounded, and the setters accept null or any sign.
     */
    private BigInteger dlmThreshold1;
    private BigInteger dlmThreshold2;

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

    public BigInteger getDlmThreshold1() {
        return dlmThreshold1;
    }

    public void setDlmThreshold1(BigInteger dlmThreshold1) {
        this.dlmThreshold1 = dlmThreshold1;
    }

    public BigInteger getDlmThreshold2() {
        return dlmThreshold2;
    }

    public void setDlmThreshold2(BigInteger dlmThreshold2) {
        this.dlmThreshold2 = dlmThreshold2;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Like equals, the hash leaves both thresholds out.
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
        // The exact class match keeps this object from equalling another VmfMO type that shares
        // the megName.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DualLmThreshold other = (DualLmThreshold) obj;
        return Objects.equals(megName, other.megName);
    }
}
