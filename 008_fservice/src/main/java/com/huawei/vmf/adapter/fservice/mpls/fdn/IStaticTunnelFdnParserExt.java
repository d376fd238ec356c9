/*
 * Declares a lookup that rebuilds a StaticTunnel from its FDN string.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

public interface IStaticTunnelFdnParserExt {
    StaticTunnel getIndexMo(String fdn);
}
