/*
 * Holds a named QoS policy with its ID, description, step, share and statistics flags, and the
 * rule nodes beneath it. Nodes can be set wholesale or appended through addQosPolicyNodes, which
 * creates the list on first use. Identity beyond the base class is policyName alone, and toString
 * prints only the device ID, VR ID and policy name, leaving nodes and flags out. setPolicyID turns
 * null into -1, while every other setter stores what it gets.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosPolicy extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String POLICY_NAME = "policyName";
    
    public static final String POLICY_ID = "policyID";
    
    public static final String DESCRIPTION = "description";
    
    public static final String STEP = "step";
    
    public static final String SHARE_MODE = "shareMode";
    
    public static final String STAT_FLAG = "statFlag";
    
    public static final String QOS_POLICY_NODES = "qosPolicyNodes";
    
    /**
     * qos策略名称
     */
    private String policyName;
    
    /**
     * 策略ID
     */
    private Long policyID;
    
    /**
     * qos策略描述信息
     */
    private String description;
    
    /**
     * 步长
     */
    private Integer step;
    
    /**
     * 共享标记
     */
    private Integer shareMode;
    
    /**
     * 统计标记
     */
    private Integer statFlag;
    
    /**
     * 策略下的规则节点
     */
    private Collection<QosPolicyNode> qosPolicyNodes;
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }
    
    /**
     * Builds text of the form "QosPolicy [devID=…, vrID=…, policyName=…]" from the base getters
     * and the name. getSimpleName means a subclass prints its own class name, and a null name
     * prints as "null".
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        
        sb.append(this.getClass().getSimpleName());
        
        sb.append(" [");
        sb.append("devID");
        
        sb.append("=");
        sb.append(getDevID());
        
        sb.append(", ");
        
        sb.append("vrID");
        
        sb.append("=");
        sb.append(getVrID());
        sb.append(", policyName");
        sb.append("=");
        sb.append(getPolicyName());
        sb.append("]");
        
        return sb.toString();
    }
    
    /**
     * Only policyName joins the base hash, matching equals. The ID, flags and nodes can change
     * while the policy sits in a hash set without moving it.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.policyName == null ? 0 : this.policyName.hashCode());
        return result;
    }
    
    /**
     * With equal base fields, two policies with the same name are equal even if their IDs,
     * descriptions or nodes differ. A null name equals only another null name.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (this.getClass() != obj.getClass())
            return false;
        QosPolicy other = (QosPolicy)obj;
        if (!Objects.equals(this.policyName, other.policyName))
            return false;
        return true;
    }
    
    public void setStatFlag(Integer statFlag)
    {
        this.statFlag = statFlag;
    }
    
    public Integer getStatFlag()
    {
        return this.statFlag;
    }
    
    public void setShareMode(Integer shareMode)
    {
        this.shareMode = shareMode;
    }
    
    public Integer getShareMode()
    {
        return this.shareMode;
    }
    
    public void setStep(Integer step)
    {
        this.step = step;
    }
    
    public Integer getStep()
    {
        return this.step;
    }
    
    public String getPolicyName()
    {
        return policyName;
    }
    
    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }
    
    public Long getPolicyID()
    {
        return policyID;
    }
    
    /**
     * Null becomes -1L, so getPolicyID returns non-null once this setter has run. A policy that
     * was never given an ID still returns null.
     */
    public void setPolicyID(Long policyID)
    {
        if (null == policyID)
        {
            this.policyID = -1L;
        }
        else
        {
            this.policyID = policyID;
        }
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public Collection<QosPolicyNode> getQosPolicyNodes()
    {
        return qosPolicyNodes;
    }
    
    /**
     * The caller's collection is kept as is rather than copied, so addQosPolicyNodes later appends
     * into that same object.
     */
    public void setQosPolicyNodes(Collection<QosPolicyNode> qosPolicyNodes)
    {
        this.qosPolicyNodes = qosPolicyNodes;
    }
    
    /**
     * Ignores null or empty input. Otherwise it appends to the current collection, creating an
     * ArrayList first if none is set, and keeps duplicates. For example, adding 3 nodes twice
     * leaves 6 entries.
     */
    public void addQosPolicyNodes(Collection<QosPolicyNode> qosPolicyNodes)
    {
        if (CollectionUtils.isEmpty(qosPolicyNodes))
        {
            return;
        }
        else
        {
            if (null == this.qosPolicyNodes)
            {
                this.qosPolicyNodes = new ArrayList<QosPolicyNode>();
            }
            this.qosPolicyNodes.addAll(qosPolicyNodes);
        }
    }
    
    /**
     * Codes for shareMode: 0 means disabled and 1 means enabled. setShareMode accepts any Integer,
     * including null.
     */
    public static final class SHARE_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer DISABLE = 0;
        
        public static final Integer ENABLE = 1;
    }
    
    /**
     * Codes for statFlag: 0 means disabled and 1 means enabled. setStatFlag accepts any Integer,
     * including null.
     */
    public static final class STAT_FLAG_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer DISABLE = 0;
        
        public static final Integer ENABLE = 1;
    }
    
}
