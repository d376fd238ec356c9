/*
 * Answers the Ethernet port query for the current and the old response types. queryEthPorts reads
 * the ports whose type equals ETH_PORT_TYPE for the listed devices. genPairs joins them with the
 * result of the inherited queryMotypeWithInterface, and QAsnPortBoardResTranslator encodes the
 * pairs. Because the response type is FStruct, result and setQueryResults check the concrete class
 * at run time to reach the right fields.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetEthPortResReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetEthPortResRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnOldGetEthPortResRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortBoardResTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.commustru.fstru.FStruct;

/**
 * Query task for the Ethernet ports of the listed devices (all devices when none is listed), each with
 * its interface, for the services to bind; it answers both the current and the old response
 * (QAsnGetEthPortResRsp, QAsnOldGetEthPortResRsp).
 */
public class QQueryEthPortResTask extends AbstractQQueryMoTypeWithInterfaceTask<QAsnGetEthPortResReq, FStruct, Port>
{
    /** Port type of an Ethernet port. */
    public static final int ETH_PORT_TYPE = 1025;

    QQueryEthPortResTask()
    {
        super(new QAsnPortBoardResTranslator());
    }

    @Override
    protected void initRspResult(FStruct rsp)
    {
        initRspResult(result(rsp));
    }

    @Override
    protected void handleErrorResult(VMFException e, FStruct rsp)
    {
        handleErrorResult(e, result(rsp));
    }

    /**
     * Any response that is not QAsnGetEthPortResRsp is cast to QAsnOldGetEthPortResRsp; a third
     * type raises ClassCastException.
     */
    private static QAsnErrInfoReturn result(FStruct rsp)
    {
        return rsp instanceof QAsnGetEthPortResRsp ? ((QAsnGetEthPortResRsp) rsp).result
            : ((QAsnOldGetEthPortResRsp) rsp).result;
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnGetEthPortResReq req, FStruct rsp, Task task) throws VMFException
    {
        // The ports are queried first, then paired with the interface data, then encoded in an
        // empty context.
        return encode(genPairs(queryEthPorts(req.neIDList), queryMotypeWithInterface()), new AsnTranslationContext());
    }

    /**
     * @return the stored Ethernet ports of the devices, of all devices when none is named
     */
    static Collection<Port> queryEthPorts(Collection<Integer> neIDs) throws VMFException
    {
        List<Port> conditions = new ArrayList<Port>();
        // A null or empty list is replaced by one null ID, so exactly one key is built. For
        // example, null gives one key (devID null, portType 1025), while [5, 7] gives two keys
        // with devID 5 and 7.
        for (Integer neID : null == neIDs || neIDs.isEmpty() ? Collections.<Integer>singletonList(null) : neIDs)
        {
            Port condition = new Port();
            condition.setDevID(neID);
            condition.setPortType(ETH_PORT_TYPE);
            conditions.add(condition);
        }
        // With no device named, only portType is matched, so the null devID of the single key is
        // ignored and ports of every device are returned.
        String[] fields = null == neIDs || neIDs.isEmpty() ? new String[] {"portType"} : new String[] {"devID", "portType"};
        // The DAO is fetched without a Context for this read.
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(Port.class, fields, conditions, false);
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, FStruct rsp)
    {
        // The same instance test as in result, so both helpers pick the same concrete response
        // type.
        if (rsp instanceof QAsnGetEthPortResRsp)
        {
            ((QAsnGetEthPortResRsp) rsp).availablePortList.addAll(queryAsns);
        }
        else
        {
            ((QAsnOldGetEthPortResRsp) rsp).availablePortList.addAll(queryAsns);
        }
    }
}
