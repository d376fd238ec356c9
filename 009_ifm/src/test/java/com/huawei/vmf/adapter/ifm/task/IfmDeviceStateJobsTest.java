/*
 * Tests the ifm jobs that set or read port state on the device. Each test builds an ASN request
 * and sends it through the dispatcher from IfmJobs.start, where the command code picks the job. It
 * then checks the reply and, where the job writes, the data the device now holds. The device is
 * started once before all tests and stopped after them, and the tests use device numbers from DEV
 * to DEV+4, the range given to IfmJobs.start. The helpers build DCN requests, read DCN flags back,
 * deploy time delay samples and make keys that name no interface.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deviceData;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.fdn;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.index;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.inf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoRsp;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnFDNOperatorResult;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPathTDMeasureResult;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTDMeasureResult;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnQueryTDMeasureResultReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnQueryTDMeasureResultRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnStartTDMeasureReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnStartTDMeasureRsp;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatus;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusReq;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusRsp;
import com.huawei.vmf.adapter.fservice.dcn.model.DCNInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs that set or read a port's state on the device: its DCN and OSPF flags, its run status and the time
 * delay measure of its pseudo-wires.
 */
class IfmDeviceStateJobsTest
{
    /**
     * Base device number; tests use DEV to DEV+4, and some of them share a number (DEV, DEV+3,
     * DEV+4).
     */
    private static final int DEV = 131;

    /**
     * Shared by every test; set once in start and used for every dispatch.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The device is started before IfmJobs.start, so the jobs are created while the device is
        // already running.
        startDevice();
        dispatcher = IfmJobs.start(DEV, DEV + 4);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * @return a port of a DCN request: the device in its type, the flag in its level
     */
    private static QAsnPortDetailInfo dcnPort(int dev, String name, int level)
    {
        // The key comes from IfmJobs.index for the device and interface name, so the job can find
        // the interface from it; the tests use level 1 to turn a flag on and 0 to turn it off.
        QAsnPortDetailInfo port = new QAsnPortDetailInfo();
        port.portIndex = index(dev, name);
        port.type = dev;
        port.level = level;
        return port;
    }

    private static QAsnSetPortDetailInfoRsp setDcn(int cmdCode, QAsnPortDetailInfo... ports) throws Exception
    {
        // Ports go into the request in the order given. The command code chooses the job: the
        // tests pass 0x00b02e0a for OSPF and 0x00b02da4 for DCN. The cast expects a set-port
        // reply.
        QAsnSetPortDetailInfoReq req = new QAsnSetPortDetailInfoReq();
        req.portInfoList = new QAsnPortDetailInfoList();
        req.portInfoList.addAll(Arrays.asList(ports));
        return (QAsnSetPortDetailInfoRsp) dispatcher.dispatch(cmdCode, req);
    }

    /**
     * @return the sorted names of the device's DCN interfaces whose OSPF (or else DCN) flag is on
     */
    private static List<String> dcnOnDevice(int dev, boolean ospf) throws Exception
    {
        // Boolean.TRUE.equals treats a null flag as off, and sorting the names makes the result
        // independent of the order the device returns them in.
        return onDevice(dev, FeatureName.DCN, new DCNInterface()).stream()
            .filter(dcn -> Boolean.TRUE.equals(ospf ? dcn.getOspfEnable() : dcn.getDcnEnable()))
            .map(DCNInterface::getIfName).sorted().collect(Collectors.toList());
    }

    @Test
    void ospfOfPortsIsSetOnTheDeviceAndReadBack() throws Exception
    {
        // Both ports on DEV get level 1 through the OSPF command, and a result of 0 means the set
        // succeeded.
        QAsnSetPortDetailInfoRsp set = setDcn(0x00b02e0a, dcnPort(DEV, "GigabitEthernet0/0/1", 1),
            dcnPort(DEV, "GigabitEthernet0/0/2", 1));
        assertEquals(0, set.result.result);
        // Both interfaces must now show the OSPF flag on the device, in sorted order.
        assertEquals(Arrays.asList("GigabitEthernet0/0/1", "GigabitEthernet0/0/2"), dcnOnDevice(DEV, true));

        // The read asks for one port that was just set (0/0/1) and one that never was (0/0/3).
        QAsnGetPortDetailInfoReq req = new QAsnGetPortDetailInfoReq();
        req.portIndexList.add(index(DEV, "GigabitEthernet0/0/1"));
        req.portIndexList.add(index(DEV, "GigabitEthernet0/0/3"));
        QAsnGetPortDetailInfoRsp rsp = (QAsnGetPortDetailInfoRsp) dispatcher.dispatch(0x00b02e09, req);
        assertEquals(0, rsp.result.retCode.intValue());
        // Two keys were asked and one port came back: the unset port is left out and does not fail
        // the reply.
        assertEquals(1, rsp.portInfoList.size());
        QAsnPortDetailInfo port = (QAsnPortDetailInfo) rsp.portInfoList.get(0);
        // The answered key carries the FDN as bytes, which must match IfmJobs.fdn for the same
        // device and name.
        assertEquals(fdn(DEV, "GigabitEthernet0/0/1"), new String(port.portIndex.strFDN));
        assertEquals(1, port.level);
    }

