/*
 * Answers the shelf query for a single device. It builds Chassis keys for the DAO's queryByFields
 * and encodes the matches with QAsnShelfInfoTranslator. Either one key per listed shelf position
 * is matched on device and position, or one key matches on device alone. Result setup and errors
 * go to rsp.result.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnShelfInfoTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Query task for the shelves of a device: those of the request's shelf list, or all of them when the
 * list is empty or starts with Integer.MAX_VALUE.
 */
public class QQueryChassisTask extends AbstractQQuerySingleMoTypeTask<QAsnGetShelfInfoReq, QAsnGetShelfInfoRsp, Chassis>
{
    QQueryChassisTask()
    {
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
    protected Collection<?> queryMoInfo(QAsnGetShelfInfoReq req, QAsnGetShelfInfoRsp rsp, Task task) throws VMFException
    {
        List<Chassis> conditions = new ArrayList<Chassis>();
        // With only devID as the matched field, a single key returns every shelf of the device.
        String[] fields = {"devID"};
        // Only the first element is compared with Integer.MAX_VALUE. For example,
        // [Integer.MAX_VALUE, 2] still asks for all shelves, while [1, 3] asks for positions 1 and
        // 3.
        if (null != req.shelfList && !req.shelfList.isEmpty()
            && Integer.MAX_VALUE != ((Number) req.shelfList.get(0)).intValue())
        {
            // Adding parentRelPosition makes each key match one shelf position of the device.
            fields = new String[] {"devID", "parentRelPosition"};
            for (Object shelfID : req.shelfList)
            {
                Chassis condition = new Chassis();
                condition.setDevID(req.neID);
                // Elements are read as Number, so any numeric boxed type in the list is accepted.
                condition.setParentRelPosition(((Number) shelfID).intValue());
                conditions.add(condition);
            }
        }
        else
        {
            // This single key leaves parentRelPosition unset, which is fine because only devID is
            // matched.
            Chassis condition = new Chassis();
            condition.setDevID(req.neID);
            conditions.add(condition);
        }
        return encode(DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(Chassis.class, fields, conditions,
            false), new AsnTranslationContext());
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetShelfInfoRsp rsp)
    {
        // Appended, so entries already in the list are kept.
        rsp.shelfInfoList.addAll(queryAsns);
    }
}
