/*
 * Maps a VPLS MFIB ping result between its QAsnVplsMFibPingResultInfo ASN form and an
 * Ipv4PingResult MO, delegating each field to a QAsnVplsMFibPingResultInfoSpecTranslator held per
 * instance. Decode writes the key properties and spec keys, then stores the MO in the context
 * under the Ipv4PingResult class name. If setAddOrDeleted then returns DELETE it stops; otherwise
 * it fills the multicast address, ping list and statistics. Encode stores the MO first and then
 * writes the keys and the same three field groups, without the delete check.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnVplsMFibPingResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnVplsMFibPingResultInfoSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * ASN对象QAsnVplsMFibPingResultInfo与MO对象Ipv4PingResult之间翻译器
 * 
 */
public class QAsnVplsMFibPingResultInfoTranslator
    extends AbstractAsnTranslator<QAsnVplsMFibPingResultInfo, Ipv4PingResult>
{

    /**
     * 诊断结果详细信息翻译器
     */
    private final QAsnVplsMFibPingResultInfoSpecTranslator qasnVplsMFibPingResultInfoSpecTranslator = new QAsnVplsMFibPingResultInfoSpecTranslator();

    /**
     * 构造函数
     */
    public QAsnVplsMFibPingResultInfoTranslator()
    {

    }

    /**
     * 通道诊断信息从更新通道解码，用于刷新MO属性信息
     * 
     * @param asn QAsnVplsMFibPingResultInfo，结果信息ASN对象
     * @param mo Ipv4PingResult，结果信息MO对象
     * @param context IAsnTranslationContext，翻译容器
     */
    @Override
    public void decode(QAsnVplsMFibPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // Null input returns before any context entry is made.
            return;
        }

        // 翻译键属性
        qasnVplsMFibPingResultInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 翻译关键属性
        qasnVplsMFibPingResultInfoSpecTranslator.decodeQAsnVplsMFibPingResultInfoSpecKeys(asn, mo, context);

        // The MO is registered after the keys are decoded but before setAddOrDeleted and the field
        // decoders, so those calls can read it from the same context.
        context.addProperty(Ipv4PingResult.class.getName(), mo);

        // 检测删除标志
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        // setAddOrDeleted is called with zeros for its numeric arguments, and only a DELETE result
        // stops the remaining decoding.
        if (operType.equals(EOperationType.DELETE))
        {
            // A deleted result keeps only its key fields; the multicast address, ping list and
            // statistics are not read.
            return;
        }

        // 翻译其他属性
        qasnVplsMFibPingResultInfoSpecTranslator.decodeStrMultiAddress(asn, mo, context);
        // The ping list is decoded after the multicast address and before the statistics, and all
        // three are skipped together on DELETE.
        qasnVplsMFibPingResultInfoSpecTranslator.decodePingList(asn, mo, context);
        qasnVplsMFibPingResultInfoSpecTranslator.decodeStatistic(asn, mo, context);

    }

    /**
     * 编码VPLS MFIB Ping信息MO
     * 
     * @param mo Ipv4PingResult，VPLS MFIB Ping信息MO
     * @param asn QAsnVplsMFibPingResultInfo，VPLS MFIB Ping信息ASN
     * @param context IAsnTranslationContext，翻译容器
     */
    @Override
    public void encode(Ipv4PingResult mo, QAsnVplsMFibPingResultInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // With a null MO or ASN nothing is encoded and the context is left unchanged.
            return;
        }

        // 设置Ipv4PingResult mo到TranslationContext
        context.addProperty(Ipv4PingResult.class.getName(), mo);

        // 编码键属性
        qasnVplsMFibPingResultInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 编码规格属性
        qasnVplsMFibPingResultInfoSpecTranslator.encodeStrMultiAddress(mo, asn, context);
        // Encoding follows the same field order as decoding: multicast address, ping list,
        // statistics.
        qasnVplsMFibPingResultInfoSpecTranslator.encodePingList(mo, asn, context);
        qasnVplsMFibPingResultInfoSpecTranslator.encodeStatistic(mo, asn, context);
    }

    /**
     * 取ASN类类型
     * 
     * @return Class，QAsnVplsMFibPingResultInfo.class
     */
    public Class<QAsnVplsMFibPingResultInfo> getAsnClass()
    {
        return QAsnVplsMFibPingResultInfo.class;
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
