package com.huawei.vmf.adapter.fservice.qos.view;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * An interface that refers to a QoS item, with the device and profile it belongs to. The
 * subclasses choose which of these fields take part in equality.
 */
public class QosRefItem extends VmfMO {
    /**
     * Declares no equals or hashCode, so these four fields count in identity only where a subclass
     * compares them.
     */
    private static final long serialVersionUID = 1L;

    private String devName;

    private String devIP;

    private String ifName;

    private String profileName;

    /**
     * Every reference item reports the QoS feature.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevIP() {
        return devIP;
    }

    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
