/*
 * Holds one VAS domain record for the BRASVAS feature: a domain name, an account type code and a
 * RADIUS server group name. It extends VmfMO, and the string constants give the parameter keys.
 * Equality and hashing combine the base state with the domain name only, so account type and
 * server group do not affect whether two records match.
 */
package com.huawei.vmf.adapter.fservice.brasvas.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * VAS路由信息对象
 */
public class VasDomain extends VmfMO {
    /** 版本标识 */
    private static final long serialVersionUID = 1L;

    /**
     * 接口参数，参数为domainName的字符串
     */
    //VAS 域名
    public static final String DOMAIN_NAME = "domainName";

    //Mode 类型
    public static final String ACCOUNT_TYPE = "accountType";

    //RADIUS 服务器组名
    public static final String RADIUS_SERVER_GROUP_NAME = "radiusServerGroupName";

    /**
     * 依次为对象的属性
     */
    private String domainName;

    /**
     * Boxed so an unset type stays null; ACCOUNT_TYPE_ENUM below lists the codes 0, 1 and 2.
     */
    private Integer accountType;

    /**
     * Stored as given; nothing here ties it to the account type value.
     */
    private String radiusServerGroupName;

    /**
     * Account type codes: DEFAULT 0, RADIUS 1, NONE 2. The setter does not check against them.
     */
    public static final class ACCOUNT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * DEFAULT(0) default account mode
         */
        public static final Integer DEFAULT = 0;

        /**
         * RADIUS(1) radius account mode
         */

        public static final Integer RADIUS = 1;

        /**
         * NONE(2) none account mode
         */

        public static final Integer NONE = 2;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getRadiusServerGroupName() {
        return radiusServerGroupName;
    }

    public void setRadiusServerGroupName(String radiusServerGroupName) {
        this.radiusServerGroupName = radiusServerGroupName;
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

        // A null domain name adds 0; with a base hash of 1 the result is 31.
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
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
        VasDomain other = (VasDomain) obj;

        // Two domains with the same name and base state are equal even when their account type or
        // RADIUS group differ.
        return Objects.equals(domainName, other.domainName);
    }

}
