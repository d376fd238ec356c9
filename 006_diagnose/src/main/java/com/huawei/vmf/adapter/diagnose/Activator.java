/*
 * Bundle activator for the diagnose module. On start it registers the diagnose task, a no-fault
 * trap listener, reply-log display attributes and the ASN print adapter. It also keeps the Spring
 * context passed to setApplicationContext in a static field, which getService uses to look up
 * beans.
 */
package com.huawei.vmf.adapter.diagnose;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.diagnose.asnprint.DiagnoseAsnPrint;
import com.huawei.vmf.adapter.diagnose.devicereplylog.DiagnoseReplyLog;
import com.huawei.vmf.adapter.diagnose.nofaulttrap.NeDiagNoFaultTrap;
import com.huawei.vmf.adapter.diagnose.task.DiagnoseTask;
import com.huawei.vmf.adapter.framework.trapadmin.NoFaultTrapConfiguration;
import com.huawei.vmf.extendpoint.framework.IRegistryTask;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * <br> 业务注册口 <br>
 * 
 */
public class Activator implements BundleActivator, ApplicationContextAware
{
    /**
     * Static and shared by every caller of getService; it stays null until Spring calls
     * setApplicationContext.
     */
    private static ApplicationContext applicationContext;
    
    /**
     * Throws ServiceNotAvailableException if the context is not yet set or the bean lookup returns
     * null, so callers never receive null.
     */
    public static <T> T getService(Class<T> clas) throws ServiceNotAvailableException
    {
        if (null == applicationContext)
        {
            throw new ServiceNotAvailableException(clas);
        }
        
        T t = applicationContext.getBean(clas);
        
        if (null == t)
        {
            throw new ServiceNotAvailableException(clas);
        }
        
        return t;
    }
    
    /**
     * <br> 任务注册 <br>
     * 
     */
    public void registryTask()
    {
        // Uses the framework's extend-point registrar when one is registered; otherwise it falls
        // back to the task dispatcher of the current runtime process.
        IRegistryTask register = (IRegistryTask) FrameExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IRegistryTask.class);
        if (null != register)
        {
            // 注册诊断任务
            register.registryTask(DiagnoseTask.class);
        }
        else
        {
            TaskDispatcherMgr taskDispatcherMgr = TaskDispatcherMgr
                    .getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
            taskDispatcherMgr.registerTask(DiagnoseTask.class);
        }
    }
    
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException
    {
        // Writes the static field, so the context set last serves every later getService call.
        Activator.applicationContext = applicationContext;
    }
    
    @Override
    public void start(BundleContext context)
    {
        registryTask();
        registerNoFaultTrapListener();
        registryKeyRefMoConfigErrorOption();
        // The reply-log object is local and is used only to add the display attributes.
        DiagnoseReplyLog dgntlLog = new DiagnoseReplyLog();
        dgntlLog.addDispDeviceAttrPara();
        
        // 注册ASN消息翻译适配器
        DiagnoseAsnPrint.register();
    }
    
    /**
     * 注册无故障告警订阅
     *
     */
    private void registerNoFaultTrapListener()
    {
        // 注册诊断错误的监听者
        NoFaultTrapConfiguration.getDefaultConfiguration().registerFaultListener(Activator.class.getPackage().getName(),
                new NeDiagNoFaultTrap());
    }
    
    /**
     * Has an empty body, so nothing registered in start is removed when the bundle stops.
     */
    @Override
    public void stop(BundleContext context) throws Exception
    {
        
    }

	/**
	 * Has an empty body, so the call to it in start has no effect.
	 */
	private void registryKeyRefMoConfigErrorOption()
	{
	}
}
