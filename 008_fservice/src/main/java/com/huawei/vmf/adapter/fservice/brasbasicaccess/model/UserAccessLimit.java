/*
 * Describes one user access limit on an interface: a user count for a VLAN range, with an optional
 * QinQ VLAN and a user type code from USER_TYPE_ENUM (0 none, 1 IPoE, 2 PPPoE). BasInterface holds
 * a collection of these. A limit is identified by the inherited identity plus its interface, VLAN
 * range, QinQ VLAN and user type, and userNumber is the only field left out of equality.
 */
package com.huawei.vmf.adapter.fservice.brasbasicaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class UserAccessLimit extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String INTERFACE_NAME = "interfaceName";
    
    public static final String USER_NUMBER = "userNumber";
    
    public static final String START_VLAN = "startVlan";
    
    public static final String END_VLAN = "endVlan";
    
    /**
     * FAIL_RATE holds the key "qinqVlan", the name of the qinqVlan field; each other constant
     * matches its own field's name.
     */
    public static final String FAIL_RATE = "qinqVlan";
    
    public static final String USERTYPE = "userType";
    
    /** 接口实例名称 */
    private String interfaceName;
    
    /** 用户数*/
    private Integer userNumber;
    
    /** 起始VLAN*/
    private Integer startVlan;
    
    /** 结束VLAN*/
    private Integer endVlan;
    
    /** QinQ VLAN*/
    private Integer qinqVlan;
    
    /** 用户类型*/
    private Integer userType;
    
    public String getInterfaceName()
    {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }

    public Integer getUserNumber()
    {
        return userNumber;
    }

    public void setUserNumber(Integer userNumber)
    {
        this.userNumber = userNumber;
    }

    public Integer getStartVlan()
    {
        return startVlan;
    }

    /**
     * startVlan and endVlan are stored as given; nothing here checks that the start is not above
     * the end.
     */
    public void setStartVlan(Integer startVlan)
    {
        this.startVlan = startVlan;
    }

    public Integer getEndVlan()
    {
        return endVlan;
    }

    public void setEndVlan(Integer endVlan)
    {
        this.endVlan = endVlan;
    }

    public Integer getQinqVlan()
    {
        return qinqVlan;
    }

    public void setQinqVlan(Integer qinqVlan)
    {
        this.qinqVlan = qinqVlan;
    }

    public Integer getUserType()
    {
        return userType;
    }

    public void setUserType(Integer userType)
    {
        this.userType = userType;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BRASBASICACCESS;
    }
    
    /**
     * Folds the five identity fields into the inherited hash in a fixed order, each null adding 0;
     * e.g. with all five null the result is 31^5 * super.hashCode() in wrapping int arithmetic.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        result = prime * result + ((startVlan == null) ? 0 : startVlan.hashCode());
        result = prime * result + ((endVlan == null) ? 0 : endVlan.hashCode());
        result = prime * result + ((qinqVlan == null) ? 0 : qinqVlan.hashCode());
        result = prime * result + ((userType == null) ? 0 : userType.hashCode());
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
        
        UserAccessLimit other = (UserAccessLimit)obj;
        
        // userNumber is not compared: limits with the same interface, VLAN range, QinQ VLAN and
        // type but 100 and 200 users are equal, and hashCode also leaves userNumber out, so the
        // two stay consistent.
        return Objects.equals(this.interfaceName, other.interfaceName)
               && Objects.equals(this.startVlan, other.startVlan)
               && Objects.equals(this.endVlan, other.endVlan)
               && Objects.equals(this.qinqVlan, other.qinqVlan)
               && Objects.equals(this.userType, other.userType);
    }
    
    /** 用户类型枚举*/
    public static final class USER_TYPE_ENUM
    {
        /** 无*/
        public static final Integer NONE = 0;
        
        /** IPOE用户*/
        public static final Integer IPOE = 1;
        
        /** PPPOE用户*/
        public static final Integer PPPOE = 2;
    }
}
