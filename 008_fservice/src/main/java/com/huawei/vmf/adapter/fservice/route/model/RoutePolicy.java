/*
 * Represents a device route policy of the RTP feature, keyed by its name on top of the base key.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Route policy of a device, identified by its name.
 */
public class RoutePolicy extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String NAME = "name";

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    @Override
    public int hashCode() {
        // Objects.hash(name) is 31 + name.hashCode(), or 31 for a null name. A base hash of 2 with
        // a null name therefore gives 31 * 2 + 31 = 93.
        return 31 * super.hashCode() + Objects.hash(name);
    }

    /**
     * Identity is the base key plus name.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        RoutePolicy other = (RoutePolicy) obj;
        return Objects.equals(name, other.name);
    }
}
