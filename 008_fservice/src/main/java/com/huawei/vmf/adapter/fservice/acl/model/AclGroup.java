/*
 * Models one ACL group: its number or name, type, match order, step, description and two rule
 * collections of AclRuleBas4 and AclRuleAdv4 entries. Setters store values directly, except that
 * the match-order setter replaces null with CONFIG; the add methods create an ArrayList on first
 * use and append to it. Equality and hash combine the inherited result with aclNumOrName only.
 * toString always prints devID and otherwise lists only fields that are set, plus vrID when it is
 * non-zero.
 */
package com.huawei.vmf.adapter.fservice.acl.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * acl group mo
 * 
 */
public class AclGroup extends VmfMO
{
    /**
     * Fixed serialization version; changing it stops earlier serialized AclGroup data from
     * deserializing.
     */
    private static final long serialVersionUID = -8527615321561540600L;
    
    /**
     * Each constant's text equals the name of the matching field, for example "aclRuleBas4s", so a
     * field rename needs its constant changed too.
     */
    public static final String ACL_NUM_OR_NAME = "aclNumOrName";
    
    public static final String ACL_TYPE = "aclType";
    
    public static final String ACL_MATCH_ORDER = "aclMatchOrder";
    
    public static final String ACL_STEP = "aclStep";
    
    public static final String ACL_DESCRIPTION = "aclDescription";
    
    public static final String ACL_RULE_BAS4S = "aclRuleBas4s";
    
    public static final String ACL_RULE_ADV4S = "aclRuleAdv4s";
    
    private String aclNumOrName;
    
    /**
     * Codes from ACL_TYPE_ENUM: 0, 1, 2, 3 and 7, with nothing defined for 4 to 6; the setter
     * stores any Integer unchecked.
     */
    private Integer aclType;
    
    /**
     * Starts as null, but after any call to setAclMatchOrder it is never null.
     */
    private Integer aclMatchOrder;
    
    private Integer aclStep;
    
    private String aclDescription;
    
    /**
     * Both rule collections stay null until set or first added to, so readers must allow for null.
     */
    private Collection<AclRuleBas4> aclRuleBas4s;
    
    private Collection<AclRuleAdv4> aclRuleAdv4s;
    
    /**
     * @return the aclNumOrName
     */
    public String getAclNumOrName()
    {
        return aclNumOrName;
    }
    
    /**
     * @param aclNumOrName the aclNumOrName to set
     */
    public void setAclNumOrName(String aclNumOrName)
    {
        this.aclNumOrName = aclNumOrName;
    }
    
    /**
     * @return the aclType
     */
    public Integer getAclType()
    {
        return aclType;
    }
    
    /**
     * @param aclType the aclType to set
     */
    public void setAclType(Integer aclType)
    {
        this.aclType = aclType;
    }
    
    /**
     * @return the aclMatchOrder
     */
    public Integer getAclMatchOrder()
    {
        return aclMatchOrder;
    }
    
    /**
     * @param aclMatchOrder the aclMatchOrder to set
     */
    public void setAclMatchOrder(Integer aclMatchOrder)
    {
        // A null argument becomes CONFIG, so setAclMatchOrder(null) makes getAclMatchOrder()
        // return 0.
        if(null != aclMatchOrder)
        {
            this.aclMatchOrder = aclMatchOrder;
        }
        else
        {
            this.aclMatchOrder = ACL_MATCH_ORDER_ENUM.CONFIG;
        }
    }
    
    /**
     * @return the aclStep
     */
    public Integer getAclStep()
    {
        return aclStep;
    }
    
    /**
     * @param aclStep the aclStep to set
     */
    public void setAclStep(Integer aclStep)
    {
        this.aclStep = aclStep;
    }
    
    /**
     * @return the aclDescription
     */
    public String getAclDescription()
    {
        return aclDescription;
    }
    
    /**
     * @param aclDescription the aclDescription to set
     */
    public void setAclDescription(String aclDescription)
    {
        this.aclDescription = aclDescription;
    }
    
    /**
     * @return the aclRuleAdv4s
     */
    public Collection<AclRuleAdv4> getAclRuleAdv4s()
    {
        // Returns the stored collection itself, so changes the caller makes to it change this
        // group.
        return aclRuleAdv4s;
    }
    
