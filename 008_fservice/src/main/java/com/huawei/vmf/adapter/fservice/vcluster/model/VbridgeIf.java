/*
 * Models a bridge interface for the VCLUSTER feature together with the member interfaces it
 * contains. Members arrive either all at once through setVBridgeMemberIfs, which keeps the given
 * collection reference, or a batch at a time through addVBridgeMemberIfs. The add method appends
 * to the held collection and creates an ArrayList on first use. Equality and hashing use the
 * superclass plus the bridge index and name and ignore the members.
 */
package com.huawei.vmf.adapter.fservice.vcluster.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
 * <p>
 * Description: vbridgeIf和memberIf相关配置
 * </p>
 */
public class VbridgeIf extends VmfMO
{
    
    private static final long serialVersionUID = 1L;

    public static final String IF_VBRIDGE_INDEX = "vbridgeIfIndex";
    
    public static final String IF_VBRIDGE_NAME = "vbridgeIfName";
    
    public static final String IF_MEMBER_IFS = "vBridgeMemberIfs";
    
    /**
     * Defaults to -1 and takes part in equals and hashCode, so two bridges that differ only by
     * index are distinct.
     */
    private Integer vbridgeIfIndex = -1;
    
    private String vbridgeIfName;
    
    /**
     * Stays null until members are added or set. Adding a null or empty collection leaves it null,
     * so getVBridgeMemberIfs can return null.
     */
    private Collection<VBridgeMemberIf> vBridgeMemberIfs;
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VCLUSTER;
    }

    /**
     * @return the vbridgeIfIndex
     */
    public Integer getVbridgeIfIndex()
    {
        return vbridgeIfIndex;
    }

    /**
     * @param vbridgeIfIndex the vbridgeIfIndex to set
     */
    public void setVbridgeIfIndex(Integer vbridgeIfIndex)
    {
        this.vbridgeIfIndex = vbridgeIfIndex;
    }

    /**
     * @return the vbridgeIfName
     */
    public String getVbridgeIfName()
    {
        return vbridgeIfName;
    }

    /**
     * @param vbridgeIfName the vbridgeIfName to set
     */
    public void setVbridgeIfName(String vbridgeIfName)
    {
        this.vbridgeIfName = vbridgeIfName;
    }

    /**
     * <p>Description: 添加桥内的成员接口</p>
     * @param memberInterfaces 要添加的成员接口
     */
    public void addVBridgeMemberIfs(Collection<VBridgeMemberIf> memberInterfaces)
    {
        // Spring's isEmpty is true for both null and empty collections, so neither case creates
        // the list.
        if (CollectionUtils.isEmpty(memberInterfaces))
        {
            return;
        }
        if (null == vBridgeMemberIfs)
        {
            vBridgeMemberIfs = new ArrayList<VBridgeMemberIf>();
        }
        // Appends into whatever collection is held, including one passed to setVBridgeMemberIfs.
        // The caller's collection therefore grows too, and an unmodifiable one throws
        // UnsupportedOperationException.
        vBridgeMemberIfs.addAll(memberInterfaces);
    }

    /**
     * @return the vBridgeMemberIfs
     */
    public Collection<VBridgeMemberIf> getVBridgeMemberIfs()
    {
        return vBridgeMemberIfs;
    }

    /**
     * @param memberInterfaces the vBridgeMemberIfs to set
     */
    public void setVBridgeMemberIfs(Collection<VBridgeMemberIf> memberInterfaces)
    {
        // Stores the reference as given and replaces any earlier members; passing null sets the
        // field back to null.
        this.vBridgeMemberIfs = memberInterfaces;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Members are not hashed, which matches equals, since it also ignores them.
        result = prime * result + ((vbridgeIfIndex == null) ? 0 : vbridgeIfIndex.hashCode());
        result = prime * result + ((vbridgeIfName == null) ? 0 : vbridgeIfName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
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
        VbridgeIf other = (VbridgeIf)obj;
        if (vbridgeIfIndex == null)
        {
            if (other.vbridgeIfIndex != null)
            {
                return false;
            }
        }
        else if (!vbridgeIfIndex.equals(other.vbridgeIfIndex))
        {
            return false;
        }
        if (vbridgeIfName == null)
        {
            if (other.vbridgeIfName != null)
            {
                return false;
            }
        }
        else if (!vbridgeIfName.equals(other.vbridgeIfName))
        {
            return false;
        }
        return true;
    }
}
