/*
 * Routes each BFD command to its own worker object, with one handler method per command code
 * declared in @TaskDes. Most handlers follow the same order. They signal the tracker that a task
 * began, build a new worker, and let it fill the response. They then pass the response's result
 * code to the tracker's end callback. The end callback reads the response only after the worker
 * returns, so the worker must have set that field by then. The two EML query handlers report only
 * when an error code is present. The last four handlers skip the tracker and only log around the
 * worker call.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnGetBfdByResReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnGetBfdByResRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnAssignBFDLocalIDReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnAssignBFDLocalIDRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnBfdRefreshSessionReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnBfdRefreshSessionRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnCreateBfdReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnCreateBfdRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnDeleteBfdReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnDeleteBfdRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBFDInfoForVrReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBFDInfoForVrRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByDevIDReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByDevIDRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByKeyReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByKeyRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdSessionStatusReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdSessionStatusRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnModifyBfdReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnModifyBfdRsp;
import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResultRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnBfdDiscrmIDListQueryByIDReq;
import com.huawei.vmf.adapter.bfd.asn.AsnBfdDiscrmIDListQueryByIDRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdOperReq;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdQueryRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdQueryReq;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-request state: its only field is a static logger, and each handler builds its own
 * worker.
 */
public class BfdTask
{
    private static final Logger logger = LoggerFactory.getLogger(BfdTask.class);

