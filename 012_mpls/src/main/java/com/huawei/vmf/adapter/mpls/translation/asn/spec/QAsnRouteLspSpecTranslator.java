/*
 * Translates an RSVP-TE Lsp into a QAsnRouteLsp record. Only the encode direction does work; every
 * decode method is empty. Each encode method fills one part of the record: the key through
 * QAsnLspKeyLspTranslator, the tunnel key from the first referenced RsvpTeTunnel, the LSP role by
 * matching the instance number against that tunnel's path constraint, and the route hop list. The
 * hop list comes from sorting the actual-route hops by index and reading them as a flat sequence.
 * The first entry gives the ingress router, each transit router takes three entries (in-interface,
 * router address, out-interface), and the last two entries form the egress router.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspKey;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRouteHop;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRouteLsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.capability.AttrCapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.CapabilityInfo;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.Lsp;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsTunnelARHop;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathConstraint;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRouteLspTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class QAsnRouteLspSpecTranslator extends AbstractAsnSpecTranslator<QAsnRouteLspTranslator>
{
    /**
     * 转发单跳
     */
    private static final int ONE_HOP = 1;

    /**
     * FRRApp状态枚举
     */
    private static final int TNLBYPASSSTATUS_INUSE = 1;

    private static final int TNLBYPASSSTATUS_AVAILABLE = 2;

    public QAsnRouteLspSpecTranslator()
    {
    }

    public void decodeQAsnRouteLspSpecKeys(QAsnRouteLsp asn, Lsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Do nothing
    }

    public void decodeITnlLspType(QAsnRouteLsp asn, Lsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Do nothing
    }

    public void decodeKeyProperties(QAsnRouteLsp asn, Lsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Do nothing
    }

    public void decodeKeyRefMoRsvpTeLsp(QAsnRouteLsp asn, Lsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Do nothing
    }

    public void decodeLstRouteHop(QAsnRouteLsp asn, Lsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Do nothing
    }

    public void encodeITnlLspType(Lsp mo, QAsnRouteLsp asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Expects at least one referenced RsvpTeTunnel, because iterator().next() throws
        // NoSuchElementException on an empty collection; only the first tunnel is consulted.
        Collection<RsvpTeTunnel> rsvpTeTunnelMos = mo.getKeyRefMos(RsvpTeTunnel.class);
        RsvpTeTunnel rsvpTeTunnel = rsvpTeTunnelMos.iterator().next();
        RsvpTeTunnelPathConstraint constraint = rsvpTeTunnel.getRsvpTeTunnelPathConstraint();
        // The instance number is boxed as a Long and compared with each LSP id in the tunnel's
        // path constraint. For example, an instance of 3 that equals getBestEffortLspId() yields
        // type 2.
        Long tunnelId = mo.getMplsTunnelInstance().longValue();
        if (tunnelId.equals(constraint.getPrimaryLspId()))
        {
            asn.iTnlLspType = 1;
        }
        else if (tunnelId.equals(constraint.getHotStandbyLspId())
            || tunnelId.equals(constraint.getBestEffortLspId())
            || tunnelId.equals(constraint.getOrdinaryLspId()))
        {
            asn.iTnlLspType = 2;
        }
        else
        {
            // -1 marks an instance that matches none of the LSP ids in the constraint.
            asn.iTnlLspType = -1;
        }
    }

    public void encodeKeyProperties(Lsp mo, QAsnRouteLsp asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.oLspKey.neID = mo.getDevID();
        asn.oLspKey.poVrID = mo.getVrID();
        QAsnLspKeyLspTranslator keyTrans = new QAsnLspKeyLspTranslator();
        // The key translator builds the key from the same Lsp and context, and its result becomes
        // asn.oLspKey.
        asn.oLspKey = (QAsnLspKey)keyTrans.encode(mo, context);
    }

    public void encodeKeyRefMoRsvpTeLsp(Lsp mo, QAsnRouteLsp asn, IAsnTranslationContext context)
        throws VMFException
    {
        Collection<RsvpTeTunnel> rsvpTeTunnelMos = mo.getKeyRefMos(RsvpTeTunnel.class);
        // With no referenced tunnel, poTunnelKey is left as it was. Otherwise the first tunnel's
        // unique resource ID from RsvpTeTunnelFdnParser is used.
        if (!CollectionUtils.isEmpty(rsvpTeTunnelMos))
        {
            RsvpTeTunnel rsvpTeTunnel = rsvpTeTunnelMos.iterator().next();
            RsvpTeTunnelFdnParser rsvpTeLspFdnParser = new RsvpTeTunnelFdnParser();
            asn.poTunnelKey = rsvpTeLspFdnParser.getUniResID(rsvpTeTunnel);
        }
    }

    public void encodeLstRouteHop(Lsp mo, QAsnRouteLsp asn, IAsnTranslationContext context)
        throws VMFException
    {
        // An LSP without actual-route hops leaves lstRouteHop untouched.
        if (!CollectionUtils.isEmpty(mo.getMplsTunnelARHops()))
        {
            encodeRouteHops(mo, asn, context);
        }
    }

    private void encodeHops(Lsp mo, List<MplsTunnelARHop> mplsTunnelARHops, QAsnRouteLsp asn)
    {
        for (int i = 0; i < mplsTunnelARHops.size(); i++)
        {
            QAsnRouteHop hopASn = new QAsnRouteHop();
            init(hopASn);
            MplsTunnelARHop arHop = mplsTunnelARHops.get(i);
            if (i == 0)
            {
                hopASn.iLsrType = LsrType.INGRESS;
                hopASn.strOutIFIP = AsnUtil.getBytes(arHop.getMplsTunnelARHopIpAddr());
                hopASn.strHopLsrID = AsnUtil.getBytes(mo.getMplsTunnelIngressLSRId());
                MplsTunnelARHop incommingIfHop =
                    i + 1 >= mplsTunnelARHops.size() ? null : mplsTunnelARHops.get(i + 1);
                if (incommingIfHop != null && !Boolean.TRUE.equals(incommingIfHop.getIncommingType()))
                {
                    incommingIfHop = null;
                }
                if (incommingIfHop != null)
                {
                    hopASn.strNextHop = AsnUtil.getBytes(incommingIfHop.getMplsTunnelARHopIpAddr());
                    hopASn.iOutLabel = (AsnUtil.intValue(incommingIfHop.getMplsTunnelARHopLable()));
                }
                Boolean mplsTunnelLocalProtectInUse = arHop.getMplsTunnelLocalProtectInUse();
                hopASn.poFrrSwitchStatus = (AsnUtil.intValue(mplsTunnelLocalProtectInUse));
                asn.lstRouteHop.add(hopASn);
            }
            else if (Boolean.TRUE.equals(arHop.getIncommingType()))
            {
                hopASn.iLsrType =
                    i + 1 < mplsTunnelARHops.size() ? LsrType.TRANSIT : LsrType.EGRESS;
                if (hopASn.iLsrType == LsrType.EGRESS)
                {
                    hopASn.strHopLsrID = AsnUtil.getBytes(mo.getMplsTunnelEgressLSRId());
                }
                hopASn.strInIFIP = AsnUtil.getBytes(arHop.getMplsTunnelARHopIpAddr());
                Boolean mplsTunnelLocalProtectInUse = arHop.getMplsTunnelLocalProtectInUse();
                hopASn.poFrrSwitchStatus = AsnUtil.intValue(mplsTunnelLocalProtectInUse);
                asn.lstRouteHop.add(hopASn);
                hopASn.iInLabel = AsnUtil.intValue(arHop.getMplsTunnelARHopLable());
                MplsTunnelARHop outcommingIfHop =
                    i + 1 >= mplsTunnelARHops.size() ? null : mplsTunnelARHops.get(i + 1);
                if (outcommingIfHop != null
                    && Boolean.TRUE.equals(outcommingIfHop.getIncommingType()))
                {
                    outcommingIfHop = null;
                }
                if (outcommingIfHop != null)
                {
                    hopASn.strOutIFIP =
                        AsnUtil.getBytes(outcommingIfHop.getMplsTunnelARHopIpAddr());
                    MplsTunnelARHop incommingIfHop =
                        i + 2 >= mplsTunnelARHops.size() ? null : mplsTunnelARHops.get(i + 2);
                    if (incommingIfHop != null && !Boolean.TRUE.equals(incommingIfHop.getIncommingType()))
                    {
                        incommingIfHop = null;
                    }
                    if (incommingIfHop != null)
                    {
                        hopASn.strNextHop = AsnUtil.getBytes(incommingIfHop.getMplsTunnelARHopIpAddr());
                        hopASn.iOutLabel = (AsnUtil.intValue(incommingIfHop.getMplsTunnelARHopLable()));
                    }
                }
            }
        }
    }

    /**
     * Appends hops in path order. Example with six sorted entries A0..A5: the ingress uses A0 as
     * its out-interface, with A1 as next hop and A1's label as out label. The transit at i=1 uses
     * A1 as in-interface, A2 as router address and A3 as out-interface, with A4 as next hop. i
     * then reaches 4, the second-to-last index, so A4 becomes the egress in-interface with router
     * ID A5, and the method returns.
     */
    private void encodeRouteHops(Lsp mo, QAsnRouteLsp asntunnel, IAsnTranslationContext context)
    {
        // Sorts a copy, so the Lsp's own collection keeps its order; hops are ordered by ascending
        // getMplsTunnelARHopIndex().
        List<MplsTunnelARHop> mplsTunnelARHops = new ArrayList<MplsTunnelARHop>(mo.getMplsTunnelARHops());
        Collections.sort(mplsTunnelARHops, new Comparator<MplsTunnelARHop>()
        {
            @Override
            public int compare(MplsTunnelARHop o1, MplsTunnelARHop o2)
            {
                return o1.getMplsTunnelARHopIndex().intValue() - o2.getMplsTunnelARHopIndex().intValue();
            }
        });
        for (int i = 0; i < mplsTunnelARHops.size(); i++)
        {
            QAsnRouteHop hop = new QAsnRouteHop();
            hop.poOperMask = 0;
            hop.iLsrType = -1;
            if (i == 0)// Ingress
            {
                MplsTunnelARHop firstHop = mplsTunnelARHops.get(i);
                // When the first entry is the ingress LSR ID itself rather than an interface
                // address, it is skipped. With a single hop nothing is added; otherwise i moves to
                // the second entry, which becomes the ingress out-interface.
                if ((null != firstHop.getMplsTunnelIngressLSRId())
                    && firstHop.getMplsTunnelIngressLSRId().equals(firstHop.getMplsTunnelARHopIpAddr()))
                {
                    if (ONE_HOP == mplsTunnelARHops.size())
                    {
                        return;
                    }
                    else
                    {
                        i++;
                    }
                }
                hop.iLsrType = LsrType.INGRESS;
                MplsTunnelARHop ingressNode = mplsTunnelARHops.get(i);
                // Next hop defaults to empty for a route with no entry after the ingress.
                byte[] newBytes = "".getBytes();
                hop.strNextHop = newBytes;
                if (i + 1 < mplsTunnelARHops.size())
                {
                    MplsTunnelARHop secondNode = mplsTunnelARHops.get(i + 1);
                    hop.strNextHop = AsnUtil.getBytes(secondNode.getMplsTunnelARHopIpAddr());
                    // Next hop address and out label come from the entry after the ingress, which
                    // is read as the downstream router's in-interface.
                    hop.iOutLabel = AsnUtil.intValue(secondNode.getMplsTunnelARHopLable());
                }
                hop.strHopLsrID = AsnUtil.getBytes(ingressNode.getMplsTunnelIngressLSRId());
                hop.poFrrSwitchStatus =
                    AsnUtil.intValue(ingressNode.getMplsTunnelLocalProtectInUse());
                hop.strOutIFIP = AsnUtil.getBytes(ingressNode.getMplsTunnelARHopIpAddr());
                // The ingress has no incoming side, so the in-label is -1 and the in-interface is
                // empty.
                hop.iInLabel = -1;
                hop.strInIFIP = AsnUtil.getBytes("");
            }
            else
            // Transit Or Egress node
            {
                // The last two entries form the egress: the in-interface at i and, when i is
                // second-to-last, the router address at i + 1. When i is the last entry, the LSR
                // ID stays empty.
                if (i == mplsTunnelARHops.size() - 2 || i == mplsTunnelARHops.size() - 1)// Egress
                {
                    hop.iLsrType = LsrType.EGRESS;
                    MplsTunnelARHop egressNode = mplsTunnelARHops.get(i);
                    hop.strNextHop = AsnUtil.getBytes("");
                    hop.poFrrSwitchStatus =
                        AsnUtil.intValue(egressNode.getMplsTunnelLocalProtectInUse());
                    hop.iInLabel = AsnUtil.intValue(egressNode.getMplsTunnelARHopLable());
                    hop.strInIFIP = AsnUtil.getBytes(egressNode.getMplsTunnelARHopIpAddr());
                    // The egress has no outgoing side, so the out-label is -1 and the
                    // out-interface and next hop are empty.
                    hop.iOutLabel = -1;
                    hop.strOutIFIP = AsnUtil.getBytes("");
                    MplsTunnelARHop midNode =
                        i + 1 >= mplsTunnelARHops.size() ? null : mplsTunnelARHops.get(i + 1);
                    hop.strHopLsrID =
                        AsnUtil.getBytes(midNode == null ? "" : midNode.getMplsTunnelARHopIpAddr());
                    // The egress is added here because the return skips the shared add at the end
                    // of the loop body.
                    asntunnel.lstRouteHop.add(hop);
                    return;
                }
                // A transit consumes entries i (in-interface), i + 1 (router address) and i + 2
                // (out-interface). Entry i + 1 always exists here because i is below size - 2.
                hop.iLsrType = LsrType.TRANSIT;
                MplsTunnelARHop inIfHop = mplsTunnelARHops.get(i);
                hop.iInLabel = AsnUtil.intValue(inIfHop.getMplsTunnelARHopLable());
                hop.strInIFIP = AsnUtil.getBytes(inIfHop.getMplsTunnelARHopIpAddr());
                MplsTunnelARHop midNode = mplsTunnelARHops.get(i + 1);
                hop.strHopLsrID = AsnUtil.getBytes(midNode.getMplsTunnelARHopIpAddr());
                // FRR status is read from the router-address entry, not from the in-interface
                // entry.
                hop.poFrrSwitchStatus =
                    AsnUtil.intValue(midNode.getMplsTunnelLocalProtectInUse());
                midNode = i + 2 >= mplsTunnelARHops.size() ? null : mplsTunnelARHops.get(i + 2);
                hop.strOutIFIP = AsnUtil.getBytes((midNode == null ? "" : midNode.getMplsTunnelARHopIpAddr()));
                // Entry i + 3, the next router's in-interface, supplies the next hop and out
                // label; when it is absent they become empty and -1.
                midNode = i + 3 >= mplsTunnelARHops.size() ? null : mplsTunnelARHops.get(i + 3);
                hop.strNextHop = AsnUtil.getBytes((midNode == null ? "" : midNode.getMplsTunnelARHopIpAddr()));
                hop.iOutLabel = midNode == null ? -1 : AsnUtil.intValue(midNode.getMplsTunnelARHopLable());
                // Skips the two extra entries consumed, so with the loop's own increment the next
                // pass starts at i + 3.
                i += 2;
            }
            asntunnel.lstRouteHop.add(hop);
        }
    }

    private boolean hasLsrIDHop(Lsp mo)
    {
        MplsTunnelARHop arHop = new MplsTunnelARHop();
        AsnTranslatorUtil.copyDevAndVrId(mo, arHop);
        try
        {
            CapabilityInfo unitCapaInfo = MplsUtil.getCapabilityInfo(arHop);
            Collection<AttrCapabilityInfo> attrs =
                unitCapaInfo.getMoAttrCapabilityInfos(MplsTunnelARHop.class);
            if (CollectionUtils.isEmpty(attrs))
            {
                return true;
            }
            for (AttrCapabilityInfo attr : attrs)
            {
                if ("incommingType".equals(attr.getAttrName()))
                {
                    return false;
                }
            }
        }
        catch (VMFException e)
        {
            return true;
        }
        return true;
    }

    private void init(QAsnRouteHop hop)
    {
        hop.iOutLabel = -1;
        hop.iLsrType = -1;
        hop.iInLabel = -1;
        byte[] bytes = AsnUtil.getBytes("");
        hop.strOutIFIP = bytes;
        hop.strNextHop = bytes;
        hop.strInIFIP = bytes;
        hop.strHopLsrID = bytes;
    }

    /**
     * Values written to QAsnRouteHop.iLsrType; -1 is used for a hop whose role is not set.
     */
    private static class LsrType
    {
        public static final int INGRESS = 1;

        public static final int TRANSIT = 2;

        public static final int EGRESS = 3;
    }

    /**
     * Values for iTnlLspType; the encode methods write the literals 1 and 2, which equal PRIMARY
     * and SECONDARY.
     */
    public static class LspType
    {
        public static final int DISABLE = 0;

        public static final int PRIMARY = 1;

        public static final int SECONDARY = 2;

        public static final int BESTEFFORT = 3;
    }
}
