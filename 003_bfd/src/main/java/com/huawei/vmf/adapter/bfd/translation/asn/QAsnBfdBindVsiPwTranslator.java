/*
 * Maps the VSI PW binding message onto a BFD session and back through the spec translator.
 * Decoding sets the keys, stores the session in the context under the session class name and lets
 * setAddOrDeleted pick the operation. The remote peer IP, TTL and TTL mode are decoded only when
 * that operation is not a delete. Encoding always writes the keys followed by the same three
 * fields.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVsiPw;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdBindVsiPwSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Decodes and encodes the VSI PW binding of a BFD session by delegating each field to the spec translator.
 */
public class QAsnBfdBindVsiPwTranslator extends AbstractAsnTranslator<QAsnBfdBindVsiPw, BfdCfgSession>
{
    
    public static final Object[][] z_qasnBfdBindVsiPwMasks = new Object[][] {,};
    
    /**
     * One spec translator per instance, used by both decode and encode.
     */
    private QAsnBfdBindVsiPwSpecTranslator qasnBfdBindVsiPwSpecTranslator = new QAsnBfdBindVsiPwSpecTranslator();
    
    public Class<QAsnBfdBindVsiPw> getAsnClass()
    {
        return QAsnBfdBindVsiPw.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }

    @Override
    public void decode(QAsnBfdBindVsiPw asn, BfdCfgSession mo, IAsnTranslationContext context) throws VMFException
    {
        // A null message or null session makes the call return without doing anything.
        if (null != asn && null != mo)
        {
            qasnBfdBindVsiPwSpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnBfdBindVsiPwSpecTranslator.decodeQAsnBfdBindVsiPwSpecKeys(asn, mo, context);
            // The keys are decoded before the session is stored in the context and before the
            // operation is decided.
            context.addProperty(BfdCfgSession.class.getName(), mo);
            EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
            // On a delete only the keys are kept.
            if (operType.equals(EOperationType.DELETE))
            {
                return;
            }
            // Reached only when the operation is not a delete; the peer IP, TTL and TTL mode are
            // decoded in that order.
            qasnBfdBindVsiPwSpecTranslator.decodePoStrRemotePeerIp(asn, mo, context);
            qasnBfdBindVsiPwSpecTranslator.decodePoTtl(asn, mo, context);
            qasnBfdBindVsiPwSpecTranslator.decodePoTtlMode(asn, mo, context);
        }
    }

    @Override
    public void encode(BfdCfgSession mo, QAsnBfdBindVsiPw asn, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            // Encoding has no delete branch, so the keys and all three fields are always written.
            qasnBfdBindVsiPwSpecTranslator.encodeKeyProperties(mo, asn, context);
            qasnBfdBindVsiPwSpecTranslator.encodePoStrRemotePeerIp(mo, asn, context);
            qasnBfdBindVsiPwSpecTranslator.encodePoTtl(mo, asn, context);
            qasnBfdBindVsiPwSpecTranslator.encodePoTtlMode(mo, asn, context);
        }
    }
}
