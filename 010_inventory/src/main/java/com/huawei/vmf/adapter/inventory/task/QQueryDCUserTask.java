/*
 * Answers the administrator account query by reading every DCUserInfo stored for the request's NE
 * IDs. The records are encoded with QAsnDCUserInfoTranslator in an empty context and appended to
 * dcUserInfoList. The result starts as success with code 0 and becomes failure with the
 * VMFException's code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnGetDCUserReq;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnGetDCUserRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.DCUserInfo;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnDCUserInfoTranslator;

/**
 * Queries the administrator accounts stored for the listed devices.
 */
public class QQueryDCUserTask extends AbstractQTask<QAsnGetDCUserReq, QAsnGetDCUserRsp>
{
    @Override
    protected void executeTask(QAsnGetDCUserReq req, QAsnGetDCUserRsp rsp, Task task)
    {
        // Both fields are set first, so a normal return answers success.
        rsp.result.isSuccess = true;
        rsp.result.retCode = 0;
        try
        {
            // The whole list is encoded in one call and added at once, so the list receives either
            // all entries or none.
            rsp.dcUserInfoList.addAll(new QAsnDCUserInfoTranslator().encode(DaoFactory.getInstance()
                .getDefaultVmfDao(null).queryByNeID(DCUserInfo.class, req.neIDList, false), new AsnTranslationContext()));
        }
        catch (VMFException e)
        {
            getLogger().error("query device users failed.", e);
            rsp.result.isSuccess = false;
            rsp.result.retCode = e.getErrorCode();
        }
    }
}
