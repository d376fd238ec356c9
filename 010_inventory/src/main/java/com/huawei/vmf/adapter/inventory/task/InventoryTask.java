/*
 * Dispatches inventory, port, slot, card, optical-power and IP-link requests from the task manager
 * to per-command worker objects, and wraps each request in tracking. Each handler carries a
 * @TaskDes command code. It usually logs the request, calls TrackerWrapper.taskBeginCallBack,
 * creates a new worker that fills the response, and passes the response's result field to
 * taskEndCallBack. Several handlers first call ImapRight.checkRight with the user ID that
 * getUserId parses from the message token, and they stop with the non-zero rights code in the
 * response. queryCPInfo post-processes card results, setProjectObj updates the static
 * InventoryProObjImpl.PROOBJ_TEMP cache, and queryCCU and transCCUPackageAction drive
 * DefaultMOService directly.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.core.MSGPacketExt;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnExportIBMSEngDocReq;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnExportIBMSEngDocRsp;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnIBMSAbilityReq;
import com.huawei.network.qasn.asn1invnentorydefinition.QAsnIBMSAbilityRsp;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnActiveIpLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnActiveIpLinkRsp;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnDeactiveIpLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnDeactiveIpLinkRsp;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnQueryVntLinkReq;
import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnQueryVntLinkRsp;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPDomainInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPDomainInfoRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPNameReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPNameRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPStateReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPStateRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnQueryCPExInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnQueryCPExInfoRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnSetNECPInfoReq;
import com.huawei.network.qasn.m_q_inventory_dctools.QAsnDevicePropertiesLstReq;
import com.huawei.network.qasn.m_q_inventory_dctools.QAsnDevicePropertiesLstRsp;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkGetPortFDNByPortIndexReq;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkGetPortFDNByPortIndexRsp;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthReq;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnPortAvaiableBandwidthRsp;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnChangeDCUserReq;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnChangeDCUserRsp;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnGetDCUserReq;
import com.huawei.network.qasn.m_q_inventory_ne.QAsnGetDCUserRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortSpecialInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortSpecialInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortnameReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortnameRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnSetPortInfoReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnSetShelfInfoReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnSetShelfInfoRsp;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnGetSlotInfoListReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnGetSlotInfoReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnGetSlotInfoRsp;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNeStatSlotNumReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNeStatSlotNumRsp;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSetSlotsInfoReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnStatSlotNumReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnStatSlotNumRsp;
import com.huawei.network.qasn.m_q_inventory_slots_shelfs.QAsnGetShelfInfoByNeReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetEthPortResReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetEthPortResRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetL3vpnPortResReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetL3vpnPortResRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetVplsPortResReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetVplsPortResRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnOldGetEthPortResRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnSetPortLoopbackStateReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnSetPortLoopbackStateRsp;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetImportObjFdnReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetImportObjFdnRsp;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetProjectAlarmObjInfoReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetProjectAlarmObjInfoRsp;
import com.huawei.network.qasn.m_q_projectalm.QAsnProjectAlarmObjInfo;
import com.huawei.network.qasn.m_q_projectalm.QAsnSetProjectAlarmObjStatusReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnSetProjectAlarmObjStatusRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnGetResNameByFdnReq;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnGetResNameByFdnRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnQuerySupportFunReq;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnQuerySupportFunRsp;
import com.huawei.vmf.adapter.asn.AsnGetPortResourceInfoReq;
import com.huawei.vmf.adapter.asn.AsnGetPortResourceInfoRsp;
import com.huawei.vmf.adapter.asn.devicemgr.AsnSetStdPowNewRsp;
import com.huawei.vmf.adapter.asn.devicemgr.AsnSetStdPowReq;
import com.huawei.vmf.adapter.asn.inventory.AsnQueryPTNRestrictReq;
import com.huawei.vmf.adapter.asn.inventory.AsnQueryPTNRestrictRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetCPInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.inventory.sync.ISetProjectAlarmMgr;
import com.huawei.vmf.adapter.extendpoint.inventory.task.INEPhyIDExtPoint;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.ImapRight;
import com.huawei.vmf.adapter.framework.task.IQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.inventory.model.CCUPackageInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.CCUTransPack;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.cache.InventoryProObjImpl;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPIndexTranslator;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnAddPortMarkerFieldRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnCCUGetUpgradeFileReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnCCUGetUpgradeFileRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnCCUUpgradeFile;
import com.huawei.vmf.adaptor.inventory.asn.AsnCUUPassUpgradeFileReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnCUUPassUpgradeFileRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnDevUpgradeInfo;
import com.huawei.vmf.adaptor.inventory.asn.AsnDevUpgradeInfoList;
import com.huawei.vmf.adaptor.inventory.asn.AsnErrObject;
import com.huawei.vmf.adaptor.inventory.asn.AsnRefreshDevOpticalDataReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnRefreshDevOpticalDataRsp;
import com.huawei.vmf.adaptor.inventory.asn.AsnSetOpticalPowerBaseLineReq;
import com.huawei.vmf.adaptor.inventory.asn.AsnSetOpticalPowerBaseLineRsp;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import com.swimap.imap.common.asn1.common.ASNULList;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * Holds no per-request instance state. Every handler builds its workers and services as locals, so
 * concurrent calls share only the static constants, the logger, the singletons reached through
 * getInstance, and the static cache that setProjectObj writes.
 */
public class InventoryTask {
    /**
     * The maintenance state value that setProjectObj stores for every listed object when operType
     * is 1. The same number goes into the cache entry and into the state map sent to the extension
     * point.
     */
    private static final int maintanceState = 16;

    // 向NBI_CORBA上报设备不存在的错误码
    public static final int SUB_TYPE = 0x10;
    /**
     * queryCPInfo writes this into rsp.result.result when the request came from process
     * NIB_CORBA_PRO_NUM and no card was returned. That sender then receives this code whatever the
     * card task reported.
     */
    public static final int ERROR_CODE = 1092092111;
    // NBI_CORBA 的发送进程号
    public static final int NIB_CORBA_PRO_NUM = 1024;
    private static final Logger logger = LoggerFactory.getLogger(InventoryTask.class);

    /**
     * Extracts the numeric user ID that the rights checks need from the message header token. The
     * token is a semicolon-separated string whose fourth field holds the ID. A null task or a
     * token with fewer than four fields yields -1. For example, "a;b;c;42" yields 42 and "a;b;c"
     * yields -1. Callers pass the result straight to ImapRight.checkRight without testing for -1.
     */
    public static int getUserId(Task task) {
        if (null == task) {
            return -1;
        }

        // 解析task得到用户信息
        MSGPacketExt msg = task.getMsg();
        MSGHead msgHeader = msg.mheader;
        String token = msgHeader.getTokenString();
        // Spring's StringUtils.isEmpty treats both null and "" as empty, so a header without a
        // token skips parsing and falls through to -1.
        if (!StringUtils.isEmpty(token)) {
            // Fields after the fourth are ignored. String.split drops trailing empty strings, so
            // "a;b;c;" has only three fields and yields -1.
            String[] args = token.split(";");
            if (args.length > 3) {
                String userIdStr = args[3];
                // A fourth field that is not a decimal int, such as "" or "abc", makes
                // Integer.parseInt throw NumberFormatException, which propagates out of the
                // handler that asked for the user ID.
                return Integer.parseInt(userIdStr);
            }
        }

        return -1;
    }

