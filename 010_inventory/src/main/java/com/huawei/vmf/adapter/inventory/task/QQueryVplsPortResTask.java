/*
 * Lists the ports a VPLS can use. It reuses the Ethernet port lookup of QQueryEthPortResTask for
 * the request's devices and combines those ports with interface data through the inherited
 * genPairs and queryMotypeWithInterface. The resulting pairs are encoded into the response's
 * available port list, and result setup and error reporting act on the response's result field.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetVplsPortResReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetVplsPortResRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortBoardResTranslator;

import java.util.Collection;

/**
 * Query task for the ports a VPLS can use: the Ethernet ports of the listed devices (all devices when
 * none is listed), each with its interface.
 */
public class QQueryVplsPortResTask
    extends AbstractQQueryMoTypeWithInterfaceTask<QAsnGetVplsPortResReq, QAsnGetVplsPortResRsp, Port>
{
    QQueryVplsPortResTask()
    {
        super(new QAsnPortBoardResTranslator());
    }

    @Override
    protected void initRspResult(QAsnGetVplsPortResRsp rsp)
    {
        initRspResult(rsp.result);
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnGetVplsPortResRsp rsp)
    {
        handleErrorResult(e, rsp.result);
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnGetVplsPortResReq req, QAsnGetVplsPortResRsp rsp, Task task)
        throws VMFException
    {
        // The device-ID rule of the Ethernet lookup applies unchanged; the pairs are encoded with
        // a fresh translation context.
        return encode(genPairs(QQueryEthPortResTask.queryEthPorts(req.neIDList), queryMotypeWithInterface()),
            new AsnTranslationContext());
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetVplsPortResRsp rsp)
    {
        // Encoded elements are appended to availablePortList.
        rsp.availablePortList.addAll(queryAsns);
    }
}
