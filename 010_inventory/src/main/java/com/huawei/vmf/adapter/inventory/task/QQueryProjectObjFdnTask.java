package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetImportObjFdnReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetImportObjFdnRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.projectobj.model.ProjectObj;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnImportObjInfoTranslator;

import java.util.Collection;

/**
 * Query task for the objects in project maintenance as imported objects: FDN, device name and IP,
 * card description and port name; those of the request's devices, or all when it names none.
 */
public class QQueryProjectObjFdnTask
    extends AbstractQQuerySingleMoTypeTask<QAsnGetImportObjFdnReq, QAsnGetImportObjFdnRsp, ProjectObj>
{
    /**
     * The translator given here turns each ProjectObj into imported object info when encode is
     * called.
     */
    QQueryProjectObjFdnTask()
    {
        super(new QAsnImportObjInfoTranslator());
    }

    @Override
    protected void initRspResult(QAsnGetImportObjFdnRsp rsp)
    {
        initRspResult(rsp.result);
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnGetImportObjFdnRsp rsp)
    {
        handleErrorResult(e, rsp.result);
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnGetImportObjFdnReq req, QAsnGetImportObjFdnRsp rsp, Task task)
        throws VMFException
    {
        // Picks objects the same way as QQueryProjectObjTask: a null or empty device list gives
        // all stored project objects.
        return encode(QQueryProjectObjTask.queryProjectObjs(req.neIDList), new AsnTranslationContext());
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetImportObjFdnRsp rsp)
    {
        // Appended to the list already in the response.
        rsp.objInfoList.addAll(queryAsns);
    }
}
