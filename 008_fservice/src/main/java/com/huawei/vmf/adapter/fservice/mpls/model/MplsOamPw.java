/*
 * Holds a pseudowire's MPLS OAM entry as a DeployableMO that reports the MPLSOAM feature. Three
 * own fields, vcId, vcType and peerIp, join the base key to form its identity. The rest are
 * detection settings, remote PW fields and local detection results, all carried as plain values.
 * hashCode and equals agree on exactly those key fields, so two entries that differ only in
 * settings or states count as the same entry in hash-based sets and maps.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MPLS OAM of a pseudowire: the PW it watches (device, VC ID, VC type, peer), the detection settings and the detected states.
 */
public class MplsOamPw extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each String constant spells its field's name exactly, and every field has one, so renaming a
     * field means updating its constant too.
     */
    public static final String VC_ID = "vcId";

    public static final String VC_TYPE = "vcType";

    public static final String PEER_IP = "peerIp";

    /**
     * oamActiveState and localDetectStatus also appear on MplsOamTunnel, with the same names and
     * Integer type.
     */
    public static final String OAM_ACTIVE_STATE = "oamActiveState";

    public static final String SEND_ENABLE = "sendEnable";

    public static final String RECEIVE_ENABLE = "receiveEnable";

    public static final String DETECT_MODE = "detectMode";

    public static final String DETECT_PKT_TYPE = "detectPktType";

    public static final String CC_EXP = "ccExp";

    public static final String DETECT_FREQUENCE = "detectFrequence";

    public static final String OAM_LOSS_SF = "oamLossSf";

    public static final String OAM_LOSS_SD = "oamLossSd";

    public static final String REMOTE_LSR_ID = "remoteLsrId";

    public static final String REMOTE_VC_ID = "remoteVcId";

    public static final String REMOTE_VC_TYPE = "remoteVcType";

    public static final String LOCAL_INVALID_TIME = "localInvalidTime";

    public static final String LOCAL_DEFECT_LOCATION = "localDefectLocation";

    public static final String LOCAL_DEFECT_TYPE = "localDefectType";

    public static final String LOCAL_DETECT_STATUS = "localDetectStatus";

    public static final String BDI_FREQUENCE = "bdiFrequence";

    public static final String COMPATIBILITY_MODE = "compatibilityMode";

    /**
     * Together with vcType and peerIp, this is one of the only own fields in equals and hashCode;
     * a null value still compares and hashes, as 0.
     */
    private Long vcId;

    private Integer vcType;

    private String peerIp;

    private Integer oamActiveState;

    /**
     * This is a boxed Boolean, so besides true and false it can be null when unset; unboxing it
     * into a boolean while it is null throws NullPointerException.
     */
    private Boolean sendEnable;

    private Boolean receiveEnable;

    /**
     * Holds plain Integer codes; the nested DETECT_MODE_ENUM names 0 and 1, but the setter does
     * not restrict the value to them.
     */
    private Integer detectMode;

    private Integer detectPktType;

    private Integer ccExp;

    private Integer detectFrequence;

    private Long oamLossSf;

    private Long oamLossSd;

    /**
     * This and the remote and local fields below are kept out of identity, so updating them never
     * changes hashCode or equals.
     */
    private String remoteLsrId;

    private Long remoteVcId;

    private Integer remoteVcType;

    private Long localInvalidTime;

    private String localDefectLocation;

    private Integer localDefectType;

    private Integer localDetectStatus;

    private Integer bdiFrequence;

    private Integer compatibilityMode;

    public Long getVcId() {
        return vcId;
    }

    public void setVcId(Long vcId) {
        this.vcId = vcId;
    }

    public Integer getVcType() {
        return vcType;
    }

    public void setVcType(Integer vcType) {
        this.vcType = vcType;
    }

    public String getPeerIp() {
        return peerIp;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public Integer getOamActiveState() {
        return oamActiveState;
    }

    public void setOamActiveState(Integer oamActiveState) {
        this.oamActiveState = oamActiveState;
    }

    public Boolean getSendEnable() {
        return sendEnable;
    }

    public void setSendEnable(Boolean sendEnable) {
        this.sendEnable = sendEnable;
    }

    public Boolean getReceiveEnable() {
        return receiveEnable;
    }

    public void setReceiveEnable(Boolean receiveEnable) {
        this.receiveEnable = receiveEnable;
    }

    public Integer getDetectMode() {
        return detectMode;
    }

    public void setDetectMode(Integer detectMode) {
        this.detectMode = detectMode;
    }

    public Integer getDetectPktType() {
        return detectPktType;
    }

    public void setDetectPktType(Integer detectPktType) {
        this.detectPktType = detectPktType;
    }

    public Integer getCcExp() {
        return ccExp;
    }

    public void setCcExp(Integer ccExp) {
        this.ccExp = ccExp;
    }

    public Integer getDetectFrequence() {
        return detectFrequence;
    }

    public void setDetectFrequence(Integer detectFrequence) {
        this.detectFrequence = detectFrequence;
    }

    public Long getOamLossSf() {
        return oamLossSf;
    }

    public void setOamLossSf(Long oamLossSf) {
        this.oamLossSf = oamLossSf;
    }

    public Long getOamLossSd() {
        return oamLossSd;
    }

    public void setOamLossSd(Long oamLossSd) {
        this.oamLossSd = oamLossSd;
    }

    public String getRemoteLsrId() {
        return remoteLsrId;
    }

    public void setRemoteLsrId(String remoteLsrId) {
        this.remoteLsrId = remoteLsrId;
    }

    public Long getRemoteVcId() {
        return remoteVcId;
    }

    public void setRemoteVcId(Long remoteVcId) {
        this.remoteVcId = remoteVcId;
    }

    public Integer getRemoteVcType() {
        return remoteVcType;
    }

    public void setRemoteVcType(Integer remoteVcType) {
        this.remoteVcType = remoteVcType;
    }

    public Long getLocalInvalidTime() {
        return localInvalidTime;
    }

    public void setLocalInvalidTime(Long localInvalidTime) {
        this.localInvalidTime = localInvalidTime;
    }

    public String getLocalDefectLocation() {
        return localDefectLocation;
    }

    public void setLocalDefectLocation(String localDefectLocation) {
        this.localDefectLocation = localDefectLocation;
    }

    public Integer getLocalDefectType() {
        return localDefectType;
    }

    public void setLocalDefectType(Integer localDefectType) {
        this.localDefectType = localDefectType;
    }

    public Integer getLocalDetectStatus() {
        return localDetectStatus;
    }

    public void setLocalDetectStatus(Integer localDetectStatus) {
        this.localDetectStatus = localDetectStatus;
    }

    public Integer getBdiFrequence() {
        return bdiFrequence;
    }

    public void setBdiFrequence(Integer bdiFrequence) {
        this.bdiFrequence = bdiFrequence;
    }

    public Integer getCompatibilityMode() {
        return compatibilityMode;
    }

    public void setCompatibilityMode(Integer compatibilityMode) {
        this.compatibilityMode = compatibilityMode;
    }

    /**
     * Reports the same MPLSOAM feature as MplsOamTunnel.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSOAM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // For example, base h, vcId 10L, vcType null and peerIp null give 31*(31*(31*h+10)+0)+0,
        // since Long.hashCode of 10 is 10.
        result = prime * result + ((vcId == null) ? 0 : vcId.hashCode());
        result = prime * result + ((vcType == null) ? 0 : vcType.hashCode());
        result = prime * result + ((peerIp == null) ? 0 : peerIp.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vcId, vcType, peerIp.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs before the class check, so the base key must match before any
        // own field is looked at.
        if (!super.equals(obj)) {
            return false;
        }
        // The class must match exactly, so a subclass with the same key is never equal; this also
        // guarantees the cast below succeeds.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MplsOamPw other = (MplsOamPw) obj;
        // Objects.equals counts two null fields as equal, which mirrors the 0 that hashCode gives
        // a null field.
        return Objects.equals(vcId, other.vcId)
                && Objects.equals(vcType, other.vcType)
                && Objects.equals(peerIp, other.peerIp);
    }

    /**
     * Boxed Integer codes 0 (AUTO) and 1 (MANUAL). Compare them with equals, because detectMode is
     * a boxed Integer that may also be null.
     */
    public static final class DETECT_MODE_ENUM {
        public static final Integer AUTO = 0;
        public static final Integer MANUAL = 1;
    }
}
