/*
 * Binds MPLS command codes to handler methods. Each public method is tied by its TaskDes
 * annotation to task manager 5 and one command code, and every annotation sets cmdForServer to 1.
 * Every handler builds a new task object per call and passes the request, the response and the
 * Task to its execute method unchanged, so the class keeps no state between commands. Only
 * modifyProtectionGroup chooses between two task classes, by the FDN type of the request's first
 * item. The 41 command codes are all distinct: forty run in sequence from 0x00B0F001 to 0x00B0F028
 * and one is 0x00B00660, so a new command needs a code none of these uses.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemReq;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnDelLDPPeerReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnDelLDPPeerRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnQuerySrBETrailRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnQuerySrBeTrailReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetLsrIDReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetLsrIDRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetUsePwe3PwIDReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetUsePwe3PwIDRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetLspInfoReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetLspInfoRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetTunnelIfInfoReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetTunnelIfInfoRsp;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateSPRingReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateSPRingRsp;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateVirtualNodeReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateVirtualNodeRsp;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnGetUseableMplsLabelReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnGetUseableMplsLabelRsp;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnModifySPRingOAMReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnModifySPRingOAMRsp;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnReserveRingBandwithReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnReserveRingBandwithRsp;
import com.huawei.network.qasn.m_q_ip_tnl_policy.QAsnCheckTnlPolicyNameReq;
import com.huawei.network.qasn.m_q_ip_tnl_policy.QAsnCheckTnlPolicyNameRsp;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationReq;
import com.huawei.network.qasn.m_q_ip_tnl_vpn.QAsnQuerySvrTunnelRelationRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnAutoFRRReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnAutoFRRRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBindAssociateTunnelGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBindAssociateTunnelGroupRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBulkCreateExPathReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBulkCreateExPathRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnClearOAMInfoReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnClearOAMInfoRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRemoteTnlLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRemoteTnlLabelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRsvpTnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRsvpTnlRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRLinkageLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRLinkageLabelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRTETnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRTETnlRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDelExPathReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDelExPathRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteAssociateTunnelGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteAssociateTunnelGroupRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteUltimateSRTETnlReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteUltimateSRTETnlRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnEnableInterfaceMplsReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnEnableInterfaceMplsRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetTunnelIfAndIDByDevIDReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetTunnelIfAndIDByDevIDRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetUseTunnelIDReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetUseTunnelIDRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyRingPGReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyRingPGRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyRsvpTnlRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryOccupiedLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryOccupiedLabelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectStatusAndReasonReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectStatusAndReasonRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectionGroupByNeIDReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectionGroupByNeIDRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySRLinkageLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySRLinkageLabelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySignalTypeByTunnelKeyReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySignalTypeByTunnelKeyRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryTunnelISUsedRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRsvpTunnelForceSwitchingReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRsvpTunnelForceSwitchingRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnUnDeployTunnelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnUnDeployTunnelRsp;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.RingUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

/**
 * Entry points of the MPLS commands: each annotated method is bound to its command code through
 * TaskDes and runs the command's task. The command codes of the platform's table are not in the
 * sources, except the service-tunnel relation query (0x00B00660, named in the L3VPN command
 * table); the others are assigned here from the free block 0x00B0F001 on.
 */
public class MplsTask
{
    /**
     * ID of the task manager running the adapters' commands.
     */
    public static final int VMF_TASKMGR_ID = 5;

    /**
     * Command code of AutoFRRTask.
     */
    public static final int QCMD_AUTO_FRR = 0x00B0F001;

    /**
     * Command code of BindAssociateTunnelGroupTask.
     */
    public static final int QCMD_BIND_ASSOCIATE_TUNNEL_GROUP = 0x00B0F002;

    /**
     * Command code of BulkCreateExPathTask.
     */
    public static final int QCMD_BULK_CREATE_EX_PATH = 0x00B0F003;

