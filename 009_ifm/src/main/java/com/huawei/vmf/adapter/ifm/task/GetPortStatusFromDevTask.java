package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetPortStatusFromDevReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetPortStatusFromDevRsp;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortOAMStatusTranslator;

import java.util.Arrays;

/**
 * 从设备查询端口状态: the diagnosis query of the status of ports, polled from the devices unless
 * asked to read the database.
 */
public class GetPortStatusFromDevTask
    extends DefaultQueryByFDNTask<QAsnGetPortStatusFromDevReq, QAsnGetPortStatusFromDevRsp, Interface>
{
    /**
     * @param queryFromDB true to read the database, false to poll the devices
     */
    public GetPortStatusFromDevTask(QAsnGetPortStatusFromDevReq req, QAsnGetPortStatusFromDevRsp rsp,
        boolean queryFromDB)
    {
        // The FDNs of the port index list are parsed as interfaces, and only the admin and
        // operational status are read. Answers go into the status list and result of the response.
        super(req.portIndexList, new InterfaceFdnParser(), Arrays.asList("ifAdminStatus", "ifOperStatus"),
            new QAsnPortOAMStatusTranslator(), rsp.portStatusList, rsp.result, queryFromDB, true);
    }
}
