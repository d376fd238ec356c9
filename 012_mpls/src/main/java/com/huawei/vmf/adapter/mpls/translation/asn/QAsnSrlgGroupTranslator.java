/*
 * Translates one SRLG value of a TE link between the ASN record and the SrlgGroup model. Decoding
 * takes the device, VR and interface identity from a TeLink held in the translation context. It
 * then copies the SRLG value and marks the model as added or deleted from the operation mask.
 * Encoding writes back only the SRLG value.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSrlgGroup;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.SrlgGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;

public class QAsnSrlgGroupTranslator extends AbstractAsnTranslator<QAsnSrlgGroup,SrlgGroup> //NOPMD
{

    /**
     * Operation codes that decode passes to setAddOrDeleted. Add is 1 and delete is 2.
     */
    public static final int SRLG_GROUP_ADD = 1;
    
    public static final int SRLG_GROUP_DEL = 2;
    
    @Override
    public void decode(QAsnSrlgGroup asn, SrlgGroup mo, IAsnTranslationContext context) throws VMFException//NOPMD
    {
        if (null == asn || null == mo)
        {
            return;
        }
        
        // Decode needs a TeLink stored in the context under its class name before it runs, because
        // the group's key fields are copied from that link.
        TeLink teLink = (TeLink)context.getProperty(TeLink.class.getName());
        
        mo.setDevID(teLink.getDevID());
        mo.setVrID(teLink.getVrID());
        mo.setInterfaceName(teLink.getInterfaceName());
        // The ASN value is read through its string form into a long. Encode reverses this with
        // AsnUtil.bigIntegerValue.
        mo.setTeIfSrlgValue(longValue(asn.iTeIfSrlgValue.toString()));
         
        // Uses the record's poOperMask to mark mo as added or deleted, with the two class
        // constants as the codes.
        setAddOrDeleted(mo, SRLG_GROUP_ADD, SRLG_GROUP_DEL, asn.poOperMask, context);
                            
    }

    @Override
    public void encode(SrlgGroup mo, QAsnSrlgGroup asn, IAsnTranslationContext context) throws VMFException//NOPMD
    {
        if (null == asn || null == mo)
        {
            return;
        }
        
        // Only the SRLG value is encoded. Device, VR and interface are not written to the ASN
        // record.
        asn.iTeIfSrlgValue = AsnUtil.bigIntegerValue(mo.getTeIfSrlgValue());  
                              
    }

    public Class<QAsnSrlgGroup> getAsnClass()
    {
        return QAsnSrlgGroup.class;
    }
    
    public Class<SrlgGroup> getMoClass()
    {
        return SrlgGroup.class;
    }
    
}
