/*
 * Tests jobs that join or part interfaces, each on its own device: deleting an ATM link's PVC,
 * creating a virtual Ethernet group, and adding and removing a trunk member. A device is started
 * and the part started once for devices 151 to 154. Records are put in place with store for the
 * database and deploy for the device. Results are checked on both sides: queryByKey reads the
 * database, and onDevice reads what the device holds for a feature. Ports and trunks in requests
 * are named by their FDN index from IfmJobs.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.fdn;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.index;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.inf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.asnutil.AsnNEIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfoList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnAddAggrPortMemberReq;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_model.QAsnGveGroupInfo;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnCreateGveGroupReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnCreateGveGroupRsp;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTbl;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTblList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.GveGroupInstance;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs that join or part interfaces: the members of a trunk, the ATM links of a service and the virtual
 * Ethernet groups.
 */
class IfmLinkAndGroupJobsTest
{
    /**
     * Base device; the tests use DEV through DEV + 2.
     */
    private static final int DEV = 151;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        dispatcher = IfmJobs.start(DEV, DEV + 3);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    @Test
    void pvcOfADeletedLinkIsRemovedFromTheDeviceAndTheDatabase() throws Exception
    {
        AtmInterface atm = new AtmInterface();
        atm.setDevID(DEV);
        atm.setVrID(0);
        atm.setIfName("Atm5/0/0");
        AtmPvc pvc = new AtmPvc();
        pvc.setDevID(DEV);
        pvc.setVrID(0);
        pvc.setIfName("Atm5/0/0");
        pvc.setVpi(1L);
        pvc.setVci(35L);
        // The PVC is both stored and deployed, so its removal can be seen in the database and on
        // the device.
        store(atm, pvc);
        deploy(DEV, FeatureName.IFMATM, pvc);
        QAsnSrvLink link = new QAsnSrvLink();
        link.srcSapKey = index(DEV, "Atm5/0/0");
        link.poAesLink = new QAsnAesLink();
        // Only the source VPI/VCI are set; they name PVC 1/35, and no sink is given.
        link.poAesLink.srcVpi = 1;
        link.poAesLink.srcVci = 35;
        QAsnSrvFwrdTbl table = new QAsnSrvFwrdTbl();
        table.linkList.add(link);
        QAsnCreateSrvLinkReq req = new QAsnCreateSrvLinkReq();
        req.fwrdTblList = new QAsnSrvFwrdTblList();
        req.fwrdTblList.add(table);
        // This command takes the same request type as link creation; here the job removes the PVC
        // the link names.
        QAsnCreateSrvLinkRsp rsp = (QAsnCreateSrvLinkRsp) dispatcher.dispatch(0x00b00531, req);
        assertEquals(0, rsp.result.result);
        // The reply carries one table, matching the one sent.
        assertEquals(1, rsp.srvFwrdTblList.size());
        // Querying with the PVC itself as key must find nothing once the job has removed it.
        assertTrue(DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(AtmPvc.class,
            Collections.singletonList(pvc), false).isEmpty());
        // The device must report no PVC for the IFMATM feature on DEV.
        assertTrue(onDevice(DEV, FeatureName.IFMATM, new AtmPvc()).isEmpty());
    }

    private static Interface ve(int port, int group)
    {
        // Builds a Global-VE port on DEV + 1 whose number serves as both the name suffix and the
        // ifNumber, already placed in the given group.
        Interface ve = inf(DEV + 1, "Global-VE" + port);
        ve.setiQIfType(65549);
        ve.setVeGroupId(group);
        ve.setVeType(Interface.VE_TYPE_ENUM.L2_VE);
        ve.setIfNumber(String.valueOf(port));
        return ve;
    }

    /**
     * The new group takes the next group number and the two lowest free virtual Ethernet ports.
     */
    @Test
    void veGroupTakesTheNextNumberAndTheFreePorts() throws Exception
    {
        // Ports 0 and 1 are in group 3 and port 3 is in group 5. The highest group is 5, so the
        // new one is 6, and the lowest port numbers not taken are 2 and 4.
        store(ve(0, 3), ve(1, 3), ve(3, 5));
        QAsnCreateGveGroupReq req = new QAsnCreateGveGroupReq();
        req.lstBriDevID = new AsnNEIDList();
        // The request names only the device; the job picks the group number and the ports itself.
        req.lstBriDevID.add(DEV + 1);
        QAsnCreateGveGroupRsp rsp = (QAsnCreateGveGroupRsp) dispatcher.dispatch(0x00b02cbe, req);
        assertEquals(0, rsp.result.result);
        QAsnGveGroupInfo group = rsp.lstGveGroupInfo.get(0);
        assertEquals(BigInteger.valueOf(6), group.iGroupID);
        // The lower free port becomes the source and the higher one the sink.
        assertEquals(fdn(DEV + 1, "Global-VE2"), new String(group.oVeInfo.srcPortIndex.strFDN));
        assertEquals(fdn(DEV + 1, "Global-VE4"), new String(group.oVeInfo.snkPortIndex.strFDN));
        // The label is VEGROUP followed by the group number.
        assertEquals("VEGROUP6", new String(group.oVeInfo.userLabel));
        // The device's group must hold number 6, with VE2 as the L2 and VE4 as the L3 interface.
        GveGroupInstance created = onDevice(DEV + 1, FeatureName.GVEGROUP, new GveGroupInstance()).iterator().next();
        assertEquals(Arrays.asList(6, "Global-VE2", "Global-VE4"),
            Arrays.asList(created.getVeGroupId(), created.getL2veIfName(), created.getL3veIfName()));
    }

