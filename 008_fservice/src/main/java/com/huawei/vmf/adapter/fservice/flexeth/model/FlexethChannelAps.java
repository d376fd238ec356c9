/*
 * Holds the configured and reported state of one APS instance as a DeployableMO: admin and enable
 * flags, timers, bridge, switch and operation types, the work and protect channel ids, path and
 * APS status for the local and remote sides, and alarm text. Each field is a boxed value that is
 * read and written through plain accessors, and a matching string constant names each one. Numeric
 * fields take their codes from the nested holder classes. equals and hashCode use the superclass
 * identity plus apsId, and toString prints only identifying fields and deploy state.
 */
package com.huawei.vmf.adapter.fservice.flexeth.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class FlexethChannelAps extends DeployableMO {
    /**
     * Each key string is the exact name of its field, so a key and its field must be renamed
     * together.
     */
    public static final String APS_ID = "apsId";

    public static final String ADMIN_STATUS = "adminStatus";

    public static final String HOLDOFF = "holdoff";

    public static final String OPERATION_TYPE = "operationType";

    public static final String WTR = "wtr";

    public static final String BRIDGE_TYPE = "bridgeType";

    public static final String SWITCH_TYPE = "switchType";

    public static final String SWITCH_SPEED = "switchSpeed";

    public static final String WORK_CHANNEL = "workChannel";

    public static final String PROTECT_CHANNEL = "protectChannel";

    public static final String APS_ENABLE = "apsEnable";

    public static final String WORK_PATH_STATUS = "workPathStatus";

    public static final String PROTECT_PATH_STATUS = "protectPathStatus";

    public static final String LOCAL_APS_STATUS = "localApsStatus";

    public static final String LOCAL_REQUEST_RESULT = "localRequestResult";

    public static final String REMOTE_APS_STATUS = "remoteApsStatus";

    public static final String REMOTE_REQUEST_RESULT = "remoteRequestResult";

    public static final String REMOTE_OPERATION_TYPE = "remoteOperationType";

    public static final String REMOTE_BRIDGE_TYPE = "remoteBridgeType";

    public static final String REMOTE_SWITCH_TYPE = "remoteSwitchType";

    public static final String ALARM_INFO = "alarmInfo";

    /**
     * Fields start as null until set, and the setters store any value, null included, without
     * checking it against the holder codes.
     */
    private Integer adminStatus;

    /**
     * apsId is the only field of this class that equals and hashCode use.
     */
    private Long apsId;

    private Long holdoff;

    private Integer operationType;

    private Long wtr;

    private Integer bridgeType;

    private Integer switchType;

    private String switchSpeed;

    /**
     * equals ignores the channel ids, so two objects with the same apsId and different channels
     * still compare equal.
     */
    private Long workChannel;

    private Long protectChannel;

    private Integer apsEnable;

    private Integer workPathStatus;

    private Integer protectPathStatus;

    /**
     * The local status and result use LOCAL_APS_STATUS_ENUM and LOCAL_REQUEST_RESULT_ENUM. The
     * remote fields below use the REMOTE_ holders, which have the same names and codes.
     */
    private Integer localApsStatus;

    private Integer localRequestResult;

    private Integer remoteApsStatus;

    private Integer remoteRequestResult;

    /**
     * The remote operation, bridge and switch type fields use the same codes as operationType,
     * bridgeType and switchType.
     */
    private Integer remoteOperationType;

    private Integer remoteBridgeType;

    private Integer remoteSwitchType;

    private String alarmInfo;

    public Integer getAdminStatus() {
        return adminStatus;
    }

    public void setAdminStatus(Integer adminStatus) {
        this.adminStatus = adminStatus;
    }

    public Long getApsId() {
        return apsId;
    }

    public void setApsId(Long apsId) {
        this.apsId = apsId;
    }

    public Long getHoldoff() {
        return holdoff;
    }

    public void setHoldoff(Long holdoff) {
        this.holdoff = holdoff;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Long getWtr() {
        return wtr;
    }

    public void setWtr(Long wtr) {
        this.wtr = wtr;
    }

    public Integer getBridgeType() {
        return bridgeType;
    }

    public void setBridgeType(Integer bridgeType) {
        this.bridgeType = bridgeType;
    }

    public Integer getSwitchType() {
        return switchType;
    }

    public void setSwitchType(Integer switchType) {
        this.switchType = switchType;
    }

    public String getSwitchSpeed() {
        return switchSpeed;
    }

    public void setSwitchSpeed(String switchSpeed) {
        this.switchSpeed = switchSpeed;
    }

    public Long getWorkChannel() {
        return workChannel;
    }

    public void setWorkChannel(Long workChannel) {
        this.workChannel = workChannel;
    }

    public Long getProtectChannel() {
        return protectChannel;
    }

    public void setProtectChannel(Long protectChannel) {
        this.protectChannel = protectChannel;
    }

    public Integer getApsEnable() {
        return apsEnable;
    }

    public void setApsEnable(Integer apsEnable) {
        this.apsEnable = apsEnable;
    }

    public Integer getWorkPathStatus() {
        return workPathStatus;
    }

    public void setWorkPathStatus(Integer workPathStatus) {
        this.workPathStatus = workPathStatus;
    }

    public Integer getProtectPathStatus() {
        return protectPathStatus;
    }

    public void setProtectPathStatus(Integer protectPathStatus) {
        this.protectPathStatus = protectPathStatus;
    }

    public Integer getLocalApsStatus() {
        return localApsStatus;
    }

    public void setLocalApsStatus(Integer localApsStatus) {
        this.localApsStatus = localApsStatus;
    }

    public Integer getLocalRequestResult() {
        return localRequestResult;
    }

    public void setLocalRequestResult(Integer localRequestResult) {
        this.localRequestResult = localRequestResult;
    }

    public Integer getRemoteApsStatus() {
        return remoteApsStatus;
    }

    public void setRemoteApsStatus(Integer remoteApsStatus) {
        this.remoteApsStatus = remoteApsStatus;
    }

    public Integer getRemoteRequestResult() {
        return remoteRequestResult;
    }

    public void setRemoteRequestResult(Integer remoteRequestResult) {
        this.remoteRequestResult = remoteRequestResult;
    }

    public Integer getRemoteOperationType() {
        return remoteOperationType;
    }

    public void setRemoteOperationType(Integer remoteOperationType) {
        this.remoteOperationType = remoteOperationType;
    }

    public Integer getRemoteBridgeType() {
        return remoteBridgeType;
    }

    public void setRemoteBridgeType(Integer remoteBridgeType) {
        this.remoteBridgeType = remoteBridgeType;
    }

    public Integer getRemoteSwitchType() {
        return remoteSwitchType;
    }

    public void setRemoteSwitchType(Integer remoteSwitchType) {
        this.remoteSwitchType = remoteSwitchType;
    }

    public String getAlarmInfo() {
        return alarmInfo;
    }

    public void setAlarmInfo(String alarmInfo) {
        this.alarmInfo = alarmInfo;
    }

    /**
     * Returns FLEXETHCROSS, the same feature that the switch request class returns.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FLEXETHCROSS;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass check runs first and then the exact runtime class check, so a subclass
        // instance never equals one of this class. Of this class's own fields only apsId is
        // compared, two nulls count as equal, and all status and configuration fields are ignored.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FlexethChannelAps other = (FlexethChannelAps) obj;
        return ObjectUtils.equals(apsId, other.apsId);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same fields as equals. For example, apsId 5 gives 31 * super.hashCode() + 5,
        // because Long.hashCode of a small non-negative value is the value itself, and a null
        // apsId adds 0.
        result = prime * result + ((apsId == null) ? 0 : apsId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only identity and deploy state, for example Aps [devID=..., vrID=..., apsId=7,
        // deployStatus=...]. Status and configuration fields are left out, and a null apsId prints
        // as null.
        final StringBuilder builder = new StringBuilder();
        builder.append("Aps [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", apsId=");
        builder.append(this.apsId);
        builder.append(", deployStatus=");
        builder.append(this.getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

    /**
     * DEFAULT is -1, which keeps it apart from DOWN at 0 and UP at 1.
     */
    public static final class ADMIN_STATUS_ENUM {
        public static final Integer UP = 1;
        public static final Integer DOWN = 0;
        public static final Integer DEFAULT = -1;

    }

    public static final class REMOTE_SWITCH_TYPE_ENUM {
        public static final Integer BIDIRECTIONAL = 1;
        public static final Integer UNIDIRECTIONAL = 2;

    }

    public static final class REMOTE_BRIDGE_TYPE_ENUM {
        public static final Integer SELECTOR = 0;
        public static final Integer PERMANENT = 1;

    }

    public static final class REMOTE_OPERATION_TYPE_ENUM {
        public static final Integer NON_REVERTIVE = 0;
        public static final Integer REVERTIVE = 1;

    }

    /**
     * WORK is 1 and PROTECT is 0, the same as LOCAL_REQUEST_RESULT_ENUM.
     */
    public static final class REMOTE_REQUEST_RESULT_ENUM {
        public static final Integer WORK = 1;
        public static final Integer PROTECT = 0;

    }

    /**
     * Several names share a code: RR and RR_W are 14, EXER and EXER_W are 12, MS and MS_P are 9,
     * and NR and NR_W are 0. A received 9, for example, cannot be mapped back to a single name,
     * while 8 is only MS_W.
     */
    public static final class REMOTE_APS_STATUS_ENUM {
        public static final Integer RR = 14;
        public static final Integer EXER = 12;
        public static final Integer MS = 9;
        public static final Integer RR_P = 15;
        public static final Integer EXER_P = 13;
        public static final Integer MS_P = 9;
        public static final Integer NR_P = 1;
        public static final Integer FS = 3;
        public static final Integer SD_P = 6;
        public static final Integer SF_P = 5;
        public static final Integer DNR = 11;
        public static final Integer WTR = 10;
        public static final Integer SD = 7;
        public static final Integer LO = 2;
        public static final Integer RR_W = 14;
        public static final Integer MS_W = 8;
        public static final Integer EXER_W = 12;
        public static final Integer NR_W = 0;
        public static final Integer SF = 4;
        public static final Integer NR = 0;

    }

    public static final class LOCAL_REQUEST_RESULT_ENUM {
        public static final Integer WORK = 1;
        public static final Integer PROTECT = 0;

    }

    /**
     * Has the same names and codes as REMOTE_APS_STATUS_ENUM, including the shared codes, listed
     * in a different order.
     */
    public static final class LOCAL_APS_STATUS_ENUM {
        public static final Integer RR = 14;
        public static final Integer EXER = 12;
        public static final Integer RR_P = 15;
        public static final Integer EXER_P = 13;
        public static final Integer NR_P = 1;
        public static final Integer FS = 3;
        public static final Integer SD_P = 6;
        public static final Integer SF_P = 5;
        public static final Integer DNR = 11;
        public static final Integer WTR = 10;
        public static final Integer SD = 7;
        public static final Integer LO = 2;
        public static final Integer RR_W = 14;
        public static final Integer MS_W = 8;
        public static final Integer EXER_W = 12;
        public static final Integer NR_W = 0;
        public static final Integer SF = 4;
        public static final Integer MS = 9;
        public static final Integer MS_P = 9;
        public static final Integer NR = 0;

    }

    /**
     * Codes are 0 NO_DEFECT, 1 DEFECT, 2 DEFECT_SD and 3 $INVALID, and WORK_PATH_STATUS_ENUM below
     * uses the same values.
     */
    public static final class PROTECT_PATH_STATUS_ENUM {
        public static final Integer DEFECT = 1;
        public static final Integer DEFECT_SD = 2;
        public static final Integer $INVALID = 3;
        public static final Integer NO_DEFECT = 0;

    }

    public static final class WORK_PATH_STATUS_ENUM {
        public static final Integer DEFECT = 1;
        public static final Integer DEFECT_SD = 2;
        public static final Integer $INVALID = 3;
        public static final Integer NO_DEFECT = 0;

    }

    /**
     * Only 0 and 1 are defined here, unlike ADMIN_STATUS_ENUM, which also has -1.
     */
    public static final class APS_ENABLE_ENUM {
        public static final Integer DISABLE = 0;
        public static final Integer ENABLE = 1;

    }

    public static final class SWITCH_SPEED_ENUM {
        public static final Integer NORMAL = 1;
        public static final Integer HIGH = 2;

    }

    /**
     * These switch type codes, and the bridge and operation type codes below, match their REMOTE_
     * holders value for value, so local and remote values can be compared directly.
     */
    public static final class SWITCH_TYPE_ENUM {
        public static final Integer BIDIRECTIONAL = 1;
        public static final Integer UNIDIRECTIONAL = 2;

    }

    public static final class BRIDGE_TYPE_ENUM {
        public static final Integer SELECTOR = 0;
        public static final Integer PERMANENT = 1;

    }

    public static final class OPERATION_TYPE_ENUM {
        public static final Integer REVERTIVE = 1;
        public static final Integer NON_REVERTIVE = 0;

    }
}
