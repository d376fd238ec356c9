/*
 * Model object that binds an interface to a VPN instance for one address family. Such objects are
 * held as entries in the mcBasBindVpns collection of McastBasIfCfg. All three fields, along with
 * the parent check, make up identity in both equals and hashCode, so the whole content of an entry
 * acts as its key. The String constants name the attribute keys, and getFeatureName reports
 * MCASTBASE.
 */
package com.huawei.vmf.adapter.fservice.mcastbase.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class McBasBindVpn extends VmfMO {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

     /**
     * ifName属性的key
     */
    public static final String IFNAME = "ifName";
    
    /**
     * vrfName属性的key
     */
    public static final String VRFNAME = "vrfName";
    
    /**
     * addressFamily属性的key
     */
    public static final String ADDRESSFAMILY = "addressFamily";
    
    
    /**
     * Field definition of interface-name
     */
    private String ifName;
    
    /**
     * Field definition of vrf-name
     */
    private String vrfName;
    
    /**
     * Field definition of address-family
     */
    private Integer addressFamily;
    
    
    

    /**
     * @return the ifName
     */
    public String getIfName() {
    
        return ifName;
    }

    
    /**
     * @param ifName the ifName to set
     */
    public void setIfName(String ifName) {
    
        this.ifName = ifName;
    }

    
    /**
     * @return the vrfName
     */
    public String getVrfName() {
    
        return vrfName;
    }

    
    /**
     * @param vrfName the vrfName to set
     */
    public void setVrfName(String vrfName) {
    
        this.vrfName = vrfName;
    }

    
    /**
     * @return the addressFamily
     */
    public Integer getAddressFamily() {
    
        return addressFamily;
    }

    
    /**
     * @param addressFamily the addressFamily to set
     */
    public void setAddressFamily(Integer addressFamily) {
    
        this.addressFamily = addressFamily;
    }

    /*
     * (non-Javadoc)
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {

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
        // The fields are folded in the order ifName, vrfName, addressFamily, multiplying by 31 at
        // each step. With a parent hash of 1, a null name and null VRF, and family 1, the result
        // is ((31*1+0)*31+0)*31+1 = 29792.
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        result = prime * result + ((this.vrfName == null) ? 0 : this.vrfName.hashCode());
        result = prime * result
                + ((this.addressFamily == null) ? 0 : this.addressFamily.hashCode());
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
        // The check compares exact classes, so a subclass entry with the same three values is
        // still unequal.
        if (getClass() != obj.getClass()) {

            return false;
        }
        McBasBindVpn other = (McBasBindVpn) obj;
        // All three fields must match, with null matching null. Two bindings of the same interface
        // and VRF that differ only in address family are distinct entries.
        return Objects.equals(this.ifName, other.ifName)
                && Objects.equals(this.vrfName, other.vrfName)
                && Objects.equals(this.addressFamily, other.addressFamily);

    }
    
    /**
     * Here the codes are 1 for IPv4 and 2 for IPv6, while PimAfsStaticRp.ADDRESS_FAMILY_ENUM uses
     * 0 and 1, so a value from one enum does not map directly onto the other.
     */
    public static final class ADDRESS_FAMILY_ENUM {
        
      /**
       * 序列化
       */
      private static final long serialVersionUID = 1L;
    
        
      /**
       *  IPv4 unicast type.
       */
      public static final Integer IPV4UNICAST = 1;
    
        
      /**
       *  IPv6 unicast type.
       */
      public static final Integer IPV6UNICAST = 2;
    }
}
