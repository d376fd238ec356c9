/*
 * Models a port's use of a licensed resource item as a VmfMO that reports the LCS feature. Its
 * identity is the base key plus resItemName and portName. hashCode and equals use the same fields,
 * so instances behave consistently as keys in hash sets and maps.
 */
package com.huawei.vmf.adapter.fservice.lcs.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Port that uses a licensed resource item.
 */
public class LcsPort extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String RES_ITEM_NAME = "resItemName";

    public static final String PORT_NAME = "portName";

    private String resItemName;

    private String portName;

    public String getResItemName() {
        return resItemName;
    }

    public void setResItemName(String resItemName) {
        this.resItemName = resItemName;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LCS;
    }

    @Override
    public int hashCode() {
        // Each key field is folded into the base hash with multiplier 31, and a null field adds 0.
        // For example, base h, resItemName null and portName "p" give 31*(31*h + 0) +
        // "p".hashCode(), wrapping silently on int overflow.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((resItemName == null) ? 0 : resItemName.hashCode());
        result = prime * result + ((portName == null) ? 0 : portName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus resItemName, portName.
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
        LcsPort other = (LcsPort) obj;
        return Objects.equals(resItemName, other.resItemName)
                && Objects.equals(portName, other.portName);
    }
}
