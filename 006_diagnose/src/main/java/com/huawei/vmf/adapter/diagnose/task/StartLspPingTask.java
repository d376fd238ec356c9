/*
 * Starts an LSP ping over a tunnel and queues it for scheduling. executeTask allocates a resource
 * ID and has setStartLspPing build the StartLspPing MO, covering tunnel FDN and name, reply mode,
 * SRBE source address and translated ping parameters. It then asks DiagCommon to fill the reply
 * labels; if that fails, it answers with a failure and queues nothing. Otherwise push builds a
 * TestCaseInfo, which also sets the LSP type for BGP and SRBE. A reply type of 1 sends the test to
 * the no-reply queue with a counter and a tunnel key in the response, and any other type goes to
 * the regular scheduler queue. The iTunnelId field carries a value from setStartLspPing to
 * executeTask, so setStartLspPing has to run first.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnPingParamTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspPing;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

import java.io.UnsupportedEncodingException;

/**
 * 开启lsp ping测试task<br/>
 * 开启lsp ping测试task
 *
 **/
public class StartLspPingTask extends AbstractQTask<QAsnStartLspPingReq, QAsnStartLspPingRsp> {
    
    /**
     * Written by setStartLspPing from the tunnel MO when the regular tunnel lookup gives a name,
     * and read in the no-reply branch to tag the test case.
     */
    private Integer iTunnelId;
    
    /**
     * foreground方法，task执行
     *
     * @param req 请求消息
     * @param rsp 响应消息
     * @param task task
     * @see AbstractQTask#executeTask(Object, Object, Task)
     */
    @Override
    protected void executeTask(final QAsnStartLspPingReq req,
                                                 final QAsnStartLspPingRsp rsp,
            final Task task) {
        // The shared translation context is passed to the ping parameter translator inside
        // setStartLspPing.
        IAsnTranslationContext asnTranslationCtx = DiagCommon.getInstance().getContext();
        // 分配测试编号
        int iResID = DiagCommon.getInstance().assignResID();
        // 进行消息的转换
        
        StartLspPing startLspPingMo = this.setStartLspPing(
                req, asnTranslationCtx, iResID);
        // setReplyLabels reads the request, fills the MO's reply labels, and its result decides
        // whether the test proceeds.
        boolean setReplyLabels = true;
        // 设置REPLY labelList
        setReplyLabels = DiagCommon.getInstance().setReplyLabels(req, startLspPingMo);
        
        // On failure the response still carries the allocated resource ID, but no TestCaseInfo is
        // built and nothing is queued.
        if (!setReplyLabels)
        {
            // 设置失败回复
            rsp.testCaseID = iResID;
            DiagCommon.getInstance().execFail(rsp.result);
            return;
        }
        
        // 构造测试实例信息.
        TestCaseInfo testCaseInfo = this.push(req, task, iResID, startLspPingMo);
        
        DiagSchedulerMsg oDiagMsg = null;
        // 根据不同的replymode选用不同的queue
        if ((null != req.param.replyType)
                && (req.param.replyType.intValue() == 1))
        {
            // Reply type 1 uses the no-reply queue with flag true. After pushing, NOREPLYCOUNT
            // gets an entry keyed by the resource ID string with value 0 (e.g. "17" → 0).
            oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, true);
            
            // 将任务插入调度队列
            DiagNoReplyScheduleCache.getInstance().push(oDiagMsg);
            // 初始化测试实例编号对应count为0
            DiagNoReplyScheduleCache.getInstance().NOREPLYCOUNT.put(String.valueOf(iResID), 0);
            
            this.getLogger().info("insert into NOREPLYCOUNT:" + iResID);
            
            // 返回由lsrid和测试编号组成的隧道key
            String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(req.oTunnelKey.neID);
            // 增加隧道ID
            if ((null != this.iTunnelId))
            {
                // This sets the tunnel ID on the same TestCaseInfo object that was already pushed
                // to the no-reply queue.
                testCaseInfo.setTunnelID(this.iTunnelId);
            }
            
            lsrid = lsrid + "," + iResID;
            rsp.poNetunnelkey = AsnUtil.getBytes(lsrid);
            
        } 
        else
        {
            // A null or any other reply type takes the regular scheduler queue with flag false,
            // and no tunnel key is returned.
            oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
            
            // 将任务插入调度队列
            DiagSchedulerCache.getInstance().push(oDiagMsg);
            
        }
        // testCaseID is set on both queue paths before success is reported.
        rsp.testCaseID = iResID;
        
