/*
 * Each test adds a continue ping under its own suite ID (21, 22 or 23), so tests that share one
 * device and one dispatcher never touch each other's NQA test. The device's test is found by the
 * admin name "_diagEx." followed by the suite ID. The dispatcher is created once for the class,
 * and the device is stopped after all tests.
 */
package com.huawei.vmf.adapter.diagnose;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPair;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingKeyPairList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnContinuePingResult;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingResultInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfoList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnAddContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetCurPingResultReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetCurPingResultRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnModifyContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnModifyContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopContinuePingRsp;
import com.huawei.vmf.adapter.diagnose.task.DiagCommandCode;
import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIcmp;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaResult;
import com.huawei.vmf.adapter.fservice.nqa.model.StartPolicy;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The continue-ping commands that start, stop, modify and read a device's NQA ICMP test, dispatched once the
 * Activator has registered its tasks; the device is the NETCONF stand-in.
 */
class ContinuePingTaskTest
{
    /**
     * Device ID of every request, key and device read in this class.
     */
    private static final int DEV = 67;

    /**
     * Dispatcher shared by all tests, created once by DiagnoseJobs.start.
     */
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

    private static QAsnSetTestInfo testInfo(int suite)
    {
        QAsnSetTestInfo info = new QAsnSetTestInfo();
        info.neID = DEV;
        info.iSuiteResID = suite;
        info.iCaseResID = 1;
        info.destIp = "10.1.1.9".getBytes();
        info.postrSourceIp = "10.1.1.1".getBytes();
        info.packetCount = 5;
        info.interval = 2;
        info.ttl = 64;
        return info;
    }

    /**
     * The add response is ignored, so a failed add shows only in the later assertions on the
     * device.
     */
    private static void add(int suite) throws Exception
    {
        QAsnAddContinuePingReq req = new QAsnAddContinuePingReq();
        req.lstTestInfo = new QAsnSetTestInfoList();
        req.lstTestInfo.add(testInfo(suite));
        dispatcher.dispatch(DiagCommandCode.QCMD_CONTINUE_PING_ADD, req);
    }

    /**
     * Key naming the same device, suite and case 1 as testInfo, so start, stop and get reach the
     * test that add created.
     */
    private static QAsnContinuePingKeyPairList key(int suite)
    {
        QAsnContinuePingKeyPair key = new QAsnContinuePingKeyPair();
        key.neID = DEV;
        key.iSuiteResID = suite;
        key.iCaseResID = 1;
        QAsnContinuePingKeyPairList keys = new QAsnContinuePingKeyPairList();
        keys.add(key);
        return keys;
    }

    private static NqaIcmp onDevice(int suite) throws Exception
    {
        // get() fails the test with NoSuchElementException when the device has no test with that
        // admin name.
        return DeviceTestSupport.onDevice(DEV, FeatureName.NQA, new NqaIcmp()).stream()
            .filter(t -> ("_diagEx." + suite).equals(t.getAdminName())).findFirst().get();
    }

    @Test
    void continuePingIsStartedAndStoppedOnTheDevice() throws Exception
    {
        add(21);
        QAsnStartContinuePingReq start = new QAsnStartContinuePingReq();
        start.startContinuePingList = key(21);
        QAsnStartContinuePingRsp started = (QAsnStartContinuePingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_CONTINUE_PING_START, start);
        assertTrue(((QAsnContinuePingResult) started.lstStartTestResult.get(0)).result.isSuccess);
        // A started test has start type NOW on the device.
        assertEquals(StartPolicy.START_TYPE_ENUM.NOW, onDevice(21).getStartPolicyIcmp().getStartType());

        QAsnStopContinuePingReq stop = new QAsnStopContinuePingReq();
        stop.stopContinuePingList = key(21);
        QAsnStopContinuePingRsp stopped = (QAsnStopContinuePingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_CONTINUE_PING_STOP, stop);
        assertTrue(stopped.result.isSuccess);
        // After the stop, the test is still on the device, now with start type STOP rather than
        // removed.
        assertEquals(StartPolicy.START_TYPE_ENUM.STOP, onDevice(21).getStartPolicyIcmp().getStartType());
    }

    @Test
    void onlyTheMaskedParametersAreModifiedOnTheDevice() throws Exception
    {
        add(22);
        QAsnSetTestInfo info = testInfo(22);
        info.packetCount = 9;
        info.ttl = 3;
        // With mask 0x10 the test expects the new packet count of 9 on the device, but the old TTL
        // of 64 in place of the requested 3.
        info.poOperMask = 0x10;
        QAsnModifyContinuePingReq req = new QAsnModifyContinuePingReq();
        req.lstTestInfo = new QAsnSetTestInfoList();
        req.lstTestInfo.add(info);
        QAsnModifyContinuePingRsp rsp = (QAsnModifyContinuePingRsp) dispatcher.dispatch(DiagCommandCode.QCMD_CONTINUE_PING_MODIFY, req);
        assertTrue(rsp.result.isSuccess);
        // The returned case carries the device name "ne" plus the device ID, here "ne67".
        assertEquals("ne" + DEV, new String(((QAsnSetTestInfo) rsp.lstTestInfo.get(0)).postrDevName));
        NqaIcmp test = onDevice(22);
        assertEquals(9L, test.getPacketCount().longValue());
        assertEquals(64, test.getTtl().intValue());
    }

    @Test
    void currentResultIsTheLatestRunOnTheDevice() throws Exception
    {
        // Two runs of the same test are deployed. The get must answer from the run with the higher
        // running index (2), whose completion is SUCCESS, and not from run 1, which has
        // completions value 2.
        add(23);
        NqaResult first = new NqaResult();
        first.setDevID(DEV);
        first.setAdminName("_diagEx.23");
        first.setTestName("1");
        first.setRunningIndex(1L);
        first.setCompletions(2);
        NqaResult latest = new NqaResult();
        latest.setDevID(DEV);
        latest.setAdminName("_diagEx.23");
        latest.setTestName("1");
        latest.setRunningIndex(2L);
        latest.setCompletions(NqaResult.COMPLETIONS_ENUM.SUCCESS);
        latest.setTestBeginTime("2024-01-02T03:04:05");
        deploy(DEV, FeatureName.NQA, first, latest);
        QAsnGetCurPingResultReq req = new QAsnGetCurPingResultReq();
        req.continuePingList = key(23);
        QAsnGetCurPingResultRsp rsp = (QAsnGetCurPingResultRsp) dispatcher.dispatch(DiagCommandCode.QCMD_CONTINUE_PING_GET, req);
        QAsnPingResultInfo result = (QAsnPingResultInfo) rsp.lstPingResult.get(0);
        assertTrue(result.poResult.isSuccess);
        // iResult 0 and a positive execution time both come from the latest run, the only one that
        // carries a begin time.
        assertEquals(0, result.iResult);
        assertTrue(0 < result.iExecTime);
    }
}
