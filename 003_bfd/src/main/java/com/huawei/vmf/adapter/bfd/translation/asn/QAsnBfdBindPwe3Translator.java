/*
 * Translates a PWE3 BFD binding between its ASN record and a BfdCfgSession through a
 * QAsnBfdBindPwe3SpecTranslator. decode writes the key fields and the PW role, stores the session
 * in the translation context under the BfdCfgSession class name, and then has setAddOrDeleted
 * decide the operation. encode writes the keys and the PW role.
 */
package com.huawei.vmf.adapter.bfd.translation.asn;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindPwe3;
import com.huawei.vmf.adapter.bfd.translation.asn.spec.QAsnBfdBindPwe3SpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

public class QAsnBfdBindPwe3Translator extends AbstractAsnTranslator<QAsnBfdBindPwe3, BfdCfgSession>
{
    
    public static final Object[][] z_qasnBfdBindPwe3Masks = new Object[][] {,};
    
    private QAsnBfdBindPwe3SpecTranslator qasnBfdBindPwe3SpecTranslator = new QAsnBfdBindPwe3SpecTranslator();
    
    public Class<QAsnBfdBindPwe3> getAsnClass()
    {
        return QAsnBfdBindPwe3.class;
    }
    
    public Class<BfdCfgSession> getMoClass()
    {
        return BfdCfgSession.class;
    }

    @Override
    public void decode(QAsnBfdBindPwe3 asn, BfdCfgSession mo, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            qasnBfdBindPwe3SpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnBfdBindPwe3SpecTranslator.decodeQAsnBfdBindPwe3SpecKeys(asn, mo, context);
            // The PW role is decoded before the delete check, so a session marked for deletion
            // still receives it.
            qasnBfdBindPwe3SpecTranslator.decodePwRole(asn, mo, context);
            context.addProperty(BfdCfgSession.class.getName(), mo);
            EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
            if (operType.equals(EOperationType.DELETE))
            {
                return;
            }
        }
    }

    /**
     * Does nothing if either argument is null; only the key properties and the PW role are
     * written.
     */
    @Override
    public void encode(BfdCfgSession mo, QAsnBfdBindPwe3 asn, IAsnTranslationContext context) throws VMFException
    {
        if (null != asn && null != mo)
        {
            qasnBfdBindPwe3SpecTranslator.encodeKeyProperties(mo, asn, context);
            qasnBfdBindPwe3SpecTranslator.encodePwRole(mo, asn, context);
        }
    }
}
