/*
 * Undeploys the L3VPN instances named by an ASN request's key list and reports a result for each
 * one. decode resolves the instances and runs UPE peer handling for each of them. It then collects
 * cancelled device-side deletes into canceldMOs and clears unmanaged interfaces among the deleted
 * interface records. encode revises deploy status from canceldMOs and encodes every instance into
 * the response, collecting the clean ones in sucessL3vpns. After the inherited execute, execute
 * deletes BFD sessions for all instances when the overall result is 0, otherwise only for those in
 * sucessL3vpns.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnUndeployL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnUndeployL3vpnRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.bfd.service.IBfdService;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VrfUpePeer;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.service.L3vpnUpePeerUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class UndeployL3vpnTask extends AbstractOperL3vpnTask<QAsnUndeployL3vpnReq, QAsnUndeployL3vpnRsp>
{
    /**
     * Shared between the two phases: filled by the two cancel calls in decode and read by
     * reviseDeployStatus in encode.
     */
    final Map<Class<? extends VmfMO>, Collection<VmfMO>> canceldMOs =
            new HashMap<Class<? extends VmfMO>, Collection<VmfMO>>();

    /**
     * Assigned in decode; when null or empty, processUpeUnDeploy logs and does nothing, and encode
     * returns after revising deploy status.
     */
    private Collection<L3vpnInstance> l3vpns;

    /**
     * Holds instances whose stored error code was 0 and whose encoding did not throw; execute uses
     * it only when the overall result is nonzero.
     */
    private final Collection<L3vpnInstance> sucessL3vpns =
            new ArrayList<L3vpnInstance>();

    protected UndeployL3vpnTask()
    {
        // The composite service works on L3vpnInstance, reports that it conflicts with full sync,
        // and describes itself as "UndeployL3vpnTask".
        super(EOperationType.UNDEPLOY, new DefaultCompositeService<L3vpnInstance>(L3vpnInstance.class)
        {
            @Override
            protected boolean isConflictWithFullSync()
            {
                return true;
            }

            @Override
            protected String getOperDescription()
            {
                return "UndeployL3vpnTask";
            }
        });
    }

    @SuppressWarnings("unused")
    @Override
    protected void decode(QAsnUndeployL3vpnReq req, Task task, IAsnTranslationContext asnTranslatorContext)
    {
        l3vpns = Utility.INSTANCE.getAllMosByVpnKeys(req.l3vpnKeyList, asnTranslatorContext,
                EOperationType.UNDEPLOY);

        // UPE peer handling runs before the cancel steps below, over the instances just resolved.
        processUpeUnDeploy(asnTranslatorContext);
        cancelDeleteFromDevOnVrfDeleted(asnTranslatorContext, canceldMOs);
        cancelDeleteFromDev(VrfUpePeer.class, asnTranslatorContext, canceldMOs);
        // The deletes in the interface change record are passed to clearUnManageIf.
        IMOChangeRecord<Interface> chr = asnTranslatorContext.getTransactionContext()
                .getChangeRecord(Interface.class);
        Utility.clearUnManageIf(chr.getDeletes(), asnTranslatorContext);
    }

    private void processUpeUnDeploy(IAsnTranslationContext context)
    {
        if (CollectionUtils.isEmpty(l3vpns))
        {
            getLogger().error("l3vpns is null.");
            return;
        }
        for (L3vpnInstance vrf : l3vpns)
        {
            // A VMFException on one instance is logged and its error code is stored against that
            // instance in the transaction context, and the loop continues with the remaining
            // instances.
            try
            {
                new L3vpnUpePeerUtility().processUpePeerOnUnDeploy(vrf, context);
            }
            catch (VMFException e)
            {
                getLogger().error("processUpePeerOnDeploy failed", e);
                context.getTransactionContext().addMoOperResult(vrf, e.getErrorCode());
            }
        }
    }

    @Override
    protected void encode(QAsnUndeployL3vpnRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        // Deploy status is revised before the null check, so it also runs when no instances were
        // resolved.
        Utility.reviseDeployStatus(asnTranslatorContext, L3vpnInstance.class, canceldMOs);
        // The response starts as success, and any failing instance switches it to
        // NESERVICE_RESULT_FAIL. For example, with three instances where one has a nonzero stored
        // code, the result is a failure and the other two go into sucessL3vpns.
        rsp.result.result = 0;
        Context cxt = asnTranslatorContext.getTransactionContext();
        if (l3vpns == null)
        {
            return;
        }
        for (L3vpnInstance l3vpn : l3vpns)
        {

            // The code stored in the transaction context is the starting error, and an encode
            // exception overrides it.
            int err = cxt.getMoErrorCode(l3vpn);
            try
            {
                // An instance with a nonzero stored code is still encoded and added to the
                // response list. Only an exception leaves the instance out.
                rsp.l3vpnList.add(encode(l3vpn, rsp.result, asnTranslatorContext));
            }
            catch (VMFException e)
            {
                getLogger().error("encode error", e);
                // generic operation failure code
                err = ErrorCode.NESERVICE_RESULT_FAIL;
            }

            if (err != 0)
            {
                rsp.result.result = ErrorCode.NESERVICE_RESULT_FAIL;
            }
            else
            {
                sucessL3vpns.add(l3vpn);
            }
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnUndeployL3vpnReq req)
    {
        return req.poBestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnUndeployL3vpnReq req)
    {
        return req.poTaskFlg;
    }

    @Override
    public void execute(QAsnUndeployL3vpnReq req, QAsnUndeployL3vpnRsp rsp, Task task)
    {
        super.execute(req, rsp, task);
        // On full success, BFD sessions for every resolved instance are deleted from the database,
        // and the returned sessions are handed to deleteBfdProcessVrf.
        if (rsp.result.result == 0)
        {
            getLogger().info("Execute UndeployL3vpnTask success.");
            IBfdService bfdService = Activator.getService(IBfdService.class);
            Collection<BfdCfgSession> bfdSessions = bfdService.deleteBfdForVrfFromDB(l3vpns);
            Utility.INSTANCE.deleteBfdProcessVrf(bfdSessions);
        }
        else
        {
            // Partial success applies the same BFD cleanup to the successfully encoded instances
            // only. When none succeeded, nothing is cleaned up.
            if (!CollectionUtils.isEmpty(sucessL3vpns))
            {
                getLogger().info("Execute UndeployL3vpnTask part success.");
                IBfdService bfdService = Activator.getService(IBfdService.class);
                Collection<BfdCfgSession> bfdSessions = bfdService.deleteBfdForVrfFromDB(sucessL3vpns);
                Utility.INSTANCE.deleteBfdProcessVrf(bfdSessions);
            }
            else
            {
                getLogger().error("Execute UndeployL3vpnTask failed.");
            }
        }
    }
}
