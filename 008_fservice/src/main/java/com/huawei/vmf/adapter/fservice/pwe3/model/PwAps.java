/*
 * Models one PW APS entry as a DeployableMO whose getFeatureName returns L2VPN. It holds integer
 * status, role and mode codes, Long ids and timers, a description, and two collections of attached
 * VPWS and VPLS instance records. Apart from the inherited base comparison, equals and hashCode
 * use only pwApsId, so any other field can change without moving the object in a hash set or map.
 * Setters replace each collection whole; the add methods skip null or empty input and create an
 * ArrayList on first use. Nested classes name the integer codes of the status, role and mode
 * fields.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.vpls.model.ApsVplsInstanceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class PwAps extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property names as strings, each spelled exactly like the field it names, including the two
     * collection fields; rename both together.
     */
    public final static String ADMIN_STATUS = "adminStatus";

    public final static String APS_ROLE = "apsRole";

    public final static String APS_STATUS = "apsStatus";

    public final static String DESCRIPTION = "description";

    public final static String FAR_END_STATUS = "farEndStatus";

    public final static String HOLDOFF = "holdoff";

    public final static String OPERATION_TYPE = "operationType";

    public final static String PROTECT_MODE = "protectMode";

    public final static String PROTECT_PATH_STATUS = "protectPathStatus";

    public final static String PROTECT_TYPE = "protectType";

    public final static String PW_APS_ID = "pwApsId";

    public final static String REMOTE_PW_APS_ID = "remotePwApsId";

    public final static String REQUEST_RESULT = "requestResult";

    public final static String SWITCH_MODE = "switchMode";

    public final static String WORK_PATH_STATUS = "workPathStatus";

    public final static String WTR = "wtr";

    public final static String APS_VPWSINSTANCE_INFOS = "apsVpwsInstanceInfos";
    
    public final static String APS_VPLSINSTANCE_INFOS = "apsVplsInstanceInfos";

    /**
     * Holds an ADMIN_STATUS_ENUM code (DEFAULT -1, DOWN 0 or UP 1), stored unchecked.
     */
    private Integer adminStatus;

    /**
     * Holds an APS_ROLE_ENUM code; the named values are 1, 2 and 4, so 3 matches none of them.
     */
    private Integer apsRole;

    /**
     * Holds an APS_STATUS_ENUM code from 0 to 15. Several constant names share one code, so a
     * stored 7 reads as both SD_W and SD.
     */
    private Integer apsStatus;

    private String description;

    /**
     * Uses the same codes as apsStatus, through FAR_END_STATUS_ENUM, which repeats APS_STATUS_ENUM
     * value for value.
     */
    private Integer farEndStatus;

    private Long holdoff;

    /**
     * Holds an OPERATION_TYPE_ENUM code: 0 for non-revertive, 1 for revertive.
     */
    private Integer operationType;

    /**
     * Only one PROTECT_MODE_ENUM code exists: 1, for 1:1.
     */
    private Integer protectMode;

    /**
     * Holds a PROTECT_PATH_STATUS_ENUM code from 0 to 3; workPathStatus uses the same numbers
     * through WORK_PATH_STATUS_ENUM.
     */
    private Integer protectPathStatus;

    /**
     * Holds a PROTECT_TYPE_ENUM code: 1, 2 or 5.
     */
    private Integer protectType;

    /**
     * The only field, besides the inherited base identity, that equals and hashCode look at.
     */
    private Long pwApsId;

    /**
     * Not part of equals or hashCode, unlike pwApsId.
     */
    private Long remotePwApsId;

    /**
     * Holds a REQUEST_RESULT_ENUM code, where 0 is PROTECT and 1 is WORK.
     */
    private Integer requestResult;

    /**
     * SWITCH_MODE_ENUM names only 1, BIDIRECTION.
     */
    private Integer switchMode;

    private Integer workPathStatus;

    private Long wtr;

    /**
     * Null until set or first added to; the getter returns this same collection, not a copy.
     */
    private Collection<ApsVpwsInstanceInfo> apsVpwsInstanceInfos;
    
    private Collection<ApsVplsInstanceInfo> apsVplsInstanceInfos;

    /**
     * apsVpwsInstanceInfos 的getter方法
     *
     * @return Returns the apsVpwsInstanceInfos.
     */
    public Collection<ApsVpwsInstanceInfo> getApsVpwsInstanceInfos() {
        // Returns the live collection or null; changes made through it show up in this object.
        return apsVpwsInstanceInfos;
    }

    /**
     * apsVpwsInstanceInfos 的setter方法
     * @param apsVpwsInstanceInfos The apsVpwsInstanceInfos to set.
     */
    public void setApsVpwsInstanceInfos(Collection<ApsVpwsInstanceInfo> apsVpwsInstanceInfos) {
        // Keeps the caller's collection itself, so later add calls append into that collection,
        // which must therefore support addAll.
        this.apsVpwsInstanceInfos = apsVpwsInstanceInfos;
    }

    /**
     * apsVplsInstanceInfos 的getter方法
     * @return Returns the apsVplsInstanceInfos.
     */
    public Collection<ApsVplsInstanceInfo> getApsVplsInstanceInfos() {
        return apsVplsInstanceInfos;
    }

    /**
     * apsVplsInstanceInfos 的setter方法
     * @param apsVplsInstanceInfos The apsVplsInstanceInfos to set.
     */
    public void setApsVplsInstanceInfos(Collection<ApsVplsInstanceInfo> apsVplsInstanceInfos) {
        this.apsVplsInstanceInfos = apsVplsInstanceInfos;
    }

    /**
     * apsVpwsInstanceInfos 的add方法
     * @param apsVpwsInstanceInfos The apsVpwsInstanceInfos to add.
     */
    public void addApsVpwsInstanceInfos(Collection<ApsVpwsInstanceInfo> apsVpwsInstanceInfos) {
        // Spring's CollectionUtils.isEmpty is true for null as well as empty, so either input
        // leaves the field untouched, even while it is still null.
        if (CollectionUtils.isEmpty(apsVpwsInstanceInfos)) {
            return;
        }
        // Creates the list lazily on the first real add, so an object never given any infos keeps
        // a null field rather than an empty list.
        if (null == this.apsVpwsInstanceInfos) {
            this.apsVpwsInstanceInfos = new ArrayList<ApsVpwsInstanceInfo>();
        }
        // Appends without removing duplicates: adding the same two infos twice leaves four
        // entries.
        this.apsVpwsInstanceInfos.addAll(apsVpwsInstanceInfos);
    }

    /**
     * apsVplsInstanceInfos 的add方法
     * @param apsVplsInstanceInfos The apsVplsInstanceInfos to add.
     */
    public void addApsVplsInstanceInfos(Collection<ApsVplsInstanceInfo> apsVplsInstanceInfos) {
        // Follows the same steps as addApsVpwsInstanceInfos for the VPLS list: skip null or empty
        // input, create an ArrayList if needed, then append.
        if (CollectionUtils.isEmpty(apsVplsInstanceInfos)) {
            return;
        }
        if (null == this.apsVplsInstanceInfos) {
            this.apsVplsInstanceInfos = new ArrayList<ApsVplsInstanceInfo>();
        }
        this.apsVplsInstanceInfos.addAll(apsVplsInstanceInfos);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, skipping the base comparison.
        if (this == obj)
            return true;
        // Base identity comes first; only then is pwApsId compared, so all status, role, mode and
        // timer fields are ignored.
        if (!super.equals(obj))
            return false;
        // Exact class match keeps equals symmetric with any subclass.
        if (getClass() != obj.getClass())
            return false;
        PwAps other = (PwAps) obj;
        // Null-safe, so two PwAps objects with null pwApsId and equal base identity are equal.
        return Objects.equals(this.pwApsId, other.pwApsId);
    }

    public Integer getAdminStatus() {
        return adminStatus;
    }

    /**
     * apsRole 的getter方法
     *
     * @return Returns the apsRole.
     */
    public Integer getApsRole() {
        return apsRole;
    }

    public Integer getApsStatus() {
        return apsStatus;
    }

    public String getDescription() {
        return description;
    }

    public Integer getFarEndStatus() {
        return farEndStatus;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    public Long getHoldoff() {
        return holdoff;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public Integer getProtectMode() {
        return protectMode;
    }

    public Integer getProtectPathStatus() {
        return protectPathStatus;
    }

    public Integer getProtectType() {
        return protectType;
    }

    public Long getPwApsId() {
        return pwApsId;
    }

    public Long getRemotePwApsId() {
        return remotePwApsId;
    }

    public Integer getRequestResult() {
        return requestResult;
    }

    public Integer getSwitchMode() {
        return switchMode;
    }

    public Integer getWorkPathStatus() {
        return workPathStatus;
    }

    public Long getWtr() {
        return wtr;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes only pwApsId, matching equals. For example, a base hash of 2 and a pwApsId of 100
        // give 62 plus Long.hashCode(100), which is 162; a null pwApsId gives 62.
        result = prime * result + ((this.pwApsId == null) ? 0 : this.pwApsId.hashCode());
        return result;
    }

    /**
     * adminStatus 的setter方法
     * @param adminStatus The adminStatus to set.
     */
    public void setAdminStatus(Integer adminStatus) {
        this.adminStatus = adminStatus;
    }

    /**
     * apsRole 的setter方法
     * @param role The apsRole to set.
     */
    public void setApsRole(Integer role) {
        this.apsRole = role;
    }

    /**
     * apsStatus 的setter方法
     * @param apsStatus The apsStatus to set.
     */
    public void setApsStatus(Integer apsStatus) {
        this.apsStatus = apsStatus;
    }

    /**
     * description 的setter方法
     * @param description The description to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * farEndStatus 的setter方法
     * @param farEndStatus The farEndStatus to set.
     */
    public void setFarEndStatus(Integer farEndStatus) {
        this.farEndStatus = farEndStatus;
    }

    /**
     * holdoff 的setter方法
     * @param holdoff The holdoff to set.
     */
    public void setHoldoff(Long holdoff) {
        this.holdoff = holdoff;
    }

    /**
     * operationType 的setter方法
     * @param operationType The operationType to set.
     */
    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    /**
     * protectMode 的setter方法
     * @param protectMode The protectMode to set.
     */
    public void setProtectMode(Integer protectMode) {
        this.protectMode = protectMode;
    }

    /**
     * protectPathStatus 的setter方法
     * @param protectPathStatus The protectPathStatus to set.
     */
    public void setProtectPathStatus(Integer protectPathStatus) {
        this.protectPathStatus = protectPathStatus;
    }

    /**
     * protectType 的setter方法
     * @param protectType The protectType to set.
     */
    public void setProtectType(Integer protectType) {
        this.protectType = protectType;
    }

    /**
     * pwApsId 的setter方法
     * @param pwApsId The pwApsId to set.
     */
    public void setPwApsId(Long pwApsId) {
        this.pwApsId = pwApsId;
    }

    /**
     * remotePwApsId 的setter方法
     * @param remotePwApsId The remotePwApsId to set.
     */
    public void setRemotePwApsId(Long remotePwApsId) {
        this.remotePwApsId = remotePwApsId;
    }

    /**
     * requestResult 的setter方法
     * @param requestResult The requestResult to set.
     */
    public void setRequestResult(Integer requestResult) {
        this.requestResult = requestResult;
    }

    /**
     * switchMode 的setter方法
     * @param switchMode The switchMode to set.
     */
    public void setSwitchMode(Integer switchMode) {
        this.switchMode = switchMode;
    }

    /**
     * workPathStatus 的setter方法
     * @param workPathStatus The workPathStatus to set.
     */
    public void setWorkPathStatus(Integer workPathStatus) {
        this.workPathStatus = workPathStatus;
    }

    /**
     * wtr 的setter方法
     * @param wtr The wtr to set.
     */
    public void setWtr(Long wtr) {
        this.wtr = wtr;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints only the base IDs, pwApsId and the inherited deploy status; status, role and
        // timer fields do not appear in this text.
        sb.append("PwAps [devID=");
        sb.append(getDevID());
        sb.append(", vrID=");
        sb.append(getVrID());
        sb.append(", pwApsId=");
        sb.append(pwApsId);
        sb.append(", deployStatus=");
        sb.append(getDeployStatus());
        sb.append("]");
        return sb.toString();
    }

    /**
     * Codes for apsStatus, held as boxed Integer objects, so compare them with equals. Several
     * names share one number: NR and NR_W are 0, SD and SD_W are 7, MS and MS_P are 9, EXER and
     * EXER_W are 12, and RR and RR_W are 14. Mapping a number back to a single name is therefore
     * ambiguous.
     */
    public static final class APS_STATUS_ENUM {

        private final static long serialVersionUID = 1L;

        /**
         * 0 NON-RECOVERED
         */
        public static final Integer NR = 0;

        /**
         * 1. NON-RECOVERED_P
         */
        public static final Integer NR_P = 1;

        /**
         * 0. NON-RECOVERED_W
         */
        public static final Integer NR_W = 0;

        /**
         * 2. LO
         */
        public static final Integer LO = 2;

        /**
         * 3. FS
         */
        public static final Integer FS = 3;

        /**
         * 4. SF
         */
        public static final Integer SF = 4;

        /**
         * 5. SF_P
         */
        public static final Integer SF_P = 5;

        /**
         * 6. SD_P
         */
        public static final Integer SD_P = 6;

        /**
         * 7. SD_W
         */
        public static final Integer SD_W = 7;

        /**
         * 7. SD
         */
        public static final Integer SD = 7;

        /**
         * 8. MS_W
         */
        public static final Integer MS_W = 8;

        /**
         * 9. MS_P
         */
        public static final Integer MS_P = 9;

        /**
         * 9. MS
         */
        public static final Integer MS = 9;

        /**
        * 10.WTR
        */
        public static final Integer WTR = 10;

        /**
        * 11.DNR
        */
        public static final Integer DNR = 11;

        /**
        * 12.EXER_W
        */
        public static final Integer EXER_W = 12;

        /**
        * 12.EXER
        */
        public static final Integer EXER = 12;

        /**
        * 13.EXER_P
        */
        public static final Integer EXER_P = 13;

        /**
        * 14.RR_W
        */
        public static final Integer RR_W = 14;

        /**
        * 14.RR
        */
        public static final Integer RR = 14;

        /**
        * 15.RR_P
        */
        public static final Integer RR_P = 15;

    }

    /**
     * Codes for adminStatus. DEFAULT is -1, so an unset field (null) and DEFAULT are different
     * values.
     */
    public static final class ADMIN_STATUS_ENUM {

        private final static long serialVersionUID = 1L;

        /**
         * default(去使能)
         */
        public static final Integer DEFAULT = -1;

        /**
         * [0]:DOWN(去使能)
         */
        public static final Integer DOWN = 0;

        /**
         * [1]:UP(使能)
         */
        public static final Integer UP = 1;

    }

    /**
     * Codes for apsRole; the values are 1, 2 and 4, with no 3.
     */
    public static final class APS_ROLE_ENUM {

        private final static long serialVersionUID = 1L;

        /**
         * [1]:PW_APS(主)
         */
        public static final Integer PW_APS = 1;

        /**
         * [2]:E-PW APS SLAVE(备)
         */
        public static final Integer E_PW_APS_SLAVE = 2;

        /**
         * [4]:E-PW APS MASTER
         */
        public static final Integer E_PW_APS_MASTER = 4;

    }

    /**
     * Codes for farEndStatus, identical value for value to APS_STATUS_ENUM, including the numbers
     * that several names share.
     */
    public static final class FAR_END_STATUS_ENUM {

        private final static long serialVersionUID = 1L;

        /**
         * 0 NON-RECOVERED
         */
        public static final Integer NR = 0;

        /**
         * 1. NON-RECOVERED_P
         */
        public static final Integer NR_P = 1;

        /**
         * 0. NON-RECOVERED_W
         */
        public static final Integer NR_W = 0;

        /**
         * 2. LO
         */
        public static final Integer LO = 2;

        /**
         * 3. FS
         */
        public static final Integer FS = 3;

        /**
         * 4. SF
         */
        public static final Integer SF = 4;

        /**
         * 5. SF_P
         */
        public static final Integer SF_P = 5;

        /**
         * 6. SD_P
         */
        public static final Integer SD_P = 6;

        /**
         * 7. SD_W
         */
        public static final Integer SD_W = 7;

        /**
         * 7. SD
         */
        public static final Integer SD = 7;

        /**
         * 8. MS_W
         */
        public static final Integer MS_W = 8;

        /**
         * 9. MS_P
         */
        public static final Integer MS_P = 9;

        /**
         * 9. MS
         */
        public static final Integer MS = 9;

        /**
        * 10.WTR
        */
        public static final Integer WTR = 10;

        /**
        * 11.DNR
        */
        public static final Integer DNR = 11;

        /**
        * 12.EXER_W
        */
        public static final Integer EXER_W = 12;

        /**
        * 12.EXER
        */
        public static final Integer EXER = 12;

        /**
        * 13.EXER_P
        */
        public static final Integer EXER_P = 13;

        /**
        * 14.RR_W
        */
        public static final Integer RR_W = 14;

        /**
        * 14.RR
        */
        public static final Integer RR = 14;

        /**
        * 15.RR_P
        */
        public static final Integer RR_P = 15;

    }

    /**
     * 回切模式(0: 非回切，1: 回切)
     */
    public static final class OPERATION_TYPE_ENUM {

        /**
         * Codes for operationType; only 0 and 1 are named.
         */
        private final static long serialVersionUID = 1L;

        /**
         * 0 非回切
         */
        public static final Integer NON_REVERTIVE = 0;

        /**
         * 1: 回切
         */
        public static final Integer REVERTIVE = 1;

    }

    /**
     * 保护模式(1:1)
     */
    public static final class PROTECT_MODE_ENUM {

        /**
         * A single code, 1, for the 1:1 mode; any other stored protectMode number has no name
         * here.
         */
        private final static long serialVersionUID = 1L;

        /**
         * [1]:1:1(1:1APS类型)
         */
        public static final Integer PROTECT_MODE_ENUM_1TO1 = 1;

    }

    /**
     * Codes for protectPathStatus, numbered 0 to 3 with the same names as WORK_PATH_STATUS_ENUM;
     * code 3 is named UNDERLINE_INVALID.
     */
    public static final class PROTECT_PATH_STATUS_ENUM {

        private final static long serialVersionUID = 1L;

        /**
         * 0-No defect
         */
        public static final Integer NO_DEFECT = 0;

        /**
         * 1-Defect
         */
        public static final Integer DEFECT = 1;

        /**
         * 2-Defect-sd
         */
        public static final Integer DEFECT_SD = 2;

        /**
         * 3-Undetermined
         */
        public static final Integer UNDERLINE_INVALID = 3;

    }

    /**
     * Codes for protectType: 1, 2 and 5, with 3 and 4 unnamed.
     */
    public static final class PROTECT_TYPE_ENUM {

        private final static long serialVersionUID = 1L;

        /**
         * 1-PW APS
         */
        public static final Integer PW_APS = 1;

        /**
         * 2-MC PW APS
         */
        public static final Integer MC_PW_APS = 2;

        /**
         * 5-PW FPS
         */
        public static final Integer PW_FPS = 5;

    }

    /**
     * 主备请求命令操作结果
     */
    public static final class REQUEST_RESULT_ENUM {

        /**
         * Codes for requestResult, where PROTECT is 0 and WORK is 1.
         */
        private final static long serialVersionUID = 1L;

        /**
         * 0-Protect
         */
        public static final Integer PROTECT = 0;

        /**
         * 1-Work
         */
        public static final Integer WORK = 1;

    }

    /**
     * Only one switchMode code, 1, is named.
     */
    public final static class SWITCH_MODE_ENUM {

        private final static long serialVersionUID = 1L;

        /**
         * 1-Bidirection
         */
        public static final Integer BIDIRECTION = 1;

    }

    /**
     * Codes for workPathStatus, declared out of numeric order but numbered 0 to 3 like
     * PROTECT_PATH_STATUS_ENUM.
     */
    public final static class WORK_PATH_STATUS_ENUM {

        private final static long serialVersionUID = 1L;

        /**
         * 3-Undetermined
         */
        public static final Integer UNDERLINE_INVALID = 3;

        /**
         * 1-Defect
         */
        public static final Integer DEFECT = 1;

        /**
         * 2-Defect - sd
         */
        public static final Integer DEFECT_SD = 2;

        /**
         * 0-No defect
         */
        public static final Integer NO_DEFECT = 0;

    }
}
