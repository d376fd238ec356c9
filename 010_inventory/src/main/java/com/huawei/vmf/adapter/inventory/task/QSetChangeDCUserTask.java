/*
 * Updates or creates the stored administrator account of each device in the request. The device's
 * stored DCUserInfo, or a new one, is filled from the request by QAsnDCUserInfoTranslator and
 * recorded as a create or a modify in the context's change record. All entries are recorded first
 * and then written by one merge. A VMFException during a lookup, a decode or the merge sets
 * failure with the exception's error code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnChangeDCUserReq;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnChangeDCUserRsp;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnDCUserInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.DCUserInfo;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnDCUserInfoTranslator;

import java.util.Arrays;
import java.util.Collection;

/**
 * Changes the administrator accounts of devices: the fields the request gives replace the stored
 * ones; a device without a stored account gets one.
 */
public class QSetChangeDCUserTask extends AbstractQTask<QAsnChangeDCUserReq, QAsnChangeDCUserRsp>
{
    /**
     * Properties reported as modified for every existing account, whichever fields the request
     * actually carried.
     */
    private static final Collection<String> PROPERTIES = Arrays.asList("userName", "psd", "connMode",
        "supportedConnMode");

    @Override
    protected void executeTask(QAsnChangeDCUserReq req, QAsnChangeDCUserRsp rsp, Task task)
    {
        rsp.result.isSuccess = true;
        rsp.result.retCode = 0;
        // The DAO and the change record both come from this one context.
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        IMOChangeRecord<DCUserInfo> record = ctx.addChangeRecord(DCUserInfo.class);
        QAsnDCUserInfoTranslator translator = new QAsnDCUserInfoTranslator();
        try
        {
            for (Object obj : req.dcUserInfoList)
            {
                QAsnDCUserInfo info = (QAsnDCUserInfo) obj;
                Collection<DCUserInfo> stored = dao.queryByNeID(DCUserInfo.class, Arrays.asList(info.neID), false);
                // When a device has more than one stored account, only the first one returned is
                // updated.
                DCUserInfo user = stored.isEmpty() ? new DCUserInfo() : stored.iterator().next();
                translator.decode(info, user, null);
                // The same emptiness test decides the outcome: a new account is recorded as a
                // create, and an existing one as a modify of the PROPERTIES fields.
                if (stored.isEmpty())
                {
                    record.addCreate(user);
                }
                else
                {
                    record.addModify(user, PROPERTIES);
                }
            }
            // Runs once, after every device in the request has been recorded.
            dao.merge(DCUserInfo.class, false);
        }
        catch (VMFException e)
        {
            getLogger().error("change device users failed.", e);
            rsp.result.isSuccess = false;
            rsp.result.retCode = e.getErrorCode();
        }
    }
}
