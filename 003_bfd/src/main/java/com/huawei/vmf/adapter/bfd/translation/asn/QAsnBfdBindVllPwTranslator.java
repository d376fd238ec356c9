/*
 * Maps a BFD session between its ASN message form and the BfdCfgSession model: decode fills the
 * model from the message and encode fills the message from the model. The field mapping itself is
 * done by one spec translator held per instance; this class fixes the order of the calls and when
 * decoding stops early. Both directions do nothing when either argument is null.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVllPw;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdBindVllPwSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Decodes and encodes the VLL PW binding of a BFD session by delegating each field to the spec translator.
 */
public class QAsnBfdBindVllPwTranslator extends AbstractAsnTranslator<QAsnBfdBindVllPw, BfdCfgSession>
{
    
    public static final Object[][] z_qasnBfdBindVllPwMasks = new Object[][] {,};
    
    private QAsnBfdBindVllPwSpecTranslator qasnBfdBindVllPwSpecTranslator = new QAsnBfdBindVllPwSpecTranslator();
    
    public Class<QAsnBfdBindVllPw> getAsnClass()
    {
        return QAsnBfdBindVllPw.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }

    @Override
    public void decode(QAsnBfdBindVllPw asn, BfdCfgSession mo, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            // Keys are decoded before the model is put into the context, so the object placed
            // there already carries its identity.
            qasnBfdBindVllPwSpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnBfdBindVllPwSpecTranslator.decodeQAsnBfdBindVllPwSpecKeys(asn, mo, context);
            // Putting the model into the context under the class name makes it reachable by that
            // name from later steps of the same translation.
            context.addProperty(BfdCfgSession.class.getName(), mo);
            // The operation type returned here decides below whether the remaining fields are read
            // at all.
            EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
            // On a delete only the keys are kept.
            if (operType.equals(EOperationType.DELETE))
            {
                return;
            }
            // For any operation type other than delete, the six non-key fields are decoded in this
            // fixed order.
            qasnBfdBindVllPwSpecTranslator.decodePoSelectedBoard(asn, mo, context);
            qasnBfdBindVllPwSpecTranslator.decodePoTrackInterfaceType(asn, mo, context);
            qasnBfdBindVllPwSpecTranslator.decodePoTtl(asn, mo, context);
            qasnBfdBindVllPwSpecTranslator.decodePoTtlMode(asn, mo, context);
            qasnBfdBindVllPwSpecTranslator.decodeStrRemotePeerIp(asn, mo, context);
            qasnBfdBindVllPwSpecTranslator.decodePwRole(asn, mo, context);
        }
    }

    @Override
    public void encode(BfdCfgSession mo, QAsnBfdBindVllPw asn, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            // Encoding has no delete branch: the keys and the same six fields are written whatever
            // the operation type.
            qasnBfdBindVllPwSpecTranslator.encodeKeyProperties(mo, asn, context);
            qasnBfdBindVllPwSpecTranslator.encodePoSelectedBoard(mo, asn, context);
            qasnBfdBindVllPwSpecTranslator.encodePoTrackInterfaceType(mo, asn, context);
            qasnBfdBindVllPwSpecTranslator.encodePoTtl(mo, asn, context);
            qasnBfdBindVllPwSpecTranslator.encodePoTtlMode(mo, asn, context);
            qasnBfdBindVllPwSpecTranslator.encodeStrRemotePeerIp(mo, asn, context);
            qasnBfdBindVllPwSpecTranslator.encodePwRole(mo, asn, context);
        }
    }
}
