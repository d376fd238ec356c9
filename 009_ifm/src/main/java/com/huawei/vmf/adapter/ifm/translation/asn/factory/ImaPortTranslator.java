/*
 * Moves three IMA settings, frame length, differential delay and minimum active count, between an
 * interface's port-specific attribute list and the ImaIf model linked to it, using attribute ids
 * 2304, 2305 and 2308. Decode takes the first linked ImaIf or builds one and applies each matching
 * attribute. Only when something changed does it link the model to the interface and record a
 * modify entry in the transaction. Encode copies the same three values from the first linked ImaIf
 * into the list.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.ImaIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 接口类.
 * 
 */
public class ImaPortTranslator implements IPortTranslator
{
    @Override
    public void decode(Interface sap, QAsnPortDetailInfo port, IAsnTranslationContext context)
    {
        if (null == port.poSpecialAttr)
        {
            return;
        }
        
        List<ImaIf> imas = sap.getKeyRefMos(ImaIf.class);
        ImaIf ima = null;
        // The commons-collections isEmpty also covers a null list. In that case a new ImaIf keyed
        // by the interface's device, VR and name is built.
        if (CollectionUtils.isEmpty(imas))
        {
            ima = new ImaIf();
            ima.setDevID(sap.getDevID());
            ima.setVrID(sap.getVrID());
            ima.setIfName(sap.getIfName());
        }
        else
        {
            ima = imas.iterator().next();
        }
        
        List<String> lstChg = new ArrayList<String>();
        for (Object elm : port.poSpecialAttr)
        {
            QAsnIDAndValueInt ivi = (QAsnIDAndValueInt)elm;
            // -1 is skipped, so the model keeps its current value for that field.
            if (-1 == ivi.value)
            {
                continue;
            }
            switch (ivi.id)
            {
            // Frame length
                case 2304:
                    ima.setFrameLen(ivi.value);
                    lstChg.add("frameLen");
                    break;
                // Differential delay
                case 2305:
                    ima.setImaDiffDelay(ivi.value);
                    lstChg.add("imaDiffDelay");
                    break;
                // Min active
                case 2308:
                    ima.setMinActive(ivi.value);
                    lstChg.add("minActive");
                    break;
                default:
                    break;
            }
        }
        
        // A newly built ImaIf is linked and recorded only if at least one field was applied;
        // otherwise it is dropped. Example: ids 2304 = 53 and 2308 = -1 give a change list of just
        // frameLen.
        if (!lstChg.isEmpty())
        {
            // 创建连接关系
            sap.addKeyRefMo(ima);
            // 创建修改记录
            IMOChangeRecord<ImaIf> changeRecord =
                context.getTransactionContext().addChangeRecord(ImaIf.class);
            changeRecord.addModify(ima, lstChg);
            
        }
        
    }
    
    @Override
    public void encode(Interface sap, QAsnPortDetailInfo port, IAsnTranslationContext context)
    {
        if (CollectionUtils.isEmpty(sap.getKeyRefMos(ImaIf.class)))
        {
            return;
        }
        
        // An existing list is kept, so these three entries are appended after whatever else was
        // already written to this record.
        if (null == port.poSpecialAttr)
        {
            port.poSpecialAttr = new QAsnIVIList();
        }
        
        // Only the first linked ImaIf is encoded, and its entries are written in the order 2305,
        // 2304, 2308.
        ImaIf ima = sap.getKeyRefMos(ImaIf.class).iterator().next();
        
        // Differential delay
        TranslatorUtil.encodePoSpecialAttr(2305,
            ima.getImaDiffDelay(),
            port.poSpecialAttr);
        
        // Frame length
        TranslatorUtil.encodePoSpecialAttr(2304,
            ima.getFrameLen(),
            port.poSpecialAttr);
        
        // Min active
        TranslatorUtil.encodePoSpecialAttr(2308,
            ima.getMinActive(),
            port.poSpecialAttr);
    }
    
    /**
     * 获得SAP对应的类型.
     * 
     * @return SAP对应的类型
     */
    @Override
    public Vector<Integer> getType()
    {
        // Two type codes share this translator, so the factory's lookup returns it for either
        // code.
        Vector<Integer> vecType = new Vector<Integer>();
        vecType.add(Integer.valueOf(65617));
        vecType.add(Integer.valueOf(65537));
        
        return vecType;
    }
    
}
