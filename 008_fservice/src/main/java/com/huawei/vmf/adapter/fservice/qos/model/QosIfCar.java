/*
 * Holds one rate-limiting entry bound to an interface. It carries the interface name and
 * direction, the four numeric rates cir, pir, cbs and pbs, and an action, service class and color
 * code for each of green, yellow and red, plus VLAN and group settings. Callers fill it through
 * setters, and the nested constant holders list the integer codes that the matching Integer fields
 * are meant to carry. Equality and hashing rest on the base class plus ifName, direction, vlanMode
 * and groupId, so rates and color handling never decide whether two entries match.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * qos car mo
 * 
 */
public class QosIfCar extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * These are Integer constants rather than a Java enum, so the direction field stays a plain
     * Integer. setDirection accepts any value, null included, without checking it against INBOUND
     * or OUTBOUND.
     */
    public static final class DIRECTION_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer INBOUND = 0;

        public static final Integer OUTBOUND = 1;

    }

    /**
     * Action codes for the green band. GREEN_ACTION_ENUM, YELLOW_ACTION_ENUM and RED_ACTION_ENUM
     * carry the same two values, 0 for PASS and 1 for DISCARD, with one holder per color field.
     */
    public static final class GREEN_ACTION_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer PASS = 0;

        public static final Integer DISCARD = 1;

    }

    public static final class YELLOW_ACTION_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer PASS = 0;

        public static final Integer DISCARD = 1;

    }

    public static final class RED_ACTION_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer PASS = 0;

        public static final Integer DISCARD = 1;

    }

    /**
     * Service-class codes for green traffic run from 0 to 7 in the listed order, with 8 as
     * NOT_CONFIG. The yellow and red holders repeat the same numbering, so a code read from one
     * color field names the same class in another.
     */
    public static final class GREEN_SERVICE_CLASS_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer BE = 0;

        public static final Integer AF1 = 1;

        public static final Integer AF2 = 2;

        public static final Integer AF3 = 3;

        public static final Integer AF4 = 4;

        public static final Integer EF = 5;

        public static final Integer CS6 = 6;

        public static final Integer CS7 = 7;

        public static final Integer NOT_CONFIG = 8;

    }

    public static final class YELLOW_SERVICE_CLASS_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer BE = 0;

        public static final Integer AF1 = 1;

        public static final Integer AF2 = 2;

        public static final Integer AF3 = 3;

        public static final Integer AF4 = 4;

        public static final Integer EF = 5;

        public static final Integer CS6 = 6;

        public static final Integer CS7 = 7;

        public static final Integer NOT_CONFIG = 8;

    }

    public static final class RED_SERVICE_CLASS_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer BE = 0;

        public static final Integer AF1 = 1;

        public static final Integer AF2 = 2;

        public static final Integer AF3 = 3;

        public static final Integer AF4 = 4;

        public static final Integer EF = 5;

        public static final Integer CS6 = 6;

        public static final Integer CS7 = 7;

        public static final Integer NOT_CONFIG = 8;

    }

    /**
     * Color codes are 0 GREEN, 1 YELLOW and 2 RED. This holder and the yellow and red ones share
     * these values, so greenColor, yellowColor and redColor can each name any of the three colors.
     */
    public static final class GREEN_COLOR_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer GREEN = 0;

        public static final Integer YELLOW = 1;

        public static final Integer RED = 2;

    }

    public static final class YELLOW_COLOR_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer GREEN = 0;

        public static final Integer YELLOW = 1;

        public static final Integer RED = 2;

    }

    public static final class RED_COLOR_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer GREEN = 0;

        public static final Integer YELLOW = 1;

        public static final Integer RED = 2;

    }

    /**
     * Codes for the identifier field. Beyond these five, setIdentifier stores -1 when given null,
     * so -1 can also appear in that field and means the setter received null.
     */
    public static final class IDENTIFIER_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer NO = 0;

        public static final Integer NONE = 1;

        public static final Integer VID = 2;

        public static final Integer CE_VID = 3;

        public static final Integer VID_CE_VID = 4;

    }

    /**
     * No field in this class stores one of these codes; they exist only as constants here.
     */
    public static final class CAR_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer CAR = 0;

        public static final Integer BROADCAST = 1;

        public static final Integer MULTICAST = 2;

        public static final Integer UNKNOW_UNICAST = 3;

    }

    /**
     * Each string below equals the name of the field it labels, for example DIRECTION is
     * "direction". Renaming a field without its constant leaves the two out of step.
     */
    public static final String IF_NAME = "ifName";

    public static final String DIRECTION = "direction";

    public static final String IDENTIFIER = "identifier";

    public static final String CIR = "cir";

    public static final String PIR = "pir";

    public static final String CBS = "cbs";

    public static final String PBS = "pbs";

    public static final String GREEN_ACTION = "greenAction";

    public static final String GREEN_SERVICE_CLASS = "greenServiceClass";

    public static final String GREEN_COLOR = "greenColor";

    public static final String YELLOW_ACTION = "yellowAction";

    public static final String YELLOW_SERVICE_CLASS = "yellowServiceClass";

    public static final String YELLOW_COLOR = "yellowColor";

    public static final String RED_ACTION = "redAction";

    public static final String RED_SERVICE_CLASS = "redServiceClass";

    public static final String RED_COLOR = "redColor";

    public static final String VLAN_MODE = "vlanMode";

    public static final String VLAN_ID = "vlanId";

    public static final String COLOR_AWARE = "colorAware";

    public static final String GROUP_ID = "groupId";

    public static final String PROFILE_NAME = "profileName";

    /**
     * Starts as null until setProfileName is called. After any call it is non-null, because a null
     * argument is stored as "--".
     */
    private String profileName;

    private String ifName;

    private Integer direction;

    private Integer identifier;

    /**
     * cir, pir, cbs and pbs are stored exactly as given and may be null. Nothing here checks their
     * sign or how pir compares with cir.
     */
    private Long cir;

    private Long pir;

    private Long cbs;

    private Long pbs;

    /**
     * For each color, the action, service class and color fields take codes from the matching
     * nested holder. None of their setters maps null to a default.
     */
    private Integer greenAction;

    private Integer greenServiceClass;

    private Integer greenColor;

    private Integer yellowAction;

    private Integer yellowServiceClass;

    private Integer yellowColor;

    private Integer redAction;

    private Integer redServiceClass;

    private Integer redColor;

    private Boolean vlanMode;

    /**
     * vlanId is kept as a String and left out of equals and hashCode, so two entries that differ
     * only in vlanId compare equal.
     */
    private String vlanId;

    private Boolean colorAware;

    private Integer groupId;

    public String getProfileName() {
        return this.profileName;
    }

    public void setProfileName(String profileName) {
        // Any non-null string, including an empty one, is stored unchanged; only null is replaced.
        if (null == profileName) {
            this.profileName = "--";
        }
        else {
            this.profileName = profileName;
        }
    }

    public void setIfName(String ifName) {
        // Null is replaced with "--". Because ifName feeds equals and hashCode, an entry set with
        // a null name compares equal to one set with "--" itself, other fields aside.
        if (null == ifName) {
            this.ifName = "--";
        }
        else {
            this.ifName = ifName;
        }
    }

    public String getIfName() {
        return ifName;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setIdentifier(Integer identifier) {
        // Null is stored as -1, so getIdentifier returns null only if this setter was never
        // called.
        if (null == identifier) {
            this.identifier = -1;
        }
        else {
            this.identifier = identifier;
        }
    }

    public Integer getIdentifier() {
        return identifier;
    }

    public void setCir(Long cir) {
        this.cir = cir;
    }

    public Long getCir() {
        return cir;
    }

    public void setPir(Long pir) {
        this.pir = pir;
    }

    public Long getPir() {
        return pir;
    }

    public void setCbs(Long cbs) {
        this.cbs = cbs;
    }

    public Long getCbs() {
        return cbs;
    }

    public void setPbs(Long pbs) {
        this.pbs = pbs;
    }

    public Long getPbs() {
        return pbs;
    }

    public void setGreenAction(Integer greenAction) {
        this.greenAction = greenAction;
    }

    public Integer getGreenAction() {
        return greenAction;
    }

    public void setGreenServiceClass(Integer greenServiceClass) {
        this.greenServiceClass = greenServiceClass;
    }

    public Integer getGreenServiceClass() {
        return greenServiceClass;
    }

    public void setGreenColor(Integer greenColor) {
        this.greenColor = greenColor;
    }

    public Integer getGreenColor() {
        return greenColor;
    }

    public void setYellowAction(Integer yellowAction) {
        this.yellowAction = yellowAction;
    }

    public Integer getYellowAction() {
        return yellowAction;
    }

    public void setYellowServiceClass(Integer yellowServiceClass) {
        this.yellowServiceClass = yellowServiceClass;
    }

    public Integer getYellowServiceClass() {
        return yellowServiceClass;
    }

    public void setYellowColor(Integer yellowColor) {
        this.yellowColor = yellowColor;
    }

    public Integer getYellowColor() {
        return yellowColor;
    }

    public void setRedAction(Integer redAction) {
        this.redAction = redAction;
    }

    public Integer getRedAction() {
        return redAction;
    }

    public void setRedServiceClass(Integer redServiceClass) {
        this.redServiceClass = redServiceClass;
    }

    public Integer getRedServiceClass() {
        return redServiceClass;
    }

    public void setRedColor(Integer redColor) {
        this.redColor = redColor;
    }

    public Integer getRedColor() {
        return redColor;
    }

    public void setVlanMode(Boolean vlanMode) {
        this.vlanMode = vlanMode;
    }

    public Boolean getVlanMode() {
        return vlanMode;
    }

    public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }

    public String getVlanId() {
        return vlanId;
    }

    public void setColorAware(Boolean colorAware) {
        this.colorAware = colorAware;
    }

    public Boolean getColorAware() {
        return colorAware;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    /**
     * 获取featureName
     * 
     * @return FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        // Every instance reports FeatureName.QOS whatever its field values.
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        // Folds in the same four fields that equals compares, so equal entries also share a hash.
        // Each step is result = 31 * result + field hash, with null counting as 0. If
        // super.hashCode() returned 1 and all four fields hashed to 0, the result would be 31^4 =
        // 923521.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result
                + ((direction == null) ? 0 : direction.hashCode());
        // Boolean hashes to 1231 for true and 1237 for false, so vlanMode true and false give
        // different terms, while null gives 0.
        result = prime * result
                + ((vlanMode == null) ? 0 : vlanMode.hashCode());
        result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs first, so whatever VmfMO compares must also match before any
        // field here is checked.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a QosIfCar even with
        // the same fields, which keeps the relation symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosIfCar other = (QosIfCar) obj;
        // Only these four fields decide equality. For example, two entries with ifName "if1",
        // direction 0, vlanMode null and groupId 3 are equal even if one has cir 1000 and the
        // other cir 2000.
        return Objects.equals(ifName, other.ifName)
                && Objects.equals(direction, other.direction)
                && Objects.equals(vlanMode, other.vlanMode)
                && Objects.equals(groupId, other.groupId);
    }

}
