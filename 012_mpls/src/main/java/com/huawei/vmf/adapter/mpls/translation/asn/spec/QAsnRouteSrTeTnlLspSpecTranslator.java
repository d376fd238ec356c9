/*
 * Translates an SR-TE tunnel LSP into a QAsnRouteLsp. Decode methods are empty. The encode methods
 * fill the LSP key through QAsnLspKeySrTeTnlLspTranslator, the tunnel key from the first
 * referenced SrTeTunnel, the LSP role from that tunnel's path constraint, and the hop list. Unlike
 * the RSVP-TE translator, each configured hop maps to exactly one route hop carrying label, label
 * type, hop type and NAI. The router-style fields of each hop get placeholder values.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspKey;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRouteHop;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRouteLsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsSrteCHop;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTnlLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelPathConstraint;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRouteLspTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class QAsnRouteSrTeTnlLspSpecTranslator extends AbstractAsnSpecTranslator<QAsnRouteLspTranslator>
{

    public void decodeQAsnRouteLspSpecKeys(QAsnRouteLsp asn, SrTeTnlLsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // do nothing

    }

    public void decodeITnlLspType(QAsnRouteLsp asn, SrTeTnlLsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Do nothing
    }

    public void decodeKeyProperties(QAsnRouteLsp asn, SrTeTnlLsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // do nothing

    }

    public void decodeKeyRefMoSrTeLsp(QAsnRouteLsp asn, SrTeTnlLsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // do nothing

    }

    public void decodeLstRouteHop(QAsnRouteLsp asn, SrTeTnlLsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Do nothing
    }

    public void encodeKeyProperties(SrTeTnlLsp mo, QAsnRouteLsp asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.oLspKey.neID = mo.getDevID();
        asn.oLspKey.poVrID = mo.getVrID();
        QAsnLspKeySrTeTnlLspTranslator keyTrans = new QAsnLspKeySrTeTnlLspTranslator();
        // The key translator's result becomes asn.oLspKey.
        asn.oLspKey = (QAsnLspKey)keyTrans.encode(mo, context);
    }

    public void encodeKeyRefMoSrTeLsp(SrTeTnlLsp mo, QAsnRouteLsp asn, IAsnTranslationContext context)
        throws VMFException
    {
        Collection<SrTeTunnel> srTeTunnelMos = mo.getKeyRefMos(SrTeTunnel.class);
        // No referenced tunnel leaves poTunnelKey unchanged. Otherwise the first tunnel is parsed
        // with SBI_TYPE.ROUTER to get its unique resource ID.
        if (!CollectionUtils.isEmpty(srTeTunnelMos))
        {
            SrTeTunnel srTeTunnelMo = srTeTunnelMos.iterator().next();
            SRTeTunnelFdnParser sRTeTunnelAllParser =
                new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
            asn.poTunnelKey = sRTeTunnelAllParser.getUniResID(srTeTunnelMo);
        }

    }

    public void encodeLstRouteHop(SrTeTnlLsp mo, QAsnRouteLsp asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Without configured hops the hop list is left untouched.
        if (!CollectionUtils.isEmpty(mo.getMplsSrteCHops()))
        {
            encodeRouteHops(mo, asn, context);
        }

    }

    public void encodeITnlLspType(SrTeTnlLsp mo, QAsnRouteLsp asn, IAsnTranslationContext context)
        throws VMFException
    {
        Collection<SrTeTunnel> srTeTunnelMos = mo.getKeyRefMos(SrTeTunnel.class);
        // Expects at least one referenced SrTeTunnel, else iterator().next() throws
        // NoSuchElementException.
        SrTeTunnel srTeTunnelMo = srTeTunnelMos.iterator().next();
        SrTeTunnelPathConstraint constraint = srTeTunnelMo.getSrTeTunnelPathConstraint();
        Integer iLspId = mo.getLspId();
        // A null LSP id cannot be matched, so the type falls to -1. Otherwise the int id is
        // widened to Long for Long.equals: an id of 5 equal to getPrimaryLspId() gives 1, and
        // equal to the hot-standby id gives 2.
        if (iLspId != null)
        {
            Long tunnelId = (long) iLspId;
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
                asn.iTnlLspType = -1;
            }
        }
        else
        {
            asn.iTnlLspType = -1;
        }
    }

    private void encodeRouteHops(SrTeTnlLsp mo, QAsnRouteLsp asn, IAsnTranslationContext context)
    {
        // Copies, then sorts by ascending getMplsTunnelCRHopIndex(), so hops are emitted in path
        // order without reordering the model's collection.
        List<MplsSrteCHop> mplsSrteCHops = new ArrayList<>(mo.getMplsSrteCHops());
        mplsSrteCHops.sort(new Comparator<MplsSrteCHop>()
        {
            @Override
            public int compare(MplsSrteCHop o1, MplsSrteCHop o2)
            {
                return o1.getMplsTunnelCRHopIndex().intValue() - o2.getMplsTunnelCRHopIndex().intValue();
            }
        });

        // One QAsnRouteHop per configured hop, with no grouping of entries.
        for (MplsSrteCHop srteCHop : mplsSrteCHops)
        {
            QAsnRouteHop hop = new QAsnRouteHop();
            hop.poOperMask = 0;
            // The router-style fields get placeholders because these hops supply none of them.
            setDefaultValue(hop);
            String mplsTunnelCRHopLabelType = srteCHop.getMplsTunnelCRHopLabelType();
            // Names are compared before valueOf because valueOf throws on a name outside the enum.
            // Any label type other than LINK or NODE, including null, leaves poHopLabelType at its
            // default.
            if (MplsSrteCHop.MPLS_TUNNEL_CRHOP_LABEL_TYPE_ENUM.LINK.name().equals(mplsTunnelCRHopLabelType)
                || MplsSrteCHop.MPLS_TUNNEL_CRHOP_LABEL_TYPE_ENUM.NODE.name().equals(mplsTunnelCRHopLabelType))
            {
                hop.poHopLabelType = MplsSrteCHop.MPLS_TUNNEL_CRHOP_LABEL_TYPE_ENUM.valueOf(mplsTunnelCRHopLabelType)
                    .getValue();
            }
            Long mplsTunnelCRHopLabel = srteCHop.getMplsTunnelCRHopLabel();
            // A null label leaves poHopLabel at its default.
            if (null != mplsTunnelCRHopLabel)
            {
                hop.poHopLabel = mplsTunnelCRHopLabel.intValue();
            }
            String mplsTunnelCRHopType = srteCHop.getMplsTunnelCRHopType();
            // Same guard as for the label type: only LOOSE and STRICT are converted to their
            // numeric value.
            if (MplsSrteCHop.MPLS_TUNNEL_CRHOP_TYPE_ENUM.LOOSE.name().equals(mplsTunnelCRHopType)
                || MplsSrteCHop.MPLS_TUNNEL_CRHOP_TYPE_ENUM.STRICT.name().equals(mplsTunnelCRHopType))
            {
                MplsSrteCHop.MPLS_TUNNEL_CRHOP_TYPE_ENUM hopTypeEnum =
                    MplsSrteCHop.MPLS_TUNNEL_CRHOP_TYPE_ENUM.valueOf(mplsTunnelCRHopType);
                hop.poHopType = hopTypeEnum.getValue();
            }
            String mplsTunnelCRHopNAI = srteCHop.getMplsTunnelCRHopNAI();
            // A null or empty NAI leaves poHopNAI unset.
            if (!StringUtils.isEmpty(mplsTunnelCRHopNAI))
            {
                hop.poHopNAI = AsnUtil.getBytes(mplsTunnelCRHopNAI);
            }
            asn.lstRouteHop.add(hop);
        }
    }

    /**
     * One shared empty byte array backs all four string fields, and -1 stands for each absent
     * label and for the unset LSR type.
     */
    private void setDefaultValue(QAsnRouteHop hop)
    {
        byte[] defStr = AsnUtil.getBytes("");
        hop.strHopLsrID = defStr;
        hop.iLsrType = -1;
        hop.strInIFIP = defStr;
        hop.iInLabel = -1;
        hop.strOutIFIP = defStr;
        hop.iOutLabel = -1;
        hop.strNextHop = defStr;
    }

    private boolean hasLsrIDHop(SrTeTnlLsp mo)
    {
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
}