    /**
     * Command code of CheckTnlPolicyNameTask.
     */
    public static final int QCMD_CHECK_TNL_POLICY_NAME = 0x00B0F004;

    /**
     * Command code of ClearOAMInfoTask.
     */
    public static final int QCMD_CLEAR_OAM_INFO = 0x00B0F005;

    /**
     * Command code of CreateRemoteTnlLabelTask.
     */
    public static final int QCMD_CREATE_REMOTE_TNL_LABEL = 0x00B0F006;

    /**
     * Command code of CreateRsvpTnlTask.
     */
    public static final int QCMD_CREATE_RSVP_TNL = 0x00B0F007;

    /**
     * Command code of CreateSPRingTask.
     */
    public static final int QCMD_CREATE_SPRING = 0x00B0F008;

    /**
     * Command code of CreateSRLabelTask.
     */
    public static final int QCMD_CREATE_SR_LABEL = 0x00B0F009;

    /**
     * Command code of CreateSrTeTnlTask.
     */
    public static final int QCMD_CREATE_SR_TE_TNL = 0x00B0F00A;

    /**
     * Command code of CreateVirtualNodeTask.
     */
    public static final int QCMD_CREATE_VIRTUAL_NODE = 0x00B0F00B;

    /**
     * Command code of DelExPathReqTask.
     */
    public static final int QCMD_DEL_EX_PATH = 0x00B0F00C;

    /**
     * Command code of DelLDPPeerReqTask.
     */
    public static final int QCMD_DEL_LDP_PEER = 0x00B0F00D;

    /**
     * Command code of DeleteAssociateTunnelGroupTask.
     */
    public static final int QCMD_DELETE_ASSOCIATE_TUNNEL_GROUP = 0x00B0F00E;

    /**
     * Command code of DeleteUltimateSrteTnlTask.
     */
    public static final int QCMD_DELETE_ULTIMATE_SRTE_TNL = 0x00B0F00F;

    /**
     * Command code of DeployTunnelTask.
     */
    public static final int QCMD_DEPLOY_TUNNEL = 0x00B0F010;

    /**
     * Command code of EmlGetLspInfoTask.
     */
    public static final int QCMD_EML_GET_LSP_INFO = 0x00B0F011;

    /**
     * Command code of EmlGetTunnelIfInfoTask.
     */
    public static final int QCMD_EML_GET_TUNNEL_IF_INFO = 0x00B0F012;

    /**
     * Command code of EnableInterfaceMplsTask.
     */
    public static final int QCMD_ENABLE_INTERFACE_MPLS = 0x00B0F013;

    /**
     * Command code of GetTunnelIfAndIDByDevIDTask.
     */
    public static final int QCMD_GET_TUNNEL_IF_AND_ID_BY_DEV_ID = 0x00B0F014;

    /**
     * Command code of GetUsePwe3PwIDTask.
     */
    public static final int QCMD_GET_USE_PWE3_PW_ID = 0x00B0F015;

    /**
     * Command code of GetUseTunnelIDTask.
     */
    public static final int QCMD_GET_USE_TUNNEL_ID = 0x00B0F016;

    /**
     * Command code of GetUseableMplsLabelTask.
     */
    public static final int QCMD_GET_USEABLE_MPLS_LABEL = 0x00B0F017;

    /**
     * Command code of ModifyProtectionGroupTask.
     */
    public static final int QCMD_MODIFY_PROTECTION_GROUP = 0x00B0F018;

    /**
     * Command code of ModifyPwOAMTask.
     */
    public static final int QCMD_MODIFY_PW_OAM = 0x00B0F019;

    /**
     * Command code of ModifyRingOAMTask.
     */
    public static final int QCMD_MODIFY_RING_OAM = 0x00B0F01A;

    /**
     * Command code of ModifyRingPGTask.
     */
    public static final int QCMD_MODIFY_RING_PG = 0x00B0F01B;

    /**
     * Command code of ModifyRsvpTnlTask.
     */
    public static final int QCMD_MODIFY_RSVP_TNL = 0x00B0F01C;

