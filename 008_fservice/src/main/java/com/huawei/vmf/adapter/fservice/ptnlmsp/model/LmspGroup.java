/*
 * Models an LMSP protection group. groupID comes from LmspComInfo, the group's settings are held
 * as nullable Integer codes, and its member ports are gathered in a collection of LmspPort. Nested
 * holder classes list the codes allowed for each setting, and the string constants give each
 * property's name as a key. Identity rests on the superclass's equality plus groupID alone, so two
 * groups with the same id are equal whatever their other settings or ports.
 */
package com.huawei.vmf.adapter.fservice.ptnlmsp.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class LmspGroup extends LmspComInfo {

    /**
     * Each key spells the name of the matching field and accessor property.
     */
    public static final String PROTECT_TYPE = "protectType";
    public static final String SWITCH_MODE = "switchMode";
    public static final String WTR_MODE = "wtrMode";
    public static final String WTR_TIME = "wtrTime";
    public static final String SD_ENABLE_FLAG = "sdEnableFlag";
    public static final String PROTOCOL_TYPE = "protocolType";
    public static final String PROTOCOL_STATE = "protocolState";
    public static final String SFSD_PRI_FLAG = "sfsdPriFlag";
    public static final String SWITCH_MODE_FLAG = "switchModeFlag";
    public static final String ACTIVE_FLAG = "activeFlag";
    public static final String START_FLAG = "startFlag";
    public static final String LMSP_PORT = "lmspPort";

    /**
     * Codes are boxed Integer constants, so compare them to the Integer fields below with equals,
     * not ==, which compares references; for example, STARTING is 255, outside the small-value
     * Integer cache, so == may fail even when the values match.
     */
    public static final class PROTECT_TYPE_ENUM {
        public static final Integer ONE_PLUS_ONE = 2;
        public static final Integer ONE2N = 3;
    }

    public static final class SWITCH_MODE_ENUM {
        public static final Integer SINGLE_ENDED = 0;
        public static final Integer DUAL_ENDED = 1;
    }

    public static final class WTR_MODE_ENUM {
        public static final Integer REVERTIVE = 1;
        public static final Integer NON_REVERTIVE = 0;
    }

    public static final class SD_ENABLE_FLAG_ENUM {
        public static final Integer ENABLED = 1;
        public static final Integer DISABLED = 0;
    }

    public static final class PROTOCOL_TYPE_ENUM {
        public static final Integer NEW_PROTOCOL = 1;
        public static final Integer RESTRUCTURE_PROTOCOL = 2;
        public static final Integer OPTIMIZED_SWITCHING_PROTOCOL = 3;
    }

    public static final class PROTOCOL_STATE_ENUM {
        public static final Integer STOP = 0;
        public static final Integer IDLE = 1;
        public static final Integer S = 4;
        public static final Integer STARTING = 255;
    }

    public static final class SFSD_PRI_FLAG_ENUM {
        public static final Integer HIGH = 0;
        public static final Integer LOW = 1;
    }

    public static final class SWITCH_MODE_FLAG_ENUM {
        public static final Integer INDICATED = 1;
        public static final Integer NOT_INDICATED = 0;
    }

    public static final class ACTIVE_FLAG_ENUM {
        public static final Integer ACTIVE = 1;
        public static final Integer INACTIVE = 0;
    }

    public static final class START_FLAG_ENUM {
        public static final Integer START = 1;
        public static final Integer STOP = 0;
    }

    /**
     * serialNo and every setting field below take no part in equals or hashCode.
     */
    protected Integer serialNo;

    private Collection<LmspPort> lmspPort;

    protected Integer protectType;

    protected Integer switchMode;

    protected Integer wtrMode;

    protected Integer wtrTime;

    protected Integer sdEnableFlag;

    protected Integer protocolType;

    protected Integer protocolState;

    protected Integer sfsdPriFlag;

    protected Integer switchModeFlag;

    protected Integer activeFlag;

    protected Integer startFlag;

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    /**
     * Replaces the stored collection with the caller's own reference, so later addLmspPort calls
     * append into that same collection; it must therefore accept addAll.
     */
    public void setLmspPort(Collection<LmspPort> lmspPort) {
        this.lmspPort = lmspPort;
    }

    public Collection<LmspPort> getLmspPort() {
        return lmspPort;
    }

    /**
     * Appends ports to the group. A null or empty argument leaves the field untouched, even when
     * it is still null; otherwise an ArrayList is created on first use and every port is added,
     * duplicates included. Example: with the field null and an argument holding ports A and B, the
     * result is [A, B]; adding [B] again gives [A, B, B].
     */
    public void addLmspPort(Collection<LmspPort> lmspPort) {
        if (CollectionUtils.isEmpty(lmspPort)) {
            return;
        }
        if (null == this.lmspPort) {
            this.lmspPort = new ArrayList<LmspPort>();
        }
        this.lmspPort.addAll(lmspPort);
    }

    public void setProtectType(Integer protectType) {
        this.protectType = protectType;
    }

    public Integer getProtectType() {
        return protectType;
    }

    public void setSwitchMode(Integer switchMode) {
        this.switchMode = switchMode;
    }

    public Integer getSwitchMode() {
        return switchMode;
    }

    public void setWtrMode(Integer wtrMode) {
        this.wtrMode = wtrMode;
    }

    public Integer getWtrMode() {
        return wtrMode;
    }

    public void setWtrTime(Integer wtrTime) {
        this.wtrTime = wtrTime;
    }

    public Integer getWtrTime() {
        return wtrTime;
    }

    public void setSdEnableFlag(Integer sdEnableFlag) {
        this.sdEnableFlag = sdEnableFlag;
    }

    public Integer getSdEnableFlag() {
        return sdEnableFlag;
    }

    public void setProtocolType(Integer protocolType) {
        this.protocolType = protocolType;
    }

    public Integer getProtocolType() {
        return protocolType;
    }

    public void setProtocolState(Integer protocolState) {
        this.protocolState = protocolState;
    }

    public Integer getProtocolState() {
        return protocolState;
    }

    public void setSfsdPriFlag(Integer sfsdPriFlag) {
        this.sfsdPriFlag = sfsdPriFlag;
    }

    public Integer getSfsdPriFlag() {
        return sfsdPriFlag;
    }

    public void setSwitchModeFlag(Integer switchModeFlag) {
        this.switchModeFlag = switchModeFlag;
    }

    public Integer getSwitchModeFlag() {
        return switchModeFlag;
    }

    public void setActiveFlag(Integer activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Integer getActiveFlag() {
        return activeFlag;
    }

    public void setStartFlag(Integer startFlag) {
        this.startFlag = startFlag;
    }

    public Integer getStartFlag() {
        return startFlag;
    }

    /**
     * Equal only when super.equals holds, the runtime classes match exactly and the groupID values
     * are equal, with two null ids counting as equal through Objects.equals; an instance of a
     * subclass never equals a plain LmspGroup.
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
        LmspGroup other = (LmspGroup) obj;
        return Objects.equals(groupID, other.groupID);
    }

    /**
     * Matches equals by mixing the superclass hash with groupID, where null adds 0. Example: a
     * super hash of 7 and a groupID of 5 give 31 * 7 + 5 = 222.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (null == groupID ? 0 : groupID.hashCode());
        return result;
    }

}
