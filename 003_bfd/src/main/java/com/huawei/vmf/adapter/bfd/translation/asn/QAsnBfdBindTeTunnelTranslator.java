/*
 * Maps the TE tunnel binding message onto a BFD session and back through the spec translator. This
 * binding carries keys only. Decoding sets the keys, stores the session in the context under the
 * session class name and lets setAddOrDeleted mark the operation, with nothing further to decode.
 * Encoding writes the keys alone.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindTeTunnel;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdBindTeTunnelSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

/**
 * Decodes and encodes the TE tunnel binding of a BFD session (the tunnel FDN) through the spec translator.
 */
public class QAsnBfdBindTeTunnelTranslator extends AbstractAsnTranslator<QAsnBfdBindTeTunnel, BfdCfgSession>
{
    
    public static final Object[][] z_qasnBfdBindTeTunnelMasks = new Object[][] {,};
    
    /**
     * One spec translator per instance, used by both decode and encode.
     */
    private QAsnBfdBindTeTunnelSpecTranslator qasnBfdBindTeTunnelSpecTranslator = new QAsnBfdBindTeTunnelSpecTranslator();
    
    public Class<QAsnBfdBindTeTunnel> getAsnClass()
    {
        return QAsnBfdBindTeTunnel.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }

    @Override
    public void decode(QAsnBfdBindTeTunnel asn, BfdCfgSession mo, IAsnTranslationContext context) throws VMFException
    {
        // Both arguments must be non-null; otherwise the call does nothing.
        if (null != asn && null != mo)
        {
            qasnBfdBindTeTunnelSpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnBfdBindTeTunnelSpecTranslator.decodeQAsnBfdBindTeTunnelSpecKeys(asn, mo, context);
            context.addProperty(BfdCfgSession.class.getName(), mo);
            // The returned operation is not needed, because with no non-key fields an add and a
            // delete decode the same way.
            setAddOrDeleted(mo, 0, 0, context);
        }
    }

    @Override
    public void encode(BfdCfgSession mo, QAsnBfdBindTeTunnel asn, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            // Only the key properties exist for this binding, so they are all that is encoded.
            qasnBfdBindTeTunnelSpecTranslator.encodeKeyProperties(mo, asn, context);
        }
    }
}
