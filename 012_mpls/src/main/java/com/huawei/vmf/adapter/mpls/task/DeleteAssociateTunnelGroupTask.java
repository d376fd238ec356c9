/*
 * Deletes associate tunnel groups named by resource IDs in the request and lists the ones that
 * failed. decode parses each ID into an index object, reads the existing groups through MplsDao
 * and marks them deleted. It gives each group not found a failure code in the operation result and
 * marks those deleted as well. encode reads the deleted set back from the same transaction
 * context, builds the overall result from it and adds a resource ID to lstFail for each group
 * whose recorded result is not success. decode and encode are overridden here, the translators
 * passed to the base class are null, and setEncodeAsns writes nothing.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnProtectionGroupResult;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteAssociateTunnelGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteAssociateTunnelGroupRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.AssociateTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.AssociateTunnelGroup;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * 删除关联隧道组
 */
public class DeleteAssociateTunnelGroupTask extends
        AbstractSingleMoConfigQTask<QAsnDeleteAssociateTunnelGroupReq, QAsnDeleteAssociateTunnelGroupRsp, QAsnUniResID, QAsnProtectionGroupResult, AssociateTunnelGroup>
{

    public DeleteAssociateTunnelGroupTask()
    {
        // The operation is DELETE with no translators. The keys are parsed by
        // AssociateTunnelGroupFdnParser in decode instead.
        super(AssociateTunnelGroup.class, EOperationType.DELETE, null, null);
        addMoCompositeService(AssociateTunnelGroup.class,
                new DefaultCompositeService(AssociateTunnelGroup.class));
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeleteAssociateTunnelGroupReq req)
    {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeleteAssociateTunnelGroupReq req)
    {
        return null;
    }

    @Override
    protected Collection<QAsnUniResID> getDecodeAsns(
            QAsnDeleteAssociateTunnelGroupReq req)
    {
        return req.lstTunnelGroupKey;
    }

    @Override
    protected void setEncodeAsns(
            Collection<QAsnProtectionGroupResult> encodeAsns,
            QAsnDeleteAssociateTunnelGroupRsp rsp,
            IAsnTranslationContext context)
    {

    }

    @Override
    protected void decode(QAsnDeleteAssociateTunnelGroupReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) throws VMFException
    {
        AssociateTunnelGroupFdnParser fdnParser = new AssociateTunnelGroupFdnParser();
        // Sized to the request list and holds one index object per key, in request order.
        Collection<AssociateTunnelGroup> tunnelGroups = new ArrayList<AssociateTunnelGroup>(
                req.lstTunnelGroupKey.size());
        for (Object obj : req.lstTunnelGroupKey)
        {
            tunnelGroups.add(fdnParser.getIndexMo((QAsnUniResID) obj));
        }

        Collection<AssociateTunnelGroup> dbTunnelGroups = null;
        try
        {
            // If the query fails, the exception is passed on so the request is reported as failed.
            dbTunnelGroups = MplsDao.newInstance().queryByKey(AssociateTunnelGroup.class,
                    tunnelGroups, true);
        }
        catch (VMFException e)
        {
            getLogger().error(" query from db failed!", e);
            throw e;
        }
        if (CollectionUtils.isEmpty(dbTunnelGroups))
        {
            getLogger().error("dbTunnelGroups is empty.");
            // An empty query result becomes an empty list, so every requested group falls into the
            // not-found handling below.
            dbTunnelGroups = new ArrayList<AssociateTunnelGroup>();
        }

        Context ctx = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<AssociateTunnelGroup> record = ctx.addChangeRecord(AssociateTunnelGroup.class);
        record.addDelete(dbTunnelGroups);

        // 数据库中不存在的隧道组记为失败
        tunnelGroups.removeAll(dbTunnelGroups);

        // removeAll depends on equals between index objects and stored groups. The groups left
        // over are given the error code and still recorded as deletes, so encode reports them as
        // failed. For example, three keys with two found leaves one group carrying the code.
        OperResult operResult = ctx.getOperResult();
        operResult.addMoOperResults(tunnelGroups,
                1107498865);
        record.addDelete(tunnelGroups);
    }

    @Override
    protected void encode(QAsnDeleteAssociateTunnelGroupRsp rsp,
            IAsnTranslationContext context) throws VMFException
    {
        Context ctx = context.getTransactionContext();
        IMOChangeRecord<AssociateTunnelGroup> tpRecord = ctx.addChangeRecord(AssociateTunnelGroup.class);
        Set<AssociateTunnelGroup> atps = tpRecord.getDeletes();
        OperResult operResult = ctx.getOperResult();
        // The overall result covers found and not-found deletes alike.
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(atps, operResult);

        AssociateTunnelGroupFdnParser fdnParser = new AssociateTunnelGroupFdnParser();
        for (AssociateTunnelGroup atp : atps)
        {
            ErrorInfo errorInfo = operResult.getMoOperResult(atp);
            // Groups with a failure result, including the ones not found, are turned back into
            // resource IDs for lstFail. Successful ones are not listed.
            if (!AsnTranslatorUtil.isSuccess(errorInfo))
            {
                QAsnUniResID asnKey = new QAsnUniResID();
                asnKey = fdnParser.getUniResID(atp);
                rsp.lstFail.add(asnKey);
            }
        }
    }

}
