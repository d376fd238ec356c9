package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.springframework.util.ObjectUtils;

/**
 * 内联级联关系的MO类。
 */

public class InnerLink extends VmfMO {

    private static final long serialVersionUID = 1L;

    // VC级联左侧框位置
    private String leftChassisPosition;

    // VC级联右侧框位置
    private String rightChassisPosition;

    // VC级联左侧框类型
    private Integer leftChassisType;

    // VC级联右侧框类型
    private Integer rightChassisType;

    // 级联名称
    private String linkName;

    // VC级联类型
    private Integer linkType;

    // 状态
    private Integer operStatus;

    // 告警状态
    private Integer alarmState;

    /**
     * The property name of alarmState.<br>
     */
    public static final String ALARM_STATE = "alarmState";

    /**
     * The property name of leftChassisType.<br>
     */
    public static final String LEFT_CHASSIS_TYPE = "leftChassisType";

    /**
     * The property name of linkType.<br>
     */
    public static final String LINK_TYPE = "linkType";

    /**
     * The property name of operStatus.<br>
     */
    public static final String OPER_STATUS = "operStatus";

    /**
     * The property name of rightChassisType.<br>
     */
    public static final String RIGHT_CHASSIS_TYPE = "rightChassisType";

    /**
     * 默认构造函数.
     * 
     */
    public InnerLink() {
    }

    /**
     * 拷贝构造函数.
     * 
     * @param mo
     */
    public InnerLink(InnerLink mo) {
        // A null source yields an instance with every field of this class null, not an exception.
        if (null == mo) {
            return;
        }
        // The copy leaves operStatus unset, so the copy starts with a null operStatus whatever the
        // source held.
        this.linkName = mo.getLinkName();
        this.linkType = mo.getLinkType();
        this.leftChassisPosition = mo.getLeftChassisPosition();
        this.leftChassisType = mo.getLeftChassisType();
        this.rightChassisPosition = mo.getRightChassisPosition();
        this.rightChassisType = mo.getRightChassisType();
        this.alarmState = mo.getAlarmState();

    }

    /**
     * Equality is decided by the superclass check plus linkName alone; position, type and status
     * fields do not take part, so two links with the same name compare equal even when their
     * chassis positions differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals an InnerLink even with the same
        // linkName.
        if (getClass() != obj.getClass()) {
            return false;
        }
        InnerLink other = (InnerLink) obj;

        return ObjectUtils.nullSafeEquals(this.linkName, other.linkName);
    }

    /**
     * Getter method for attribute alarmState.
     * 
     * @return the attribute value.
     */

