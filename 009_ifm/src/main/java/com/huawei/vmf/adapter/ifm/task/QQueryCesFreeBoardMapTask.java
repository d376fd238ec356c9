/*
 * Counts, per slot, the stored E1/T1 ports of one NE that have a position and no channel sets. The
 * counts are returned as id/value pairs in ascending slot order.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetCesFreeBoardMapReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetCesFreeBoardMapRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * 查询CES空闲单板: for each slot of a device that has E1/T1 ports without channel sets (free for CES
 * services), the slot and the number of such ports. The slot is the first part of a port's
 * position ("slot/card/port").
 */
public class QQueryCesFreeBoardMapTask extends AbstractQTask<QAsnGetCesFreeBoardMapReq, QAsnGetCesFreeBoardMapRsp>
{
    @Override
    protected void executeTask(QAsnGetCesFreeBoardMapReq req, QAsnGetCesFreeBoardMapRsp rsp, Task task)
    {
        rsp.result.result = 0;
        // A TreeMap keeps its keys sorted, so slots are reported in ascending order whatever order
        // the ports arrive in.
        Map<Integer, Integer> freeBySlot = new TreeMap<Integer, Integer>();
        try
        {
            for (E1t1Port port : DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(E1t1Port.class,
                Collections.singletonList(req.neID), false))
            {
                // Ports without a position are skipped; a null or empty channel set list counts
                // the port as free.
                if (null != port.getPosition() && (null == port.getChannelSets() || port.getChannelSets().isEmpty()))
                {
                    // The slot is the trimmed text before the first slash, e.g. " 3/0/1" gives 3.
                    // merge starts a new slot at 1 and adds 1 for each further port. A non-numeric
                    // slot throws NumberFormatException and ends the loop.
                    freeBySlot.merge(Integer.valueOf(port.getPosition().split("/")[0].trim()), 1, Integer::sum);
                }
            }
        }
        catch (VMFException | NumberFormatException e)
        {
            getLogger().error("QQueryCesFreeBoardMapTask failed.", e);
            // A VMFException supplies its own error code; a NumberFormatException gets the fixed
            // code shown.
            rsp.result.result = e instanceof VMFException ? ((VMFException) e).getErrorCode() : 1107499878;
        }
        // Runs after the catch too, so slots counted before a failure are still reported along
        // with the error code.
        for (Map.Entry<Integer, Integer> entry : freeBySlot.entrySet())
        {
            QAsnIDAndValueInt board = new QAsnIDAndValueInt();
            board.id = entry.getKey();
            board.value = entry.getValue();
            rsp.lstFreeBoard.add(board);
        }
    }
}
