package com.huawei.vmf.qat.service.support;

import com.huawei.vmf.qat.common.rsp.OperResult.OperError;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.List;

/**
 * Writes the operation log of the configuration tool.
 */
public interface OperLoggerWritter
{
    /**
     * Logs an operation on an MO of a device.
     *
     * @param xpath xpath of the MO type
     * @param type kind of system the operation ran in
     * @param errors the errors met, null when none
     */
    void writeOperlogger(LightMO mo, String xpath, String deviceIp, String vrId, int type, OperResultType result,
        long cmdCode, List<OperError<String>> errors);
}
