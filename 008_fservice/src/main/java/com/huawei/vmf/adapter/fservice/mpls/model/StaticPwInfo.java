/*
 * Carries one static pseudowire record as a managed object: tunnel name, pseudowire interface
 * name, role code, id and peer IP, with key constants naming each property. getFeatureName places
 * it under MPLS, and the nested class supplies the integer codes meant for the role field. Unlike
 * StaticLsp, equality and hashing use all five fields on top of the inherited identity, so
 * changing any of them changes whether two records match.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * The MO for static PW info
 *
 */
public class StaticPwInfo
    extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * tunnel name (para key)
     */
    public final static String TUNNEL_NAME = "tunnelName";
    
    /**
     * pw ifName
     */
    public final static String INTERFACE_NAME = "interfaceName";
    
    /**
     * pw role
     */
    public final static String PW_ROLE = "pwRole";
    
    /**
     * pw id
     */
    public final static String PW_ID = "pwId";
    
    /**
     * peer ip
     */
    public final static String PEER_IP = "peerIp";
    
    /**
     * pw role值
     *
     */
    public final static class PW_ROLE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * These are integer codes for pwRole. setPwRole does not check that a value is among them,
         * so any Integer or null can be stored.
         */
        public final static Integer PRIMARY = 0;
        
        public final static Integer BACKUP = 1;
        
        public final static Integer BYPASS = 2;
        
        public final static Integer AC_BYPASS = 3;
        
        public final static Integer PW_BYPASS = 4;
        
        public final static Integer MULTI_HOP_ONE_SIDE_PRIMARY = 5;
        
        public final static Integer MULTI_HOP_OTHER_SIDE_PRIMARY = 6;
        
        public final static Integer MULTI_HOP_OTHER_SIDE_BACKUP = 7;
        
        public final static Integer ADMIN = 8;
    }
    
    /**
     * tunnel名称
     */
    private String tunnelName;
    
    /**
     * pw ifName
     */
    private String interfaceName;
    
    /**
     * pw role
     */
    private Integer pwRole;
    
    /**
     * pw id
     */
    private Long pwId;
    
    /**
     * peer ip
     */
    private String peerIp;
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Uses the runtime simple class name, so a subclass prints its own name; the getDevID and
        // getVrID values come from the superclass.
        sb.append(getClass().getSimpleName());
        sb.append(" [devID=");
        sb.append(getDevID());
        sb.append(", vrID=");
        sb.append(getVrID());
        sb.append(", interfaceName=");
        sb.append(interfaceName);
        sb.append(", tunnelName=");
        sb.append(tunnelName);
        sb.append(", peerIp=");
        sb.append(peerIp);
        sb.append(", pwId=");
        sb.append(pwId);
        sb.append(", pwRole=");
        sb.append(pwRole);
        sb.append("]");
        return sb.toString();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Inherited equality must hold before this class's own fields are compared.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class match keeps a subclass from equalling a plain StaticPwInfo.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        StaticPwInfo other = (StaticPwInfo)obj;
        // All five fields must match, with Objects.equals treating two nulls as equal. pwRole is
        // compared by value, so two separately boxed role codes of 7 still match.
        return Objects.equals(tunnelName, other.tunnelName) && Objects.equals(interfaceName, other.interfaceName)
            && Objects.equals(pwRole, other.pwRole) && Objects.equals(pwId, other.pwId) && Objects.equals(peerIp, other.peerIp);
    }
    
    public Integer getPwRole()
    {
        return pwRole;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }
    
    public String getInterfaceName()
    {
        return interfaceName;
    }
    
    public Long getPwId()
    {
        return pwId;
    }
    
    public String getPeerIp()
    {
        return peerIp;
    }
    
    public String getTunnelName()
    {
        return tunnelName;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Each field is folded in with multiplier 31, using the same set that equals compares, so
        // equal records hash alike; a null field contributes 0. E.g. from a super hash of 0 with
        // only pwId 5 set, the steps give 0, 0, 0, then 5 after pwId, then 31*5+0 = 155 after
        // peerIp.
        int result = super.hashCode();
        result = prime * result + (tunnelName == null ? 0 : tunnelName.hashCode());
        result = prime * result + (interfaceName == null ? 0 : interfaceName.hashCode());
        result = prime * result + (pwRole == null ? 0 : pwRole.hashCode());
        result = prime * result + (pwId == null ? 0 : pwId.hashCode());
        result = prime * result + (peerIp == null ? 0 : peerIp.hashCode());
        return result;
    }
    
    public void setPeerIp(String peerIp)
    {
        this.peerIp = peerIp;
    }
    
    public void setPwId(Long pwId)
    {
        this.pwId = pwId;
    }
    
    public void setPwRole(Integer pwRole)
    {
        this.pwRole = pwRole;
    }
    
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }
    
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }
}
