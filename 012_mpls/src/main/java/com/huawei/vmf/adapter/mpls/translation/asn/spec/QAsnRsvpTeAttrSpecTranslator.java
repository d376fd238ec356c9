/*
 * Translates RSVP-TE tunnel attributes between the device-side QAsnRsvpTeAttr and the model
 * objects RsvpTeTunnel and RsvpTeTunnelAdv. Decoding the reverse-LSP attribute builds a
 * ReverseRsvpTeLsp that carries the tunnel's device, VR id and name, and stores it in the context
 * under its class name. It then queues a create, modify or delete on the transaction's change
 * record and links the object to the tunnel as a key reference. The choice depends on whether the
 * tunnel is being created, the RI_REV_LSP_CHG bit of poOperMask, and whether MplsDao already holds
 * the row. Service classes travel as one integer bit field that decodeServiceClass splits into
 * nine booleans and encodeServiceClass sums back.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRsvpTeAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.ReverseRsvpTeLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRsvpTeAttrTranslator;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

public class QAsnRsvpTeAttrSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnRsvpTeAttrTranslator>
{

    /**
     * Bit of poOperMask that marks the reverse-LSP attribute as changed on a modify; it has the
     * same value as SERVICE_CLASS_EF_CHG but is tested against a different field.
     */
    private static final int RI_REV_LSP_CHG = 0x20;

    /**
     * Bits of poiServiceClass, one per service class, from BE at 0x1 up to DEFAULT at 0x100; all
     * nine are distinct powers of two, so adding them in encodeServiceClass never carries into
     * another bit.
     */
    private static final int SERVICE_CLASS_BE_CHG = 0x1;

    private static final int SERVICE_CLASS_AF1_CHG = 0x2;

    private static final int SERVICE_CLASS_AF2_CHG = 0x4;

    private static final int SERVICE_CLASS_AF3_CHG = 0x8;

    private static final int SERVICE_CLASS_AF4_CHG = 0x10;

    private static final int SERVICE_CLASS_EF_CHG = 0x20;

    private static final int SERVICE_CLASS_CS6_CHG = 0x40;

    private static final int SERVICE_CLASS_CS7_CHG = 0x80;

    private static final int SERVICE_CLASS_DEFAULT_CHG = 0x100;

    private static final String PO_SERVICE_CLASS = "poiServiceClass";

    /**
     * One change-mask bit shared by all nine service-class properties, so a change to any of them
     * sets the same bit.
     */
    private static final int TUNNEL_RSVPTE_EXATTRLIST_CHG = 0x800;

    /**
     * Property-name to change-mask pairs used by both decodeServiceClass and encodeServiceClass;
     * every entry carries TUNNEL_RSVPTE_EXATTRLIST_CHG.
     */
    public static final Object[][] z_rsvpTeTunnelServiceClassMasks = {
        { "beServiceClassEnable", TUNNEL_RSVPTE_EXATTRLIST_CHG },
        { "af1ServiceClassEnable", TUNNEL_RSVPTE_EXATTRLIST_CHG },
        { "af2ServiceClassEnable", TUNNEL_RSVPTE_EXATTRLIST_CHG },
        { "af3ServiceClassEnable", TUNNEL_RSVPTE_EXATTRLIST_CHG },
        { "af4ServiceClassEnable", TUNNEL_RSVPTE_EXATTRLIST_CHG },
        { "efServiceClassEnable", TUNNEL_RSVPTE_EXATTRLIST_CHG },
        { "cs6ServiceClassEnable", TUNNEL_RSVPTE_EXATTRLIST_CHG },
        { "cs7ServiceClassEnable", TUNNEL_RSVPTE_EXATTRLIST_CHG },
        { "defaultServiceClassEnable", TUNNEL_RSVPTE_EXATTRLIST_CHG } };

    public void decodeKeyProperties(QAsnRsvpTeAttr paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
    }

    public void decodeQAsnRsvpTeAttrSpecKeys(QAsnRsvpTeAttr paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
    }

    public void decodeKeyRefMoReverseRsvpTeLsp(QAsnRsvpTeAttr paramS, RsvpTeTunnel paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        if (null == paramS)
        {
            return;
        }

        // A tunnel being created without a reverse-LSP attribute gets no ReverseRsvpTeLsp at all;
        // on a modify, a missing attribute can instead lead to deleting an existing row.
        if (MplsUtil.isCreate(ctx.getTransactionContext(), paramD) && null == paramS.poReverseLspAttr)
        {
            return;
        }

        ReverseRsvpTeLsp rsvpTeLsp = new ReverseRsvpTeLsp();
        // Stays true unless the source carries poReverseLspAttr; on a modify it turns the change
        // into a delete of an existing row, or into nothing when no row exists.
        boolean isToDelete = true;
        // Key fields (device, VR id, tunnel name) are set before any branching so the object can
        // identify the row in isExsist and in the change record, even when it is to be deleted.
        AsnTranslatorUtil.copyDevAndVrId(paramD, rsvpTeLsp);
        rsvpTeLsp.setTunnelName(paramD.getTunnelName());
        if (null != paramS.poReverseLspAttr)
        {
            rsvpTeLsp.setReverseLspIngressLsrId(StringUtil.globalString(paramS.poReverseLspAttr.strPeerLsrID));
            rsvpTeLsp.setReverseLspTunnelId(paramS.poReverseLspAttr.iTunnelID);
            isToDelete = false;
        }
        // Published in the context before the decision below, so the object is present even when
        // the method returns without recording a change.
        ctx.addProperty(ReverseRsvpTeLsp.class.getName(), rsvpTeLsp);

        IMOChangeRecord<ReverseRsvpTeLsp> record =
            ctx.getTransactionContext().addChangeRecord(ReverseRsvpTeLsp.class);
        // Creating the tunnel gives a create. A modify with RI_REV_LSP_CHG set gives a create if
        // the row is absent and the attribute present, and nothing if both are absent. It gives a
        // delete if the row exists and the attribute is missing, and a modify of the two id fields
        // if both exist. A modify without the bit gives nothing.
        if (MplsUtil.isCreate(ctx.getTransactionContext(), paramD))
        {
            record.addCreate(rsvpTeLsp);
        }
        else if (AsnTranslatorUtil.isMaskChanged(paramS.poOperMask, RI_REV_LSP_CHG))
        {
            if (!isExsist(rsvpTeLsp))
            {
                if (isToDelete)
                {
                    return;
                }
                record.addCreate(rsvpTeLsp);
            }
            else
            {
                if (isToDelete)
                {
                    record.addDelete(rsvpTeLsp);
                }
                else
                {
                    // Only the ingress LSR id and tunnel id are listed as modified, matching the
                    // two fields copied from poReverseLspAttr.
                    record.addModify(rsvpTeLsp,
                        Arrays.asList("reverseLspIngressLsrId", "reverseLspTunnelId"));
                }
            }
        }
        else
        {
            return;
        }

        // Reached only after a create, modify or delete was queued; the reverse LSP takes the
        // tunnel's deploy status and is attached to it as a key reference.
        rsvpTeLsp.setDeployStatus(paramD.getDeployStatus());
        paramD.addKeyRefMo(rsvpTeLsp);
    }

    /**
     * Queries MplsDao by the key fields already set on the object; Spring's
     * CollectionUtils.isEmpty treats a null result the same as an empty list, meaning no row
     * exists.
     */
    private static boolean isExsist(ReverseRsvpTeLsp rcRsvpTeLsp)
        throws VMFException
    {
        List<ReverseRsvpTeLsp> pos =
            MplsDao.newInstance().queryByKey(ReverseRsvpTeLsp.class, Arrays.asList(rcRsvpTeLsp), false);
        return !CollectionUtils.isEmpty(pos);
    }

    public void encodeKeyProperties(RsvpTeTunnel paramS, QAsnRsvpTeAttr paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
    }

    @SuppressWarnings("squid:S3776")
    public void decodeServiceClass(QAsnRsvpTeAttr paramS, RsvpTeTunnelAdv paramD,
        IAsnTranslationContext ctx)
    {
        // Skipped when poiServiceClass is absent, or when oTunnelService is present with a service
        // class other than -1; since && binds tighter than ||, a null oTunnelService with a
        // non-null poiServiceClass goes on to decode.
        if (null == paramS.poiServiceClass
            || null != paramS.oTunnelService
            && -1 != paramS.oTunnelService.iServiceClass)
        {
            return;
        }

        Integer value = paramS.poiServiceClass;

        // Each flag comes from testing one bit of the same value with isMaskChanged; as
        // encodeServiceClass builds the value by summing these bits, 0x103 corresponds to BE, AF1
        // and DEFAULT enabled.
        paramD.setBeServiceClassEnable(AsnTranslatorUtil.isMaskChanged(value, SERVICE_CLASS_BE_CHG));
        paramD.setAf1ServiceClassEnable(AsnTranslatorUtil.isMaskChanged(value, SERVICE_CLASS_AF1_CHG));
        paramD.setAf2ServiceClassEnable(AsnTranslatorUtil.isMaskChanged(value, SERVICE_CLASS_AF2_CHG));
        paramD.setAf3ServiceClassEnable(AsnTranslatorUtil.isMaskChanged(value, SERVICE_CLASS_AF3_CHG));
        paramD.setAf4ServiceClassEnable(AsnTranslatorUtil.isMaskChanged(value, SERVICE_CLASS_AF4_CHG));
        paramD.setEfServiceClassEnable(AsnTranslatorUtil.isMaskChanged(value, SERVICE_CLASS_EF_CHG));
        paramD.setCs6ServiceClassEnable(AsnTranslatorUtil.isMaskChanged(value, SERVICE_CLASS_CS6_CHG));
        paramD.setCs7ServiceClassEnable(AsnTranslatorUtil.isMaskChanged(value, SERVICE_CLASS_CS7_CHG));
        paramD.setDefaultServiceClassEnable(AsnTranslatorUtil.isMaskChanged(value, SERVICE_CLASS_DEFAULT_CHG));

        // Records which service-class properties changed, driven by poOperMask and the shared mask
        // table.
        AsnTranslatorUtil.setChanged(paramD, z_rsvpTeTunnelServiceClassMasks, paramS.poOperMask, ctx);
    }

    @SuppressWarnings("squid:S3776")
    public void encodeServiceClass(RsvpTeTunnelAdv paramS, QAsnRsvpTeAttr paramD,
        IAsnTranslationContext ctx)
    {
        // Nothing is encoded unless the default or BE flag is non-null; other flags alone leave
        // poiServiceClass and poOperMask untouched.
        if (null == paramS.getDefaultServiceClassEnable()
            && null == paramS.getBeServiceClassEnable())
        {
            return;
        }

        // Sum of the bits of the flags that are exactly Boolean.TRUE, with null and false adding
        // nothing; for example BE, EF and CS7 true give 0x1 + 0x20 + 0x80 = 0xA1.
        int serviceClass = 0;

        if (ObjectUtils.equals(paramS.getBeServiceClassEnable(), Boolean.TRUE))
        {
            serviceClass += SERVICE_CLASS_BE_CHG;
        }

        if (ObjectUtils.equals(paramS.getAf1ServiceClassEnable(), Boolean.TRUE))
        {
            serviceClass += SERVICE_CLASS_AF1_CHG;
        }

        if (ObjectUtils.equals(paramS.getAf2ServiceClassEnable(), Boolean.TRUE))
        {
            serviceClass += SERVICE_CLASS_AF2_CHG;
        }

        if (ObjectUtils.equals(paramS.getAf3ServiceClassEnable(), Boolean.TRUE))
        {
            serviceClass += SERVICE_CLASS_AF3_CHG;
        }

        if (ObjectUtils.equals(paramS.getAf4ServiceClassEnable(), Boolean.TRUE))
        {
            serviceClass += SERVICE_CLASS_AF4_CHG;
        }

        if (ObjectUtils.equals(paramS.getEfServiceClassEnable(), Boolean.TRUE))
        {
            serviceClass += SERVICE_CLASS_EF_CHG;
        }

        if (ObjectUtils.equals(paramS.getCs6ServiceClassEnable(), Boolean.TRUE))
        {
            serviceClass += SERVICE_CLASS_CS6_CHG;
        }

        if (ObjectUtils.equals(paramS.getCs7ServiceClassEnable(), Boolean.TRUE))
        {
            serviceClass += SERVICE_CLASS_CS7_CHG;
        }

        if (ObjectUtils.equals(paramS.getDefaultServiceClassEnable(), Boolean.TRUE))
        {
            serviceClass += SERVICE_CLASS_DEFAULT_CHG;
        }

        paramD.poiServiceClass = serviceClass;
        // Combines the existing poOperMask with the change mask that setChangeMask derives from
        // the mask table for this tunnel.
        paramD.poOperMask = AsnTranslatorUtil.getOperMask(paramD.poOperMask, AsnTranslatorUtil
            .setChangeMask(paramS, ctx, z_rsvpTeTunnelServiceClassMasks, 0, 0));
    }

}