    @Test
    void dcnOfAnInterfaceIsEnabledAndDisabledOnTheDevice() throws Exception
    {
        // Level 1 through the DCN command enables DCN, and dcnOnDevice with ospf false then lists
        // the interface by its DCN flag.
        assertEquals(0, setDcn(0x00b02da4, dcnPort(DEV + 1, "GigabitEthernet0/0/4", 1)).result.result);
        assertEquals(Arrays.asList("GigabitEthernet0/0/4"), dcnOnDevice(DEV + 1, false));
        // Level 0 disables DCN again.
        assertEquals(0, setDcn(0x00b02da4, dcnPort(DEV + 1, "GigabitEthernet0/0/4", 0)).result.result);
        // After disabling, the interface's entry is gone from the device's DCN data altogether,
        // not just shown with the flag off.
        assertTrue(onDevice(DEV + 1, FeatureName.DCN, new DCNInterface()).stream()
            .noneMatch(dcn -> "GigabitEthernet0/0/4".equals(dcn.getIfName())));
    }

    @Test
    void runStatusOfInterfacesIsReadFromTheDevice() throws Exception
    {
        // The operational statuses 1 and 2 are deployed straight to the device, so the job must
        // read them there.
        Interface up = inf(DEV + 2, "GigabitEthernet0/0/5");
        up.setIfOperStatus(1);
        Interface down = inf(DEV + 2, "GigabitEthernet0/0/6");
        down.setIfOperStatus(2);
        deploy(DEV + 2, FeatureName.IFM, up, down);
        QAsnQryRunStatusReq req = new QAsnQryRunStatusReq();
        req.keyList = new QAsnUniResIDList();
        req.keyList.add(index(DEV + 2, "GigabitEthernet0/0/5"));
        req.keyList.add(index(DEV + 2, "GigabitEthernet0/0/6"));
        QAsnQryRunStatusRsp rsp = (QAsnQryRunStatusRsp) dispatcher.dispatch(0x00b02d0d, req);
        assertEquals(0, rsp.oResult.result);
        // A TreeMap keyed by FDN makes the check independent of the order of statusList.
        Map<String, Integer> status = new TreeMap<String, Integer>();
        for (Object obj : rsp.statusList)
        {
            QAsnObjRunStatus run = (QAsnObjRunStatus) obj;
            status.put(new String(run.objKey.strFDN), run.totalStatus);
        }
        Map<String, Integer> expected = new TreeMap<String, Integer>();
        expected.put(fdn(DEV + 2, "GigabitEthernet0/0/5"), 1);
        expected.put(fdn(DEV + 2, "GigabitEthernet0/0/6"), 2);
        // totalStatus follows the deployed ifOperStatus: 0/0/5 gives 1 and 0/0/6 gives 2.
        assertEquals(expected, status);
    }

    @Test
    void timeDelayMeasureIsStartedOnTheDevice() throws Exception
    {
        // Starts the measure for a single key on DEV+3.
        QAsnStartTDMeasureReq req = new QAsnStartTDMeasureReq();
        req.lstCtpKey = new QAsnUniResIDList();
        req.lstCtpKey.add(index(DEV + 3, "Serial1/0/0:1"));
        QAsnStartTDMeasureRsp rsp = (QAsnStartTDMeasureRsp) dispatcher.dispatch(0x00b02c24, req);
        assertEquals(0, rsp.result.result);
        // The reply has a result per key; it echoes the key's FDN and has error code 0.
        QAsnFDNOperatorResult result = (QAsnFDNOperatorResult) rsp.lstCtpKeyResult.get(0);
        assertEquals(fdn(DEV + 3, "Serial1/0/0:1"), new String(result.fdn.strFDN));
        assertEquals(0, result.result.errCode);
        // After the start, the device's ifm data contains the measured interface.
        assertTrue(deviceData("<ifm xmlns=\"urn:vmf:adapter\"/>").contains("Serial1/0/0:1"));
    }

    private static TdmIf tdm(String name, String mainReason)
    {
        // Sample 1 is 5, sample 3 is 3 and sample 2 is left unset. The main path's failure reason
        // comes from the caller, and the secondary path always has the failure reason "timeout".
        TdmIf tdm = new TdmIf();
        tdm.setVrID(0);
        tdm.setIfName(name);
        tdm.setTestTime("2026-01-01 00:00:00");
        tdm.setMainPwFailedReason(mainReason);
        tdm.setMainPwSample1(5);
        tdm.setMainPwSample3(3);
        tdm.setSecPwFailedReson("timeout");
        return tdm;
    }

    private static QAsnQueryTDMeasureResultRsp tdMeasure(String... names) throws Exception
    {
        // Every key is on DEV+4, added in the order of the names, and each is built with
        // IfmJobs.index.
        QAsnQueryTDMeasureResultReq req = new QAsnQueryTDMeasureResultReq();
        req.lstCtpKey = new QAsnUniResIDList();
        for (String name : names)
        {
            req.lstCtpKey.add(index(DEV + 4, name));
        }
        return (QAsnQueryTDMeasureResultRsp) dispatcher.dispatch(0x00b02c25, req);
    }

