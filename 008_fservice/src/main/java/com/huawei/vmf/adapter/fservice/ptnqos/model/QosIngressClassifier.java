/*
 * Models an ingress traffic classifier built on QosClassifier. It adds DSCP remarking, a bandwidth
 * switch with four Long rate and burst values, per-colour settings for green, yellow and red
 * traffic, a colour mode and a collection of ingress rules. Every setting is a plain boxed field
 * with an unchecked setter. The rule collection follows the same lazily created ArrayList pattern
 * as QosDsPlcy. Identity comes from the inherited QosClassifier equality plus the inherited
 * policyName and classId, so no field declared here affects equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosIngressClassifier extends QosClassifier {
    /**
     * 入口规则表
     */
    public static final String QOS_RULES = "qosRules";

    /**
     * DSCP重标记
     */
    public static final String QOS_DSCP_REMARK_ENABLE = "qosDscpRemarkEnable";

    /**
     * 新DSCP值
     */
    public static final String QOS_DSCP_REMARK_VALUE = "qosDscpRemarkValue";

    /**
     * 授予带宽
     */
    public static final String BAND_WIDTH_ENABLE = "bandWidthEnable";

    /**
     * 承诺信息带宽
     */
    public static final String CIR = "cir";

    /**
     * 峰值信息带宽
     */
    public static final String PIR = "pir";

    /**
     * 承诺突发尺寸
     */
    public static final String CBS = "cbs";

    /**
     * 峰值突发尺寸
     */
    public static final String PBS = "pbs";

    /**
     * 绿色报文处理
     */
    public static final String GREEN_ACTION = "greenAction";

    /**
     * 绿色报文映射
     */
    public static final String GREEN_SERVICE_CLASS = "greenServiceClass";

    /**
     * 绿色报文着色
     */
    public static final String GREEN_COLOR = "greenColor";

    /**
     * 黄色报文处理
     */
    public static final String YELLOW_ACTION = "yellowAction";

    /**
     * 黄色报文映射
     */
    public static final String YELLOW_SERVICE_CLASS = "yellowServiceClass";

    /**
     * 黄色报文着色
     */
    public static final String YELLOW_COLOR = "yellowColor";

    /**
     * 红色报文处理
     */
    public static final String RED_ACTION = "redAction";

    /**
     * 红色报文映射
     */
    public static final String RED_SERVICE_CLASS = "redServiceClass";

    /**
     * 红色报文着色
     */
    public static final String RED_COLOR = "redColor";

    /**
     * 着色模式
     */
    public static final String COLOR_AWARE = "colorAware";

    /**
     * DSCP重标记
     */
    private Integer qosDscpRemarkEnable;

    /**
     * 新DSCP值
     */
    private Integer qosDscpRemarkValue;

    /**
     * 授予带宽
     */
    private Integer bandWidthEnable;

    /**
     * 承诺信息带宽
     */
    private Long cir;

    /**
     * 峰值信息带宽
     */
    private Long pir;

    /**
     * 承诺突发尺寸
     */
    private Long cbs;

    /**
     * 峰值突发尺寸
     */
    private Long pbs;

    /**
     * 绿色报文处理
     */
    private Integer greenAction;

    /**
     * 绿色报文映射
     */
    private Integer greenServiceClass;

    /**
     * 绿色报文着色
     */
    private Integer greenColor;

    /**
     * 黄色报文处理
     */
    private Integer yellowAction;

    /**
     * 黄色报文映射
     */
    private Integer yellowServiceClass;

    /**
     * 黄色报文着色
     */
    private Integer yellowColor;

    /**
     * 红色报文处理
     */
    private Integer redAction;

    /**
     * 红色报文映射
     */
    private Integer redServiceClass;

    /**
     * 红色报文着色
     */
    private Integer redColor;

    /**
     * 着色模式
     */
    private Integer colorAware;

	/**
     * 入口规则表
     */
    protected Collection<QosIngressRule> qosIngressRules;

    /**
     * @param qosDscpRemarkEnable the qosDscpRemarkEnable to set
     */
    public void setQosDscpRemarkEnable(Integer qosDscpRemarkEnable) {
        // Stores any Integer, including null. QOS_DSCP_REMARK_ENABLE_ENUM defines 1 for enable and
        // 0 for disable, and nothing in this class ties the flag to qosDscpRemarkValue.
        this.qosDscpRemarkEnable = qosDscpRemarkEnable;
    }

    /**
     * @return the qosDscpRemarkEnable
     */
    public Integer getQosDscpRemarkEnable() {
        return qosDscpRemarkEnable;
    }

    /**
     * @param qosDscpRemarkValue the qosDscpRemarkValue to set
     */
    public void setQosDscpRemarkValue(Integer qosDscpRemarkValue) {
        // The new DSCP value is stored as given, with no range check and whatever the enable flag
        // currently holds.
        this.qosDscpRemarkValue = qosDscpRemarkValue;
    }

    /**
     * @return the qosDscpRemarkValue
     */
    public Integer getQosDscpRemarkValue() {
        return qosDscpRemarkValue;
    }

    /**
     * @param bandWidthEnable the bandWidthEnable to set
     */
    public void setBandWidthEnable(Integer bandWidthEnable) {
        // BAND_WIDTH_ENABLE_ENUM gives 1 for enable and 0 for disable. The four rate and burst
        // fields are stored regardless of this flag.
        this.bandWidthEnable = bandWidthEnable;
    }

    /**
     * @return the bandWidthEnable
     */
    public Integer getBandWidthEnable() {
        return bandWidthEnable;
    }

    /**
     * @param cir the cir to set
     */
    public void setCir(Long cir) {
        // cir, pir, cbs and pbs are boxed Long values and may be null. These setters check neither
        // ranges nor any relation among the four.
        this.cir = cir;
    }

    /**
     * @return the cir
     */
    public Long getCir() {
        return cir;
    }

    /**
     * @param pir the pir to set
     */
    public void setPir(Long pir) {
        this.pir = pir;
    }

    /**
     * @return the pir
     */
    public Long getPir() {
        return pir;
    }

    /**
     * @param cbs the cbs to set
     */
    public void setCbs(Long cbs) {
        this.cbs = cbs;
    }

    /**
     * @return the cbs
     */
    public Long getCbs() {
        return cbs;
    }

    /**
     * @param pbs the pbs to set
     */
    public void setPbs(Long pbs) {
        this.pbs = pbs;
    }

    /**
     * @return the pbs
     */
    public Long getPbs() {
        return pbs;
    }

    /**
     * @param greenAction the greenAction to set
     */
    public void setGreenAction(Integer greenAction) {
        // Each colour has three settings: an action from its ACTION table (1 pass, 2 discard, 3
        // remark), a service class from its SERVICE_CLASS table and a colour from its COLOR table.
        // The green, yellow and red tables carry identical codes.
        this.greenAction = greenAction;
    }

    /**
     * @return the greenAction
     */
    public Integer getGreenAction() {
        return greenAction;
    }

    /**
     * @param greenServiceClass the greenServiceClass to set
     */
    public void setGreenServiceClass(Integer greenServiceClass) {
        // Service-class codes here run from CS7 = 1 to BE = 8, with NONE = 255. This is not the
        // 1-to-16 numbering of the differentiated-services relations, so values cannot be copied
        // between the two.
        this.greenServiceClass = greenServiceClass;
    }

    /**
     * @return the greenServiceClass
     */
    public Integer getGreenServiceClass() {
        return greenServiceClass;
    }

    /**
     * @param greenColor the greenColor to set
     */
    public void setGreenColor(Integer greenColor) {
        // Colour codes are RED = 1, YELLOW = 2 and GREEN = 3, so a green classifier can be set to
        // recolour its packets as any of the three. The value is not checked.
        this.greenColor = greenColor;
    }

    /**
     * @return the greenColor
     */
    public Integer getGreenColor() {
        return greenColor;
    }

    /**
     * @param yellowAction the yellowAction to set
     */
    public void setYellowAction(Integer yellowAction) {
        // Yellow settings follow the same three-part pattern and code tables as green.
        this.yellowAction = yellowAction;
    }

    /**
     * @return the yellowAction
     */
    public Integer getYellowAction() {
        return yellowAction;
    }

    /**
     * @param yellowServiceClass the yellowServiceClass to set
     */
    public void setYellowServiceClass(Integer yellowServiceClass) {
        this.yellowServiceClass = yellowServiceClass;
    }

    /**
     * @return the yellowServiceClass
     */
    public Integer getYellowServiceClass() {
        return yellowServiceClass;
    }

    /**
     * @param yellowColor the yellowColor to set
     */
    public void setYellowColor(Integer yellowColor) {
        this.yellowColor = yellowColor;
    }

    /**
     * @return the yellowColor
     */
    public Integer getYellowColor() {
        return yellowColor;
    }

    /**
     * @param redAction the redAction to set
     */
    public void setRedAction(Integer redAction) {
        // Red settings follow the same three-part pattern and code tables as green.
        this.redAction = redAction;
    }

    /**
     * @return the redAction
     */
    public Integer getRedAction() {
        return redAction;
    }

    /**
     * @param redServiceClass the redServiceClass to set
     */
    public void setRedServiceClass(Integer redServiceClass) {
        this.redServiceClass = redServiceClass;
    }

    /**
     * @return the redServiceClass
     */
    public Integer getRedServiceClass() {
        return redServiceClass;
    }

    /**
     * @param redColor the redColor to set
     */
    public void setRedColor(Integer redColor) {
        this.redColor = redColor;
    }

    /**
     * @return the redColor
     */
    public Integer getRedColor() {
        return redColor;
    }

    /**
     * @param colorAware the colorAware to set
     */
    public void setColorAware(Integer colorAware) {
        // COLOR_AWARE_ENUM gives 1 for blind and 2 for aware. There is no 0 code, and an instance
        // that was never set holds null.
        this.colorAware = colorAware;
    }

    /**
     * @return the colorAware
     */
    public Integer getColorAware() {
        return colorAware;
    }

    /**
     * @param qosRules the qosRules to set
     */
    public void setQosIngressRules(Collection<QosIngressRule> qosRules) {
        // The caller's collection is kept by reference, not copied, so later add calls mutate it.
        // If an unmodifiable collection is passed here, those calls throw
        // UnsupportedOperationException.
        this.qosIngressRules = qosRules;
    }

    /**
     * @return the qosRules
     */
    public Collection<QosIngressRule> getQosIngressRules() {
        // Returns the live collection, or null when nothing has been set or added.
        return qosIngressRules;
    }

    /**
     * @param qosRules
     */
    public void addQosIngressRules(Collection<QosIngressRule> qosRules) {
        // Null or empty input is a no-op and leaves a null field null.
        if (CollectionUtils.isEmpty(qosRules)) {
            return;
        }
        if (null == this.qosIngressRules) {
            // Code that reads the protected field directly must handle null until the setter or
            // one of the add methods has filled it.
            this.qosIngressRules = new ArrayList<>();
        }
        // When the field is the ArrayList created here, rules are appended in call order without
        // deduplication.
        this.qosIngressRules.addAll(qosRules);
    }

    /**
     * @param qosRule
     */
    public void addQosIngressRule(QosIngressRule qosRule) {
        // A null rule is dropped, not stored.
        if (null == qosRule) {
            return;
        }
        if (null == this.qosIngressRules) {
            this.qosIngressRules = new ArrayList<>();
        }
        this.qosIngressRules.add(qosRule);
    }

    /**
     * @param obj
     * @return
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The classes must match exactly, so a subclass instance never equals a
        // QosIngressClassifier.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosIngressClassifier other = (QosIngressClassifier) obj;
        // policyName and classId are inherited. Once super.equals holds, two classifiers with the
        // same policy and class id but different cir or colour actions compare equal.
        return Objects.equals(policyName, other.policyName) && Objects.equals(classId, other.classId);
    }

    /**
     * @return
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
        // Null fields add 0. With s = super.hashCode() and both fields null, the result is 961 *
        // s.
        result = prime * result + ((classId == null) ? 0 : classId.hashCode());
        return result;
    }

    public final static class OPERATOR_ENUM {
        public static final Integer AND = 1;
        public static final Integer OR = 2;
    }

    /**
     * Permit is 1 and deny is 2. Unlike the enable tables, this table uses no 0 code.
     */
    public final static class QOS_ACL_PERMIT_OR_DENY_ENUM {
        public static final Integer PERMIT = 1;
        public static final Integer DENY = 2;

    }

    /**
     * Uses 1 for enable and 0 for disable, the same pair as BAND_WIDTH_ENABLE_ENUM.
     */
    public final static class QOS_DSCP_REMARK_ENABLE_ENUM {
        /**
         * dscp remark使能
         */
        public static final Integer ENABLE = 1;

        /**
         * dscp remark去使能
         */
        public static final Integer DISABLE = 0;

    }

    /**
     * Holds the same eight codes plus NONE as the colour service-class tables below and
     * QosEgressCosQueue.SERVICE_CLASS_ENUM.
     */
    public final static class QOS_SERVICE_CLASS_ENUM {
        /**
         * cs7
         */
        public static final Integer CS7 = 1;

        /**
         * cs6
         */
        public static final Integer CS6 = 2;

        /**
         * ef
         */
        public static final Integer EF = 3;

        /**
         * af4
         */
        public static final Integer AF4 = 4;

        /**
         * af3
         */
        public static final Integer AF3 = 5;

        /**
         * af2
         */
        public static final Integer AF2 = 6;

        /**
         * af1
         */
        public static final Integer AF1 = 7;

        /**
         * be
         */
        public static final Integer BE = 8;

        /**
         * 255 lies outside the range Integer.valueOf is guaranteed to cache, so two Integer 255
         * values may be distinct objects. Compare against NONE with equals, never with ==.
         */
        public static final Integer NONE = 255;
    }

    /**
     * Same 1 and 0 pair as the DSCP remark switch.
     */
    public final static class BAND_WIDTH_ENABLE_ENUM {
        /**
         * 使能
         */
        public static final Integer ENABLE = 1;

        /**
         * 去使能
         */
        public static final Integer DISABLE = 0;

    }

    /**
     * The yellow and red action tables repeat these three codes exactly.
     */
    public final static class GREEN_ACTION_ENUM {
        /**
         * 绿色结束动作，直接发送
         */
        public static final Integer PASS = 1;

        /**
         * 绿色结束动作，丢弃
         */
        public static final Integer DISCARD = 2;

        /**
         * 绿色结束动作，优先级重标记
         */
        public static final Integer REMARK = 3;

    }

    public final static class GREEN_SERVICE_CLASS_ENUM {
        /**
         * cs7
         */
        public static final Integer CS7 = 1;

        /**
         * cs6
         */
        public static final Integer CS6 = 2;

        /**
         * ef
         */
        public static final Integer EF = 3;

        /**
         * af4
         */
        public static final Integer AF4 = 4;

        /**
         * af3
         */
        public static final Integer AF3 = 5;

        /**
         * af2
         */
        public static final Integer AF2 = 6;

        /**
         * af1
         */
        public static final Integer AF1 = 7;

        /**
         * be
         */
        public static final Integer BE = 8;

        /**
         * The same caching caveat as QOS_SERVICE_CLASS_ENUM.NONE applies, so compare with equals.
         */
        public static final Integer NONE = 255;
    }

    /**
     * NONE = 255 needs an equals comparison for the same caching reason as the service-class NONE
     * codes.
     */
    public final static class GREEN_COLOR_ENUM {
        /**
         * RED
         */
        public static final Integer RED = 1;

        /**
         * YELLOW
         */
        public static final Integer YELLOW = 2;

        /**
         * GREEN
         */
        public static final Integer GREEN = 3;

        /**
         * NONE
         */
        public static final Integer NONE = 255;
    }

    /**
     * Same codes as GREEN_ACTION_ENUM.
     */
    public final static class YELLOW_ACTION_ENUM {
        /**
         * 黄色结束动作，直接发送
         */
        public static final Integer PASS = 1;

        /**
         * 黄色结束动作，丢弃
         */
        public static final Integer DISCARD = 2;

        /**
         * 黄色结束动作，优先级重标记
         */
        public static final Integer REMARK = 3;

    }

    /**
     * Same codes as GREEN_SERVICE_CLASS_ENUM, including NONE = 255.
     */
    public final static class YELLOW_SERVICE_CLASS_ENUM {
        /**
         * cs7
         */
        public static final Integer CS7 = 1;

        /**
         * cs6
         */
        public static final Integer CS6 = 2;

        /**
         * ef
         */
        public static final Integer EF = 3;

        /**
         * af4
         */
        public static final Integer AF4 = 4;

        /**
         * af3
         */
        public static final Integer AF3 = 5;

        /**
         * af2
         */
        public static final Integer AF2 = 6;

        /**
         * af1
         */
        public static final Integer AF1 = 7;

        /**
         * be
         */
        public static final Integer BE = 8;

        public static final Integer NONE = 255;
    }

    /**
     * Same codes as GREEN_COLOR_ENUM.
     */
    public final static class YELLOW_COLOR_ENUM {
        /**
         * RED
         */
        public static final Integer RED = 1;

        /**
         * YELLOW
         */
        public static final Integer YELLOW = 2;

        /**
         * GREEN
         */
        public static final Integer GREEN = 3;

        /**
         * NONE
         */
        public static final Integer NONE = 255;
    }

    /**
     * Same codes as GREEN_ACTION_ENUM.
     */
    public final static class RED_ACTION_ENUM {
        /**
         * 红色结束动作，直接发送
         */
        public static final Integer PASS = 1;

        /**
         * 红色结束动作，丢弃
         */
        public static final Integer DISCARD = 2;

        /**
         * 红色结束动作，优先级重标记
         */
        public static final Integer REMARK = 3;

    }

    /**
     * Same codes as GREEN_SERVICE_CLASS_ENUM, including NONE = 255.
     */
    public final static class RED_SERVICE_CLASS_ENUM {
        /**
         * cs7
         */
        public static final Integer CS7 = 1;

        /**
         * cs6
         */
        public static final Integer CS6 = 2;

        /**
         * ef
         */
        public static final Integer EF = 3;

        /**
         * af4
         */
        public static final Integer AF4 = 4;

        /**
         * af3
         */
        public static final Integer AF3 = 5;

        /**
         * af2
         */
        public static final Integer AF2 = 6;

        /**
         * af1
         */
        public static final Integer AF1 = 7;

        /**
         * be
         */
        public static final Integer BE = 8;

        public static final Integer NONE = 255;
    }

    /**
     * Same codes as GREEN_COLOR_ENUM.
     */
    public final static class RED_COLOR_ENUM {
        /**
         * RED
         */
        public static final Integer RED = 1;

        /**
         * YELLOW
         */
        public static final Integer YELLOW = 2;

        /**
         * GREEN
         */
        public static final Integer GREEN = 3;

        /**
         * NONE
         */
        public static final Integer NONE = 255;
    }

    /**
     * Colour-mode codes for colorAware: 1 for blind and 2 for aware.
     */
    public final static class COLOR_AWARE_ENUM {
        public static final Integer BLIND = 1;
        public static final Integer AWARE = 2;
    }

}
