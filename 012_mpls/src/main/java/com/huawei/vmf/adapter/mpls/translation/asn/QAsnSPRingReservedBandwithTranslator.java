/*
 * Converts the reserved-bandwidth table of one ring in both directions, between the protocol
 * record QAsnSPRingReservedBandwith and the MplsRing model. Ring keys go through a spec
 * translator, and the bandwidth list goes through QAsnSPRingTnlBandwithTranslator as RingPayload
 * objects. Decoding sets keys, stores the ring in the context, and stops on a delete; otherwise it
 * appends payloads and marks ringPayloads changed. Encoding stores the ring, writes keys, and
 * appends encoded bandwidth entries. poResult is built by this class's own getAsnOperResults,
 * which fills device ID, FDN name, error code and message from the transaction's recorded result.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingReservedBandwith;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingTnlBandwith;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingTnlBandwithList;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.RingPayload;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnSPRingReservedBandwithSpecTranslator;

/**
 * MplsRing数据对象类和QAsnSPRingReservedBandwith协议数据对象类 转换器。
 *
 */
public class QAsnSPRingReservedBandwithTranslator extends AbstractAsnTranslator<QAsnSPRingReservedBandwith, MplsRing>
{

    /**
     * One child translator instance, reused for every call, converts the whole bandwithInfo list
     * to and from RingPayload objects.
     */
    private IAsnTranslator<QAsnSPRingTnlBandwith, RingPayload> qasnSPRingTnlBandwithTranslator = new QAsnSPRingTnlBandwithTranslator();

    /**
     * Both mask tables are empty, so no ring-level property is marked through them; only the
     * ringPayloads collection is tracked on decode.
     */
    public static final Object[][] z_qasnSPRingReservedBandwithMasks = {};

    public static final Object[][] z_mplsRingMasks = {};

    /**
     * Handles the ring keys: key properties on both sides, and also the spec keys during decode.
     */
    private QAsnSPRingReservedBandwithSpecTranslator qasnSPRingReservedBandwithSpecTranslator = new QAsnSPRingReservedBandwithSpecTranslator();

    /**
     * @param asn QAsnSPRingReservedBandwith转换对象
     * @param mo  MplsRing转换对象
     */
    @Override
    public void decode(QAsnSPRingReservedBandwith asn, MplsRing mo, IAsnTranslationContext context)
    throws VMFException
    {
        //参数合法性检查
        if (null == asn || null == mo)
        {
            return;
        }

        //解析QAsnSPRingReservedBandwith对象的自定义特殊键值
        qasnSPRingReservedBandwithSpecTranslator.decodeKeyProperties(asn, mo, context);

        //MplsRing属性赋值
        decodeMplsRing(asn, mo, context);

        //检查是否是删除操作
        if (isDelete(0, null, context))
        {
            return;
        }

    }

    /**
     * bandwithInfo属性转换，bandwithInfo->ringPayloads
     * @param asn QAsnSPRingReservedBandwith转换对象
     * @param mo  MplsRing转换对象
     */
    private void decodeBandwithInfo(QAsnSPRingReservedBandwith asn, MplsRing mo, IAsnTranslationContext context)
    throws VMFException
    {
        // An absent bandwithInfo leaves ringPayloads as it was and marks nothing changed.
        if (null == asn.bandwithInfo)
        {
            return;
        }
        // Payloads are appended with addRingPayloads, then the whole resulting collection is
        // recorded as the changed ringPayloads value.
        mo.addRingPayloads(qasnSPRingTnlBandwithTranslator.decode(asn.bandwithInfo, context));
        //设置变化掩码
        setChanged(mo, "ringPayloads", mo.getRingPayloads() , context);
    }


    /**
     * QAsnSPRingReservedBandwith转换为MplsRing实现方法
     * @param asn QAsnSPRingReservedBandwith转换对象
     * @param mo  MplsRing转换对象
     * @param context 转换上下文
     */
    public void decodeMplsRing(QAsnSPRingReservedBandwith asn, MplsRing mo, IAsnTranslationContext context)
    throws VMFException
    {


        //从ASN中解析环标识符(RingId)赋值
        qasnSPRingReservedBandwithSpecTranslator.decodeQAsnSPRingReservedBandwithSpecKeys(asn, mo, context);

        //保存到转换上下文
        context.addProperty(MplsRing.class.getName(), mo);

        //设置MplsRing数据对象的操作状态
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);

