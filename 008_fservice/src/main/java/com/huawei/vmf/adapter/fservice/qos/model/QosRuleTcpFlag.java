/*
 * Models a QoS flow-classifier rule that matches TCP flag bits, inside a named classifier joined
 * to its other rules by a logical operator. tcpFlag holds the flag bits, tcpFlagMask a mask over
 * them, and bitMatchType a code from BIT_MATCH_TYPE_ENUM. It is a VmfMO tied to the QOS feature,
 * and its setters store values without checks. hashCode folds the five fields over the parent
 * hash, and equals compares the same five fields after the parent's check.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * tcpFlag流规则
 *
 */
public class QosRuleTcpFlag extends VmfMO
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
     * tcpFlag 6位二进制 1表示具备该标志位，0表示不具备该标志位
     */
    public static final String TCP_FLAG = "tcpFlag";
    
    /**
     * BIT_MATCH_TYPE
     */
    public static final String BIT_MATCH_TYPE = "bitMatchType";
    
    /**
     * TCP_FLAG_MASK
     */
    public static final String TCP_FLAG_MASK = "tcpFlagMask";
    
    /**
     * 流分类classifier名
     */
    private String classifierName;
    
    /**
     * 给流分类的逻辑运算符的关系 0:or 1:and,指与定义的规则之间的关系
     */
    private Integer operator;
    
    /**
     * TCPFLAG
     */
    private Integer tcpFlag;
    
    /**
     * BIT_MATCH_TYPE
     */
    private Integer bitMatchType;
    
    /**
     * TCP_FLAG_MASK
     */
    private Integer tcpFlagMask;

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
     * 获取TCP标志位
     * @return TCP标志位
     */
    public Integer getTcpFlag()
    {
        // Per the TCP_FLAG key comment, a six-bit value where a 1 bit means the packet has that
        // flag; returns null until set.
        return tcpFlag;
    }
    
    /**
     * 设置TCP标志位
     * @param tcpFlag TCP标志位
     */
    public void setTcpFlag(Integer tcpFlag)
    {
        // Stored as given; nothing limits it to six bits.
        this.tcpFlag = tcpFlag;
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
     * 获取BIT_MATCH_TYPE
     * @return BIT_MATCH_TYPE
     */
    public Integer getBitMatchType()
    {
        // Codes follow BIT_MATCH_TYPE_ENUM: 0 not configured, 1 ESTABLISHED, 2 FIN, 3 SYN.
        return bitMatchType;
    }
    
    /**
     * 设置BIT_MATCH_TYPE
     * @param bitMatchType BIT_MATCH_TYPE
     */
    public void setBitMatchType(Integer bitMatchType)
    {
        // Nothing checks that the value is one of those four codes, and null is accepted.
        this.bitMatchType = bitMatchType;
    }
    
    /**
     * 获取TCP_FLAG_MASK
     * @return TCP_FLAG_MASK
     */
    public Integer getTcpFlagMask()
    {
        // Returns null until set.
        return tcpFlagMask;
    }
    
    /**
     * 设置TCP_FLAG_MASK
     * @param tcpFlagMask TCP_FLAG_MASK
     */
    public void setTcpFlagMask(Integer tcpFlagMask)
    {
        // Stored without checking its width or its relation to tcpFlag.
        this.tcpFlagMask = tcpFlagMask;
    }
    
    /**
     * hash code生成
     * @return hashcode
     */
    @Override
    public int hashCode()
    {
        // Multiplies by 31 and adds each field's hash, null adding 0, in the order classifierName,
        // operator, tcpFlag, bitMatchType, tcpFlagMask; with a parent hash of 0, only tcpFlag 2
        // and tcpFlagMask 3 set gives 2, 62, then 31*62+3 = 1925.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());
        result = prime * result + ((operator == null) ? 0 : operator.hashCode());
        result = prime * result + ((tcpFlag == null) ? 0 : tcpFlag.hashCode());
        result = prime * result + ((bitMatchType == null) ? 0 : bitMatchType.hashCode());
        result = prime * result + ((tcpFlagMask == null) ? 0 : tcpFlagMask.hashCode());
        return result;
    }
    
    /**
     * 判断流分类是否相等
     * @param obj 规则对象
     * @return boolean 当且仅当两个流分类对象相等时返回true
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
        QosRuleTcpFlag other = (QosRuleTcpFlag)obj;
        if (!Objects.equals(classifierName, other.classifierName))
            return false;
        if (!Objects.equals(operator, other.operator))
            return false;
        // Objects.equals on boxed Integer compares values, so two rules with equal flag numbers
        // match even when they hold different Integer objects.
        if (!Objects.equals(tcpFlag, other.tcpFlag))
            return false;
        if (!Objects.equals(bitMatchType, other.bitMatchType))
            return false;
        if (!Objects.equals(tcpFlagMask, other.tcpFlagMask))
            return false;
        if (!Objects.equals(bitMatchType, other.bitMatchType))
            return false;
        if (!Objects.equals(tcpFlagMask, other.tcpFlagMask))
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
     * BitMatchTypeENUM
     *
     */
    public static final class BIT_MATCH_TYPE_ENUM
    {
        /**
         * Codes stored in bitMatchType: NOT_CONFIG 0, ESTABLISHED 1, FIN 2, SYN 3.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 未配置
         */
        public static final Integer NOT_CONFIG = 0;
        
        /**
         * ESTABLISHED
         */
        public static final Integer ESTABLISHED = 1;
        
        /**
         * FIN
         */
        public static final Integer FIN = 2;
        
        /**
         * SYN
         */
        public static final Integer SYN = 3;
    }
}
