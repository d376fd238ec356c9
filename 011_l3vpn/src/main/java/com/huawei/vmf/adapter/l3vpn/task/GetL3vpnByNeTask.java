/*
 * Queries L3VPN instances of the given devices through the generic base task, which uses
 * QAsnRoutingInstanceTranslator to write into the supplied list and error holder. The queryFromDB
 * override attaches to each instance address family the TunnelPolicy objects named by its
 * tunnel-policy and EVPN tunnel-policy fields. After the query, doExtendedProcAfterQuery removes
 * the public VRF, and the DCN VRF unless it was requested, then lets Utility set further key
 * references.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstanceList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnByNeReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.common.EOperResultType;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByDevIDAndAttributesTask;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class GetL3vpnByNeTask extends
        DefaultQueryByDevIDAndAttributesTask<QAsnGetL3vpnByNeReq, QAsnGetL3vpnRsp, L3vpnInstance>
{
    
    /**
     * Above this count, tunnel policies are loaded per device instead of per name. For example,
     * 999 instances build name conditions, while 1000 load every policy on the devices.
     */
    private static int MAX_SIZE = 1000;
    
    public GetL3vpnByNeTask(Collection<Integer> devIDs, QAsnRoutingInstanceList routingInstanceList,
            QAsnErrInfoReturn operResult)
    {
        super(devIDs,L3vpnInstance.class, new QAsnRoutingInstanceTranslator(), routingInstanceList, operResult, true, true);
    }
    
    @Override
    protected Collection<L3vpnInstance> queryFromDB() throws VMFException {
        Collection<L3vpnInstance> l3vpnInstances = super.queryFromDB();
        // A null result is passed through without policy lookup.
        if(null == l3vpnInstances )
            return l3vpnInstances;
        Collection<TunnelPolicy> tunnelPolicys =  new ArrayList<TunnelPolicy>(l3vpnInstances.size());
        if(MAX_SIZE <= l3vpnInstances.size()){
            // One NE-wide query replaces many name conditions when the instance count is large.
            tunnelPolicys = (Collection<TunnelPolicy>)this.getDao().queryByNeID(TunnelPolicy.class, getDevIDs(), true);
        }else{
            for (L3vpnInstance l3vpnInstance : l3vpnInstances)
            {
                if(null == l3vpnInstance.getVpnInstAFs() || l3vpnInstance.getVpnInstAFs().isEmpty()){
                    continue;
                }
                for (VpnInstAF vpnInstAF : l3vpnInstance.getVpnInstAFs())
                {
                    // Both the ordinary and the EVPN policy name become conditions, tied to the
                    // instance's device.
                    if(null != vpnInstAF.getTnlPolicyName()){
                        TunnelPolicy tunnelPolicy = new TunnelPolicy();
                        tunnelPolicy.setDevID(l3vpnInstance.getDevID());
                        tunnelPolicy.setTnlPolicyName(vpnInstAF.getTnlPolicyName());
                        tunnelPolicys.add(tunnelPolicy);
                    }
                    if(null != vpnInstAF.getEvpnTnlPolicy()){
                        TunnelPolicy tunnelPolicy = new TunnelPolicy();
                        tunnelPolicy.setDevID(l3vpnInstance.getDevID());
                        tunnelPolicy.setTnlPolicyName(vpnInstAF.getEvpnTnlPolicy());
                          tunnelPolicys.add(tunnelPolicy);   
                    }
                    
                }
            }
            // Without any named policy, no second query is made.
            if(tunnelPolicys.isEmpty())
                return l3vpnInstances;
            // The conditions are matched on devID and tnlPolicyName.
            tunnelPolicys = (Collection<TunnelPolicy>)this.getDao().queryByFields(TunnelPolicy.class, new String[]{"devID","tnlPolicyName"}, tunnelPolicys, true);                 
        }
        if (CollectionUtils.isEmpty(tunnelPolicys))
            return l3vpnInstances;
        
        // Keyed by device and policy name, so policies of the same name on different devices
        // stay apart.
        Map<String,TunnelPolicy> tnlPolicies = new HashMap<String,TunnelPolicy>();
        for (TunnelPolicy policy : tunnelPolicys)
        {
            // For example, policy "p1" on device 12 is stored as "12:p1"; a later policy with the
            // same key replaces the earlier one.
            tnlPolicies .put(policy.getDevID() + ":" + policy.getTnlPolicyName(), policy);
        }
        
        for (L3vpnInstance l3vpnInstance : l3vpnInstances)
        {
            if(null == l3vpnInstance.getVpnInstAFs() || l3vpnInstance.getVpnInstAFs().isEmpty()){
                continue;
            }
            for (VpnInstAF vpnInstAF : l3vpnInstance.getVpnInstAFs())
            {
                if(null != vpnInstAF.getTnlPolicyName()){
                    // Each family gets one reference per named policy, found by its own instance's
                    // device and the policy name.
                    vpnInstAF.addKeyRefMo(tnlPolicies.get(l3vpnInstance.getDevID() + ":" + vpnInstAF.getTnlPolicyName()));
                }

                if(null != vpnInstAF.getEvpnTnlPolicy()){
                    vpnInstAF.addKeyRefMo(tnlPolicies.get(l3vpnInstance.getDevID() + ":" + vpnInstAF.getEvpnTnlPolicy()));
                }
            }
        }
        return l3vpnInstances;
    }

    
    @Override
    protected void doExtendedProcAfterQuery(QAsnGetL3vpnByNeReq req, QAsnGetL3vpnRsp rsp, QueryResult result)
            throws VMFException
    {
        // Success is set before filtering; only a VMFException from Utility below changes the
        // outcome.
        result.setOperResult(EOperResultType.SUCCESS);
        // The DCN VRF is kept only when poNeedDcnVrf equals 1; null or any other value drops it.
        boolean bNeedDcn = (null != req.poNeedDcnVrf && req.poNeedDcnVrf.equals(1));
        Iterator<L3vpnInstance> it = result.getQueryResult(L3vpnInstance.class).iterator();
        while (it.hasNext())
        {
            L3vpnInstance vpn = it.next();
            // The "_public_" VRF is always removed from the result, whatever the request asks.
            if(vpn.getVrfName().equals("_public_")){
                it.remove();
            }
            else if(!bNeedDcn && vpn.getVrfName().equals("__dcn_vpn__"))
                it.remove();
        }

        try
        {
            // Errors are logged here and rethrown, so the base task still sees the failure.
            Utility.INSTANCE.setL3vpnInstanceKeyRefMo(result, this.getDao());
        } catch (VMFException e)
        {
            getLogger().error("GetL3vpnByNe error,", e);
            throw e;
        }
    }

}
