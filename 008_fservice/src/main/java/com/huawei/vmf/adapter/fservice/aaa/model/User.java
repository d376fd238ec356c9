/*
 * Holds the settings of one user account as a model object: name, group, state, account life
 * dates, a login day and time window, password data, last login time, per-service access flags, an
 * alive count and notes. Each property is a boxed, nullable field reached through a plain getter
 * and setter that stores the value without checks or conversion; isCurrent is the one primitive
 * flag. Public string constants repeat the field names as text, and nested constant classes give
 * the integer codes for state and login days. Identity rests on the inherited equality plus
 * userName alone, and getFeatureName ties every instance to the AAA feature.
 */
package com.huawei.vmf.adapter.fservice.aaa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class User extends VmfMO
{
    /**
     * Fixed serialization version; changing it stops earlier serialized User data from
     * deserializing into this class.
     */
    private static final long serialVersionUID = -3209563617592307714L;
    
    /**
     * Each string equals the name of the field it goes with, for example "isLoginAnytime" for
     * isLoginAnytime, so renaming a field means updating its constant to keep the two equal.
     */
    public static final String USER_NAME_FILED = "userName";
    public static final String USER_GROUP_NAME_FILED = "userGroupName";
    public static final String USER_STATE_FILED = "userState";
    public static final String BEGIN_LIFE_DATE_FILED = "beginLifeDate";
    public static final String END_LIFE_DATE_FILED = "endLifeDate";
    public static final String PWD_EXPIRE_IN_DAYS_FILED = "passwordExpireInDays";
    public static final String LOGIN_ANYTIME_FILED = "isLoginAnytime";
    public static final String BEGIN_LOGIN_DAY_FILED = "beginLoginDay";
    public static final String END_LOGIN_DAY_FILED = "endLoginDay";
    public static final String BEGIN_LOGIN_TIME_FILED = "beginLoginTime";
    public static final String END_LOGIN_TIME_FILED = "endLoginTime";
    public static final String AGING_IN_DAYS_FIELD = "agingInDays";
    public static final String PWD_MODIFY_TIME_FIELD = "passModifyTime";

    /**
     * Same rule as the group above: the password, per-service flags, alive count and notes each
     * have a constant whose text is exactly the field name.
     */
    public static final String LAST_LOGIN_TIME_FIELD = "lastLoginTime";
    public static final String PWD_FIELD = "password";
    public static final String SERVICE_TERMINAL_FIELD = "serviceTerminal";
    public static final String SERVICE_TELNET_FIELD = "serviceTelnet";
    public static final String SERVICE_FTP_FIELD = "serviceFtp";
    public static final String SERVICE_PPP_FIELD = "servicePpp";
    public static final String SERVICE_SSH_FIELD = "serviceSsh";
    public static final String SERVICE_QX_FIELD = "serviceQx";
    public static final String SERVICE_MML_FIELD = "serviceMml";
    public static final String ALIVE_NUM_FIELD = "aliveNum";
    public static final String NOTES_FIELD = "notes";

    private String userName;
    
    private String userGroupName;
    
    /**
     * Codes come from USER_STATE_ENUM (BLOCK 0, ACTIVE 1); setUserState stores any Integer, null
     * included, without range checks.
     */
    private Integer userState;
    
    /**
     * Life dates and login times are kept as raw strings; nothing in this class parses or orders
     * them, so begin may come after end.
     */
    private String beginLifeDate;
    
    private String endLifeDate;
    
    private Long passwordExpireInDays;
    
    /**
     * Boxed Boolean, so null means the value was never set, which is distinct from false; unboxing
     * a null here into a boolean throws NullPointerException.
     */
    private Boolean isLoginAnytime;
    
    /**
     * Uses the day codes of BEGIN_LOGIN_DAY_ENUM, 0 for Sunday through 6 for Saturday; no check
     * that the value falls in 0..6.
     */
    private Integer beginLoginDay;
    
    private Integer endLoginDay;
    
    private String beginLoginTime;
    
    private String endLoginTime;
    
    private Long agingInDays;
    
    private String passModifyTime;

    private String lastLoginTime;
    
    /**
     * Stored exactly as the string handed to setPassword; this class applies no transformation.
     */
    private String password;

    /**
     * Service flags are boxed Booleans, so each of the seven can be true, false or null
     * independently.
     */
    private Boolean serviceTerminal;
    
    private Boolean serviceTelnet;
    
    private Boolean serviceFtp;
    
    private Boolean servicePpp;
    
    private Boolean serviceSsh;
    
    private Boolean serviceQx;
    
    private Boolean serviceMml;
    
    private Long aliveNum;

    private String notes;
    
    /**
     * Primitive field, so it starts as false and can never be null, unlike every other property
     * here.
     */
    private boolean isCurrent;
    public User()
    {
        super();
    }
    
    /**
     * Mixes only userName into the inherited hash, in step with equals; a null name adds 0, giving
     * 31 times super.hashCode().
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((userName == null) ? 0 : userName.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The inherited comparison runs first; class and name are compared only if it reports
        // equal.
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class match, so an instance of a subclass never equals a plain User, which keeps
        // equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        User other = (User)obj;
        // Null-safe name comparison: two null names count as equal, and a null name never equals a
        // non-null one.
        if (userName == null)
        {
            if (other.userName != null)
            {
                return false;
            }
        }
        else if (!userName.equals(other.userName))
        {
            return false;
        }
        return true;
    }
    
    /**
     * @return the serviceTerminal
     */
    public Boolean getServiceTerminal()
    {
        return serviceTerminal;
    }

    /**
     * @param serviceTerminal the serviceTerminal to set
     */
    public void setServiceTerminal(Boolean serviceTerminal)
    {
        this.serviceTerminal = serviceTerminal;
    }

    /**
     * @return the serviceTelnet
     */
    public Boolean getServiceTelnet()
    {
        return serviceTelnet;
    }

    /**
     * @param serviceTelnet the serviceTelnet to set
     */
    public void setServiceTelnet(Boolean serviceTelnet)
    {
        this.serviceTelnet = serviceTelnet;
    }

    /**
     * @return the serviceFtp
     */
    public Boolean getServiceFtp()
    {
        return serviceFtp;
    }

    /**
     * @param serviceFtp the serviceFtp to set
     */
    public void setServiceFtp(Boolean serviceFtp)
    {
        this.serviceFtp = serviceFtp;
    }

    /**
     * @return the servicePpp
     */
    public Boolean getServicePpp()
    {
        return servicePpp;
    }

    /**
     * @param servicePpp the servicePpp to set
     */
    public void setServicePpp(Boolean servicePpp)
    {
        this.servicePpp = servicePpp;
    }

    /**
     * @return the serviceSsh
     */
    public Boolean getServiceSsh()
    {
        return serviceSsh;
    }

    /**
     * @param serviceSsh the serviceSsh to set
     */
    public void setServiceSsh(Boolean serviceSsh)
    {
        this.serviceSsh = serviceSsh;
    }
    
    public void setServiceQx(Boolean serviceQx)
    {
    	this.serviceQx = serviceQx;
    }
    
    public Boolean getServiceQx()
    {
    	return serviceQx;
    }
    
    public void setServiceMml(Boolean serviceMml)
    {
    	this.serviceMml = serviceMml;
    }
    
    public Boolean getServiceMml()
    {
    	return serviceMml;
    }
    
    /**
     * @return the aliveNum
     */
    public Long getAliveNum()
    {
        return aliveNum;
    }

    /**
     * @param aliveNum the aliveNum to set
     */
    public void setAliveNum(Long aliveNum)
    {
        this.aliveNum = aliveNum;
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
     * @return the userState
     */
    public Integer getUserState()
    {
        return userState;
    }
    
    /**
     * @param userState the userState to set
     */
    public void setUserState(Integer userState)
    {
        this.userState = userState;
    }
    
    /**
     * @return the beginLifeDate
     */
    public String getBeginLifeDate()
    {
        return beginLifeDate;
    }
    
    /**
     * @param beginLifeDate the beginLifeDate to set
     */
    public void setBeginLifeDate(String beginLifeDate)
    {
        this.beginLifeDate = beginLifeDate;
    }
    
    /**
     * @return the endLifeDate
     */
    public String getEndLifeDate()
    {
        return endLifeDate;
    }
    
    /**
     * @param endLifeDate the endLifeDate to set
     */
    public void setEndLifeDate(String endLifeDate)
    {
        this.endLifeDate = endLifeDate;
    }
    
    /**
     * @return the isLoginAnytime
     */
    public Boolean getIsLoginAnytime()
    {
        return isLoginAnytime;
    }
    
    /**
     * @param isLoginAnytime the isLoginAnytime to set
     */
    public void setIsLoginAnytime(Boolean isLoginAnytime)
    {
        this.isLoginAnytime = isLoginAnytime;
    }
    
    /**
     * @return the beginLoginDay
     */
    public Integer getBeginLoginDay()
    {
        return beginLoginDay;
    }
    
    /**
     * @param beginLoginDay the beginLoginDay to set
     */
    public void setBeginLoginDay(Integer beginLoginDay)
    {
        this.beginLoginDay = beginLoginDay;
    }
    
    /**
     * @return the endLoginDay
     */
    public Integer getEndLoginDay()
    {
        return endLoginDay;
    }
    
    /**
     * @param endLoginDay the endLoginDay to set
     */
    public void setEndLoginDay(Integer endLoginDay)
    {
        this.endLoginDay = endLoginDay;
    }
    
    /**
     * @return the beginLoginTime
     */
    public String getBeginLoginTime()
    {
        return beginLoginTime;
    }
    
    /**
     * @param beginLoginTime the beginLoginTime to set
     */
    public void setBeginLoginTime(String beginLoginTime)
    {
        this.beginLoginTime = beginLoginTime;
    }
    
    /**
     * @return the endLoginTime
     */
    public String getEndLoginTime()
    {
        return endLoginTime;
    }
    
    /**
     * @param endLoginTime the endLoginTime to set
     */
    public void setEndLoginTime(String endLoginTime)
    {
        this.endLoginTime = endLoginTime;
    }
    
    /**
     * @return the agingInDays
     */
    public Long getAgingInDays()
    {
        return agingInDays;
    }
    
    /**
     * @param agingInDays the agingInDays to set
     */
    public void setAgingInDays(Long agingInDays)
    {
        this.agingInDays = agingInDays;
    }
    
    /**
     * Modification time is a string set by callers; nothing here updates it when setPassword is
     * called.
     */
    public String getPassModifyTime(){
        return this.passModifyTime;
    }
    
    public void setPassModifyTime(String modifyTime){
        this.passModifyTime=modifyTime;
    }
    
    public String getLastLoginTime(){
        return this.lastLoginTime;
    }
    
    public void setLastLoginTime(String lastLoginTime){
        this.lastLoginTime=lastLoginTime;
    }
    
    /**
     * {@inheritDoc}
     */
    public FeatureName getFeatureName()
    {
        return FeatureName.AAA;
    }
    
    /**
     * @param password the password to set
     */
    public void setPassword(String password)
    {
        this.password = password;
    }

    /**
     * @return the password
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * @param passwordExpireInDays the passwordExpireInDays to set
     */
    public void setPasswordExpireInDays(Long passwordExpireInDays)
    {
        this.passwordExpireInDays = passwordExpireInDays;
    }

    /**
     * @return the passwordExpireInDays
     */
    public Long getPasswordExpireInDays()
    {
        return passwordExpireInDays;
    }

    /**
     * @param notes the notes to set
     */
    public void setNotes(String notes)
    {
        this.notes = notes;
    }

    /**
     * @return the notes
     */
    public String getNotes()
    {
        return notes;
    }

    /**
     * @param isCurrent the isCurrent to set
     */
    public void setCurrent(boolean isCurrent)
    {
        this.isCurrent = isCurrent;
    }

    /**
     * @return the isCurrent
     */
    public boolean isCurrent()
    {
        return isCurrent;
    }

    
    /**
     * A holder of Integer constants rather than a Java enum; compare against userState with
     * equals, since == on Integer objects compares references.
     */
    public static final class USER_STATE_ENUM
    {
        public static final Integer BLOCK = 0;
        
        public static final Integer ACTIVE = 1;
    }
    
    /**
     * Day codes run from SUN 0 to SAT 6, so a window from MON to FRI is beginLoginDay 1 and
     * endLoginDay 5.
     */
    public static final class BEGIN_LOGIN_DAY_ENUM
    {
        public static final Integer SUN = 0;
        
        public static final Integer MON = 1;
        
        public static final Integer TUE = 2;
        
        public static final Integer WED = 3;
        
        public static final Integer THU = 4;
        
        public static final Integer FRI = 5;
        
        public static final Integer SAT = 6;
    }
    
    /**
     * Repeats the numbering of BEGIN_LOGIN_DAY_ENUM exactly, so both ends of the login window
     * share one day scale.
     */
    public static final class END_LOGIN_DAY_ENUM
    {
        public static final Integer SUN = 0;
        
        public static final Integer MON = 1;
        
        public static final Integer TUE = 2;
        
        public static final Integer WED = 3;
        
        public static final Integer THU = 4;
        
        public static final Integer FRI = 5;
        
        public static final Integer SAT = 6;
        
    }


}
