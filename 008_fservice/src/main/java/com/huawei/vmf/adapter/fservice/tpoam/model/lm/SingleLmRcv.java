/*
 * Holds the receive-enable flag for single-ended loss measurement for one maintenance group on one
 * device. equals and hashCode both add getDevID() and megName to super's checks, so the same group
 * name on two devices gives two distinct objects. slmRcvEnable plays no part in identity.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model.lm;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class SingleLmRcv extends VmfMO{
    
    private static final long serialVersionUID = 1L;

    public static final String MEG_NAME = "megName"; // 名称

    /**
     * The constant is named ONE_LM_RCV_ENABLE, but its string is slmRcvEnable, matching the field.
     */
    public static final String ONE_LM_RCV_ENABLE = "slmRcvEnable"; // 单端丢包测量接收使能
    
    private String megName;
    private Boolean slmRcvEnable;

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
        SingleLmRcv other = (SingleLmRcv) obj;
        // Device id is compared here, as well as whatever super.equals checks, and it is also
        // folded into hashCode.
        return Objects.equals(getDevID(), other.getDevID()) && Objects.equals(megName, other.megName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    public String getMegName() {
        return megName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same fields as equals, in the order devID then megName; e.g. a super hash of 2
        // with both null gives 31 * (31 * 2) = 1922.
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public Boolean getSlmRcvEnable() {
        return slmRcvEnable;
    }

    public void setSlmRcvEnable(Boolean slmRcvEnable) {
        this.slmRcvEnable = slmRcvEnable;
    }
}
