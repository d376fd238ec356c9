/*
 * Models a QoS flow-classifier rule that matches one kind of packet priority field against a
 * value, inside a named classifier joined to its other rules by a logical operator. priorityType
 * picks which field is read, by the codes in PRIORITY_TYPE_ENUM, and priorityValue is the value to
 * match. It is a VmfMO tied to the QOS feature, and its setters store values without checks.
 * hashCode and equals extend the parent's versions with the same four fields in one order.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * priority流规则
 *
 */
public class QosRulePriority extends VmfMO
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
     * 优先级匹配类型，对应PRIORITY_TYPE_ENUM
     */
    public static final String PRIORITY_TYPE = "priorityType";
    
    /**
     * 需要匹配的信息
     */
    public static final String PRIORITY_VALUE = "priorityValue";
    
    /**
     * 流分类classifier名
     */
    private String classifierName;
    
    /**
     * 给流分类的逻辑运算符的关系 0:or 1:and,指与定义的规则之间的关系
     */
    private Integer operator;
    
    /**
     * 优先级类型 0:8021P 1:ipPrecedence 2:dscp 3:mplsExp 4:dscp6 5:ipPrecedence6
     */
    private Integer priorityType;
    
    /**
     * 优先级值
     */
    private Integer priorityValue;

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
     * 获取优先级类型
     * @return 优先级类型
     * 0:8021P
     * 1:ipPrecedence
     * 2:dscp
     * 3:mplsExp
     * 4:dscp6
     * 5:ipPrecedence6
     */
    public Integer getPriorityType()
    {
        // Returns null until set; the codes match the PRIORITY_TYPE_ENUM constants one for one.
        return priorityType;
    }
    
    /**
     * 设置优先级类型
     * @param priorityType 优先级类型
     * 0:8021P
     * 1:ipPrecedence
     * 2:dscp
     * 3:mplsExp
     * 4:dscp6
     * 5:ipPrecedence6
     */
    public void setPriorityType(Integer priorityType)
    {
        // Any Integer is stored, including values outside 0 to 5 and null.
        this.priorityType = priorityType;
    }
    
    /**
     * 获取优先级值
     * @return Integer 优先级值
     */
    public Integer getPriorityValue()
    {
        // The meaning and usable range of this value depend on priorityType.
        return priorityValue;
    }
    
    /**
     * 设置优先级值
     * @param priorityValue 优先级值
     */
    public void setPriorityValue(Integer priorityValue)
    {
        // Stored without a range check, and nothing ties it to the chosen priorityType.
        this.priorityValue = priorityValue;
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
        // Folds classifierName, operator, priorityType and priorityValue over the parent hash;
        // with a parent hash of 0, null name and operator, priorityType 2 (DSCP) and priorityValue
        // 46, the result is 0, 0, 2, then 31*2+46 = 108.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        result = prime * result + ((priorityType == null) ? 0 : priorityType.hashCode());
        result = prime * result + ((priorityValue == null) ? 0 : priorityValue.hashCode());
        return result;
    }
    
    /**
     * 两个qos priority规则是否相等
     * @param obj 需比较的对象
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
        QosRulePriority other = (QosRulePriority)obj;
        if (!Objects.equals(classifierName, other.classifierName))
            return false;
        if (!Objects.equals(operator, other.operator))
            return false;
        // Two rules with the same priorityValue but different priorityType are unequal, because
        // the type is compared too.
        if (!Objects.equals(priorityType, other.priorityType))
            return false;
        if (!Objects.equals(priorityValue, other.priorityValue))
            return false;
        return true;
    }
    
    /**
     * 优先级—类型
     *
     */
    public static final class PRIORITY_TYPE_ENUM
    {
        /**
         * PRIORITY_TYPE_ENUM codes: 0 for 802.1p, 1 ipPrecedence, 2 dscp, 3 mplsExp, 4 dscp6, 5
         * ipPrecedence6.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 8021p
         */
        public static final Integer PRIORITY_TYPE_ENUM_8021P = 0;
        
        /**
         * ipPrecedence
         */
        public static final Integer IP_PRECEDENCE = 1;
        
        /**
         * dscp
         */
        public static final Integer DSCP = 2;
        
        /**
         * mplsExp
         */
        public static final Integer MPLS_EXP = 3;
        
        /**
         * Dscp6
         */
        public static final Integer DSCP6 = 4;
        
        /**
         * IpPrecedence6
         */
        public static final Integer IP_PRECEDENCE6 = 5;
    }
}
