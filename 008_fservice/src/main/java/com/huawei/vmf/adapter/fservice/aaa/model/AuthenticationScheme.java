/*
 * Holds one authentication scheme for the AAA feature: a scheme name plus four authentication
 * modes, first through fourth, each an Integer with its own nested constant class. The four
 * constant classes carry identical values (0 invalid, 1 local, 2 RADIUS, 3 HWTACACS, 4 none), so a
 * number means the same method in any position. These numbers differ from AccountingScheme's
 * accounting modes, where RADIUS is 1 and HWTACACS is 2, so values cannot be copied between the
 * two classes unchanged. Setters store values unchecked, including null. Equality and hashing
 * combine inherited VmfMO state with the scheme name alone, and the four modes never take part.
 */
package com.huawei.vmf.adapter.fservice.aaa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 认证模板对象
 */
public class AuthenticationScheme extends VmfMO
{
    /**
     * 序列号ID
     */
    private static final long serialVersionUID = 254311698476923077L;

    /**
     * 认证模板名称字段
     */
    public static final String AUTHEN_SCHEMENAME = "authenSchemeName";
    
    /**
     * 第一种认证方式的字段
     */
    public static final String FIRST_AUTHEN_MODE = "firstAuthenMode";
    
    /**
     * 第二种认证方式的字段
     */
    public static final String SCEOND_AUTHEN_MODE = "secondAuthenMode";
    
    /**
     * 第三种认证方式的字段
     */
    public static final String THIRD_AUTHEN_MODE = "thirdAuthenMode";
    
    /**
     * 第四种认证方式的字段
     */
    public static final String FOURTH_AUTHEN_MODE = "fourthAuthenMode";
    
    /**
     * 认证模板名字
     */
    private String authenSchemeName;
    
    /**
     * 第一种认证方式
     */
    private Integer firstAuthenMode;

    /**
     * 第二种认证方式
     */
    private Integer secondAuthenMode;
    
    /**
     * 第三种认证方式
     */
    private Integer thirdAuthenMode;
    
    /**
     * 第四种认证方式
     */
    private Integer fourthAuthenMode;
    
    /**
     * 构造函数
     */
    public AuthenticationScheme()
    {
        /* 调用父类的构造函数*/
        super();
    }
    
    /**
     * 认证模板名字
     * @return the authenSchemeName
     */
    public String getAuthenSchemeName()
    {
        return authenSchemeName;
    }

    /**
     * 认证模板名字
     * @param authenSchemeName the authenSchemeName to set
     */
    public void setAuthenSchemeName(String authenSchemeName)
    {
        // The name is the only field of this class read by equals and hashCode, so changing it on
        // an object already stored in a HashSet or used as a HashMap key leaves the object under
        // its old hash, where lookups miss it.
        this.authenSchemeName = authenSchemeName;
    }

    /**
     * @return the firstAuthenMode
     */
    public Integer getFirstAuthenMode()
    {
        return firstAuthenMode;
    }

    /**
     * @param firstAuthenMode the firstAuthenMode to set
     */
    public void setFirstAuthenMode(Integer firstAuthenMode)
    {
        // Expected values come from FIRST_AUTHEN_MODE_ENUM; nothing here checks the range, so 7 or
        // null is stored as given.
        this.firstAuthenMode = firstAuthenMode;
    }

    /**
     * @return the secondAuthenMode
     */
    public Integer getSecondAuthenMode()
    {
        return secondAuthenMode;
    }

    /**
     * @param secondAuthenMode the secondAuthenMode to set
     */
    public void setSecondAuthenMode(Integer secondAuthenMode)
    {
        // Stored unchecked, like the first mode; expected values are those of
        // SECOND_AUTHEN_MODE_ENUM, which match the first mode's numbers.
        this.secondAuthenMode = secondAuthenMode;
    }

    /**
     * @return the thirdAuthenMode
     */
    public Integer getThirdAuthenMode()
    {
        return thirdAuthenMode;
    }

