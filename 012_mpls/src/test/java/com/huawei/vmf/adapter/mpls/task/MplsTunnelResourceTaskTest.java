/*
 * Tests two MPLS query commands sent through the task dispatcher: listing a device's tunnel
 * interfaces, and handing out free tunnel ids with interface names. Each test stores tunnel and
 * interface objects with store, builds the request, dispatches it by command code and compares the
 * decoded names or id:name pairs. The two tests work on different devices, DEV and DEV + 1, so
 * what one stores cannot change the other's result.
 */
package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetTunnelIfInfoReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetTunnelIfInfoRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnDevIDAndNumPair;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelIfAndIDPair;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetTunnelIfAndIDByDevIDReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetTunnelIfAndIDByDevIDRsp;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The MPLS commands about the tunnel interfaces of a device and the free tunnel resources.
 */
class MplsTunnelResourceTaskTest
{
    /**
     * DEV and DEV + 1 are the only devices the tests touch, and both are the bounds given to
     * MplsJobs.start.
     */
    private static final int DEV = 84;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // Runs once before any test; every test dispatches through this one shared dispatcher.
        dispatcher = MplsJobs.start(DEV, DEV + 1);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Sets the device and vrID 0 on mo and returns the same object with its own type, so the
     * builders below can wrap a constructor call in it.
     */
    private static <T extends VmfMO> T onDev(int dev, T mo)
    {
        mo.setDevID(dev);
        mo.setVrID(0);
        return mo;
    }

    private static RsvpTeTunnel rsvp(int dev, String name)
    {
        RsvpTeTunnel tunnel = onDev(dev, new RsvpTeTunnel());
        tunnel.setTunnelName(name);
        return tunnel;
    }

    private static StaticTunnel staticTunnel(int dev, String name, Integer direction, Integer role)
    {
        StaticTunnel tunnel = onDev(dev, new StaticTunnel());
        tunnel.setTunnelName(name);
        tunnel.setDirection(direction);
        tunnel.setLsrRole(role);
        return tunnel;
    }

    @Test
    void tunnelInterfacesAreTheRsvpTunnelsThenTheStaticOnesButUnidirectionalTransit() throws Exception
    {
        // Tunnel81 is RSVP-TE, Tunnel82 is static with direction 1 and role 2, and Tunnel83 is
        // static with direction 0 and role 2; only Tunnel81 and Tunnel82 are expected back, in
        // that order.
        store(rsvp(DEV, "Tunnel81"), staticTunnel(DEV, "Tunnel82", 1, 2), staticTunnel(DEV, "Tunnel83", 0, 2));
        QAsnEmlGetTunnelIfInfoReq req = new QAsnEmlGetTunnelIfInfoReq();
        req.iDevID = DEV;

        QAsnEmlGetTunnelIfInfoRsp rsp =
            (QAsnEmlGetTunnelIfInfoRsp) dispatcher.dispatch(MplsTask.QCMD_EML_GET_TUNNEL_IF_INFO, req);

        // The names come back as encoded strings; globalString turns each into a Java string
        // before the list is compared.
        assertEquals(Arrays.asList("Tunnel81", "Tunnel82"), rsp.lstMplsTunnelInfo.stream()
            .map(t -> StringUtil.globalString(t.strTunnelName)).collect(Collectors.toList()));
    }

    @Test
    void freeTunnelIdsAndInterfaceNamesFollowThoseInUse() throws Exception
    {
        RsvpTeTunnel used = rsvp(DEV + 1, "Tunnel91");
        used.setMplsTunnelIndex(1);
        Interface tunnelIf = onDev(DEV + 1, new Interface());
        tunnelIf.setIfName("Tunnel5");
        // Index 1 and interface Tunnel5 are in use on DEV + 1, so asking for two pairs is expected
        // to give 2:Tunnel6 and 3:Tunnel7.
        store(used, tunnelIf);
        QAsnDevIDAndNumPair pair = new QAsnDevIDAndNumPair();
        pair.neID = DEV + 1;
        pair.iNum = 2;
        QAsnGetTunnelIfAndIDByDevIDReq req = new QAsnGetTunnelIfAndIDByDevIDReq();
        // One entry per device; its iNum is the number of id and name pairs asked for.
        req.lstDevIDAndNumPair = new Vector<QAsnDevIDAndNumPair>(Arrays.asList(pair));

        QAsnGetTunnelIfAndIDByDevIDRsp rsp =
            (QAsnGetTunnelIfAndIDByDevIDRsp) dispatcher.dispatch(MplsTask.QCMD_GET_TUNNEL_IF_AND_ID_BY_DEV_ID, req);

        assertEquals(0, rsp.oResult.result);
        // Only one device was asked for, so the first distribution result holds all the pairs;
        // each element is cast before it is formatted as id:name.
        List<String> pairs = rsp.lstDistributionResult.get(0).lstTunnelIfAndIDPair.stream()
            .map(QAsnTunnelIfAndIDPair.class::cast)
            .map(p -> p.iTunnelID + ":" + StringUtil.globalString(p.strTunnelIfName)).collect(Collectors.toList());
        assertEquals(Arrays.asList("2:Tunnel6", "3:Tunnel7"), pairs);
    }
}
