/*
 * Holds one CAR-type action of a named traffic behavior: the cir and pir rates, the cbs and pbs
 * burst sizes, for each packet color an action, a service class and a remark color, and a
 * color-aware code. Every setting is a nullable Long or Integer read and written by plain
 * accessors, with the listed codes kept in the nested constant classes. Identity combines the
 * parent's check with the behavior name and action type, so none of the rate or per-color settings
 * affect equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <p>
 * Traffic shaping action.
 * </p>
 */
public class QosActCar extends VmfMO {

    /**<p>QosActCar serial version id</p>*/
    private static final long serialVersionUID = 1L;

    /**
     * Each constant equals the name of a field in this class, e.g. GREEN_SERVICE_CLASS is
     * "greenServiceClass".
     */
    public static final String BEHAVIOR_NAME = "behaviorName";

    public static final String ACTION_TYPE = "actionType";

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

    public static final String COLOR_AWARE = "colorAware";

    /**Profile name*/
    private String behaviorName;

    /**Action applying type*/
    private Integer actionType;

    /**CIR rate*/
    private Long cir;

    /**PIR rate*/
    private Long pir;

    /**CBS burst size*/
    private Long cbs;

    /**PBS burst size*/
    private Long pbs;

    /**Action for green packets*/
    private Integer greenAction;

    /**Class for green packets*/
    private Integer greenServiceClass;

    /**Color for green packets*/
    private Integer greenColor;

    /**Action for yellow packets*/
    private Integer yellowAction;

    /**Class for yellow packets*/
    private Integer yellowServiceClass;

    /**Color for yellow packets*/
    private Integer yellowColor;

    /**Action for red packets*/
    private Integer redAction;

    /**Class for red packets*/
    private Integer redServiceClass;

    /**Color for red packets*/
    private Integer redColor;

    /**Color-aware or not*/
    private Integer colorAware;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    public String getBehaviorName() {
        return behaviorName;
    }

    /**
     * The name is part of equals and hashCode; changing it while the object sits in a hash-based
     * set or map leaves it filed under its old hash, so lookups may no longer find it.
     */
    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    public Long getCir() {
        return cir;
    }

    public void setCir(Long cir) {
        this.cir = cir;
    }

    public Long getPir() {
        return pir;
    }

    public void setPir(Long pir) {
        this.pir = pir;
    }

    public Long getCbs() {
        return cbs;
    }

    /**
     * Burst sizes are Long here, unlike the Integer cbs and pbs in HqosUserQueue, so copying a
     * value from this class to that one needs narrowing.
     */
    public void setCbs(Long cbs) {
        this.cbs = cbs;
    }

    public Long getPbs() {
        return pbs;
    }

    public void setPbs(Long pbs) {
        this.pbs = pbs;
    }

    public Integer getGreenAction() {
        return greenAction;
    }

    /**
     * Any Integer is stored; nothing ties the value to GREEN_ACTION_ENUM, so an unlisted code or
     * null passes through unchanged.
     */
    public void setGreenAction(Integer greenAction) {
        this.greenAction = greenAction;
    }

    public Integer getGreenServiceClass() {
        return greenServiceClass;
    }

    public void setGreenServiceClass(Integer greenServiceClass) {
        this.greenServiceClass = greenServiceClass;
    }

    public Integer getGreenColor() {
        return greenColor;
    }

    public void setGreenColor(Integer greenColor) {
        this.greenColor = greenColor;
    }

    public Integer getYellowAction() {
        return yellowAction;
    }

    public void setYellowAction(Integer yellowAction) {
        this.yellowAction = yellowAction;
    }

    public Integer getYellowServiceClass() {
        return yellowServiceClass;
    }

    public void setYellowServiceClass(Integer yellowServiceClass) {
        this.yellowServiceClass = yellowServiceClass;
    }

    public Integer getYellowColor() {
        return yellowColor;
    }

    public void setYellowColor(Integer yellowColor) {
        this.yellowColor = yellowColor;
    }

    public Integer getRedAction() {
        return redAction;
    }

    public void setRedAction(Integer redAction) {
        this.redAction = redAction;
    }

    public Integer getRedServiceClass() {
        return redServiceClass;
    }

    public void setRedServiceClass(Integer redServiceClass) {
        this.redServiceClass = redServiceClass;
    }

