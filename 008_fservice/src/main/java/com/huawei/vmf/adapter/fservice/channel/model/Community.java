/*
 * Holds one SNMP community record, with acl, name and remoteEngineID filled in through plain
 * setters, and reports FeatureName.SNMP as its feature. Within this subclass, identity rests on
 * name alone: equals and hashCode each add only name to whatever VmfMO already compares, so two
 * objects that share a name but differ in acl or remoteEngineID compare equal.
 */
package com.huawei.vmf.adapter.fservice.channel.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 社区实体类
 */
public class Community extends VmfMO
{
    /**
     * 字段ACL的key
     */
    public static final String ACL = "acl";
    
    /**
     * 字段名称key
     */
    public static final String NAME = "name";
    
    /**
     * 字段REMOTE_ENGINE_ID的key
     */
    public static final String REMOTE_ENGINE_ID = "remoteEngineID";
    
    /**
     * The Constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    private String acl;
    
    private String name;
    
    private String remoteEngineID;
    
    public Community()
    {
        super();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // The checks run in a set order: the identity test short-circuits, super.equals applies
        // the base rules, and the exact class test stops a subclass instance from matching, all
        // before name is compared.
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
        Community other = (Community)obj;
        // Objects.equals treats two null names as equal.
        return Objects.equals(this.name, other.name);
    }
    
    public String getAcl()
    {
        return acl;
    }
    
    /**
     * 获取vmf底层的功能ID
     * @return 功能名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.SNMP;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getRemoteEngineID()
    {
        return remoteEngineID;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same single field that equals compares, so equal objects get equal hashes; a
        // null name adds 0. Do not change name while the object sits in a hashed collection.
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        return result;
    }
    
    public void setAcl(String acl)
    {
        this.acl = acl;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setRemoteEngineID(String remoteEngineID)
    {
        this.remoteEngineID = remoteEngineID;
    }
}
