/*
 * Receives inventory and optical-power requests from the task manager and hands each one to a
 * helper object that fills the supplied response. Every handler follows the same bracket:
 * TrackerWrapper.taskBeginCallBack, a freshly built helper that runs query or execute, then
 * taskEndCallBack with a status code. That code comes from the response, or in one case from the
 * helper's return value. The class keeps no state beyond the static logger, so handlers share only
 * the TrackerWrapper singleton. The order matters because the end callback reads the status only
 * after the helper has written it.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.asndatasource.AsnDelayLoadReq;
import com.huawei.network.qasn.asndatasource.AsnDelayLoadRsp;
import com.huawei.network.qasn.asnotndynportres.QAsnQryPortPowerReq;
import com.huawei.network.qasn.asnotndynportres.QAsnQryPortPowerRsp;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemReq;
import com.huawei.network.qasn.m_q_healthcheck_op.QAsnHealthCheckTaskItemRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfIndexByFDNReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetAllCardCfgInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetAllCardCfgInfoRsp;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerDisplayInfoReq;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerDisplayInfoRsp;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerNameReq;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerNameRsp;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerSupportReq;
import com.huawei.network.qasn.m_q_inventory_fiber.QAsnGetOptiPowerSupportRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortOpticalPowerReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortOpticalPowerRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortNameList;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetStdPowNewReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetStdPowNewRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;
import com.huawei.vmf.adapter.framework.task.IQTask;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoListRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityGetInvResInfoRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnEntityGetEntityResInfoReq;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handlers are plain instance methods marked with TaskDes. Each receives the request, a response
 * object to fill and the Task, and returns nothing, so results travel only through the response.
 */
public class InventoryQueryTask {
    /**
     * Shared by all handlers that log. Requests are logged through the {} placeholder, so their
     * own string form decides what appears in the log.
     */
    private static final Logger logger = LoggerFactory.getLogger(InventoryQueryTask.class);
    
