/*
 * Holds one EAPS configuration record as a VmfMO, with each setting kept in a nullable object
 * field behind a plain getter and setter, a string constant naming it and, for coded settings, a
 * nested class of Integer codes. EapsFdnParser turns the device id, VR id and groupID into an FDN
 * and rebuilds an instance carrying only those three from one. Equality and hashing add ifName to
 * whatever VmfMO itself compares, and getAllProperties hands out every setting name except ifName.
 */
package com.huawei.vmf.adapter.fservice.eaps.model;

import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;

/**
 * eaps object
 * 
 */

public class Eaps extends VmfMO {
    /**
     * Properties
     */
    public static final String IF_NAME = "ifName";

    /**
     * Each property constant is spelled exactly as the field it names; GROUP_ID is "groupID" here
     * while LmspGroup uses "groupId", so names from the two models cannot be mixed.
     */
    public static final String GROUP_ENABLE = "groupEnable";

    public static final String GROUP_ID = "groupID";

    public static final String IS_MC = "isMc";

    public static final String PEER_IP = "peerIP";

    public static final String LOCAL_IP = "localIP";

    public static final String KEEP_ALIVE_TIME = "keepAliveTime";

    public static final String HOLD_TIME = "holdTime";

    public static final String IS_TRACK_BFD = "isTrackBfd";

    public static final String BFD_SESSION_NAME = "bfdSessionName";

    public static final String AUTH_MODE = "authMode";

    public static final String AUTH_KEY = "authKey";

    public static final String PORT_MODE = "portMode";

    public static final String LOCK_STATE = "lockState";

    public static final String PROTECT_TYPE = "protectType";

    public static final String SWITCH_MODE = "switchMode";

    public static final String WTR_MODE = "wtrMode";

    public static final String WTR_TIME = "wtrTime";

    public static final String ANTI_REPLAY = "antiReplay";

    /**
     * If_Name
     */
    private String ifName;

    /**
     * GroupEnable
     */
    private Integer groupEnable;

    /**
     * GroupID
     */
    private Integer groupID;

    /**
     * IsMc
     */
    private Integer isMc;

    /**
     * PeerIP
     */
    private String peerIP;

    /**
     * LocalIP
     */
    private String localIP;

    /**
     * KeepAliveTime
     */
    private Integer keepAliveTime;

    /**
     * HoldTime
     */
    private Integer holdTime;

    /**
     * IsTrackBfd
     */
    private Integer isTrackBfd;

    /**
     * BfdSessionName
     */
    private String bfdSessionName;

    /**
     * AuthMode
     */
    private Integer authMode;

    /**
     * AuthKey
     */
    private String authKey;

    /**
     * PortMode
     */
    private Integer portMode;

    /**
     * LockState
     */
    private Integer lockState;

    /**
     * ProtectType
     */
    private Integer protectType;

    /**
     * SwitchMode
     */
    private Integer switchMode;

    /**
     * WTR mode.
     */
    private Integer wtrMode;

    /**
     * WtrTime
     */
    private Integer wtrTime;

    /**
     * AntiReplay
     */
    private Integer antiReplay;

    /**
     * get feature name
     * 
     * @return LMSP.
     */
    public FeatureName getFeatureName() {
        // Returns LMSP, the same feature value the LmspGroup model returns.
        return FeatureName.LMSP;
    }

    /**
     * get ifName
     * 
     * @return ifName.
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * set ifName
     * 
     * @param ifName ifName
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * get groupEnable
     * 
     * @return groupEnable
     */
    public Integer getGroupEnable() {
        return groupEnable;
    }

    /**
     * 
     * set groupEnable
     * 
     * @param groupEnable groupEnable
     */
    public void setGroupEnable(Integer groupEnable) {
        // Stored as given with no check; GROUP_ENABLE_ENUM maps 0 to ENABLE and 1 to DISABLE,
        // unlike IS_TRACK_BFD_ENUM, where 1 means YES.
        this.groupEnable = groupEnable;
    }

