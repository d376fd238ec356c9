package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnPwOamAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamPw;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnPwOamAttrTranslator;

/**
 * The PW of a PW OAM (device, VR and PW type from the PW FDN) and its detect mode (the check way);
 * the other OAM attributes are translated by QAsnPwOamAttrTranslator itself.
 */
public class QAsnPwOamAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnPwOamAttrTranslator>
{
    /**
     * Unlike the other hooks, this one takes the PW FDN as an extra argument. An empty FDN leaves
     * the keys unset, and so does an FDN the parser cannot resolve.
     */
    public void decodeKeyProperties(QAsnPwOamAttr asn, MplsOamPw mo, IAsnTranslationContext context, String fdn)
        throws VMFException
    {
        if (StringUtil.isEmpty(fdn))
        {
            return;
        }
        VpwsPw pw = new VpwsPwFdnParser().getIndexMo(fdn);
        if (null != pw)
        {
            AsnTranslatorUtil.copyDevAndVrId(pw, mo);
            // The OAM's VC type is the PW's type.
            mo.setVcType(pw.getPwType());
        }
    }

    public void decodeQAsnPwOamAttrSpecKeys(QAsnPwOamAttr asn, MplsOamPw mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    public void decodeCheckMsgType(QAsnPwOamAttr asn, MplsOamPw mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: done with the OAM attributes
    }

    public void decodeCheckFreque(QAsnPwOamAttr asn, MplsOamPw mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: done with the OAM attributes
    }

    public void decodePwState(QAsnPwOamAttr asn, MplsOamPw mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: done with the OAM attributes
    }

    /**
     * Decodes detectMode from the record's checkWay, using the property name and the masks of
     * QAsnPwOamAttrTranslator.
     */
    public void decodeDefectMode(QAsnPwOamAttr asn, MplsOamPw mo, IAsnTranslationContext context)
        throws VMFException
    {
        mo.setDetectMode(integerValue(asn.checkWay, "detectMode", QAsnPwOamAttrTranslator.z_mplsOamPwMasks, mo,
            context));
    }

    public void encodeKeyProperties(MplsOamPw mo, QAsnPwOamAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: the PW is encoded with the OAM attributes
    }

    public void encodeCheckWay(MplsOamPw mo, QAsnPwOamAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: done with the OAM attributes
    }

    public void encodeCheckMsgType(MplsOamPw mo, QAsnPwOamAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: done with the OAM attributes
    }

    public void encodeCheckFreque(MplsOamPw mo, QAsnPwOamAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: done with the OAM attributes
    }

    public void encodePwState(MplsOamPw mo, QAsnPwOamAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: done with the OAM attributes
    }

    /**
     * Detect mode is decoded in this class but encoded with the OAM attributes, so the two
     * directions of checkWay live in different classes and must be kept in step.
     */
    public void encodeDefectMode(MplsOamPw mo, QAsnPwOamAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: done with the OAM attributes
    }
}
