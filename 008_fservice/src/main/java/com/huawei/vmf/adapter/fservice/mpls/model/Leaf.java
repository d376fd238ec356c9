/*
 * Model object for one MPLS leaf entry, holding a leaf list name, a leaf IP address and an
 * explicit path name with plain accessors. Equality and hashing combine the superclass result with
 * the list name and IP address only, so two leaves that differ just in explicit path name compare
 * equal. The feature it reports is always MPLS.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 *
 *         leaf
 */
public class Leaf extends DeployableMO {

    /**
     * leafListName.
     * @see Leaf#getLeafListName
     * @see Leaf#setLeafListName(String)
     */
    private String leafListName;

    /**
     * Holds the property name as a string equal to the field's name; the other two constants
     * follow the same pattern.
     */
    public static final String LEAF_LIST_NAME = "leafListName";

    /**
     * leafIpAddr.
     * @see Leaf#getLeafIpAddr
     * @see Leaf#setLeafIpAddr(String)
     */
    private String leafIpAddr;

    public static final String LEAF_IP_ADDR = "leafIpAddr";
    
    /**
     * explicitPathName.
     * @see Leaf#getExplicitPathName
     * @see Leaf#setExplicitPathName(String)
     */
    private String explicitPathName;

    public static final String EXPLICIT_PATH_NAME = "explicitPathName";
    

    public String getLeafIpAddr() {
	return leafIpAddr;
    }

    public void setLeafIpAddr(String leafIpAddr) {
	this.leafIpAddr = leafIpAddr;
    }
    
    public String getExplicitPathName() {
        return explicitPathName;
    }

    public void setExplicitPathName(String explicitPathName) {
        this.explicitPathName = explicitPathName;
    }
    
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

    /** {@inheritDoc} */
    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	// Only the IP address and explicit path name are printed; the list name and inherited fields
	// are left out.
	builder.append("leaf [leafIpAddr=").append(leafIpAddr).append(",explicitPathName=").append(explicitPathName)
		.append("]");
	return builder.toString();
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Both field hashes are added after a single multiplication, e.g. super hash 2 with field
        // hashes 5 and 7 gives 31*2+5+7 = 74; a null field adds 0.
        result = prime * result + (leafListName == null ? 0 : leafListName.hashCode())
                + (leafIpAddr == null ? 0 : leafIpAddr.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison must pass first; the exact class check that follows keeps
        // subclasses from being equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Leaf other = (Leaf) obj;
        // ObjectUtils.equals treats two nulls as equal, so leaves with unset fields can still
        // match.
        return ObjectUtils.equals(leafIpAddr, other.leafIpAddr)
                && ObjectUtils.equals(leafListName, other.leafListName);
    }
}
