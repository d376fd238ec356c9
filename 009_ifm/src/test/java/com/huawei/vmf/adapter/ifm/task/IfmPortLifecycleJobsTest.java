/*
 * Tests port jobs against a started device: creating a port and refusing a second with the same
 * name, deleting a port, setting a description, and changing a trunk member's operation bit. The
 * part is started once for devices 131 to 135, and each test uses its own device. Requests name
 * ports by their FDN index, and each detail carries the DESCRIPTION bit with the new text. Results
 * are checked in the database through queryByKey and on the device through an XML subtree filter
 * on the interface id.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deviceData;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.fdn;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.index;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.inf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnCreatePort;
import com.huawei.network.qasn.m_q_interface_model.QAsnCreatePortList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfoList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnAddAggrPortMemberReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnCreatePortReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnDeletePortReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.fdn.TrunkMemberIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Ports created, changed and deleted on the device stand-in, and the members of trunks.
 */
class IfmPortLifecycleJobsTest
{
    /**
     * Base device; the tests use DEV through DEV + 3.
     */
    private static final int DEV = 131;

    /**
     * The operation bit of a description in a port's detail.
     */
    private static final int DESCRIPTION = 0x10;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        dispatcher = IfmJobs.start(DEV, DEV + 4);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    private static Collection<Interface> stored(int dev, String name) throws Exception
    {
        // Returns the stored interfaces matching the key, empty when there are none, so tests can
        // check both content and absence.
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class,
            Collections.singletonList(inf(dev, name)), false);
    }

    private static String onDevice(String name) throws Exception
    {
        // The filter holds no device number, only VR 0 and the name joined by a bar, e.g.
        // 0|LoopBack5.
        return deviceData("<ifm xmlns=\"urn:vmf:adapter\"><Interface><id>0|" + name + "</id></Interface></ifm>");
    }

    private static QAsnPortDetailInfo detail(int dev, String name, String description)
    {
        QAsnPortDetailInfo detail = new QAsnPortDetailInfo();
        detail.portIndex = index(dev, name);
        detail.name = name.getBytes();
        detail.description = description.getBytes();
        // Every detail built here carries only the description bit, matching the one field it
        // fills besides the index and name.
        detail.operBit = DESCRIPTION;
        return detail;
    }

    private static QAsnCreatePortReq createReq(int dev, String name, String description)
    {
        QAsnCreatePort port = new QAsnCreatePort();
        port.portInfo = detail(dev, name, description);
        QAsnCreatePortReq req = new QAsnCreatePortReq();
        req.portInfoList = new QAsnCreatePortList();
        req.portInfoList.add(port);
        return req;
    }

    @Test
    void portIsCreatedOnTheDeviceAndStoredAndAnExistingOneRefused() throws Exception
    {
        // Creates the port, then checks that the text reached both the stored row and the device
        // data.
        QAsnPortResultRsp rsp = (QAsnPortResultRsp) dispatcher.dispatch(0x00b00641,
            createReq(DEV, "LoopBack5", "router id"));
        assertEquals(0, rsp.result.result);
        assertEquals("router id", stored(DEV, "LoopBack5").iterator().next().getIfDescr());
        assertTrue(onDevice("LoopBack5").contains("router id"));

        // A second create with the same name on the same device is judged per port: the first port
        // result must carry the code the test expects for a refused port.
        QAsnPortResultRsp again = (QAsnPortResultRsp) dispatcher.dispatch(0x00b00641,
            createReq(DEV, "LoopBack5", "other"));
        assertEquals(1107498865, ((QAsnPortResult) again.portResultList.get(0)).result.retCode.intValue());
    }

    @Test
    void portIsDeletedFromTheDeviceAndTheDatabase() throws Exception
    {
        // The port is created through the job so it exists in the database and on the device
        // before the delete; this reply is not checked.
        dispatcher.dispatch(0x00b00641, createReq(DEV + 1, "LoopBack6", "to delete"));
        QAsnDeletePortReq req = new QAsnDeletePortReq();
        req.portIndexList = new QAsnUniResIDList();
        req.portIndexList.add(index(DEV + 1, "LoopBack6"));
        QAsnPortResultRsp rsp = (QAsnPortResultRsp) dispatcher.dispatch(0x00b00643, req);
        assertEquals(0, rsp.result.result);
        QAsnPortResult deleted = (QAsnPortResult) rsp.portResultList.get(0);
        // The delete result names the port by the same FDN that index put in the request.
        assertEquals(fdn(DEV + 1, "LoopBack6"), new String(deleted.portIndex.strFDN));
        assertTrue(stored(DEV + 1, "LoopBack6").isEmpty());
        // The device filter for LoopBack6 must no longer return its name.
        assertFalse(onDevice("LoopBack6").contains("LoopBack6"));
    }

    /**
     * The command that checks the IP runs the same task.
     */
    @Test
    void descriptionOfAPortIsSetOnTheDeviceAndStored() throws Exception
    {
        // Only the database row is stored; the description reaches the device through the set job
        // alone.
        store(inf(DEV + 2, "GigabitEthernet0/0/1"));
        // Both commands take the same request. Each round writes a different text, holding the
        // command in decimal, so the second round's checks cannot pass on the first round's write.
        for (int cmd : new int[] {0x00b00642, 0x00b02db4})
        {
            String description = "set by " + cmd;
            QAsnSetPortDetailInfoReq req = new QAsnSetPortDetailInfoReq();
            req.portInfoList = new QAsnPortDetailInfoList();
            req.portInfoList.add(detail(DEV + 2, "GigabitEthernet0/0/1", description));
            QAsnSetPortDetailInfoRsp rsp = (QAsnSetPortDetailInfoRsp) dispatcher.dispatch(cmd, req);
            assertEquals(0, rsp.result.result);
            assertEquals(description, stored(DEV + 2, "GigabitEthernet0/0/1").iterator().next().getIfDescr());
            assertTrue(onDevice("GigabitEthernet0/0/1").contains(description));
        }
    }

    @Test
    void operationBitOfATrunkMemberIsChanged() throws Exception
    {
        TrunkIf trunk = new TrunkIf();
        trunk.setDevID(DEV + 3);
        trunk.setVrID(0);
        trunk.setIfName("Eth-Trunk1");
        TrunkMemberIf member = new TrunkMemberIf();
        member.setDevID(DEV + 3);
        member.setVrID(0);
        member.setIfName("Eth-Trunk1");
        member.setMemberIfName("GigabitEthernet0/0/2");
        // The member is stored with operation bit 0; the request sets 1, and the stored member
        // must read 1 afterwards.
        member.setOperBit(0);
        trunk.setTrunkMemberIfs(new ArrayList<TrunkMemberIf>(Arrays.asList(member)));
        store(trunk);
        QAsnPortMemberInfo info = new QAsnPortMemberInfo();
        // The member is named by its own index from the trunk-member FDN parser, while the trunk
        // is named by a plain interface index.
        info.memberPortIndex = new TrunkMemberIfFdnParser().getUniResID(member);
        info.operBit = 1;
        QAsnAddAggrPortMemberReq req = new QAsnAddAggrPortMemberReq();
        req.portIndex = index(DEV + 3, "Eth-Trunk1");
        req.memberInfoList = new QAsnPortMemberInfoList();
        req.memberInfoList.add(info);
        QAsnPortResultRsp rsp = (QAsnPortResultRsp) dispatcher.dispatch(0x00b00648, req);
        assertEquals(0, rsp.result.result);
        // Reading the trunk by key brings its member list with it; the only member is checked.
        TrunkIf stored = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(TrunkIf.class,
            Collections.singletonList(trunk), false).iterator().next();
        assertEquals(1, stored.getTrunkMemberIfs().iterator().next().getOperBit().intValue());
    }
}
