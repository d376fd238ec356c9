/*
 * Holds whether dual-ended loss measurement is enabled for one maintenance group, named by
 * megName. Identity is super's equality plus megName alone, so toggling dlmEnable changes neither
 * equals nor hashCode.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model.lm;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DualLmEnable extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String MEG_NAME = "megName"; // 隧道名
    /**
     * The constant is named DLM_ENALBLE, but its string is dlmEnable, matching the field.
     */
    public static final String DLM_ENALBLE = "dlmEnable"; // 双向丢包测量使能

    /**
     * Boxed, so null means the enable state is not set, distinct from false.
     */
    private Boolean dlmEnable;
    private String megName;

    public Boolean getDlmEnable() {
        return dlmEnable;
    }

    public void setDlmEnable(Boolean dlmEnable) {
        this.dlmEnable = dlmEnable;
    }

    public String getMegName() {
        return megName;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // dlmEnable is state, not identity, so like equals the hash leaves it out.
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
        DualLmEnable other = (DualLmEnable) obj;
        // Objects.equals lets two instances that both have a null megName match.
        return Objects.equals(megName, other.megName);
    }
}
