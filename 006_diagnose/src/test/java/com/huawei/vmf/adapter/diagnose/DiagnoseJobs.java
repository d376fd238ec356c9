package com.huawei.vmf.adapter.diagnose;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;

import org.springframework.context.support.GenericApplicationContext;

/**
 * What the diagnose job tests share: the start of the device stand-in and of the part with its device.
 */
final class DiagnoseJobs
{
    private DiagnoseJobs()
    {
    }

    /**
     * Starts the device stand-in, stores the device and starts the part's Activator, as the launcher does.
     *
     * @param dev the device
     * @return the task manager's dispatcher
     * @throws Exception if the part does not start
     */
    static TaskDispatcherMgr start(int dev) throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(dev, dev);
        // The context is refreshed before the Activator starts, so its beans are already there.
        spring.refresh();
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        // This is the process's dispatcher, where the Activator has registered its tasks.
        return TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }
}
