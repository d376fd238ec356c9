/*
 * Starts a traceroute over a pseudowire. Like the ping task, it uses an empty VSI name in the
 * parsed FDN to choose between a PWE3 path and a VPLS path. Each path allocates a resource ID,
 * builds a trace command and a TestCaseInfo sharing that ID, and queues them in the no-reply cache
 * when replyType is 1 or in the regular cache otherwise. The PWE3 path also reparses the FDN to
 * take the pseudowire ID and type. push works out the probe count, max TTL, destination and
 * timeouts, and in no-reply mode a numeric destination LSR ID. The response always reports the
 * resource ID and success, because decode errors are only logged.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwTracertRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.PwUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.VplsPwUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnPwTracertConfInfoTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartVplsTrace;

import java.net.UnknownHostException;

/**
 * 启动pwe3 traceroute到PW
 * 
 */
public class StartPwe3PwTracertTask extends
        AbstractQTask<QAsnStartPwe3PwTracertReq, QAsnStartPwe3PwTracertRsp>
{

    /**
     * Traceroute启动
     */
    @Override
    protected void executeTask(QAsnStartPwe3PwTracertReq req, QAsnStartPwe3PwTracertRsp rsp,
            Task task)
    {
        // 获取Asn 解析上下文
        IAsnTranslationContext asnTranslationCtx = DiagCommon.getInstance().getContext();

        // 解析VPLS业务的fdn
        VplsPwUniResIDParser vplsParser = new VplsPwUniResIDParser();
        // The FDN bytes are decoded with the platform default charset and parsed for a VSI name.
        vplsParser.deserialize(new String(req.pwTracertConf.pwKey.strFDN));
        // An empty VSI name means a PWE3 pseudowire. Any other value routes the request to the
        // VPLS trace path.
        if (vplsParser.getVsiName().isEmpty())
        {
            // pwe3 traceroute
            decodeStartPwe3Trace(req, rsp, asnTranslationCtx, task);
        }
        else
        {
            // vpls trace
            decodeStartVplsTrace(req, rsp, asnTranslationCtx, vplsParser, task);
        }
    }

    /**
     * 启动traceroute脚本
     * 
     * @param req 请求对象
     * @param rsp 响应对象
     * @param asnTranslationContext ASN解码上下文
     * @param task 任务
     */
    private void decodeStartPwe3Trace(QAsnStartPwe3PwTracertReq req,
            QAsnStartPwe3PwTracertRsp rsp, IAsnTranslationContext asnTranslationContext, Task task)
    {
        // 分配resID
        int iResID = DiagCommon.assignResID();

        // 组装Trace命令对象
        StartPwe3Trace startPwe3TraceMo = setStartPwe3Trace(req, asnTranslationContext, iResID);

        // 组装testCaseInfo
        TestCaseInfo testCaseInfo = push(req, task, iResID);
        // The trace command must be attached before the TestCaseInfo is queued.
        testCaseInfo.setMoPwe3Trace(startPwe3TraceMo);
        // 15 is the test type this class gives the PWE3 trace path.
        testCaseInfo.setTestType(15);

        // 报文属性记录到缓存中
        DiagSchedulerMsg oDiagMsg = null;

        // A null replyType is treated like any value other than 1 and uses the regular scheduler
        // cache.
        if (null != req.pwTracertConf.tracertParam.replyType)
        {
            // Reply type 1 queues the message with the true flag in the no-reply cache and fills
            // nePwKey in the response.
            if (1 == req.pwTracertConf.tracertParam.replyType)
            {
                oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, true);
                DiagNoReplyScheduleCache.getInstance().push(oDiagMsg);
                // 回填nePwKey
                String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(
                        req.pwTracertConf.pwKey.neID);
                lsrid = lsrid + "," + String.valueOf(iResID);
                rsp.poNepwkey = AsnUtil.getBytes(lsrid);

            }
            else
            {
                oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
                DiagSchedulerCache.getInstance().push(oDiagMsg);

            }
        }
        else
        {
            oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
            DiagSchedulerCache.getInstance().push(oDiagMsg);
        }

        // The test case ID returned to the caller is the same resource ID used as keyID in the
        // queued test.
        rsp.testCaseID = iResID;
        // Success is set even when decoding in setStartPwe3Trace failed.
        DiagCommon.getInstance().execSuccess(rsp.result);
    }

    /**
     * 启动traceroute脚本参数设置
     * 
     * @param req 请求对象
     * @param asnTranslationContext ASN解码上下文
     * @param iResID 资源值
     * @return StartPwe3Trace对象
     */
    private StartPwe3Trace setStartPwe3Trace(QAsnStartPwe3PwTracertReq req,
            IAsnTranslationContext asnTranslationContext, int iResID)
    {
        // 创建脚本StartPwe3Trace对象
        StartPwe3Trace startPwe3TraceMo = new StartPwe3Trace();
        // 设置scriptName
        startPwe3TraceMo.setTestName(DiagnoseUtil.combineTestName(iResID));

        startPwe3TraceMo.setDevID(req.pwTracertConf.pwKey.neID);
        startPwe3TraceMo.setFdn(new String(req.pwTracertConf.pwKey.strFDN));
        // The serial number is optional and is copied only when the key carries one.
        if (null != req.pwTracertConf.pwKey.poSerialNum)
        {
            startPwe3TraceMo.setSerialNum(new String(req.pwTracertConf.pwKey.poSerialNum));
        }
        // 解析FDN获取pwid与pwtype
        PwUniResIDParser pwParser = new PwUniResIDParser();
        // A second parser reads the same FDN, this time as a pseudowire resource ID, to get the
        // pseudowire ID and type.
        pwParser.deserialize(new String(req.pwTracertConf.pwKey.strFDN));
        startPwe3TraceMo.setPwId(pwParser.getPwID());
        startPwe3TraceMo.setPwType(pwParser.getPwType());

        if (null != req.pwTracertConf.tracertParam.replyType)
        {
            // 设置NO_REPLY 与 APP_REPLY
            startPwe3TraceMo.setReplyMode(req.pwTracertConf.tracertParam.replyType);
            // In no-reply mode the test index is set equal to the resource ID. For example,
            // resource ID 77 gives test index 77L.
            if (StartPwe3Trace.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.pwTracertConf.tracertParam.replyType)
            {
                // 设置index 与resID保持一致
                startPwe3TraceMo.setTestIndex((long) iResID);
            }
        }

        // 创建QAsnPwTracertConfInfoTranslator
        QAsnPwTracertConfInfoTranslator translator = new QAsnPwTracertConfInfoTranslator();
        // A VMFException from decode is logged and swallowed, and the object filled so far is
        // returned.
        try
        {
            // 翻译解码
            translator.decode(req.pwTracertConf, startPwe3TraceMo, asnTranslationContext);
        }
        catch (VMFException e)
        {
            getLogger().error("startPwe3Trace execute failed", e);
        }
        return startPwe3TraceMo;
    }

    /**
     * 保存任务信息 组测试名称，填充testCaseInfo对象
     * 
     * @param req 请求对象
     * @param task 任务
     * @param iResID 资源编号
     * @return TestCaseInfo对象
     */
    private TestCaseInfo push(QAsnStartPwe3PwTracertReq req, Task task, int iResID)
    {
        //保存任务信息
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        // The task travels with the test case so the queued test stays tied to its request.
        testCaseInfo.setTask(task);
        // 设备ID
        testCaseInfo.setDevID(req.pwTracertConf.neID);
        // 探测报文的个数，未指定时为3
        int iProbeCount = 3;
        // -1 marks an unspecified echo count, which keeps the default of 3. Any other value,
        // including 0, is used as given.
        if (-1 != req.pwTracertConf.tracertParam.echoRequest)
        {
            iProbeCount = req.pwTracertConf.tracertParam.echoRequest;
        }
        // 如果是no reply 模式 报文个数默认为1
        if (null != req.pwTracertConf.tracertParam.replyType)
        {
            if (StartPwe3Trace.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.pwTracertConf.tracertParam.replyType)
            {
                // No-reply mode overrides the count. For example, echoRequest 5 with reply type
                // NO_REPLY gives 1 probe, and echoRequest -1 with another reply type gives 3.
                iProbeCount = 1;
            }
        }
        // The adjusted probe count is also what the timeout formulas below receive.
        testCaseInfo.setProbeCount(iProbeCount);
        // 对象FDN
        testCaseInfo.setFdn(new String(req.pwTracertConf.pwKey.strFDN));
        // sessionID
        testCaseInfo.setSessionID(new String(req.sessionID));
        // 组测试名称
        testCaseInfo.setTestName(DiagnoseUtil.combineTestName(iResID));
        // manager与ne共享的资源ID
        testCaseInfo.setResID(iResID);
        // 保存关键字
        testCaseInfo.setKeyID(String.valueOf(iResID));
        // 设置PING的类型：PING or TRACEROUTE
        testCaseInfo.setPingOrTraceType(2);

        // The maximum TTL is stored on the test case as well as being used in the timeout
        // calculation.
        testCaseInfo.setMaxTtl(req.pwTracertConf.tracertParam.maxTtl);

        // The destination bytes are decoded with the platform default charset.
        testCaseInfo.setDestIP(new String(req.pwTracertConf.tracertParam.destination));

        // 设置计时器
        if (null != req.pwTracertConf.tracertParam.replyType
                && StartPwe3Trace.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.pwTracertConf.tracertParam.replyType)
        {
            // The no-reply timeout is computed from the TTL range, the adjusted probe count and
            // the reply timeout.
            testCaseInfo.setiTimeOut(DiagCommon.getInstance().getNoReplyTraceTimeOut(
                    req.pwTracertConf.tracertParam.firstTtl,
                    req.pwTracertConf.tracertParam.maxTtl,
                    iProbeCount,
                    req.pwTracertConf.tracertParam.replyTimeOut));
            //生成lsr id
            Long iDestLsrID;
            try
            {
                // The destination address is also kept as a number, but only in no-reply mode.
                iDestLsrID = IpAddressUtil.ipAsLong(new String(
                        req.pwTracertConf.tracertParam.destination));
                testCaseInfo.setDestLsrID(iDestLsrID);
            }
            catch (UnknownHostException e)
            {
                // When the destination cannot be converted, the error is logged and the
                // destination LSR ID stays unset. The test is still queued.
                getLogger().error("The DestLsrID is illegal", e);
            }
        }
        else
        {
            testCaseInfo.setiTimeOut(DiagCommon.getInstance().getTraceTimeOut(
                    req.pwTracertConf.tracertParam.firstTtl,
                    req.pwTracertConf.tracertParam.maxTtl,
                    iProbeCount,
                    req.pwTracertConf.tracertParam.replyTimeOut));
        }

        // The result polling interval comes from the reply timeout alone.
        testCaseInfo.setGetIntevalTime(DiagCommon.getInstance().getPingResultInterval(
                req.pwTracertConf.tracertParam.replyTimeOut));

        //设置扩展属性
        DiagnoseUtil.setTestCaseByQAsn(req.pwTracertConf.tracertParam.poExAttrList, testCaseInfo);
        // 用户ID
        testCaseInfo.setUserID(req.userID);
        // The caller attaches the trace command before queueing.
        return testCaseInfo;
    }

    /**
     * 启动StartVplsTraceoute到PW
     * 
     * @param req 请求对象
     * @param rsp 响应对象
     * @param asnTranslationContext ASN解码上下文
     * @param vplsParser VPLS业务解析的对象
     * @param task 任务
     */
    private void decodeStartVplsTrace(QAsnStartPwe3PwTracertReq req,
            QAsnStartPwe3PwTracertRsp rsp, IAsnTranslationContext asnTranslationContext,
            VplsPwUniResIDParser vplsParser, Task task)
    {
        // 分配resID
        int iResID = DiagCommon.assignResID();

        // 编译组脚本名称
        String testName = DiagnoseUtil.combineTestName(iResID);

        // 组装Trace命令对象
        StartVplsTrace startVplsTraceMo = setStartVplsTrace(req, asnTranslationContext, vplsParser,
                testName);

        // 组装testCaseInfo
        TestCaseInfo testCaseInfo = push(req, task, iResID);
        // The VPLS trace command goes in the VPLS slot of the TestCaseInfo.
        testCaseInfo.setMoVplsTrace(startVplsTraceMo);

        // 报文属性记录到缓存中
        DiagSchedulerMsg oDiagMsg = null;

        // A null replyType, or any value other than 1, sends the test to the regular scheduler
        // cache.
        if (null != req.pwTracertConf.tracertParam.replyType)
        {
            // Reply type 1 uses the no-reply cache. This path does not fill nePwKey in the
            // response.
            if (1 == req.pwTracertConf.tracertParam.replyType)
            {
                oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, true);
                DiagNoReplyScheduleCache.getInstance().push(oDiagMsg);
            }
            else
            {
                oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
                DiagSchedulerCache.getInstance().push(oDiagMsg);
            }
        }
        else
        {
            oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
            DiagSchedulerCache.getInstance().push(oDiagMsg);
        }

        // The resource ID becomes the test case ID, and success is reported even if
        // setStartVplsTrace failed to decode.
        rsp.testCaseID = iResID;
        DiagCommon.getInstance().execSuccess(rsp.result);
    }

    /**
     * 启动traceroute脚本参数设置
     * 
     * @param req 请求对象
     * @param asnTranslationContext ASN解码上下文
     * @param vplsParser VPLS业务解析的对象
     * @param testName 任务名称
     * @return StartVplsTrace对象
     */
    private StartVplsTrace setStartVplsTrace(QAsnStartPwe3PwTracertReq req,
            IAsnTranslationContext asnTranslationContext, VplsPwUniResIDParser vplsParser,
            String testName)
    {
        // 创建脚本StartVplsTrace对象
        StartVplsTrace startVplsTraceMo = new StartVplsTrace();

        // The device ID and FDN come from the pseudowire key, with the FDN bytes decoded using the
        // platform default charset.
        startVplsTraceMo.setDevID(req.pwTracertConf.pwKey.neID);
        startVplsTraceMo.setFdn(new String(req.pwTracertConf.pwKey.strFDN));
        // The serial number is copied only when present.
        if (null != req.pwTracertConf.pwKey.poSerialNum)
        {
            startVplsTraceMo.setSerialNum(new String(req.pwTracertConf.pwKey.poSerialNum));
        }
        // 设置scriptName
        startVplsTraceMo.setTestName(testName);
        // The reply mode is copied when present. No test index is set on the VPLS trace command.
        if (null != req.pwTracertConf.tracertParam.replyType)
        {
            // 设置NO_REPLY 与 APP_REPLY
            startVplsTraceMo.setReplyMode(req.pwTracertConf.tracertParam.replyType);
        }

        // 创建QAsnPwTracertConfInfoTranslator
        QAsnPwTracertConfInfoTranslator translator = new QAsnPwTracertConfInfoTranslator();
        // decodeStartVplsTrace fills the remaining fields. A VMFException is logged, not rethrown.
        try
        {
            // 翻译解码
            translator.decodeStartVplsTrace(req.pwTracertConf, startVplsTraceMo,
                    asnTranslationContext);
        }
        catch (VMFException e)
        {
            getLogger().error("startVplsTrace execute failed", e);
        }
        // The returned object may be only partly filled if decoding failed.
        return startVplsTraceMo;
    }
}
