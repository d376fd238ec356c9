package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * The administrator account a device is logged in to: user name, password, the connection mode used
 * and the modes the device supports.
 */
public class DCUserInfo extends VmfMO {
    /**
     * No equals or hashCode override, so these fields play no part in identity.
     */
    private static final long serialVersionUID = 1L;

    private String userName;

    /**
     * Password. toString skips it, so any field later added to toString must not include it.
     */
    private String psd;

    /**
     * Nullable. toString prints "null" for an unset mode.
     */
    private Integer connMode;

    private Integer supportedConnMode;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPsd() {
        return psd;
    }

    public void setPsd(String psd) {
        this.psd = psd;
    }

    public Integer getConnMode() {
        return connMode;
    }

    public void setConnMode(Integer connMode) {
        this.connMode = connMode;
    }

    public Integer getSupportedConnMode() {
        return supportedConnMode;
    }

    public void setSupportedConnMode(Integer supportedConnMode) {
        this.supportedConnMode = supportedConnMode;
    }

    /**
     * The password is left out, so the text can go into logs.
     */
    @Override
    public String toString() {
        return "DCUserInfo [devID=" + getDevID() + ", userName=" + userName + ", connMode=" + connMode
            + ", supportedConnMode=" + supportedConnMode + "]";
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }
}
