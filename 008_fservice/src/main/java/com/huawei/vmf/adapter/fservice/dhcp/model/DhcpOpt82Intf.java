/*
 * Per-interface switches for DHCP option 82 insertion and rebuilding, as a deployable DHCP object
 * whose identity, beyond the inherited one, is ifName alone.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DhcpOpt82Intf extends DeployableMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant's text equals the name of the matching field.
     */
    public static final String IF_NAME = "ifName";

    public static final String INSERT_ENABLE = "insertEnable";

    public static final String REBUILD_ENABLE = "rebuildEnable";

    private String ifName;

    /**
     * Null is a possible third value besides true and false, and it is kept apart from false.
     */
    private Boolean insertEnable;

    private Boolean rebuildEnable;

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfName() {
        return ifName;
    }

    public void setInsertEnable(Boolean insertEnable) {
        this.insertEnable = insertEnable;
    }

    public Boolean getInsertEnable() {
        return insertEnable;
    }

    public void setRebuildEnable(Boolean rebuildEnable) {
        this.rebuildEnable = rebuildEnable;
    }

    public Boolean getRebuildEnable() {
        return rebuildEnable;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * insertEnable and rebuildEnable are left out of both hashCode and equals. Two objects for the
     * same interface with different switches therefore compare equal.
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
        DhcpOpt82Intf other = (DhcpOpt82Intf) obj;
        return Objects.equals(ifName, other.ifName);
    }
}
