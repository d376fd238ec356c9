package com.huawei.vmf.adapter.inventory.netconf;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the optical modules of a device from the device.
 */
public final class OpticalQuery
{
    private OpticalQuery()
    {
    }

    /**
     * @param devID the device
     * @return the optical modules the device holds now
     * @throws VMFException the device cannot be read
     */
    public static List<OpticalInfo> query(int devID) throws VMFException
    {
        OpticalInfo condition = new OpticalInfo();
        condition.setDevID(devID);
        // The condition sets only the device, so every optical module of the device is read.
        QuerySchemaTranslatorContext context = new QuerySchemaTranslatorContext(devID);
        context.addQueryAttributes(FeatureName.DEVM, condition, null);
        IMOService service = new DefaultMOService();
        service.addQueryJob(context);
        // The result is taken after poll, from the query context of the same device.
        service.poll();
        // Copied into a new list that the caller owns.
        return new ArrayList<OpticalInfo>(service.getQueryContext(devID).getQueryResult(OpticalInfo.class));
    }
}
