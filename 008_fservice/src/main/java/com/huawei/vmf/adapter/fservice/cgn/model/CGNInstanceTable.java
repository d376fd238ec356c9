/*
 * Models one row of a CGN instance table with an instance name, type and ID, tagged with the CGN
 * feature. Rows are equal when the base class agrees and both name and type match; the ID takes no
 * part in equality or hashing.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * CGN实例表信息.
 */
public class CGNInstanceTable extends VmfMO {
    private static final long serialVersionUID = 1L;

    private String instanceName;
    private Integer instanceType;
    private Integer instId;

    public static final String INSTANCE_NAME = "instanceName";
    public static final String INSTANCE_TYPE = "instanceType";
    public static final String INST_ID = "instId";

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public Integer getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(Integer instanceType) {
        this.instanceType = instanceType;
    }

    public Integer getInstId() {
        return instId;
    }

    public void setInstId(Integer instId) {
        this.instId = instId;
    }

    /**
     *获取特性名称.
     *
     * @return 特性名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }

    @Override
    public int hashCode() {
        Integer prime = 31;
        Integer result = super.hashCode();
        // Name and type hashes are added together after a single multiply by 31. An Integer's hash
        // is its value, so base hash 1, name hash 100 and NAT type 0 give 31 + 100 + 0 = 131.
        result = prime * result + ((this.instanceName == null) ? 0 : this.instanceName.hashCode())
                + ((this.instanceType == null) ? 0 : this.instanceType.hashCode());
        return result;
    }

    /**
     * @param obj  对象
     * @return 是否相等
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
        CGNInstanceTable other = (CGNInstanceTable) obj;
        // Compares the same two fields hashed above, so equal rows share a hash; instId is not
        // compared.
        return Objects.equals(this.instanceName, other.instanceName)
                && Objects.equals(this.instanceType, other.instanceType);
    }

    /**
     *<实例类型>.
     *
     */
    public static final class INSTANCE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * NAT实例类型
         */
        public static final Integer NAT = 0;
    }
}
