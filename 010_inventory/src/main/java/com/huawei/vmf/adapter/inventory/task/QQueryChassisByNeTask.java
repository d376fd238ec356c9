/*
 * Answers the shelf query by device. Every Chassis stored under any NE ID of the request's list is
 * read through the DAO's queryByNeID. The results are encoded with QAsnShelfInfoTranslator in an
 * empty context and appended to shelfInfoList. Result setup and errors go to rsp.result.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoRsp;
import com.huawei.network.qasn.m_q_inventory_slots_shelfs.QAsnGetShelfInfoByNeReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnShelfInfoTranslator;

import java.util.Collection;

/**
 * Query task for all the shelves of the listed devices.
 */
public class QQueryChassisByNeTask
    extends AbstractQQuerySingleMoTypeTask<QAsnGetShelfInfoByNeReq, QAsnGetShelfInfoRsp, Chassis>
{
    QQueryChassisByNeTask()
    {
        // Uses the same translator as the single-device shelf query, so both answers share one
        // encoding.
        super(new QAsnShelfInfoTranslator());
    }

    @Override
    protected void initRspResult(QAsnGetShelfInfoRsp rsp)
    {
        initRspResult(rsp.result);
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnGetShelfInfoRsp rsp)
    {
        handleErrorResult(e, rsp.result);
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnGetShelfInfoByNeReq req, QAsnGetShelfInfoRsp rsp, Task task)
        throws VMFException
    {
        // All shelves of each listed device are read in one DAO call; there is no per-shelf
        // filter.
        return encode(DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(Chassis.class, req.neIDList, false),
            new AsnTranslationContext());
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetShelfInfoRsp rsp)
    {
        // Appended, so entries already in the list are kept.
        rsp.shelfInfoList.addAll(queryAsns);
    }
}
