/*
 * Records one port split from a panel port, filed under the DEVM feature and keyed by portName on
 * top of the VmfMO base. hashCode and equals use that same field, so equal records hash alike.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * One port produced by splitting a panel port.
 */
public class SplitPortInfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String PORT_NAME = "portName";

    private String portName;

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null portName adds 0, so the result is then just 31 * super.hashCode(); with a base
        // hash of 2 that gives 62.
        result = prime * result + ((portName == null) ? 0 : portName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus portName.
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
        SplitPortInfo other = (SplitPortInfo) obj;
        return Objects.equals(portName, other.portName);
    }
}
