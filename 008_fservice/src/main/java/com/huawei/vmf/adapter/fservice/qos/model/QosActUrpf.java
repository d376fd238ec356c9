/*
 * Holds one QoS URPF behavior: a behavior name, an integer action type, an integer check type and
 * an integer flag for allowing the default route. Nested classes give the codes for these three
 * integers, and the setters store values unchecked. Identity uses the superclass state plus
 * behaviorName and actionType. getFeatureName returns FeatureName.QOS.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosActUrpf extends VmfMO {

    /**
     * 对象说明　URPF表项
     * 描述　URPF表项
     */
    private static final long serialVersionUID = 1L;

    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String ACTION_TYPE = "actionType";

    public static final String CHECK_TYPE = "checkType";

    public static final String ALLOW_DEFAULT = "allowDefault";

    /**
     * 成员说明　行为名称
     * 描述　行为名称
     */
    private String behaviorName;

    /**
     * 成员说明　行为类型
     * 描述　行为类型
     */
    private Integer actionType;

    /**
     * 成员说明　URPF检测类型
     * 描述　URPF检测类型
     */
    private Integer checkType;

    /**
     * 成员说明　是否允许缺省路由
     * 描述　是否允许缺省路由
     */
    private Integer allowDefault;

    /* (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The hash folds in only the fields equals compares, with 0 for null. With superclass hash
        // h, behaviorName null and actionType 0, the result is 961h.
        result = prime * result + (behaviorName == null ? 0 : behaviorName.hashCode());
        result = prime * result + (actionType == null ? 0 : actionType.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosActUrpf other = (QosActUrpf)obj;
        // checkType and allowDefault are not compared. A strict and a loose URPF behavior with the
        // same name and actionType are equal.
        if (!Objects.equals(behaviorName, other.behaviorName)) {
            return false;
        }
        if (!Objects.equals(actionType, other.actionType)) {
            return false;
        }
        return true;
    }

    public String getBehaviorName() {
        return behaviorName;
    }

    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public Integer getAllowDefault() {
        return allowDefault;
    }

    /**
     * allowDefault is an Integer coded by ALLOW_DEFAULT_ENUM: 1 allows the default route and 0
     * does not.
     */
    public void setAllowDefault(Integer allowDefault) {
        this.allowDefault = allowDefault;
    }

    /**
     * Only code 0, URPF, is defined for actionType.
     */
    public final static class ACTION_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　URPF配置
         */
        public static final Integer URPF = 0;
    }

    /**
     * These are the Integer codes for checkType: 0 is strict and 1 is loose.
     */
    public final static class CHECK_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　严格模式
         */
        public static final Integer STRICT = 0;

        /**
         * 说明　松散模式
         */
        public static final Integer LOOSE = 1;
    }

    /**
     * These are the Integer codes for allowDefault. Here DISABLE is 0 and ENABLE is 1, and null
     * matches neither.
     */
    public final static class ALLOW_DEFAULT_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　不允许缺省路由
         */
        public static final Integer DISABLE = 0;

        /**
         * 说明　允许缺省路由
         */
        public static final Integer ENABLE = 1;
    }
}
