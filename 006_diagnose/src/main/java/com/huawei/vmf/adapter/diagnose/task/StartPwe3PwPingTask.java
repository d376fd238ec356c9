/*
 * Starts a ping over a pseudowire. The request FDN is parsed first: an empty VSI name selects the
 * PWE3 path and anything else selects the VPLS path. Each path allocates a resource ID, builds a
 * command object and a TestCaseInfo that share that ID and its test name, and queues them in a
 * scheduler cache. The reply type picks the queue: 1 goes to the no-reply cache, and null or any
 * other value goes to the regular cache. The response always gets the resource ID as testCaseID
 * and a success result, because translator failures are only logged.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwPingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.VplsPwUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnPwPingConfInfoTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartVplsPing;

import org.springframework.util.CollectionUtils;

/**
 * 启动pwe3 ping到PW
 * 
 */
public class StartPwe3PwPingTask extends AbstractQTask<QAsnStartPwe3PwPingReq, QAsnStartPwe3PwPingRsp>
{

    /**
     * 启动pwe3 ping
     * 
     * @param req 请求参数
     * @param rsp 响应参数
     * @param task 请求参数封装
     */
    @Override
    protected void executeTask(QAsnStartPwe3PwPingReq req, QAsnStartPwe3PwPingRsp rsp, Task task)
    {
        // 获取Asn 解析上下文
        IAsnTranslationContext asnTranslationCtx = DiagCommon.getInstance().getContext();

        // 解析VPLS业务的fdn
        VplsPwUniResIDParser vplsParser = new VplsPwUniResIDParser();
        // The FDN arrives as bytes, and new String(byte[]) decodes them with the platform default
        // charset before the VPLS parser reads them.
        vplsParser.deserialize(new String(req.pwPingConf.pwKey.strFDN));

        // Only a VSI name parsed from the FDN marks a VPLS service. An FDN without one is handled
        // as a plain PWE3 pseudowire.
        if (vplsParser.getVsiName().isEmpty())
        {
            // pwe3 ping
            executePwe3Ping(req, rsp, asnTranslationCtx, task);
        }
        else
        {
            // vpls ping
            executeVplsPing(req, rsp, vplsParser, asnTranslationCtx, task);
        }
    }

