/*
 * Handles a start-LSP-traceroute request. It builds a StartLspTrace model from the request, wraps
 * that model with scheduling data in a TestCaseInfo, and has DiagCommon set the reply labels. It
 * then queues the test case in either the no-reply cache or the regular scheduler cache.
 * setStartLspTrace must run before push, because push adds the LSP type, destination and mask to
 * the same model and stores it on the test case. setStartLspTrace also records the tunnel ID in
 * the iTunnelId field, and executeTask reads that field in the no-reply branch.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnTracertParamTranslator;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspTrace;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;

public class StartLspTracertTask extends AbstractQTask<QAsnStartLspTracertReq, QAsnStartLspTracertRsp> {

    /**
     * Set by setStartLspTrace only when the ordinary tunnel lookup finds a non-empty tunnel name.
     * It stays null when the SR-TE lookup path is taken or the FDN is empty.
     */
    private Integer iTunnelId;

    @Override
    protected void executeTask(QAsnStartLspTracertReq req, QAsnStartLspTracertRsp rsp, Task task) {

        IAsnTranslationContext asnTransContext = DiagCommon.getInstance().getContext();

        // One resource ID serves as the response's test case ID, the test name seed and the key
        // ID. In no-reply mode it is also the model's test index and the suffix of the returned
        // tunnel key.
        int iResID = DiagCommon.assignResID();

        StartLspTrace startLspTraceMo = setStartLspTrace(req, asnTransContext, iResID);

        TestCaseInfo testCaseInfo = push(req, task, iResID, startLspTraceMo);

        // An exception from setReplyLabels is treated the same as a false return.
        boolean setReplyLabels = true;
        try {
            setReplyLabels = DiagCommon.getInstance().setReplyLabels(req, startLspTraceMo);
        } catch (Exception e) {
            getLogger().error("Exception occurred:",e);
            setReplyLabels = false;
        }

        // On failure the test case is built but never queued. The caller still gets the resource
        // ID together with a failure result.
        if (setReplyLabels == false) {
            rsp.testCaseID = iResID;
            DiagCommon.getInstance().execFail(rsp.result);
            return;
        }

        DiagSchedulerMsg oDiagMsg = null;

        if ((null != req.param.replyType) && (1 == req.param.replyType.intValue())) {
            oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, true);
            DiagNoReplyScheduleCache.getInstance().push(oDiagMsg);
            String lsrid = DiagCommon.getInstance().queryLsrIDByDevID(req.oTunnelKey.neID);
            // The tunnel ID is copied only when setStartLspTrace found an ordinary tunnel.
            if (null != iTunnelId) {
                testCaseInfo.setTunnelID(iTunnelId);
            }
            lsrid = lsrid + "," + String.valueOf(iResID);
            rsp.poNetunnelkey = AsnUtil.getBytes(lsrid);
        } else {
            oDiagMsg = new DiagSchedulerMsg(testCaseInfo.getDevID(), testCaseInfo, false);
            DiagSchedulerCache.getInstance().push(oDiagMsg);
        }
        rsp.testCaseID = iResID;
        DiagCommon.getInstance().execSuccess(rsp.result);

    }

    /**
     * Creates and fills the TestCaseInfo, and also completes the LSP type, destination and mask
     * length on the given model before attaching it to the test case.
     */
    private TestCaseInfo push(QAsnStartLspTracertReq req, Task task, int iResID,
            StartLspTrace startLspTraceMo) {
        TestCaseInfo testCaseInfo = new TestCaseInfo();
        testCaseInfo.setTask(task);

        testCaseInfo.setDevID(req.oTunnelKey.neID);

        // An echoRequest of -1 means the default of 3 probes applies. No-reply mode then forces
        // the count to 1, so echoRequest 5 with no-reply yields 1.
        int iProbeCount = 3;
        if (-1 != req.param.echoRequest) {
            iProbeCount = req.param.echoRequest;
        }

        if ((null != req.param.replyType)
                && (StartLspTrace.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.param.replyType
                        .intValue())) {
            iProbeCount = 1;
        }

        testCaseInfo.setProbeCount(iProbeCount);

        testCaseInfo.setFdn(new String(req.oTunnelKey.strFDN));
        testCaseInfo.setSessionID(new String(req.sessionID));
        testCaseInfo.setTestName(DiagnoseUtil.combineTestName(iResID));
        testCaseInfo.setResID(iResID);
        testCaseInfo.setTestType(10);
        testCaseInfo.setKeyID(String.valueOf(iResID));
        testCaseInfo.setPingOrTraceType(2);
        testCaseInfo.setMaxTtl(req.param.maxTtl);
        testCaseInfo.setDestIP(new String(req.param.destination));

        // No-reply mode uses its own timeout formula and also stores the destination as a numeric
        // LSR ID. If the destination cannot be parsed, the error is logged and the test case is
        // still built without a destination LSR ID.
        if ((null != req.param.replyType)
                && (StartLspTrace.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.param.replyType
                        .intValue())) {
            testCaseInfo.setiTimeOut(DiagCommon.getInstance().getNoReplyTraceTimeOut(
                    req.param.firstTtl, req.param.maxTtl, iProbeCount, req.param.replyTimeOut));
            try {
                Long iDestLsrID = IpAddressUtil.ipAsLong(new String(req.param.destination));
                testCaseInfo.setDestLsrID(iDestLsrID);
            } catch (UnknownHostException e) {
                getLogger().error("The DestLsrID is illegal", e);
            }
        } else {
            testCaseInfo.setiTimeOut(DiagCommon.getInstance().getTraceTimeOut(req.param.firstTtl,
                    req.param.maxTtl, iProbeCount, req.param.replyTimeOut));
        }

        // The interval for fetching results is derived from the reply timeout alone.
        testCaseInfo.setGetIntevalTime(DiagCommon.getInstance().getPingResultInterval(
                req.param.replyTimeOut));

        // Any type chosen here replaces an SRTE type that setStartLspTrace may have set on the
        // same model. A mask that IpAddressUtil.dotMask2Int rejects is logged and leaves the mask
        // length unset, while the LSP type and destination stay set.
        if (null != req.poLspTracertConfInfo) {
            if (null != req.poLspTracertConfInfo.iLspAddressType) {
                // 12: BGP LSP, 5: SR-BE LSP
                if (12 == req.poLspTracertConfInfo.iLspAddressType
                        .intValue()) {
                    startLspTraceMo.setLspType(StartLspTrace.LSP_TYPE_ENUM.BGP);
                    if (null != req.param.destination) {
                        startLspTraceMo.setDestAddress(AsnUtil.strValue(req.param.destination));
                    }
                    int iMask;
                    try {
                        iMask = IpAddressUtil.dotMask2Int(new String(req.param.destMask));
                        startLspTraceMo.setMaskLen(iMask);
                    } catch (IllegalArgumentException e) {
                        getLogger().error("invalid mask " + new String(req.param.destMask));
                    }
                } else if (5 == req.poLspTracertConfInfo.iLspAddressType
                        .intValue()) {
                    startLspTraceMo.setLspType(StartLspTrace.LSP_TYPE_ENUM.SRBE);
                    if (null != req.param.destination) {
                        startLspTraceMo.setDestAddress(AsnUtil.strValue(req.param.destination));
                    }
                    int iMask;
                    try {
                        iMask = IpAddressUtil.dotMask2Int(new String(req.param.destMask));
                        startLspTraceMo.setMaskLen(iMask);
                    } catch (IllegalArgumentException e) {
                        getLogger().error("invalid mask " + new String(req.param.destMask));
                    }
                } else {
                    // Other address types leave the model's LSP type as setStartLspTrace left it.
                    getLogger().info("invalid lsp type");
                }
            }
        }

        DiagnoseUtil.setTestCaseByQAsn(req.param.poExAttrList, testCaseInfo);

        testCaseInfo.setUserID(req.userID);
        // executeTask passes this same model to setReplyLabels after push returns.
        testCaseInfo.setMoLspTrace(startLspTraceMo);

        return testCaseInfo;
    }

    /**
     * Fills the model in a fixed order: tunnel identity from the FDN, reply mode, SR-BE source IP,
     * then translator decoding of the remaining parameters.
     */
    private StartLspTrace setStartLspTrace(QAsnStartLspTracertReq req,
            IAsnTranslationContext asnTransContext, int iResID) {
        StartLspTrace startLspTraceMo = new StartLspTrace();
        startLspTraceMo.setDevID(req.oTunnelKey.neID);

        startLspTraceMo.setTestName(DiagnoseUtil.combineTestName(iResID));

        // An empty FDN skips the tunnel lookup, so the tunnel name stays unset and iTunnelId is
        // not assigned.
        if (!new String(req.oTunnelKey.strFDN).isEmpty()) {
            startLspTraceMo.setFdn(new String(req.oTunnelKey.strFDN));

            String tunnelName = null;
            DeployableMO mo = DiagnoseUtil.getTunnelInfo(AsnUtil.strValue(req.oTunnelKey.strFDN));
            tunnelName = DiagnoseUtil.getTunnelName(mo);
            // Only an empty name triggers the SR-TE lookup. The model is marked SRTE only when
            // that lookup yields a non-null name.
            if ("".equals(tunnelName)) { // No tunnel name found, look it up as an SR-TE tunnel
                SrTeTunnel tunnelMo = DiagnoseUtil.getSRTunnelInfo(
                        AsnUtil.strValue(req.oTunnelKey.strFDN));
                tunnelName = tunnelMo.getTunnelName();
                if (null != tunnelName) {
                    startLspTraceMo.setLspType(StartLspTrace.LSP_TYPE_ENUM.SRTE);
                }
            } else {
                iTunnelId = DiagnoseUtil.getTunnelID(mo);
            }
            startLspTraceMo.setTunnelName(tunnelName);
        }

        // No-reply mode uses the resource ID as the test index.
        if (null != req.param.replyType) {
            startLspTraceMo.setReplyMode(req.param.replyType);
            if (StartLspTrace.REPLY_MODE_ENUM.NO_REPLY.intValue() == req.param.replyType
                    .intValue()) {
                startLspTraceMo.setTestIndex((long) iResID);
            }
        }

        // The source IP is set only for address type 5 and is decoded as UTF-8. Other types ignore
        // sourceIp here.
        if ((null != req.param.sourceIp) && (null != req.poLspTracertConfInfo)) {
            if ((null != req.poLspTracertConfInfo.iLspAddressType)
                    && (5 == req.poLspTracertConfInfo.iLspAddressType
                            .intValue())) {
                try {
                    startLspTraceMo.setSourceIpAddr(new String(req.param.sourceIp, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    getLogger().error("Encoding sourceIp for SRBE failed !");
                }
            }
        }

        // Decoding runs last, after the fields above are set. A VMFException is logged, and the
        // partly filled model is still returned and used.
        QAsnTracertParamTranslator translator = new QAsnTracertParamTranslator();

        try {
            translator.decodeStartLspTrace(req.param, startLspTraceMo, asnTransContext);
        } catch (VMFException e) {
            getLogger().error("startLspTrace execute failed", e);
        }

        return startLspTraceMo;
    }

}
