package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Leaf list of P2MP TE tunnels, bound to the P2MP TE templates that name it. Identity is the base key plus the list name.
 */
public class P2mpLeafList extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String LEAF_LIST_NAME = "leafListName";

    private String leafListName;

    public String getLeafListName() {
        return leafListName;
    }

    public void setLeafListName(String leafListName) {
        this.leafListName = leafListName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only leafListName, matching equals: base hash 2 and name "b" give 31*2+98 = 160.
        result = prime * result + ((leafListName == null) ? 0 : leafListName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus leafListName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass with the same list name is never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        P2mpLeafList other = (P2mpLeafList) obj;
        return Objects.equals(leafListName, other.leafListName);
    }
}
