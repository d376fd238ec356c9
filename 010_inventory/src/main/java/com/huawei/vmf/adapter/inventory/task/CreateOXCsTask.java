/*
 * Answers a create-OXCs request as a MODIFY configuration task that registers a
 * DefaultCompositeService for OpticalInfo. decode reads nothing from the request and only logs the
 * start, and encode writes a result of 0 into the response and logs the end. Every response this
 * class fills therefore reports the same result whatever the request holds.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_otnxc.QAsnCreateOXCsReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnCreateOXCsRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateOXCsTask extends AbstractConfigQTask<QAsnCreateOXCsReq, QAsnCreateOXCsRsp>
{

    private static final Logger logger = LoggerFactory
            .getLogger(CreateOXCsTask.class);

    public CreateOXCsTask(QAsnCreateOXCsReq req, QAsnCreateOXCsRsp rsp)
    {
        super(EOperationType.MODIFY);
        this.addMoCompositeService(OpticalInfo.class,
                new DefaultCompositeService(OpticalInfo.class));
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateOXCsReq req)
    {
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateOXCsReq req)
    {
        return null;
    }

    @Override
    protected void decode(QAsnCreateOXCsReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) throws VMFException
    {
        logger.info("start CreateOXCsTask.");
    }

    @Override
    protected void encode(QAsnCreateOXCsRsp rsp,
            IAsnTranslationContext asnTranslatorContext) throws VMFException
    {
        // Written unconditionally, so the response's errorInfo field must already be non-null here
        // or this line throws NullPointerException.
        rsp.errorInfo.result = 0;
        logger.info("end CreateOXCsTask.");
    }

}
