/*
 * Brings up one device with a stored MPLS LSR ID, the MPLS part and the diagnose part, then drives
 * diagnose start and stop commands through the task dispatcher. It checks the reports that come
 * back as events. A listener per event in EVENTS pushes each report body into that event's queue.
 * report() takes bodies from the queue until one matches a test case ID, so the tests can share
 * the queues. No-reply tests are completed by dispatching the far end's probe reports back through
 * the same dispatcher, and held() reads the device data to see whether a started test exists
 * there.
 */
package com.huawei.vmf.adapter.diagnose;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deviceData;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTracertParam;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnVrfFrrPingParam;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnEvpnMacPingConfInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnLspPingConfInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnLspTracertConfInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwPingConfInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwTracertConfInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingPingPara;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingTracertPara;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSPRingTracertRet;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnEvpnMacPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnL3vpnTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwNoReplyRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwe3PwPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwe3PwTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSPRingPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSPRingTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartEvpnMacPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartEvpnMacPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnTracertRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwTracertRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingTracertRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartVrfFrrPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartVrfFrrPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopEvpnMacPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopPwe3PwPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopPwe3PwTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnTunnelNoReplyRpt;
import com.huawei.vmf.adapter.common.fdn.EvplResIDParser;
import com.huawei.vmf.adapter.common.fdn.RingUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.VplsPwUniResIDParser;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.diagnose.task.DiagCommandCode;
import com.huawei.vmf.adapter.fservice.evpn.fdn.EvpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.evpn.model.EvpnInstance;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.mpls.service.MplsService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The tests started on tunnels, PWs, rings and EVPNs: each runs on the device stand-in, whose finished
 * result comes back in the test's report; a no-reply PW ping ends with the far end's probe reports.
 */
class DiagnoseStartJobsTest
{
    /**
     * Device ID of every key, FDN and stored object in these tests.
     */
    private static final int DEV = 261;

    /**
     * Report events the tests wait on. Setup gives each its own queue, and report() throws
     * NullPointerException for any event left out of this array.
     */
    private static final int[] EVENTS = {DiagCommandCode.QEVENT_PWE3_PING, DiagCommandCode.QEVENT_PWE3_TRACE,
        DiagCommandCode.QEVENT_L3VPN_TRACE, DiagCommandCode.QEVENT_LSP_PING, DiagCommandCode.QEVENT_LSP_TRACE,
        DiagCommandCode.QEVENT_SPRINGPINGRPT, DiagCommandCode.QEVENT_SPRINGTRACERTRPT, DiagCommandCode.QEVENT_EvpnMacPing,
        DiagCommandCode.QEVENT_EvpnVpwsPing, DiagCommandCode.QEVENT_EVPNVPWSTrace};

    /**
     * FDN of a VPLS PW of the device, serialized once and reused by the PW ping, trace, no-reply
     * and stop tests.
     */
    private static final String PW = new VplsPwUniResIDParser(DEV, 0, 100L, "2.2.2.9", "").serialize();

    /**
     * One queue per event, filled by message listeners on other threads; blocking queues let
     * report() wait up to 30 s for the next body.
     */
    private static final Map<Integer, BlockingQueue<Object>> REPORTS = new ConcurrentHashMap<>();