    /**
     * @param aclRuleAdv4s the aclRuleAdv4s to set
     */
    public void setAclRuleAdv4s(Collection<AclRuleAdv4> aclRuleAdv4s)
    {
        // Keeps the caller's collection as given; later addAclRuleAdv4s calls append into that
        // same object, which throws UnsupportedOperationException if it is unmodifiable.
        this.aclRuleAdv4s = aclRuleAdv4s;
    }
    
    /**
     * @param aclRuleAdv4s the aclRuleAdv4s to add
     */
    public void addAclRuleAdv4s(Collection<AclRuleAdv4> aclRuleAdv4s)
    {
        // Lazy creation lets adds work before any set call; a null argument makes addAll throw
        // NullPointerException.
        if(null == this.aclRuleAdv4s)
        {
            this.aclRuleAdv4s = new ArrayList<AclRuleAdv4>();
        }
        // New rules go after existing ones; duplicates are kept, since ArrayList does not reject
        // them.
        this.aclRuleAdv4s.addAll(aclRuleAdv4s);
    }
    
    /**
     * @return the aclRuleBas4s
     */
    public Collection<AclRuleBas4> getAclRuleBas4s()
    {
        return aclRuleBas4s;
    }
    
    /**
     * @param aclRuleBas4s the aclRuleBas4s to set
     */
    public void setAclRuleBas4s(Collection<AclRuleBas4> aclRuleBas4s)
    {
        this.aclRuleBas4s = aclRuleBas4s;
    }
    
    /**
     * @param aclRuleBas4s the aclRuleBas4s to add
     */
    public void addAclRuleBas4s(Collection<AclRuleBas4> aclRuleBas4s)
    {
        // Same lazy creation as for the Adv4 rules, applied to the Bas4 collection.
        if(null == this.aclRuleBas4s)
        {
            this.aclRuleBas4s = new ArrayList<AclRuleBas4>();
        }
        this.aclRuleBas4s.addAll(aclRuleBas4s);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ACL;
    }
    
    /**
     * Only aclNumOrName is added to the inherited hash, so type, description and rules never
     * affect it, matching equals.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((aclNumOrName == null) ? 0 : aclNumOrName.hashCode());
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
        // Exact class match, so subclass instances never compare equal to a plain AclGroup.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        AclGroup other = (AclGroup)obj;
        // Null-safe: two groups with null names compare equal here, and rule contents are ignored.
        return Objects.equals(aclNumOrName, other.aclNumOrName);
    }
    
    /**
     * ACL_TYPE_ENUM and ACL_MATCH_ORDER_ENUM hold Integer constants rather than Java enums, so
     * compare them with equals.
     */
    public static final class ACL_TYPE_ENUM
    {
        public static final Integer INTERFACE = 0;
        
        public static final Integer LINK = 1;
        
        public static final Integer BASIC = 2;
        
        public static final Integer ADVANCE = 3;
        
        public static final Integer MPLS = 7;
    }
    
    /**
     * CONFIG is also the value setAclMatchOrder falls back to for null.
     */
    public static final class ACL_MATCH_ORDER_ENUM
    {
        public static final Integer CONFIG = 0;
        
        public static final Integer AUTO = 1;
    }
    
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("AclGroup [devID=").append(getDevID());
        // vrID 0 is left out; with devID 1, vrID 0, aclNumOrName "3000" and aclType 3, and all
        // else null, the output is "AclGroup [devID=1, aclNumOrName=3000, aclType=3]".
        if (getVrID() != 0)
        {
            builder.append(", vrID=").append(getVrID());
        }
        if (aclNumOrName != null)
        {
            builder.append(", aclNumOrName=").append(aclNumOrName);
        }
        if (aclType != null)
        {
            builder.append(", aclType=").append(aclType);
        }
        if (aclMatchOrder != null)
        {
            builder.append(", aclMatchOrder=").append(aclMatchOrder);
        }
        if (aclStep != null)
        {
            builder.append(", aclStep=").append(aclStep);
        }
        if (aclDescription != null)
        {
            builder.append(", aclDescription=").append(aclDescription);
        }
        if (aclRuleBas4s != null)
        {
            // Rule collections are printed through their own toString, so the text grows with the
            // number of rules.
            builder.append(", aclRuleBas4s=").append(aclRuleBas4s);
        }
        if (aclRuleAdv4s != null)
        {
            builder.append(", aclRuleAdv4s=").append(aclRuleAdv4s);
        }
        builder.append("]");
        return builder.toString();
    }
    
}
