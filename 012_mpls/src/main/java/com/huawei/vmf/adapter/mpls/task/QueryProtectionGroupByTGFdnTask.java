/*
 * Queries tunnel protection groups by FDN through DefaultQueryByFDNTask, supplying the
 * PtnTunnelGroup FDN parser and the protection-group ASN translator, and writing into the caller's
 * list and error holder. After the base query, it loads the tunnels of each group that was found
 * through MplsDao.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectionGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectionGroupRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.fservice.mpls.fdn.PtnTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.aps.QAsnTunnelPGInfoTranslator;

import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;

class QueryProtectionGroupByTGFdnTask
        extends
        DefaultQueryByFDNTask<QAsnQueryProtectionGroupReq, QAsnQueryProtectionGroupRsp, PtnTunnelGroup>
{

    /**
     * 构造函数.
     * 
     * @param fdns fdns
     * @param lstProtectionGroupInfo lstProtectionGroupInfo
     * @param operResult operResult
     */
    public QueryProtectionGroupByTGFdnTask(Collection<QAsnUniResID> fdns,
            QAsnTunnelPGInfoList lstProtectionGroupInfo, QAsnErrInfoReturn operResult)
    {
        // The base class receives the FDNs, the parser, the translator, the output list and the
        // error holder.
        super(fdns, new PtnTunnelGroupFdnParser(), null, new QAsnTunnelPGInfoTranslator(),
                lstProtectionGroupInfo, operResult, true, true);
    }

    /**
     * An empty query result is only logged, and a failure to load tunnels is logged without
     * changing the response's result.
     */
    @Override
    protected void doExtendedProcAfterQuery(QAsnQueryProtectionGroupReq req,
            QAsnQueryProtectionGroupRsp rsp, QueryResult result)
    {
        Collection<PtnTunnelGroup> tgs = result.getQueryResult(PtnTunnelGroup.class);
        if (CollectionUtils.isEmpty(tgs))
        {
            getLogger().error("tgs is empty.");
            return;
        }
        try
        {
            MplsDao.newInstance().loadTunnels(tgs);
        }
        catch (VMFException e)
        {
            getLogger().error("QueryProtectionGroupTask loadTunnels failed!", e);
        }
    }

}
