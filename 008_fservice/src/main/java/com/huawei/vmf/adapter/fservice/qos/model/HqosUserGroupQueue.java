/*
 * Holds a user group queue profile: its name plus two child collections of shaping and mode
 * entries. The collections can be replaced wholesale through the setters or grown through the add
 * methods, which create an ArrayList on first use. Only the name, beside the parent's check, takes
 * part in equals and hashCode, so the child entries never affect identity.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * <p>
 * User subscription stream queue group.
 * </p>
 */
public class HqosUserGroupQueue extends VmfMO {

    /**
     * <p>HqosUserGroupQueue serial version id</p>
     */
    private static final long serialVersionUID = 1L;

    public static final String GQ_NAME = "gqName";

    public static final String HQOS_GQ_SHAPINGS = "hqosGQShapings";

    public static final String HQOS_GQ_MODES = "hqosGQModes";

    /**User group queue profile name*/
    private String gqName;

    /**User group traffic rate limiting profile(List bean property)*/
    private Collection<HqosGQShaping> hqosGQShapings;

    /**Mode parameters for user queue groups(List bean property)*/
    private Collection<HqosGQMode> hqosGQModes;

    public void setGqName(String gqName) {
        this.gqName = gqName;
    }

    public String getGqName() {
        return gqName;
    }

    /**
     * Stores the given collection itself, so later add calls append into that same object and any
     * caller still holding it sees the change.
     */
    public void setHqosGQShapings(Collection<HqosGQShaping> hqosGQShapings) {
        this.hqosGQShapings = hqosGQShapings;
    }

    public Collection<HqosGQShaping> getHqosGQShapings() {
        return hqosGQShapings;
    }

    public void setHqosGQModes(Collection<HqosGQMode> hqosGQModes) {
        this.hqosGQModes = hqosGQModes;
    }

    public Collection<HqosGQMode> getHqosGQModes() {
        return hqosGQModes;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only the name joins the parent's hash, matching equals; a null name adds 0.
        result = prime * result + (gqName == null ? 0 : gqName.hashCode());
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
        HqosUserGroupQueue other = (HqosUserGroupQueue) obj;
        return Objects.equals(this.gqName, other.gqName);
    }

    /**
     * <p>Add HqosGQShaping entries</p>
     * @param hqosGQShapings - HqosGQShaping entries to be added.
     */
    public void addHqosGQShapings(Collection<HqosGQShaping> hqosGQShapings) {
        // Spring's isEmpty is true for both null and empty input, so either returns with the field
        // untouched, still null if it was never set.
        if (CollectionUtils.isEmpty(hqosGQShapings)) {
            return;
        }
        // Lazy creation: the field stays null until the first non-empty add or a setter call; with
        // the list made here, duplicates are kept in insertion order.
        if (null == this.hqosGQShapings) {
            this.hqosGQShapings = new ArrayList<>();
        }
        this.hqosGQShapings.addAll(hqosGQShapings);
    }

    /**
     * <p>Add HqosGQMode entries</p>
     * @param hqosGQModes - HqosGQMode entries to be added.
     */
    public void addHqosGQModes(Collection<HqosGQMode> hqosGQModes) {
        if (CollectionUtils.isEmpty(hqosGQModes)) {
            return;
        }
        // Same lazy creation as for the shaping entries, done separately, so one collection can be
        // present while the other is still null.
        if (null == this.hqosGQModes) {
            this.hqosGQModes = new ArrayList<>();
        }
        this.hqosGQModes.addAll(hqosGQModes);
    }
}
