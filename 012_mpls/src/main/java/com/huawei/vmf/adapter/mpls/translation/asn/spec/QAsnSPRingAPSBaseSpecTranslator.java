/*
 * Maps a ring's west and east APS enable switches between the device-side QAsnSPRingAPSBase, which
 * holds each as an int, and the MplsRing model, which holds each as a Boolean. Decoding turns -1
 * into null, 1 into true and any other value into false, then passes the result through
 * AsnTranslatorUtil.parseBoolean with the ring mask table. Encoding maps null to -1, true to 1 and
 * false to 0. The key-property hooks have empty bodies.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingAPSBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingAPSBaseTranslator;

public class QAsnSPRingAPSBaseSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnSPRingAPSBaseTranslator>
{

    public void decodeKeyProperties(QAsnSPRingAPSBase paramS, MplsRing paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void decodeWestEnable(QAsnSPRingAPSBase paramS, MplsRing paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        Boolean enable = decodeEnable(paramS.westEnable);
        // parseBoolean also receives the property name,
        // QAsnSPRingAPSBaseTranslator.z_mplsRingMasks, the ring and the context, and its result,
        // not the raw Boolean, is what gets stored.
        paramD.setApsWestEnable(AsnTranslatorUtil.parseBoolean(enable, "apsWestEnable",
            QAsnSPRingAPSBaseTranslator.z_mplsRingMasks, paramD, ctx));
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    private Boolean decodeEnable(int enable)
    {
        // -1 is the value encodeEnable writes for null, so an unset switch stays null across a
        // round trip instead of turning into false.
        if (enable == -1)
        {
            return null;
        }

        // Only 1 decodes to true; 0 and any other value, such as 2, decode to false.
        return enable == EnableEnum.enable;
    }

    public void decodeEastEnable(QAsnSPRingAPSBase paramS, MplsRing paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        Boolean enable = decodeEnable(paramS.eastEnable);
        paramD.setApsEastEnable(AsnTranslatorUtil.parseBoolean(enable, "apsEastEnable",
            QAsnSPRingAPSBaseTranslator.z_mplsRingMasks, paramD, ctx));
    }

    public void decodeQAsnSPRingAPSBaseSpecKeys(QAsnSPRingAPSBase paramS, MplsRing paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeKeyProperties(MplsRing paramS, QAsnSPRingAPSBase paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        
    }

    public void encodeWestEnable(MplsRing paramS, QAsnSPRingAPSBase paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        paramD.westEnable = encodeEnable(paramS.getApsWestEnable());
    }

    public void encodeEastEnable(MplsRing paramS, QAsnSPRingAPSBase paramD,
        IAsnTranslationContext ctx)
        throws VMFException
    {
        paramD.eastEnable = encodeEnable(paramS.getApsEastEnable());
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    private int encodeEnable(Boolean enable)
    {
        // A null Boolean must become -1 here, because unboxing it in the conditional below would
        // throw NullPointerException.
        if (enable == null)
        {
            return -1;
        }

        return enable ? EnableEnum.enable : EnableEnum.disable;
    }

    /**
     * Int codes for the two switch states, kept private so only this translator uses them.
     */
    private static final class EnableEnum
    {
        private static final int enable = 1;

        private static final int disable = 0;
    }
}
