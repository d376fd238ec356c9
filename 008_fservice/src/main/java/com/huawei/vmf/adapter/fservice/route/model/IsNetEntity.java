package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * ISIS network entity (system ID) of an ISIS instance.
 */
public class IsNetEntity extends VmfMO {

    /**
     * 默认序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Web name: ISIS实例<br> 
     * TR069 name: InstanceID<br> 
     * CLI name: isis xx <br>
     */
    public static final String INSTANCE_ID = "instanceId";

    /**
     * Web name: 系统ID<br> 
     * TR069 name: NetEntity<br> 
     * CLI name: network-entity xxxx <br>
     */
    public static final String NET_ENTITY = "netEntity";

    /**
     * Web name: ISIS实例<br> 
     * TR069 name: InstanceID<br> 
     * CLI name: isis xx <br>
     */
    private Long instanceId;

    /**
     * Web name: 系统ID<br> 
     * TR069 name: NetEntity<br> 
     * CLI name: network-entity xxxx <br>
     */
    private String netEntity;

    /**
     * Empty record. Both the instance ID and the network entity are null until set.
     */
    public IsNetEntity() {
        super();
    }

    /**
     * @param obj Object
     * @return boolean
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Base VmfMO identity must match first.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        IsNetEntity other = (IsNetEntity) obj;
        // The network entity string is part of the key here, so two entities under the same
        // instance are different records.
        return Objects.equals(instanceId, other.instanceId)
                && Objects.equals(netEntity, other.netEntity);
    }

    /**
     * @return FeatureName
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Network entities belong to the ISISCOMM feature.
        return FeatureName.ISISCOMM;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getNetEntity() {
        return netEntity;
    }

    /**
     * @return int
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the instance ID and network entity, the same pair equals compares. Example with
        // base 0, instanceId 1 and a null entity: (31 * 0 + 1) * 31 + 0 = 31.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((netEntity == null) ? 0 : netEntity.hashCode());
        return result;
    }

    /**
     * @return String
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#toString()
     */
    @Override
    public String toString() {
        // Prints the device, VR, instance and network entity.
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append("[");
        sb.append("devID=");
        sb.append(getDevID());
        sb.append(", ");
        sb.append("vrID=");
        sb.append(getVrID());
        sb.append(", ");
        sb.append("instanceId=");
        sb.append(this.instanceId);
        sb.append(", ");
        sb.append("netEntity=");
        sb.append(this.netEntity);
        sb.append("]");
        return sb.toString();
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setNetEntity(String netEntity) {
        this.netEntity = netEntity;
    }
}
