/*
 * Translates a test suite result between its ASN form and an Ipv4PingResult MO, in both
 * directions. Scalar and key fields go through a QAsnTestSuiteResultInfoSpecTranslator, and each
 * test case entry goes through a QAsnTestCaseResultInfoTranslator; both are created once per
 * instance and reused on every call. Decode writes the key properties and spec keys, registers the
 * MO in the context, and stops early on DELETE. Otherwise it passes every list element into the
 * same MO and then decodes the base properties. Encode registers the MO, writes the keys, appends
 * one new default-initialised test case entry that the child translator fills, and then encodes
 * the base properties.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestCaseResultInfo;
import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestCaseResultInfoList;
import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnTestSuiteResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnTestSuiteResultInfoSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import org.springframework.util.CollectionUtils;

/**
 * 诊断结果信息翻译器
 * 
 */
public class QAsnTestSuiteResultInfoTranslator
extends AbstractAsnTranslator<QAsnTestSuiteResultInfo, Ipv4PingResult>
{

    /**
     * 测试步骤结果信息翻译器
     */
    private final IAsnTranslator<QAsnTestCaseResultInfo, Ipv4PingResult> qasnTestCaseResultInfoTranslator = new QAsnTestCaseResultInfoTranslator();

    /**
     * 诊断结果信息规格翻译器
     */
    private final QAsnTestSuiteResultInfoSpecTranslator qasnTestSuiteResultInfoSpecTranslator = new QAsnTestSuiteResultInfoSpecTranslator();

    /**
     * 构造函数
     */
    public QAsnTestSuiteResultInfoTranslator()
    {

    }

    /**
     * 结果信息从更新通道解码，用于刷新MO属性信息
     * 
     * @param asn QAsnTestSuiteResultInfo，结果信息ASN对象
     * @param mo Ipv4PingResult，结果信息MO对象
     * @param context IAsnTranslationContext，翻译容器
     * @throws VMFException
     *             ，VMFException
     */
    @Override
    public void decode(QAsnTestSuiteResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // When either side is null, the MO is left unchanged and nothing is put into the
            // context.
            return;
        }

        // 翻译键属性
        qasnTestSuiteResultInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 翻译附属对象
        decodeLspTraceResult(asn, mo, context);

        // 若是删除操作，直接返回
        if (isDelete(0, null, context))
        {
            // isDelete is given a zero and a null, so its answer depends only on the context. When
            // it reports a deletion, the base result properties are skipped, but the key fields
            // and any test case entries have already been written.
            return;
        }

        // 翻译其他属性
        qasnTestSuiteResultInfoSpecTranslator.decodeOTestSuiteResultBase(asn, mo, context);

    }

    /**
     * 公共的解码方法<br>
     * <p>
     * 
     * @param asn QAsnTestSuiteResultInfo，结果信息ASN对象
     * @param mo Ipv4PingResult，结果信息MO对象
     * @param context IAsnTranslationContext，翻译容器
     * @throws VMFException VMFException
     */
    public void decodeLspTraceResult(QAsnTestSuiteResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
        throws VMFException
    {
        // 翻译关键属性
        qasnTestSuiteResultInfoSpecTranslator.decodeQAsnTestSuiteResultInfoSpecKeys(asn, mo, context);

        // The MO is stored under the fully qualified name of Ipv4PingResult before setAddOrDeleted
        // and the child decoding run. Any of those steps that reads this entry from the same
        // context therefore sees this MO.
        context.addProperty(Ipv4PingResult.class.getName(), mo);

        // 检测删除标志
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        // setAddOrDeleted gets zero for both numeric arguments, and the operation type it returns
        // decides whether the child list is processed at all.
        if (operType.equals(EOperationType.DELETE))
        {
            // Returning here skips only the test case list; the calling decode still makes its own
            // isDelete check afterwards.
            return;
        }

        // 解码获取测试步骤
        decodeLstTestCaseResultInfo(asn, mo, context);
    }

    /**
     * 结果信息按照测试步骤结果信息列表解码，用于刷新测试步骤结果的MO属性信息
     * 
     * @param asn QAsnTestSuiteResultInfo，结果信息ASN对象
     * @param mo Ipv4PingResult，结果信息MO对象
     * @param context IAsnTranslationContext，翻译容器
     * @throws VMFException VMFException
     */
    private void decodeLstTestCaseResultInfo(QAsnTestSuiteResultInfo asn, Ipv4PingResult mo,
        IAsnTranslationContext context)
        throws VMFException
    {
        // 若测试步骤结果信息列表为空，则不作处理，直接返回
        if (null == asn.lstTestCaseResultInfo)
        {
            // A missing list means there are no test case results to merge, so the MO keeps
            // whatever child data it already had.
            return;
        }

        // 若测试步骤结果信息列表为空，则不作处理，直接返回
        if (CollectionUtils.isEmpty(asn.lstTestCaseResultInfo))
        {
            return;
        }

        // 遍历测试步骤结果信息列表，逐一翻译成测试步骤结果子对象
        for (Object qasnTestCaseResultInfo : asn.lstTestCaseResultInfo)
        {
            // Elements arrive as Object and are cast, so an element of another type fails with
            // ClassCastException. Every element is decoded into the same MO in list order; a list
            // of three entries calls the child translator three times on one Ipv4PingResult.
            qasnTestCaseResultInfoTranslator.decode((QAsnTestCaseResultInfo) qasnTestCaseResultInfo, mo, context);
        }
    }

    /**
     * 编码诊断执行任务MO
     * 
     * @param mo Ipv4PingResult，诊断执行任务MO
     * @param asn QAsnTestSuiteResultInfo，诊断执行任务ASN
     * @param context IAsnTranslationContext，翻译容器
     * @throws VMFException ，异常错误
     */
    @Override
    public void encode(Ipv4PingResult mo, QAsnTestSuiteResultInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // 校验入参，若ASN或MO为空，直接返回
        if (asn == null || mo == null)
        {
            // Null input leaves the ASN untouched and registers nothing in the context.
            return;
        }

        // 设置Ipv4PingResult mo到TranslationContext
        context.addProperty(Ipv4PingResult.class.getName(), mo);

        // 编码键属性
        qasnTestSuiteResultInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 编码附属对象
        encodeLspTraceResult(mo, asn, context);

        // 编码规格属性
        qasnTestSuiteResultInfoSpecTranslator.encodeOTestSuiteResultBase(mo, asn, context);
    }

    /**
     * 编码诊断结果MO
     * 
     * @param mo Ipv4PingResult，诊断结果MO
     * @param asn QAsnTestSuiteResultInfo，诊断结果ASN
     * @param context IAsnTranslationContext，翻译容器
     * @throws VMFException ，异常错误
     */
    public void encodeLspTraceResult(Ipv4PingResult mo, QAsnTestSuiteResultInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // 编码诊断结果中测试步骤列表
        encodeLstTestCaseResultInfo(mo, asn, context);
    }

    /**
     * 编码测试步骤结果MO
     * 
     * @param mo Ipv4PingResult，诊断结果MO
     * @param asn QAsnTestSuiteResultInfo，诊断结果ASN
     * @param context IAsnTranslationContext，翻译容器
     * @throws VMFException ，异常错误
     */
    private void encodeLstTestCaseResultInfo(Ipv4PingResult mo, QAsnTestSuiteResultInfo asn,
        IAsnTranslationContext context)
        throws VMFException
    {
        // 若ASN中测试步骤结果列表为空则新建空列表
        if (asn.lstTestCaseResultInfo == null)
        {
            // The list is created on demand so that appending works on a freshly built ASN object.
            asn.lstTestCaseResultInfo = new QAsnTestCaseResultInfoList();
        }

        // Each call appends exactly one new entry after any existing ones, so encoding the same
        // ASN twice yields two entries. The entry is placed in the list before setDefaultAsnValue
        // and the child translator fill it in.
        QAsnTestCaseResultInfo qasnTestCaseResultInfo = new QAsnTestCaseResultInfo();
        // 加入列表
        asn.lstTestCaseResultInfo.add(qasnTestCaseResultInfo);

        // 设置DEFAULT属性
        AsnUtil.setDefaultAsnValue(qasnTestCaseResultInfo);

        // 编码测试步骤结果
        qasnTestCaseResultInfoTranslator.encode(mo, qasnTestCaseResultInfo, context);

    }

    /**
     * 取ASN类类型
     * 
     * @return Class
     */
    public Class<QAsnTestSuiteResultInfo> getAsnClass()
    {
        return QAsnTestSuiteResultInfo.class;
    }

    /**
     * 取MO类类型
     * 
     * @return Class
     */
    public Class<Ipv4PingResult> getMoClass()
    {
        return Ipv4PingResult.class;
    }

}
