/*
 * Holds a tnlPolicyName string for an entry identified by name and nodeSequence, as a VmfMO whose
 * getFeatureName reports FeatureName.RTP. Setters store the values and getters return them as
 * given. Equality, hashing and the text form all depend on the base class plus name and
 * nodeSequence, never on tnlPolicyName.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ApplyTnlPolicy  extends VmfMO{

    private static final long serialVersionUID = 1L;

    public static final String NAME = "name";
 
    private String name;

    public static final String TNL_POLICY_NAME = "tnlPolicyName";

    /**
     * Read and written only through its getter and setter, and stored as given, null included.
     */
    private String tnlPolicyName;

    public static final String NODE_SEQUENCE="nodeSequence";

    private Long nodeSequence;
    
    
    /**
     * Matches only the same runtime class with a passing base check and equal name and
     * nodeSequence. Objects with different tnlPolicyName values still compare equal.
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
        ApplyTnlPolicy other = (ApplyTnlPolicy) obj;
        return Objects.equals(this.name, other.name) && Objects.equals(this.nodeSequence, other.nodeSequence);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RTP;
    }

    public String getName() {
        return name;
    }

    public Long getNodeSequence() {
        return nodeSequence;
    }

    


    public String getTnlPolicyName() {
        return tnlPolicyName;
    }

    /**
     * Example: with base hash s, name null and nodeSequence 2, the result is 31*(31*s)+2 =
     * 961*s+2.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.nodeSequence == null) ? 0 : this.nodeSequence.hashCode());
        return result;
    }

    /**
     * Prints devID, vrID, name and nodeSequence; tnlPolicyName is not shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", nodeSequence=");
        builder.append(this.nodeSequence);
        builder.append("]");
        return builder.toString();
    }

 

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeSequence(Long nodeSequence) {
        this.nodeSequence = nodeSequence;
    }

    public void setTnlPolicyName(String tnlPolicyName) {
        this.tnlPolicyName = tnlPolicyName;
    }

  


}
