/*
 * Model object for a UP resource of a BRAS CU agent under the BRAS CU agent feature. Identity is
 * the inherited key plus the agent name, and hashCode and equals both use it. As a result, a
 * duplicate agent name under the same base key describes the same object.
 */
package com.huawei.vmf.adapter.fservice.brascuagent.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * UP resource of a BRAS CU agent, keyed by the agent name.
 */
public class ResUPOfAgtNameNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Attribute name constant whose text matches the field name.
     */
    public static final String AGENT_NAME = "agentName";

    private String agentName;

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUAGENT;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null agent name contributes 0 to the hash.
        result = prime * result + ((agentName == null) ? 0 : agentName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus agentName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base key is checked first; only then are the class and the name compared.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison: an instance of a subclass is never equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ResUPOfAgtNameNode other = (ResUPOfAgtNameNode) obj;
        return Objects.equals(agentName, other.agentName);
    }
}
