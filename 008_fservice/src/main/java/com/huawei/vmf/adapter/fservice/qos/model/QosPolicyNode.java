/*
 * Links a policy name to a classifier name, a behavior name and a priority, as a VmfMO with
 * feature QOS. Identity is the policy and classifier names plus the inherited comparison. Two
 * nodes with the same pair and equal inherited state therefore count as one in a hash set,
 * whatever their behavior or priority.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * define QosPolicyNode
 */
public class QosPolicyNode extends VmfMO {
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    //define item property
    public static final String POLICY_NAME = "policyName";
    public static final String CLASSIFIER_NAME = "classifierName";
    public static final String BEHAVIOR_NAME = "behaviorName";
    public static final String PRIORITY = "priority";
    
    private String policyName;
    private String classifierName;
    private String behaviorName;
    /**
     * Not used by equals or hashCode; changing it leaves a stored node findable.
     */
    private Integer priority;
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    public String getClassifierName() {
		return classifierName;
	}

	public void setClassifierName(String classifierName) {
		this.classifierName = classifierName;
	}

	public String getPolicyName() {
        return policyName;
    }
    
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    
    public String getBehaviorName() {
        return behaviorName;
    }
    
    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }
    
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
    
    public Integer getPriority() {
        return priority;
    }

    /**
     * With super hash h and both names null, the result is 31·(31·h) = 961·h.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
    	if (this == obj) {
    		return true;
    	}
        // Inherited state is compared before the class and the two names.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class required, so subclasses never compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPolicyNode other = (QosPolicyNode)obj;
        if (!Objects.equals(policyName, other.policyName)) {
			return false;
		}
        if (!Objects.equals(classifierName, other.classifierName)) {
			return false;
		}
        return true;
    }
}
