/*
 * Converts the ring path table of one ring in both directions, between the protocol record
 * QAsnSPRingPathInfo and the MplsRing model. Key handling goes to a spec translator. The path list
 * goes to QAsnSPRingPathBaseTranslator, which reads the ring's keys from the MplsRing that this
 * class stores in the context before the list is handled. Decoding sets keys, stores the ring, and
 * stops on a delete; otherwise it appends the decoded sink nodes and marks ringSinkNodes changed.
 * Encoding stores the ring, writes keys, appends encoded path entries and sets poResult from the
 * ring's operation result.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingPathBase;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingPathBaseList;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingPathInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.RingSinkNode;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnSPRingPathInfoSpecTranslator;

/**
 * MplsRing数据对象类和QAsnSPRingPathInfo协议数据对象类 转换器。
 *
 */
public class QAsnSPRingPathInfoTranslator extends AbstractAsnTranslator<QAsnSPRingPathInfo, MplsRing>
{

    /**
     * One child translator instance, held for the life of this translator, converts the whole
     * pathList to and from RingSinkNode objects.
     */
    private IAsnTranslator<QAsnSPRingPathBase, RingSinkNode> qasnSPRingPathBaseTranslator = new QAsnSPRingPathBaseTranslator();

    /**
     * Both mask tables are empty, so the mask helpers given them have no ring-level property to
     * mark; the only change tracked here is the ringSinkNodes collection.
     */
    public static final Object[][] z_qasnSPRingPathInfoMasks = {};

    public static final Object[][] z_mplsRingMasks = {};

    /**
     * Handles the ring keys: key properties on both sides, and also the spec keys during decode.
     */
    private QAsnSPRingPathInfoSpecTranslator qasnSPRingPathInfoSpecTranslator = new QAsnSPRingPathInfoSpecTranslator();

    /**
     * @param asn QAsnSPRingPathInfo转换对象
     * @param mo  MplsRing转换对象
     */
    @Override
    public void decode(QAsnSPRingPathInfo asn, MplsRing mo, IAsnTranslationContext context)
    throws VMFException
    {
        //参数合法性检查
        if (null == asn || null == mo)
        {
            return;
        }

        //解析QAsnSPRingPathInfo对象的自定义特殊键值
        qasnSPRingPathInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        //MplsRing属性赋值
        decodeMplsRing(asn, mo, context);

        //检查是否是删除操作
        if (isDelete(0, null, context))
        {
            return;
        }

    }

    /**
     * QAsnSPRingPathInfo转换为MplsRing实现方法
     * @param asn QAsnSPRingPathInfo转换对象
     * @param mo  MplsRing转换对象
     * @param context 转换上下文
     */
    public void decodeMplsRing(QAsnSPRingPathInfo asn, MplsRing mo, IAsnTranslationContext context)
    throws VMFException
    {


        //从ASN中解析1_6环标识符(RingId)赋值
        qasnSPRingPathInfoSpecTranslator.decodeQAsnSPRingPathInfoSpecKeys(asn, mo, context);

        //保存到转换上下文
        context.addProperty(MplsRing.class.getName(), mo);

        //设置MplsRing数据对象的操作状态
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);

        // A delete stops once the keys are set and the ring is in the context, so a deleted ring
        // gets no sink nodes.
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }



        //解析转发表(RingSinkNodes)
        this.decodePathList(asn, mo, context);


    }

    /**
     * pathList属性转换，pathList->ringSinkNodes
     * @param asn QAsnSPRingPathInfo转换对象
     * @param mo  MplsRing转换对象
     */
    private void decodePathList(QAsnSPRingPathInfo asn, MplsRing mo, IAsnTranslationContext context)
    throws VMFException
    {
        // An absent pathList leaves ringSinkNodes as it was and marks nothing changed.
        if (null == asn.pathList)
        {
            return;
        }
        // Decoded nodes are appended with addRingSinkNodes, then the whole resulting collection is
        // recorded as the changed ringSinkNodes value.
        mo.addRingSinkNodes(qasnSPRingPathBaseTranslator.decode(asn.pathList, context));
        //设置变化掩码
        setChanged(mo, "ringSinkNodes", mo.getRingSinkNodes() , context);
    }

    /**
     * @param mo MplsRing转换对象
     * @param asn QAsnSPRingPathInfo转换对象
     */
    @Override
    public void encode(MplsRing mo, QAsnSPRingPathInfo asn, IAsnTranslationContext context)
    throws VMFException
    {
        //参数合法性检查
        if (null == asn || null == mo)
        {
            return;
        }

        //保存到转换上下文
        context.addProperty(MplsRing.class.getName(), mo);

        // 对键值赋值
        qasnSPRingPathInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        //MplsRing属性赋值
        encodeMplsRing(mo, asn, context);

        // 对操作结果赋值
        asn.poResult = getAsnOperResult(mo, context);

    }

    /**
     * MplsRing转换为QAsnSPRingPathInfo实现方法
     * @param mo MplsRing转换对象
     * @param asn QAsnSPRingPathInfo转换对象
     * @param context 转换上下文
     */
    public void encodeMplsRing(MplsRing mo, QAsnSPRingPathInfo asn, IAsnTranslationContext context)
    throws VMFException
    {


        // 设置转换掩码
        setChangeMask(mo, context, z_mplsRingMasks, 0, 0);

        //转换转发表(pathList)
        this.encodePathList(mo, asn, context);
        //根据变化掩码设置数据对象的操作掩码
        getChangeMask(asn.pathList, z_qasnSPRingPathInfoMasks, "pathList");

    }

    /**
     * Appends rather than replaces: a null ringSinkNodes leaves pathList as it is, a null pathList
     * is created first, and entries already in an existing pathList stay ahead of the newly
     * encoded ones.
     */
    private void encodePathList(MplsRing mo, QAsnSPRingPathInfo asn, IAsnTranslationContext context)
    throws VMFException
    {
        if (null == mo.getRingSinkNodes())
        {
            return;
        }
        if (null == asn.pathList)
        {
            // The list is created only when needed, so encode can run on a freshly built
            // QAsnSPRingPathInfo.
            asn.pathList = new QAsnSPRingPathBaseList();
        }
        asn.pathList.addAll(qasnSPRingPathBaseTranslator.encode(mo.getRingSinkNodes(), context));
    }

    /**
     * @return 返回QAsnSPRingPathInfo类类型
     */
    public Class<QAsnSPRingPathInfo> getAsnClass()
    {
        // Names the protocol-side type that this translator pairs with MplsRing.
        return QAsnSPRingPathInfo.class;
    }

    /**
     * @return 返回MplsRing类类型
     */
    public Class<MplsRing> getMoClass()
    {
        return MplsRing.class;
    }

}
