/*
 * Models one ETree APS instance for the L2VPN feature: its ID, hodeOff and wtr values, operation
 * type and admin status, and status fields for the APS state, work path, protect path and last
 * request result, plus a primitive errorCode. Operation type, admin status and the four status
 * fields are Integers coded by nested enum classes. Identity is the APS ID on top of
 * DeployableMO's comparison: equals and hashCode use only eTreeApsId, and setEtreeApsKey sets it
 * together with the inherited device and vrID values in one call. toString prints just those key
 * values and the deploy status.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Description:This class is used to define corresponding data describing etreeaps
 */

public class ETreeAps extends DeployableMO {

    /**
     * serialVersionUID
     **/
    private static final long serialVersionUID = 1L;

    /**
     * The nine String constants hold the exact names of the nine Integer fields below, one each;
     * errorCode, declared further down, has none.
     */
    public static final String ETREE_APS_ID = "eTreeApsId";

    public static final String HODE_OFF = "hodeOff";

    public static final String WTR = "wtr";

    public static final String OPERATION_TYPE = "operationType";

    public static final String ADMINSTATUS = "adminstatus";

    public static final String APS_STATUS = "apsStatus";

    public static final String WORK_PATH_STATUS = "workPathStatus";

    public static final String PROTECT_PATH_STATUS = "protectPathStatus";

    public static final String REQUEST_RESULT = "requestResult";

    /**
     * eTreeApsId is the only field of this class that equals and hashCode read, so two objects
     * with the same ID and equal DeployableMO parts are equal whatever their other settings.
     */
    private Integer eTreeApsId;

    private Integer hodeOff;

    private Integer wtr;

    /**
     * operationType takes OPERATION_TYPE_ENUM values: 0 non-revertive, 1 revertive.
     */
    private Integer operationType;

    /**
     * adminstatus takes ADMINSTATUS_ENUM values: -1 default, 0 down, 1 up; null is also possible
     * since the field is boxed.
     */
    private Integer adminstatus;

    /**
     * apsStatus takes one of the twenty-one APS_STATUS_ENUM codes, 0 through 20.
     */
    private Integer apsStatus;

    /**
     * workPathStatus and protectPathStatus share the same four codes: 0 DEFECT, 1 NO_DEFECT, 2
     * DEFECT_SD, 3 UNDERLINE_INVALID.
     */
    private Integer workPathStatus;

    private Integer protectPathStatus;

    /**
     * requestResult takes REQUEST_RESULT_ENUM values: 0 protect, 1 work.
     */
    private Integer requestResult;

    /**
     * Description:This enum is used to define the corresponding data describing APS admin status
     */
    public static final class ADMINSTATUS_ENUM {
        /**
         * serialVersionUID
         **/
        private static final long serialVersionUID = 1L;

        /**
         * DEFAULT
         */
        public static final Integer DEFAULT = -1;

        /**
         * DOWN
         */
        public static final Integer DOWN = 0;

        /**
         * UP
         */
        public static final Integer UP = 1;
    }

    /**
     * Description:This enum is used to define the corresponding data describing ETree operation type
     */
    public static final class OPERATION_TYPE_ENUM {
        /**
         * serialVersionUID
         **/
        private static final long serialVersionUID = 1L;

        /**
         * NON_REVERTIVE
         */
        public static final Integer NON_REVERTIVE = 0;

        /**
         * REVERTIVE
         */
        public static final Integer REVERTIVE = 1;
    }

    /**
     * Description:This enum is used to define the corresponding data describing ETree operation request result
     */
    public static final class REQUEST_RESULT_ENUM {
        /**
         * serialVersionUID
         **/
        private static final long serialVersionUID = 1L;

        /**
         * PROTECT
         */
        public static final Integer PROTECT = 0;

        /**
         * WORK
         */
        public static final Integer WORK = 1;
    }

    /**
     * Description:This enum is used to define the corresponding data describing ETree work path status
     */
    public static final class WORK_PATH_STATUS_ENUM {
        /**
         * serialVersionUID
         **/
        private static final long serialVersionUID = 1L;

        /**
         * DEFECT
         */
        public static final Integer DEFECT = 0;

        /**
         * NO_DEFECT
         */
        public static final Integer NO_DEFECT = 1;

        /**
         * DEFECT_SD
         */
        public static final Integer DEFECT_SD = 2;

        /**
         * UNDERLINE_INVALID
         */
        public static final Integer UNDERLINE_INVALID = 3;
    }

    /**
     * Description:This enum is used to define the corresponding data describing ETree protect path status
     */
    public static final class PROTECT_PATH_STATUS_ENUM {
        /**
         * serialVersionUID
         **/
        private static final long serialVersionUID = 1L;

        /**
         * DEFECT
         */
        public static final Integer DEFECT = 0;

        /**
         * NO_DEFECT
         */
        public static final Integer NO_DEFECT = 1;

        /**
         * DEFECT_SD
         */
        public static final Integer DEFECT_SD = 2;

        /**
         * UNDERLINE_INVALID
         */
        public static final Integer UNDERLINE_INVALID = 3;
    }

    /**
     * Description:This enum is used to define the corresponding data describing ETree apsstatus
     */
    public static final class APS_STATUS_ENUM {
        /**
         * serialVersionUID
         **/
        private static final long serialVersionUID = 1L;

        /**
         * NR_W
         */
        public static final Integer NR_W = 0;

