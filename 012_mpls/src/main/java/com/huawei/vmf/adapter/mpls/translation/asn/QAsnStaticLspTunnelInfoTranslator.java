/*
 * Wraps a static LSP's base record in a static tunnel record, delegating both directions to the
 * QAsnTunnelBaseStaticLspTranslator the instance holds. Encode also turns the base record's change
 * mask into this record's own mask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;

/**
 * A static LSP as a static tunnel record (its base record).
 */
public class QAsnStaticLspTunnelInfoTranslator extends AbstractAsnTranslator<QAsnStaticTunnelInfo, StaticLsp>
{
    public static final int RI_OTUNNELBASE_CHG = 0x1;

    /**
     * Each row pairs a field of the record with its change bit; oTunnelBase, with bit 0x1, is the
     * only row.
     */
    public static final Object[][] z_qasnStaticTunnelInfoMasks = {{"oTunnelBase", RI_OTUNNELBASE_CHG}};

    private final IAsnTranslator<QAsnTunnelBase, StaticLsp> tunnelBaseTranslator =
        new QAsnTunnelBaseStaticLspTranslator();

    @Override
    public void decode(QAsnStaticTunnelInfo asn, StaticLsp mo, IAsnTranslationContext context) throws VMFException
    {
        // A record with no base record leaves the LSP unchanged.
        if (null == asn || null == mo || null == asn.oTunnelBase)
        {
            return;
        }
        tunnelBaseTranslator.decode(asn.oTunnelBase, mo, context);
    }

    @Override
    public void encode(StaticLsp mo, QAsnStaticTunnelInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // An existing base record is reused and filled in place. Only a missing one is created,
        // and its defaults are set before the base translator runs.
        if (null == asn.oTunnelBase)
        {
            asn.oTunnelBase = new QAsnTunnelBase();
            AsnUtil.setDefaultAsnValue(asn.oTunnelBase);
        }
        tunnelBaseTranslator.encode(mo, asn.oTunnelBase, context);
        // Has to follow the base encode, since it reads the base record's poOperMask once that
        // encode has filled the record. setChangeMask maps that mask through the table, and
        // getOperMask merges the result with this record's existing mask.
        asn.poOperMask = getOperMask(asn.poOperMask,
            setChangeMask(asn.oTunnelBase.poOperMask, z_qasnStaticTunnelInfoMasks, "oTunnelBase"));
    }

    @Override
    public Class<QAsnStaticTunnelInfo> getAsnClass()
    {
        return QAsnStaticTunnelInfo.class;
    }

    @Override
    public Class<StaticLsp> getMoClass()
    {
        return StaticLsp.class;
    }
}