    /**
     * Pwe3业务ping
     * 
     * @param req 请求
     * @param rsp 响应
     * @param asnTranslationCtx 翻译上下文
     * @param task 任务
     */
    private void executePwe3Ping(QAsnStartPwe3PwPingReq req, QAsnStartPwe3PwPingRsp rsp,
            IAsnTranslationContext asnTranslationCtx, Task task)
    {
        // 分配resID
        int iResID = DiagCommon.assignResID();

        // 组装ping命令对象
        StartPwe3Ping pwe3PingMo = setStartPwe3Ping(req, asnTranslationCtx, iResID);

        // 组装testCaseInfo
        TestCaseInfo testCaseInfo = push(req, task, iResID);
        // The command object must be attached before the TestCaseInfo is wrapped and queued below,
        // so the scheduler can reach it.
        testCaseInfo.setMoPwe3Ping(pwe3PingMo);
        // 14 is the test type this class gives the PWE3 ping path; the VPLS path uses 32.
        testCaseInfo.setTestType(14);

        // 报文属性记录到缓存中
        DiagSchedulerMsg oDiagMsg = null;

        // replyType is boxed, so null is possible. Null is handled like any value other than 1:
        // the test goes to the regular scheduler cache.
        if (null != req.pwPingConf.pingParam.replyType)
        {
            // Reply type 1 takes the no-reply route. The message is built with the true flag, and
            // the response also gets a nePwKey.
            if (1 == req.pwPingConf.pingParam.replyType)
            {
                oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, true);
                DiagNoReplyScheduleCache.getInstance().push(oDiagMsg);

                // 回填nePwKey
                String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(req.pwPingConf.pwKey.neID);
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
        // The caller gets the resource ID as the test case ID. It matches the keyID and resID
        // already stored in the queued TestCaseInfo.
        rsp.testCaseID = iResID;
        // Success is reported whether or not the translator decode in setStartPwe3Ping threw.
        DiagCommon.getInstance().execSuccess(rsp.result);
    }

    /**
     * 识别请求参数将其转换为StartPwe3Ping对象
     * 
     * @param req 请求
     * @param asnTranslationCtx 翻译上下文
     * @param iResID 资源编号
     * @return StartPwe3Ping对象
     */
    private StartPwe3Ping setStartPwe3Ping(QAsnStartPwe3PwPingReq req,
            IAsnTranslationContext asnTranslationCtx, int iResID)
    {
        // 创建脚本StartPwe3Ping对象
        StartPwe3Ping pwe3PingMo = new StartPwe3Ping();

        // 设置命令对应的字段
        pwe3PingMo.setDevID(req.pwPingConf.pwKey.neID);
        // The same FDN bytes are decoded again here. push repeats this for the TestCaseInfo.
        pwe3PingMo.setFdn(new String(req.pwPingConf.pwKey.strFDN));
        // combineTestName is called with the same resource ID in push, so the command and the
        // TestCaseInfo carry the same test name.
        pwe3PingMo.setTestName(DiagnoseUtil.combineTestName(iResID));
        // With no extension attributes, the destination is the peer address. Otherwise only an
        // entry named poPeerLSRID sets the peer address, and the destination then becomes the
        // remote address. If no such entry exists, neither address is set.
        if (CollectionUtils.isEmpty(req.pwPingConf.poExAttrList))
        {
            pwe3PingMo.setPeerIpAddr(new String(req.pwPingConf.pingParam.destination));
        }
        else
        {
            // 增加peerIpAddr 和 远端RemoteIpAddr
            for (Object obj : req.pwPingConf.poExAttrList)
            {
                // Each list element is cast, so any element that is not a name/value string pair
                // throws ClassCastException. When several entries match, the last one wins.
                QAsnNameAndValueString keyValue = (QAsnNameAndValueString) obj;
                if (new String(keyValue.name).equals("poPeerLSRID"))
                {
                    // 设置远端的IP地址
                    pwe3PingMo.setPeerIpAddr(new String(keyValue.value));
                    // 设置地址
                    pwe3PingMo.setRemoteIpAddress(new String(req.pwPingConf.pingParam.destination));
                }
            }
        }

        // The optional peer pseudowire ID is boxed. When present it is widened to long.
        if (null != req.pwPingConf.poPeerPwID)
        {
            // 设置本端ID
            pwe3PingMo.setPwId((long) req.pwPingConf.poPeerPwID);
        }

        // The remote VC ID is parsed as a decimal string by Long.valueOf. Text that is not a
        // number throws NumberFormatException, which this method does not catch.
        if (null != req.poPwe3PingConfInfo && null != req.poPwe3PingConfInfo.postrPWE3RemoteVcId)
        {
            // 设置远端ID
            pwe3PingMo.setRemotePwId(Long.valueOf(new String(
                    req.poPwe3PingConfInfo.postrPWE3RemoteVcId)));
        }

        if (null != req.pwPingConf.pingParam.replyType)
        {
            // 设置NO_REPLY 与 APP_REPLY
            pwe3PingMo.setReplyMode(req.pwPingConf.pingParam.replyType);

            // Only in no-reply mode is the test index set to the resource ID. For resource ID 1005
            // the index is 1005L.
            if (StartPwe3Ping.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.pwPingConf.pingParam.replyType)
            {
                // 设置index 与resID保持一致
                pwe3PingMo.setTestIndex((long) iResID);
            }
        }

        // 创建QAsnPwPingConfInfoTranslator
        QAsnPwPingConfInfoTranslator translator = new QAsnPwPingConfInfoTranslator();
        // The translator runs after the explicit setters above. A VMFException is only logged, so
        // the partly filled object is still returned and used.
        try
        {
            // 翻译解码
            translator.decode(req.pwPingConf, pwe3PingMo, asnTranslationCtx);
        }
        catch (VMFException e)
        {
            getLogger().error("StartPwe3Ping execute failed", e);
        }
        return pwe3PingMo;
    }

    /**
     * 保存任务信息 组测试名称，填充testCaseInfo对象
     * 
     * @param req 请求对象
     * @param task 任务
     * @param iResID 资源编号
     * @return TestCaseInfo对象
     */
    private TestCaseInfo push(QAsnStartPwe3PwPingReq req, Task task, int iResID)
    {
        //保存任务信息
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        // The task is kept with the test case so the queued test stays linked to the request that
        // started it.
        testCaseInfo.setTask(task);
        // 设备ID
        testCaseInfo.setDevID(req.pwPingConf.pwKey.neID);
        // 探测报文的个数
        testCaseInfo.setProbeCount(req.pwPingConf.pingParam.echoRequest);
        // 对象FDN
        testCaseInfo.setFdn(new String(req.pwPingConf.pwKey.strFDN));
        // sessionID
        testCaseInfo.setSessionID(new String(req.sessionID));
        // 组测试名称
        testCaseInfo.setTestName(DiagnoseUtil.combineTestName(iResID));
        // manager与ne共享的资源ID
        testCaseInfo.setResID(iResID);
        // 保存关键字
        testCaseInfo.setKeyID(String.valueOf(iResID));
        // 设置PING的类型：PING or TRACEROUTE
        testCaseInfo.setPingOrTraceType(1);
        // 设置计时器
        if (null != req.pwPingConf.pingParam.replyType
                && StartPwe3Ping.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.pwPingConf.pingParam.replyType)
        {
            // No-reply mode uses its own timeout formula. Both formulas take the probe count, the
            // send interval and the reply timeout.
            testCaseInfo.setiTimeOut(DiagCommon.getInstance().getNoReplyPingTimeOut(
                    req.pwPingConf.pingParam.echoRequest,
                    req.pwPingConf.pingParam.sendDistant,
                    req.pwPingConf.pingParam.replyTimeOut));
        }
        else
        {
            testCaseInfo.setiTimeOut(DiagCommon.getInstance().getPingTimeOut(
                    req.pwPingConf.pingParam.echoRequest,
                    req.pwPingConf.pingParam.sendDistant,
                    req.pwPingConf.pingParam.replyTimeOut));
        }

        // The delay before the first result is read depends only on the probe count and the send
        // interval.
        testCaseInfo.setGetFirstTime(DiagCommon.getInstance().getFirstPingResultTime(
                req.pwPingConf.pingParam.echoRequest,
                req.pwPingConf.pingParam.sendDistant));
        // The polling interval for later results is derived from the reply timeout alone.
        testCaseInfo.setGetIntevalTime(DiagCommon.getInstance().getPingResultInterval(
                req.pwPingConf.pingParam.replyTimeOut));
        //设置扩展属性
        DiagnoseUtil.setTestCaseByQAsn(req.pwPingConf.pingParam.poExAttrList, testCaseInfo);
        // 用户ID
        testCaseInfo.setUserID(req.userID);
        // The caller still has to attach the command object and set the test type before queueing.
        return testCaseInfo;
    }

    /**
     * Vpls业务ping
     * 
     * @param req 请求
     * @param rsp 响应
     * @param vplsParser 请求fdn解析器
     * @param asnTranslationCtx 翻译上下文
     * @param task 任务
     */
    private void executeVplsPing(QAsnStartPwe3PwPingReq req, QAsnStartPwe3PwPingRsp rsp,
            VplsPwUniResIDParser vplsParser, IAsnTranslationContext asnTranslationCtx, Task task)
    {
        // 分配resID
        int iResID = DiagCommon.assignResID();

        // 编译组脚本名称
        String testName = DiagnoseUtil.combineTestName(iResID);

        // 组装ping命令对象
        StartVplsPing startVplsPingMo = setStartVplsPing(req, vplsParser, asnTranslationCtx,
                testName);

        // 组装testCaseInfo
        TestCaseInfo testCaseInfo = push(req, task, iResID);
        // The VPLS command goes in the VPLS slot of the TestCaseInfo, with test type 32.
        testCaseInfo.setMoVplsPing(startVplsPingMo);
        testCaseInfo.setTestType(32);

        // 报文属性记录到缓存中
        DiagSchedulerMsg oDiagMsg = null;

        if (null != req.pwPingConf.pingParam.replyType)
        {
            // Reply type 1 again selects the no-reply cache. This path does not fill nePwKey in
            // the response.
            if (1 == req.pwPingConf.pingParam.replyType)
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
        rsp.testCaseID = iResID;
        // As on the PWE3 path, a decode failure in setStartVplsPing still ends in a success
        // result.
        DiagCommon.getInstance().execSuccess(rsp.result);
    }

    /**
     * 识别请求参数将其转换为StartVplsPing对象
     * 
     * @param req 请求
     * @param vplsParser 请求fdn解析器
     * @param asnTranslationCtx 翻译上下文
     * @param testName 名称
     * @return StartVplsPing对象
     */
    private StartVplsPing setStartVplsPing(QAsnStartPwe3PwPingReq req,
            VplsPwUniResIDParser vplsParser, IAsnTranslationContext asnTranslationCtx,
            String testName)
    {
        // 创建脚本StartVplsPing对象
        StartVplsPing startVplsPingMo = new StartVplsPing();
        // 设置scriptName
        startVplsPingMo.setTestName(testName);

        // The device ID and FDN come from the same pseudowire key as on the PWE3 path.
        startVplsPingMo.setDevID(req.pwPingConf.pwKey.neID);
        startVplsPingMo.setFdn(new String(req.pwPingConf.pwKey.strFDN));

        // The reply mode is copied only when present. No test index is set on the VPLS command.
        if (null != req.pwPingConf.pingParam.replyType)
        {
            // 设置NO_REPLY 与 APP_REPLY
            startVplsPingMo.setReplyMode(req.pwPingConf.pingParam.replyType);
        }

        // 创建QAsnPwPingConfInfoTranslator
        QAsnPwPingConfInfoTranslator translator = new QAsnPwPingConfInfoTranslator();
        // decodeVplsPing fills the remaining VPLS fields. A VMFException is logged and not
        // rethrown.
        try
        {
            // 翻译解码
            translator.decodeVplsPing(req.pwPingConf, startVplsPingMo, asnTranslationCtx);
        }
        catch (VMFException e)
        {
            getLogger().error("StartVplsPing execute failed", e);
        }
        // The returned object may be only partly filled if decoding failed.
        return startVplsPingMo;
    }

}
