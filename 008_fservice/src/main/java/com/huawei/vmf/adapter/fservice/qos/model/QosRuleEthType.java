/*
 * Models a QoS flow-classifier rule that matches on an Ethernet type, kept as a String, together
 * with the classifier name and the logical operator that joins it to the other rules. It is a
 * VmfMO tied to the QOS feature, and its setters store values without checks. hashCode and equals
 * extend the parent's versions with the same three fields in the same order, which keeps them
 * consistent. The public key constants spell the field names, and OPERATOR_ENUM gives 0 for OR and
 * 1 for AND.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * eth流规则
 *
 */
public class QosRuleEthType extends VmfMO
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
     * 以太网的类型，以十六进制表示，其表示范围为：0x0800~0xffff
     */
    public static final String ETH_TYPE = "ethType";
    
    /**
     * 流分类classifier名
     */
    private String classifierName;
    
    /**
     * 给流分类的逻辑运算符的关系 0:or 1:and,指与定义的规则之间的关系
     */
    private Integer operator;
    
    /**
     * 以太网的类型，以十六进制表示，其表示范围为：0x0800~0xffff
     */
    private String ethType;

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
     * 设置流分类classifier名
     * @param classifierName 流分类classifier名
     */
    public void setClassifierName(String classifierName)
    {
        // Stored as given; a null name is allowed and compared null-safely in equals.
        this.classifierName = classifierName;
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
     * 给流分类的逻辑运算符的关系,0:or 1:and
     * @param operator 逻辑operator
     */
    public void setOperator(Integer operator)
    {
        // Expected to be an OPERATOR_ENUM code, 0 or 1, but nothing enforces it.
        this.operator = operator;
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
     * 设置以太网的类型，以十六进制表示，其表示范围为：0x0800~0xffff
     * @param ethType String
     */
    public void setEthType(String ethType)
    {
        // Stored as text with no parsing, so "0x0800" and "0x800" are different values to equals
        // and hashCode even when they name the same type.
        this.ethType = ethType;
    }
    
    /**
     * 获取以太网的类型
     * @return 0x0800~0xffff
     */
    public String getEthType()
    {
        return ethType;
    }
    
    /**
     * hash code生成
     * @return hashcode
     */
    @Override
    public int hashCode()
    {
        // Folds classifierName, operator and ethType over the parent hash; with a parent hash of
        // 1, null classifierName, operator 0 and ethType null the result is 31, then 961, then
        // 29791.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        result = prime * result + ((ethType == null) ? 0 : ethType.hashCode());
        return result;
    }
    
    /**
     * 判断两个对象是否相等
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
        QosRuleEthType other = (QosRuleEthType)obj;
        if (!Objects.equals(classifierName, other.classifierName))
            return false;
        if (!Objects.equals(operator, other.operator))
            return false;
        // Case-sensitive String comparison of the stored text.
        if (!Objects.equals(ethType, other.ethType))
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

}
