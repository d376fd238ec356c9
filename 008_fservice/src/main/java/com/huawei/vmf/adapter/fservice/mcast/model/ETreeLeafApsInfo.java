/*
 * Holds one status record for a leaf protection group: APS state, working and protecting path
 * state, request result, alarm text, the group ID and the instance name. Nested holder classes
 * list the integer codes each state field takes. ETreeLeafAps gathers these records in its
 * eTreeLeafApsInfo collection. Like that class, a record identifies itself by the inherited
 * identity plus the group ID.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ETreeLeafApsInfo extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * APS状态
     */
    public static final String APS_STATUS = "apsStatus";
    /**
     * 主用通道状态
     */
    public static final String WORK_PATH_STATUS = "workPathStatus";
    /**
     * 备用通道状态
     */
    public static final String PROTECT_PATH_STATUS = "protectPathStatus";
    /**
     * 请求结果
     */
    public static final String REQUEST_RESULT = "requestResult";
    /**
     * 告警信息
     */
    public static final String ALARMINFO = "alarmInfo";
    /**
     * VPLS ETree保护组ID
     */
    public static final String ETREE_LEAF_APS_ID = "eTreeLeafApsId";
    /**
     * 实例名称
     */
    public static final String INSTANCE_NAME = "instanceName";

    /**
     * APS状态
     */
    private Integer apsStatus;
    /**
     * 主用通道状态
     */
    private Integer workPathStatus;
    /**
     * 备用通道状态
     */
    private Integer protectPathStatus;
    /**
     * 请求结果
     */
    private Integer requestResult;
    /**
     * 告警信息
     */
    private String alarmInfo;
    /**
     * VPLS ETree保护组ID
     */
    private Integer eTreeLeafApsId;

    /**
     * 操作结果
     */
    private int errorCode;
    /**
     * 实例名称
     */
    private String instanceName;

    public Integer getApsStatus() {
        return apsStatus;
    }

    public void setApsStatus(Integer apsStatus) {
        this.apsStatus = apsStatus;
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

    public Integer getRequestResult() {
        return requestResult;
    }

    public void setRequestResult(Integer requestResult) {
        this.requestResult = requestResult;
    }

    public String getAlarmInfo() {
        return alarmInfo;
    }

    public void setAlarmInfo(String alarmInfo) {
        this.alarmInfo = alarmInfo;
    }

    /**
     * The ID has setters in both capitalisations but only the lower-e getter, the reverse of
     * ETreeLeafAps, which has two getters and one setter.
     */
    public Integer geteTreeLeafApsId() {
        return eTreeLeafApsId;
    }

    public void seteTreeLeafApsId(Integer eTreeLeafApsId) {
        this.eTreeLeafApsId = eTreeLeafApsId;
    }

    public void setETreeLeafApsId(Integer eTreeLeafApsId) {
        this.eTreeLeafApsId = eTreeLeafApsId;
    }

    /**
     * errorCode is a primitive int, so it reads 0 until it is set and can never be null.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Places status records under the L2VPN feature, like their owning ETreeLeafAps.
        return FeatureName.L2VPN;
    }

    /**
     * Codes 0 to 20 for apsStatus, each one distinct. Several names appear both bare and with a _W
     * or _P suffix, for example MS at 16 beside MS_W at 8 and MS_P at 9, so compare against the
     * exact constant.
     */
    public static final class APS_STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NR_W = 0;
        public static final Integer NR_P = 1;
        public static final Integer LO = 2;
        public static final Integer FS = 3;
        public static final Integer SF = 4;
        public static final Integer SF_P = 5;
        public static final Integer SD_P = 6;
        public static final Integer SD = 7;
        public static final Integer MS_W = 8;
        public static final Integer MS_P = 9;
        public static final Integer WTR = 10;
        public static final Integer DNR = 11;
        public static final Integer EXER_W = 12;
        public static final Integer EXER_P = 13;
        public static final Integer RR_W = 14;
        public static final Integer RR_P = 15;
        public static final Integer MS = 16;
        public static final Integer EXER = 17;
        public static final Integer NR = 18;
        public static final Integer RR = 19;
        public static final Integer NA = 20;
    }

    /**
     * Path-state codes 0 to 3. PROTECT_PATH_STATUS_ENUM repeats the same values, so both paths
     * report the same number for the same condition.
     */
    public static final class WORK_PATH_STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer DEFECT = 0;
        public static final Integer NO_DEFECT = 1;
        public static final Integer DEFECT_SD = 2;
        /**
         * $ is a legal character in a Java identifier, so $INVALID is an ordinary constant with
         * the value 3.
         */
        public static final Integer $INVALID = 3;
    }

    public static final class PROTECT_PATH_STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer DEFECT = 0;
        public static final Integer NO_DEFECT = 1;
        public static final Integer DEFECT_SD = 2;
        public static final Integer $INVALID = 3;
    }

    /**
     * PROTECT is 0 and WORK is 1, so a 0 in requestResult does not mean the working side.
     */
    public static final class REQUEST_RESULT_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer PROTECT = 0;
        public static final Integer WORK = 1;
    }

    /**
     * {@inheritDoc}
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
        ETreeLeafApsInfo other = (ETreeLeafApsInfo) obj;
        // Only the group ID is compared after the superclass check. In a hash-based set, two
        // records with the same ID that the superclass also accepts collapse into one, even if
        // their states or alarms differ.
        return Objects.equals(eTreeLeafApsId, other.eTreeLeafApsId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mirrors equals, and a null ID contributes 0.
        result = prime * result + ((eTreeLeafApsId == null) ? 0 : eTreeLeafApsId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The state fields and alarm text are left out of the text.
        builder.append("ETreeLeafApsInfo [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", eTreeLeafApsId=");
        builder.append(eTreeLeafApsId);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

}
