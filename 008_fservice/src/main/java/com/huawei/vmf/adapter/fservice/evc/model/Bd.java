package com.huawei.vmf.adapter.fservice.evc.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
 * <p>Description: The Model class of Bd</p>
 */
public class Bd extends VmfMO {

    // The property name of pipeMode
    public static final String PIPEMODE = "pipeMode";

    // The property name of ingPipeMode
    public static final String INGPIPEMODE = "ingPipeMode";

    // The property name of egPipeMode
    public static final String EGPIPEMODE = "egPipeMode";

    // The property name of serviceClass
    public static final String SERVICE_CLASS = "serviceClass";

    // The property name of color
    public static final String COLOR = "color";

    // The property name of trustType
    public static final String TRUST_TYPE = "trustType";

    // The property name of splitHorizon
    public static final String SPLIT_HORIZON = "splitHorizon";

    // The property name of adminStatus
    public static final String ADMIN_STATUS = "adminStatus";

    // The property name of operStatus
    public static final String OPER_STATUS = "operStatus";

    // The property name of statistic
    public static final String STATISTIC = "statistic";

    // The property name of statisticDiscard
    public static final String STATISTIC_DISCARD = "statisticDiscard";

    // The property name of broadcastDiscard
    public static final String BROADCAST_DISCARD = "broadcastDiscard";

    // The property name of unknownMulticastDiscard
    public static final String UNKNOWN_MULTICAST_DISCARD = "unknownMulticastDiscard";

    // The property name of unknownUnicastDiscard
    public static final String UNKNOWN_UNICAST_DISCARD = "unknownUnicastDiscard";

    // The property name of macLearn
    public static final String MAC_LEARN = "macLearn";

    // The property name of macFastClearEnable
    public static final String MAC_FAST_CLEAR_ENABLE = "macFastClearEnable";

    /**
     * Property name of bdId, the field that equals and hashCode add to the base class identity.
     */
    public static final String BD_ID = "bdId";

    /**
     * bd id
     */
    private Integer bdId;

    /**
     * bridge-domain description
     */
    private String bdDesc;

    private Integer splitHorizon;

    /**
     * Whether to enable traffic statistics on the BD.
     */
    private Integer statistic;

    /**
     * Flow statistics collection failure packet statistics.
     */
    private Integer statisticDiscard;

    /**
     * Whether to enable the broadcast of dropped packets from BD.
     */
    private Integer broadcastDiscard;

    /**
     * Whether to enable BD unknown multicast packet discard.
     */
    private Integer unknownMulticastDiscard;

    private Integer unknownUnicastDiscard;

    private Integer macLearn;

    private Integer macFastClearEnable;

    // MAC address table entry ageing time on NameSpace/BD, unit(s)
    private Integer macAgingTime;

    // 0 disabled The common traffic policy applies to all services, instead of taking effect by service instance 1
    // enabled The common traffic policy applies to all services in each service instance
    private Boolean splitMode;

    /**
     * Mode of a common traffic policy referenced in the BD.
     * 0 Pipe 1 Short Pipe 2 Uniform
     */
    private Integer pipeMode;

    /**
     * Mode of the ingress traffic policy of a common traffic policy referenced in the BD.
     * 0 Pipe Pipe 1 The Short Pipe mode is used. 2 Uniform mode is used.
     */
    private Integer ingPipeMode;

    /**
     * Mode of the egress traffic policy of a common traffic policy referenced in the BD.
     * 0 Pipe mode is used. 1 The Short Pipe mode is used. 2 Uniform mode is used.
     */
    private Integer egPipeMode;

    /**
     * Class of the internal service priority bound to the BD.
     *
     * {@link SERVICE_CLASS_ENUM}
     */
    private Integer serviceClass;

    /**
     * Internal service priority color displayed when the class of the internal service priority bound to the BD is
     * lower than the color of the internal service priority. Color values are 0, 1, and 2 which represents green, red,
     * and yellow respectively.
     */
    private Integer color;

