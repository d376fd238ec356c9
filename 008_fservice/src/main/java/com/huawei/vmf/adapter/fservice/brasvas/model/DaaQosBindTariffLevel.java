/*
 * Holds one binding record of four nullable attributes: a policy name, a numeric policy type, a
 * numeric tariff level and a QoS profile name. It extends VmfMO and reports itself under the
 * BRASVAS feature. The public string constants spell the parameter key for each field. Equality
 * and hashing combine the superclass result with all four fields, so two records match only when
 * the base part and every field match.
 */
package com.huawei.vmf.adapter.fservice.brasvas.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 负责维护VMF的BRASVAS特性的领域模型
 */
public class DaaQosBindTariffLevel extends VmfMO {
    /** 版本标识 */
    private static final long serialVersionUID = 1L;

    /**
     * 接口参数，参数为vasPolicyName的字符串
     */
    //业务策略组名称
    public static final String VASPOLICYNAME = "vasPolicyName";

    //业策略类型
    public static final String VASPOLICYTYPE = "vasPolicyType";

    //资费等级
    public static final String TARIFFLEVEL = "tariffLevel";

    //QOS 模板名称
    public static final String QOSPROFILENAME = "qosProfileName";

    /**
     * 依次为对象的属性
     */
    private String vasPolicyName;

    /**
     * Type and tariff level are boxed Integers, so an unset value stays null and is distinct from
     * 0 in equals.
     */
    private Integer vasPolicyType;

    private Integer tariffLevel;

    private String qosProfileName;

    /**
     * 提供FeatureName的get方法
     * 
     * @return 返回FeatureName.BRASVAS
     */
    @Override
    public FeatureName getFeatureName() {
        // Fixed for every instance, whatever its field values.
        return FeatureName.BRASVAS;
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

    public Integer getTariffLevel() {
        return tariffLevel;
    }

    public void setTariffLevel(Integer tariffLevel) {
        this.tariffLevel = tariffLevel;
    }

    public String getQosProfileName() {
        return qosProfileName;
    }

    public void setQosProfileName(String qosProfileName) {
        this.qosProfileName = qosProfileName;
    }

    @Override
    public int hashCode() {
        final Integer prime = 31;
        // The chain starts from the VmfMO hash, so base state feeds the result; the arithmetic
        // runs on unboxed ints and wraps on overflow without error.
        Integer result = super.hashCode();

        // Each null field adds 0; with a base hash of 1 and all fields null, the steps give 31,
        // 961, 29791, then 923521.
        result = prime * result + ((vasPolicyName == null) ? 0 : vasPolicyName.hashCode());
        result = prime * result + ((vasPolicyType == null) ? 0 : vasPolicyType.hashCode());
        result = prime * result + ((tariffLevel == null) ? 0 : tariffLevel.hashCode());
        result = prime * result + ((qosProfileName == null) ? 0 : qosProfileName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs first, so a mismatch in VmfMO state ends the check before any
        // field here is read.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison means an instance of a subclass never equals an instance of this
        // class, even with equal fields.
        if (getClass() != obj.getClass()) {
            return false;
        }

        DaaQosBindTariffLevel other = (DaaQosBindTariffLevel) obj;

        // Objects.equals treats two nulls as equal, matching the 0 that hashCode uses for a null
        // field.
        return Objects.equals(vasPolicyName, other.vasPolicyName) && Objects.equals(vasPolicyType, other.vasPolicyType)
                        && Objects.equals(tariffLevel, other.tariffLevel)
                        && Objects.equals(qosProfileName, other.qosProfileName);
    }

}
