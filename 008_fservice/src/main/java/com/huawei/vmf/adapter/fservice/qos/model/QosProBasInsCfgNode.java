/*
 * Holds one row of the qosProBasInsCfgTable interface for the QoS feature. The row binds a
 * physical interface to a profile, with its direction, user VLAN range, outer VLAN, flow identify
 * type, BRAS group and session limit. Values pass through plain setters and getters, and three
 * nested classes list the integer codes for direction, anyOtherType and identifyType. Equality and
 * hashing stack eight of the ten fields on the base class's comparison. groupName and
 * sessionLmtNum are left out, so rows differing only in those two are equal and share a hash.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * qosProBasInsCfgTable接口model
 */
public class QosProBasInsCfgNode extends VmfMO {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 物理接口名称
     */
    public static final String IF_NAME = "ifName";

    /**
     * 流标识
     */
    public static final String PROFILE_NAME = "profileName";

    /**
     * 用户主动发送/接收
     */
    public static final String DIRECTION = "direction";

    /**
     * 非标准802.1Q设备兼容
     */
    public static final String ANY_OTHER_TYPE = "anyOtherType";

    /**
     * 用户VLAN起始值
     */
    public static final String CE_BEGAIN_VLANID = "ceBeginVlanID";

    /**
     * 用户vlan的结束值
     */
    public static final String CE_END_VLANID = "ceEndVlanID";

    /**
     * 用户vlan所在的PE端的vlan值(外层VLAN ID)
     */
    public static final String APP_PE_VLAN = "appPeVlan";

    /**
     * 流识别类型
     */
    public static final String IDENTIFY_TYPE = "identifyType";

    /**
     * BRAS群组名称
     */
    public static final String GROUP_NAME = "groupName";

    /**
     * 用户流最大会话数量
     */
    public static final String SESSION_LMT_NUM = "sessionLmtNum";

    /**
     * 物理接口名称
     */
    private String ifName;

    /**
     * 流标识
     */
    private String profileName;

    /**
     * 用户主动发送/接收
     */
    private Integer direction;

    /**
     * 非标准802.1Q设备兼容
     */
    private Integer anyOtherType;

    /**
     * 用户VLAN起始值
     */
    private Integer ceBeginVlanID;

    /**
     * 用户vlan的结束值
     */
    private Integer ceEndVlanID;

    /**
     * 用户vlan所在的PE端的vlan值(外层VLAN ID)
     */
    private Integer appPeVlan;

    /**
     * 流识别类型
     */
    private Integer identifyType;

    /**
     * BRAS群组名称
     */
    private String groupName;

    /**
     * 用户流最大会话数量
     */
    private Integer sessionLmtNum;

    /**
     * ifName is the first of the eight fields that make up this row's identity. Changing any of
     * them while the object sits in a hash-based collection shifts its hash.
     */
    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * direction takes a DIRECTION_ENUM code: 0 inbound, 1 outbound, 2 both ways.
     */
    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    /**
     * anyOtherType takes an ANY_OTHER_TYPE_ENUM code: 0 not configured, 1 single user VLAN, 2
     * QinQ.
     */
    public Integer getAnyOtherType() {
        return anyOtherType;
    }

    public void setAnyOtherType(Integer anyOtherType) {
        this.anyOtherType = anyOtherType;
    }

    /**
     * The key constant for this field is named CE_BEGAIN_VLANID, but its value is ceBeginVlanID,
     * the field's own name. Begin and end values are stored as given, with no range check between
     * them, and both take part in equals and hashCode.
     */
    public Integer getCeBeginVlanID() {
        return ceBeginVlanID;
    }

    public void setCeBeginVlanID(Integer ceBeginVlanID) {
        this.ceBeginVlanID = ceBeginVlanID;
    }

    public Integer getCeEndVlanID() {
        return ceEndVlanID;
    }

    public void setCeEndVlanID(Integer ceEndVlanID) {
        this.ceEndVlanID = ceEndVlanID;
    }

    public Integer getAppPeVlan() {
        return appPeVlan;
    }

    public void setAppPeVlan(Integer appPeVlan) {
        this.appPeVlan = appPeVlan;
    }

    /**
     * identifyType takes an IDENTIFY_TYPE_ENUM code from 0, meaning none, up to 6.
     */
    public Integer getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(Integer identifyType) {
        this.identifyType = identifyType;
    }

