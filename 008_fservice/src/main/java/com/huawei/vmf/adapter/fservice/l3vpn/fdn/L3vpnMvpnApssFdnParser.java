package com.huawei.vmf.adapter.fservice.l3vpn.fdn;

import com.huawei.vmf.adapter.common.fdn.L3vpnMvpnApsUniResIDParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * fdn的解析
 */
public class L3vpnMvpnApssFdnParser extends AbstractFdnParser<MvpnAps>
{
    /**
     * get the FDN by mo
     */
    @Override
    public String getFdn(MvpnAps mo)
    {
        // Unlike the other parsers this one has no extension point; the FDN always comes from
        // devID, vrID, vrfName and the master and slave interface names.
        L3vpnMvpnApsUniResIDParser ufdnParse = new L3vpnMvpnApsUniResIDParser();
        
        ufdnParse.setDevID(mo.getDevID());
        ufdnParse.setVrID(mo.getVrID());
        ufdnParse.setVrfName(mo.getVrfName());
        ufdnParse.setIfNameMaster(mo.getIfNameMaster());
        ufdnParse.setIfNameSlave(mo.getIfNameSlave());
        return ufdnParse.serialize();
    }
    
    /**
     * get mo by FDN
     */
    @Override
    public MvpnAps getIndexMo(String fdn)
    {
        MvpnAps mo = new MvpnAps();
        mo.setFdn(fdn);
        L3vpnMvpnApsUniResIDParser ufdnParse = new L3vpnMvpnApsUniResIDParser();
        
        ufdnParse.deserialize(fdn);
        
        // vrID is written into the FDN and set back on the MO here, so a round trip keeps the
        // MO's vrID.
        mo.setDevID(ufdnParse.getDevID());
        mo.setVrID(ufdnParse.getVrID());
        mo.setVrfName(ufdnParse.getVrfName());
        mo.setIfNameMaster(ufdnParse.getIfNameMaster());
        mo.setIfNameSlave(ufdnParse.getIfNameSlave());
        return mo;
    }
    
    @Override
    public Class<MvpnAps> getMoClass()
    {
        return MvpnAps.class;
    }
    
}
