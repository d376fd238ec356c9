/*
 * Model object for the multicast BAS settings of one interface. It holds the user aggregation PE
 * and CE VLANs, three Boolean switches (multicast data copy by session, copy by VLAN, and
 * authorization), and a collection of McBasBindVpn entries. The upper-case String constants name
 * the attribute keys. The bind-VPN collection is either replaced whole through setMcBasBindVpns or
 * grown through addMcBasBindVpns, which creates an ArrayList on its first real add. Identity rests
 * on the parent check and ifName alone, so VLANs, flags and bindings have no effect on equals or
 * hashCode.
 */
package com.huawei.vmf.adapter.fservice.mcastbase.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class McastBasIfCfg extends VmfMO {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * ifName属性的key
     */
    public static final String IFNAME = "ifName";
    
    /**
     * userAggPeVlan属性的key
     */
    public static final String USERAGGPEVLAN = "userAggPeVlan";
    
    /**
     * userAggCeVlan属性的key
     */
    public static final String USERAGGCEVLAN = "userAggCeVlan";
    
    /**
     * isBasMcDataCopybySession属性的key
     */
    public static final String ISBASMCDATACOPYBYSESSION = "isBasMcDataCopybySession";
    
    /**
     * isBasMcDataCopybyVlan属性的key
     */
    public static final String ISBASMCDATACOPYBYVLAN = "isBasMcDataCopybyVlan";
    
    /**
     * isAuthorizationEnable属性的key
     */
    public static final String ISAUTHORIZATIONENABLE = "isAuthorizationEnable";

    
    /**
     * mcBasBindVpns属性的key
     */
    public static final String MC_BAS_BIND_VPNS = "mcBasBindVpns";
    
    
    /**
     * Field definition of interface-name
     */
    private String ifName;
    
    /**
     * Definition of field userAggPeVlan
     */
    private Integer userAggPeVlan;
    
    
    /**
     * Definition of field userAggCeVlan
     */
    private Integer userAggCeVlan;
    
    
    /**
     * Field definition of isBasMcDataCopybySession
     */
    private Boolean isBasMcDataCopybySession;
    
    /**
     * Field definition of isBasMcDataCopybyVlan
     */
    private Boolean isBasMcDataCopybyVlan;
    
    /**
     * Field definition of isAuthorizationEnable
     */
    private Boolean isAuthorizationEnable;
    
    /**
     * Field definition of bas-bind-vpn
     */
    private Collection<McBasBindVpn> mcBasBindVpns;

    
    
    /**
     * ifName is the only field this class adds to identity, so changing it on an object that sits
     * in a hash set makes the object unfindable there.
     */
    public String getIfName() {
    
        return ifName;
    }

    
    public void setIfName(String ifName) {
    
        this.ifName = ifName;
    }


    
    /**
     * @return the userAggPeVlan
     */
    public Integer getUserAggPeVlan() {
    
        return userAggPeVlan;
    }

    
    /**
     * @param userAggPeVlan the userAggPeVlan to set
     */
    public void setUserAggPeVlan(Integer userAggPeVlan) {
    
        this.userAggPeVlan = userAggPeVlan;
    }

    
    /**
     * @return the userAggCeVlan
     */
    public Integer getUserAggCeVlan() {
    
        return userAggCeVlan;
    }

    
    /**
     * @param userAggCeVlan the userAggCeVlan to set
     */
    public void setUserAggCeVlan(Integer userAggCeVlan) {
    
        this.userAggCeVlan = userAggCeVlan;
    }

    
    /**
     * @return the isBasMcDataCopybySession
     */
    public Boolean getIsBasMcDataCopybySession() {
    
        // The getter returns the Boolean wrapper, which stays null until it is set. Unboxing it
        // straight into a boolean throws NullPointerException while it is unset, and the same
        // holds for the other two flags.
        return isBasMcDataCopybySession;
    }

    
    /**
     * @param isBasMcDataCopybySession the isBasMcDataCopybySession to set
     */
    public void setIsBasMcDataCopybySession(Boolean isBasMcDataCopybySession) {
    
        this.isBasMcDataCopybySession = isBasMcDataCopybySession;
    }

    
    /**
     * @return the isBasMcDataCopybyVlan
     */
    public Boolean getIsBasMcDataCopybyVlan() {
    
        return isBasMcDataCopybyVlan;
    }

    
    /**
     * @param isBasMcDataCopybyVlan the isBasMcDataCopybyVlan to set
     */
    public void setIsBasMcDataCopybyVlan(Boolean isBasMcDataCopybyVlan) {
    
        this.isBasMcDataCopybyVlan = isBasMcDataCopybyVlan;
    }

    
    /**
     * @return the isAuthorizationEnable
     */
    public Boolean getIsAuthorizationEnable() {
    
        return isAuthorizationEnable;
    }

    
    /**
     * @param isAuthorizationEnable the isAuthorizationEnable to set
     */
    public void setIsAuthorizationEnable(Boolean isAuthorizationEnable) {
    
        this.isAuthorizationEnable = isAuthorizationEnable;
    }

    
    /**
     * @return the mcBasBindVpns
     */
    public Collection<McBasBindVpn> getMcBasBindVpns() {
    
        // The getter returns the stored collection itself, not a copy, so changes made through the
        // returned reference show up in this object. It is null until set or until the first
        // non-empty add.
        return mcBasBindVpns;
    }

    
    /**
     * @param mcBasBindVpns the mcBasBindVpns to set
     */
    public void setMcBasBindVpns(Collection<McBasBindVpn> mcBasBindVpns) {
    
        // The setter keeps the given reference without copying it, so a later addMcBasBindVpns
        // call appends into the caller's own collection object.
        this.mcBasBindVpns = mcBasBindVpns;
    }
    
    
    /**
     * 添加mcBasBindVpns
     * 
     * @param mcBasBindVpns
     */
    public void addMcBasBindVpns(final Collection<McBasBindVpn> mcBasBindVpns) {

        // CollectionUtils.isEmpty is true for both null and an empty collection, so either input
        // returns early and leaves the field unchanged, including leaving it null.
        if (CollectionUtils.isEmpty(mcBasBindVpns)) {

            return;
        }

        // The list is created only when there is something to add, so an object that never
        // receives bindings keeps a null collection.
        if(null == this.mcBasBindVpns) {
            
            this.mcBasBindVpns = new ArrayList<McBasBindVpn>();
        }
        // Entries are appended in iteration order with no duplicate check. Adding [a, b] and then
        // [b] to a fresh object leaves an ArrayList of three entries, with b twice.
        this.mcBasBindVpns.addAll(mcBasBindVpns);
    }

    /*
     * (non-Javadoc)
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {

        // MCASTBASE is the same feature that McBasBindVpn reports, so the interface configuration
        // and its bind entries fall under one feature.
        return FeatureName.MCASTBASE;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        final int prime = 31;
        int result = super.hashCode();
        // Only ifName is mixed in. A parent hash of 7 with a null ifName gives 31*7+0 = 217.
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        return result;
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {

            return true;
        }
        if (!super.equals(obj)) {

            return false;
        }
        if (getClass() != obj.getClass()) {

            return false;
        }
        McastBasIfCfg other = (McastBasIfCfg) obj;
        // Two configurations for the same interface are equal even when their VLANs, flags or VPN
        // bindings differ.
        return Objects.equals(this.ifName, other.ifName);

    }
    
    
}
