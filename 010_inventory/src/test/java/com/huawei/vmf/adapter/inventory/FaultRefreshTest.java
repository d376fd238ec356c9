package com.huawei.vmf.adapter.inventory;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.host.DeviceServiceStandIn;
import standin.host.FaultProcessStandIn;
import standin.launcher.Launcher;

/**
 * A fault the inventory fault file configures has the device's inventory read anew from the device after its
 * delay; the fault comes from the host's fault process into the program the launcher starts.
 */
class FaultRefreshTest
{
    /**
     * Used both to register the device and inside the fault's FDN, "NE=171", so that the fault
     * points at this device.
     */
    private static final int DEV = 171;

    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        launcher = new Launcher();
        launcher.start();
        store(launcher.getSpring().getBean(DeviceServiceStandIn.class).addDevice(DEV, "ne171", "127.0.0.1",
            "DEVTYPE", "V1"));
    }

    @AfterAll
    static void stop() throws Exception
    {
        launcher.stop();
        stopDevice();
    }

    /**
     * Takes the first port of the device; the test stores only one port for DEV, so this is that
     * port. With no port at all, next() throws.
     */
    private static Integer storedOperStatus() throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByNeID(Port.class, Arrays.asList(DEV), false).iterator().next().getOperStatus();
    }

    @Test
    void configuredFaultReadsTheInventoryOfItsDeviceAnew() throws Exception
    {
        // This is the database copy; the first assertion after the wait expects its oper status to
        // be 1.
        Port stored = InventoryTaskTest.port(3, "GigabitEthernet1/0/3");
        stored.setDevID(DEV);
        store(stored);
        Port down = InventoryTaskTest.port(3, "GigabitEthernet1/0/3");
        down.setDevID(DEV);
        down.setOperStatus(2);
        // The port with status 2 exists only on the device, merged there as a create record under
        // the DEVM feature. The stored status can become 2 only by reading the device again.
        Context onDevice = new Context();
        onDevice.addChangeRecord(Port.class).addCreate(down);
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, onDevice)
            .merge(Collections.singletonMap(FeatureName.DEVM, Arrays.asList(Port.class)));
        AsnForwardFaultRptStrc fault = new AsnForwardFaultRptStrc();
        // The fault ID and flag must match an entry in the fault configuration for the refresh to
        // happen.
        fault.sFaultID = 2505220;
        fault.strFdn = ("NE=" + DEV).getBytes();
        fault.cFaultFlag = 1;

        // 0 is the result forward gives when the fault is accepted.
        assertEquals(0, new FaultProcessStandIn().forward(fault));

        // After nine seconds the stored value is still 1, which shows the re-read does not run as
        // soon as the fault arrives.
        Thread.sleep(9000);
        assertEquals(Integer.valueOf(1), storedOperStatus());
        // Polls at most 100 times, 100 ms apart (about ten seconds), and stops as soon as the
        // stored value reads 2.
        for (int i = 0; i < 100 && !Integer.valueOf(2).equals(storedOperStatus()); i++)
        {
            Thread.sleep(100);
        }
        assertEquals(Integer.valueOf(2), storedOperStatus());
    }
}
