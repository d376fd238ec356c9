package com.huawei.vmf.adapter.fservice.aaa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Alive用户状态信息
 */
public class AliveUserQry extends VmfMO
{
    /**
     * 序列号ID
     */
    private static final long serialVersionUID = 281921437401516907L;

    /**
     * 用户名 字段
     */
    public static final String USER_NAME_FIELD = "userName";
    
    /**
     * 用户ID 字段
     */
    public static final String USER_ID_FIELD = "userId";
    
    /**
     * 优先级 字段
     */
    public static final String LEVEL_FIELD = "level";
    
    /**
     * 用户组名称 字段
     */
    public static final String USER_GROUP_NAME_FIELD = "userGroupName";
    
    /**
     * 域名 字段
     */
    public static final String DOMAIN_NAME_FIELD = "domainName";
    
    /**
     * 接入类型 字段
     */
    public static final String ACCESS_TYPE_FIELD = "accessType";
    
    /**
     * 认证类型 字段
     */
    public static final String AUTHEN_TYPE_FIELD = "authenType";

    /**
     * 认证方式 字段
     */
    public static final String AUTHEN_METHOD_FIELD = "authenMethod";

    /**
     * 认证状态 字段
     */
    public static final String AUTHEN_STATE_FIELD = "authenState";
    
    /**
     * 授权方式 字段
     */
    public static final String AUTHOR_METHOD_FIELD = "authorMethod";

    /**
     * 授权状态 字段
     */
    public static final String AUTHOR_STATE_FIELD = "authorState";
    
    /**
     * 计费方式 字段
     */
    public static final String ACCT_METHOD_FIELD = "acctMethod";
    
    /**
     * 计费状态 字段
     */
    public static final String ACCT_STATE_FIELD = "acctState";
    
    /**
     * 应用类型 字段
     */
    public static final String APP_TYPE_FIELD = "appType";

    /**
     * 用户名
     */
    private String userName;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 优先级
     */
    private Integer level;

    /**
     * 用户组名称
     */
    private String userGroupName;

    /**
     * 域名
     */
    private String domainName;

    /**
     * 接入类型
     */
    private Integer accessType;

    /**
     * 认证类型
     */
    private Integer authenType;

    /**
     * 认证方式
     */
    private Integer authenMethod;

    /**
     * 认证状态
     */
    private Integer authenState;

    /**
     * 授权方式
     */
    private Integer authorMethod;

    /**
     * 授权状态
     */
    private Integer authorState;

    /**
     * 计费方式
     */
    private Integer acctMethod;

    /**
     * 计费状态
     */
    private Integer acctState;

    /**
     * 应用类型
     */
    private Integer appType;

