package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnTracertParam;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwTracertConfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnTracertParamSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIp6Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIpTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartVplsTrace;

/**
 * 常规诊断（traceRoute）启动参数QAsnTracertParam对应的翻译器
 */
public class QAsnTracertParamTranslator
    extends AbstractAsnTranslator<QAsnTracertParam, StartIpTrace>
{
    /** QASN规格翻译器 */
    private QAsnTracertParamSpecTranslator qAsnTracertParamSpecTranslator = new QAsnTracertParamSpecTranslator();

    /**
     * 解码
     * 
     * @param asn ASN
     * @param mo MO
     * @param context context
     * @throws VMFException VMFException
     */
    @Override
    public void decode(QAsnTracertParam asn, StartIpTrace mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            // Null input is ignored without raising an error.
            return;
        }
        // 翻译键属性
        qAsnTracertParamSpecTranslator.decodeKeyProperties(asn, mo, context);

        // The trace parameters are decoded before the delete check, so they are applied even when
        // the context marks a delete.
        qAsnTracertParamSpecTranslator.decodeStartIpTrace(asn, mo, context);

        // 若是删除操作，直接返回
        if (isDelete(0, null, context))
        {
            // Nothing follows this check, so the early return has no effect on the result.
            return;
        }

    }

    /**
     * 解码
     * 
     * @param asn ASN
     * @param mo MO
     * @param context context
     * @throws VMFException VMFException
     */
    public void decodeStartIpv6Trace(QAsnTracertParam asn, StartIp6Trace mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            // Unlike decode, this path does not decode key properties and only fills in the IPv6
            // trace fields.
            return;
        }

        // The fields are applied before the delete check, whatever the operation type.
        qAsnTracertParamSpecTranslator.decodeStartIp6Trace(asn, mo, context);

        // 若是删除操作，直接返回
        if (isDelete(0, null, context))
        {
            return;
        }

    }

    /**
     * 解码
     * 
     * @param asn ASN
     * @param mo MO
     * @param context context
     * @throws VMFException VMFException
     */
    public void decodeStartLspTrace(QAsnTracertParam asn, StartLspTrace mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            // Key properties are not decoded here, so only the LSP trace fields of the MO are set.
            return;
        }

        // LSP trace fields are copied from the same QAsnTracertParam type that the IPv4 and IPv6
        // paths use.
        qAsnTracertParamSpecTranslator.decodeStartLspTrace(asn, mo, context);

        // 若是删除操作，直接返回
        if (isDelete(0, null, context))
        {
            return;
        }

    }

    /**
     * 解码
     * 
     * @param asn ASN
     * @param mo MO
     * @param context context
     * @throws VMFException VMFException
     */
    public void decodeStartPwe3Trace(QAsnPwTracertConfInfo asn, StartPwe3Trace mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            // This method takes a QAsnPwTracertConfInfo rather than a QAsnTracertParam, because
            // the PWE3 trace is read from a different ASN type.
            return;
        }

        // The PWE3 trace fields are applied before the delete check, so a delete still fills them
        // in.
        qAsnTracertParamSpecTranslator.decodeStartPwe3Trace(asn, mo, context);

        // 若是删除操作，直接返回
        if (isDelete(0, null, context))
        {
            return;
        }

    }

    /**
     * 解码
     * 
     * @param asn ASN
     * @param mo MO
     * @param context context
     * @throws VMFException VMFException
     */
    public void decodeStartVplsTrace(QAsnTracertParam asn, StartVplsTrace mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            // Null input is ignored, and no VPLS fields are set.
            return;
        }

        // The VPLS trace fields are decoded without first decoding key properties.
        qAsnTracertParamSpecTranslator.decodeStartVplsTrace(asn, mo, context);

        // 若是删除操作，直接返回
        if (isDelete(0, null, context))
        {
            return;
        }

    }

    /**
     * 编码（不作任何处理）
     * 
     * @param mo MO
     * @param asn ASN
     * @param context context
     * @throws VMFException VMFException
     */
    @Override
    public void encode(StartIpTrace mo, QAsnTracertParam asn, IAsnTranslationContext context)
        throws VMFException
    {

    }

    public Class<QAsnTracertParam> getAsnClass()
    {
        // Returns null rather than the ASN class, so this translator gives no type for class-based
        // lookup.
        return null;
    }

    public Class<StartIpTrace> getMoClass()
    {
        // Returns null in the same way for the MO class.
        return null;
    }
}
