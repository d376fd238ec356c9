/*
 * Maps the VRF IP binding message onto a BFD session and back through the spec translator.
 * Decoding sets the keys, stores the session in the context under the session class name and lets
 * setAddOrDeleted pick the operation. The remote and source IP are decoded only when that
 * operation is not a delete. Encoding always writes the keys, then the remote IP, then the source
 * IP.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVrfIp;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdBindVrfIpSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * Decodes and encodes the VRF IP binding of a BFD session by delegating each field to the spec translator.
 */
public class QAsnBfdBindVrfIpTranslator extends AbstractAsnTranslator<QAsnBfdBindVrfIp, BfdCfgSession>
{
    
    public static final Object[][] z_qasnBfdBindVrfIpMasks = new Object[][] {,};
    
    /**
     * One spec translator per instance, used by both decode and encode.
     */
    private QAsnBfdBindVrfIpSpecTranslator qasnBfdBindVrfIpSpecTranslator = new QAsnBfdBindVrfIpSpecTranslator();
    
    public Class<QAsnBfdBindVrfIp> getAsnClass()
    {
        return QAsnBfdBindVrfIp.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }

    @Override
    public void decode(QAsnBfdBindVrfIp asn, BfdCfgSession mo, IAsnTranslationContext context) throws VMFException
    {
        // A null message or null session makes the call return without doing anything.
        if (null != asn && null != mo)
        {
            qasnBfdBindVrfIpSpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnBfdBindVrfIpSpecTranslator.decodeQAsnBfdBindVrfIpSpecKeys(asn, mo, context);
            // The keys are decoded before the session is stored in the context and before the
            // operation is decided.
            context.addProperty(BfdCfgSession.class.getName(), mo);
            EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
            // On a delete only the keys are kept.
            if (operType.equals(EOperationType.DELETE))
            {
                return;
            }
            // Reached only when the operation is not a delete; the remote IP is decoded before the
            // source IP.
            qasnBfdBindVrfIpSpecTranslator.decodePoRemoteIp(asn, mo, context);
            qasnBfdBindVrfIpSpecTranslator.decodePoSourceIp(asn, mo, context);
        }
    }

    @Override
    public void encode(BfdCfgSession mo, QAsnBfdBindVrfIp asn, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            // Encoding has no delete branch, so all three parts are always written in this order.
            qasnBfdBindVrfIpSpecTranslator.encodeKeyProperties(mo, asn, context);
            qasnBfdBindVrfIpSpecTranslator.encodePoRemoteIp(mo, asn, context);
            qasnBfdBindVrfIpSpecTranslator.encodePoSourceIp(mo, asn, context);
        }
    }
}
