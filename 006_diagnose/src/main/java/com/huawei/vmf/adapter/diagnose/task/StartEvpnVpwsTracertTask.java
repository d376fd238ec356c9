/*
 * Starts an EVPN VPWS trace-route test from a QAsn request. One freshly assigned resource id links
 * a StartEvpnVpwsTrace MO, built from the request, with a TestCaseInfo that carries probe count,
 * timeouts and addressing. The case is queued either to the no-reply scheduler cache or to the
 * normal scheduler cache, depending on the request's reply type. Last, the response receives the
 * resource id as testCaseID, a "<lsr>,<resId>" key, and a success result.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwTracertRsp;
import com.huawei.vmf.adapter.common.fdn.EvplResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnVpwsTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Trace;

import java.net.UnknownHostException;

public class StartEvpnVpwsTracertTask extends AbstractQTask<QAsnStartPwe3PwTracertReq, QAsnStartPwe3PwTracertRsp> {
    /**
     * 执行startEvpnVpwsTracert命令
     * @param req Qasn请求
     * @param rsp Qasn返回
     * @param task 任务
     */
    @Override
    protected void executeTask(QAsnStartPwe3PwTracertReq req, QAsnStartPwe3PwTracertRsp rsp,
        Task task) {
        IAsnTranslationContext asnTranslationCtx = DiagCommon.getInstance().getContext();
        EvplResIDParser evplParser = new EvplResIDParser();
        evplParser.deserialize(new String(req.pwTracertConf.pwKey.strFDN));
        // Building the MO and test case, queueing it and filling the response all happen in
        // decodeEvpnVpwsTracert.
        decodeEvpnVpwsTracert(req, rsp, asnTranslationCtx, task);
    }
    
    /**
     * 解析ASN 对象
     * @param req ASN 请求对象
     * @param rsp ASN 返回对象
     * @param asnTranslationContext ASN解析上下文
     * @param task 持有该任务的Task
     */
    private void decodeEvpnVpwsTracert(QAsnStartPwe3PwTracertReq req, QAsnStartPwe3PwTracertRsp rsp,
        IAsnTranslationContext asnTranslationContext, Task task) {
        // The resource id is assigned once and reused as the seed of the test name, the case's res
        // and key ids, rsp.testCaseID and the suffix of poNepwkey, so every piece refers to the
        // same test.
        int iResID = DiagCommon.getInstance().assignResID();
        
        StartEvpnVpwsTrace startEvpnVpwsTraceMo = setStartEvpnVpwsTrace(req, asnTranslationContext, iResID);
        // push only builds and returns the TestCaseInfo; the case is queued further down, after
        // the MO and test type are attached.
        TestCaseInfo testCaseInfo = push(req, task, iResID);
        testCaseInfo.setMoEvpnVpwsTrace(startEvpnVpwsTraceMo);
        testCaseInfo.setTestType(42);
        DiagSchedulerMsg oDiagMsg = null;
        // The null check must come before intValue(), because replyType is optional. A value of 1
        // sends the case to DiagNoReplyScheduleCache with the flag true; null or any other value
        // sends it to DiagSchedulerCache with the flag false.
        if (null != req.pwTracertConf.tracertParam.replyType
            && 1 == req.pwTracertConf.tracertParam.replyType.intValue()) {

            oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, true);
            
            DiagNoReplyScheduleCache.getInstance().push(oDiagMsg);
            
            String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(req.pwTracertConf.pwKey.neID);
            lsrid = lsrid + "," + String.valueOf(iResID);
            rsp.poNepwkey = AsnUtil.getBytes(lsrid);
        } else {
            oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
            
            DiagSchedulerCache.getInstance().push(oDiagMsg);
        }
        // The response is filled only after the case is queued. poNepwkey becomes the LSR id
        // string of the request's NE, a comma and the resource id, so resource 17 gives
        // "<lsr>,17".
        rsp.testCaseID = iResID;
        String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(req.pwTracertConf.pwKey.neID);
        lsrid = lsrid + "," + String.valueOf(iResID);
        rsp.poNepwkey = AsnUtil.getBytes(lsrid);
        // No failure path exists here; the result is always marked as success once queueing
        // returns.
        DiagCommon.getInstance().execSuccess(rsp.result);
 
    }
    
    /*
     *赋值(StartEvpnVpwsTrace)
     */
    private StartEvpnVpwsTrace setStartEvpnVpwsTrace(QAsnStartPwe3PwTracertReq req,
        IAsnTranslationContext asnTranslationContext, int iResID) {
        StartEvpnVpwsTrace startEvpnVpwsTraceMo = new StartEvpnVpwsTrace();
        // The MO's test name comes from the same combineTestName(iResID) call that push uses for
        // the test case.
        startEvpnVpwsTraceMo.setTestName(DiagnoseUtil.combineTestName(iResID));
        //keyProperity
        startEvpnVpwsTraceMo.setDevID(req.pwTracertConf.pwKey.neID);
        startEvpnVpwsTraceMo.setFdn(new String(req.pwTracertConf.pwKey.strFDN));
        // Optional ASN fields (serial number, CE ids, EXP, reply type, TTL copy mode) are copied
        // only when present, so any that are absent keep the MO's defaults.
        if (null != req.pwTracertConf.pwKey.poSerialNum) {
            startEvpnVpwsTraceMo.setSerialNum(new String(req.pwTracertConf.pwKey.poSerialNum));
        }
        if (null != req.pwTracertConf.poLocalCeID) {
            startEvpnVpwsTraceMo.setLocalCeId(req.pwTracertConf.poLocalCeID.intValue());
        }
        if (null != req.pwTracertConf.poRemoteCeID) {
            startEvpnVpwsTraceMo.setRemoteCeId(req.pwTracertConf.poRemoteCeID.intValue());
        }
        
        //pwtracert
        startEvpnVpwsTraceMo.setSourceAddress(new String(req.pwTracertConf.tracertParam.sourceIp));
        // sourceIp, sendMessagelen, replyTimeOut and maxTtl are read with no null check, so the
        // request must carry them; the numeric values are boxed into Long for the MO.
        startEvpnVpwsTraceMo.setPacketSize(new Long(req.pwTracertConf.tracertParam.sendMessagelen));
        if (null != req.pwTracertConf.tracertParam.poEXP) {
            startEvpnVpwsTraceMo.setExp(req.pwTracertConf.tracertParam.poEXP.longValue());
        }
        startEvpnVpwsTraceMo.setTimeout(new Long(req.pwTracertConf.tracertParam.replyTimeOut));
        startEvpnVpwsTraceMo.setTtl(req.pwTracertConf.tracertParam.maxTtl);
        
        if (null != req.pwTracertConf.tracertParam.replyType) {
            // The reply type is passed through as given, with no mapping, and it is the same field
            // that selects the scheduler cache.
            startEvpnVpwsTraceMo.setReplyMode(req.pwTracertConf.tracertParam.replyType);
        }
        if (null != req.pwTracertConf.poTtlCopyMode) {
            startEvpnVpwsTraceMo.setTtlMode(req.pwTracertConf.poTtlCopyMode);
        }

        return startEvpnVpwsTraceMo;
    }
    
    /*
     *保存EVPN-VPWS-TRACERT请求信息
     */
    private TestCaseInfo push(QAsnStartPwe3PwTracertReq req, Task task, int iResID) {
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        testCaseInfo.setTask(task);
        testCaseInfo.setDevID(req.pwTracertConf.neID);
        
        // The probe count defaults to 3, and echoRequest replaces it unless it is -1. So
        // echoRequest -1 gives 3 and echoRequest 5 gives 5.
        int iProbeCount = 3;
        if (-1 != req.pwTracertConf.tracertParam.echoRequest) {
            iProbeCount = req.pwTracertConf.tracertParam.echoRequest;
        }
        
        /* 若无回包，则incount为1 */
        if (null != req.pwTracertConf.tracertParam.replyType
            && StartPwe3Trace.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.pwTracertConf.tracertParam.replyType.intValue()) {
            // A NO_REPLY reply type overrides both cases above and forces one probe, and that 1
            // then feeds the timeout calculation below.
            iProbeCount = 1;
        }
        testCaseInfo.setProbeCount(iProbeCount);        
        testCaseInfo.setFdn(new String(req.pwTracertConf.pwKey.strFDN));
        testCaseInfo.setSessionID(new String(req.sessionID));
        testCaseInfo.setTestName(DiagnoseUtil.combineTestName(iResID));        
        testCaseInfo.setResID(iResID);        
        testCaseInfo.setKeyID(String.valueOf(iResID));
        // This sets the ping-or-trace discriminator to 2 on the case.
        testCaseInfo.setPingOrTraceType(2);
        testCaseInfo.setMaxTtl(req.pwTracertConf.tracertParam.maxTtl);        
        testCaseInfo.setDestIP(new String(req.pwTracertConf.tracertParam.destination));
        
        /*若是NO_REPLY类型对应的超时时间计算，则需要另设计一套方法*/
        if (null != req.pwTracertConf.tracertParam.replyType
            && StartPwe3Trace.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.pwTracertConf.tracertParam.replyType.intValue()) {
            // For NO_REPLY, the timeout comes from getNoReplyTraceTimeOut, using firstTtl, maxTtl,
            // the forced probe count of 1 and replyTimeOut.
            testCaseInfo.setiTimeOut(DiagCommon.getInstance()
                .getNoReplyTraceTimeOut(req.pwTracertConf.tracertParam.firstTtl,
                    req.pwTracertConf.tracertParam.maxTtl,
                    iProbeCount,
                    req.pwTracertConf.tracertParam.replyTimeOut));
            
            /* No_Reply时将destination转化为长整型作为DestLsrID */
            try {
                // The destination text is converted to a long for DestLsrID. If IpAddressUtil
                // throws UnknownHostException, the error is only logged, DestLsrID stays unset,
                // and the case is still returned and queued.
                Long iDestLsrID = IpAddressUtil.ipAsLong(new String(req.pwTracertConf.tracertParam.destination));
                testCaseInfo.setDestLsrID(iDestLsrID);
            }
            catch (UnknownHostException e) {
                getLogger().error("The DestLsrID is illegal", e);
            }
        }
        else {
            // Every other reply type, null included, uses the regular trace timeout with the same
            // four inputs and the probe count computed above.
            testCaseInfo.setiTimeOut(DiagCommon.getInstance()
                .getTraceTimeOut(req.pwTracertConf.tracertParam.firstTtl,
                    req.pwTracertConf.tracertParam.maxTtl,
                    iProbeCount,
                    req.pwTracertConf.tracertParam.replyTimeOut));
        }
        
        // The interval between result polls is derived only from replyTimeOut.
        testCaseInfo.setGetIntevalTime(DiagCommon.getInstance().getPingResultInterval(req.pwTracertConf.tracertParam.replyTimeOut));

        // Extra attributes from poExAttrList are applied to the case before the user id is stored.
        DiagnoseUtil.setTestCaseByQAsn(req.pwTracertConf.tracertParam.poExAttrList, testCaseInfo);
        testCaseInfo.setUserID(req.userID);
        return testCaseInfo;
    }
}