        // A delete stops once the keys are set and the ring is stored in the context, so a deleted
        // ring gets no payloads.
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }



        //解析带宽资源预留信息(RingPayloads)
        this.decodeBandwithInfo(asn, mo, context);


    }

    /**
     * @param mo MplsRing转换对象
     * @param asn QAsnSPRingReservedBandwith转换对象
     */
    @Override
    public void encode(MplsRing mo, QAsnSPRingReservedBandwith asn, IAsnTranslationContext context)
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
        qasnSPRingReservedBandwithSpecTranslator.encodeKeyProperties(mo, asn, context);

        //MplsRing属性赋值
        encodeMplsRing(mo, asn, context);

        // 对操作结果赋值
        asn.poResult = getAsnOperResults(mo, context);

    }

    /**
     * Appends rather than replaces: a null ringPayloads leaves bandwithInfo as it is, a null
     * bandwithInfo is created first, and existing entries stay ahead of the newly encoded ones.
     */
    private void encodeBandwithInfo(MplsRing mo, QAsnSPRingReservedBandwith asn, IAsnTranslationContext context)
    throws VMFException
    {
        if (null == mo.getRingPayloads())
        {
            return;
        }
        if (null == asn.bandwithInfo)
        {
            asn.bandwithInfo = new QAsnSPRingTnlBandwithList();
        }
        asn.bandwithInfo.addAll(qasnSPRingTnlBandwithTranslator.encode(mo.getRingPayloads(), context));
    }

    /**
     * MplsRing转换为QAsnSPRingReservedBandwith实现方法
     * @param mo MplsRing转换对象
     * @param asn QAsnSPRingReservedBandwith转换对象
     * @param context 转换上下文
     */
    public void encodeMplsRing(MplsRing mo, QAsnSPRingReservedBandwith asn, IAsnTranslationContext context)
    throws VMFException
    {


        // 设置转换掩码
        setChangeMask(mo, context, z_mplsRingMasks, 0, 0);

        //转换带宽资源预留信息(bandwithInfo)
        this.encodeBandwithInfo(mo, asn, context);
        //根据变化掩码设置数据对象的操作掩码
        getChangeMask(asn.bandwithInfo, z_qasnSPRingReservedBandwithMasks, "bandwithInfo");

    }



    /**
     * @return 返回QAsnSPRingReservedBandwith类类型
     */
    public Class<QAsnSPRingReservedBandwith> getAsnClass()
    {
        return QAsnSPRingReservedBandwith.class;
    }

    /**
     * @return 返回MplsRing类类型
     */
    public Class<MplsRing> getMoClass()
    {
        return MplsRing.class;
    }

    /**
     * 子实体操作结果列表
     * @param mo MplsRing对象
     *
     * @return 错误上报部件类
     */
    private QAsnErrInfo getAsnOperResults(MplsRing mo, IAsnTranslationContext context)
    {
        // Without a context or transaction context there is nothing to report, so poResult becomes
        // null.
        if (null != context && null != context.getTransactionContext())
        {
            QAsnErrInfo qasnErrInfo = new QAsnErrInfo();

            // The transaction's OperResult holds per-object outcomes, and the ring's own entry is
            // looked up by the model object itself.
            OperResult operResult = context.getTransactionContext().getOperResult();

            ErrorInfo errorInfo = operResult.getMoOperResult(mo);

            // A ring with no recorded outcome still gets a report, filled from a freshly built
            // ErrorInfo.
            if (null == errorInfo)
            {
                errorInfo = new ErrorInfo();
            }

            // The parser builds the ring's FDN, whose bytes identify the object in objName next to
            // its device ID in objID.
            MplsRingFdnParser fdnParser = new MplsRingFdnParser();

            qasnErrInfo.objID.add(mo.getDevID()); // 所属设备标识符
            qasnErrInfo.objName = AsnUtil.getBytes(fdnParser.getFdn(mo));

            qasnErrInfo.errCode = errorInfo.getErrorCode(); // 错误码
            qasnErrInfo.strOperDesc = AsnUtil.getBytes(errorInfo.getErrorMessage());

            // A new QAsnErrInfo is built on each call, so encoded records never share one result
            // object.
            return qasnErrInfo;

        }

        return null;

    }

}