    /**
     * get groupID
     * 
     * @return groupID
     */
    public Integer getGroupID() {
        // EapsFdnParser.getFdn unboxes this with intValue, as it does the device and VR ids, so
        // all three must be non-null before an FDN is built.
        return groupID;
    }

    /**
     * set groupID
     * 
     * @param groupID groupID
     */
    public void setGroupID(Integer groupID) {
        // EapsFdnParser.getIndexMo fills this from a parsed FDN, so a rebuilt record carries
        // groupID but none of the other settings.
        this.groupID = groupID;
    }

    /**
     * get isMc
     * 
     * @return isMc
     */
    public Integer getIsMc() {
        return isMc;
    }

    /**
     * set isMc
     * 
     * @param isMc isMc
     */
    public void setIsMc(Integer isMc) {
        // Stored as given; valid codes from IS_MC_ENUM start at 1, so 0 matches neither NO_MC nor
        // MC.
        this.isMc = isMc;
    }

    /**
     * get PeerIP
     * 
     * @return peerIP
     */
    public String getPeerIP() {
        return peerIP;
    }

    /**
     * set peerIP
     * 
     * @param peerIP peerIP
     */
    public void setPeerIP(String peerIP) {
        this.peerIP = peerIP;
    }

    /**
     * get LocalIP
     * 
     * @return localIP
     */
    public String getLocalIP() {
        return localIP;
    }

    /**
     * set LocalIP
     * 
     * @param localIP localIP
     */
    public void setLocalIP(String localIP) {
        this.localIP = localIP;
    }

    /**
     * get keepAliveTime
     * 
     * @return keepAliveTime
     */
    public Integer getKeepAliveTime() {
        return keepAliveTime;
    }

    /**
     * set keepAliveTime
     * 
     * @param keepAliveTime keepAliveTime
     */
    public void setKeepAliveTime(Integer keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
    }

    /**
     * get holdTime
     * 
     * @return holdTime
     */
    public Integer getHoldTime() {
        return holdTime;
    }

    /**
     * set holdTime
     * 
     * @param holdTime holdTime
     */
    public void setHoldTime(Integer holdTime) {
        this.holdTime = holdTime;
    }

    /**
     * get isTrackBfd
     * 
     * @return isTrackBfd
     */
    public Integer getIsTrackBfd() {
        return isTrackBfd;
    }

    /**
     * set isTrackBfd
     * 
     * @param isTrackBfd isTrackBfd
     */
    public void setIsTrackBfd(Integer isTrackBfd) {
        this.isTrackBfd = isTrackBfd;
    }

    /**
     * get bfdSessionName
     * 
     * @return bfdSessionName
     */
    public String getBfdSessionName() {
        return bfdSessionName;
    }

    /**
     * set bfdSessionName
     * 
     * @param bfdSessionName bfdSessionName
     */
    public void setBfdSessionName(String bfdSessionName) {
        this.bfdSessionName = bfdSessionName;
    }

    /**
     * get authMode
     * 
     * @return authMode
     */
    public Integer getAuthMode() {
        return authMode;
    }

    /**
     * set authMode
     * 
     * @param authMode authMode
     */
    public void setAuthMode(Integer authMode) {
        // No range check is made; AUTH_MODE_ENUM codes run 0 to 5, and any other Integer or null
        // is stored unchanged.
        this.authMode = authMode;
    }

    /**
     * get authKey
     * 
     * @return authKey
     */
    public String getAuthKey() {
        return authKey;
    }

    /**
     * set authKey
     * 
     * @param authKey authKey
     */
    public void setAuthKey(String authKey) {
        // The key is kept exactly as passed; toString prints only devID, vrID and ifName, so it
        // never appears there.
        this.authKey = authKey;
    }

    /**
     * get portMode
     * 
     * @return portMode
     */
    public Integer getPortMode() {
        return portMode;
    }