    /**
     * Service flow trust priority configured and bound for the BD. This parameter indicates whether to trust the
     * priority of the packet at the inbound interface.
     * Type {@link TRUST_TYPE_ENUM}
     */
    private Integer trustType;

    private Integer adminStatus;

    /**
     * Operational status, see {@link OPER_STATUS_ENUM}.
     */
    private Integer operStatus;

    /**
     * Stays null until it is set or until addServicePoints is called with a non-empty collection;
     * callers must handle null.
     */
    private Collection<ServicePoint> servicePoints;

    /**
     * The ds name of service parameter
     */
    private String dsName;

    public Integer getBdId() {
        return bdId;
    }

    public void setBdId(Integer bdId) {
        this.bdId = bdId;
    }

    /**
     * servicePoints in BD
     * @return
     */
    public Collection<ServicePoint> getServicePoints() {
        return servicePoints;
    }

    /**
     * set servicePoints in BD
     * @param servicePoints
     */
    public void setServicePoints(Collection<ServicePoint> servicePoints) {
        this.servicePoints = servicePoints;
    }

    /**
     * add servicePoint in BD
     * @param servicePoints
     */
    public void addServicePoints(Collection<ServicePoint> servicePoints) {
        // Returning early on a null or empty argument means no empty list is created and the field
        // stays null.
        if (CollectionUtils.isEmpty(servicePoints)) {
            return;
        }
        if (null == this.servicePoints) {
            // The list is created lazily on the first non-empty add; a collection passed to
            // setServicePoints is used as is, so addAll fails if that collection cannot be
            // changed.
            this.servicePoints = new ArrayList<ServicePoint>();
        }
        // Duplicates are kept, since addAll on a list does not check equality.
        this.servicePoints.addAll(servicePoints);
    }

    /**
     * bridge-domain description
     * @return
     */
    public String getBdDesc() {
        return bdDesc;
    }

    public void setBdDesc(String bdDesc) {
        this.bdDesc = bdDesc;
    }

    public Integer getSplitHorizon() {
        return splitHorizon;
    }

    public void setSplitHorizon(Integer splitHorizon) {
        this.splitHorizon = splitHorizon;
    }

    /**
     * Whether to enable traffic statistics on the BD.
     * @return
     */
    public Integer getStatistic() {
        return statistic;
    }

    /**
     * set statistic
     * @param statistic
     */
    public void setStatistic(Integer statistic) {
        this.statistic = statistic;
    }

    /**
     * Flow statistics collection failure packet statistics.
     * @return
     */
    public Integer getStatisticDiscard() {
        return statisticDiscard;
    }

    /**
     * set statisticdiscard
     * @param statisticDiscard
     */
    public void setStatisticDiscard(Integer statisticDiscard) {
        this.statisticDiscard = statisticDiscard;
    }

    /**
     * Whether to enable the broadcast of dropped packets from BD.
     * @return
     */
    public Integer getBroadcastDiscard() {
        return broadcastDiscard;
    }

    /**
     * set broadcast discard
     * @param broadcastDiscard
     */
    public void setBroadcastDiscard(Integer broadcastDiscard) {
        this.broadcastDiscard = broadcastDiscard;
    }

    /**
     * Whether to enable BD unknown multicast packet discard.
     * @return
     */
    public Integer getUnknownMulticastDiscard() {
        return unknownMulticastDiscard;
    }

    /**
     * set unknown multicast discard
     * @param unknownMulticastDiscard
     */
    public void setUnknownMulticastDiscard(Integer unknownMulticastDiscard) {
        this.unknownMulticastDiscard = unknownMulticastDiscard;
    }

    /**
     * get unknown unicast discard
     * @return
     */
    public Integer getUnknownUnicastDiscard() {
        return unknownUnicastDiscard;
    }

    /**
     * set unknown unicast discard
     * @param unknownUnicastDiscard
     */
    public void setUnknownUnicastDiscard(Integer unknownUnicastDiscard) {
        this.unknownUnicastDiscard = unknownUnicastDiscard;
    }

