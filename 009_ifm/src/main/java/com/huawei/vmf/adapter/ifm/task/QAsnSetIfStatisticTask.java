/*
 * Configures interface traffic statistics as a modify operation. decode passes the requested
 * settings, together with the translation context, to the interface service. encode then reads the
 * Interface change record of that context's transaction and reduces all its changes and the
 * transaction's result to one response code.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetIfStatisticReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetIfStatisticRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.Activator;

/**
 * 设置接口流量统计: sets the traffic statistics switch and interval of the requested interfaces and
 * deploys them; the answer is the most severe result of the interfaces.
 */
public class QAsnSetIfStatisticTask extends AbstractConfigQTask<QAsnSetIfStatisticReq, QAsnSetIfStatisticRsp>
{
    public QAsnSetIfStatisticTask()
    {
        // The MODIFY operation type is handed to the configuration base class for this task.
        super(EOperationType.MODIFY);
        // Registers a default composite service for Interface, the same class whose change record
        // encode reads.
        addMoCompositeService(Interface.class, new DefaultCompositeService<Interface>(Interface.class));
    }

    @Override
    protected void decode(QAsnSetIfStatisticReq req, Task task, IAsnTranslationContext context) throws VMFException
    {
        // A request without settings makes no service call, so encode works on whatever the
        // context already holds.
        if (null != req.lstStatisticCfg)
        {
            Activator.getService(IInterfaceService.class).setTPStatisticCfg(req.lstStatisticCfg, context);
        }
    }

    @Override
    protected void encode(QAsnSetIfStatisticRsp rsp, IAsnTranslationContext context)
    {
        // getMosResultCode receives every Interface change, not only failed ones, along with the
        // overall operation result, and returns the single code the response carries.
        rsp.iErrorCode = AsnTranslatorUtil.getMosResultCode(
            context.getTransactionContext().getChangeRecord(Interface.class).getAllChanges(),
            context.getTransactionContext().getOperResult());
    }
}
