/*
 * Turns each key pair in a delete request into an NqaIcmp object that names a continuous-ping test
 * and queues it as a delete change, with one nesting context per device. All contexts are deployed
 * in one call, and the response gets a result for each key plus an overall count. Unlike the add
 * flow, the object is built from the key alone without decoding test parameters, and each response
 * entry is a new result object that copies the key. executeTask calls createNqaIcmp,
 * pushNestContext and initContinuePingRsp for each key, then deploy, then execDone, which uses
 * moMap to find each entry's object and ask the service for its error.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPair;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPairList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingResultList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnDelContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnDelContinuePingRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIcmp;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.HashMap;
import java.util.Map;

/**
 * 连续PING删除任务类，负责将NqaIcmp MO删除变更下发到网元设备
 */
public class DeleteContinuePingTask extends AbstractQTask<QAsnDelContinuePingReq, QAsnDelContinuePingRsp>
{
    private final DiagCommon    diagCommon    = DiagCommon.getInstance();

    /**
     * Holds the deploy jobs added in pushNestContext; deploy() and getErrorInfo() must be called
     * on this same instance.
     */
    private final IMOService    delService    = new DefaultMOService();

    /**
     * Maps a device ID string to its context, so keys for one device share a context.
     */
    private final Map<String, NestingContext>          contextMap  =   new HashMap<String, NestingContext>();

    /**
     * Keyed by the result objects created in initContinuePingRsp, which execDone reads back from
     * the response.
     */
    private final Map<QAsnContinuePingResult, NqaIcmp>        moMap       =   new HashMap<QAsnContinuePingResult, NqaIcmp>();

    @Override
    protected void executeTask(QAsnDelContinuePingReq req, QAsnDelContinuePingRsp rsp, Task task)
    {
        getLogger().info("Enter into DeleteContinuePingTask executeTask()...");
        QAsnContinuePingKeyPairList delTestList = req.delContinuePingList;
        for (Object obj : delTestList)
        {
            QAsnContinuePingKeyPair pingKey = (QAsnContinuePingKeyPair) obj;
            IAsnTranslationContext asnTransContext = diagCommon.getContext();
            // The suite and case IDs become the admin name and test name that identify the test to
            // delete.
            int iSuiteId = pingKey.iSuiteResID;
            int iResID = pingKey.iCaseResID;
            NqaIcmp icmpPingMo = createNqaIcmp(pingKey, asnTransContext, iSuiteId, iResID);
            // Must come before deploy, since only contexts already handed to the service are
            // deployed.
            pushNestContext(icmpPingMo);
            initContinuePingRsp(pingKey, rsp, icmpPingMo);
        }

        // deploy
        try
        {
            // An exception is logged and not rethrown; execDone still collects the error for each
            // key.
            delService.deploy();
        }
        catch (VMFException e)
        {
            getLogger().error("DeleteContinuePingTask executeTask(). Delete NqaIcmp failed: "
                        + e.getErrorMessage());
        }
        execDone(rsp);
    }
    
    /**
     * 获取删除结果并封装到QAsnDelContinuePingRsp对象中
     * @param rsp
     */
    private void execDone(QAsnDelContinuePingRsp rsp)
    {
        // The response list is filled in initContinuePingRsp, so its size equals the number of
        // keys processed.
        int moNum = rsp.lstDelResult.size();
        int errorNum = 0;
        for (Object object : rsp.lstDelResult)
        {
            QAsnContinuePingResult pingResult = (QAsnContinuePingResult)object;
            NqaIcmp mo = moMap.get(pingResult);
            ErrorInfo error = delService.getErrorInfo(mo);
            // Each failed key gets the service's message and code, and errorNum counts it; two
            // keys with one failure give moNum 2 and errorNum 1.
            if (!isSuccess(error))
            {
                pingResult.result.isSuccess = false;
                pingResult.result.reason = AsnUtil.getBytes(error.getErrorMessage());
                pingResult.result.retCode = error.getErrorCode();
                errorNum++;
            }
        }
        if(null == rsp.result)
        {
            rsp.result = new QAsnSingleReturn();
        }
        // Success is set first and then reworked by fillResultByNum from the two counts.
        diagCommon.execSuccess(rsp.result);
        diagCommon.fillResultByNum(rsp.result, moNum, errorNum);
    }

    private void initContinuePingRsp(QAsnContinuePingKeyPair testInfo, QAsnDelContinuePingRsp rsp,
                NqaIcmp icmpPingMo)
    {
        if(null == rsp.lstDelResult)
        {
            rsp.lstDelResult = new QAsnContinuePingResultList();
        }
        // A fresh entry echoes the neID, case ID and suite ID so the caller can match the result
        // to its key, and it starts as success.
        QAsnContinuePingResult result = new QAsnContinuePingResult();
        result.neID = testInfo.neID;
        result.iCaseResID = testInfo.iCaseResID;
        result.iSuiteResID = testInfo.iSuiteResID;
        result.result = new QAsnSingleReturn();
        result.result.isSuccess = true;
        result.result.retCode = 0;
        rsp.lstDelResult.add(result);
        moMap.put(result, icmpPingMo);
    }
    /**
     * 将MO删除记录加入所属设备的上下文，每个设备只创建一个上下文
     * @param mo
     */
    private void pushNestContext(NqaIcmp mo)
    {
        String strDevID = AsnUtil.strValue(mo.getDevID());
        NestingContext context = null;
        // Example: keys on devices X, Y and X make two contexts, and both deletes for X are
        // recorded in the first.
        if(contextMap.containsKey(strDevID))
        {
            context = contextMap.get(strDevID);
        }else
        {
            // A new context is registered with the service once, when its device is first seen.
            context = new NestingContext(mo.getDevID(), false);
            context.addFeatureMoType(FeatureName.NQA, NqaIcmp.class);
            //将上下文加入调度器
            delService.addDeployJob(context);
            //新增NestingContext
            contextMap.put(strDevID, context);
        }
        
        IMOChangeRecord<NqaIcmp> moChangeRecord = context.addChangeRecord(NqaIcmp.class);
        // Records a delete rather than a create, which is the only step that differs from the add
        // task's version of this method.
        moChangeRecord.addDelete(mo);
    }

    /**
     * 根据测试键值构造待删除的NqaIcmp MO
     * @param pingKey
     * @param asnTransContext
     * @param suiteId
     * @param testId
     * @return
     */
    private NqaIcmp createNqaIcmp(QAsnContinuePingKeyPair pingKey, IAsnTranslationContext asnTransContext, int suiteId, int testId)
    {
        NqaIcmp continuePingMo = new NqaIcmp();
        // Only the device, admin name and test name are set; for suiteId 5 and testId 12 the admin
        // name is "_diagEx.5" and the test name is "12".
        continuePingMo.setDevID(pingKey.neID);
        continuePingMo.setAdminName("_diagEx."+suiteId);
        continuePingMo.setTestName(String.valueOf(testId));
        return continuePingMo;
    }

}
