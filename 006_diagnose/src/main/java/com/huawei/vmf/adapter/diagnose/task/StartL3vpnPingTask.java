/*
 * Starts an L3VPN ping from a QAsn request. The request's address type selects either a
 * StartIp6Ping or a StartIpPing MO. Key properties such as device, serial number, FDN and VRF name
 * are filled first, then QAsnPingParamTranslator decodes the ping parameters. A matching push
 * overload builds the TestCaseInfo with its timing, and the case always goes to DiagSchedulerCache
 * with the no-reply flag false. The response gets the resource id and a "<lsr>,<resId>" OID, then
 * a success result.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingRsp;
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

/**
 * 
 * 操作startL3vpnPing对象
 */
public class StartL3vpnPingTask extends AbstractQTask<QAsnStartL3vpnPingReq, QAsnStartL3vpnPingRsp> {
    /**
     * 执行startL3vpnPinging命令
     * @param req Qasn请求
     * @param rsp Qasn返回
     * @param task 任务
     */
    @Override
    protected void executeTask(QAsnStartL3vpnPingReq req, QAsnStartL3vpnPingRsp rsp, Task task) {
        // The translation context is needed only by the parameter translator inside setStartIpPing
        // and setStartIp6Ping.
        IAsnTranslationContext asnTransContext = DiagCommon.getInstance().getContext();

        //分配resource-id
        int iResID = DiagCommon.getInstance().assignResID();
        //组合testName
        String testName = DiagnoseUtil.combineTestName(iResID);
        // startPingMo is typed as VmfMO so that either branch can hold it; each push overload
        // casts it back to the concrete type it was built as.
        VmfMO startPingMo = null;
        TestCaseInfo testCase = null;
        DiagSchedulerMsg oDiagMsg = null;
        // IPv6 is chosen only when poAddrType is present and equals IPV6; a null or any other
        // address type falls back to IPv4.
        if (null != req.param.poAddrType
                && DiagnoseUtil.AsnDiagIpAddrTypeEnum.IPV6 == req.param.poAddrType) {
            startPingMo = setStartIp6Ping(req, asnTransContext, testName);
            testCase = push(req, task, iResID, (StartIp6Ping)startPingMo);
        } else {
            startPingMo = setStartIpPing(req, asnTransContext, testName);
            testCase = push(req, task, iResID, (StartIpPing)startPingMo);
        }
        //处理保存

        oDiagMsg = new DiagSchedulerMsg(testCase.getDevID(), testCase, false);

        // Unlike the trace task, this task has no no-reply branch: every ping case is queued to
        // the normal scheduler cache.
        DiagSchedulerCache.getInstance().push(oDiagMsg);

        rsp.testCaseID = iResID;
        // testCaseOID is the NE's LSR id string, a comma and the resource id, so resource 17 gives
        // "<lsr>,17".
        String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(req.vrfKey.neID);
        lsrid = lsrid + "," + iResID;
        rsp.testCaseOID = AsnUtil.getBytes(lsrid);
        // The result is marked as success even if parameter decoding failed earlier, because that
        // failure was only logged.
        DiagCommon.getInstance().execSuccess(rsp.result);

    }

    /**
     * 赋值(startIpPing)
     * 
     * @param req
     *            QAsn请求
     * @param asnTransContext
     *            qasn解析上下文
     * @param testName
     *            testname
     * @return 已赋值的mo对象
     */
    private StartIpPing setStartIpPing(QAsnStartL3vpnPingReq req,
            IAsnTranslationContext asnTransContext, String testName) {
        // Key properties are set before the translator runs, so the MO already carries the device,
        // FDN and VRF when the ping parameters are decoded onto it.
        StartIpPing startIpPingMo = new StartIpPing();
        //赋值testName
        startIpPingMo.setTestName(testName);
        
        //赋值keyProperity
        decodeKeyProperity(req, startIpPingMo);
        //调用翻译器对ip-ping param对象赋值

        QAsnPingParamTranslator translator = new QAsnPingParamTranslator();
        try {
            // A VMFException is logged with its message only, and the partly filled MO is still
            // returned, used in the test case and queued.
            translator.decode(req.param, startIpPingMo, asnTransContext);
        } catch (VMFException e) {
            getLogger().error("decode startIpPing failed", e.getMessage());
        }

        return startIpPingMo;
    }

    /**
     * This is the IPv6 counterpart of setStartIpPing and differs only in the MO type and in
     * calling decodeStartIp6Ping.
     */
    private StartIp6Ping setStartIp6Ping(QAsnStartL3vpnPingReq req,
            IAsnTranslationContext asnTransContext, String testName) {
        StartIp6Ping startIp6PingMo = new StartIp6Ping();
        //赋值testName
        startIp6PingMo.setTestName(testName);
        //赋值keyProperity
        decodeKeyProperity(req, startIp6PingMo);
        //调用翻译器对ip-ping param对象赋值
        QAsnPingParamTranslator translator = new QAsnPingParamTranslator();
        try {
            translator.decodeStartIp6Ping(req.param, startIp6PingMo, asnTransContext);
        } catch (VMFException e) {
            getLogger().error("decode startIpPing failed", e.getMessage());
        }

        return startIp6PingMo;
    }