    public Integer getAlarmState() {
        return this.alarmState;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    /**
     * Builds the DN as PHY:devID:linkType:leftPosition:rightPosition, plus :NAME:linkName when
     * bVCluster is true. For example, devID 5, linkType 1, positions "1/0" and "2/0" give
     * "PHY:5:1:1/0:2/0". Null parts are appended as the text "null".
     */
    public String getInnerLinkDN(boolean bVCluster) {
        StringBuffer linkIDBuffer = new StringBuffer();
        linkIDBuffer.append("PHY:");
        linkIDBuffer.append(getDevID());
        linkIDBuffer.append(':');
        linkIDBuffer.append(getLinkType());
        linkIDBuffer.append(':');
        linkIDBuffer.append(getLeftChassisPosition());
        linkIDBuffer.append(':');
        linkIDBuffer.append(getRightChassisPosition());
        // Only in the bVCluster form does the name become part of the DN, so without it links that
        // differ only by name share one DN.
        if (bVCluster) {
            linkIDBuffer.append(":NAME:");
            linkIDBuffer.append(getLinkName());
        }
        return linkIDBuffer.toString();
    }

    /**
     * Getter method for attribute leftChassisPosition.
     * 
     * @return the attribute value.
     */

    public String getLeftChassisPosition() {
        return this.leftChassisPosition;
    }

    /**
     * Getter method for attribute leftChassisType.
     * 
     * @return the attribute value.
     */

    public Integer getLeftChassisType() {
        return this.leftChassisType;
    }

    /**
     * Getter method for attribute linkName.
     * 
     * @return the attribute value.
     */
    public String getLinkName() {
        return this.linkName;
    }

    /**
     * Getter method for attribute linkType.
     * 
     * @return the attribute value.
     */
    public Integer getLinkType() {
        return this.linkType;
    }

    /**
     * Getter method for attribute operStatus.
     * 
     * @return the attribute value.
     */

    public Integer getOperStatus() {
        return this.operStatus;
    }

    /**
     * Getter method for attribute rightChassisPosition.
     * 
     * @return the attribute value.
     */

    public String getRightChassisPosition() {
        return this.rightChassisPosition;
    }

    /**
     * Getter method for attribute rightChassisType.
     * 
     * @return the attribute value.
     */

    public Integer getRightChassisType() {
        return this.rightChassisType;
    }

    /**
     * Hashes only linkName on top of the superclass hash, matching the fields equals compares, so
     * equal links hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();

        result = prime * result + ((this.linkName == null) ? 0 : this.linkName.hashCode());
        return result;
    }

    /**
     * Setter method for attribute alarmState.
     * 
     * @param alarmState
     *            the new attribute value to set.
     */

    public void setAlarmState(Integer alarmState) {
        this.alarmState = alarmState;
    }

    /**
     * Setter method for attribute leftChassisPosition.
     * 
     * @param leftChassisPosition
     *            the new attribute value to set.
     */

    public void setLeftChassisPosition(String leftChassisPosition) {
        this.leftChassisPosition = leftChassisPosition;
    }

    /**
     * Setter method for attribute leftChassisType.
     * 
     * @param leftChassisType
     *            the new attribute value to set.
     */

    public void setLeftChassisType(Integer leftChassisType) {
        this.leftChassisType = leftChassisType;
    }

    /**
     * Setter method for attribute linkName.
     * 
     * @param linkName
     *            the new attribute value to set.
     */

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    /**
     * Setter method for attribute linkType.
     * 
     * @param linkType
     *            the new attribute value to set.
     */

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    /**
     * Setter method for attribute operStatus.
     * 
     * @param operStatus
     *            the new attribute value to set.
     */

    public void setOperStatus(Integer operStatus) {
        this.operStatus = operStatus;
    }

    /**
     * Setter method for attribute rightChassisPosition.
     * 
     * @param rightChassisPosition
     *            the new attribute value to set.
     */

    public void setRightChassisPosition(String rightChassisPosition) {
        this.rightChassisPosition = rightChassisPosition;
    }

    /**
     * Setter method for attribute rightChassisType.
     * 
     * @param rightChassisType
     *            the new attribute value to set.
     */

    public void setRightChassisType(Integer rightChassisType) {
        this.rightChassisType = rightChassisType;
    }

    /**
     * The label operState is printed for the operStatus field, and devID comes from the superclass
     * getter.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InnerLink [devID=");
        builder.append(this.getDevID());
        builder.append(", linkName=");
        builder.append(linkName);
        builder.append(", linkType=");
        builder.append(linkType);
        builder.append(", leftChassisPosition=");
        builder.append(leftChassisPosition);
        builder.append(", leftChassisType=");
        builder.append(leftChassisType);
        builder.append(", rightChassisPosition=");
        builder.append(rightChassisPosition);
        builder.append(", rightChassisType=");
        builder.append(rightChassisType);
        builder.append(", operState=");
        builder.append(this.getOperStatus());
        builder.append(", alarmState=");
        builder.append(alarmState);
        builder.append("]");
        return builder.toString();
    }

    /**
     * The enumeration of alarmState.<br>
     */
    public static final class ALARM_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Fault.<br>
         */
        public static final Integer FAULT = 2;

        /**
         * Normal.<br>
         */
        public static final Integer NORMAL = 0;

        /**
         * Partial fault.<br>
         */
        public static final Integer PARTIAL_FAULT = 1;
    }

    /**
     * The enumeration of leftChassisType.<br>
     */
    public static final class LEFT_CHASSIS_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Central Chassis.<br>
         */
        public static final Integer CENTRAL_CHASSIS = 1;

        /**
         * Line Chassis.<br>
         */
        public static final Integer LINE_CHASSIS = 2;

        /**
         * Other.<br>
         */
        public static final Integer OTHER = 0;
    }

    /**
     * The enumeration of linkType.<br>
     */
    public static final class LINK_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Control channel.<br>
         */
        public static final Integer CONTROL_CHANNEL = 1;

        /**
         * Forward channel.<br>
         */
        public static final Integer FORWARD_CHANNEL = 3;

        /**
         * Monitor channel.<br>
         */
        public static final Integer MONITOR_CHANNEL = 2;

        /**
         * Other.<br>
         */
        public static final Integer OTHER = 0;
    }

    /**
     * The enumeration of operStatus.<br>
     */
    public static final class OPER_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Fault.<br>
         */
        public static final Integer FAULT = 2;

        /**
         * Normal.<br>
         */
        public static final Integer NORMAL = 0;

        /**
         * Partial fault.<br>
         */
        public static final Integer PARTIAL_FAULT = 1;
    }

    /**
     * The enumeration of rightChassisType.<br>
     */
    public static final class RIGHT_CHASSIS_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * CentralChassis.<br>
         */
        public static final Integer CENTRAL_CHASSIS = 1;

        /**
         * LineChassis.<br>
         */
        public static final Integer LINE_CHASSIS = 2;

        /**
         * Other.<br>
         */
        public static final Integer OTHER = 0;
    }
}
