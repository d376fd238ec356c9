/*
 * Starts continuous ICMP ping tests in one batch. For each key pair in the request it builds an
 * NqaIcmp MO whose start policy starts now. It records the MO as a modify of startPolicyIcmp in a
 * per-device NestingContext and adds a response entry that starts out successful. After the loop a
 * single deploy pushes every device's context. execDone then fails each entry whose MO reports an
 * error, and fillResultBySuccessMap fails the remaining entries on any device that had an error.
 * The instance maps are filled while building and read only after deploy, so that order must hold.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPair;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPairList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingResultList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartContinuePingRsp;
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
 * 连续ping的事务
 *
 */
public class StartContinuePingTask extends
        AbstractQTask<QAsnStartContinuePingReq, QAsnStartContinuePingRsp>
{
    private final DiagCommon diagCommon = DiagCommon.getInstance();
    
    /**
     * Collects one deploy job per device and, after deploy, answers getErrorInfo for each MO it
     * carried.
     */
    private final IMOService depolyService = new DefaultMOService();
    
    /**
     * One context per device ID, so several tests on the same device share one deploy job; e.g.
     * three pairs on device 5 and one on device 7 give two jobs.
     */
    private final Map<Integer, NestingContext> contextMap = new HashMap<Integer, NestingContext>();

    /**
     * Per-device flag, set to true when the device's context is created and turned false by
     * execDone once any MO on that device fails.
     */
    private final Map<Integer, Boolean> successMap = new HashMap<Integer, Boolean>(); 
    
    /**
     * Links each response entry to the MO built for it, so execDone can ask the deploy service for
     * that MO's error.
     */
    private final Map<QAsnContinuePingResult, NqaIcmp> moMap = new HashMap<QAsnContinuePingResult, NqaIcmp>();
    
    @Override
    protected void executeTask(QAsnStartContinuePingReq req,
            QAsnStartContinuePingRsp rsp, Task task)
    {
        getLogger().info(
                "Enter into StartContinuePingTask executeTask()...");
        QAsnContinuePingKeyPairList startPingList = req.startContinuePingList;
        
        // The key-pair list is iterated as raw objects and cast to QAsnContinuePingKeyPair.
        for (Object object : startPingList)
        {
            QAsnContinuePingKeyPair testInfo = (QAsnContinuePingKeyPair) object;
            
            IAsnTranslationContext asnTransContext = this.diagCommon.getContext();
            
            int iSuiteId = testInfo.iSuiteResID;
            int iResID = testInfo.iCaseResID;
            
            NqaIcmp icmpPingMo = createNqaIcmp(testInfo, asnTransContext,
                    iSuiteId, iResID);
            
            pushNestContext(icmpPingMo);
            
            initContinuePingRsp(testInfo, rsp, icmpPingMo);
        }
        
        // Deploy runs once for all devices after every MO is queued; a thrown VMFException is only
        // logged, and per-MO errors are still read in execDone.
        try
        {
            depolyService.deploy();
        }
        catch (VMFException e)
        {
            this.getLogger().error("StartContinuePingTask executeTask(). Start NqaIcmp failed: "
                    + e.getErrorMessage());
        }
        // Runs whether or not deploy threw, so the response always gets per-entry results and
        // totals.
        execDone(rsp);
    }

    private void execDone(QAsnStartContinuePingRsp rsp)
    {
        int moNum = rsp.lstStartTestResult.size();
        int errorNum = 0;
        for (Object object : rsp.lstStartTestResult)
        {
            QAsnContinuePingResult pingResult = (QAsnContinuePingResult) object;
            
            NqaIcmp mo = moMap.get(pingResult);
            ErrorInfo error = depolyService.getErrorInfo(mo);
            // An entry whose MO's error info does not count as success receives that error's
            // message and code, and its device is marked failed.
            if (!isSuccess(error))
            {
                pingResult.result.isSuccess = false;
                pingResult.result.reason = AsnUtil.getBytes(error.getErrorMessage());
                pingResult.result.retCode = error.getErrorCode();
                successMap.put(mo.getDevID(), false);
                errorNum++;
            }
        }
        
        // When no overall result exists yet, it starts as success before the counts adjust it.
        if (null == rsp.result)
        {
            rsp.result = new QAsnSingleReturn();
            this.diagCommon.execSuccess(rsp.result);
        }
        
        // Second pass adds entries cancelled because another MO on the same device failed.
        errorNum = fillResultBySuccessMap(rsp, errorNum);
        // E.g. four entries, three on device 5 and one on device 7, with one deploy error on
        // device 5: the first pass gives 1 error, the second adds 2, and the totals passed are 4
        // and 3.
        this.diagCommon.fillResultByNum(rsp.result, moNum, errorNum);
    }

    private int fillResultBySuccessMap(QAsnStartContinuePingRsp rsp, int errorNum)
    {
        for (Object object : rsp.lstStartTestResult)
        {
            QAsnContinuePingResult pingResult = (QAsnContinuePingResult) object;
            // Only entries still marked successful are changed, so an entry already failed by its
            // own error is not counted twice.
            if (pingResult.result.isSuccess
                    && !successMap.get(pingResult.neID).booleanValue())
            {
                pingResult.result.isSuccess = false;
                pingResult.result.reason = AsnUtil.getBytes("");
                // An entry whose own MO had no error but whose device had one gets an empty reason
                // and MO_CONFIG_CANCEL.
                pingResult.result.retCode = VmfErrorCode.MO_CONFIG_CANCEL;
                errorNum++;
            }
        }
        return errorNum;
    }

    private void pushNestContext(NqaIcmp mo)
    {
        Integer devID = mo.getDevID();
        NestingContext context = null;
        if (this.contextMap.containsKey(devID))
        {
            context = contextMap.get(devID);
        }
        else
        {
            // First MO for this device: creates its context for NqaIcmp under the NQA feature,
            // registers the deploy job, and starts the device's flag at true.
            context = new NestingContext(mo.getDevID(), false);
            context.addFeatureMoType(FeatureName.NQA, NqaIcmp.class);
            this.depolyService.addDeployJob(context);
            this.contextMap.put(devID, context);
            this.successMap.put(devID, true);
        }
        IMOChangeRecord<NqaIcmp> moChangeRecord = context.addChangeRecord(NqaIcmp.class);
        // The MO is queued as a modify whose only changed property is startPolicyIcmp.
        moChangeRecord.addModify(mo, new PropertyChangeItem("startPolicyIcmp"));
    }

    /**
     * @param testInfo
     * @param rsp
     * @param icmpPingMo void
     */
    private void initContinuePingRsp(QAsnContinuePingKeyPair testInfo,
            QAsnStartContinuePingRsp rsp, NqaIcmp icmpPingMo)
    {
        // The result list is created lazily on the first pair.
        if (null == rsp.lstStartTestResult)
        {
            rsp.lstStartTestResult = new QAsnContinuePingResultList();
        }
        QAsnContinuePingResult result = new QAsnContinuePingResult();
        result.neID = testInfo.neID;
        result.iCaseResID = testInfo.iCaseResID;
        result.iSuiteResID = testInfo.iSuiteResID;
        result.result = new QAsnSingleReturn();
        // Every entry starts as success with return code 0; execDone may overwrite it after
        // deploy.
        result.result.isSuccess = true;
        result.result.retCode = 0;
        rsp.lstStartTestResult.add(result);
        moMap.put(result, icmpPingMo);
    }

    /**
     * @param testInfo
     * @param asnTransContext
     * @param suiteId
     * @param testId
     * @return NqaIcmp
     */
    private NqaIcmp createNqaIcmp(QAsnContinuePingKeyPair testInfo,
            IAsnTranslationContext asnTransContext, int suiteId, int testId)
    {
        NqaIcmp continuePingMo = new NqaIcmp();
        continuePingMo.setDevID(testInfo.neID);
        // Suite 3 with case 12 gives admin name "_diagEx.3" and test name "12"; the start policy
        // copies the same device, admin and test keys so it addresses this test.
        continuePingMo.setAdminName("_diagEx." + suiteId);
        continuePingMo.setTestName(String.valueOf(testId));
        
        StartPolicyIcmp policy = new StartPolicyIcmp();
        policy.setDevID(continuePingMo.getDevID());
        policy.setAdminName(continuePingMo.getAdminName());
        policy.setTestName(continuePingMo.getTestName());
        policy.setStartType(StartPolicy.START_TYPE_ENUM.NOW);
        continuePingMo.setStartPolicyIcmp(policy);
        
        return continuePingMo;
    }
    
    
}
