/*
 * Starts time-delay measurement on a list of interfaces and reports a result for each one. Each
 * requested resource ID is resolved to an Interface and turned into a TimedelayTest action for
 * that device and interface. All actions are queued on one DefaultMOService and run in a single
 * execute call. Afterwards the service's error map decides the overall result code. Each test's
 * own ErrorInfo fills its entry, which is matched back to the original resource ID through a
 * devID_ifName key.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnFDNOperatorResult;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnStartTDMeasureReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnStartTDMeasureRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TimedelayTest;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QAsnStartTDMeasureTask描述: 启动时延测量的ASN对应的任务.<br>
 * QAsnStartTDMeasureTask
 */
public class QAsnStartTDMeasureTask extends AbstractQTask<QAsnStartTDMeasureReq, QAsnStartTDMeasureRsp> {
    private final Logger logger = LoggerFactory.getLogger(QAsnStartTDMeasureTask.class); 
    
    @Override
    protected void executeTask(QAsnStartTDMeasureReq req, QAsnStartTDMeasureRsp rsp, Task task) {
        // Set up front so that an empty request returns with result 0 and no entries.
        rsp.result.result = 0;
        
        if (CollectionUtils.isEmpty(req.lstCtpKey)) {
            logger.error("QAsnStartTDMeasureReq.lstCtpKey is empty");
            return;
        }
        
        Collection<TimedelayTest> delayTests = new ArrayList<TimedelayTest>(req.lstCtpKey.size());
        Map<String, QAsnUniResID> key2ResIDMap = new HashMap<String, QAsnUniResID>(req.lstCtpKey.size());
        
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        
        for (Object obj : req.lstCtpKey) {
            QAsnUniResID resID = (QAsnUniResID) obj;

            // IDs that do not resolve to an interface are dropped and get no entry in the
            // response.
            Interface inf = interfaceFdnParser.getIndexMo(resID);
            if (inf == null) {
                logger.error("no interface found for the request ID, skipped");
                continue;
            }
            
            TimedelayTest delayTest = new TimedelayTest();
            delayTest.setDevID(inf.getDevID());
            delayTest.setIfName(inf.getIfName());
            
            delayTests.add(delayTest);
            
            // The same key is rebuilt when the response is filled. If two IDs resolve to the same
            // device and interface name, the later ID overwrites the earlier one, and both tests
            // then report that later ID.
            String key = delayTest.getDevID() + "_" + delayTest.getIfName();
            key2ResIDMap.put(key, resID);
        }
                
        IMOService actionService = new DefaultMOService();
        for (TimedelayTest mo : delayTests) {
            // Each test gets its own action context for its device, with the action named by the
            // MO's feature name.
            ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(mo.getDevID());
            actionContext.addAction(mo.getFeatureName(), mo);
            actionService.addActionJob(actionContext);
        }
        // A failure of the whole execute call is only logged; the per-MO error infos are still
        // read below to build the response.
        try {
            actionService.execute();
        } catch (VMFException e) {
            logger.error("execute action job failed!", e);
        }
        
        Map<VmfMO, ErrorInfo> errorMap = actionService.getAllErrorInfos();
        // The number of failed MOs is compared with the number of requested IDs. For 3 IDs, 0
        // errors gives 0, 3 errors give 1107499878, and 1 or 2 errors give 1107499879.
        if (errorMap.size() == 0) {
            rsp.result.result = 0;
        } else if (errorMap.size() == req.lstCtpKey.size()) {
            rsp.result.result = 1107499878;
        } else {
            rsp.result.result = 1107499879;
        }
        
        for (TimedelayTest mo : delayTests) {
            QAsnFDNOperatorResult fdnOperResult = new QAsnFDNOperatorResult();
            
            fdnOperResult.fdn = key2ResIDMap.get(mo.getDevID() + "_" + mo.getIfName());
            ErrorInfo errorInfo = actionService.getErrorInfo(mo);
            // The error code is copied for every test, including successes. The object name and
            // description are filled only when the code is non-zero; the name is the device name
            // and the interface name joined by a comma.
            fdnOperResult.result.errCode = errorInfo.getErrorCode();
            
            if (errorInfo.getErrorCode() != 0) {
                fdnOperResult.result.errCode = errorInfo.getErrorCode();
                fdnOperResult.result.objName = StringUtil.globalByte(InterfaceUtil.getDevNameByDevID(mo.getDevID()) + "," + mo.getIfName());    
                fdnOperResult.result.strOperDesc = StringUtil.globalByte(errorInfo.getErrorMessage());
            }
            
            rsp.lstCtpKeyResult.add(fdnOperResult);
        }
    }    
}
