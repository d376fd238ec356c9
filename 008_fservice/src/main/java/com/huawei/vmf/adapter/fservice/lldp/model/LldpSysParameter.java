/*
 * Holds the system-wide LLDP timing and notification settings as Integers, plus a configured
 * management address string, and reports FeatureName.LLDP as its feature. Every setter stores its
 * value as given, so ranges and units are left to the caller, and the string constants hold the
 * exact field names.
 */
package com.huawei.vmf.adapter.fservice.lldp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class LldpSysParameter extends VmfMO {
    /**
     * <p>description of CDP notificationEnable</p>
     */
    public static final class CDP_NOTIFICATION_ENABLE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ENABLED = 1;

        public static final Integer DISABLED = 0;
    }

    /**
     * Codes for notificationEnable: 1 enabled, 0 disabled; the setter does not check against them,
     * so null or any other number can be stored.
     */
    public static final class NOTIFICATION_ENABLE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ENABLED = 1;

        public static final Integer DISABLED = 0;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Each constant here equals the name of one field below, listed in a different order from the
     * field declarations.
     */
    public static final String MESSAGE_TX_INTERVAL = "messageTxInterval";

    public static final String REINIT_DELAY = "reinitDelay";

    public static final String NOTIFICATION_INTERVAL = "notificationInterval";

    public static final String TX_DELAY = "txDelay";

    public static final String MESSAGE_TX_HOLD_MULTIPLIER = "messageTxHoldMultiplier";

    public static final String FAST_MESSAGE_COUNT = "fastMessageCount";

    public static final String CONFIG_MAN_ADDR = "configManAddr";

    public static final String NOTIFICATION_ENABLE = "notificationEnable";

    /**
     * Plain address text; no parsing or format check happens when it is set.
     */
    private String configManAddr;

    private Integer fastMessageCount;

    private Integer messageTxHoldMultiplier;

    private Integer messageTxInterval;

    private Integer notificationEnable;

    /**
     * Stored separately from notificationEnable; setting one neither changes nor validates the
     * other.
     */
    private Integer notificationInterval;

    private Integer reinitDelay;

    private Integer txDelay;

    public String getConfigManAddr() {
        return configManAddr;
    }

    public Integer getFastMessageCount() {
        return fastMessageCount;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LLDP;
    }

    public Integer getMessageTxHoldMultiplier() {
        return messageTxHoldMultiplier;
    }

    public Integer getMessageTxInterval() {
        return messageTxInterval;
    }

    public Integer getNotificationEnable() {
        return notificationEnable;
    }

    public Integer getNotificationInterval() {
        return notificationInterval;
    }

    public Integer getReinitDelay() {
        return reinitDelay;
    }

    public Integer getTxDelay() {
        return txDelay;
    }

    public void setConfigManAddr(String configManAddr) {
        this.configManAddr = configManAddr;
    }

    public void setFastMessageCount(Integer fastMessageCount) {
        this.fastMessageCount = fastMessageCount;
    }

    public void setMessageTxHoldMultiplier(Integer messageTxHoldMultiplier) {
        this.messageTxHoldMultiplier = messageTxHoldMultiplier;
    }

    public void setMessageTxInterval(Integer messageTxInterval) {
        this.messageTxInterval = messageTxInterval;
    }

    public void setNotificationEnable(Integer notificationEnable) {
        this.notificationEnable = notificationEnable;
    }

    public void setNotificationInterval(Integer notificationInterval) {
        this.notificationInterval = notificationInterval;
    }

    public void setReinitDelay(Integer reinitDelay) {
        this.reinitDelay = reinitDelay;
    }

    public void setTxDelay(Integer txDelay) {
        this.txDelay = txDelay;
    }

}
