/*
 * Declares one operation that changes an interface's IPv4 address or mask and returns success or
 * typed errors.
 */
package com.huawei.vmf.adapter.ifm.vmtCustom;

import com.huawei.vmf.qat.common.domain.ErrorTypeInfo;
import com.huawei.vmf.qat.common.rsp.OperResult;

public interface IIpv4Modify
{
    OperResult<Boolean, ErrorTypeInfo> inputIpv4Para(int devID, String ifName, String preIpv4Addr,
        String newIpv4Addr, String newIpv4Mask, String ipAddrType);
}
