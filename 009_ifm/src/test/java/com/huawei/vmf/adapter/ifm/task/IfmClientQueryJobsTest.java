/*
 * Sends the client's query requests through the task dispatcher and checks the answers against
 * records stored beforehand. Devices 91 to 95 are stored and the part is started once. Each test
 * stores into its own device, 91 to 94, so counts and lookups see only its own rows. Requests
 * carry BigInteger ids and byte-array names. Success is read as a zero total error code, or as a
 * zero iErrCode for the capability file. No device is started in this class; each test stores the
 * records its query reads.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.inf;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.PhyInterfaceCapability;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlIFHardCapaFileReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlIFHardCapaFileResp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetDetailDefaultReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsGetVsiInfoReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsGetVsiInfoRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsQueryVsiBaseReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsQueryVsiBaseRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsVsiBase;
import com.huawei.vmf.adapter.ifm.asn.emlifoper.AsnEmlNeIfGetCposDetailRsp;
import com.huawei.vmf.adapter.ifm.asn.emlifoper.AsnEmlNeIfGetEthDetailRsp;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The queries of the client's device views: VSIs, Ethernet and CPOS interface details, hardware capability files.
 */
class IfmClientQueryJobsTest
{
    /**
     * Base device; the tests use DEV through DEV + 3 of the five devices that start stores.
     */
    private static final int DEV = 91;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // Only the part is started here, with no device, so nothing needs stopping after the
        // tests.
        dispatcher = IfmJobs.start(DEV, DEV + 4);
    }

    private static VplsInstance vsi(String name, int mtu)
    {
        // The description is derived from the name: vsi2 gives "vsi2 service", which the detail
        // test reads back.
        VplsInstance vsi = new VplsInstance();
        vsi.setDevID(DEV);
        vsi.setVrID(0);
        vsi.setInstanceName(name);
        vsi.setMtuValue(mtu);
        vsi.setDescription(name + " service");
        return vsi;
    }

    @Test
    void vsisOfADeviceAndTheDetailOfOneAreAnswered() throws Exception
    {
        // Two VSIs on DEV; the list query must return exactly these two, so no other test may
        // store VSIs on DEV.
        store(vsi("vsi1", 1500), vsi("vsi2", 9000));
        AsnEmlVplsQueryVsiBaseReq list = new AsnEmlVplsQueryVsiBaseReq();
        // The user id is the same on every request in this class; the device id chooses whose
        // records are read.
        list.iUserID = BigInteger.ONE;
        list.iDevID = BigInteger.valueOf(DEV);
        AsnEmlVplsQueryVsiBaseRsp vsis = (AsnEmlVplsQueryVsiBaseRsp) dispatcher.dispatch(0x0000caff, list);
        assertEquals(0, vsis.oResult.poiTotalErrCode.intValue());
        assertEquals(2, vsis.lstVsiBase.size());

        AsnEmlVplsGetVsiInfoReq one = new AsnEmlVplsGetVsiInfoReq();
        one.iUserID = BigInteger.ONE;
        one.iDevID = BigInteger.valueOf(DEV);
        // The detail query picks vsi2 by name from the two stored.
        one.strVsiName = "vsi2".getBytes();
        AsnEmlVplsGetVsiInfoRsp detail = (AsnEmlVplsGetVsiInfoRsp) dispatcher.dispatch(0x0000cafe, one);
        assertEquals(0, detail.oResult.poiTotalErrCode.intValue());
        AsnEmlVplsVsiBase base = detail.oVsiInfo.oVsiBase;
        assertEquals("vsi2", new String(base.strVsiName));
        // MTU 9000 tells vsi2 apart from vsi1's 1500, so this proves the answer is for the named
        // VSI.
        assertEquals(9000, base.iMtu.intValue());
        assertEquals("vsi2 service", new String(detail.oVsiInfo.strDescription));
    }

    private static AsnEmlRouterNeIfGetDetailDefaultReq ifReq(int dev, String name)
    {
        AsnEmlRouterNeIfGetDetailDefaultReq req = new AsnEmlRouterNeIfGetDetailDefaultReq();
        req.iUserID = BigInteger.ONE;
        req.iDevID = BigInteger.valueOf(dev);
        req.strIfName = name.getBytes();
        return req;
    }

    @Test
    void vlanOfADot1qSubInterfaceIsAnsweredWithItsEthernetDetail() throws Exception
    {
        Interface sub = inf(DEV + 1, "GigabitEthernet0/0/1.30");
        // The MAC string is stored as given and expected back byte for byte in the Ethernet
        // detail.
        sub.setIfMac("00e0-fc00-0001");
        EthSubIf eth = new EthSubIf();
        eth.setDevID(DEV + 1);
        eth.setVrID(0);
        eth.setIfName("GigabitEthernet0/0/1.30");
        FlowDot1q flow = new FlowDot1q();
        flow.setDevID(DEV + 1);
        flow.setVrID(0);
        flow.setIfName("GigabitEthernet0/0/1.30");
        // The dot1q flow's VLAN range begins and ends at 30; the Ethernet detail reports 30 as the
        // sub-interface's VLAN id.
        flow.setVlanIdBgn(30L);
        flow.setVlanIdEnd(30);
        eth.setFlowDot1qs(Arrays.asList(flow));
        // The interface and its Ethernet sub-interface record are stored together on the same
        // device.
        store(sub, eth);
        AsnEmlNeIfGetEthDetailRsp rsp =
            (AsnEmlNeIfGetEthDetailRsp) dispatcher.dispatch(0x0000c243, ifReq(DEV + 1, "GigabitEthernet0/0/1.30"));
        assertEquals(0, rsp.oResult.poiTotalErrCode.intValue());
        assertEquals(30, rsp.oEthIfInfo.poLinkProtocolCtp.poIfVlanInfo.iVlanID.intValue());
        assertEquals("00e0-fc00-0001", new String(rsp.oEthIfInfo.poLinkProtocolCtp.strMacAddress));
    }

    @Test
    void cposInterfaceIsAnsweredOrReportedMissing() throws Exception
    {
        Interface cpos = inf(DEV + 2, "Cpos1/0/0");
        // ifIndex 12 is stored so a found answer can be told apart from an empty one.
        cpos.setIfIndex(12L);
        store(cpos);
        AsnEmlNeIfGetCposDetailRsp found =
            (AsnEmlNeIfGetCposDetailRsp) dispatcher.dispatch(0x0000c26b, ifReq(DEV + 2, "Cpos1/0/0"));
        assertEquals(0, found.oResult.poiTotalErrCode.intValue());
        assertEquals(12, found.oCposIfInfo.oBaseInfo.iIfIndex.intValue());
        // Cpos9/0/0 has no stored record, so the same command must answer with the not-exist code
        // rather than a result.
        AsnEmlNeIfGetCposDetailRsp missing =
            (AsnEmlNeIfGetCposDetailRsp) dispatcher.dispatch(0x0000c26b, ifReq(DEV + 2, "Cpos9/0/0"));
        assertEquals(ErrorCode.VMF_RECORD_NOT_EXIST, missing.oResult.poiTotalErrCode.intValue());
    }

    @Test
    void hardwareCapabilitiesOfTheInterfacesAreWrittenToTheNamedFile(@TempDir Path dir) throws Exception
    {
        PhyInterfaceCapability capa = new PhyInterfaceCapability();
        capa.setDevID(DEV + 3);
        capa.setVrID(0);
        capa.setIfName("GigabitEthernet0/0/2");
        capa.setCapability(7);
        store(capa);
        // The output directory comes from this system property and points at JUnit's temporary
        // directory. The property stays set for the rest of the JVM.
        System.setProperty("ifm.hardcapa.dir", dir.toString());
        AsnEmlIFHardCapaFileReq req = new AsnEmlIFHardCapaFileReq();
        req.iUserID = BigInteger.ONE;
        req.iDevID = BigInteger.valueOf(DEV + 3);
        AsnEmlIFHardCapaFileResp rsp = (AsnEmlIFHardCapaFileResp) dispatcher.dispatch(0x008100e9, req);
        assertEquals(0, rsp.iErrCode.intValue());
        // The reply names the file relative to that directory. The expected content is the
        // interface name and its capability joined by a comma and ended by a newline.
        File file = dir.resolve(new String(rsp.strHardCapaFileName)).toFile();
        assertEquals("GigabitEthernet0/0/2,7\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
