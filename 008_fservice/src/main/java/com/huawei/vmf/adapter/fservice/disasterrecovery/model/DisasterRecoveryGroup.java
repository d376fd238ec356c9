/*
 * Describes a disaster recovery group as a VmfMO: a group name, an integer default role and five
 * collections of bound items (recovery up IDs, IPv4 and IPv6 pools, web and RADIUS server
 * sources). Each collection has a setter that replaces the stored reference and an add method that
 * appends, creating an ArrayList on first use. Equality and hashing extend the VmfMO versions with
 * groupName only, so two groups with equal base state and the same name match whatever their
 * collections hold. The string constants give the field names, and DEFAULT_ROLE_ENUM lists the
 * role codes.
 */
package com.huawei.vmf.adapter.fservice.disasterrecovery.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 灾备组
 */
public class DisasterRecoveryGroup extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String GROUP_NAME = "groupName";
    
    public static final String DEFAULT_ROLE = "defaultRole";
    
    /**
     * Each constant spells the name of the field it labels, so the two should be renamed together.
     */
    public static final String DISASTER_RECOVERY_UP_IDS = "disasterRecoveryUpIds"; 
    
    public static final String BIND_IP_POOLS = "bindIpPools"; 
    
    public static final String BIND_IPV6_POOLS = "bindIpv6Pools"; 
    
    public static final String WEB_SERVER_BIND_SOURCES = "webServerBindSources"; 
    
    public static final String RADIUS_SERVER_BIND_SOURCES = "radiusServerBindSources"; 
    
    private String groupName;
    
    /**
     * Holds a code from DEFAULT_ROLE_ENUM (0 none, 1 master, 2 slave); the setter does not check
     * the range.
     */
    private Integer defaultRole;
    
    /**
     * These five collections stay null until a setter or an add method fills them, so readers of
     * the getters must handle null.
     */
    private Collection<DisasterRecoveryUpId> disasterRecoveryUpIds;

    private Collection<BindIpPool> bindIpPools;
    
    private Collection<BindIpv6Pool> bindIpv6Pools;
    
    private Collection<WebServerBindSource> webServerBindSources;
    
    private Collection<RadiusServerBindSource> radiusServerBindSources;
    
    /**
     * 获取 groupName 
     *
     * @return groupName
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * 设置 groupName 
     *
     * @param groupName to set
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 获取 defaultRole 
     *
     * @return defaultRole
     */
    public Integer getDefaultRole() {
        return defaultRole;
    }

    /**
     * 设置 defaultRole 
     *
     * @param defaultRole to set
     */
    public void setDefaultRole(Integer defaultRole) {
        this.defaultRole = defaultRole;
    }

    /**
     * 获取 disasterRecoveryUpIds 
     *
     * @return disasterRecoveryUpIds
     */
    public Collection<DisasterRecoveryUpId> getDisasterRecoveryUpIds() {
        return disasterRecoveryUpIds;
    }

    /**
     * 设置 disasterRecoveryUpIds 
     *
     * @param disasterRecoveryUpIds to set
     */
    public void setDisasterRecoveryUpIds(Collection<DisasterRecoveryUpId> disasterRecoveryUpIds) {
        // Keeps the caller's collection itself, so later add calls append to that same object and
        // the caller sees the change.
        this.disasterRecoveryUpIds = disasterRecoveryUpIds;
    }
    
    /**
     * 添加 disasterRecoveryUpIds 
     *
     * @param disasterRecoveryUpIds to add
     */  
    public void addDisasterRecoveryUpIds(Collection<DisasterRecoveryUpId> disasterRecoveryUpIds) {
        // Null and empty input both return here, so a field that was null stays null rather than
        // becoming an empty list.
        if (CollectionUtils.isEmpty(disasterRecoveryUpIds)) {
            return;
        }
        // Lazy creation: only the first non-empty add allocates an ArrayList.
        if (null == this.disasterRecoveryUpIds) {
            this.disasterRecoveryUpIds = new ArrayList<DisasterRecoveryUpId>();
        }
        // Appends to whatever collection is stored, including one passed to the setter, which must
        // therefore accept addAll; duplicates are kept when it is a list.
        this.disasterRecoveryUpIds.addAll(disasterRecoveryUpIds);
    }
    
    /**
     * 获取 bindIpPools 
     *
     * @return bindIpPools
     */
    public Collection<BindIpPool> getBindIpPools() {
        return bindIpPools;
    }

    /**
     * 设置 bindIpPools 
     *
     * @param bindIpPools to set
     */
    public void setBindIpPools(Collection<BindIpPool> bindIpPools) {
        this.bindIpPools = bindIpPools;
    }
    
    /**
     * 添加 bindIpPools 
     *
     * @param bindIpPools to add
     */    
    public void addBindIpPools(Collection<BindIpPool> bindIpPools) {
        // Same pattern as addDisasterRecoveryUpIds: empty or null input is ignored, the list is
        // created on first use, then items are appended.
        if (CollectionUtils.isEmpty(bindIpPools)) {
            return;
        }
        if (null == this.bindIpPools) {
            this.bindIpPools = new ArrayList<BindIpPool>();
        }
        this.bindIpPools.addAll(bindIpPools);
    }

    /**
     * 获取 bindIpv6Pools 
     *
     * @return bindIpv6Pools
     */
    public Collection<BindIpv6Pool> getBindIpv6Pools() {
        return bindIpv6Pools;
    }

    /**
     * 设置 bindIpv6Pools 
     *
     * @param bindIpv6Pools to set
     */
    public void setBindIpv6Pools(Collection<BindIpv6Pool> bindIpv6Pools) {
        this.bindIpv6Pools = bindIpv6Pools;
    }
    
    /**
     * 添加 bindIpv6Pools 
     *
     * @param bindIpv6Pools to add
     */
    public void addBindIpv6Pools(Collection<BindIpv6Pool> bindIpv6Pools) {
        if (CollectionUtils.isEmpty(bindIpv6Pools)) {
            return;
        }
        if (null == this.bindIpv6Pools) {
            this.bindIpv6Pools = new ArrayList<BindIpv6Pool>();
        }
        this.bindIpv6Pools.addAll(bindIpv6Pools);
    }
    
    /**
     * 获取 webServerBindSources 
     *
     * @return webServerBindSources
     */
    public Collection<WebServerBindSource> getWebServerBindSources() {
        return webServerBindSources;
    }

    /**
     * 设置 webServerBindSources 
     *
     * @param webServerBindSources to set
     */
    public void setWebServerBindSources(Collection<WebServerBindSource> webServerBindSources) {
        this.webServerBindSources = webServerBindSources;
    }
    
    /**
     * 添加 webServerBindSources 
     *
     * @param webServerBindSources to add
     */
    public void addWebServerBindSources(Collection<WebServerBindSource> webServerBindSources) {
        if (CollectionUtils.isEmpty(webServerBindSources)) {
            return;
        }
        if (null == this.webServerBindSources) {
            this.webServerBindSources = new ArrayList<WebServerBindSource>();
        }
        this.webServerBindSources.addAll(webServerBindSources);
    }
    
    /**
     * 获取 radiusServerBindSources 
     *
     * @return radiusServerBindSources
     */
    public Collection<RadiusServerBindSource> getRadiusServerBindSources() {
        return radiusServerBindSources;
    }

    /**
     * 设置 radiusServerBindSources 
     *
     * @param radiusServerBindSources to set
     */
    public void setRadiusServerBindSources(Collection<RadiusServerBindSource> radiusServerBindSources) {
        this.radiusServerBindSources = radiusServerBindSources;
    }
    
    /**
     * 添加 radiusServerBindSources 
     *
     * @param radiusServerBindSources to add
     */
    public void addRadiusServerBindSources(Collection<RadiusServerBindSource> radiusServerBindSources) {
        // Same empty check and lazy ArrayList creation as the other add methods.
        if (CollectionUtils.isEmpty(radiusServerBindSources)) {
            return;
        }
        if (null == this.radiusServerBindSources) {
            this.radiusServerBindSources = new ArrayList<RadiusServerBindSource>();
        }
        this.radiusServerBindSources.addAll(radiusServerBindSources);
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DISASTERRECOVERY;
    }

    @Override
    public int hashCode() {
        // Boxed Integer arithmetic unboxes to int, so the result wraps on overflow; for example a
        // base hash of 1 and groupName "a" (hashCode 97) give 31 * 1 + 97 = 128, and a null name
        // adds 0.
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + (groupName == null ? 0 : groupName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base-class state is compared first; only when it matches does the class and name check
        // run.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals a
        // DisasterRecoveryGroup.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DisasterRecoveryGroup other = (DisasterRecoveryGroup) obj;
        // groupName alone decides among same-class objects; two null names count as equal,
        // matching the 0 hash used for a null name.
        return Objects.equals(groupName, other.groupName);
    }
    
    /**
     * Codes for defaultRole: 0 none, 1 master, 2 slave.
     */
    public static final class DEFAULT_ROLE_ENUM {
        
        /**
         * none
         */
        public static final Integer NONE = 0;
        /**
         * Master
         */
        public static final Integer MASTER = 1;
        
        /**
         * Slave
         */
        public static final Integer SLAVE = 2;
        
    }
    
}
