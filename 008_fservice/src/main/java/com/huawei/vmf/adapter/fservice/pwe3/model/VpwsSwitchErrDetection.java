/*
 * Holds the bit-error detection setting of one VPWS switch instance as a managed object under the
 * L2VPN feature. Identity comes from the parent's equality plus instance name and instance type.
 * bitErrorDetection is left out of both equals and hashCode, so two objects that differ only in
 * that flag count as equal.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

@Deprecated
public class VpwsSwitchErrDetection extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * These three strings hold the names of this class's fields; keep each one matching its field
     * when a field is renamed.
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String INSTANCE_TYPE = "instanceType";

    public static final String BIT_ERROR_DETECTION = "bitErrorDetection";

    // 实例名称
    private String instanceName;

    // 实例类型
    private Integer instanceType;

    // bit误码检测
    private Boolean bitErrorDetection;

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!super.equals(obj))
            return false;
        // Uses an exact class match, not instanceof, so a subclass with the same name and type
        // never equals an object of this class.
        if(getClass() != obj.getClass())
            return false;
        VpwsSwitchErrDetection other = (VpwsSwitchErrDetection) obj;
        return Objects.equals(instanceName, other.instanceName)
                && Objects.equals(instanceType, other.instanceType);
    }

    public Boolean getBitErrorDetection() {
        return bitErrorDetection;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Integer getInstanceType() {
        return instanceType;
    }

    public void setBitErrorDetection(Boolean bitErrorDetection) {
        this.bitErrorDetection = bitErrorDetection;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setInstanceType(Integer instanceType) {
        this.instanceType = instanceType;
    }

    @Override
    public int hashCode() {
        // Folds the same two fields as equals into the parent's hash with multiplier 31, and a
        // null field adds 0, so equal objects share a hash.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((instanceType == null) ? 0 : instanceType.hashCode());
        return result;
    }

}
