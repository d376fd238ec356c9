package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStatusReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStatusRsp;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortOAMStatusTranslator;

import java.util.Arrays;

/**
 * 查询端口状态: the administrative and operational status of the requested ports, read from the
 * database or polled from the devices; ports not found are reported.
 */
public class QAsnGetPortStatusTask extends DefaultQueryByFDNTask<QAsnGetPortStatusReq, QAsnGetPortStatusRsp, Interface>
{
    /**
     * @param queryFromDB true to read the database, false to poll the devices
     */
    public QAsnGetPortStatusTask(QAsnGetPortStatusReq req, QAsnGetPortStatusRsp rsp, boolean queryFromDB)
    {
        // The field names limit the query to admin and operational status; the caller's flag picks
        // the database or the devices.
        super(req.portIndexList, new InterfaceFdnParser(), Arrays.asList("ifAdminStatus", "ifOperStatus"),
            new QAsnPortOAMStatusTranslator(), rsp.portStatusList, rsp.result, queryFromDB, true);
    }
}
