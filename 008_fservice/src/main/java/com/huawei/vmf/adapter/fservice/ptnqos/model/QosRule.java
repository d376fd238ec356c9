/*
 * Models one match rule inside a policy's class: a match type and value with a wildcard, keyed by
 * policy name, class id and rule index. The fields are protected so subclasses can read them
 * directly. Identity combines the superclass equality with the three key fields and leaves the
 * match type, value and wildcard out.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosRule extends VmfMO {

    /**
     * 搜索参数
     */
    public static final String POLICY_NAME = "policyName";

    /**
     * Each key string spells its field name exactly; the constant class_ID holds "classId".
     */
    public static final String class_ID = "classId";

    public static final String RULE_INDEX = "ruleIndex";

    public static final String MATCH_TYPE = "matchType";

    public static final String MATCH_VALUE = "matchValue";

    public static final String WILDCARD = "wildcard";

    /**
     * 策略名称
     */
    protected String policyName;

    /**
     * 流分类ID
     */
    protected Integer classId;

    /**
     * 流规则索引
     */
    protected Integer ruleIndex;

    /**
     * 匹配项的类型
     */
    protected Integer matchType;

    /**
     * 匹配项的值
     */
    protected String matchValue;

    /**
     * 通配符
     */
    protected String wildcard;

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return this.policyName;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Integer getClassId() {
        return this.classId;
    }

    public void setRuleIndex(Integer ruleIndex) {
        this.ruleIndex = ruleIndex;
    }

    public Integer getRuleIndex() {
        return this.ruleIndex;
    }

    public void setMatchType(Integer type) {
        this.matchType = type;
    }

    public Integer getMatchType() {
        return this.matchType;
    }

    public void setMatchValue(String value) {
        this.matchValue = value;
    }

    public String getMatchValue() {
        return this.matchValue;
    }

    public void setWildcard(String wildcard) {
        this.wildcard = wildcard;
    }

    public String getWildcard() {
        return this.wildcard;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: policyName "p", classId 1 and ruleIndex 2 give 31·(31·(31S + 112) + 1) + 2,
        // where S is the superclass hash and 112 is the hash of the one-character string "p".
        result = prime * result + (this.policyName == null ? 0 : this.policyName.hashCode());
        result = prime * result + (this.classId == null ? 0 : this.classId.hashCode());
        result = prime * result + (this.ruleIndex == null ? 0 : this.ruleIndex.hashCode());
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
        // Because the class must match exactly, a subclass of QosRule never equals a plain
        // QosRule, even with the same three key fields.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        QosRule other = (QosRule) obj;
        return Objects.equals(this.policyName, other.policyName)
            && Objects.equals(this.classId, other.classId)
            && Objects.equals(this.ruleIndex, other.ruleIndex);
    }
}
