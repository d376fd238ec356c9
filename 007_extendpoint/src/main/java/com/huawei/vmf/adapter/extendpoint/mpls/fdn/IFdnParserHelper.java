package com.huawei.vmf.adapter.extendpoint.mpls.fdn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

/**
 * Resolves a tunnel FDN string to its tunnel object as a VmfMO. Failures surface as VMFException.
 */
public interface IFdnParserHelper
{
    /**
     * 根据Tunnel Fdn返回相应的Tunnel信息
     * @param fdn
     * @return
     * @throws VMFException
     */
    VmfMO getTunnelByFdn(String fdn) throws VMFException;
}
