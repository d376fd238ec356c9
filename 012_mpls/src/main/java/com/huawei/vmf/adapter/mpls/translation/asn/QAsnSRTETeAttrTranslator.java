/*
 * Translates the SR-TE attribute record of a tunnel to and from an SrTeTunnel, covering only the
 * stackable flag. Decode stops when the mask marks a delete; otherwise it reads the flag through
 * the change-bit table and records the changes. Encode writes the flag and combines the record's
 * mask with a change mask computed with add and delete codes of 0.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRTETeAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

/**
 * SR-TE attributes of a tunnel: whether its label stack may be stacked.
 */
public class QAsnSRTETeAttrTranslator extends AbstractAsnTranslator<QAsnSRTETeAttr, SrTeTunnel>
{
    public static final int RI_POSTACKABLE_CHG = 0x1;

    /**
     * Change bits of the SR-TE tunnel, by property.
     */
    public static final Object[][] z_srTeTunnelMasks = {{"stackableFlag", RI_POSTACKABLE_CHG}};

    @Override
    public void decode(QAsnSRTETeAttr asn, SrTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // The delete check runs before any field is read, so a deleted record leaves the flag
        // untouched.
        if (null == asn || null == mo || isDelete(0, asn.poOperMask, context))
        {
            return;
        }
        mo.setStackableFlag(parseBoolean(asn.poStackable, "stackableFlag", z_srTeTunnelMasks, mo, context));
        setChanged(mo, z_srTeTunnelMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(SrTeTunnel mo, QAsnSRTETeAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // A null flag stays null on the record instead of being turned into a number.
        asn.poStackable = null == mo.getStackableFlag() ? null : intValue(mo.getStackableFlag());
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_srTeTunnelMasks, 0, 0));
    }

    @Override
    public Class<QAsnSRTETeAttr> getAsnClass()
    {
        return QAsnSRTETeAttr.class;
    }

    @Override
    public Class<SrTeTunnel> getMoClass()
    {
        return SrTeTunnel.class;
    }
}