    /**
     * Dispatcher of the runtime process, set once in setup and shared by every test.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(DEV, DEV);
        // The MPLS service is registered before refresh, so the context holds it when both parts
        // start.
        spring.registerBean(IMplsService.class, MplsService::new);
        spring.refresh();
        MplsCommonCfg mpls = new MplsCommonCfg();
        mpls.setDevID(DEV);
        mpls.setMplsLsrID("1.1.1.61");
        store(mpls);
        com.huawei.vmf.adapter.mpls.Activator mplsPart = new com.huawei.vmf.adapter.mpls.Activator();
        mplsPart.setApplicationContext(spring);
        mplsPart.start(null);
        // The diagnose part starts last, on the same context as the MPLS part.
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        for (int event : EVENTS)
        {
            REPORTS.put(event, new LinkedBlockingQueue<Object>());
            // Each listener keeps only the message body, and the lambda captures this loop's
            // event, so each body lands in its own event's queue.
            MsgProxy.getProxyService(new ProcessInfo('c')).addListener(event, msg -> REPORTS.get(event).add(msg.body));
        }
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * @return the first report of the event for the test case
     */
    @SuppressWarnings("unchecked")
    private static <T> T report(int event, int testCaseID) throws Exception
    {
        // Reports of other test cases are taken off the queue and dropped, so a report can be read
        // only once. For example, waiting for case 5 while case 4's report is first discards case
        // 4's report.
        while (true)
        {
            Object report = REPORTS.get(event).poll(30, TimeUnit.SECONDS);
            // On a 30 s timeout null is returned, and the caller's next field access fails the
            // test. testCaseID is read by reflection so one method serves every report class.
            if (null == report || testCaseID == report.getClass().getField("testCaseID").getInt(report))
            {
                return (T) report;
            }
        }
    }

    /**
     * Resource key of the test device, with the FDN as bytes.
     */
    private static QAsnUniResID key(String fdn)
    {
        QAsnUniResID key = new QAsnUniResID();
        key.neID = DEV;
        key.strFDN = fdn.getBytes();
        return key;
    }

    /**
     * Ping parameters with the given count and destination, a fixed source, TTL 64 and a host
     * mask; the tests compare the count with the reported rxNum.
     */
    private static QAsnPingParam ping(int count, String destination)
    {
        QAsnPingParam param = new QAsnPingParam();
        param.echoRequest = count;
        param.ttl = 64;
        param.destination = destination.getBytes();
        param.sourceIp = "10.8.8.1".getBytes();
        param.destMask = "255.255.255.255".getBytes();
        return param;
    }

    /**
     * Trace parameters probing TTLs 1 to 8, with the same source and mask as ping().
     */
    private static QAsnTracertParam trace(String destination)
    {
        QAsnTracertParam param = new QAsnTracertParam();
        param.echoRequest = -1;
        param.firstTtl = 1;
        param.maxTtl = 8;
        param.destination = destination.getBytes();
        param.sourceIp = "10.8.8.1".getBytes();
        param.destMask = "255.255.255.255".getBytes();
        return param;
    }

    @Test
    void l3vpnTracertReportsTheHopTheDeviceAnswered() throws Exception
    {
        QAsnStartL3vpnTracertReq req = new QAsnStartL3vpnTracertReq();
        req.vrfKey = key("");
        req.sessionID = "s1".getBytes();
        req.param = trace("10.8.8.9");
        QAsnStartL3vpnTracertRsp rsp = (QAsnStartL3vpnTracertRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_L3VPNTRACE, req);
        assertTrue(rsp.result.isSuccess);
        // Only this trace's report is taken, found by the case ID from the response; its single
        // hop is what the device answered.
        QAsnL3vpnTracertRpt report = report(DiagCommandCode.QEVENT_L3VPN_TRACE, rsp.testCaseID);
        assertTrue(report.result.isSuccess);
        assertEquals(1, report.tracertList.size());
    }