        DiagCommon.getInstance().execSuccess(rsp.result);
        
    }
    
    /**
     * push.
     * 
     * @param req 请求
     * @param task 框架API
     * @param iResId resid
     * @param startLspPingMo 设备ping发送请求的Mo
     * @return 测试实例.
     */
    private TestCaseInfo push(QAsnStartLspPingReq req, Task task, int iResId,
            StartLspPing startLspPingMo)
    {
        
        // Builds the scheduler record for the ping and finishes the LSP type, destination and mask
        // on the MO for BGP and SRBE address types.
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        
        testCaseInfo.setTask(task);
        testCaseInfo.setTestName(DiagnoseUtil.combineTestName(iResId));
        testCaseInfo.setDevID(req.oTunnelKey.neID);
        
        // Unlike the traceroute tasks, the probe count is taken from echoRequest as is, with no
        // default.
        testCaseInfo.setProbeCount(req.param.echoRequest);
        
        testCaseInfo.setResID(iResId);
        testCaseInfo.setSessionID(AsnUtil.strValue(req.sessionID));
        testCaseInfo.setFdn(AsnUtil.strValue(req.oTunnelKey.strFDN));
        testCaseInfo.setTestType(9);
        testCaseInfo.setKeyID(String.valueOf(iResId));
        testCaseInfo.setPingOrTraceType(1);
        
        // 设置timeout
        if ((null != req.param.replyType)
                && (StartLspPing.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.param.replyType.intValue()))
        {
            // When the reply mode is NO_REPLY, the timeout comes from getNoReplyPingTimeOut;
            // otherwise it comes from getPingTimeOut. Both take echoRequest, sendDistant and
            // replyTimeOut.
            testCaseInfo.setiTimeOut(DiagCommon.getInstance().getNoReplyPingTimeOut(
                    req.param.echoRequest, req.param.sendDistant, req.param.replyTimeOut));
        } 
        else
        {
            testCaseInfo.setiTimeOut(DiagCommon.getInstance().getPingTimeOut(
                    req.param.echoRequest, req.param.sendDistant, req.param.replyTimeOut));
        }
        
        // The first-result time depends on the echo count and sending distance, while the polling
        // interval depends only on the reply timeout.
        testCaseInfo.setGetFirstTime(DiagCommon.getInstance().getFirstPingResultTime(
                req.param.echoRequest, req.param.sendDistant));
        
        testCaseInfo.setGetIntevalTime(DiagCommon.getInstance().getPingResultInterval(
                req.param.replyTimeOut));
        
        if (null != req.poLspPingConfInfo && null != req.poLspPingConfInfo.poiLspAddressType)
        {
            // Address type 12 sets BGP, and these lines run after setStartLspPing, so they replace
            // any SRTE type set there.
            if (12 == req.poLspPingConfInfo.poiLspAddressType.intValue())
            {
                // BGP类型, 获取destination和mask
                startLspPingMo.setLspType(StartLspPing.LSP_TYPE_ENUM.BGP);
                startLspPingMo.setDestIpAddr(AsnUtil.strValue(req.param.destination));
                
                try
                {
                    int iMask = IpAddressUtil.dotMask2Int(AsnUtil.strValue(req.param.destMask));
                    
                    startLspPingMo.setMaskLen(iMask);
                }
                catch (IllegalArgumentException e)
                {
                    // An unparsable mask leaves the mask length unset; it is only logged, and the
                    // test is still scheduled.
                    this.getLogger().error("invalid mask " + AsnUtil.strValue(req.param.destMask));
                }
                
            }
            else if (5 == req.poLspPingConfInfo.poiLspAddressType.intValue())
            {
                // Address type 5 sets SRBE with the same destination and mask handling. Its source
                // address was already set in setStartLspPing.
                startLspPingMo.setLspType(StartLspPing.LSP_TYPE_ENUM.SRBE);
                
                startLspPingMo.setDestIpAddr(AsnUtil.strValue(req.param.destination));
                
                try
                {
                    int iMask = IpAddressUtil.dotMask2Int(AsnUtil.strValue(req.param.destMask));
                    
                    startLspPingMo.setMaskLen(iMask);
                }
                catch (IllegalArgumentException e)
                {
                    this.getLogger().error("invalid mask " + AsnUtil.strValue(req.param.destMask));
                }
            }
            else
            {
                // For any other address type the LSP type stays as setStartLspPing left it, either
                // SRTE or unset.
                this.getLogger().info("invalid lsp type");
            }
            
        }
        
        // 扩展属性
        DiagnoseUtil.setTestCaseByQAsn(req.param.poExAttrList, testCaseInfo);
        
        testCaseInfo.setUserID(req.userID);
        // The MO is attached last, after all the changes above.
        testCaseInfo.setMoLspPing(startLspPingMo);
        
        return testCaseInfo;
    }
    
    /**
     * setStartLspPing.
     * 
     * @param req 请求
     * @param asnTranslationCtx 翻译上下文
     * @param iResID resid
     * @return 结果
     */
    private StartLspPing setStartLspPing(QAsnStartLspPingReq req,
            IAsnTranslationContext asnTranslationCtx, int iResID)
    {
        // Fills the device, the test name, the tunnel FDN and name, the reply mode and the SRBE
        // source address, then lets QAsnPingParamTranslator map req.param onto the MO.
        StartLspPing startLspPingMo = new StartLspPing();
        startLspPingMo.setDevID(req.oTunnelKey.neID);
        
        startLspPingMo.setTestName(DiagnoseUtil.combineTestName(iResID));
        
        // 设置tunnel的name FDN
        if (!(new String(req.oTunnelKey.strFDN)).isEmpty())
        {
            String tunnelName = null;
            startLspPingMo.setFdn(AsnUtil.strValue(req.oTunnelKey.strFDN));
            // The tunnel name comes first from the regular tunnel MO found by FDN.
            DeployableMO mo = DiagnoseUtil.getTunnelInfo(AsnUtil.strValue(req.oTunnelKey.strFDN));
            tunnelName = DiagnoseUtil.getTunnelName(mo);
            
            // When getTunnelName hands back "", the SR-TE tunnel is looked up by the same FDN
            // instead, and the LSP type becomes SRTE if that tunnel has a name; in this branch
            // iTunnelId is not written.
            if ("" == tunnelName)
            {
                SrTeTunnel tunnelMo = DiagnoseUtil.getSRTunnelInfo(AsnUtil
                        .strValue(req.oTunnelKey.strFDN));
                this.getLogger().info("DiagnoseUtil  getTunnelName, tunnel model is{}", tunnelMo);
                tunnelName = tunnelMo.getTunnelName();
                
                if (null != tunnelName)
                {
                    startLspPingMo.setLspType(StartLspPing.LSP_TYPE_ENUM.SRTE);
                }
                this.getLogger().info("DiagnoseUtil  getTunnelName, TunnelName is ");
            }
            else
            {
                // 获取此隧道对应的隧道id
                this.iTunnelId = DiagnoseUtil.getTunnelID(mo);
            }
            
            // The name from whichever lookup ran is stored, even when it is null.
            startLspPingMo.setTunnelName(tunnelName);
            
        }
        
        // 设置REPLY mode
        if (null != req.param.replyType)
        {
            startLspPingMo.setReplyMode(req.param.replyType);
            
            // For NO_REPLY the resource ID also becomes the MO test index, e.g. resource ID 17
            // gives index 17L.
            if (StartLspPing.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.param.replyType.intValue())
            {
                // 添加一个值为测试序列号的索引字段
                startLspPingMo.setTestIndex((long) iResID);
            }
        }
        
        // srbe隧道设置源ip地址
        if ((null != req.param.sourceIp) && (null != req.poLspPingConfInfo)
                && (null != req.poLspPingConfInfo.poiLspAddressType)
                && (5 == req.poLspPingConfInfo.poiLspAddressType.intValue()))
        {
            // The source address is set only when sourceIp is present and the LSP address type is
            // 5; the bytes are read as UTF-8.
            try
            {
                startLspPingMo.setSourceIpAddr(new String(req.param.sourceIp, "utf-8"));
                
            }
            catch (UnsupportedEncodingException e)
            {
                this.getLogger().error("Encoding sourceIp for SRBE failed !");
            }
        }
        
        QAsnPingParamTranslator translator = new QAsnPingParamTranslator();
        try
        {
            translator.decodeLspPing(req.param, startLspPingMo, asnTranslationCtx);
        }
        catch (VMFException e)
        {
            // A VMFException is logged and the MO is returned as far as it got, so the ping is
            // still scheduled.
            this.getLogger().error("StartLspPing execute failed", e.getMessage());
        }
        return startLspPingMo;
    }
}
