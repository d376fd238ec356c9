/*
 * Represents a license sale item that groups LcsItem children under a name, a description and an
 * Integer value. Children are accumulated with addLcsItems or replaced by setLcsItems, and the
 * constants give the attribute keys for the three scalar fields. Equality and hashing use the
 * inherited VmfMO identity plus lcsSaleItemName only, so neither the child list nor the value
 * affects them. LcsItem separately carries an lcsSaleItemName field of its own, which is part of
 * its equality.
 */
package com.huawei.vmf.adapter.fservice.lcs.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;

public class LcsSaleItem extends VmfMO {
    private static final long serialVersionUID = 5590003174680968869L;

    public static final String LCS_SALE_ITEM_NAME = "lcsSaleItemName";

    public static final String LCS_SALE_ITEM_DESCRIPTION = "lcsSaleItemDescription";

    public static final String LCS_SALE_ITEM_VALUE = "lcsSaleItemValue";

    private String lcsSaleItemName;
    private String lcsSaleItemDescription;
    private Integer lcsSaleItemValue;

    private Collection<LcsItem> lcsItems;

    /**
     * A null or empty argument is ignored. Otherwise the list is created lazily as an ArrayList
     * and the items are appended, keeping duplicates because no check is made.
     */
    public void addLcsItems(Collection<LcsItem> lcsItems) {
        if (CollectionUtils.isEmpty(lcsItems)) {
            return;
        }
        if (null == this.lcsItems) {
            this.lcsItems = new ArrayList<>();
        }

        this.lcsItems.addAll(lcsItems);
    }

    public String getLcsSaleItemName() {
        return lcsSaleItemName;
    }

    public void setLcsSaleItemName(String lcsSaleItemName) {
        this.lcsSaleItemName = lcsSaleItemName;
    }

    public String getLcsSaleItemDescription() {
        return lcsSaleItemDescription;
    }

    public void setLcsSaleItemDescription(String lcsSaleItemDescription) {
        this.lcsSaleItemDescription = lcsSaleItemDescription;
    }

    public Integer getLcsSaleItemValue() {
        return lcsSaleItemValue;
    }

    public void setLcsSaleItemValue(Integer lcsSaleItemValue) {
        this.lcsSaleItemValue = lcsSaleItemValue;
    }

    public Collection<LcsItem> getLcsItems() {
        return lcsItems;
    }

    public void setLcsItems(Collection<LcsItem> lcsItems) {
        this.lcsItems = lcsItems;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes only the sale item name on top of super.hashCode(), mirroring the single field
        // that equals compares.
        result = prime * result + ((lcsSaleItemName == null) ? 0 : lcsSaleItemName.hashCode());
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
        // Requires an exact class match, so a subclass instance never compares equal to a plain
        // LcsSaleItem.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LcsSaleItem other = (LcsSaleItem) obj;
        if (lcsSaleItemName == null) {
            if (other.lcsSaleItemName != null) {
                return false;
            }
        } else if (!lcsSaleItemName.equals(other.lcsSaleItemName)) {
            return false;
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LCS;
    }
}
