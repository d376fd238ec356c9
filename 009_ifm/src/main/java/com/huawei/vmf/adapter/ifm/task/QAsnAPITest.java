/*
 * Runs the SAPs of a create-CTP request through the interface translator in both directions and
 * answers each re-encoded SAP. Both directions share one translation context. Nothing is stored or
 * deployed. The result code starts at 0 and gets the error code if a translation throws.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.QAsnTranslator;

/**
 * 接口翻译测试: translates the SAPs of a create request into interfaces and back, answering the
 * SAPs as translated; nothing is stored or deployed.
 */
public class QAsnAPITest extends AbstractQTask<QAsnCreateCTPInfoReq, QAsnCreateCTPInfoRsp>
{
    @Override
    protected void executeTask(QAsnCreateCTPInfoReq req, QAsnCreateCTPInfoRsp rsp, Task task)
    {
        QAsnTranslator translator = new QAsnTranslator();
        AsnTranslationContext context = new AsnTranslationContext();
        rsp.result.result = 0;
        try
        {
            // SAPs that decode to null are skipped silently. The first VMFException stops the
            // loop, so SAPs after it are not translated, while those already encoded stay in
            // polstSucCtp.
            for (Object object : req.olstCtpInfo)
            {
                Interface ifn = translator.decode((QAsnSAP) object, context);
                if (null != ifn)
                {
                    rsp.polstSucCtp.add(translator.encode(ifn, context));
                }
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnAPITest translation failed.", e);
            rsp.result.result = e.getErrorCode();
        }
    }
}
