/*
 * Polls the admin-down and session-state fields of each requested BFD session from its device and
 * merges them into the database. It then reads back from the database only the sessions whose poll
 * succeeded, encodes them and puts them in the response. Keys are handled one at a time, so a
 * failing key marks the result failed and is left out while the remaining keys still go through. A
 * failure while reading or encoding the stored sessions also marks the result failed.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdKeyList;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdSessionStatusReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdSessionStatusRsp;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;
import java.util.List;

/**
 * Reads the state (admin down, session state) of the requested BFD sessions from their devices, keeps
 * it in the database and answers the sessions as stored; a key whose poll fails gives no entry and
 * fails the result.
 */
public class GetSessionStatusByKeyTask
    extends AbstractQTask<QAsnGetBfdSessionStatusReq, QAsnGetBfdSessionStatusRsp>
{
    /**
     * The same list names what the poll reads and what the change record declares modified, so the
     * fields read from the device are the fields written to the database.
     */
    private static final List<String> STATE_FIELDS = Arrays.asList("adminDown", "sessState");

    @Override
    protected void executeTask(QAsnGetBfdSessionStatusReq req, QAsnGetBfdSessionStatusRsp rsp, Task task)
    {
        // Starts as success; the catch blocks below only ever turn it to failure, never back.
        rsp.oResult.isSuccess = true;
        rsp.oResult.retCode = 0;
        // Collects only the keys whose poll and merge both completed, so the final read skips
        // sessions whose state was not refreshed.
        QAsnBfdKeyList polled = new QAsnBfdKeyList();
        for (QAsnUniResID key : req.lstBfdKey)
        {
            BfdCfgSession mo = GetBfdInfoByKeyTask.toSession(key);
            // A new service per key holds only this key's query job for this session's device.
            IMOService pollService = new DefaultMOService();
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(mo.getDevID());
            queryContext.addQueryAttributes(FeatureName.BFD, mo, STATE_FIELDS);
            pollService.addQueryJob(queryContext);
            try
            {
                pollService.poll();
                Context ctx = new Context();
                // Records mo as modified in the two state fields; the merge on the next line
                // writes this change record to the database.
                ctx.addChangeRecord(BfdCfgSession.class).addModify(mo, STATE_FIELDS);
                DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, ctx).merge(false, BfdCfgSession.class);
                polled.add(key);
            }
            catch (Exception e)
            {
                // Catches any exception from poll or merge so the loop goes on with the next key;
                // this key is never added to polled.
                getLogger().error("query bfd session status[" + mo.getDevID() + "] failed", e);
                rsp.oResult.isSuccess = false;
                rsp.oResult.retCode = VmfErrorCode.FAIL;
            }
        }
        try
        {
            // Re-reads the polled keys from the database instead of encoding mo, so the answer
            // shows the sessions as they are stored after the merge.
            rsp.lstBfdInfo.addAll(new QAsnBfdInfoTranslator().encode(new GetBfdInfoByKeyTask().queryBfdInfo(polled),
                new AsnTranslationContext()));
        }
        catch (VMFException e)
        {
            getLogger().error("read bfd sessions failed", e);
            rsp.oResult.isSuccess = false;
            rsp.oResult.retCode = VmfErrorCode.FAIL;
        }
    }
}
