/*
 * Holds one VAS policy for the BRASVAS feature: a name, a type code and a QoS profile name. It
 * extends VmfMO, and the string constants give each parameter key. Equality and hashing use the
 * base state and the policy name only.
 */
package com.huawei.vmf.adapter.fservice.brasvas.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 负责维护VMF的BRASVAS特性的领域模型
 */
public class VasPolicy extends VmfMO {
    /** 版本标识 */
    private static final long serialVersionUID = 1L;

    /**
     * 接口参数，参数为vasPolicyName的字符串
     */
    //业务策略组名称
    public static final String VASPOLICYNAME = "vasPolicyName";

    //业策略类型
    public static final String VASPOLICYTYPE = "vasPolicyType";

    //QOS 模板名称
    public static final String QOSPROFNAME = "qosProfName";

    /**
     * 依次为对象的属性
     */
    private String vasPolicyName;

    private Integer vasPolicyType;

    /**
     * The QoS profile name; it is left out of equals and hashCode.
     */
    private String qosProfName;

    /**
     * Policy type codes: BOD 1 and DAA 2; setVasPolicyType stores any Integer without checking.
     */
    public static final class VAS_POLICY_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer BOD = 1;

        public static final Integer DAA = 2;
    }

    public String getVasPolicyName() {
        return vasPolicyName;
    }

    public void setVasPolicyName(String vasPolicyName) {
        this.vasPolicyName = vasPolicyName;
    }

    public Integer getVasPolicyType() {
        return vasPolicyType;
    }

    public void setVasPolicyType(Integer vasPolicyType) {
        this.vasPolicyType = vasPolicyType;
    }

    public String getQosProfName() {
        return qosProfName;
    }

    public void setQosProfName(String qosProfName) {
        this.qosProfName = qosProfName;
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

        // A null name adds 0; with a base hash of 1 the result is 31.
        result = prime * result + ((vasPolicyName == null) ? 0 : vasPolicyName.hashCode());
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

        VasPolicy other = (VasPolicy) obj;

        // Type and QoS profile play no part, so policies that differ only in those compare equal.
        return Objects.equals(vasPolicyName, other.vasPolicyName);
    }

}