    /**
     * GetOpticalPowerFromNE:根据NE查询OMU下板卡的常温光功率
     * 
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00202107)
    public void getOpticalPowerFromNE(AsnSetStdPowReq req, AsnSetStdPowNewRsp rsp, Task task) {
        logger.info("getOpticalPowerFromNE() begin, AsnSetStdPowReq={}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // 执行操作
        DoGetFiberOpticalPowerTask getOpticalPowerTask = new DoGetFiberOpticalPowerTask(task, 0x00202107);
        // The command code passed to the constructor is the only difference from
        // getOpticalPowerFromNM, which builds the same worker with 0x00202106. The end tracking
        // then reads rsp.result.retCode after the worker returns.
        getOpticalPowerTask.execute(req, rsp);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("getOpticalPowerFromNE() end");
    }

    /**
     * GetOpticalPowerFromNM:根据NE查询OMU下板卡的常温光功率
     * 
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00202106)
    public void getOpticalPowerFromNM(AsnSetStdPowReq req, AsnSetStdPowNewRsp rsp, Task task) {
        logger.info("getOpticalPowerFromNM() begin, AsnSetStdPowReq={}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // 执行操作
        DoGetFiberOpticalPowerTask getFiberOpticalPowerTask = new DoGetFiberOpticalPowerTask(task, 0x00202106);
        // Same worker, request type and response type as getOpticalPowerFromNE, but it passes this
        // method's own command code, 0x00202106, instead of 0x00202107.
        getFiberOpticalPowerTask.execute(req, rsp);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("getOpticalPowerFromNM() end");
    }
    
    // 查询绑定端口信息
    @TaskDes(taskmgrID =  5, cmdCode = 0x00B00FA8)
    public void getBeUsedPortDetail(QAsnGetPortDetailInfoReq req, QAsnGetPortDetailInfoRsp rsp, Task task){
        logger.info("getBeUsedPortDetail() begin, QAsnGetPortDetailInfoReq={}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        // This worker is driven through executeTask rather than the IQTask execute method that
        // most handlers use. It receives the request, the response and the task together.
        GetBeUsedPortDetailTask  getBeUsedPortDetailTask = new GetBeUsedPortDetailTask();
        getBeUsedPortDetailTask.executeTask(req, rsp, task);
        
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("getBeUsedPortDetail() end, QAsnGetPortDetailInfoRsp={}", rsp);
    }

    
    // 查询端口或时隙资源
    @TaskDes(taskmgrID = 5, cmdCode = 0x0020EA72)
    public void getPortResourceInfo(AsnGetPortResourceInfoReq req, AsnGetPortResourceInfoRsp rsp, Task task) {
        logger.info("getPortResourceInfo() begin, AsnGetPortResourceInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        // Shares its worker, request type and response type with getPortResourceInfoNew. Both
        // handlers run DoGetPortResourceInfoTask the same way and read rsp.result.retCode
        // afterwards.
        DoGetPortResourceInfoTask getPortResourceInfoTask = new DoGetPortResourceInfoTask();
        getPortResourceInfoTask.execute(req, rsp, task);
        
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("getPortResourceInfo() end");
    }
    
    /**
     * 根据对象类型和资源名称，获取端口或时隙资源数据。
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00214D8E)
    public void getPortResourceInfoNew(AsnGetPortResourceInfoReq req, AsnGetPortResourceInfoRsp rsp, Task task) {
        // The log text names getPortResourceInfo, the same text as the other handler. These log
        // lines alone therefore do not show which of the two command codes arrived, and the
        // tracking calls are identical too.
        logger.info("getPortResourceInfo() begin, AsnGetPortResourceInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        
        DoGetPortResourceInfoTask getPortResourceInfoTask = new DoGetPortResourceInfoTask();
        getPortResourceInfoTask.execute(req, rsp, task);
        
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("getPortResourceInfo() end");
    }

    /**
     * 查询流量指标约束
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B011F8)
    public void queryNetworkResourceStatisReport(
    		AsnQueryPTNRestrictReq req,
    		AsnQueryPTNRestrictRsp rsp,
    		Task task) {
    	logger.info("queryNetworkResourceStatisReport() begin, AsnQueryPTNRestrictReq = {}", req);
    	//记录请求开始跟踪日志
    	TrackerWrapper.getInstance().taskBeginCallBack();

    	//执行处理操作
    	QQueryNetResStatisTask queryNetResStaReportTask = new QQueryNetResStatisTask();
    	// Runs through executeTask with the request, the response and the task. The end tracking
    	// reads rsp.result.retCode once it returns.
    	queryNetResStaReportTask.executeTask(req, rsp, task);
    	
    	//记录请求结束跟踪日志
    	TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
    	logger.info("queryNetworkResourceStatisReport() end");
    }
    
    /**
     * IBMS导出结构化对象文件
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID =  5, cmdCode = 0x00B00B82, cmdForServer = 1)
    public void ibmsExportIBMSEngDoc(
    		QAsnExportIBMSEngDocReq req,
    		QAsnExportIBMSEngDocRsp rsp,
    		Task task) {
    	logger.info("ibmsExportIBMSEngDoc() begin, QAsnExportIBMSEngDocReq = {}", req);
    	//记录请求开始跟踪日志
    	TrackerWrapper.getInstance().taskBeginCallBack();

    	//执行处理操作
    	IQTask<QAsnExportIBMSEngDocReq, QAsnExportIBMSEngDocRsp> myTask = new IbmsExportIBMSEngDocTask();
    	// This response reports through iReturnCode instead of a result sub-structure, which is
    	// why the end tracking below reads that field.
    	myTask.execute(req, rsp, task);
    	
    	//记录请求结束跟踪日志
    	TrackerWrapper.getInstance().taskEndCallBack(rsp.iReturnCode);
    	logger.info("ibmsExportIBMSEngDoc() end, QAsnExportIBMSEngDocRsp = {}", rsp);
    }
    
    // IBMS查询当前设备能力信息
    @TaskDes(taskmgrID =  5, cmdCode = 0x00B00B81, cmdForServer = 1)
    public void ibmsGetAbilityNe(QAsnIBMSAbilityReq req, QAsnIBMSAbilityRsp rsp, Task task) {
        logger.info("ibmsGetAbilityNe() begin, QAsnIBMSAbilityReq = {}", req);

        TrackerWrapper.getInstance().taskBeginCallBack();
        // Follows the same pattern as ibmsExportIBMSEngDoc: the worker runs through the IQTask
        // interface, the end tracking takes rsp.iReturnCode, and the full response is logged on
        // exit.
        IQTask<QAsnIBMSAbilityReq, QAsnIBMSAbilityRsp> myTask = new IbmsGetAbilityNeTask();
        myTask.execute(req, rsp, task);

        //记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.iReturnCode);
        logger.info("ibmsGetAbilityNe() end, QAsnIBMSAbilityRsp = {}", rsp);
    }

    /**
     * 设置标准光功率。
     * 
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x008101E6)
    public void optModuleSetOpticalPowerBaseLine(AsnSetOpticalPowerBaseLineReq req,
            AsnSetOpticalPowerBaseLineRsp rsp,
            Task task) {
        logger.info("optModuleSetOpticalPowerBaseLine() begin, AsnSetOpticalPowerBaseLineReq={}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        //执行处理操作
        IQTask<AsnSetOpticalPowerBaseLineReq, AsnSetOpticalPowerBaseLineRsp> myTask = new OpticalModuleSetOpticalPowerBaseLine();
        // The outcome is read from rsp.iErrCode, the field this response type uses for its error
        // code.
        myTask.execute(req, rsp, task);
        //记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.iErrCode);
        logger.info("optModuleSetOpticalPowerBaseLine() end");
    }

    /**
     * Collects the software version of each requested device through DefaultMOService. The device
     * IDs are checked against the user's rights as one set. If that check fails, every request
     * entry gets an error object and nothing is queried. Otherwise each device is queried on its
     * own. A version that is found becomes one lstData entry, and a VMFException becomes one
     * lstErrInfo entry. The loop carries on after an error, so one failing device does not stop
     * the others. The end tracking receives the error list and the field name iResult rather than
     * a single code.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00830349)
    public void queryCCU(AsnCCUGetUpgradeFileReq req, AsnCCUGetUpgradeFileRsp rsp, Task task) {
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // 参数校验
        if (req == null || req.lstIDevID == null || req.lstIDevID.isEmpty()) {
            // A null request or an empty device list leaves rsp untouched, with no data entries
            // and no error entries.
            return;
        }
        ASNULList lstIDevID = req.lstIDevID;
        Set<Integer> devIdSet = new HashSet<Integer>();
        // Null entries are skipped here and in the query loop. BigInteger.intValue keeps only the
        // low 32 bits, so an ID above Integer.MAX_VALUE becomes a different int, possibly a
        // negative one.
        for (Object id : lstIDevID) {
            BigInteger devID = (BigInteger) id;
            if(devID == null){
                continue;
            }
            devIdSet.add(devID.intValue());
        }
        // 8586057 is 0x00830349 in decimal, the same value as this method's cmdCode. The other
        // rights-checked handlers in this class likewise pass their own command code as the right
        // ID.
        int rightRet = ImapRight.checkRight(getUserId(task), task, devIdSet, 8586057);
        if (0 != rightRet) {
            //填充结果
            BigInteger errRet = BigInteger.valueOf(rightRet);
            // Walks the raw request list rather than devIdSet. Duplicate IDs therefore produce one
            // error entry each, and a null entry produces an error object whose iDevID is null.
            for(Object objDevID:req.lstIDevID) {
                BigInteger devID = (BigInteger) objDevID;
                AsnErrObject errInfo = new AsnErrObject();
                errInfo.iDevID = devID;
                errInfo.iResult = errRet;
                // Rights errors carry no text; only the code in iResult describes the failure.
                errInfo.strErrDesc = "".getBytes();
                rsp.lstErrInfo.add(errInfo);
            }
            // 权限校验失败，不继续执行
            return;
        }

        // One service instance is reused for every device. Each pass adds that device's query job,
        // polls, and then reads the result back by the device's int ID.
        IMOService pollService = new DefaultMOService();
        for (Object id : lstIDevID) {
            BigInteger devID = (BigInteger) id;
            if(devID == null){
                continue;
            }
            // CCUPackageInfo is passed as the object to query under the DEVM feature, and only its
            // softwareVersion attribute is requested.
            CCUPackageInfo ccumode = new CCUPackageInfo();
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devID.intValue());
            queryContext.addQueryAttributes(FeatureName.DEVM, ccumode, Arrays.asList("softwareVersion"));
            pollService.addQueryJob(queryContext);
            try {
                pollService.poll();
                Collection<CCUPackageInfo> ccuMos = pollService.getQueryContext(devID.intValue()).getQueryResult(CCUPackageInfo.class);
                // A null or empty result adds nothing to either list, so a device with no package
                // info does not appear anywhere in the response.
                if (ccuMos != null && !ccuMos.isEmpty()) {
                    AsnCCUUpgradeFile ccuData = new AsnCCUUpgradeFile();
                    ccuData.iDevID = devID;
                    // Only the first returned object is used. In this reply the three upgrade-file
                    // fields are set to empty byte arrays, and getBytes uses the platform default
                    // charset.
                    ccuData.softwareVersion = ccuMos.iterator().next().getSoftwareVersion().getBytes();
                    ccuData.localUpgradeFilename = "".getBytes();
                    ccuData.remoteUpgradeFilename = "".getBytes();
                    ccuData.remoteUpgradePath = "".getBytes();
                    rsp.lstData.add(ccuData);
                }
            } catch (VMFException e) {
                // Recorded per device with the exception's code and message. The message is
                // encoded with the platform default charset, as the version string above is.
                AsnErrObject errInfo = new AsnErrObject();
                errInfo.iDevID = devID;
                errInfo.iResult = BigInteger.valueOf(e.getErrorCode());
                errInfo.strErrDesc = (e.getErrorMessage()).getBytes();
                rsp.lstErrInfo.add(errInfo);
            }
        }
        //记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.lstErrInfo, "iResult");
    }

    // 通过网元获取机框信息
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00500, cmdForServer = 1)
    public void queryChassis(QAsnGetShelfInfoReq req, QAsnGetShelfInfoRsp rsp, Task task) {
        // Runs QQueryChassisTask without a rights check. queryChassisForClient wraps the same
        // worker with one.
        logger.info("queryChassis() begin, QAsnGetShelfInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnGetShelfInfoReq, QAsnGetShelfInfoRsp> queryChassisTask = new QQueryChassisTask();
        queryChassisTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryChassis() end");
    }

    /**
     * Checks the user's right on the single network element named by req.neID, using this method's
     * cmdCode as the right ID, before running the chassis worker. On failure the rights code is
     * written to rsp.result.result and the worker does not run.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B02807)
    public void queryChassisForClient(QAsnGetShelfInfoReq req, QAsnGetShelfInfoRsp rsp, Task task) {
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        int devID = req.neID;
        int rightRet = ImapRight.checkRight(getUserId(task), task, devID, 0x00B02807);
        if (0 != rightRet) {
            rsp.result.result = rightRet;
            // 权限校验失败，不继续执行
            return;
        }
        // Same worker as queryChassis, so once the rights check passes, the same request gives the
        // same data under either command.
        IQTask<QAsnGetShelfInfoReq, QAsnGetShelfInfoRsp> queryChassisTask = new QQueryChassisTask();
        queryChassisTask.execute(req, rsp, task);

        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }

    // 通过网元获取机框信息
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00555, cmdForServer = 1)
    public void queryChassisByNe(QAsnGetShelfInfoByNeReq req, QAsnGetShelfInfoRsp rsp, Task task) {
        logger.info("queryChassisByNe() begin, QAsnGetShelfInfoByNeReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // Takes a different request type from queryChassis but fills the same QAsnGetShelfInfoRsp,
        // so callers read the result from the same fields.
        IQTask<QAsnGetShelfInfoByNeReq, QAsnGetShelfInfoRsp> queryChassisByNeTask = new QQueryChassisByNeTask();
        queryChassisByNeTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryChassisByNe() end");
    }

    @TaskDes(taskmgrID = 5, cmdCode = 0x002122FF, cmdForServer = 1)
    public void queryCPDomainInfo(QAsnGetCPDomainInfoReq req, QAsnGetCPDomainInfoRsp rsp, Task task) {
        logger.info("queryCPDomainInfo() begin, QAsnGetCPDomainInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnGetCPDomainInfoReq, QAsnGetCPDomainInfoRsp> queryCPDomainInfoTask = new QQueryCPDomainInfoTask();
        // The end tracking below receives the whole rsp.result rather than a numeric field inside
        // it.
        queryCPDomainInfoTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result);
        logger.info("queryCPDomainInfo() end");
    }

    /**
     * Queries cards in two steps. QQueryCPExInfoTask fills the basic card data, and then
     * QQuerySfpInfoListInCardTask runs on the same response. The second step is skipped when the
     * first reports a non-zero result, or when the attribute template is present but asks for no
     * sfpInfoList. A null template does not skip it.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00280033, cmdForServer = 1)
    public void queryCPExInfo(QAsnQueryCPExInfoReq req, QAsnQueryCPExInfoRsp rsp, Task task) {
        logger.info("queryCPExInfo() begin, QAsnQueryCPExInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnQueryCPExInfoReq, QAsnQueryCPExInfoRsp> queryCPExInfoTask = new QQueryCPExInfoTask();
        queryCPExInfoTask.execute(req, rsp, task);
        // Stops before the SFP step when the card query failed, and the response keeps the first
        // worker's error code.
        if (0 != rsp.result.result) {
            return;
        }

        // A template that is present but has no sfpInfoList counts as not asking for SFP data, so
        // the card data already filled is returned as it is.
        if ((null != req.attrTemplate) && (null == req.attrTemplate.sfpInfoList)) {
            return;
        }

        // Operates on the same response object that already holds the card entries. The result
        // left in rsp.result.result after this step is what the end tracking reads.
        IQTask<QAsnQueryCPExInfoReq, QAsnQueryCPExInfoRsp> querySfpInfoListInCardTask = new QQuerySfpInfoListInCardTask();
        querySfpInfoListInCardTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryCPExInfo() end, QAsnQueryCPExInfoRsp = {}", rsp);
    }

    /**
     * Wraps queryCPInfo in a rights check. It decodes every card index in the request into Card
     * objects only to learn their device IDs. It then checks the user's right on that set with
     * this method's cmdCode, and only after that calls queryCPInfo, which works from req again and
     * does the real query. On a rights failure the code goes into rsp.result.result and nothing is
     * queried.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B02808)
    public void queryCPInfoForClient(QAsnGetCPInfoReq req, QAsnGetCPInfoRsp rsp, Task task) {
        logger.info("queryCPInfoForClient() begin, QAsnGetCPInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        List<Card> moIndexs = new ArrayList<Card>();
        // Decoded Card objects collect in moIndexs. Only their device IDs are used here, and the
        // context carries the request's attribute template during decoding.
        IAsnTranslator<QAsnCPIndex, List<Card>> asnCPIndexTranslator = new QAsnCPIndexTranslator();
        IAsnTranslationContext context = new AsnTranslationContext();
        context.addProperty("QQueryCPInfoTask", "QAsnGetCPInfoReq");
        context.setTemplate(req.attrTemplate);
        for (Object asn : req.cpIndexList) {
            try {
                asnCPIndexTranslator.decode((QAsnCPIndex) asn, moIndexs, context);
            } catch (VMFException e) {
                // A failed decode is logged and skipped. That index then adds no device to the
                // rights check, while queryCPInfo still receives the full request.
                logger.error("queryCPInfoForClient", e);
            }
        }
        // A set, so several cards on one device lead to a single entry in the rights check.
        Set<Integer> devIdSet = new HashSet<Integer>();
        for (Card card : moIndexs) {
            devIdSet.add(card.getDevID());
        }

        int rightRet = ImapRight.checkRight(getUserId(task), task, devIdSet, 0x00B02808);
        if (0 != rightRet) {
            rsp.result.result = rightRet;
            // 权限校验失败，不继续执行
            logger.info("queryCPInfoForClient() end, checkright failed:{}", rightRet);
            return;
        }

        // queryCPInfo records its own begin and end tracking. A successful call here therefore
        // records begin twice and end twice, both ends with the same result code.
        this.queryCPInfo(req, rsp, task);

        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryCPInfoForClient() end");
    }

    /**
     * Runs the card query and then post-processes it. QQueryCPInfoTask first fills rsp.cpInfoList.
     * If that fails, or the template is present without portList, the method ends early, after
     * possibly replacing the result for requests from NIB_CORBA_PRO_NUM. Otherwise port data is
     * added per card, a registered extension point may extend the response, and for domain 3 every
     * returned port ID is shifted by 196608.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00280013, cmdForServer = 1)
    public void queryCPInfo(QAsnGetCPInfoReq req, QAsnGetCPInfoRsp rsp, Task task) {
        logger.info("queryCPInfo() begin, QAsnGetCPInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnGetCPInfoReq, QAsnGetCPInfoRsp> queryCPInfoTask = new QQueryCPInfoTask();
        queryCPInfoTask.execute(req, rsp, task);
        // Either condition skips the port step: a failed card query, or a template that is present
        // but does not ask for portList. A null template continues to the port step.
        if ((0 != rsp.result.result) || ((null != req.attrTemplate) && (null == req.attrTemplate.portList))) {
            // The sender process ID comes from the message header. For example, a request from
            // process 1024 with result 0, a template without portList and an empty cpInfoList
            // leaves with ERROR_CODE instead of 0.
            int senderProcID = task.getMsg().mheader.senderProcID;
            // 向NBI_CORBA返回板卡不存在的错误码
            if (senderProcID == NIB_CORBA_PRO_NUM && rsp.cpInfoList.size() == 0) {
                rsp.result.result = ERROR_CODE;
            }

            // This early branch ends the tracking and logs the full response itself, because the
            // method returns before the port and domain steps.
            TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
            logger.info("queryCPInfo() end for NBI_CORBA, QAsnGetCPInfoRsp = {}", rsp);
            return;
        }

        // Runs on the same req and rsp after a successful card query where portList is wanted or
        // no template was given. The domain step below reads the port lists left in each
        // QAsnCPInfo.
        IQTask<QAsnGetCPInfoReq, QAsnGetCPInfoRsp> queryPortInfoListInCardTask = new QQueryPortInfoListInCardTask();
        queryPortInfoListInCardTask.execute(req, rsp, task);
        // Looked up on every call. When no IQAsnGetCPInfoFor98VRPTaskExtPoint is registered, this
        // step is skipped and the response stays as the port worker left it.
        IQAsnGetCPInfoFor98VRPTaskExtPoint getCPTaskForVRP = (IQAsnGetCPInfoFor98VRPTaskExtPoint) ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnGetCPInfoFor98VRPTaskExtPoint.class);
        if (null != getCPTaskForVRP) {
            getCPTaskForVRP.doQuery(req, rsp);
        }

        // req.domain is checked for null first. Any other domain value, or none, leaves port IDs
        // unchanged and only ends the tracking.
        if ((null != req.domain) && (3 == req.domain.intValue())) {
            QAsnCPInfo asnCPInfo = null;
            QAsnPortInfo asnPortInfo = null;
            int iPortID = 0;

            // The size is read once. The loops only change port indexes in place and never add or
            // remove cards, so the count stays valid.
            int iCpCount = rsp.cpInfoList.size();
            for (int i=0; i < iCpCount; i++) {
                asnCPInfo = (QAsnCPInfo)rsp.cpInfoList.get(i);

                // Cards without a port list, and ports without an index, are left as they are.
                if (null != asnCPInfo.portList) {
                    int iPortCount = asnCPInfo.portList.size();
                    for (int j=0; j < iPortCount; j++) {
                        asnPortInfo = (QAsnPortInfo)asnCPInfo.portList.get(j);

                        if ((null != asnPortInfo.portIndex)) {
                            iPortID = asnPortInfo.portIndex.portID;
                            // domain为3时端口ID加上 3*64K 的偏移
                            iPortID += (3 * 64 * 1024);
                            // The offset is 3 * 64 * 1024 = 196608, so a port whose ID is 5 comes
                            // back with ID 196613.
                            asnPortInfo.portIndex.portID = iPortID;
                        }
                    }
                }
            }

            // 记录请求结束跟踪日志
            TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
            // Responses with up to ten cards are logged in full, and larger ones only by their
            // card count. This logging happens only in the domain 3 branch.
            if (iCpCount <= 10) {
                logger.info("queryCPInfo() end, QAsnGetCPInfoRsp = {}", rsp);
            } else {
                logger.info("queryCPInfo() end, QAsnGetCPInfoRsp size = {}", iCpCount);
            }
        } else {
            // 记录请求结束跟踪日志
            TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        }
    }

    @TaskDes(taskmgrID = 5, cmdCode = 0x0028027B, cmdForServer = 1)
    public void queryCPName(QAsnGetCPNameReq req, QAsnGetCPNameRsp rsp, Task task) {
        logger.info("queryCPName() begin, QAsnGetCPNameReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // This response reports through errInfo.result, which the end tracking reads below.
        IQTask<QAsnGetCPNameReq, QAsnGetCPNameRsp> queryCPNameTask = new QQueryCPNameTask();
        queryCPNameTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.errInfo.result);
        logger.info("queryCPName() end");
    }

    // 查询板卡状态
    @TaskDes(taskmgrID = 5, cmdCode = 0x00280018, cmdForServer = 1)
    public void queryCPState(QAsnGetCPStateReq req, QAsnGetCPStateRsp rsp, Task task) {
        logger.info("queryCPState() begin, QAsnGetCPStateReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // Passes through directly, with no rights check or post-processing. The card states come
        // straight from QQueryCPStateTask.
        IQTask<QAsnGetCPStateReq, QAsnGetCPStateRsp> queryCPStateTask = new QQueryCPStateTask();
        queryCPStateTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryCPState() end");
    }

    // 查询端口资源
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00902, cmdForServer = 1)
    public void queryEthPortRes(QAsnGetEthPortResReq req, QAsnGetEthPortResRsp rsp, Task task) {
        logger.info("queryEthPortRes() begin, QAsnGetEthPortResReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // The worker is typed with FStruct as its response, which lets this handler and
        // queryEthPortResForL2VPN hand it their different response classes.
        IQTask<QAsnGetEthPortResReq, FStruct> queryEthPortResTask = new QQueryEthPortResTask();
        queryEthPortResTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryEthPortRes() end");
    }

    /**
     * 查询端口资源
     *
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B006DB, cmdForServer = 1)
    public void queryEthPortResForL2VPN(QAsnGetEthPortResReq req, QAsnOldGetEthPortResRsp rsp, Task task) {
        // The request is logged Base64-encoded from its UTF-8 toString text, so the log entry has
        // to be decoded to be read. Most query handlers below log their requests the same way.
        String qasngefreq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("queryEthPortResForL2VPN() begin, QAsnGetEthPortResReq = {}", qasngefreq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Same worker as queryEthPortRes, here filling the older response type
        // QAsnOldGetEthPortResRsp.
        IQTask<QAsnGetEthPortResReq, FStruct> queryEthPortResTask = new QQueryEthPortResTask();
        queryEthPortResTask.execute(req, rsp, task);
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryEthPortResForL2VPN() end");
    }

    /**
     * 查询查询VPN的资源
     *
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B006DA, cmdForServer = 1)
    public void queryL3vpnPortRes(QAsnGetL3vpnPortResReq req, QAsnGetL3vpnPortResRsp rsp, Task task) {
        String qasngetl3vpnreq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("queryL3vpnPortRes() begin, QAsnGetL3vpnPortResReq = {}", qasngetl3vpnreq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // No rights check is made. The worker fills rsp.result.result, which the end tracking
        // reads.
        IQTask<QAsnGetL3vpnPortResReq, QAsnGetL3vpnPortResRsp> queryl3vpnPortResTask = new QQueryL3vpnPortResTask();
        queryl3vpnPortResTask.execute(req, rsp, task);
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryL3vpnPortRes() end");

    }

    /**
     * 方法接收网元的时隙统计信息
     *
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00A27, cmdForServer = 1)
    public void queryNeStatSlotNum(QAsnNeStatSlotNumReq req, QAsnNeStatSlotNumRsp rsp, Task task) {
        logger.info("queryNeStatSlotNum() begin, QAsnNeStatSlotNumReq = {}", Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8)));
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnNeStatSlotNumReq, QAsnNeStatSlotNumRsp> queryNeStatSlotNumTask = new QQueryNeStatSlotNumTask();
        // The end tracking takes rsp.result as a whole, and the exit log prints the full response
        // without encoding, unlike the encoded request logged on entry.
        queryNeStatSlotNumTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result);
        logger.info("queryNeStatSlotNum() end, QAsnNeStatSlotNumRsp = {}", rsp);
    }

    @TaskDes(taskmgrID = 5, cmdCode = 0x00B005C8, cmdForServer = 1)
    public void queryPortAvaiableBandwidth(QAsnPortAvaiableBandwidthReq req, QAsnPortAvaiableBandwidthRsp rsp, Task task) {
        logger.info("queryPortAvaiableBandwidth() begin, QAsnPortAvaiableBandwidthReq = {}", Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8)));

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnPortAvaiableBandwidthReq, QAsnPortAvaiableBandwidthRsp> queryTask = new QQueryPortAvaiableBandwidthTask();
        // refreshPortRemainBw runs this same worker with the same request and response types under
        // its own command code.
        queryTask.execute(req, rsp, task);
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("queryPortAvaiableBandwidth() end");
    }

    @TaskDes(taskmgrID = 5, cmdCode = 0x00280014, cmdForServer = 1)
    public void queryPortInfo(QAsnGetPortInfoReq req, QAsnGetPortInfoRsp rsp, Task task) {
        String qasngetportinfoReq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("queryPortInfo() begin, QAsnGetPortInfoReq = {}", qasngetportinfoReq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // queryPortInfoForFDDI also uses this worker with the same request and response types, and
        // the result comes back in rsp.result.retCode.
        IQTask<QAsnGetPortInfoReq, QAsnGetPortInfoRsp> queryPortInfoTask = new QQueryPortInfoTask();
        queryPortInfoTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("queryPortInfo() end");
    }

    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00B35, cmdForServer = 1)
    public void queryPortInfoForFDDI(QAsnGetPortInfoReq req, QAsnGetPortInfoRsp rsp, Task task) {
        String qasngetportinfoReq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("queryPortInfoForFDDI() begin, QAsnGetPortInfoReq = {}", qasngetportinfoReq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // 与一般端口查询使用同一个任务
        IQTask<QAsnGetPortInfoReq, QAsnGetPortInfoRsp> queryPortInfoTask = new QQueryPortInfoTask();
        queryPortInfoTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("queryPortInfoForFDDI() end");
    }

    // 获取端口名
    @TaskDes(taskmgrID = 5, cmdCode = 0x002801EE, cmdForServer = 1)
    public void queryPortname(QAsnGetPortnameReq req, QAsnGetPortnameRsp rsp, Task task) {
        String qasngetportinfoReq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("queryPortname() begin, QAsnGetPortnameReq = {}", qasngetportinfoReq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnGetPortnameReq, QAsnGetPortnameRsp> queryPortnameTask = new QQueryPortnameTask();
        // As with the other port queries, the outcome is read from rsp.result.retCode once the
        // worker returns.
        queryPortnameTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("queryPortname() end");
    }

    // 查询端口特殊信息
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00502, cmdForServer = 1)
    public void queryPortSpecialInfo(QAsnGetPortSpecialInfoReq req, QAsnGetPortSpecialInfoRsp rsp, Task task) {
        String qasngetportinfoReq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("queryPortSpecialInfo() begin, QAsnGetPortSpecialInfoReq = {}", qasngetportinfoReq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnGetPortSpecialInfoReq, QAsnGetPortSpecialInfoRsp> queryPortSpecialInfoTask = new QQueryPortSpecialInfoTask();
        // Passes through with no rights check. The special port details and the result code come
        // straight from the worker.
        queryPortSpecialInfoTask.execute(req, rsp, task);

        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("queryPortSpecialInfo() end");
    }

    @TaskDes(taskmgrID = 5, cmdCode = 0x00B0082E, cmdForServer = 1)
    public void queryProjectObj(QAsnGetProjectAlarmObjInfoReq req, QAsnGetProjectAlarmObjInfoRsp rsp, Task task) {
        String qasngetportinfoReq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("queryProjectObj() begin, QAsnGetProjectAlarmObjInfoReq = {}", qasngetportinfoReq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // This worker is constructed with the request and then executed with the same request
        // again.
        IQTask<QAsnGetProjectAlarmObjInfoReq, QAsnGetProjectAlarmObjInfoRsp> qTask = new QQueryProjectObjTask(req);
        qTask.execute(req, rsp, task);

        // 由扩展点补充网元物理ID
        INEPhyIDExtPoint pytIDHandler = (INEPhyIDExtPoint) FrameExtendPointServiceMgr.getInstance()
            .getExtendPoitService(INEPhyIDExtPoint.class);
        // Without a registered INEPhyIDExtPoint, the response goes out exactly as the worker left
        // it. The lookup uses FrameExtendPointServiceMgr, whereas queryCPInfo uses
        // ExtendPointServiceMgr.
        if (pytIDHandler != null) {
            pytIDHandler.getProjectAlarmNEPhyID(rsp);
        }

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryProjectObj() end");
    }

    // 查询工程对象FDN
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B0086F, cmdForServer = 1)
    public void queryProjectObjFdn(QAsnGetImportObjFdnReq req, QAsnGetImportObjFdnRsp rsp, Task task) {
        String qasngetportinfoReq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("queryProjectObjFdn() begin, QAsnGetImportObjFdnReq = {}", qasngetportinfoReq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnGetImportObjFdnReq, QAsnGetImportObjFdnRsp> qTask = new QQueryProjectObjFdnTask();
        // The FDNs of imported objects come straight from the worker, and the outcome is read from
        // rsp.result.result.
        qTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryProjectObjFdn() end");

    }

    @TaskDes(taskmgrID = 5, cmdCode = 0x00280025, cmdForServer = 1)
    public void querySlotInfo(QAsnGetSlotInfoReq req, QAsnGetSlotInfoRsp rsp, Task task) {
        String qasngetportinfoReq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("querySlotInfo() begin, QAsnGetSlotInfoReq = {}", qasngetportinfoReq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnGetSlotInfoReq, QAsnGetSlotInfoRsp> querySlotInfoTask = new QQuerySlotInfoTask();
        // Handles a single slot request. querySlotInfoList uses a different worker but fills the
        // same response type.
        querySlotInfoTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("querySlotInfo() end");
    }

    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00501, cmdForServer = 1)
    public void querySlotInfoList(QAsnGetSlotInfoListReq req, QAsnGetSlotInfoRsp rsp, Task task) {
        String qasngetportinfoReq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("querySlotInfoList() begin, QAsnGetSlotInfoListReq = {}", qasngetportinfoReq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnGetSlotInfoListReq, QAsnGetSlotInfoRsp> querySlotInfoListTask = new QQuerySlotInfoListTask();
        // Takes a list request but fills the same QAsnGetSlotInfoRsp as querySlotInfo, so the
        // outcome is read from rsp.result.result in both.
        querySlotInfoListTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("querySlotInfoList() end");
    }

    /**
     * 方法接收OMU、板卡、机框的时隙个数和可用时隙个数
     *
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B0055F, cmdForServer = 1)
    public void queryStatSlotNum(QAsnStatSlotNumReq req, QAsnStatSlotNumRsp rsp, Task task) {
        logger.info("queryStatSlotNum() begin, QAsnStatSlotNumReq = {}", Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8)));
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnStatSlotNumReq, QAsnStatSlotNumRsp> queryStatSlotNumTask = new QQueryStatSlotNumTask();
        // Like queryNeStatSlotNum, the end tracking takes rsp.result as a whole and the full
        // response is logged without encoding on exit.
        queryStatSlotNumTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result);
        logger.info("queryStatSlotNum() end, QAsnStatSlotNumRsp = {}", rsp);
    }

    // 查询VPLS资源
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B0083E, cmdForServer = 1)
    public void queryVplsPortRes(QAsnGetVplsPortResReq req, QAsnGetVplsPortResRsp rsp, Task task) {
        String qasngetvplsreq = Base64.getEncoder().encodeToString(req.toString().getBytes(StandardCharsets.UTF_8));
        logger.info("queryVplsPortRes() begin, QAsnGetVplsPortResReq = {}", qasngetvplsreq);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnGetVplsPortResReq, QAsnGetVplsPortResRsp> queryVplsPortResTask = new QQueryVplsPortResTask();
        // VPLS port resources come from their own worker, with no rights check.
        queryVplsPortResTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("queryVplsPortRes() end");
    }

    // 用于刷新北向接口所需的设备光模块相关信息
    @TaskDes(taskmgrID = 5, cmdCode = 0x00830239, cmdForServer = 1)
    public void refreshOpticalForInv(AsnRefreshDevOpticalDataReq req, AsnRefreshDevOpticalDataRsp rsp, Task task) {
        logger.info("refreshOpticalForInv() begin, AsnRefreshDevOpticalDataReq = {}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // 执行操作
        DoRefreshOpticalTask refreshOpticalTask = new DoRefreshOpticalTask(req, rsp, task);
        // This worker receives the request, the response and the task in its constructor, and
        // execute takes no arguments. The outcome is read from rsp.iErrCode.
        refreshOpticalTask.execute();

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.iErrCode);
        logger.info("refreshOpticalForInv() end");
    }

    /**
     * 刷新端口剩余可用带宽
     *
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B005CD, cmdForServer = 1)
    public void refreshPortRemainBw(QAsnPortAvaiableBandwidthReq req, QAsnPortAvaiableBandwidthRsp rsp, Task task) {
        logger.info("refreshPortRemainBw() begin, QAsnPortAvaiableBandwidthReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnPortAvaiableBandwidthReq, QAsnPortAvaiableBandwidthRsp> queryTask = new QQueryPortAvaiableBandwidthTask();
        // Shares its worker with queryPortAvaiableBandwidth, so the refresh and the query run
        // identical code under different command codes.
        queryTask.execute(req, rsp, task);
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("refreshPortRemainBw() end");
    }

    // 设置机框信息
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00506, cmdForServer = 1)
    public void setChassisInfo(QAsnSetShelfInfoReq req, QAsnSetShelfInfoRsp rsp, Task task) {
        logger.info("setChassisInfo() begin, QAsnSetShelfInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // Set handlers of this kind use IQSetTask. The request and the response go into the
        // constructor, execute takes no arguments, and the Task is not passed on.
        IQSetTask setTask = new QSetChassisInfoTask(req, rsp);
        setTask.execute();

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oErrResult.result);
        // For this response type the set result sits in rsp.oErrResult.result.
        logger.info("setChassisInfo() end");
    }

    // 设置CP信息
    @TaskDes(taskmgrID = 5, cmdCode = 0x00280023, cmdForServer = 1)
    public void setCPInfo(QAsnSetNECPInfoReq req, QAsnErrInfoReturn rsp, Task task) {
        logger.info("setCPInfo() begin, QAsnSetNECPInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQSetTask setTask = new QSetCPInfoTask(req, rsp);
        // The response is a plain QAsnErrInfoReturn. The end tracking passes its result field, and
        // the full response is logged on exit.
        setTask.execute();

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result);
        logger.info("setCPInfo() end, QAsnErrInfoReturn = {}", rsp);
    }

    // 设置端口
    @TaskDes(taskmgrID = 5, cmdCode = 0x00280034, cmdForServer = 1)
    public void setPort(QAsnSetPortInfoReq req, QAsnErrInfoReturn rsp, Task task) {
        logger.info("setPort() begin, QAsnSetPortInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQSetTask setTask = new QSetPortInfoTask(req, rsp);
        // Follows the same IQSetTask pattern as setCPInfo, with the result in the
        // QAsnErrInfoReturn's result field.
        setTask.execute();

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result);
        logger.info("setPort() end, QAsnErrInfoReturn = {}", rsp);
    }

    // 端口配置环回
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B0075B, cmdForServer = 1)
    public void setPortLoopbackState(QAsnSetPortLoopbackStateReq req, QAsnSetPortLoopbackStateRsp rsp, Task task) {
        logger.info("setPortLoopbackState() begin, QAsnSetPortLoopbackStateReq = {}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        IQTask<QAsnSetPortLoopbackStateReq, QAsnSetPortLoopbackStateRsp> qTask = new QSetPortLoopbackStateTask();
        // Unlike the IQSetTask-based set handlers, this one goes through IQTask and so also
        // receives the Task.
        qTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("setPortLoopbackState() end");
    }

    // 设置端口标记
    @TaskDes(taskmgrID =  5, cmdCode = 0x008018DB)
    public void setPortMarkerField(AsnAddPortMarkerFieldReq req, AsnAddPortMarkerFieldRsp rsp, Task task) {
        logger.info("setPortMarkerField() begin, AsnAddPortMarkerFieldReq = {}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        // 执行操作
        DoSetPortMarkerFieldTask setPortMarkerFieldTask = new DoSetPortMarkerFieldTask(req, rsp, task);
        // The constructor receives req, rsp and task, and execute takes no arguments. The marker
        // result is read from rsp.iErrCode.
        setPortMarkerFieldTask.execute();
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.iErrCode);
        logger.info("setPortMarkerField() end");
    }

    // 根据端口索引查询端口FDN信息
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B009C5, cmdForServer = 1)
    public void getPortFDNByPortIndexTask(QAsnLinkGetPortFDNByPortIndexReq req, QAsnLinkGetPortFDNByPortIndexRsp rsp,
            Task task) {
        logger.info("getPortFDNByPortIndexTask() begin, QAsnLinkGetPortFDNByPortIndexReq = {}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        // 执行操作
        QQuerytPortFDNByPortIndexTask getPortFDNByPortIndexTask = new QQuerytPortFDNByPortIndexTask();
        // Called through its concrete class rather than the IQTask interface, and the result is
        // read from rsp.result.result.
        getPortFDNByPortIndexTask.execute(req, rsp, task);
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("getPortFDNByPortIndexTask() end");
    }

    /**
     * 对象是否处在维护状态设置
     *
     * @param req
     * @param rsp
     * @param task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00830, cmdForServer = 1)
    public void setProjectObj(QAsnSetProjectAlarmObjStatusReq req, QAsnSetProjectAlarmObjStatusRsp rsp, Task task) {
        // Sets the maintenance status of project objects. It then mirrors the outcome into the
        // static InventoryProObjImpl.PROOBJ_TEMP cache and builds a state map that it forwards to
        // a registered ISetProjectAlarmMgr. The map is sent even when it is empty.
        logger.info("setProjectObj() begin, QAsnSetProjectAlarmObjStatusReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQSetTask setTask = new QSetProjectObjTask(req, rsp);
        setTask.execute();

        // 收集维护状态结果，供扩展点发送
        Map<String, Integer> stateMap = new HashMap<String, Integer>();
        // The cache and the map change only when the set worker returns a result of 0 or more and
        // operType is present. A negative result or a null operType leaves the cache untouched and
        // sends an empty map.
        if ((rsp.result.result > -1) && (req.operType != null)) {
            List<QAsnProjectAlarmObjInfo> asnList = req.objStatusList;
            // With operType 1, every listed FDN goes into the cache and the map with value 16,
            // whatever maStatus each object carries. For example, two FDNs give two entries, both
            // 16.
            if (req.operType.intValue() == 1) { // 进入工程维护状态
                for (QAsnProjectAlarmObjInfo asnObj : asnList) {
                    QAsnUniResID resID = asnObj.objIndex;
                    // The cache and the map are keyed by StringUtil.globalString of the FDN bytes,
                    // so a lookup in PROOBJ_TEMP needs its key built the same way to match.
                    String reqstr = StringUtil.globalString(resID.strFDN);
                    // PROOBJ_TEMP is static and belongs to InventoryProObjImpl, so these writes
                    // are visible beyond this request. A repeated FDN overwrites its earlier
                    // entry.
                    InventoryProObjImpl.PROOBJ_TEMP.put(reqstr, maintanceState);
                    stateMap.put(reqstr, maintanceState);
                    logger.info("setProjectObj() put {}", reqstr);
                }
            } else {
                // Any operType other than 1 takes each object's own maStatus instead of the fixed
                // maintenance state.
                for (QAsnProjectAlarmObjInfo asnObj : asnList) {
                    QAsnUniResID resID = asnObj.objIndex;
                    String reqstr = StringUtil.globalString(resID.strFDN);
                    // For example, with operType 2, maStatus 5 stores 5. maStatus 0 removes the
                    // FDN from the cache but still puts 0 in the map, so the receiver gets an
                    // entry for it.
                    if (0 != asnObj.maStatus) {
                        InventoryProObjImpl.PROOBJ_TEMP.put(reqstr, asnObj.maStatus);
                        stateMap.put(reqstr, asnObj.maStatus);
                        logger.info("setProjectObjmodify() put {}", reqstr);
                    } else {
                        InventoryProObjImpl.PROOBJ_TEMP.remove(reqstr);
                        stateMap.put(reqstr, 0);
                        logger.info("setProjectObj() remove {}", reqstr);
                    }
                }
            }
        }
        // Looked up after the cache update. Without a registered ISetProjectAlarmMgr, the map is
        // dropped and only the cache reflects the change.
        Object neSyncFileAdapterImpl = FrameExtendPointServiceMgr.getInstance()
            .getExtendPoitService(ISetProjectAlarmMgr.class);
        if (null != neSyncFileAdapterImpl) {
            logger.info("setProjectObjmodify() send stateMap to v8ptn start");
            ((ISetProjectAlarmMgr) neSyncFileAdapterImpl).sendMaintanceStateToNM(stateMap);
            logger.info("setProjectObjmodify() send stateMap to v8ptn end");
        }
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("setProjectObj() end");
    }

    @TaskDes(taskmgrID = 5, cmdCode = 0x0028029A, cmdForServer = 1)
    public void setSlotsInfo(QAsnSetSlotsInfoReq req, QAsnErrInfoReturn rsp, Task task) {
        logger.info("setSlotsInfo() begin, QAsnSetSlotsInfoReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        IQTask<QAsnSetSlotsInfoReq, QAsnErrInfoReturn> qTask = new QSetSlotsInfoTask();
        // Goes through IQTask with the Task, and the outcome is read from the result field of the
        // QAsnErrInfoReturn.
        qTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result);
        logger.info("setSlotsInfo() end, QAsnErrInfoReturn = {}", rsp);
    }

    /**
     * Sends an upgrade-package action to each listed device through one DefaultMOService. One
     * CCUTransPack per device is built from the server IP and the password and queued as an action
     * job before any rights check. If the user lacks the right on the device set, the method
     * returns with the rights code in iTotalErr and the queued jobs never run. Otherwise all jobs
     * run in one execute call: success sets iTotalErr to 0, and a VMFException adds a single error
     * object and sets a fixed failure code.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00830350)
    public void transCCUPackageAction(AsnCUUPassUpgradeFileReq req, AsnCUUPassUpgradeFileRsp rsp, Task task) {
        /*
         * 为每个网元构造CCUTransPack参数对象，生成Action并统一下发
         */
        //记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        //执行处理操作
        AsnDevUpgradeInfoList asnDevUpgradeInfoList = req.lstDevInfo;
        // Action jobs for every device accumulate here, so the single execute call below covers
        // all of them at once.
        IMOService moService = new DefaultMOService();
        Set<Integer> devIdSet=new HashSet<>();
        for (Object obj : asnDevUpgradeInfoList) {
            AsnDevUpgradeInfo devUpgradeInfo=(AsnDevUpgradeInfo)obj;
            CCUTransPack viCondition = new CCUTransPack();
            // The device ID is narrowed to int and also collected into the rights set. The loop
            // expects iDevID on every entry.
            viCondition.setDevID(devUpgradeInfo.iDevID.intValue());
            devIdSet.add(viCondition.getDevID());
            // new String(byte[]) decodes with the platform default charset, for both the address
            // and the password.
            viCondition.setServerIpAddress(new String(devUpgradeInfo.strIpAddr));
            String openPasswd = new String(devUpgradeInfo.strPassword);

            viCondition.setPassword(openPasswd);

            // Each action context is built for one device and carries that device's CCUTransPack
            // under the DEVM feature.
            ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(
                    devUpgradeInfo.iDevID.intValue());
            actionContext.addAction(FeatureName.DEVM, viCondition);
            moService.addActionJob(actionContext);
        }
        int userID =getUserId(task);
        // 8586064 is 0x00830350 in decimal, this method's own cmdCode, matching how queryCCU
        // passes its command code as the right ID.
        int rightRet =ImapRight.checkRight(userID,task,devIdSet,8586064);
        if(0!=rightRet){
            rsp.iTotalErr =BigInteger.valueOf(rightRet);
            return;
        }
        try {
            // A VMFException from any device's job lands in the catch below as one failure for the
            // whole batch. iTotalErr is set to 0 only after execute returns.
            moService.execute();
            rsp.iTotalErr = BigInteger.ZERO;
        } catch (VMFException e) {
            // This error object carries no device ID, because the exception is not tied to a
            // single device here.
            AsnErrObject errInfo = new AsnErrObject();
            errInfo.iResult = BigInteger.valueOf(e.getErrorCode());
            errInfo.strErrDesc = (e.getErrorMessage()).getBytes();
            rsp.lstErrInfo.add(errInfo);
            // A fixed total error code for any failed execution. The exception's own code is kept
            // only in the error object.
            rsp.iTotalErr = BigInteger.valueOf(0x2400019B);
        }

