/*
 * Turns diagnostic ping and trace query results into ASN report messages and publishes each report
 * twice: first through DiagCommon.sendNoReliableEvent, then through a session from
 * MessageSessionFactory with sendReliableEvent. notifyTestCaseResult picks a sender by test type.
 * Each sender reads its result collection from the QuerySchemaTranslatorContext and fills one
 * report from the TestCaseInfo and the results. For trace types it hands the hop details to a
 * SumTTL helper, which groups them by TTL and sets the overall outcome code. notifyTestCaseError
 * uses a similar dispatch to build failure reports that carry a caller-supplied code and reason
 * instead of results. The senders all use the DiagCommon instance held in a field for LSR ID
 * lookup and for the non-reliable channel.
 */
package com.huawei.vmf.adapter.diagnose.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPing;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingPingRet;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingTracertRet;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracertList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnEvpnMacPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnL3vpnPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnL3vpnTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwe3PwPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwe3PwTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSPRingPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSPRingTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnVrfFrrPingRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.task.DiagCommandCode;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.EvpnMacPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.EvpnPingResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.EvpnVpwsPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.EvpnVpwsPingResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.EvpnVpwsTraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.EvpnVpwsTraceResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv6PingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv6PingResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv6TraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv6TraceResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.LspPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.LspPingResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.LspTraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.LspTraceResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.Pwe3PingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Pwe3PingResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.Pwe3TraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Pwe3TraceResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingPingResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingTraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingTraceResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.VplsPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.VplsPingResultDetail;
import com.huawei.vmf.adapter.fservice.diagnose.model.VplsTraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.VplsTraceResultDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Besides the static logger, an instance holds only the DiagCommon reference, and every report
 * object is created inside the call that sends it, so one instance can serve successive test cases
 * without carrying data from one to the next.
 */
public class DiagResultApi {
    private static final Logger LOGGER = LoggerFactory.getLogger(DiagResultApi.class);
    /**
     * Fetched once, when the instance is created. It supplies queryLsrIDByDevID for the
     * comma-joined report keys and sendNoReliableEvent for the first of the two sends every sender
     * makes.
     */
    DiagCommon diagCommon = DiagCommon.getInstance();

    /**
     * 通知数据周期上报、测试命令执行成功、诊断业务获取测试结果 下面有对应的sendXXXPingRpt或TraceRpt
     * 
     * @param queryContext
     * @param testCase
     * @return
     */
    public int notifyTestCaseResult(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCase) {
        LOGGER.info("Enter into notifyTestCaseResult.");
        // Both arguments are required. A null one is logged and answered with 555798760, the same
        // code each sender returns when its result collection is missing, and nothing is sent.
        if (null == queryContext || null == testCase) {
            LOGGER.info("notifyTestCaseResult() queryContext or testCase is NULL.");
            return 555798760;
        }
        // Stays 0 for test types with no case below. It also stays 0 for types 1009, 1010, 40, 41
        // and 42, whose senders are called without keeping their return value, so for them the
        // method reports 0 whatever the report says.
        int errorCode = 0;
        switch (testCase.getTestType()) {
            // Types 6 and 100 share the IPv4 L3VPN ping sender; types 43 and 44 further down are
            // the IPv6 ping and trace senders.
            case 6:
            case 100:
                errorCode = sendL3vpnPingRpt(queryContext, testCase);
                break;
            case 9:
                errorCode = sendLspPingRpt(queryContext, testCase);
                break;
            case 10:
                errorCode = sendLspTraceRpt(queryContext, testCase);
                break;
            case 14:
                errorCode = sendPwe3PingRpt(queryContext, testCase);
                break;
            case 15:
                errorCode = sendPwe3TraceRpt(queryContext, testCase);
                break;
            case 32:
                errorCode = sendVplsPingRpt(queryContext, testCase);
                break;
            case 33:
                errorCode = sendVplsTraceRpt(queryContext, testCase);
                break;
            case 101:
                errorCode = sendL3vpnTraceRpt(queryContext, testCase);
                break;
            case 1009:
                sendRingPingRpt(queryContext, testCase);
                break;
            case 1010:
                sendRingTraceRpt(queryContext, testCase);
                break;
            case 43:
                errorCode = sendL3vpnIpv6PingRpt(queryContext, testCase);
                break;
            case 44:
                errorCode = sendL3vpnIpv6TraceRpt(queryContext, testCase);
                break;
            case 40:
                sendEvpnMacPingRpt(queryContext, testCase);
                break;
            case 41:
                sendEvpnVpwsPingRpt(queryContext, testCase);
            	break;
            case 42:
            	sendEvpnVpwsTraceRpt(queryContext, testCase);
            	break;
            // Unlisted types send nothing and return 0, so a caller cannot tell them from a
            // successful report by the return value alone.
            default:
                break;
        }
        return errorCode;
    }

    /**
     * 发送L3VPN Ping命令结果给诊断业务
     * 
     * @param queryContext
     *            上报的结果
     */

