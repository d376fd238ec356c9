/*
 * Sets optical baselines for a whole list of ports in one pass. Each entry of the request's
 * standard power list passes its port's NE, slot, subslot and port IDs, with its input and output
 * powers, to OpticalBaseLineUtil.setBaseLine. All entries share one DAO and one OpticalInfo change
 * record from a single Context, and OpticalInfo is merged once after the loop. The caller builds
 * the task with its request, response and Task and then calls execute. Failures are reported in
 * the response's error list through AsnTranslatorUtil.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asnotndynportres.QAsnPortPowerInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetStdPowNewReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetStdPowNewRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sets the standard optical powers of ports: for each entry, its input and output power (0.01 dBm)
 * become the baselines of the optical module of its port. Nothing is stored when one port has no
 * module.
 */
public class QAsnSetStdPowTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnSetStdPowTask.class);

    private final QAsnSetStdPowNewReq req;

    private final QAsnSetStdPowNewRsp rsp;

    /**
     * Read only by the failure log message in execute.
     */
    private final Task task;

    public QAsnSetStdPowTask(QAsnSetStdPowNewReq req, QAsnSetStdPowNewRsp rsp, Task task)
    {
        this.req = req;
        this.rsp = rsp;
        this.task = task;
    }

    /**
     * Sets the standard powers; errList holds the result.
     */
    public void execute()
    {
        // Result 0 stands unless the catch adds an error.
        rsp.errList.result = 0;
        // A new empty list replaces whatever the response held before.
        rsp.errList.errList = new QAsnErrInfoList();
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        IMOChangeRecord<OpticalInfo> record = ctx.addChangeRecord(OpticalInfo.class);
        try
        {
            for (Object obj : req.stdPowerList)
            {
                // Each element is cast; an element of another type raises ClassCastException,
                // which the catch below does not handle.
                QAsnPortPowerInfo power = (QAsnPortPowerInfo) obj;
                OpticalBaseLineUtil.setBaseLine(dao, record, power.port.neID, power.port.slotID, power.port.subSlotID,
                    power.port.portID, power.inputPower, power.outputPower);
            }
            // A single merge after the loop: a VMFException from any entry jumps past it, so no
            // baseline of the batch is merged.
            dao.merge(OpticalInfo.class, false);
        }
        catch (VMFException e)
        {
            LOGGER.error("set standard optical powers failed, task {}", task, e);
            // The exception goes into the same errList initialised above.
            AsnTranslatorUtil.addRspResultError(rsp.errList, e);
        }
    }
}
