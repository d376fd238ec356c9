/*
 * Translates the top-level MPLS ring record to and from an MplsRing by combining the APS
 * translator, the path translator and the ring's own fields. Decode runs the APS translator first,
 * then stops if the context marks a delete. Otherwise it reads the label, out-interfaces and OAM
 * type, each checked against the change-bit table, and then the paths. Encode stores the ring in
 * the context, then fills the APS record, the ring's own fields and the paths, creating missing
 * sub-records, and ends with the operation result.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingAPSInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingPathInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;

/**
 * An MPLS ring: its APS record (ring key, APS switches and timers), its paths (sink nodes with their
 * labels), its label, out-interfaces and OAM type.
 */
public class QAsnSPRingInfoTranslator extends AbstractAsnTranslator<QAsnSPRingInfo, MplsRing>
{
    /**
     * Change bits combine in a mask: a label change and an OAM type change together give 0x1 | 0x4
     * = 0x5. The east and west out-interfaces share 0x2, so that bit does not say which side
     * changed.
     */
    public static final int RI_USERLABEL_CHG = 0x1;

    public static final int RI_OUTIF_CHG = 0x2;

    public static final int RI_OAMTYPE_CHG = 0x4;

    /**
     * Change bits of the ring, by property.
     */
    public static final Object[][] z_mplsRingMasks = {{"userLabel", RI_USERLABEL_CHG}, {"eastOutIf", RI_OUTIF_CHG},
        {"westOutIf", RI_OUTIF_CHG}, {"oamType", RI_OAMTYPE_CHG}};

    private final IAsnTranslator<QAsnSPRingAPSInfo, MplsRing> apsTranslator = new QAsnSPRingAPSInfoTranslator();

    private final IAsnTranslator<QAsnSPRingPathInfo, MplsRing> pathTranslator = new QAsnSPRingPathInfoTranslator();

    @Override
    public void decode(QAsnSPRingInfo asn, MplsRing mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // The APS record carries the ring key and records the ring's operation.
        apsTranslator.decode(asn.apsInfo, mo, context);
        // No mask is passed, so this check relies on the context. It runs after the APS decode,
        // which has already set the keys and stored the ring.
        if (isDelete(0, null, context))
        {
            return;
        }
        // Each field is read through the change-bit table, with the property name that matches its
        // entry.
        mo.setUserLabel(strValue(asn.userLabel, "userLabel", z_mplsRingMasks, mo, context));
        mo.setEastOutIf(strValue(asn.eastOutIf, "eastOutIf", z_mplsRingMasks, mo, context));
        mo.setWestOutIf(strValue(asn.westOutIf, "westOutIf", z_mplsRingMasks, mo, context));
        mo.setOamType(integerValue(asn.oamType, "oamType", z_mplsRingMasks, mo, context));
        // Paths are decoded last, after the ring's own fields.
        pathTranslator.decode(asn.pathInfo, mo, context);
    }

    @Override
    public void encode(MplsRing mo, QAsnSPRingInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // Stored before any sub-encoder runs, so both the APS and the path encoders run with the
        // ring already in the context.
        context.addProperty(MplsRing.class.getName(), mo);
        // A missing sub-record is created and an existing one reused, so the sub-encoder always
        // has a target; pathInfo below follows the same rule.
        asn.apsInfo = null == asn.apsInfo ? new QAsnSPRingAPSInfo() : asn.apsInfo;
        apsTranslator.encode(mo, asn.apsInfo, context);
        asn.userLabel = getBytes(mo.getUserLabel());
        asn.eastOutIf = getBytes(mo.getEastOutIf());
        asn.westOutIf = getBytes(mo.getWestOutIf());
        asn.oamType = intValue(mo.getOamType());
        asn.pathInfo = null == asn.pathInfo ? new QAsnSPRingPathInfo() : asn.pathInfo;
        pathTranslator.encode(mo, asn.pathInfo, context);
        // The operation result is computed last, after all fields and sub-records are written.
        asn.poResult = getAsnOperResult(mo, context);
    }

    @Override
    public Class<QAsnSPRingInfo> getAsnClass()
    {
        return QAsnSPRingInfo.class;
    }

    @Override
    public Class<MplsRing> getMoClass()
    {
        return MplsRing.class;
    }
}
