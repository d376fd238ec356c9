/*
 * Binds each L3VPN command code to a handler that builds a fresh task object for that call and
 * passes it to run, so no task instance is shared between commands. run brackets the task with the
 * tracker's begin and end callbacks. Only after execute returns does it read the result struct,
 * through the supplier the handler gives, because the task fills the response while it runs. Most
 * handlers read rsp.result; the run-status, FRR-by-VRF and UNI-index queries read rsp.oResult
 * instead. The VRF, VRF-status and VRFs-by-device queries also get the request's key or device
 * list and the response's list and result struct when the task is built.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVpnUniIndexReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVpnUniIndexRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetBgpVpnv4PeerReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetBgpVpnv4PeerRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetVrfCurrRouteNumReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetVrfCurrRouteNumRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnCreateL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnCreateL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeleteL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeleteL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployMvpnApsRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnFrrReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnFrrRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnPeerReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnPeerRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnSapRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnCtpRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnCtpRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetAllVpnFrrsByNeIDReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetAllVpnFrrsByNeIDRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetFrrByVRFReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetFrrByVRFRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnByNeReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnCtpRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnFrrStatusReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnFrrStatusRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnPeerEcmpStateReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVpnPeerEcmpStateRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfBindingTunnelRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfStatusReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetVrfStatusRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnModifyL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnModifyL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSetVpnPeerEcmpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSetVpnPeerEcmpRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSwitchVpnFrrReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSwitchVpnFrrRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSyncL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSyncL3vpnRsp;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnUndeployL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnUndeployL3vpnRsp;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusReq;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;
import com.huawei.vmf.adapter.framework.task.IQTask;

import java.util.function.Supplier;

/**
 * Entry points of the L3VPN commands: each annotated method is bound to its command code through
 * TaskDes and runs the command's task, bracketed by the tracker's begin and end callbacks.
 */
