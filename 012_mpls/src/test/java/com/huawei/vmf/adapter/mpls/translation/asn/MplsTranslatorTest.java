/*
 * Tests two ASN translators for MPLS tunnels with no device or dispatcher. In one test an RSVP-TE
 * tunnel is encoded to its record and decoded back. In the other a list of RSVP-TE and static
 * tunnels is encoded to EML tunnel records. Each call gets a fresh context from context, holding
 * the operation type and a new transaction context.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTunnelInfo;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlNeMplsTunnelInfo;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnEmlNeMplsTunnelInfoTranslator;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

/**
 * The translators of the tunnel records: what an encoded record carries and how it decodes back.
 */
class MplsTranslatorTest
{
    private static IAsnTranslationContext context(EOperationType operType)
    {
        // Every call builds its own context, so encode and decode in one test can run under
        // different operation types.
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setOperType(operType);
        context.setTransactionContext(new Context());
        return context;
    }

    @Test
    void rsvpTunnelDecodesBackFromItsRecord() throws Exception
    {
        RsvpTeTunnel tunnel = new RsvpTeTunnel();
        tunnel.setDevID(91);
        tunnel.setVrID(0);
        tunnel.setTunnelName("Tunnel5");
        tunnel.setMplsTunnelIndex(5);
        tunnel.setMplsTunnelEgressLSRId("127.0.0.3");
        // Encoding runs under GET and decoding under CREATE.
        QAsnRSVPTunnelInfo asn = new QAsnRSVPTunnelInfoTranslator().encode(tunnel, context(EOperationType.GET));

        RsvpTeTunnel decoded = new QAsnRSVPTunnelInfoTranslator().decode(asn, context(EOperationType.CREATE));

        assertEquals(tunnel, decoded);
        // Besides equality, the index and egress LSR id are checked, to show that these fields
        // survive the round trip.
        assertEquals(Integer.valueOf(5), decoded.getMplsTunnelIndex());
        assertEquals("127.0.0.3", decoded.getMplsTunnelEgressLSRId());
    }

    @Test
    void emlTunnelInfoCarriesTheSignalTypeOfEachTunnelKind() throws Exception
    {
        RsvpTeTunnel rsvp = new RsvpTeTunnel();
        rsvp.setDevID(91);
        rsvp.setTunnelName("Tunnel6");
        StaticTunnel stat = new StaticTunnel();
        stat.setDevID(91);
        stat.setTunnelName("Tunnel7");

        // The records are expected in the input order: first the RSVP-TE tunnel, then the static
        // one.
        Iterator<QAsnEmlNeMplsTunnelInfo> asns = new QAsnEmlNeMplsTunnelInfoTranslator<>()
            .encode(Arrays.asList(rsvp, stat), context(EOperationType.GET)).iterator();

        QAsnEmlNeMplsTunnelInfo first = asns.next();
        // The RSVP-TE record is expected to have signal type 4 and ifIndex -1, since no interface
        // is set; the static record is expected to have signal type 1.
        assertEquals(4, first.iSignalType);
        assertEquals(-1, first.iIfIndex);
        assertEquals(1, asns.next().iSignalType);
    }
}
