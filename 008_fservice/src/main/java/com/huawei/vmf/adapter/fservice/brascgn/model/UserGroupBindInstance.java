package com.huawei.vmf.adapter.fservice.brascgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * CGN绑定实例信息
 */
public class UserGroupBindInstance extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Key strings equal the field names they refer to; keep the two in step when renaming.
     */
    public static final String DOMAINNAME = "domainName";
    public static final String USERGROUPNAME = "userGroupName";
    public static final String INSTANCENAME = "instanceName";
    public static final String BINDINSTANCETYPE  = "bindInstanceType";

    //用户组配置实例所在域名，用户组展露地址或者范围
    private String domainName;

    //用户组名称
    private String userGroupName;

    private String instanceName;

    private Integer bindInstanceType;

    /**
     * Getter method for property <tt>domainName</tt>.
     *
     * @return property value of domainName
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * Getter method for property <tt>userGroupName</tt>.
     *
     * @return property value of userGroupName
     */
    public String getUserGroupName() {
        return userGroupName;
    }

    /**
     * Getter method for property <tt>instanceName</tt>.
     *
     * @return property value of instanceName
     */
    public String getInstanceName() {
        return instanceName;
    }

    /**
     * Getter method for property <tt>bindInstanceType</tt>.
     *
     * @return property value of bindInstanceType
     */
    public Integer getBindInstanceType() {
        return bindInstanceType;
    }

    /**
     * Setter method for property <tt>domainName</tt>.
     *
     * @param domainName value to be assigned to property domainName
     */
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * Setter method for property <tt>userGroupName</tt>.
     *
     * @param userGroupName value to be assigned to property userGroupName
     */
    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    /**
     * Setter method for property <tt>instanceName</tt>.
     *
     * @param instanceName value to be assigned to property instanceName
     */
    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * Setter method for property <tt>bindInstanceType</tt>.
     *
     * @param bindInstanceType value to be assigned to property bindInstanceType
     */
    public void setBindInstanceType(Integer bindInstanceType) {
        this.bindInstanceType = bindInstanceType;
    }

    /**
     * Getter method for the feature name.
     *
     * @return feature name of this object
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASCGN;
    }


    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }

        if(!super.equals(obj)){
            return false;
        }

        if(getClass() != obj.getClass()){
            return false;
        }

        // The key is domainName plus userGroupName; instanceName and bindInstanceType take no
        // part, so a group rebound to another instance still counts as equal.
        UserGroupBindInstance other = (UserGroupBindInstance) obj;
        return Objects.equals(domainName, other.domainName) && Objects.equals(userGroupName, other.userGroupName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        result = prime * result + ((userGroupName == null) ? 0 : userGroupName.hashCode());
        return result;
    }

    /**
     * Allowed codes for bindInstanceType; the field is an Integer, so values outside this set are
     * not rejected here.
     */
    public static final class BIND_INSTANCE_TYPE_ENUM {
        /**
         * These are boxed Integer values, so compare them with equals, not ==, against a
         * bindInstanceType read from elsewhere.
         */
        public static final Integer NAT = 1;
        public static final Integer DS_LITE = 2;
    }
}
