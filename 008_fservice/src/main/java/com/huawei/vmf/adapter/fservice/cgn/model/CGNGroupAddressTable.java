/*
 * Models one row of a CGN address-group table that links a NAT instance, given by type, index and
 * name, to an address group given by index and name, tagged with the CGN feature. Two rows are
 * equal when the base class agrees and both names match, while types and indexes are ignored. The
 * string constants spell each field's name.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * NAT44->NAT映射公网地址池地址段表信息.
 *
 */
public class CGNGroupAddressTable extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Once set through its setter this field is never null, because null is stored as -1; it stays
     * null only if the setter is never called.
     */
    private Integer instanceType;
    private Integer instanceIndex;
    private Integer addressGroupIndex;
    private String instanceName;
    private String addressGroupName;

    public static final String INSTANCE_TYPE = "instanceType";
    public static final String INSTANCE_INDEX = "instanceIndex";
    public static final String ADDRESS_GROUP_INDEX = "addressGroupIndex";
    public static final String INSTANCE_NAME = "instanceName";
    public static final String ADDRESS_GROUP_NAME = "addressGroupName";

    public Integer getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(Integer instanceType) {
        // Null becomes -1 so callers always read a number; -1 is not one of the codes in
        // INSTANCE_TYPE_ENUM.
        if (null == instanceType) {
            this.instanceType = -1;
        } else {
            this.instanceType = instanceType;
        }
    }

    public Integer getInstanceIndex() {
        return instanceIndex;
    }

    public void setInstanceIndex(Integer instanceIndex) {
        this.instanceIndex = instanceIndex;
    }

    public Integer getAddressGroupIndex() {
        return addressGroupIndex;
    }

    public void setAddressGroupIndex(Integer addressGroupIndex) {
        this.addressGroupIndex = addressGroupIndex;
    }


    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getAddressGroupName() {
        return addressGroupName;
    }

    public void setAddressGroupName(String addressGroupName) {
        this.addressGroupName = addressGroupName;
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
        // Both name hashes are added with equal weight after a single multiply by 31. With base
        // hash 1 and name hashes 10 and 20 the result is 31 + 10 + 20 = 61, and swapping the two
        // names gives the same hash.
        result = prime * result + ((this.instanceName == null) ? 0 : this.instanceName.hashCode())
                + ((this.addressGroupName == null) ? 0 : this.addressGroupName.hashCode());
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
        CGNGroupAddressTable other = (CGNGroupAddressTable) obj;
        // Compares only the two names hashed above, so equal rows always share a hash.
        return Objects.equals(this.instanceName, other.instanceName)
                && Objects.equals(this.addressGroupName, other.addressGroupName);
    }

    /**
     *实例类型.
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
