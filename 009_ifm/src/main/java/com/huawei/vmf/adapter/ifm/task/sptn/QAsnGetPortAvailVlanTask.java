/*
 * Returns the available VLANs for the requested ports: InterfaceService computes the list and
 * execute copies each of its entries into the response.
 */
package com.huawei.vmf.adapter.ifm.task.sptn;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetNemgrPortAvailVlanReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetNemgrPortAvailVlanRsp;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnSncNemgrAvailVlan;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnSncNemgrAvailVlanList;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * 
 * 获取可用VLAN
 *
 */
public class QAsnGetPortAvailVlanTask
{

    public void execute(QAsnGetNemgrPortAvailVlanReq req,
            QAsnGetNemgrPortAvailVlanRsp resp, Task task)
    {
        InterfaceService oInter = new InterfaceService();

        QAsnSncNemgrAvailVlanList lstAvailVlan = oInter.getAvailVlan(req.lstPortKey);
        // 转换消息
        Enumeration e = lstAvailVlan.elements();
        while (e.hasMoreElements())
        {
            QAsnSncNemgrAvailVlan asn = (QAsnSncNemgrAvailVlan) (e.nextElement());
            resp.lstAvailVlan.add(asn);
        }
        // The result is set to 0 whenever getAvailVlan returns; resp.oResult must already exist,
        // or this line throws NullPointerException.
        resp.oResult.result = BigInteger.ZERO.intValue();
    }

}
