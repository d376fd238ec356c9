/*
 * Maps task-manager command codes to interface-module handlers. Each public method carries a
 * TaskDes annotation with task manager 5 and a command code, and most also set cmdForServer. Each
 * handler takes an ASN request, a response to fill and the Task holding the incoming message. Most
 * handlers wrap their work in TrackerWrapper taskBeginCallBack and taskEndCallBack, build a new
 * task object for the call, and pass the response's result code to the end callback once the task
 * has filled the response. Several handlers first ask ExtendPointServiceMgr for an extension point
 * and delegate to it when one is registered, otherwise falling back to a local task or to
 * InterfaceFdnParser. The class has no instance fields, so calls share only the static constants
 * and the logger.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.core.MSGPacketExt;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndPortString;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnAddAggrPortMemberReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnCreatePortReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnDeletePortReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrIfByMebIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrIfByMebIfRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAllBridgesByNeIDReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAllBridgesByNeIDRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfBindSrvReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfBindSrvRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfIndexByFDNReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetIfIndexByFDNRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByEthTrunkReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByEthTrunkRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByL2VEReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetL3VERelationByL2VERsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetLoopBackIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetLoopBackIfRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetNull0IfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetNull0IfRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortByIPAddrReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortByIPAddrRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortFdnByResourceReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortFdnByResourceRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortIndexByStringReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortIndexByStringRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStatusReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStatusRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStringInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortStringInfoRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVERelationReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetVERelationRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryL3VEIfByVlanAggIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryL3VEIfByVlanAggIfRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryVlanAggIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryVlanAggIfRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetIfStatisticReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetIfStatisticRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortStatusReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortIpAndDescReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortIpAndDescRsp;
import com.huawei.network.qasn.m_q_ip_ae_oper.QAsnGetAtomIfDetailReq;
import com.huawei.network.qasn.m_q_ip_ae_oper.QAsnGetAtomIfDetailRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetTPNameReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetTPNameRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCTPInfoRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCtpReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCtpRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetCesFreeBoardMapReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetCesFreeBoardMapRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetSubInterfaceReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetSubInterfaceRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnVerifyPortVlanIDReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnVerifyPortVlanIDRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetPortStatusFromDevReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetPortStatusFromDevRsp;
import com.huawei.network.qasn.m_q_ip_if_ext.AsnEmlNeIfGetCommonIfReq;
import com.huawei.network.qasn.m_q_ip_inventory_interface.AsnResModifyInfoParaReq;
import com.huawei.network.qasn.m_q_ip_inventory_interface.AsnResModifyInfoParaRsp;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPDeviceReqList;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPDeviceRspList;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPInterfaceReq;
import com.huawei.network.qasn.m_q_ip_link_op.QAsnGetIPInterfaceRsp;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnCreateGveGroupReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnCreateGveGroupRsp;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnDeleteGveGroupReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnDeleteGveGroupRsp;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetNemgrPortAvailVlanReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetNemgrPortAvailVlanRsp;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetPortVlanInfoReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetPortVlanInfoRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateTrafficDescriptorRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnDelTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnDelTrafficDescriptorRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAlarmCtpReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAlarmCtpRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorIDReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorIDRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetAllTrafficDescriptorRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetTrafficDescriptorListReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetTrafficDescriptorListRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkQosPolicyReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkQosPolicyRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifySrvLinkRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnQueryTDMeasureResultReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnQueryTDMeasureResultRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnStartTDMeasureReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnStartTDMeasureRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfLstByDevIDAndAbstractTypeReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfLstByDevIDAndAbstractTypeRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPLstByDevIDReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPLstByDevIDRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPv6LstByDevIDRsp;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnConfigPhyFlexEReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnCreateChannelSapReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnCreateChannelSapRsp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyChannelSapReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyChannelSapRsp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyNeSliceReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyNeSliceRsp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQryCtpBandwidthReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQryCtpBandwidthRsp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQuerySlicePortByNeIDReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnQuerySlicePortByNeIDRsp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnSetSliceCtpReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnSetSliceCtpRsp;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusReq;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusRsp;
import com.huawei.network.qasn.m_q_pms_oam.QAsnGetMainIFInfobyIFReq;
import com.huawei.network.qasn.m_q_pms_oam.QAsnGetMainIFbyIFRsp;
import com.huawei.vmf.adapter.asn.common.AsnQueryFdnReq;
import com.huawei.vmf.adapter.asn.common.AsnQueryFdnRsp;
import com.huawei.vmf.adapter.asn.ifmres.AsnGetPTNPortResourceInfoRsp;
import com.huawei.vmf.adapter.asn.ifmres.AsnGetPortResourceInfoReq;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IAsnGetPtn79InterfaceResInfoTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.task.ILagIDMgrExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnAggrPortMemberTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPointBatch;
import com.huawei.vmf.adapter.framework.task.IQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.fdn.LagFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Lag;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlIFHardCapaFileReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlIFHardCapaFileResp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnDetailReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnDetailRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnListReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlL3vpnListRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetCommonIfDetailRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetCommonIfRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetDetailDefaultReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsGetVsiInfoReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsGetVsiInfoRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsQueryVsiBaseReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsQueryVsiBaseRsp;
import com.huawei.vmf.adapter.ifm.asn.QAsnGetInterfaceStatisticCfgReq;
import com.huawei.vmf.adapter.ifm.asn.QAsnGetInterfaceStatisticCfgRsp;
import com.huawei.vmf.adapter.ifm.asn.QAsnSetInterfaceStatisticCfgReq;
import com.huawei.vmf.adapter.ifm.asn.QAsnSetInterfaceStatisticCfgRsp;
import com.huawei.vmf.adapter.ifm.asn.emlifoper.AsnEmlNeIfGetCposDetailRsp;
import com.huawei.vmf.adapter.ifm.asn.emlifoper.AsnEmlNeIfGetEthDetailRsp;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.task.sptn.QAsnCreateVeGroupInfoTask;
import com.huawei.vmf.adapter.ifm.task.sptn.QAsnDeleteVeGroupTask;
import com.huawei.vmf.adapter.ifm.task.sptn.QAsnGetPortAvailVlanTask;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 
 * Title: 上GW的Task注册类
 * 
 */
public class IfmTask
{
    /**
     * Shared by the handlers that log request and response dumps built with AsnUtil.toString.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(IfmTask.class);
    
    /**
     * Command code of the VLAN ID verification handler; annotation values must be compile-time
     * constants, so a static final int can be used directly in that handler's TaskDes.
     */
    private static final int QCmd_QAsnVerifyPortVlanID = 0x00b00993;

    /**
     * Port type that marks a create-port request as creating LAG ports; createPort updates LAG ID
     * bookkeeping only when req.portType equals this value.
     */
    private static final int LAG_PORT_TYPE = 0x10003;
    
