/*
 * Starts a VRF FRR ping test case. It checks the request's destination IP, assigns a new test case
 * resource ID, and turns the request into a StartLspPing MO and a TestCaseInfo that both carry
 * that ID. The LSR ID, looked up from the network element ID, is combined with the ID, destination
 * IP and mask into the response key, and with the VRF name and destination IP into an FRR ping
 * key. setOp reserves that key in DiagNoReplyScheduleCache, runs the test case and, on success,
 * queues it for the scheduler; each failure after the reservation releases the key again.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartVrfFrrPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartVrfFrrPingRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.L3vpnStaticFrrUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnVpnFrrPingParaTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspPing;

public class StartVrfFrrPingTask extends AbstractQTask<QAsnStartVrfFrrPingReq, QAsnStartVrfFrrPingRsp>
{
    /**
     * 诊断工具类
     */
    DiagCommon diagCommon = DiagCommon.getInstance();
    
    @Override
    protected void executeTask(QAsnStartVrfFrrPingReq req, QAsnStartVrfFrrPingRsp rsp, Task task)
    {
        IAsnTranslationContext asnTranslationCtx = diagCommon.getContext();
        
        // An invalid destination IP stops here with the failure already written into rsp, before
        // any resource ID is assigned or anything is cached.
        if(!checkParams(req, rsp))
        {
            return;
        }
        // The same ID becomes the test name, the key ID, the test index in NO_REPLY mode and part
        // of both keys, so it is taken once and passed on.
        int iResID = DiagCommon.assignResID();
        
        getLogger().info("Enter into StartVrfFrrPingTask executeTask(). The TestCaseID is " + iResID);
        
        // The MO must be built first, because push reads its destination IP and the key builders
        // below read its destination IP and VRF name.
        StartLspPing startLspPingMo = createStartLspPing(req, asnTranslationCtx, iResID);
        TestCaseInfo testCaseInfo = push(req, task, iResID, startLspPingMo);
        String lsrid = diagCommon.queryLsrIDByDevID(req.vpnFrrKey.neID);
        
        // The response key is set before setOp runs, so it is returned even when the key is
        // rejected or the test fails to start.
        rsp.poResKey = AsnUtil.getBytes(diagCommon.generateResKey(lsrid, iResID, startLspPingMo.getDestIpAddr(),
                AsnUtil.strValue(req.param.mask)));
        String frrPingKey = diagCommon.generateFrrPingKey(lsrid, startLspPingMo.getVrfName(),
                startLspPingMo.getDestIpAddr());
        setOp(testCaseInfo, frrPingKey, rsp);
    }
    
    /**
     * 对参数进行校验
     * @param req 请求
     * @param rsp 应答
     * @return 校验结果
     */
    private boolean checkParams(QAsnStartVrfFrrPingReq req, QAsnStartVrfFrrPingRsp rsp)
    {
        // Only the destination IP is checked; a failure sets code 44276, and the caller then
        // returns at once.
        String ip = AsnUtil.strValue(req.param.destIP);
        
        if(false == DiagnoseUtil.isValidIp(ip))
        {
            rsp.result.isSuccess = false;
            rsp.result.retCode = 44276;
            
            return false;
        }
        
        return true;
    }
    
    /**
     * Registers and starts the test case. The FRR ping key is reserved before testCaseInfo.setOp
     * runs, so a second request for the same LSR, VRF and destination is rejected, and each
     * failing path after the reservation removes the key so that a later request can try again.
     */
    private void setOp(TestCaseInfo testCaseInfo, String frrPingKey, QAsnStartVrfFrrPingRsp rsp)
    {
        DiagNoReplyScheduleCache scheduleCache = DiagNoReplyScheduleCache.getInstance();
        // The no-reply counter for this ID is reset to 0 before the duplicate check, so the entry
        // is written even when the request is then rejected.
        DiagNoReplyScheduleCache.NOREPLYCOUNT.put(testCaseInfo.getResID() + "", 0);
        getLogger().info("insert into NOREPLYCOUNT:" + testCaseInfo.getResID());
        
        // false means the key is already held by another test case; that case is left untouched
        // and this request gets code 44433.
        if(false == scheduleCache.putVrfFrrPingKey(frrPingKey, String.valueOf(testCaseInfo.getResID())))
        {
            rsp.result.isSuccess = false;
            rsp.result.retCode = 44433;
            
            getLogger().info("StartVrfFrrPingTask setOp(), " + frrPingKey + " already exists");
            return;
        }
        
        // A fresh success result replaces whatever rsp held, and the branches below only turn it
        // into a failure.
        rsp.result = new QAsnSingleReturn();
        diagCommon.execSuccess(rsp.result);
        ErrorInfo info = null;
        try
        {
            info = testCaseInfo.setOp();
            // Only a successful setOp is queued, with operation status 4, so the scheduler tracks
            // the case from this point on.
            if(isSuccess(info))
            {
                DiagSchedulerMsg oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, true);
                oDiagMsg.setiOpStatus(4);
                scheduleCache.push(oDiagMsg);
            }
            else
            {
                rsp.result.isSuccess = false;
                // An error message containing "317" is reported as code 42162 with no reason text;
                // any other error passes its own code and message through.
                if(null != info.getErrorMessage() && info.getErrorMessage().contains("317"))
                {
                    rsp.result.retCode = 42162;
                }
                else
                {
                    rsp.result.retCode = info.getErrorCode();
                    rsp.result.reason = AsnUtil.getBytes(info.getErrorMessage());
                }
                
                scheduleCache.removeVrfFrrPingKey(frrPingKey);
            }
        }
        catch(VMFException e)
        {
            // An exception from setOp is handled like a failed result: its code and message go
            // into rsp and the key is released.
            rsp.result.isSuccess = false;
            rsp.result.reason = AsnUtil.getBytes(e.getErrorMessage());
            rsp.result.retCode = e.getErrorCode();
            
            scheduleCache.removeVrfFrrPingKey(frrPingKey);
        }
    }
    
    /**
     * Builds the TestCaseInfo for this request without registering it anywhere, since setOp does
     * that. Test type 1008 and ping-or-trace type 1 are fixed, and the start time is the current
     * time. The FRR timeout is set only in NO_REPLY mode, from the message amount, interval and
     * overtime.
     */
    private TestCaseInfo push(QAsnStartVrfFrrPingReq req, Task task, int iResID, StartLspPing startLspPingMo)
    {
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        testCaseInfo.setTask(task);
        testCaseInfo.setTestName(DiagnoseUtil.combineTestName(iResID));
        testCaseInfo.setDevID(req.vpnFrrKey.neID);
        testCaseInfo.setProbeCount(AsnTranslatorUtil.integerValue(req.param.messageAmount));
        testCaseInfo.setResID(iResID);
        testCaseInfo.setSessionID(new String(req.sessionID));
        testCaseInfo.setDestIP(startLspPingMo.getDestIpAddr());
        testCaseInfo.setFdn(new String(req.vpnFrrKey.strFDN));
        testCaseInfo.setTestType(1008);
        testCaseInfo.setKeyID(String.valueOf(iResID));
        testCaseInfo.setPingOrTraceType(1);
        testCaseInfo.setiExecBeginTime(System.currentTimeMillis());
        if(0 < req.param.replyType)
        {
            if(StartLspPing.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.param.replyType)
            {
                testCaseInfo.setFrrTimeOut(diagCommon.getFrrTimeOutTime(
                        AsnTranslatorUtil.longValue(req.param.messageAmount), req.param.messageInterval,
                        req.param.messageOvertime));
            }
        }
        // The polling interval for results comes from the message overtime in every reply mode,
        // not only in NO_REPLY.
        testCaseInfo.setGetIntevalTime(diagCommon.getPingResultInterval(req.param.messageOvertime));
        testCaseInfo.setMoLspPing(startLspPingMo);
        
        return testCaseInfo;
    }
    
    /**
     * Fills a StartLspPing MO from the request. Device, test name, FDN, VRF name and reply
     * settings are set first, and then the ASN parameter translator decodes req.param into the
     * same MO.
     */
    private StartLspPing createStartLspPing(QAsnStartVrfFrrPingReq req, IAsnTranslationContext asnTranslationCtx,
            int iResID)
    {
        StartLspPing startLspPingMo = new StartLspPing();
        startLspPingMo.setDevID(req.vpnFrrKey.neID);
        
        // 测试名由iResID生成
        startLspPingMo.setTestName(DiagnoseUtil.combineTestName(iResID));
        
        String fdn = AsnUtil.strValue(req.vpnFrrKey.strFDN);
        // The VRF name comes only from a non-empty FDN, parsed by L3vpnStaticFrrUniResIDParser;
        // otherwise the MO keeps its own VRF value, which the FRR ping key then uses.
        if(fdn != null && !fdn.isEmpty())
        {
            startLspPingMo.setFdn(fdn);
            
            L3vpnStaticFrrUniResIDParser parser = new L3vpnStaticFrrUniResIDParser();
            parser.deserialize(fdn);
            startLspPingMo.setVrfName(parser.getVrfID());
        }
        
        // 下发了replyType时才对replyMode赋值，否则由MO模型使用默认值
        if(0 < req.param.replyType)
        {
            startLspPingMo.setReplyMode(req.param.replyType);
            // NO_REPLY模式下将testIndex设置为iResID
            if(StartLspPing.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.param.replyType)
            {
                startLspPingMo.setTestIndex((long) iResID);
            }
        }
        
        QAsnVpnFrrPingParaTranslator translator = new QAsnVpnFrrPingParaTranslator();
        try
        {
            translator.decode(req.param, startLspPingMo, asnTranslationCtx);
        }
        catch(VMFException e)
        {
            // A decode failure is only logged, and the partly filled MO is still returned and used
            // to start the test.
            getLogger().error("StartVrfFrrPingTask createStartLspPing(). StartLspPing execute failed",
                    e.getErrorMessage());
        }
        return startLspPingMo;
    }
    
}