    public Integer getMacLearn() {
        return macLearn;
    }

    public void setMacLearn(Integer macLearn) {
        this.macLearn = macLearn;
    }

    public Integer getMacFastClearEnable() {
        return macFastClearEnable;
    }

    public void setMacFastClearEnable(Integer macFastClearEnable) {
        this.macFastClearEnable = macFastClearEnable;
    }

    public Integer getMacAgingTime() {
        return macAgingTime;
    }

    public void setMacAgingTime(Integer macAgingTime) {
        this.macAgingTime = macAgingTime;
    }

    public Boolean getSplitMode() {
        return splitMode;
    }

    public void setSplitMode(Boolean splitMode) {
        this.splitMode = splitMode;
    }

    /**
     * Get mode of a common traffic policy referenced in the BD.
     * @return
     */
    public Integer getPipeMode() {
        return pipeMode;
    }

    /**
     * set pipemode
     * @param pipeMode
     */
    public void setPipeMode(Integer pipeMode) {
        this.pipeMode = pipeMode;
    }

    /**
     * get ingress pipemode
     * @return
     */
    public Integer getIngPipeMode() {
        return ingPipeMode;
    }

    /**
     * set ingpipemode
     * @param ingPipeMode
     */
    public void setIngPipeMode(Integer ingPipeMode) {
        this.ingPipeMode = ingPipeMode;
    }

    /**
     * get Egress pipemode
     * @return
     */
    public Integer getEgPipeMode() {
        return egPipeMode;
    }

    /**
     * set Egpipemode
     * @param egPipeMode
     */
    public void setEgPipeMode(Integer egPipeMode) {
        this.egPipeMode = egPipeMode;
    }

    /**
     * get serviceclass
     * @return
     */
    public Integer getServiceClass() {
        return serviceClass;
    }

    /**
     * set service class
     * @param serviceClass
     */
    public void setServiceClass(Integer serviceClass) {
        this.serviceClass = serviceClass;
    }

    /**
     * get color
     * @return
     */
    public Integer getColor() {
        return color;
    }

    /**
     * set color
     * @param color
     */
    public void setColor(Integer color) {
        this.color = color;
    }

    /**
     * get ds name
     * @return
     */
    public String getDsName() {
        return dsName;
    }

    /**
     * set dsname
     * @param dsName
     */
    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    /**
     * get trust type
     * @return
     */
    public Integer getTrustType() {
        return trustType;
    }

    /**
     * set trust type
     * @param trustType
     */
    public void setTrustType(Integer trustType) {
        this.trustType = trustType;
    }

    public Integer getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(Integer adminStatus) {
        this.adminStatus = adminStatus;
    }

    public Integer getOperStatus() {
        return operStatus;
    }

    public void setOperStatus(Integer operStatus) {
        this.operStatus = operStatus;
    }

    /**
     * Definition for Color values.
     *
     */
    public static final class COLOR_ENUM {
        /**
         * Color codes are 0 green, 1 red, 2 yellow, matching the description on the color field.
         */
        public static final Integer GREEN = 0;
        public static final Integer RED = 1;
        public static final Integer YELLOW = 2;

    }

    /**
     * Definition for SERVICE_CLASS values.
     *
     */
    public static final class SERVICE_CLASS_ENUM {
        /**
         * Service class codes run from 0 to 7 in the order AF1 to AF4, BE, CS6, CS7, EF.
         */
        public static final Integer AF1 = 0;
        public static final Integer AF2 = 1;
        public static final Integer AF3 = 2;
        public static final Integer AF4 = 3;
        public static final Integer BE = 4;
        public static final Integer CS6 = 5;
        public static final Integer CS7 = 6;
        public static final Integer EF = 7;

    }

    /**
     * Definition for EG_PIPE_MODE values.
     *
     */
    public static final class EG_PIPE_MODE_ENUM {
        /**
         * The three pipe mode sets share the same codes, 0 Pipe, 1 Short Pipe and 2 Uniform, for
         * pipeMode, ingPipeMode and egPipeMode.
         */
        public static final Integer PIPE = 0;
        public static final Integer SHORTPIPE = 1;
        public static final Integer UNIFORM = 2;

    }

