package com.huawei.vmf.adapter.fservice.l3vpn.fdn;

import com.huawei.vmf.adapter.fservice.l3vpn.model.AutoFrr;

/**
 * Extension point that, when registered, replaces the built-in FDN mapping for AutoFrr.
 */
public interface IL3vpnAutoFrrFdnParserExtPoit
{
    /**
     * get the FDN by mo
     */
    public String getFdn(AutoFrr mo);
    
    /**
     * get mo by FDN
     */
    public AutoFrr getIndexMo(String fdn);
}
