/*
 * Handles a request to create one remote tunnel label. The request's single label is wrapped in a
 * collection and decoded into SrTeRemoteTnlLabel objects by the base config task, with a
 * QAsnRemoteTnlLabelInfoTranslator used in both directions. encode then reads the transaction
 * context for the created label and the operation result. It depends on the earlier decode and
 * execution steps having filled that context's change record.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRemoteTnlLabelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRemoteTnlLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRemoteTnlLabelRsp;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeRemoteTnlLabel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnRemoteTnlLabelInfoTranslator;

import java.util.Collection;
import java.util.Set;

/**
 * 创建隧道标签处理流程
 *
 *
 */
public class CreateRemoteTnlLabelTask extends
        AbstractSingleMoConfigQTask<QAsnCreateRemoteTnlLabelReq, QAsnCreateRemoteTnlLabelRsp, QAsnRemoteTnlLabelInfo, QAsnRemoteTnlLabelInfo, SrTeRemoteTnlLabel>
{

    public CreateRemoteTnlLabelTask()
    {
        super(SrTeRemoteTnlLabel.class,
            EOperationType.CREATE,
            new QAsnRemoteTnlLabelInfoTranslator(),
            new QAsnRemoteTnlLabelInfoTranslator());
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateRemoteTnlLabelReq req)
    {
        // No best-effort value is read from this request, so null is handed to the base task.
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateRemoteTnlLabelReq req)
    {
        return req.strTaskFlag;
    }

    @Override
    protected Collection<QAsnRemoteTnlLabelInfo> getDecodeAsns(QAsnCreateRemoteTnlLabelReq req)
    {
        // The request holds a single label rather than a list, so CommonUtil.genList wraps it into
        // a collection for the base decoding loop.
        return CommonUtil.genList(req.remoteTnlLabel);
    }

    @Override
    protected void setEncodeAsns(Collection<QAsnRemoteTnlLabelInfo> encodeAsns, QAsnCreateRemoteTnlLabelRsp rsp,
            IAsnTranslationContext asnTranslatorContext)
    {
        // Only the first translated element is kept because the response field holds one label,
        // and an empty collection would make next() throw.
        rsp.remoteTnlLabel = encodeAsns.iterator().next();
    }

    /**
    * 增加处理
    *
    * 结果仅提供第一条失败结果
    */
    @Override
    protected void encode(QAsnCreateRemoteTnlLabelRsp rsp, IAsnTranslationContext context)
    {
        Context ctx = context.getTransactionContext();

        // 将创建的标签回填到响应
        try
        {
            IMOChangeRecord<SrTeRemoteTnlLabel> record = ctx.getChangeRecord(SrTeRemoteTnlLabel.class);
            Collection<SrTeRemoteTnlLabel> mos = record.getCreates();
            QAsnRemoteTnlLabelInfoTranslator translator = new QAsnRemoteTnlLabelInfoTranslator();
            // The first created label is encoded into rsp.remoteTnlLabel. If the create set is
            // empty, next() throws NoSuchElementException and the catch below logs it, so result
            // filling still runs.
            if (null != mos && null != mos.iterator() && null != mos.iterator().next())
            {
                translator.encode(mos.iterator().next(), rsp.remoteTnlLabel, context);
            }
        }
        catch (Exception e)
        {
            getLogger().error("CreateRemoteTnlLabelTask encode error " + e);
        }

        // 根据操作结果填充返回值
        Set<SrTeRemoteTnlLabel> mos = ctx.getChangeRecord(getMoClazz()).getAllChanges();
        OperResult operResult = ctx.getOperResult();
        rsp.oResult = new QAsnSingleReturn();

        // The aggregate result covers every changed label. isSuccess is fixed from it before the
        // loop, so the loop can change retCode and reason but never isSuccess.
        QAsnErrInfoReturn err = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, operResult);
        rsp.oResult.isSuccess = err.result == 0;
        rsp.oResult.retCode = err.result;
        // The reason is reset to a default here, so a response with no qualifying error entry
        // carries that default.
        rsp.oResult.reason = StringUtil.globalByte("");

        // Codes 0 and -1 are skipped and the first other code wins. For codes [0, -1, 5, 7] the
        // response gets retCode 5 and that entry's description, and the 7 is dropped.
        for (Object oErr : err.errList)
        {
            QAsnErrInfo errorInfo = (QAsnErrInfo)oErr;
            if (errorInfo.errCode != 0 && errorInfo.errCode != -1)
            {
                rsp.oResult.retCode = errorInfo.errCode;
                rsp.oResult.reason = errorInfo.strOperDesc;
                break;
            }
        }

    }

}
