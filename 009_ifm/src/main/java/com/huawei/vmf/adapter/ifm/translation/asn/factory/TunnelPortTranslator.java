/*
 * Translates the MTU of interfaces with type code 65547 both ways through ASN integer attribute
 * 2951. decode copies it into the interface and records an Interface change, while encode writes
 * it as the only attribute.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.Vector;

/**
 * Tunnel配置翻译功能
 * 
 */
public class TunnelPortTranslator implements IPortTranslator
{
    
    
    /**
     * Decodes the tunnel MTU of the ASN port details into the interface model.
     *     
     * {@inheritDoc}
     */
    public void decode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // Without an integer attribute list there is nothing to decode, so the interface and
        // change records stay as they were.
        if (null == asn.poSpecialAttr)
        {
            return;
        }
        if (null != asn.poSpecialAttr){
            for(Object obj : asn.poSpecialAttr){
                QAsnIDAndValueInt ivi = (QAsnIDAndValueInt)obj;
                
                // A value of -1 marks an attribute without a value, so the MTU keeps its current
                // setting.
                if (-1 == ivi.value){
                    continue;
                } 
                switch (ivi.id)
                {
                    case 2951:
                        inf.setIfMtu(ivi.value);
                        IMOChangeRecord<Interface> moChangeRecord = context.getTransactionContext()
                            .addChangeRecord(Interface.class);
                        // Only the property name is recorded, with no old or new value.
                        moChangeRecord.addModify(inf, new PropertyChangeItem("ifMtu", null, null));
                        break;
                    default:
                        break;
                }
            }
        }
    }
    
    /**
     * Encodes the tunnel MTU of the interface model into the ASN port details.
     * {@inheritDoc}
     */
    public void encode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // Replaces any existing integer list, so the MTU is the only attribute sent.
        asn.poSpecialAttr = new QAsnIVIList();
        TranslatorUtil.encodePoSpecialAttr(2951, inf.getIfMtu(), asn.poSpecialAttr);
    }

    public Vector<Integer>  getType(){
        Vector<Integer> types = new Vector<Integer>();
        types.add(65547);
        return types;
    }
}
