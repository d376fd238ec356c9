package com.huawei.vmf.qat.service.infomgr.domain;

import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;

/**
 * The layer of the device's instances a table reads: the device and system, and the feature's MO
 * type.
 */
public class DevInstanceLayerInfo
{
    private final String deviceIp;

    private final String vrId;

    private final String xpath;

    public DevInstanceLayerInfo(DeviceForm deviceForm, FeatureForm featureForm)
    {
        this.deviceIp = deviceForm.getDeviceIp();
        this.vrId = deviceForm.getVrId();
        this.xpath = featureForm.getXpath();
    }

    @Override
    public String toString()
    {
        // The xpath's leading "/" separates it from vrId: VR 2 with /ifm/interfaces gives
        // ".../2/ifm/interfaces". A null vrId prints "null".
        return deviceIp + "/" + vrId + xpath;
    }
}
