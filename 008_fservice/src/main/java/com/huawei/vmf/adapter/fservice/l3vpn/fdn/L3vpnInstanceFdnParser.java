/*
 * Converts an L3VPN instance managed object to and from its FDN string. Each method first asks
 * ExtendPointServiceMgr for an IL3vpnInstanceFdnParserExtPoit service and, if one is registered,
 * returns its result unchanged. Otherwise it falls back to L3vpnUniResIDParser, which carries
 * devID, vrID and vrfName. Both fallback paths use the same three fields, so an object rebuilt by
 * getIndexMo from a fallback FDN gets those fields back.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.fdn;

import com.huawei.vmf.adapter.common.fdn.L3vpnUniResIDParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

/**
 * fdn的解析
 * 
 */
public class L3vpnInstanceFdnParser extends AbstractFdnParser<L3vpnInstance>
{
    @Override
    public String getFdn(L3vpnInstance mo)
    {
        Object l3vpnInstanceFdnParserExtPoit =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IL3vpnInstanceFdnParserExtPoit.class);
        if (null != l3vpnInstanceFdnParserExtPoit)
        {
            return ((IL3vpnInstanceFdnParserExtPoit)l3vpnInstanceFdnParserExtPoit).getFdn(mo);
        }
        // On the fallback path only devID, vrID and vrfName go into the FDN; no other field of the
        // object is encoded.
        L3vpnUniResIDParser ufdnParse = new L3vpnUniResIDParser();
        
        ufdnParse.setDevID(mo.getDevID());
        ufdnParse.setVrID(mo.getVrID());
        ufdnParse.setVrfName(mo.getVrfName());
        
        return ufdnParse.serialize();
    }
    
    @Override
    public L3vpnInstance getIndexMo(String fdn)
    {
        Object l3vpnInstanceFdnParserExtPoit =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IL3vpnInstanceFdnParserExtPoit.class);
        if (null != l3vpnInstanceFdnParserExtPoit)
        {
            return ((IL3vpnInstanceFdnParserExtPoit)l3vpnInstanceFdnParserExtPoit).getIndexMo(fdn);
        }
        L3vpnInstance mo = new L3vpnInstance();
        // The caller's string is stored as the object's FDN before parsing, so the object keeps
        // that exact string rather than one rebuilt from the parsed fields.
        mo.setFdn(fdn);
        L3vpnUniResIDParser ufdnParse = new L3vpnUniResIDParser();
        
        ufdnParse.deserialize(fdn);
        
        mo.setDevID(ufdnParse.getDevID());
        mo.setVrID(ufdnParse.getVrID());
        mo.setVrfName(ufdnParse.getVrfName());
        
        return mo;
    }
    
    @Override
    public Class<L3vpnInstance> getMoClass()
    {
        return L3vpnInstance.class;
    }
}
