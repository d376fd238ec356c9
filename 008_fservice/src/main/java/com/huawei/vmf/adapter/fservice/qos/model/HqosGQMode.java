/*
 * Queue-mode record keyed by gqName; equals and hashCode both extend the superclass identity with
 * that single field, so they agree on which instances match.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Mode of an HQoS user group queue.
 */
public class HqosGQMode extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String GQ_NAME = "gqName";

    private String gqName;

    public String getGqName() {
        return gqName;
    }

    public void setGqName(String gqName) {
        this.gqName = gqName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null gqName adds 0; e.g. parent hash 1 and gqName "a" (hash 97) give 31 * 1 + 97 =
        // 128.
        result = prime * result + ((gqName == null) ? 0 : gqName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus gqName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match: a subclass is never equal, and the cast below cannot fail.
        if (getClass() != obj.getClass()) {
            return false;
        }
        HqosGQMode other = (HqosGQMode) obj;
        return Objects.equals(gqName, other.gqName);
    }
}
