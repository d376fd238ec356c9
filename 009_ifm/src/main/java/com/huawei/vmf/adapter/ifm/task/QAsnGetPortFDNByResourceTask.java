/*
 * Looks up each requested NE ID and port string through EmlQueryHelper.queryInterface. It adds one
 * response entry per request, in request order, carrying the string back with either the port's
 * resource ID or a per-entry error. A port that is not stored fails only its own entry, with
 * VMF_RECORD_NOT_EXIST. A VMFException also fails the overall result, which ends up holding the
 * code of the last such exception.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndPortString;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortFdnByResourceReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortFdnByResourceRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.math.BigInteger;

/**
 * 根据资源查询端口FDN: for each requested port, given by its device and name, its resource ID; a
 * port the database doesn't hold is answered with the not-found code.
 */
public class QAsnGetPortFDNByResourceTask extends AbstractQTask<QAsnGetPortFdnByResourceReq, QAsnGetPortFdnByResourceRsp>
{
    @Override
    protected void executeTask(QAsnGetPortFdnByResourceReq req, QAsnGetPortFdnByResourceRsp rsp, Task task)
    {
        // The overall result is successful unless a lookup throws. A missing port does not change
        // it.
        rsp.result.retCode = 0;
        rsp.result.isSuccess = true;
        if (null == req.lstResource)
        {
            return;
        }
        for (Object object : req.lstResource)
        {
            // Every list element must be a QAsnNEAndPortString, or the cast throws.
            QAsnNEAndPortString resource = (QAsnNEAndPortString) object;
            QAsnPortIndexAndString port = new QAsnPortIndexAndString();
            // The string is copied before the lookup, so even a failed entry shows which request
            // it answers.
            port.portInfoStr = resource.portInfoStr;
            try
            {
                // The neID is widened to the BigInteger that queryInterface takes.
                Interface inf = EmlQueryHelper.queryInterface(BigInteger.valueOf(resource.neID), resource.portInfoStr);
                if (null == inf)
                {
                    port.poOperResult.isSuccess = false;
                    port.poOperResult.retCode = ErrorCode.VMF_RECORD_NOT_EXIST;
                }
                else
                {
                    TranslatorUtil.encodePortUniResID(inf, port.portIndex);
                    port.poOperResult.isSuccess = true;
                    port.poOperResult.retCode = 0;
                }
            }
            catch (VMFException e)
            {
                getLogger().error("QAsnGetPortFDNByResourceTask query of {} failed.",
                    StringUtil.globalString(resource.portInfoStr), e);
                port.poOperResult.isSuccess = false;
                port.poOperResult.retCode = e.getErrorCode();
                // Each failure overwrites the overall code, so it keeps the last one, and the loop
                // still goes on to the next request.
                rsp.result.retCode = e.getErrorCode();
                rsp.result.isSuccess = false;
            }
            // Added in every case, so the response has exactly one entry per request element.
            rsp.lstPortIndex.add(port);
        }
    }
}
