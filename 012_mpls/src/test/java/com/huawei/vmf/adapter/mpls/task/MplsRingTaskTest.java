/*
 * Covers three ring commands on device 90: creating a ring from its APS settings, adding a virtual
 * node to a ring, and reserving tunnel bandwidth on a ring. Each test builds the request by hand
 * and dispatches it through the dispatcher set up before all tests. It then reads the result back
 * from the store by device id, and the first test also reads it from the device feature. For the
 * node and bandwidth tests a ring is stored first and referenced by ring id or by its FDN-derived
 * key.
 */
package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingAPSBase;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingAPSInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingInfo;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingReservedBandwith;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingReservedBandwithList;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingTnlBandwith;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingTnlBandwithList;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingVirtualNode;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateSPRingReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateSPRingRsp;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateVirtualNodeReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnCreateVirtualNodeRsp;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnReserveRingBandwithReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnReserveRingBandwithRsp;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.RingMapVirtualNode;
import com.huawei.vmf.adapter.fservice.mpls.model.RingPayload;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSPRingTnlBandwithTranslator;

import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The MPLS ring commands: create a ring, add a virtual node, reserve bandwidth.
 */
class MplsRingTaskTest
{
    private static final int DEV = 90;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        dispatcher = MplsJobs.start(DEV, DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Builds a fresh ring with only device, VrID and ring id set, which is enough both to store a
     * ring and to derive its key with the ring FDN parser.
     */
    private static MplsRing ring(int ringId)
    {
        MplsRing ring = new MplsRing();
        ring.setDevID(DEV);
        ring.setVrID(0);
        ring.setRingId(ringId);
        return ring;
    }

    /**
     * Returns all objects of the class stored under this device; the tests share the store, so a
     * test that takes the first or only element relies on no other test of the class storing that
     * type.
     */
    private static <T> Collection<T> stored(Class<T> clazz) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(clazz, Arrays.asList(DEV), false);
    }

    @Test
    void ringIsCreatedOnTheDeviceWithItsSettings() throws Exception
    {
        QAsnSPRingInfo info = new QAsnSPRingInfo();
        info.apsInfo = new QAsnSPRingAPSInfo();
        // The ring key comes from the FDN of ring 11, which the created ring must carry as its
        // ring id; WTR 6, the user label and the east outgoing interface travel in the same info.
        info.apsInfo.sprFDN = new MplsRingFdnParser().getUniResID(ring(11));
        info.apsInfo.apsBase = new QAsnSPRingAPSBase();
        info.apsInfo.apsBase.wtr = 6;
        info.apsInfo.apsBase.eastEnable = 1;
        info.userLabel = StringUtil.globalByte("r11");
        info.eastOutIf = StringUtil.globalByte("GE0/0/1");
        QAsnCreateSPRingReq req = new QAsnCreateSPRingReq();
        req.ringList = new Vector<QAsnSPRingInfo>(Arrays.asList(info));

        QAsnCreateSPRingRsp rsp = (QAsnCreateSPRingRsp) dispatcher.dispatch(MplsTask.QCMD_CREATE_SPRING, req);

        assertEquals(0, rsp.result.result);
        // The ring is picked by id 11 rather than taken as the first element, since other tests of
        // the class also store rings under this device.
        MplsRing created = stored(MplsRing.class).stream().filter(r -> r.getRingId() == 11).findFirst().get();
        assertEquals("r11", created.getUserLabel());
        assertEquals(Integer.valueOf(6), created.getWtrValue());
        assertEquals(Boolean.FALSE, created.getApsEastEnable());
        // The east outgoing interface is checked on the device copy, read for the MPLS feature,
        // not in the store.
        MplsRing onDevice = onDevice(DEV, FeatureName.MPLS, new MplsRing()).iterator().next();
        assertEquals("GE0/0/1", onDevice.getEastOutIf());
    }

    @Test
    void virtualNodeIsAddedToItsRing() throws Exception
    {
        store(ring(12));
        QAsnSPRingVirtualNode node = new QAsnSPRingVirtualNode();
        // The node names its ring by plain id 12 and its own id as 4; the stored mapping must hold
        // both, and the response must echo the serial number from the node's FDN.
        node.fdn.neID = DEV;
        node.fdn.poSerialNum = StringUtil.globalByte("sn1");
        node.srcRingID = 12;
        node.nodeID = 4;
        QAsnCreateVirtualNodeReq req = new QAsnCreateVirtualNodeReq();
        req.virtualNodeList = new Vector<QAsnSPRingVirtualNode>(Arrays.asList(node));

        QAsnCreateVirtualNodeRsp rsp = (QAsnCreateVirtualNodeRsp) dispatcher.dispatch(MplsTask.QCMD_CREATE_VIRTUAL_NODE, req);

        assertEquals(0, rsp.result.result);
        assertEquals("sn1", StringUtil.globalString(rsp.virtualNodeList.get(0).fdn.poSerialNum));
        RingMapVirtualNode stored = stored(RingMapVirtualNode.class).iterator().next();
        assertEquals(Integer.valueOf(12), stored.getRingId());
        assertEquals(Integer.valueOf(4), stored.getVirtualNodeId());
    }

    @Test
    void reservedBandwidthIsStoredAsPayloadOfTheRing() throws Exception
    {
        store(ring(13));
        QAsnSPRingTnlBandwith payload = new QAsnSPRingTnlBandwith();
        payload.strIngressLsrID = StringUtil.globalByte("127.0.0.1");
        payload.strEgressLsrID = StringUtil.globalByte("127.0.0.2");
        payload.iTunnelID = 5;
        payload.eastCir = 1000;
        // The operation mask marks this payload as an addition; the east CIR of 1000 must be
        // echoed in the response and stored as a Long on a payload tied to ring 13 through the
        // ring key.
        payload.poOperMask = QAsnSPRingTnlBandwithTranslator.PAYLOAD_ADD;
        QAsnSPRingReservedBandwith bandwidth = new QAsnSPRingReservedBandwith();
        bandwidth.ringKey = new MplsRingFdnParser().getUniResID(ring(13));
        bandwidth.bandwithInfo = new QAsnSPRingTnlBandwithList();
        bandwidth.bandwithInfo.add(payload);
        QAsnReserveRingBandwithReq req = new QAsnReserveRingBandwithReq();
        req.bandwithList = new QAsnSPRingReservedBandwithList();
        req.bandwithList.add(bandwidth);

        QAsnReserveRingBandwithRsp rsp = (QAsnReserveRingBandwithRsp) dispatcher.dispatch(MplsTask.QCMD_RESERVE_RING_BANDWITH, req);

        assertEquals(0, rsp.result.result);
        QAsnSPRingReservedBandwith answered = (QAsnSPRingReservedBandwith) rsp.bandwithList.get(0);
        assertEquals(1000, ((QAsnSPRingTnlBandwith) answered.bandwithInfo.get(0)).eastCir);
        RingPayload stored = stored(RingPayload.class).iterator().next();
        assertEquals(Integer.valueOf(13), stored.getRingId());
        assertEquals(Long.valueOf(1000), stored.getEastCir());
    }
}