    /**
     * set portMode
     * 
     * @param portMode portMode
     */
    public void setPortMode(Integer portMode) {
        this.portMode = portMode;
    }

    /**
     * get lockState
     * 
     * @return lockState
     */
    public Integer getLockState() {
        return lockState;
    }

    /**
     * set lockState
     * 
     * @param lockState lockState
     */
    public void setLockState(Integer lockState) {
        this.lockState = lockState;
    }

    /**
     * get protectType
     * 
     * @return protectType
     */
    public Integer getProtectType() {
        return protectType;
    }

    /**
     * set protectType
     * 
     * @param protectType protectType
     */
    public void setProtectType(Integer protectType) {
        // ONE_PLUS_0NE and ONE_PLUS_ONE are both 1, so after this call the field cannot tell which
        // name the caller used.
        this.protectType = protectType;
    }

    /**
     * get switchMode
     * 
     * @return switchMode
     */
    public Integer getSwitchMode() {
        return switchMode;
    }

    /**
     * set switchMode
     * 
     * @param switchMode switchMode
     */
    public void setSwitchMode(Integer switchMode) {
        this.switchMode = switchMode;
    }

    /**
     * get wtrMode
     * 
     * @return wtrMode
     */
    public Integer getWtrMode() {
        return wtrMode;
    }

    /**
     * set wtrMode
     * 
     * @param wtrMode wtrMode
     */
    public void setWtrMode(Integer wtrMode) {
        // WTR_MODE_ENUM gives NON_REVERT as 1 and REVERT as 2, with 0 for NA; null leaves the
        // field empty.
        this.wtrMode = wtrMode;
    }

    /**
     * get wtrTime
     * 
     * @return wtrTime
     */
    public Integer getWtrTime() {
        return wtrTime;
    }

    /**
     * set wtrTime
     * 
     * @param wtrTime wtrTime
     */
    public void setWtrTime(Integer wtrTime) {
        this.wtrTime = wtrTime;
    }

    /**
     * get antiReplay
     * 
     * @return antiReplay
     */
    public Integer getAntiReplay() {
        return antiReplay;
    }

    /**
     * set antiReplay
     * 
     * @param antiReplay antiReplay
     */
    public void setAntiReplay(Integer antiReplay) {
        this.antiReplay = antiReplay;
    }

    /**
     * equals &hashcode
     * 
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Whatever VmfMO.equals compares must match first; a false there ends the check before any
        // Eaps field is read.
        if (!super.equals(obj)) return false;
        if (!(obj instanceof Eaps)) return false;
        // Rejects subclasses even though the instanceof test above passed them, so an Eaps never
        // equals an instance of a subclass.
        if (getClass() != obj.getClass()) return false;
        Eaps other = (Eaps) obj;
        // ifName is the only field of this class compared, with null matching only null; two
        // records differing just in groupID or authMode pass here.
        if (ifName == null) {
            if (other.ifName != null) return false;
        } else if (!ifName.equals(other.ifName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by mixing only the VmfMO hash and ifName, so equal records hash alike; a
        // base hash of 7 with ifName null gives 31 * 7 + 0 = 217.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * toString
     * 
     * @return String
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With devID 1, vrID 0 and no ifName the result is "Eaps [getDevID()=1, getVrID()=0,
        // ifName=null]", since StringBuilder appends null as the text null.
        builder.append("Eaps [getDevID()=");
        builder.append(getDevID());
        builder.append(", getVrID()=");
        builder.append(getVrID());
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append("]");
        return builder.toString();
    }

    /**
     * get All Properties
     * 
     * @return all Properties
     */
    public static Collection<String> getAllProperties() {

        // Passes 18 names to CommonUtil.genList, covering every property constant except IF_NAME;
        // a new setting needs its constant added here too to be listed.
        return CommonUtil.genList(Eaps.GROUP_ENABLE, Eaps.GROUP_ID,
                Eaps.IS_MC, Eaps.PEER_IP, Eaps.LOCAL_IP, Eaps.KEEP_ALIVE_TIME,
                Eaps.HOLD_TIME, Eaps.IS_TRACK_BFD, Eaps.BFD_SESSION_NAME,
                Eaps.AUTH_MODE, Eaps.AUTH_KEY, Eaps.PORT_MODE, Eaps.LOCK_STATE,
                Eaps.PROTECT_TYPE, Eaps.SWITCH_MODE, Eaps.WTR_MODE,
                Eaps.WTR_TIME, Eaps.ANTI_REPLAY);

    }

