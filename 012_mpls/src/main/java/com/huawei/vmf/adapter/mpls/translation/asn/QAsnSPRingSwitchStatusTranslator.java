/*
 * Converts the switch state of one ring in both directions, between the protocol record
 * QAsnSPRingSwitchStatus and the MplsRing model. The east and west switch result and status each
 * go through their own method on a spec translator. Decoding sets keys, stores the ring in the
 * context, and stops on a delete; otherwise it copies the four values and marks changed properties
 * from poOperMask. Encoding writes keys and the four values, sets poResult from the ring's
 * operation result, and reports all four bits as changed only when that result carries error code
 * 0.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingSwitchStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnSPRingSwitchStatusSpecTranslator;

/**
 * MplsRing数据对象类和QAsnSPRingSwitchStatus协议数据对象类 转换器。
 *
 */
public class QAsnSPRingSwitchStatusTranslator extends AbstractAsnTranslator<QAsnSPRingSwitchStatus, MplsRing>
{

    /**
     * The four bits are 1, 2, 4 and 8, so together they make 15, the full mask that encode uses on
     * success.
     */
    public static final int RI_SPR_EASTSTHRESULT_CHG = 1;
    public static final int RI_SPR_EASTSTHSTATUS_CHG = 2;
    public static final int RI_SPR_WESTSHTRESULT_CHG = 4;
    public static final int RI_SPR_WESTSHTSTATUS_CHG = 8;

    /**
     * Pairs each QAsnSPRingSwitchStatus field name with its change bit, in the same order as the
     * MplsRing table below.
     */
    public static final Object[][] z_qasnSPRingSwitchStatusMasks =
    {
        {"eastSwitchResult", RI_SPR_EASTSTHRESULT_CHG},
        {"eastSwitchStatus", RI_SPR_EASTSTHSTATUS_CHG},
        {"westSwitchResult", RI_SPR_WESTSHTRESULT_CHG},
        {"westSwitchStatus", RI_SPR_WESTSHTSTATUS_CHG}
    };

    /**
     * Pairs each MplsRing switch property, with its name as it stands, with the same bit; decode
     * hands this table and poOperMask to setChanged.
     */
    public static final Object[][] z_mplsRingMasks =
    {
        {"eastSwtichResult", QAsnSPRingSwitchStatusTranslator.RI_SPR_EASTSTHRESULT_CHG},
        {"eastState", QAsnSPRingSwitchStatusTranslator.RI_SPR_EASTSTHSTATUS_CHG},
        {"westSwtichResult", QAsnSPRingSwitchStatusTranslator.RI_SPR_WESTSHTRESULT_CHG},
        {"westState", QAsnSPRingSwitchStatusTranslator.RI_SPR_WESTSHTSTATUS_CHG}
    };

    /**
     * Handles keys and each of the four switch values separately on both sides.
     */
    private QAsnSPRingSwitchStatusSpecTranslator qasnSPRingSwitchStatusSpecTranslator = new QAsnSPRingSwitchStatusSpecTranslator();

    /**
     * @param asn QAsnSPRingSwitchStatus转换对象
     * @param mo  MplsRing转换对象
     */
    @Override
    public void decode(QAsnSPRingSwitchStatus asn, MplsRing mo, IAsnTranslationContext context)
    throws VMFException
    {
        //参数合法性检查
        if (null == asn || null == mo)
        {
            return;
        }

        //解析QAsnSPRingSwitchStatus对象的自定义特殊键值
        qasnSPRingSwitchStatusSpecTranslator.decodeKeyProperties(asn , mo , context);

        //解析1_6环标识符(RingId)赋值
        qasnSPRingSwitchStatusSpecTranslator.decodeQAsnSPRingSwitchStatusSpecKeys(asn, mo, context);

        //保存到转换上下文
        context.addProperty(MplsRing.class.getName(), mo);
        //设置MplsRing数据对象的操作状态
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);

        // A delete stops after keys and the context entry, so none of the four switch values is
        // read from the record.
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }

        //调用单个属性解析接口decodeEastSwitchResult
        qasnSPRingSwitchStatusSpecTranslator.decodeEastSwitchResult(asn , mo , context);

        //调用单个属性解析接口decodeEastSwitchStatus
        qasnSPRingSwitchStatusSpecTranslator.decodeEastSwitchStatus(asn , mo , context);

        //调用单个属性解析接口decodeWestSwitchResult
        qasnSPRingSwitchStatusSpecTranslator.decodeWestSwitchResult(asn , mo , context);

        //调用单个属性解析接口decodeWestSwitchStatus
        qasnSPRingSwitchStatusSpecTranslator.decodeWestSwitchStatus(asn , mo , context);

        //设置变化掩码
        setChanged(mo, z_mplsRingMasks, asn.poOperMask, context);

    }

    /**
     * @param mo MplsRing转换对象
     * @param asn QAsnSPRingSwitchStatus转换对象
     */
    @Override
    public void encode(MplsRing mo, QAsnSPRingSwitchStatus asn, IAsnTranslationContext context)
    throws VMFException
    {
        //参数合法性检查
        if (null == asn || null == mo)
        {
            return;
        }

        //保存到转换上下文
        context.addProperty(MplsRing.class.getName(), mo);
        //对QAsnSPRingSwitchStatus对象的键值赋值
        qasnSPRingSwitchStatusSpecTranslator.encodeKeyProperties(mo , asn , context);

        //调用单个属性转换接口encodeEastSwitchResult
        qasnSPRingSwitchStatusSpecTranslator.encodeEastSwitchResult(mo , asn , context);

        //调用单个属性转换接口encodeEastSwitchStatus
        qasnSPRingSwitchStatusSpecTranslator.encodeEastSwitchStatus(mo , asn , context);

        //调用单个属性转换接口encodeWestSwitchResult
        qasnSPRingSwitchStatusSpecTranslator.encodeWestSwitchResult(mo , asn , context);

        //调用单个属性转换接口encodeWestSwitchStatus
        qasnSPRingSwitchStatusSpecTranslator.encodeWestSwitchStatus(mo , asn , context);


        // Encode has no per-property change tracking; instead the operation result decides the
        // mask below.
        asn.poResult = this.getAsnOperResult(mo , context);

        int mask = 0;

        //操作成功时四个属性均标记为变化
        if(null != asn.poResult && 0 ==asn.poResult.errCode)
        {
            // 15 is 1 | 2 | 4 | 8, every switch bit; a failed or missing result leaves the mask at
            // 0, so getOperMask gets no change bits.
            mask = 15;
        }
        //设置MplsRing数据对象的操作状态
        asn.poOperMask = getOperMask(asn.poOperMask, mask);

    }

    /**
     * @return 返回QAsnSPRingSwitchStatus类类型
     */
    public Class<QAsnSPRingSwitchStatus> getAsnClass()
    {
        // Names the protocol-side type that this translator pairs with MplsRing.
        return QAsnSPRingSwitchStatus.class;
    }

    /**
     * @return 返回MplsRing类类型
     */
    public Class<MplsRing> getMoClass()
    {
        return MplsRing.class;
    }

}
