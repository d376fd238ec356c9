/*
 * Turns a request to ping a ring into a diagnostic test case and queues it for the scheduler.
 * executeTask takes a new resource ID from DiagCommon and uses it three ways: in the test name, in
 * the TestCaseInfo, and as the testCaseID returned to the caller. setStartRingPing builds the
 * StartRingPing model object from the ring key and the decoded ping parameters. push wraps that
 * object in a TestCaseInfo with the timing values. The response reports success as soon as the
 * message is in DiagSchedulerCache, before the ping runs.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingPingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.RingUniResIDParser;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnSPRingPingParaTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartRingPing;

public class StartSPRingPingTask extends AbstractQTask<QAsnStartSPRingPingReq, QAsnStartSPRingPingRsp>
{
	
    /**
     * The test case is pushed to DiagSchedulerCache before the ID and success are written to rsp,
     * so the caller only gets an ID for a queued case.
     */
    @Override
    protected void executeTask(QAsnStartSPRingPingReq req, QAsnStartSPRingPingRsp rsp, Task task)
    {
        IAsnTranslationContext asnTranslationCtx = DiagCommon.getInstance().getContext();
        int iResID = DiagCommon.assignResID();
        String testName = DiagnoseUtil.combineTestName(iResID);
        StartRingPing startRingPingMo = setStartRingPing(req, asnTranslationCtx, testName);
        // The model object must be built first, because push attaches it to the TestCaseInfo
        // through setMoRingPing.
        TestCaseInfo testCaseInfo = push(req, task, iResID, startRingPingMo);
        DiagSchedulerMsg oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
        DiagSchedulerCache.getInstance().push(oDiagMsg);
        rsp.testCaseID = iResID;
        DiagCommon.getInstance().execSuccess(rsp.result);
    }
    
    private StartRingPing setStartRingPing(QAsnStartSPRingPingReq req, IAsnTranslationContext asnTranslationCtx, String testName)
    {
        StartRingPing startRingPingMo = new StartRingPing();
        startRingPingMo.setTestName(testName);
        startRingPingMo.setDevID(req.oRingKey.neID);
        // The FDN is parsed for a ring ID only when it is non-empty; with an empty FDN, the model
        // keeps whatever default fdn and ringId StartRingPing has.
        if (!(new String(req.oRingKey.strFDN).isEmpty()))
        {
        	startRingPingMo.setFdn(new String(req.oRingKey.strFDN));
        	RingUniResIDParser ringIdParser = new RingUniResIDParser();
            ringIdParser.deserialize(new String(req.oRingKey.strFDN));
            startRingPingMo.setRingId((long) ringIdParser.getRingID());
        }
        QAsnSPRingPingParaTranslator translator = new QAsnSPRingPingParaTranslator();
        // A decode failure is only logged, so the method still returns the model object with the
        // test name, device ID and FDN fields already set, and the test case is still queued.
        try
        {
            translator.decode(req.param, startRingPingMo, asnTranslationCtx);
        }
        catch (VMFException e)
        {
        	this.getLogger().error("decode startRingPing failed", e);
        }
        return startRingPingMo;
    }
    
    private TestCaseInfo push(QAsnStartSPRingPingReq req, Task task, int iResID, StartRingPing startRingPingMo)
    {
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        testCaseInfo.setTask(task);
        testCaseInfo.setDevID(req.oRingKey.neID);
        // The echo request count sets the number of probes, and is also the first input to both
        // the timeout and the first-result time below.
        testCaseInfo.setProbeCount(req.param.echoRequest);
        testCaseInfo.setFdn(new String(req.oRingKey.strFDN));
        testCaseInfo.setSessionID(new String(req.sessionID));
        // This name is built here, separately from the one combineTestName put on the model
        // object; both come from the same iResID.
        testCaseInfo.setTestName("NEDiag" + iResID);
        testCaseInfo.setResID(iResID);
        // This fixed test type marks the case as a ring ping; the tracert task uses 1010.
        testCaseInfo.setTestType(1009);
        testCaseInfo.setiTimeOut(DiagCommon.getInstance().getPingTimeOut(
            req.param.echoRequest, req.param.sendDistant, req.param.replyTimeOut));
        testCaseInfo.setGetFirstTime(DiagCommon.getInstance().getFirstPingResultTime(
            req.param.echoRequest, req.param.sendDistant));
        testCaseInfo.setGetIntevalTime(DiagCommon.getInstance().getPingResultInterval(
            req.param.replyTimeOut));
        DiagnoseUtil.setTestCaseByQAsn(req.param.poExAttrList, testCaseInfo);
        testCaseInfo.setUserID(req.iUserID);
        testCaseInfo.setMoRingPing(startRingPingMo);
        return testCaseInfo;
    }
}
