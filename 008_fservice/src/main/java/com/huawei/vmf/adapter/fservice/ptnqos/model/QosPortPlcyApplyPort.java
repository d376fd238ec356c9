/*
 * Models the binding of a named policy to an interface name and reports the QOS feature for every
 * instance. Two bindings are equal only when the superclass equality holds and both the policy
 * name and the interface name match. So one policy bound to two interfaces gives two distinct
 * objects.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosPortPlcyApplyPort extends VmfMO
{
    /**
     * The constant strings equal the names of the two fields declared below.
     */
    public static final String POLICY_NAME = "policyName";
    
    public static final String IF_NAME = "ifName";
    
    private String policyName;
    
    private String ifName;
    
    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }
    
    public String getPolicyName()
    {
        return policyName;
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * The method always returns the same constant and does not depend on the object's fields.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        // Both names are folded in, so with a superclass hash of 1, a null policyName and an
        // ifName hash of 4 the result is (31 * 1 + 0) * 31 + 4 = 965.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
    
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
        QosPortPlcyApplyPort other = (QosPortPlcyApplyPort) obj;
        return Objects.equals(policyName, other.policyName) && Objects.equals(ifName, other.ifName);
    }

}
