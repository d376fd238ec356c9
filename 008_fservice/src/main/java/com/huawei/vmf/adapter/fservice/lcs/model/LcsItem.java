/*
 * Holds one LCS item as a VmfMO: its name, description, the sale item name it belongs to, and
 * three Integer values (default, maximum, current). The public String constants give the attribute
 * keys for these fields. Hashing and equality use the inherited VmfMO identity plus the sale item
 * name and item name only, so two items that differ only in their values or description are equal.
 */
package com.huawei.vmf.adapter.fservice.lcs.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class LcsItem extends VmfMO {
    private static final long serialVersionUID = -9084384286435306314L;

    public static final String LCS_ITEM_NAME = "lcsItemName";

    public static final String LCS_ITEM_DESCRIPTION = "lcsItemDescription";

    /**
     * The key is lcsDefaultValue, without the Item infix used by the neighbouring keys, matching
     * the field name as it stands.
     */
    public static final String LCS_ITEM_DEFAULT_VALUE = "lcsDefaultValue";

    public static final String LCS_ITEM_MAX_VALUE = "lcsItemMaxValue";

    public static final String LCS_ITEM_CURREN_VALUE = "lcsItemCurrenValue";

    public static final String MO_LCSSALEITEMNAME = "lcsSaleItemName";

    private String lcsSaleItemName;
    private String lcsItemName;
    private String lcsItemDescription;
    private Integer lcsDefaultValue;
    private Integer lcsItemMaxValue;
    private Integer lcsItemCurrenValue;

    public String getLcsSaleItemName() {
        return lcsSaleItemName;
    }

    public void setLcsSaleItemName(String lcsSaleItemName) {
        this.lcsSaleItemName = lcsSaleItemName;
    }

    public String getLcsItemName() {
        return lcsItemName;
    }

    public void setLcsItemName(String lcsItemName) {
        this.lcsItemName = lcsItemName;
    }

    public String getLcsItemDescription() {
        return lcsItemDescription;
    }

    public void setLcsItemDescription(String lcsItemDescription) {
        this.lcsItemDescription = lcsItemDescription;
    }

    public Integer getLcsDefaultValue() {
        return lcsDefaultValue;
    }

    public void setLcsDefaultValue(Integer lcsDefaultValue) {
        this.lcsDefaultValue = lcsDefaultValue;
    }

    public Integer getLcsItemMaxValue() {
        return lcsItemMaxValue;
    }

    public void setLcsItemMaxValue(Integer lcsItemMaxValue) {
        this.lcsItemMaxValue = lcsItemMaxValue;
    }

    public Integer getLcsItemCurrenValue() {
        return lcsItemCurrenValue;
    }

    public void setLcsItemCurrenValue(Integer lcsItemCurrenValue) {
        this.lcsItemCurrenValue = lcsItemCurrenValue;
    }

    @Override
    public int hashCode() {
        // Starts from super.hashCode() and folds in the two name fields with multiplier 31,
        // counting a null name as 0, so the hash stays consistent with equals.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((lcsSaleItemName == null) ? 0 : lcsSaleItemName.hashCode());
        result = prime * result + ((lcsItemName == null) ? 0 : lcsItemName.hashCode());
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
        // An exact class comparison means an instance of a subclass never equals a plain LcsItem,
        // even with identical names.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LcsItem other = (LcsItem) obj;
        // Objects.equals treats two null names as equal, which matches the 0 used for a null name
        // in hashCode.
        return Objects.equals(lcsSaleItemName, other.lcsSaleItemName)
                && Objects.equals(lcsItemName, other.lcsItemName);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LCS;
    }

}
