/*
 * Models a QoS flow-classifier rule that matches an IPv6 address and prefix length, on either the
 * source or the destination side, inside a named classifier joined by a logical operator. It is a
 * VmfMO tied to the QOS feature; its five boxed fields are filled through setters that do no
 * validation. hashCode and equals extend the parent's versions with all five fields in the same
 * order. The public constants spell the field names as attribute keys, and the nested holder
 * classes give the operator and address-side codes.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * ipv6Addr流规则
 *
 */
public class QosRuleIPv6Addr extends VmfMO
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
     * 用于区分源和目的地址 0-源地址,1-目的地址
     */
    public static final String ADDRESS_TYPE = "addressType";
    
    /**
     * IPv6地址属性key
     */
    public static final String IP_ADDRESS6 = "ipAddress6";
    
    /**
     * 前缀长度
     */
    public static final String PREFIX_LEN = "prefixLen";
    
    /**
     * 流分类classifier名
     */
    private String classifierName;
    
    /**
     * 给流分类的逻辑运算符的关系 0:or 1:and,指与定义的规则之间的关系
     */
    private Integer operator;
    
    /**
     * 地址类型 0:源地址 1:目的地址
     */
    private Integer addressType;
    
    /**
     * ipv6的地址
     */
    private String ipAddress6;
    
    /**
     * 前缀长度
     */
    private Integer prefixLen;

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
     * 获取地址类型
     * @return 0:源地址 1:目的地址
     */
    public Integer getAddressType()
    {
        // Codes follow ADDRESS_TYPE_ENUM: 0 for the source address and 1 for the destination
        // address.
        return addressType;
    }
    
    /**
     * 设置地址类型
     * @param addressType 0:源地址 1:目的地址
     */
    public void setAddressType(Integer addressType)
    {
        // Nothing checks that the value is 0 or 1, and null is accepted.
        this.addressType = addressType;
    }
    
    /**
     * 获取IPv6地址
     * @return IPv6地址
     */
    public String getIpAddress6()
    {
        // Kept as text, so two spellings of one address, such as a compressed and a full form, are
        // different values to equals.
        return ipAddress6;
    }
    
    /**
     * 设置IPv6地址
     * @param ipAddress6 IPv6地址
     */
    public void setIpAddress6(String ipAddress6)
    {
        this.ipAddress6 = ipAddress6;
    }
    
    /**
     * 获取前缀长度
     * @return 前缀长度
     */
    public Integer getPrefixLen()
    {
        // Returns null until set; the value is not checked against any range.
        return prefixLen;
    }

    /**
     * 设置前缀长度
     * @param prefixLen 前缀长度
     */
    public void setPrefixLen(Integer prefixLen)
    {
        // Stored as given; no check ties it to the address or to a maximum length.
        this.prefixLen = prefixLen;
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
     * @param operator 逻辑operator
     */
    public void setOperator(Integer operator)
    {
        // Expected to be 0 for OR or 1 for AND, per OPERATOR_ENUM, but not enforced.
        this.operator = operator;
    }
    
    /**
     * hash code生成
     * @return hashcode
     */
    @Override
    public int hashCode()
    {
        // Each field multiplies the running value by 31 and adds its own hash, null adding 0, in
        // the order classifierName, operator, addressType, ipAddress6, prefixLen; with a parent
        // hash of 0 and only prefixLen set to 64, the result is 64.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        result = prime * result + ((addressType == null) ? 0 : addressType.hashCode());
        result = prime * result + ((ipAddress6 == null) ? 0 : ipAddress6.hashCode());
        result = prime * result + ((prefixLen == null) ? 0 : prefixLen.hashCode());
        return result;
    }
    
    /**
     * 比较两个对象是否相等
     * @param obj Object
     * @return boolean true 两个对象相等 false 两个对象不相等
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
        QosRuleIPv6Addr other = (QosRuleIPv6Addr)obj;
        // Objects.equals treats two nulls as equal and one null as different, for every field
        // compared below.
        if (!Objects.equals(classifierName, other.classifierName))
            return false;
        if (!Objects.equals(operator, other.operator))
            return false;
        if (!Objects.equals(addressType, other.addressType))
            return false;
        if (!Objects.equals(ipAddress6, other.ipAddress6))
            return false;
        if (!Objects.equals(prefixLen, other.prefixLen))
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
     * 地址类型枚举类
     *
     */
    public static final class ADDRESS_TYPE_ENUM
    {
        /**
         * Codes stored in addressType: SOURCE as 0, DESTINATION as 1.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 源地址
         */
        public static final Integer SOURCE = 0;
        
        /**
         * 目的地址
         */
        public static final Integer DESTINATION = 1;
    }
}
