/*
 * Tests the jobs that change or remove a CTP. Each job is run by dispatching a protocol request
 * with its operation code through the dispatcher from IfmJobs. Every test uses its own device ID
 * between DEV and DEV + 3, so stored and deployed data never mix between tests. Results are
 * checked in the database through the default DAO and on the device through onDevice. The last
 * test calls the change-report handler of QAsnModifyCTPInfoIpV4AndServicePoint directly instead of
 * dispatching.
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
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCtpReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCtpRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRsp;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnSliceCtp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnSetSliceCtpReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnSetSliceCtpRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.MOChangeRecord;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.notify.QAsnModifyCTPInfoIpV4AndServicePoint;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs that change or remove a service access point (CTP) on its device: its description, its network slices
 * and its deletion.
 */
class IfmCtpChangeJobsTest
{
    /**
     * The tests use DEV through DEV + 3, one device each, which is the range passed to
     * IfmJobs.start.
     */
    private static final int DEV = 161;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        // The dispatcher is kept for every test; stop only stops the device.
        dispatcher = IfmJobs.start(DEV, DEV + 3);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * @return the interface, stored and on its device, as a configured one is
     */
    private static Interface configured(int dev, String name) throws Exception
    {
        // The stored copy gets deploy status 1 and description "old". The device gets a fresh
        // interface without them, so a description found there later was written by a job.
        Interface inf = inf(dev, name);
        inf.setDeployStatus(1);
        inf.setIfDescr("old");
        store(inf);
        deploy(dev, FeatureName.IFM, inf(dev, name));
        return inf;
    }

    private static <T extends VmfMO> Collection<T> stored(Class<T> type, T key) throws Exception
    {
        // Queries the default DAO with a single key object. The deletion test relies on the empty
        // result when nothing matches.
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(type, Collections.singletonList(key), false);
    }

    /**
     * Operation bit 0x10 changes the description.
     */
    @Test
    void descriptionOfASubInterfaceIsChangedOnTheDeviceAndStored() throws Exception
    {
        // The main interface and both sub-interfaces are configured, but only the two
        // sub-interfaces are in the request, so the main one must keep "old".
        configured(DEV, "GigabitEthernet0/0/1");
        configured(DEV, "GigabitEthernet0/0/1.1");
        configured(DEV, "GigabitEthernet0/0/1.2");
        QAsnModifyCTPInfoReq req = new QAsnModifyCTPInfoReq();
        req.olstCtpInfo = new QAsnSAPList();
        for (String name : Arrays.asList("GigabitEthernet0/0/1.1", "GigabitEthernet0/0/1.2"))
        {
            QAsnSAP sap = new QAsnSAP();
            sap.ctpKey = index(DEV, name);
            sap.description = "to core".getBytes();
            // MTU 1500 and autopickSapID -1 are filled as for a created SAP; only the 0x10 bit in
            // the mask asks for a change.
            sap.mtu = 1500;
            sap.autopickSapID = -1;
            sap.poOperMask = 0x10;
            req.olstCtpInfo.add(sap);
        }
        // A result of 0 means every SAP in the list succeeded, not just the first.
        QAsnModifyCTPInfoRsp rsp = (QAsnModifyCTPInfoRsp) dispatcher.dispatch(0x00b0064d, req);
        assertEquals(0, rsp.result.result);
        assertEquals("to core", stored(Interface.class, inf(DEV, "GigabitEthernet0/0/1.1")).iterator().next()
            .getIfDescr());
        assertEquals("to core", stored(Interface.class, inf(DEV, "GigabitEthernet0/0/1.2")).iterator().next()
            .getIfDescr());
        assertEquals("old", stored(Interface.class, inf(DEV, "GigabitEthernet0/0/1")).iterator().next().getIfDescr());
        // Still exactly three interfaces on DEV, so the change updated the records in place
        // instead of adding new ones.
        assertEquals(3, DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(Interface.class,
            Arrays.asList(DEV), false).size());
        // Only .1 is checked on the device; the stored copies prove both.
        assertEquals("to core", onDevice(DEV, FeatureName.IFM, new Interface()).stream()
            .filter(i -> "GigabitEthernet0/0/1.1".equals(i.getIfName())).findFirst().get().getIfDescr());
    }

    private static QAsnSliceCtp slice(int dev, String name, int mask, int... ids)
    {
        QAsnSliceCtp ctp = new QAsnSliceCtp();
        // The CTP is named by the resource ID from IfmJobs.index; every value in ids is appended
        // in order to sliceIDList.
        ctp.ctpKey = index(dev, name);
        ctp.poOperMask = mask;
        for (int id : ids)
        {
            ctp.sliceIDList.add(BigInteger.valueOf(id));
        }
        return ctp;
    }