    private static TrunkMemberIf member(int dev, String trunk, String port)
    {
        TrunkMemberIf member = new TrunkMemberIf();
        member.setDevID(dev);
        member.setVrID(0);
        member.setIfName(trunk);
        member.setMemberIfName(port);
        return member;
    }

    private static QAsnPortResultRsp members(int cmdCode, int dev, String trunk, String port) throws Exception
    {
        // Builds a one-member request for a trunk and dispatches it under the given command; the
        // add and the removal send the same request type.
        QAsnPortMemberInfo info = new QAsnPortMemberInfo();
        info.memberPortIndex = index(dev, port);
        QAsnAddAggrPortMemberReq req = new QAsnAddAggrPortMemberReq();
        req.portIndex = index(dev, trunk);
        req.memberInfoList = new QAsnPortMemberInfoList();
        req.memberInfoList.add(info);
        return (QAsnPortResultRsp) dispatcher.dispatch(cmdCode, req);
    }

    private static List<String> storedMembers(int dev, String trunk) throws Exception
    {
        TrunkIf key = new TrunkIf();
        key.setDevID(dev);
        key.setVrID(0);
        key.setIfName(trunk);
        Collection<TrunkIf> trunks = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(TrunkIf.class,
            Collections.singletonList(key), false);
        // Stops the test if the trunk row is missing or duplicated before its members are read.
        assertEquals(1, trunks.size());
        List<String> names = new ArrayList<String>();
        for (TrunkMemberIf member : trunks.iterator().next().getTrunkMemberIfs())
        {
            names.add(member.getMemberIfName());
        }
        // Sorted so the comparison does not depend on the order in which the database returns
        // members.
        names.sort(null);
        return names;
    }

    /**
     * The trunk is on its device too, as a stored trunk is.
     */
    @Test
    void memberIsAddedToAStoredTrunkAndRemovedAgain() throws Exception
    {
        TrunkIf trunk = new TrunkIf();
        trunk.setDevID(DEV + 2);
        trunk.setVrID(0);
        trunk.setIfName("Eth-Trunk4");
        // The trunk starts with a single member, GigabitEthernet0/0/1.
        trunk.setTrunkMemberIfs(new ArrayList<TrunkMemberIf>(Arrays.asList(
            member(DEV + 2, "Eth-Trunk4", "GigabitEthernet0/0/1"))));
        store(trunk);
        // Also deployed, so the member changes apply to a trunk the device already holds.
        deploy(DEV + 2, FeatureName.IFMTRUNK, trunk);
        QAsnPortResultRsp added = members(0x00b00646, DEV + 2, "Eth-Trunk4", "GigabitEthernet0/0/2");
        assertEquals(0, added.result.result);
        // The port result names the trunk, not the added member.
        assertEquals(fdn(DEV + 2, "Eth-Trunk4"),
            new String(((QAsnPortResult) added.portResultList.get(0)).portIndex.strFDN));
        assertEquals(Arrays.asList("GigabitEthernet0/0/1", "GigabitEthernet0/0/2"),
            storedMembers(DEV + 2, "Eth-Trunk4"));
        // The device's trunk must now list the added port among its members.
        assertTrue(onDevice(DEV + 2, FeatureName.IFMTRUNK, new TrunkIf()).iterator().next().getTrunkMemberIfs()
            .stream().anyMatch(m -> "GigabitEthernet0/0/2".equals(m.getMemberIfName())));

        // The other command removes the same port; afterwards the device and the database hold
        // only the first member.
        assertEquals(0, members(0x00b00647, DEV + 2, "Eth-Trunk4", "GigabitEthernet0/0/2").result.result);
        assertEquals(Arrays.asList("GigabitEthernet0/0/1"), onDevice(DEV + 2, FeatureName.IFMTRUNK, new TrunkIf())
            .iterator().next().getTrunkMemberIfs().stream().map(TrunkMemberIf::getMemberIfName)
            .collect(Collectors.toList()));
        assertEquals(Arrays.asList("GigabitEthernet0/0/1"), storedMembers(DEV + 2, "Eth-Trunk4"));
    }
}
