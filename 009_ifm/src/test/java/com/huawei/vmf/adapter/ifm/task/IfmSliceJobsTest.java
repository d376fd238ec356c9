/*
 * Tests the jobs that change configuration: slice descriptions, channel sub-interfaces, VE group
 * deletion and FlexE client ports. Each test stores the starting objects, dispatches a request and
 * checks the result code. It then checks the stored copy through the default DAO, and the
 * device-side data read with deviceData, or both. startDevice has to run before the dispatcher is
 * created, and stopDevice runs once after all tests. The tests use device numbers DEV to DEV + 4.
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
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_slice_model.ConfigPhyFlexE;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnConfigPhyFlexEReq;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnDeleteGveGroupReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnDeleteGveGroupRsp;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnChannelSap;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnChannelSapList;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnNeSliceInfo;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnCreateChannelSapReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnCreateChannelSapRsp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyChannelSapReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyChannelSapRsp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyNeSliceReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyNeSliceRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.fdn.GveGroupFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.GveGroupInstance;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.networkslice.model.NetworkSliceInstance;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The network slices of a device, their channel sub-interfaces, FlexE client ports and the VE groups, set on the device
 * stand-in.
 */
class IfmSliceJobsTest
{
    private static final int DEV = 141;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        // Started after startDevice, so the jobs find a running device when they write to it.
        dispatcher = IfmJobs.start(DEV, DEV + 4);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Looks up one stored object by a key object of the same type; iterator().next() throws
     * NoSuchElementException if nothing is stored under that key.
     */
    private static <T> T stored(Class<T> type, T key) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(type, Collections.singletonList(key), false)
            .iterator().next();
    }

    /**
     * Sets only the key fields; the same object serves to store a slice and later to look it up.
     */
    private static NetworkSliceInstance slice(int id)
    {
        NetworkSliceInstance slice = new NetworkSliceInstance();
        slice.setDevID(DEV);
        slice.setVrID(0);
        slice.setInstanceId(id);
        return slice;
    }

    @Test
    void descriptionOfASliceIsSetOnTheDeviceAndStored() throws Exception
    {
        NetworkSliceInstance slice = slice(5);
        // The starting description, which the request must replace with "video".
        slice.setInstanceDescr("old");
        store(slice);
        QAsnNeSliceInfo info = new QAsnNeSliceInfo();
        info.neID = DEV;
        info.sliceID = 5;
        info.sliceDescription = "video".getBytes();
        QAsnModifyNeSliceReq req = new QAsnModifyNeSliceReq();
        req.lstNeSlice = new Vector<QAsnNeSliceInfo>();
        req.lstNeSlice.add(info);
        QAsnModifyNeSliceRsp rsp = (QAsnModifyNeSliceRsp) dispatcher.dispatch(0x00b00f87, req);
        assertEquals(0, rsp.result.result);
        assertEquals("video", stored(NetworkSliceInstance.class, slice(5)).getInstanceDescr());
        // The id filter is 0, a bar, then the slice number, in the same pattern the sub-interface
        // filter below uses with the interface name.
        assertTrue(deviceData("<network_slice xmlns=\"urn:vmf:adapter\"><NetworkSliceInstance><id>0|5</id>"
            + "</NetworkSliceInstance></network_slice>").contains("<instanceDescr>video</instanceDescr>"));
    }

    /**
     * ctpKey names the port the channel is created on or changed on; the autopick id, operation
     * mask, slice 5 and description "slice 5" are the same for every channel.
     */
    private static QAsnChannelSap channel(int dev, String name, int vlan, String bandwidth)
    {
        QAsnChannelSap sap = new QAsnChannelSap();
        // The bandwidth text is in kbit/s and is stored as given in the request.
        sap.ctpKey = index(dev, name);
        sap.poAutopickSapID = 0;
        sap.poOperMask = 1;
        sap.vlanID = BigInteger.valueOf(vlan);
        sap.bandWidth = bandwidth.getBytes();
        sap.poSliceID = BigInteger.valueOf(5);
        sap.poDescription = "slice 5".getBytes();
        return sap;
    }

    private static EthSubIf subIf(int dev, String name)
    {
        EthSubIf sub = new EthSubIf();
        sub.setDevID(dev);
        sub.setVrID(0);
        sub.setIfName(name);
        return sub;
    }

    /**
     * Returns the device's XML for the single EthSubIf whose id is 0, a bar and the name.
     */
    private static String subIfOnDevice(String name) throws Exception
    {
        return deviceData(
            "<ethernet xmlns=\"urn:vmf:adapter\"><EthSubIf><id>0|" + name + "</id></EthSubIf></ethernet>");
    }

    /**
     * The client names the main port and the VLAN; the sub-interface is named after both.
     */
    @Test
    void channelSubInterfaceOfAVlanIsCreatedOnTheDeviceAndStored() throws Exception
    {
        store(inf(DEV + 1, "GigabitEthernet0/0/1"));
        QAsnCreateChannelSapReq req = new QAsnCreateChannelSapReq();
        req.ctpList = new QAsnChannelSapList();
        // VLAN 300 on GigabitEthernet0/0/1 should create the sub-interface
        // GigabitEthernet0/0/1.300.
        req.ctpList.add(channel(DEV + 1, "GigabitEthernet0/0/1", 300, "20000"));
        QAsnCreateChannelSapRsp rsp = (QAsnCreateChannelSapRsp) dispatcher.dispatch(0x00b00f82, req);
        assertEquals(0, rsp.result.result);
        // The channel's poDescription ends up as the new Interface's ifDescr.
        assertEquals("slice 5", stored(Interface.class, inf(DEV + 1, "GigabitEthernet0/0/1.300")).getIfDescr());
        EthSubIf sub = stored(EthSubIf.class, subIf(DEV + 1, "GigabitEthernet0/0/1.300"));
        assertEquals(300, sub.getVlanTypeVid().intValue());
        // The poSliceID of 5 is stored on the sub-interface as its slice instance id.
        assertEquals(5, sub.getSliceInstanceId().intValue());
        assertTrue(subIfOnDevice("GigabitEthernet0/0/1.300").contains("<vlanTypeVid>300</vlanTypeVid>"));
    }

    /**
     * The sub-interface keeps the bandwidth in Mbit/s; the answer gives it back as the client sent it, in kbit/s.
     */
    @Test
    void createdChannelIsAnsweredWithItsBandwidthInKilobits() throws Exception
    {
        store(inf(DEV + 1, "GigabitEthernet0/0/3"));
        QAsnCreateChannelSapReq req = new QAsnCreateChannelSapReq();
        req.ctpList = new QAsnChannelSapList();
        req.ctpList.add(channel(DEV + 1, "GigabitEthernet0/0/3", 400, "20000"));
        QAsnCreateChannelSapRsp rsp = (QAsnCreateChannelSapRsp) dispatcher.dispatch(0x00b00f82, req);
        assertEquals(0, rsp.result.result);
        // 20000 kbit/s is stored as 20 Mbit/s, that is 20000 / 1000.
        assertEquals(20, stored(EthSubIf.class, subIf(DEV + 1, "GigabitEthernet0/0/3.400")).getBandwidth().intValue());
        // The response echoes the original "20000" text and not the stored 20.
        assertEquals("20000", new String(((QAsnChannelSap) rsp.neCtpList.get(0)).bandWidth));
    }

    @Test
    void bandwidthOfAChannelSubInterfaceIsChangedInKilobits() throws Exception
    {
        EthSubIf sub = subIf(DEV + 2, "GigabitEthernet0/0/2.10");
        // Starts at 5 Mbit/s; the request below asks for 8000 kbit/s, so the stored and device
        // values must become 8.
        sub.setBandwidth(5);
        // Both the Interface and the EthSubIf are stored, because a modify request works on a
        // sub-interface that already exists.
        store(inf(DEV + 2, "GigabitEthernet0/0/2.10"), sub);
        QAsnModifyChannelSapReq req = new QAsnModifyChannelSapReq();
        req.ctpList = new QAsnChannelSapList();
        req.ctpList.add(channel(DEV + 2, "GigabitEthernet0/0/2.10", 10, "8000"));
        QAsnModifyChannelSapRsp rsp = (QAsnModifyChannelSapRsp) dispatcher.dispatch(0x00b02d7c, req);
        assertEquals(0, rsp.result.result);
        assertEquals(8, stored(EthSubIf.class, subIf(DEV + 2, "GigabitEthernet0/0/2.10")).getBandwidth().intValue());
        assertTrue(subIfOnDevice("GigabitEthernet0/0/2.10").contains("<bandwidth>8</bandwidth>"));
    }

    @Test
    void veGroupIsDeletedWithItsVirtualEthernetInterfaces() throws Exception
    {
        // Group 7 owns Virtual-Ethernet0/0/1; Virtual-Ethernet0/0/3 is in group 8 and must survive
        // the deletion.
        GveGroupInstance group = new GveGroupInstance();
        group.setDevID(DEV + 3);
        group.setVrID(0);
        group.setVeGroupId(7);
        Interface l2 = inf(DEV + 3, "Virtual-Ethernet0/0/1");
        l2.setVeGroupId(7);
        Interface other = inf(DEV + 3, "Virtual-Ethernet0/0/3");
        other.setVeGroupId(8);
        store(group, l2, other);
        QAsnDeleteGveGroupReq req = new QAsnDeleteGveGroupReq();
        req.lstGveGroupInfo = new QAsnUniResIDList();
        // The group key is built by GveGroupFdnParser from the stored group object.
        req.lstGveGroupInfo.add(new GveGroupFdnParser().getUniResID(group));
        QAsnDeleteGveGroupRsp rsp = (QAsnDeleteGveGroupRsp) dispatcher.dispatch(0x00b02cbf, req);
        assertEquals(0, rsp.result.result);
        // The single group asked for is answered as one entry.
        assertEquals(1, rsp.lstGveGroupInfo.size());
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // An empty query result shows that the group and its group-7 VE were removed from the
        // store.
        assertTrue(dao.queryByKey(GveGroupInstance.class, Collections.singletonList(group), false).isEmpty());
        assertTrue(dao.queryByKey(Interface.class, Collections.singletonList(l2), false).isEmpty());
        assertEquals(1, dao.queryByKey(Interface.class, Collections.singletonList(other), false).size());
    }

    /**
     * The bandwidth comes in kbit/s and goes to the device in Mbit/s.
     */
    @Test
    void flexEClientPortAndItsAddressAreSetOnTheDevice() throws Exception
    {
        ConfigPhyFlexE port = new ConfigPhyFlexE();
        // ctpKey here is raw FDN bytes rather than a QAsnUniResID, built for FlexE1/0/129 on DEV +
        // 4.
        port.ctpKey = fdn(DEV + 4, "FlexE1/0/129").getBytes();
        port.poCtpName = "FlexE1/0/129".getBytes();
        port.poOperMask = 1;
        port.groupID = 1;
        port.clientId = 5;
        // 10000 kbit/s, which must reach the device as 10 Mbit/s.
        port.bandwidth = "10000".getBytes();
        port.ipAdress = "10.9.9.1".getBytes();
        port.mask = "255.255.255.0".getBytes();
        QAsnConfigPhyFlexEReq req = new QAsnConfigPhyFlexEReq();
        req.add(port);
        // This job answers with a bare QAsnErrInfoReturn, so result is read from it directly.
        QAsnErrInfoReturn rsp = (QAsnErrInfoReturn) dispatcher.dispatch(0x00b02d69, req);
        assertEquals(0, rsp.result);
        String flexe = deviceData("<flexe xmlns=\"urn:vmf:adapter\"/>");
        assertTrue(flexe.contains("<clientID>5</clientID>"));
        assertTrue(flexe.contains("<bandwidth>10</bandwidth>"));
        // The IP address is written to the Interface of the same name, under the ifm data and not
        // the flexe data.
        assertTrue(deviceData("<ifm xmlns=\"urn:vmf:adapter\"><Interface><id>0|FlexE1/0/129</id></Interface></ifm>")
            .contains("10.9.9.1"));
    }
}