    @Test
    void lspPingAndTracertOfAStoredTunnelRunOnIt() throws Exception
    {
        // getTunnelInfo looks tunnels up by device ID and tunnel name, so both are set before the
        // tunnel is stored.
        RsvpTeTunnel tunnel = new RsvpTeTunnel();
        tunnel.setDevID(DEV);
        tunnel.setTunnelName("Tunnel7");
        tunnel.setMplsTunnelIndex(7);
        store(tunnel);
        QAsnStartLspPingReq req = new QAsnStartLspPingReq();
        // The tunnel key is the FDN of the stored tunnel, built by the same parser that
        // getTunnelInfo uses to read it back.
        req.oTunnelKey = key(new RsvpTeTunnelFdnParser().getFdn(tunnel));
        req.sessionID = "s2".getBytes();
        req.param = ping(3, "10.8.8.7");
        QAsnStartLspPingRsp rsp = (QAsnStartLspPingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_LSPPING, req);
        assertTrue(rsp.result.isSuccess);
        QAsnLspPingRpt report = report(DiagCommandCode.QEVENT_LSP_PING, rsp.testCaseID);
        assertTrue(report.result.isSuccess);
        // All 3 echo requests are answered, so rxNum equals the count passed to ping().
        assertEquals(3, report.statistic.rxNum);

        QAsnStartLspTracertReq trace = new QAsnStartLspTracertReq();
        // The trace reuses the ping's tunnel key with a new session ID.
        trace.oTunnelKey = req.oTunnelKey;
        trace.sessionID = "s15".getBytes();
        trace.param = trace("10.8.8.7");
        QAsnStartLspTracertRsp traced = (QAsnStartLspTracertRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_LSPTRACE, trace);
        QAsnLspTracertRpt hops = report(DiagCommandCode.QEVENT_LSP_TRACE, traced.testCaseID);
        assertTrue(hops.result.isSuccess);
        assertEquals(1, hops.tracertList.size());
    }

    @Test
    void srBePingAndTracertTakeTheDestinationAndMask() throws Exception
    {
        QAsnStartLspPingReq req = new QAsnStartLspPingReq();
        req.oTunnelKey = key("");
        req.sessionID = "s3".getBytes();
        req.param = ping(2, "10.8.8.5");
        req.poLspPingConfInfo = new QAsnLspPingConfInfo();
        req.poLspPingConfInfo.poiLspAddressType = 5;
        // Dispatched under the raw command code 0xB02C86 rather than a named constant; the report
        // still comes on the LSP ping event.
        QAsnStartLspPingRsp rsp = (QAsnStartLspPingRsp) dispatcher.dispatch(0xB02C86, req);
        // Two echo requests give an rxNum of 2.
        assertEquals(2, ((QAsnLspPingRpt) report(DiagCommandCode.QEVENT_LSP_PING, rsp.testCaseID)).statistic.rxNum);

        QAsnStartLspTracertReq trace = new QAsnStartLspTracertReq();
        trace.oTunnelKey = key("");
        trace.sessionID = "s4".getBytes();
        trace.param = trace("10.8.8.5");
        trace.poLspTracertConfInfo = new QAsnLspTracertConfInfo();
        trace.poLspTracertConfInfo.iLspAddressType = 5;
        // Also a raw command code; its report comes on the LSP trace event.
        QAsnStartLspTracertRsp traced = (QAsnStartLspTracertRsp) dispatcher.dispatch(0xB02C8C, trace);
        QAsnLspTracertRpt report = report(DiagCommandCode.QEVENT_LSP_TRACE, traced.testCaseID);
        assertTrue(report.result.isSuccess);
        assertEquals(1, report.tracertList.size());
    }

    @Test
    void lspTracertOfABgpLspReachesItsDestination() throws Exception
    {
        QAsnStartLspTracertReq req = new QAsnStartLspTracertReq();
        req.oTunnelKey = key("");
        req.sessionID = "s5".getBytes();
        req.param = trace("10.8.8.6");
        req.poLspTracertConfInfo = new QAsnLspTracertConfInfo();
        req.poLspTracertConfInfo.iLspAddressType = 12;
        QAsnStartLspTracertRsp rsp = (QAsnStartLspTracertRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_LSPTRACE, req);
        assertTrue(rsp.result.isSuccess);
        QAsnLspTracertRpt report = report(DiagCommandCode.QEVENT_LSP_TRACE, rsp.testCaseID);
        assertTrue(report.result.isSuccess);
        // The only hop listed for this trace is the destination itself.
        assertEquals("10.8.8.6", new String(((QAsnTracert) report.tracertList.get(0)).midIp));
    }

    /**
     * PW ping configuration over the given FDN, always pinging 2.2.2.9.
     */
    private static QAsnPwPingConfInfo pwPing(int count, String fdn)
    {
        QAsnPwPingConfInfo conf = new QAsnPwPingConfInfo();
        conf.pwKey = key(fdn);
        conf.pingParam = ping(count, "2.2.2.9");
        return conf;
    }

