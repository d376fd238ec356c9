/*
 * Holds one QoS traffic classifier as a model object of the QoS feature: a name, a numeric ID, a
 * description, an operator code and eleven separate rule collections, one per rule type. A caller
 * can replace a whole rule collection through its setter or append to it through the matching add
 * method, which creates the backing ArrayList on first use. Equality and hashing combine the
 * superclass state with classifierName and operator only. The ID, description and every rule
 * collection can therefore change without altering equality.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Extends VmfMO, and its equals and hashCode build on the inherited ones.
 */
public class QosClassifier extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each key string's value is exactly the name of a field in this class. The QOS_RULE_*
     * constants below follow the same rule for each rule collection.
     */
    public static final String CLASSIFIER_NAME = "classifierName";

    public static final String CLASSIFIER_ID = "classifierID";

    public static final String DESCRIPTION = "description";

    public static final String OPERATOR = "operator";

    /* 一对多子实例定义BEGIN */
    public static final String QOS_RULE_ANYS = "qosRuleAnys";

    public static final String QOS_RULE_MACS = "qosRuleMacs";

    public static final String QOS_RULE_MAC_AND_MASKS = "qosRuleMacAndMasks";

    public static final String QOS_RULE_PROTO6S = "qosRuleProto6s";

    public static final String QOS_RULE_IPV6_ADDRS = "qosRuleIPv6Addrs";

    public static final String QOS_RULE_TCP_FLAGS = "qosRuleTcpFlags";

    public static final String QOS_RULE_ACLS = "qosRuleAcls";

    public static final String QOS_RULE_ACL6S = "qosRuleAcl6s";

    public static final String QOS_RULE_PRIORITYS = "qosRulePrioritys";

    public static final String QOS_RULE_ETH_TYPES = "qosRuleEthTypes";

    public static final String QOS_RULE_VLANS = "qosRuleVlans";

    /* 子实例定义END */

    private String classifierName;

    /**
     * Once setclassifierID has been called, this field is never null, because that setter turns
     * null into -1. If the setter is never called, it stays null.
     */
    private Long classifierID;

    private String description;

    /**
     * Holds the code for how the rules are combined; OPERATOR_ENUM defines 0 for OR and 1 for AND.
     * setOperator stores any Integer as given, including null.
     */
    private Integer operator;

    /* 子实例定义BEGIN */

    private Collection<QosRuleAny> qosRuleAnys;

    /**
     * Each rule collection starts null and stays null until its setter assigns it or its add
     * method receives a non-empty argument. Every rule getter may therefore return null.
     */
    private Collection<QosRuleMac> qosRuleMacs;

    private Collection<QosRuleMacAndMask> qosRuleMacAndMasks;

    private Collection<QosRuleProto6> qosRuleProto6s;

    private Collection<QosRuleIPv6Addr> qosRuleIPv6Addrs;

    private Collection<QosRuleTcpFlag> qosRuleTcpFlags;

    private Collection<QosRuleAcl> qosRuleAcls;

    private Collection<QosRuleAcl6> qosRuleAcl6s;

    private Collection<QosRulePriority> qosRulePrioritys;

    private Collection<QosRuleEthType> qosRuleEthTypes;

    private Collection<QosRuleVlan> qosRuleVlans;

    /* 子实例定义END */

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Ties this model object to the QoS feature, as every class in this package does.
        return FeatureName.QOS;
    }

    /**
     * @return 返回 classifierName
     */
    public String getClassifierName() {
        return classifierName;
    }

    /**
     * @param classifierName 要设置的 classifierName
     */
    public void setClassifierName(String classifierName) {
        this.classifierName = classifierName;
    }

    /**
     * @return 返回 classifierID
     */
    public Long getclassifierID() {
        return classifierID;
    }

    /**
     * @param classifierID 要设置的 classifierID
     */
    public void setclassifierID(Long classifierID) {
        // Null is stored as -1L. For example, setclassifierID(null) makes getclassifierID() return
        // -1, while setclassifierID(5L) stores 5.
        if (null == classifierID) {
            this.classifierID = -1L;
        } else {
            this.classifierID = classifierID;
        }
    }

    /**
     * @return 返回 description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description 要设置的 description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return 返回 operator
     */
    public Integer getOperator() {
        return operator;
    }

    /**
     * @param operator 要设置的 operator
     */
    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    /**
     * @return 返回 qosRuleAnys
     */
    public Collection<QosRuleAny> getQosRuleAnys() {
        return qosRuleAnys;
    }

    /**
     * @param qosRuleAnys 要设置的 qosRuleAnys
     */
    public void setQosRuleAnys(Collection<QosRuleAny> qosRuleAnys) {
        // Stores the caller's collection itself, not a copy. Later changes through either
        // reference are shared, and a later addQosRuleAnys appends into this same collection.
        this.qosRuleAnys = qosRuleAnys;
    }

    /**
     * 添加新QOS any规则列表
     * 
     * @param qosRuleAnys 要添加的 qosRuleAnys
     */
    public void addQosRuleAnys(Collection<QosRuleAny> qosRuleAnys) {
        // A null or empty argument returns at once. An unset field therefore stays null rather
        // than becoming an empty list.
        if (CollectionUtils.isEmpty(qosRuleAnys)) {
            return;
        }
        // Creates the list only on the first non-empty add. A collection already present,
        // including one installed by the setter, is appended to instead, so it must support
        // addAll.
        if (null == this.qosRuleAnys) {
            this.qosRuleAnys = new ArrayList<QosRuleAny>();
        }
        // When the list was created here, nothing filters duplicates: adding the same two rules
        // twice leaves four entries.
        this.qosRuleAnys.addAll(qosRuleAnys);
    }

    /**
     * @return 返回 qosRuleEthTypes
     */
    public Collection<QosRuleEthType> getQosRuleEthTypes() {
        return qosRuleEthTypes;
    }

    /**
     * @param qosRuleEthTypes 要设置的 qosRuleEthTypes
     */
    public void setQosRuleEthTypes(Collection<QosRuleEthType> qosRuleEthTypes) {
        this.qosRuleEthTypes = qosRuleEthTypes;
    }

    /**
     * 添加新QOS以太网类型列表
     * 
     * @param qosRuleEthTypes 要添加的 qosRuleEthTypes
     */
    public void addQosRuleEthTypes(Collection<QosRuleEthType> qosRuleEthTypes) {
        // Same order as addQosRuleAnys: ignore null or empty input, create the list only if the
        // field is null, then append.
        if (CollectionUtils.isEmpty(qosRuleEthTypes)) {
            return;
        }
        if (null == this.qosRuleEthTypes) {
            this.qosRuleEthTypes = new ArrayList<QosRuleEthType>();
        }
        this.qosRuleEthTypes.addAll(qosRuleEthTypes);
    }

    /**
     * @return 返回 qosRuleVlans
     */
    public Collection<QosRuleVlan> getQosRuleVlans() {
        return qosRuleVlans;
    }

    /**
     * @param qosRuleVlans 要设置的 qosRuleVlans
     */
    public void setQosRuleVlans(Collection<QosRuleVlan> qosRuleVlans) {
        this.qosRuleVlans = qosRuleVlans;
    }

    /**
     * 添加新QOS VLAN列表
     * 
     * @param qosRuleVlans 要添加的 qosRuleVlans
     */
    public void addQosRuleVlans(Collection<QosRuleVlan> qosRuleVlans) {
        // Appending leaves existing VLAN rules in place; use setQosRuleVlans to replace them
        // instead.
        if (CollectionUtils.isEmpty(qosRuleVlans)) {
            return;
        }
        if (null == this.qosRuleVlans) {
            this.qosRuleVlans = new ArrayList<QosRuleVlan>();
        }
        this.qosRuleVlans.addAll(qosRuleVlans);
    }

    /**
     * @return 返回 qosRuleMacs
     */
    public Collection<QosRuleMac> getQosRuleMacs() {
        return qosRuleMacs;
    }

    /**
     * @param qosRuleMacs 要设置的 qosRuleMacs
     */
    public void setQosRuleMacs(Collection<QosRuleMac> qosRuleMacs) {
        this.qosRuleMacs = qosRuleMacs;
    }

    /**
     * 添加新QOS MAC列表
     * 
     * @param qosRuleMacs 要添加的 qosRuleMacs
     */
    public void addQosRuleMacs(Collection<QosRuleMac> qosRuleMacs) {
        // Empty input is a no-op here as well, so calling this with an empty list never turns null
        // into an empty collection.
        if (CollectionUtils.isEmpty(qosRuleMacs)) {
            return;
        }
        if (null == this.qosRuleMacs) {
            this.qosRuleMacs = new ArrayList<QosRuleMac>();
        }
        this.qosRuleMacs.addAll(qosRuleMacs);
    }

    /**
     * @return 返回 qosRuleMacAndMasks
     */
    public Collection<QosRuleMacAndMask> getQosRuleMacAndMasks() {
        return qosRuleMacAndMasks;
    }

    /**
     * @param qosRuleMacAndMasks 要设置的 qosRuleMacAndMasks
     */
    public void setQosRuleMacAndMasks(Collection<QosRuleMacAndMask> qosRuleMacAndMasks) {
        this.qosRuleMacAndMasks = qosRuleMacAndMasks;
    }

    /**
     * 添加新QOS MAC及掩码列表
     * 
     * @param qosRuleMacAndMasks 要添加的 qosRuleMacAndMasks
     */
    public void addQosRuleMacAndMasks(Collection<QosRuleMacAndMask> qosRuleMacAndMasks) {
        // Follows the same check, create and append steps as the other add methods.
        if (CollectionUtils.isEmpty(qosRuleMacAndMasks)) {
            return;
        }
        if (null == this.qosRuleMacAndMasks) {
            this.qosRuleMacAndMasks = new ArrayList<QosRuleMacAndMask>();
        }
        this.qosRuleMacAndMasks.addAll(qosRuleMacAndMasks);
    }

    /**
     * @return 返回 qosRuleProto6s
     */
    public Collection<QosRuleProto6> getQosRuleProto6s() {
        return qosRuleProto6s;
    }

    /**
     * @param qosRuleProto6s 要设置的 qosRuleProto6s
     */
    public void setQosRuleProto6s(Collection<QosRuleProto6> qosRuleProto6s) {
        this.qosRuleProto6s = qosRuleProto6s;
    }

    /**
     * 添加新QOS报文协议列表
     * 
     * @param qosRuleProto6s 要添加的 qosRuleProto6s
     */
    public void addQosRuleProto6s(Collection<QosRuleProto6> qosRuleProto6s) {
        // A null field is replaced by a new ArrayList before the append, so the first call's
        // entries end up in a list this class owns.
        if (CollectionUtils.isEmpty(qosRuleProto6s)) {
            return;
        }
        if (null == this.qosRuleProto6s) {
            this.qosRuleProto6s = new ArrayList<QosRuleProto6>();
        }
        this.qosRuleProto6s.addAll(qosRuleProto6s);
    }

    /**
     * @return 返回 qosRuleIPv6Addrs
     */
    public Collection<QosRuleIPv6Addr> getQosRuleIPv6Addrs() {
        return qosRuleIPv6Addrs;
    }

    /**
     * @param qosRuleIPv6Addrs 要设置的 qosRuleIPv6Addrs
     */
    public void setQosRuleIPv6Addrs(Collection<QosRuleIPv6Addr> qosRuleIPv6Addrs) {
        this.qosRuleIPv6Addrs = qosRuleIPv6Addrs;
    }

    /**
     * 添加新QOS IPv6地址列表
     * 
     * @param qosRuleIPv6Addrs 要添加的 qosRuleIPv6Addrs
     */
    public void addQosRuleIPv6Addrs(Collection<QosRuleIPv6Addr> qosRuleIPv6Addrs) {
        // Null or empty input leaves qosRuleIPv6Addrs untouched.
        if (CollectionUtils.isEmpty(qosRuleIPv6Addrs)) {
            return;
        }
        if (null == this.qosRuleIPv6Addrs) {
            this.qosRuleIPv6Addrs = new ArrayList<QosRuleIPv6Addr>();
        }
        this.qosRuleIPv6Addrs.addAll(qosRuleIPv6Addrs);
    }

    /**
     * @return 返回 qosRuleTcpFlags
     */
    public Collection<QosRuleTcpFlag> getQosRuleTcpFlags() {
        return qosRuleTcpFlags;
    }

    /**
     * @param qosRuleTcpFlags 要设置的 qosRuleTcpFlags
     */
    public void setQosRuleTcpFlags(Collection<QosRuleTcpFlag> qosRuleTcpFlags) {
        this.qosRuleTcpFlags = qosRuleTcpFlags;
    }

    /**
     * 添加新QOS TCP标志列表
     * 
     * @param qosRuleTcpFlags 要添加的 qosRuleTcpFlags
     */
    public void addQosRuleTcpFlags(Collection<QosRuleTcpFlag> qosRuleTcpFlags) {
        // The append keeps the argument's iteration order after any existing entries.
        if (CollectionUtils.isEmpty(qosRuleTcpFlags)) {
            return;
        }
        if (null == this.qosRuleTcpFlags) {
            this.qosRuleTcpFlags = new ArrayList<QosRuleTcpFlag>();
        }
        this.qosRuleTcpFlags.addAll(qosRuleTcpFlags);
    }

    /**
     * @return 返回 qosRuleAcls
     */
    public Collection<QosRuleAcl> getQosRuleAcls() {
        return qosRuleAcls;
    }

    /**
     * @param qosRuleAcls 要设置的 qosRuleAcls
     */
    public void setQosRuleAcls(Collection<QosRuleAcl> qosRuleAcls) {
        this.qosRuleAcls = qosRuleAcls;
    }

    /**
     * 添加新QOS ACL列表
     * 
     * @param qosRuleAcls 要添加的 qosRuleAcls
     */
    public void addQosRuleAcls(Collection<QosRuleAcl> qosRuleAcls) {
        // The same lazy creation applies, so getQosRuleAcls returns null until a setter or a
        // non-empty add runs.
        if (CollectionUtils.isEmpty(qosRuleAcls)) {
            return;
        }
        if (null == this.qosRuleAcls) {
            this.qosRuleAcls = new ArrayList<QosRuleAcl>();
        }
        this.qosRuleAcls.addAll(qosRuleAcls);
    }

    /**
     * @return 返回 qosRuleAcl6s
     */
    public Collection<QosRuleAcl6> getQosRuleAcl6s() {
        return qosRuleAcl6s;
    }

    /**
     * @param qosRuleAcl6s 要设置的 qosRuleAcl6s
     */
    public void setQosRuleAcl6s(Collection<QosRuleAcl6> qosRuleAcl6s) {
        this.qosRuleAcl6s = qosRuleAcl6s;
    }

    /**
     * 添加新QOS ACL6列表
     * 
     * @param qosRuleAcl6s 要添加的 qosRuleAcl6s
     */
    public void addQosRuleAcl6s(Collection<QosRuleAcl6> qosRuleAcl6s) {
        // Empty input returns before the field is touched.
        if (CollectionUtils.isEmpty(qosRuleAcl6s)) {
            return;
        }
        if (null == this.qosRuleAcl6s) {
            this.qosRuleAcl6s = new ArrayList<QosRuleAcl6>();
        }
        this.qosRuleAcl6s.addAll(qosRuleAcl6s);
    }

    /**
     * @return 返回 qosRulePrioritys
     */
    public Collection<QosRulePriority> getQosRulePrioritys() {
        return qosRulePrioritys;
    }

    /**
     * @param qosRulePrioritys 要设置的 qosRulePrioritys
     */
    public void setQosRulePrioritys(Collection<QosRulePriority> qosRulePrioritys) {
        this.qosRulePrioritys = qosRulePrioritys;
    }

    /**
     * 添加新QOS优先级列表
     * 
     * @param qosRulePrioritys 要添加的 qosRulePrioritys
     */
    public void addQosRulePrioritys(Collection<QosRulePriority> qosRulePrioritys) {
        // As in the other add methods, the argument collection is copied into the field's
        // collection by addAll, not stored by reference.
        if (CollectionUtils.isEmpty(qosRulePrioritys)) {
            return;
        }
        if (null == this.qosRulePrioritys) {
            this.qosRulePrioritys = new ArrayList<QosRulePriority>();
        }
        this.qosRulePrioritys.addAll(qosRulePrioritys);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // getSimpleName gives "QosClassifier" here, or the subclass name when called on a subclass
        // instance.
        sb.append(this.getClass().getSimpleName());
        // The output shows only the inherited getDevID and getVrID values and classifierName, for
        // example "QosClassifier [devID=…, vrID=…, classifierName=c1]". The rule collections are
        // left out, so large classifiers still print briefly.
        sb.append(" [devID=").append(this.getDevID());
        sb.append(", vrID=").append(this.getVrID());
        sb.append(", classifierName=").append(this.getClassifierName());
        sb.append("]");
        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash so inherited identity fields count too.
        int result = super.hashCode();
        // Mixes in classifierName and then operator with multiplier 31, with null counting as 0.
        // With super hash s, a null name and operator 1, the result is 31*(31*s+0)+1.
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Superclass equality must hold first. obj is only dereferenced by getClass() after this
        // call has returned true.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same class rather than instanceof, so a subclass instance never
        // equals a plain QosClassifier.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosClassifier other = (QosClassifier) obj;

        // Objects.equals treats two null names as equal, so unnamed classifiers with equal other
        // state match.
        if (!Objects.equals(classifierName, other.classifierName)) {
            return false;
        }
        if (!Objects.equals(operator, other.operator)) {
            return false;
        }
        // classifierID, description and the rule collections are not compared. This matches the
        // fields hashCode uses, so equal objects always have equal hashes.
        return true;
    }

    /**
     * qos分类器规则间的逻辑关系
     */
    public static final class OPERATOR_ENUM {
        /**
         * Operator codes held as Integer constants in a final class rather than as a Java enum: OR
         * is 0 and AND is 1.
         */
        private static final long serialVersionUID = 1L;

        /**
         * or
         */
        public static final Integer OR = 0;
        /**
         * and
         */
        public static final Integer AND = 1;
    }

}
