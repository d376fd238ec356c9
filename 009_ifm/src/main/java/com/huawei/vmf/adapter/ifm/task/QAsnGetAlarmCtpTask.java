/*
 * Parses the requested port resource IDs into interface keys and asks the interface DAO for the
 * sub-interfaces under those ports. Each sub-interface is added to the CTP list as a port resource
 * ID. The result starts at 0 and takes the code of a VMFException from the DAO lookup or query.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAlarmCtpReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAlarmCtpRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.List;

/**
 * 查询告警CTP: the CTPs (sub-interfaces) under the requested ports, which an alarm of a port
 * affects.
 */
public class QAsnGetAlarmCtpTask extends AbstractQTask<QAsnGetAlarmCtpReq, QAsnGetAlarmCtpRsp>
{
    @Override
    protected void executeTask(QAsnGetAlarmCtpReq req, QAsnGetAlarmCtpRsp rsp, Task task)
    {
        rsp.result.result = 0;
        // A null port list answers success with an empty CTP list.
        if (null == req.lstPort)
        {
            return;
        }
        List<Interface> ports = new InterfaceFdnParser().getIndexMos(req.lstPort);
        try
        {
            // The cast relies on getExtendDao returning an instance of the InterfaceDao class it
            // is asked for, which provides querySubIfByMainIf.
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                InterfaceDao.class);
            // All ports are queried in one call, so the CTP list is one flat list and is not
            // grouped by port.
            for (Interface ctp : dao.querySubIfByMainIf(ports))
            {
                QAsnUniResID id = new QAsnUniResID();
                TranslatorUtil.encodePortUniResID(ctp, id);
                rsp.lstCtp.add(id);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnGetAlarmCtpTask failed.", e);
            rsp.result.result = e.getErrorCode();
        }
    }
}
