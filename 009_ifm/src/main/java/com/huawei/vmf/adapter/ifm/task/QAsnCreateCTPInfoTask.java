/*
 * Creates sub-interfaces from the SAPs of a request through the configuration task framework.
 * preDecode flags the transaction for automatic IP assignment, and decode translates the SAPs and
 * hands them to the interface service as one batch. After the framework applies the changes,
 * encode reads the created interfaces from the change record and answers those whose operation
 * succeeded, re-encoded by the same translator.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.translation.asn.QAsnTranslator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 创建CTP: creates the sub-interfaces (SAPs) of the request, deploys them, and answers the SAPs
 * created with the most severe result of the interfaces.
 */
public class QAsnCreateCTPInfoTask extends AbstractConfigQTask<QAsnCreateCTPInfoReq, QAsnCreateCTPInfoRsp>
{
    /**
     * One translator instance serves both decode and encode for the task.
     */
    private final IAsnTranslator<QAsnSAP, Interface> translator = new QAsnTranslator();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QAsnCreateCTPInfoTask()
    {
        super(EOperationType.CREATE);
        addMoCompositeService(Interface.class, new DefaultCompositeService(Interface.class));
    }

    @Override
    protected void preDecode(QAsnCreateCTPInfoReq req, Task task, IAsnTranslationContext context)
    {
        // The property is set before decode, so it is already on the transaction context when
        // processSAP runs.
        context.getTransactionContext().addProperty("autoAssignIpTask", Boolean.TRUE);
    }

    @Override
    protected void decode(QAsnCreateCTPInfoReq req, Task task, IAsnTranslationContext context)
        throws VMFException
    {
        try
        {
            List<Interface> interfaces = new ArrayList<Interface>();
            for (Object object : req.olstCtpInfo)
            {
                Interface ifn = translator.decode((QAsnSAP) object, context);
                if (null != ifn)
                {
                    interfaces.add(ifn);
                }
            }
            // The interface service is called only when at least one SAP decoded to an interface;
            // an empty or fully skipped request records no creates.
            if (!interfaces.isEmpty())
            {
                Activator.getService(IInterfaceService.class).processSAP(interfaces, context);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnCreateCTPInfoReq decode failed.", e);
            // The error is rethrown after logging, so the framework sees the decode failure
            // instead of an empty request.
            throw e;
        }
    }

    @Override
    protected void encode(QAsnCreateCTPInfoRsp rsp, IAsnTranslationContext context)
    {
        OperResult operResult = context.getTransactionContext().getOperResult();
        Set<Interface> interfaces = context.getTransactionContext().getChangeRecord(Interface.class).getCreates();
        try
        {
            // Only interfaces whose own operation result, together with their references, counts
            // as success are answered. An encode failure is logged and ends the loop, so later
            // successes are left out of polstSucCtp.
            for (Interface inf : interfaces)
            {
                if (AsnTranslatorUtil.isSuccess(AsnTranslatorUtil.getMoWithRefOperResult(inf, operResult)))
                {
                    rsp.polstSucCtp.add(translator.encode(inf, context));
                }
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnCreateCTPInfoReq encode failed.", e);
        }
        // The overall result is computed over every created interface, including those not
        // answered, so it still reflects failures that the success list omits.
        rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(interfaces, operResult);
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateCTPInfoReq req)
    {
        // Returns 1 for every request.
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateCTPInfoReq req)
    {
        // The task flag is passed through from the request unchanged.
        return req.poTaskFlg;
    }
}