    /**
     * Definition for ING_PIPE_MODE values.
     *
     */
    public static final class ING_PIPE_MODE_ENUM {
        public static final Integer PIPE = 0;
        public static final Integer SHORTPIPE = 1;
        public static final Integer UNIFORM = 2;

    }

    /**
     * Definition for PIPE_MODE values.
     *
     */
    public static final class PIPE_MODE_ENUM {
        public static final Integer PIPE = 0;
        public static final Integer SHORTPIPE = 1;
        public static final Integer UNIFORM = 2;

    }

    /**
     * Definition for TRUST_TYPE values.
     *
     */
    public static final class TRUST_TYPE_ENUM {
        /**
         * Trust type codes are 0 OUTPRI, 1 INPRI and 2 IPDSCP.
         */
        public static final Integer OUTPRI = 0;
        public static final Integer INPRI = 1;
        public static final Integer IPDSCP = 2;

    }

    /**
     * Definition for SPLIT_HORIZON values.
     *
     */
    public static final class SPLIT_HORIZON_ENUM {
        /**
         * ENABLE is 0 and DISABLE is 1 here, while ServicePoint.SPLIT_HORIZON_ENUM uses the
         * opposite encoding; convert when copying splitHorizon between a Bd and its service
         * points.
         */
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    /**
     * Definition for ADMIN_STATUS values.
     *
     */
    public static final class ADMIN_STATUS_ENUM {
        public static final Integer UP = 0;
        public static final Integer DOWN = 1;
    }

    /**
     * Definition for OPER_STATUS values.
     *
     */
    public static final class OPER_STATUS_ENUM {
        public static final Integer UP = 1;
        /**
         * Here UP is 1 and DOWN is 0, the reverse of ADMIN_STATUS_ENUM, so operStatus and
         * adminStatus values cannot be compared directly.
         */
        public static final Integer DOWN = 0;
        public static final Integer ADMINDOWN = 2;
        public static final Integer INVALID = 3;
    }

    /**
     * Definition for STATISTIC values.
     *
     */
    public static final class STATISTIC_ENUM {
        /**
         * All the ENABLE/DISABLE sets below use 0 for enabled and 1 for disabled, so a value of 1
         * means the feature is off.
         */
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    /**
     * Definition for STATISTIC_DISCARD values.
     *
     */
    public static final class STATISTIC_DISCARD_ENUM {
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    /**
     * Definition for BROADCAST_DISCARD values.
     *
     */
    public static final class BROADCAST_DISCARD_ENUM {
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    /**
     * Definition for UNKNOWN_MULTICAST_DISCARD values.
     *
     */
    public static final class UNKNOWN_MULTICAST_DISCARD_ENUM {
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    /**
     * Definition for unknownUnicastDiscard values.
     *
     */
    public static final class UNKNOWN_UNICAST_DISCARD_ENUM {
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    /**
     * Definition for macLearn values.
     *
     */
    public static final class MAC_LEARN_ENUM {
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    /**
     * Definition for macFastClearEnable values.
     *
     */
    public static final class MAC_FAST_CLEAR_ENABLE_ENUM {
        public static final Integer ENABLE = 0;
        public static final Integer DISABLE = 1;
    }

    @Override
    public int hashCode() {
        // Combines the base class hash with bdId, so Bd objects with equal base identity and equal
        // bdId, including both null, hash the same, keeping it consistent with equals.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((bdId == null) ? 0 : bdId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base class check runs first and also handles a null argument before obj.getClass()
        // is called below.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal to a plain Bd even when the ids
        // match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Bd other = (Bd) obj;
        // Two null bdIds count as equal; only bdId is compared here, so descriptions, statuses and
        // service points have no effect on equality.
        if (bdId == null) {
            if (other.bdId != null) {
                return false;
            }
        } else if (!bdId.equals(other.bdId)) {
            return false;
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.EVC;
    }
}
