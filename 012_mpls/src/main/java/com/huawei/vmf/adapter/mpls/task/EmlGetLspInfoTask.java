/*
 * Answers an LSP query for one device by reading that device's static tunnels from the database
 * and returning one entry per tunnel. Each entry holds the tunnel name, the egress LSR ID as the
 * IP, and a fixed all-ones host mask. A database error is logged and not rethrown, so the task
 * still completes and returns an empty list.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetLspInfoReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetLspInfoRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlLspInfo;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlLspInfoLst;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;

public class EmlGetLspInfoTask extends AbstractQTask<QAsnEmlGetLspInfoReq, QAsnEmlGetLspInfoRsp>
{
    private Logger logger = RunLogger.getLogger(this.getClass());
    
    private static final String DEFAULT_LSP_MASK = "255.255.255.255";
    
    @Override
    protected void executeTask(QAsnEmlGetLspInfoReq request, QAsnEmlGetLspInfoRsp response, Task task)
    {
        // The list is created before the query, so the response carries an empty list rather than
        // null when the query fails or finds no tunnels.
        response.lstLspInfo = new QAsnEmlLspInfoLst();
        
        int devID = request.iDevID;
        
        Collection<StaticTunnel> staticTunnels = null;
        
        try
        {
            staticTunnels = MplsDao.newInstance().queryByNeID(
                    StaticTunnel.class,
                    Arrays.asList(devID),
                    false);
        } catch (VMFException e)
        {
            // Because the exception is swallowed here, staticTunnels stays null and the loop below
            // is skipped.
            logger.error("EmlGetLspInfoTask query StaticTunnel from DB error {}", e.getErrorMessage());
        }
        
        if (null != staticTunnels)
        {
            for (StaticTunnel staticTunnel : staticTunnels)
            {
                QAsnEmlLspInfo lspInfo = new QAsnEmlLspInfo();
                
                lspInfo.strLspName = AsnUtil.getBytes(staticTunnel.getTunnelName());
                
                // The egress LSR ID is the value reported as the LSP's IP address.
                lspInfo.strIp = AsnUtil.getBytes(staticTunnel.getEgressLsrId());
                
                // Every entry gets the same host mask; no mask is read from the tunnel itself.
                lspInfo.strMask = AsnUtil.getBytes(DEFAULT_LSP_MASK);
                
                response.lstLspInfo.add(lspInfo);
            }
        }
    }

}