    public Integer getRedColor() {
        return redColor;
    }

    public void setRedColor(Integer redColor) {
        this.redColor = redColor;
    }

    public Integer getColorAware() {
        return colorAware;
    }

    /**
     * Held as Integer, not Boolean, so it takes the COLOR_AWARE_ENUM codes; null is also possible.
     */
    public void setColorAware(Integer colorAware) {
        this.colorAware = colorAware;
    }

    public Integer getActionType() {
        return actionType;
    }

    /**
     * The same hash caution as for the name applies, since actionType is also part of identity.
     */
    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The name, then the action type, join the parent's hash; with parent hash h, a null name
        // and CAR (0), the result is 31 * (31 * h + 0) + 0 = 961h.
        result = prime * result + (behaviorName == null ? 0 : behaviorName.hashCode());
        result = prime * result + (actionType == null ? 0 : actionType.hashCode());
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
        // The exact runtime class must match, so a subclass instance never equals a QosActCar; the
        // cast below depends on this.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosActCar other = (QosActCar) obj;
        // Name and action type must both match, so two actions with the same name and type but
        // different rates or colors are equal, and a hash-based set given both keeps only one.
        if (!Objects.equals(this.behaviorName, other.behaviorName)) {
            return false;
        }
        if (!Objects.equals(this.actionType, other.actionType)) {
            return false;
        }
        return true;
    }

    /**
     * CAR (0) is the only listed action type; QosActFilter lists FILTER under the same code 0, so
     * the code alone does not tell the two action kinds apart.
     */
    public static final class ACTION_TYPE_ENUM {

        /**<p>ACTION_TYPE_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer CAR = 0;
    }

    /**
     * PASS is 0 and DISCARD is 1; the yellow and red action classes repeat these same codes.
     */
    public static final class GREEN_ACTION_ENUM {

        /**<p>GREEN_ACTION_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer PASS = 0;

        public static final Integer DISCARD = 1;
    }

    /**
     * Service class codes run from 0 to 7 in the order BE, AF1 to AF4, EF, CS6, CS7, with 8 as
     * NOT_CONFIG; the yellow and red classes use the same numbers, so a code can be copied between
     * colors unchanged.
     */
    public static final class GREEN_SERVICE_CLASS_ENUM {

        /**<p>GREEN_SERVICE_CLASS_ENUM serial version id</p>*/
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
     * Remark color codes are GREEN 0, YELLOW 1 and RED 2, the same for all three packet colors and
     * for HqosWredColor.COLOR_ENUM.
     */
    public static final class GREEN_COLOR_ENUM {

        /**<p>GREEN_COLOR_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer GREEN = 0;

        public static final Integer YELLOW = 1;

        public static final Integer RED = 2;
    }

    public static final class YELLOW_ACTION_ENUM {

        /**<p>YELLOW_ACTION_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer PASS = 0;

        public static final Integer DISCARD = 1;
    }

    public static final class YELLOW_SERVICE_CLASS_ENUM {

        /**<p>YELLOW_SERVICE_CLASS_ENUM serial version id</p>*/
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

    public static final class YELLOW_COLOR_ENUM {

        /**<p>YELLOW_COLOR_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer GREEN = 0;

        public static final Integer YELLOW = 1;

        public static final Integer RED = 2;
    }

    public static final class RED_ACTION_ENUM {

        /**<p>RED_ACTION_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer PASS = 0;

        public static final Integer DISCARD = 1;
    }

    public static final class RED_SERVICE_CLASS_ENUM {

        /**<p>RED_SERVICE_CLASS_ENUM serial version id</p>*/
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

    public static final class RED_COLOR_ENUM {

        /**<p>RED_COLOR_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer GREEN = 0;

        public static final Integer YELLOW = 1;

        public static final Integer RED = 2;
    }

    /**
     * TRUE is 0 and FALSE is 1, the reverse of the common 1-for-true habit, so compare colorAware
     * against these constants rather than reading it as a 0/1 flag.
     */
    public static final class COLOR_AWARE_ENUM {

        /**<p>COLOR_AWARE_ENUM serial version id</p>*/
        private static final long serialVersionUID = 1L;

        public static final Integer TRUE = 0;

        public static final Integer FALSE = 1;
    }
}
