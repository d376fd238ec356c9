package com.huawei.vmf.qat.service.externalservice;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.qat.persistence.vmtdb.MoDataContext;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.MultiDataTableModel;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.List;

/**
 * A feature's processing of the data the configuration tool queries and shows, registered under
 * the key of the data it serves with VmtExtendPointMgr.
 */
public interface IVmtQueryDataProcessorExt
{
    /**
     * Adapts the queried objects after a paged query.
     */
    void postProcessDataAdv(String param, List<LightMO> lightMOs, int firstValue, int secondValue);

    /**
     * Adapts the objects to show, before they are shown.
     */
    void preProcessData(List<VmfMO> vmfMOs, List<LightMO> lightMOs, MoDataContext moDataContext);

    /**
     * Adapts the table a feature page shows.
     */
    void customMultiDataTableModel(DeviceForm deviceForm, FeatureForm featureForm,
        MultiDataTableModel multiDataTableModel);

    /**
     * @return the attribute paths the processor handles
     */
    List<String> obtainAttrXpath();

    /**
     * @return whether the processor handles the given customisation
     */
    boolean checkCustom(String custom);
}
