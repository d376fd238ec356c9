/*
 * Fills a StartEvpnMacPing action from the key of a QAsnEvpnMacPingConfInfo record, with the
 * record's access type choosing how the key's FDN is read. For a VPN instance the FDN is parsed
 * into an EvpnInstance that supplies the EVPN name and serial number, and the device ID comes
 * straight from the key's neID. For a bridge domain the FDN is parsed into a Bd that supplies the
 * device, VR and BD IDs. Both branches also store the FDN string on the action.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnEvpnMacPingConfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnMacPing;
import com.huawei.vmf.adapter.fservice.evc.fdn.BdFdnParser;
import com.huawei.vmf.adapter.fservice.evc.model.Bd;
import com.huawei.vmf.adapter.fservice.evpn.fdn.EvpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.evpn.model.EvpnInstance;

import org.slf4j.Logger;

public class QAsnEvpnMacPingConfInfoSpecTranslator
    {
    private final static Logger LOGGER = RunLogger.getLogger(QAsnEvpnMacPingConfInfoSpecTranslator.class );
    public void decodeKeyProperties(QAsnEvpnMacPingConfInfo asn, StartEvpnMacPing mo, IAsnTranslationContext context)
            throws VMFException
    {
        
        // A missing key or FDN is only logged: the method returns normally and mo keeps its prior
        // values.
        if(null == asn.key || null == asn.key.strFDN)
        {
            LOGGER.error("asn.key is null asn.key.strFDN  is null");
            return;
        }
        
        //VPN TYPE
        if(StartEvpnMacPing.ACCESS_TYPE_ENUM.VPN_INSTANCE == Integer.valueOf(asn.iAccessType))//VPN
        {
            EvpnInstanceFdnParser evpnFdnParser = new EvpnInstanceFdnParser();
            EvpnInstance evpninstance = evpnFdnParser.getIndexMo(new String(asn.key.strFDN));
            mo.setEvpnName(evpninstance.getEvpnName());
            mo.setSerialNum(evpninstance.getSerialNum());
            mo.setFdn(new String(asn.key.strFDN));
            mo.setDevID(asn.key.neID);//设备id
            
        }
        else if(StartEvpnMacPing.ACCESS_TYPE_ENUM.BRIDGE_DOMAIN == Integer.valueOf(asn.iAccessType))
        {
            BdFdnParser bdFdnParser = new BdFdnParser();
            Bd bd = bdFdnParser.getIndexMo(new String(asn.key.strFDN));
            mo.setDevID(bd.getDevID());
            mo.setVrID(bd.getVrID());
            mo.setBdId(bd.getBdId());
            mo.setFdn(new String(asn.key.strFDN));
        }
        else
        {
            // Any other access type only logs; mo is left unchanged and nothing is thrown.
            LOGGER.error("asn.iAccessType is valied " + Integer.valueOf(asn.iAccessType));
        }
    }
    }
