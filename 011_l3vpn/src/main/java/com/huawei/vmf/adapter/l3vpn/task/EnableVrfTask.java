/*
 * Handles an enable-L3vpn request without changing anything. decode ignores the request, and
 * encode always answers with an empty routing-instance list and result 0. The best-effort flag and
 * task flag are passed straight from the request to the base task.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnRsp;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * vpn 激活  task
 * Task processor:EnableVrfTask
 *
 **/
public class EnableVrfTask extends AbstractConfigQTask<QAsnEnableL3vpnReq, QAsnEnableL3vpnRsp>
{
    public EnableVrfTask()
    {
        // Declared as a modify operation, although no change record or composite service is set
        // up.
        super(EOperationType.MODIFY);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected void decode(QAsnEnableL3vpnReq req, Task task, IAsnTranslationContext asnTranslatorContext)
    {
    }

    /**
     * 激活Vpn  成功
     * {@inheritDoc}
     * 
     */
    @Override
    protected void encode(QAsnEnableL3vpnRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        // A new empty list replaces any list already in the response, so no routing instances are
        // ever returned.
        rsp.l3vpnList = new QAsnRoutingInstanceList();
        // Always success, whatever the request contained.
        rsp.result.result = 0;
        
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected Integer getAsnBestEffort(QAsnEnableL3vpnReq req)
    {
        return req.poBestEffort;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnEnableL3vpnReq req)
    {
        return req.poTaskFlg;
    }

}
