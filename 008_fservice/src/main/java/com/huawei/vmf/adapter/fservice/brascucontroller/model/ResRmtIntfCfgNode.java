/*
 * Model object of the BRAS CU controller feature linking a UP ID to an interface name. Its
 * equality and hash start from the superclass versions and then add these two strings, so both
 * stay consistent when instances are set members or map keys.
 */
package com.huawei.vmf.adapter.fservice.brascucontroller.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Remote interface configuration of a UP resource.
 */
public class ResRmtIntfCfgNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key strings spelled exactly like the upId and ifName fields, so they name those attributes
     * by their field spelling.
     */
    public static final String UP_ID = "upId";

    public static final String IF_NAME = "ifName";

    private String upId;

    private String ifName;

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUCONTROLLER;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The superclass hash seeds the result, then each key string is folded in with multiplier
        // 31, a null string counting as 0; for example a base hash of 7 with both strings null
        // gives 31*7=217, then 31*217=6727, and int overflow simply wraps.
        int result = super.hashCode();
        result = prime * result + ((upId == null) ? 0 : upId.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus upId, ifName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs before the exact-class check, so a subclass instance never
        // equals this one even when upId and ifName match.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ResRmtIntfCfgNode other = (ResRmtIntfCfgNode) obj;
        return Objects.equals(upId, other.upId)
                && Objects.equals(ifName, other.ifName);
    }
}
