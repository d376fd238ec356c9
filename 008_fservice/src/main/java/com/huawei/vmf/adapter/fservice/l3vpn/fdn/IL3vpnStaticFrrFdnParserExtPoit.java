package com.huawei.vmf.adapter.fservice.l3vpn.fdn;

import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;

/**
 * Extension point that, when registered, replaces the built-in FDN mapping for StaticFrr.
 */
public interface IL3vpnStaticFrrFdnParserExtPoit
{
    /**
     * get the FDN by mo
     */
    public String getFdn(StaticFrr mo);
    
    /**
     * get mo by FDN
     */
    public StaticFrr getIndexMo(String fdn);
}
