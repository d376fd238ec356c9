/*
 * Starts an EVPN MAC ping test. It assigns a resource ID and decodes the request into a
 * StartEvpnMacPing MO named from that ID. The MO is wrapped in a TestCaseInfo whose timeout,
 * first-result time and result interval come from the ping parameters. The test case is queued in
 * DiagNoReplyScheduleCache when the reply type is no-reply, otherwise in DiagSchedulerCache. The
 * response then receives the test case ID, an OID string of LSR ID and resource ID, and a success
 * result.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartEvpnMacPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartEvpnMacPingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnEvpnMacPingConfInfoTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnMacPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspPing;

public class StartEvpnMacPingTask extends
	AbstractQTask<QAsnStartEvpnMacPingReq, QAsnStartEvpnMacPingRsp>{

	@Override
	protected void executeTask(QAsnStartEvpnMacPingReq req,
			QAsnStartEvpnMacPingRsp rsp, Task task) {
	
		IAsnTranslationContext asnTransContext = DiagCommon.getInstance()
				.getContext();
		
		// One resource ID feeds the MO's test name, the test case, the no-reply counter key, the
		// MO test index and both response IDs.
		int iResID = DiagCommon.getInstance().assignResID();
		
		String testName = DiagnoseUtil.combineTestName(iResID);
		StartEvpnMacPing startEvpnMacPingMo = setStartEvpnMacPing(req, asnTransContext, testName);
		
		TestCaseInfo testCase = push(req, task, iResID, startEvpnMacPingMo);	
		
		DiagSchedulerMsg oDiagMsg = null;
		// replyType is optional; null or any value other than NO_REPLY sends the test to the
		// regular scheduler.
		if(null != req.oMacPing.oPingParam.replyType
				&& StartEvpnMacPing.REPLY_MODE_ENUM.NO_REPLY.intValue() 
				== req.oMacPing.oPingParam.replyType.intValue())
		{
			// The scheduler message carries the flag true here and false in the regular branch.
			oDiagMsg = new DiagSchedulerMsg(testCase
					.getDevID(), testCase, true);
			DiagNoReplyScheduleCache.getInstance().push(oDiagMsg);
			DiagNoReplyScheduleCache.getInstance();
			// The no-reply counter for this test starts at 0 under the decimal string of the ID,
			// e.g. "1024".
			DiagNoReplyScheduleCache.NOREPLYCOUNT.put(iResID+"", 0);
			this.getLogger().info("insert into NOREPLYCOUNT:"+iResID);
		}
		else
		{
			oDiagMsg = new DiagSchedulerMsg(testCase
					.getDevID(), testCase, false);
			DiagSchedulerCache.getInstance()
			.push(oDiagMsg);
		}
		rsp.testCaseID = iResID;
		// The test index is set on the MO only after the test case has been queued.
		startEvpnMacPingMo.setTestIndex((long) iResID);
		String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(req.oMacPing.key.neID);
		// E.g. LSR ID L and resource ID 1024 give the OID string "L,1024".
		lsrid = lsrid + "," + iResID;
		rsp.testCaseOID = AsnUtil.getBytes(lsrid);
		
		// The overall result is filled as success once the test case has been queued.
		DiagCommon.getInstance().execSuccess(rsp.result);
	}
	
	private StartEvpnMacPing setStartEvpnMacPing(QAsnStartEvpnMacPingReq req,
			IAsnTranslationContext asnTransContext, String testName)
	{
		StartEvpnMacPing startEvpnmacping = new StartEvpnMacPing();
		startEvpnmacping.setTestName(testName);
		
		QAsnEvpnMacPingConfInfoTranslator translator = new QAsnEvpnMacPingConfInfoTranslator();
		
		try
		{
			// A decode failure is only logged, and the MO is still returned with at least its test
			// name set.
			translator.decode(req.oMacPing, startEvpnmacping,
					asnTransContext);
		}
		catch (VMFException e)
		{
			this.getLogger().error("decode setStartEvpnMacPing failed", e.getMessage());
		}
		
		return startEvpnmacping;
	}
	
	private TestCaseInfo push(QAsnStartEvpnMacPingReq req, Task task,
			int iResID, StartEvpnMacPing startEvpnMacPingMo)
	{
		TestCaseInfo testCase = new TestCaseInfo();
		testCase.setTask(task);
		// The test case name is "NEDiag" plus the ID, e.g. "NEDiag1024", built separately from the
		// MO's test name.
		testCase.setTestName("NEDiag"+iResID);
		testCase.setDevID(req.oMacPing.key.neID); 
		testCase.setProbeCount(req.oMacPing.oPingParam.echoRequest);
		testCase.setResID(iResID);
		testCase.setFdn(new String(req.oMacPing.key.strFDN));
		// The session ID is optional here and left unset when absent.
		if (null != req.sessionID)
		{
			testCase.setSessionID(new String(req.sessionID));
		}
		testCase.setTestType(40);
		// No-reply tests get their timeout from getNoReplyPingTimeOut, others from getPingTimeOut,
		// both from echo count, send interval and reply timeout.
		if (null != req.oMacPing.oPingParam.replyType
				&& StartLspPing.REPLY_MODE_ENUM.NO_REPLY.intValue() 
				== req.oMacPing.oPingParam.replyType.intValue())
		{
			testCase.setiTimeOut(DiagCommon.getInstance().getNoReplyPingTimeOut(
					req.oMacPing.oPingParam.echoRequest,
					req.oMacPing.oPingParam.sendDistant,
					req.oMacPing.oPingParam.replyTimeOut));
		}
		else
		{
			testCase.setiTimeOut(DiagCommon.getInstance().getPingTimeOut(
					req.oMacPing.oPingParam.echoRequest,
					req.oMacPing.oPingParam.sendDistant,
					req.oMacPing.oPingParam.replyTimeOut));
		}
		// First-result time is derived from echo count and send interval; the polling interval
		// comes from the reply timeout alone.
		testCase.setGetFirstTime(DiagCommon.getInstance()
				.getFirstPingResultTime(
				req.oMacPing.oPingParam.echoRequest ,req.oMacPing.oPingParam.sendDistant));
		testCase.setGetIntevalTime(DiagCommon.getInstance()
				.getPingResultInterval(req.oMacPing.oPingParam.replyTimeOut));
		testCase.setMoEvpnMacPing(startEvpnMacPingMo);
		return testCase;
	}

}
