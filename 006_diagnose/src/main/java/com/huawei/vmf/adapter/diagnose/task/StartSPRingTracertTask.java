/*
 * Turns a request to run a traceroute over a ring into a diagnostic test case and queues it for
 * the scheduler. executeTask gets a resource ID, builds a StartRingTrace model object from the
 * ring key and the decoded parameters, and wraps it in a TestCaseInfo through push. It then pushes
 * that TestCaseInfo to DiagSchedulerCache and returns the ID as testCaseID with a success result.
 * This is the same flow as the ring ping task, but the probe count here has a default and the
 * timing comes from the trace helpers in DiagCommon.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingTracertRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.RingUniResIDParser;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnSPRingTracertParaTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartRingTrace;

public class StartSPRingTracertTask extends AbstractQTask<QAsnStartSPRingTracertReq, QAsnStartSPRingTracertRsp>
{
    /**
     * Success is reported once the case is queued; the traceroute itself runs later through the
     * scheduler.
     */
    @Override
    protected void executeTask(QAsnStartSPRingTracertReq req, QAsnStartSPRingTracertRsp rsp, Task task)
    {
        IAsnTranslationContext asnTransContext = DiagCommon.getInstance().getContext();
        int iResID = DiagCommon.assignResID();
        String testName = DiagnoseUtil.combineTestName(iResID);
        StartRingTrace startRingTraceMo = setStartRingTrace(req, asnTransContext, testName);        
        TestCaseInfo testCaseInfo = push(req, task, iResID, startRingTraceMo);
        DiagSchedulerMsg oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
        DiagSchedulerCache.getInstance().push(oDiagMsg);
        rsp.testCaseID = iResID;
        DiagCommon.getInstance().execSuccess(rsp.result);
    }
    
    private StartRingTrace setStartRingTrace(QAsnStartSPRingTracertReq req, IAsnTranslationContext asnTransContext, String testName)
    {
        StartRingTrace startRingTraceMo = new StartRingTrace();
        startRingTraceMo.setTestName(testName);
        startRingTraceMo.setDevID(req.oRingKey.neID);
        // The ring ID comes from deserializing a non-empty FDN; an empty FDN leaves fdn and ringId
        // unset on the model object.
        if (!(new String(req.oRingKey.strFDN).isEmpty()))
        {
        	startRingTraceMo.setFdn(new String(req.oRingKey.strFDN));
        	RingUniResIDParser ringIdParser = new RingUniResIDParser();
            ringIdParser.deserialize(new String(req.oRingKey.strFDN));
            startRingTraceMo.setRingId(ringIdParser.getRingID());
        }
        QAsnSPRingTracertParaTranslator translator = new QAsnSPRingTracertParaTranslator();
        // A decode failure is logged and the model object is returned anyway, so the case is still
        // queued with only the key fields filled.
        try
        {
            translator.decode(req.param, startRingTraceMo, asnTransContext);
        }
        catch (VMFException e)
        {
            this.getLogger().error("StartRingTrace setStartRingTrace() is error.", e);
        }
        return startRingTraceMo;
    }
    
    private TestCaseInfo push(QAsnStartSPRingTracertReq req, Task task, int iResID, StartRingTrace startRingTraceMo)
    {
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        testCaseInfo.setTask(task);
        testCaseInfo.setDevID(req.oRingKey.neID);
        testCaseInfo.setFdn(new String(req.oRingKey.strFDN));
        testCaseInfo.setSessionID(new String(req.sessionID));
        testCaseInfo.setTestName("NEDiag" + iResID);
        testCaseInfo.setResID(iResID);
        // This fixed test type marks the case as a ring tracert, as opposed to 1009 for ring ping.
        testCaseInfo.setTestType(1010);
        // The probe count defaults to 3 and is replaced only when poEchoRequest is present and not
        // -1. For example, a null value or -1 gives 3 probes, and 5 gives 5 probes.
        int iPacketCount = 3;
        if (null != req.param.poEchoRequest && -1 != req.param.poEchoRequest)
        {
            iPacketCount = req.param.poEchoRequest;
        }
        testCaseInfo.setProbeCount(iPacketCount);
        // The timeout is worked out from the constant 1, the request TTL, the probe count and the
        // reply timeout, so a larger TTL or more probes give the case a longer timeout.
        testCaseInfo.setiTimeOut(DiagCommon.getInstance().getTraceTimeOut(
            1, req.param.ttl , iPacketCount, req.param.replyTimeOut));
        // Both the first-result time and the interval between results use the same call, so
        // results are collected at one even period.
        testCaseInfo.setGetFirstTime(DiagCommon.getInstance().getTraceResultTime(iPacketCount, req.param.replyTimeOut));
        testCaseInfo.setGetIntevalTime(DiagCommon.getInstance().getTraceResultTime(iPacketCount, req.param.replyTimeOut));
        DiagnoseUtil.setTestCaseByQAsn(req.param.poExAttrList, testCaseInfo);
        testCaseInfo.setUserID(req.iUserID);
        testCaseInfo.setMoRingTrace(startRingTraceMo);
        return testCaseInfo;    
    }
}
