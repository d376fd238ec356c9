/*
 * Starts an L3VPN traceroute test and queues it for the diagnosis scheduler. executeTask allocates
 * a test resource ID and builds an IPv6 or IPv4 trace MO from the request's VRF key and trace
 * parameters. It wraps that MO in a TestCaseInfo carrying timing and probe settings, and pushes it
 * to DiagSchedulerCache. It then answers with the test case ID and an OID made of the device's LSR
 * ID and that resource ID. Decode failures are only logged, so a partly filled MO is still
 * scheduled and the response still reports success.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnTracertRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.L3vpnUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnTracertParamTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIp6Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIpTrace;

/**
 * 开启L3vpn traceroute Task<br/>
 * 开启L3vpn traceroute Task
 *
 **/
public class StartL3vpnTracertTask extends AbstractQTask<QAsnStartL3vpnTracertReq, QAsnStartL3vpnTracertRsp> {

    /**
     * foreground方法，task执行
     *
     * @param req 请求消息
     * @param rsp 响应消息
     * @param task task
     * @see AbstractQTask#executeTask(Object, Object, Task)
     */
    @Override
    protected void executeTask(final QAsnStartL3vpnTracertReq req,
                                     final QAsnStartL3vpnTracertRsp rsp,
            final Task task) {
        IAsnTranslationContext transContext = DiagCommon.getInstance().getContext();
        // The resource ID ties everything together: it is in the MO test name, the TestCaseInfo
        // resID and name, rsp.testCaseID and the tail of rsp.testCaseOID.
        int iResID = DiagCommon.assignResID();
        String testName = DiagnoseUtil.combineTestName(iResID);
        StartIpTrace startIpTraceMo = null;
        StartIp6Trace startIp6TraceMo = null;
        
        TestCaseInfo testCaseInfo = null;
        
        DiagSchedulerMsg oDiagMsg = null;

        // Only an address type equal to IPV6 takes the IPv6 path; a null or any other type falls
        // through to IPv4.
        if ((null != req.param.poAddrType)
                && (DiagnoseUtil.AsnDiagIpAddrTypeEnum.IPV6 == req.param.poAddrType))
        {
            startIp6TraceMo = this.setStartIp6TraceMo(req, transContext, testName);
            
            testCaseInfo = this.push(req, task, iResID, startIp6TraceMo);
        }
        else
        {
            startIpTraceMo = this.setStartIpTraceMo(req, transContext, testName);
            
            testCaseInfo = this.push(req, task, iResID, startIpTraceMo);
        }
        
        // 保存测试实例信息到调度缓存中.
        oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
        // The message holds the test case's device ID, the test case itself and the flag false.
        // Once it is in DiagSchedulerCache, this task no longer tracks the test.
        DiagSchedulerCache.getInstance().push(oDiagMsg);

        rsp.testCaseID = iResID;
        
        // 设置出参
        String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(req.vrfKey.neID);
        lsrid = lsrid + "," + iResID;
        rsp.testCaseOID = AsnUtil.getBytes(lsrid);
        
        // Success is reported unconditionally, because translator errors in the MO builders are
        // caught and logged and never reach rsp.result.
        DiagCommon.getInstance().execSuccess(rsp.result);
    }
    
    /**
     * 构造IPv4 traceroute的MO.
     * 
     * @param req qAsnStartIpTrace
     * @param TransContext 上下文
     * @param testName 名字
     * @return 返回.
     */
    private StartIpTrace setStartIpTraceMo(QAsnStartL3vpnTracertReq req,
            IAsnTranslationContext TransContext,
            String testName)
    {
        StartIpTrace startIpTraceMo = new StartIpTrace();
        startIpTraceMo.setTestName(testName);
        
        // Key fields from vrfKey are filled before the translator maps req.param onto the same MO.
        this.decodeKeyProperity(req, startIpTraceMo);
        
        QAsnTracertParamTranslator translator = new QAsnTracertParamTranslator();
        try
        {
            translator.decode(req.param, startIpTraceMo, TransContext);
        }
        catch (VMFException e)
        {
            // On VMFException only the message is logged, and the MO is returned as far as it got.
            getLogger().error("startIpTrace execute failed", e.getMessage());
        }
        
        return startIpTraceMo;
    }