    /**
     * Command code of QueryOccupiedLabelTask.
     */
    public static final int QCMD_QUERY_OCCUPIED_LABEL = 0x00B0F01D;

    /**
     * Command code of QueryPortTunnelNumberTask.
     */
    public static final int QCMD_QUERY_PORT_TUNNEL_NUMBER = 0x00B0F01E;

    /**
     * Command code of QueryProtectStatusAndReasonTask.
     */
    public static final int QCMD_QUERY_PROTECT_STATUS_AND_REASON = 0x00B0F01F;

    /**
     * Command code of QueryProtectionGroupByNeIDTask.
     */
    public static final int QCMD_QUERY_PROTECTION_GROUP_BY_NE_ID = 0x00B0F020;

    /**
     * Command code of QuerySRLabelTask.
     */
    public static final int QCMD_QUERY_SR_LABEL = 0x00B0F021;

    /**
     * Command code of QuerySignalTypeByTunnelKeyTask.
     */
    public static final int QCMD_QUERY_SIGNAL_TYPE_BY_TUNNEL_KEY = 0x00B0F022;

    /**
     * Command code of QuerySrBeTrailTask.
     */
    public static final int QCMD_QUERY_SR_BE_TRAIL = 0x00B0F023;

    /**
     * Command code of QuerySvrTunnelRelationTask.
     */
    public static final int QCMD_QUERY_SVR_TUNNEL_RELATION = 0x00B00660;

    /**
     * Command code of QueryTunnelISUsedTask.
     */
    public static final int QCMD_QUERY_TUNNEL_IS_USED = 0x00B0F024;

    /**
     * Command code of ReserveRingBandwithTask.
     */
    public static final int QCMD_RESERVE_RING_BANDWITH = 0x00B0F025;

    /**
     * Command code of RsvpTunnelForceSwitchTask.
     */
    public static final int QCMD_RSVP_TUNNEL_FORCE_SWITCH = 0x00B0F026;

    /**
     * Command code of SetLsrIdTask.
     */
    public static final int QCMD_SET_LSR_ID = 0x00B0F027;

    /**
     * Command code of UnDeployTunnelTask.
     */
    public static final int QCMD_UN_DEPLOY_TUNNEL = 0x00B0F028;

