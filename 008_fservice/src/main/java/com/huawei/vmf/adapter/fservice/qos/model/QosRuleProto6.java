/*
 * Models a QoS flow-classifier rule that matches an IPv6 protocol number, inside a named
 * classifier joined to its other rules by a logical operator. It is a VmfMO tied to the QOS
 * feature; its four boxed fields are filled through setters that do no checks. hashCode and equals
 * extend the parent's versions with classifierName, operator, protoFamily and protocol in that
 * order. The nested holder classes give the operator codes and this class's single protocol family
 * code.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * proto6流规则
 *
 */
public class QosRuleProto6 extends VmfMO
{
    /**
     * Java serialization compares this value with the one stored in a stream.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 引用的ACL名称
     */
    public static final String CLASSIFIER_NAME = "classifierName";
    
    /**
     * 操作符，对应OPERATOR_ENUM
     */
    public static final String OPERATOR = "operator";
    
    /**
     * 协议类型protoFamily属性key
     */
    public static final String PROTO_FAMILY = "protoFamily";
    
    /**
     * 协议号属性key
     */
    public static final String PROTOCOL = "protocol";
    
    /**
     * 流分类classifier名
     */
    private String classifierName;
    
    /**
     * 给流分类的逻辑运算符的关系 0:or 1:and,指与定义的规则之间的关系
     */
    private Integer operator;
    
    /**
     * 协议类型 IPv6
     */
    private Integer protoFamily;
    
    /**
     * 协议号
     */
    private Integer protocol;

    /**
     * @return the featureName
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Always QOS, whatever the rule's state.
        return FeatureName.QOS;
    }
    
    /**
     * 获取协议类型 IPv6
     * @return 协议类型
     */
    public Integer getProtoFamily()
    {
        // Uses this class's PROTO_FAMILY_ENUM, whose IPV6 code is 0; QosRuleAny's own holder gives
        // IPv6 as 1, so take the constant from the class being filled.
        return protoFamily;
    }
    
    /**
     * 设置协议类型 IPv6
     * @param protoFamily Integer
     */
    public void setProtoFamily(Integer protoFamily)
    {
        // Stored as given, with no check against PROTO_FAMILY_ENUM.
        this.protoFamily = protoFamily;
    }
    
    /**
     * 获取协议号
     * @return Integer 协议号
     */
    public Integer getProtocol()
    {
        // Returns null until set.
        return protocol;
    }
    
    /**
     * 设置协议号
     * @param protocol 协议号
     */
    public void setProtocol(Integer protocol)
    {
        // Stored without a range check.
        this.protocol = protocol;
    }
    
    /**
     * 获取流分类classifier名
     * @return 流分类classifier名
     */
    public String getClassifierName()
    {
        return classifierName;
    }
    
    /**
     * 设置流分类classifier名
     * @param classifierName 流分类classifier名
     */
    public void setClassifierName(String classifierName)
    {
        this.classifierName = classifierName;
    }
    
    /**
     * 获取给流分类的逻辑运算符的关系
     * @return 0:or 1:and
     */
    public Integer getOperator()
    {
        return operator;
    }
    
    /**
     * 给流分类的逻辑运算符的关系,0:or 1:and
     * @param operator 逻辑操作符
     */
    public void setOperator(Integer operator)
    {
        // Expected to be 0 for OR or 1 for AND, but not enforced.
        this.operator = operator;
    }
    
    /**
     * hash code生成
     * @return hashcode
     */
    @Override
    public int hashCode()
    {
        // Folds the four fields over the parent hash; with a parent hash of 0, null name, operator
        // 1, protoFamily 0 and protocol 6, the result is 0, 1, 31, then 31*31+6 = 967.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        result = prime * result + ((protoFamily == null) ? 0 : protoFamily.hashCode());
        result = prime * result + ((protocol == null) ? 0 : protocol.hashCode());
        return result;
    }
    
    /**
     * 比较两个对象是否相等
     * @param obj Object
     * @return boolean true 相等 false 不相等
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // The parent's equality is checked first, so obj reaches getClass only after VmfMO.equals
        // has accepted it.
        if (!super.equals(obj))
            return false;
        // Exact class match, so a subclass instance never equals this one.
        if (getClass() != obj.getClass())
            return false;
        QosRuleProto6 other = (QosRuleProto6)obj;
        if (!Objects.equals(classifierName, other.classifierName))
            return false;
        if (!Objects.equals(operator, other.operator))
            return false;
        if (!Objects.equals(protoFamily, other.protoFamily))
            return false;
        // Null-safe comparison; a rule with protocol unset never equals one with a protocol
        // number.
        if (!Objects.equals(protocol, other.protocol))
            return false;
        return true;
    }
    
    /**
     * QosRuleOperator
     *
     */
    public static final class OPERATOR_ENUM
    {
        /**
         * Codes stored in operator: OR as 0, AND as 1.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 表示或者
         */
        public static final Integer OR = 0;
        
        /**
         * 表示并且
         */
        public static final Integer AND = 1;
        
    }

    /**
     * 协议类型枚举类
     *
     */
    public static final class PROTO_FAMILY_ENUM
    {
        /**
         * The only protoFamily code this class defines is IPV6, valued 0.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 表示为IP6协议
         */
        public static final Integer IPV6 = 0;
    }
}
