/*
 * Maps the TE LSP binding message onto a BFD session and back, handling each field through the
 * matching spec translator. Decoding sets the keys and stores the session in the context under the
 * session class name. It then lets setAddOrDeleted pick the operation and decodes the LSP status
 * only when that operation is not a delete. Encoding writes the keys and then the status.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindTeLsp;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdBindTeLspSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Decodes and encodes the TE LSP binding of a BFD session (tunnel FDN and LSP status) through the spec translator.
 */
public class QAsnBfdBindTeLspTranslator extends AbstractAsnTranslator<QAsnBfdBindTeLsp, BfdCfgSession>
{
    
    public static final Object[][] z_qasnBfdBindTeLspMasks = new Object[][] {,};
    
    /**
     * One spec translator per instance, used by both decode and encode.
     */
    private QAsnBfdBindTeLspSpecTranslator qasnBfdBindTeLspSpecTranslator = new QAsnBfdBindTeLspSpecTranslator();
    
    public Class<QAsnBfdBindTeLsp> getAsnClass()
    {
        return QAsnBfdBindTeLsp.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }

    @Override
    public void decode(QAsnBfdBindTeLsp asn, BfdCfgSession mo, IAsnTranslationContext context) throws VMFException
    {
        // A null message or null session makes the call return without doing anything.
        if (null != asn && null != mo)
        {
            qasnBfdBindTeLspSpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnBfdBindTeLspSpecTranslator.decodeQAsnBfdBindTeLspSpecKeys(asn, mo, context);
            // The keys are decoded before the session is stored in the context and before the
            // operation is decided.
            context.addProperty(BfdCfgSession.class.getName(), mo);
            EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
            // On a delete only the keys are kept.
            if (operType.equals(EOperationType.DELETE))
            {
                return;
            }
            qasnBfdBindTeLspSpecTranslator.decodeILspStatus(asn, mo, context);
        }
    }

    @Override
    public void encode(BfdCfgSession mo, QAsnBfdBindTeLsp asn, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            qasnBfdBindTeLspSpecTranslator.encodeKeyProperties(mo, asn, context);
            // Encoding has no delete branch: the keys and the status are always written.
            qasnBfdBindTeLspSpecTranslator.encodeILspStatus(mo, asn, context);
        }
    }
}
