/*
 * Dispatches continue-ping add, sync and delete commands, a VPN FRR ping stop and LSP no-reply
 * events for one device. The tests check the replies, the NQA ICMP tests the device holds, the
 * events published through MsgProxy and the no-reply cache. addContinuePing builds the
 * single-entry add request that the add, sync and delete tests share. Each of those tests uses its
 * own suite ID (7, 8 or 9), so their pings stay apart on the shared device. The dispatcher is set
 * once before any test runs, and the device is stopped after all of them.
 */
package com.huawei.vmf.adapter.diagnose;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPair;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPairList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfoList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSynResultInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnAddContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnAddContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnDelContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnDelContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopVrfFrrPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSynContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSynContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnTunnelNoReplyRpt;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.task.DiagCommandCode;
import com.huawei.vmf.adapter.diagnose.task.NoReplyLspTask;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIcmp;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The diagnose commands, dispatched as the program runs them once the Activator has registered its
 * tasks; the device is the NETCONF stand-in on the loopback address.
 */
class DiagnoseTaskTest
{
    /**
     * The sync test expects the device name ne61 for this ID.
     */
    private static final int DEV = 61;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        dispatcher = DiagnoseJobs.start(DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * @return the NQA ICMP tests the device holds
     */
    private static long onDevice(String adminName) throws Exception
    {
        return DeviceTestSupport.onDevice(DEV, FeatureName.NQA, new NqaIcmp()).stream()
            .filter(t -> adminName.equals(t.getAdminName())).count();
    }

    private static QAsnAddContinuePingRsp addContinuePing(int suite, int testCase) throws Exception
    {
        QAsnSetTestInfo info = new QAsnSetTestInfo();
        info.neID = DEV;
        info.iSuiteResID = suite;
        info.iCaseResID = testCase;
        info.destIp = "10.1.1.9".getBytes();
        info.postrSourceIp = "10.1.1.1".getBytes();
        info.packetCount = 5;
        info.interval = 2;
        info.ttl = 64;
        QAsnAddContinuePingReq req = new QAsnAddContinuePingReq();
        req.lstTestInfo = new QAsnSetTestInfoList();
        req.lstTestInfo.add(info);
        return (QAsnAddContinuePingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_CONTINUE_PING_ADD, req);
    }

    @Test
    void continuePingIsAddedOnTheDevice() throws Exception
    {
        QAsnAddContinuePingRsp rsp = addContinuePing(7, 3);
        assertTrue(rsp.result.isSuccess);
        // Exactly one ICMP test must carry the admin name built from suite 7.
        assertEquals(1, onDevice("_diagEx.7"));
    }

    @Test
    void continuePingsOfTheDeviceAreSynchronised() throws Exception
    {
        addContinuePing(8, 4);
        // Writes a test with admin name ops through the NETCONF deployer's merge, without the add
        // command, so the sync also meets a device test that diagnose did not add.
        NqaIcmp foreign = new NqaIcmp();
        foreign.setDevID(DEV);
        foreign.setAdminName("ops");
        foreign.setTestName("t1");
        Context seed = new Context();
        seed.addChangeRecord(NqaIcmp.class).addCreate(foreign);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, seed)
            .merge(Collections.singletonMap(FeatureName.NQA, Collections.singletonList(NqaIcmp.class)));

        QAsnSynContinuePingReq req = new QAsnSynContinuePingReq();
        req.lstDevID = new QAsnNEIDList();
        req.lstDevID.add(DEV);
        QAsnSynContinuePingRsp rsp = (QAsnSynContinuePingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_CONTINUE_PING_SYN, req);
        // The request names one device, so the first result is that device's.
        QAsnSynResultInfo result = rsp.lstSynResultInfo.get(0);
        // Finds the entry added for suite 8 and checks that its case, destination and packet count
        // came back from the device.
        QAsnSetTestInfo test = result.lstTestInfo.stream().filter(t -> 8 == t.iSuiteResID).findFirst().get();
        assertEquals(4, test.iCaseResID);
        assertEquals("10.1.1.9", new String(test.destIp));
        assertEquals(5, test.packetCount);
        assertEquals("ne61", new String(test.postrDevName));
        // No returned entry may carry suite ID -1, even with the ops test on the device.
        assertTrue(result.lstTestInfo.stream().allMatch(t -> -1 != t.iSuiteResID));
    }

