/*
 * Stores a new memo for one interface of a device. The interface is read by device ID and name.
 * The memo is replaced on the loaded object, and the change is recorded with its new and old
 * values in a fresh transaction context. That context is then handed to the DAO merge. The result
 * code is set last.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_inventory_interface.AsnResModifyInfoParaReq;
import com.huawei.network.qasn.m_q_ip_inventory_interface.AsnResModifyInfoParaRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

/**
 * 修改接口备注: stores the memo of an interface. The memo is the network manager's own note, so it
 * is written to the database only and not deployed.
 */
public class AsnResModifyInfoParaTask extends AbstractQTask<AsnResModifyInfoParaReq, AsnResModifyInfoParaRsp>
{
    @Override
    protected void executeTask(AsnResModifyInfoParaReq req, AsnResModifyInfoParaRsp rsp, Task task)
    {
        // This response echoes no user or device IDs; only the result code is filled.
        VMFException error = null;
        try
        {
            Interface inf = EmlQueryHelper.queryInterface(req.iDevID, req.strIfName);
            if (null == inf)
            {
                throw EmlQueryHelper.notFound("interface");
            }
            // The old memo is read before the setter runs, so the change record can carry both the
            // new value and the previous one.
            String oldMemo = inf.getStrMemo();
            inf.setStrMemo(StringUtil.globalString(req.strMemo));
            Context context = new Context();
            context.addDBChangeRecord(Interface.class)
                .addModify(inf, new PropertyChangeItem("strMemo", inf.getStrMemo(), oldMemo));
            // The DAO is built with the context holding the modify record, so the merge works from
            // that record.
            DaoFactory.getInstance().getDefaultVmfDao(context).merge(Interface.class, true);
        }
        catch (VMFException e)
        {
            getLogger().error("AsnResModifyInfoParaTask failed.", e);
            error = e;
        }
        EmlQueryHelper.setResult(rsp.oResult, error);
    }
}
