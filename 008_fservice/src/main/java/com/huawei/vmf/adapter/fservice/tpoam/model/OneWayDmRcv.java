/*
 * Holds whether one-way DM receiving is enabled for the MEG named by megName, and whether the
 * receive type is ON_DEMAND (0) or PROACTIVE (1). The enable flag and type are plain data. The
 * object's identity is the superclass plus megName, and it reports the MPLSTPOAM feature.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class OneWayDmRcv extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String MEG_NAME = "megName";
    public static final String ONE_DM_RCV_ENABLE = "oneDmRcvEnable";
    public static final String ONE_DM_RCV_ENABLE_TYPE = "oneDmRcvEnableType";
    private String megName;
    private Boolean oneDmRcvEnable;

    public static final class ONE_DM_RCV_ENABLE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer ON_DEMAND = 0;
        public static final Integer PROACTIVE = 1;
    }

    private Integer oneDmRcvEnableType;

    /**
     * A same-instance check returns true at once. After that the superclass and the exact class
     * must match, and only megName is compared, so the enable flag and type never affect equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        OneWayDmRcv other = (OneWayDmRcv) obj;
        return Objects.equals(megName, other.megName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    public String getMegName() {
        return megName;
    }

    public Boolean getOneDmRcvEnable() {
        return oneDmRcvEnable;
    }

    /**
     * Combines super.hashCode() with megName using multiplier 31, with null as 0. Equal objects
     * share a hash because equals uses the same name.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public void setOneDmRcvEnable(Boolean oneDmRcvEnable) {
        this.oneDmRcvEnable = oneDmRcvEnable;
    }

    public Integer getOneDmRcvEnableType() {
        return oneDmRcvEnableType;
    }

    public void setOneDmRcvEnableType(Integer oneDmRcvEnableType) {
        this.oneDmRcvEnableType = oneDmRcvEnableType;
    }

}
