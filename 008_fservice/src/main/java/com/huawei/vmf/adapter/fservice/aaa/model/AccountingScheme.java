/*
 * Holds one accounting scheme for the AAA feature: a scheme name and an accounting mode whose
 * expected values are the Integer constants in the nested ACCOUNTING_MODE_ENUM (0 invalid, 1
 * RADIUS, 2 HWTACACS, 3 none). Fields are filled through plain setters and read back through
 * getters, and the mode is not checked against those constants. Identity comes from the inherited
 * VmfMO state plus the scheme name only. Two schemes whose names and superclass state match are
 * therefore equal even when their modes differ.
 */
package com.huawei.vmf.adapter.fservice.aaa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 计费模板对象
 */
public class AccountingScheme extends VmfMO
{
    /**
     * 序列号ID
     */
    private static final long serialVersionUID = -4493976764373786414L;
    
    /**
     * 计费模板名字
     */
    public static final String ACCT_SCHEMENAME = "acctSchemeName";
    
    /**
     * 计费模式字段
     */
    public static final String ACCOUNTING_MODE = "accountingMode";

    /**
     * 计费模板名字
     */
    private String acctSchemeName;
    
    /**
     * 计费模式
     */
    private Integer accountingMode;

    /**
     * 构造函数
     */
    public AccountingScheme()
    {
        /* 调用父类构造函数*/
        super();
    }
    
    /**
     * 计费模板名字
     * @return the acctSchemeName
     */
    public String getAcctSchemeName()
    {
        return acctSchemeName;
    }

    /**
     * 计费模板名字
     * @param acctSchemeName the acctSchemeName to set
     */
    public void setAcctSchemeName(String acctSchemeName)
    {
        // The name is the only field of this class that equals and hashCode read, so renaming an
        // object already held in a hash-based collection leaves it filed under its old hash.
        this.acctSchemeName = acctSchemeName;
    }

    /**
     * 计费模式
     * @return the accountingMode
     */
    public Integer getAccountingMode()
    {
        return accountingMode;
    }

    /**
     * @param accountingMode the accountingMode to set
     */
    public void setAccountingMode(Integer accountingMode)
    {
        // Any Integer is stored as given, including null or a value outside ACCOUNTING_MODE_ENUM
        // such as 9.
        this.accountingMode = accountingMode;
    }

    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.AAA;
    }
    
    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starts from the superclass hash, matching equals, which consults super.equals first;
        // with a null name the result is 31 * super.hashCode() + 0.
        int result = super.hashCode();
        result = prime * result + ((acctSchemeName == null) ? 0 : acctSchemeName.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        // Inherited state is compared before the class check, so the outcome also depends on
        // VmfMO's own equality.
        if(!super.equals(obj))
        {
            return false;
        }
        // Exact class match rather than instanceof, so an instance of a subclass is never equal to
        // a plain AccountingScheme.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        else
        {
			AccountingScheme other = (AccountingScheme) obj;
            // Objects.equals counts two null names as equal and a null name against a non-null one
            // as unequal.
            return Objects.equals(acctSchemeName, other.acctSchemeName);
        }
    }

    /**
     * 计费模式
     */
    public static final class ACCOUNTING_MODE_ENUM
    {
        /**
         * 非法状态
         */
        public static final Integer INVALID = 0;
        
        /**
         * RADIUS计费
         */
        public static final Integer RADIUS = 1;
        
        /**
         * HWTACACS计费
         */
        public static final Integer HWTACACS = 2;
        
        /**
         * 不计费
         */
        public static final Integer NONE = 3;
    }

   

}
