/*
 * Translates a VPLS MAC ping result between its QAsnVplsMacPingResultInfo ASN form and an
 * Ipv4PingResult MO through a QAsnVplsMacPingResultInfoSpecTranslator held per instance. Decode
 * writes the key properties and spec keys, registers the MO in the context, and asks
 * setAddOrDeleted for the operation type. Unless that type is DELETE, it fills the ping list and
 * statistics. Encode registers the MO, writes the keys, and encodes the same two field groups.
 * Unlike the MFIB variant, no multicast address field is handled here.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnVplsMacPingResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnVplsMacPingResultInfoSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * ASN对象QAsnVplsMacPingResultInfo与MO对象Ipv4PingResult之间翻译器
 * 
 */
public class QAsnVplsMacPingResultInfoTranslator
    extends AbstractAsnTranslator<QAsnVplsMacPingResultInfo, Ipv4PingResult>
{

    /**
     * 诊断结果详细信息翻译器
     */
    private final QAsnVplsMacPingResultInfoSpecTranslator qasnVplsMacPingResultInfoSpecTranslator = new QAsnVplsMacPingResultInfoSpecTranslator();

    /**
     * 构造函数
     */
    public QAsnVplsMacPingResultInfoTranslator()
    {

    }

    /**
     * 通道诊断信息从更新通道解码，用于刷新MO属性信息
     * 
     * @param asn QAsnVplsMacPingResultInfo，结果信息ASN对象
     * @param mo Ipv4PingResult，结果信息MO对象
     * @param context IAsnTranslationContext，翻译容器
     */
    @Override
    public void decode(QAsnVplsMacPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // Null input returns before anything is written to the MO or the context.
            return;
        }

        // 翻译键属性
        qasnVplsMacPingResultInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 翻译关键属性
        qasnVplsMacPingResultInfoSpecTranslator.decodeQAsnVplsMacPingResultInfoSpecKeys(asn, mo, context);

        // The MO is stored under the Ipv4PingResult class name before setAddOrDeleted and the
        // field decoders run, so they can read it from the same context.
        context.addProperty(Ipv4PingResult.class.getName(), mo);

        // 检测删除标志
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        // Both numeric arguments to setAddOrDeleted are zero, and only a DELETE result stops the
        // field decoding.
        if (operType.equals(EOperationType.DELETE))
        {
            // On DELETE the MO keeps just its key fields; the ping list and statistics are left as
            // they were.
            return;
        }

        // 翻译其他属性

        qasnVplsMacPingResultInfoSpecTranslator.decodePingList(asn, mo, context);
        // Statistics are decoded after the ping list; both run only for records that are not
        // DELETE.
        qasnVplsMacPingResultInfoSpecTranslator.decodeStatistic(asn, mo, context);

    }

    /**
     * 编码VPLS MAC Ping信息MO
     * 
     * @param mo Ipv4PingResult，VPLS MAC Ping信息MO
     * @param asn QAsnVplsMacPingResultInfo，VPLS MAC Ping信息ASN
     * @param context IAsnTranslationContext，翻译容器
     */
    @Override
    public void encode(Ipv4PingResult mo, QAsnVplsMacPingResultInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // Null input leaves the ASN unchanged and registers nothing in the context.
            return;
        }

        // 设置Ipv4PingResult mo到TranslationContext
        context.addProperty(Ipv4PingResult.class.getName(), mo);

        // 编码键属性
        qasnVplsMacPingResultInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 编码规格属性

        qasnVplsMacPingResultInfoSpecTranslator.encodePingList(mo, asn, context);
        // Encode makes no delete check, so the statistics are always written after the ping list
        // once the keys are set.
        qasnVplsMacPingResultInfoSpecTranslator.encodeStatistic(mo, asn, context);

    }

    /**
     * 取ASN类类型
     * 
     * @return Class，QAsnVplsMacPingResultInfo.class
     */
    public Class<QAsnVplsMacPingResultInfo> getAsnClass()
    {
        return QAsnVplsMacPingResultInfo.class;
    }

    /**
     * 取MO类类型
     * 
     * @return Class，Ipv4PingResult.class
     */
    public Class<Ipv4PingResult> getMoClass()
    {
        return Ipv4PingResult.class;
    }

}