    /**
     * @param thirdAuthenMode the thirdAuthenMode to set
     */
    public void setThirdAuthenMode(Integer thirdAuthenMode)
    {
        // Stored unchecked; THIRD_AUTHEN_MODE_ENUM uses the same numbers as the other positions.
        this.thirdAuthenMode = thirdAuthenMode;
    }

    /**
     * @return the fourthAuthenMode
     */
    public Integer getFourthAuthenMode()
    {
        return fourthAuthenMode;
    }

    /**
     * @param fourthAuthenMode the fourthAuthenMode to set
     */
    public void setFourthAuthenMode(Integer fourthAuthenMode)
    {
        // Stored unchecked; FOURTH_AUTHEN_MODE_ENUM uses the same numbers as the other positions.
        this.fourthAuthenMode = fourthAuthenMode;
    }

    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Reports the AAA feature, the same value returned by AccountingScheme and Domain.
        return FeatureName.AAA;
    }

    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // With a null name the result is 31 * super.hashCode() + 0. The four modes are left out,
        // matching equals, which ignores them, so objects that compare equal also hash alike.
        int result = super.hashCode();
        result = prime * result + ((authenSchemeName == null) ? 0 : authenSchemeName.hashCode());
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
        // Inherited state is compared first, so two schemes with the same name still differ when
        // VmfMO's equality says they do.
        if(!super.equals(obj))
        {
            return false;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // plain AuthenticationScheme; it also makes the cast below succeed.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        else
        {
            // Objects.equals makes two null names equal and a null against a non-null name
            // unequal, without throwing.
            return Objects.equals(authenSchemeName, ((AuthenticationScheme) obj).authenSchemeName);
        }
    }
    
    /**
     * 第一种认证方式
     */
    public static final class FIRST_AUTHEN_MODE_ENUM
    {
        /**
         * 非法状态
         */
        public static final Integer INVALID = 0;
        
        /**
         * 启用本地认证
         */
        public static final Integer LOCAL = 1;
        
        /**
         * 启用radius认证
         */
        public static final Integer RADIUS = 2;
        
        /**
         * 启用hwtacacs认证
         */
        public static final Integer HWTACACS = 3;
        
        /**
         * 不进行认证
         */
        public static final Integer NONE = 4;
    }
    
    /**
     * 第二种认证方式
     */
    public static final class SECOND_AUTHEN_MODE_ENUM
    {
        /**
         * 非法状态
         */
        public static final Integer INVALID = 0;
        
        /**
         * 启用本地认证
         */
        public static final Integer LOCAL = 1;
        
        /**
         * 启用radius认证
         */
        public static final Integer RADIUS = 2;
        
        /**
         * 启用hwtacacs认证
         */
        public static final Integer HWTACACS = 3;
        
        /**
         * 不进行认证
         */
        public static final Integer NONE = 4;
    }
    
    
    /**
     * 第三种认证方式
     */
    public static final class THIRD_AUTHEN_MODE_ENUM
    {
        /**
         * 非法状态
         */
        public static final Integer INVALID = 0;
        
        /**
         * 启用本地认证
         */
        public static final Integer LOCAL = 1;
        
        /**
         * 启用radius认证
         */
        public static final Integer RADIUS = 2;
        
        /**
         * 启用hwtacacs认证
         */
        public static final Integer HWTACACS = 3;
        
        /**
         * 不进行认证
         */
        public static final Integer NONE = 4;
    }
    
    
    /**
     * 第四种认证方式
     */
    public static final class FOURTH_AUTHEN_MODE_ENUM
    {
        /**
         * 非法状态
         */
        public static final Integer INVALID = 0;
        
        /**
         * 启用本地认证
         */
        public static final Integer LOCAL = 1;
        
        /**
         * 启用radius认证
         */
        public static final Integer RADIUS = 2;
        
        /**
         * 启用hwtacacs认证
         */
        public static final Integer HWTACACS = 3;
        
        /**
         * 不进行认证
         */
        public static final Integer NONE = 4;
    }
}
