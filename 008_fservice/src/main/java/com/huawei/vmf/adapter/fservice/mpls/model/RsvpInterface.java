/*
 * Holds the RSVP settings for one interface as a mutable bean: an authentication flag and key, an
 * auto FRR mode, a hello flag and three BFD values, each a nullable wrapper. Identity is whatever
 * VmfMO.equals and hashCode compare, plus the interface name. No other setting takes part in
 * equality, so two objects with different BFD or authentication values still compare equal. The
 * nested constant classes list the integer codes used by autoFrrMode and bfdAbility.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class RsvpInterface extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each public name constant below is spelled exactly like the field it describes, so a field
     * rename must also change its constant.
     */
    public static final String INTERFACE_NAME = "interfaceName";
    
    public static final String AUTH_ENABLE = "authEnable";
    
    public static final String AUTH_MD5_KEY = "authMD5Key";
    
    public static final String AUTO_FRR_MODE = "autoFrrMode";
    
    public static final String HELLO_ENABLE = "helloEnable";
    
    public static final String BFD_ABILITY = "bfdAbility";
    
    public static final String BFD_DETECT_MULTIPLIER = "bfdDetectMultiplier";
    
    public static final String BFD_MIN_RX_INTERVAL = "bfdMinRxInterval";
    
    public static final String BFD_MIN_TX_INTERVAL = "bfdMinTxInterval";
    
    /**
     * The only field of this class used by equals and hashCode; null is allowed and matches
     * another null.
     */
    private String interfaceName;
    
    private Boolean authEnable;
    
    private String authMD5Key;
    
    /**
     * Meant to hold one of the AUTO_FRR_MODE_ENUM codes; the setter does not check the value.
     */
    private Integer autoFrrMode;
    
    private Boolean helloEnable;
    
    /**
     * Meant to hold one of the BFD_ABILITY_ENUM codes; like autoFrrMode, it is not checked.
     */
    private Integer bfdAbility;
    
    private Integer bfdDetectMultiplier;
    
    private Integer bfdMinRxInterval;
    
    private Integer bfdMinTxInterval;
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The VmfMO comparison runs first, so interfaceName is added on top of the base identity
        // rather than replacing it.
        if (!super.equals(obj))
        {
            return false;
        }
        // Requiring the exact same class stops a subclass instance from equalling an
        // RsvpInterface, which keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        RsvpInterface other = (RsvpInterface) obj;
        // Objects.equals treats two null names as equal.
        return Objects.equals(interfaceName, other.interfaceName);
    }
    
    public Boolean getAuthEnable()
    {
        return authEnable;
    }
    
    public String getAuthMD5Key()
    {
        return authMD5Key;
    }
    
    public Integer getAutoFrrMode()
    {
        return autoFrrMode;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    public Boolean getHelloEnable()
    {
        return helloEnable;
    }
    
    public String getInterfaceName()
    {
        return interfaceName;
    }
    
    public Integer getBfdAbility()
    {
        return bfdAbility;
    }
    
    public Integer getBfdDetectMultiplier()
    {
        return bfdDetectMultiplier;
    }
    
    public Integer getBfdMinRxInterval()
    {
        return bfdMinRxInterval;
    }
    
    public Integer getBfdMinTxInterval()
    {
        return bfdMinTxInterval;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName()).append(" [");
        // devID and vrID come from the VmfMO getters.
        builder.append("devID=").append(getDevID()).append(", vrID=").append(getVrID()).append(", ");
        // Only the authEnable flag is printed; authMD5Key does not appear in the output.
        builder.append("interfaceName=").append(interfaceName).append(", authEnable=").append(authEnable);
        builder.append(", autoFrrMode=").append(autoFrrMode);
        builder.append(", helloEnable=").append(helloEnable);
        builder.append(", bfdAbility=").append(bfdAbility);
        builder.append(", bfdDetectMultiplier=").append(bfdDetectMultiplier);
        builder.append(", bfdMinRxInterval=").append(bfdMinRxInterval);
        builder.append(", bfdMinTxInterval=").append(bfdMinTxInterval);
        builder.append(']');
        return builder.toString();
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Uses the same fields that equals compares, so equal objects get equal hashes. For
        // example, a base hash of 1 and the name "a" (hash 97) give 31 * 1 + 97 = 128; a null name
        // adds 0.
        int result = super.hashCode();
        result = prime * result + (interfaceName == null ? 0 : interfaceName.hashCode());
        return result;
    }
    
    public void setAuthEnable(Boolean authEnable)
    {
        this.authEnable = authEnable;
    }
    
    public void setAuthMD5Key(String authMD5Key)
    {
        this.authMD5Key = authMD5Key;
    }
    
    public void setAutoFrrMode(Integer autoFrrMode)
    {
        this.autoFrrMode = autoFrrMode;
    }
    
    public void setHelloEnable(Boolean helloEnable)
    {
        this.helloEnable = helloEnable;
    }
    
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }
    
    public void setBfdAbility(Integer bfdAbility)
    {
        this.bfdAbility = bfdAbility;
    }
    
    public void setBfdDetectMultiplier(Integer bfdDetectMultiplier)
    {
        this.bfdDetectMultiplier = bfdDetectMultiplier;
    }
    
    public void setBfdMinRxInterval(Integer bfdMinRxInterval)
    {
        this.bfdMinRxInterval = bfdMinRxInterval;
    }
    
    public void setBfdMinTxInterval(Integer bfdMinTxInterval)
    {
        this.bfdMinTxInterval = bfdMinTxInterval;
    }
    
    /**
     * 自动FRR模式
     */
    public static final class AUTO_FRR_MODE_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * These codes are Integer objects, like the fields they are matched against, so compare
         * them with equals or Objects.equals; Objects.equals also copes with a null field.
         */
        public static final Integer DEFAULT = 0;
        
        public static final Integer LINK = 1;
        
        public static final Integer NODE = 2;
        
        public static final Integer DISABLE = 3;
    }
    
    public static final class BFD_ABILITY_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Codes for bfdAbility; they are Integer objects and are compared the same way as the FRR
         * codes.
         */
        public static final Integer DEFAULT = 0;
        
        public static final Integer ENABLE = 1;
        
        public static final Integer BLOCK = 2;
    }
}