    /**
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The user ID is the only own field in the hash, mirroring equals; a null ID adds 0.
        result = prime * result + ((userId == null) ? 0 : userId.hashCode());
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
        // The inherited comparison must pass first; only then is the exact class checked and the
        // cast made.
        if(!super.equals(obj))
        {
            return false;
        }
        // Exact class match, so an instance of a subclass is never equal to an AliveUserQry.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        else
        {
			AliveUserQry other = (AliveUserQry) obj;

            // Two null IDs count as equal here, so users that carry no ID and share base state
            // collapse into one entry in a set.
            if(userId == null)
            {
                if(other.userId != null)
                {
                    return false;
                }
            }
            else if(!userId.equals(other.userId))
            {
                return false;
            }
            // All other fields, such as name, level and every method and state code, are ignored,
            // so two snapshots of the same user in different states compare equal.
            return true;
        }
    }

    /**
     * @return the userName
     */
    public String getUserName()
    {
        return userName;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * @return the userId
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(Long userId)
    {
        // Changing the ID after the object is stored in a hash-based collection changes its hash
        // and leaves the entry unreachable.
        this.userId = userId;
    }

    /**
     * @return the level
     */
    public Integer getLevel()
    {
        return level;
    }

    /**
     * @param level the level to set
     */
    public void setLevel(Integer level)
    {
        this.level = level;
    }

    /**
     * @return the userGroupName
     */
    public String getUserGroupName()
    {
        return userGroupName;
    }

    /**
     * @param userGroupName the userGroupName to set
     */
    public void setUserGroupName(String userGroupName)
    {
        this.userGroupName = userGroupName;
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
     * @return the accessType
     */
    public Integer getAccessType()
    {
        return accessType;
    }

    /**
     * @param accessType the accessType to set
     */
    public void setAccessType(Integer accessType)
    {
        // Expected codes are in ACCESS_TYPE_ENUM, from 0 for invalid to 7; nothing here rejects
        // other values.
        this.accessType = accessType;
    }

    /**
     * @return the authenType
     */
    public Integer getAuthenType()
    {
        return authenType;
    }

    /**
     * @param authenType the authenType to set
     */
    public void setAuthenType(Integer authenType)
    {
        this.authenType = authenType;
    }

    /**
     * @return the authenMethod
     */
    public Integer getAuthenMethod()
    {
        return authenMethod;
    }

    /**
     * @param authenMethod the authenMethod to set
     */
    public void setAuthenMethod(Integer authenMethod)
    {
        // Codes come from AUTHEN_METHOD_ENUM, where HWTACACS is 2 and RADIUS is 3;
        // AuthenticationScheme numbers them the other way round (RADIUS 2, HWTACACS 3), so a value
        // cannot be copied between the two classes without a mapping.
        this.authenMethod = authenMethod;
    }

    /**
     * @return the authenState
     */
    public Integer getAuthenState()
    {
        return authenState;
    }

    /**
     * @param authenState the authenState to set
     */
    public void setAuthenState(Integer authenState)
    {
        // Codes from AUTHEN_STATE_ENUM: 0 idle, 1 in progress, 2 success, 3 failed.
        this.authenState = authenState;
    }

    /**
     * @return the authorMethod
     */
    public Integer getAuthorMethod()
    {
        return authorMethod;
    }

    /**
     * @param authorMethod the authorMethod to set
     */
    public void setAuthorMethod(Integer authorMethod)
    {
        // Codes from AUTHOR_METHOD_ENUM; 3 means authorization follows a successful
        // authentication.
        this.authorMethod = authorMethod;
    }

    /**
     * @return the authorState
     */
    public Integer getAuthorState()
    {
        return authorState;
    }

    /**
     * @param authorState the authorState to set
     */
    public void setAuthorState(Integer authorState)
    {
        this.authorState = authorState;
    }

    /**
     * @return the acctMethod
     */
    public Integer getAcctMethod()
    {
        return acctMethod;
    }

    /**
     * @param acctMethod the acctMethod to set
     */
    public void setAcctMethod(Integer acctMethod)
    {
        // Codes from ACCT_METHOD_ENUM use the same numbering as
        // AccountingScheme.ACCOUNTING_MODE_ENUM (1 RADIUS, 2 HWTACACS, 3 none), so those values
        // map across directly.
        this.acctMethod = acctMethod;
    }

    /**
     * @return the acctState
     */
    public Integer getAcctState()
    {
        return acctState;
    }

    /**
     * @param acctState the acctState to set
     */
    public void setAcctState(Integer acctState)
    {
        // Codes from ACCT_STATE_ENUM run through start stages 0 to 3 and stop stages 4 to 6, with
        // 7 for a general failure; no transition order is enforced here.
        this.acctState = acctState;
    }

    /**
     * @return the appType
     */
    public Integer getAppType()
    {
        return appType;
    }

    /**
     * @param appType the appType to set
     */
    public void setAppType(Integer appType)
    {
        // Codes from APP_TYPE_ENUM, where 3 stands for unknown.
        this.appType = appType;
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
     * 接入类型 常量
     */
    public static final class ACCESS_TYPE_ENUM
    {
        /**
         * 用户实体类 访问类型常量 非法值
         */
        public static final Integer INVALID = 0;

        /**
         * 用户实体类 访问类型常量 终端接入
         */
        public static final Integer TERMINAL = 1;

        /**
         * 用户实体类 访问类型常量 Telnet
         */
        public static final Integer TELNET = 2;

        /**
         * 用户实体类 访问类型常量 FTP
         */
        public static final Integer FTP = 3;

        /**
         * 用户实体类 访问类型常量 PPP
         */
        public static final Integer PPP = 4;

        /**
         * 用户实体类 访问类型常量 SSH
         */
        public static final Integer SSH = 5;

        /**
         * 用户实体类 访问类型常量 QX
         */
        public static final Integer QX = 6;

        /**
         * 用户实体类 访问类型常量 MML
         */
        public static final Integer MML = 7;
    }

    /**
     * 认证类型
     */
    public static final class AUTHEN_TYPE_ENUM
    {
        /**
         * 用户实体类 认证类型常量 管理员
         */
        public static final Integer ADMIN = 0;
    }

    /**
     * 认证方式
     */
    public static final class AUTHEN_METHOD_ENUM
    {
        /**
         * 用户实体类 认证方式常量 非法值
         */
        public static final Integer INVALID = 0;

        /**
         * 用户实体类 认证方式常量 本地
         */
        public static final Integer LOCAL = 1;

        /**
         * 用户实体类 认证方式常量 HWTACACS
         */
        public static final Integer HWTACACS = 2;

        /**
         * 用户实体类 认证方式常量 RADIUS
         */
        public static final Integer RADIUS = 3;

        /**
         * 用户实体类 认证方式常量 None
         */
        public static final Integer NONE = 4;
    }

    /**
     * 认证状态
     */
    public static final class AUTHEN_STATE_ENUM
    {
        /**
         * 用户实体类 认证状态常量 空闲
         */
        public static final Integer IDLE = 0;

        /**
         * 用户实体类 认证状态常量 认证中
         */
        public static final Integer AUTHENTICATING = 1;

        /**
         * 用户实体类 认证状态常量 认证成功
         */
        public static final Integer SUCCESS = 2;

        /**
         * 用户实体类 认证状态常量 认证失败
         */
        public static final Integer FAILED = 3;
    }

    /**
     * 授权方式
     */
    public static final class AUTHOR_METHOD_ENUM
    {
        /**
         * 用户实体类 授权方式常量 非法值
         */
        public static final Integer INVALID = 0;

        /**
         * 用户实体类 授权方式常量 本地
         */
        public static final Integer LOCAL = 1;

        /**
         * 用户实体类 授权方式常量 HWTACACS
         */
        public static final Integer HWTACACS = 2;

        /**
         * 用户实体类 授权方式常量 已认证
         */
        public static final Integer IF_AUTHENTICATED = 3;

        /**
         * 用户实体类 授权方式常量 None
         */
        public static final Integer NONE = 4;
    }

    /**
     * 授权状态
     */
    public static final class AUTHOR_STATE_ENUM
    {
        /**
         * 用户实体类 授权状态常量 空闲
         */
        public static final Integer IDLE = 0;

        /**
         * 用户实体类 授权状态常量 授权中
         */
        public static final Integer AUTHORING = 1;

        /**
         * 用户实体类 授权状态常量 授权成功
         */
        public static final Integer SUCCESS = 2;

        /**
         * 用户实体类 授权状态常量 授权失败
         */
        public static final Integer FAILED = 3;
    }

    /**
     * 计费方式
     */
    public static final class ACCT_METHOD_ENUM
    {
        /**
         * 用户实体类 计费方式常量 非法值
         */
        public static final Integer INVALID = 0;

        /**
         * 用户实体类 计费方式常量 RADIUS
         */
        public static final Integer RADIUS = 1;

        /**
         * 用户实体类 计费方式常量 HWTACACS
         */
        public static final Integer HWTACACS = 2;

        /**
         * 用户实体类 计费方式常量 None
         */
        public static final Integer NONE = 3;
    }

    /**
     * 计费状态
     */
    public static final class ACCT_STATE_ENUM
    {
        /**
         * 用户实体类 计费状态常量 Start待发送
         */
        public static final Integer START_IDLE = 0;

        /**
         * 用户实体类 计费状态常量 Start已发送待响应
         */
        public static final Integer START_WAIT = 1;

        /**
         * 用户实体类 计费状态常量 计费进行中
         */
        public static final Integer ACCOUNTING = 2;

        /**
         * 用户实体类 计费状态常量 Start计费失败
         */
        public static final Integer START_FAILED = 3;

        /**
         * 用户实体类 计费状态常量 Stop待发送
         */
        public static final Integer STOP_IDLE = 4;

        /**
         * 用户实体类 计费状态常量 Stop已发送待响应
         */
        public static final Integer STOP_WAIT = 5;

        /**
         * 用户实体类 计费状态常量 Stop计费完成
         */
        public static final Integer FINISHED = 6;

        /**
         * 用户实体类 计费状态常量 计费失败
         */
        public static final Integer FAILED = 7;
    }

    /**
     * 应用类型
     */
    public static final class APP_TYPE_ENUM
    {
        /**
         * 用户实体类 应用类型常量 CMD
         */
        public static final Integer CMD = 0;

        /**
         * 用户实体类 应用类型常量 EMS
         */
        public static final Integer EMS = 1;

        /**
         * 用户实体类 应用类型常量 LCT
         */
        public static final Integer LCT = 2;

        /**
         * 用户实体类 应用类型常量 UNKNOWN
         */
        public static final Integer UNKNOWN = 3;
    }
}
