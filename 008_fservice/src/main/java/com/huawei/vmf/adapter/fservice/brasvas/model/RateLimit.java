/*
 * Holds one rate-limit entry for the BRASVAS feature: a service policy name and type, a direction
 * code, and four Integer rate and burst values. It extends VmfMO; the public string constants give
 * the parameter key for each field, and the nested classes give the accepted integer codes.
 * Equality and hashing use the base state plus only the policy name and direction. Two entries
 * that differ only in type or in any rate or burst value are therefore treated as the same entry,
 * for example in a hash-based set.
 */
package com.huawei.vmf.adapter.fservice.brasvas.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 负责维护VMF的BRASVAS特性的领域模型
 */
public class RateLimit extends VmfMO {
    /** 版本标识 */
    private static final long serialVersionUID = 1L;

    /**
     * 接口参数，参数为servicePolicyName的字符串
     */
    //业务策略组名称
    public static final String SERVICEPOLICYNAME = "servicePolicyName";

    //业务策略组类型
    public static final String SERVICEPOLICYTYPE = "servicePolicyType";

    //限速方向
    public static final String RATELIMITDIRECTION = "rateLimitDirection";

    //承诺信息速率
    public static final String CIR = "cir";

    //峰值信息速率
    public static final String PIR = "pir";

    //承诺突发尺寸
    public static final String CBS = "cbs";

    //峰值突发尺寸
    public static final String PBS = "pbs";

    /**
     * 依次为对象的属性
     */
    //业务策略组名称
    private String servicePolicyName;

    //业务策略组类型
    private Integer servicePolicyType;

    //限速方向
    private Integer rateLimitDirection;

    //承诺信息速率
    private Integer cir;

    //峰值信息速率
    private Integer pir;

    //承诺突发尺寸
    private Integer cbs;

    //峰值突发尺寸
    private Integer pbs;

    /**
     * Codes for servicePolicyType; only one value, 1, is defined here.
     */
    public static final class SERVICE_POLICY_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer EDSG = 1;
    }

    /**
     * Codes for rateLimitDirection: 1 for inbound and 2 for outbound.
     */
    public static final class RATE_LIMIT_DIRECTION_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * The setters do not check values against these codes, so any Integer, or null, can be
         * stored.
         */
        public static final Integer INBOUND = 1;

        public static final Integer OUTBOUND = 2;
    }

    public String getServicePolicyName() {
        return servicePolicyName;
    }

    public void setServicePolicyName(String servicePolicyName) {
        this.servicePolicyName = servicePolicyName;
    }

    public Integer getServicePolicyType() {
        return servicePolicyType;
    }

    public void setServicePolicyType(Integer servicePolicyType) {
        this.servicePolicyType = servicePolicyType;
    }

    public Integer getRateLimitDirection() {
        return rateLimitDirection;
    }

    public void setRateLimitDirection(Integer rateLimitDirection) {
        this.rateLimitDirection = rateLimitDirection;
    }

    public Integer getCir() {
        return cir;
    }

    public void setCir(Integer cir) {
        this.cir = cir;
    }

    public Integer getPir() {
        return pir;
    }

    public void setPir(Integer pir) {
        this.pir = pir;
    }

    public Integer getCbs() {
        return cbs;
    }

    public void setCbs(Integer cbs) {
        this.cbs = cbs;
    }

    public Integer getPbs() {
        return pbs;
    }

    public void setPbs(Integer pbs) {
        this.pbs = pbs;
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

        // Only the name and the direction feed the hash, which keeps it consistent with equals
        // below; changing cir, pir, cbs or pbs leaves the hash unchanged.
        result = prime * result + ((servicePolicyName == null) ? 0 : servicePolicyName.hashCode());
        // With a base hash of 1 and both fields null, the result is 31 and then 961.
        result = prime * result + ((rateLimitDirection == null) ? 0 : rateLimitDirection.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The VmfMO comparison decides first; the exact class check after it keeps subclasses
        // unequal.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        RateLimit other = (RateLimit) obj;

        // Compares the same two fields that hashCode uses; nulls compare equal to each other.
        return Objects.equals(servicePolicyName, other.servicePolicyName)
                        && Objects.equals(rateLimitDirection, other.rateLimitDirection);
    }

}
