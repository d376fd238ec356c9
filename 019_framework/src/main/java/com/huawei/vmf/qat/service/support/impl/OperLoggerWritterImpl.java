/*
 * Writes one info line to the SLF4J logger named "operlog" for each operation it is told about, so
 * the logging backend's settings for that name decide where the lines end up.
 */
package com.huawei.vmf.qat.service.support.impl;

import com.huawei.vmf.qat.common.rsp.OperResult.OperError;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.service.support.OperLoggerWritter;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes the operation log of the configuration tool to the log "operlog".
 */
public class OperLoggerWritterImpl implements OperLoggerWritter
{
    private static final Logger OPER_LOG = LoggerFactory.getLogger("operlog");

    @Override
    public void writeOperlogger(LightMO mo, String xpath, String deviceIp, String vrId, int type,
        OperResultType result, long cmdCode, List<OperError<String>> errors)
    {
        // The arguments fill the {} placeholders in order: command code, MO type xpath, device
        // address, VR id, then the result's string form.
        OPER_LOG.info("command {} on {} of device {} (VR {}): {}", cmdCode, xpath, deviceIp, vrId, result);
    }
}
