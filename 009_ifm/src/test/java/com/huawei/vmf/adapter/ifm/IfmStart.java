package com.huawei.vmf.adapter.ifm;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.fservice.lrvr.model.VirtualRouter;
import com.huawei.vmf.adapter.fservice.lrvr.service.IVirtualRouterService;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.task.IfmJobs;

import java.lang.reflect.Proxy;
import java.util.HashMap;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * What the interface job tests of this package share: the start of the part with its devices and a virtual router
 * service that knows no router.
 */
final class IfmStart
{
    private IfmStart()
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
        return IfmJobs.start(first, last, osgi());
    }

    /**
     * @return the OSGi context of the bundle, holding a virtual router service that knows no router
     */
    private static BundleContext osgi()
    {
        ClassLoader loader = IfmStart.class.getClassLoader();
        // Only getVrNameByVrID is answered, with an empty map, so no router is ever found. Every
        // other method returns null, which throws NullPointerException if that method returns a
        // primitive.
        Object vrService = Proxy.newProxyInstance(loader, new Class<?>[] {IVirtualRouterService.class},
            (proxy, method, args) -> "getVrNameByVrID".equals(method.getName())
                ? new HashMap<VmfMO, VirtualRouter>() : null);
        Object vrReference = Proxy.newProxyInstance(loader, new Class<?>[] {ServiceReference.class},
            (proxy, method, args) -> null);
        return (BundleContext) Proxy.newProxyInstance(loader, new Class<?>[] {BundleContext.class},
            (proxy, method, args) -> {
                // Only the String form of getServiceReference matches. Under the Class overload,
                // args[0] is a Class, so it gets null.
                if ("getServiceReference".equals(method.getName())
                    && IVirtualRouterService.class.getName().equals(args[0]))
                {
                    return vrReference;
                }
                // The reference is compared by identity, so getService answers only for the
                // reference handed out above.
                return "getService".equals(method.getName()) && vrReference == args[0] ? vrService : null;
            });
    }
}
