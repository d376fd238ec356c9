/*
 * Receive-side setting for one megName: a nullable enable flag. Equality and hash code depend on
 * the superclass state plus megName, and the feature is FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 双向时延接收端配置
 * 
 */
public class TwoWayDmRcv extends VmfMO {

    public static final String MEG_NAME = "megName";

    public static final String TWO_DM_RCV_ENABLE = "twoDmRcvEnable";

    private static final long serialVersionUID = 1L;

    private String megName;

    /**
     * Boxed: null means unset, and unboxing null throws NullPointerException.
     */
    private Boolean twoDmRcvEnable;

    public String getMegName() {
        return megName;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public Boolean getTwoDmRcvEnable() {
        return twoDmRcvEnable;
    }

    public void setTwoDmRcvEnable(Boolean twoDmRcvEnable) {
        this.twoDmRcvEnable = twoDmRcvEnable;
    }

    /**
     * Consistent with equals: 31 times the superclass hash plus the megName hash, with null
     * counted as 0, so equal objects hash alike.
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
        // Requires an exact class match, so subclasses never compare equal to a TwoWayDmRcv.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TwoWayDmRcv other = (TwoWayDmRcv) obj;
        // Two null megNames are equal; a null and a non-null are not.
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
