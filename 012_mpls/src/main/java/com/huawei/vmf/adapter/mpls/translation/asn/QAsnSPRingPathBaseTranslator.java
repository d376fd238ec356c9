/*
 * Converts one protection-ring path entry in both directions, between the protocol record
 * QAsnSPRingPathBase and the RingSinkNode model. Decoding takes its device, virtual-router and
 * ring keys from the parent MplsRing, which an enclosing translator must already have put in the
 * translation context. It then sets the sink node ID, stores the node in the context, and copies
 * the eight labels unless the operation is a delete. Encoding copies the nine values back and
 * turns the changed-label bits into poOperMask. In-labels cross sides between the two types, east
 * to west and west to east, while out-labels keep their side; decode and encode apply the same
 * crossing.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingPathBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.RingSinkNode;

/**
 * RingSinkNode数据对象类和QAsnSPRingPathBase协议数据对象类 转换器。
 *
 */
public class QAsnSPRingPathBaseTranslator extends AbstractAsnTranslator<QAsnSPRingPathBase, RingSinkNode>
{

    /**
     * Each label constant is a distinct power of two, so any mix of the eight label changes fits
     * in one int mask; for example, a changed east working in-label plus a changed west working
     * out-label gives 1 | 32 = 33.
     */
    public static final int RI_SPR_EASTWORK_INLABEL_CHG = 1;
    public static final int RI_SPR_WESTWORK_INLABEL_CHG = 2;
    public static final int RI_SPR_EASTPROTECT_INLABEL_CHG = 4;
    public static final int RI_SPR_WESTPROTECT_INLABEL_CHG = 8;
    public static final int RI_SPR_EASTWORK_OUTLABEL_CHG = 16;
    public static final int RI_SPR_WESTWORK_OUTLABEL_CHG = 32;
    public static final int RI_SPR_EASTPROTECT_OUTLABEL_CHG = 64;
    public static final int RI_SPR_WESTPROTECT_OUTLABEL_CHG = 128;

    /**
     * Pairs each QAsnSPRingPathBase label field name with its change bit, in the same order and
     * with the same bits as the RingSinkNode table below.
     */
    public static final Object[][] z_qasnSPRingPathBaseMasks =
    {
        {"eastInWorkLabel", RI_SPR_EASTWORK_INLABEL_CHG},
        {"westInWorkLabel", RI_SPR_WESTWORK_INLABEL_CHG},
        {"eastInProtectLabel", RI_SPR_EASTPROTECT_INLABEL_CHG},
        {"westInProtectLabel", RI_SPR_WESTPROTECT_INLABEL_CHG},
        {"eastOutWorkLabel", RI_SPR_EASTWORK_OUTLABEL_CHG},
        {"westOutWorkLabel", RI_SPR_WESTWORK_OUTLABEL_CHG},
        {"eastOutProtectLabel", RI_SPR_EASTPROTECT_OUTLABEL_CHG},
        {"westOutProtectLabel", RI_SPR_WESTPROTECT_OUTLABEL_CHG}
    };

    /**
     * Pairs each RingSinkNode label property with its change bit; setChanged reads this table on
     * decode and setChangeMask reads it on encode.
     */
    public static final Object[][] z_ringSinkNodeMasks =
    {
        {"workingEastInLabel", RI_SPR_EASTWORK_INLABEL_CHG},
        {"workingWestInLabel", RI_SPR_WESTWORK_INLABEL_CHG},
        {"protectionEastInLabel", RI_SPR_EASTPROTECT_INLABEL_CHG},
        {"protectionWestInLabel", RI_SPR_WESTPROTECT_INLABEL_CHG},
        {"workingEastOutLabel", RI_SPR_EASTWORK_OUTLABEL_CHG},
        {"workingWestOutLabel", RI_SPR_WESTWORK_OUTLABEL_CHG},
        {"protectionEastOutLabel", RI_SPR_EASTPROTECT_OUTLABEL_CHG},
        {"protectionWestOutLabel", RI_SPR_WESTPROTECT_OUTLABEL_CHG}
    };


    /**
     * @param asn QAsnSPRingPathBase转换对象
     * @param mo  RingSinkNode转换对象
     */
    @Override
    public void decode(QAsnSPRingPathBase asn, RingSinkNode mo, IAsnTranslationContext context)
    throws VMFException
    {
        //参数合法性检查
        if (null == asn || null == mo)
        {
            // A null on either side leaves both objects untouched and returns without error.
            return;
        }

        //RingSinkNode属性赋值
        decodeRingSinkNode(asn, mo, context);

        //检查是否是删除操作
        if (isDelete(0, asn.poOperMask, context))
        {
            return;
        }

    }

    /**
     * QAsnSPRingPathBase转换为RingSinkNode实现方法
     * @param asn QAsnSPRingPathBase转换对象
     * @param mo  RingSinkNode转换对象
     * @param context 转换上下文
     */
    public void decodeRingSinkNode(QAsnSPRingPathBase asn, RingSinkNode mo, IAsnTranslationContext context)
    throws VMFException
    {

        //设备(DevID)赋值
        MplsRing mplsRing = (MplsRing)context.getProperty(MplsRing.class.getName());
        // Requires the parent MplsRing in the context under its class name;
        // QAsnSPRingPathInfoTranslator.decodeMplsRing stores it there before decoding pathList,
        // and its device, VR and ring IDs become this node's keys.
        mo.setDevID(mplsRing.getDevID());

        //MPLS虚拟路由器初步索引(VrID)赋值
        mo.setVrID(mplsRing.getVrID());

        //环初步索引(RingId)赋值
        mo.setRingId(mplsRing.getRingId());

        //目的节点ID(SinkNodeId)赋值
        mo.setSinkNodeId(intValue(asn.destNodeID));
        //保存到转换上下文
        context.addProperty(RingSinkNode.class.getName(), mo);

        //设置RingSinkNode数据对象的操作状态
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);

