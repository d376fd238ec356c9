/*
 * Creates explicit paths in bulk and reports an overall result plus one result per created path.
 * getDecodeAsns hands lstExpath to the single-MO base task, with QAsnExpathTranslator passed for
 * decoding. encode then reads the ExplicitPath creates and the operation result from the
 * transaction context. For each created path it sets the FDN to the path name, builds the overall
 * result, and adds a QAsnExpathResult carrying that path's own single return to lstResult.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpath;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBulkCreateExPathReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBulkCreateExPathRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnExpathResultTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnExpathTranslator;

import java.util.Collection;
import java.util.Set;

/**
 * BulkCreateExPathTask
 */
public class BulkCreateExPathTask
extends
AbstractSingleMoConfigQTask<QAsnBulkCreateExPathReq, QAsnBulkCreateExPathRsp, QAsnExpath, QAsnExpathResult, ExplicitPath>
{
    protected BulkCreateExPathTask()
    {
        // Passes the request translator for decoding each QAsnExpath and the result translator
        // that encode reaches through getEncodeTranslator.
        super(ExplicitPath.class, EOperationType.CREATE, new QAsnExpathTranslator(), new QAsnExpathResultTranslator());
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask#encode(java.lang.Object, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext)
     */
    @Override
    protected void encode(QAsnBulkCreateExPathRsp rsp, IAsnTranslationContext context)
    {
        Context transactionContext = context.getTransactionContext();
        // Reads back the creates recorded for ExplicitPath, the class passed to the constructor.
        Set<ExplicitPath> mos = transactionContext.getChangeRecord(this.getMoClazz()).getCreates();
        OperResult operResult = transactionContext.getOperResult();
        // The FDN is set to the explicit path name on every MO before any result is built, so both
        // the overall and the per-path results see that value.
        for (ExplicitPath mo : mos)
        {
            mo.setFdn(mo.getExplicitPathName());
        }
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, operResult);
        try
        {
            // A VMFException from any path stops the loop and is only logged, so lstResult keeps
            // the entries added before it and oResult stays as already set.
            for (ExplicitPath path : mos)
            {
                // The double cast goes through Object so the translator's return can be treated as
                // QAsnExpathResult.
                final QAsnExpathResult asn =
                    (QAsnExpathResult)(Object)this.getEncodeTranslator().encode(path, context);
                // Each entry's oResult comes from the operation result for that single path.
                asn.oResult = AsnTranslatorUtil.getMoQAsnSingleReturn(path, operResult);
                rsp.lstResult.add(asn);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("BulkCreateExPathTask encode failed. mos=" + mos, e);
        }

    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask#getAsnBestEffort(java.lang.Object)
     */
    @Override
    protected Integer getAsnBestEffort(QAsnBulkCreateExPathReq req)
    {
        // Neither a best effort value nor a task flag is read from this request.
        return null;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask#getAsnTaskFlag(java.lang.Object)
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnBulkCreateExPathReq req)
    {
        return null;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask#getDecodeAsns(java.lang.Object)
     */
    @Override
    protected Collection<QAsnExpath> getDecodeAsns(QAsnBulkCreateExPathReq req)
    {
        // Feeds the request's path list to the base task as the items to decode.
        return req.lstExpath;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask#setEncodeAsns(java.util.Collection, java.lang.Object, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext)
     */
    @Override
    protected void setEncodeAsns(Collection<QAsnExpathResult> encodeAsns, QAsnBulkCreateExPathRsp rsp,
        IAsnTranslationContext context)
    {
        // do nothing
    }

}
