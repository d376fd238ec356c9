/*
 * Parses the requested FDNs into interface keys and reads the stored interfaces by key. For each
 * interface found, it adds that interface's resource ID and ifIndex to the response. An FDN with
 * no stored interface produces no entry. Status goes in errMsg.result, which starts at 0 and takes
 * a VMFException's code on failure.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfIndexByFDNReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfIndexByFDNRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnIfIndex;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.List;

/**
 * 根据FDN查询接口索引: the device index of each requested interface that the database holds.
 */
public class QAsnGetIfIndexByFDNTask extends AbstractQTask<QAsnGetIfIndexByFDNReq, QAsnGetIfIndexByFDNRsp>
{
    @Override
    protected void executeTask(QAsnGetIfIndexByFDNReq req, QAsnGetIfIndexByFDNRsp rsp, Task task)
    {
        // This response carries its status in errMsg, not in a result field.
        rsp.errMsg.result = 0;
        if (null == req.lstFdn)
        {
            return;
        }
        List<Interface> keys = new InterfaceFdnParser().getIndexMos(req.lstFdn);
        try
        {
            for (Interface inf : DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class, keys, false))
            {
                QAsnIfIndex asn = new QAsnIfIndex();
                asn.portIndex = new QAsnUniResID();
                TranslatorUtil.encodePortUniResID(inf, asn.portIndex);
                // A stored interface without an ifIndex is reported as -1. For example, null gives
                // -1 and a stored 17 gives 17.
                asn.ifIndex = null == inf.getIfIndex() ? -1 : inf.getIfIndex().intValue();
                rsp.lstIfIndex.add(asn);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnGetIfIndexByFDNTask query failed.", e);
            rsp.errMsg.result = e.getErrorCode();
        }
    }
}
