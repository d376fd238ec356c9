/*
 * Builds pseudowire ping actions from a QAsnPwPingConfInfo record, with separate decode methods
 * for PWE3, VPLS and EVPN VPWS pings and an empty key method. The PWE3 path parses the record's
 * pwKey FDN with PwUniResIDParser to get the PW type and ID, then copies the ping parameters. The
 * VPLS path copies the destination as the peer address, plus the shared counting and timing
 * fields. The EVPN VPWS path copies the device ID and FDN from pwKey, then the optional CE IDs and
 * optional ping parameters.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwPingConfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.EvplResIDParser;
import com.huawei.vmf.adapter.common.fdn.PwUniResIDParser;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnVpwsPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartVplsPing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnPwPingConfInfoSpecTranslator
    {
    private final static Logger LOGGER = LoggerFactory.getLogger(QAsnPwPingConfInfoSpecTranslator.class);
    public void decodeKeyProperties(QAsnPwPingConfInfo asn, StartPwe3Ping mo, IAsnTranslationContext context) throws VMFException
    {
       
    }
    public void decodeStartPwe3Ping(QAsnPwPingConfInfo asn, StartPwe3Ping mo, IAsnTranslationContext context) throws VMFException
    {
        // A null record or action returns silently; pwKey and pingParam are dereferenced without
        // checks below, so both must be set.
        if(null == asn || null == mo)
        {
            return;
        }
        
        PwUniResIDParser pwParser = new PwUniResIDParser();
        pwParser.deserialize(new String(asn.pwKey.strFDN));
        
        mo.setPwType(pwParser.getPwType());
        // The parsed PW ID must be non-null, because longValue() on null would throw.
        mo.setPwId(pwParser.getPwID().longValue());
        mo.setPacketCount((long) asn.pingParam.echoRequest);
        mo.setInterval((long) asn.pingParam.sendDistant);
        mo.setTimeout((long) asn.pingParam.replyTimeOut);
        mo.setPacketSize(asn.pingParam.sendMessagelen);
        if(null != asn.pingParam.poEXP)
        {
            mo.setExp(asn.pingParam.poEXP);
        }
        // A TTL of -1 is skipped, so the action keeps its own TTL; any other value, such as 255,
        // is copied.
        if(-1 != asn.pingParam.ttl)
        {
            mo.setTtl(asn.pingParam.ttl);
        }   
    }
    public void decodeStartVplsPing(QAsnPwPingConfInfo asn, StartVplsPing mo,IAsnTranslationContext context) throws VMFException
    {
        if(null == asn || null == mo)
        {
            return;
        }
        
        // Unlike the PWE3 path, this one sets neither TTL nor EXP, and pingParam must be non-null.
        mo.setPeerIpAddr(new String(asn.pingParam.destination));
        mo.setPacketCount((long) asn.pingParam.echoRequest);
        mo.setInterval((long) asn.pingParam.sendDistant);
        mo.setTimeout((long) asn.pingParam.replyTimeOut);
        mo.setPacketSize(asn.pingParam.sendMessagelen);
      
    }
    
    public void decodeStartEvpnVpwsPing(QAsnPwPingConfInfo asn, StartEvpnVpwsPing mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo)
        {
            return;
        }

        mo.setDevID(asn.pwKey.neID);
        mo.setFdn(new String(asn.pwKey.strFDN));

        EvplResIDParser evplParser = new EvplResIDParser();
        evplParser.deserialize(new String(asn.pwKey.strFDN));
        if (null != asn.poLocalCeID)
        {
            mo.setLocalCeId(asn.poLocalCeID);
        }

        if (null != asn.poRemoteCeID)
        {
            mo.setRemoteCeId(asn.poRemoteCeID);
        }
        // Here a missing pingParam is tolerated: the whole parameter block is skipped, and only
        // the device ID, FDN and CE IDs are set.
        if (null != asn.pingParam)
        {
            mo.setPacketCount((long) asn.pingParam.echoRequest);
            mo.setInterval((long) asn.pingParam.sendDistant);
            mo.setPacketSize(asn.pingParam.sendMessagelen);
            mo.setTimeout((long) asn.pingParam.replyTimeOut);
            mo.setSourceAddress(new String(asn.pingParam.sourceIp));
            if (null != asn.pingParam.poEXP)
            {
                mo.setExp(asn.pingParam.poEXP);
            }

            if (null != asn.pingParam.replyType)
            {
                mo.setReplyMode(asn.pingParam.replyType);
            }
        }
        
    }

    
}