    @Test
    void pwe3PingAndTracertReportWhatTheDeviceAnswered() throws Exception
    {
        QAsnStartPwe3PwPingReq req = new QAsnStartPwe3PwPingReq();
        req.pwPingConf = pwPing(4, PW);
        req.sessionID = "s6".getBytes();
        QAsnStartPwe3PwPingRsp rsp = (QAsnStartPwe3PwPingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_PWE3PWPING, req);
        assertTrue(rsp.result.isSuccess);
        // rxNum 4 matches the 4 echo requests.
        assertEquals(4, ((QAsnPwe3PwPingRpt) report(DiagCommandCode.QEVENT_PWE3_PING, rsp.testCaseID)).pwPingResult.pingStatistic.rxNum);

        QAsnStartPwe3PwTracertReq trace = new QAsnStartPwe3PwTracertReq();
        trace.pwTracertConf = new QAsnPwTracertConfInfo();
        trace.pwTracertConf.neID = DEV;
        // The trace reuses the ping's PW key, and its configuration carries the device ID
        // separately.
        trace.pwTracertConf.pwKey = req.pwPingConf.pwKey;
        trace.pwTracertConf.tracertParam = trace("2.2.2.9");
        trace.sessionID = "s7".getBytes();
        QAsnStartPwe3PwTracertRsp traced = (QAsnStartPwe3PwTracertRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_PWE3PWTRACE, trace);
        QAsnPwe3PwTracertRpt report = report(DiagCommandCode.QEVENT_PWE3_TRACE, traced.testCaseID);
        assertTrue(report.result.isSuccess);
        assertEquals(1, report.pwTracertResult.tracertList.size());
    }

    @Test
    void noReplyPwPingEndsWithTheProbesTheFarEndReported() throws Exception
    {
        QAsnStartPwe3PwPingReq req = new QAsnStartPwe3PwPingReq();
        req.pwPingConf = pwPing(2, PW);
        // With reply type 1, this ping is completed by the probe reports dispatched below.
        req.pwPingConf.pingParam.replyType = 1;
        req.sessionID = "s8".getBytes();
        QAsnStartPwe3PwPingRsp rsp = (QAsnStartPwe3PwPingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_PWE3PWPING, req);
        assertEquals("1.1.1.61," + rsp.testCaseID, new String(rsp.poNepwkey));
        QAsnPwNoReplyRpt probe = new QAsnPwNoReplyRpt();
        // The probe names the test by its case ID, with diag type 1 and TTL 255.
        probe.iIndex = BigInteger.valueOf(rsp.testCaseID);
        probe.iDiagType = BigInteger.ONE;
        probe.dstlsrID = BigInteger.valueOf(0x02020209L);
        probe.iTtl = BigInteger.valueOf(255);
        dispatcher.dispatch(DiagCommandCode.QEVENT_DIAG_PW_NOREPLY, probe);
        // The same probe is sent twice: with a count of 2, the two probes give the report an rxNum
        // of 2.
        dispatcher.dispatch(DiagCommandCode.QEVENT_DIAG_PW_NOREPLY, probe);
        QAsnPwe3PwPingRpt report = report(DiagCommandCode.QEVENT_PWE3_PING, rsp.testCaseID);
        assertTrue(report.result.isSuccess);
        assertEquals(2, report.pwPingResult.pingStatistic.rxNum);
    }

