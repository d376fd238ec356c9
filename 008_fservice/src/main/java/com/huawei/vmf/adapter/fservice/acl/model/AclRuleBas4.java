/*
 * Holds one ACL rule as a mutable model object that extends VmfMO and always reports the ACL
 * feature. The fields cover the list number or name, the rule name and ID, the action, the active
 * status, the source IP with its wildcard mask, the fragment type, the VPN instance, the time
 * range name and a description. Each public string constant equals the name of the field it
 * matches. Identity in equals and hashCode is the inherited state plus aclNumOrName and
 * aclRuleName. The nested constant classes give the Integer codes used by aclAction,
 * aclActiveStatus and aclFragType.
 */
package com.huawei.vmf.adapter.fservice.acl.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * ACL规则
 */
public class AclRuleBas4 extends VmfMO
{

    /**
     * 访问控制列表编号或名字
     */
    public static final String ACL_NUM_OR_NAME = "aclNumOrName";

    /**
     * 访问控制列表规则名字
     */
    public static final String ACL_RULE_NAME = "aclRuleName";

    /**
     * 访问控制列表规则ID
     */
    public static final String ACL_RULE_ID = "aclRuleID";

    /**
     * 规则动作
     */
    public static final String ACL_ACTION = "aclAction";

    /**
     * 规则生效状态
     */
    public static final String ACL_ACTIVE_STATUS = "aclActiveStatus";

    /**
     * 源IP
     */
    public static final String ACL_SOURCE_IP = "aclSourceIp";

    /**
     * 源IP通配符掩码
     */
    public static final String ACL_SRC_WILD = "aclSrcWild";

    /**
     * 规则分片类型
     */
    public static final String ACL_FRAG_TYPE = "aclFragType";

    /**
     * vpn实例名称
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * 是否匹配任意vpn实例
     */
    public static final String VRF_ANY = "vrfAny";

    /**
     * Acl时间段名
     */
    public static final String ACL_TIME_NAME = "aclTimeName";

    /**
     * 描述
     */
    public static final String ACL_RULE_DESCRIPTION = "aclRuleDescription";

    /**
     * A fixed serial version means existing serialized instances keep deserializing while the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 3822493424494539672L;

    /**
     * 访问控制列表编号或名字
     */
    private String aclNumOrName;

    /**
     * 访问控制列表规则名字
     */
    private String aclRuleName;
    
    /**
     * 访问控制列表规则号
     */
    private Long aclRuleID;
    
    /**
     * 规则动作
     */
    private Integer aclAction;

    /**
     * 规则生效状态
     */
    private Integer aclActiveStatus;

    /**
     * 源IP
     */
    private String aclSourceIp;

    /**
     * 源IP通配符掩码
     */
    private String aclSrcWild;
    
    /**
     * 规则分片类型
     */
    private Integer aclFragType;

    /**
     * vpn实例名称
     */
    private String vrfName;

    /**
     * 是否匹配任意vpn实例
     */
    private Boolean vrfAny;

    /**
     * Acl时间段名
     */
    private String aclTimeName;

    /**
     * 描述
     */
    private String aclRuleDescription;


    /**
     * @return the aclNumOrName
     */
    public String getAclNumOrName()
    {
        return aclNumOrName;
    }

    /**
     * @param aclNumOrName
     *            the aclNumOrName to set
     */
    public void setAclNumOrName(String aclNumOrName)
    {
        this.aclNumOrName = aclNumOrName;
    }

    /**
     * @return the aclRuleName
     */
    public String getAclRuleName()
    {
        return aclRuleName;
    }

    /**
     * @param aclRuleName
     *            the aclRuleName to set
     */
    public void setAclRuleName(String aclRuleName)
    {
        this.aclRuleName = aclRuleName;
    }

    /**
     * @return the aclRuleID
     */
    public Long getAclRuleID()
    {
        // The rule ID is boxed, so null means unset, and it plays no part in equals or hashCode.
        return aclRuleID;
    }

    /**
     * @param aclRuleID the aclRuleID to set
     */
    public void setAclRuleID(Long aclRuleID)
    {
        this.aclRuleID = aclRuleID;
    }

    /**
     * @return the aclAction
     */
    public Integer getAclAction()
    {
        // Expected codes are ACL_ACTION_ENUM values, 0 for permit and 1 for deny; the setter
        // checks nothing, so any Integer or null is stored.
        return aclAction;
    }

    /**
     * @param aclAction
     *            the aclAction to set
     */
    public void setAclAction(Integer aclAction)
    {
        this.aclAction = aclAction;
    }

    /**
     * @return the aclActiveStatus
     */
    public Integer getAclActiveStatus()
    {
        // Codes come from ACL_ACTIVE_STATUS_ENUM (0, 1 or 2), but the field itself is not
        // range-checked.
        return aclActiveStatus;
    }

    /**
     * @param aclActiveStatus
     *            the aclActiveStatus to set
     */
    public void setAclActiveStatus(Integer aclActiveStatus)
    {
        this.aclActiveStatus = aclActiveStatus;
    }

    /**
     * @return the aclSourceIp
     */
    public String getAclSourceIp()
    {
        return aclSourceIp;
    }

    /**
     * @param aclSourceIp
     *            the aclSourceIp to set
     */
    public void setAclSourceIp(String aclSourceIp)
    {
        this.aclSourceIp = aclSourceIp;
    }

    /**
     * @return the aclSrcWild
     */
    public String getAclSrcWild()
    {
        return aclSrcWild;
    }