    private int sendL3vpnPingRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCase) {
        QAsnL3vpnPingRpt l3vpnPingRpt = new QAsnL3vpnPingRpt();
        AsnUtil.setDefaultAsnValue(l3vpnPingRpt);
        AsnUtil.setDefaultAsnValue(l3vpnPingRpt.statistic);
        // Reads whatever the query translator stored for Ipv4PingResult. A null collection ends
        // the call with 555798760 before any event is sent; an empty one still sends a report with
        // no ping rows.
        Collection<Ipv4PingResult> ipPingResults = queryContext.getQueryResult(Ipv4PingResult.class);
        if (null == ipPingResults) {
            return 555798760;
        }
        // Each result overwrites the same scalar fields, so with several results the identifiers,
        // statistics, outcome and finished value describe the last one, while pingList collects
        // the detail rows of all of them in iteration order.
        for (Ipv4PingResult pingResult : ipPingResults) {
            l3vpnPingRpt.testCaseID = testCase.getResID();
            // String.getBytes without a charset encodes the session ID in the platform default
            // charset; a null session ID would throw here.
            l3vpnPingRpt.sessionID = testCase.getSessionID().getBytes();
            String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
            // The test case OID is the LSR ID and resource ID joined by a comma. For example, LSR
            // ID "lsr1" and resource ID 7 give "lsr1,7". The same pattern recurs in the other
            // senders, either as testCaseOID or as a pseudowire or tunnel key.
            String strkey = lsrid + "," + testCase.getResID();
            l3vpnPingRpt.testCaseOID = AsnUtil.getBytes(strkey);

            l3vpnPingRpt.statistic.neID = AsnUtil.intValue(testCase.getDevID());
            l3vpnPingRpt.statistic.txNum = AsnUtil.intValue(pingResult.getPacketSend());
            l3vpnPingRpt.statistic.rxNum = AsnUtil.intValue(pingResult.getPacketRecv());
            // Transmit failures, timeouts and init failures are not taken from the result and are
            // always sent as -1 on this path.
            l3vpnPingRpt.statistic.txFailNum = -1;
            l3vpnPingRpt.statistic.timeoutNum = -1;
            l3vpnPingRpt.statistic.initFailNum = -1;
            // The ratio is first converted by AsnUtil.intValue and then multiplied by 100. For
            // example, a converted value of 3 is sent as 300.
            l3vpnPingRpt.statistic.lossRate = AsnUtil.intValue(pingResult.getLossRatio()) * 100;
            l3vpnPingRpt.statistic.minDelay = AsnUtil.intValue(pingResult.getRttMin());
            l3vpnPingRpt.statistic.avgDelay = AsnUtil.intValue(pingResult.getAverageRtt());
            l3vpnPingRpt.statistic.maxDelay = AsnUtil.intValue(pingResult.getRttMax());
            // Outcome rule shared by the ping senders. An error type of exactly 0 counts as
            // success with code 0 only if the received count is not 0; with 0 received it becomes
            // 555798761. A missing or non-zero error type gives 555798665.
            if (null != pingResult.getErrorType() && 0 == pingResult.getErrorType()) {
                l3vpnPingRpt.result.isSuccess = true;
                l3vpnPingRpt.result.retCode = 0;
                if (0 == pingResult.getPacketRecv()) {
                    l3vpnPingRpt.result.isSuccess = false;
                    l3vpnPingRpt.result.retCode = 555798761;
                }
            } else {
                l3vpnPingRpt.result.isSuccess = false;
                l3vpnPingRpt.result.retCode = 555798665;
            }
            // The finished field takes the STATUS_ENUM constant itself, FINISHED or PROCESSING,
            // rather than a boolean. A missing status, or any status other than FINISHED, is
            // reported as PROCESSING.
            if (null != pingResult.getStatus()
                    && Ipv4PingResult.STATUS_ENUM.FINISHED.intValue() == pingResult.getStatus()) {
                l3vpnPingRpt.finished = Ipv4PingResult.STATUS_ENUM.FINISHED;
            } else {
                l3vpnPingRpt.finished = Ipv4PingResult.STATUS_ENUM.PROCESSING;
            }
            Collection<Ipv4PingResultDetail> ipPingDeatils = pingResult.getIpv4PingResultDetails();
            if (null != ipPingDeatils) {
                // One QAsnPing per detail row, appended after the rows of earlier results. neID
                // comes from the test case, not from the row, so every row carries the test case
                // device.
                for (Ipv4PingResultDetail ipPingResultDetail : ipPingDeatils) {
                    QAsnPing ping = new QAsnPing();
                    ping.neID = AsnUtil.intValue(testCase.getDevID());
                    ping.destination = AsnUtil.getBytes(ipPingResultDetail.getIpAddr());
                    ping.pktLen = AsnUtil.intValue(ipPingResultDetail.getPacketSize());
                    ping.pktSeq = AsnUtil.intValue(ipPingResultDetail.getIndex());
                    ping.ttl = AsnUtil.intValue(ipPingResultDetail.getTtl());
                    ping.delay = AsnUtil.intValue(ipPingResultDetail.getRtt());
                    l3vpnPingRpt.pingList.add(ping);
                }
            }
        }

        // The test name decides the non-reliable event code. Names containing "Smart" go to
        // QEVENT_SMART_PING_RPT, all others to QEVENT_L3VPN_PING. A null test name would throw at
        // the contains call.
        LOGGER.info(testCase.getTestName().contains("Smart") + "");
        if (testCase.getTestName().contains("Smart")) {
            LOGGER.info("send smartping rpt");
            diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_SMART_PING_RPT, l3vpnPingRpt);
            LOGGER.info("rpt" + l3vpnPingRpt);
        } else {
            diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_L3VPN_PING, l3vpnPingRpt);
        }
        // The non-reliable send has already happened. A VMFException from getting the session or
        // from the reliable send is only logged, so the first send stands and the returned code is
        // unaffected. The reliable send always uses QEVENT_L3VPN_PING, also for Smart tests.
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_L3VPN_PING, l3vpnPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        // Returns the code the outcome rule set for the last result. With an empty collection no
        // result sets it, and the value is whatever setDefaultAsnValue left in the report.
        return l3vpnPingRpt.result.retCode;
    }

    /**
     * Applies the same mapping as the IPv4 loop in sendL3vpnPingRpt, without the identifiers,
     * which the caller sets afterwards. Each result overwrites the statistic, outcome and finished
     * fields and appends its detail rows to pingList. neID is passed in rather than read from the
     * results, so the statistic and every ping row carry the test case device.
     */
    private void parseIpv6PingResults(int neID, Collection<Ipv6PingResult> ipPingResults,
            QAsnL3vpnPingRpt l3vpnPingRpt) {
        for (Ipv6PingResult pingResult : ipPingResults) {
            l3vpnPingRpt.statistic.neID = AsnUtil.intValue(neID);
            l3vpnPingRpt.statistic.txNum = AsnUtil.intValue(pingResult.getPacketSend());
            l3vpnPingRpt.statistic.rxNum = AsnUtil.intValue(pingResult.getPacketRecv());
            l3vpnPingRpt.statistic.txFailNum = -1;
            l3vpnPingRpt.statistic.timeoutNum = -1;
            l3vpnPingRpt.statistic.initFailNum = -1;
            l3vpnPingRpt.statistic.lossRate = AsnUtil.intValue(pingResult.getLossRatio()) * 100;
            l3vpnPingRpt.statistic.minDelay = AsnUtil.intValue(pingResult.getRttMin());
            l3vpnPingRpt.statistic.avgDelay = AsnUtil.intValue(pingResult.getAverageRtt());
            l3vpnPingRpt.statistic.maxDelay = AsnUtil.intValue(pingResult.getRttMax());
            if (null != pingResult.getErrorType() && 0 == pingResult.getErrorType()) {
                l3vpnPingRpt.result.isSuccess = true;
                l3vpnPingRpt.result.retCode = 0;
                if (0 == pingResult.getPacketRecv()) {
                    l3vpnPingRpt.result.isSuccess = false;
                    l3vpnPingRpt.result.retCode = 555798761;
                }
            } else {
                l3vpnPingRpt.result.isSuccess = false;
                l3vpnPingRpt.result.retCode = 555798665;
            }
            if (null != pingResult.getStatus()
                    && Ipv6PingResult.STATUS_ENUM.FINISHED.intValue() == pingResult.getStatus()) {
                l3vpnPingRpt.finished = Ipv6PingResult.STATUS_ENUM.FINISHED;
            } else {
                l3vpnPingRpt.finished = Ipv6PingResult.STATUS_ENUM.PROCESSING;
            }
            Collection<Ipv6PingResultDetail> ipPingDeatils = pingResult.getIpv6PingResultDetails();
            if (null != ipPingDeatils) {
                for (Ipv6PingResultDetail ipPingResultDetail : ipPingDeatils) {
                    QAsnPing ping = new QAsnPing();
                    ping.neID = AsnUtil.intValue(neID);
                    // IPv6 detail rows supply the destination through getDestIpAddr, where the
                    // IPv4 path uses getIpAddr.
                    ping.destination = AsnUtil.getBytes(ipPingResultDetail.getDestIpAddr());
                    ping.pktLen = AsnUtil.intValue(ipPingResultDetail.getPacketSize());
                    ping.pktSeq = AsnUtil.intValue(ipPingResultDetail.getIndex());
                    ping.ttl = AsnUtil.intValue(ipPingResultDetail.getTtl());
                    ping.delay = AsnUtil.intValue(ipPingResultDetail.getRtt());
                    l3vpnPingRpt.pingList.add(ping);
                }
            }
        }
    }

    private int sendL3vpnIpv6PingRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCase) {
        QAsnL3vpnPingRpt l3vpnPingRpt = new QAsnL3vpnPingRpt();
        AsnUtil.setDefaultAsnValue(l3vpnPingRpt);
        AsnUtil.setDefaultAsnValue(l3vpnPingRpt.statistic);

        Collection<Ipv6PingResult> ipPingResults = queryContext.getQueryResult(Ipv6PingResult.class);
        if (null == ipPingResults) {
            return 555798760;
        }
        // Results are parsed before the identifiers are set. parseIpv6PingResults never writes
        // testCaseID, sessionID or testCaseOID, so this order does not change the report.
        parseIpv6PingResults(testCase.getDevID(), ipPingResults, l3vpnPingRpt);
        l3vpnPingRpt.testCaseID = testCase.getResID();
        l3vpnPingRpt.sessionID = testCase.getSessionID().getBytes();
        String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
        String strkey = lsrid + "," + testCase.getResID();
        l3vpnPingRpt.testCaseOID = AsnUtil.getBytes(strkey);
        LOGGER.info("testcase name is : {}", testCase.getTestName());
        // As in the IPv4 sender, only the non-reliable event code depends on the "Smart" test
        // name. The reliable send below keeps QEVENT_L3VPN_PING.
        if (testCase.getTestName().contains("Smart")) {
            LOGGER.info("send smartping rpt");
            diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_SMART_PING_RPT, l3vpnPingRpt);
        } else {
            diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_L3VPN_PING, l3vpnPingRpt);
        }
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_L3VPN_PING, l3vpnPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        // The identifiers sit outside any loop here, so they are set even when the collection is
        // empty. The IPv4 sender sets them only inside its loop.
        return l3vpnPingRpt.result.retCode;
    }

    /**
     * 发送L3VPN trace命令结果给诊断业务
     * 
     * @param queryContext
     *            上报的结果
     */
    private int sendL3vpnTraceRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCase) {
        QAsnL3vpnTracertRpt l3vpnTraceRpt = new QAsnL3vpnTracertRpt();
        AsnUtil.setDefaultAsnValue(l3vpnTraceRpt);
        // Only the report itself is defaulted here; the per-hop QAsnTracert objects get their
        // delays set explicitly by the helper.
        Collection<Ipv4TraceResult> ipTraceResults = queryContext.getQueryResult(Ipv4TraceResult.class);
        if (null == ipTraceResults) {
            return 555798760;
        }
        // Each trace result overwrites the identifiers and finished value. Its hops are appended
        // to the shared tracertList, so several results produce one list in which hop numbering
        // restarts at 1 for each result.
        for (Ipv4TraceResult ipTrace : ipTraceResults) {
            l3vpnTraceRpt.sessionID = testCase.getSessionID().getBytes();
            l3vpnTraceRpt.testCaseID = testCase.getResID();
            String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
            String strkey = lsrid + "," + testCase.getResID();
            l3vpnTraceRpt.testCaseOID = AsnUtil.getBytes(strkey);
            // Status is compared as int on both sides. A missing status, or any value other than
            // FINISHED, is reported as PROCESSING.
            if (null != ipTrace.getStatus()
                    && Ipv4TraceResult.STATUS_ENUM.FINISHED.intValue() == ipTrace.getStatus().intValue()) {
                l3vpnTraceRpt.finished = Ipv4TraceResult.STATUS_ENUM.FINISHED;
            } else {
                l3vpnTraceRpt.finished = Ipv4TraceResult.STATUS_ENUM.PROCESSING;
            }
            // A null detail collection skips the helper, so that result sets neither hops nor
            // outcome; a later result can still set them.
            Collection<Ipv4TraceResultDetail> traceDetails = ipTrace.getIpv4TraceResultDetails();
            if (null != traceDetails) {
                l3vpnTraceSumTTL(traceDetails, l3vpnTraceRpt);
            }
        }
        // Trace reports use QEVENT_L3VPN_TRACE on both channels, with no Smart variant.
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_L3VPN_TRACE, l3vpnTraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_L3VPN_TRACE, l3vpnTraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        // The outcome comes from l3vpnTraceSumTTL. If no helper call set it, a code that is still
        // null or -1 is returned as 0.
        if (null != l3vpnTraceRpt.result.retCode && -1 != l3vpnTraceRpt.result.retCode) {
            return l3vpnTraceRpt.result.retCode;
        } else {
            return 0;
        }
    }

    /**
     * IPv6 counterpart of sendL3vpnTraceRpt, with the same flow, event code and return rule. It
     * reads Ipv6TraceResult and passes hops to l3vpnIpv6TraceSumTTL.
     */
    private int sendL3vpnIpv6TraceRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCase) {
        QAsnL3vpnTracertRpt l3vpnTraceRpt = new QAsnL3vpnTracertRpt();
        AsnUtil.setDefaultAsnValue(l3vpnTraceRpt);
        Collection<Ipv6TraceResult> ipTraceResults = queryContext.getQueryResult(Ipv6TraceResult.class);
        if (null == ipTraceResults) {
            return 555798760;
        }
        for (Ipv6TraceResult ipTrace : ipTraceResults) {
            l3vpnTraceRpt.sessionID = testCase.getSessionID().getBytes();
            l3vpnTraceRpt.testCaseID = testCase.getResID();
            String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
            String strkey = lsrid + "," + testCase.getResID();
            l3vpnTraceRpt.testCaseOID = AsnUtil.getBytes(strkey);
            if (null != ipTrace.getStatus()
                    && Ipv6TraceResult.STATUS_ENUM.FINISHED.intValue() == ipTrace.getStatus().intValue()) {
                l3vpnTraceRpt.finished = Ipv6TraceResult.STATUS_ENUM.FINISHED;
            } else {
                l3vpnTraceRpt.finished = Ipv6TraceResult.STATUS_ENUM.PROCESSING;
            }
            Collection<Ipv6TraceResultDetail> traceDetails = ipTrace.getIpv6TraceResultDetails();
            if (null != traceDetails) {
                l3vpnIpv6TraceSumTTL(traceDetails, l3vpnTraceRpt);
            }
        }
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_L3VPN_TRACE, l3vpnTraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_L3VPN_TRACE, l3vpnTraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        if (null != l3vpnTraceRpt.result.retCode && -1 != l3vpnTraceRpt.result.retCode) {
            return l3vpnTraceRpt.result.retCode;
        } else {
            return 0;
        }
    }

    /**
     * Builds one QAsnTracert per distinct TTL and sets the report's overall outcome. Details are
     * first bucketed by getTtl in a HashMap, so hops come out in the map's iteration order. pktSeq
     * is a running count 1, 2, 3 in that order, not the TTL value itself. Within a bucket, the
     * last detail's device and address win for neID and midIp.
     */
    private void l3vpnTraceSumTTL(Collection<Ipv4TraceResultDetail> ipTraceResults,
            QAsnL3vpnTracertRpt l3vpnTraceRpt) {
        HashMap<Integer, ArrayList<Ipv4TraceResultDetail>> hm = new HashMap<Integer, ArrayList<Ipv4TraceResultDetail>>();
        for (Ipv4TraceResultDetail traceResultDetail : ipTraceResults) {
            int ttl = traceResultDetail.getTtl();
            if (hm.containsKey(ttl)) {
                hm.get(ttl).add(traceResultDetail);
            } else {
                ArrayList<Ipv4TraceResultDetail> arr = new ArrayList<Ipv4TraceResultDetail>();
                arr.add(traceResultDetail);
                hm.put(ttl, arr);
            }
        }
        // Starts as the nothing-reached code and becomes 0 as soon as any detail has an address
        // other than 0.0.0.0. It never goes back.
        int iResultCode = 555798761;
        Iterator<Map.Entry<Integer, ArrayList<Ipv4TraceResultDetail>>> itertor = hm.entrySet().iterator();
        int ttlNms = 0;
        // Counts, across all buckets, the details whose address equals 0.0.0.0.
        int count = 0;
        while (itertor.hasNext()) {
            Map.Entry<Integer, ArrayList<Ipv4TraceResultDetail>> entry = itertor.next();
            ArrayList<Ipv4TraceResultDetail> detailList = entry.getValue();
            QAsnTracert tracert = new QAsnTracert();
            // -1 marks a delay not yet seen. avgDelay is overwritten after the bucket loop in
            // every case.
            tracert.maxDelay = -1;
            tracert.minDelay = -1;
            tracert.avgDelay = -1;
            int totle = 0;
            tracert.pktSeq = ++ttlNms;
            // Lets the first detail in the bucket that has an RTT seed both maxDelay and minDelay
            // with that RTT.
            boolean isFirstPkt = true;
            for (Ipv4TraceResultDetail rDetail : detailList) {
                tracert.neID = AsnUtil.intValue(rDetail.getDevID());
                tracert.midIp = AsnUtil.getBytes(rDetail.getDsIpAddr());
                if (!rDetail.getDsIpAddr().equals("0.0.0.0")) {
                    iResultCode = 0;
                } else {
                    count++;
                }
                // A null RTT counts as 0 in max, min and the total, so it pulls minDelay down and
                // lowers the average. For example, RTTs 10 then null give min 0, max 10 and avg 10
                // / 2 = 5.
                int tmpRtt = 0;

                if (null != rDetail.getRtt() && isFirstPkt) {
                    tmpRtt = rDetail.getRtt().intValue();
                    tracert.maxDelay = tmpRtt;
                    tracert.minDelay = tmpRtt;
                    isFirstPkt = false;
                }
                
                if (null != rDetail.getRtt()) {
                    tmpRtt = rDetail.getRtt().intValue();
                }

                if (tmpRtt > tracert.maxDelay) {
                    tracert.maxDelay = tmpRtt;
                }

                // The -1 check means a bucket whose RTTs are all null ends with minDelay 0, not
                // -1; maxDelay also becomes 0, because 0 > -1.
                if (-1 == tracert.minDelay || tmpRtt < tracert.minDelay) {
                    tracert.minDelay = tmpRtt;
                }
                totle = totle + tmpRtt;
            }
            // Integer division: RTTs 10, 25 and 20 total 55 and give avgDelay 18. Every bucket
            // holds at least one detail, so the divisor is never 0.
            tracert.avgDelay = totle / detailList.size();
            l3vpnTraceRpt.tracertList.add(tracert);
        }
        if (0 == iResultCode) {
            if (0 == count) { // 所有数据都运行到trace destination
                l3vpnTraceRpt.result.isSuccess = true;
                l3vpnTraceRpt.result.retCode = 0;
            } else { // 只有部分数据能运行到trace destination
                l3vpnTraceRpt.result.isSuccess = false;
                l3vpnTraceRpt.result.retCode = 603980441;
            }
        } else { // 都运行不到trace destination
            l3vpnTraceRpt.result.isSuccess = false;
            l3vpnTraceRpt.result.retCode = 555798761;
        }
    }

    /**
     * IPv6 version of l3vpnTraceSumTTL, with the same bucketing, numbering and outcome codes. Here
     * "::" marks an unreached hop, and there is no first-packet seeding, so minDelay is seeded
     * only through its -1 check. With RTTs 5 then 3, min goes from -1 to 5 to 3, and max from -1
     * to 5.
     */
    private void l3vpnIpv6TraceSumTTL(Collection<Ipv6TraceResultDetail> ipTraceResults,
            QAsnL3vpnTracertRpt l3vpnTraceRpt) {
        HashMap<Integer, ArrayList<Ipv6TraceResultDetail>> hm = new HashMap<Integer, ArrayList<Ipv6TraceResultDetail>>();
        for (Ipv6TraceResultDetail traceResultDetail : ipTraceResults) {
            int ttl = traceResultDetail.getTtl();
            if (hm.containsKey(ttl)) {
                hm.get(ttl).add(traceResultDetail);
            } else {
                ArrayList<Ipv6TraceResultDetail> arr = new ArrayList<Ipv6TraceResultDetail>();
                arr.add(traceResultDetail);
                hm.put(ttl, arr);
            }
        }
        int iResultCode = 555798761;
        // Uses a raw Iterator and Map.Entry. The cast below holds because the map receives only
        // the lists put in above.
        Iterator itertor = hm.entrySet().iterator();
        int ttlNms = 0;
        int count = 0;
        while (itertor.hasNext()) {
            Map.Entry entry = (Map.Entry) itertor.next();
            ArrayList<Ipv6TraceResultDetail> detailList = (ArrayList<Ipv6TraceResultDetail>) entry.getValue();
            QAsnTracert tracert = new QAsnTracert();
            tracert.maxDelay = -1;
            tracert.minDelay = -1;
            tracert.avgDelay = -1;
            int totle = 0;
            tracert.pktSeq = ++ttlNms;
            for (Ipv6TraceResultDetail rDetail : detailList) {
                tracert.neID = AsnUtil.intValue(rDetail.getDevID());
                // midIp and the reach test both use getDestIpAddr; a null address would throw on
                // equals.
                tracert.midIp = AsnUtil.getBytes(rDetail.getDestIpAddr());
                if (!rDetail.getDestIpAddr().equals("::")) {
                    iResultCode = 0;
                } else {
                    count++;
                }
                int tmpRtt = 0;

                if (null != rDetail.getRtt()) {
                    tmpRtt = rDetail.getRtt().intValue();
                }

                if (tmpRtt > tracert.maxDelay) {
                    tracert.maxDelay = tmpRtt;
                }

                if (-1 == tracert.minDelay || tmpRtt < tracert.minDelay) {
                    tracert.minDelay = tmpRtt;
                }
                totle = totle + tmpRtt;
            }
            tracert.avgDelay = totle / detailList.size();
            l3vpnTraceRpt.tracertList.add(tracert);
        }
        if (0 == iResultCode) {
            if (0 == count) { // 所有数据都运行到trace destination
                l3vpnTraceRpt.result.isSuccess = true;
                l3vpnTraceRpt.result.retCode = 0;
            } else { // 只有部分数据能运行到trace destination
                l3vpnTraceRpt.result.isSuccess = false;
                l3vpnTraceRpt.result.retCode = 603980441;
            }
        } else { // 都运行不到trace destination
            l3vpnTraceRpt.result.isSuccess = false;
            l3vpnTraceRpt.result.retCode = 555798761;
        }
    }

    /**
     * 发送LSP Ping命令结果给诊断业务
     * 
     * @param queryContext
     *            上报的结果
     */
    private int sendLspPingRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        QAsnLspPingRpt lspPingRpt = new QAsnLspPingRpt();
        // A missing collection is logged and returns 555798760 without sending anything.
        Collection<LspPingResult> lspPingResults = queryContext.getQueryResult(LspPingResult.class);
        if (null == lspPingResults) {
            LOGGER.error("The lspPingResults is null");
            return 555798760;
        }
        // As on the L3VPN path, the last result's values win for the scalar fields and all detail
        // rows are appended. Here neID in the statistic and in each ping row comes from the
        // results' getDevID, not from the test case.
        for (LspPingResult lspPingResult : lspPingResults) {
            lspPingRpt.testCaseID = testCaseInfo.getResID();
            lspPingRpt.sessionID = testCaseInfo.getSessionID().getBytes();
            lspPingRpt.statistic.neID = AsnUtil.intValue(lspPingResult.getDevID());
            lspPingRpt.statistic.txNum = AsnUtil.intValue(lspPingResult.getPacketSend());
            lspPingRpt.statistic.rxNum = AsnUtil.intValue(lspPingResult.getPacketRecv());
            lspPingRpt.statistic.txFailNum = -1;
            lspPingRpt.statistic.timeoutNum = -1;
            lspPingRpt.statistic.initFailNum = -1;
            lspPingRpt.statistic.lossRate = AsnUtil.intValue(lspPingResult.getLossRatio()) * 100;
            lspPingRpt.statistic.minDelay = AsnUtil.intValue(lspPingResult.getRttMin());
            lspPingRpt.statistic.avgDelay = AsnUtil.intValue(lspPingResult.getRttAverage());
            lspPingRpt.statistic.maxDelay = AsnUtil.intValue(lspPingResult.getRttMax());
            // A null ErrorType is reported as 555798665, as on the L3VPN path.
            if (null != lspPingResult.getErrorType() && 0 == lspPingResult.getErrorType()) {
                lspPingRpt.result.isSuccess = true;
                lspPingRpt.result.retCode = 0;
                if (0 == lspPingResult.getPacketRecv()) {
                    lspPingRpt.result.isSuccess = false;
                    lspPingRpt.result.retCode = 555798761;
                }
            } else {
                lspPingRpt.result.isSuccess = false;
                lspPingRpt.result.retCode = 555798665;
            }
            if (null != lspPingResult.getStatus()
                    && LspPingResult.STATUS_ENUM.FINISHED.intValue() == lspPingResult.getStatus()) {
                // LSP reports carry finished as a boolean. It is true only for a status equal to
                // FINISHED.
                lspPingRpt.finished = true;
            } else {
                lspPingRpt.finished = false;
            }
            Collection<LspPingResultDetail> pingResultDetails = lspPingResult.getLspPingResultDetails();
            if (null != pingResultDetails) {
                for (LspPingResultDetail pingResultDetail : pingResultDetails) {
                    QAsnPing ping = new QAsnPing();
                    ping.neID = AsnUtil.intValue(pingResultDetail.getDevID());
                    ping.destination = AsnUtil.getBytes(pingResultDetail.getDestIpAddr());
                    ping.pktLen = AsnUtil.intValue(pingResultDetail.getPacketSize());
                    ping.pktSeq = AsnUtil.intValue(pingResultDetail.getIndex());
                    ping.ttl = AsnUtil.intValue(pingResultDetail.getTtl());
                    ping.delay = AsnUtil.intValue(pingResultDetail.getRtt());
                    lspPingRpt.pingList.add(ping);
                }
            }
        }
        // serviceFDN identifies the tunnel by the test case FDN, its device ID and MOC "TUNNEL".
        // It is set after the loop, so it is present even when the collection is empty.
        lspPingRpt.serviceFDN = new QAsnUniResID();
        lspPingRpt.serviceFDN.strFDN = AsnUtil.getBytes(testCaseInfo.getFdn());
        lspPingRpt.serviceFDN.neID = testCaseInfo.getDevID();
        lspPingRpt.serviceFDN.strMOC = "TUNNEL".getBytes();
        // Sent on QEVENT_LSP_PING through both channels, non-reliable first. A reliable-send
        // failure is only logged.
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_LSP_PING, lspPingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_LSP_PING, lspPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        return lspPingRpt.result.retCode;
    }
    
    /**
     * 发送EVPN MAC PING命令结果给诊断业务
     * 
     * @param queryContext
     *            上报的结果
     */
    private int sendEvpnMacPingRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        QAsnEvpnMacPingRpt evpnMacPingRpt = new QAsnEvpnMacPingRpt();
        // The EVPN MAC report nests the key, statistics and ping rows under oMacPingResult. The
        // key is the test case device, FDN and MOC "BD", rewritten on every pass.
        Collection<EvpnMacPingResult> evpnMacPingResults = queryContext.getQueryResult(EvpnMacPingResult.class);
        if (null == evpnMacPingResults) {
            LOGGER.error("The evpnMacPingResults is null");
            return 555798760;
        }
        for (EvpnMacPingResult evpnMacPingResult : evpnMacPingResults) {
	        evpnMacPingRpt.testCaseID = testCaseInfo.getResID();
	        
	        evpnMacPingRpt.oMacPingResult.evpnKey.neID = testCaseInfo.getDevID();
	        evpnMacPingRpt.oMacPingResult.evpnKey.strFDN = testCaseInfo.getFdn().getBytes();
	        evpnMacPingRpt.oMacPingResult.evpnKey.strMOC = "BD".getBytes();
	        evpnMacPingRpt.sessionID = testCaseInfo.getSessionID().getBytes();
	        
	        evpnMacPingRpt.oMacPingResult.statistic.neID = AsnUtil.intValue(evpnMacPingResult.getDevID());
	        evpnMacPingRpt.oMacPingResult.statistic.txNum = AsnUtil.intValue(evpnMacPingResult.getPacketSend());
	        evpnMacPingRpt.oMacPingResult.statistic.rxNum = AsnUtil.intValue(evpnMacPingResult.getPacketRecv());
	        evpnMacPingRpt.oMacPingResult.statistic.txFailNum = -1;
	        evpnMacPingRpt.oMacPingResult.statistic.timeoutNum = -1;
	        evpnMacPingRpt.oMacPingResult.statistic.initFailNum = -1;
	        evpnMacPingRpt.oMacPingResult.statistic.lossRate = AsnUtil.intValue(evpnMacPingResult.getLossRatio()) * 100;
	        evpnMacPingRpt.oMacPingResult.statistic.minDelay = AsnUtil.intValue(evpnMacPingResult.getRttMin());
	        evpnMacPingRpt.oMacPingResult.statistic.avgDelay = AsnUtil.intValue(evpnMacPingResult.getAverageRtt());
	        evpnMacPingRpt.oMacPingResult.statistic.maxDelay = AsnUtil.intValue(evpnMacPingResult.getRttMax());
	        
	        // Same outcome rule as the other ping senders: error type 0 with packets received
	        // gives 0, error type 0 with none received gives 555798761, and anything else gives
	        // 555798665.
	        if (null != evpnMacPingResult.getErrorType() && 0 == evpnMacPingResult.getErrorType()) {
	        	evpnMacPingRpt.result.isSuccess = true;
	        	evpnMacPingRpt.result.retCode = 0;
	            if (0 == evpnMacPingResult.getPacketRecv()) {
	            	evpnMacPingRpt.result.isSuccess = false;
	            	evpnMacPingRpt.result.retCode = 555798761;
	            }
	        } else {
	        	evpnMacPingRpt.result.isSuccess = false;
	        	evpnMacPingRpt.result.retCode = 555798665;
	        }
	        
	        if (null != evpnMacPingResult.getStatus()
	                && EvpnMacPingResult.STATUS_ENUM.FINISHED.intValue() == evpnMacPingResult.getStatus()) {
	        	evpnMacPingRpt.finished = true;
	        } else {
	        	evpnMacPingRpt.finished = false;
	        }
	        
	        Collection<EvpnPingResultDetail> pingResultDetails = evpnMacPingResult.getEvpnPingResultDetails();
	        if (null != pingResultDetails) {
	            for (EvpnPingResultDetail pingResultDetail : pingResultDetails) {
	            	QAsnPing ping = new QAsnPing();
	                ping.neID = AsnUtil.intValue(pingResultDetail.getDevID());
	                ping.destination = AsnUtil.getBytes(pingResultDetail.getDestIpAddr());
	                ping.pktLen = AsnUtil.intValue(pingResultDetail.getPacketSize());
	                ping.pktSeq = AsnUtil.intValue(pingResultDetail.getIndex());
	                // No TTL is read from EVPN MAC detail rows; ttl is always sent as -1.
	                ping.ttl = -1;
	                ping.delay = AsnUtil.intValue(pingResultDetail.getRtt());
	                evpnMacPingRpt.oMacPingResult.pingList.add(ping);
	            }
	        }
	        
	        // The OID key is rebuilt on every pass from test case values that do not change, so
	        // every pass stores the same bytes.
	        String lsrid = diagCommon.queryLsrIDByDevID(testCaseInfo.getDevID());
	        String strkey = lsrid + "," + testCaseInfo.getResID();
	        evpnMacPingRpt.testCaseOID = AsnUtil.getBytes(strkey);
        }
        
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_EvpnMacPing, evpnMacPingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_EvpnMacPing, evpnMacPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        // notifyTestCaseResult does not keep this return value for type 40.
        return evpnMacPingRpt.result.retCode;
    }
    
    
    /**
     * 发送EVPN VPWS PING命令结果给诊断业务
     * 
     * @param queryContext
     *            上报的结果
     */
    private int sendEvpnVpwsPingRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        // EVPN VPWS results use the pseudowire report type QAsnPwe3PwPingRpt, with MOC "EVPL" in
        // pwKey.
        QAsnPwe3PwPingRpt evpnVpwsPingRpt = new QAsnPwe3PwPingRpt();
        Collection<EvpnVpwsPingResult> evpnVpwsPingResults = queryContext.getQueryResult(EvpnVpwsPingResult.class);
        if (null == evpnVpwsPingResults) {
            LOGGER.error("The evpnVpwsPingResults is null");
            return 555798760;
        }
        for (EvpnVpwsPingResult evpnVpwsPingResult : evpnVpwsPingResults) {
	        evpnVpwsPingRpt.testCaseID = testCaseInfo.getResID();
	        evpnVpwsPingRpt.sessionID = testCaseInfo.getSessionID().getBytes();
	        evpnVpwsPingRpt.pwPingResult.pwKey.neID = testCaseInfo.getDevID();
	        evpnVpwsPingRpt.pwPingResult.pwKey.strFDN = testCaseInfo.getFdn().getBytes();
	        evpnVpwsPingRpt.pwPingResult.pwKey.strMOC = "EVPL".getBytes();
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.neID = AsnUtil.intValue(evpnVpwsPingResult.getDevID());
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.txNum = AsnUtil.intValue(evpnVpwsPingResult.getPacketSend());
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.rxNum = AsnUtil.intValue(evpnVpwsPingResult.getPacketRecv());
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.txFailNum = -1;
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.timeoutNum = -1;
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.initFailNum = -1;
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.lossRate = AsnUtil.intValue(evpnVpwsPingResult.getLossRatio()) * 100;
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.minDelay = AsnUtil.intValue(evpnVpwsPingResult.getRttMin());
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.avgDelay = AsnUtil.intValue(evpnVpwsPingResult.getRttAverage());
	        evpnVpwsPingRpt.pwPingResult.pingStatistic.maxDelay = AsnUtil.intValue(evpnVpwsPingResult.getRttMax());
	        
	        Collection<EvpnVpwsPingResultDetail> evpnVpwsPingResultDetails = evpnVpwsPingResult.getEvpnVpwsPingResultDetails();
	        if (null != evpnVpwsPingResultDetails) {
	            for (EvpnVpwsPingResultDetail evpnVpwsPingResultDetail : evpnVpwsPingResultDetails) {
	            	QAsnPing ping = new QAsnPing();
	                ping.neID = AsnUtil.intValue(evpnVpwsPingResultDetail.getDevID());
	                ping.destination = AsnUtil.getBytes(evpnVpwsPingResultDetail.getDestIpAddr());
	                ping.pktLen = AsnUtil.intValue(evpnVpwsPingResultDetail.getPacketSize());
	                ping.pktSeq = AsnUtil.intValue(evpnVpwsPingResultDetail.getIndex());
	                ping.ttl = -1;
	                ping.delay = AsnUtil.intValue(evpnVpwsPingResultDetail.getRtt());
	                evpnVpwsPingRpt.pwPingResult.pingList.add(ping);
	            }
	        }
	        
	        // Same three outcomes as the other ping senders, with the zero-received test as the
	        // inner choice: error type 0 and none received gives 555798761, error type 0 otherwise
	        // gives 0, and anything else gives 555798665.
	        if (null != evpnVpwsPingResult.getErrorType() && 0 == evpnVpwsPingResult.getErrorType()) {
                if (0 == evpnVpwsPingResult.getPacketRecv()) {
                	evpnVpwsPingRpt.result.isSuccess = false;
                	evpnVpwsPingRpt.result.retCode = 555798761;
                } else {
                    evpnVpwsPingRpt.result.isSuccess = true;
                    evpnVpwsPingRpt.result.retCode = 0;
                }
            } else {
            	evpnVpwsPingRpt.result.isSuccess = false;
            	evpnVpwsPingRpt.result.retCode = 555798665;
            }	        
	        
	        if (null != evpnVpwsPingResult.getStatus()
	                && EvpnVpwsPingResult.STATUS_ENUM.FINISHED.intValue() == evpnVpwsPingResult.getStatus()) {
	        	evpnVpwsPingRpt.finished = true;
	        } else {
	        	evpnVpwsPingRpt.finished = false;
	        }
	        
	        // For this type the LSR ID and resource ID key goes into poNepwkey instead of
	        // testCaseOID.
	        String lsrid = diagCommon.queryLsrIDByDevID(testCaseInfo.getDevID());
	        String strPwkey = lsrid + "," + testCaseInfo.getResID();
	        evpnVpwsPingRpt.poNepwkey = AsnUtil.getBytes(strPwkey);
        }
        
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_EvpnVpwsPing, evpnVpwsPingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_EvpnVpwsPing, evpnVpwsPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        // A code still null or -1 is returned as 0. With at least one result, the outcome rule has
        // set 0, 555798761 or 555798665.
        if (null != evpnVpwsPingRpt.result.retCode && evpnVpwsPingRpt.result.retCode != -1) {
            return evpnVpwsPingRpt.result.retCode;
        } else {
            return 0;
        }
    }
    
    
    /**
     * 发送EVPN VPWS TRACE命令结果给诊断业务
     * 
     * @param queryContext
     *            上报的结果
     */
    private int sendEvpnVpwsTraceRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        QAsnPwe3PwTracertRpt evpnVpwsTraceRpt = new QAsnPwe3PwTracertRpt();
        AsnUtil.setDefaultAsnValue(evpnVpwsTraceRpt);
        Collection<EvpnVpwsTraceResult> evpnVpwsTraceResults = queryContext.getQueryResult(EvpnVpwsTraceResult.class);
        if (null == evpnVpwsTraceResults) {
            return 555798760;
        }
        for (EvpnVpwsTraceResult evpnVpwsTrace : evpnVpwsTraceResults) {
	        evpnVpwsTraceRpt.sessionID = testCaseInfo.getSessionID().getBytes();
	        evpnVpwsTraceRpt.testCaseID = testCaseInfo.getResID();
	        
	        // finished is a boolean here and is true only for FINISHED; a missing status gives
	        // false.
	        if (null != evpnVpwsTrace.getStatus()
	                && EvpnVpwsTraceResult.STATUS_ENUM.FINISHED.intValue() == evpnVpwsTrace.getStatus().intValue()) {
	        	evpnVpwsTraceRpt.finished = true;
	        } else {
	        	evpnVpwsTraceRpt.finished = false;
	        }
	        
	        evpnVpwsTraceRpt.pwTracertResult.pwKey.neID = testCaseInfo.getDevID();
	        evpnVpwsTraceRpt.pwTracertResult.pwKey.strFDN = testCaseInfo.getFdn().getBytes();
	        evpnVpwsTraceRpt.pwTracertResult.pwKey.strMOC = "EVPL".getBytes();
	        
	        Collection<EvpnVpwsTraceResultDetail> evpnVpwsTraceDetails = evpnVpwsTrace.getEvpnVpwsTraceResultDetails();
	        // CollectionUtils.isEmpty is true for both null and empty, and either case is reported
	        // as 555798761 without calling evpnVpwsTraceSumTTL. There is no continue, so the key
	        // below is still set for this result.
	        if (CollectionUtils.isEmpty(evpnVpwsTraceDetails)) {
	        	evpnVpwsTraceRpt.result.isSuccess = false;
	        	evpnVpwsTraceRpt.result.retCode = 555798761;
	        } else {
	            evpnVpwsTraceSumTTL(evpnVpwsTraceDetails, evpnVpwsTraceRpt);
	        }
	        
	        String lsrid = diagCommon.queryLsrIDByDevID(testCaseInfo.getDevID());
	        String strPwkey = lsrid + "," + testCaseInfo.getResID();
	        evpnVpwsTraceRpt.poNepwkey = AsnUtil.getBytes(strPwkey);
        }
        
        // Sent on QEVENT_EVPNVPWSTrace through both channels; the return rule matches the other
        // trace senders.
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_EVPNVPWSTrace, evpnVpwsTraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_EVPNVPWSTrace, evpnVpwsTraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        if (null != evpnVpwsTraceRpt.result.retCode
                && evpnVpwsTraceRpt.result.retCode != -1) {
            return evpnVpwsTraceRpt.result.retCode;
        } else {
            return 0;
        }
    }
    
    private void evpnVpwsTraceSumTTL(Collection<EvpnVpwsTraceResultDetail> evpnVpwsTraceDetails, QAsnPwe3PwTracertRpt evpnVpwsTraceRpt) {
    	HashMap<Integer, ArrayList<EvpnVpwsTraceResultDetail>> hm = new HashMap<Integer, ArrayList<EvpnVpwsTraceResultDetail>>();
    	for (EvpnVpwsTraceResultDetail traceResultDetail : evpnVpwsTraceDetails) {
    		int ttl = traceResultDetail.getTtl();
    		if (hm.containsKey(ttl)) {
    			hm.get(ttl).add(traceResultDetail);
    		} else {
    			ArrayList<EvpnVpwsTraceResultDetail> arr = new ArrayList<EvpnVpwsTraceResultDetail>();
    			arr.add(traceResultDetail);
    			hm.put(ttl, arr);
    		}
    	}
    	
    	int iResultCode = 555798761;
    	Iterator itertor = hm.entrySet().iterator();
    	int ttlNms = 0;
    	int count = 0;
    	while (itertor.hasNext()) {
    		Map.Entry entry = (Map.Entry) itertor.next();
    		ArrayList<EvpnVpwsTraceResultDetail> detailList = (ArrayList<EvpnVpwsTraceResultDetail>) entry.getValue();
    		QAsnTracert tracert = new QAsnTracert();
    		tracert.maxDelay = -1;
    		tracert.minDelay = -1;
    		tracert.avgDelay = -1;
    		int totle = 0;
    		tracert.pktSeq = ++ttlNms;
    		for (EvpnVpwsTraceResultDetail rDetail : detailList) {
    			tracert.neID = AsnUtil.intValue(rDetail.getDevID());
    			tracert.midIp = AsnUtil.getBytes(rDetail.getDestIpAddr());
    			if (!rDetail.getDestIpAddr().equals("0.0.0.0")) {
    				iResultCode = 0;
    			} else {
    				count++;
    			}
    			int tmpRtt = 0;
    			if (null != rDetail.getRtt()) {
    				tmpRtt = rDetail.getRtt().intValue();
    			}

    			if (tmpRtt > tracert.maxDelay) {
    				tracert.maxDelay = tmpRtt;
    			}

    			if (-1 == tracert.minDelay || tmpRtt < tracert.minDelay) {
    				tracert.minDelay = tmpRtt;
    			}
    			totle = totle + tmpRtt;
    		}
    		
    		tracert.avgDelay = totle / detailList.size();
    		evpnVpwsTraceRpt.pwTracertResult.tracertList.add(tracert);
    	}
    	
    	if (0 == iResultCode) {
    		if (0 == count) {
    			evpnVpwsTraceRpt.result.isSuccess = true;
    			evpnVpwsTraceRpt.result.retCode = 0;
    		} else {
    			evpnVpwsTraceRpt.result.isSuccess = false;
    			evpnVpwsTraceRpt.result.retCode = 603980441;
    		}
    	} else {
    		evpnVpwsTraceRpt.result.isSuccess = false;
    		evpnVpwsTraceRpt.result.retCode = 555798665;
    	}
    	
    }

    /**
     * 发送LSP trace命令结果给诊断业务
     * 
     * @param queryContext
     *            上报的结果
     * @param testCaseInfo
     */
    private int sendLspTraceRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        QAsnLspTracertRpt lspTraceRpt = new QAsnLspTracertRpt();
        AsnUtil.setDefaultAsnValue(lspTraceRpt);
        Collection<LspTraceResult> lspTraceResults = queryContext.getQueryResult(LspTraceResult.class);
        if (null == lspTraceResults) {
            return 555798760;
        }
        // For each result, the finished value and identifiers are overwritten, and tracertList is
        // replaced by a new QAsnTracertList before the helper fills it. So only the last result's
        // hops reach the report.
        for (LspTraceResult traceResult : lspTraceResults) {
            lspTraceRpt.sessionID = testCaseInfo.getSessionID().getBytes();
            lspTraceRpt.testCaseID = testCaseInfo.getResID();
            if (null != traceResult.getStatus()
                    && LspTraceResult.STATUS_ENUM.FINISHED.intValue() == traceResult.getStatus().intValue()) {
                lspTraceRpt.finished = true;
            } else {
                lspTraceRpt.finished = false;
            }
            lspTraceRpt.tracertList = new QAsnTracertList();
            Collection<LspTraceResultDetail> lspTraceResultDetails = traceResult.getLspTraceResultDetails();
            // A null or empty detail collection sets 555798761 and moves on to the next result,
            // leaving the fresh, empty tracertList in place.
            if (CollectionUtils.isEmpty(lspTraceResultDetails)) {
                lspTraceRpt.result.isSuccess = false;
                lspTraceRpt.result.retCode = 555798761;
                continue;
            }
            lspTraceSumTTL(lspTraceResultDetails, lspTraceRpt);
        }
        // 设置Service FDN
        lspTraceRpt.serviceFDN = new QAsnUniResID();
        // The tunnel identity is set after the loop, as in sendLspPingRpt, so it is present even
        // with no results.
        lspTraceRpt.serviceFDN.strFDN = AsnUtil.getBytes(testCaseInfo.getFdn());
        lspTraceRpt.serviceFDN.neID = testCaseInfo.getDevID();
        lspTraceRpt.serviceFDN.strMOC = "TUNNEL".getBytes();
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_LSP_TRACE, lspTraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_LSP_TRACE, lspTraceRpt);
        } catch (VMFException e) {
            LOGGER.error("DiagResultApi session.sendReliableEvent sendRpt error. Msg:", e);
        }
        // Same return rule as the other trace senders: a code that is null or -1 becomes 0.
        if (null != lspTraceRpt.result.retCode && lspTraceRpt.result.retCode != -1) {
            return lspTraceRpt.result.retCode;
        } else {
            return 0;
        }
    }

    /**
     * LSP version of the TTL grouping. Hops are bucketed by TTL and numbered 1, 2, 3 in map order,
     * and the first detail with an RTT seeds max and min. minDelay is lowered only by a smaller
     * RTT, with no -1 check, so a bucket whose RTTs are all null ends with maxDelay 0, minDelay -1
     * and avgDelay 0.
     */
    private void lspTraceSumTTL(Collection<LspTraceResultDetail> lspTraceResultDetails, QAsnLspTracertRpt lspTraceRpt) {
        HashMap<Integer, ArrayList<LspTraceResultDetail>> hm = new HashMap<Integer, ArrayList<LspTraceResultDetail>>();
        for (LspTraceResultDetail traceResultDetail : lspTraceResultDetails) {
            int ttl = traceResultDetail.getTtl();
            if (hm.containsKey(ttl)) {
                hm.get(ttl).add(traceResultDetail);
            } else {
                ArrayList<LspTraceResultDetail> arr = new ArrayList<LspTraceResultDetail>();
                arr.add(traceResultDetail);
                hm.put(ttl, arr);
            }
        }
        int iResultCode = 555798761;
        Iterator<Map.Entry<Integer, ArrayList<LspTraceResultDetail>>> itertor = hm.entrySet().iterator();
        int ttlNms = 0;
        int count = 0;
        while (itertor.hasNext()) {
            Map.Entry<Integer, ArrayList<LspTraceResultDetail>> entry = itertor.next();
            ArrayList<LspTraceResultDetail> detailList = entry.getValue();
            QAsnTracert tracert = new QAsnTracert();
            tracert.maxDelay = -1;
            tracert.minDelay = -1;
            tracert.avgDelay = -1;
            int totle = 0;
            tracert.pktSeq = ++ttlNms;
            boolean isFirstPkt = true;
            for (LspTraceResultDetail rDetail : detailList) {
                tracert.neID = AsnUtil.intValue(rDetail.getDevID());
                tracert.midIp = AsnUtil.getBytes(rDetail.getDsIpAddr());
                if (!rDetail.getDsIpAddr().equals("0.0.0.0")) {
                    iResultCode = 0;
                } else {
                    count++;
                }
                int tmpRtt = 0;

                if (null != rDetail.getRtt() && isFirstPkt) {
                    tmpRtt = rDetail.getRtt().intValue();
                    tracert.maxDelay = tmpRtt;
                    tracert.minDelay = tmpRtt;
                    isFirstPkt = false;
                }

                if (null != rDetail.getRtt()) {
                    tmpRtt = rDetail.getRtt().intValue();
                }

                if (tmpRtt > tracert.maxDelay) {
                    tracert.maxDelay = tmpRtt;
                }

                // Example: RTTs 20, 5 and null give max 20, min 0 (the null counts as 0), total 25
                // and avg 25 / 3 = 8.
                if (tmpRtt < tracert.minDelay) {
                    tracert.minDelay = tmpRtt;
                }
                totle = totle + tmpRtt;
            }
            tracert.avgDelay = totle / detailList.size();
            lspTraceRpt.tracertList.add(tracert);
        }
        // Outcome codes: all reached gives 0, partly reached gives 603980441, none reached gives
        // 555798665.
        if (0 == iResultCode) {
            if (0 == count) { // 所有数据都运行到trace destination
                lspTraceRpt.result.isSuccess = true;
                lspTraceRpt.result.retCode = 0;
            } else { // 只有部分数据能运行到trace destination
                lspTraceRpt.result.isSuccess = false;
                lspTraceRpt.result.retCode = 603980441;
            }
        } else { // 都运行不到trace destination
            lspTraceRpt.result.isSuccess = false;
            lspTraceRpt.result.retCode = 555798665;
        }
    }

    // VPWS伪线ping rpt
    private int sendPwe3PingRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        QAsnPwe3PwPingRpt pwe3PingRpt = new QAsnPwe3PwPingRpt();
        Collection<Pwe3PingResult> pwe3PingResults = queryContext.getQueryResult(Pwe3PingResult.class);
        if (null == pwe3PingResults) {
            return 555798760;
        }
        // Each result overwrites pwKey, the statistics, the outcome and finished, and appends its
        // detail rows to pwPingResult.pingList. pwKey uses the test case device, FDN and MOC "PW".
        for (Pwe3PingResult pwe3Ping : pwe3PingResults) {
            pwe3PingRpt.sessionID = testCaseInfo.getSessionID().getBytes();
            pwe3PingRpt.testCaseID = testCaseInfo.getResID();
            pwe3PingRpt.pwPingResult.pwKey.neID = testCaseInfo.getDevID();// ne id
            pwe3PingRpt.pwPingResult.pwKey.strFDN = testCaseInfo.getFdn().getBytes();
            pwe3PingRpt.pwPingResult.pwKey.strMOC = "PW".getBytes();
            // ne id
            pwe3PingRpt.pwPingResult.pingStatistic.neID = AsnUtil.intValue(pwe3Ping.getDevID());
            pwe3PingRpt.pwPingResult.pingStatistic.txNum = AsnUtil.intValue(pwe3Ping.getPacketSend());
            pwe3PingRpt.pwPingResult.pingStatistic.rxNum = AsnUtil.intValue(pwe3Ping.getPacketRecv());
            pwe3PingRpt.pwPingResult.pingStatistic.txFailNum = -1;
            pwe3PingRpt.pwPingResult.pingStatistic.timeoutNum = -1;
            pwe3PingRpt.pwPingResult.pingStatistic.initFailNum = -1;
            pwe3PingRpt.pwPingResult.pingStatistic.lossRate = AsnUtil.intValue(pwe3Ping.getLossRatio())
                    * 100;
            pwe3PingRpt.pwPingResult.pingStatistic.minDelay = AsnUtil.intValue(pwe3Ping.getRttMin());
            pwe3PingRpt.pwPingResult.pingStatistic.avgDelay = AsnUtil.intValue(pwe3Ping.getRttAverage());
            pwe3PingRpt.pwPingResult.pingStatistic.maxDelay = AsnUtil.intValue(pwe3Ping.getRttMax());
            if (null != pwe3Ping.getErrorType() && 0 == pwe3Ping.getErrorType()) {
                pwe3PingRpt.result.isSuccess = true;
                pwe3PingRpt.result.retCode = 0;
                if (0 == pwe3Ping.getPacketRecv()) {
                    pwe3PingRpt.result.isSuccess = false;
                    pwe3PingRpt.result.retCode = 555798761;
                }
            } else {
                pwe3PingRpt.result.isSuccess = false;
                pwe3PingRpt.result.retCode = 555798665;
            }
            // A null status is reported as not finished, as in the other senders.
            if (null != pwe3Ping.getStatus()
                    && Pwe3PingResult.STATUS_ENUM.FINISHED.intValue() == pwe3Ping.getStatus()) {
                pwe3PingRpt.finished = true;
            } else {
                pwe3PingRpt.finished = false;
            }

            Collection<Pwe3PingResultDetail> pwe3PingDetails = pwe3Ping.getPwe3PingResultDetails();
            if (null != pwe3PingDetails) {
                for (Pwe3PingResultDetail pingDetail : pwe3PingDetails) {
                    QAsnPing ping = new QAsnPing();
                    // Ping rows take neID from the test case, while the statistic above takes it
                    // from the result's getDevID.
                    ping.neID = testCaseInfo.getDevID();
                    ping.destination = AsnUtil.getBytes(pingDetail.getDestIpAddr());
                    ping.pktLen = AsnUtil.intValue(pingDetail.getPacketSize());
                    ping.pktSeq = AsnUtil.intValue(pingDetail.getIndex());
                    ping.ttl = AsnUtil.intValue(pingDetail.getTtl());
                    ping.delay = AsnUtil.intValue(pingDetail.getRtt());
                    pwe3PingRpt.pwPingResult.pingList.add(ping);
                }
            }
        }
        // Sent on QEVENT_PWE3_PING through both channels. No LSR ID key is added on this success
        // path; the error path adds poNepwkey only under a reply-mode condition.
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_PING, pwe3PingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_PWE3_PING, pwe3PingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        return pwe3PingRpt.result.retCode;
    }

    private int sendVplsPingRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        // VPLS ping results are packed into the same pseudowire report type as PWE3 ping.
        QAsnPwe3PwPingRpt vplsPingRpt = new QAsnPwe3PwPingRpt();
        Collection<VplsPingResult> vplsPingResults = queryContext.getQueryResult(VplsPingResult.class);
        if (null == vplsPingResults) {
            return 555798760;
        }
        // Only delays, loss, device and packet counts are copied from each result, and detail rows
        // are appended. The identifiers are set at the end of each pass; no outcome, finished
        // value, pwKey or transmit-failure fields are written here.
        for (VplsPingResult vplsPing : vplsPingResults) {
            vplsPingRpt.pwPingResult.pingStatistic.avgDelay = AsnUtil.intValue(vplsPing.getRttAverage());
            vplsPingRpt.pwPingResult.pingStatistic.lossRate = AsnUtil.intValue(vplsPing.getLossRatio())
                    * 100;
            vplsPingRpt.pwPingResult.pingStatistic.maxDelay = AsnUtil.intValue(vplsPing.getRttMax());
            vplsPingRpt.pwPingResult.pingStatistic.minDelay = AsnUtil.intValue(vplsPing.getRttMin());
            vplsPingRpt.pwPingResult.pingStatistic.neID = AsnUtil.intValue(vplsPing.getDevID());
            vplsPingRpt.pwPingResult.pingStatistic.rxNum = AsnUtil.intValue(vplsPing.getPacketRecv());
            vplsPingRpt.pwPingResult.pingStatistic.txNum = AsnUtil.intValue(vplsPing.getPacketSend());

            Collection<VplsPingResultDetail> vplsPingDetails = vplsPing.getVplsPingResultDetails();
            if (null != vplsPingDetails) {
                for (VplsPingResultDetail pingDetail : vplsPingDetails) {
                    QAsnPing ping = new QAsnPing();
                    ping.delay = AsnUtil.intValue(pingDetail.getRtt());
                    ping.destination = AsnUtil.getBytes(pingDetail.getDestIpAddr());
                    ping.neID = AsnUtil.intValue(pingDetail.getDevID());
                    ping.pktLen = AsnUtil.intValue(pingDetail.getPacketSize());
                    ping.pktSeq = AsnUtil.intValue(pingDetail.getIndex());
                    ping.ttl = AsnUtil.intValue(pingDetail.getTtl());
                    vplsPingRpt.pwPingResult.pingList.add(ping);
                }
            }
            vplsPingRpt.sessionID = testCaseInfo.getSessionID().getBytes();
            vplsPingRpt.testCaseID = testCaseInfo.getResID();
        }
        // Sent only through the non-reliable channel, under the PWE3 ping event code.
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_PING, vplsPingRpt);
        // This method never writes retCode, so the return depends on the value the new report
        // starts with: null or -1 gives 0, and anything else is returned as it is.
        if (null != vplsPingRpt.result.retCode && -1 != vplsPingRpt.result.retCode) {
            return vplsPingRpt.result.retCode;
        } else {
            return 0;
        }
    }

    private int sendPwe3TraceRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        QAsnPwe3PwTracertRpt pwe3TraceRpt = new QAsnPwe3PwTracertRpt();
        AsnUtil.setDefaultAsnValue(pwe3TraceRpt);
        Collection<Pwe3TraceResult> pwe3TraceResults = queryContext.getQueryResult(Pwe3TraceResult.class);
        if (null == pwe3TraceResults) {
            return 555798760;
        }
        // For each result, identifiers, finished and pwKey are overwritten, and hops are appended
        // to pwTracertResult.tracertList by pwe3TraceSumTTL. With several results the list holds
        // all of their hops, each result numbered from 1.
        for (Pwe3TraceResult pwe3Trace : pwe3TraceResults) {
            pwe3TraceRpt.sessionID = testCaseInfo.getSessionID().getBytes();
            pwe3TraceRpt.testCaseID = testCaseInfo.getResID();
            if (null != pwe3Trace.getStatus()
                    && Pwe3TraceResult.STATUS_ENUM.FINISHED.intValue() == pwe3Trace.getStatus().intValue()) {
                pwe3TraceRpt.finished = true;
            } else {
                pwe3TraceRpt.finished = false;
            }
            pwe3TraceRpt.pwTracertResult.pwKey.neID = testCaseInfo.getDevID();// ne id
            pwe3TraceRpt.pwTracertResult.pwKey.strFDN = testCaseInfo.getFdn().getBytes();
            pwe3TraceRpt.pwTracertResult.pwKey.strMOC = "PW".getBytes();
            Collection<Pwe3TraceResultDetail> pwe3TraceDetails = pwe3Trace.getPwe3TraceResultDetails();
            // Null or empty details give 555798761 and skip the helper for this result; a later
            // result can still overwrite that code.
            if (CollectionUtils.isEmpty(pwe3TraceDetails)) {
                pwe3TraceRpt.result.isSuccess = false;
                pwe3TraceRpt.result.retCode = 555798761;
                continue;
            }
            pwe3TraceSumTTL(pwe3TraceDetails, pwe3TraceRpt);
        }
        // Sent on QEVENT_PWE3_TRACE through both channels, non-reliable first.
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_TRACE, pwe3TraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_PWE3_TRACE, pwe3TraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
        if (null != pwe3TraceRpt.result.retCode && -1 != pwe3TraceRpt.result.retCode) {
            return pwe3TraceRpt.result.retCode;
        } else {
            return 0;
        }
    }

    private void pwe3TraceSumTTL(Collection<Pwe3TraceResultDetail> pwe3TraceResultDetails,
            QAsnPwe3PwTracertRpt pwe3TraceRpt) {
        HashMap<Integer, ArrayList<Pwe3TraceResultDetail>> hm = new HashMap<Integer, ArrayList<Pwe3TraceResultDetail>>();
        for (Pwe3TraceResultDetail traceResultDetail : pwe3TraceResultDetails) {
            int ttl = traceResultDetail.getTtl();
            if (hm.containsKey(ttl)) {
                hm.get(ttl).add(traceResultDetail);
            } else {
                ArrayList<Pwe3TraceResultDetail> arr = new ArrayList<Pwe3TraceResultDetail>();
                arr.add(traceResultDetail);
                hm.put(ttl, arr);
            }
        }
        int iResultCode = 555798761;
        Iterator<Map.Entry<Integer, ArrayList<Pwe3TraceResultDetail>>> itertor = hm.entrySet().iterator();
        int ttlNms = 0;
        int count = 0;
        while (itertor.hasNext()) {
            Map.Entry<Integer, ArrayList<Pwe3TraceResultDetail>> entry = itertor.next();
            ArrayList<Pwe3TraceResultDetail> detailList = entry.getValue();
            QAsnTracert tracert = new QAsnTracert();
            tracert.maxDelay = -1;
            tracert.minDelay = -1;
            tracert.avgDelay = -1;
            int totle = 0;
            tracert.pktSeq = ++ttlNms;
            boolean isFirstPkt = true;
            for (Pwe3TraceResultDetail rDetail : detailList) {
                tracert.neID = AsnUtil.intValue(rDetail.getDevID());
                tracert.midIp = AsnUtil.getBytes(rDetail.getDsIpAddr());
                if (!rDetail.getDsIpAddr().equals("0.0.0.0")) {
                    iResultCode = 0;
                } else {
                    count++;
                }
                int tmpRtt = 0;

                if (null != rDetail.getRtt() && isFirstPkt) {
                    tmpRtt = rDetail.getRtt().intValue();
                    tracert.maxDelay = tmpRtt;
                    tracert.minDelay = tmpRtt;
                    isFirstPkt = false;
                }
                
                if (null != rDetail.getRtt()) {
                    tmpRtt = rDetail.getRtt().intValue();
                }

                if (tmpRtt > tracert.maxDelay) {
                    tracert.maxDelay = tmpRtt;
                }

                if (tmpRtt < tracert.minDelay) {
                    tracert.minDelay = tmpRtt;
                }
                totle = totle + tmpRtt;
            }
            // Example: a bucket with RTTs 7 and 8 gives avgDelay 15 / 2 = 7.
            tracert.avgDelay = totle / detailList.size();
            pwe3TraceRpt.pwTracertResult.tracertList.add(tracert);
        }
        if (0 == iResultCode) {
            if (0 == count) { // 所有数据都运行到trace destination
                pwe3TraceRpt.result.isSuccess = true;
                pwe3TraceRpt.result.retCode = 0;
            } else { // 只有部分数据能运行到trace destination
                pwe3TraceRpt.result.isSuccess = false;
                pwe3TraceRpt.result.retCode = 603980441;
            }
        } else { // 都运行不到trace destination
            pwe3TraceRpt.result.isSuccess = false;
            pwe3TraceRpt.result.retCode = 555798665;
        }
    }

    private int sendVplsTraceRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        QAsnPwe3PwTracertRpt vplsTraceRpt = new QAsnPwe3PwTracertRpt();
        AsnUtil.setDefaultAsnValue(vplsTraceRpt);
        Collection<VplsTraceResult> vplsTraceResults = queryContext.getQueryResult(VplsTraceResult.class);
        if (null == vplsTraceResults) {
            return 555798760;
        }
        for (VplsTraceResult vplsTrace : vplsTraceResults) {
            vplsTraceRpt.sessionID = testCaseInfo.getSessionID().getBytes();
            vplsTraceRpt.testCaseID = testCaseInfo.getResID();
            // The test name is copied into poTestCaseNameInfo; a null name would throw on
            // getBytes. No finished value is set in this sender.
            vplsTraceRpt.poTestCaseNameInfo.strTestCaseName = testCaseInfo.getTestName().getBytes();
            Collection<VplsTraceResultDetail> vplsTraceDetails = vplsTrace.getVplsTraceResultDetails();
            // Null or empty details give 555798761 and skip vplsTraceSumTTL for this result, while
            // hops from earlier results stay in the list.
            if (CollectionUtils.isEmpty(vplsTraceDetails)) {
                vplsTraceRpt.result.isSuccess = false;
                vplsTraceRpt.result.retCode = 555798761;
                continue;
            }
            vplsTraceSumTTL(vplsTraceDetails, vplsTraceRpt);
        }
        // Sent only through the non-reliable channel, under QEVENT_PWE3_TRACE. The return rule
        // matches the other trace senders.
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_TRACE, vplsTraceRpt);
        if (null != vplsTraceRpt.result.retCode && -1 != vplsTraceRpt.result.retCode) {
            return vplsTraceRpt.result.retCode;
        } else {
            return 0;
        }
    }

    /**
     * Same rules as pwe3TraceSumTTL, except that reach and midIp come from getDestIpAddr. Hops are
     * appended to pwTracertResult.tracertList and numbered 1, 2, 3 in map order.
     */
    private void vplsTraceSumTTL(Collection<VplsTraceResultDetail> vplsTraceDetails, QAsnPwe3PwTracertRpt vplsTraceRpt) {
        HashMap<Integer, ArrayList<VplsTraceResultDetail>> hm = new HashMap<Integer, ArrayList<VplsTraceResultDetail>>();
        for (VplsTraceResultDetail traceResultDetail : vplsTraceDetails) {
            int ttl = traceResultDetail.getTtl();
            if (hm.containsKey(ttl)) {
                hm.get(ttl).add(traceResultDetail);
            } else {
                ArrayList<VplsTraceResultDetail> arr = new ArrayList<VplsTraceResultDetail>();
                arr.add(traceResultDetail);
                hm.put(ttl, arr);
            }
        }
        int iResultCode = 555798761;
        Iterator<Map.Entry<Integer, ArrayList<VplsTraceResultDetail>>> itertor = hm.entrySet().iterator();
        int ttlNms = 0;
        int count = 0;
        while (itertor.hasNext()) {
            Map.Entry<Integer, ArrayList<VplsTraceResultDetail>> entry = itertor.next();
            ArrayList<VplsTraceResultDetail> detailList = entry.getValue();
            QAsnTracert tracert = new QAsnTracert();
            tracert.maxDelay = -1;
            tracert.minDelay = -1;
            tracert.avgDelay = -1;
            int totle = 0;
            tracert.pktSeq = ++ttlNms;
            boolean isFirstPkt = true;
            for (VplsTraceResultDetail rDetail : detailList) {
                tracert.midIp = AsnUtil.getBytes(rDetail.getDestIpAddr());
                tracert.neID = AsnUtil.intValue(rDetail.getDevID());
                if (!rDetail.getDestIpAddr().equals("0.0.0.0")) {
                    iResultCode = 0;
                } else {
                    count++;
                }
                int tmpRtt = 0;

                if (null != rDetail.getRtt() && isFirstPkt) {
                    tmpRtt = rDetail.getRtt().intValue();
                    tracert.maxDelay = tmpRtt;
                    tracert.minDelay = tmpRtt;
                    isFirstPkt = false;
                }

                if (null != rDetail.getRtt()) {
                    tmpRtt = rDetail.getRtt().intValue();
                }

                if (tmpRtt > tracert.maxDelay) {
                    tracert.maxDelay = tmpRtt;
                }

                if (tmpRtt < tracert.minDelay) {
                    tracert.minDelay = tmpRtt;
                }
                totle = totle + tmpRtt;
            }
            tracert.avgDelay = totle / detailList.size();
            vplsTraceRpt.pwTracertResult.tracertList.add(tracert);
        }
        if (0 == iResultCode) {
            if (0 == count) { // 所有数据都运行到trace destination
                vplsTraceRpt.result.isSuccess = true;
                vplsTraceRpt.result.retCode = 0;
            } else { // 只有部分数据能运行到trace destination
                vplsTraceRpt.result.isSuccess = false;
                vplsTraceRpt.result.retCode = 603980441;
            }
        } else { // 都运行不到trace destination
            vplsTraceRpt.result.isSuccess = false;
            vplsTraceRpt.result.retCode = 555798665;
        }
    }

    /**
     * Ring ping sender with no return value. A missing collection ends the call without a log line
     * or an event.
     */
    private void sendRingPingRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        QAsnSPRingPingRpt ringPingRpt = new QAsnSPRingPingRpt();
        AsnUtil.setDefaultAsnValue(ringPingRpt);
        Collection<RingPingResult> ringPingResults = queryContext.getQueryResult(RingPingResult.class);
        if (null == ringPingResults) {
            return;
        }
        for (RingPingResult ringPing : ringPingResults) {
            ringPingRpt.testCaseID = testCaseInfo.getResID();
            ringPingRpt.sessionID = testCaseInfo.getSessionID().getBytes();
            // 转换错误码isSuccess和retCode
            if (null != ringPing.getErrorType() && 0 == ringPing.getErrorType()) {
                ringPingRpt.result.isSuccess = true;
                ringPingRpt.result.retCode = 0;
                if (0 == ringPing.getPacketRecv()) {
                    ringPingRpt.result.isSuccess = false;
                    ringPingRpt.result.retCode = 555798761;
                }
            } else {
                ringPingRpt.result.isSuccess = false;
                ringPingRpt.result.retCode = 555798665;
            }
            // 转换状态
            if (null != ringPing.getStatus()
                    && RingPingResult.STATUS_ENUM.FINISHED.intValue() == ringPing.getStatus().intValue()) {
                ringPingRpt.finished = true;
            } else {
                ringPingRpt.finished = false;
            }

            // 设置数据分组
            ringPingRpt.statistic.neID = AsnUtil.intValue(ringPing.getDevID());
            ringPingRpt.statistic.txNum = AsnUtil.intValue(ringPing.getPacketSend());
            ringPingRpt.statistic.rxNum = AsnUtil.intValue(ringPing.getPacketRecv());
            // Transmit failures are derived as sent minus received: 10 sent and 7 received give 3.
            // timeoutNum and initFailNum are not written, so they keep the values from
            // setDefaultAsnValue.
            ringPingRpt.statistic.txFailNum = AsnUtil.intValue(ringPing.getPacketSend() - ringPing.getPacketRecv());
            ringPingRpt.statistic.lossRate = AsnUtil.intValue(ringPing.getLossRatio()) * 100;
            ringPingRpt.statistic.minDelay = AsnUtil.intValue(ringPing.getRttMin());
            ringPingRpt.statistic.avgDelay = AsnUtil.intValue(ringPing.getRttAverage());
            ringPingRpt.statistic.maxDelay = AsnUtil.intValue(ringPing.getRttMax());

            Collection<RingPingResultDetail> ringPingDetails = ringPing.getRingPingResultDetails();
            if (null != ringPingDetails) {
                // Direction and the source and destination node IDs come from the parent result,
                // so all rows of one result share them. The ring key uses each row's device, the
                // test case FDN and MOC "RING".
                for (RingPingResultDetail ringResultDetail : ringPingDetails) {
                    QAsnSPRingPingRet ringPingRet = new QAsnSPRingPingRet();
                    ringPingRet.direction = AsnUtil.intValue(ringPing.getRingDirect());
                    ringPingRet.srcNodeID = AsnUtil.intValue(ringPing.getSrcNodeId());
                    ringPingRet.destNodeID = AsnUtil.intValue(ringPing.getDstNodeId());
                    ringPingRet.pktLen = AsnUtil.intValue(ringResultDetail.getPacketSize());
                    ringPingRet.pktSeq = AsnUtil.intValue(ringResultDetail.getIndex());
                    ringPingRet.ttl = AsnUtil.intValue(ringResultDetail.getTtl());
                    ringPingRet.delay = AsnUtil.intValue(ringResultDetail.getRtt());
                    ringPingRet.ringKey.neID = AsnUtil.intValue(ringResultDetail.getDevID());
                    ringPingRet.ringKey.strFDN = testCaseInfo.getFdn().getBytes();
                    ringPingRet.ringKey.strMOC = "RING".getBytes();
                    ringPingRpt.pingList.add(ringPingRet);
                }
            }

        }
        // Sent on QEVENT_SPRINGPINGRPT through both channels; notifyTestCaseResult returns 0 for
        // this type.
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_SPRINGPINGRPT, ringPingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_SPRINGPINGRPT, ringPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    private void sendRingTraceRpt(QuerySchemaTranslatorContext queryContext, TestCaseInfo testCaseInfo) {
        QAsnSPRingTracertRpt ringTraceRpt = new QAsnSPRingTracertRpt();
        AsnUtil.setDefaultAsnValue(ringTraceRpt);
        Collection<RingTraceResult> ringTraceResults = queryContext.getQueryResult(RingTraceResult.class);
        if (null == ringTraceResults) {
            // A missing collection is logged here, unlike in the ring ping sender, and nothing is
            // sent.
            LOGGER.error("sendRingTraceRpt() ringTraceResults is null");
            return;
        }
        for (RingTraceResult ringTrace : ringTraceResults) {
            ringTraceRpt.sessionID = testCaseInfo.getSessionID().getBytes();
            ringTraceRpt.testCaseID = testCaseInfo.getResID();
            if (null != ringTrace.getStatus()
                    && RingTraceResult.STATUS_ENUM.FINISHED.intValue() == ringTrace.getStatus().intValue()) {
                ringTraceRpt.finished = true;
            } else {
                ringTraceRpt.finished = false;
            }
            Collection<RingTraceResultDetail> ringTraceDetails = ringTrace.getRingTraceResultDetails();
            // A null detail collection skips the helper, so that result adds no hops and sets no
            // outcome.
            if (null != ringTraceDetails) {
                // A missing ring direction is passed to the helper as -1 and written into every
                // hop of this result.
                int iDirection = null == ringTrace.getRingDirect() ? -1 : ringTrace.getRingDirect();
                ringTraceSumTTL(ringTraceDetails, ringTraceRpt, iDirection, testCaseInfo);
            }
        }
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_SPRINGTRACERTRPT, ringTraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_SPRINGTRACERTRPT, ringTraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    /**
     * Ring version of the TTL grouping. Details are bucketed by TTL, and each bucket becomes a
     * QAsnSPRingTracertRet whose ttl field holds the running count 1, 2, 3 in map order. Reach is
     * judged by the responding node ID instead of an address. Delays follow the same first-RTT
     * seeding and null-as-0 rules as lspTraceSumTTL.
     */
    private void ringTraceSumTTL(Collection<RingTraceResultDetail> ringTraceDetails, QAsnSPRingTracertRpt ringTraceRpt,
            int iDirection, TestCaseInfo testCaseInfo) {
        HashMap<Integer, ArrayList<RingTraceResultDetail>> hm = new HashMap<Integer, ArrayList<RingTraceResultDetail>>();
        for (RingTraceResultDetail traceResultDetail : ringTraceDetails) {
            int ttl = traceResultDetail.getTtl();
            if (hm.containsKey(ttl)) {
                hm.get(ttl).add(traceResultDetail);
            } else {
                ArrayList<RingTraceResultDetail> arr = new ArrayList<RingTraceResultDetail>();
                arr.add(traceResultDetail);
                hm.put(ttl, arr);
            }
        }
        int iResultCode = 555798761;
        Iterator<Map.Entry<Integer, ArrayList<RingTraceResultDetail>>> itertor = hm.entrySet().iterator();
        int ttlNms = 0;
        int count = 0;
        while (itertor.hasNext()) {
            Map.Entry<Integer, ArrayList<RingTraceResultDetail>> entry = itertor.next();
            ArrayList<RingTraceResultDetail> detailList = entry.getValue();
            // 存储每跳结果
            QAsnSPRingTracertRet tracert = new QAsnSPRingTracertRet();
            tracert.maxDelay = -1;
            tracert.minDelay = -1;
            tracert.avgDelay = -1;
            int totle = 0;
            tracert.ttl = ++ttlNms; // 计算ttl序号
            boolean isFirstPkt = true;
            for (RingTraceResultDetail rDetail : detailList) {
                tracert.destNodeID = AsnUtil.intValue(rDetail.getDstNodeId());
                tracert.rspNodeID = AsnUtil.intValue(rDetail.getRspNodeId());
                tracert.nodeType = AsnUtil.intValue(rDetail.getType());
                tracert.direction = iDirection;
                tracert.ringKey.neID = AsnUtil.intValue(rDetail.getDevID());
                tracert.ringKey.strFDN = testCaseInfo.getFdn().getBytes();
                tracert.ringKey.strMOC = "RING".getBytes();
                // rspNodeID was just set from this row, so any value other than -1 marks the trace
                // as reached, and each -1 adds to count. The last row's node IDs, type and key
                // remain on the hop.
                if (-1 != tracert.rspNodeID) {
                    iResultCode = 0;
                } else {
                    count++;
                }
                int tmpRtt = 0;
                if (null != rDetail.getRtt() && isFirstPkt) {
                    tmpRtt = rDetail.getRtt().intValue();
                    tracert.maxDelay = tmpRtt;
                    tracert.minDelay = tmpRtt;
                    isFirstPkt = false;
                }
                if (null != rDetail.getRtt()) {
                    tmpRtt = rDetail.getRtt().intValue();
                }

                if (tmpRtt > tracert.maxDelay) {
                    tracert.maxDelay = tmpRtt;
                }

                if (tmpRtt < tracert.minDelay) {
                    tracert.minDelay = tmpRtt;
                }
                totle = totle + tmpRtt;
            }
            tracert.avgDelay = totle / detailList.size();
            ringTraceRpt.tracertList.add(tracert);
        }
        // Outcome codes: reached with no -1 responder gives 0, partly reached gives 603980441, and
        // nothing reached gives 555798665.
        if (0 == iResultCode) {
            if (0 == count) { // 所有数据都运行到trace destination
                ringTraceRpt.result.isSuccess = true;
                ringTraceRpt.result.retCode = 0;
            } else { // 只有部分数据能运行到trace destination
                ringTraceRpt.result.isSuccess = false;
                ringTraceRpt.result.retCode = 603980441;
            }
        } else { // 都运行不到trace destination
            ringTraceRpt.result.isSuccess = false;
            ringTraceRpt.result.retCode = 555798665;
        }
    }

    /**
     * 按测试类型向诊断业务上报测试失败结果
     * 
     * @param testCase
     * @param iErrorCode
     * @param errorMsg
     */
    public void notifyTestCaseError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
        // A null test case is ignored; nothing is logged or sent.
        if (null == testCase) {
            return;
        }
        // The test type is logged at error level on every call, before the dispatch.
        LOGGER.error("testCase" + testCase.getTestType());
        switch (testCase.getTestType()) {
            // The failure report carries no result data. So types 6, 43 and 100 share one L3VPN
            // ping error sender, and 101 and 44 share one trace error sender.
            case 6:
            case 43:
            case 100:
                sendL3vpnPingError(testCase, iErrorCode, errorMsg);
                break;
            case 101:
            case 44:
                sendL3vpnTraceError(testCase, iErrorCode, errorMsg);
                break;
            case 9:
                sendLspPingError(testCase, iErrorCode, errorMsg);
                break;
            case 10:
                sendLspTraceError(testCase, iErrorCode, errorMsg);
                break;
            case 14:
                sendPwe3PingError(testCase, iErrorCode, errorMsg);
                break;
            case 15:
                sendPwe3TraceError(testCase, iErrorCode, errorMsg);
                break;
            // Types 32 and 33, which use the VPLS senders on the result path, share the PWE3 error
            // senders here and so go out on the PWE3 event codes.
            case 32:
                sendPwe3PingError(testCase, iErrorCode, errorMsg);
                break;
            case 33:
                sendPwe3TraceError(testCase, iErrorCode, errorMsg);
                break;
            case 1009:
                sendRingPingError(testCase, iErrorCode, errorMsg);
                break;
            case 1010:
                sendRingTraceError(testCase, iErrorCode, errorMsg);
                break;
            case 40:
                sendEvpnMacPingError(testCase, iErrorCode, errorMsg);
                break;
            case 41:
                sendEvpnVpwsPingError(testCase, iErrorCode, errorMsg);
                break;
            case 42:
            	sendEvnpVpwsTraceError(testCase, iErrorCode, errorMsg);
            	break;
            // Type 1008 has an error sender only; notifyTestCaseResult has no case for it.
            case 1008:
            	sendVpnFrrPingError(testCase, iErrorCode, errorMsg);
            	break;
            default:
                break;
        }
    }

    private void sendVpnFrrPingError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
    	QAsnVrfFrrPingRpt vpnFrrPingRpt = new QAsnVrfFrrPingRpt();
    	AsnUtil.setDefaultAsnValue(vpnFrrPingRpt);
    	
    	vpnFrrPingRpt.finished = true;
    	vpnFrrPingRpt.result.retCode = 0;
    	vpnFrrPingRpt.result.isSuccess = true;
    	
        // errorMsg is optional; when it is null, the reason keeps its default from
        // setDefaultAsnValue.
        if (null != errorMsg) {
        	vpnFrrPingRpt.result.reason = errorMsg;
        }
        
        vpnFrrPingRpt.sessionID = testCase.getSessionID().getBytes();
        
        // 组装msg发送给诊断业务
        // 计算vpn Ping命令执行结果上报的关键字
        String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
        
        // Requires getMoLspPing to be set, because its mask length, VRF name and destination are
        // read without a null check. The mask length goes through IpAddressUtil.intMask2DotMask
        // and then, with the LSR ID, resource ID and test case destination IP, into generateResKey
        // for poResKey.
        String mask = IpAddressUtil.intMask2DotMask(testCase.getMoLspPing().getMaskLen());
        String resKey = diagCommon.generateResKey(lsrid, testCase.getResID(),
                testCase.getDestIP(), mask);
        vpnFrrPingRpt.poResKey = AsnUtil.getBytes(resKey);
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_VRF_FRR_PING, vpnFrrPingRpt);
        LOGGER.info("The QAsnVrfFrrPingRpt detail is:" + vpnFrrPingRpt);
        
        // After the report is sent, the pending FRR ping entry is removed from
        // DiagNoReplyScheduleCache. Its key is built from the LSR ID, the MO's VRF name and the
        // MO's destination address, not the test case destination used in the report key.
        String frrPingKey = diagCommon.generateFrrPingKey(lsrid, testCase.getMoLspPing().getVrfName(), 
                testCase.getMoLspPing().getDestIpAddr());
        
        DiagNoReplyScheduleCache.getInstance().removeVrfFrrPingKey(frrPingKey);
	}

	/**
	 * Failure report for L3VPN ping. finished is set to 1, the outcome is the caller's code with
	 * isSuccess false, and errorMsg becomes the reason when given. testCaseID, sessionID and the
	 * LSR ID key are built as in sendL3vpnPingRpt.
	 */
	private void sendL3vpnPingError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
        QAsnL3vpnPingRpt l3vpnPingRpt = new QAsnL3vpnPingRpt();
        AsnUtil.setDefaultAsnValue(l3vpnPingRpt);
        l3vpnPingRpt.finished = 1;
        l3vpnPingRpt.result.retCode = iErrorCode;
        l3vpnPingRpt.result.isSuccess = false;
        if (null != errorMsg) {
            l3vpnPingRpt.result.reason = errorMsg;
        }

        l3vpnPingRpt.testCaseID = testCase.getResID();
        l3vpnPingRpt.sessionID = testCase.getSessionID().getBytes();
        String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
        String strkey = lsrid + "," + testCase.getResID();
        l3vpnPingRpt.testCaseOID = AsnUtil.getBytes(strkey);
        // Same Smart routing as on the success path: only the non-reliable event code changes, and
        // the reliable send keeps QEVENT_L3VPN_PING.
        if (testCase.getTestName().contains("Smart")) {
            diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_SMART_PING_RPT, l3vpnPingRpt);
        } else {
            diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_L3VPN_PING, l3vpnPingRpt);
        }

        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_L3VPN_PING, l3vpnPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    /**
     * Trace counterpart of sendL3vpnPingError, also used for type 44. finished is 1, the caller's
     * code and reason are set, and the report is sent on QEVENT_L3VPN_TRACE through both channels.
     */
    private void sendL3vpnTraceError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
        QAsnL3vpnTracertRpt l3vpnTraceRpt = new QAsnL3vpnTracertRpt();
        AsnUtil.setDefaultAsnValue(l3vpnTraceRpt);
        l3vpnTraceRpt.finished = 1;
        l3vpnTraceRpt.result.retCode = iErrorCode;
        l3vpnTraceRpt.result.isSuccess = false;
        if (null != errorMsg) {
            l3vpnTraceRpt.result.reason = errorMsg;
        }

        l3vpnTraceRpt.testCaseID = testCase.getResID();
        l3vpnTraceRpt.sessionID = testCase.getSessionID().getBytes();
        String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
        String strkey = lsrid + "," + testCase.getResID();
        l3vpnTraceRpt.testCaseOID = AsnUtil.getBytes(strkey);
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_L3VPN_TRACE, l3vpnTraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_L3VPN_TRACE, l3vpnTraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    private void sendLspPingError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
        QAsnLspPingRpt lspPingRpt = new QAsnLspPingRpt();
        AsnUtil.setDefaultAsnValue(lspPingRpt);
        lspPingRpt.finished = true;
        lspPingRpt.result.retCode = iErrorCode;
        lspPingRpt.result.isSuccess = false;

        if (null != errorMsg) {
            lspPingRpt.result.reason = errorMsg;
        }
        lspPingRpt.testCaseID = testCase.getResID();
        lspPingRpt.sessionID = testCase.getSessionID().getBytes();
        // The tunnel identity is always set, with FDN, device and MOC "TUNNEL", as on the success
        // path.
        lspPingRpt.serviceFDN = new QAsnUniResID();
        lspPingRpt.serviceFDN.strFDN = AsnUtil.getBytes(testCase.getFdn());
        lspPingRpt.serviceFDN.neID = testCase.getDevID();
        lspPingRpt.serviceFDN.strMOC = "TUNNEL".getBytes();

        // The LSR ID key goes into poNetunnelkey only when the test case has an LSP ping MO whose
        // reply mode is 1; otherwise that field keeps its default.
        if (null != testCase.getMoLspPing() && null != testCase.getMoLspPing().getReplyMode()
                && 1 == testCase.getMoLspPing().getReplyMode()) {
            String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
            String strNetunnelkey = lsrid + "," + testCase.getResID();
            lspPingRpt.poNetunnelkey = AsnUtil.getBytes(strNetunnelkey);
        }

        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_LSP_PING, lspPingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_LSP_PING, lspPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    private void sendLspTraceError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
        QAsnLspTracertRpt lspTraceRpt = new QAsnLspTracertRpt();
        AsnUtil.setDefaultAsnValue(lspTraceRpt);
        lspTraceRpt.finished = true;
        lspTraceRpt.result.retCode = iErrorCode;
        lspTraceRpt.result.isSuccess = false;
        if (null != errorMsg) {
            lspTraceRpt.result.reason = errorMsg;
        }

        lspTraceRpt.testCaseID = testCase.getResID();
        lspTraceRpt.sessionID = testCase.getSessionID().getBytes();
        lspTraceRpt.serviceFDN = new QAsnUniResID();
        lspTraceRpt.serviceFDN.strFDN = AsnUtil.getBytes(testCase.getFdn());
        lspTraceRpt.serviceFDN.neID = testCase.getDevID();
        lspTraceRpt.serviceFDN.strMOC = "TUNNEL".getBytes();

        // Same reply-mode rule as sendLspPingError, read from the LSP trace MO instead.
        if (null != testCase.getMoLspTrace() && null != testCase.getMoLspTrace().getReplyMode()
                && 1 == testCase.getMoLspTrace().getReplyMode()) {
            String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
            String strNetunnelkey = lsrid + "," + testCase.getResID();
            lspTraceRpt.poNetunnelkey = AsnUtil.getBytes(strNetunnelkey);
        }
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_LSP_TRACE, lspTraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_LSP_TRACE, lspTraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    private void sendPwe3PingError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
        QAsnPwe3PwPingRpt pwe3PingRpt = new QAsnPwe3PwPingRpt();
        AsnUtil.setDefaultAsnValue(pwe3PingRpt);
        pwe3PingRpt.finished = true;
        pwe3PingRpt.result.retCode = iErrorCode;
        pwe3PingRpt.result.isSuccess = false;
        
        if (null != errorMsg) {
        	pwe3PingRpt.result.reason = errorMsg;
        }
        
        pwe3PingRpt.testCaseID = testCase.getResID();
        pwe3PingRpt.sessionID = testCase.getSessionID().getBytes();


        // poNepwkey is set only when the PWE3 ping MO exists and its reply mode is 1.
        if (null != testCase.getMoPwe3Ping() && null != testCase.getMoPwe3Ping().getReplyMode()
                && 1 == testCase.getMoPwe3Ping().getReplyMode()) {
            String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
            String strNepwkey = lsrid + "," + testCase.getResID();
            pwe3PingRpt.poNepwkey = AsnUtil.getBytes(strNepwkey);
        }

        // Also reached for type 32, so those failures go out on QEVENT_PWE3_PING through both
        // channels.
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_PING, pwe3PingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_PWE3_PING, pwe3PingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    private void sendPwe3TraceError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
        QAsnPwe3PwTracertRpt pwe3TraceRpt = new QAsnPwe3PwTracertRpt();
        AsnUtil.setDefaultAsnValue(pwe3TraceRpt);
        pwe3TraceRpt.finished = true;
        pwe3TraceRpt.result.retCode = iErrorCode;
        pwe3TraceRpt.result.isSuccess = false;
        if (null != errorMsg) {
            pwe3TraceRpt.result.reason = errorMsg;
        }

        pwe3TraceRpt.testCaseID = testCase.getResID();
        pwe3TraceRpt.sessionID = testCase.getSessionID().getBytes();
        // Same reply-mode rule as sendPwe3PingError, read from the PWE3 trace MO; type 33 failures
        // also come here.
        if (null != testCase.getMoPwe3Trace() && null != testCase.getMoPwe3Trace().getReplyMode()
                && 1 == testCase.getMoPwe3Trace().getReplyMode()) {
            String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
            String strNepwkey = lsrid + "," + testCase.getResID();
            pwe3TraceRpt.poNepwkey = AsnUtil.getBytes(strNepwkey);
        }
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_TRACE, pwe3TraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_PWE3_TRACE, pwe3TraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    /**
     * Ring ping failure report. It carries only the finished flag, the caller's code and reason,
     * the test case ID and the session ID, with no key or ring identity.
     */
    private void sendRingPingError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
        QAsnSPRingPingRpt ringPingRpt = new QAsnSPRingPingRpt();
        AsnUtil.setDefaultAsnValue(ringPingRpt);
        ringPingRpt.finished = true;
        ringPingRpt.result.retCode = iErrorCode;
        ringPingRpt.result.isSuccess = false;
        if (null != errorMsg) {
            ringPingRpt.result.reason = errorMsg;
        }
        ringPingRpt.testCaseID = testCase.getResID();
        ringPingRpt.sessionID = testCase.getSessionID().getBytes();
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_SPRINGPINGRPT, ringPingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_SPRINGPINGRPT, ringPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    /**
     * Ring trace counterpart of sendRingPingError, sent on QEVENT_SPRINGTRACERTRPT through both
     * channels.
     */
    private void sendRingTraceError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
        QAsnSPRingTracertRpt ringTraceRpt = new QAsnSPRingTracertRpt();
        AsnUtil.setDefaultAsnValue(ringTraceRpt);
        ringTraceRpt.finished = true;
        ringTraceRpt.result.retCode = iErrorCode;
        ringTraceRpt.result.isSuccess = false;
        if (null != errorMsg) {
            ringTraceRpt.result.reason = errorMsg;
        }
        ringTraceRpt.testCaseID = testCase.getResID();
        ringTraceRpt.sessionID = testCase.getSessionID().getBytes();
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_SPRINGTRACERTRPT, ringTraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_SPRINGTRACERTRPT, ringTraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }

    private void sendEvpnMacPingError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
    	QAsnEvpnMacPingRpt evpnMacPingRpt = new QAsnEvpnMacPingRpt();
        AsnUtil.setDefaultAsnValue(evpnMacPingRpt);
        evpnMacPingRpt.finished = true;
        evpnMacPingRpt.result.retCode = iErrorCode;
        evpnMacPingRpt.result.isSuccess = false;
        if (null != errorMsg) {
            evpnMacPingRpt.result.reason = errorMsg;
        }
        evpnMacPingRpt.testCaseID = testCase.getResID();
        evpnMacPingRpt.sessionID = testCase.getSessionID().getBytes();
        
        // Sets the same EVPN key (device, FDN and MOC "BD") and the same LSR ID testCaseOID as the
        // success path; a null FDN would throw on getBytes.
        evpnMacPingRpt.oMacPingResult.evpnKey.neID = testCase.getDevID();
        evpnMacPingRpt.oMacPingResult.evpnKey.strFDN = testCase.getFdn().getBytes();
        evpnMacPingRpt.oMacPingResult.evpnKey.strMOC = "BD".getBytes();
        
        String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
        String strkey = lsrid + "," + testCase.getResID();
        evpnMacPingRpt.testCaseOID = AsnUtil.getBytes(strkey);
        diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_EvpnMacPing, evpnMacPingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_EvpnMacPing, evpnMacPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }
    
    private void sendEvpnVpwsPingError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
    	QAsnPwe3PwPingRpt evpnVpwsPingRpt = new QAsnPwe3PwPingRpt();
    	AsnUtil.setDefaultAsnValue(evpnVpwsPingRpt);
    	evpnVpwsPingRpt.testCaseID = testCase.getResID();
    	evpnVpwsPingRpt.sessionID = testCase.getSessionID().getBytes();
    	evpnVpwsPingRpt.finished = true;
    	evpnVpwsPingRpt.result.isSuccess = false;
    	evpnVpwsPingRpt.result.retCode = iErrorCode;
    	
    	if (null != errorMsg) {
    		evpnVpwsPingRpt.result.reason = errorMsg;
    	}
    	
    	// The LSR ID key always goes into poNepwkey here, with no reply-mode condition.
    	String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
    	String strPwkey = lsrid + "," + testCase.getResID();
    	evpnVpwsPingRpt.poNepwkey = AsnUtil.getBytes(strPwkey);
    	
    	diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_EvpnVpwsPing, evpnVpwsPingRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_EvpnVpwsPing, evpnVpwsPingRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }
    
    /**
     * Failure report for type 42, sent on QEVENT_EVPNVPWSTrace through both channels. Like the
     * VPWS ping error, it always sets poNepwkey from the LSR ID and resource ID.
     */
    private void sendEvnpVpwsTraceError(TestCaseInfo testCase, int iErrorCode, byte[] errorMsg) {
    	QAsnPwe3PwTracertRpt evpnVpwsTraceRpt = new QAsnPwe3PwTracertRpt();
    	AsnUtil.setDefaultAsnValue(evpnVpwsTraceRpt);
    	evpnVpwsTraceRpt.finished = true;
    	evpnVpwsTraceRpt.result.retCode = iErrorCode;
    	evpnVpwsTraceRpt.result.isSuccess = false;
    	
    	if (null != errorMsg) {
    		evpnVpwsTraceRpt.result.reason = errorMsg;
    	}
    	evpnVpwsTraceRpt.testCaseID = testCase.getResID();
    	evpnVpwsTraceRpt.sessionID = testCase.getSessionID().getBytes();
    	String lsrid = diagCommon.queryLsrIDByDevID(testCase.getDevID());
    	String strPwkey = lsrid + "," + testCase.getResID();
    	evpnVpwsTraceRpt.poNepwkey = AsnUtil.getBytes(strPwkey);
    	diagCommon.sendNoReliableEvent(DiagCommandCode.QEVENT_EVPNVPWSTrace, evpnVpwsTraceRpt);
        try {
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendReliableEvent(DiagCommandCode.QEVENT_EVPNVPWSTrace, evpnVpwsTraceRpt);
        } catch (VMFException e) {
            LOGGER.error("session.sendReliableEvent sendRpt error. Msg:", e);
        }
    }
    
}
