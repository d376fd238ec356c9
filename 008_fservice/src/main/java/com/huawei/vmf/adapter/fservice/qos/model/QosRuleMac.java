/*
 * Models a QoS flow-classifier rule that matches a MAC address and mask on the source or
 * destination side, inside a named classifier joined to its other rules by a logical operator. It
 * is a VmfMO tied to the QOS feature, and its setters store values without checks; the mask
 * accessors sit at the end of the class. hashCode and equals extend the parent's versions with the
 * same five fields in the same order. The public constants spell the field names, and the nested
 * holder classes give the operator and side codes.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * mac流规则
 *
 */
public class QosRuleMac extends VmfMO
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
    public static final String MAC_TYPE = "macType";
    
    /**
     * MAC地址
     */
    public static final String MAC_ADDR = "macAddr";
    
    /**
     * MAC地址掩码
     */
    public static final String MAC_ADDR_MASK = "macAddrMask";
    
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
    private Integer macType;
    
    /**
     * MAC地址
     */
    private String macAddr;
    
    /**
     * MAC地址掩码
     */
    private String macAddrMask;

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
    public Integer getMacType()
    {
        // Codes follow MAC_TYPE_ENUM: 0 for source, 1 for destination.
        return macType;
    }
    
    /**
     * 设置地址类型
     * @param macType 0:源地址 1:目的地址
     */
    public void setMacType(Integer macType)
    {
        // Nothing checks that the value is 0 or 1, and null is accepted.
        this.macType = macType;
    }
    
    /**
     * 获取MAC地址
     * @return MAC地址
     */
    public String getMacAddr()
    {
        // Returned exactly as stored, with no normalisation of case or separators.
        return macAddr;
    }
    
    /**
     * 设置MAC地址
     * @param macAddr MAC地址
     */
    public void setMacAddr(String macAddr)
    {
        // Stored as text, so "AA-BB" and "aa-bb" differ to equals and hashCode.
        this.macAddr = macAddr;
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
        final int prime = 31;
        // Folds in classifierName, operator, macAddr, macType and macAddrMask over the parent hash,
        // in that order.
        int result = super.hashCode();
        // A null field adds 0 after the multiply, so a null and an unset field hash alike.
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        result = prime * result + ((macAddr == null) ? 0 : macAddr.hashCode());
        result = prime * result + ((macType == null) ? 0 : macType.hashCode());
        result = prime * result + ((macAddrMask == null) ? 0 : macAddrMask.hashCode());
        return result;
    }
    
    /**
     * 比较两个对象是否相等
     * @param obj Object
     * @return boolean true 对象相等 false 对象不相等
     */
    @Override
    public boolean equals(Object obj)
    {
        // Same reference means equal without comparing any field.
        if (this == obj)
            return true;
        // The parent's equality is checked first, so obj reaches getClass only after VmfMO.equals
        // has accepted it.
        if (!super.equals(obj))
            return false;
        // Exact class match, so this type never equals a QosRuleMacAndMask even when every field
        // matches.
        if (getClass() != obj.getClass())
            return false;
        QosRuleMac other = (QosRuleMac)obj;
        if (!Objects.equals(classifierName, other.classifierName))
            return false;
        if (!Objects.equals(operator, other.operator))
            return false;
        // Compared in the same order as hashCode folds them; Objects.equals is null-safe for each.
        if (!Objects.equals(macAddr, other.macAddr))
            return false;
        if (!Objects.equals(macType, other.macType))
            return false;
        if (!Objects.equals(macAddrMask, other.macAddrMask))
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
    public static final class MAC_TYPE_ENUM
    {
        /**
         * Codes stored in macType: SOURCE as 0, DESTINATION as 1.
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

    /**
     * 设置设备MAC地址掩码
     * @param macAddrMask String
     */
    public void setMacAddrMask(String macAddrMask)
    {
        // Stored as text without checking its format or its fit with macAddr.
        this.macAddrMask = macAddrMask;
    }
    
    /**
     * 获取设备MAC地址掩码
     * @return MAC地址掩码
     */
    public String getMacAddrMask()
    {
        // Returns null until set; the mask takes part in equals and hashCode.
        return macAddrMask;
    }
}
