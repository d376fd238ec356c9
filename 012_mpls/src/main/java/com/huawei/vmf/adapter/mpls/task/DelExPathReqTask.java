/*
 * Deletes explicit paths by passing the request's path keys to the single-MO base class, which is
 * built with the key and result translators and the DELETE operation. The overrides only supply
 * the keys from lstExpath and write the translated results and an overall code into the response.
 * Best effort and task flag are both returned as null.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathKey;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDelExPathReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDelExPathRsp;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnExpathKeyTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnExpathResultTranslator;

import java.util.Collection;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 删除显式路径
 * 
 * 
 */
public class DelExPathReqTask
        extends
        AbstractSingleMoConfigQTask<QAsnDelExPathReq, QAsnDelExPathRsp, QAsnExpathKey, QAsnExpathResult, ExplicitPath>
{
    protected DelExPathReqTask()
    {
        super(ExplicitPath.class, EOperationType.DELETE, new QAsnExpathKeyTranslator(),
                new QAsnExpathResultTranslator());
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDelExPathReq req)
    {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDelExPathReq req)
    {
        return null;
    }

    @Override
    protected Collection<QAsnExpathKey> getDecodeAsns(QAsnDelExPathReq req)
    {
        return req.lstExpath;
    }

    @Override
    protected void setEncodeAsns(Collection<QAsnExpathResult> encodeAsns,
            QAsnDelExPathRsp rsp, IAsnTranslationContext context)
    {
        // The overall result starts at 0 and stays there when there are no results to return.
        rsp.oResult.result = 0;
        if (!CollectionUtils.isEmpty(encodeAsns))
        {
            rsp.lstResult.addAll(encodeAsns);

            OperResult operResult = context.getTransactionContext().getOperResult();
            Set<ExplicitPath> mos = context.getTransactionContext()
                    .getChangeRecord(ExplicitPath.class)
                    .getDeletes();
            // The overall code comes from the outcomes of all ExplicitPath deletes recorded in the
            // transaction, not only from the results just added.
            rsp.oResult.result = AsnTranslatorUtil.getMosResultCode(mos,
                    operResult);
        }
    }

}