    /**
     * A main interface takes each slice as its own entry; a sub-interface takes the first slice as its slice ID.
     */
    @Test
    void slicesAreBoundToAnInterfaceAndToASubInterface() throws Exception
    {
        // The main interface is configured in the store and on the device. The sub-interface is
        // stored both as an Interface and as an EthSubIf, and only the EthSubIf is deployed, under
        // ETHERNET.
        configured(DEV + 1, "GigabitEthernet0/0/2");
        EthSubIf sub = new EthSubIf();
        sub.setDevID(DEV + 1);
        sub.setVrID(0);
        sub.setIfName("GigabitEthernet0/0/2.5");
        store(inf(DEV + 1, "GigabitEthernet0/0/2.5"), sub);
        deploy(DEV + 1, FeatureName.ETHERNET, sub);
        QAsnSetSliceCtpReq req = new QAsnSetSliceCtpReq();
        req.sliceCtpList = new Vector<QAsnSliceCtp>();
        // Both use mask 1. The main interface gets slices 10 and 11, and the sub-interface gets 12
        // and 13.
        req.sliceCtpList.add(slice(DEV + 1, "GigabitEthernet0/0/2", 1, 10, 11));
        req.sliceCtpList.add(slice(DEV + 1, "GigabitEthernet0/0/2.5", 1, 12, 13));
        QAsnSetSliceCtpRsp rsp = (QAsnSetSliceCtpRsp) dispatcher.dispatch(0x00b00f84, req);
        assertEquals(0, rsp.result.result);
        assertEquals(2, rsp.sliceCtpList.size());
        // Two NetSlice entries, one each for 10 and 11. Of 12 and 13, only 12 is used, as the
        // sub-interface's slice instance ID on the device and in the store.
        assertEquals(2, onDevice(DEV + 1, FeatureName.NETWORK_SLICE, new NetSlice()).size());
        assertEquals(12, onDevice(DEV + 1, FeatureName.ETHERNET, new EthSubIf()).iterator().next()
            .getSliceInstanceId().intValue());
        assertEquals(12, stored(EthSubIf.class, sub).iterator().next().getSliceInstanceId().intValue());
        // One EthSubIf in the store and one on the device: binding the slice updates the existing
        // sub-interface rather than adding a second one.
        assertEquals(1, DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(EthSubIf.class,
            Arrays.asList(DEV + 1), false).size());
        assertEquals(1, onDevice(DEV + 1, FeatureName.ETHERNET, new EthSubIf()).size());
    }

    @Test
    void deletedCtpLeavesTheDeviceAndTheDatabase() throws Exception
    {
        // Configured in the store and on the device, so the delete has to clear both.
        configured(DEV + 2, "GigabitEthernet0/0/3.7");
        QAsnDeleteCtpReq req = new QAsnDeleteCtpReq();
        req.olstDelCtpKey = new QAsnUniResIDList();
        req.olstDelCtpKey.add(index(DEV + 2, "GigabitEthernet0/0/3.7"));
        QAsnDeleteCtpRsp rsp = (QAsnDeleteCtpRsp) dispatcher.dispatch(0x00b00f92, req);
        assertEquals(0, rsp.result.result);
        // The response echoes the deleted key by its FDN.
        assertEquals(fdn(DEV + 2, "GigabitEthernet0/0/3.7"),
            new String(((QAsnUniResID) rsp.olstFDelCtpKey.get(0)).strFDN));
        assertTrue(stored(Interface.class, inf(DEV + 2, "GigabitEthernet0/0/3.7")).isEmpty());
        // The other configured interfaces live on other devices, so only this name needs to be
        // absent here.
        assertTrue(onDevice(DEV + 2, FeatureName.IFM, new Interface()).stream()
            .noneMatch(i -> "GigabitEthernet0/0/3.7".equals(i.getIfName())));
    }

    /**
     * The change report of two same-named interfaces in different VRs gives a new address to its own VR's only.
     */
    @Test
    void createdAddressGoesToTheInterfaceOfItsVr() throws Exception
    {
        // Two same-named interfaces on DEV + 3, in VR 0 and VR 1. The new address belongs to VR 1.
        Interface other = inf(DEV + 3, "GigabitEthernet0/0/4");
        other.setVrID(1);
        store(inf(DEV + 3, "GigabitEthernet0/0/4"), other);
        Ipv4Address ip = new Ipv4Address();
        ip.setDevID(DEV + 3);
        ip.setVrID(1);
        ip.setIfName("GigabitEthernet0/0/4");
        ip.setIpAddr("10.1.1.1");
        MOChangeRecord<Ipv4Address> ips = new MOChangeRecord<Ipv4Address>(Ipv4Address.class);
        ips.addCreate(ip);
        // A mutable list is passed because the method works on the collection itself; its size
        // must stay 2, so no interface is added or dropped.
        Collection<VmfMO> ifs = new ArrayList<VmfMO>(Arrays.asList(inf(DEV + 3, "GigabitEthernet0/0/4"), other));
        new QAsnModifyCTPInfoIpV4AndServicePoint().changeRecordByCreateOrDeleteIpv4Address(ifs, ips);
        assertEquals(2, ifs.size());
        for (VmfMO mo : ifs)
        {
            // The VR 1 interface gets the one address, and the VR 0 interface gets none.
            assertEquals(mo.getVrID() == 1 ? 1 : 0, ((Interface) mo).getIpv4Addresss().size());
        }
    }
}
