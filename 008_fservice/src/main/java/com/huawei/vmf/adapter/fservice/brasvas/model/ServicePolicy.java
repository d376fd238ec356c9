/*
 * Holds one service policy for the BRASVAS feature: a name, a type code, the bound service group
 * with its direction and priority, account, RADIUS server group and authentication scheme names,
 * and a collection of RateLimit entries. It extends VmfMO; the string constants give each
 * parameter key and the nested classes give the integer codes for type and direction. Rate limits
 * can be replaced whole through the setter or merged in through addRateLimits. Equality and
 * hashing use only the base state and the policy name, so two policies with the same name but
 * different bindings or rate limits compare equal.
 */
package com.huawei.vmf.adapter.fservice.brasvas.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 负责维护VMF的BRASVAS特性的领域模型
 */
public class ServicePolicy extends VmfMO {
    /** 版本标识 */
    private static final long serialVersionUID = 1L;

    /**
     * 接口参数，参数为servicePolicyName的字符串
     */
    //业务策略组名称
    public static final String SERVICEPOLICYNAME = "servicePolicyName";

    //业务策略组类型
    public static final String SERVICEPOLICYTYPE = "servicePolicyType";

    //业务组名字
    public static final String SERVICEGROUPNAME = "serviceGroupName";

    //业务方向
    public static final String SERVICEGROUPDIRECTION = "serviceGroupDirection";

    //绑定业务方向优先级
    public static final String SERVICEGROUPPRIORITY = "serviceGroupPriority";

    /**
     * Parameter key for the account scheme name field.
     */
    public static final String ACCOUNTSCHEMENAME = "accountSchemeName";

    //radius服务器组名字
    public static final String RADIUSSERVERGROUPNAME = "radiusServerGroupName";

    //认证方案组名字
    public static final String AUTHENTICATIONSCHEMENAME = "authenticationSchemeName";

    /**
     * Parameter key for the rateLimits collection.
     */
    public static final String RATE_LIMITS = "rateLimits";

    /**
     * 依次为对象的属性
     */
    //业务策略组名称
    private String servicePolicyName;

    //业务策略组类型
    private Integer servicePolicyType;

    //业务组名字
    private String serviceGroupName;

    //业务方向
    private Integer serviceGroupDirection;

    //绑定业务优先级
    private Integer serviceGroupPriority;

    /**
     * Account scheme name, stored as given; nothing here checks it against the other names.
     */
    private String accountSchemeName;

    //radius服务器组名字
    private String radiusServerGroupName;

    //认证方案组名字
    private String authenticationSchemeName;

    /**
     * Stays null until set or until addRateLimits first receives a non-empty input; the getter
     * returns this same collection, not a copy.
     */
    private Collection<RateLimit> rateLimits;

    /**
     * Codes for servicePolicyType: 1, 2 and 3; the setter stores any Integer without checking.
     */
    public static final class SERVICE_POLICY_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer EDSG = 1;

        public static final Integer PORTAL = 2;

        public static final Integer MIRROR = 3;
    }

    /**
     * Codes for serviceGroupDirection: 1 inbound, 2 outbound, 3 both.
     */
    public static final class SERVICE_GROUP_DIRECTION_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer INBOUND = 1;

        public static final Integer OUTBOUND = 2;

        public static final Integer BOTH = 3;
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

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public void setServiceGroupName(String serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
    }

    public Integer getServiceGroupDirection() {
        return serviceGroupDirection;
    }

    public void setServiceGroupDirection(Integer serviceGroupDirection) {
        this.serviceGroupDirection = serviceGroupDirection;
    }

    public Integer getServiceGroupPriority() {
        return serviceGroupPriority;
    }

    public void setServiceGroupPriority(Integer serviceGroupPriority) {
        this.serviceGroupPriority = serviceGroupPriority;
    }

    public String getAccountSchemeName() {
        return accountSchemeName;
    }

    public void setAccountSchemeName(String accountSchemeName) {
        this.accountSchemeName = accountSchemeName;
    }

    public String getRadiusServerGroupName() {
        return radiusServerGroupName;
    }

    public void setRadiusServerGroupName(String radiusServerGroupName) {
        this.radiusServerGroupName = radiusServerGroupName;
    }

    public String getAuthenticationSchemeName() {
        return authenticationSchemeName;
    }

    public void setAuthenticationSchemeName(String authenticationSchemeName) {
        this.authenticationSchemeName = authenticationSchemeName;
    }

    public Collection<RateLimit> getRateLimits() {
        return rateLimits;
    }

    public void setRateLimits(Collection<RateLimit> rateLimits) {
        this.rateLimits = rateLimits;
    }

    /**
     * 获取增量数据进行处理
     * 
     * 把增量数据的RateLimits添加到当前实体的rateLimits中
     * 
     * @param newRateLimits 增量的限速数据
     */

    public void addRateLimits(Collection<RateLimit> newRateLimits) {
        // Spring's CollectionUtils.isEmpty is true for null or empty input, so such a call returns
        // early and leaves rateLimits untouched, including still null.
        if (CollectionUtils.isEmpty(newRateLimits)) {
            return;
        }

        // Creates the list only when there is something to add, so a policy that never receives
        // rate limits keeps a null collection.
        if (null == this.rateLimits) {
            this.rateLimits = new ArrayList<>();
        }

        // Appends into whatever collection is held, including one passed to setRateLimits;
        // duplicates are kept when that collection is a list, as with the ArrayList made above.
        // Adding two entries to a list holding three gives five.
        this.rateLimits.addAll(newRateLimits);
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

        // Only the name joins the base hash; with a base hash of 1 and a null name the result is
        // 31.
        result = prime * result + ((servicePolicyName == null) ? 0 : servicePolicyName.hashCode());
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

        ServicePolicy other = (ServicePolicy) obj;

        // Rate limits and binding fields play no part, matching the hash above.
        return Objects.equals(servicePolicyName, other.servicePolicyName);
    }

}
