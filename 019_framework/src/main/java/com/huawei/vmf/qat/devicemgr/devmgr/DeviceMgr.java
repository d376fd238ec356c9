package com.huawei.vmf.qat.devicemgr.devmgr;

import com.huawei.vmf.qat.extendpoint.devmgr.domain.DeviceInfo;

/**
 * The devices the sessions of the configuration tool work on (a service of the device manager).
 */
public interface DeviceMgr
{
    /**
     * @return the device of that IP the session works on, null if it works on none
     */
    DeviceInfo getCurrentDeviceInfo(String httpSessionId, String deviceIp);

    /**
     * Updates the record of a device once its package is loaded.
     */
    void updateDevInStub(String deviceIp, int devId, String deviceType, String deviceVersion);
}
