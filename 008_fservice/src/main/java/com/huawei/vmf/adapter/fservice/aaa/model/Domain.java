/*
 * Describes one AAA domain: its name, a blocked or active state, the authentication, accounting
 * and authorization scheme names held as plain strings, RADIUS and HWTACACS server template names,
 * an access limit and an online count. Three setters normalise their input. A null or -1 state
 * becomes 1 (DOMAIN_STATE_ENUM.ACTIVE), and a null limit or count becomes 0. Those three getters
 * therefore return null only until their setter has run. Equality and hashing use inherited VmfMO
 * state plus the domain name, while toString prints every field of this class after the
 * superclass's getDevID and getVrID values.
 */
package com.huawei.vmf.adapter.fservice.aaa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 域实体
 */
public class Domain extends VmfMO
{
    /**
     * 序列号ID
     */
    private static final long serialVersionUID = 6284757195382858271L;
    
    /**
     * 域名字段
     */
    public static final String DOMAIN_NAME = "domainName";
    
    /**
     * 域状态字段
     */
    public static final String DOMAIN_STATE = "domainState";
    
    /**
     * 认证模板名字段
     */
    public static final String AUTHEN_SCHEMENAME = "authenSchemeName";
    
    /**
     * 计费模板名字段
     */
    public static final String ACCT_SCHEMENAME = "acctSchemeName";
    
    /**
     * 授权模板名字段
     */
    public static final String AUTHOR_SCHEMENAME = "authorSchemeName";
    
    /**
     * 接入限制字段
     */
    public static final String ACCESS_LIMIT = "accessLimit";
    
    /**
     * 在线数字段
     */
    public static final String ONLINE_NUM = "onlineNum";
    
    /**
     * RADIUS服务器模板字段
     */
    public static final String RADIUS_SERVER_TEMPLATE = "radiusServerTemplate";
    
    /**
     * HWTACACS服务器模板字段
     */
    public static final String HW_TACACS_SERVER_TEMPLATE = "hwTacacsServerTemplate";

    /**
     * 域名
     */
    private String domainName;
    
    /**
     * 域状态
     */
    private Integer domainState;
    
    /**
     * 认证模板名
     */
    private String authenSchemeName;
    
    /**
     * 计费模板名
     */
    private String acctSchemeName;
    
    /**
     * 授权模板名
     */
    private String authorSchemeName;
    
    /**
     * 接入限制
     */
    private Long accessLimit;
    
    /**
     * 在线数
     */
    private Long onlineNum;
    
    /**
     * RADIUS服务器模板
     */
    private String radiusServerTemplate;
    
    /**
     * HWTACACS服务器模板
     */
    private String hwTacacsServerTemplate;

    /**
     * 构造函数
     */
    public Domain()
    {
        /* 调用父类构造函数*/
        super();
    }

    /**
     * @return the domainName
     */
    public String getDomainName()
    {
        return domainName;
    }

