package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.capability.DefaultCapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.service.MplsService;

import org.springframework.context.support.GenericApplicationContext;

/**
 * What the MPLS job tests share: the start of the device stand-in and of the part with its devices.
 */
final class MplsJobs
{
    /**
     * Holds only static helpers.
     */
    private MplsJobs()
    {
    }

    /**
     * Starts the device stand-in, stores the devices first to last and starts the part's Activator with the
     * capability and MPLS services.
     *
     * @param first the first device
     * @param last the last device
     * @return the task manager's dispatcher
     * @throws Exception if the part does not start
     */
    static TaskDispatcherMgr start(int first, int last) throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(first, last);
        spring.registerBean(ICapabilityInfoMgr.class, DefaultCapabilityInfoMgr::new);
        spring.registerBean(IMplsService.class, MplsService::new);
        // Beans can only be registered before this refresh, and the Activator must get the context
        // after it is refreshed.
        spring.refresh();
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        // The Activator has registered its tasks with this process's dispatcher, and each test
        // class sends its commands through that dispatcher.
        return TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }
}
