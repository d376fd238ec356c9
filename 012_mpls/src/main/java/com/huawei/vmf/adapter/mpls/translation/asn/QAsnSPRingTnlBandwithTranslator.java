/*
 * Translates a tunnel's bandwidth reservation on a ring to and from a RingPayload. Decode takes
 * the device, VR and ring ID from the MplsRing found in the context, reads the tunnel key and
 * records add or delete from the mask; on a delete it stops before the bandwidths. Otherwise it
 * reads the four rates through the change-bit table and marks the changes. Encode writes all
 * fields and passes a change mask computed from the model, together with the record's current
 * mask, to getOperMask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingTnlBandwith;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.RingPayload;

/**
 * The bandwidth a tunnel reserves on both directions of a ring (a ring payload). The mask adds (1)
 * or removes (2) the reservation; the ring must be in the context.
 */
public class QAsnSPRingTnlBandwithTranslator extends AbstractAsnTranslator<QAsnSPRingTnlBandwith, RingPayload>
{
    public static final int PAYLOAD_ADD = 1;

    public static final int PAYLOAD_DEL = 2;

    /**
     * All four rates share bit 4, so a change to the east CIR and a change to the west PIR set the
     * same bit.
     */
    public static final int RI_BANDWITH_CHG = 4;

    /**
     * Change bits of the payload, by property.
     */
    public static final Object[][] z_ringPayloadMasks = {{"eastCir", RI_BANDWITH_CHG}, {"eastPir", RI_BANDWITH_CHG},
        {"westCir", RI_BANDWITH_CHG}, {"westPir", RI_BANDWITH_CHG}};

    @Override
    public void decode(QAsnSPRingTnlBandwith asn, RingPayload mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The payload's device, VR and ring ID come only from this ring, not from the record.
        MplsRing ring = (MplsRing) context.getProperty(MplsRing.class.getName());
        mo.setDevID(ring.getDevID());
        mo.setVrID(ring.getVrID());
        mo.setRingId(ring.getRingId());
        mo.setIngressLsrId(strValue(asn.strIngressLsrID));
        mo.setTunnelId(asn.iTunnelID);
        mo.setEgressLsrId(strValue(asn.strEgressLsrID));
        // A mask that marks a delete ends decoding here, so a removed reservation carries only its
        // keys, not its rates.
        if (EOperationType.DELETE.equals(setAddOrDeleted(mo, PAYLOAD_ADD, PAYLOAD_DEL, asn.poOperMask, context)))
        {
            return;
        }
        // Each rate is widened to long before the table lookup; for example, 1000 on the record
        // becomes 1000L on the model.
        mo.setEastCir(longValue((long) asn.eastCir, "eastCir", z_ringPayloadMasks, mo, context));
        mo.setEastPir(longValue((long) asn.eastPir, "eastPir", z_ringPayloadMasks, mo, context));
        mo.setWestCir(longValue((long) asn.westCir, "westCir", z_ringPayloadMasks, mo, context));
        mo.setWestPir(longValue((long) asn.westPir, "westPir", z_ringPayloadMasks, mo, context));
        // Change bits are recorded only after all four rates have been read.
        setChanged(mo, z_ringPayloadMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(RingPayload mo, QAsnSPRingTnlBandwith asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.strIngressLsrID = getBytes(mo.getIngressLsrId());
        asn.iTunnelID = intValue(mo.getTunnelId());
        asn.strEgressLsrID = getBytes(mo.getEgressLsrId());
        asn.eastCir = intValue(mo.getEastCir());
        asn.eastPir = intValue(mo.getEastPir());
        asn.westCir = intValue(mo.getWestCir());
        asn.westPir = intValue(mo.getWestPir());
        // The new mask is computed from the model with the same table and the add and delete
        // codes, then passed with the record's current mask to getOperMask.
        asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, z_ringPayloadMasks, PAYLOAD_ADD,
            PAYLOAD_DEL));
    }

    @Override
    public Class<QAsnSPRingTnlBandwith> getAsnClass()
    {
        return QAsnSPRingTnlBandwith.class;
    }

    @Override
    public Class<RingPayload> getMoClass()
    {
        return RingPayload.class;
    }
}
