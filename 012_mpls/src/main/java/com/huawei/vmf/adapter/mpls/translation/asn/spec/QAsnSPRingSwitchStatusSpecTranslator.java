/*
 * Maps the APS switch state of an MplsRing, east and west, to and from a switch-status ASN record.
 * Keys travel in sprFDN: decoding parses it with the ring FDN parser and copies device, VR and
 * ring ID onto mo, and encoding rebuilds it from mo. Each of the four state fields is decoded
 * through integerValue with the property name and the z_mplsRingMasks of the generated translator.
 * Each is encoded through intValue with -1 as the second argument.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingSwitchStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingSwitchStatusTranslator;

/**
 * The APS switch state of both directions of a ring: the result of the last switch and the state.
 */
public class QAsnSPRingSwitchStatusSpecTranslator extends AbstractAsnSpecTranslator<QAsnSPRingSwitchStatusTranslator>
{
    private final IFdnParser<MplsRing> fdnParser = new MplsRingFdnParser();

    public void decodeKeyProperties(QAsnSPRingSwitchStatus asn, MplsRing mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Unlike the reserved-bandwidth translator, the FDN itself is not set on mo; only device,
        // VR and ring ID come from the parsed ring.
        MplsRing ring = fdnParser.getIndexMo(asn.sprFDN);
        AsnTranslatorUtil.copyDevAndVrId(ring, mo);
        mo.setRingId(ring.getRingId());
    }

    public void decodeQAsnSPRingSwitchStatusSpecKeys(QAsnSPRingSwitchStatus asn, MplsRing mo,
        IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    public void decodeEastSwitchResult(QAsnSPRingSwitchStatus asn, MplsRing mo, IAsnTranslationContext context)
        throws VMFException
    {
        // The property name passed is eastSwtichResult, spelled as the MplsRing setter is. Each
        // decode passes the name of the property it fills, together with the same mask set.
        mo.setEastSwtichResult(integerValue(asn.eastSwitchResult, "eastSwtichResult",
            QAsnSPRingSwitchStatusTranslator.z_mplsRingMasks, mo, context));
    }

    public void decodeEastSwitchStatus(QAsnSPRingSwitchStatus asn, MplsRing mo, IAsnTranslationContext context)
        throws VMFException
    {
        // The ASN field eastSwitchStatus fills the eastState property, so the ASN and MO names
        // differ here and in the west pair.
        mo.setEastState(integerValue(asn.eastSwitchStatus, "eastState", QAsnSPRingSwitchStatusTranslator.z_mplsRingMasks,
            mo, context));
    }

    public void decodeWestSwitchResult(QAsnSPRingSwitchStatus asn, MplsRing mo, IAsnTranslationContext context)
        throws VMFException
    {
        // The west result follows the east one, down to the westSwtichResult spelling of the
        // property name.
        mo.setWestSwtichResult(integerValue(asn.westSwitchResult, "westSwtichResult",
            QAsnSPRingSwitchStatusTranslator.z_mplsRingMasks, mo, context));
    }

    public void decodeWestSwitchStatus(QAsnSPRingSwitchStatus asn, MplsRing mo, IAsnTranslationContext context)
        throws VMFException
    {
        mo.setWestState(integerValue(asn.westSwitchStatus, "westState", QAsnSPRingSwitchStatusTranslator.z_mplsRingMasks,
            mo, context));
    }

    public void encodeKeyProperties(MplsRing mo, QAsnSPRingSwitchStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        // The inverse of decodeKeyProperties: the same parser builds the FDN back from the ring's
        // device, VR and ring ID.
        asn.sprFDN = fdnParser.getUniResID(mo);
    }

    public void encodeEastSwitchResult(MplsRing mo, QAsnSPRingSwitchStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        // All four encodes pass the same -1 to intValue, so the east and west pairs are written
        // alike.
        asn.eastSwitchResult = intValue(mo.getEastSwtichResult(), -1);
    }

    public void encodeEastSwitchStatus(MplsRing mo, QAsnSPRingSwitchStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.eastSwitchStatus = intValue(mo.getEastState(), -1);
    }

    public void encodeWestSwitchResult(MplsRing mo, QAsnSPRingSwitchStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        asn.westSwitchResult = intValue(mo.getWestSwtichResult(), -1);
    }

    public void encodeWestSwitchStatus(MplsRing mo, QAsnSPRingSwitchStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        // The west status comes from westState, mirroring the east pair.
        asn.westSwitchStatus = intValue(mo.getWestState(), -1);
    }
}
