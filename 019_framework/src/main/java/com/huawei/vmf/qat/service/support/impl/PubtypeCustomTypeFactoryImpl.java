package com.huawei.vmf.qat.service.support.impl;

import com.huawei.vmf.common.schemaprocessor.infomodel.AttributeType;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.FrameForm;
import com.huawei.vmf.qat.service.support.PubtypeCustomTypeFactory;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.List;

/**
 * Gives the attributes of the MOs the values the pages show: the value itself where no public type of the
 * package shows it otherwise.
 */
public class PubtypeCustomTypeFactoryImpl implements PubtypeCustomTypeFactory
{
    @Override
    public void customMOs(DeviceForm deviceForm, FeatureForm featureForm, FrameForm frameForm, List<LightMO> mos)
    {
        // Changes the given MOs in place. An empty list does nothing, and a null list throws.
        for (LightMO mo : mos)
        {
            for (AttributeType attr : mo.getMOType().getAllAttributeTypeList())
            {
                // Keyed by the attribute's xpath, which is the same key LightMO uses for values
                // and display values.
                String value = mo.getAttributeValue(attr.getXPath());
                if (null != value && null == mo.getAttributeDisplayValue(attr.getXPath()))
                {
                    mo.setAttributeDisplayValue(attr.getXPath(), value);
                }
            }
        }
    }
}
