/*
 * Translates an MPLS ring's key between the device-side QAsnSPRingAPSInfo and the MplsRing model.
 * The device side identifies the ring by the string sprFDN; the model keys it by device, VR id and
 * ring id. One MplsRingFdnParser instance held by the translator performs both directions.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingAPSInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingAPSInfoTranslator;

@SuppressWarnings("squid:S1214")
public class QAsnSPRingAPSInfoSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnSPRingAPSInfoTranslator>
{

    private IFdnParser<MplsRing> fdnParser = new MplsRingFdnParser();

    public void decodeKeyProperties(QAsnSPRingAPSInfo paramS, MplsRing paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        // The FDN is parsed into a temporary ring, and only device, VR id and ring id are copied
        // from it, so other fields of paramD keep their values.
        MplsRing temp = fdnParser.getIndexMo(paramS.sprFDN);
        AsnTranslatorUtil.copyDevAndVrId(temp, paramD);
        paramD.setRingId(temp.getRingId());
    }

    public void decodeQAsnSPRingAPSInfoSpecKeys(QAsnSPRingAPSInfo paramS, MplsRing paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
    }

    public void encodeKeyProperties(MplsRing paramS, QAsnSPRingAPSInfo paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        // Rebuilds sprFDN from the ring through the same parser used in decodeKeyProperties.
        paramD.sprFDN = fdnParser.getUniResID(paramS);
    }

}
