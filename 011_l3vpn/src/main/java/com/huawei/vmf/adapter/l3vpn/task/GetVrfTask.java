/*
 * Queries VRF instances by resource ID like GetVrfStatusTask, with two extra steps. After the base
 * database query, queryFromDB collects the tunnel policy names that each address family
 * references, both the plain and the EVPN policy. It looks them up in one batch by device ID and
 * name and attaches each policy found to its address family as a key-referenced object. After the
 * whole query, doExtendedProcAfterQuery has Utility set further key-referenced objects on the
 * result, and any failure there is logged and rethrown.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 任务的主要功能说明，L3VPN实例查询，需要在设置keyRefMO字段
 */
public class GetVrfTask
    extends DefaultQueryByFDNTask<QAsnGetVrfReq, QAsnGetVrfRsp, L3vpnInstance>
{
    public GetVrfTask(Collection<QAsnUniResID> fdns, QAsnRoutingInstanceList l3vpnList, QAsnErrInfoReturn operResult)
    {
        super(fdns, new L3vpnInstanceFdnParser(), null, new QAsnRoutingInstanceTranslator(), l3vpnList, operResult,
            true, true);
    }
    
    @Override
    protected Collection<L3vpnInstance> queryFromDB() throws VMFException
    {
        // A null result is passed straight back. An empty collection carries on, finds no policies
        // and returns at the isEmpty check.
        Collection<L3vpnInstance> l3vpnInstances =  super.queryFromDB();
        if (null == l3vpnInstances)
        {
            return l3vpnInstances;
        }
        
        // 通过数据库查询tunnelPolicy信息
        Collection<TunnelPolicy> tunnelPolicys = new ArrayList<TunnelPolicy>(l3vpnInstances.size());
        for(L3vpnInstance l3vpnInstance : l3vpnInstances)
        {
            if (null == l3vpnInstance.getVpnInstAFs() || l3vpnInstance.getVpnInstAFs().isEmpty())
            {
                continue;
            }
            
            for(VpnInstAF vpnInstAF : l3vpnInstance.getVpnInstAFs())
            {
                if (null != vpnInstAF.getTnlPolicyName())
                {
                    TunnelPolicy tunnelPolicy = new TunnelPolicy();
                    tunnelPolicy.setDevID(l3vpnInstance.getDevID());
                    tunnelPolicy.setTnlPolicyName(vpnInstAF.getTnlPolicyName());
                    
                    tunnelPolicys.add(tunnelPolicy);
                }
                
                if (null != vpnInstAF.getEvpnTnlPolicy())
                {
                    TunnelPolicy tunnelPolicy = new TunnelPolicy();
                    tunnelPolicy.setDevID(l3vpnInstance.getDevID());
                    tunnelPolicy.setTnlPolicyName(vpnInstAF.getEvpnTnlPolicy());
                    
                    tunnelPolicys.add(tunnelPolicy);
                }
            }
        }
        
        if (tunnelPolicys.isEmpty())
        {
            return l3vpnInstances;
        }
        
        // The batch lookup matches on devID and tnlPolicyName, and its result replaces the probe
        // list.
        tunnelPolicys = getDao().queryByFields(TunnelPolicy.class, new String[]{"devID", "tnlPolicyName"}, tunnelPolicys, true);
        if(CollectionUtils.isEmpty(tunnelPolicys))
        {
            return l3vpnInstances;
        }
        
        Map<String, TunnelPolicy> tnlPolicies = new HashMap<>();
        for(TunnelPolicy policy : tunnelPolicys)
        {
            // The map key is name concatenated with device ID, e.g. "tp1" and 7 give "tp17". A
            // later policy with the same key overwrites an earlier one.
            tnlPolicies.put(policy.getTnlPolicyName() + policy.getDevID(), policy);
        }
        
        // Second pass over the same instances, reading the same two policy fields that built the
        // probes.
        for(L3vpnInstance l3vpnInstance : l3vpnInstances)
        {
            if (null == l3vpnInstance.getVpnInstAFs() || l3vpnInstance.getVpnInstAFs().isEmpty())
            {
                continue;
            }
            
            for(VpnInstAF vpnInstAF : l3vpnInstance.getVpnInstAFs())
            {
                if (null != vpnInstAF.getTnlPolicyName())
                {
                    // The lookup yields null when the database had no matching policy, and that
                    // null is passed to addKeyRefMo as is.
                    vpnInstAF.addKeyRefMo(tnlPolicies.get(vpnInstAF.getTnlPolicyName() + vpnInstAF.getDevID()));
                }
                
                if (null != vpnInstAF.getEvpnTnlPolicy())
                {
                    vpnInstAF.addKeyRefMo(tnlPolicies.get(vpnInstAF.getEvpnTnlPolicy() + vpnInstAF.getDevID()));
                }
            }
        }

        return l3vpnInstances;
        
    }

    /**
     *
     * 查询完成后进行附加处理
     * 设置L3VPN实例的关联对象
     */
    @Override
    protected void doExtendedProcAfterQuery(QAsnGetVrfReq req, QAsnGetVrfRsp rsp, QueryResult result)
        throws VMFException
    {
        try
        {
            // Uses the same DAO as the query above to fill in the result's related objects.
            Utility.INSTANCE.setL3vpnInstanceKeyRefMo(result, getDao());
        }
        catch (VMFException e)
        {
            // Logged here and then rethrown, so the caller still sees the failure.
            getLogger().error("GetL3vpnByNe error,", e);
            throw e;
        }
    }
}