    /**
     * GroupEnable enum.
     * 
     * 
     */
    public static final class GROUP_ENABLE_ENUM {

        /**
         * These codes are boxed Integer objects, so compare against them with equals;
         * ENABLE.equals(field) is simply false for a null field.
         */
        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;

    }

    /**
     * IsMc enum.
     * 
     * 
     */
    public static final class IS_MC_ENUM {

        public static final Integer NO_MC = 1;

        public static final Integer MC = 2;

    }

    /**
     * IsTrackBfd enum.
     * 
     * 
     */
    public static final class IS_TRACK_BFD_ENUM {

        public static final Integer NO = 0;

        public static final Integer YES = 1;

    }

    /**
     * AuthMode enum.
     * 
     * 
     */
    public static final class AUTH_MODE_ENUM {

        /**
         * Codes are declared out of numeric order: CIPHER is 1 and SIMPLE is 2, so go by the
         * value, not the position.
         */
        public static final Integer NA = 0;

        public static final Integer SIMPLE = 2;

        public static final Integer CIPHER = 1;

        public static final Integer RESET = 3;

        public static final Integer CIPHERSHA2 = 4;

        public static final Integer CIPHERHMAC = 5;

    }

    /**
     * PortMode enum.
     * 
     * 
     */
    public static final class PORT_MODE_ENUM {

        /**
         * PORT_MODE_ENUM, SWITCH_MODE_ENUM and WTR_MODE_ENUM all reserve 0 for NA, with the real
         * choices at 1 and 2.
         */
        public static final Integer NA = 0;

        public static final Integer WORKING = 1;

        public static final Integer PROTECT = 2;

    }

    /**
     * LockState enum.
     * 
     * 
     */
    public static final class LOCK_STATE_ENUM {

        /**
         * LOCK_STATE_ENUM has no NA code: 0 is UNLOCKED, so a stored 0 reads as unlocked while
         * null means no value.
         */
        public static final Integer UNLOCKED = 0;

        public static final Integer LOCKED = 1;

    }

    /**
     * ProtectType enum.
     * 
     * 
     */
    public static final class PROTECT_TYPE_ENUM {

        public static final Integer NA = 0;

        public static final Integer ONE_PLUS_0NE = 1;

        /**
         * Same value as ONE_PLUS_0NE, so either name matches a stored 1 with equals.
         */
        public static final Integer ONE_PLUS_ONE = 1;

        public static final Integer ONE2ONE = 2;

    }

    /**
     * SwitchMode enum.
     * 
     * 
     */
    public static final class SWITCH_MODE_ENUM {

        public static final Integer NA = 0;

        public static final Integer UNIDIRECTION = 1;

        public static final Integer BIDIRECTION = 2;

    }

    /**
     * WtrMode enum.
     * 
     * 
     */
    public static final class WTR_MODE_ENUM {

        public static final Integer NA = 0;

        public static final Integer NON_REVERT = 1;

        public static final Integer REVERT = 2;

    }

    /**
     * AntiReplay enum.
     * 
     * 
     */
    public static final class ANTI_REPLAY_ENUM {

        /**
         * Same polarity as GROUP_ENABLE_ENUM: 0 means ENABLE and 1 means DISABLE.
         */
        public static final Integer ENABLE = 0;

        public static final Integer DISABLE = 1;

    }
}
