package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IS-IS instance (site) of a VPN. Identity is the base key plus the instance ID; the VPN it
 * belongs to is named by vpnName.
 */
public class IsSite extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String INSTANCE_ID = "instanceId";

    /**
     * vpnName is not part of identity: one instance ID under two VPN names compares equal.
     */
    public static final String VPN_NAME = "vpnName";

    private Long instanceId;

    private String vpnName;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getVpnName() {
        return vpnName;
    }

    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ISISCOMM;
    }

    @Override
    public int hashCode() {
        // Objects.hash(x) is 31 plus x's hash, 31 for null. Example: base hash 0, instanceId 5
        // gives 31 * 0 + 36 = 36.
        return 31 * super.hashCode() + Objects.hash(instanceId);
    }

    /**
     * Identity is the base key plus instanceId.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // If the base key differs, the class check is never reached.
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        IsSite other = (IsSite) obj;
        return Objects.equals(instanceId, other.instanceId);
    }
}
