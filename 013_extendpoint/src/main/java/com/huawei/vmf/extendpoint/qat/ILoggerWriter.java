/*
 * Writes an OperLogInfo entry and maps a device ID string to another string.
 */
package com.huawei.vmf.extendpoint.qat;

import com.huawei.uflight.security.operlogmgr.api.OperLogInfo;

public interface ILoggerWriter
{
    public void writeLog(OperLogInfo operlog);

    public abstract String convertDeviceInfo(String devid);
}