        /**
         * NR_P
         */
        public static final Integer NR_P = 1;

        /**
         * LO
         */
        public static final Integer LO = 2;

        /**
         * FS
         */
        public static final Integer FS = 3;

        /**
         * SF
         */
        public static final Integer SF = 4;

        /**
         * SF_P
         */
        public static final Integer SF_P = 5;

        /**
         * SD_P
         */
        public static final Integer SD_P = 6;

        /**
         * SD
         */
        public static final Integer SD = 7;

        /**
         * MS_W
         */
        public static final Integer MS_W = 8;

        /**
         * MS_P
         */
        public static final Integer MS_P = 9;

        /**
         * WTR
         */
        public static final Integer WTR = 10;

        /**
         * DNR
         */
        public static final Integer DNR = 11;

        /**
         * EXER_W
         */
        public static final Integer EXER_W = 12;

        /**
         * EXER_P
         */
        public static final Integer EXER_P = 13;

        /**
         * RR_W
         */
        public static final Integer RR_W = 14;

        /**
         * RR_P
         */
        public static final Integer RR_P = 15;

        /**
         * MS
         */
        public static final Integer MS = 16;

        /**
         * EXER
         */
        public static final Integer EXER = 17;

        /**
         * NR
         */
        public static final Integer NR = 18;

        /**
         * RR
         */
        public static final Integer RR = 19;

        /**
         * NA
         */
        public static final Integer NA = 20;
    }

    public Integer geteTreeApsId() {
        return eTreeApsId;
    }

    public void seteTreeApsId(Integer eTreeApsId) {
        this.eTreeApsId = eTreeApsId;
    }

    public Integer getHodeOff() {
        return hodeOff;
    }

    public void setHodeOff(Integer hodeOff) {
        this.hodeOff = hodeOff;
    }

    public Integer getWtr() {
        return wtr;
    }

    public void setWtr(Integer wtr) {
        this.wtr = wtr;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Integer getAdminstatus() {
        return adminstatus;
    }

    public void setAdminstatus(Integer adminstatus) {
        this.adminstatus = adminstatus;
    }

    /**
     * get apsStatus
     * 
     * @return apsStatus apsStatus
     */
    public Integer getApsStatus() {
        return apsStatus;
    }

    /**
     * set apsStatus
     * 
     * @param apsStatus apsStatus
     */
    public void setApsStatus(Integer apsStatus) {
        this.apsStatus = apsStatus;
    }

    /**
     * get workPathStatus
     * 
     * @return workPathStatus workPathStatus
     */
    public Integer getWorkPathStatus() {
        return workPathStatus;
    }

    /**
     * set workpathstatus
     * 
     * @param workpathstatus workpathstatus
     */
    public void setWorkPathStatus(Integer workpathstatus) {
        this.workPathStatus = workpathstatus;
    }

    /**
     * get protect_path_status
     * 
     * @return protect_path_status protect_path_status
     */
    public Integer getProtectPathStatus() {
        return protectPathStatus;
    }

    /**
     * set protectPathStatus
     * 
     * @param protect_path_status protect_path_status
     */
    public void setProtectPathStatus(Integer protect_path_status) {
        this.protectPathStatus = protect_path_status;
    }

    /**
     * get requestResult
     * 
     * @return requestResult request execution result
     */
    public Integer getRequestResult() {
        return requestResult;
    }

    /**
     * set requestResult
     * 
     * @param requestResult request execution result
     */
    public void setRequestResult(Integer requestResult) {
        this.requestResult = requestResult;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * A primitive int, so it starts at 0 and can never be null; it is not part of equals, hashCode
     * or toString.
     */
    private int errorCode = 0;

    /*
     * Description:实现父类抽象方法
     */

    @Override
    public FeatureName getFeatureName() {

        // Returns FeatureName.L2VPN, unlike the DGMP classes beside it in this package.
        return FeatureName.L2VPN;
    }

    /*
     * Description:重写equals方法
     */

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // DeployableMO's comparison is checked first, then an exact class match, so subclasses
        // never equal an ETreeAps.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ETreeAps other = (ETreeAps) obj;
        return Objects.equals(eTreeApsId, other.eTreeApsId);
    }

    /*
     * Description:重写hashCode方法
     */

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The hash uses the same single field as equals. Example: a super hash of 5 and eTreeApsId
        // 7 give 31 * 5 + 7 = 162; a null ID adds 0, giving 155.
        result = prime * result + ((eTreeApsId == null) ? 0 : eTreeApsId.hashCode());
        return result;
    }

    /*
     * Description:重写toString方法
     */

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label reads VplsEtreeAps rather than the class name, so that is the text to search
        // for in output; a null eTreeApsId prints as the word null.
        builder.append("VplsEtreeAps [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", eTreeApsId=");
        builder.append(eTreeApsId);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

    /*
     * Description:设置key值
     * 
     * @param devID
     * @param vrID
     * @param eTreeApsId
     */

    public void setEtreeApsKey(Integer devID, Integer vrID, Integer eTreeApsId) {

        // Sets all three key parts in one call: the inherited setDevID and setVrID, then
        // seteTreeApsId for the ID that equals and hashCode compare. Passing null for the ID
        // leaves it null, which hashes as 0.
        setDevID(devID);
        setVrID(vrID);
        seteTreeApsId(eTreeApsId);
    }

}
