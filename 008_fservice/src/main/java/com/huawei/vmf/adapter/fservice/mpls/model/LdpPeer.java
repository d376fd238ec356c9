/*
 * Records one LDP peer in a VRF together with its authentication settings: a mode string, a
 * numeric authentication type and an MD5 password. A peer is identified by the parent's fields
 * plus vrfName and peerid, and equals and hashCode ignore the three authentication fields.
 * toString prints authMode, peerid and vrfName, but not authenType or md5Password.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * LDP Peer
 */
public class LdpPeer extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String PEERID = "peerid";

    public static final String VRF_NAME = "vrfName";

    public static final String AUTH_MODE = "authMode";

    public static final String AUTHEN_TYPE = "authenType";
    
    public static final String MD5_PASSWORD = "md5Password";

    private String peerid;

    private String vrfName;

    /**
     * authMode is a free-form String while authenType is a separate Integer code; nothing in this
     * class ties the two together.
     */
    private String authMode;

    private Integer authenType;

    /**
     * Held as a plain String and returned as is by its getter; toString leaves it out.
     */
    private String md5Password;
    
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        LdpPeer other = (LdpPeer) obj;
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(peerid, other.peerid);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    public String getMd5Password()
    {
        return md5Password;
    }

    public Integer getAuthenType()
    {
        return authenType;
    }

    public String getAuthMode()
    {
        return authMode;
    }


    public String getPeerid()
    {
        return peerid;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    /**
     * Uses the same two fields as equals. With parent hash h and null vrfName, a peerid p gives
     * 961h + p.hashCode().
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = prime * result + (peerid == null ? 0 : peerid.hashCode());
        return result;
    }

    public void setMd5Password(String md5Password)
    {
        this.md5Password = md5Password;
    }

    public void setAuthMode(String authMode)
    {
        this.authMode = authMode;
    }

    public void setPeerid(String peerid)
    {
        this.peerid = peerid;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    public void setAuthenType(Integer authenType)
    {
        this.authenType = authenType;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", authMode=");
        builder.append(authMode);
        builder.append(", peerid=");
        builder.append(peerid);
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Holds the authenType codes 0 to 3 as boxed Integers; compare with equals, since authenType
     * is an Integer.
     */
    public static final class AUTHEN_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * none(不配置鉴权)  
         */
        public static final Integer NONE=0;
        
        /**
         * md5 plain(MD5认证明文类型)  
         */
        public static final Integer MD5_PLAIN=1;
        
        /**
         * md5 (MD5认证密文类型)
         */
        public static final Integer MD5=2;
        
        /**
         * keychain(keychain认证模式)  
         */
        public static final Integer KEYCHAIN=3;
    }
}
