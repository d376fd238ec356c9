/*
 * Decodes ASN traceroute parameters into the start-trace action models for VPLS, LSP, IPv6, IPv4
 * and PWE3 traces. Each decode method does nothing when the ASN input or the model is null.
 * Otherwise it copies the timeout and TTL values, widening ints to long where the model setter
 * expects it, and wraps address fields in new String. The IPv4 and IPv6 paths also parse a VRF
 * name out of the optional unique-key FDN. The PWE3 path reads a nested parameter block plus an
 * extended attribute list that can supply the peer address instead of the destination.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTracertParam;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwTracertConfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.L3vpnUniResIDParser;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIp6Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIpTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartVplsTrace;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnTracertParamSpecTranslator {
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnPingParamSpecTranslator.class);

    public void decodeStartVplsTrace(QAsnTracertParam asn, StartVplsTrace mo, IAsnTranslationContext context)
        throws VMFException {
        if (null != asn && null != mo) {
            // Only the VPLS and PWE3 paths set a peer address, and here destination is read
            // without a null check.
            mo.setPeerIpAddr(new String(asn.destination));
            mo.setTimeout((long) asn.replyTimeOut);
            mo.setTtl(asn.maxTtl);
            // EXP is optional, so when poEXP is null the model's exp is left as it was rather than
            // set to zero.
            if (null != asn.poEXP) {
                mo.setExp((long) asn.poEXP.intValue());
            }
            mo.setPacketSize((long) asn.sendMessagelen);
            mo.setReplyMode(asn.replyType);
        }

    }

    /**
     * Unlike the VPLS path, no peer or destination address is copied, and this method declares no
     * VMFException.
     */
    public void decodeStartLspTrace(QAsnTracertParam asn, StartLspTrace mo, IAsnTranslationContext context) {
        if (null != asn && null != mo) {
            mo.setTimeout((long) asn.replyTimeOut);
            mo.setTtl(asn.maxTtl);
            if (null != asn.poEXP) {
                mo.setExp((long) asn.poEXP.intValue());
            }
            mo.setPacketSize((long) asn.sendMessagelen);
            if (null != asn.poLspVersion) {
                // Only DRAFT2 is mapped, using a reference comparison, so a null or any other
                // poLspVersion leaves srTeVersion unchanged.
                if (DiagnoseUtil.AsnDiagLspVersionEnum.DRAFT2 == (asn.poLspVersion)) {
                    mo.setSrTeVersion(StartLspTrace.SR_TE_VERSION_ENUM.DRAFT2);
                }
            }

        }
    }

    public void decodeStartIp6Trace(QAsnTracertParam asn, StartIp6Trace mo, IAsnTranslationContext context) {

        if (null != asn && null != mo) {
            mo.setSourceAddr(new String((asn.sourceIp)));
            mo.setDestAddr(new String(asn.destination));
            mo.setInitTtl(asn.firstTtl);
            mo.setMaxTtl(asn.maxTtl);
            mo.setTimeout((long) asn.replyTimeOut);

            // The VRF name is taken from the resource FDN, if one is given
            if (null != asn.poUniKey) {
                L3vpnUniResIDParser l3vpnVrfParse = new L3vpnUniResIDParser();

                // Each call builds a new parser. An empty parsed VRF name is skipped, so the model
                // keeps its previous vrfName, and the equals call relies on getVrfName returning a
                // non-null value.
                l3vpnVrfParse.deserialize(new String(asn.poUniKey.strFDN));
                if (!(l3vpnVrfParse.getVrfName().equals(""))) {
                    mo.setVrfName(l3vpnVrfParse.getVrfName());
                }
            }
        }

    }

    /**
     * Only logs the model at info level, and no field of asn is read.
     */
    public void decodeKeyProperties(QAsnTracertParam asn, StartIpTrace mo, IAsnTranslationContext context)
        throws VMFException {
        LOGGER.info("Empty process for: {}", mo);
    }

    /**
     * Follows the same steps as the IPv6 path but uses the IPv4 setter names, and the parsed VRF
     * name is passed to setIfName.
     */
    public void decodeStartIpTrace(QAsnTracertParam asn, StartIpTrace mo, IAsnTranslationContext context) {
        if (null != asn && null != mo) {
            mo.setSourceAddress(new String((asn.sourceIp)));
            mo.setDestIpAddr(new String(asn.destination));
            mo.setFirstTtl(asn.firstTtl);
            mo.setMaxTtl(asn.maxTtl);
            mo.setTimeout((long) asn.replyTimeOut);
            if (null != asn.poUniKey) {
                L3vpnUniResIDParser l3vpnVrfParse = new L3vpnUniResIDParser();
                l3vpnVrfParse.deserialize(new String(asn.poUniKey.strFDN));
                if (!(l3vpnVrfParse.getVrfName().equals(""))) {
                    mo.setIfName(l3vpnVrfParse.getVrfName());
                }
            }

        }
    }

    public void decodeStartPwe3Trace(QAsnPwTracertConfInfo asn, StartPwe3Trace mo, IAsnTranslationContext context)
        throws VMFException {
        if (null != asn && null != mo) {

            // With no nested tracert parameters nothing at all is set, not even the peer address.
            if (null != asn.tracertParam) {
                // Without extended attributes the peer is the trace destination, otherwise the peer LSR ID
                if (CollectionUtils.isEmpty(asn.poExAttrList)) {
                    mo.setPeerIpAddr(new String(asn.tracertParam.destination));
                } else {
                    // Each element is cast to QAsnNameAndValueString, so an element of another
                    // type throws ClassCastException. Every entry named poPeerLSRID overwrites the
                    // peer, so the last one wins, and a list with no such entry leaves the peer
                    // unset.
                    for (Object obj : asn.poExAttrList) {
                        QAsnNameAndValueString keyValue = (QAsnNameAndValueString) obj;
                        if (new String(keyValue.name).equals("poPeerLSRID")) {
                            mo.setPeerIpAddr(new String(keyValue.value));
                        }

                    }
                }

                // These values come from the nested parameters whichever branch above set the
                // peer.
                mo.setTimeout((long) asn.tracertParam.replyTimeOut);
                mo.setTtl(asn.tracertParam.maxTtl);
                if (null != asn.tracertParam.poEXP) {
                    mo.setExp((long) asn.tracertParam.poEXP.intValue());
                }
                mo.setPacketSize((long) asn.tracertParam.sendMessagelen);
            }
        }
    }

}
