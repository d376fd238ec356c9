/*
 * Converts a QAsnTermination structure to an EthSubIf model object and back. The termination type
 * decides which one sub-structure is read or written. Decoding copies the ARP broadcast state and
 * puts the EthSubIf into the context under its class name. It then hands the sub-structure chosen
 * by asn.type to a child translator and finally applies poOperMask through setChanged. Encoding
 * writes the type, ARP state and user-termination mode, and creates and fills only the
 * sub-structure that matches the flow type. It sets poOperMask last. Stacking and 1:1 mapping
 * first ask the extension-point service for a translator and use the built-in ones held in fields
 * only when none is returned.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDot1qTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingTerministation;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnStacking;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnTermBlockStation;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnTermination;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet.IQAsnMappingTerministationTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet.IQAsnStackingTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

/**
 * 以太子接口终结翻译
 */
public class QAsnTerminationTranslator
    extends AbstractAsnTranslator<QAsnTermination, EthSubIf>
{
    /**
     * 翻译QAsnTermination和MO的MASK
     */
    private final static Object[][] ethSubIfMasks =
    {
        {"controlVid", 1},
        {"flowType", 2},
        {"arpBroadcastEnable", 256},
        {"flowDot1qs", 4},    //子终结
        {"qinqTerminates", 8} //子终结
    };

    /**
     * QAsnTermination物理结构的掩码字段
     */
    private final static Object[][] qasnTerminationMasks =
    {
        {"poDot1qTermination", 4},
        {"poQinQTermination", 8},
        {"poQinQStacking", 16},
        {"poMappingTermination", 32},
        {"poTermBlock", 64},
    };
    
    /**
     * Child translators are created per instance and shared by decode and encode. The stacking and
     * mapping ones run only when ExtendPointServiceMgr returns no service for their
     * extension-point interface.
     */
    private IAsnTranslator<QAsnStacking, EthSubIf> qansStackingTranslator = new QAsnStackingTranslator();
    private IAsnTranslator<QAsnMappingTerministation, EthSubIf> qAsnMappingTerministationTranslator = new QAsnMappingTerministationTranslator();
    private IAsnTranslator<QAsnDot1qTermination, EthSubIf> qasnDot1qTerminationTranslator = new QAsnDot1qTerminationTranslator();
    private IAsnTranslator<QAsnQinQTermination, EthSubIf> qasnQinQTerminationTranslator = new QAsnQinQTerminationTranslator();
    
    @Override
    public void decode(QAsnTermination asn, EthSubIf mo, IAsnTranslationContext context)
        throws VMFException
    {
        decodeEthSubIf(asn, mo, context);
    }
    
    /**
     * USER_TEMINATION模式开启
     */
    public static int USER_TEMINATION_MODE_ENABLE = 1;
    /**
     * USER_TEMINATION模式关闭
     */
    public static int USER_TEMINATION_MODE_DISABLE = 2;

    /**
     * Both asn and mo are dereferenced at once, so callers must pass non-null objects; unlike
     * encode, this path has no null guard.
     */
    public void decodeEthSubIf(QAsnTermination asn, EthSubIf mo, IAsnTranslationContext context)
        throws VMFException
    {
        // The raw type is copied first, so a value outside 1 to 4 stays as given, while known
        // values are replaced by the enum value in the branches below.
        mo.setFlowType(asn.type);
        // ARP广播状态：-1表示无效，1开启，2关闭
        getLogger().info("asn.poArpBroadcastState : " + asn.poArpBroadcastState);
        // A null or -1 state leaves arpBroadcastEnable as it was, and any value other than 1 or 2
        // is ignored too, for example 5 changes nothing.
        if (null != asn.poArpBroadcastState
            && -1 != asn.poArpBroadcastState.intValue())
        {
            if (1 == asn.poArpBroadcastState.intValue())
            {
                mo.setArpBroadcastEnable(Boolean.TRUE);
            }
            else if (2 == asn.poArpBroadcastState.intValue())
            {
                mo.setArpBroadcastEnable(Boolean.FALSE);
            }
        }
        getLogger().info("ArpBroadcastEnable : " + mo.getArpBroadcastEnable());
        
        // The EthSubIf is registered before any child decoder runs, so those decoders can fetch it
        // from the context by its class name.
        context.addProperty(EthSubIf.class.getName(), mo);
        // Only the sub-structure named by the type is read. For example, type 2 decodes
        // poQinQTermination and ignores poDot1qTermination even if it is filled in.
        if (1 == asn.type)
        {
            mo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM);
            decodeDot1qTermination(asn.poDot1qTermination, mo, context);
        }
        else if (2 == asn.type)
        {
            mo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.QIN_QTERM);
            decodeQinqTermination(asn.poQinQTermination, mo, context);
        }
        else if (3 == asn.type)
        {
            mo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.STACKING);
            decodeStackingTermination(asn.poQinQStacking, mo, context);
        }
        else if (4 == asn.type)
        {
            mo.setFlowType(EthSubIf.FLOW_TYPE_ENUM.MAPPING1TO1);
            docodeMappingTerm(asn.poMappingTermination, mo, context);
        }
        else
        {
            // Every other type value reaches this branch, and the flow type keeps the raw asn.type
            // set above.
            decodeBlockTerm(asn.poTermBlock, mo, context);
        }
        // This runs after the child decoders. It passes ethSubIfMasks, a table pairing field names
        // with bits such as 1 for controlVid and 2 for flowType, together with poOperMask to
        // setChanged.
        setChanged(mo, ethSubIfMasks, asn.poOperMask, context);
    }
    
    @Override
    public void encode(EthSubIf mo, QAsnTermination asn, IAsnTranslationContext context)
        throws VMFException
    {
        // A null model or structure makes encoding do nothing instead of throwing.
        if (null == mo || null == asn)
        {
            return;
        }

        encodeEthSubIf(mo, asn, context);
    }
    
    public void encodeEthSubIf(EthSubIf mo, QAsnTermination asn, IAsnTranslationContext context)
        throws VMFException
    {
        int mask = 0;
        encodeType(mo, asn);
        asn.poArpBroadcastState = intValue(mo.getArpBroadcastEnable());
        // The operation mask is built only from the ethSubIfMasks table and the context, and it is
        // stored in poOperMask after all sub-structures have been written.
        mask |= setChangeMask(mo, context, ethSubIfMasks);
        // Each encodePo method checks the flow type itself and returns unless it matches, so only
        // the sub-structure for the current type is created and filled.
        encodePoDot1qTermination(mo, asn, context);
        encodePoQinQTermination(mo, asn, context);
        encodePoQinQStacking(mo, asn, context);
        encodePoMappingTermination(mo, asn, context);
        encodePoTermBlock(mo, asn, context);
        encodePoiUserTeminationMode(mo, asn, context);
        asn.poOperMask = mask;
        
        return;
    }
    
    // 编码USER TEMINATION MODE 标志
    private void encodePoiUserTeminationMode(EthSubIf mo, QAsnTermination asn,
        IAsnTranslationContext context)
    {
        Integer flowType = mo.getFlowType();
        // The default of -1 remains for a null flow type and for types not listed below, such as
        // MAPPING1TO1.
        asn.poiUserTeminationMode = -1;
        if (null == flowType)
        {
            return;
        }
        
        // Flow type is an Integer unboxed for these comparisons, which is safe here because null
        // was handled above. Terminating types and their policy variants, plus UNTAGGED_POLICY,
        // enable the mode.
        if (EthSubIf.FLOW_TYPE_ENUM.QIN_QTERM.intValue() == flowType
            || EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM.intValue() == flowType
            || EthSubIf.FLOW_TYPE_ENUM.STACKING.intValue() == flowType
            || EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM_POLICY.intValue() == flowType
            || EthSubIf.FLOW_TYPE_ENUM.STACKING_POLICY.intValue() == flowType
            || EthSubIf.FLOW_TYPE_ENUM.UNTAGGED_POLICY.intValue() == flowType)
        {
            asn.poiUserTeminationMode = USER_TEMINATION_MODE_ENABLE;
        }
        
        // Both VLAN types disable the mode. These checks run after the enable checks, so a value
        // matching both groups would end up disabled.
        if (EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE.intValue() == flowType
            || EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE_POLICY.intValue() == flowType)
        {
            asn.poiUserTeminationMode = USER_TEMINATION_MODE_DISABLE;
        }
    }
    
    /**
     * A null flow type leaves asn.type unchanged. Of the policy types, only STACKING_POLICY and
     * DOT1Q_TERM_POLICY are mapped to their base values; for example, STACKING_POLICY is written
     * as STACKING's value, while other policy types keep their own value.
     */
    public void encodeType(EthSubIf mo, QAsnTermination asn)
    {
        if (null != mo.getFlowType())
        {
            asn.type = intValue(mo.getFlowType());
        }
        // 策略类型按对应的基本类型编码
        if (EthSubIf.FLOW_TYPE_ENUM.STACKING_POLICY.equals(mo.getFlowType()))
        {
            asn.type = EthSubIf.FLOW_TYPE_ENUM.STACKING.intValue();
        }
        if (EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM_POLICY.equals(mo.getFlowType()))
        {
            asn.type = EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM.intValue();
        }
    }
    
    /**
     * @see com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator#getAsnClass()
     */

    @Override
    public Class<QAsnTermination> getAsnClass()
    {
        return QAsnTermination.class;
    }
    
    /**
     * @see com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator#getMoClass()
     */

    @Override
    public Class<EthSubIf> getMoClass()
    {
        return EthSubIf.class;
    }
    
    // ////////Decode//////////////////////////////////////////////////
    
    // 解码透明传输块MO终结
    private void decodeBlockTerm(QAsnTermBlockStation poTermBlock, EthSubIf mo,
        IAsnTranslationContext context)
        throws VMFException
    {
    }

    // 解码子Dot1qMO终结
    private void decodeDot1qTermination(QAsnDot1qTermination poDot1qTermination, EthSubIf mo,
        IAsnTranslationContext context)
        throws VMFException
    {
        // A missing sub-structure is skipped, which leaves the Dot1q-related fields of the model
        // untouched.
        if (null == poDot1qTermination)
        {
            return;
        }
        qasnDot1qTerminationTranslator.decode(poDot1qTermination, mo, context);
    }
    
    // 解码子终结QinQMO
    private void decodeQinqTermination(QAsnQinQTermination poQinQTermination, EthSubIf mo,
        IAsnTranslationContext context)
        throws VMFException
    {
        // A missing QinQ sub-structure is skipped without error.
        if (null == poQinQTermination)
        {
            return;
        }
        qasnQinQTerminationTranslator.decode(poQinQTermination, mo, context);
    }
    
    // 解码QinQ穿越，优先使用扩展点提供的翻译器
    private void decodeStackingTermination(QAsnStacking poQinQStacking, EthSubIf mo,
        IAsnTranslationContext context)
        throws VMFException
    {
        if (null == poQinQStacking)
        {
            return;
        }
        // The service is looked up on every call. When one exists, it does the whole decode and
        // the built-in qansStackingTranslator is not called.
        Object nextTranslator = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnStackingTranslatorExtPoint.class);
        if (null != nextTranslator)
        {
            ((IQAsnStackingTranslatorExtPoint)nextTranslator).decode(poQinQStacking, mo, context);
        }
        else
        {
            qansStackingTranslator.decode(poQinQStacking, mo, context);
        }
    }
    
    private void docodeMappingTerm(QAsnMappingTerministation poMappingTermination, EthSubIf mo,
        IAsnTranslationContext context)
        throws VMFException
    {
        if (null == poMappingTermination)
        {
            return;
        }
        // This uses the same extension-point-first rule as stacking, here for the 1:1 mapping
        // sub-structure.
        Object nextTranslator = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnMappingTerministationTranslatorExtPoint.class);
        if (null != nextTranslator)
        {
            ((IQAsnMappingTerministationTranslatorExtPoint)nextTranslator).decode(poMappingTermination,
                mo,
                context);
        }
        else
        {
            qAsnMappingTerministationTranslator.decode(poMappingTermination, mo, context);
        }
    }
    
    // //////Encode//////////////////////////////////////////////////
    // 编码DOT1Q终结
    private void encodePoDot1qTermination(EthSubIf mo, QAsnTermination asn,
        IAsnTranslationContext context)
        throws VMFException
    {
        if (null == mo.getFlowType())
        {
            return;
        }
        // DOT1Q_TERM and its policy variant both encode into the Dot1q structure, which matches
        // how encodeType maps the policy type onto DOT1Q_TERM.
        if (!EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM.equals(mo.getFlowType())
            && !EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM_POLICY.equals(mo.getFlowType()))
        {
            return;
        }
        // An existing sub-structure is reused and updated. A new one is first passed to
        // AsnUtil.setDefaultAsnValue before the child translator writes into it.
        if (null == asn.poDot1qTermination)
        {
            asn.poDot1qTermination = new QAsnDot1qTermination();
            AsnUtil.setDefaultAsnValue(asn.poDot1qTermination);
        }
        qasnDot1qTerminationTranslator.encode(mo, asn.poDot1qTermination, context);
    }
    
    // 编码子定义MappingTerministation
    private void encodePoMappingTermination(EthSubIf mo, QAsnTermination asn,
        IAsnTranslationContext context)
        throws VMFException
    {
        if (null == mo.getFlowType())
        {
            return;
        }
        // Only MAPPING1TO1 fills this structure; no policy variant is accepted here.
        if (!EthSubIf.FLOW_TYPE_ENUM.MAPPING1TO1.equals(mo.getFlowType()))
        {
            return;
        }
        if (null == asn.poMappingTermination)
        {
            asn.poMappingTermination = new QAsnMappingTerministation();
            AsnUtil.setDefaultAsnValue(asn.poMappingTermination);
        }
        // The extension-point translator, when present, replaces the built-in mapping encoder for
        // this call.
        Object AsnMappingTerministationTranslator = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnMappingTerministationTranslatorExtPoint.class);
        if (null != AsnMappingTerministationTranslator)
        {
            ((IQAsnMappingTerministationTranslatorExtPoint)AsnMappingTerministationTranslator).encode(mo,
                asn.poMappingTermination,
                context);
        }
        else
        {
            qAsnMappingTerministationTranslator.encode(mo, asn.poMappingTermination, context);
        }
    }
    
    // 编码QINQ穿越
    private void encodePoQinQStacking(EthSubIf mo, QAsnTermination asn,
        IAsnTranslationContext context)
        throws VMFException
    {
        if (null == mo.getFlowType())
        {
            return;
        }
        // STACKING and STACKING_POLICY share one structure, in line with the type mapping done in
        // encodeType.
        if (!EthSubIf.FLOW_TYPE_ENUM.STACKING.equals(mo.getFlowType())
            && !EthSubIf.FLOW_TYPE_ENUM.STACKING_POLICY.equals(mo.getFlowType()))
        {
            return;
        }
        if (null == asn.poQinQStacking)
        {
            asn.poQinQStacking = new QAsnStacking();
            AsnUtil.setDefaultAsnValue(asn.poQinQStacking);
        }
        Object nextTranslator = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnStackingTranslatorExtPoint.class);
        if (null != nextTranslator)
        {
            ((IQAsnStackingTranslatorExtPoint)nextTranslator).encode(mo, asn.poQinQStacking, context);
        }
        else
        {
            qansStackingTranslator.encode(mo, asn.poQinQStacking, context);
        }
    }
    
    // 编码子定义QINQ终结
    private void encodePoQinQTermination(EthSubIf mo, QAsnTermination asn,
        IAsnTranslationContext context)
        throws VMFException
    {
        if (null == mo.getFlowType())
        {
            return;
        }
        // Only QIN_QTERM is accepted; no policy variant of QinQ termination is checked here.
        if (!EthSubIf.FLOW_TYPE_ENUM.QIN_QTERM.equals(mo.getFlowType()))
        {
            return;
        }
        if (null == asn.poQinQTermination)
        {
            asn.poQinQTermination = new QAsnQinQTermination();
            AsnUtil.setDefaultAsnValue(asn.poQinQTermination);
        }
        qasnQinQTerminationTranslator.encode(mo, asn.poQinQTermination, context);
    }
    
    // 编码透明传输块 不处理
    private void encodePoTermBlock(EthSubIf mo, QAsnTermination asn,
        IAsnTranslationContext context)
    {
    }
    
    // 获取以太子接口的掩码
    private int getSubIfMask(EthSubIf mo)
    {
        // The mask is built from qasnTerminationMasks using the entry for the flow type's
        // sub-structure. For example, QIN_QTERM selects the poQinQTermination entry (8), while a
        // null type, a policy type or any other type returns 0.
        int mask = 0;
        Integer subIfType = mo.getFlowType();
        if (null != subIfType)
        {
            if (subIfType.equals(EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM))
            {
                mask |=
                    setChangeMask(Integer.valueOf(1), qasnTerminationMasks,
                        "poDot1qTermination");
            }
            else if (subIfType.equals(EthSubIf.FLOW_TYPE_ENUM.QIN_QTERM))
            {
                mask |=
                    setChangeMask(Integer.valueOf(1), qasnTerminationMasks,
                        "poQinQTermination");
            }
            else if (subIfType.equals(EthSubIf.FLOW_TYPE_ENUM.STACKING))
            {
                mask |=
                    setChangeMask(Integer.valueOf(1), qasnTerminationMasks,
                        "poQinQStacking");
            }
            else if (subIfType.equals(EthSubIf.FLOW_TYPE_ENUM.MAPPING1TO1))
            {
                mask |=
                    setChangeMask(Integer.valueOf(1), qasnTerminationMasks,
                        "poMappingTermination");
            }
            
        }
        return mask;
    }
}
