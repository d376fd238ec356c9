/*
 * Holds one VLAN match rule of a QoS traffic classifier: the classifier it belongs to, an outer
 * and an inner VLAN, and an operator code that combines them. OPERATOR_ENUM gives the operator
 * codes. Equality and hashing extend the VmfMO versions with all four fields, and getFeatureName
 * files every instance under the QoS feature.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosRuleVlan extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * Each key string spells its field's Java name exactly, so renaming a field means changing its
     * key as well.
     */
    public static final String CLASSIFIER_NAME = "classifierName";
    
    public static final String OPERATOR = "operator";
    
    public static final String VLAN = "vlan";
    
    public static final String CVLAN = "cvlan";
    
    //classifier-name : 流分类名,string,流分类名唯一识别
    private String classifierName;
    //operator : 逻辑关系,int,取值范围0~1
    private Integer operator;
    //vlan : 外层VLAN,int
    private Integer vlan;
    //cvlan : 内层VLAN,int
    private Integer cvlan;    
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    public Integer getVlan() {
        return vlan;
    }
    
    public void setVlan(Integer vlan) {
        this.vlan = vlan;
    }

    public String getClassifierName() {
        return classifierName;
    }

    public void setClassifierName(String classifierName) {
        this.classifierName = classifierName;
    }

    public Integer getOperator() {
        return operator;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    public Integer getCvlan() {
        return cvlan;
    }

    public void setCvlan(Integer cvlan) {
        this.cvlan = cvlan;
    }
    
    /**
     * Folds the four fields into the superclass hash with multiplier 31, and a null field adds 0.
     * For example, with super hash h, operator 1 and the rest null, the result is
     * 31*(31*(31*(31*h)+1)), wrapping on int overflow. It uses the same fields as equals, so equal
     * rules hash alike.
     */
    @Override    
    public int hashCode() {        
        final int prime = 31;        
        int result = super.hashCode();        
        result = prime * result + ((classifierName == null) ? 0 : classifierName.hashCode());        
        result = prime * result + ((operator == null) ? 0 : operator.hashCode()); 
        result = prime * result + ((vlan == null) ? 0 : vlan.hashCode());   
        result = prime * result + ((cvlan == null) ? 0 : cvlan.hashCode());
        return result;         
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals a QosRuleVlan, even with the same
        // fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosRuleVlan other = (QosRuleVlan) obj;
        if (!Objects.equals(classifierName, other.classifierName)) {
            return false;
        }
        if (!Objects.equals(operator, other.operator)) {
            return false;
        }
        if (!Objects.equals(vlan, other.vlan)) {
            return false;
        }
        if (!Objects.equals(cvlan, other.cvlan)) {
            return false;
        }
        return true;
    }
    
    /**
     * Boxed codes for the operator field, OR as 0 and AND as 1. Compare them with Objects.equals,
     * since operator may be null.
     */
    public static final class OPERATOR_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer OR = 0;
        
        public static final Integer AND = 1;
    }
    
}
