/*
 * Converts a static FRR managed object to and from its FDN string. Both methods first look up an
 * IL3vpnStaticFrrFdnParserExtPoit service from ExtendPointServiceMgr on each call and return its
 * result unchanged when one is registered. Without one, they fall back to
 * L3vpnStaticFrrUniResIDParser. The fallback key is seven fields: devID, vrID, vrfName, and the
 * master and slave next hop and interface name. getIndexMo reads back exactly the same set.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.fdn;

import com.huawei.vmf.adapter.common.fdn.L3vpnStaticFrrUniResIDParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

/**
 * fdn的解析
 * 
 */
public class L3vpnStaticFrrFdnParser extends AbstractFdnParser<StaticFrr>
{
    @Override
    public String getFdn(StaticFrr mo)
    {
        Object l3vpnStaticFrrFdnParserExtPoit =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IL3vpnStaticFrrFdnParserExtPoit.class);
        if (null != l3vpnStaticFrrFdnParserExtPoit)
        {
            return ((IL3vpnStaticFrrFdnParserExtPoit)l3vpnStaticFrrFdnParserExtPoit).getFdn(mo);
        }
        // The setters run in a different order from the getters in getIndexMo, but both cover the
        // same seven fields; a field added to the key here must also be read back there.
        L3vpnStaticFrrUniResIDParser ufdnParse = new L3vpnStaticFrrUniResIDParser();
        
        ufdnParse.setDevID(mo.getDevID());
        ufdnParse.setVrID(mo.getVrID());
        ufdnParse.setVrfName(mo.getVrfName());
        ufdnParse.setNextHopMaster(mo.getNextHopMaster());
        ufdnParse.setIfNameMaster(mo.getIfNameMaster());
        ufdnParse.setNextHopSlave(mo.getNextHopSlave());
        ufdnParse.setIfNameSlave(mo.getIfNameSlave());
        return ufdnParse.serialize();
    }
    
    @Override
    public StaticFrr getIndexMo(String fdn)
    {
        Object l3vpnStaticFrrFdnParserExtPoit =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IL3vpnStaticFrrFdnParserExtPoit.class);
        if (null != l3vpnStaticFrrFdnParserExtPoit)
        {
            return ((IL3vpnStaticFrrFdnParserExtPoit)l3vpnStaticFrrFdnParserExtPoit).getIndexMo(fdn);
        }
        StaticFrr mo = new StaticFrr();
        // The caller's string is stored as the object's FDN before parsing, so it is kept exactly
        // as passed in.
        mo.setFdn(fdn);
        L3vpnStaticFrrUniResIDParser ufdnParse = new L3vpnStaticFrrUniResIDParser();
        
        ufdnParse.deserialize(fdn);
        
        // devID, vrID, vrfName and the four next hop and interface fields are restored from the FDN.
        mo.setDevID(ufdnParse.getDevID());
        mo.setVrID(ufdnParse.getVrID());
        mo.setVrfName(ufdnParse.getVrfName());
        mo.setNextHopMaster(ufdnParse.getNextHopMaster());
        mo.setNextHopSlave(ufdnParse.getNextHopSlave());
        mo.setIfNameMaster(ufdnParse.getIfNameMaster());
        mo.setIfNameSlave(ufdnParse.getIfNameSlave());
        return mo;
    }
    
    @Override
    public Class<StaticFrr> getMoClass()
    {
        return StaticFrr.class;
    }
}
