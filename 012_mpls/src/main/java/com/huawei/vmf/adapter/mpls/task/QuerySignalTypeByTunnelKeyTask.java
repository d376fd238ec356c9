/*
 * Resolves the signalling type of each tunnel by parsing the tunnel key's FDN, with no device or
 * database access. Tunnels that resolve are added to the response list in request order, and
 * tunnels that fail are left out. The bestEffort flag picks the failure mode: in strict mode the
 * first failure ends the task with an error code, and in best-effort mode every key is tried and
 * the final code shows whether all or only some of them failed.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySignalTypeByTunnelKeyReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySignalTypeByTunnelKeyRsp;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.mpls.fdn.TunnelKey;
import com.huawei.vmf.adapter.fservice.mpls.fdn.TunnelKeyFdnParser;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class QuerySignalTypeByTunnelKeyTask
        extends AbstractQTask<QAsnQuerySignalTypeByTunnelKeyReq, QAsnQuerySignalTypeByTunnelKeyRsp>
{

    @Override
    protected void executeTask(QAsnQuerySignalTypeByTunnelKeyReq asnQueryReq, QAsnQuerySignalTypeByTunnelKeyRsp asnQueryResp, Task task)
    {
        // Only an explicit value of 1 turns on best effort; null or any other value means strict
        // mode.
        boolean bestEffort = asnQueryReq.bestEffort != null && 1 == asnQueryReq.bestEffort.intValue();
        // The total count is kept so that best-effort mode can tell "every key failed" from "some
        // keys failed".
        int processCount = asnQueryReq.lstTunnelKey.size();
        int failCount = 0;

        asnQueryResp.lstTnlKeyAndSignalType = new QAsnTunnelKeyAndSignalTypeInfoList();
        for (Object qasnTunnelKeyObj : asnQueryReq.lstTunnelKey)
        {
            QAsnUniResID qasnTunnelKey = (QAsnUniResID) qasnTunnelKeyObj;
            // 构造返回值
            QAsnTunnelKeyAndSignalTypeInfo qasnTunnelKeyAndSignalType = new QAsnTunnelKeyAndSignalTypeInfo();
            qasnTunnelKeyAndSignalType.oTunnelKey = qasnTunnelKey;
            Integer signalType = getTunnelSignalType(qasnTunnelKey);
            if (signalType == null)
            {
                // 单次操作失败统计
                getLogger().error("getTunnelSignalType function error......");
                failCount++;
                if (bestEffort == false)
                {
                    // Strict mode returns at once; the list keeps whatever entries were added
                    // before the failing key.
                    asnQueryResp.oResult.result = 1107499878;
                    return;
                }
            }
            else
            {
                qasnTunnelKeyAndSignalType.iSignalType = signalType;
                asnQueryResp.lstTnlKeyAndSignalType.add(qasnTunnelKeyAndSignalType);
            }
        }
        // In strict mode a failure has already returned, so the else branch is reached with zero
        // failures, or with an empty key list. Example in best-effort mode: 3 keys with 3 failures
        // gives 1107499878, and 3 keys with 1 failure gives 1107499879.
        if (bestEffort && failCount > 0)
        {
            getLogger().info("ExecuteTask QAsnQuerySignalTypeByTunnelKeyReq failed.");
            if (failCount == processCount)
            {
                asnQueryResp.oResult.result = 1107499878;
            }
            else
            {
                asnQueryResp.oResult.result = 1107499879;
            }
        }
        else
        {
            getLogger().info("ExecuteTask QAsnQuerySignalTypeByTunnelKeyReq success.");
            asnQueryResp.oResult.result = 0;
        }
    }

    /**
     * 根据隧道唯一ID解析隧道的信令类型
     * 
     * @param qasnTunnelKey 隧道唯一ID
     * @return 信令类型，入参或FDN为空时返回null
     */
    private Integer getTunnelSignalType(QAsnUniResID qasnTunnelKey)
    {
        // Only a null key or a null FDN is caught here; any other parsing problem is left to the
        // FDN parser.
        if (qasnTunnelKey == null || qasnTunnelKey.strFDN == null)
        {
            getLogger().error("getTunnelSignalType qasnTunnelKey=null or strFDN=null");
            return null;
        }
        IFdnParser<TunnelKey> tunnelFdnParser = new TunnelKeyFdnParser();
        TunnelKey tunnel = tunnelFdnParser.getIndexMo(new String(qasnTunnelKey.strFDN));
        return tunnel.getSignalType();
    }
}