    /**
     * 木偶定义：AsnDelayLoadReq,查询单板下的资源对象树。
     * 
     * @param req
     * @param resp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11534868)
    public void delayLoad(AsnDelayLoadReq req, AsnDelayLoadRsp resp, Task task) {
        
        logger.info("delayLoad() begin, AsnDelayLoadReq = {}", req);
        // Paired with taskEndCallBack below. Nothing here catches exceptions, so if query throws,
        // neither the end callback nor the end log runs.
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        // Unlike the card, frame and port handlers, this helper also receives the Task, as do the
        // helpers for standard power, CF card and added boards.
        DoQueryObjectTreeDataTask queryTask = new DoQueryObjectTreeDataTask(req, resp, task);
        queryTask.query();
        
        // Reads resp.result.retCode, so this must stay after query(). If it ran earlier, it would
        // report whatever code the response held on entry.
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
        logger.info("delayLoad() end");
    }
    
    /**
     * Single-card lookup. The frame, port and sub-slot variants below use the same request and
     * response types and differ only in which helper class runs.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11544888)
    public void doQueryCardInfo(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoRsp resp, Task task) {
        
        logger.info("doQueryCardInfo() begin, AsnEntityGetEntityResInfoReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DoQueryCardInfoTask queryTask = new DoQueryCardInfoTask(req, resp);
        queryTask.query();
        
        // The single and list inventory responses carry their status in iErrCode rather than in a
        // nested result object.
        TrackerWrapper.getInstance().taskEndCallBack(resp.iErrCode);
        logger.info("doQueryCardInfo() end");
    }
    
    /**
     * List counterpart of doQueryCardInfo. It fills an AsnEmlEntityGetInvResInfoListRsp instead of
     * a single-entity response.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11544889)
    public void doQueryCardListInfo(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoListRsp resp,
            Task task) {
        
        logger.info("doQueryCardListInfo() begin, AsnEntityGetEntityResInfoReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DoQueryCardInfoListTask queryTask = new DoQueryCardInfoListTask(req, resp);
        queryTask.query();
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.iErrCode);
        logger.info("doQueryCardListInfo() end");
    }
    
    @TaskDes(taskmgrID = 5, cmdCode = 11546202)
    public void doQueryPortInfoByFDN(QAsnGetIfIndexByFDNReq req, QAsnPortNameList resp, Task task) {
        
        logger.info("doQueryPortInfoByFDN() begin, QAsnGetIfIndexByFDNReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DoQueryPortInfoByFDNTask queryTask = new DoQueryPortInfoByFDNTask(req, resp);
        // This helper reports its status as a return value rather than in QAsnPortNameList, so the
        // code is captured here and passed straight to the end callback.
        int errorCode = queryTask.query();
        
        TrackerWrapper.getInstance().taskEndCallBack(errorCode);
        logger.info("doQueryPortInfoByFDN() end");
    }
    
    /**
     * 查询机框的详细信息
     * 
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11544895)
    public void doQueryFrameInfo(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoRsp resp, Task task) {
        
        logger.info("doQueryFrameInfo() begin, AsnEntityGetEntityResInfoReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DoQueryFrameInfoTask queryTask = new DoQueryFrameInfoTask(req, resp);
        queryTask.query();
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.iErrCode);
        logger.info("doQueryFrameInfo() end");
    }

    /**
     * Frame list lookup with the same shape as doQueryCardListInfo, using DoQueryFrameInfoListTask
     * as the worker.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11544636)
    public void doQueryFrameListInfo(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoListRsp resp, Task task) {

        logger.info("doQueryFrameListInfo() begin, AsnEntityGetEntityResInfoReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();

        DoQueryFrameInfoListTask queryTask = new DoQueryFrameInfoListTask(req, resp);
        queryTask.query();

        TrackerWrapper.getInstance().taskEndCallBack(resp.iErrCode);
        logger.info("doQueryFrameListInfo() end");
    }

    /**
     * 查询端口的详细信息
     * 
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11544909)
    public void doQueryPortInfo(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoRsp resp, Task task) {
        
        logger.info("doQueryPortInfo() begin, AsnEntityGetEntityResInfoReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DoQueryPortInfoTask queryTask = new DoQueryPortInfoTask(req, resp);
        queryTask.query();
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.iErrCode);
        logger.info("doQueryPortInfo() end");
    }
    
    /**
     * 查询端口列表信息。
     * 
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11544893)
    public void doQueryPortListInfo(AsnAddPortMarkerFieldReq req, AsnEmlEntityGetInvResInfoListRsp resp, Task task) {
        
        // The only list handler whose request is AsnAddPortMarkerFieldReq rather than
        // AsnEntityGetEntityResInfoReq. Its response is the same list type the other list handlers
        // fill.
        logger.info("doQueryPortListInfo() begin, AsnAddPortMarkerFieldReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DoQueryPortInfoListTask queryTask = new DoQueryPortInfoListTask(req, resp);
        queryTask.query();
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.iErrCode);
        logger.info("doQueryPortListInfo() end");
    }
    
    /**
     * 查询子槽位列表信息
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11544891)
    public void doQuerySubSlotListInfo(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoListRsp resp,
            Task task) {
        
        logger.info("doQuerySubSlotListInfo() begin, AsnEntityGetEntityResInfoReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        // Sub-slot lookups go through the sub-card helper classes: DoQuerySubCardInfoListTask here
        // and DoQuerySubCardInfoTask in the next handler.
        DoQuerySubCardInfoListTask queryTask = new DoQuerySubCardInfoListTask(req, resp);
        queryTask.query();
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.iErrCode);
        logger.info("doQuerySubSlotListInfo() end");
    }
    
    /**
     * 查询子槽位信息。
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11544890)
    public void doQuerySubSlotInfo(AsnEntityGetEntityResInfoReq req, AsnEmlEntityGetInvResInfoRsp resp, Task task) {
        
        logger.info("doQuerySubSlotInfo() begin, AsnEntityGetEntityResInfoReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DoQuerySubCardInfoTask queryTask = new DoQuerySubCardInfoTask(req, resp);
        queryTask.query();
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.iErrCode);
        logger.info("doQuerySubSlotInfo() end");
    }
    
    /**
     * 木偶定义：QAsnGetOptiPowerSupportReq,获取光功率是否支持<BR>
     * 
     * @param req
     * @param resp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537829, cmdForServer = 1)
    public void getOptiPowerSupport(QAsnGetOptiPowerSupportReq req, QAsnGetOptiPowerSupportRsp resp, Task task) {
        
        logger.info("getOptiPowerSupport() begin, QAsnGetOptiPowerSupportReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        // The optical-power query helpers are built with no arguments and take the request and
        // response through execute. QAsnSetStdPowTask below is the exception, since it receives
        // them in its constructor.
        QQueryOptiPowerSupportTask queryTask = new QQueryOptiPowerSupportTask();
        queryTask.execute(req, resp);
        
        // The support, name and display-info handlers read status from resp.result.result. The NM
        // and NE port-power handlers below use resp.result.retCode instead.
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
        logger.info("getOptiPowerSupport() end");
    }
    
    /**
     * 木偶定义：QAsnGetOptiPowerNameReq,获取光功率监测量名<BR>
     * 
     * @param req
     * @param resp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537830, cmdForServer = 1)
    public void getOptiPowerName(QAsnGetOptiPowerNameReq req, QAsnGetOptiPowerNameRsp resp, Task task) {
        
        logger.info("getOptiPowerName() begin, QAsnGetOptiPowerNameReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        QQueryOptiPowerNameTask queryTask = new QQueryOptiPowerNameTask();
        queryTask.execute(req, resp);
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
        logger.info("getOptiPowerName() end");
    }
    
    /**
     * 木偶定义：QAsnGetOptiPowerDisplayInfoReq,获取光板的面板可视化信息<BR>
     * 
     * @param req
     * @param resp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537831, cmdForServer = 1)
    public void getOptiPowerDisplayInfo(QAsnGetOptiPowerDisplayInfoReq req, QAsnGetOptiPowerDisplayInfoRsp resp,
            Task task) {
        
        logger.info("getOptiPowerDisplayInfo() begin, QAsnGetOptiPowerDisplayInfoReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        QQueryOptiPowerDisplayInfoTask queryTask = new QQueryOptiPowerDisplayInfoTask();
        queryTask.execute(req, resp);
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
        logger.info("getOptiPowerDisplayInfo() end");
    }
    
    /**
     * 木偶定义：查询光板端口光功率，NM接口 <BR>
     * 
     * @param req
     * @param resp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537834, cmdForServer = 1)
    public void getGetPortOpticalPowerNM(QAsnGetPortOpticalPowerReq req, QAsnGetPortOpticalPowerRsp resp, Task task) {
        
        logger.info("getGetPortOpticalPowerNM() begin, QAsnGetPortOpticalPowerReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        QQueryFiberOpticalPowerTask queryTask = new QQueryFiberOpticalPowerTask();
        // The third argument is the only difference between this handler and
        // getGetPortOpticalPowerNE below. Both use the same request and response types and the
        // same helper class, passing false here and true there.
        queryTask.execute(req, resp, false);
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
        logger.info("getGetPortOpticalPowerNM() end");
        
    }
    
    /**
     * 木偶定义：查询光板端口光功率，NE接口 <BR>
     * 
     * @param req
     * @param resp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11536711, cmdForServer = 1)
    public void getGetPortOpticalPowerNE(QAsnGetPortOpticalPowerReq req, QAsnGetPortOpticalPowerRsp resp, Task task) {
        
        logger.info("getGetPortOpticalPowerNE() begin, QAsnGetPortOpticalPowerReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        QQueryFiberOpticalPowerTask queryTask = new QQueryFiberOpticalPowerTask();
        // Same call as the NM handler above, except that true is passed as the third argument.
        queryTask.execute(req, resp, true);
        
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
        logger.info("getGetPortOpticalPowerNE() end");
    }

    /**
     * 设置光功率标准值
     *
     * @param req
     * @param resp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537333, cmdForServer = 1)
    public void setStdOptiPower(QAsnSetStdPowNewReq req, QAsnSetStdPowNewRsp resp, Task task) {

        logger.info("setStdOptiPower() begin, QAsnSetStdPowNewReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();

        // Unlike the query helpers, this one receives the request, response and Task in its
        // constructor and runs through a no-argument execute.
        QAsnSetStdPowTask setTask = new QAsnSetStdPowTask(req, resp, task);
        setTask.execute();

        // The set operation reports status through resp.errList.result, so this line depends on
        // execute having filled errList first.
        TrackerWrapper.getInstance().taskEndCallBack(resp.errList.result);
        logger.info("setStdOptiPower() end");
    }
    
    /**
     * 端口光功率获取.
     * 
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11536406, cmdForServer = 1)
    public void doQueryPortPower(QAsnQryPortPowerReq req, QAsnQryPortPowerRsp rsp, Task task) {
        
        logger.info("doQueryPortPower() begin, QAsnQryPortPowerReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        // QQueryOpticalPowerTask is a separate helper from the QQueryFiberOpticalPowerTask used by
        // the NM and NE handlers. It takes QAsnQryPortPowerReq, and its status is read from
        // errInfo.
        QQueryOpticalPowerTask queryTask = new QQueryOpticalPowerTask();
        queryTask.execute(req, rsp);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.errInfo.result);
        logger.info("doQueryPortPower() end");
    }
    
    /**
     * 查询CF卡信息
     * 
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 11537881, cmdForServer = 1)
    public void getCfCardInfo(QAsnHealthCheckTaskItemReq req, QAsnHealthCheckTaskItemRsp rsp, Task task) {
        logger.info("GetCfCardInfo() begin, QAsnHealthCheckTaskItemReq = {}", req);
        TrackerWrapper.getInstance().taskBeginCallBack();
        GetCfCardInfoTask queryTask = new GetCfCardInfoTask();
        // The Task is forwarded to execute here, alongside the request and response.
        queryTask.execute(req, rsp, task);
        // Status comes from rsp.errorCode.retCode, the field the health-check response uses for
        // its result.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.errorCode.retCode);
        logger.info("GetCfCardInfo() end");
    }
    
    /**
     * 查询新增单板信息
     * 
     */
    @TaskDes(taskmgrID = 5, cmdCode = 2622165, cmdForServer = 1)
    public void queryAddBoardInfos(QAsnGetAllCardCfgInfoReq req, QAsnGetAllCardCfgInfoRsp rsp, Task task) {
        // This handler writes no begin or end log lines. It only brackets the work with the
        // tracker callbacks.
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The helper is held through IQTask typed on this request and response, so the call to
        // execute is checked against QAsnGetAllCardCfgInfoReq and QAsnGetAllCardCfgInfoRsp at
        // compile time.
        IQTask<QAsnGetAllCardCfgInfoReq, QAsnGetAllCardCfgInfoRsp> queryAddBoardInfoTask = new queryAddBoardInfosTask();
        queryAddBoardInfoTask.execute(req, rsp, task);
        // Status is read from rsp.result.result, which is valid only after execute has returned.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }
}
