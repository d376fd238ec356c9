/*
 * Tests the switch-VPN-FRR command against device 191 after the Activator has registered its
 * tasks. The same static FRR key is sent with action 1 and then action 3; the first must leave a
 * ForceSwitchFrr on the device and the second a ClearForceSwitchFrr. No FRR is stored in the
 * database first: the request carries only the key, built from the VRF, both next hops and both
 * interfaces.
 */
package com.huawei.vmf.adapter.l3vpn;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSwitchVpnFrrReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnSwitchVpnFrrRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ClearForceSwitchFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ForceSwitchFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.task.CommandCode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * A VPN FRR switched on the device by its actions.
 */
class StandInJobsTest
{
    private static final int DEV = 191;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(DEV, DEV);
        spring.refresh();
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    /**
     * Builds only the key fields of the FRR, wraps its key in a QAsnVpnFrr, and sends that single
     * entry with the given action.
     */
    private static QAsnSwitchVpnFrrRsp switchFrr(int action) throws Exception
    {
        StaticFrr frr = new StaticFrr();
        frr.setDevID(DEV);
        frr.setVrID(0);
        frr.setVrfName("vpnA");
        frr.setNextHopMaster("10.3.1.2");
        frr.setIfNameMaster("GigabitEthernet0/0/1");
        frr.setNextHopSlave("10.3.2.2");
        frr.setIfNameSlave("GigabitEthernet0/0/2");
        QAsnVpnFrr asn = new QAsnVpnFrr();
        asn.poVpnFrrKey = new L3vpnStaticFrrFdnParser().getUniResID(frr);
        QAsnSwitchVpnFrrReq req = new QAsnSwitchVpnFrrReq();
        req.action = action;
        req.vpnFrrList = new QAsnVpnFrrList();
        req.vpnFrrList.add(asn);
        return (QAsnSwitchVpnFrrRsp) dispatcher.dispatch(CommandCode.QCMD_SWITCH_VPN_FRR, req);
    }

    @Test
    void staticFrrIsForcedToItsBackupAndCleared() throws Exception
    {
        // Action 1 must succeed overall and per entry; the device then holds a ForceSwitchFrr for
        // vpnA whose slave interface is GigabitEthernet0/0/2.
        QAsnSwitchVpnFrrRsp forced = switchFrr(1);
        assertEquals(0, forced.result.result);
        assertTrue(((QAsnVpnFrr) forced.vpnFrrList.get(0)).poOperResult.isSuccess);
        // next() takes the first record read from the device and throws if there is none.
        ForceSwitchFrr onDev = onDevice(DEV, FeatureName.L3VPN, new ForceSwitchFrr()).iterator().next();
        assertEquals("vpnA", onDev.getVrfName());
        assertEquals("GigabitEthernet0/0/2", onDev.getIfNameSlave());

        // Action 3 must succeed and leave a ClearForceSwitchFrr whose master next hop is 10.3.1.2.
        assertEquals(0, switchFrr(3).result.result);
        assertEquals("10.3.1.2",
            onDevice(DEV, FeatureName.L3VPN, new ClearForceSwitchFrr()).iterator().next().getNextHopMaster());
    }
}
