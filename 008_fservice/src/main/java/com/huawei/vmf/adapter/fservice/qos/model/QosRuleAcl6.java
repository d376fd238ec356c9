/*
 * Holds one QoS rule with the same fields as QosRuleAcl: a classifierName, an operator code and an
 * aclName, all three forming identity on top of the base class's comparison. Because equals
 * demands the exact class, a QosRuleAcl6 never equals a QosRuleAcl with the same values.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosRuleAcl6 extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 流分类名称
     */
    public static final String CLASSIFIER_NAME = "classifierName";

    /**
     * 逻辑运算,数据范围:0:or 1:and
     */
    public static final String OPERATOR = "operator";

    /**
     * acl名称
     */
    public static final String ACL_NAME = "aclName";

    /**
     * 流分类名称
     */
    private String classifierName;

    /**
     * 逻辑运算
     */
    private Integer operator;

    /**
     * acl名称
     */
    private String aclName;

    /**
     * Same two codes as in QosRuleAcl: OR is 0 and AND is 1.
     */
    public static final class OPERATOR_ENUM {

        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = 1L;

        public static final Integer OR = Integer.valueOf(0);

        public static final Integer AND = Integer.valueOf(1);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Any setter here changes identity and hash, since every field of this class is a key field.
     */
    public String getAclName() {
        return this.aclName;
    }

    public void setAclName(String aclName) {
        this.aclName = aclName;
    }

    public String getClassifierName() {
        return this.classifierName;
    }

    public void setClassifierName(String classifierName) {
        this.classifierName = classifierName;
    }

    public Integer getOperator() {
        return this.operator;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    /**
     * Mirrors equals field by field. For example, base hash 1, classifierName "a" (97), operator
     * OR (0) and a null aclName give 128, then 3968, then 123008.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + (this.classifierName == null ? 0 : this.classifierName.hashCode());
        result = prime * result + (this.operator == null ? 0 : this.operator.hashCode());
        result = prime * result + (this.aclName == null ? 0 : this.aclName.hashCode());
        return result;
    }

    /**
     * The exact-class check separates this type from QosRuleAcl. The three fields are then tested
     * in turn with Objects.equals, with nulls matching nulls.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        QosRuleAcl6 other = (QosRuleAcl6) obj;
        if (!Objects.equals(this.classifierName, other.classifierName)) {
            return false;
        }
        if (!Objects.equals(this.operator, other.operator)) {
            return false;
        }
        if (!Objects.equals(this.aclName, other.aclName)) {
            return false;
        }
        return true;
    }
}
