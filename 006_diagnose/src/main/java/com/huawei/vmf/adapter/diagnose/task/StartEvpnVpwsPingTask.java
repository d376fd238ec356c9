/*
 * Starts an EVPN VPWS ping test. It assigns a resource ID, decodes the PW ping configuration into
 * a StartEvpnVpwsPing MO named from that ID, and wraps it in a TestCaseInfo with timing taken from
 * the ping parameters. Unlike the MAC ping task it has no no-reply branch, so the test case always
 * goes to DiagSchedulerCache. The response gets the test case ID, a key string of LSR ID and
 * resource ID, and a success result.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwPingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnPwPingConfInfoTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnVpwsPing;

public class StartEvpnVpwsPingTask extends
	AbstractQTask<QAsnStartPwe3PwPingReq, QAsnStartPwe3PwPingRsp>{

	@Override
	protected void executeTask(QAsnStartPwe3PwPingReq req,
			QAsnStartPwe3PwPingRsp rsp, Task task) {
	
		IAsnTranslationContext asnTransContext =  DiagCommon.getInstance().getContext();
		
		// The same resource ID names both the MO and the test case and is returned to the caller.
		int iResID = DiagCommon.getInstance().assignResID();
		
		String testName = DiagnoseUtil.combineTestName(iResID);
		StartEvpnVpwsPing startEvpnVpwsPingMo = setStartEvpnVpwsPing(req, asnTransContext, testName);
		
		TestCaseInfo testCase = push(req, task, iResID, startEvpnVpwsPingMo);			
		
		// The scheduler message is always built with the flag false, so this test follows the
		// regular scheduling path.
		DiagSchedulerMsg oDiagMag = new DiagSchedulerMsg(testCase.getDevID(), testCase, false);
		DiagSchedulerCache.getInstance().push(oDiagMag);	
					
		rsp.testCaseID = iResID;
		String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(req.pwPingConf.pwKey.neID);
		// E.g. LSR ID L and resource ID 2048 give the key string "L,2048".
		lsrid = lsrid +","+ String.valueOf(iResID);
		rsp.poNepwkey = AsnUtil.getBytes(lsrid);
		DiagCommon.getInstance().execSuccess(rsp.result);
	}
	
	private StartEvpnVpwsPing setStartEvpnVpwsPing(QAsnStartPwe3PwPingReq req,
			IAsnTranslationContext asnTransContext, String testName)
	{
		StartEvpnVpwsPing startEvpnVpwsPing = new StartEvpnVpwsPing();
		startEvpnVpwsPing.setTestName(testName);
		
		QAsnPwPingConfInfoTranslator translator = new QAsnPwPingConfInfoTranslator();
		
		try
		{
			// A decode failure is only logged; the MO is still returned with its test name set.
			translator.decodeEvpnVpwsPing(req.pwPingConf, startEvpnVpwsPing,
					asnTransContext);
		}
		catch (VMFException e)
		{
			this.getLogger().error("decode setStartEvpnVpwsPing failed", e.getMessage());
		}
		
		return startEvpnVpwsPing;
	}
	
	private TestCaseInfo push(QAsnStartPwe3PwPingReq req, Task task, int iResID,
			StartEvpnVpwsPing startEvpnVpwsPingMo)
	{
		TestCaseInfo testCaseInfo = new TestCaseInfo();
		testCaseInfo.setTask(task);
		testCaseInfo.setTestName(DiagnoseUtil.combineTestName(iResID));
		testCaseInfo.setResID(iResID);
		// The session ID bytes are converted directly into the test case's session string.
		testCaseInfo.setSessionID(new String(req.sessionID));	
		testCaseInfo.setDevID(req.pwPingConf.pwKey.neID);
		testCaseInfo.setFdn(new String(req.pwPingConf.pwKey.strFDN));
		testCaseInfo.setProbeCount(req.pwPingConf.pingParam.echoRequest);
		// The timeout always uses the regular ping formula from echo count, send interval and
		// reply timeout.
		testCaseInfo.setiTimeOut(DiagCommon.getInstance().
				getPingTimeOut(
				req.pwPingConf.pingParam.echoRequest, 
				req.pwPingConf.pingParam.sendDistant, 
				req.pwPingConf.pingParam.replyTimeOut));
		// First-result time uses echo count and send interval; the polling interval below uses
		// only the reply timeout.
		testCaseInfo.setGetFirstTime(DiagCommon.getInstance()
				.getFirstPingResultTime(
						req.pwPingConf.pingParam.echoRequest ,
						req.pwPingConf.pingParam.sendDistant));
		testCaseInfo.setGetIntevalTime(DiagCommon
				.getInstance().
				getPingResultInterval(req.pwPingConf.pingParam.replyTimeOut));
		testCaseInfo.setTestType(41);
		testCaseInfo.setMoEvpnVpwsPing(startEvpnVpwsPingMo);
		return testCaseInfo;
	}
}