        // setAddOrDeleted decides the operation from poOperMask and the context; on a delete only
        // the keys and sink node ID are set, and the label copies and change marks below are
        // skipped.
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }

        //东向工作入标签(WorkingEastInLabel)赋值
        mo.setWorkingEastInLabel((long)asn.westInWorkLabel);

        //东向保护入标签(ProtectionEastInLabel)赋值
        mo.setProtectionEastInLabel((long)asn.westInProtectLabel);

        //西向工作入标签(WorkingWestInLabel)赋值
        mo.setWorkingWestInLabel((long)asn.eastInWorkLabel);

        //西向保护入标签(ProtectionWestInLabel)赋值
        mo.setProtectionWestInLabel((long)asn.eastInProtectLabel);

        //东向工作出标签(WorkingEastOutLabel)赋值
        mo.setWorkingEastOutLabel((long)asn.eastOutWorkLabel);

        //东向保护出标签(ProtectionEastOutLabel)赋值
        mo.setProtectionEastOutLabel((long)asn.eastOutProtectLabel);

        //西向工作出标签(WorkingWestOutLabel)赋值
        mo.setWorkingWestOutLabel((long)asn.westOutWorkLabel);

        //西向保护出标签(ProtectionWestOutLabel)赋值
        mo.setProtectionWestOutLabel((long)asn.westOutProtectLabel);

        //设置变化掩码
        setChanged(mo, z_ringSinkNodeMasks, asn.poOperMask, context);

    }

    /**
     * @param mo RingSinkNode转换对象
     * @param asn QAsnSPRingPathBase转换对象
     */
    @Override
    public void encode(RingSinkNode mo, QAsnSPRingPathBase asn, IAsnTranslationContext context)
    throws VMFException
    {
        //参数合法性检查
        if (null == asn || null == mo)
        {
            // Unlike decode, encode stores the node in the context before any field is copied.
            return;
        }

        //保存到转换上下文
        context.addProperty(RingSinkNode.class.getName(), mo);

        //RingSinkNode属性赋值
        encodeRingSinkNode(mo, asn, context);

    }

    /**
     * RingSinkNode转换为QAsnSPRingPathBase实现方法
     * @param mo RingSinkNode转换对象
     * @param asn QAsnSPRingPathBase转换对象
     * @param context 转换上下文
     */
    public void encodeRingSinkNode(RingSinkNode mo, QAsnSPRingPathBase asn, IAsnTranslationContext context)
    throws VMFException
    {
        //目的节点ID(destNodeID)赋值
        asn.destNodeID = intValue(mo.getSinkNodeId());

        //西向工作入标签(WestInWorkLabel)赋值
        asn.eastInWorkLabel = intValue(mo.getWorkingWestInLabel());

        //西向保护入标签(WestInProtectLabel)赋值
        asn.eastInProtectLabel = intValue(mo.getProtectionWestInLabel());

        //东向工作入标签(EastInWorkLabel)赋值
        asn.westInWorkLabel = intValue(mo.getWorkingEastInLabel());

        //东向保护入标签(EastInProtectLabel)赋值
        asn.westInProtectLabel = intValue(mo.getProtectionEastInLabel());

        //东向工作出标签(EastOutWorkLabel)赋值
        asn.eastOutWorkLabel = intValue(mo.getWorkingEastOutLabel());

        //东向保护出标签(EastOutProtectLabel)赋值
        asn.eastOutProtectLabel = intValue(mo.getProtectionEastOutLabel());

        //西向工作出标签(WestOutWorkLabel)赋值
        asn.westOutWorkLabel = intValue(mo.getWorkingWestOutLabel());

        //西向保护出标签(WestOutProtectLabel)赋值
        asn.westOutProtectLabel = intValue(mo.getProtectionWestOutLabel());


        // The mask starts at zero, so only the bits setChangeMask returns from z_ringSinkNodeMasks
        // for changed label properties reach getOperMask together with the current poOperMask; for
        // example, if only the working west out-label changed, the mask is 32.
        int mask = 0;
        //设置变化掩码
        mask |= setChangeMask(mo, context, z_ringSinkNodeMasks, 0, 0);

        //设置RingSinkNode数据对象的操作状态
        asn.poOperMask = getOperMask(asn.poOperMask, mask);

    }

    /**
     * @return 返回QAsnSPRingPathBase类类型
     */
    public Class<QAsnSPRingPathBase> getAsnClass()
    {
        // Names the protocol-side type that this translator pairs with RingSinkNode.
        return QAsnSPRingPathBase.class;
    }

    /**
     * @return 返回RingSinkNode类类型
     */
    public Class<RingSinkNode> getMoClass()
    {
        return RingSinkNode.class;
    }

}
