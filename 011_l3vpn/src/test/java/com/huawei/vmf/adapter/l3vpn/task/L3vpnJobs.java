package com.huawei.vmf.adapter.l3vpn.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.l3vpn.Activator;

import java.util.function.Consumer;

import org.springframework.context.support.GenericApplicationContext;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;

/**
 * What the L3VPN job tests share: the start of the device stand-in and of the part with its devices.
 */
final class L3vpnJobs
{
    /**
     * Holds static helpers only.
     */
    private L3vpnJobs()
    {
    }

    /**
     * Starts the device stand-in, stores the devices first to last and starts the part's Activator with the beans
     * the test registers.
     *
     * @param first the first device
     * @param last the last device
     * @param beans registers the services the jobs need
     * @return the task manager's dispatcher
     * @throws Exception if the part does not start
     */
    static TaskDispatcherMgr start(int first, int last, Consumer<GenericApplicationContext> beans) throws Exception
    {
        // The device is up before its devices are stored and the part starts.
        startDevice();
        GenericApplicationContext spring = withDevices(first, last);
        // Beans go in before refresh, because a GenericApplicationContext can be refreshed only
        // once.
        beans.accept(spring);
        spring.refresh();
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        // The dispatcher comes from the running process, the one the Activator's jobs were started
        // in.
        return TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    /**
     * Starts the device stand-in and the launcher with one device, and stores that device's system data.
     *
     * @param launcher the launcher to start
     * @param dev the device
     * @return the task manager's dispatcher
     * @throws Exception if the launcher does not start
     */
    static TaskDispatcherMgr launch(Launcher launcher, int dev) throws Exception
    {
        startDevice();
        System.setProperty("standin.devices", dev + ":ne" + dev + ":127.0.0.1:DEVTYPE:V1");
        launcher.start();
        // The system data comes from the launcher's own bean, so it can be stored only after
        // start.
        store(launcher.getSpring().getBean(DeviceServiceStandIn.class).getDevSysInfo(dev));
        return TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }
}