    /**
     * 构造IPv6 traceroute的MO.
     * 
     * @param req qAsnStartIpTrace
     * @param TransContext 上下文
     * @param testName 名字
     * @return 返回.
     */
    private StartIp6Trace setStartIp6TraceMo(QAsnStartL3vpnTracertReq req,
            IAsnTranslationContext TransContext,
            String testName)
    {
        StartIp6Trace startIp6TraceMo = new StartIp6Trace();
        startIp6TraceMo.setTestName(testName);
        
        this.decodeKeyProperity(req, startIp6TraceMo);
        
        QAsnTracertParamTranslator translator = new QAsnTracertParamTranslator();
        try
        {
            // The IPv6 MO goes through decodeStartIpv6Trace instead of decode, with the same
            // log-and-continue handling.
            translator.decodeStartIpv6Trace(req.param, startIp6TraceMo, TransContext);
        }
        catch (VMFException e)
        {
            getLogger().error("startIpTrace execute failed", e.getMessage());
        }
        
        return startIp6TraceMo;
    }
    
    /**
     * Copies the device ID and the optional serial number into the MO. When the FDN is non-empty,
     * it stores the FDN and parses it for the VRF, preferring the parsed VRF name and falling back
     * to the VRF ID. If both are null or empty, or the FDN is empty, no VRF name is set.
     */
    private void decodeKeyProperity(QAsnStartL3vpnTracertReq req,
            StartIpTrace startIpTraceMo)
    {
        startIpTraceMo.setDevID(req.vrfKey.neID);

        if (null != req.vrfKey.poSerialNum)
        {
            startIpTraceMo.setSerialNum(new String(req.vrfKey.poSerialNum));
        }

        if (!(new String(req.vrfKey.strFDN)).isEmpty())
        {
            startIpTraceMo.setFdn(new String(req.vrfKey.strFDN));

            L3vpnUniResIDParser l3vpnVrfParse = new L3vpnUniResIDParser();
            l3vpnVrfParse.deserialize(new String(req.vrfKey.strFDN));

            if ((null != l3vpnVrfParse.getVrfName())
                    && !l3vpnVrfParse.getVrfName().isEmpty())
            {
                startIpTraceMo.setVrfName(l3vpnVrfParse.getVrfName());
            }
            else if ((null != l3vpnVrfParse.getVrfID())
                    && !l3vpnVrfParse.getVrfID().isEmpty())
            {
                startIpTraceMo.setVrfName(l3vpnVrfParse.getVrfID());
            }
        }
    }
       
    /**
     * Same steps as the IPv4 overload but for StartIp6Trace, so a change to one usually belongs in
     * the other.
     */
    private void decodeKeyProperity(QAsnStartL3vpnTracertReq req,
            StartIp6Trace startIp6TraceMo)
    {
        startIp6TraceMo.setDevID(req.vrfKey.neID);

        if (null != req.vrfKey.poSerialNum)
        {
            startIp6TraceMo.setSerialNum(new String(req.vrfKey.poSerialNum));
        }

        if (!(new String(req.vrfKey.strFDN)).isEmpty())
        {
            startIp6TraceMo.setFdn(new String(req.vrfKey.strFDN));

            L3vpnUniResIDParser l3vpnVrfParse = new L3vpnUniResIDParser();
            l3vpnVrfParse.deserialize(new String(req.vrfKey.strFDN));

            if ((null != l3vpnVrfParse.getVrfName())
                    && !l3vpnVrfParse.getVrfName().isEmpty())
            {
                startIp6TraceMo.setVrfName(l3vpnVrfParse.getVrfName());
            }
            else if ((null != l3vpnVrfParse.getVrfID())
                    && !l3vpnVrfParse.getVrfID().isEmpty())
            {
                startIp6TraceMo.setVrfName(l3vpnVrfParse.getVrfID());
            }
        }
    }