    @Test
    void continuePingIsDeletedFromTheDevice() throws Exception
    {
        // Adds the ping first so the delete, keyed by NE, suite and case, has something to remove.
        addContinuePing(9, 5);
        QAsnContinuePingKeyPair key = new QAsnContinuePingKeyPair();
        key.neID = DEV;
        key.iSuiteResID = 9;
        key.iCaseResID = 5;
        QAsnDelContinuePingReq req = new QAsnDelContinuePingReq();
        req.delContinuePingList = new QAsnContinuePingKeyPairList();
        req.delContinuePingList.add(key);
        QAsnDelContinuePingRsp rsp = (QAsnDelContinuePingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_CONTINUE_PING_DEL, req);
        assertTrue(rsp.result.isSuccess);
        // After the delete, no test with the suite 9 admin name may remain.
        assertEquals(0, onDevice("_diagEx.9"));
    }

    @Test
    void vpnFrrPingStopRefusesAnInvalidDestination() throws Exception
    {
        QAsnStopVrfFrrPingReq req = new QAsnStopVrfFrrPingReq();
        // An octet of 300 is outside 0 to 255, so this is not a valid IPv4 address; the stop must
        // fail with code 44276.
        req.destIP = "10.1.1.300".getBytes();
        req.vpnFrrKey = new QAsnUniResID();
        req.vpnFrrKey.neID = DEV;
        QAsnSingleReturn rsp = (QAsnSingleReturn) dispatcher.dispatch(DiagCommandCode.QCMD_STOP_VRF_FRR_PING, req);
        assertFalse(rsp.isSuccess);
        assertEquals(44276, rsp.retCode.intValue());
    }

    @Test
    void noReplyLspPingIsReportedOnceEveryProbeArrived() throws Exception
    {
        // Capacity 4; the listener puts each QEVENT_LSP_PING body in the queue, and add throws if
        // the queue is full.
        BlockingQueue<Object> reports = new ArrayBlockingQueue<Object>(4);
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo())
            .addListener(DiagCommandCode.QEVENT_LSP_PING, msg -> reports.add(msg.body));
        TestCaseInfo test = new TestCaseInfo();
        test.setDevID(DEV);
        test.setResID(901);
        test.setTestName("NEDiag901");
        test.setSessionID("s1");
        // With a probe count of 2, two no-reply reports complete the test; the message goes into
        // the no-reply cache, not the scheduler cache.
        test.setProbeCount(2);
        DiagNoReplyScheduleCache.getInstance().push(new DiagSchedulerMsg(DEV, test, true));

        QAsnTunnelNoReplyRpt rpt = new QAsnTunnelNoReplyRpt();
        // iIndex 901 matches the resID above, so isInNoReplyTestCaseCache finds the planted test
        // before any dispatch.
        rpt.iIndex = BigInteger.valueOf(901);
        rpt.iDiagType = BigInteger.ONE;
        rpt.dstlsrID = BigInteger.valueOf(0x01010101L);
        rpt.iTtl = BigInteger.valueOf(255);
        assertTrue(NoReplyLspTask.getInstance().isInNoReplyTestCaseCache(rpt));
        // The first report returns null and publishes nothing, since only one of the two probes
        // has arrived.
        assertNull(dispatcher.dispatch(DiagCommandCode.QEVENT_DIAG_LSP_NOREPLY, rpt));
        assertTrue(reports.isEmpty());
        assertNull(dispatcher.dispatch(DiagCommandCode.QEVENT_DIAG_LSP_NOREPLY, rpt));

        // Waits up to 5 s for the aggregated report: 2 received and a loss rate of 0.
        QAsnLspPingRpt report = (QAsnLspPingRpt) reports.poll(5, TimeUnit.SECONDS);
        assertTrue(report.result.isSuccess);
        assertEquals(2, report.statistic.rxNum);
        assertEquals(0, report.statistic.lossRate);
        // Polls up to 50 × 100 ms = 5 s for the entry 901 to leave the no-reply cache.
        for (int i = 0; i < 50 && DiagNoReplyScheduleCache.getInstance().isInCache("901"); i++)
        {
            Thread.sleep(100);
        }
        assertFalse(DiagNoReplyScheduleCache.getInstance().isInCache("901"));
    }
}
