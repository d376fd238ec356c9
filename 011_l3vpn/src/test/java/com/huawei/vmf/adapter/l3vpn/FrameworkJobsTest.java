package com.huawei.vmf.adapter.l3vpn;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetL3vpnCtpRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;
import com.huawei.vmf.adapter.l3vpn.task.CommandCode;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * L3VPN commands that rest on the adapter framework, dispatched once the interface and L3VPN Activators have
 * started.
 */
class FrameworkJobsTest
{
    private static final int DEV = 91;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(DEV, DEV);
        spring.registerBean(IInterfaceService.class, InterfaceService::new);
        spring.refresh();
        com.huawei.vmf.adapter.ifm.Activator ifm = new com.huawei.vmf.adapter.ifm.Activator();
        ifm.setApplicationContext(spring);
        ifm.start(null);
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

    private static Interface inf(String name)
    {
        Interface inf = new Interface();
        inf.setDevID(DEV);
        inf.setVrID(0);
        inf.setIfName(name);
        return inf;
    }

    private static QAsnUniResID key(Interface inf)
    {
        QAsnUniResID key = new QAsnUniResID();
        key.neID = DEV;
        key.strFDN = new InterfaceFdnParser().getFdn(inf).getBytes();
        return key;
    }

    @Test
    void ctpsAreAnsweredAsSapsOfTheStoredInterfaces() throws Exception
    {
        store(inf("GigabitEthernet0/0/1"), inf("GigabitEthernet0/0/2"));
        QAsnGetL3vpnCtpReq req = new QAsnGetL3vpnCtpReq();
        req.ctpKeyList = new QAsnUniResIDList();
        req.ctpKeyList.add(key(inf("GigabitEthernet0/0/1")));
        req.ctpKeyList.add(key(inf("GigabitEthernet0/0/2")));

        QAsnGetL3vpnCtpRsp rsp = (QAsnGetL3vpnCtpRsp) dispatcher.dispatch(CommandCode.QCMD_GET_L3VPN_CTP, req);
        assertEquals(0, rsp.result.result);
        assertEquals(2, rsp.sapList.size());
        assertEquals(DEV, ((QAsnSAP) rsp.sapList.get(0)).ctpKey.neID);
    }
}