    @Test
    void vrfFrrPingStartsOnTheDeviceOnceForADestination() throws Exception
    {
        QAsnStartVrfFrrPingReq req = new QAsnStartVrfFrrPingReq();
        req.vpnFrrKey = key("");
        req.sessionID = "s14".getBytes();
        req.param = new QAsnVrfFrrPingParam();
        req.param.destIP = "10.8.8.3".getBytes();
        req.param.mask = "255.255.255.255".getBytes();
        req.param.messageAmount = 2;
        req.param.replyType = 1;
        QAsnStartVrfFrrPingRsp rsp = (QAsnStartVrfFrrPingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_VRF_FRR_PING, req);
        assertTrue(rsp.result.isSuccess);
        // The middle part of the result key is not known before the call, so it is taken from the
        // key itself and the rest of the key is checked around it.
        String id = new String(rsp.poResKey).split("\\|")[1];
        assertEquals("1.1.1.61|" + id + "|10.8.8.3|255.255.255.255", new String(rsp.poResKey));
        QAsnStartVrfFrrPingRsp again = (QAsnStartVrfFrrPingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_VRF_FRR_PING, req);
        // A second start for the same destination and mask is answered with return code 44433
        // instead of a new test.
        assertEquals(44433, again.result.retCode.intValue());
    }

    @Test
    void ringPingAndTracertRunOnTheRingOfTheFdn() throws Exception
    {
        // The ring key is the serialized resource ID of ring 3 on the device.
        RingUniResIDParser ring = new RingUniResIDParser();
        ring.setDevID(DEV);
        ring.setRingID(3);
        QAsnStartSPRingPingReq req = new QAsnStartSPRingPingReq();
        req.oRingKey = key(ring.serialize());
        req.sessionID = "s9".getBytes();
        req.param = new QAsnSPRingPingPara();
        req.param.echoRequest = 3;
        req.param.destNodeID = 2;
        QAsnStartSPRingPingRsp rsp = (QAsnStartSPRingPingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_SPRINGPING, req);
        QAsnSPRingPingRpt report = report(DiagCommandCode.QEVENT_SPRINGPINGRPT, rsp.testCaseID);
        assertTrue(report.result.isSuccess);
        // One ping list entry per echo request: 3.
        assertEquals(3, report.pingList.size());

        QAsnStartSPRingTracertReq trace = new QAsnStartSPRingTracertReq();
        trace.oRingKey = req.oRingKey;
        trace.sessionID = "s10".getBytes();
        trace.param = new QAsnSPRingTracertPara();
        trace.param.ttl = 8;
        trace.param.destNodeID = 2;
        QAsnStartSPRingTracertRsp traced = (QAsnStartSPRingTracertRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_SPRINGTRACE, trace);
        QAsnSPRingTracertRpt traceReport = report(DiagCommandCode.QEVENT_SPRINGTRACERTRPT, traced.testCaseID);
        assertTrue(traceReport.result.isSuccess);
        // The first hop answered from node 2, the destination node that was requested.
        assertEquals(2, ((QAsnSPRingTracertRet) traceReport.tracertList.get(0)).rspNodeID);
    }

    @Test
    void evpnMacPingReportsEveryProbe() throws Exception
    {
        QAsnStartEvpnMacPingReq req = new QAsnStartEvpnMacPingReq();
        req.oMacPing = new QAsnEvpnMacPingConfInfo();
        EvpnInstance evpn = new EvpnInstance();
        evpn.setDevID(DEV);
        evpn.setVrID(0);
        evpn.setEvpnName("evpn1");
        // Only the FDN of the EVPN instance named evpn1 is sent; the instance itself is not
        // stored.
        req.oMacPing.key = key(new EvpnInstanceFdnParser().getFdn(evpn));
        req.oMacPing.oPingParam = ping(2, "10.8.8.4");
        req.sessionID = "s11".getBytes();
        QAsnStartEvpnMacPingRsp rsp = (QAsnStartEvpnMacPingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_StartEvpnMacPing, req);
        // As with the no-reply PW ping, the case OID is the LSR ID, a comma and the test case ID.
        assertEquals("1.1.1.61," + rsp.testCaseID, new String(rsp.testCaseOID));
        QAsnEvpnMacPingRpt report = report(DiagCommandCode.QEVENT_EvpnMacPing, rsp.testCaseID);
        assertTrue(report.result.isSuccess);
    }

