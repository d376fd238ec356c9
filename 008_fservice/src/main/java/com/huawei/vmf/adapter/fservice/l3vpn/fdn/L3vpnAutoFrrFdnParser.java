/*
 * Converts between an auto FRR managed object and its FDN string by passing both directions to
 * whatever IL3vpnAutoFrrFdnParserExtPoit service ExtendPointServiceMgr returns. The service is
 * looked up again on each call rather than stored in a field. When no service is registered,
 * getFdn returns an empty string and getIndexMo returns null; this class has no encoding of its
 * own.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.fdn;

import com.huawei.vmf.adapter.fservice.l3vpn.model.AutoFrr;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

/**
 * fdn的解析
 */
public class L3vpnAutoFrrFdnParser extends AbstractFdnParser<AutoFrr>
{
    @Override
    public String getFdn(AutoFrr mo)
    {
        Object l3vpnAutoFrrFdnParserExtPoit =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IL3vpnAutoFrrFdnParserExtPoit.class);
        if (null != l3vpnAutoFrrFdnParserExtPoit)
        {
            return ((IL3vpnAutoFrrFdnParserExtPoit)l3vpnAutoFrrFdnParserExtPoit).getFdn(mo);
        }
        return "";
    }
    
    @Override
    public AutoFrr getIndexMo(String fdn)
    {
        Object l3vpnAutoFrrFdnParserExtPoit =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IL3vpnAutoFrrFdnParserExtPoit.class);
        if (null != l3vpnAutoFrrFdnParserExtPoit)
        {
            return ((IL3vpnAutoFrrFdnParserExtPoit)l3vpnAutoFrrFdnParserExtPoit).getIndexMo(fdn);
        }
        // Callers of getIndexMo must handle null, which is returned whenever no extension service
        // is registered.
        return null;
    }
    
    @Override
    public Class<AutoFrr> getMoClass()
    {
        return AutoFrr.class;
    }
}
