/*
 * Fills the port-specific attribute list of an outgoing port record for interfaces that reference
 * a CPOS trunk, and registers for one interface type code. Decoding does nothing, so only encode
 * changes state. Encode writes one attribute whose value depends on the trunk's channel mode, and
 * only when no port-translator extension service is registered.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Vector;

import org.springframework.util.CollectionUtils;

/**
 * 接口类.
 * 
 */
public class CposTrunkPortTranslator implements IPortTranslator
{
    @Override
    public void decode(Interface sap, QAsnPortDetailInfo port, IAsnTranslationContext context)
    {
    }
    
    @Override
    public void encode(Interface sap, QAsnPortDetailInfo port, IAsnTranslationContext context)
    {
        // Spring's isEmpty treats a null list as empty, so an interface without a trunk reference
        // leaves the port record untouched.
        if (CollectionUtils.isEmpty(sap.getKeyRefMos(CposTrunkIf.class)))
        {
            return;
        }
        // An existing list is kept and appended to, so attributes written by earlier steps on the
        // same record survive.
        if (null == port.poSpecialAttr)
        {
            port.poSpecialAttr = new QAsnIVIList();
        }
        
        Object obj =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        // When an extension service is registered, the list is still created here but left without
        // this attribute.
        if (null == obj)
        {
            CposTrunkIf trunk = null;
            if (!CollectionUtils.isEmpty(sap.getKeyRefMos(CposTrunkIf.class)))
            {
                trunk = sap.getKeyRefMos(CposTrunkIf.class).iterator().next();
            }
            // Only the first trunk is read. Example: a VC4 channel mode writes 1220 = 11, and any
            // other mode, including a null one, writes 1220 = 7.
            if (null != trunk && null != trunk.getChannelMode()
                && CposTrunkIf.CHANNEL_MODE_ENUM.VC4.intValue() == trunk.getChannelMode().intValue())
            {
                TranslatorUtil.encodePoSpecialAttr(1220,
                    Integer.valueOf(11), port.poSpecialAttr);
            }
            else
            {
                TranslatorUtil.encodePoSpecialAttr(1220,
                    Integer.valueOf(7), port.poSpecialAttr);
            }
            
        }
    }
    
    /**
     * 
     * 获得SAP对应的类型
     * 
     * @return SAP对应的类型
     */
    @Override
    public Vector<Integer> getType()
    {
        Vector<Integer> vecType = new Vector<Integer>();
        vecType.add(Integer.valueOf(65564));
        
        return vecType;
    }
    
}
