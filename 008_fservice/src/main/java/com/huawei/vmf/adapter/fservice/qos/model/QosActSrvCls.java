/*
 * Holds one QoS service-class behavior: a behavior name, an integer action type, a service class,
 * a color, a BFD session name and an integer remark flag. Nested classes list the integer codes
 * for actionType, serviceClass, color and remarkFlag. The setters do not check values against
 * these codes. Identity uses the superclass state plus behaviorName and actionType. getFeatureName
 * returns FeatureName.QOS.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosActSrvCls extends VmfMO {

    /**
     * 对象说明　流量的服务等级行为动作
     */
    private static final long serialVersionUID = 1L;

    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String ACTION_TYPE = "actionType";

    public static final String SERVICE_CLASS = "serviceClass";

    public static final String COLOR = "color";

    public static final String BFD_SESS_NAME = "bfdSessName";

    public static final String REMARK_FLAG = "remarkFlag";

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
     * 成员说明　服务等级
     * 描述　服务等级
     */
    private Integer serviceClass;

    /**
     * 成员说明　色彩模式
     * 描述　色彩模式
     */
    private Integer color;

    /**
     * 成员说明　BFD会话名称
     * 描述　BFD会话名称
     */
    private String bfdSessName;

    /**
     * 成员说明　是否标记报文
     * 描述　是否标记报文
     */
    private Integer remarkFlag;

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
        // The same two fields that equals compares feed the hash, with 0 for null. With superclass
        // hash h, behaviorName null and actionType 2, the result is 961h + 2.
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
        QosActSrvCls other = (QosActSrvCls)obj;
        // serviceClass, color, bfdSessName and remarkFlag are left out. A behavior with
        // serviceClass 5 equals one with serviceClass 0 when the name and actionType match.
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

    public Integer getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(Integer serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getBfdSessName() {
        return bfdSessName;
    }

    public void setBfdSessName(String bfdSessName) {
        this.bfdSessName = bfdSessName;
    }

    public Integer getRemarkFlag() {
        return remarkFlag;
    }

    /**
     * remarkFlag is an Integer coded by REMARK_FLAG_ENUM, not a Boolean.
     */
    public void setRemarkFlag(Integer remarkFlag) {
        this.remarkFlag = remarkFlag;
    }

    /**
     * These are the Integer codes for actionType, 0 to 2, one plain variant and two BFD/NQA
     * variants.
     */
    public final static class ACTION_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　服务等级
         */
        public static final Integer SERVICE_CLASS = 0;

        /**
         * 说明　BFD主导流NQA备导流服务等级
         */
        public static final Integer SERVICE_CLASS_MASTER = 1;

        /**
         * 说明　BFD备导流NQA主导流服务等级
         */
        public static final Integer SERVICE_CLASS_SLAVE = 2;
    }

    /**
     * These are the Integer codes for serviceClass. Codes 0 to 7 run from BE through the AF levels
     * and EF to CS6 and CS7, which share a description. Code 8, NOT_CONFIG, marks a class that is
     * not configured, so 8 is a valid stored value.
     */
    public final static class SERVICE_CLASS_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　尽力而为
         */
        public static final Integer BE = 0;

        /**
         * 说明　确保转发1级
         */
        public static final Integer AF1 = 1;

        /**
         * 说明　确保转发2级
         */
        public static final Integer AF2 = 2;

        /**
         * 说明　确保转发3级
         */
        public static final Integer AF3 = 3;

        /**
         * 说明　确保转发4级
         */
        public static final Integer AF4 = 4;

        /**
         * 说明　加速转发
         */
        public static final Integer EF = 5;

        /**
         * 说明　网络控制用
         */
        public static final Integer CS6 = 6;

        /**
         * 说明　网络控制用
         */
        public static final Integer CS7 = 7;

        /**
         * 说明　未配置
         */
        public static final Integer NOT_CONFIG = 8;
    }

    /**
     * These are the Integer codes for color: 0 green, 1 yellow, 2 red.
     */
    public final static class COLOR_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　绿色模式
         */
        public static final Integer GREEN = 0;

        /**
         * 说明　黄色模式
         */
        public static final Integer YELLOW = 1;

        /**
         * 说明　红色模式
         */
        public static final Integer RED = 2;
    }

    /**
     * ENABLE is 2 and DISABLE is 1, so a remarkFlag of 0 or null matches neither code. Compare
     * against these constants, not against 0 and 1.
     */
    public final static class REMARK_FLAG_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * 说明　标记
         */
        public static final Integer ENABLE = 2;

        /**
         * 说明　不标记
         */
        public static final Integer DISABLE = 1;
    }
}
