/*
 * Records license resource usage for one resource item: its feature name, a usage count, an active
 * value and the LcsPort entries attached to it. Ports are either accumulated through addLcsPorts
 * or replaced wholesale through setLcsPorts. Equality and hashing rely only on the inherited VmfMO
 * identity plus resItemName.
 */
package com.huawei.vmf.adapter.fservice.lcs.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;

public class LcsResUsage extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String RES_ITEM_NAME = "resItemName";

    public static final String FEATURE_NAME = "resFeatureName";

    /**
     * The key string uUsage matches the field name exactly, including its leading u.
     */
    public static final String USAGE = "uUsage";

    public static final String ACTIVE_VALUE = "activeValue";

    public static final String LCS_PORTS = "lcsPorts";
    private String resItemName;
    private String resFeatureName;
    private Integer uUsage;
    private Integer activeValue;

    private Collection<LcsPort> lcsPorts;

    /**
     * Appends into the held collection, creating an ArrayList on first use. A null or empty
     * argument returns early, so the field stays null if nothing was ever added. If a collection
     * was installed with setLcsPorts, that same collection is mutated here.
     */
    public void addLcsPorts(Collection<LcsPort> lcsPorts) {
        if (CollectionUtils.isEmpty(lcsPorts)) {
            return;
        }
        if (null == this.lcsPorts) {
            this.lcsPorts = new ArrayList<>();
        }

        this.lcsPorts.addAll(lcsPorts);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only resItemName joins the inherited hash, so changing usage, active value, feature name
        // or ports never moves an instance within a hash-based collection.
        result = prime * result + ((resItemName == null) ? 0 : resItemName.hashCode());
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
        LcsResUsage other = (LcsResUsage) obj;
        // Null-aware name comparison: two null names compare equal, while a null name and a
        // non-null name do not.
        if (resItemName == null) {
            if (other.resItemName != null) {
                return false;
            }
        } else if (!resItemName.equals(other.resItemName)) {
            return false;
        }
        return true;
    }

    public String getResItemName() {
        return resItemName;
    }

    public void setResItemName(String resItemName) {
        this.resItemName = resItemName;
    }

    public void setResFeatureName(String resFeatureName) {
        this.resFeatureName = resFeatureName;
    }

    public Integer getuUsage() {
        return uUsage;
    }

    public void setuUsage(Integer uUsage) {
        this.uUsage = uUsage;
    }

    public Integer getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(Integer activeValue) {
        this.activeValue = activeValue;
    }

    public String getResFeatureName() {
        return resFeatureName;
    }

    public Collection<LcsPort> getLcsPorts() {
        return lcsPorts;
    }

    public void setLcsPorts(Collection<LcsPort> lcsPorts) {
        this.lcsPorts = lcsPorts;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LCS;
    }
}
