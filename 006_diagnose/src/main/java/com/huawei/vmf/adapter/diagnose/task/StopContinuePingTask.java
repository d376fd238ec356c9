/*
 * Stops a batch of continuous ping tests in one deployment. Each key pair becomes an NqaIcmp MO
 * whose start policy is STOP, queued as a modify of startPolicyIcmp in a per-device
 * NestingContext, and each pair gets a response entry preset to success. After a single deploy of
 * all contexts, each entry is checked against its MO's error info. A failure on one device also
 * marks that device's other, still-successful entries as cancelled, and the overall result is
 * filled from the total and failed counts.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPair;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPairList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingResultList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopContinuePingRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIcmp;
import com.huawei.vmf.adapter.fservice.nqa.model.StartPolicy;
import com.huawei.vmf.adapter.fservice.nqa.model.StartPolicyIcmp;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.HashMap;
import java.util.Map;

/**
 * 停止连续持续Ping任务
 * 
 */
public class StopContinuePingTask extends AbstractQTask<QAsnStopContinuePingReq, QAsnStopContinuePingRsp>
{
    
    private final DiagCommon diagCommon = DiagCommon.getInstance();
    
    /**
     * Collects one deploy job per device and deploys them all in one call; its error info is later
     * read for each MO.
     */
    private final IMOService depolyService = new DefaultMOService();
    
    /**
     * Maps a device ID to that device's NestingContext, so every MO for one device goes into the
     * same deploy job.
     */
    private final Map<Integer, NestingContext> contextMap = new HashMap<Integer, NestingContext>();
    
    /**
     * Maps a device ID to whether all of its MOs deployed without error; the entry is set true
     * when the context is created and false on the first failure.
     */
    private final Map<Integer, Boolean> successMap = new HashMap<Integer, Boolean>();
    
    /**
     * Maps each response entry to the MO it reports on, so execDone can look up that entry's
     * deploy error.
     */
    private final Map<QAsnContinuePingResult, NqaIcmp> moMap = new HashMap<QAsnContinuePingResult, NqaIcmp>();
    
    @Override
    protected void executeTask(QAsnStopContinuePingReq req, QAsnStopContinuePingRsp rsp, Task task)
    {
        getLogger().info("Enter into StopContinuePingTask executeTask()...");
        QAsnContinuePingKeyPairList startPingList = req.stopContinuePingList;
        NqaIcmp icmpPingMo;
        // This loop only queues the MOs; nothing reaches the devices until deploy runs below.
        for(Object object : startPingList)
        {
            QAsnContinuePingKeyPair testInfo = (QAsnContinuePingKeyPair)object;
            IAsnTranslationContext asnTransContext = diagCommon.getContext();
            int iSuiteId = testInfo.iSuiteResID;
            int iResID = testInfo.iCaseResID;
            
            icmpPingMo = createNqaIcmp(testInfo, asnTransContext, iSuiteId, iResID);
            pushNestContext(icmpPingMo);
            initContinuePingRsp(testInfo, rsp, icmpPingMo);
        }
        try
        {
            // A deploy exception is only logged, and the per-MO results are still read from
            // getErrorInfo in execDone.
            depolyService.deploy();
        }
        catch(VMFException e)
        {
            getLogger().error("StopContinuePingTask executeTask(). Stop NqaIcmp failed" + e.getErrorMessage());
        }
        
        execDone(rsp);
    }
    
    /**
     * Marks each entry whose MO failed with that MO's error, then applies the per-device
     * cancellation and fills the overall result. Example: three entries, two on device A and one
     * on device B, with one A entry failing. errorNum becomes 1 here, the cancelled second A entry
     * makes it 2, and fillResultByNum receives 3 and 2.
     */
    private void execDone(QAsnStopContinuePingRsp rsp)
    {
        ErrorInfo error;
        int moNum = rsp.lstStopTestResult.size();
        int errorNum = 0;
        for(Object object : rsp.lstStopTestResult)
        {
            QAsnContinuePingResult pingResult = (QAsnContinuePingResult)object;
            NqaIcmp mo = moMap.get(pingResult);
            error = depolyService.getErrorInfo(mo);
            
            if(!isSuccess(error))
            {
                pingResult.result.isSuccess = false;
                pingResult.result.reason = AsnUtil.getBytes(error.getErrorMessage());
                pingResult.result.retCode = error.getErrorCode();
                successMap.put(mo.getDevID(), false);
                errorNum++;
            }
        }
        
        // rsp.result is created as a success only when nothing set it earlier; fillResultByNum
        // then adjusts it from the counts.
        if(null == rsp.result)
        {
            rsp.result = new QAsnSingleReturn();
            diagCommon.execSuccess(rsp.result);
        }
        
        errorNum = fillResultBySuccessMap(rsp, errorNum);
        diagCommon.fillResultByNum(rsp.result, moNum, errorNum);
    }
    
