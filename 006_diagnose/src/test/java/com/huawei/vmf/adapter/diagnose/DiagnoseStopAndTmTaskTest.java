/*
 * Checks the diagnose stop commands and the auto-test start and disable commands by dispatching
 * request objects through the dispatcher that DiagnoseJobs.start returns for one device. Each
 * check then asserts on the reply, on the shared DiagSchedulerCache singleton or on what the
 * device holds. The running helpers push a DiagSchedulerMsg built on a TestCaseInfo into that
 * cache, so each stop test plants tests first and then checks which ones the dispatch marked
 * stopped. The slot tests drain a device's tokens before a stop and release them afterwards. The
 * dispatcher is set once before any test runs, and the device is stopped after all of them.
 */
package com.huawei.vmf.adapter.diagnose;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_8021ag_model.QAsnTMErrorResult;
import com.huawei.network.qasn.m_q_ip_8021ag_model.QAsnTMPara;
import com.huawei.network.qasn.m_q_ip_8021ag_model.QAsnTMParaList;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnDisableTMReq;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnStartTMReq;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnStartTMRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopEvpnMacPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopL3vpnPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopL3vpnTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopPwe3PwPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopPwe3PwTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopSPRingPingReq;
import com.huawei.vmf.adapter.common.fdn.Pwe3UniResIDParser;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerCache;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagSchedulerMsg;
import com.huawei.vmf.adapter.diagnose.task.DiagCommandCode;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.fservice.diagnose.model.AutoTest;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The diagnose commands that stop a running test by its case ID and the PWE3 auto-test (TM) commands,
 * dispatched once the Activator has registered its tasks; the device is the NETCONF stand-in.
 */
