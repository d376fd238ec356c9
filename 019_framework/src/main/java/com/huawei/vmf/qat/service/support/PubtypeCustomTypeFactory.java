package com.huawei.vmf.qat.service.support;

import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.FrameForm;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.List;

/**
 * Fills in the display values of the public types (interfaces, addresses...) of MOs.
 */
public interface PubtypeCustomTypeFactory
{
    /**
     * Sets the display values on the MOs themselves.
     */
    void customMOs(DeviceForm deviceForm, FeatureForm featureForm, FrameForm frameForm, List<LightMO> mos);
}