    @Test
    void evpnVpwsPingAndTracertReportWhatTheDeviceAnswered() throws Exception
    {
        QAsnStartPwe3PwPingReq req = new QAsnStartPwe3PwPingReq();
        EvplResIDParser evpl = new EvplResIDParser();
        evpl.setDevID(DEV);
        evpl.setEvplId(5);
        evpl.setEvplMode(0);
        // The PW ping configuration carries an EVPL resource ID (EVPL 5, mode 0) as its FDN. It is
        // dispatched under raw code 0xB02C83, and its report comes on the EVPN VPWS ping event.
        req.pwPingConf = pwPing(3, evpl.serialize());
        req.sessionID = "s12".getBytes();
        QAsnStartPwe3PwPingRsp rsp = (QAsnStartPwe3PwPingRsp) dispatcher.dispatch(0xB02C83, req);
        assertEquals(3, ((QAsnPwe3PwPingRpt) report(DiagCommandCode.QEVENT_EvpnVpwsPing, rsp.testCaseID)).pwPingResult.pingStatistic.rxNum);

        QAsnStartPwe3PwTracertReq trace = new QAsnStartPwe3PwTracertReq();
        trace.pwTracertConf = new QAsnPwTracertConfInfo();
        trace.pwTracertConf.neID = DEV;
        trace.pwTracertConf.pwKey = req.pwPingConf.pwKey;
        trace.pwTracertConf.tracertParam = trace("2.2.2.9");
        trace.sessionID = "s13".getBytes();
        // Raw code again; the report comes on the EVPN VPWS trace event.
        QAsnStartPwe3PwTracertRsp traced = (QAsnStartPwe3PwTracertRsp) dispatcher.dispatch(0xB02C89, trace);
        assertTrue(traced.result.isSuccess);
        // This trace's response key has the same LSR ID and case ID form.
        assertEquals("1.1.1.61," + traced.testCaseID, new String(traced.poNepwkey));
        QAsnPwe3PwTracertRpt report = report(DiagCommandCode.QEVENT_EVPNVPWSTrace, traced.testCaseID);
        assertTrue(report.result.isSuccess);
        assertEquals("127.0.0.1", new String(((QAsnTracert) report.pwTracertResult.tracertList.get(0)).midIp));
    }

    private static QAsnStartPwe3PwTracertReq pwTrace(String fdn, String destination)
    {
        // No-reply PW trace over the given FDN; every request built here uses session s16.
        QAsnStartPwe3PwTracertReq req = new QAsnStartPwe3PwTracertReq();
        req.pwTracertConf = new QAsnPwTracertConfInfo();
        req.pwTracertConf.neID = DEV;
        req.pwTracertConf.pwKey = key(fdn);
        req.pwTracertConf.tracertParam = trace(destination);
        req.pwTracertConf.tracertParam.replyType = 1;
        req.sessionID = "s16".getBytes();
        return req;
    }

    /**
     * Sends the far end's report of a probe of a no-reply test: an LSP's or else a PW's.
     */
    private static void probe(boolean lsp, int testCaseID, int diagType, long from, int ttl) throws Exception
    {
        // Both report types are built and given the same values by chained assignment, and only
        // the one for the test's kind is dispatched. The cases pass diag type 1 for pings and 2
        // for traces.
        QAsnTunnelNoReplyRpt tunnel = new QAsnTunnelNoReplyRpt();
        QAsnPwNoReplyRpt pw = new QAsnPwNoReplyRpt();
        tunnel.iIndex = pw.iIndex = BigInteger.valueOf(testCaseID);
        tunnel.iDiagType = pw.iDiagType = BigInteger.valueOf(diagType);
        tunnel.dstlsrID = pw.dstlsrID = BigInteger.valueOf(from);
        tunnel.iTtl = pw.iTtl = BigInteger.valueOf(ttl);
        dispatcher.dispatch(lsp ? DiagCommandCode.QEVENT_DIAG_LSP_NOREPLY : DiagCommandCode.QEVENT_DIAG_PW_NOREPLY, lsp ? tunnel : pw);
    }

