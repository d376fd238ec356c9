/*
 * Holds a single named service group for the BRASVAS feature as a VmfMO subclass. The name is its
 * only own attribute, and the constant gives its parameter key. Equality and hashing combine the
 * superclass state with that name.
 */
package com.huawei.vmf.adapter.fservice.brasvas.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 负责维护VMF的BRASVAS特性的领域模型
 */
public class ServiceGroup extends VmfMO {
    /** 版本标识 */
    private static final long serialVersionUID = 1L;

    /**
     * 接口参数，参数为serviceGroupName的字符串
     */
    //业务组名字
    public static final String SERVICEGROUPNAME = "serviceGroupName";

    /**
     * 依次为对象的属性
     */
    //业务组名字
    private String serviceGroupName;

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public void setServiceGroupName(String serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
    }

    /**
     * 提供FeatureName的get方法
     * 
     * @return 返回FeatureName.BRASVAS
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASVAS;
    }

    @Override
    public int hashCode() {
        final Integer prime = 31;
        Integer result = super.hashCode();

        // A null name adds 0, so with a base hash of 1 the result is 31.
        result = prime * result + ((serviceGroupName == null) ? 0 : serviceGroupName.hashCode());
        return result;
    }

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

        ServiceGroup other = (ServiceGroup) obj;

        // Objects.equals makes two unnamed groups equal when their base state and exact class also
        // match.
        return Objects.equals(serviceGroupName, other.serviceGroupName);
    }

}
