/*
 * Translates an IP-link BFD binding between its ASN record and a BfdCfgSession by handing each
 * field to a QAsnBfdBindIpLinkSpecTranslator. decode writes the key fields, stores the session in
 * the translation context, then asks setAddOrDeleted for the operation and returns on a delete.
 * Otherwise it decodes the bind type, the IP type, and the remote and source addresses. encode
 * writes the keys and then the same four fields in that order.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindIpLink;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdBindIpLinkSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnBfdBindIpLinkTranslator extends AbstractAsnTranslator<QAsnBfdBindIpLink, BfdCfgSession>
{
    
    public static final Object[][] z_qasnBfdBindIpLinkMasks = new Object[][] {,};
    
    /**
     * All per-field conversion lives in this one spec translator, which is created with this
     * translator and reused for every call.
     */
    private QAsnBfdBindIpLinkSpecTranslator qasnBfdBindIpLinkSpecTranslator = new QAsnBfdBindIpLinkSpecTranslator();
    
    public Class<QAsnBfdBindIpLink> getAsnClass()
    {
        return QAsnBfdBindIpLink.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }

    @Override
    public void decode(QAsnBfdBindIpLink asn, BfdCfgSession mo, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            qasnBfdBindIpLinkSpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnBfdBindIpLinkSpecTranslator.decodeQAsnBfdBindIpLinkSpecKeys(asn, mo, context);
            // The session is stored under the BfdCfgSession class name before the delete check, so
            // it sits in the context even when the operation turns out to be a delete.
            context.addProperty(BfdCfgSession.class.getName(), mo);
            EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
            if (operType.equals(EOperationType.DELETE))
            {
                return;
            }
            qasnBfdBindIpLinkSpecTranslator.decodeIIpBindType(asn, mo, context);
            qasnBfdBindIpLinkSpecTranslator.decodeIpType(asn, mo, context);
            qasnBfdBindIpLinkSpecTranslator.decodePoRemoteIp(asn, mo, context);
            qasnBfdBindIpLinkSpecTranslator.decodePoSourceIp(asn, mo, context);
        }
    }

    /**
     * Does nothing if either argument is null. Unlike decode, it makes no delete check and stores
     * nothing in the context.
     */
    @Override
    public void encode(BfdCfgSession mo, QAsnBfdBindIpLink asn, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            qasnBfdBindIpLinkSpecTranslator.encodeKeyProperties(mo, asn, context);
            qasnBfdBindIpLinkSpecTranslator.encodeIIpBindType(mo, asn, context);
            qasnBfdBindIpLinkSpecTranslator.encodeIpType(mo, asn, context);
            qasnBfdBindIpLinkSpecTranslator.encodePoRemoteIp(mo, asn, context);
            qasnBfdBindIpLinkSpecTranslator.encodePoSourceIp(mo, asn, context);
        }
    }
}