class DiagnoseStopAndTmTaskTest
{
    /**
     * The slot tests use DEV + 1 and DEV + 2 so their token counts and planted tests stay apart
     * from those of DEV.
     */
    private static final int DEV = 68;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // Shared by every test; each dispatch relies on this having run first.
        dispatcher = DiagnoseJobs.start(DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * @return a test waiting for its result in the scheduler, as a started ping or trace is
     */
    private static DiagSchedulerMsg running(String testName)
    {
        return running(DEV, testName);
    }

    /**
     * Timeout and interval are 600 and the begin time is now; the op status 4 is set as it stands.
     * The message stays in the singleton cache after the test, so the caller keeps the returned
     * message to check getStopped later.
     */
    private static DiagSchedulerMsg running(int dev, String testName)
    {
        TestCaseInfo test = new TestCaseInfo();
        test.setDevID(dev);
        test.setTestName(testName);
        test.setIsSendFromDiag(false);
        test.setiTimeOut(600);
        test.setGetIntevalTime(600);
        test.setiExecBeginTime(System.currentTimeMillis());
        DiagSchedulerMsg msg = new DiagSchedulerMsg(dev, test, false);
        msg.setiOpStatus(4);
        DiagSchedulerCache.getInstance().push(msg);
        return msg;
    }

    private static void assertStops(int cmdCode, Object req, int caseID) throws Exception
    {
        // Plants the asked test and a neighbour named with the next case ID, so caseID 100 gives
        // NEDiag100 and NEDiag101; only the first may end up stopped.
        DiagSchedulerMsg asked = running("NEDiag" + caseID);
        DiagSchedulerMsg other = running("NEDiag" + (caseID + 1));
        // Every stop command here is expected to answer with a QAsnSingleReturn.
        assertTrue(((QAsnSingleReturn) dispatcher.dispatch(cmdCode, req)).isSuccess);
        assertTrue(asked.getStopped());
        assertFalse(other.getStopped());
    }

    @Test
    void eachStopCommandStopsTheTestOfItsCaseOnly() throws Exception
    {
        QAsnStopL3vpnPingReq l3vpn = new QAsnStopL3vpnPingReq();
        l3vpn.testCaseID = 100;
        assertStops(DiagCommandCode.QCMD_STOP_L3VPNPING, l3vpn, 100);
        QAsnStopL3vpnTracertReq l3vpnTrace = new QAsnStopL3vpnTracertReq();
        l3vpnTrace.testCaseID = 110;
        assertStops(DiagCommandCode.QCMD_STOP_L3VPNTRACE, l3vpnTrace, 110);
        // Steps by 10 so each pair of planted names is new (120/121, 130/131, ...); earlier
        // messages stay in the cache, and reusing a name could match a test that is already
        // stopped.
        int caseID = 120;
        // The same LSP request type goes with four command codes, two named and two numeric, and
        // each must stop only its own case.
        for (int cmdCode : new int[] {DiagCommandCode.QCMD_STOP_LSPPING, DiagCommandCode.QCMD_STOP_LSPTRACE, 11545735, 11545741})
        {
            QAsnStopLspPingReq lsp = new QAsnStopLspPingReq();
            lsp.testCaseID = caseID;
            assertStops(cmdCode, lsp, caseID);
            caseID += 10;
        }
        // The PW ping request is sent under two command codes, so case IDs run on from 160 to 170.
        for (int cmdCode : new int[] {DiagCommandCode.QCMD_STOP_PWE3PWPING, 11545732})
        {
            QAsnStopPwe3PwPingReq pw = new QAsnStopPwe3PwPingReq();
            pw.testCaseID = caseID;
            assertStops(cmdCode, pw, caseID);
            caseID += 10;
        }
        // Likewise for the PW trace request, at 180 and 190.
        for (int cmdCode : new int[] {DiagCommandCode.QCMD_STOP_PWE3PWTRACE, 11545738})
        {
            QAsnStopPwe3PwTracertReq pwTrace = new QAsnStopPwe3PwTracertReq();
            pwTrace.testCaseID = caseID;
            assertStops(cmdCode, pwTrace, caseID);
            caseID += 10;
        }
        // One SPRing request type serves both ping and trace, at 200 and 210.
        for (int cmdCode : new int[] {DiagCommandCode.QCMD_STOP_SPRINGPING, DiagCommandCode.QCMD_STOP_SPRINGTRACE})
        {
            QAsnStopSPRingPingReq ring = new QAsnStopSPRingPingReq();
            ring.testCaseID = caseID;
            assertStops(cmdCode, ring, caseID);
            caseID += 10;
        }
        // After the four loops caseID has reached 220: 120 + 4×10 + 2×10 + 2×10 + 2×10.
        QAsnStopEvpnMacPingReq mac = new QAsnStopEvpnMacPingReq();
        mac.testCaseID = caseID;
        assertStops(DiagCommandCode.QCMD_StopEvpnMacPing, mac, caseID);
    }

    /**
     * Stops the case's running test, on a device all of whose run slots are taken, and asserts that the stop frees
     * exactly one slot.
     */
    private static void assertStopFreesOneSlot(int dev, int caseID) throws Exception
    {
        DiagSchedulerCache cache = DiagSchedulerCache.getInstance();
        int taken = 0;
        // Takes tokens until getToken returns false, counting them in taken so they can be handed
        // back at the end.
        while (cache.getToken(dev))
        {
            taken++;
        }
        QAsnStopL3vpnPingReq req = new QAsnStopL3vpnPingReq();
        req.testCaseID = caseID;
        assertTrue(((QAsnSingleReturn) dispatcher.dispatch(DiagCommandCode.QCMD_STOP_L3VPNPING, req)).isSuccess);
        boolean freed = cache.getToken(dev);
        // Polls up to 10 s in 50 ms steps, which allows the slot to come back after the dispatch
        // has returned.
        for (long end = System.currentTimeMillis() + 10000; !freed && System.currentTimeMillis() < end;)
        {
            Thread.sleep(50);
            freed = cache.getToken(dev);
        }
        assertTrue(freed);
        // After a further 500 ms no second token may be free, which shows the stop released
        // exactly one.
        Thread.sleep(500);
        assertFalse(cache.getToken(dev));
        // Releases taken + 1 tokens: the drained ones plus the freed one. With taken 3 that is 4
        // releases, which leaves the device's slots as they were.
        for (int i = 0; i <= taken; i++)
        {
            cache.releaseToken(dev);
        }
    }

    @Test
    void aStoppedTestFreesOneRunSlotOfItsDevice() throws Exception
    {
        // A test on a separate device, so draining its tokens cannot affect DEV.
        running(DEV + 1, "NEDiag400");
        assertStopFreesOneSlot(DEV + 1, 400);
    }

    @Test
    void aStoppedDiagnosisTestOfADeviceTheServiceLacksIsStillEnded() throws Exception
    {
        // Same check as above, but the case is flagged as sent from diagnosis, with execute mode 1
        // and user 1; the slot must be freed in this case too.
        TestCaseInfo test = running(DEV + 2, "NEDiag410").getTestCase();
        test.setIsSendFromDiag(true);
        test.setiExcuteMode(1);
        test.setUserID(1);
        assertStopFreesOneSlot(DEV + 2, 410);
    }

    @Test
    void smartPingStopsTheTestOfItsSessionOnly() throws Exception
    {
        // Both names come from combineSmartTestName with the same case ID 300 and differ only in
        // the session bytes, so the stop must match on the session too.
        DiagSchedulerMsg asked = running(DiagnoseUtil.combineSmartTestName("s1".getBytes(), 300));
        DiagSchedulerMsg otherSession = running(DiagnoseUtil.combineSmartTestName("s2".getBytes(), 300));
        QAsnStopL3vpnPingReq req = new QAsnStopL3vpnPingReq();
        req.sessionID = "s1".getBytes();
        req.testCaseID = 300;
        assertTrue(((QAsnSingleReturn) dispatcher.dispatch(DiagCommandCode.QCMD_STOP_SMART_PING, req)).isSuccess);
        assertTrue(asked.getStopped());
        assertFalse(otherSession.getStopped());
    }

    @Test
    void autoTestIsSetOnTheDeviceForTheSinkAndRemovedWhenDisabled() throws Exception
    {
        Pwe3UniResIDParser pw = new Pwe3UniResIDParser();
        pw.setDevID(DEV);
        pw.setServiceType(1);
        pw.setIfID("vll1");
        pw.setInterfaceName("GigabitEthernet1/0/2");
        Interface sink = new Interface();
        sink.setDevID(DEV);
        sink.setVrID(0);
        sink.setIfName("GigabitEthernet1/0/2");
        QAsnTMPara para = new QAsnTMPara();
        // The service index is the serialized PW parser, the sink is the interface FDN and the
        // source is empty; fdn ties each one to DEV.
        para.oSrvIndex = fdn(pw.serialize());
        para.oSinkSapKey = fdn(new InterfaceFdnParser().getFdn(sink));
        para.oSrcSapKey = fdn("");
        QAsnStartTMReq start = new QAsnStartTMReq();
        start.lstPara = new QAsnTMParaList();
        start.lstPara.add(para);
        QAsnStartTMRsp started = (QAsnStartTMRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_TM_AUTOTEST, start);
        // A result of 0 means the start went through; the device must then hold one AutoTest
        // naming the service and the sink interface.
        assertEquals(0, started.oRetrun.result);
        AutoTest test = onDevice(DEV, FeatureName.DGNTL, new AutoTest()).iterator().next();
        assertEquals("vll1", test.getServiceName());
        assertEquals("GigabitEthernet1/0/2", test.getIfName());

        QAsnDisableTMReq disable = new QAsnDisableTMReq();
        disable.oSrvIndex = para.oSrvIndex;
        disable.oSinkSapKey = para.oSinkSapKey;
        disable.oSrcSapKey = para.oSrcSapKey;
        // The disable reply is read as a QAsnStartTMRsp too; result 0 and an empty AutoTest set on
        // the device mean the test was removed.
        assertEquals(0, ((QAsnStartTMRsp) dispatcher.dispatch(DiagCommandCode.QCMD_ETHOAM_DISABLETM, disable)).oRetrun.result);
        assertTrue(onDevice(DEV, FeatureName.DGNTL, new AutoTest()).isEmpty());

        // start.lstPara still holds para by reference, so this edit changes the re-sent request:
        // source equals sink, and the refusal code is read from the first TM result.
        para.oSrcSapKey = para.oSinkSapKey;
        QAsnStartTMRsp refused = (QAsnStartTMRsp) dispatcher.dispatch(DiagCommandCode.QCMD_START_TM_AUTOTEST, start);
        assertEquals(603980277, ((QAsnTMErrorResult) refused.lstTMResult.get(0)).oReturn.result);
    }

    /**
     * Always uses DEV as the NE ID and encodes the FDN in the platform's default charset.
     */
    private static QAsnUniResID fdn(String fdn)
    {
        QAsnUniResID id = new QAsnUniResID();
        id.neID = DEV;
        id.strFDN = fdn.getBytes();
        return id;
    }
}
