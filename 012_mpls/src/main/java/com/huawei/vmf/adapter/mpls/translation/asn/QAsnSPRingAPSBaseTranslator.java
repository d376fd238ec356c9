/*
 * Translates between QAsnSPRingAPSBase and MplsRing, covering the APS east and west enable flags,
 * wait-to-restore and hold-off values. The two mask tables pair each ASN field with an MO
 * attribute at the same bit. These pairs are eastEnable and apsEastEnable at 1, westEnable and
 * apsWestEnable at 2, wtr and wtrValue at 4, and holdoff and holdoffValue at 8. Decoding sets the
 * keys, stores the ring in the context and classifies the operation. Unless it is a delete,
 * decoding then handles wtr and holdoff locally and the enable flags through the spec helper.
 * Encoding puts the ring in the context first, then encodes the keys, wtr, holdoff and the enable
 * flags.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingAPSBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnSPRingAPSBaseSpecTranslator;

/**
 * vpmt与q65映射说明：
 * A. ASN模型QAsnSPRingAPSBase与MO模型MplsRing的转换器
 */
public class QAsnSPRingAPSBaseTranslator extends AbstractAsnTranslator<QAsnSPRingAPSBase, MplsRing> {
    /**
     * QAsnSPRingAPSBase的标识位掩码映射表
     */
    public static final Object[][] z_qasnSPRingAPSBaseMasks = new Object[][] {
            { "eastEnable", 1 },
            { "westEnable", 2 },
            { "wtr", 4 },
            { "holdoff", 8 } };

    /**
     * mplsRing的标识位掩码映射表
     */
    public static final Object[][] z_mplsRingMasks = new Object[][] { { "apsEastEnable", 1 }, { "apsWestEnable", 2 },
            { "wtrValue", 4 }, { "holdoffValue", 8 } };

    /**
     * These constants repeat the bit values 1, 2, 4 and 8 of the mask tables above.
     */
    public static final int RI_SPR_APSEASTENABLE_CHG = 1;

    public static final int RI_SPR_APSWESTENABLE_CHG = 2;

    public static final int RI_SPR_APSWESTWTR_CHG = 4;

    public static final int RI_SPR_APSWESTHOLDOFF_CHG = 8;

    private QAsnSPRingAPSBaseSpecTranslator qasnSPRingAPSBaseSpecTranslator = new QAsnSPRingAPSBaseSpecTranslator();

    @Override
    public void decode(QAsnSPRingAPSBase asn, MplsRing mo, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }

        // 1、解码key(perfKey) --- 属性
        qasnSPRingAPSBaseSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 2、decodeMplsRing --- 自关联类
        decodeMplsRing(asn, mo, context);

        // Checked after decodeMplsRing, so the keys and the context entry exist even for a delete;
        // the enable flags are decoded only otherwise.
        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }

        // 4、解码eastEnable和westEnable --- 外关联类
        qasnSPRingAPSBaseSpecTranslator.decodeEastEnable(asn, mo, context);
        qasnSPRingAPSBaseSpecTranslator.decodeWestEnable(asn, mo, context);

    }

    /**
     * asn转mo-自关联
     * @param asn
     * @param mo
     * @param context
     * @throws VMFException
     */
    public void decodeMplsRing(QAsnSPRingAPSBase asn, MplsRing mo, IAsnTranslationContext context)
            throws VMFException {
        qasnSPRingAPSBaseSpecTranslator.decodeQAsnSPRingAPSBaseSpecKeys(asn, mo, context);
        // Stored before the delete check, so the ring is in the context under MplsRing's class
        // name even when it is being deleted.
        context.addProperty(MplsRing.class.getName(), mo);

        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // 3 --- 属性
        mo.setWtrValue(integerValue(asn.wtr, "wtrValue", z_mplsRingMasks, mo, context));
        // 4 --- 属性
        mo.setHoldoffValue(integerValue(asn.holdoff, "holdoffValue", z_mplsRingMasks, mo, context));
        // modify属性赋值
        if (EOperationType.MODIFY.equals(context.getOperType())) {
            // Change flags are set only when the context reports MODIFY. For other operations,
            // wtrValue and holdoffValue are decoded without any setChanged call.
            setChanged(mo, z_mplsRingMasks, asn.poOperMask, context);
        }
    }

    @Override
    public void encode(MplsRing mo, QAsnSPRingAPSBase asn, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }
        // Unlike the route-tunnel encode, the ring is placed in the context before the key
        // properties, so it is already present when the helper's encode methods run.
        context.addProperty(MplsRing.class.getName(), mo);

        // 1、编码key(perfKey) --- 属性
        qasnSPRingAPSBaseSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 2、encodeMplsRing --- 自关联类
        encodeMplsRing(mo, asn, context);

        // 4、编码eastEnable和westEnable --- 外关联类
        qasnSPRingAPSBaseSpecTranslator.encodeEastEnable(mo, asn, context);
        qasnSPRingAPSBaseSpecTranslator.encodeWestEnable(mo, asn, context);

    }

    public void encodeMplsRing(MplsRing mo, QAsnSPRingAPSBase asn, IAsnTranslationContext context)
            throws VMFException {

        int mask = 0;
        // 3 --- 属性
        asn.wtr = intValue(mo.getWtrValue());
        // 4 --- 属性
        asn.holdoff = intValue(mo.getHoldoffValue());

        // 属性编码及标识位赋值
        mask |= setChangeMask(mo, context, z_mplsRingMasks, 0, 0);

        // The existing poOperMask is combined with the change bits from z_mplsRingMasks rather
        // than being overwritten.
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    public Class<QAsnSPRingAPSBase> getAsnClass() {
        return QAsnSPRingAPSBase.class;
    }

    public Class<MplsRing> getMoClass() {
        return MplsRing.class;
    }
}
