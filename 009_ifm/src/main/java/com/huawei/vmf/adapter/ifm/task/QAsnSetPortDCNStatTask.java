/*
 * Sets the DCN state of a batch of ports and reports the outcome for each port and for the whole
 * request. The command code picks the flag to drive: the DCN enable flag or the OSPF enable flag.
 * Ports with a non-empty FDN are grouped by the device ID held in their type field. Each device
 * gets one modify context in which every port is recorded as a create (flag on) or a delete (flag
 * off), and all contexts are deployed together. The per-object error info from that deploy then
 * fills the failed-port list, and the overall result code is set last from that list and whether
 * any port succeeded.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultList;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.dcn.model.DCNInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * 设置端口DCN状态的任务<br/>
 * 
 */
public class QAsnSetPortDCNStatTask extends AbstractQTask<QAsnSetPortDetailInfoReq,QAsnSetPortDetailInfoRsp>{
    
    /**
     * Used both ways: to parse an incoming port index into an Interface, and to rebuild an FDN
     * from an Interface when a failure is reported.
     */
    private final InterfaceFdnParser parser = new InterfaceFdnParser();
    
    /**
     * @param param QAsnSetPortDetailInfoReq
     * @param result QAsnSetPortDetailInfoRsp
     * @param task Task
     * @see com.huawei.vmf.adapter.framework.task.AbstractQTask#executeTask(com.huawei.vmf.adapter.framework.protocol.IVMFParam, com.huawei.vmf.adapter.framework.protocol.IVMFResult, com.huawei.commextend.taskmgr.Task)
     */
    @Override
    protected void executeTask(QAsnSetPortDetailInfoReq param,QAsnSetPortDetailInfoRsp result, Task task){
        // Only this command code drives the DCN enable flag; any other code drives the OSPF enable
        // flag. The same choice is passed on to building and recording the objects.
        final boolean isNbiForDcnEnable = (task.getMsg().getCmdCode() == 11546020);
        final Boolean hasSuccess = setDcnInftoDev(param,result,isNbiForDcnEnable);
        // Runs after the deploy and all per-device result processing, so it sees the final
        // failed-port list and any result code set on deploy failure.
        dealReturnErrInfo(hasSuccess,result);
    }
    
    /**
     * 
     * 对端口DCN状态进行设置入口
     * 
     * @param req QAsnSetPortDetailInfoReq
     * @param rsp QAsnSetPortDetailInfoRsp
     * @param isNbiForDcnEnable boolean
     * @return 是否有端口设置成功
     */
    private Boolean setDcnInftoDev(final QAsnSetPortDetailInfoReq req,final QAsnSetPortDetailInfoRsp rsp,final boolean isNbiForDcnEnable){
        // Null or empty portInfoList returns false before any deploy. dealReturnErrInfo then
        // reports 1107499878 because no port succeeded.
        Boolean hasSuccess = false;
        
        if(req.portInfoList == null || req.portInfoList.isEmpty()){
            return hasSuccess;
        }
        
        // One service collects the jobs of all devices so that a single deploy call pushes them
        // all, and its per-object error info is read afterwards.
        final IMOService deployservice = new DefaultMOService();
        
        NestingContext context = null;
        
        // For example, ports of type 5, 5 and 7 give {5: [a, b], 7: [c]}, so two deploy jobs are
        // added.
        final Map<Integer,Collection<DCNInterface>> queryPortMap = groupPort4DCNStat(req,isNbiForDcnEnable);
        for (Map.Entry<Integer,Collection<DCNInterface>> entry : queryPortMap.entrySet()) {
            int devID = entry.getKey().intValue();
            final Collection<DCNInterface> dcnports = entry.getValue();
            context = new NestingContext(devID, false);
            context.addProperty(EOperationType.class.getName(),     EOperationType.MODIFY);
            final IMOChangeRecord<DCNInterface> recorder = context.addChangeRecord(DCNInterface.class);
            for (final DCNInterface dcnPort : dcnports) {
                // A port whose flag is on is recorded as a create and one whose flag is off as a
                // delete, all within a context marked MODIFY.
                if (isNbiForDcnEnable) {
                    getLogger().error("isNbiForDcnEnable = true");
                    if (dcnPort.getDcnEnable()) {
                        recorder.addCreate(dcnPort);
                    }
                    else {
                        recorder.addDelete(dcnPort);
                    }
                }
                else {
                    if (dcnPort.getOspfEnable()) {
                        recorder.addCreate(dcnPort);
                    }
                    else {
                        recorder.addDelete(dcnPort);
                    }

                }
            }
            
            context.addFeatureMoType(FeatureName.DCN, DCNInterface.class);
            deployservice.addDeployJob(context);
        }
        
        try {
            // A deploy failure does not stop result handling: the code falls through and still
            // reads each port's error info below.
            deployservice.deploy();
        }
        catch (VMFException e1) {
            if(rsp.result == null){
                rsp.result = new QAsnErrInfoReturn();
            }
            rsp.result.result = 1107499878;
           
            getLogger().error("Error message->Fail to set DCNInterface mo",e1) ;
        }
        
        // Iterates the same map used to build the jobs, so each deployed port is checked exactly
        // once. Ports skipped for an empty FDN appear neither as successes nor as failures.
        for (int devId : queryPortMap.keySet()) {
            if (procDevQueryResult(devId, deployservice, queryPortMap.get(devId),rsp)) {
                hasSuccess = true;
            }
        }
        return hasSuccess;
    }
    
