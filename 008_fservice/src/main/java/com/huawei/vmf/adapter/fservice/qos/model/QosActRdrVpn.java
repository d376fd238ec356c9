/*
 * Holds one QoS VPN group redirect behavior: a behavior name, an integer action type and a VPN
 * group name. getFeatureName returns FeatureName.QOS. Identity uses the superclass state plus
 * behaviorName and actionType, never vpnGroupName.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosActRdrVpn extends VmfMO {

    /**
     * 对象说明　VPN组导流行为
     * 描述　VPN组导流行为
     */
    private static final long serialVersionUID = 1L;

    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String ACTION_TYPE = "actionType";

    public static final String VPN_GROUP_NAME = "vpnGroupName";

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
     * 成员说明　VPN组名称
     * 描述　VPN组名称
     */
    private String vpnGroupName;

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
        // With superclass hash h, a null behaviorName and actionType 0, the hash is 31 * (31 * h +
        // 0) + 0 = 961h.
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
        QosActRdrVpn other = (QosActRdrVpn)obj;
        // Only the name and action type are compared, null-safely. Two behaviors that differ only
        // in vpnGroupName are equal.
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

    public String getVpnGroupName() {
        return vpnGroupName;
    }

    public void setVpnGroupName(String vpnGroupName) {
        this.vpnGroupName = vpnGroupName;
    }

    /**
     * Only one code is defined: 0, REDIRECT_VPN_GROUP. setActionType still stores any Integer, or
     * null, unchecked.
     */
    public final static class ACTION_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　导流到VPN组
         */
        public static final Integer REDIRECT_VPN_GROUP = 0;
    }
}