        //记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.iTotalErr);
    }

    // 获取设备管理员
    @TaskDes(taskmgrID = 5, cmdCode = 0x0021512E)
    public void queryDCUserInfo(QAsnGetDCUserReq req, QAsnGetDCUserRsp rsp, Task task) {
        // Checks the user's right for this command code alone, with no device set, and then runs
        // QQueryDCUserTask. On refusal only rsp.result.retCode is set.
        logger.info("queryDCUserInfo() begin, QAsnGetDCUserReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // 判断权限
        int rightRet = ImapRight.checkRight(getUserId(task), task, 0x0021512E);
        if (0 != rightRet) {
            rsp.result.retCode = rightRet;
            // 权限校验失败，不继续执行
            return;
        }

        QQueryDCUserTask queryDCUserTask = new QQueryDCUserTask();
        queryDCUserTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("queryDCUserInfo() end");
    }

    // 修改设备管理员
    @TaskDes(taskmgrID = 5, cmdCode = 0x0021512F)
    public void setDCUserInfo(QAsnChangeDCUserReq req, QAsnChangeDCUserRsp rsp, Task task) {
        // Unlike most handlers, the begin log leaves out the request, so its contents do not reach
        // the log from this method.
        logger.info("setDCUserInfo() begin");

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        // 判断权限
        int rightRet = ImapRight.checkRight(getUserId(task), task, 0x0021512F);
        // Uses the same rights check as queryDCUserInfo, with this method's own command code. A
        // refusal leaves the worker unrun and stores the code in rsp.result.retCode.
        if (0 != rightRet) {
            rsp.result.retCode = rightRet;
            // 权限校验失败，不继续执行
            return;
        }

        QSetChangeDCUserTask setDCUserTask = new QSetChangeDCUserTask();
        setDCUserTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);

        logger.info("setDCUserInfo() end");
    }

    // 设备查询MML数据的请求接口
    @TaskDes(taskmgrID = 5, cmdCode = 0x002801C6, cmdForServer = 1)
    public void queryDCMMLInfo(QAsnDevicePropertiesLstReq req, QAsnDevicePropertiesLstRsp rsp, Task task) {
        logger.info("queryDCMMLInfo() begin, QAsnDevicePropertiesLstReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        QQueryDCMMLInfoTask queryDCMMLTask = new QQueryDCMMLInfoTask();
        // The result code for this response sits in rsp.iErrorCode, which the end tracking reads.
        queryDCMMLTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.iErrorCode);
        logger.info("queryDCMMLInfo() end");
    }

    // 设备查询设备支持功能列表
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00DEF, cmdForServer = 1)
    public void querySupportFun(QAsnQuerySupportFunReq req, QAsnQuerySupportFunRsp rsp, Task task) {
        logger.info("querySupportFun() begin, QAsnQuerySupportFunReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        QQuerySupportFunTask querySupportTask = new QQuerySupportFunTask();
        // The supported-function list comes straight from the worker, with no rights check, and
        // the result is read from rsp.result.result.
        querySupportTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("querySupportFun() end");
    }

    // 根据FDN获取管理资源名称
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B00DF0, cmdForServer = 1)

    public void getResNameByFdn(QAsnGetResNameByFdnReq req, QAsnGetResNameByFdnRsp rsp, Task task) {
        logger.info("getResNameByFdn() begin, QAsnGetResNameByFdnReq = {}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        QGetResNameByFdnTask getResNameByFdnTask = new QGetResNameByFdnTask();
        // The resource name lookup by FDN runs with no rights check, and the result is read from
        // rsp.result.result.
        getResNameByFdnTask.execute(req, rsp, task);
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        logger.info("getResNameByFdn() end");
    }

    // 激活IP隧道
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B02CF4, cmdForServer = 1)
    public void activeIPLink(QAsnActiveIpLinkReq req, QAsnActiveIpLinkRsp rsp, Task task) {
        logger.info("activeIPLink() begin. QAsnActiveIpLinkReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        ActiveIPLinkTask activeIPLinkTask = new ActiveIPLinkTask();
        // Activation, deactivation and the link query each use their own worker with no rights
        // check. Results come back in rsp.result.retCode, and the full response is logged on exit.
        activeIPLinkTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("activeIPLink() end. QAsnActiveIpLinkRsp = {}", rsp);
    }

    // 去激活IP隧道
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B02CF5, cmdForServer = 1)
    public void deactiveIPLink(QAsnDeactiveIpLinkReq req, QAsnDeactiveIpLinkRsp rsp, Task task) {
        logger.info("deactiveIPLink() begin. QAsnDeactiveIpLinkReq = {}", req);

        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();

        DeactiveIPLinkTask deactiveIPLinkTask = new DeactiveIPLinkTask();
        // Mirrors activeIPLink with the deactivation worker and response type.
        deactiveIPLinkTask.execute(req, rsp, task);

        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("deactiveIPLink() end. QAsnDeactiveIpLinkRsp = {}", rsp);
    }

    // 查询IP链路
    @TaskDes(taskmgrID = 5, cmdCode = 0x00B02D11, cmdForServer = 1)
    public void queryIPLink(QAsnQueryVntLinkReq req, QAsnQueryVntLinkRsp rsp, Task task) {
        logger.info("queryIPLink() begin, QAsnQueryVntLinkReq = {}", req);
        // 记录请求开始跟踪日志
        TrackerWrapper.getInstance().taskBeginCallBack();
        QQueryVntLinkTask queryVntLinkTask = new QQueryVntLinkTask();
        // Reads link data through QQueryVntLinkTask, and the outcome is read from
        // rsp.result.retCode.
        queryVntLinkTask.execute(req, rsp, task);
        // 记录请求结束跟踪日志
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.retCode);
        logger.info("queryIPLink() end. QAsnQueryVntLinkRsp = {}", rsp);
    }
}
