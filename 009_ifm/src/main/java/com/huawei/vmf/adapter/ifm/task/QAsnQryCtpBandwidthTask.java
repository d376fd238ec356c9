/*
 * Answers a CTP bandwidth query from stored Interface records. The requested resource IDs become
 * index interfaces, which are looked up by key. Each interface found is added to the response with
 * its port index and a "bandwidth/free" string. The result code starts at success and is replaced
 * by the exception's error code if the lookup fails.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQryCtpBandwidthReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQryCtpBandwidthRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

/**
 * 查询CTP带宽: for each requested CTP the database holds, its bandwidth and free bandwidth as
 * "bandwidth/free" (Mbit/s, empty when unknown).
 */
public class QAsnQryCtpBandwidthTask extends AbstractQTask<QAsnQryCtpBandwidthReq, QAsnQryCtpBandwidthRsp>
{
    @Override
    protected void executeTask(QAsnQryCtpBandwidthReq req, QAsnQryCtpBandwidthRsp rsp, Task task)
    {
        // Success is set first, so a request with a null CTP list still answers 0 with an empty
        // list.
        rsp.result.result = 0;
        if (null == req.lstCtp)
        {
            return;
        }
        try
        {
            // Requested CTPs with no stored interface produce no entry, so the response list can
            // be shorter than the request.
            for (Interface ctp : DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class,
                new InterfaceFdnParser().getIndexMos(req.lstCtp), false))
            {
                QAsnPortIndexAndString bandwidth = new QAsnPortIndexAndString();
                TranslatorUtil.encodePortUniResID(ctp, bandwidth.portIndex);
                // text turns null into an empty string, so an interface with bandwidth 100 and no
                // free value gives "100/".
                bandwidth.portInfoStr = StringUtil.globalByte(text(ctp.getIfBandwidth()) + "/" + text(ctp.getFreeBandwidth()));
                bandwidth.poOperResult.isSuccess = true;
                bandwidth.poOperResult.retCode = 0;
                rsp.lstCtpBandwidth.add(bandwidth);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnQryCtpBandwidthTask failed.", e);
            rsp.result.result = e.getErrorCode();
        }
    }

    private static String text(Integer value)
    {
        return null == value ? "" : value.toString();
    }
}
