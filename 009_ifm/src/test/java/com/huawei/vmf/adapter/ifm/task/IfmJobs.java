package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;

import org.osgi.framework.BundleContext;
import org.springframework.context.support.GenericApplicationContext;

/**
 * What the interface job tests share: the start of the part with its devices, and the interfaces and indexes the
 * requests name.
 */
public final class IfmJobs
{
    private IfmJobs()
    {
    }

    /**
     * Stores the devices first to last and starts the part's Activator with the interface service, as the launcher
     * does.
     *
     * @param first the first device
     * @param last the last device
     * @return the task manager's dispatcher
     * @throws Exception if the part does not start
     */
    static TaskDispatcherMgr start(int first, int last) throws Exception
    {
        // Passes no OSGi context, so the Activator starts with null.
        return start(first, last, null);
    }

    /**
     * @param first the first device
     * @param last the last device
     * @param osgi the OSGi context the part's Activator starts with
     * @return the task manager's dispatcher
     * @throws Exception if the part does not start
     */
    public static TaskDispatcherMgr start(int first, int last, BundleContext osgi) throws Exception
    {
        GenericApplicationContext spring = withDevices(first, last);
        // The service is registered before refresh so that the refreshed context holds it. A
        // GenericApplicationContext can be refreshed only once.
        spring.registerBean(IInterfaceService.class, InterfaceService::new);
        spring.refresh();
        Activator activator = new Activator();
        // The context has to be set before start, because start runs with it.
        activator.setApplicationContext(spring);
        activator.start(osgi);
        // The dispatcher is looked up by the runtime's process info, not taken from the Activator.
        return TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    static Interface inf(int dev, String name)
    {
        Interface inf = new Interface();
        inf.setDevID(dev);
        inf.setVrID(0);
        inf.setIfName(name);
        return inf;
    }

    static QAsnUniResID index(int dev, String name)
    {
        QAsnUniResID index = new QAsnUniResID();
        index.neID = dev;
        index.strFDN = fdn(dev, name).getBytes();
        return index;
    }

    static String fdn(int dev, String name)
    {
        // The FDN comes from the part's own parser, so the tests and the jobs agree on its form.
        return new InterfaceFdnParser().getFdn(inf(dev, name));
    }
}