    /**
     * 赋值keyProperity
     */
    private void decodeKeyProperity(QAsnStartL3vpnPingReq req, StartIpPing startIpPingMo) {

        // The device id is always copied, while the serial number is copied only when present.
        startIpPingMo.setDevID(req.vrfKey.neID);
        if (null != req.vrfKey.poSerialNum) {
            startIpPingMo.setSerialNum(new String(req.vrfKey.poSerialNum));
        }

        // The FDN, and with it the VRF lookup, is handled only when strFDN decodes to a non-empty
        // string; an empty FDN leaves both fdn and vrfName unset.
        if (!new String(req.vrfKey.strFDN).isEmpty()) {
            startIpPingMo.setFdn(new String(req.vrfKey.strFDN));
            L3vpnUniResIDParser l3vpnVrfParse = new L3vpnUniResIDParser();

            l3vpnVrfParse.deserialize(new String(req.vrfKey.strFDN));

            // The VRF name wins if it is non-empty; otherwise the VRF id is stored as the VRF
            // name. If both are null or empty, vrfName is left unset.
            if (null != l3vpnVrfParse.getVrfName() && !l3vpnVrfParse.getVrfName().isEmpty()) {
                startIpPingMo.setVrfName(l3vpnVrfParse.getVrfName());
            } else if (null != l3vpnVrfParse.getVrfID() && !l3vpnVrfParse.getVrfID().isEmpty()) {
                startIpPingMo.setVrfName(l3vpnVrfParse.getVrfID());
            }
        }
    }

    /**
     * This IPv6 overload repeats the same key-property rules on a StartIp6Ping.
     */
    private void decodeKeyProperity(QAsnStartL3vpnPingReq req, StartIp6Ping startIp6PingMo) {

        startIp6PingMo.setDevID(req.vrfKey.neID);
        if (null != req.vrfKey.poSerialNum) {
            startIp6PingMo.setSerialNum(new String(req.vrfKey.poSerialNum));
        }

        if (!new String(req.vrfKey.strFDN).isEmpty()) {
            startIp6PingMo.setFdn(new String(req.vrfKey.strFDN));
            L3vpnUniResIDParser l3vpnVrfParse = new L3vpnUniResIDParser();

            l3vpnVrfParse.deserialize(new String(req.vrfKey.strFDN));

            if (null != l3vpnVrfParse.getVrfName() && !l3vpnVrfParse.getVrfName().isEmpty()) {
                startIp6PingMo.setVrfName(l3vpnVrfParse.getVrfName());
            } else if (null != l3vpnVrfParse.getVrfID() && !l3vpnVrfParse.getVrfID().isEmpty()) {
                startIp6PingMo.setVrfName(l3vpnVrfParse.getVrfID());
            }
        }
    }

    /**
     * The IPv4 case uses test type 6 and the literal test name "NEDiag" + resId (17 gives
     * "NEDiag17"). The probe count is echoRequest as sent, with no default applied.
     */
    private TestCaseInfo push(QAsnStartL3vpnPingReq req, Task task, 
        int iResID, StartIpPing startIpPingMo) {
        TestCaseInfo testCase = new TestCaseInfo();
        testCase.setTask(task);
        //赋值testname
        testCase.setTestName("NEDiag" + iResID);
        //赋值devID
        testCase.setDevID(req.vrfKey.neID);
        //赋值count
        testCase.setProbeCount(req.param.echoRequest);
        //赋值resid
        testCase.setResID(iResID);
        //赋值sessionID
        testCase.setSessionID(new String(req.sessionID));
        //赋值测试类型
        testCase.setTestType(6);
        //设置超时时间
        testCase.setiTimeOut(DiagCommon.getInstance().
            getPingTimeOut(req.param.echoRequest, req.param.sendDistant, req.param.replyTimeOut));
        //设置首次获取结果时间
        testCase.setGetFirstTime(DiagCommon.getInstance()
            .getFirstPingResultTime(req.param.echoRequest, req.param.sendDistant));
        //设置获取时间间隔
        testCase.setGetIntevalTime(DiagCommon.getInstance().getPingResultInterval(req.param.replyTimeOut));
        //保存userID到testcaseinfo中
        DiagnoseUtil.setTestCaseByQAsn(req.param.poExAttrList, testCase);
        // The user id is set after the extra attributes are applied, so the request's userID is
        // the final value.
        testCase.setUserID(req.userID);
        //设置mo到testcaseinfo中
        testCase.setMoIpPing(startIpPingMo);
        return testCase;
    }

    /**
     * The IPv6 case matches the IPv4 push except that it uses test type 43 and attaches the MO
     * through setMoIp6Ping.
     */
    private TestCaseInfo push(QAsnStartL3vpnPingReq req, Task task,
            int iResID, StartIp6Ping startIp6PingMo) {
        TestCaseInfo testCase = new TestCaseInfo();
        testCase.setTask(task);
        //赋值testname
        testCase.setTestName("NEDiag" + iResID);
        //赋值devID
        testCase.setDevID(req.vrfKey.neID);
        //赋值count
        testCase.setProbeCount(req.param.echoRequest);
        //赋值resid
        testCase.setResID(iResID);
        //赋值sessionID
        testCase.setSessionID(new String(req.sessionID));
        //赋值测试类型
        testCase.setTestType(43);
        // The timing values are computed from the same three request fields as in the IPv4
        // overload.
        testCase.setiTimeOut(DiagCommon.getInstance()
                .getPingTimeOut(req.param.echoRequest, req.param.sendDistant,
                        req.param.replyTimeOut));
        testCase.setGetFirstTime(DiagCommon.getInstance()
                .getFirstPingResultTime(req.param.echoRequest,
                        req.param.sendDistant));
        testCase.setGetIntevalTime(DiagCommon.getInstance().getPingResultInterval(
                req.param.replyTimeOut));

        //保存userID到testcaseinfo中
        DiagnoseUtil.setTestCaseByQAsn(req.param.poExAttrList, testCase);
        testCase.setUserID(req.userID);
        //设置mo到testcaseinfo中
        testCase.setMoIp6Ping(startIp6PingMo);
        return testCase;
    }

}
