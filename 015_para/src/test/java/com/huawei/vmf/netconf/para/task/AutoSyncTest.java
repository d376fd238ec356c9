/*
 * Runs the set-NETCONF-parameters command end to end inside the program the Launcher starts,
 * against a device started by DeviceTestSupport. Before all tests the device starts, then the
 * launcher, and device 181 is added to the launcher's device service and stored. After all tests
 * they stop in the reverse order. The test creates a port on the device over NETCONF and sends
 * parameters carrying an autosync attribute of "true". It then waits for that port to appear in
 * the database.
 */
package com.huawei.vmf.netconf.para.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeNetConfPara;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeNetConfParaList;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.tool.FrameCihperTool;
import com.huawei.vmf.netconf.para.common.Constants;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;

/**
 * NETCONF parameters set with auto-sync have the device synchronised, in the program the launcher starts.
 */
class AutoSyncTest
{
    private static final int DEV = 181;

    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        launcher = new Launcher();
        launcher.start();
        // The device must be known to the program and stored before parameters can be set for it.
        store(launcher.getSpring().getBean(DeviceServiceStandIn.class).addDevice(DEV, "ne181", "127.0.0.1",
            "DEVTYPE", "V1"));
    }

    @AfterAll
    static void stop() throws Exception
    {
        // The launcher stops before the device it talks to, the reverse of start.
        launcher.stop();
        stopDevice();
    }

    private static Collection<Port> storedPorts() throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(Port.class, Arrays.asList(DEV), false);
    }

    @Test
    void parametersSetWithAutoSyncSynchroniseTheDevice() throws Exception
    {
        Port port = new Port();
        port.setDevID(DEV);
        port.setVrID(0);
        port.setChassisID(0);
        port.setSlotID(1);
        port.setSubSlotID(-1);
        port.setParentRelPosition(3);
        port.setEntPosition("1/-1/3");
        port.setName("GigabitEthernet1/0/3");
        port.setPortType(1025);
        // The port is written only to the device through a NETCONF deployer, not to the database,
        // so it can reach the store only through synchronisation.
        Context onDevice = new Context();
        onDevice.addChangeRecord(Port.class).addCreate(port);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, onDevice)
            .merge(Collections.singletonMap(FeatureName.DEVM, Arrays.asList(Port.class)));
        QAsnNeNetConfPara para = new QAsnNeNetConfPara();
        para.neID = DEV;
        para.devIP = "127.0.0.1".getBytes();
        para.authMode = 1;
        para.loginTimeout = 5000;
        para.responseTimeout = 5000;
        para.port = CommunicationArgumentMgr.getCommunicateArg("127.0.0.1").getPort();
        para.userName = "admin".getBytes();
        para.password = FrameCihperTool.encrypt("secret".getBytes());
        // The extra attribute autosync=true is what this test relies on to trigger the
        // synchronisation checked below.
        QAsnNameAndValueString autosync = new QAsnNameAndValueString();
        autosync.name = "autosync".getBytes();
        autosync.value = "true".getBytes();
        para.poExAttrList = new QAsnNVSList();
        para.poExAttrList.add(autosync);
        QAsnSetNeNetConfParaReq req = new QAsnSetNeNetConfParaReq();
        req.lstNetConfPara = new QAsnNeNetConfParaList();
        req.lstNetConfPara.add(para);

        // The request goes through the task dispatcher of the running process under the
        // set-parameters command code.
        QAsnSetNeNetConfParaRsp rsp = (QAsnSetNeNetConfParaRsp) TaskDispatcherMgr
            .getInstance(ProcessInfoHelper.getRuntimeProcessInfo()).dispatch(Constants.QCMD_SET_NENETCONF_PARA_Q, req);

        // Result 0 only says the request was accepted, and synchronisation finishes later, hence
        // the wait below.
        assertEquals(0, rsp.result.result);
        // Polls up to 100 times at 100 ms, about 10 seconds in all, and stops as soon as any port
        // for device 181 is stored.
        for (int i = 0; i < 100 && storedPorts().isEmpty(); i++)
        {
            Thread.sleep(100);
        }
        // If nothing was stored in time, next() throws instead of the assertion failing.
        assertEquals("GigabitEthernet1/0/3", storedPorts().iterator().next().getName());
    }
}
