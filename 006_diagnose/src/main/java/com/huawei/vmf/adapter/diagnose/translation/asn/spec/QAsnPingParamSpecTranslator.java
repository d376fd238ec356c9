/*
 * Converts a QAsnPingParam record into ping action objects, with one decode method each for IPv4,
 * IPv6 and LSP ping. The IPv4 and IPv6 methods copy the same fields: addresses, packet count,
 * interval, timeout, packet size, TTL and TOS. They can also resolve an outgoing interface name by
 * parsing the record's UNI FDN through InterfaceFdnParser. The LSP method copies only the
 * counting, timing, size and TTL fields, plus an optional EXP and SR-TE version. The two key
 * methods have empty bodies.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIp6Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIpPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspPing;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

public class QAsnPingParamSpecTranslator
    {

    public void decodeKeyProperties(QAsnPingParam asn, StartIpPing mo, IAsnTranslationContext context) throws VMFException
    {
        
    }

    public void decodeQAsnPingParamSpecKeys(QAsnPingParam asn, StartIpPing mo, IAsnTranslationContext context) throws VMFException
    {
        
    }

    public void decodeStartIpPing(QAsnPingParam asn, StartIpPing mo, IAsnTranslationContext context) throws VMFException
    {
        // A null record or action is skipped silently, leaving mo unchanged.
        if(null == asn || null == mo)
        {
            return;//参数异常
        }
        // A null destination or sourceIp array would throw when the String is built.
        mo.setDestAddr(new String(asn.destination));
        mo.setSourceAddr(new String(asn.sourceIp));
        // Count, interval and timeout are cast to long for the action's setters; packet size, TTL
        // and TOS are passed as they are.
        mo.setPacketCount((long) asn.echoRequest);
        mo.setInterval((long) asn.sendDistant);
        mo.setTimeout((long) asn.replyTimeOut);
        mo.setPacketSize(asn.sendMessagelen);
        mo.setTtl(asn.ttl);
        mo.setTos(asn.poTos);
        
        // The interface is resolved only when poUniType is present and equals 1 and poUniKey is
        // present; for example, a poUniType of 2 leaves ifName unset.
        if(null != asn.poUniType && 1 == asn.poUniType.intValue() && null != asn.poUniKey)
        {
            InterfaceFdnParser parser = new InterfaceFdnParser();
            Interface ifm = parser.getIndexMo(new String(asn.poUniKey.strFDN));
            // A failed lookup leaves ifName unset rather than throwing.
            if(null != ifm)
            {
                mo.setIfName(ifm.getIfName());
            }
        } 
    }
    /**
     * Applies the same mapping as decodeStartIpPing field for field, including the interface
     * lookup, to the IPv6 action.
     */
    public void decodeStartIp6Ping(QAsnPingParam asn, StartIp6Ping mo, IAsnTranslationContext context) throws VMFException
    {
        if(null == asn || null == mo)
        {
            return;//参数异常
        }
        mo.setDestAddr(new String(asn.destination));
        mo.setSourceAddr(new String(asn.sourceIp));
        mo.setPacketCount((long) asn.echoRequest);
        mo.setInterval((long) asn.sendDistant);
        mo.setTimeout((long) asn.replyTimeOut);
        mo.setPacketSize(asn.sendMessagelen);
        mo.setTtl(asn.ttl);
        mo.setTos(asn.poTos);
        
        if(null != asn.poUniType && 1 == asn.poUniType.intValue() && null != asn.poUniKey)
        {
            InterfaceFdnParser parser = new InterfaceFdnParser();
            Interface ifm = parser.getIndexMo(new String(asn.poUniKey.strFDN));
            if(null != ifm)
            {
                mo.setIfName(ifm.getIfName());
            }
        }
        
    }
    /**
     * Takes no addresses, TOS or interface from the record.
     */
    public void decodeStartLspPing(QAsnPingParam asn, StartLspPing mo, IAsnTranslationContext context) throws VMFException
    {      
        if(null == asn || null == mo)
        {
            return;//传入参数异常
        }
        mo.setInterval((long) asn.sendDistant);
        mo.setPacketCount((long) asn.echoRequest);
        mo.setPacketSize(asn.sendMessagelen);
        mo.setTimeout((long) asn.replyTimeOut);
        mo.setTtl(asn.ttl);
        
        if(null != asn.poEXP)
        {
            mo.setExp(asn.poEXP);
        }
        // The SR-TE version is set only for DRAFT2; any other or absent value leaves the action's
        // version as it was.
        if(null != asn.poLspVersion && DiagnoseUtil.AsnDiagLspVersionEnum.DRAFT2 == asn.poLspVersion)
        {
            mo.setSrTeVersion(StartLspPing.SR_TE_VERSION_ENUM.DRAFT2);
        }
    }
}
