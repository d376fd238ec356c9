/*
 * Translates a VPLS MAC trace result between its QAsnVplsMacTraceResultInfo ASN form and an
 * Ipv4TraceResult MO, using a QAsnVplsMacTraceResultInfoSpecTranslator held per instance. Decode
 * writes the key properties and spec keys and registers the MO in the context under the
 * Ipv4TraceResult class name. It then stops if setAddOrDeleted returns DELETE; otherwise it
 * decodes the trace hop list. Encode registers the MO, writes the keys, and encodes the same list,
 * with no delete check.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnVplsMacTraceResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnVplsMacTraceResultInfoSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * VPLS MAC Trace信息翻译器
 * 
 */
public class QAsnVplsMacTraceResultInfoTranslator
    extends AbstractAsnTranslator<QAsnVplsMacTraceResultInfo, Ipv4TraceResult>
{

    /**
     * VPLS MAC Trace信息翻译器
     */
    private final QAsnVplsMacTraceResultInfoSpecTranslator qasnVplsMacTraceResultInfoSpecTranslator = new QAsnVplsMacTraceResultInfoSpecTranslator();

    /**
     * 构造函数
     */
    public QAsnVplsMacTraceResultInfoTranslator()
    {

    }

    /**
     * 通道诊断信息从更新通道解码，用于刷新MO属性信息
     * 
     * @param asn QAsnVplsMacTraceResultInfo，结果信息ASN对象
     * @param mo Ipv4TraceResult，结果信息MO对象
     * @param context IAsnTranslationContext，翻译容器
     */
    @Override
    public void decode(QAsnVplsMacTraceResultInfo asn, Ipv4TraceResult mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // Null input returns before the MO or the context is touched.
            return;
        }

        // 翻译键属性
        qasnVplsMacTraceResultInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 翻译关键属性
        qasnVplsMacTraceResultInfoSpecTranslator.decodeQAsnVplsMacTraceResultInfoSpecKeys(asn, mo, context);

        // The key is the fully qualified name of Ipv4TraceResult, not of the ping result type, so
        // it forms a separate context entry from the ping translators' entry.
        context.addProperty(Ipv4TraceResult.class.getName(), mo);

        // 检测删除标志
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        // setAddOrDeleted is given zeros for both numeric arguments, and its result alone decides
        // whether the tracert list is decoded.
        if (operType.equals(EOperationType.DELETE))
        {
            // A deleted record keeps only its key fields; the hop list is not read.
            return;
        }

        // 翻译其他属性

        qasnVplsMacTraceResultInfoSpecTranslator.decodeTracertList(asn, mo, context);

    }

    /**
     * 编码VPLS MAC Trace信息MO
     * 
     * @param mo Ipv4TraceResult，VPLS MAC Trace信息MO
     * @param asn QAsnVplsMacTraceResultInfo，VPLS MAC Trace信息ASN
     * @param context IAsnTranslationContext，翻译容器
     */
    @Override
    public void encode(Ipv4TraceResult mo, QAsnVplsMacTraceResultInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // Null input leaves the ASN unchanged and adds nothing to the context.
            return;
        }

        // 设置Ipv4TraceResult mo到TranslationContext
        context.addProperty(Ipv4TraceResult.class.getName(), mo);

        // 编码键属性
        qasnVplsMacTraceResultInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 编码规格属性

        qasnVplsMacTraceResultInfoSpecTranslator.encodeTracertList(mo, asn, context);

    }

    /**
     * 取ASN类类型
     * 
     * @return Class，QAsnVplsMacTraceResultInfo.class
     */
    public Class<QAsnVplsMacTraceResultInfo> getAsnClass()
    {
        // Returns the ASN type this translator handles, QAsnVplsMacTraceResultInfo.
        return QAsnVplsMacTraceResultInfo.class;
    }

    /**
     * 取MO类类型
     * 
     * @return Class，Ipv4TraceResult.class
     */
    public Class<Ipv4TraceResult> getMoClass()
    {
        // Returns the MO type this translator fills, Ipv4TraceResult.
        return Ipv4TraceResult.class;
    }

}
