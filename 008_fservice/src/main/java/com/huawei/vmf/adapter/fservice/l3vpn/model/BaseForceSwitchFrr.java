/*
 * Carries the parameters of a forced FRR switch for an L3VPN: the VRF name, the master and slave
 * interface names, and the master and slave next hops, with a string constant naming each
 * property. ForceSwitchFrr, ClearForceSwitchFrr, ForceSwitchAutoFrr and ClearForceSwitchAutoFrr
 * subclass it without adding fields, so the kind of request is told apart only by the runtime
 * class. equals demands the exact same class, which keeps a switch and its clear apart even when
 * every field matches.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * FRR
 *
 */
public class BaseForceSwitchFrr extends VmfMO {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主接口名称
     */
    public static final String IF_NAME_MASTER = "ifNameMaster";

    /**
     * 备份接口名
     */
    public static final String IF_NAME_SLAVE = "ifNameSlave";

    /**
     * 主用静态路由下一跳
     */
    public static final String NEXT_HOP_MASTER = "nextHopMaster";

    /**
     * 备静态路由下一跳
     */
    public static final String NEXT_HOP_SLAVE = "nextHopSlave";

    /**
     * VRF名称
     */
    public static final String VRF_NAME = "vrfName";

    private String ifNameMaster;

    private String ifNameSlave;

    private String nextHopMaster;

    private String nextHopSlave;

    private String vrfName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison. For example, a ForceSwitchFrr and a ClearForceSwitchFrr with
        // identical fields are unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BaseForceSwitchFrr other = (BaseForceSwitchFrr) obj;
        // Objects.equals is null-safe. All five fields take part, matching the set hashed in
        // hashCode.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(ifNameMaster, other.ifNameMaster)
            && Objects.equals(ifNameSlave, other.ifNameSlave) && Objects.equals(nextHopMaster, other.nextHopMaster)
            && Objects.equals(nextHopSlave, other.nextHopSlave);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    public String getIfNameMaster() {
        return ifNameMaster;
    }

    public String getIfNameSlave() {
        return ifNameSlave;
    }

    public String getNextHopMaster() {
        return nextHopMaster;
    }

    public String getNextHopSlave() {
        return nextHopSlave;
    }

    public String getVrfName() {
        return vrfName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash and folds each field with multiplier 31, with null
        // adding 0. The class itself is not hashed, so instances of two subclasses with the same
        // fields collide while staying unequal.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((ifNameMaster == null) ? 0 : ifNameMaster.hashCode());
        result = prime * result + ((ifNameSlave == null) ? 0 : ifNameSlave.hashCode());
        result = prime * result + ((nextHopMaster == null) ? 0 : nextHopMaster.hashCode());
        result = prime * result + ((nextHopSlave == null) ? 0 : nextHopSlave.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as ForceSwitchFrr [devID=..., vrID=..., vrfName=...,
        // ifNameMaster=..., ...], naming the runtime subclass through getSimpleName. Null fields
        // print as null.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [");
        builder.append("devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", ifNameMaster=");
        builder.append(ifNameMaster);
        builder.append(", ifNameSlave=");
        builder.append(ifNameSlave);
        builder.append(", nextHopMaster=");
        builder.append(nextHopMaster);
        builder.append(", nextHopSlave=");
        builder.append(nextHopSlave);
        builder.append("]");
        return builder.toString();
    }

    public void setIfNameMaster(String ifNameMaster) {
        this.ifNameMaster = ifNameMaster;
    }

    public void setIfNameSlave(String ifNameSlave) {
        this.ifNameSlave = ifNameSlave;
    }

    public void setNextHopMaster(String nextHopMaster) {
        this.nextHopMaster = nextHopMaster;
    }

    public void setNextHopSlave(String nextHopSlave) {
        this.nextHopSlave = nextHopSlave;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

}
