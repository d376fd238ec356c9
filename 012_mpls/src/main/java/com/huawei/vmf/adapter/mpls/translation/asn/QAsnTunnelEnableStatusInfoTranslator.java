/*
 * Translates the tunnel enable-status notification record to and from the RSVP-TE tunnel object,
 * and carries only the tunnel key and the admin status. Key decoding and field conversion are
 * delegated to a spec translator. decode runs add or delete handling before it applies the enable
 * status, so a delete leaves the status and its change flags unset. encode writes the keys first
 * and the enable status after them.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelEnableStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelEnableStatusInfoSpecTranslator;

/**
 * QAsnTunnelEnableStatusInfo和TunnelFdn相关属性转换
 */
public class QAsnTunnelEnableStatusInfoTranslator extends
    AbstractAsnTranslator<QAsnTunnelEnableStatusInfo, RsvpTeTunnel>
{
    /**
     * These are single-bit values. The ASN table also covers the notify key (1), but the tunnel
     * table tracks only adminStatus on bit 2.
     */
    public static final int RI_ONOTIFYTNLKEY_CHG = 1;

    public static final int RI_IENABLESTATUS_CHG = 2;

    /**
     * QAsnTunnelEnableStatusInfo的所有关注属性，不含key
     */
    public static final Object[][] z_qasnTunnelEnableStatusInfoMasks = new Object[][] {
        {"oNotifyTnlKey", RI_ONOTIFYTNLKEY_CHG}, {"iEnableStatus", RI_IENABLESTATUS_CHG}};

    /**
     * TunnelFdn的所有关注属性，不含key
     */
    public static final Object[][] z_rsvpTeTunnelMasks = new Object[][] {
        {"adminStatus", RI_IENABLESTATUS_CHG}};

    /**
     * All field conversions go through this per-instance spec translator.
     */
    private QAsnTunnelEnableStatusInfoSpecTranslator qasnTunnelEnableStatusInfoSpecTranslator = new QAsnTunnelEnableStatusInfoSpecTranslator();

    @Override
    public void decode(QAsnTunnelEnableStatusInfo asn, RsvpTeTunnel mo,
        IAsnTranslationContext context) throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        // Both key steps run first, so that setAddOrDeleted sees a keyed object. The object is
        // then stored in the context under the RsvpTeTunnel class name.
        qasnTunnelEnableStatusInfoSpecTranslator.decodeKeyProperties(asn, mo, context);
        qasnTunnelEnableStatusInfoSpecTranslator
            .decodeQAsnTunnelEnableStatusInfoSpecKeys(asn, mo, context);
        context.addProperty(RsvpTeTunnel.class.getName(), mo);
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        // On DELETE, the enable status is not decoded and no change flags are set.
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }
        qasnTunnelEnableStatusInfoSpecTranslator.decodeIEnableStatus(asn, mo, context);

        // Only adminStatus can be flagged as changed by this translator.
        setChanged(mo, z_rsvpTeTunnelMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnTunnelEnableStatusInfo asn,
        IAsnTranslationContext context) throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        qasnTunnelEnableStatusInfoSpecTranslator.encodeKeyProperties(mo, asn, context);
        qasnTunnelEnableStatusInfoSpecTranslator.encodeIEnableStatus(mo, asn, context);
    }

    public Class<QAsnTunnelEnableStatusInfo> getAsnClass()
    {
        return QAsnTunnelEnableStatusInfo.class;
    }

    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }

}
