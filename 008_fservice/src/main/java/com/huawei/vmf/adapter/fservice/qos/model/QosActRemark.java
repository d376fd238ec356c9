/*
 * Holds one QoS packet-marking behavior: a behavior name, an integer action type that picks the
 * marking kind, and an integer remark value. getFeatureName returns FeatureName.QOS. equals and
 * hashCode use the superclass state plus behaviorName and actionType, so remarkValue never affects
 * identity.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosActRemark extends VmfMO {

    /**
     * 对象说明　数据报文标记相关行为
     * 描述　可根据IP报文中不同字段标记报文
     */
    private static final long serialVersionUID = 1L;

    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String ACTION_TYPE = "actionType";

    public static final String REMARK_VALUE = "remarkValue";

    /**
     * 成员说明　行为名
     * 描述　行为名
     */
    private String behaviorName;

    /**
     * 成员说明　行为类型
     */
    private Integer actionType;

    /**
     * 标记值
     * 描述　标记值
     */
    private Integer remarkValue;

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
        // The hash folds in the superclass hash, behaviorName and actionType, with 0 for a null
        // field. With superclass hash h, a null name and actionType 5, the result is 961h + 5.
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
        QosActRemark other = (QosActRemark)obj;
        // Two remark behaviors with the same name and actionType but different remarkValue, say 10
        // and 46, are equal. Nulls match nulls.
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

    public Integer getRemarkValue() {
        return remarkValue;
    }

    /**
     * The value is stored without any range check against the selected action type.
     */
    public void setRemarkValue(Integer remarkValue) {
        this.remarkValue = remarkValue;
    }

    /**
     * These are the Integer codes for actionType, 0 through 7, from 802.1P marking to TTL change.
     * Nothing in this class ties actionType to these codes.
     */
    public final static class ACTION_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　802.1P
         */
        public static final Integer REMARK8021P = 0;

        /**
         * 说明　IPv4 DSCP
         */
        public static final Integer REMARK_IPV4_DSCP = 1;

        /**
         * 说明　TOS
         */
        public static final Integer REMARK_TOS = 2;

        /**
         * 说明　IPv6 DSCP
         */
        public static final Integer REMARK_IPV6_DSCP = 3;

        /**
         * 说明　IP Precedence
         */
        public static final Integer REMARK_IP_PRECEDENCE = 4;

        /**
         * 说明　Mpls Exp
         */
        public static final Integer REMARK_MPLS_EXP = 5;

        /**
         * 说明　是否分片
         */
        public static final Integer REMARK_IP_DF = 6;

        /**
         * 说明　修改Ttl
         */
        public static final Integer REMARK_TTL = 7;
    }
}