    /**
     * Adds one to errorNum for each entry that is still successful but belongs to a device with a
     * failed MO; that entry gets MO_CONFIG_CANCEL and an empty reason.
     */
    private int fillResultBySuccessMap(QAsnStopContinuePingRsp rsp, int errorNum)
    {
        for(Object object : rsp.lstStopTestResult)
        {
            QAsnContinuePingResult pingResult = (QAsnContinuePingResult)object;
            if(pingResult.result.isSuccess && !successMap.get(pingResult.neID))
            {
                pingResult.result.isSuccess = false;
                pingResult.result.reason = AsnUtil.getBytes("");
                pingResult.result.retCode = VmfErrorCode.MO_CONFIG_CANCEL;
                errorNum++;
            }
        }
        
        return errorNum;
    }
    
    /**
     * Adds the MO to its device's context as a modify of its startPolicyIcmp property. On the
     * first use of a device ID, it creates the context, registers it as a deploy job and marks the
     * device successful.
     */
    private void pushNestContext(NqaIcmp mo)
    {
        Integer devID = mo.getDevID();
        NestingContext context = null;
        if(contextMap.containsKey(devID))
        {
            context = contextMap.get(devID);
        }
        else
        {
            context = new NestingContext(mo.getDevID(), false);
            context.addFeatureMoType(FeatureName.NQA, NqaIcmp.class);
            depolyService.addDeployJob(context);
            contextMap.put(devID, context);
            successMap.put(devID, true);
        }
        
        IMOChangeRecord<NqaIcmp> moChangeRecord = context.addChangeRecord(NqaIcmp.class);
        moChangeRecord.addModify(mo, new PropertyChangeItem("startPolicyIcmp"));
    }
    
    /**
     * Appends a success entry for the pair, creating the list on the first call, and maps the
     * entry to its MO for execDone.
     */
    private void initContinuePingRsp(QAsnContinuePingKeyPair testInfo, QAsnStopContinuePingRsp rsp, NqaIcmp icmpPingMo)
    {
        if(null == rsp.lstStopTestResult)
        {
            rsp.lstStopTestResult = new QAsnContinuePingResultList();
        }
        
        QAsnContinuePingResult result = new QAsnContinuePingResult();
        result.neID = testInfo.neID;
        result.iCaseResID = testInfo.iCaseResID;
        result.iSuiteResID = testInfo.iSuiteResID;
        result.result = new QAsnSingleReturn();
        result.result.isSuccess = true;
        result.result.retCode = 0;
        rsp.lstStopTestResult.add(result);
        moMap.put(result, icmpPingMo);
    }
    
    /**
     * Builds an MO whose admin name is "_diagEx." plus the suite ID and whose test name is the
     * case ID. Its StartPolicyIcmp repeats those keys and sets the start type to STOP, which is
     * the property the modify record changes.
     */
    private NqaIcmp createNqaIcmp(QAsnContinuePingKeyPair testInfo, IAsnTranslationContext asnTransContext, int suiteId,
            int testId)
    {
        NqaIcmp continuePingMo = new NqaIcmp();
        
        continuePingMo.setDevID(testInfo.neID);
        continuePingMo.setAdminName("_diagEx." + suiteId);
        continuePingMo.setTestName(String.valueOf(testId));
        
        StartPolicyIcmp policy = new StartPolicyIcmp();
        
        policy.setDevID(continuePingMo.getDevID());
        policy.setAdminName(continuePingMo.getAdminName());
        policy.setTestName(continuePingMo.getTestName());
        policy.setStartType(StartPolicy.START_TYPE_ENUM.STOP);
        continuePingMo.setStartPolicyIcmp(policy);
        
        return continuePingMo;
    }
}