    /**
     * 
     * 按设备进行端口数据分组，批量查询
     * 
     * @param req QAsnSetPortDetailInfoReq
     * @param isPortOpen isPortOpen
     * @return portMap 端口分组信息
     */
    private Map<Integer,Collection<DCNInterface>> groupPort4DCNStat(final QAsnSetPortDetailInfoReq req,boolean isPortOpen){
        if (req == null||req.portInfoList == null || req.portInfoList.isEmpty()) {
            return null;
        }
        
        Map<Integer,Collection<DCNInterface>> queryPortMap = new HashMap<Integer,Collection<DCNInterface>>();
        // The raw iterator needs the cast. Each entry must have a non-null portIndex, because its
        // FDN is read before any check.
        for (Iterator i = req.portInfoList.iterator(); i.hasNext();) {
            QAsnPortDetailInfo port = (QAsnPortDetailInfo) i.next();
            String strFdn = StringUtil.globalString(port.portIndex.strFDN);
            if(strFdn.isEmpty()){
                continue;
            }
            
            // The port's type field is used as the device ID, both as the grouping key here and as
            // the object's device ID in getDcnInfMO.
            int devID = port.type;
            if(queryPortMap.containsKey(devID)){
                queryPortMap.get(devID).add(getDcnInfMO(port,isPortOpen));
            }
            else{
                Collection<DCNInterface> resIDLst = new ArrayList<DCNInterface>();
                resIDLst.add(getDcnInfMO(port,isPortOpen));
                queryPortMap.put(devID, resIDLst);
            }
        }
        
        return queryPortMap;
    }
    
    /**
     * Builds the object to deploy. The interface name comes from the parsed port index, and the
     * port level sets the selected flag. In DCN mode only level 1 enables, so level 0 or level 2
     * both disable.
     */
    private DCNInterface getDcnInfMO(QAsnPortDetailInfo port,boolean isNbiForDcnEnable){
        Interface ifm = parser.getIndexMo(port.portIndex);
        DCNInterface mo = new DCNInterface();
        mo.setDevID(port.type);
        if (isNbiForDcnEnable) {
            mo.setDcnEnable(port.level == 1);
        }
        else {
            mo.setOspfEnable(AsnUtil.parseBoolean(port.level));
        }

        mo.setIfName(ifm.getIfName());
        return mo;
    }
    
    /**
     * Rebuilds an interface key from the device ID, VR ID and name, which is all the parser needs
     * to produce the FDN reported for a failed port.
     */
    private Interface toInterfaceIndex(DCNInterface dcnPort) {
        if(dcnPort == null) {
            return null;
        }

        Interface inf =  new Interface();
        inf.setDevID(dcnPort.getDevID());
        inf.setVrID(dcnPort.getVrID());
        inf.setIfName(dcnPort.getIfName());
        return inf;
    }
    
    /**
     * 
     * 由设备级轮询批量任务中，设备轮询结果来创建端口数据
     * 
     * @param devId 当前处理的NE ID
     * @param pollService 
     * @param rsp QAsnSetPortDetailInfoRsp
     * @param collection RequestList List
     * @return 是否有端口设置成功
     */
    private Boolean procDevQueryResult(int devId,IMOService pollService,
            Collection<DCNInterface> collection,QAsnSetPortDetailInfoRsp rsp){
        Boolean hasSuccess = false;
        // The first call that finds the list null creates it, then inspects that device's ports.
        if (rsp.portResultList == null) {
            rsp.portResultList = new QAsnPortResultList();
        }
        
        // A non-zero error code from the deploy service marks the port failed. Code 0 counts as
        // success and adds nothing to the response list.
        for (final DCNInterface mo : collection) {
            ErrorInfo error = pollService.getErrorInfo(mo);
            if(error.getErrorCode() != 0){
                Interface port = toInterfaceIndex(mo);
                if(port == null)
                    continue;
                QAsnUniResID resID = new QAsnUniResID();
                resID.neID = devId;
                // The MOC and FDN are returned as raw bytes so the caller can match each failure
                // to the port it sent.
                resID.strMOC = InterfaceUtil.getInterfaceFdnType(mo.getIfName()).getBytes();
                resID.strFDN = parser.getFdn(port).getBytes();
    
                QAsnPortResult res = new QAsnPortResult();
                res.portIndex = resID;
                // Assumes a new QAsnPortResult already holds a non-null result object, since its
                // fields are set directly.
                res.result.isSuccess = false;
                res.result.retCode = error.getErrorCode();
                res.result.reason = StringUtil.globalByte(error.getErrorMessage());
                rsp.portResultList.add(res);
            }
            else{
                hasSuccess = true;
            }
        }
        return hasSuccess;
    }
    
    
    /**
     * 
     * 根据端口设置结果填写返回码
     * 
     * @param hasSuccess 是否有端口设置成功
     * @param rsp QAsnSetPortDetailInfoRsp
     */
    private void dealReturnErrInfo(Boolean hasSuccess,QAsnSetPortDetailInfoRsp rsp){
        if(rsp.result == null){
            rsp.result = new QAsnErrInfoReturn();
        }

        // The default when no port succeeded. It is kept also when no per-port failure is
        // recorded.
        if(!hasSuccess){
            rsp.result.result = 1107499878; // 全部设置为开启/关闭失败
        }
        
        if(rsp.portResultList != null && !rsp.portResultList.isEmpty()){
            if(hasSuccess){
                rsp.result.result = 1107499879; 
            }
            else{
                rsp.result.result = 1107499878; // 全部设置为开启/关闭失败
            }
        }
        else if(rsp.result.result != 1107499878){
            // With no per-port failures recorded the overall code is 0, unless the deploy failed
            // or no port succeeded.
            rsp.result.result = 0; 
        }
    }
    
}
