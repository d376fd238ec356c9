/*
 * Fault-management object holding one name and value pair. Only the name joins the superclass
 * identity, so the value is payload rather than key.
 */
package com.huawei.vmf.adapter.fservice.fm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * One variable binding (name and value) of an active alarm.
 */
public class Vbinfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key strings spelled exactly like the name and value fields they name.
     */
    public static final String NAME = "name";

    public static final String VALUE = "value";

    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // value is left out of the hash to match equals; for example a base hash of 3 with a null
        // name gives 93.
        int result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus name.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two bindings that differ only in value compare equal once these checks pass, so adding
        // the second to a HashSet leaves the first in place.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Vbinfo other = (Vbinfo) obj;
        return Objects.equals(name, other.name);
    }
}