    /**
     * groupName is carried with the row but ignored by equals and hashCode.
     */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * sessionLmtNum, like groupName, is carried but has no part in identity.
     */
    public Integer getSessionLmtNum() {
        return sessionLmtNum;
    }

    public void setSessionLmtNum(Integer sessionLmtNum) {
        this.sessionLmtNum = sessionLmtNum;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Folds the eight key fields in the same order equals tests them. Each step multiplies the
     * running value by 31 before adding, so field order matters, and int overflow simply wraps.
     * For example, with base hash 1, ifName "a" (97) and all else null: 31 + 97 = 128, then 128 *
     * 31 = 3968 after profileName, and so on through identifyType.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.ifName == null ? 0 : this.ifName.hashCode());
        result = prime * result + (this.profileName == null ? 0 : this.profileName.hashCode());
        result = prime * result + (this.direction == null ? 0 : this.direction.hashCode());
        result = prime * result + (this.anyOtherType == null ? 0 : this.anyOtherType.hashCode());
        result = prime * result + (this.ceBeginVlanID == null ? 0 : this.ceBeginVlanID.hashCode());
        result = prime * result + (this.ceEndVlanID == null ? 0 : this.ceEndVlanID.hashCode());
        result = prime * result + (this.appPeVlan == null ? 0 : this.appPeVlan.hashCode());
        result = prime * result + (this.identifyType == null ? 0 : this.identifyType.hashCode());
        return result;
    }

    /**
     * Identity, base-class and exact-class checks come first. Then all eight key fields must match
     * through Objects.equals, which treats two nulls as equal, and the && chain stops at the first
     * mismatch.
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
        QosProBasInsCfgNode other = (QosProBasInsCfgNode) obj;
        return Objects.equals(this.ifName, other.ifName)
                && Objects.equals(this.profileName, other.profileName)
                && Objects.equals(this.direction, other.direction)
                && Objects.equals(this.anyOtherType, other.anyOtherType)
                && Objects.equals(this.ceBeginVlanID, other.ceBeginVlanID)
                && Objects.equals(this.ceEndVlanID, other.ceEndVlanID)
                && Objects.equals(this.appPeVlan, other.appPeVlan)
                && Objects.equals(this.identifyType, other.identifyType);
    }

    /**
     * <pre>
     * direction的取值枚举
     * </pre>
     *
     */
    public final static class DIRECTION_ENUM {
        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = 1L;
        /**
         * 入方向
         */
        public static final Integer INBOUND = Integer.valueOf(0);

        /**
         * 出方向
         */
        public static final Integer OUTBOUND = Integer.valueOf(1);

        /**
         * 双向
         */
        public static final Integer ALL = Integer.valueOf(2);
    }

    /**
     * <pre>
     * anyOtherType的取值枚举
     * </pre>
     *
     */
    public final static class ANY_OTHER_TYPE_ENUM {
        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = 1L;
        /**
         * 未定义
         */
        public static final Integer NOT_CONFIG = Integer.valueOf(0);

        /**
         * 用户vlan，单层vlan
         */
        public static final Integer USER_VLAN = Integer.valueOf(1);

        /**
         * Qinq
         */
        public static final Integer QINQ = Integer.valueOf(2);
    }

    /**
     * <pre>
     * identifyType的取值枚举
     * </pre>
     *
     */
    public final static class IDENTIFY_TYPE_ENUM {
        /**
         * 序列化版本号
         */
        private static final long serialVersionUID = 1L;
        /**
         * 无
         */
        public static final Integer NONE = Integer.valueOf(0);

        /**
         * option82
         */
        public static final Integer OPTION82 = Integer.valueOf(1);

        /**
         * Access Line Id
         */
        public static final Integer ACCESS_LINE_ID = Integer.valueOf(2);

        /**
         * identifyType codes run 0 to 6 without gaps; this one is 3, between ACCESS_LINE_ID and
         * CE_VID.
         */
        public static final Integer PE_VID = Integer.valueOf(3);

        /**
         * CEVID
         */
        public static final Integer CE_VID = Integer.valueOf(4);

        /**
         * PE_CE之间的vlan
         */
        public static final Integer PE_CE_VID = Integer.valueOf(5);

        /**
         * Highest identifyType code, 6.
         */
        public static final Integer VLAN_ID = Integer.valueOf(6);
    }
}
