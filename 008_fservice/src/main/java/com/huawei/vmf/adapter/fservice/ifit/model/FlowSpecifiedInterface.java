/*
 * Models one interface tied to an IFIT flow, keyed by the flow's name and the interface name, and
 * files it under the IFIT feature. equals and hashCode both start from the VmfMO versions and then
 * add name and ifName in the same order, so equal objects hash alike and instances can serve as
 * set or map keys.
 */
package com.huawei.vmf.adapter.fservice.ifit.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Interface specified for an IFIT static flow instance.
 */
public class FlowSpecifiedInterface extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Both string constants spell the names of the key fields below, name and ifName.
     */
    public static final String NAME = "name";

    public static final String IF_NAME = "ifName";

    private String name;

    private String ifName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFIT;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so with super.hashCode() = 5 and both fields null the result is 31
        // * (31 * 5 + 0) + 0 = 4805.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus name, ifName.
     */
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
        FlowSpecifiedInterface other = (FlowSpecifiedInterface) obj;
        return Objects.equals(name, other.name)
                && Objects.equals(ifName, other.ifName);
    }
}
