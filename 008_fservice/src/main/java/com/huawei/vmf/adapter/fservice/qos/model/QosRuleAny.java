/*
 * Models one "any" match rule of a QoS flow classifier as a VmfMO that reports the QOS feature.
 * Its state is four boxed fields filled through plain setters, which do no checks. The public
 * String constants spell the field names exactly and serve as attribute keys, and the nested
 * holder classes give the Integer codes for operator, protocol family and anyFlag. hashCode and
 * equals both start from the parent's result and then add classifierName, operator and
 * protoFamily, so anyFlag takes no part in equality or hashing.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * any规则类
 *
 */
public class QosRuleAny extends VmfMO
{
    /**
     * Java serialization compares this value with the one stored in a stream, so it changes only
     * when the serialized layout must stop matching older data.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * classifierName属性key
     */
    public static final String CLASSIFIER_NAME = "classifierName";
    
    /**
     * 逻辑operator属性key
     */
    public static final String OPERATOR = "operator";
    
    /**
     * 协议类型protoFamily属性key
     */
    public static final String PROTO_FAMILY = "protoFamily";
    
    /**
     * 任意流flag,该值为1时代表表示任意流,该值为0时表示其所在的规则组具体的规则信息共同决定流的匹配情况
     */
    public static final String ANY_FLAG = "anyFlag";
    
    /**
     * anyFlag标志位使能
     */
    public static final Integer ANY_FLAG_ENABLE = 1;
    
    /**
     * 流分类classifier名
     */
    private String classifierName;
    
    /**
     * 给流分类的逻辑运算符的关系 0:or 1:and,指与定义的规则之间的关系
     */
    private Integer operator;
    
    /**
     * 协议类型 IPv4或者IPv6
     */
    private Integer protoFamily;

    /**
     * 任意流的标志位 该值为1时代表表示任意流,该值为0时表示其所在的规则组具体的规则信息共同决定流的匹配情况<br> 
     */
    private Integer anyFlag;

    /**
     * @return the featureName
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Always QOS, whatever the rule's state; each rule class in this package answers the same
        // way.
        return FeatureName.QOS;
    }
    
    /**
     * 获取协议类型 IPv4或者IPv6
     * @return 协议类型
     */
    public Integer getProtoFamily()
    {
        // Codes follow PROTO_FAMILY_ENUM of this class, 0 for IPv4 and 1 for IPv6; null until a
        // setter runs.
        return protoFamily;
    }
    
    /**
     * 设置协议类型 IPv4或者IPv6
     * @param protoFamily Integer
     */
    public void setProtoFamily(Integer protoFamily)
    {
        // Stored as given, with no range check, so null or any other Integer is accepted.
        this.protoFamily = protoFamily;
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
        // No trimming or validation; a null name is allowed, and equals treats two null names as
        // equal.
        this.classifierName = classifierName;
    }
    
    /**
     * 获取给流分类的逻辑运算符的关系
     * @return 0:or 1:and
     */
    public Integer getOperator()
    {
        // Holds an OPERATOR_ENUM code, 0 for OR or 1 for AND, as it relates this rule to the
        // classifier's other rules.
        return operator;
    }
    
    /**
     * 给流分类的逻辑运算符的关系,0:or 1:and
     * @param operator 逻辑operator
     */
    public void setOperator(Integer operator)
    {
        // Nothing checks that the value is 0 or 1.
        this.operator = operator;
    }
    
    /**
     * 设置any规则的anyFlag标志位置
     * @param anyFlag  any规则的anyFlag标志位,0表示没有设置any规则,1表示设置any规则
     */
    public void setAnyFlag(Integer anyFlag)
    {
        // 1 (ANY_FLAG_ENABLE) marks a rule that matches any flow; the value is not checked and
        // does not affect equals or hashCode.
        this.anyFlag = anyFlag;
    }
    
    /**
     * 获取any规则的anyFlag标志位 1-使能anyFlag;0-未使能anyFlag
     * @return 1-使能anyFlag;0-未使能anyFlag
     */
    public Integer getAnyFlag()
    {
        // Being a boxed Integer that may be null, compare it with ANY_FLAG_ENABLE through equals
        // rather than ==.
        return anyFlag;
    }
    
    /**
     * hash code生成
     * @return hashcode
     */
    @Override
    public int hashCode()
    {
        // Each field multiplies the running value by 31 and adds its own hash; with a parent hash
        // of 7, a null classifierName, operator 1 and protoFamily 0 the result goes 217, 6728,
        // 208568, since Integer.hashCode is the int value itself.
        final int prime = 31;
        // Starting from the parent hash keeps state held by VmfMO in the result, matching equals,
        // which also asks the parent first.
        int result = super.hashCode();
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        result = prime * result + ((protoFamily == null) ? 0 : protoFamily.hashCode());
        return result;
    }
    
    /**
     * 比较两个qos规则对象是否相等
     * @param obj 对象
     * @return boolean true 相等 false 不相等
     */
    @Override
    public boolean equals(Object obj)
    {
        // Same reference means equal without comparing any field.
        if (this == obj)
            return true;
        // The parent's equality must hold before any field here is read, so obj reaches getClass
        // only after VmfMO.equals has accepted it.
        if (!super.equals(obj))
            return false;
        // Exact class match, so an instance of a subclass never equals an instance of this class.
        if (getClass() != obj.getClass())
            return false;
        QosRuleAny other = (QosRuleAny)obj;
        // Objects.equals is null-safe: two nulls count as equal and one null counts as different.
        if (!Objects.equals(classifierName, other.classifierName))
            return false;
        if (!Objects.equals(operator, other.operator))
            return false;
        if (!Objects.equals(protoFamily, other.protoFamily))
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
         * OPERATOR_ENUM holds the codes stored in operator, OR as 0 and AND as 1.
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
         * PROTO_FAMILY_ENUM holds the protoFamily codes of this class, IPV4 as 0 and IPV6 as 1.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 表示为IP4协议
         */
        public static final Integer IPV4 = 0;
        
        /**
         * 表示为IP6协议
         */
        public static final Integer IPV6 = 1;
    }
    
    /**
     * ANY_FLAG_ENUM
     *
     */
    public static final class ANY_FLAG_ENUM
    {
        /**
         * ANY_FLAG_ENUM.ENABLE has the same value, 1, as the outer ANY_FLAG_ENABLE constant.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 使能状态
         */
        public static final Integer ENABLE = 1;
    }

}
