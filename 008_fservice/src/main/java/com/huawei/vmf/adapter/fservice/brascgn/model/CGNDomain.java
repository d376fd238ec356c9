package com.huawei.vmf.adapter.fservice.brascgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * CGN业务，申请公网IP的域
 */
public class CGNDomain extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Property-name keys that match the field names; renaming a field without updating its key
     * breaks lookups done by name.
     */
    public static final String DOMAINNAME = "domainName";

    public static final String USER_GROUP_BIND_INSTANCES = "userGroupBindInstances";

    //domain名字，与cn-domain保持一致
    private String domainName;

    //VpnInstance绑定的CGN实例类型信息列表
    private Collection<UserGroupBindInstance> userGroupBindInstances;

    /**
     * Getter method for property <tt>domainName</tt>.
     *
     * @return property value of domainName
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * Getter method for property <tt>userGroupBindInstances</tt>.
     *
     * @return property value of userGroupBindInstances
     */
    public Collection<UserGroupBindInstance> getUserGroupBindInstances() {
        return userGroupBindInstances;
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
     * Setter method for property <tt>userGroupBindInstances</tt>.
     *
     * @param userGroupBindInstances value to be assigned to property userGroupBindInstances
     */
    public void setUserGroupBindInstances(Collection<UserGroupBindInstance> userGroupBindInstances) {
        this.userGroupBindInstances = userGroupBindInstances;
    }

    /**
     * add userGroupBindInstances
     *
     * @param userGroupBindInstances value to be assigned to property userGroupBindInstances
     */
    public void addUserGroupBindInstances(Collection<UserGroupBindInstance> userGroupBindInstances) {
        // A null or empty argument leaves the current list untouched, so a null list stays null
        // rather than turning into an empty one.
        if(CollectionUtils.isEmpty(userGroupBindInstances)){
            return;
        }

        if(null == this.userGroupBindInstances){
            this.userGroupBindInstances = new ArrayList<>();
        }
        // Appends without removing duplicates, and adds into whatever collection the setter last
        // stored, so the caller shares it.
        this.userGroupBindInstances.addAll(userGroupBindInstances);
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

        // The superclass check runs before the class check, so super.equals must reject null, or a
        // null argument reaches obj.getClass().
        if(!super.equals(obj)){
            return false;
        }

        // Exact class comparison keeps a subclass from ever equalling a CGNDomain, which keeps
        // equals symmetric.
        if(getClass() != obj.getClass()){
            return false;
        }

        CGNDomain other = (CGNDomain) obj;
        return Objects.equals(domainName, other.domainName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        return result;
    }
}
