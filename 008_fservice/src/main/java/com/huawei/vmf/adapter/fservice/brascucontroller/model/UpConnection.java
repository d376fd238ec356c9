/*
 * Model object of the BRAS CU controller feature linking a UP ID to an agent name. Equality and
 * hashing extend the superclass versions with both strings, so two connections of one UP with
 * different agent names stay distinct.
 */
package com.huawei.vmf.adapter.fservice.brascucontroller.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Connection of a UP CUSP agent.
 */
public class UpConnection extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Key strings spelled exactly like the upId and agentName fields they name.
     */
    public static final String UP_ID = "upId";

    public static final String AGENT_NAME = "agentName";

    private String upId;

    private String agentName;

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCUCONTROLLER;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The superclass hash is multiplied by 31 before each string hash is added, null adding 0;
        // for example a base hash of 1 with upId and agentName both null gives 31, then 961.
        int result = super.hashCode();
        result = prime * result + ((upId == null) ? 0 : upId.hashCode());
        result = prime * result + ((agentName == null) ? 0 : agentName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus upId, agentName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A false base comparison ends the test at once; after that, only an object of exactly
        // this class is compared on upId and agentName.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UpConnection other = (UpConnection) obj;
        return Objects.equals(upId, other.upId)
                && Objects.equals(agentName, other.agentName);
    }
}
