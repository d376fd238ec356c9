/*
 * Gives the requested port IDs, the interface FDN parser and the port-detail translator to the FDN
 * query base class, which fills the response port list. No result field is passed, so
 * doAfterEncodeRsp sets the response result from the query's error code.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortIpAndDescReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortIpAndDescRsp;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;

/**
 * 查询端口IP和描述: the details, among them the IP address and description, of the requested ports
 * the database holds.
 */
public class QAsnGetPortIPAndDescTask extends DefaultQueryByFDNTask<QAsnGetPortIpAndDescReq, QAsnGetPortIpAndDescRsp, Interface>
{
    public QAsnGetPortIPAndDescTask(QAsnGetPortIpAndDescReq req, QAsnGetPortIpAndDescRsp rsp)
    {
        super(req.lstPort, new InterfaceFdnParser(), null, new QAsnPortDetailInfoTranslator(), rsp.portInfoList, null,
            true, false);
    }

    @Override
    protected void doAfterEncodeRsp(QAsnGetPortIpAndDescReq req, QAsnGetPortIpAndDescRsp rsp, QueryResult queryResult)
    {
        rsp.result.retCode = queryResult.getErrorCode();
        // isSuccess is true only for error code 0, and retCode holds the code itself.
        rsp.result.isSuccess = 0 == queryResult.getErrorCode();
    }
}