    /**
     * taskmgrID 5 equals CommandCode.VMF_TASKMGR_ID but is written as a literal. cmdForServer = 1
     * is set on the QCMD handlers and left out on the EML ones in this class.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_ASSIGNBFDLOCALID, cmdForServer = 1)
    public void assignBFDLocalIDTask(QAsnAssignBFDLocalIDReq req, QAsnAssignBFDLocalIDRsp rsp,
        Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        AssignBFDLocalIDTask assginBfdLocalIdTask = new AssignBFDLocalIDTask();
        assginBfdLocalIdTask.execute(req, rsp, task);
        // Reads rsp.result, a top-level field, rather than the oResult.retCode used by most
        // handlers below. It is read after execute returns, so the code the worker wrote is what
        // gets reported.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result);
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_CREATEBFD, cmdForServer = 1)
    public void createBfd(QAsnCreateBfdReq req, QAsnCreateBfdRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        CreateBfdTask createBfdTask = new CreateBfdTask();
        createBfdTask.execute(req, rsp, task);
        // The reported code comes from rsp.oResult.retCode, so oResult must be set on the response
        // by the time execute returns.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.retCode);
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_DELETEBFD, cmdForServer = 1)
    public void deleteBfd(QAsnDeleteBfdReq req, QAsnDeleteBfdRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        DeleteBfdTask deleteBfdTask = new DeleteBfdTask();
        deleteBfdTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.retCode);
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_QUERYBFDBYDEVID, cmdForServer = 1)
    public void getBfdInfoByDevID(QAsnGetBfdInfoByDevIDReq req, QAsnGetBfdInfoByDevIDRsp rsp,
        Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        QueryBfdInfoByDevIDTask bfdTask = new QueryBfdInfoByDevIDTask();
        bfdTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.retCode);
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_QUERYBFDBYKEY, cmdForServer = 1)
    public void getBfdInfoByKey(QAsnGetBfdInfoByKeyReq req, QAsnGetBfdInfoByKeyRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetBfdInfoByKeyTask getBfdInfoByKeyTask = new GetBfdInfoByKeyTask();
        getBfdInfoByKeyTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.retCode);
    }
    
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GET_BFD_SESSION_STATUS, cmdForServer = 1)
    public void getBfdSessionStatusByKey(QAsnGetBfdSessionStatusReq req, QAsnGetBfdSessionStatusRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetSessionStatusByKeyTask getBfdSessionStatusByKeyTask = new GetSessionStatusByKeyTask();
        getBfdSessionStatusByKeyTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.retCode);
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_MODIFYBFD, cmdForServer = 1)
    public void modifyBfd(QAsnModifyBfdReq req, QAsnModifyBfdRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        ModifyBfdTask modifyBfdTask = new ModifyBfdTask();
        modifyBfdTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.retCode);
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_QUERYBFDSESSIONREFRESH, cmdForServer = 1)
    public void queryBfdRefreshSession(QAsnBfdRefreshSessionReq req,
        QAsnBfdRefreshSessionRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        BfdRefreshSessionTask bfdRefreshSessionTask = new BfdRefreshSessionTask();
        bfdRefreshSessionTask.execute(req, rsp, task);
        // The session refresh response keeps its code in oResult.result, not oResult.retCode, so
        // this line must follow any change to that response type.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.result);
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.QCMD_GETBFDINFOFORVR, cmdForServer = 1)
    public void getBfdInfoForVr(QAsnGetBFDInfoForVrReq req, QAsnGetBFDInfoForVrRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetBFDInfoForVrTask bfdTask = new GetBFDInfoForVrTask();
        bfdTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.retCode);
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.EML_BFD_PEERIP_QUERY)
    public void getBfdPeeripInfo(AsnEmlBfdQueryReq req, AsnEmlBfdBfdQueryRsp rsp, Task task)
    {
        logger.info("getBfdPeeripInfo start!");
        TrackerWrapper.getInstance().taskBeginCallBack();
        // This worker takes the request and response in its constructor and runs through query(),
        // unlike the execute(req, rsp, task) workers; the Task argument is not passed on.
        QueryBfdInfoTask queryTask = new QueryBfdInfoTask(req,rsp);
        queryTask.query();
        // The end callback is made only when poiTotalErrCode is non-null, which keeps intValue
        // from being called on a missing code. When it is null, the begin callback above has no
        // matching end callback for this request.
        if (rsp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.poiTotalErrCode.intValue());
        }
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.EML_BFD_PW_QUERY)
    public void getBfdPwInfo(AsnEmlBfdQueryReq req, AsnEmlBfdBfdQueryRsp rsp, Task task)
    {
        // Uses the same worker, request type and response type as getBfdPeeripInfo; this method
        // gives the worker no sign of which command code arrived.
        TrackerWrapper.getInstance().taskBeginCallBack();
        QueryBfdInfoTask queryTask = new QueryBfdInfoTask(req,rsp);
        queryTask.query();
        // As in getBfdPeeripInfo, a null poiTotalErrCode means no end callback is sent.
        if (rsp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.poiTotalErrCode.intValue());
        }
    }

    /**
     * The command code is written as a literal here instead of a CommandCode constant, and this
     * worker runs through executeTask rather than execute.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11545870, cmdForServer = 1)
    public void getBfdByResKey(QAsnGetBfdByResReq req, QAsnGetBfdByResRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetBfdByResTask res = new GetBfdByResTask();
        res.executeTask(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.retCode);
    }

    /**
     * This handler and the three after it do not call the tracker. They only log before and after
     * the worker, and nothing here reads the response's result.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.EML_CMD_BFD_QUERY_DISCRIMINATORID_BY_ID)
    public void getBfdDiscriminatorInfo(AsnBfdDiscrmIDListQueryByIDReq req,AsnBfdDiscrmIDListQueryByIDRsp rsp, Task task)
    {
        logger.info("QueryBfdDiscriminatorInfoTask.execute() start!");
        QueryBfdDiscriminatorInfoTask queryTask = new QueryBfdDiscriminatorInfoTask();
        // The end log line is written only if execute returns without throwing, since there is no
        // finally block.
        queryTask.execute(req,rsp,task);
        logger.info("QueryBfdDiscriminatorInfoTask.execute() end!");
    }

    /**
     * Creating, deleting and modifying link BFD all use AsnEmlBfdBfdOperReq as the request and
     * AsnDmsUtilResultRsp as the response; the three handlers differ only in worker class and log
     * text.
     */
    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.EML_BFD_PEERIP_ADD)
    public void createLinkBfd(AsnEmlBfdBfdOperReq req, AsnDmsUtilResultRsp rsp, Task task)
    {
        logger.info("CreateLinkBfdTask.execute() start!");
        CreateLinkBfdTask linkBfdTask = new CreateLinkBfdTask();
        linkBfdTask.execute(req,rsp,task);
        logger.info("CreateLinkBfdTask.execute() end!");
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.EML_BFD_PEERIP_DELETE)
    public void deleteLinkBfd(AsnEmlBfdBfdOperReq req, AsnDmsUtilResultRsp rsp, Task task)
    {
        logger.info("DeleteLinkBfdTask.execute() start!");
        DeleteLinkBfdTask linkBfdTask = new DeleteLinkBfdTask();
        linkBfdTask.execute(req,rsp,task);
        logger.info("DeleteLinkBfdTask.execute() end!");
    }

    @TaskDes(taskmgrID = 5, cmdCode = CommandCode.EML_BFD_MODIFY_TO_EM)
    public void modifyLinkBfd(AsnEmlBfdBfdOperReq req, AsnDmsUtilResultRsp rsp, Task task)
    {
        logger.info("ModifyLinkBfdTask.execute() start!");
        ModifyLinkBfdTask linkBfdTask = new ModifyLinkBfdTask();
        linkBfdTask.execute(req,rsp,task);
        logger.info("ModifyLinkBfdTask.execute() end!");
    }
}
