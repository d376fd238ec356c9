/*
 * Starts a device environment once for the whole class, registers a second device, starts the
 * diagnose activator and then drives the diagnose commands through the task dispatcher. Each test
 * checks the response the dispatch call returns at once. The ping and trace tests also wait for
 * the report that arrives later through a message listener. Those listeners feed two static
 * bounded queues, and each queue is read by one test only. The dispatcher and the queues are set
 * up in start(), so start() must finish before any test runs.
 */
package com.huawei.vmf.adapter.diagnose;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTracertParam;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPair;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPairList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPing;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingResultInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSmartPingResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSmartPingTestCaseInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSmartPingTestCaseInfoList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetCurPingResultReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetCurPingResultRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnL3vpnPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnL3vpnTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnTracertRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSmartPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSmartPingRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.diagnose.task.DiagCommandCode;
import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.mpls.service.MplsService;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

import standin.host.DeviceServiceStandIn;

/**
 * Tests started on the device: the test action runs there and its result comes back in the report.
 */
class StandInJobsTest
{
    /**
     * Device id used by the ping, tracert and current-result tests; the smart ping cases use DEV +
     * 1.
     */
    private static final int DEV = 161;

    /**
     * Filled by the ping report listener with each message body. offer() drops a body when all 10
     * places are taken, so the message thread is never blocked.
     */
    private static final BlockingQueue<Object> PING_REPORTS = new ArrayBlockingQueue<Object>(10);

    private static final BlockingQueue<Object> TRACE_REPORTS = new ArrayBlockingQueue<Object>(10);

    /**
     * Looked up in start() only after the activator has started; every test dispatches through it.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        // The context stays unrefreshed here, so the MPLS service bean can still be registered
        // before the single refresh that a GenericApplicationContext allows.
        GenericApplicationContext spring = withDevices(DEV, DEV);
        spring.registerBean(IMplsService.class, MplsService::new);
        spring.refresh();
        // Adds device 162 (DEV + 1) through the device service bean and stores it; only the smart
        // ping cases address it.
        store(((DeviceServiceStandIn) spring.getBean(IDeviceService.class)).addDevice(DEV + 1, "ne162",
            DeviceTestSupport.IP, "DEVTYPE", "V100R009C00"));
        // The activator gets the populated context before start(null) is called.
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        // Each listener copies the report body into its own queue, so the tests can wait for a
        // report with a timeout instead of a callback.
        MsgProxy.getProxyService(new ProcessInfo('c')).addListener(DiagCommandCode.QEVENT_L3VPN_PING, msg -> PING_REPORTS.offer(msg.body));
        MsgProxy.getProxyService(new ProcessInfo('c')).addListener(DiagCommandCode.QEVENT_L3VPN_TRACE, msg -> TRACE_REPORTS.offer(msg.body));
    }

    @AfterAll
    static void stop() throws Exception
    {
        // Pairs with startDevice() in start().
        stopDevice();
    }

    @Test
    void l3vpnPingReportsTheProbesTheDeviceAnswered() throws Exception
    {
        QAsnStartL3vpnPingReq req = new QAsnStartL3vpnPingReq();
        req.vrfKey = new QAsnUniResID();
        req.vrfKey.neID = DEV;
        req.vrfKey.strFDN = "".getBytes();
        req.sessionID = "s1".getBytes();
        req.param = new QAsnPingParam();
        // Three echo requests, so the report is expected to show three sent, three received and
        // three ping entries.
        req.param.echoRequest = 3;
        req.param.sendMessagelen = 100;
        req.param.ttl = 64;
        req.param.destination = "10.7.7.7".getBytes();
        req.param.sourceIp = "10.7.7.1".getBytes();
        // The start response comes back synchronously and carries the testCaseID; the report with
        // the probe results arrives later on the ping queue.
        QAsnStartL3vpnPingRsp rsp = (QAsnStartL3vpnPingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_L3VPNPING, req);
        assertTrue(rsp.result.isSuccess);

        // poll returns null after 30 seconds without a report, and the test then fails at the
        // first field read.
        QAsnL3vpnPingRpt report = (QAsnL3vpnPingRpt) PING_REPORTS.poll(30, TimeUnit.SECONDS);
        // The testCaseID ties this report to the start request above.
        assertEquals(rsp.testCaseID, report.testCaseID);
        assertTrue(report.result.isSuccess);
        assertEquals(3, report.statistic.txNum);
        assertEquals(3, report.statistic.rxNum);
        assertEquals(3, report.pingList.size());
        // The third entry, index 2, must still carry the destination the request named.
        assertEquals("10.7.7.7", new String(((QAsnPing) report.pingList.get(2)).destination));
    }

    /**
     * Builds one smart ping case on device DEV + 1 with session s2 and two echo requests; only
     * poVrID differs between the cases.
     */
    private static QAsnSmartPingTestCaseInfo smartCase(Integer vrID)
    {
        QAsnSmartPingTestCaseInfo info = new QAsnSmartPingTestCaseInfo();
        info.vrfKey = new QAsnUniResID();
        info.vrfKey.neID = DEV + 1;
        info.vrfKey.strFDN = "".getBytes();
        info.sessionID = "s2".getBytes();
        info.poVrID = vrID;
        info.param.echoRequest = 2;
        info.param.destination = "10.7.7.8".getBytes();
        info.param.sourceIp = "10.7.7.1".getBytes();
        return info;
    }