    /**
     * Reads the user id from the message token by splitting it on semicolons and parsing the
     * fourth field as an int. For example, the token "a;b;c;42" gives 42, while "a;b;c" gives -1
     * because it has only three fields.
     */
    public static int getUserId(Task task)
    {
        // A null task returns -1 before the message or its header is touched.
        if (null == task)
        {
            return -1;
        }
        MSGPacketExt msg = task.getMsg();
        MSGHead msgHeader = msg.mheader;
        String token = msgHeader.getTokenString();
        // StringUtils.isEmpty treats a null token and an empty token alike, so either one makes
        // the method return -1.
        if (!StringUtils.isEmpty(token))
        {
            String[] args = token.split(";");
            // String.split drops trailing empty strings, so "a;b;c;" yields three fields and
            // returns -1 instead of trying to parse an empty fourth field.
            if (args.length > 3)
            {
                String userIdStr = args[3];
                // A fourth field that is not a decimal integer makes Integer.parseInt throw
                // NumberFormatException, which reaches the caller instead of turning into -1.
                return Integer.parseInt(userIdStr);
            }
        }
        return -1;
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00646, cmdForServer = 1)
    public void addAggrPortMember(QAsnAddAggrPortMemberReq req,
            QAsnPortResultRsp resp, Task task)
    {
        // The begin callback runs before the task and the end callback after it, so the end
        // callback sees resp.result.result as the task left it.
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Adding, deleting and modifying aggregation members all use QAsnAddAggrPortMemberTask
        // with the same request type; only the EOperationType given to the constructor differs.
        new QAsnAddAggrPortMemberTask(EOperationType.CREATE).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b0064c, cmdForServer = 1)
    public void createCTPInfo(QAsnCreateCTPInfoReq req,
            QAsnCreateCTPInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // A new task instance is created for every command, so no task state carries over from one
        // request to the next.
        new QAsnCreateCTPInfoTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00641, cmdForServer = 1)
    public void createPort(QAsnCreatePortReq req, QAsnPortResultRsp resp,
            Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The LAG ID manager is looked up before the port task runs. When no such extension point
        // is registered it is null, and all LAG bookkeeping below is skipped.
        ILagIDMgrExtPoint lagMgr = (ILagIDMgrExtPoint) ExtendPointServiceMgr.getInstance().getExtendPoitService(ILagIDMgrExtPoint.class);
        // The task fills resp.portResultList with per-port results, which the loop below reads
        // after creation has finished.
        new QAsnCreatePortTask().execute(req, resp, task);
        // Both conditions must hold: a manager must be registered and the request's portType must
        // equal LAG_PORT_TYPE. Requests for other port types leave LAG IDs untouched.
        if (null != lagMgr && req.portType == LAG_PORT_TYPE)
        {
            LagFdnParser lagParser = new LagFdnParser();
            QAsnPortResultList portList = resp.portResultList;
            for(Object object:portList)
            {
                QAsnPortResult port = (QAsnPortResult)object;
                // Each result's portIndex is parsed back into a Lag to recover the device ID and
                // LAG ID that the creation used.
                Lag lag = lagParser.getIndexMo(port.portIndex);
                // A retCode of 0 marks the LAG ID as in use, and any other code frees it, so a
                // failed creation does not keep its ID reserved. For example, results with codes 0
                // and 5 mark the first LAG ID as used and free the second.
                if (port.result.retCode.intValue() == 0)
                {
                    lagMgr.setLagIDInUse(lag.getDevID(), lag.getLagID());
                }
                else
                {
                    lagMgr.setLagIDFree(lag.getDevID(), lag.getLagID());
                }
            }
        }
        // The end callback runs only after the bookkeeping loop, so the tracked span includes the
        // LAG ID updates.
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b0052f, cmdForServer = 1)
    public void createSrvLink(QAsnCreateSrvLinkReq req,
            QAsnCreateSrvLinkRsp resp,
            Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Service-link creation is left entirely to QAsnCreateSrvLinkTask, which fills resp.result
        // that the end callback reads.
        new QAsnCreateSrvLinkTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00647, cmdForServer = 1)
    public void delAggrPortMember(QAsnAddAggrPortMemberReq req,
            QAsnPortResultRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Runs the shared member task with EOperationType.DELETE; the request type is the same one
        // used for adding members.
        new QAsnAddAggrPortMemberTask(EOperationType.DELETE).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b0064e, cmdForServer = 1)
    public void deleteCTPInfo(QAsnDeleteCTPInfoReq req,
            QAsnDeleteCTPInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The CTP delete task fills resp.result.result, which is handed to the end callback.
        new QAsnDeleteCTPInfoTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00643, cmdForServer = 1)
    public void deletePort(QAsnDeletePortReq req, QAsnPortResultRsp resp,
            Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Port deletion shares its QAsnPortResultRsp response type with createPort and
        // setPortStatus, but does no LAG bookkeeping after the task.
        new QAsnDeletePortTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00531, cmdForServer = 1)
    public void deleteSrvLink(QAsnCreateSrvLinkReq req,
            QAsnCreateSrvLinkRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Takes the create-service-link request and response types but runs the delete task, which
        // reads the same request fields.
        new QAsnDeleteSrvLinkTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02804)
    public void getFDNByPortNameForClient(QAsnGetPortIndexByStringReq req,
            QAsnGetPortIndexByStringRsp resp, Task task)
    {
        // This client command code has no cmdForServer flag and forwards to getFDNByPortName,
        // which performs the tracker callbacks, so the two commands behave the same.
        getFDNByPortName(req, resp, task);
    }
    
    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b006f7, cmdForServer = 1)
    public void getFDNByPortName(QAsnGetPortIndexByStringReq req,
            QAsnGetPortIndexByStringRsp resp, Task task)
    {
        // The request is logged in full before any lookup so that failures can be matched to their
        // input.
        LOGGER.info("getFDNByPortName() begin, QAsnGetPortIndexByStringReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The overall result starts at 0 and changes only when a port fails. Any single failure
        // marks the whole response as failed, but every port still gets its own entry.
        resp.oResult.result = 0;
        for(Object obj : req.portStringList)
        {
            QAsnNEAndPortString port = (QAsnNEAndPortString)obj;
            QAsnPortIndexAndString portStr = new QAsnPortIndexAndString();
            // The extension point is looked up inside the loop, once per port. When it is present,
            // it fills portStr and the local parser path is skipped.
            Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
            if (null != interfaceUtilExtPoint)
            {
                ((IInterfaceUtilExtPoint)interfaceUtilExtPoint).packFdnByIfName(port, portStr);
            }
            else
            {
                // The fallback path builds an Interface from the NE ID and the decoded port name
                // and asks InterfaceFdnParser for its resource ID.
                Interface mo = new Interface();
                mo.setDevID(port.neID);
                mo.setIfName(StringUtil.globalString(port.portInfoStr));
                InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
                portStr.portIndex = interfaceFdnParser.getUniResID(mo);
                portStr.poOperResult = new QAsnSingleReturn();
                // A null or zero-length FDN means the name matched no interface. The entry is then
                // marked failed with VMF_RECORD_NOT_EXIST and an error note is added to the
                // tracker's extra info.
                if (null != portStr.portIndex.strFDN && 0 != portStr.portIndex.strFDN.length)
                {
                    portStr.poOperResult.isSuccess = true;
                    portStr.poOperResult.retCode = 0;
                }
                else
                {
                    portStr.poOperResult.isSuccess = false;
                    portStr.poOperResult.retCode = ErrorCode.VMF_RECORD_NOT_EXIST;
                    TrackerWrapper.getInstance().addErrorInfo2ExtInfo(ErrorCode.VMF_RECORD_NOT_EXIST, StringUtil.globalString(portStr.portIndex.strFDN) + " MO_NOT_EXIST");
                }
            }
            // The request's raw name bytes are copied back into the entry on both paths, so
            // callers can match each reply entry to the name they sent.
            portStr.portInfoStr = port.portInfoStr;
            // The null check covers an entry whose poOperResult was left unset. For example, if
            // port A succeeds and port B fails, the overall result takes the failure code and both
            // entries are returned.
            if (portStr.poOperResult != null && !portStr.poOperResult.isSuccess)
            {
                // Each failing port writes the same fixed code, so several failures give the same
                // overall result as one.
                resp.oResult.result = 1107499878;
                LOGGER.error("getFDNByPortName() failed:{}", 1107499878);
            }
            resp.portInfoList.add(portStr);
        }
        // The end callback gets the overall result after every port has been processed.
        TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.result);
        LOGGER.info("getFDNByPortName() end,QAsnGetPortIndexByStringRsp = {}", AsnUtil.toString(resp));
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b006fb, cmdForServer = 1)
    public void getPortNameByFDN(QAsnGetPortStringInfoReq req,
            QAsnGetPortStringInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // One parser instance serves both the single-lookup path and the batch path below.
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        // Per-FDN failures are reported only in each entry's poOperResult; nothing in this method
        // changes the overall result from 0.
        resp.oResult.result = 0;

        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        // Without IInterfaceUtilExtPoint, each FDN is resolved on its own and the method returns
        // early; with it, the batch path below runs instead.
        if (null == interfaceUtilExtPoint)
        {
            for(Object obj : req.portIndexList)
            {
                QAsnUniResID fdn = (QAsnUniResID)obj;
                QAsnPortIndexAndString portStr = new QAsnPortIndexAndString();
                Interface mo = interfaceFdnParser.getIndexMo(fdn);
                portStr.portIndex = fdn;
                // The name is converted to bytes before the emptiness check, so an unresolved FDN
                // produces an entry with an empty name array.
                portStr.portInfoStr = StringUtil.globalByte(mo.getIfName());
                portStr.poOperResult = new QAsnSingleReturn();
                // An empty interface name from the parser marks the FDN as not found. The entry is
                // still added, with isSuccess false and VMF_RECORD_NOT_EXIST.
                if (mo.getIfName().isEmpty())
                {
                    portStr.poOperResult.isSuccess = false;
                    portStr.poOperResult.retCode = ErrorCode.VMF_RECORD_NOT_EXIST;
                    TrackerWrapper.getInstance().addErrorInfo2ExtInfo(ErrorCode.VMF_RECORD_NOT_EXIST, mo.getIfName()+ " MO_NOT_EXIST");
                }
                else
                {
                    portStr.poOperResult.isSuccess = true;
                    portStr.poOperResult.retCode = 0;
                }
                resp.portStringList.add(portStr);
            }
            TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.result);
            // Returning here keeps the batch path from processing the same FDNs again.
            return;
        }
        
        // The batch extension point is optional even when IInterfaceUtilExtPoint exists. Without
        // it no pack names are set, and the plain interface names are returned.
        Object interfaceUtilExtPointNew = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPointBatch.class);

        // All requested FDNs are parsed in a single call, producing the Interface objects that the
        // batch packing and the lookup map work on.
        List<Interface> ifms = interfaceFdnParser.getIndexMos(req.portIndexList);
        // Copying into a HashSet merges entries that Interface's equals treats as equal, so
        // duplicates in the request are packed only once.
        Set<Interface> indexes = new HashSet<Interface>(ifms.size());
        for (Interface ifm : ifms)
        {
            indexes.add(ifm);
        }
        
        // The batch extension may set a pack name on each Interface in place, and the map built
        // next reads those same updated objects.
        if (null != interfaceUtilExtPointNew)
        {
            ((IInterfaceUtilExtPointBatch)interfaceUtilExtPointNew).packInterfaceNameForPTN2(indexes);
        }

        // Maps each FDN string to its parsed interface so that request entries can be matched
        // back; a later interface with the same FDN replaces an earlier one.
        Map<String, Interface> fdn2PackIfName = new HashMap<String, Interface>();

        if (!CollectionUtils.isEmpty(indexes))
        {
            for (Interface ifm : indexes)
            {
                fdn2PackIfName.put(ifm.getFdn(), ifm); 
            }
        }

        // FDNs with no match in the map are collected here and resolved one at a time after the
        // main loop.
        Collection<QAsnUniResID> nonExists = new ArrayList<QAsnUniResID>(req.portIndexList.size());
        QAsnPortIndexAndString portStr;
        for (Object obj : req.portIndexList)
        {
            QAsnUniResID resId = (QAsnUniResID) obj;
            portStr = new QAsnPortIndexAndString();
            // The lookup key is built with new String(strFDN), which decodes with the platform
            // default charset.
            Interface ifm = fdn2PackIfName.get(new String(resId.strFDN));
            if (null == ifm)
            {
                nonExists.add(resId);
                continue;
            }
            
            // A pack name takes priority when set; otherwise the plain interface name is used. An
            // interface with pack name X and name Y returns X, and with no pack name it returns Y.
            String ifName = (null == ifm.getPackIfName()) ? ifm.getIfName() : ifm.getPackIfName();
            // getBytes also uses the default charset, whereas the single-lookup path encodes with
            // StringUtil.globalByte.
            portStr.portInfoStr = ifName.getBytes();
            portStr.portIndex = resId;
            portStr.poOperResult = new QAsnSingleReturn();
            portStr.poOperResult.isSuccess = true;
            portStr.poOperResult.retCode = 0;
            resp.portStringList.add(portStr);
        }
        
        // Unmatched FDNs are added after all matched ones, so the reply order can differ from the
        // request order: a request of A, B, C where B is unmatched gives A, C, B.
        if (!CollectionUtils.isEmpty(nonExists))
        {
            for (QAsnUniResID resId : nonExists)
            {
                // Each unmatched FDN goes to the per-item extension method, which fills the whole
                // entry, including its result.
                portStr = new QAsnPortIndexAndString();
                ((IInterfaceUtilExtPoint) interfaceUtilExtPoint).packIfNameByFdn(resId, portStr);
                resp.portStringList.add(portStr);
            }
        }
        TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.result);
    }

    /**
     * @param req
     *            Request
     * @param rsp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00a65, cmdForServer = 1)
    public void getIfIndexByFDN(QAsnGetIfIndexByFDNReq req,
            QAsnGetIfIndexByFDNRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetIfIndexByFDNTask().execute(req, rsp, task);
        // This response holds its code in errMsg.result rather than in a result field, so the end
        // callback reads that field.
        TrackerWrapper.getInstance().taskEndCallBack(rsp.errMsg.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00648, cmdForServer = 1)
    public void modAggrPortMember(QAsnAddAggrPortMemberReq req,
            QAsnPortResultRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Runs the shared member task with EOperationType.MODIFY; add, delete and modify differ
        // only in this argument.
        new QAsnAddAggrPortMemberTask(EOperationType.MODIFY).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b0064d, cmdForServer = 1)
    public void modifyCTPInfo(QAsnModifyCTPInfoReq req,
            QAsnModifyCTPInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The CTP modify task fills resp.result.result, which is passed to the end callback.
        new QAsnModifyCTPInfoTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00530, cmdForServer = 1)
    public void modifySrvLink(QAsnModifySrvLinkReq req,
            QAsnModifySrvLinkRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Service-link modification is handed to its own task, and resp.result.result reports the
        // outcome.
        new QAsnModifySrvLinkTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00541, cmdForServer = 1)
    public void modifySrvLinkQos(
            QAsnModifySrvLinkQosPolicyReq req,
            QAsnModifySrvLinkQosPolicyRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The QoS policy change has its own request type and task, separate from modifySrvLink.
        new QAsnModifySrvLinkQosPolicyTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param rsp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b006d8, cmdForServer = 1)
    public void queryCesFreeBoardMapRes(QAsnGetCesFreeBoardMapReq req,
            QAsnGetCesFreeBoardMapRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The task is held through the generic IQTask interface, which fixes its request and
        // response types; execute is called the same way as for the other tasks.
        IQTask<QAsnGetCesFreeBoardMapReq, QAsnGetCesFreeBoardMapRsp> queryCesFreeBoardMapTask =
            new QQueryCesFreeBoardMapTask();
        queryCesFreeBoardMapTask.execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02805)
    public void queryDetailInfoForClient(QAsnGetPortDetailInfoReq req,
            QAsnGetPortDetailInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // This client command always uses the default detail task, without the VRP extension check
        // that queryDetailInfo makes. Its code is read from resp.result.retCode.
        new QAsnGetPortDetailInfoTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
    }
    
    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b0063f, cmdForServer = 1)
    public void queryDetailInfo(QAsnGetPortDetailInfoReq req,
            QAsnGetPortDetailInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();

        // The VRP variant is considered only when IQAsnGetPortDetailInfoFor98VRPTaskExtPoint is
        // registered. The check uses only whether it exists; the extension object itself is never
        // called here.
        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        if (null != getPortDetailInfoTaskForVRP)
        {
            // requests from these two sender processes keep the default task
            if (0x3c0 == task.getMsg().mheader.senderProcID
                    || 0x400 == task.getMsg().mheader.senderProcID)
            {
                new QAsnGetPortDetailInfoTask(req, resp).execute(req, resp, task);
            }
            else
            {
                // Any other sender gets the VRP detail task when the extension point is
                // registered.
                new QAsnGetPortDetailInfoTaskVRP(req, resp).execute(req, resp, task);
            }
        }
        else
        {            
            // When no extension point is registered, every sender gets the default detail task.
            new QAsnGetPortDetailInfoTask(req, resp).execute(req, resp, task);
        }
        // Both detail tasks report through resp.result.retCode, which the end callback reads
        // whichever branch ran.
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02e09, cmdForServer = 1)
    public void queryPortDCNStat(QAsnGetPortDetailInfoReq req,
            QAsnGetPortDetailInfoRsp resp, Task task)
    {
        // Runs the DCN status query task directly, with no tracker callbacks around it.
        new QAsnGetPortDCNStatTask().execute(req, resp, task);
    }

    /**
     * 获取指定NE下的所有L2VE（获取指定级别的bridgeId）
     * 
     * @param req
     *            Request
     * @param rsp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00c32, cmdForServer = 1)
    public void getAllBridgesByNEID(QAsnGetAllBridgesByNeIDReq req,
            QAsnGetAllBridgesByNeIDRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The bridge query task fills rsp.result.result, which the end callback reads.
        new GetAllBridgesByNEIDTask().execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }

    /**
     * 
     * 查询端口的VLAN聚合接口
     * 
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00aaa, cmdForServer = 1)
    public void queryVlanAggIf(QAsnQueryVlanAggIfReq req,
            QAsnQueryVlanAggIfRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The task receives the request and response both in its constructor and in execute.
        new QAsnQueryVlanAggIfTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00a71, cmdForServer = 1)
    public void getVERelation(QAsnGetVERelationReq req,
            QAsnGetVERelationRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // As with other relation queries, the response's result.result is reported to the tracker.
        new QAsnGetVERelationTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00e7a, cmdForServer = 1)
    public void queryL3VERelationByL2VE(QAsnGetL3VERelationByL2VEReq req,
            QAsnGetL3VERelationByL2VERsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // This task is run through executeTask rather than execute, and is given the Task as well.
        new QAsnGetL3VERelationByL2VETask().executeTask(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * The task is run through executeTask with only the request and response; the Task and its
     * message are not passed on.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00e7b, cmdForServer = 1)
    public void queryL3VERelationByEthTrunk(QAsnGetL3VERelationByEthTrunkReq req,
            QAsnGetL3VERelationByEthTrunkRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetL3VERelationByEthTrunkTask().executeTask(req, resp);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * Builds an FDN from the device ID, VR ID and interface name. The values are set on an
     * Interface and InterfaceFdnParser.getFdn composes the string, without checking that such an
     * interface exists.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00eedea6)
    public void queryFdn(AsnQueryFdnReq req, AsnQueryFdnRsp rsp, Task task)
    {
        // The request object is logged directly rather than through AsnUtil.toString as most
        // handlers do.
        LOGGER.info("queryFdn() begin, AsnQueryFdnReq = {}", req);
        
        TrackerWrapper.getInstance().taskBeginCallBack();

        // errorCode is not changed after this point, so the response reports isSuccess true with
        // retCode 0.
        int errorCode = 0;
        int devID = req.iDevID.intValue();
        int vrId = req.iVrID.intValue();
        // The interface name bytes are decoded with StringUtil.globalString, the same helper the
        // name-based lookups use.
        String ifName = StringUtil.globalString(req.strIfName);

        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        Interface mo = new Interface();
        mo.setDevID(devID);
        mo.setVrID(vrId);
        mo.setIfName(ifName);
        
        String fdn = interfaceFdnParser.getFdn(mo);

        rsp.oResult.isSuccess = (errorCode == 0);
        rsp.oResult.retCode = BigInteger.valueOf(errorCode);
        // reason is set to an empty byte array rather than left null, so the response carries a
        // defined value in that field.
        rsp.oResult.reason = new byte[0];
        // The composed FDN string is encoded back to bytes with StringUtil.globalByte for the
        // response.
        rsp.strFdn = StringUtil.globalByte(fdn);

        if (rsp.oResult.retCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.retCode.intValue());
        }
        LOGGER.info("queryFdn() end, fdn={}", fdn);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b007eb, cmdForServer = 1)
    public void queryIfLstByDevIDAndAbstractType(
            QAsnGetIfLstByDevIDAndAbstractTypeReq req,
            QAsnGetIfLstByDevIDAndAbstractTypeRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The task receives the request and response in its constructor as well as in execute.
        new QGetIfLstByDevIDAndAbstractTypeTask(req, resp).execute(req, resp, task);
        // The end callback is given null instead of a code taken from the response.
        TrackerWrapper.getInstance().taskEndCallBack(null);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b007ec, cmdForServer = 1)
    public void queryIIfPrimaryIPLstByDevID(
            QAsnGetIfPrimaryIPLstByDevIDReq req,
            QAsnGetIfPrimaryIPLstByDevIDRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QGetIfPrimaryIPLstByDevIDTask(req, resp).execute(req, resp, task);
        // As in the abstract-type query, the end callback receives null rather than a response
        // code.
        TrackerWrapper.getInstance().taskEndCallBack(null);
    }

    /**
     * Takes the same request type as the IPv4 primary-address handler but a different response
     * type, whose code comes from oRetErrorCode.retCode.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00af0, cmdForServer = 1)
    public void queryIIfPrimaryIPv6LstByDevID(
            QAsnGetIfPrimaryIPLstByDevIDReq req,
            QAsnGetIfPrimaryIPv6LstByDevIDRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QGetIfPrimaryIPv6LstByDevIDTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.oRetErrorCode.retCode);
    }
    
    /**
     * The end callback receives the whole response together with the field path "result.retCode"
     * instead of a code value.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b006ea, cmdForServer = 1)
    public void queryIPDevice(QAsnGetIPDeviceReqList req,
            QAsnGetIPDeviceRspList resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetIPDeviceTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp, "result.retCode");
    }

    /**
     * The IP interface task fills resp.result.retCode, which is passed straight to the end
     * callback.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b006e9, cmdForServer = 1)
    public void queryIPInterface(QAsnGetIPInterfaceReq req,
            QAsnGetIPInterfaceRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetIPInterfaceTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
    }

    /**
     * 由loopback查询对应的接口
     * @param req
     *            Request
     * @param rsp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00899, cmdForServer = 1)
    public void queryLoopBackIf(QAsnGetLoopBackIfReq req,
            QAsnGetLoopBackIfRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The loopback task fills rsp.oResult.result, and that code closes the tracked span.
        new QAsnGetLoopBackIfTask(req, rsp).execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.result);
    }

    /**
     * 由null0得到所有的NULL0接口
     * @param req
     *            Request
     * @param rsp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b008a0, cmdForServer = 1)
    public void queryNull0Interface(QAsnGetNull0IfReq req,
            QAsnGetNull0IfRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The NULL0 task follows the same pattern, reporting through rsp.oResult.result.
        new QAsnGetNull0IfTask(req, rsp).execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b0064b, cmdForServer = 1)
    public void queryPortByIP(QAsnGetPortByIPAddrReq req,
            QAsnGetPortByIPAddrRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Looks ports up by IP address through QAsnGetPortByIPAddrTask and reports
        // resp.result.retCode.
        new QAsnGetPortByIPAddrTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02806)
    public void queryPortIPandDescrForClient(QAsnGetPortIpAndDescReq req,
            QAsnGetPortIpAndDescRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // This client command builds the same QAsnGetPortIPAndDescTask in the same way as the
        // server handler below, so both return the same data.
        new QAsnGetPortIPAndDescTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
    }
    
    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b006dd, cmdForServer = 1)
    public void queryPortIPandDescr(QAsnGetPortIpAndDescReq req,
            QAsnGetPortIpAndDescRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The server command code for the same IP-and-description query as the client handler
        // above.
        new QAsnGetPortIPAndDescTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00640, cmdForServer = 1)
    public void queryPortStatus(QAsnGetPortStatusReq req,
            QAsnGetPortStatusRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The iterator walks the request's own list, so the pruning below changes the
        // req.portIndexList that the status task sees.
        Iterator<QAsnUniResID> it = req.portIndexList.iterator(); 
        InterfaceFdnParser parser =  new InterfaceFdnParser();   
        while(it.hasNext()) 
        { 
            QAsnUniResID asnUnires =  it.next(); 
            // Each ID is parsed into an Interface; a null result or an empty interface name means
            // the port cannot be resolved.
            Interface mo = parser.getIndexMo(asnUnires);
            if (null == mo || (StringUtils.isEmpty(mo.getIfName())))
            {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the list inside the loop would cause. For example, with IDs A, B
                // and C where B is unresolved, the task receives A and C.
                it.remove();
            }
        } 
        
        // If every ID was pruned, the task still runs, on an empty list.
        new QAsnGetPortStatusTask(req, resp,true).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00e6a, cmdForServer = 1)
    public void queryAlarmCtpInfo(QAsnGetAlarmCtpReq req, QAsnGetAlarmCtpRsp resp,
        Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The alarm CTP query fills resp.result.result for the end callback.
        new QAsnGetAlarmCtpTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b008ac, cmdForServer = 1)
    public void queryPortStatusFromDev(QAsnGetPortStatusFromDevReq req,
            QAsnGetPortStatusFromDevRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Unlike queryPortStatus, no pruning happens here, so every requested port reaches the
        // task.
        new GetPortStatusFromDevTask(req, resp,false).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00649, cmdForServer = 1)
    public void querySubInterface(QAsnGetSubInterfaceReq req,
            QAsnGetSubInterfaceRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The sub-interface task takes the request and response in its constructor as well as in
        // execute.
        new QAsnGetSubInterfaceTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * Resolves termination point names through QAsnGetTPNameTask and reports resp.result.retCode.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00b3b, cmdForServer = 1)
    public void queryTPName(QAsnGetTPNameReq req, QAsnGetTPNameRsp resp,
            Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetTPNameTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b0062a, cmdForServer = 1)
    public void queryTrunk(QAsnGetAggrPortReq req, QAsnGetAggrPortRsp resp,
            Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // If an aggregation-port extension point is registered, it takes over the query; otherwise
        // the local QAsnGetAggrPortTask fills the response.
        Object extPoint = ExtendPointServiceMgr.getInstance().
                getExtendPoitService(IQAsnAggrPortMemberTaskExtPoint.class);
        if (null != extPoint)
        {
            ((IQAsnAggrPortMemberTaskExtPoint)extPoint).getAggrPortLag(req, resp, task);
        }
        else
        {
            new QAsnGetAggrPortTask(req, resp).execute(req, resp, task);
        }
        // The end code is read from resp.result.retCode whichever of the two paths ran.
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00645, cmdForServer = 1)
    public void queryTrunkMember(QAsnGetAggrPortMemberReq req,
            QAsnGetAggrPortMemberRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Uses the same extension point as queryTrunk but its member-query method; the fallback is
        // QAsnGetAggrPortMemberTask.
        Object extPoint = ExtendPointServiceMgr.getInstance().
                getExtendPoitService(IQAsnAggrPortMemberTaskExtPoint.class);
        if (null != extPoint)
        {
            ((IQAsnAggrPortMemberTaskExtPoint)extPoint).getAggrPortMemberLag(req, resp, task);
        }
        else
        {
            new QAsnGetAggrPortMemberTask().execute(req, resp, task);
        }
        // The member response reports through result.result, while queryTrunk reads
        // result.retCode.
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00843, cmdForServer = 1)
    public void setIfStatistic(QAsnSetIfStatisticReq req,
            QAsnSetIfStatisticRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnSetIfStatisticTask().execute(req, resp, task);
        // The end callback is given the response's iErrorCode field itself rather than a nested
        // result object.
        TrackerWrapper.getInstance().taskEndCallBack(resp.iErrorCode);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00642, cmdForServer = 1)
    public void setPortDetailInfo(QAsnSetPortDetailInfoReq req,
            QAsnSetPortDetailInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The set-detail task fills resp.result.result for the end callback.
        new QAsnSetPortDetailInfoTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * A second command code for the same set-detail task; the handler behaves exactly like
     * setPortDetailInfo.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02db4, cmdForServer = 1)
    public void setPortDetailInfoForCheckIP(QAsnSetPortDetailInfoReq req,
            QAsnSetPortDetailInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnSetPortDetailInfoTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02e0a, cmdForServer = 1)
    public void setPortDCNStat(QAsnSetPortDetailInfoReq req,
            QAsnSetPortDetailInfoRsp resp, Task task)
    {
        // Runs the DCN status set task with no tracker callbacks, the same as setInterfaceDCNStat.
        new QAsnSetPortDCNStatTask().execute(req, resp, task);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02da4, cmdForServer = 1)
    public void setInterfaceDCNStat(QAsnSetPortDetailInfoReq req,
            QAsnSetPortDetailInfoRsp resp, Task task)
    {
        // A separate command code that runs the same DCN set task as setPortDCNStat.
        new QAsnSetPortDCNStatTask().execute(req, resp, task);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00644, cmdForServer = 1)
    public void setPortStatus(QAsnSetPortStatusReq req,
            QAsnPortResultRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The status-set task writes per-port outcomes into the shared QAsnPortResultRsp shape,
        // and the overall code is read from result.result.
        new QAsnSetPortStatusTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b0066c, cmdForServer = 1)
    public void testAPITask(QAsnCreateCTPInfoReq req,
            QAsnCreateCTPInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Takes the create-CTP request and response types but runs QAsnAPITest instead of the CTP
        // creation task.
        new QAsnAPITest().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00b7d, cmdForServer = 1)
    public void queryAggrIfByMember(QAsnGetAggrIfByMebIfReq req,
            QAsnGetAggrIfByMebIfRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Finds the aggregation interface that contains each given member through
        // QAsnGetAggrIfByMebIfTask.
        new QAsnGetAggrIfByMebIfTask(req, resp).execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00810313)
    public void getIfNameByPackName(QAsnGetPortIndexByStringReq req, 
            QAsnGetPortIndexByStringRsp resp, Task task)
    {
        // The reverse of the FDN lookup: each request entry carries an FDN in portInfoStr, which
        // is parsed back into an interface whose name goes into the reply.
        LOGGER.info("getIfNameByPackName() begin, QAsnGetPortIndexByStringReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        for (Object obj : req.portStringList)
        {
            QAsnNEAndPortString port = (QAsnNEAndPortString)obj;
            QAsnPortIndexAndString portStr = new QAsnPortIndexAndString();
            // The FDN text is decoded from the name field of each request entry, not from a
            // resource ID structure.
            String fdn = StringUtil.globalString(port.portInfoStr);
            Interface ifm = fdnParser.getIndexMo(fdn);
            // The reply's index echoes the NE ID and the FDN bytes from the request, with an empty
            // MOC.
            portStr.portIndex.neID = port.neID;
            portStr.portIndex.strMOC = StringUtil.globalByte("");
            portStr.portIndex.strFDN = port.portInfoStr;
            portStr.poOperResult = new QAsnSingleReturn();
            // Each entry is marked successful, and the overall result is set to 0 after the loop;
            // this method produces no failure code of its own.
            portStr.poOperResult.isSuccess = true;
            portStr.poOperResult.retCode = 0;
            portStr.portInfoStr = StringUtil.globalByte(ifm.getIfName());
            resp.portInfoList.add(portStr);
        }
        resp.oResult.result = 0;
        TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.result);
        LOGGER.info("getIfNameByPackName() end, QAsnGetPortIndexByStringRsp = {}", AsnUtil.toString(resp));
    }
    
    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00810336, cmdForServer = 1)
    public void queryIfDetailForAtom(QAsnGetAtomIfDetailReq req, 
            QAsnGetAtomIfDetailRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetAtomIfDetailTask().executeTask(req, resp, task);
        // The end callback receives oResult together with the field name "iResult" rather than a
        // code value.
        TrackerWrapper.getInstance().taskEndCallBack(resp.oResult, "iResult");
    }
    
    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00d68, cmdForServer = 1)
    public void queryMainIfInfoByIf(QAsnGetMainIFInfobyIFReq req, 
            QAsnGetMainIFbyIFRsp resp, Task task)
    {
        // The request is logged before the task runs and the response after it, for tracing.
        LOGGER.info("queryMainIfInfoByIf() begin, QAsnGetMainIFInfobyIFReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetMainIFInfoByIFTask().executeTask(req, resp, task);
        // The end callback runs only when errMsg.errorCode is non-null, because intValue needs a
        // value.
        if (resp.errMsg.errorCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.errMsg.errorCode.intValue());
        }
        LOGGER.info("queryMainIfInfoByIf() end,QAsnGetMainIFbyIFRsp = {}", AsnUtil.toString(resp));
    }

    /**
     * Logs the request and the response around QAsnGetIfBindSrvTask and reports result.result.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00d5c, cmdForServer = 1)
    public void queryIfBindSrvInfo(QAsnGetIfBindSrvReq req,
            QAsnGetIfBindSrvRsp resp, Task task)
    {
        LOGGER.info("queryIfBindSrvInfo() begin, QAsnGetIfBindSrvReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetIfBindSrvTask().executeTask(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
        LOGGER.info("queryIfBindSrvInfo() end,QAsnGetIfBindSrvRsp = {}", AsnUtil.toString(resp));
    }

    /**
     * Reuses the aggregation-member request and response types for querying VLAN interface
     * members.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00db5, cmdForServer = 1)
    public void queryVlanIfMember(QAsnGetAggrPortMemberReq req,
            QAsnGetAggrPortMemberRsp rsp, Task task)
    {
        LOGGER.info("queryVlanIfMember() begin, QAsnGetAggrPortMemberReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetVlanIfMember().executeTask(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
        LOGGER.info("queryVlanIfMember() end,QAsnGetAggrPortMemberRsp = {}", AsnUtil.toString(rsp));
    }

    /**
     * Uses the VLAN aggregation interface from the request to find the L3 VE interfaces, with
     * logging on entry and exit.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00de1, cmdForServer = 1)
    public void queryL3VEIfByVlanAggIf(QAsnQueryL3VEIfByVlanAggIfReq req,
            QAsnQueryL3VEIfByVlanAggIfRsp resp, Task task)
    {
        LOGGER.info("queryL3VEIfByVlanAggIf() begin, QAsnQueryL3VEIfByVlanAggIfReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetL3VEIfByVlanAggIfTask().executeTask(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
        LOGGER.info("queryL3VEIfByVlanAggIf() end,QAsnQueryL3VEIfByVlanAggIfRsp = {}", AsnUtil.toString(resp));
    }
    
    /**
     * Lists all traffic descriptors, logging the request and the response.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00547, cmdForServer = 1)
    public void getAllTrafficDescriptor(QAsnGetAllTrafficDescriptorReq req, 
            QAsnGetAllTrafficDescriptorRsp resp, Task task)
    {
        LOGGER.info("getAllTrafficDescriptor() begin, QAsnGetAllTrafficDescriptorReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetAllTrafficDescTask().executeTask(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
        LOGGER.info("getAllTrafficDescriptor() end,QAsnGetAllTrafficDescriptorRsp = {}", AsnUtil.toString(resp));
    }
    
    /**
     * Lists only the traffic descriptor IDs, through a separate task from the full-descriptor
     * query.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00546, cmdForServer = 1)
    public void getAllTrafficDescriptorID(QAsnGetAllTrafficDescriptorIDReq req, 
            QAsnGetAllTrafficDescriptorIDRsp resp, Task task)
    {
        LOGGER.info("getAllTrafficDescriptorID() begin, QAsnGetAllTrafficDescriptorIDReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetAllTrafficDescIDTask().executeTask(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
        LOGGER.info("getAllTrafficDescriptorID() end,QAsnGetAllTrafficDescriptorIDRsp = {}", AsnUtil.toString(resp));
    }
    
    /**
     * Fetches specific traffic descriptors by list request; the name refers to a single
     * descriptor, but the request type is a list.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00548, cmdForServer = 1)
    public void getSingleTrafficDescriptor(QAsnGetTrafficDescriptorListReq req, 
            QAsnGetTrafficDescriptorListRsp resp, Task task)
    {
        LOGGER.info("getSingleTrafficDescriptor() begin, QAsnGetTrafficDescriptorListReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetSingleTrafficDescTask().executeTask(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
        LOGGER.info("getSingleTrafficDescriptor() end,QAsnGetTrafficDescriptorListRsp = {}", AsnUtil.toString(resp));
    }
    
    /**
     * Runs the traffic descriptor creation task and reports resp.result.result.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00549, cmdForServer = 1)
    public void createTrafficDescriptor(QAsnCreateTrafficDescriptorReq req, 
            QAsnCreateTrafficDescriptorRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnCreateTrafficDescTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * An overload of createTrafficDescriptor chosen by its delete request type; despite the shared
     * name, it runs QAsnDeleteTrafficDescTask.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b0054a, cmdForServer = 1)
    public void createTrafficDescriptor(QAsnDelTrafficDescriptorReq req, 
            QAsnDelTrafficDescriptorRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnDeleteTrafficDescTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * Has no cmdForServer flag, and its code is read from oResult.result rather than
     * result.result.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00e7f)
    public void queryPortAvailVlanTask(QAsnGetNemgrPortAvailVlanReq req, 
            QAsnGetNemgrPortAvailVlanRsp resp, Task task)
    {
        LOGGER.info("queryPortAvailVlanTask() begin, QAsnGetNemgrPortAvailVlanReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetPortAvailVlanTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.result);
        LOGGER.info("queryPortAvailVlanTask() end,QAsnGetNemgrPortAvailVlanRsp = {}", AsnUtil.toString(resp));
    }
    
    /**
     * Queries slice ports for an NE through QAsnQuerySlicePortByNeIDTask.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00f83, cmdForServer = 1)
    public void querySlicePortByNeIDTask(QAsnQuerySlicePortByNeIDReq req, 
            QAsnQuerySlicePortByNeIDRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnQuerySlicePortByNeIDTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * The command code comes from the class constant, so this handler's code is defined in one
     * place.
     */
    @TaskDes(taskmgrID = 5, cmdCode = QCmd_QAsnVerifyPortVlanID, cmdForServer = 1)
    public void qAsnVerifyPortVlanIDTask(QAsnVerifyPortVlanIDReq req,
            QAsnVerifyPortVlanIDRsp resp, Task task)
    {
        LOGGER.info("QAsnVerifyPortVlanIDTask() begin, QAsnVerifyPortVlanIDReq = {}", AsnUtil.toString(req));
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnVerifyPortVlanIDTask().executeTask(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
        LOGGER.info("QAsnVerifyPortVlanIDTask() end, QAsnVerifyPortVlanIDRsp = {}", AsnUtil.toString(resp));
    }
    
    /**
     * Runs the NE slice modification task and reports resp.result.result.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00f87, cmdForServer = 1)
    public void modifyNeSliceTask(QAsnModifyNeSliceReq req, 
            QAsnModifyNeSliceRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnModifyNeSliceTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * Creates a channel SAP through its task; the end code comes from resp.result.result.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00f82, cmdForServer = 1)
    public void createChannelSapTask(QAsnCreateChannelSapReq req, 
            QAsnCreateChannelSapRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnCreateChannelSapTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * @param req
     *            Request
     * @param resp
     *            Response
     * @param task
     *            Task
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02d7c, cmdForServer = 1)
    public void modifyChannelSapTask(QAsnModifyChannelSapReq req,
            QAsnModifyChannelSapRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The modify counterpart of createChannelSapTask, with its own command code.
        new QAsnModifyChannelSapTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * Applies slice CTP settings through QAsnSetSliceCtpTask.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00f84, cmdForServer = 1)
    public void setSliceCtpTask(QAsnSetSliceCtpReq req, 
            QAsnSetSliceCtpRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnSetSliceCtpTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * Queries CTP bandwidth through QAsnQryCtpBandwidthTask and reports resp.result.result.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00f86, cmdForServer = 1)
    public void qryCtpBandwidthTask(QAsnQryCtpBandwidthReq req, 
            QAsnQryCtpBandwidthRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnQryCtpBandwidthTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }

    /**
     * Uses QAsnDeleteCtpTask, a different task from deleteCTPInfo's QAsnDeleteCTPInfoTask.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b00f92, cmdForServer = 1)
    public void deleteCTPTask(QAsnDeleteCtpReq req, 
            QAsnDeleteCtpRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnDeleteCtpTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * Reads the interface statistics configuration through its own task.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02c3d, cmdForServer = 1)
    public void getInterfaceStatisticCfgTask(QAsnGetInterfaceStatisticCfgReq req, 
            QAsnGetInterfaceStatisticCfgRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetInterfaceStatisticCfgTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * Writes the interface statistics configuration; it pairs with the get handler above.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02c3e, cmdForServer = 1)
    public void setInterfaceStatisticCfgTask(QAsnSetInterfaceStatisticCfgReq req, 
            QAsnSetInterfaceStatisticCfgRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnSetInterfaceStatisticCfgTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * Responses of this family carry poiTotalErrCode in oResult, and the end callback is skipped
     * when that code is null because intValue needs a value.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x0000c30a)
    public void getNeCommonIfTaskForClient(AsnEmlNeIfGetCommonIfReq req,
            AsnEmlRouterNeIfGetCommonIfRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnEmlNeIfGetCommonIfTask().execute(req, resp, task);
        if (resp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.poiTotalErrCode.intValue());
        }
    }
    
    /**
     * Lists VRFs through AsnEmlVrfCmdVrfQueryTask, closing the tracked span only when
     * poiTotalErrCode is set.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x0000ca95)
    public void getVRFList(AsnEmlL3vpnListReq req, 
            AsnEmlL3vpnListRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnEmlVrfCmdVrfQueryTask().execute(req, resp, task);
        if (resp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.poiTotalErrCode.intValue());
        }
    }
    
    /**
     * Gets VRF details; its end-callback guard matches the list handler above.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x0000ca94)
    public void getVRFDetail(AsnEmlL3vpnDetailReq req, 
            AsnEmlL3vpnDetailRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnEmlVrfCmdVrfGetTask().execute(req, resp, task);
        if (resp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.poiTotalErrCode.intValue());
        }
    }
    
    /**
     * Lists VSIs through AsnEmlVplsCmdVsiQueryTask, with the same null guard on poiTotalErrCode.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x0000caff)
    public void getVSIList(AsnEmlVplsQueryVsiBaseReq req, 
            AsnEmlVplsQueryVsiBaseRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnEmlVplsCmdVsiQueryTask().execute(req, resp, task);
        if (resp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.poiTotalErrCode.intValue());
        }
    }

    /**
     * Gets VSI details through AsnEmlVplsCmdVsiGetTask, with the same null guard.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x0000cafe)
    public void getVSIDetail(AsnEmlVplsGetVsiInfoReq req, 
            AsnEmlVplsGetVsiInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnEmlVplsCmdVsiGetTask().execute(req, resp, task);
        if (resp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.poiTotalErrCode.intValue());
        }
    }

    /**
     * Reads Ethernet interface details into AsnEmlNeIfGetEthDetailRsp using the default detail
     * request type.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x0000c243)
    public void getInterfaceMappingVLANID(AsnEmlRouterNeIfGetDetailDefaultReq req, 
            AsnEmlNeIfGetEthDetailRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnNeInterfaceCmdGetEthernetifDetailTask().execute(req, resp, task);
        if (resp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.poiTotalErrCode.intValue());
        }
    }

    /**
     * Shares the default detail request type with the Ethernet and CPOS handlers but returns
     * common interface details.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x0000c30b)
    public void getNeCommonIfDetailTaskForClient(AsnEmlRouterNeIfGetDetailDefaultReq req,
            AsnEmlRouterNeIfGetCommonIfDetailRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnEmlNeIfGetCommonIfDetailTask().execute(req, resp, task);
        if (resp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.poiTotalErrCode.intValue());
        }
    }

    /**
     * This response reports through iErrCode; the end callback runs only when it is non-null.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x008100e9)
    public void getEmlIfHardCapaFileTaskForClient(AsnEmlIFHardCapaFileReq req,
            AsnEmlIFHardCapaFileResp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnEmlIfHardCapaFileTask().execute(req, resp, task);
        if (resp.iErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.iErrCode.intValue());
        }
    }
    
    /**
     * Queries port VLAN information and reports oResult.result.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02c72, cmdForServer = 1)
    public void getPortVlanInfoTask(QAsnGetPortVlanInfoReq req,
            QAsnGetPortVlanInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetPortVlanInfoTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.result);
    }
    
    /**
     * When no extension point is registered, nothing fills the response here; only a log line is
     * written, and the end code is whatever retCode already holds, if it is non-null.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b01136)
    public void getPtnInterfaceResourceTableForClient(AsnGetPortResourceInfoReq req,
            AsnGetPTNPortResourceInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        Object extPoint 
            = ExtendPointServiceMgr.getInstance().
                getExtendPoitService(IAsnGetPtn79InterfaceResInfoTaskExtPoint.class);
        if (null != extPoint)
        {
            ((IAsnGetPtn79InterfaceResInfoTaskExtPoint)extPoint).getPtnInterfaceResourceInfo(req, resp, task);
        }
        else
        {
            LOGGER.info("getPtnInterfaceResourceTableForClient extPoint is null.");
        }
        if (resp.result.retCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode.intValue());
        }
    }
    
    /**
     * Uses the same extension lookup as the get variant above but calls
     * queryPtnInterfaceResourceInfo.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b01137)
    public void queryPtnInterfaceResourceTableForClient(AsnGetPortResourceInfoReq req,
            AsnGetPTNPortResourceInfoRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        Object extPoint 
            = ExtendPointServiceMgr.getInstance().
                getExtendPoitService(IAsnGetPtn79InterfaceResInfoTaskExtPoint.class);
        if (null != extPoint)
        {
            ((IAsnGetPtn79InterfaceResInfoTaskExtPoint)extPoint).queryPtnInterfaceResourceInfo(req, resp, task);
        }
        else
        {
            LOGGER.info("queryPtnInterfaceResourceTableForClient extPoint is null.");
        }
        if (resp.result.retCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode.intValue());
        }
    }
    
    /**
     * Resolves port FDNs from resource data through QAsnGetPortFDNByResourceTask and reports
     * result.retCode.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02d03, cmdForServer = 1)
    public void getPortFDNByResource(QAsnGetPortFdnByResourceReq req,
            QAsnGetPortFdnByResourceRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnGetPortFDNByResourceTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.retCode);
    }
    
    /**
     * 查询网元的运行数据状态
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02d0d, cmdForServer = 1)
    public void queryRunStatus(QAsnQryRunStatusReq req, QAsnQryRunStatusRsp resp, Task task)
    {
        // The run-status query fills oResult.result, which the end callback reads.
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnQryRunStatusTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.oResult.result);
    }
    
    /**
     * Has no cmdForServer flag; creates a VE group through the task in the sptn package.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02cbe)
    public void createVeGroupInfoTask(QAsnCreateGveGroupReq req, QAsnCreateGveGroupRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnCreateVeGroupInfoTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * Deletes a VE group through the sptn package task, reporting result.result.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02cbf)
    public void deleteVeGroupInfoTask(QAsnDeleteGveGroupReq req, QAsnDeleteGveGroupRsp resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnDeleteVeGroupTask().execute(req, resp, task);
        TrackerWrapper.getInstance().taskEndCallBack(resp.result.result);
    }
    
    /**
     * Starts a traffic descriptor measurement; its results are read later through
     * queryTDMeasureResultTask.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02c24)
    public void startTDMeasureTask(QAsnStartTDMeasureReq req, QAsnStartTDMeasureRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnStartTDMeasureTask().execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }
    
    /**
     * Reads the measurement results that startTDMeasureTask began collecting.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02c25)
    public void queryTDMeasureResultTask(QAsnQueryTDMeasureResultReq req, QAsnQueryTDMeasureResultRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new QAsnQueryTDMeasureResultTask().execute(req, rsp, task);
        TrackerWrapper.getInstance().taskEndCallBack(rsp.result.result);
    }
    
    @TaskDes(taskmgrID = 5, cmdCode = 0x00b02d69)
    public void configFlexELogicPortTask(QAsnConfigPhyFlexEReq req, QAsnErrInfoReturn resp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        // The appName system property chooses the task. When it equals the tested string, the
        // service-port task runs and the method returns early. An unset property makes
        // System.getProperty return null, the literal-first equals then yields false, and the
        // logic-port task runs.
        if ("nemgr_v8ptn".equals(System.getProperty("appName")))
        {
            new QAsnConfigFlexEServicePortTask().execute(req, resp, task);
            TrackerWrapper.getInstance().taskEndCallBack(resp.result);
            // Returning early keeps the logic-port task from running a second time on the same
            // request.
            return;
        }
        new QAsnConfigFlexELogicPortTask().execute(req, resp, task);
        // The response is a bare QAsnErrInfoReturn, so its result field is passed straight to the
        // end callback.
        TrackerWrapper.getInstance().taskEndCallBack(resp.result);
    }

    /**
     * Reads CPOS interface details with the default detail request type, guarding the end callback
     * on poiTotalErrCode.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x0000c26b)
    public void getNeIfGetCposDetailTaskForClient(AsnEmlRouterNeIfGetDetailDefaultReq req,
            AsnEmlNeIfGetCposDetailRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnEmlNeIfGetCposDetailTask().execute(req, rsp, task);
        if (rsp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.poiTotalErrCode.intValue());
        }
    }
    
    /**
     * Changes inventory interface information through AsnResModifyInfoParaTask and reports
     * poiTotalErrCode only when it is set.
     */
    @TaskDes(taskmgrID = 5, cmdCode = 0x0000be82)
    public void modifyInventoryInterfaceMemo(AsnResModifyInfoParaReq req,
            AsnResModifyInfoParaRsp rsp, Task task)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AsnResModifyInfoParaTask().execute(req, rsp, task);
        if (rsp.oResult.poiTotalErrCode != null)
        {
            TrackerWrapper.getInstance().taskEndCallBack(rsp.oResult.poiTotalErrCode.intValue());
        }
    }
}