    /**
     * @param aclSrcWild
     *            the aclSrcWild to set
     */
    public void setAclSrcWild(String aclSrcWild)
    {
        this.aclSrcWild = aclSrcWild;
    }

    /**
     * @return the aclFragType
     */
    public Integer getAclFragType()
    {
        // Codes come from ACL_FRAG_TYPE_ENUM, 0 to 4, with 255 marking the unconfigured case.
        return aclFragType;
    }

    /**
     * @param aclFragType
     *            the aclFragType to set
     */
    public void setAclFragType(Integer aclFragType)
    {
        this.aclFragType = aclFragType;
    }

    /**
     * @return the vrfName
     */
    public String getVrfName()
    {
        return vrfName;
    }

    /**
     * @param vrfName
     *            the vrfName to set
     */
    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    /**
     * @return the vrfAny
     */
    public Boolean getVrfAny()
    {
        // The Boolean wrapper allows three states, so callers must handle null separately from
        // false.
        return vrfAny;
    }

    /**
     * @param vrfAny
     *            the vrfAny to set
     */
    public void setVrfAny(Boolean vrfAny)
    {
        this.vrfAny = vrfAny;
    }

    /**
     * @return the aclTimeName
     */
    public String getAclTimeName()
    {
        return aclTimeName;
    }

    /**
     * @param aclTimeName
     *            the aclTimeName to set
     */
    public void setAclTimeName(String aclTimeName)
    {
        this.aclTimeName = aclTimeName;
    }

    /**
     * @return the aclRuleDescription
     */
    public String getAclRuleDescription()
    {
        return aclRuleDescription;
    }

    /**
     * @param aclRuleDescription
     *            the aclRuleDescription to set
     */
    public void setAclRuleDescription(String aclRuleDescription)
    {
        this.aclRuleDescription = aclRuleDescription;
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
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Inherited state is compared first, and a mismatch there ends the check before any field
        // of this class is read.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class match is required, so instances of a subclass never equal an AclRuleBas4,
        // which keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        AclRuleBas4 other = (AclRuleBas4) obj;
        // Only the list identifier and rule name decide equality. For example, two rules with the
        // same aclNumOrName and aclRuleName but different aclRuleID or aclAction compare equal.
        // Null on both sides also counts as equal.
        return Objects.equals(aclNumOrName, other.aclNumOrName)
                && Objects.equals(aclRuleName, other.aclRuleName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // The hash mixes the superclass hash with the same two fields that equals compares, so
        // equal objects always hash alike.
        int result = super.hashCode();
        // A null field adds 0. If the superclass hash is s and both names are null, the result is
        // 31*(31*s+0)+0 = 961*s.
        result = prime * result + ((aclNumOrName == null) ? 0 : aclNumOrName.hashCode());
        result = prime * result + ((aclRuleName == null) ? 0 : aclRuleName.hashCode());
        return result;
    }

    /*
     * 内部类，规则动作类型
     */
    public static final class ACL_ACTION_ENUM
    {
        /**
         * 规则动作-允许通过
         */
        public static final Integer PERMIT = 0;

        /**
         * 规则动作-阻止通过
         */
        public static final Integer DENY = 1;
    }

    /*
     * 内部类，规则生效状态
     */
    public static final class ACL_ACTIVE_STATUS_ENUM
    {
        /**
         * 活动激活的
         */
        public static final Integer ACTIVE = 0;

        /**
         * 不可用狀態
         */
        public static final Integer NOT_IN_SERVICE = 1;

        /**
         * not-ready
         */
        public static final Integer NOT_READY = 2;
    }

    /*
     * 内部类，规则分片类型
     */
    public static final class ACL_FRAG_TYPE_ENUM
    {
        /**
         * 非首片或无效
         */
        public static final Integer FRAGMENT_SUBSEQ = 0;

        /**
         * 分片
         */
        public static final Integer FRAGMENT = 1;

        /**
         * 非分片
         */
        public static final Integer NON_FRAGMENT = 2;

        /**
         * 非后续分片
         */
        public static final Integer NON_SUBSEQ = 3;

        /**
         * 特殊的首片分片
         */
        public static final Integer FRAGMENT_SPE_FIRST = 4;

        /**
         * 未配置
         */
        public static final Integer CLEAR_FRAGMENT = 255;
    }
    /**
     * Builds a bracketed key=value dump that starts with the inherited devID and vrID and then
     * lists every field of this class in declaration order. Null fields print as the text "null".
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("AclRuleAdv4 [devID=").append(getDevID());
        builder.append(", vrID=").append(getVrID());
        builder.append(", aclNumOrName=").append(aclNumOrName);
        builder.append(", aclRuleName=").append(aclRuleName);
        builder.append(", aclRuleID=").append(aclRuleID);
        builder.append(", aclAction=").append(aclAction);
        builder.append(", aclActiveStatus=").append(aclActiveStatus);
        builder.append(", aclSourceIp=").append(aclSourceIp);
        builder.append(", aclSrcWild=").append(aclSrcWild);
        builder.append(", aclFragType=").append(aclFragType);
        builder.append(", vrfName=").append(vrfName);
        builder.append(", vrfAny=").append(vrfAny);
        builder.append(", aclTimeName=").append(aclTimeName);
        builder.append(", aclRuleDescription=").append(aclRuleDescription);
        builder.append("]");
        return builder.toString();
    }
    
}