    /**
     * @param domainName the domainName to set
     */
    public void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }

    /**
     * @return the domainState
     */
    public Integer getDomainState()
    {
        return domainState;
    }

    /**
     * 空值或-1时取激活状态1
     * @param domainState the domainState to set
     */
    public void setDomainState(Integer domainState)
    {
        // The null test must stay first: -1 == domainState unboxes the Integer and would throw
        // NullPointerException on null. Example: null or -1 stores 1 (ACTIVE), 0 stores 0 (BLOCK),
        // and any other value such as 5 is stored unchanged.
        if((null == domainState) || (-1 == domainState))
        {
            this.domainState = 1;
        }
        else
        {
            this.domainState = domainState;
        }
    }

    /**
     * @return the authenSchemeName
     */
    public String getAuthenSchemeName()
    {
        return authenSchemeName;
    }

    /**
     * @param authenSchemeName the authenSchemeName to set
     */
    public void setAuthenSchemeName(String authenSchemeName)
    {
        this.authenSchemeName = authenSchemeName;
    }

    /**
     * @return the acctSchemeName
     */
    public String getAcctSchemeName()
    {
        return acctSchemeName;
    }

    /**
     * @param acctSchemeName the acctSchemeName to set
     */
    public void setAcctSchemeName(String acctSchemeName)
    {
        this.acctSchemeName = acctSchemeName;
    }

    /**
     * @return the authorSchemeName
     */
    public String getAuthorSchemeName()
    {
        return authorSchemeName;
    }

    /**
     * @param authorSchemeName the authorSchemeName to set
     */
    public void setAuthorSchemeName(String authorSchemeName)
    {
        this.authorSchemeName = authorSchemeName;
    }

    /**
     * @return the accessLimit
     */
    public Long getAccessLimit()
    {
        return accessLimit;
    }

    /**
     * @param accessLimit the accessLimit to set
     */
    public void setAccessLimit(Long accessLimit)
    {
        if(null == accessLimit)
        {
            // Reassigns the parameter so that a null limit is stored as 0L; after this setter the
            // field never holds null.
            accessLimit = 0L;
        }
        this.accessLimit = accessLimit;
    }

    /**
     * @return the onlineNum
     */
    public Long getOnlineNum()
    {
        return onlineNum;
    }

    /**
     * @param onlineNum the onlineNum to set
     */
    public void setOnlineNum(Long onlineNum)
    {
        if(null == onlineNum)
        {
            // Same rule as the access limit: null is stored as 0L, so a count read after this
            // setter is never null.
            onlineNum = 0L;
        }
        this.onlineNum = onlineNum;
    }

    /**
     * @return the radiusServerTemplate
     */
    public String getRadiusServerTemplate()
    {
        return radiusServerTemplate;
    }

    /**
     * @param radiusServerTemplate the radiusServerTemplate to set
     */
    public void setRadiusServerTemplate(String radiusServerTemplate)
    {
        // Stored as given; unlike the numeric setters, the string setters of this class keep null.
        this.radiusServerTemplate = radiusServerTemplate;
    }

    /**
     * @return the hwTacacsServerTemplate
     */
    public String getHwTacacsServerTemplate()
    {
        return hwTacacsServerTemplate;
    }

    /**
     * @param hwTacacsServerTemplate the hwTacacsServerTemplate to set
     */
    public void setHwTacacsServerTemplate(String hwTacacsServerTemplate)
    {
        this.hwTacacsServerTemplate = hwTacacsServerTemplate;
    }

    /**
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.AAA;
    }
    
    /**
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Only the domain name is mixed into the inherited hash, matching equals; a null name adds
        // 0, giving 31 * super.hashCode().
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        return result;
    }

    /**
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        // Inherited state is compared before the class check, so domains with the same name still
        // differ when VmfMO's equality says they do.
        if(!super.equals(obj))
        {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals a plain
        // Domain; it also guarantees the cast below succeeds.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        else
        {
			Domain other = (Domain) obj;
            // Objects.equals makes two null names equal and a null against a non-null name
            // unequal.
            return Objects.equals(domainName, other.domainName);
        }
    }

    /**
     * 域状态
     */
    public static final class DOMAIN_STATE_ENUM
    {
        /**
         * 域阻塞 状态常量 阻塞
         */
        public static final Integer BLOCK = 0;
        
        /**
         * 域阻塞 状态常量 激活
         */
        public static final Integer ACTIVE = 1;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Output begins with the inherited getDevID and getVrID values, then lists this class's
        // fields in declaration order.
        builder.append("Domain [devID=").append(getDevID());
        builder.append(", vrID=").append(getVrID());
        builder.append(", domainName=").append(domainName);
        builder.append(", domainState=").append(domainState);
        builder.append(", authenSchemeName=").append(authenSchemeName);
        builder.append(", acctSchemeName=").append(acctSchemeName);
        builder.append(", authorSchemeName=").append(authorSchemeName);
        builder.append(", accessLimit=").append(accessLimit);
        builder.append(", onlineNum=").append(onlineNum);
        builder.append(", radiusServerTemplate=").append(radiusServerTemplate);
        builder.append(", hwTacacsServerTemplate=").append(hwTacacsServerTemplate);
        // A null field prints as the text null, since StringBuilder.append writes that for a null
        // reference.
        builder.append("]");
        return builder.toString();
    }

    
   
}
