/*
 * Holds the values of one pseudowire label stack entry as a managed object reported under the
 * L2VPN feature. It is a plain data holder: each field is a nullable wrapper or string that is
 * read and written only through its accessors, and the string constants give the field names as
 * keys. equals and hashCode start from the superclass result and cover nine of the ten fields,
 * leaving out instanceType. toString prints devID and vrID from the superclass, followed by the
 * same nine fields.
 */
package com.huawei.vmf.adapter.fservice.l2vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VpwsLdpPwLabelStack extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * These key strings match the field names; code that looks up fields by key depends on them,
     * so rename a field and its key together.
     */
    public static final String INSTANCE_NAME = "instanceName";
    
    public static final String INSTANCE_TYPE = "instanceType";
    
    public static final String PW_ROLE = "pwRole";
    
    public static final String LABEL_STACK = "labelStack";
    
    public static final String LEVEL = "level";
    
    public static final String TYPE = "type";
    
    public static final String LABEL = "label";
    
    public static final String OUTINTERFACE = "outInterface";
    
    public static final String LOCAL_CTRL_WORD = "localCtrlWord";
    
    public static final String ENCAPSULATE_TYPE = "encapsulateType";
    
    private String instanceName;
    
    private Integer pwRole;
    
    /**
     * level and labelStack are Long while the other numeric fields are Integer; null means the
     * value was never set.
     */
    private Long level;
    
    private String type;
    
    private String label;
    
    private String outInterface;
    
    private Long labelStack;
    
    private Integer localCtrlWord;
    
    private Integer encapsulateType;
    
    /**
     * instanceType takes no part in equals, hashCode or toString, so two objects that differ only
     * in this field compare equal, hash the same and print the same.
     */
    private Integer instanceType;
    
    public Long getLabelStack()
    {
        return labelStack;
    }
    
    public void setLabelStack(Long labelStack)
    {
        this.labelStack = labelStack;
    }
    
    public Long getLevel()
    {
        return level;
    }
    
    public void setLevel(Long level)
    {
        this.level = level;
    }
    
    public String getInstanceName()
    {
        return instanceName;
    }
    
    public Integer getInstanceType()
    {
        return instanceType;
    }
    
    public void setInstanceType(Integer instanceType)
    {
        this.instanceType = instanceType;
    }
    
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }
    
    public Integer getPwRole()
    {
        return pwRole;
    }
    
    public void setPwRole(Integer pwRole)
    {
        this.pwRole = pwRole;
    }
    
    public String getType()
    {
        return type;
    }
    
    public void setType(String type)
    {
        this.type = type;
    }
    
    public String getLabel()
    {
        return label;
    }
    
    public void setLabel(String label)
    {
        this.label = label;
    }
    
    public String getOutInterface()
    {
        return outInterface;
    }
    
    public void setOutInterface(String outInterface)
    {
        this.outInterface = outInterface;
    }
    
    public Integer getLocalCtrlWord()
    {
        return localCtrlWord;
    }
    
    /**
     * The parameter is named ctrlWord, but it is stored in localCtrlWord, the field that
     * LOCAL_CTRL_WORD names.
     */
    public void setLocalCtrlWord(Integer ctrlWord)
    {
        this.localCtrlWord = ctrlWord;
    }
    
    public Integer getEncapsulateType()
    {
        return encapsulateType;
    }
    
    public void setEncapsulateType(Integer encapsulateType)
    {
        this.encapsulateType = encapsulateType;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2VPN;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The superclass comparison runs first; a mismatch in its fields returns false before any
        // field of this class is compared.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals this class even with
        // identical fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VpwsLdpPwLabelStack other = (VpwsLdpPwLabelStack)obj;
        // Objects.equals treats two nulls as equal, so an unset field on one side matches an unset
        // field on the other.
        if (!Objects.equals(instanceName, other.instanceName))
        {
            return false;
        }
        if (!Objects.equals(pwRole, other.pwRole))
        {
            return false;
        }
        if (!Objects.equals(level, other.level))
        {
            return false;
        }
        if (!Objects.equals(type, other.type))
        {
            return false;
        }
        
        if (!Objects.equals(label, other.label))
        {
            return false;
        }
        
        if (!Objects.equals(outInterface, other.outInterface))
        {
            return false;
        }
        
        if (!Objects.equals(labelStack, other.labelStack))
        {
            return false;
        }
        
        if (!Objects.equals(localCtrlWord, other.localCtrlWord))
        {
            return false;
        }
        
        if (!Objects.equals(encapsulateType, other.encapsulateType))
        {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Each field is folded in as result = 31 * result + hash, with 0 for null, in the same
        // order that equals compares them. For example, if the superclass gives 1 and instanceName
        // is null, result is 31 before pwRole is added. Overflow wraps around as ordinary int
        // arithmetic. A field added to equals must also be added here, or equal objects could hash
        // differently.
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((pwRole == null) ? 0 : pwRole.hashCode());
        result = prime * result + ((level == null) ? 0 : level.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        result = prime * result + ((outInterface == null) ? 0 : outInterface.hashCode());
        result = prime * result + ((labelStack == null) ? 0 : labelStack.hashCode());
        result = prime * result + ((localCtrlWord == null) ? 0 : localCtrlWord.hashCode());
        result = prime * result + ((encapsulateType == null) ? 0 : encapsulateType.hashCode());
        return result;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        // devID and vrID come from the superclass getters; the fields of this class follow in the
        // same order as in equals.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceName=");
        builder.append(instanceName);
        builder.append(", pwRole=");
        builder.append(pwRole);
        builder.append(", level=");
        builder.append(level);
        builder.append(", type=");
        builder.append(type);
        builder.append(", label=");
        builder.append(label);
        builder.append(", outInterface=");
        builder.append(outInterface);
        builder.append(", labelStack=");
        builder.append(labelStack);
        builder.append(", localCtrlWord=");
        builder.append(localCtrlWord);
        builder.append(", encapsulateType=");
        builder.append(encapsulateType);
        builder.append("]");
        return builder.toString();
    }
    
}
