/*
 * Converts between a QAsnTracert ASN record and an Ipv4TraceResultDetail MO, with the field work
 * done by a QAsnTracertSpecTranslator kept per instance. Decode writes the key and spec-key
 * properties and registers the MO in the context under its class name. It then asks
 * setAddOrDeleted for the operation type, and only when the result is not DELETE does it copy the
 * packet sequence, intermediate IP and maximum delay. Encode registers the MO first, writes the
 * keys and the same three fields, and finally sets poResult.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnTracertSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResultDetail;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * 通道诊断结果详细信息翻译器
 * 
 */
public class QAsnTracertTranslator
    extends AbstractAsnTranslator<QAsnTracert, Ipv4TraceResultDetail>
{

    /**
     * 诊断结果详细信息翻译器
     */
    private final QAsnTracertSpecTranslator qasnTracertSpecTranslator = new QAsnTracertSpecTranslator();

    /**
     * 构造函数
     */
    public QAsnTracertTranslator()
    {

    }

    /**
     * 结果信息从更新通道解码，用于刷新MO属性信息
     * 
     * @param asn QAsnTracert，结果信息ASN对象
     * @param mo Ipv4TraceResultDetail，结果信息MO对象
     * @param context IAsnTranslationContext，翻译容器
     * @throws VMFException，VMFException
     */
    @Override
    public void decode(QAsnTracert asn, Ipv4TraceResultDetail mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // Null input returns at once, before anything is stored in the context.
            return;
        }

        // 翻译键属性
        qasnTracertSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 翻译关键属性
        qasnTracertSpecTranslator.decodeQAsnTracertSpecKeys(asn, mo, context);

        // Registration happens after the keys are decoded and before setAddOrDeleted, so that call
        // can read this MO from the context if it needs it.
        context.addProperty(Ipv4TraceResultDetail.class.getName(), mo);

        // 检测删除标志
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        // Both numeric arguments to setAddOrDeleted are zero; only a DELETE result stops the
        // detail fields.
        if (operType.equals(EOperationType.DELETE))
        {
            // On DELETE the MO holds only the key fields taken from this record.
            return;
        }

        // 翻译其他属性
        qasnTracertSpecTranslator.decodePktSeq(asn, mo, context);
        qasnTracertSpecTranslator.decodeMidIp(asn, mo, context);
        qasnTracertSpecTranslator.decodeMaxDelay(asn, mo, context);

    }

    /**
     * 编码诊断执行任务MO
     * 
     * @param mo Ipv4TraceResultDetail，诊断执行任务MO
     * @param asn QAsnTracert，诊断执行任务ASN
     * @param context IAsnTranslationContext，翻译容器
     * @throws VMFException ，异常错误
     */
    @Override
    public void encode(Ipv4TraceResultDetail mo, QAsnTracert asn, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // Null input leaves the ASN unchanged and registers nothing.
            return;
        }

        // 设置Ipv4TraceResultDetail mo到TranslationContext
        context.addProperty(Ipv4TraceResultDetail.class.getName(), mo);

        // 编码键属性
        qasnTracertSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 编码规格属性
        qasnTracertSpecTranslator.encodePktSeq(mo, asn, context);
        qasnTracertSpecTranslator.encodeMidIp(mo, asn, context);
        qasnTracertSpecTranslator.encodeMaxDelay(mo, asn, context);

        // poResult is set last, after all field encoders have run, from getQAsnSingleReturn for
        // this MO and context.
        asn.poResult = getQAsnSingleReturn(mo, context);

    }

    /**
     * 取ASN类类型
     * 
     * @return Class，QAsnTracert.class
     */
    public Class<QAsnTracert> getAsnClass()
    {
        return QAsnTracert.class;
    }

    /**
     * 取MO类类型
     * 
     * @return Class，Ipv4TraceResultDetail.class
     */
    public Class<Ipv4TraceResultDetail> getMoClass()
    {
        return Ipv4TraceResultDetail.class;
    }

}
