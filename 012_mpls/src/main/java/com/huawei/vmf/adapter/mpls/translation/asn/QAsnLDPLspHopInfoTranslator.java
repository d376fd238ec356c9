/*
 * Converts LDP LSP hop entries in both directions between the ASN bean QAsnLDPLspHopInfo and the
 * CrossConnect model. Decode sets keys, then decodeCrossConnect decodes the spec keys, checks for
 * delete, and fills the in label, out label and next hop. Position is decoded only when the entry
 * is not a delete. Encode writes keys, then labels and next hop with a merged change mask, then
 * position.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnLDPLspHopInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.CrossConnect;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnLDPLspHopInfoSpecTranslator;

/**
 * QAsnLDPLspHopInfoTranslator
 */
public class QAsnLDPLspHopInfoTranslator extends AbstractAsnTranslator<QAsnLDPLspHopInfo, CrossConnect>
{
    /**
     * Empty table: no CrossConnect field names map to change bits, so setChanged and setChangeMask
     * receive no mappings.
     */
    public static final Object[][] z_crossConnectMasks = new Object[][]
    {};

    public static final Object[][] z_qasnLDPLspHopInfoMasks = new Object[][]
    {
    }; // 属性Bit码表

    private QAsnLDPLspHopInfoSpecTranslator qasnLDPLspHopInfoSpecTranslator = new QAsnLDPLspHopInfoSpecTranslator();

    @Override
    public void decode(QAsnLDPLspHopInfo asnBean, CrossConnect mo, IAsnTranslationContext context) throws VMFException
    {
        if (asnBean != null && mo != null)
        {
            qasnLDPLspHopInfoSpecTranslator.decodeKeyProperties(asnBean, mo, context);

            decodeCrossConnect(asnBean, mo, context);
            // The delete test is repeated because decodeCrossConnect's early return does not stop
            // decode; without it position would be decoded for a deleted hop.
            if (isDelete(0, asnBean.poOperMask, context))
            {
                return;
            }
            qasnLDPLspHopInfoSpecTranslator.decodeIPosition(asnBean, mo, context);
        }
    }

    /**
    * decodeCrossConnect  
    * @param asnBean QAsnLDPLspHopInfo
    * @param mo CrossConnect
    * @param context IAsnTranslationContext
    * @throws VMFException VMFException
    */
    public void decodeCrossConnect(QAsnLDPLspHopInfo asnBean, CrossConnect mo, IAsnTranslationContext context)
            throws VMFException
    {
        qasnLDPLspHopInfoSpecTranslator.decodeQAsnLDPLspHopInfoSpecKeys(asnBean, mo, context);

        // On delete only the spec keys are set; labels, next hop and change bits are skipped.
        if (isDelete(0, asnBean.poOperMask, context))
        {
            return;
        }
        // Int labels from the bean are decoded into the model through longValue; encode narrows
        // them back with intValue.
        mo.setXcInLabel(longValue(asnBean.iInLabel, "xcInLabel", z_crossConnectMasks, mo, context));
        mo.setXcOutLabel(longValue(asnBean.iOutLabel, "xcOutLabel", z_crossConnectMasks, mo, context));
        mo.setXcNextHop(strValue(asnBean.strNextHop, "xcNextHop", z_crossConnectMasks, mo, context));
        setChanged(mo, z_crossConnectMasks, asnBean.poOperMask, context);
    }

    @Override
    public void encode(CrossConnect mo, QAsnLDPLspHopInfo asnBean, IAsnTranslationContext context) throws VMFException
    {
        if (asnBean != null && mo != null)
        {
            qasnLDPLspHopInfoSpecTranslator.encodeKeyProperties(mo, asnBean, context);

            encodeCrossConnect(mo, asnBean, context);

            qasnLDPLspHopInfoSpecTranslator.encodeIPosition(mo, asnBean, context);
        }
    }

    /**
    * encodeCrossConnect
    * @param mo CrossConnect
    * @param asnBean QAsnLDPLspHopInfo
    * @param context IAsnTranslationContext
    * @throws VMFException VMFException
    */
    public void encodeCrossConnect(CrossConnect mo, QAsnLDPLspHopInfo asnBean, IAsnTranslationContext context)
            throws VMFException
    {
        int mask = 0;
        asnBean.iInLabel = intValue(mo.getXcInLabel());
        asnBean.iOutLabel = intValue(mo.getXcOutLabel());
        // The next hop goes out through getBytes and comes back in decode through strValue.
        asnBean.strNextHop = getBytes(mo.getXcNextHop());
        mask |= setChangeMask(mo, context, z_crossConnectMasks, 0, 0);
        // New change bits are merged into the bean's existing poOperMask instead of replacing it.
        asnBean.poOperMask = getOperMask(asnBean.poOperMask, mask);
    }

    public Class<QAsnLDPLspHopInfo> getAsnClass()
    {
        return QAsnLDPLspHopInfo.class;
    }

    /**
    * getMoClass
    * @return Class<CrossConnect>
    */
    public Class<CrossConnect> getMoClass()
    {
        return CrossConnect.class;
    }

}
