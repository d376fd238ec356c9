package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Vector;

/**
 * Vlanif配置翻译功能: a VLAN interface has no port attributes of its own, so its port details carry
 * an empty special attribute list and nothing is decoded from them.
 */
public class VlanIfPortTranslator implements IPortTranslator
{
    /**
     * A VLAN interface has no port attributes to decode.
     */
    public void decode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
    }

    public void encode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // The list is empty but never null, and it replaces anything set on asn earlier.
        asn.poSpecialAttr = new QAsnIVIList();
    }

    /**
     * VLAN interface type id this translator handles.
     */
    public Vector<Integer> getType()
    {
        Vector<Integer> types = new Vector<Integer>();
        // The only type this translator handles.
        types.add(65544);
        return types;
    }
}