    @Test
    void smartPingAnswersEachCaseWithItsTestOrItsFault() throws Exception
    {
        QAsnStartSmartPingReq req = new QAsnStartSmartPingReq();
        req.lstSmartPingTestCaseInfo = new QAsnSmartPingTestCaseInfoList();
        req.lstSmartPingTestCaseInfo.add(smartCase(7));
        // The case with a null poVrID is the one expected to fail; its fault is reported per case,
        // while the overall result stays successful.
        req.lstSmartPingTestCaseInfo.add(smartCase(null));
        QAsnStartSmartPingRsp rsp = (QAsnStartSmartPingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_SMART_PING, req);
        assertTrue(rsp.result.isSuccess);
        assertEquals(2, rsp.lstSmartPingResult.size());
        // Results keep the order of the cases, so index 0 belongs to the case with poVrID 7 and
        // its testCaseID is 7.
        QAsnSmartPingResult started = (QAsnSmartPingResult) rsp.lstSmartPingResult.get(0);
        assertTrue(started.result.isSuccess);
        assertEquals(7, started.testCaseID.intValue());
        assertFalse(((QAsnSmartPingResult) rsp.lstSmartPingResult.get(1)).result.isSuccess);
    }

    @Test
    void currentResultOfATestTheDeviceLacksGivesTheDevicesReason() throws Exception
    {
        // A key pair, suite 9 and case 4 on DEV, for a test that the device does not hold.
        QAsnContinuePingKeyPair missing = new QAsnContinuePingKeyPair();
        missing.neID = DEV;
        missing.iSuiteResID = 9;
        missing.iCaseResID = 4;
        QAsnGetCurPingResultReq req = new QAsnGetCurPingResultReq();
        req.continuePingList = new QAsnContinuePingKeyPairList();
        req.continuePingList.add(missing);
        QAsnGetCurPingResultRsp rsp = (QAsnGetCurPingResultRsp) dispatcher.dispatch(DiagCommandCode.QCMD_CONTINUE_PING_GET, req);
        // One result comes back for each key pair, so index 0 belongs to the single pair sent.
        QAsnPingResultInfo result = (QAsnPingResultInfo) rsp.lstPingResult.get(0);
        assertFalse(result.poResult.isSuccess);
        // The device's own error code and text are passed on in retCode and in the reason bytes.
        assertEquals(0x42038014, result.poResult.retCode);
        assertEquals("The device reported an error: No such NQA test entry. (error code 2819).",
            new String(result.poResult.reason));
    }

    @Test
    void l3vpnTracertReportsTheHopTheDeviceReached() throws Exception
    {
        QAsnStartL3vpnTracertReq req = new QAsnStartL3vpnTracertReq();
        req.vrfKey = new QAsnUniResID();
        req.vrfKey.neID = DEV;
        req.vrfKey.strFDN = "".getBytes();
        req.sessionID = "s3".getBytes();
        req.param = new QAsnTracertParam();
        // TTL runs from 1 to 5 with one probe per hop; the expected report is finished with a
        // single hop whose midIp is the destination itself.
        req.param.firstTtl = 1;
        req.param.maxTtl = 5;
        req.param.echoRequest = 1;
        req.param.destination = "10.7.7.9".getBytes();
        req.param.sourceIp = "10.7.7.1".getBytes();
        QAsnStartL3vpnTracertRsp rsp = (QAsnStartL3vpnTracertRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_L3VPNTRACE, req);
        assertTrue(rsp.result.isSuccess);

        // Read from the trace queue, which is filled by the QEVENT_L3VPN_TRACE listener.
        QAsnL3vpnTracertRpt report = (QAsnL3vpnTracertRpt) TRACE_REPORTS.poll(30, TimeUnit.SECONDS);
        assertEquals(rsp.testCaseID, report.testCaseID);
        assertEquals(1, report.finished);
        assertEquals(1, report.tracertList.size());
        assertEquals("10.7.7.9", new String(((QAsnTracert) report.tracertList.get(0)).midIp));
    }
}
