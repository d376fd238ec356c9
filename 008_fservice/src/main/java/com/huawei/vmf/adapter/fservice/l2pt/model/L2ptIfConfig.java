/*
 * Holds one interface's layer-2 protocol tunnelling settings as a deployable managed object
 * reported under the L2PT feature. protocolType is lowercased whenever it is set or read. equals
 * and hashCode add only ifName and protocolType to the superclass result, so action and
 * dropThreshold never affect identity. The string constants name the fields for code that refers
 * to them by key, and ACTION_ENUM gives the integer codes meant for action.
 */
package com.huawei.vmf.adapter.fservice.l2pt.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L2ptIfConfig extends DeployableMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String INTERFACE_NAME = "ifName";
    
    public static final String PROTOCOL_TYPE = "protocolType";
    
    public static final String ACTION = "action";
    
    public static final String DROP_THRESHOLD = "dropThreshold";
    
    private String ifName;
    
    private String protocolType;
    
    /**
     * Meant to hold one of the ACTION_ENUM codes, but the setter accepts any Integer, including
     * null.
     */
    private Integer action;
    
    private Integer dropThreshold;
    
    /**
     * Action枚举根据唯一标识来对应
     * 
     */
    public static final class ACTION_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer ENABLE = 1;
        
        public static final Integer DROP = 2;
    }
    
    public String getIfName()
    {
        return ifName;
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public String getProtocolType()
    {
        // Null passes through unchanged; any other value comes back lowercased.
        if (protocolType != null)
        {
            return protocolType.toLowerCase();
        }
        
        return protocolType;
    }
    
    public void setProtocolType(String protocolType)
    {
        // Stores the value lowercased, so setting "STP" or "stp" gives the same stored value and
        // the same equals and hashCode result; null is stored as null.
        if (protocolType != null)
        {
            this.protocolType = protocolType.toLowerCase();
        }
        
        else
        {
            this.protocolType = protocolType;
        }
    }
    
    public Integer getAction()
    {
        return action;
    }
    
    public void setAction(Integer action)
    {
        this.action = action;
    }
    
    public Integer getDropThreshold()
    {
        return dropThreshold;
    }
    
    public void setDropThreshold(Integer dropThreshold)
    {
        this.dropThreshold = dropThreshold;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Superclass fields are compared first, and a mismatch there returns false before this
        // class's fields are looked at.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals an L2ptIfConfig even
        // when every field matches.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        L2ptIfConfig other = (L2ptIfConfig)obj;
        if (!Objects.equals(ifName, other.ifName))
        {
            return false;
        }
        if (!Objects.equals(protocolType, other.protocolType))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2PT;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Folds in the same two fields that equals compares, so equal objects hash equally; a null
        // field adds 0 before the next multiply by 31.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((protocolType == null) ? 0 : protocolType.hashCode());
        return result;
    }
    
    @Override
    public String toString()
    {
        
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", ifName=");
        builder.append(ifName);
        // protocolType is printed through the getter, so it always shows lowercased; dropThreshold
        // is not printed.
        builder.append(", ProtocolType=");
        builder.append(getProtocolType());
        builder.append(", Action=");
        builder.append(getAction());
        builder.append("]");
        
        return builder.toString();
    }
    
}
