/*
 * Records the state of a delay-measurement send for megName under FeatureName.MPLSTPOAM: a measure
 * mode code and a status code, each taken from its nested constant class. hashCode and equals
 * combine VmfMO's part with megName only.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang.ObjectUtils;

public class ODmSendResult extends VmfMO {

    public static final String MEG_NAME = "megName";
    public static final String MEASURE_MODE = "measureMode";
    public static final String STATUS = "status";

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

    public Integer getMeasureMode() {
        return measureMode;
    }

    public void setMeasureMode(Integer measureMode) {
        this.measureMode = measureMode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public String getMegName() {
        return megName;
    }

    private String megName;
    private Integer measureMode;
    private Integer status;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * With super hash h and megName "a" this returns 31*h + 97; a null megName adds 0.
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
        // Mode and status are left out, so a finished and a working record for the same megName
        // are equal, consistent with hashCode.
        ODmSendResult other = (ODmSendResult) obj;
        return ObjectUtils.equals(megName, other.megName);
    }
}
