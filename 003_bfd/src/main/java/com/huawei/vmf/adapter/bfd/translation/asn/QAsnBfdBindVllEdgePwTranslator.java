/*
 * Maps the VLL edge PW binding message onto a BFD session and back through the spec translator.
 * Like the other binding translators it decodes the keys first, stores the session in the context
 * under the session class name and lets setAddOrDeleted mark the operation. There are no other
 * fields to decode, and encoding writes the keys alone.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVllEdgePw;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdBindVllEdgePwSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

/**
 * Decodes and encodes the edge PW of a VLL binding (the PW FDN) of a BFD session through the spec translator.
 */
public class QAsnBfdBindVllEdgePwTranslator extends AbstractAsnTranslator<QAsnBfdBindVllEdgePw, BfdCfgSession>
{
    
    public static final Object[][] z_qasnBfdBindVllEdgePwMasks = new Object[][] {,};
    
    /**
     * One spec translator per instance, used by both decode and encode.
     */
    private QAsnBfdBindVllEdgePwSpecTranslator qasnBfdBindVllEdgePwSpecTranslator = new QAsnBfdBindVllEdgePwSpecTranslator();
    
    public Class<QAsnBfdBindVllEdgePw> getAsnClass()
    {
        return QAsnBfdBindVllEdgePw.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }

    @Override
    public void decode(QAsnBfdBindVllEdgePw asn, BfdCfgSession mo, IAsnTranslationContext context) throws VMFException
    {
        // Both arguments must be non-null; otherwise the call does nothing.
        if (null != asn && null != mo)
        {
            qasnBfdBindVllEdgePwSpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnBfdBindVllEdgePwSpecTranslator.decodeQAsnBfdBindVllEdgePwSpecKeys(asn, mo, context);
            context.addProperty(BfdCfgSession.class.getName(), mo);
            // The returned operation is not needed, because with key fields only an add and a
            // delete decode the same way.
            setAddOrDeleted(mo, 0, 0, context);
        }
    }

    @Override
    public void encode(BfdCfgSession mo, QAsnBfdBindVllEdgePw asn, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            // Only the key properties exist for this binding, so they are all that is encoded.
            qasnBfdBindVllEdgePwSpecTranslator.encodeKeyProperties(mo, asn, context);
        }
    }
}
