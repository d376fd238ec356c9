/*
 * Handles a batch request to create SR linkage labels as SrStaticAdjSid objects. Unlike the other
 * create tasks here, it overrides decode and encode completely. decode adds the change record
 * itself and translates each label by hand, and encode translates the created objects back and
 * appends them to the response list. getAsnTaskFlag and getAsnBestEffort both return null.
 * setEncodeAsns is empty because the response list is filled in encode.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabel;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRLinkageLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRLinkageLabelRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.segr.model.SrStaticAdjSid;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSRLinkageLabelTranslator;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SRLabel 配置流程
 *
 * 
 */
public class CreateSRLabelTask extends
        AbstractSingleMoConfigQTask<QAsnCreateSRLinkageLabelReq, QAsnCreateSRLinkageLabelRsp, QAsnSRLinkageLabel, QAsnSRLinkageLabel, SrStaticAdjSid>
{
    private static final Logger logger = LoggerFactory.getLogger(SrStaticAdjSid.class);

    public CreateSRLabelTask()
    {
        super(SrStaticAdjSid.class,
            EOperationType.CREATE,
            new QAsnSRLinkageLabelTranslator(),
            new QAsnSRLinkageLabelTranslator());
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateSRLinkageLabelReq req)
    {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateSRLinkageLabelReq req)
    {
        return null;
    }

    @Override
    protected Collection<QAsnSRLinkageLabel> getDecodeAsns(QAsnCreateSRLinkageLabelReq req)
    {
        return req.lstSRLinkageLabel;
    }

    @Override
    protected void setEncodeAsns(Collection<QAsnSRLinkageLabel> encodeAsns, QAsnCreateSRLinkageLabelRsp rsp,
            IAsnTranslationContext context)
    {
    }

    @Override
    protected void decode(QAsnCreateSRLinkageLabelReq req, Task task, IAsnTranslationContext context)
    {
        QAsnSRLinkageLabelTranslator translator = new QAsnSRLinkageLabelTranslator();

        // A null request is logged and decode returns before any SrStaticAdjSid change record is
        // added.
        if (null == req)
        {
            logger.error("QAsnCreateSRLinkageLabelReq is null.");
            return;
        }

        Context ctx = context.getTransactionContext();
        // This decode does not call super.decode, so the change record is added here rather than
        // by the base class.
        IMOChangeRecord<SrStaticAdjSid> record = ctx.addChangeRecord(SrStaticAdjSid.class);

        for (Object srlinkagelabel : req.lstSRLinkageLabel)
        {
            QAsnSRLinkageLabel asn = (QAsnSRLinkageLabel)srlinkagelabel;
            logger.info("asn is {}", asn);
            SrStaticAdjSid mo = new SrStaticAdjSid();
            try
            {
                // The device ID is taken from the interface key's neID and set on the object
                // before the translator fills in the rest.
                mo.setDevID(asn.oInterfaceKey.neID);
                translator.decode(asn, mo, context);
                record.addCreate(mo);
                logger.info("QAsnCreateSRLinkageLabelReq is add {}.", asn);
            }
            catch (VMFException e)
            {
                // A label that fails to translate is not added as a create. Its error code is
                // recorded as the operation result for that object instead, and the loop moves on
                // to the next label.
                AsnTranslatorUtil.addMoOperResult(mo, ctx, e.getErrorCode());
            }
        }
    }

    @Override
    protected void encode(QAsnCreateSRLinkageLabelRsp rsp, IAsnTranslationContext context)
    {
        Context ctx = context.getTransactionContext();

        IMOChangeRecord<SrStaticAdjSid> record = ctx.getChangeRecord(SrStaticAdjSid.class);

        Collection<SrStaticAdjSid> mos = record.getCreates();

        QAsnSRLinkageLabelTranslator translator = new QAsnSRLinkageLabelTranslator();
        QAsnSRLinkageLabel asn;
        OperResult operResult = ctx.getOperResult();
        // The aggregate result is computed only over the created objects, before any of them is
        // translated back.
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, operResult);

        for (SrStaticAdjSid mo : mos)
        {
            asn = new QAsnSRLinkageLabel();
            try
            {
                // If translation throws, asn stays the empty object made above and the error is
                // merged into rsp.oResult before the check below.
                asn = (QAsnSRLinkageLabel)(Object)translator.encode(mo, context);
            }
            catch (VMFException e)
            {
                AsnTranslatorUtil.addRspResultError(rsp.oResult, e);
            }

            // 填充数据至结果
            if (rsp.oResult != null && rsp.oResult.result == 0)
            {
                rsp.lstSRLinkageLabel.add(asn);
            }
        }
    }
}
