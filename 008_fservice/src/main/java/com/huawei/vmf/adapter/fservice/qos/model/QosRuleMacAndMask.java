/*
 * Models a QoS flow-classifier rule that matches a MAC address with a mask, on the source or
 * destination side, within a named classifier joined by a logical operator. It holds the same five
 * fields as QosRuleMac, but equals requires the exact class, so instances of the two types never
 * compare equal. It is a VmfMO tied to the QOS feature, and its setters store values unchecked.
 * hashCode and equals extend the parent's versions with all five fields in one order, and the
 * nested holder classes give the operator and side codes.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * macAndMask流规则
 *
 */
public class QosRuleMacAndMask extends VmfMO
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
     * mac地址掩码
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
     * @param macType the macType to set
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
        // Returned exactly as stored, with no normalisation.
        return macAddr;
    }

    /**
     * 设置MAC地址
     * @param macAddr MAC地址
     */
    public void setMacAddr(String macAddr)
    {
        // Stored as text, so different spellings of one MAC address count as different values.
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
        // Expected to be 0 for OR or 1 for AND, but not enforced.
        this.operator = operator;
    }
    
    /**
     * 获取Mac地址掩码
     * @return Mac地址掩码
     */
    public String getMacAddrMask()
    {
        // Returns null until set.
        return macAddrMask;
    }
    
    /**
     * 设置Mac地址掩码
     * @param macAddrMask  Mac地址掩码
     */
    public void setMacAddrMask(String macAddrMask)
    {
        // Stored as text with no format check.
        this.macAddrMask = macAddrMask;
    }
    
    /**
     * 生成hashcode
     * @return hashcode
     */
    @Override
    public int hashCode()
    {
        // Folds classifierName, operator, macAddr, macType and macAddrMask over the parent hash by
        // multiplying by 31 and adding each hash; with a parent hash of 0, macType 1 and every
        // other field null, the result is 31, since the mask then adds 0 after one more multiply.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        result = prime * result + ((macAddr == null) ? 0 : macAddr.hashCode());
        result = prime * result + ((macType == null) ? 0 : macType.hashCode());
        result = prime * result + ((macAddrMask == null) ? 0 : macAddrMask.hashCode());
        return result;
    }



    /**
     * 比较两个对象是否相同
     * @param obj Object
     * @return boolean true 相同 false 不相同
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
        // Exact class match, so this type never equals a QosRuleMac or a subclass.
        if (getClass() != obj.getClass())
            return false;
        QosRuleMacAndMask other = (QosRuleMacAndMask)obj;
        if (!Objects.equals(classifierName, other.classifierName))
            return false;
        if (!Objects.equals(operator, other.operator))
            return false;
        if (!Objects.equals(macAddr, other.macAddr))
            return false;
        if (!Objects.equals(macType, other.macType))
            return false;
        // Null-safe like the comparisons above; every field in hashCode is compared here, keeping
        // the two consistent.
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
}