    /**
     * Builds the scheduler's view of an IPv4 trace: task, name "NEDiag" plus resource ID (e.g.
     * "NEDiag17"), device, probe count, session, type, timeouts, extended attributes, user and the
     * MO.
     */
    private TestCaseInfo push(QAsnStartL3vpnTracertReq req, Task task, int iResID,
            StartIpTrace startIpTraceMo) {
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        testCaseInfo.setTask(task);
        testCaseInfo.setTestName("NEDiag" + iResID);
        testCaseInfo.setDevID(req.vrfKey.neID);
        // traceroute默认探测3次
        int iProbeCount = 3;
        // An echoRequest of -1 means unset and keeps the default: -1 gives 3 probes, while 5 gives
        // 5.
        if (-1 != req.param.echoRequest) {
            iProbeCount = req.param.echoRequest;
        }
        testCaseInfo.setProbeCount(iProbeCount);
        testCaseInfo.setResID(iResID);
        testCaseInfo.setSessionID(new String(req.sessionID));
        // Test type 101 marks the IPv4 trace; the IPv6 overload uses 44.
        testCaseInfo.setTestType(101);

        // The timeout uses the resolved probe count, not the raw echoRequest, so an unset value
        // counts as 3 probes.
        testCaseInfo.setiTimeOut(DiagCommon.getInstance()
                .getTraceTimeOut(req.param.firstTtl, req.param.maxTtl,
                        iProbeCount, req.param.replyTimeOut));

        // The first-result time and the polling interval are the same getTraceResultTime value.
        testCaseInfo.setGetFirstTime(DiagCommon.getInstance().getTraceResultTime(
                iProbeCount, req.param.replyTimeOut));
        
        testCaseInfo.setGetIntevalTime(DiagCommon.getInstance().getTraceResultTime(
                iProbeCount, req.param.replyTimeOut));

        // Extended attributes are applied after the core fields.
        DiagnoseUtil.setTestCaseByQAsn(req.param.poExAttrList, testCaseInfo);
        
        testCaseInfo.setUserID(req.userID);

        testCaseInfo.setMoIpTrace(startIpTraceMo);

        return testCaseInfo;
    }

    /**
     * Mirrors the IPv4 overload; it differs only in test type 44 and in storing the MO through
     * setMoIp6Trace.
     */
    private TestCaseInfo push(QAsnStartL3vpnTracertReq req, Task task, int iResID,
            StartIp6Trace startIp6TraceMo) {
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        testCaseInfo.setTask(task);
        testCaseInfo.setTestName("NEDiag" + iResID);
        testCaseInfo.setDevID(req.vrfKey.neID);
        // traceroute默认探测3次
        int iProbeCount = 3;
        if (-1 != req.param.echoRequest) {
            iProbeCount = req.param.echoRequest;
        }
        testCaseInfo.setProbeCount(iProbeCount);
        testCaseInfo.setResID(iResID);
        testCaseInfo.setSessionID(new String(req.sessionID));
        testCaseInfo.setTestType(44);
        
        testCaseInfo.setiTimeOut(DiagCommon.getInstance()
                .getTraceTimeOut(req.param.firstTtl, req.param.maxTtl,
                        iProbeCount, req.param.replyTimeOut));

        testCaseInfo.setGetFirstTime(DiagCommon.getInstance().getTraceResultTime(
                iProbeCount, req.param.replyTimeOut));
        
        testCaseInfo.setGetIntevalTime(DiagCommon.getInstance().getTraceResultTime(
                iProbeCount, req.param.replyTimeOut));
        
        DiagnoseUtil.setTestCaseByQAsn(req.param.poExAttrList, testCaseInfo);
        
        testCaseInfo.setUserID(req.userID);
        // The IPv6 MO goes into its own slot, so the IPv4 trace slot stays unset for this test
        // case.
        testCaseInfo.setMoIp6Trace(startIp6TraceMo);

        return testCaseInfo;
    }

}