    /**
     * @return whether the device holds the test, once it does as expected or after 5 s
     */
    private static boolean held(int testCaseID, boolean expected) throws Exception
    {
        // Starting from the opposite of expected makes the loop run at least once. It polls up to
        // 50 times, every 100 ms (about 5 s), and stops as soon as the state matches.
        boolean held = !expected;
        for (int i = 0; i < 50 && held != expected; i++)
        {
            Thread.sleep(100);
            // The trailing "<" keeps NEDiag1 from matching NEDiag12; the name is NEDiag plus the
            // case ID, as combineTestName builds it.
            held = deviceData("<dgntl xmlns=\"urn:vmf:adapter\"/>").contains("<testName>NEDiag" + testCaseID + "<");
        }
        return held;
    }

    @Test
    void eachStopCommandEndsItsRunningNoReplyTest() throws Exception
    {
        // Every start request here sends one packet with reply type 1, so each test is a no-reply
        // test that waits for probes.
        QAsnStartLspPingReq lspPing = new QAsnStartLspPingReq();
        lspPing.oTunnelKey = key("");
        lspPing.sessionID = "s16".getBytes();
        lspPing.param = ping(1, "10.8.8.2");
        lspPing.param.replyType = 1;
        QAsnStartLspTracertReq lspTrace = new QAsnStartLspTracertReq();
        lspTrace.oTunnelKey = key("");
        lspTrace.sessionID = "s16".getBytes();
        lspTrace.param = trace("10.8.8.2");
        lspTrace.param.replyType = 1;
        QAsnStartPwe3PwPingReq pwPing = new QAsnStartPwe3PwPingReq();
        pwPing.pwPingConf = pwPing(1, PW);
        pwPing.pwPingConf.pingParam.replyType = 1;
        pwPing.sessionID = "s16".getBytes();
        EvpnInstance evpn = new EvpnInstance();
        evpn.setDevID(DEV);
        evpn.setVrID(0);
        evpn.setEvpnName("evpn1");
        QAsnStartEvpnMacPingReq macPing = new QAsnStartEvpnMacPingReq();
        macPing.oMacPing = new QAsnEvpnMacPingConfInfo();
        macPing.oMacPing.key = key(new EvpnInstanceFdnParser().getFdn(evpn));
        macPing.oMacPing.oPingParam = ping(1, "2.2.2.9");
        macPing.oMacPing.oPingParam.replyType = 1;
        macPing.sessionID = "s16".getBytes();
        EvplResIDParser evpl = new EvplResIDParser();
        evpl.setDevID(DEV);
        evpl.setEvplId(6);
        // Probe sources, passed as dstlsrID: lsr for the LSP rows, pw for the PW and EVPN rows.
        long lsr = 0x0A080802L;
        long pw = 0x02020209L;
        // Each row holds the start code, start request, stop code, stop request, whether the probe
        // is an LSP report, the diag type and the probe source. The LSP ping and trace requests
        // are each started under two codes, and each start gets its own case ID.
        Object[][] cases = {{DiagCommandCode.QCMD_START_LSPPING, lspPing, DiagCommandCode.QCMD_STOP_LSPPING, new QAsnStopLspPingReq(), true, 1, lsr},
            {0xB02C86, lspPing, 11545735, new QAsnStopLspPingReq(), true, 1, lsr},
            {DiagCommandCode.QCMD_START_LSPTRACE, lspTrace, DiagCommandCode.QCMD_STOP_LSPTRACE, new QAsnStopLspPingReq(), true, 2, lsr},
            {0xB02C8C, lspTrace, 11545741, new QAsnStopLspPingReq(), true, 2, lsr},
            {DiagCommandCode.QCMD_START_PWE3PWPING, pwPing, DiagCommandCode.QCMD_STOP_PWE3PWPING, new QAsnStopPwe3PwPingReq(), false, 1, pw},
            {DiagCommandCode.QCMD_START_PWE3PWTRACE, pwTrace(PW, "2.2.2.9"), DiagCommandCode.QCMD_STOP_PWE3PWTRACE, new QAsnStopPwe3PwTracertReq(), false, 2, pw},
            {DiagCommandCode.QCMD_StartEvpnMacPing, macPing, DiagCommandCode.QCMD_StopEvpnMacPing, new QAsnStopEvpnMacPingReq(), false, 1, pw},
            {0xB02C89, pwTrace(evpl.serialize(), "2.2.2.9"), 11545738, new QAsnStopPwe3PwTracertReq(), false, 2, pw}};
        // Case IDs of the stopped tests, in row order, so each probe below is matched with its
        // row.
        List<Integer> stopped = new ArrayList<Integer>();
        for (Object[] c : cases)
        {
            Object started = dispatcher.dispatch((Integer) c[0], c[1]);
            // The case ID is read by reflection because the response class differs per row.
            int id = started.getClass().getField("testCaseID").getInt(started);
            // The test must appear on the device before its stop is sent.
            assertTrue(held(id, true), "started by " + c[0]);
            // The stop request gets the same case ID through its public testCaseID field.
            c[3].getClass().getField("testCaseID").setInt(c[3], id);
            // Every stop must succeed.
            assertTrue(((QAsnSingleReturn) dispatcher.dispatch((Integer) c[2], c[3])).isSuccess);
            // no EVPN test (the last two) is deleted from the device: it has no such action
            assertTrue(stopped.size() > 5 || !held(id, false), "stopped by " + c[2]);
            stopped.add(id);
        }
        // After a 500 ms pause, each stopped case gets one probe with its row's kind, diag type
        // and source, and TTL 1.
        Thread.sleep(500);
        for (int i = 0; i < cases.length; i++)
        {
            probe((Boolean) cases[i][4], stopped.get(i), (Integer) cases[i][5], (Long) cases[i][6], 1);
        }
        // A stopped case must not report, even after its probe: 1 s later, no queue may hold a
        // report with a stopped case ID. Leftover reports of other tests pass, because only
        // stopped IDs are checked.
        Thread.sleep(1000);
        for (BlockingQueue<Object> reports : REPORTS.values())
        {
            for (Object report : reports)
            {
                assertFalse(stopped.contains(report.getClass().getField("testCaseID").getInt(report)));
            }
        }
    }

