package com.huawei.vmf.adapter.fservice.l3vpn.fdn;

import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;

/**
 * Extension point that, when registered, replaces the built-in FDN mapping for L3vpnInstance.
 */
public interface IL3vpnInstanceFdnParserExtPoit
{
    /**
     * get the FDN by mo
     */
    public String getFdn(L3vpnInstance mo);
    
    /**
     * get mo by FDN
     */
    public L3vpnInstance getIndexMo(String fdn);
}
