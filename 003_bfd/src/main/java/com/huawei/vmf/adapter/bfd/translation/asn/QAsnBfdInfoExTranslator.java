/*
 * Maps the extended BFD info message, a session key plus a local ID, onto a BFD session and back
 * through the spec translator. Decoding sets the keys, stores the session in the context under the
 * session class name and lets setAddOrDeleted pick the operation. The local ID is decoded only
 * when that operation is not a delete. Encoding first makes sure the key struct exists, then
 * writes the keys and the local ID.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoEx;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdInfoExSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Decodes and encodes the extended BFD info (session key and local ID) through the spec translator.
 */
public class QAsnBfdInfoExTranslator extends AbstractAsnTranslator<QAsnBfdInfoEx, BfdCfgSession>
{
    
    public static final Object[][] z_qasnBfdInfoExMasks = new Object[][] {,};
    
    /**
     * One spec translator per instance, used by both decode and encode.
     */
    private QAsnBfdInfoExSpecTranslator qasnBfdInfoExSpecTranslator = new QAsnBfdInfoExSpecTranslator();
    
    public Class<QAsnBfdInfoEx> getAsnClass()
    {
        return QAsnBfdInfoEx.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }

    @Override
    public void decode(QAsnBfdInfoEx asn, BfdCfgSession mo, IAsnTranslationContext context) throws VMFException
    {
        // A null message or null session makes the call return without doing anything.
        if (null != asn && null != mo)
        {
            qasnBfdInfoExSpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnBfdInfoExSpecTranslator.decodeQAsnBfdInfoExSpecKeys(asn, mo, context);
            // The keys are decoded before the session is stored in the context and before the
            // operation is decided.
            context.addProperty(BfdCfgSession.class.getName(), mo);
            EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
            // On a delete only the keys are kept.
            if (operType.equals(EOperationType.DELETE))
            {
                return;
            }
            // Reached only when the operation is not a delete.
            qasnBfdInfoExSpecTranslator.decodePoLocalID(asn, mo, context);
        }
    }

    @Override
    public void encode(BfdCfgSession mo, QAsnBfdInfoEx asn, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            // The spec translator writes the key into an existing struct.
            if (null == asn.oBfdKey)
            {
                asn.oBfdKey = new QAsnUniResID();
            }
            // Runs only after the check above has guaranteed that oBfdKey exists.
            qasnBfdInfoExSpecTranslator.encodeKeyProperties(mo, asn, context);
            qasnBfdInfoExSpecTranslator.encodePoLocalID(mo, asn, context);
        }
    }
}