    /**
     * Runs AutoFRRTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_AUTO_FRR, cmdForServer = 1)
    public void autoFRR(QAsnAutoFRRReq req, QAsnAutoFRRRsp rsp, Task task)
    {
        // A new AutoFRRTask per call keeps each request's task fields apart from those of other
        // requests. This command holds 0x00B0F001, the first code of the block.
        new AutoFRRTask().execute(req, rsp, task);
    }

    /**
     * Runs BindAssociateTunnelGroupTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_BIND_ASSOCIATE_TUNNEL_GROUP, cmdForServer = 1)
    public void bindAssociateTunnelGroup(QAsnBindAssociateTunnelGroupReq req, QAsnBindAssociateTunnelGroupRsp rsp, Task task)
    {
        // The method, request and response all pair with code 0x00B0F002. The task receives the
        // three arguments exactly as the handler got them, and the handler checks nothing first.
        new BindAssociateTunnelGroupTask().execute(req, rsp, task);
    }

    /**
     * Runs BulkCreateExPathTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_BULK_CREATE_EX_PATH, cmdForServer = 1)
    public void bulkCreateExPath(QAsnBulkCreateExPathReq req, QAsnBulkCreateExPathRsp rsp, Task task)
    {
        // Bulk explicit-path creation runs under 0x00B0F003. This handler does no validation of
        // its own and passes req along untouched.
        new BulkCreateExPathTask().execute(req, rsp, task);
    }

    /**
     * Runs CheckTnlPolicyNameTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_CHECK_TNL_POLICY_NAME, cmdForServer = 1)
    public void checkTnlPolicyName(QAsnCheckTnlPolicyNameReq req, QAsnCheckTnlPolicyNameRsp rsp, Task task)
    {
        // Tunnel policy name checks use 0x00B0F004. The handler has no code after execute, so it
        // adds nothing to the response itself.
        new CheckTnlPolicyNameTask().execute(req, rsp, task);
    }

    /**
     * Runs ClearOAMInfoTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_CLEAR_OAM_INFO, cmdForServer = 1)
    public void clearOAMInfo(QAsnClearOAMInfoReq req, QAsnClearOAMInfoRsp rsp, Task task)
    {
        // ClearOAMInfoTask is built without constructor arguments, so the handler gives it input
        // only through execute, under command code 0x00B0F005.
        new ClearOAMInfoTask().execute(req, rsp, task);
    }

    /**
     * Runs CreateRemoteTnlLabelTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_CREATE_REMOTE_TNL_LABEL, cmdForServer = 1)
    public void createRemoteTnlLabel(QAsnCreateRemoteTnlLabelReq req, QAsnCreateRemoteTnlLabelRsp rsp, Task task)
    {
        // Runs under 0x00B0F006 with the remote tunnel label request and response types. The
        // method declares no checked exceptions and has no catch, so any unchecked exception from
        // execute leaves this handler unhandled.
        new CreateRemoteTnlLabelTask().execute(req, rsp, task);
    }

    /**
     * Runs CreateRsvpTnlTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_CREATE_RSVP_TNL, cmdForServer = 1)
    public void createRsvpTnl(QAsnCreateRsvpTnlReq req, QAsnCreateRsvpTnlRsp rsp, Task task)
    {
        // RSVP tunnel creation at 0x00B0F007 shares its request type QAsnCreateRsvpTnlReq with
        // modifyRsvpTnl. Only the command code and the response type tell the two commands apart.
        new CreateRsvpTnlTask().execute(req, rsp, task);
    }

    /**
     * Runs CreateSPRingTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_CREATE_SPRING, cmdForServer = 1)
    public void createSPRing(QAsnCreateSPRingReq req, QAsnCreateSPRingRsp rsp, Task task)
    {
        // SP ring creation sits at 0x00B0F008. Its request and response types come from the spring
        // op package, not from the tunnel op package that most handlers here use.
        new CreateSPRingTask().execute(req, rsp, task);
    }

    /**
     * Runs CreateSRLabelTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_CREATE_SR_LABEL, cmdForServer = 1)
    public void createSRLabel(QAsnCreateSRLinkageLabelReq req, QAsnCreateSRLinkageLabelRsp rsp, Task task)
    {
        // The handler name says SR label, while the request and response types say SR linkage
        // label. The binding to 0x00B0F009 comes from the annotation, so the names need not match.
        new CreateSRLabelTask().execute(req, rsp, task);
    }

    /**
     * Runs CreateSrTeTnlTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_CREATE_SR_TE_TNL, cmdForServer = 1)
    public void createSrTeTnl(QAsnCreateSRTETnlReq req, QAsnCreateSRTETnlRsp rsp, Task task)
    {
        // SR-TE tunnel creation runs at 0x00B0F00A. Because each request gets a new
        // CreateSrTeTnlTask, two concurrent creations never share one task instance.
        new CreateSrTeTnlTask().execute(req, rsp, task);
    }

    /**
     * Runs CreateVirtualNodeTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_CREATE_VIRTUAL_NODE, cmdForServer = 1)
    public void createVirtualNode(QAsnCreateVirtualNodeReq req, QAsnCreateVirtualNodeRsp rsp, Task task)
    {
        // Virtual node creation at 0x00B0F00B is the second spring op command. The handler
        // forwards its three arguments and returns.
        new CreateVirtualNodeTask().execute(req, rsp, task);
    }

    /**
     * Runs DelExPathReqTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_DEL_EX_PATH, cmdForServer = 1)
    public void delExPath(QAsnDelExPathReq req, QAsnDelExPathRsp rsp, Task task)
    {
        // Explicit path deletion at 0x00B0F00C runs DelExPathReqTask, whose class name carries a
        // Req suffix the constant and method lack. The binding depends only on the annotation.
        new DelExPathReqTask().execute(req, rsp, task);
    }

    /**
     * Runs DelLDPPeerReqTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_DEL_LDP_PEER, cmdForServer = 1)
    public void delLDPPeer(QAsnDelLDPPeerReq req, QAsnDelLDPPeerRsp rsp, Task task)
    {
        // LDP peer deletion at 0x00B0F00D uses the common op request and response types, not the
        // tunnel op ones.
        new DelLDPPeerReqTask().execute(req, rsp, task);
    }

    /**
     * Runs DeleteAssociateTunnelGroupTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_DELETE_ASSOCIATE_TUNNEL_GROUP, cmdForServer = 1)
    public void deleteAssociateTunnelGroup(QAsnDeleteAssociateTunnelGroupReq req, QAsnDeleteAssociateTunnelGroupRsp rsp, Task task)
    {
        // Associate tunnel group deletion at 0x00B0F00E mirrors bindAssociateTunnelGroup at
        // 0x00B0F002. Each of the two commands has its own task class and response type.
        new DeleteAssociateTunnelGroupTask().execute(req, rsp, task);
    }

    /**
     * Runs DeleteUltimateSrteTnlTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_DELETE_ULTIMATE_SRTE_TNL, cmdForServer = 1)
    public void deleteUltimateSrteTnl(QAsnDeleteUltimateSRTETnlReq req, QAsnDeleteUltimateSRTETnlRsp rsp, Task task)
    {
        // Ultimate SR-TE tunnel deletion at 0x00B0F00F is a command separate from undeploy at
        // 0x00B0F028, with its own request type.
        new DeleteUltimateSrteTnlTask().execute(req, rsp, task);
    }

    /**
     * Runs DeployTunnelTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_DEPLOY_TUNNEL, cmdForServer = 1)
    public void deployTunnel(QAsnDeployTunnelReq req, QAsnDeployTunnelRsp rsp, Task task)
    {
        // Deploy at 0x00B0F010 and undeploy at 0x00B0F028 are two commands with separate tasks.
        // The handler checks nothing about the tunnel before the task runs.
        new DeployTunnelTask().execute(req, rsp, task);
    }

    /**
     * Runs EmlGetLspInfoTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_EML_GET_LSP_INFO, cmdForServer = 1)
    public void emlGetLspInfo(QAsnEmlGetLspInfoReq req, QAsnEmlGetLspInfoRsp rsp, Task task)
    {
        // The LSP info query at 0x00B0F011 takes request types from the resquery package, the same
        // package as emlGetTunnelIfInfo.
        new EmlGetLspInfoTask().execute(req, rsp, task);
    }

    /**
     * Runs EmlGetTunnelIfInfoTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_EML_GET_TUNNEL_IF_INFO, cmdForServer = 1)
    public void emlGetTunnelIfInfo(QAsnEmlGetTunnelIfInfoReq req, QAsnEmlGetTunnelIfInfoRsp rsp, Task task)
    {
        // The tunnel interface info query at 0x00B0F012 is the second resquery command. Even as a
        // query, it runs through a new task instance per call.
        new EmlGetTunnelIfInfoTask().execute(req, rsp, task);
    }

    /**
     * Runs EnableInterfaceMplsTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_ENABLE_INTERFACE_MPLS, cmdForServer = 1)
    public void enableInterfaceMpls(QAsnEnableInterfaceMplsReq req, QAsnEnableInterfaceMplsRsp rsp, Task task)
    {
        // Enabling MPLS on interfaces uses 0x00B0F013. The handler passes the request whole and
        // does not split it by device or interface.
        new EnableInterfaceMplsTask().execute(req, rsp, task);
    }

    /**
     * Runs GetTunnelIfAndIDByDevIDTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_GET_TUNNEL_IF_AND_ID_BY_DEV_ID, cmdForServer = 1)
    public void getTunnelIfAndIDByDevID(QAsnGetTunnelIfAndIDByDevIDReq req, QAsnGetTunnelIfAndIDByDevIDRsp rsp, Task task)
    {
        // Queries tunnel interfaces and IDs for a device ID at 0x00B0F014, with tunnel op types.
        new GetTunnelIfAndIDByDevIDTask().execute(req, rsp, task);
    }

    /**
     * Runs GetUsePwe3PwIDTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_GET_USE_PWE3_PW_ID, cmdForServer = 1)
    public void getUsePwe3PwID(QAsnGetUsePwe3PwIDReq req, QAsnGetUsePwe3PwIDRsp rsp, Task task)
    {
        // The used PWE3 PW ID query at 0x00B0F015 takes pwe3 op request types, although it is
        // bound here among the MPLS commands.
        new GetUsePwe3PwIDTask().execute(req, rsp, task);
    }

    /**
     * Runs GetUseTunnelIDTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_GET_USE_TUNNEL_ID, cmdForServer = 1)
    public void getUseTunnelID(QAsnGetUseTunnelIDReq req, QAsnGetUseTunnelIDRsp rsp, Task task)
    {
        // The used tunnel ID query at 0x00B0F016 differs from getTunnelIfAndIDByDevID at
        // 0x00B0F014 in request type and task class.
        new GetUseTunnelIDTask().execute(req, rsp, task);
    }

    /**
     * Runs GetUseableMplsLabelTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_GET_USEABLE_MPLS_LABEL, cmdForServer = 1)
    public void getUseableMplsLabel(QAsnGetUseableMplsLabelReq req, QAsnGetUseableMplsLabelRsp rsp, Task task)
    {
        // The usable MPLS label query at 0x00B0F017 uses spring op types. queryOccupiedLabel at
        // 0x00B0F01D is a separate command with tunnel op types.
        new GetUseableMplsLabelTask().execute(req, rsp, task);
    }

    /**
     * Runs ModifyProtectionGroupTask, or ModifyProtectionGroupForMplsRingTask when the groups are MPLS
     * rings (a RING FDN in the first item).
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_MODIFY_PROTECTION_GROUP, cmdForServer = 1)
    public void modifyProtectionGroup(QAsnModifyProtectionGroupReq req, QAsnModifyProtectionGroupRsp rsp, Task task)
    {
        // Only the first item of lstProtectionGroupInfo decides the task, so every item of one
        // request goes to the same task. An empty list gives null here and leads to the plain
        // protection group task. The list itself must be non-null, since isEmpty is called on it
        // directly.
        QAsnTunnelPGInfo first = req.lstProtectionGroupInfo.isEmpty() ? null : req.lstProtectionGroupInfo.get(0);
        // A missing key also falls through to the plain task. The FDN is read through
        // AsnUtil.strValue and its type is compared with RingUniResIDParser.MOC_TYPE. Calling
        // equals on the constant yields false for a null type instead of throwing.
        if (null != first && null != first.oProtectionGrouplKey
            && RingUniResIDParser.MOC_TYPE.equals(FDNUtil.getFdnType(AsnUtil.strValue(first.oProtectionGrouplKey.strFDN))))
        {
            // Ring protection groups go to their own task, which receives the whole request,
            // including every item after the first.
            new ModifyProtectionGroupForMplsRingTask().execute(req, rsp, task);
            // Without this return, the same request and response would also pass through
            // ModifyProtectionGroupTask, and the command would run twice.
            return;
        }
        // Reached for an empty list, a null first key, or any FDN type other than the ring type.
        new ModifyProtectionGroupTask().execute(req, rsp, task);
    }

    /**
     * Runs ModifyPwOAMTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_MODIFY_PW_OAM, cmdForServer = 1)
    public void modifyPwOAM(QAsnModifyPwOamReq req, QAsnModifyPwOamRsp rsp, Task task)
    {
        // PW OAM modification at 0x00B0F019 hands ModifyPwOAMTask the whole request. The per-item
        // config tasks in this package are typed on the same QAsnModifyPwOamReq and
        // QAsnModifyPwOamRsp.
        new ModifyPwOAMTask().execute(req, rsp, task);
    }

    /**
     * Runs ModifyRingOAMTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_MODIFY_RING_OAM, cmdForServer = 1)
    public void modifyRingOAM(QAsnModifySPRingOAMReq req, QAsnModifySPRingOAMRsp rsp, Task task)
    {
        // The constructor gets a fixed false for every request of this command, so whatever that
        // flag selects never depends on the request.
        new ModifyRingOAMTask(false).execute(req, rsp, task);
    }

    /**
     * Runs ModifyRingPGTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_MODIFY_RING_PG, cmdForServer = 1)
    public void modifyRingPG(QAsnModifyRingPGReq req, QAsnModifyRingPGRsp rsp, Task task)
    {
        // Ring protection group modification has its own code, 0x00B0F01B. It is separate from the
        // ring branch of modifyProtectionGroup, which is chosen by FDN type rather than by command
        // code.
        new ModifyRingPGTask().execute(req, rsp, task);
    }

    /**
     * Runs ModifyRsvpTnlTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_MODIFY_RSVP_TNL, cmdForServer = 1)
    public void modifyRsvpTnl(QAsnCreateRsvpTnlReq req, QAsnModifyRsvpTnlRsp rsp, Task task)
    {
        // Takes QAsnCreateRsvpTnlReq, the creation request type, paired with QAsnModifyRsvpTnlRsp.
        // The command code 0x00B0F01C is what routes the request here instead of to createRsvpTnl.
        new ModifyRsvpTnlTask().execute(req, rsp, task);
    }

    /**
     * Runs QueryOccupiedLabelTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_QUERY_OCCUPIED_LABEL, cmdForServer = 1)
    public void queryOccupiedLabel(QAsnQueryOccupiedLabelReq req, QAsnQueryOccupiedLabelRsp rsp, Task task)
    {
        // The occupied label query at 0x00B0F01D uses tunnel op types.
        new QueryOccupiedLabelTask().execute(req, rsp, task);
    }

    /**
     * Runs QueryPortTunnelNumberTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_QUERY_PORT_TUNNEL_NUMBER, cmdForServer = 1)
    public void queryPortTunnelNumber(QAsnHealthCheckTaskItemReq req, QAsnHealthCheckTaskItemRsp rsp, Task task)
    {
        // Bound to 0x00B0F01E but declared with the health check item request and response types,
        // not MPLS op types.
        new QueryPortTunnelNumberTask().execute(req, rsp, task);
    }

    /**
     * Runs QueryProtectStatusAndReasonTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_QUERY_PROTECT_STATUS_AND_REASON, cmdForServer = 1)
    public void queryProtectStatusAndReason(QAsnQueryProtectStatusAndReasonReq req, QAsnQueryProtectStatusAndReasonRsp rsp, Task task)
    {
        // The protection status and reason query at 0x00B0F01F builds its task without arguments;
        // the request reaches the task only through execute.
        new QueryProtectStatusAndReasonTask().execute(req, rsp, task);
    }

    /**
     * Runs QueryProtectionGroupByNeIDTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_QUERY_PROTECTION_GROUP_BY_NE_ID, cmdForServer = 1)
    public void queryProtectionGroupByNeID(QAsnQueryProtectionGroupByNeIDReq req, QAsnQueryProtectionGroupByNeIDRsp rsp, Task task)
    {
        // The query of protection groups by NE ID at 0x00B0F020 runs through the same
        // new-task-per-call path as the configuration commands.
        new QueryProtectionGroupByNeIDTask().execute(req, rsp, task);
    }

    /**
     * Runs QuerySRLabelTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_QUERY_SR_LABEL, cmdForServer = 1)
    public void querySRLabel(QAsnQuerySRLinkageLabelReq req, QAsnQuerySRLinkageLabelRsp rsp, Task task)
    {
        // The SR linkage label query at 0x00B0F021 pairs with createSRLabel at 0x00B0F009. Both
        // use the linkage label request types.
        new QuerySRLabelTask().execute(req, rsp, task);
    }

    /**
     * Runs QuerySignalTypeByTunnelKeyTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_QUERY_SIGNAL_TYPE_BY_TUNNEL_KEY, cmdForServer = 1)
    public void querySignalTypeByTunnelKey(QAsnQuerySignalTypeByTunnelKeyReq req, QAsnQuerySignalTypeByTunnelKeyRsp rsp, Task task)
    {
        // The signal type query by tunnel key runs at 0x00B0F022.
        new QuerySignalTypeByTunnelKeyTask().execute(req, rsp, task);
    }

    /**
     * Runs QuerySrBeTrailTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_QUERY_SR_BE_TRAIL, cmdForServer = 1)
    public void querySrBeTrail(QAsnQuerySrBeTrailReq req, QAsnQuerySrBETrailRsp rsp, Task task)
    {
        // The SR BE trail query at 0x00B0F023 uses common op types. Its response type spells
        // BETrail while its request type spells BeTrail.
        new QuerySrBeTrailTask().execute(req, rsp, task);
    }

    /**
     * Runs QuerySvrTunnelRelationTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_QUERY_SVR_TUNNEL_RELATION, cmdForServer = 1)
    public void querySvrTunnelRelation(QAsnQuerySvrTunnelRelationReq req, QAsnQuerySvrTunnelRelationRsp rsp, Task task)
    {
        // The only command outside the 0x00B0F0xx block is 0x00B00660. Its request and response
        // types come from the tunnel VPN package.
        new QuerySvrTunnelRelationTask().execute(req, rsp, task);
    }

    /**
     * Runs QueryTunnelISUsedTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_QUERY_TUNNEL_IS_USED, cmdForServer = 1)
    public void queryTunnelISUsed(QAsnQueryTunnelISUsedReq req, QAsnQueryTunnelISUsedRsp rsp, Task task)
    {
        // The tunnel usage query at 0x00B0F024 follows 0x00B0F023, though the service tunnel
        // relation constant sits between them. Each annotation names its constant directly, so the
        // order of the constants plays no part.
        new QueryTunnelISUsedTask().execute(req, rsp, task);
    }

    /**
     * Runs ReserveRingBandwithTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_RESERVE_RING_BANDWITH, cmdForServer = 1)
    public void reserveRingBandwith(QAsnReserveRingBandwithReq req, QAsnReserveRingBandwithRsp rsp, Task task)
    {
        // Unlike the other handlers, this one passes req into the task's constructor as well as
        // into execute, so the task holds the request from creation. Bound to 0x00B0F025.
        new ReserveRingBandwithTask(req).execute(req, rsp, task);
    }

    /**
     * Runs RsvpTunnelForceSwitchTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_RSVP_TUNNEL_FORCE_SWITCH, cmdForServer = 1)
    public void rsvpTunnelForceSwitch(QAsnRsvpTunnelForceSwitchingReq req, QAsnRsvpTunnelForceSwitchingRsp rsp, Task task)
    {
        // Forced switching of an RSVP tunnel runs at 0x00B0F026.
        new RsvpTunnelForceSwitchTask().execute(req, rsp, task);
    }

    /**
     * Runs SetLsrIdTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_SET_LSR_ID, cmdForServer = 1)
    public void setLsrId(QAsnSetLsrIDReq req, QAsnSetLsrIDRsp rsp, Task task)
    {
        // LSR ID setting at 0x00B0F027 uses common op types. MplsService.queryLsrIDByDevID reads
        // the stored LSR IDs back and skips empty ones.
        new SetLsrIdTask().execute(req, rsp, task);
    }

    /**
     * Runs UnDeployTunnelTask.
     */
    @TaskDes(taskmgrID = VMF_TASKMGR_ID, cmdCode = QCMD_UN_DEPLOY_TUNNEL, cmdForServer = 1)
    public void unDeployTunnel(QAsnUnDeployTunnelReq req, QAsnUnDeployTunnelRsp rsp, Task task)
    {
        // Undeploy holds 0x00B0F028, the last code of the sequential block, so the next code in
        // sequence is 0x00B0F029.
        new UnDeployTunnelTask().execute(req, rsp, task);
    }
}
