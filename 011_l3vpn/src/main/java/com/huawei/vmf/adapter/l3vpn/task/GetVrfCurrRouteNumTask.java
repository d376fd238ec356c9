/*
 * For each requested VRF key, polls the device for the size of the VRF's IPv4 unicast routing
 * table and its configured route limit. It adds one QAsnVrfCurrRouteNum per key to the response,
 * in request order. getCurrRouteFromDev builds one query context per VRF that covers the
 * instance's address families, the IPv4 AF's routing tables and the RM unicast AF's routeLimitNum.
 * It runs a single poll, then the two encode helpers read the polled results back by device ID. A
 * VMFException on any key stops the loop, is logged and sets the error code, while entries already
 * added for earlier keys stay in the response.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnVrfCurrRouteNum;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetVrfCurrRouteNumReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetVrfCurrRouteNumRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.route.model.BgpPeerGroup;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class GetVrfCurrRouteNumTask extends AbstractQTask<QAsnGetVrfCurrRouteNumReq, QAsnGetVrfCurrRouteNumRsp>
{
    @Override
    protected void executeTask(QAsnGetVrfCurrRouteNumReq req, QAsnGetVrfCurrRouteNumRsp rsp, Task task)
    {
        L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();

        // 0 is the success code, overwritten only in the catch.
        rsp.result.result = 0;
        try
        {
            for (Object ob : req.vrfKeyList)
            {
                QAsnUniResID vrfKey = (QAsnUniResID)ob;
                QAsnVrfCurrRouteNum vrfCurrRoute = new QAsnVrfCurrRouteNum();
                vrfCurrRoute.vrfKey = vrfKey;
                // Each key is polled separately, so N keys cost N device polls.
                getCurrRouteFromDev(parser.getIndexMo(vrfKey), vrfCurrRoute);
                rsp.vrfCurrRouteNum.add(vrfCurrRoute);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("GetVrfCurrRouteNumReq failed", e);
            rsp.result.result = e.getErrorCode();
        }
    }

    /**
     * Returns the number of entries in an IPV4UNI address family's routing-table list, not a sum.
     * If several instances or AFs match, the last one overwrites the value. It returns 0 when no
     * instances came back. It also returns as soon as it meets an instance with no AFs, skipping
     * later instances. For example, A (IPV4UNI with 5 tables) then B (no AFs) gives 5, while B
     * then A gives 0.
     */
    private int encodeCurrRouteResult(IMOService pollService, int iDevID)
    {
        int currRoute = 0;
        // Fetches the polled context by device ID, which is how the results queried in
        // getCurrRouteFromDev are found again.
        QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(iDevID);
        Collection<L3vpnInstance> vrfs = queryContext.getQueryResult(L3vpnInstance.class);
        if (CollectionUtils.isEmpty(vrfs))
        {
            return currRoute;
        }
        for (L3vpnInstance vrf : vrfs)
        {
            if (CollectionUtils.isEmpty(vrf.getVpnInstAFs()))
            {
                return currRoute;
            }

            for (VpnInstAF vpnAf : vrf.getVpnInstAFs())
            {
                if (!BgpPeerGroup.AF_TYPE_ENUM.IPV4UNI.equals(vpnAf.getAfType()))
                {
                    continue;
                }
                currRoute = vpnAf.getRoutingTables().size();
            }
        }
        return currRoute;
    }

    /**
     * Returns 0 when no UniAf results arrived, or when none is IPv4 unicast with a route limit
     * set.
     */
    private int encodeMaxRouteResult(IMOService pollService, int iDevID)
    {
        int maxRoute = 0;
        QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(iDevID);
        Collection<UniAf> uniAfs = queryContext.getQueryResult(UniAf.class);
        if (CollectionUtils.isEmpty(uniAfs))
        {
            return maxRoute;
        }
        for (UniAf uniAf : uniAfs)
        {
            if (!UniAf.AF_TYPE_ENUM.IPV4UNICAST.equals(uniAf.getAfType()))
            {
                continue;
            }
            // Like the current count, the last IPV4UNI entry wins; an entry without a route limit
            // is skipped.
            if (uniAf.getRouteLimitNum() == null)
            {
                continue;
            }
            // routeLimitNum is boxed, and it was null-checked just above before unboxing.
            maxRoute = uniAf.getRouteLimitNum().intValue();
        }
        return maxRoute;
    }

    private void getCurrRouteFromDev(L3vpnInstance l3vpn, QAsnVrfCurrRouteNum vrfCurrRoute) throws VMFException
    {
        IMOService pollService = new DefaultMOService();

        // These attribute names select which children the query fetches: vpnInstAFs for the
        // instance and routingTables for the AF.
        Collection<String> queryVrfNames = Arrays.asList("vpnInstAFs");
        Collection<String> queryvpnInstAFNames = Arrays.asList("routingTables");
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(l3vpn.getDevID());
        // The job is registered first, and the context object is then filled with the attributes
        // to query.
        pollService.addQueryJob(queryContext);
        //网元添加查询的实例
        queryContext.addQueryAttributes(FeatureName.L3VPN, l3vpn, queryVrfNames);

        // A template AF keyed by device, VR, VRF name and IPV4UNI, so only that family's routing
        // tables are requested.
        VpnInstAF vpnInstAF = new VpnInstAF();
        vpnInstAF.setDevID(l3vpn.getDevID());
        vpnInstAF.setVrID(l3vpn.getVrID());
        vpnInstAF.setVrfName(l3vpn.getVrfName());
        vpnInstAF.setAfType(BgpPeerGroup.AF_TYPE_ENUM.IPV4UNI);

        // Links the template AF under the instance as a child before it is queued for query.
        l3vpn.addVpnInstAFs(Arrays.asList(vpnInstAF));
        //网元添加查询的地址族
        queryContext.addQueryAttributes(FeatureName.L3VPN, vpnInstAF, queryvpnInstAFNames);

        // The route limit belongs to the RM feature rather than L3VPN, so a separate UniAf with
        // the same device, VR and VRF keys is queued.
        UniAf uniAf = new UniAf();
        Collection<String> queryUniAfNames = Arrays.asList("routeLimitNum");
        uniAf.setDevID(l3vpn.getDevID());
        uniAf.setVrID(l3vpn.getVrID());
        uniAf.setVrfName(l3vpn.getVrfName());
        uniAf.setAfType(UniAf.AF_TYPE_ENUM.IPV4UNICAST);
        queryContext.addQueryAttributes(FeatureName.RM, uniAf, queryUniAfNames);

        // One poll executes all three queued queries, and both encoders must run after it.
        pollService.poll();
        vrfCurrRoute.currRouteNum = encodeCurrRouteResult(pollService, l3vpn.getDevID());
        vrfCurrRoute.maxRouteNum = encodeMaxRouteResult(pollService, l3vpn.getDevID());

    }
}
