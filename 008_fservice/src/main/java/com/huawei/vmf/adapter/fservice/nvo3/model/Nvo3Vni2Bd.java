/*
 * Model object mapping a VNI ID to a bridge domain ID, with a split-horizon mode code. Identity,
 * as seen by equals and hashCode, is the inherited fields plus vniId only, so the same VNI mapped
 * to two different bridge domains yields equal objects.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

@SuppressWarnings("unused")
public class Nvo3Vni2Bd extends VmfMO {

    public static final String VNI_ID = "vniId";

    public static final String BD_ID = "bdId";

    public static final String SPLIT_HORIZON_MODE = "splitHorizonMode";

    private Integer vniId;

    private Integer bdId;

    /**
     * Holds a SPLIT_HORIZON_MODE_ENUM code: 0 for none, 1 for spoke mode.
     */
    private Integer splitHorizonMode;

    public Integer getVniId() {
        return vniId;
    }

    public void setVniId(Integer vniId) {
        this.vniId = vniId;
    }

    public Integer getBdId() {
        return bdId;
    }

    public void setBdId(Integer bdId) {
        this.bdId = bdId;
    }

    public Integer getSplitHorizonMode() {
        return splitHorizonMode;
    }

    public void setSplitHorizonMode(Integer splitHorizonMode) {
        this.splitHorizonMode = splitHorizonMode;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NVO3;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vniId == null) ? 0 : vniId.hashCode());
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
        Nvo3Vni2Bd other = (Nvo3Vni2Bd) obj;
        // ObjectUtils.equals treats two nulls as equal and one null as unequal, the same as the
        // Objects.equals used by the other models.
        return ObjectUtils.equals(vniId, other.vniId);
    }

    public static final class SPLIT_HORIZON_MODE_ENUM {
        public static final Integer NULL = 0;

        public static final Integer SPOKE_MODE = 1;
    }

}
