/*
 * Translates a static CR tunnel record to and from a StaticTunnel by handing its nested parts to
 * three part translators held in fields: the base record, the MPLS TE attributes and the LSP hop
 * list. Decoding fills the one mo from each part that is present and leaves mo untouched for
 * absent ones. Encoding creates any absent part with default ASN values before the part translator
 * writes into it, and it rebuilds the hop list from scratch. Keys are decoded from the key inside
 * the base record and are written out by the base translator.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHop;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLspHopList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsTeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticCRTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.common.MplsAsnUtil;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnLspHopForStaticTunnelTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnMplsTeAttrForStaticTunnelTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnStaticCRTunnelInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelBaseForStaticTunnelTranslator;

/**
 * The parts of a static CR tunnel record: base record, MPLS TE attributes and the hop of the tunnel
 * on its device. TP-OAM and the extra attributes are carried by the OAM and QoS translators.
 */
public class QAsnStaticCRTunnelInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnStaticCRTunnelInfoTranslator>
{
    /**
     * Created once per instance and shared by the decode and encode hooks of the base record.
     */
    private final IAsnTranslator<QAsnTunnelBase, StaticTunnel> tunnelBaseTranslator =
        new QAsnTunnelBaseForStaticTunnelTranslator();

    /**
     * Used by both directions for the MPLS TE attributes, the same way the base translator is used
     * for the base record.
     */
    private final IAsnTranslator<QAsnMplsTeAttr, StaticTunnel> mplsTeAttrTranslator =
        new QAsnMplsTeAttrForStaticTunnelTranslator();

    /**
     * Decodes each hop into the tunnel and encodes the tunnel into one hop.
     */
    private final IAsnTranslator<QAsnLspHop, StaticTunnel> lspHopTranslator = new QAsnLspHopForStaticTunnelTranslator();

    public void decodeKeyProperties(QAsnStaticCRTunnelInfo asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Both the base record and its key must be present; otherwise the tunnel keys already on
        // mo are left as they were.
        if (null != asn.oTunnelBase && null != asn.oTunnelBase.oTunnelKey)
        {
            MplsAsnUtil.decodeStaticCRTunnelKeys(asn.oTunnelBase.oTunnelKey, mo, context);
        }
    }

    public void decodeQAsnStaticCRTunnelInfoSpecKeys(QAsnStaticCRTunnelInfo asn, StaticTunnel mo,
        IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    public void decodeOTunnelBase(QAsnStaticCRTunnelInfo asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // An absent base record is skipped rather than decoded as empty.
        if (null != asn.oTunnelBase)
        {
            tunnelBaseTranslator.decode(asn.oTunnelBase, mo, context);
        }
    }

    public void decodeOMplsTeAttr(QAsnStaticCRTunnelInfo asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null != asn.oMplsTeAttr)
        {
            mplsTeAttrTranslator.decode(asn.oMplsTeAttr, mo, context);
        }
    }

    public void decodeLstLspHop(QAsnStaticCRTunnelInfo asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A null hop list is treated as an empty one, so the loop runs zero times. Each present
        // hop is decoded into the same mo, in list order.
        for (QAsnLspHop hop : null == asn.lstLspHop ? new QAsnLspHopList() : asn.lstLspHop)
        {
            lspHopTranslator.decode(hop, mo, context);
        }
    }

    public void decodePoTPOam(QAsnStaticCRTunnelInfo asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    public void decodePoAttrNVSList(QAsnStaticCRTunnelInfo asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    public void encodeKeyProperties(StaticTunnel mo, QAsnStaticCRTunnelInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: the key is encoded with the base record
    }

    public void encodeOTunnelBase(StaticTunnel mo, QAsnStaticCRTunnelInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // The base record is created and filled with default ASN values only when it is absent.
        // The base translator therefore always has a target, and an existing record is written in
        // place.
        if (null == asn.oTunnelBase)
        {
            asn.oTunnelBase = new QAsnTunnelBase();
            AsnUtil.setDefaultAsnValue(asn.oTunnelBase);
        }
        tunnelBaseTranslator.encode(mo, asn.oTunnelBase, context);
    }

    public void encodeOMplsTeAttr(StaticTunnel mo, QAsnStaticCRTunnelInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn.oMplsTeAttr)
        {
            // Same pattern as the base record: defaults are set only on a newly created attribute
            // record.
            asn.oMplsTeAttr = new QAsnMplsTeAttr();
            AsnUtil.setDefaultAsnValue(asn.oMplsTeAttr);
        }
        mplsTeAttrTranslator.encode(mo, asn.oMplsTeAttr, context);
    }

    @SuppressWarnings("unchecked")
    public void encodeLstLspHop(StaticTunnel mo, QAsnStaticCRTunnelInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Any hop list already on asn is replaced by a new list holding exactly one hop, built by
        // the hop translator from the tunnel alone.
        asn.lstLspHop = new QAsnLspHopList();
        asn.lstLspHop.add(lspHopTranslator.encode(mo, context));
    }

    public void encodePoTPOam(StaticTunnel mo, QAsnStaticCRTunnelInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    public void encodePoAttrNVSList(StaticTunnel mo, QAsnStaticCRTunnelInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }
}