    /**
     * A path is measured only when the device reports no failure reason ("NA"); a missing sample counts as 0.
     */
    @Test
    void timeDelayOfTheMeasuredPathIsAnsweredAndTheFailedPathMarked() throws Exception
    {
        // "NA" as the main reason marks the main path as measured.
        deploy(DEV + 4, FeatureName.IFMTDM, tdm("Serial1/0/0:2", "NA"));
        QAsnQueryTDMeasureResultRsp rsp = tdMeasure("Serial1/0/0:2");
        assertEquals(0, rsp.result.result);
        QAsnTDMeasureResult result = rsp.lstTDMeasureResult.get(0);
        assertEquals(BigInteger.ONE, result.isFinish);
        QAsnPathTDMeasureResult main = result.lstPathTDResult.get(0);
        // Samples 5, unset and 3 become 5, 0 and 3, because the unset sample counts as 0. The
        // maximum is 5.
        assertEquals(Arrays.asList(BigInteger.valueOf(5), BigInteger.ZERO, BigInteger.valueOf(3)),
            main.lstTimeDelay);
        assertEquals(BigInteger.valueOf(5), main.iMaxTimeDelay);
        QAsnPathTDMeasureResult second = result.lstPathTDResult.get(1);
        // The secondary path, which has the reason "timeout", is answered with -1 as its maximum
        // and a failure code instead of delays.
        assertEquals(BigInteger.valueOf(-1), second.iMaxTimeDelay);
        assertEquals(1107499878, second.poResult.errCode);
    }

    /**
     * A key whose interface the device does not hold fails alone; the measure of the next key is still answered.
     */
    @Test
    void timeDelayOfAKeyIsAnsweredAfterAKeyThatTheDeviceDoesNotHold() throws Exception
    {
        // Only :5 is deployed, so the device does not hold :4.
        deploy(DEV + 4, FeatureName.IFMTDM, tdm("Serial1/0/0:5", "NA"));
        QAsnQueryTDMeasureResultRsp rsp = tdMeasure("Serial1/0/0:4", "Serial1/0/0:5");
        // The reply as a whole carries a failure code that differs from the per-key code of the
        // missing key.
        assertEquals(1107499879, rsp.result.result);
        assertEquals(1107499878, rsp.lstTDMeasureResult.get(0).poResult.errCode);
        // Results stay in key order: index 0 answers :4 and index 1 answers :5, whose main path
        // still gives a maximum of 5.
        QAsnTDMeasureResult measured = rsp.lstTDMeasureResult.get(1);
        assertEquals(0, measured.poResult.errCode);
        assertEquals(BigInteger.valueOf(5), measured.lstPathTDResult.get(0).iMaxTimeDelay);
    }

    /**
     * @return an index of the device whose FDN names no interface
     */
    private static QAsnUniResID noInterface(int dev)
    {
        // neID still points at the device, but the FDN has only NE and S parts, so no interface
        // name can be taken from it.
        QAsnUniResID index = new QAsnUniResID();
        index.neID = dev;
        index.strFDN = ("NE=" + dev + ",S=1").getBytes();
        return index;
    }

    /**
     * No asked port names an interface, so the query fails.
     */
    @Test
    void dcnStatOfPortsThatNameNoInterfaceFails() throws Exception
    {
        QAsnGetPortDetailInfoReq req = new QAsnGetPortDetailInfoReq();
        req.portIndexList.add(noInterface(DEV));
        // The only key names no interface, so the reply fails with the same code the time delay
        // tests get for a key the device does not hold.
        QAsnGetPortDetailInfoRsp rsp = (QAsnGetPortDetailInfoRsp) dispatcher.dispatch(0x00b02e09, req);
        assertEquals(1107499878, rsp.result.retCode.intValue());
    }

    /**
     * A key that names no interface is left out; the measure of the other key is still started.
     */
    @Test
    void timeDelayMeasureSkipsAKeyThatNamesNoInterface() throws Exception
    {
        QAsnStartTDMeasureReq req = new QAsnStartTDMeasureReq();
        req.lstCtpKey = new QAsnUniResIDList();
        // The bad key comes first, so the job has to go on past it to reach Serial1/0/0:3.
        req.lstCtpKey.add(noInterface(DEV + 3));
        req.lstCtpKey.add(index(DEV + 3, "Serial1/0/0:3"));
        QAsnStartTDMeasureRsp rsp = (QAsnStartTDMeasureRsp) dispatcher.dispatch(0x00b02c24, req);
        assertEquals(0, rsp.result.result);
        // The skipped key leaves no entry in lstCtpKeyResult, and the overall result stays 0.
        assertEquals(1, rsp.lstCtpKeyResult.size());
        QAsnFDNOperatorResult result = (QAsnFDNOperatorResult) rsp.lstCtpKeyResult.get(0);
        assertEquals(fdn(DEV + 3, "Serial1/0/0:3"), new String(result.fdn.strFDN));
    }
}
