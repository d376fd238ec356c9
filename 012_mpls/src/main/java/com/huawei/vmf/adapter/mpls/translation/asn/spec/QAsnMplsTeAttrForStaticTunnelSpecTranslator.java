/*
 * Translates the bandwidth list of a static tunnel's MPLS TE record through a
 * QAsnBandWidthAttrForStaticTunnelTranslator held in a field. Decode passes every list item into
 * the same StaticTunnel. Encode builds a list with exactly one item, encoded from the tunnel on
 * top of AsnUtil default values. The key hooks do nothing.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsTeAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnBandWidthAttrForStaticTunnelTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnMplsTeAttrForStaticTunnelTranslator;

import java.util.Vector;

/**
 * The bandwidth list of a static CR tunnel's MPLS TE attributes; the tunnel has one bandwidth.
 */
public class QAsnMplsTeAttrForStaticTunnelSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnMplsTeAttrForStaticTunnelTranslator>
{
    /**
     * Created once per spec translator and reused for every item in both directions.
     */
    private final IAsnTranslator<QAsnBandWidthAttr, StaticTunnel> bandWidthTranslator =
        new QAsnBandWidthAttrForStaticTunnelTranslator();

    public void decodeKeyProperties(QAsnMplsTeAttr asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: the keys come with the tunnel's base record
    }

    public void decodeQAsnMplsTeAttrSpecKeys(QAsnMplsTeAttr asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    public void decodeLstBandWidthAttr(QAsnMplsTeAttr asn, StaticTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A null list is treated as empty, so decode then leaves the tunnel untouched.
        for (QAsnBandWidthAttr bandWidth : null == asn.lstBandWidthAttr ? new Vector<QAsnBandWidthAttr>()
            : asn.lstBandWidthAttr)
        {
            // There is no MO per item; every item is decoded into the one tunnel.
            bandWidthTranslator.decode(bandWidth, mo, context);
        }
    }

    public void encodeKeyProperties(StaticTunnel mo, QAsnMplsTeAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    public void encodeLstBandWidthAttr(StaticTunnel mo, QAsnMplsTeAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        QAsnBandWidthAttr bandWidth = new QAsnBandWidthAttr();
        // Defaults go in before encoding, so any field the item translator does not set keeps the
        // value setDefaultAsnValue gave it.
        AsnUtil.setDefaultAsnValue(bandWidth);
        bandWidthTranslator.encode(mo, bandWidth, context);
        // The list is replaced, not appended to, so any list already on the record is dropped and
        // the result has exactly one item.
        asn.lstBandWidthAttr = new Vector<QAsnBandWidthAttr>();
        asn.lstBandWidthAttr.add(bandWidth);
    }
}
