/*
 * Handles a batch smart-ping request: each entry in the list becomes an IPv4 or IPv6 ping test
 * case, and each is scheduled on the device named in its VRF key. For each entry, executeTask
 * checks device support and the test name, and maps a TOS index to a TOS byte. It then builds the
 * model object through setStartIpPing, wraps it with push, and records a per-case result in the
 * response. The scheduler messages are gathered in a local list and pushed from a new thread after
 * a three-second pause, so the response is built before any case reaches DiagSchedulerCache. The
 * three decode helpers fill the key, diagnosis-type and pattern fields on whichever model class
 * was chosen.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSmartPingResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSmartPingTestCaseInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSmartPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSmartPingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.L3vpnUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnPingParamTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIp6Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIpPing;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class StartSmartPingTask extends AbstractQTask<QAsnStartSmartPingReq, QAsnStartSmartPingRsp>
{
	/**
	 * This code is written into rsp.result.retCode when any entry's device fails the isSupport
	 * check.
	 */
	private static final int VMF_ADP_TM_CURRENT_DEVICE_VERSION_NOT_SUPPORT = 0x420313A0;
	
	/**
	 * tos取值范围0-255<br>
     * 0	00000000<br>
     * 40	00101000<br>
     * 64	01000000<br>
     * 104	01101000<br>
     * 136	10001000<br>
     * 184	10111000<br>
     * 192	11000000<br>
     * 224	11100000<br>
	 */
	private static final int [] TOSVALUES = {0x0,0x28,0x40,0x68,0x88,0xb8,0xc0,0xe0};
    /**
     * The overall rsp.result starts as success, and in this loop only the unsupported-device
     * branch changes it to fail. An entry with an invalid test name gets a failed per-case result
     * but leaves the overall result as success.
     */
    @Override
    protected void executeTask(QAsnStartSmartPingReq req, QAsnStartSmartPingRsp rsp, Task task)
    {
    	getLogger().info("Enter into StartSmartPingTask executeTask()...");
        IAsnTranslationContext asnTransContext = DiagCommon.getInstance().getContext();
        // This counts every entry, including those skipped below, and is passed to each push as
        // the case count used by getSmartPingTimeOut.
        Integer iCaseNum = req.lstSmartPingTestCaseInfo.size();
        List<DiagSchedulerMsg > message = new ArrayList<DiagSchedulerMsg >(96);
        
        DiagCommon.getInstance().execSuccess(rsp.result); //首先为成功，任何一个失败就设置为失败
        
        for (Object object:req.lstSmartPingTestCaseInfo)
        {
	        QAsnSmartPingTestCaseInfo qAsnSmartPingTestCaseInfo = (QAsnSmartPingTestCaseInfo) object;
	        QAsnSmartPingResult qAsnSmartPingResult = new QAsnSmartPingResult();
	        String testName = "";
	        // A test name is made only when poVrID is present; a null poVrID leaves it empty,
	        // which the check below treats as an invalid test case.
	        if (null != qAsnSmartPingTestCaseInfo.poVrID)
	        {
	        	testName = DiagnoseUtil.combineSmartTestName(
	        			qAsnSmartPingTestCaseInfo.sessionID, qAsnSmartPingTestCaseInfo.poVrID);
	        }
	        // Device support is checked before the test name, so an entry that fails both is
	        // reported as unsupported. In that branch, the per-case result is created but not
	        // added to lstSmartPingResult.
	        if (!DiagCommon.getInstance().isSupport(qAsnSmartPingTestCaseInfo.vrfKey.neID))
	        {
	        	getLogger().error("device version not support");
	        	DiagCommon.getInstance().execFail(qAsnSmartPingResult.result);
		        qAsnSmartPingResult.testCaseID = BigInteger.ZERO;
		        DiagCommon.getInstance().execFail(rsp.result);
		        rsp.result.retCode = VMF_ADP_TM_CURRENT_DEVICE_VERSION_NOT_SUPPORT;
		        continue;
	        }	        
	        if ("".equals(testName))
	        {
	        	getLogger().error("the testcase id is invalid");
	        	DiagCommon.getInstance().execFail(qAsnSmartPingResult.result);
		        qAsnSmartPingResult.testCaseID = BigInteger.ZERO;
		        rsp.lstSmartPingResult.add(qAsnSmartPingResult);
		        continue;
	        }    
	        // A TOS index of 0 to 7 is changed in place to the TOS byte at that index. For
	        // example, 3 becomes 0x68, which is 104. Values outside 0..7 are passed through
	        // unchanged.
	        if(null != qAsnSmartPingTestCaseInfo.param.poTos 
	        		&& qAsnSmartPingTestCaseInfo.param.poTos >=0 && qAsnSmartPingTestCaseInfo.param.poTos <=7)
	        {
	        	qAsnSmartPingTestCaseInfo.param.poTos = TOSVALUES[qAsnSmartPingTestCaseInfo.param.poTos];
	        }
	        VmfMO startIpPingMo = setStartIpPing(qAsnSmartPingTestCaseInfo, asnTransContext, testName); 
	        // poVrID is passed as the resource ID, and the same value is returned below as the
	        // case's testCaseID.
	        TestCaseInfo testCase = push(qAsnSmartPingTestCaseInfo, task, qAsnSmartPingTestCaseInfo.poVrID, iCaseNum, startIpPingMo);
	        DiagSchedulerMsg oDiagMsg = new DiagSchedulerMsg(testCase.getDevID(), testCase, false);
	        message.add(oDiagMsg);
	        DiagCommon.getInstance().execSuccess(qAsnSmartPingResult.result);
	        qAsnSmartPingResult.testCaseID = AsnUtil.bigIntegerValue(qAsnSmartPingTestCaseInfo.poVrID);
	        rsp.lstSmartPingResult.add(qAsnSmartPingResult);
        }
        // The messages are pushed on a separate thread after sleeping 3000 ms, so executeTask
        // returns without waiting. The anonymous class reads the message list, which is fully
        // built before the thread starts.
        Thread sleepThread = new Thread(new Runnable()
		{
          @Override
          public void run()
          {
        	  try
        	  {
        		  Thread.sleep(3000); //消息推送前睡三秒
        	  }
        	  catch (InterruptedException e)
        	  {
        		  // An interrupted sleep is only logged; the loop below still pushes every
        		  // message.
        		  getLogger().info(e.getMessage(), e);
        	  }
        	  for (DiagSchedulerMsg oDiagMsg : message)
        	  {
        		  getLogger().info("oDiagMsg:" + oDiagMsg.getTestCase().getTestName());
        		  DiagSchedulerCache.getInstance().push(oDiagMsg);
        	  }
          }
        });
        sleepThread.start();        
    }
    
    /**
     * The model object is StartIp6Ping only when poAddrType is present and equals IPV6; a missing
     * or other address type gives StartIpPing. The matching translator method is then chosen by
     * the same flag.
     */
    private VmfMO setStartIpPing(QAsnSmartPingTestCaseInfo qAsnSmartPingTestCaseInfo,IAsnTranslationContext asnTransContext, String testName)
    {
    	boolean isIpv6 = false;
    	if((null != qAsnSmartPingTestCaseInfo.param.poAddrType) && 
    			(DiagnoseUtil.AsnDiagIpAddrTypeEnum.IPV6 == qAsnSmartPingTestCaseInfo.param.poAddrType))
    	{    		
    		getLogger().info("StartSmartPingTask address type is ipv6.");
    		isIpv6 = true;
    	}
    	VmfMO startIpPingMo;
    	if (isIpv6)
    	{
    		startIpPingMo = new StartIp6Ping();
    		((StartIp6Ping)startIpPingMo).setTestName(testName);
    	}
    	else
    	{
    		startIpPingMo = new StartIpPing();
    		((StartIpPing)startIpPingMo).setTestName(testName);
    	}
        // The key, diagnosis type and pattern are set before the parameter decode, so the
        // translator runs on an object that already has these fields.
        decodeKeyProperity(qAsnSmartPingTestCaseInfo, startIpPingMo);  
        decodeDgntlType(qAsnSmartPingTestCaseInfo, startIpPingMo);
        decodePattern(qAsnSmartPingTestCaseInfo, startIpPingMo);
        QAsnPingParamTranslator translator = new QAsnPingParamTranslator();
        try
        {
        	if (isIpv6)
        	{
        		translator.decodeStartIp6Ping(qAsnSmartPingTestCaseInfo.param, (StartIp6Ping)startIpPingMo, asnTransContext);
        	}
        	else
        	{
        		translator.decode(qAsnSmartPingTestCaseInfo.param, (StartIpPing)startIpPingMo, asnTransContext);
        	}
        }
        catch (VMFException e)
        {
        	// On a decode failure only the exception message is logged, and the partly filled
        	// object is still returned and scheduled.
        	getLogger().info("decode startIpPing failed", e.getMessage());
        }
        return startIpPingMo;
    }
    
    /**
     * Sets the device ID, and the serial number when present. For a non-empty FDN it also sets the
     * FDN and takes the VRF from it: the VRF name if it is non-empty, otherwise the VRF ID, stored
     * through setVrfName.
     */
    private void decodeKeyProperity(QAsnSmartPingTestCaseInfo qAsnSmartPingTestCaseInfo,VmfMO startIpPingMo)
    {
    	startIpPingMo.setDevID(qAsnSmartPingTestCaseInfo.vrfKey.neID);
        if (null != qAsnSmartPingTestCaseInfo.vrfKey.poSerialNum)
        {
        	startIpPingMo.setSerialNum(new String(qAsnSmartPingTestCaseInfo.vrfKey.poSerialNum));
        }
        if (!(new String(qAsnSmartPingTestCaseInfo.vrfKey.strFDN).isEmpty()))
        {
        	startIpPingMo.setFdn(new String(qAsnSmartPingTestCaseInfo.vrfKey.strFDN));
        	L3vpnUniResIDParser l3vpnVrfParse = new L3vpnUniResIDParser();
        	l3vpnVrfParse.deserialize(new String(qAsnSmartPingTestCaseInfo.vrfKey.strFDN));
	        if ((null != l3vpnVrfParse.getVrfName()) && !(l3vpnVrfParse.getVrfName().isEmpty()))
	        {        	 
	            if (startIpPingMo instanceof StartIp6Ping)
	            {
	            	((StartIp6Ping)startIpPingMo).setVrfName(l3vpnVrfParse.getVrfName());
	            }
	            else
	            {
	            	((StartIpPing)startIpPingMo).setVrfName(l3vpnVrfParse.getVrfName());
	            }
	        }
	        else if ((null != l3vpnVrfParse.getVrfID()) && !(l3vpnVrfParse.getVrfID().isEmpty()))
	        {        	
	            if (startIpPingMo instanceof StartIp6Ping)
	            {
	            	((StartIp6Ping)startIpPingMo).setVrfName(l3vpnVrfParse.getVrfID());
	            }
	            else
	            {
	            	((StartIpPing)startIpPingMo).setVrfName(l3vpnVrfParse.getVrfID());
	            }
	        }
        }
    }
    
    /**
     * Marks either ping class with the fixed diagnosis type "smartping"; a null argument leaves it
     * unchanged.
     */
    private void decodeDgntlType(QAsnSmartPingTestCaseInfo qAsnSmartPingTestCaseInfo,VmfMO startIpPingMo)
    {
    	if ((null == qAsnSmartPingTestCaseInfo) || (null == startIpPingMo))
    	{
    		return;
    	}
    	if (startIpPingMo instanceof StartIp6Ping)
        {
    		((StartIp6Ping)startIpPingMo).setDgntlType("smartping"); 
        }
        else
        {
        	((StartIpPing)startIpPingMo).setDgntlType("smartping"); 
        }
    }
    
    /**
     * Copies poDataFill into the pattern field only when it is present; otherwise the pattern
     * keeps its default.
     */
    private void decodePattern(QAsnSmartPingTestCaseInfo qAsnSmartPingTestCaseInfo,VmfMO startIpPingMo)
    {
    	if ((null == qAsnSmartPingTestCaseInfo) || (null == startIpPingMo))
    	{
    		return;
    	}
    	if (null != qAsnSmartPingTestCaseInfo.poDataFill)
    	{
	        if (startIpPingMo instanceof StartIp6Ping)
	        {
	        	((StartIp6Ping)startIpPingMo).setPattern(new String(qAsnSmartPingTestCaseInfo.poDataFill));
	        }
	        else
	        {
	        	((StartIpPing)startIpPingMo).setPattern(new String(qAsnSmartPingTestCaseInfo.poDataFill));
	        }
    	}
    }
    
    /**
     * The test name is rebuilt from sessionID and poVrID with combineSmartTestName, the same call
     * used for the model object's name.
     */
    private TestCaseInfo push(QAsnSmartPingTestCaseInfo req, Task task, int iResID, int iCaseNum, VmfMO startIpPingMo)
    {
        TestCaseInfo testCase = new TestCaseInfo();
        testCase.setTask(task);
        testCase.setTestName(DiagnoseUtil.combineSmartTestName(req.sessionID,req.poVrID));
        testCase.setDevID(req.vrfKey.neID);
        testCase.setProbeCount(req.param.echoRequest);
        testCase.setResID(iResID);
        testCase.setSessionID(new String(req.sessionID));
        // Unlike the single-ping timeout, this timeout also depends on the number of cases in the
        // batch.
        testCase.setiTimeOut(DiagCommon.getInstance().getSmartPingTimeOut(
            req.param.echoRequest, req.param.sendDistant, req.param.replyTimeOut,iCaseNum));
        testCase.setGetFirstTime(DiagCommon.getInstance().getFirstPingResultTime(
            req.param.echoRequest, req.param.sendDistant));
        testCase.setGetIntevalTime(DiagCommon.getInstance().getPingResultInterval(
            req.param.replyTimeOut));
        // The test type and the model slot follow the concrete class: 43 with setMoIp6Ping for
        // IPv6, and 6 with setMoIpPing for IPv4.
        if (startIpPingMo instanceof StartIp6Ping)
        {
        	testCase.setTestType(43); 
        	testCase.setMoIp6Ping((StartIp6Ping)startIpPingMo);
        }
        else
        {
        	testCase.setTestType(6);
        	testCase.setMoIpPing((StartIpPing)startIpPingMo);
        }
        return testCase;
    } 
    
}
