package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Status record for one leaf APS, reported under FeatureName.L2VPN; like MceTreeLeafAps, its
 * identity is the parent key plus eTreeLeafApsId.
 */
public class MceTreeLeafApsInfo extends DeployableMO {
    private static final long serialVersionUID = 1L;

    public static final String ETREE_LEAF_APS_ID = "eTreeLeafApsId";

    public static final String APS_STATUS = "apsStatus";

    public static final String PATH_STATUS = "pathStatus";

    public static final String REQUEST_RESULT = "requestResult";

    public static final String ALARM_INFO = "alarmInfo";

    public static final String INSTANCE_NAME = "instanceName";

    private Integer eTreeLeafApsId;

    private Integer apsStatus;

    private Integer pathStatus;

    private Integer requestResult;

    private String alarmInfo;

    /**
     * Defaults to 0 so a status read before any setter runs is never null.
     */
    private Integer errorCode = 0;

    private String instanceName;

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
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
        MceTreeLeafApsInfo other = (MceTreeLeafApsInfo) obj;
        // Status fields such as apsStatus and pathStatus are not compared, so a changed status on
        // the same id still counts as equal.
        return Objects.equals(eTreeLeafApsId, other.eTreeLeafApsId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same single field that equals compares, keeping the two consistent.
        result = prime * result + ((eTreeLeafApsId == null) ? 0 : eTreeLeafApsId.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The status fields are left out of this text; only the key fields and the deploy status
        // appear.
        StringBuilder builder = new StringBuilder();
        builder.append("MceTreeLeafApsInfo [");
        builder.append("devID=");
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

    /**
     * Getter method for property <tt>eTreeLeafApsId</tt>.
     * 
     * @return property value of eTreeLeafApsId
     */
    public Integer geteTreeLeafApsId() {
        return eTreeLeafApsId;
    }

    /**
     * Getter method for property <tt>eTreeLeafApsId</tt>.
     * 
     * @return property value of eTreeLeafApsId
     */
    public Integer getETreeLeafApsId() {
        return eTreeLeafApsId;
    }

    /**
     * Setter method for property <tt>eTreeLeafApsId</tt>.
     * 
     * @param eTreeLeafApsId value to be assigned to property eTreeLeafApsId
     */
    public void seteTreeLeafApsId(Integer eTreeLeafApsId) {
        // Both setter spellings write the same field, so either one can be used to bind the id.
        this.eTreeLeafApsId = eTreeLeafApsId;
    }

    /**
     * Setter method for property <tt>eTreeLeafApsId</tt>.
     * 
     * @param eTreeLeafApsId value to be assigned to property eTreeLeafApsId
     */
    public void setETreeLeafApsId(Integer eTreeLeafApsId) {
        this.eTreeLeafApsId = eTreeLeafApsId;
    }

    /**
     * Getter method for property <tt>apsStatus</tt>.
     * 
     * @return property value of apsStatus
     */
    public Integer getApsStatus() {
        return apsStatus;
    }

    /**
     * Setter method for property <tt>apsStatus</tt>.
     * 
     * @param apsStatus value to be assigned to property apsStatus
     */
    public void setApsStatus(Integer apsStatus) {
        this.apsStatus = apsStatus;
    }

    /**
     * Getter method for property <tt>pathStatus</tt>.
     * 
     * @return property value of pathStatus
     */
    public Integer getPathStatus() {
        return pathStatus;
    }

    /**
     * Setter method for property <tt>pathStatus</tt>.
     * 
     * @param pathStatus value to be assigned to property pathStatus
     */
    public void setPathStatus(Integer pathStatus) {
        this.pathStatus = pathStatus;
    }

    /**
     * Getter method for property <tt>requestResult</tt>.
     * 
     * @return property value of requestResult
     */
    public Integer getRequestResult() {
        return requestResult;
    }

    /**
     * Setter method for property <tt>requestResult</tt>.
     * 
     * @param requestResult value to be assigned to property requestResult
     */
    public void setRequestResult(Integer requestResult) {
        this.requestResult = requestResult;
    }

    /**
     * Getter method for property <tt>alarmInfo</tt>.
     * 
     * @return property value of alarmInfo
     */
    public String getAlarmInfo() {
        return alarmInfo;
    }

    /**
     * Setter method for property <tt>alarmInfo</tt>.
     * 
     * @param alarmInfo value to be assigned to property alarmInfo
     */
    public void setAlarmInfo(String alarmInfo) {
        this.alarmInfo = alarmInfo;
    }

    /**
     * Getter method for property <tt>errorCode</tt>.
     * 
     * @return property value of errorCode
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * Setter method for property <tt>errorCode</tt>.
     * 
     * @param errorCode value to be assigned to property errorCode
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getInstanceName() {
        return instanceName;
    }

    /**
     * Setter method for property <tt>instanceName</tt>.
     * 
     * @param instanceName the instanceName to set
     */
    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * apsStatus codes from 0 to 20. The values are stored as plain integers, so reordering or
     * renumbering them changes what stored values mean.
     */
    public static final class APS_STATUS_ENUM {
        /**
         * the serialVersionUID
         */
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
     * requestResult codes: 0 means protect and 1 means work.
     */
    public static final class REQUEST_RESULT_ENUM {
        /**
         * the serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        public static final Integer PROTECT = 0;

        public static final Integer WORK = 1;
    }

    /**
     * pathStatus codes from 0 to 3; the value 3 is named $INVALID.
     */
    public static final class PATH_STATUS_ENUM {
        /**
         * the serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        public static final Integer DEFECT = 0;

        public static final Integer NO_DEFECT = 1;

        public static final Integer DEFECT_SD = 2;

        public static final Integer $INVALID = 3;

    }
}
