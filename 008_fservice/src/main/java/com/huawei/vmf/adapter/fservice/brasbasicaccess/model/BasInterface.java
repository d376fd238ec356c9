/*
 * Holds the BRAS basic access settings of one interface: its access type, domains, password,
 * authentication switches and Option82 or access line options, plus two optional child lists of
 * UserAccessLimit and Option82RelayOrAcclineId entries. The string constants name each property as
 * the field spells it, and the nested classes give the Integer codes the coded fields take. The
 * add methods create a child list on first use and append to it, so repeated calls accumulate.
 * Identity is the inherited identity plus interfaceName alone, so equals and hashCode ignore every
 * other setting.
 */
package com.huawei.vmf.adapter.fservice.brasbasicaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * BRAS基本接入功能接口业务实体
 * 
 */
public class BasInterface extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Each key constant equals the name of the field it refers to, e.g. IF_NAME is
     * "interfaceName", so a renamed field needs its constant changed too.
     */
    public static final String IF_NAME = "interfaceName";

    public static final String BAS_ENABLE_FLAG = "basEnable";

    public static final String ACCESS_TYPE = "accessType";
    
    public static final String LEASE_LINE_NAME = "leaseLineName";

    public static final String PASSWORD = "password";

    public static final String DEFAULT_DOMAIN_NAME = "defaultDomainName";

    public static final String PRE_DOMAIN_NAME = "preDomainName";

    public static final String BAS_INTERFACE_NAME = "basInterfaceName";
    
    public static final String PASSWORD_TYPE = "passwordType";

    public static final String BIND_AUTHENTICATION = "bindAuthentication";

    public static final String DOT1X_AUTHENTICATION = "dot1xAuthentication";

    public static final String PPP_AUTHENTICATION = "pppAuthentication";

    public static final String FAST_AUTHENTICATION = "fastAuthentication";

    public static final String WEB_AUTHENTICATION = "webAuthentication";

    public static final String OPTION82ORACCLINEIDINSERT = "option82OrAccLineIdInsert";

    public static final String CNTELECOM = "cnTelecom";

    public static final String CLIENTVERSION1 = "clientVersion1";

    public static final String CLIENTVERSION2 = "clientVersion2";

    public static final String ACCESSLINE = "accessLine";

    public static final String AGENTCIRCUITID = "agentCircuitId";

    public static final String AGENTREMOTEID = "agentRemoteId";
    
    public static final String USER_ACCESS_LIMITS = "userAccessLimits";
    
    public static final String OPTION82_RELAY_OR_ACCLINE_IDS = "option82RelayOrAcclineIds";

    /**
     * 接口实例名称
     */
    private String interfaceName;

    /**
     *  <接口使能标记>
     */
    private Boolean basEnable;

    /**
     *  <接入类型>
     */
    private Integer accessType;
    
    /**
     * 专线名称
     */
    private String leaseLineName;

    /**
     *  <密码>
     */
    private String password;

    /**
     *  <缺省BAS域>
     */
    private String defaultDomainName;

    /**
     *  <前带认证域>
     */
    private String preDomainName;

    /**
     *  <BAS接口>
     */
    private String basInterfaceName;

    /**
     * 密码类型
     */
    private Integer passwordType;

    /**
     *  <绑定地址认证>
     */
    private Boolean bindAuthentication;

    /**
     *  <802.1x认证>
     */
    private Boolean dot1xAuthentication;

    /**
     *  <PPP认证>
     */
    private Boolean pppAuthentication;

    /**
     *  <极速认证>
     */
    private Boolean fastAuthentication;

    /**
     *  <Web认证>
     */
    private Boolean webAuthentication;

    /** <option82或接入线路ID插入>  */
    private Integer option82OrAccLineIdInsert;

    /** <cntelecom>  */
    private Boolean cnTelecom;

    /** <clientversion1>  */
    private Boolean clientVersion1;

    /** <clientversion2>  */
    private Boolean clientVersion2;

    /** <接入线路>  */
    private Integer accessLine;

    /** <Agent Circuit ID>  */
    private Integer agentCircuitId;

    /** <Agent Remote ID>  */
    private Integer agentRemoteId;
    
    /**可选属性*/
    /**用户接入限制集合*/
    private Collection<UserAccessLimit> userAccessLimits;
    
    /** 附加属性：OPTION82中继信息或接入线路ID插入   */
    private Collection<Option82RelayOrAcclineId> option82RelayOrAcclineIds;

    /**
     * 获取接口实例名称 
     */
    public String getInterfaceName()
    {
        return interfaceName;
    }

    /**
     * 设置接口实例名称 
     * @param interfaceName 接口实例名称
     */
    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }

    public Boolean getBasEnable() {
        return basEnable;
    }

    public void setBasEnable(Boolean basEnable) {
        this.basEnable = basEnable;
    }

    /**
     * accessType takes the ACCESS_TYPE_ENUM codes 0 to 4, from NONE to LAYER3_LEASED_LINE; the
     * setter stores any Integer, null included, without checking that range.
     */
    public Integer getAccessType() {
        return accessType;
    }

    public void setAccessType(Integer accessType) {
        this.accessType = accessType;
    }

    public String getLeaseLineName() {
        return leaseLineName;
    }

    public void setLeaseLineName(String leaseLineName) {
        this.leaseLineName = leaseLineName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDefaultDomainName() {
        return defaultDomainName;
    }

    public void setDefaultDomainName(String defaultDomainName) {
        this.defaultDomainName = defaultDomainName;
    }

    public String getPreDomainName() {
        return preDomainName;
    }

    public void setPreDomainName(String preDomainName) {
        this.preDomainName = preDomainName;
    }

    public String getBasInterfaceName() {
        return basInterfaceName;
    }

    public void setBasInterfaceName(String basInterfaceName) {
        this.basInterfaceName = basInterfaceName;
    }

    /**
     * passwordType takes the PASSWORD_TYPE_ENUM codes 0 none, 1 simple, 2 cipher; nothing here
     * checks it against the form of password.
     */
    public Integer getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(Integer passwordType) {
        this.passwordType = passwordType;
    }

    public Boolean getBindAuthentication() {
        return bindAuthentication;
    }

    public void setBindAuthentication(Boolean bindAuthentication) {
        this.bindAuthentication = bindAuthentication;
    }

    public Boolean getDot1xAuthentication() {
        return dot1xAuthentication;
    }

    public void setDot1xAuthentication(Boolean dot1xAuthentication) {
        this.dot1xAuthentication = dot1xAuthentication;
    }

    public Boolean getPppAuthentication() {
        return pppAuthentication;
    }

    public void setPppAuthentication(Boolean pppAuthentication) {
        this.pppAuthentication = pppAuthentication;
    }

    public Boolean getFastAuthentication() {
        return fastAuthentication;
    }

    public void setFastAuthentication(Boolean fastAuthentication) {
        this.fastAuthentication = fastAuthentication;
    }

    public Boolean getWebAuthentication() {
        return webAuthentication;
    }

    public void setWebAuthentication(Boolean webAuthentication) {
        this.webAuthentication = webAuthentication;
    }

    /**
     * Returns the stored collection itself, not a copy, so changes made through it change this
     * object; it stays null until a setter or addUserAccessLimits supplies one.
     */
    public Collection<UserAccessLimit> getUserAccessLimits() {
        return userAccessLimits;
    }

    /**
     * Keeps the caller's collection as given; a later addUserAccessLimits appends into that same
     * collection, and addAll on an unmodifiable collection throws UnsupportedOperationException.
     */
    public void setUserAccessLimits(Collection<UserAccessLimit> userAccessLimits) {
        this.userAccessLimits = userAccessLimits;
    }

    /**
     * Coded by OPTION82_OR_ACC_LINE_ID_INSERT_ENUM: 0 none, 1 client Option82, 2 client access
     * line ID.
     */
    public Integer getOption82OrAccLineIdInsert() {
        return option82OrAccLineIdInsert;
    }

    public void setOption82OrAccLineIdInsert(Integer option82OrAccLineIdInsert) {
        this.option82OrAccLineIdInsert = option82OrAccLineIdInsert;
    }

    public Boolean getCnTelecom() {
        return cnTelecom;
    }

    public void setCnTelecom(Boolean cnTelecom) {
        this.cnTelecom = cnTelecom;
    }

    public Boolean getClientVersion1() {
        return clientVersion1;
    }

    public void setClientVersion1(Boolean clientVersion1) {
        this.clientVersion1 = clientVersion1;
    }

    public Boolean getClientVersion2() {
        return clientVersion2;
    }

    public void setClientVersion2(Boolean clientVersion2) {
        this.clientVersion2 = clientVersion2;
    }

    /**
     * accessLine uses ACCESS_LINE_ENUM (0 none, 1 Option82 relay mode, 2 access line ID);
     * agentCircuitId and agentRemoteId below use their own codes, 0 none, 1 HEX, 2 STRING.
     */
    public Integer getAccessLine() {
        return accessLine;
    }

    public void setAccessLine(Integer accessLine) {
        this.accessLine = accessLine;
    }

    public Integer getAgentCircuitId() {
        return agentCircuitId;
    }

    public void setAgentCircuitId(Integer agentCircuitId) {
        this.agentCircuitId = agentCircuitId;
    }

    public Integer getAgentRemoteId() {
        return agentRemoteId;
    }

    public void setAgentRemoteId(Integer agentRemoteId) {
        this.agentRemoteId = agentRemoteId;
    }

    public Collection<Option82RelayOrAcclineId> getOption82RelayOrAcclineIds() {
        return option82RelayOrAcclineIds;
    }

    public void setOption82RelayOrAcclineIds(Collection<Option82RelayOrAcclineId> option82RelayOrAcclineIds) {
        this.option82RelayOrAcclineIds = option82RelayOrAcclineIds;
    }

    /**
     * Appends to the current list instead of replacing it, so two calls with 2 and then 3 entries
     * leave 5, duplicates included, because an ArrayList keeps equal elements.
     */
    public void addUserAccessLimits(Collection<UserAccessLimit> userAccessLimits)
    {
        // A null or empty argument returns at once, so a null field stays null and no empty list
        // is created.
        if (CollectionUtils.isEmpty(userAccessLimits))
        {
            return;
        }
        
        // The list exists only after the first non-empty add or a setter call.
        if (null == this.userAccessLimits)
        {
            this.userAccessLimits = new ArrayList<>();
        }
        this.userAccessLimits.addAll(userAccessLimits);
    }
    
    /**
     * Same accumulate-on-add rule as addUserAccessLimits, for the Option82 relay or access line ID
     * entries.
     */
    public void addOption82RelayOrAcclineIds(Collection<Option82RelayOrAcclineId> option82RelayOrAcclineIds)
    {
        if (CollectionUtils.isEmpty(option82RelayOrAcclineIds))
        {
            return;
        }
        
        if (null == this.option82RelayOrAcclineIds)
        {
            this.option82RelayOrAcclineIds = new ArrayList<>();
        }
        this.option82RelayOrAcclineIds.addAll(option82RelayOrAcclineIds);
    }
    
    /**
     * Tags this entity with the BRASBASICACCESS feature, the same value every model in this
     * package returns.
     */
    @Override
    public FeatureName getFeatureName() 
    {
        return FeatureName.BRASBASICACCESS;
    }

    /**
     * Combines the inherited hash with interfaceName only, matching equals; e.g. with a null
     * interfaceName the result is 31 times super.hashCode().
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ( (interfaceName == null) ? 0 : interfaceName.hashCode());
        return result; 
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        
        // The inherited comparison runs first, and the class and interfaceName are checked only
        // when it passes.
        if (!super.equals(obj))
        {
            return false;
        }
        
        // Needs the exact same class, so a subclass instance never equals a BasInterface, even
        // with the same interfaceName.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        
        BasInterface other = (BasInterface)obj;
        
        // Only interfaceName is compared here: two objects with the same inherited state and
        // interface name are equal even if password, access type or the child lists differ.
        return Objects.equals(interfaceName, other.interfaceName);
    }

    /******************************  静态内部类表示枚举类型  **********************************/
    /** 接入类型枚举*/
    public static final class ACCESS_TYPE_ENUM
    {
        /** 无*/
        public static final Integer NONE = 0;

        /** 二层用户接入*/
        public static final Integer LAYER2_SUBSCRIBER = 1;

        /** 三层用户接入*/
        public static final Integer LAYER3_SUBSCRIBER = 2;

        /** 二层专线接入*/
        public static final Integer LAYER2_LEASED_LINE = 3;

        /** 三层专线接入*/
        public static final Integer LAYER3_LEASED_LINE = 4;
    }

    /** 密码类型枚举*/
    public static final class PASSWORD_TYPE_ENUM
    {
        /** 无*/
        public static final Integer NONE = 0;

        /** 简单*/
        public static final Integer SIMPLE = 1;
        
        /** 密文*/
        public static final Integer CIPHER = 2;
    }

    /** option82或接入线路ID插入枚举*/
    public static final class OPTION82_OR_ACC_LINE_ID_INSERT_ENUM
    {
        /** 无*/
        public static final Integer NONE = 0;

        /** 客户端Option82*/
        public static final Integer CLIENT_OPTION82 = 1;

        /** 客户端接入线路ID*/
        public static final Integer CLIENT_ACCESS_LINE_ID = 2;
    }

    /** 接入线路枚举*/
    public static final class ACCESS_LINE_ENUM
    {
        /** 无*/
        public static final Integer NONE = 0;

        /** Option82中继模式*/
        public static final Integer OPTION82_RELAY_MODE = 1;

        /** 接入线路ID*/
        public static final Integer ACCESS_LINE_ID = 2;
    }

    /** Agent Circuit ID枚举*/
    public static final class AGENT_CIRCUIT_ID_ENUM
    {
        /** 无*/
        public static final Integer NONE = 0;

        /** 十六进制*/
        public static final Integer HEX = 1;
        
        /** 字符串*/
        public static final Integer STRING = 2;
    }

    /** Agent Remote ID枚举*/
    public static final class AGENT_REMOTE_ID_ENUM
    {
        /** 无*/
        public static final Integer NONE = 0;

        /** 十六进制*/
        public static final Integer HEX = 1;
        
        /** 字符串*/
        public static final Integer STRING = 2;
    }
}
