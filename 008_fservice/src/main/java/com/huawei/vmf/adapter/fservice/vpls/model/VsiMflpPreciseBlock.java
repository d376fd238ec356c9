/*
 * Stores the precise-block setting for one VSI as a deployable record under the MFLP feature.
 * Equality and hashing use the superclass identity plus vsiName only, while toString also shows
 * the setting.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VsiMflpPreciseBlock extends DeployableMO {
    private static final long serialVersionUID = 1L;

    public static final String VSI_NAME = "vsiName";
    public static final String PRECISE_BLOCK = "preciseBlock";

    private String vsiName;
    /**
     * Only ENABLE, 1, is defined for this field; other values, including null, are stored
     * unchanged.
     */
    private Integer preciseBlock;

    public void setVsiName(String vsiName) {
        this.vsiName = vsiName;
    }

    public String getVsiName() {
        return vsiName;
    }

    public void setPreciseBlock(Integer preciseBlock) {
        this.preciseBlock = preciseBlock;
    }

    public Integer getPreciseBlock() {
        return preciseBlock;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MFLP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        // Hashes vsiName alone on top of the superclass hash, matching what equals compares.
        result = 31 * result + ((vsiName == null) ? 0 : vsiName.hashCode());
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
        VsiMflpPreciseBlock other = (VsiMflpPreciseBlock) obj;
        // preciseBlock is not compared, so an enabled record and an unset one for the same VSI are
        // equal.
        return Objects.equals(vsiName, other.vsiName);
    }

    /**
     * No disable code is defined alongside ENABLE.
     */
    public static final class PRECISE_BLOCK_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer ENABLE = 1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VsiMflpPreciseBlock [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vsiName=");
        builder.append(vsiName);
        // Unlike its sibling records, this prints the setting itself, under the label
        // getPreciseBlock.
        builder.append(", getPreciseBlock=");
        builder.append(getPreciseBlock());
        builder.append("]");
        return builder.toString();
    }

}