public class L3vpnTask
{
    /**
     * Creates VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_CREATE_L3VPN, cmdForServer = 1)
    public void createL3vpn(QAsnCreateL3vpnReq req, QAsnCreateL3vpnRsp rsp, Task task)
    {
        // A new CreateL3vpnTask is built per call. The supplier is a lambda, so rsp.result is read
        // after the task has run, not when the handler starts.
        run(new CreateL3vpnTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Creates VRFs and deploys them.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_CREATEANDDEPLOY_L3VPN, cmdForServer = 1)
    public void createAndDeployL3vpn(QAsnCreateL3vpnReq req, QAsnCreateL3vpnRsp rsp, Task task)
    {
        // Uses the same request and response types as createL3vpn but a different task class, so
        // one command code only creates and the other creates and deploys.
        run(new CreateAndDeployL3vpnTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Modifies VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_MODIFY_L3VPN, cmdForServer = 1)
    public void modifyL3vpn(QAsnModifyL3vpnReq req, QAsnModifyL3vpnRsp rsp, Task task)
    {
        // Reads rsp.result like the other VRF configuration handlers; a null result struct is
        // reported to the tracker as 0.
        run(new ModifyL3vpnTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Deletes VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DELETE_L3VPN, cmdForServer = 1)
    public void deleteL3vpn(QAsnDeleteL3vpnReq req, QAsnDeleteL3vpnRsp rsp, Task task)
    {
        // Unlike the other handlers, the delete task is given the request when it is built, and it
        // also receives the request through execute.
        run(new DeleteL3vpnTask(req), req, rsp, task, () -> rsp.result);
    }

    /**
     * Deploys VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DEPLOY_L3VPN, cmdForServer = 1)
    public void deployL3vpn(QAsnDeployL3vpnReq req, QAsnDeployL3vpnRsp rsp, Task task)
    {
        // Deploy has its own request and response types, distinct from the create pair used above.
        run(new DeployL3vpnTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Undeploys VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_UNDEPLOY_L3VPN, cmdForServer = 1)
    public void undeployL3vpn(QAsnUndeployL3vpnReq req, QAsnUndeployL3vpnRsp rsp, Task task)
    {
        // Undeploy has its own request and response types, matching deployL3vpn's pair.
        run(new UndeployL3vpnTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Enables VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_ENABLE_L3VPN, cmdForServer = 1)
    public void enableL3vpn(QAsnEnableL3vpnReq req, QAsnEnableL3vpnRsp rsp, Task task)
    {
        // QAsnEnableL3vpnReq is shared by this handler, enableVrf and enableDualStackL3vpn; only
        // the task class tells the three commands apart.
        run(new EnableL3vpnTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Disables VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DISABLE_L3VPN, cmdForServer = 1)
    public void disableL3vpn(QAsnDisableL3vpnReq req, QAsnDisableL3vpnRsp rsp, Task task)
    {
        // QAsnDisableL3vpnReq is shared with disableVrf; only the task class differs.
        run(new DisableL3vpnTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Enables the VRFs on the devices.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_ENABLE_VRF, cmdForServer = 1)
    public void enableVrf(QAsnEnableL3vpnReq req, QAsnEnableL3vpnRsp rsp, Task task)
    {
        // Same types as enableL3vpn under a different command code, run by EnableVrfTask.
        run(new EnableVrfTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Disables the VRFs on the devices.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DISABLE_VRF, cmdForServer = 1)
    public void disableVrf(QAsnDisableL3vpnReq req, QAsnDisableL3vpnRsp rsp, Task task)
    {
        // Same types as disableL3vpn under a different command code, run by DisableVrfTask.
        run(new DisableVrfTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Enables the dual IP stack of VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_ENABLEDUALIPSTACK, cmdForServer = 1)
    public void enableDualStackL3vpn(QAsnEnableL3vpnReq req, QAsnEnableL3vpnRsp rsp, Task task)
    {
        // Third user of the enable request type; the dual-stack handling lies in
        // EnableDualStackL3vpnTask, not in the message types.
        run(new EnableDualStackL3vpnTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Enables VRF interfaces (CTPs).
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_ENABLE_L3VPN_CTP, cmdForServer = 1)
    public void enableL3vpnCtp(QAsnEnableL3vpnCtpReq req, QAsnEnableL3vpnCtpRsp rsp, Task task)
    {
        // CTP enable uses its own request and response types, separate from the VRF enable pair.
        run(new EnableL3vpnCtpTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Disables VRF interfaces (CTPs).
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DISABLE_L3VPN_CTP, cmdForServer = 1)
    public void disableL3vpnCtp(QAsnDisableL3vpnCtpReq req, QAsnDisableL3vpnCtpRsp rsp, Task task)
    {
        // CTP disable mirrors enableL3vpnCtp with its own disable pair.
        run(new DisableL3vpnCtpTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Deploys the interface bindings (SAPs) of VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DEPLOY_L3VPN_CTP, cmdForServer = 1)
    public void deployVpnSap(QAsnDeployVpnSapReq req, QAsnDeployVpnSapRsp rsp, Task task)
    {
        // The command code is QCMD_DEPLOY_L3VPN_CTP while the types and task carry the SAP name;
        // the binding goes by the code given in TaskDes.
        run(new DeployVpnSapTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Undeploys the interface bindings (SAPs) of VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_UNDEPLOY_L3VPN_CTP, cmdForServer = 1)
    public void undeployVpnSap(QAsnDeployVpnSapReq req, QAsnDeployVpnSapRsp rsp, Task task)
    {
        // Undeploy reuses the deploy SAP request and response types; the task class alone picks
        // the direction.
        run(new UnDeployVpnSapTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Deploys VPN peers.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DEPLOY_VPN_PEER, cmdForServer = 1)
    public void deployVpnPeer(QAsnDeployVpnPeerReq req, QAsnDeployVpnPeerRsp rsp, Task task)
    {
        // DeployVpnPeerTask answers a peer that is already deployed with result 0 and records no
        // device change for it, so repeating this command for the same peers is not treated as a
        // failure.
        run(new DeployVpnPeerTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Undeploys VPN peers.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_UNDEPLOY_VPN_PEER, cmdForServer = 1)
    public void undeployVpnPeer(QAsnDeployVpnPeerReq req, QAsnDeployVpnPeerRsp rsp, Task task)
    {
        // Undeploy reuses the deploy peer request and response types; the task class picks the
        // direction.
        run(new UnDeployVpnPeerTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Deploys VPN FRRs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DEPLOY_FRR, cmdForServer = 1)
    public void deployFrr(QAsnDeployVpnFrrReq req, QAsnDeployVpnFrrRsp rsp, Task task)
    {
        // QAsnDeployVpnFrrReq is the request AbstractOperVrfVpnFrrTask decodes: it reads the key
        // list, the best-effort flag and the task flag from it.
        run(new DeployFRRTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Undeploys VPN FRRs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_UNDEPLOY_FRR, cmdForServer = 1)
    public void undeployFrr(QAsnDeployVpnFrrReq req, QAsnDeployVpnFrrRsp rsp, Task task)
    {
        // Undeploy uses the deploy FRR request and response types, like the other undeploy
        // handlers above.
        run(new UnDeployFRRTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Deploys MVPN APS.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DEPLOY_MVPNAPS, cmdForServer = 1)
    public void deployMvpnAps(QAsnDeployMvpnApsReq req, QAsnDeployMvpnApsRsp rsp, Task task)
    {
        // QAsnDeployMvpnApsReq carries the APS keys in mvpnApsKeyList, the list
        // AbstractOperVrfMvpnApsTask decodes.
        run(new DeployMvpnApsTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Undeploys MVPN APS.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_UNDEPLOY_MVPNAPS, cmdForServer = 1)
    public void undeployMvpnAps(QAsnDeployMvpnApsReq req, QAsnDeployMvpnApsRsp rsp, Task task)
    {
        // Undeploy reuses the MVPN APS deploy types; only the task class differs.
        run(new UnDeployMvpnApsTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Enables or disables the ECMP of VPN peers.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_SET_L3VPN_PEER_ECMP_ENABLE, cmdForServer = 1)
    public void setVpnPeerEcmp(QAsnSetVpnPeerEcmpReq req, QAsnSetVpnPeerEcmpRsp rsp, Task task)
    {
        // One command code covers both enabling and disabling, so the choice does not come from
        // TaskDes.
        run(new SetVpnPeerEcmpTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Switches VPN FRRs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_SWITCH_VPN_FRR, cmdForServer = 1)
    public void switchVpnFrr(QAsnSwitchVpnFrrReq req, QAsnSwitchVpnFrrRsp rsp, Task task)
    {
        // Manual and auto FRR switching share QAsnSwitchVpnFrrReq; the two command codes select
        // SwitchVpnFrrTask or SwitchVpnAutoFrrTask.
        run(new SwitchVpnFrrTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Switches VPN auto FRRs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_SWITCH_VPN_AUTO_FRR, cmdForServer = 1)
    public void switchVpnAutoFrr(QAsnSwitchVpnFrrReq req, QAsnSwitchVpnFrrRsp rsp, Task task)
    {
        // Same request and response types as switchVpnFrr, run by the auto-FRR task.
        run(new SwitchVpnAutoFrrTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets VRFs by key.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_VRF, cmdForServer = 1)
    public void getVrf(QAsnGetVrfReq req, QAsnGetVrfRsp rsp, Task task)
    {
        // The query task receives the key list, the response's VRF list and its result struct; run
        // reads rsp.result again afterwards for the tracker.
        run(new GetVrfTask(req.l3vpnKeyList, rsp.l3vpnList, rsp.result), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets the status of VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_VRF_STATUS, cmdForServer = 1)
    public void getVrfStatus(QAsnGetVrfStatusReq req, QAsnGetVrfStatusRsp rsp, Task task)
    {
        // Built like getVrf; the status query task works on rsp.l3vpnList and rsp.result.
        run(new GetVrfStatusTask(req.l3vpnKeyList, rsp.l3vpnList, rsp.result), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets the VRFs of devices.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_L3VPN_BY_NE, cmdForServer = 1)
    public void getL3vpnByNe(QAsnGetL3vpnByNeReq req, QAsnGetL3vpnRsp rsp, Task task)
    {
        // Takes req.neIDList in place of VRF keys; the list and result it is given belong to
        // QAsnGetL3vpnRsp.
        run(new GetL3vpnByNeTask(req.neIDList, rsp.l3vpnList, rsp.result), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets VRF interfaces (CTPs).
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_L3VPN_CTP, cmdForServer = 1)
    public void getL3vpnCtp(QAsnGetL3vpnCtpReq req, QAsnGetL3vpnCtpRsp rsp, Task task)
    {
        // Unlike the other VRF queries, the CTP query task gets req and rsp only through execute.
        run(new GetL3vpnCtpTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets the run status of VRFs from the devices.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_L3VPN_STATUS_FROM_DEV_BY_NCE, cmdForServer = 1)
    public void qryL3vpnRunStatusFromDev(QAsnQryRunStatusReq req, QAsnQryRunStatusRsp rsp, Task task)
    {
        // Reads oResult, not result, as QAsnQryRunStatusRsp names its result struct that way.
        run(new QryL3VPNRunStatusFromDevTask(), req, rsp, task, () -> rsp.oResult);
    }

    /**
     * Gets the route numbers of VRFs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_VRF_CURR_ROUTE_NUM, cmdForServer = 1)
    public void getVrfCurrRouteNum(QAsnGetVrfCurrRouteNumReq req, QAsnGetVrfCurrRouteNumRsp rsp, Task task)
    {
        // Route numbers use the ip-diagnose message types rather than the L3VPN operation ones.
        run(new GetVrfCurrRouteNumTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets the BGP VPNv4 peers.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_BGP_VPNV4_PEER, cmdForServer = 1)
    public void getBgpVpnv4Peer(QAsnGetBgpVpnv4PeerReq req, QAsnGetBgpVpnv4PeerRsp rsp, Task task)
    {
        // Another ip-diagnose pair, answered through rsp.result.
        run(new GetBgpVpnv4PeerReqTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets the ECMP state of VPN peers from the devices.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_L3VPN_QUERY_VPN_PEER_ECMP_STATE, cmdForServer = 1)
    public void getVpnPeerEcmpState(QAsnGetVpnPeerEcmpStateReq req, QAsnGetVpnPeerEcmpStateRsp rsp, Task task)
    {
        // Queries devices for the ECMP state, whereas setVpnPeerEcmp changes it.
        run(new GetVpnPeerEcmpStateFromDevTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets VPN FRRs by key.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_L3VPN_QUERY_FRR, cmdForServer = 1)
    public void getFrrByVrf(QAsnGetFrrByVRFReq req, QAsnGetFrrByVRFRsp rsp, Task task)
    {
        // Reads rsp.oResult, the name the FRR-by-VRF response gives its result struct.
        run(new GetFrrByVRFTask(), req, rsp, task, () -> rsp.oResult);
    }

    /**
     * Gets the peer status of VPN FRRs from the devices.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_VPNFRR_PEER_STATUS, cmdForServer = 1)
    public void getVpnFrrStatus(QAsnGetVpnFrrStatusReq req, QAsnGetVpnFrrStatusRsp rsp, Task task)
    {
        // FRR peer-status query; its result is read back through rsp.result.
        run(new GetVpnFrrStatusFromDevTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets the VPN FRRs of devices.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GETALLVPNFRRSBYNE, cmdForServer = 1)
    public void getAllVpnFrrsByNe(QAsnGetAllVpnFrrsByNeIDReq req, QAsnGetAllVpnFrrsByNeIDRsp rsp, Task task)
    {
        // Lists the FRRs per device by NE ID, whereas getFrrByVrf goes by VRF key.
        run(new GetAllVpnFrrsByNeIDTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets the tunnels VRFs are bound to.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GETVRF_BIND_TUNNEL, cmdForServer = 1)
    public void getVrfBindingTunnel(QAsnGetVrfBindingTunnelReq req, QAsnGetVrfBindingTunnelRsp rsp, Task task)
    {
        // Query of bound tunnels; the result is read from rsp.result.
        run(new GetVrfBindingTunnelTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Gets the interfaces bound to VPNs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_L3VPN_VPNUNIFDN_BYSTR, cmdForServer = 1)
    public void getVpnUniIndex(QAsnGetVpnUniIndexReq req, QAsnGetVpnUniIndexRsp rsp, Task task)
    {
        // Request and response come from the interface message set, yet the command is an L3VPN
        // code; the result is in rsp.oResult.
        run(new GetVpnUniIndexTask(), req, rsp, task, () -> rsp.oResult);
    }

    /**
     * Synchronises the VRF lists of devices.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_SYNC_L3VPN_LIST_BY_NE, cmdForServer = 1)
    public void syncL3vpn(QAsnSyncL3vpnReq req, QAsnSyncL3vpnRsp rsp, Task task)
    {
        // Per-device sync of VRF lists; like every handler, it is wrapped by the tracker callbacks
        // in run.
        run(new SyncL3vpnTask(), req, rsp, task, () -> rsp.result);
    }

    /**
     * Runs a task and reports its result code (0 when the response has none) to the tracker.
     */
    private static <REQ, RSP> void run(IQTask<REQ, RSP> qTask, REQ req, RSP rsp, Task task,
        Supplier<QAsnErrInfoReturn> result)
    {
        // The begin callback comes before execute, so the tracker covers the whole task run.
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The task reads req and fills rsp; whatever it writes into the result struct is what the
        // supplier returns next.
        qTask.execute(req, rsp, task);
        // Evaluated only now, after execute, so a result struct the task filled in or assigned
        // anew is the one seen.
        QAsnErrInfoReturn ret = result.get();
        // For example, ret.result of 3 is reported as 3, and a null ret is reported as 0.
        TrackerWrapper.getInstance().taskEndCallBack(null == ret ? 0 : ret.result);
    }
}
