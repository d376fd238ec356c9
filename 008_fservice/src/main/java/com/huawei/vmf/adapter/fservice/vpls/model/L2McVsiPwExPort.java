/*
 * Holds one record tagged FeatureName.L2MC, made of address family, VSI name, VC or site id,
 * remote peer address and PW type. All five fields take part in equals and hashCode together with
 * the VmfMO part, so changing any of them changes the object's identity. Getters and setters store
 * values without checks. The two nested classes give named Integer codes for the PW type and
 * address family. toString prints the superclass device and VR ids, then every field.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L2McVsiPwExPort extends VmfMO
{

    private static final long serialVersionUID = 1L;

    public static final String ADDR_FAMILY = "addrFamily";

    public static final String VSI_NAME = "vsiName";

    public static final String VC_OR_SITE_ID = "vcOrSiteID";
    
    public static final String REMOTE_PEER_ADDR = "remotePeerAddr";
    
    public static final String PW_TYPE = "pwType";

    private Integer addrFamily;

    private String vsiName;
    
    /**
     * A Long, so ids above Integer.MAX_VALUE fit; equality uses Long.equals through
     * Objects.equals, so only the numeric value matters.
     */
    private Long vcOrSiteID;
    
    private String remotePeerAddr;
    
    private Integer pwType;

    public void setAddrFamily(Integer addrFamily)
    {
        this.addrFamily = addrFamily;
    }

    public Integer getAddrFamily()
    {
        return addrFamily;
    }

    public void setVsiName(String vsiName)
    {
        this.vsiName = vsiName;
    }

    public String getVsiName()
    {
        return vsiName;
    }

    public void setVcOrSiteID(Long vcOrSiteID)
    {
        this.vcOrSiteID = vcOrSiteID;
    }

    public Long getVcOrSiteID()
    {
        return vcOrSiteID;
    }

    public void setRemotePeerAddr(String remotePeerAddr)
    {
        this.remotePeerAddr = remotePeerAddr;
    }

    public String getRemotePeerAddr()
    {
        return remotePeerAddr;
    }

    /**
     * pwType feeds equals and hashCode; changing it on an object already held in a hash-based
     * collection leaves the object filed under its old hash.
     */
    public void setPwType(Integer pwType)
    {
        this.pwType = pwType;
    }

    public Integer getPwType()
    {
        return pwType;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2MC;
    }
    

    /**
     * BGPAD is 0 and LDP is 1; setPwType does not restrict values to these, so other Integers or
     * null are stored and still take part in equals and hashCode.
     */
    public static final class PW_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        public static final Integer BGPAD = 0;
        public static final Integer LDP = 1;
    }

    public static final class ADDR_FAMILY_ENUM
    {
        private static final long serialVersionUID = 1L;
        public static final Integer IPV4UNICAST = 1;
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // The VmfMO fields must match first. The getClass test then demands the exact same class,
        // so the cast below only runs once obj has this class.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        L2McVsiPwExPort other = (L2McVsiPwExPort) obj;
        return Objects.equals(addrFamily, other.addrFamily) && 
        		Objects.equals(vsiName, other.vsiName) && 
        		Objects.equals(vcOrSiteID, other.vcOrSiteID) && 
               Objects.equals(remotePeerAddr, other.remotePeerAddr) && 
               Objects.equals(pwType, other.pwType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Each field is folded in the order addrFamily, vsiName, vcOrSiteID, remotePeerAddr,
        // pwType, with null as 0. With h = super.hashCode() and all five null, the result is
        // 28629151*h, which is 31^5*h wrapped to int.
        int result = super.hashCode();
        result = prime * result + ((addrFamily == null) ? 0 : addrFamily.hashCode());
        result = prime * result
                + ((vsiName == null) ? 0 : vsiName.hashCode());
        result = prime * result
        		+ ((vcOrSiteID == null) ? 0 : vcOrSiteID.hashCode());
        result = prime * result + ((remotePeerAddr == null) ? 0 : remotePeerAddr.hashCode());
        result = prime * result + ((pwType == null) ? 0 : pwType.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // devID and vrID come from the superclass getters. A null field prints as the text null,
        // because StringBuilder.append renders a null reference that way.
        StringBuilder builder = new StringBuilder();
        builder.append("L2McVsiCfg [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", addrFamily=");
        builder.append(addrFamily);
        builder.append(", vsiName=");
        builder.append(vsiName);
        builder.append(", vcOrSiteID=");
        builder.append(vcOrSiteID);
        builder.append(", remotePeerAddr=");
        builder.append(remotePeerAddr);
        builder.append(", pwType=");
        builder.append(pwType);
        builder.append("]");
        return builder.toString();
    }
}