    @Test
    void noReplyTracesListTheHopsInTheOrderTheyCame() throws Exception
    {
        QAsnStartLspTracertReq lsp = new QAsnStartLspTracertReq();
        lsp.oTunnelKey = key("");
        lsp.sessionID = "s17".getBytes();
        lsp.param = trace("3.3.3.3");
        lsp.param.replyType = 1;
        int lspID = ((QAsnStartLspTracertRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_LSPTRACE, lsp)).testCaseID;
        int pwID = ((QAsnStartPwe3PwTracertRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_PWE3PWTRACE, pwTrace(PW, "3.3.3.3"))).testCaseID;
        for (int id : new int[] {lspID, pwID})
        {
            // Each trace gets two diag type 2 probes, TTL 1 from the first hop and then TTL 2 from
            // the destination; its report is expected after the second.
            probe(id == lspID, id, 2, 0x0A000001L, 1);
            probe(id == lspID, id, 2, 0x03030303L, 2);
        }
        // report() filters by case ID, and the PW report waits on its own event queue, so reading
        // the LSP report first loses nothing.
        QAsnLspTracertRpt lspReport = report(DiagCommandCode.QEVENT_LSP_TRACE, lspID);
        QAsnPwe3PwTracertRpt pwReport = report(DiagCommandCode.QEVENT_PWE3_TRACE, pwID);
        for (List<?> hops : Arrays.asList(lspReport.tracertList, pwReport.pwTracertResult.tracertList))
        {
            // Both no-reply traces must list exactly the two probed hops.
            assertEquals(2, hops.size());
            for (int i = 0; i < 2; i++)
            {
                assertEquals(i + 1, ((QAsnTracert) hops.get(i)).pktSeq);
                assertEquals(0 == i ? "10.0.0.1" : "3.3.3.3", new String(((QAsnTracert) hops.get(i)).midIp));
            }
        }
    }
}
