/*
 * Bundle activator for the BFD adapter. Spring sets a static ApplicationContext through
 * setApplicationContext, and getService then looks up beans from it. On start the bundle registers
 * the BFD top-level MO classes, the BfdTask class, its change and fault listeners, a VMT query
 * processor when running as the named application, reply-log display attributes and the ASN print
 * class. stop is empty, so none of these registrations are undone when the bundle stops.
 */
package com.huawei.vmf.adapter.bfd;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.bfd.asnprint.BfdAsnPrint;
import com.huawei.vmf.adapter.bfd.devicereplylog.BfdReplyLogMgr;
import com.huawei.vmf.adapter.bfd.fault.BfdFaultListener;
import com.huawei.vmf.adapter.bfd.notify.BfdEventHandler;
import com.huawei.vmf.adapter.bfd.notify.BfdForIfmChangeListener;
import com.huawei.vmf.adapter.bfd.notify.BfdForPwe3ChangeListener;
import com.huawei.vmf.adapter.bfd.notify.BfdForRsvpTnlChangeListener;
import com.huawei.vmf.adapter.bfd.notify.BfdForStaticTnlChangeListener;
import com.huawei.vmf.adapter.bfd.notify.BfdForVplsChangeListener;
import com.huawei.vmf.adapter.bfd.task.BfdTask;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.trapadmin.FaultConfiguration;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdAllSession;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.extendpoint.framework.IRegistryTask;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import com.huawei.vmf.qat.persistence.vmtdb.DefaultVmtQueryDataProcessor;
import com.huawei.vmf.qat.persistence.vmtdb.OperationType;
import com.huawei.vmf.qat.persistence.vmtdb.VmtDataProcessFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class Activator implements BundleActivator, ApplicationContextAware
{
	public static final Logger LOGGER = LoggerFactory.getLogger(Activator.class);
	
	/**
	 * Shared by every Activator instance and by static callers of getService; it stays null until
	 * Spring calls setApplicationContext.
	 */
	private static ApplicationContext applicationContext;

    /**
     * 根据class从Spring容器中取得服务的实现，类似原OSGI接口中的getService.
     * @param <T> 服务的类型
     * @param c  服务的Class
     * @return  服务的实现
     * @throws ServiceNotAvailableException 服务不可用异常
     */
    public static <T> T getService(Class<T> c) throws ServiceNotAvailableException
    {
        // Calling getService before Spring has injected the context fails here with
        // ServiceNotAvailableException instead of a NullPointerException.
        if (applicationContext == null)
        {
            throw new ServiceNotAvailableException(c);
        }
        // Spring's getBean(Class) throws its own BeansException when no single matching bean
        // exists, and that exception reaches the caller unwrapped.
        T instance = applicationContext.getBean(c);
        if (instance == null)
        {
            throw new ServiceNotAvailableException(c);
        }
        return instance;
    }
    
    
    public void registryNotifyListener()
    {
		// Each listener is registered on the shared publisher singleton, so repeated calls
		// register duplicate listeners.
		MOChangePublisher.getInstance().registry(new BfdEventHandler());
		//增加静态RSVP TE隧道BFD解绑定话机
		MOChangePublisher.getInstance().registry(new BfdForRsvpTnlChangeListener());
		//增加静态隧道BFD解绑定话机
		MOChangePublisher.getInstance().registry(new BfdForStaticTnlChangeListener());
		//增加静态PW BFD解绑定话机
		MOChangePublisher.getInstance().registry(new BfdForPwe3ChangeListener());
		//增加静态VPLS BFD解绑定话机
		MOChangePublisher.getInstance().registry(new BfdForVplsChangeListener());
		//增加接口删除时BFD解绑定话机
		MOChangePublisher.getInstance().registry(new BfdForIfmChangeListener());
		// The fault listener is keyed by this class's package name, which is the string
		// com.huawei.vmf.adapter.bfd.
		FaultConfiguration.getDefaultConfiguration().registerFaultListener(
                Activator.class.getPackage().getName(), new BfdFaultListener());
    }
    
    /**
     * 注册task
     */
    public void registryTask()
    {
        // The extension-point lookup returns null when no IRegistryTask service is available,
        // which selects the fallback branch below.
        IRegistryTask register = (IRegistryTask) FrameExtendPointServiceMgr.getInstance()
        .getExtendPoitService(IRegistryTask.class);
    	
    	if (register != null)
    	{
    		//注册业务处理类
    		register.registryTask(BfdTask.class);
    	}
    	else
    	{
	        // Fallback path: BfdTask is registered directly with the task dispatcher for the
	        // current runtime process.
	        TaskDispatcherMgr taskDispatcherMgr = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
	        taskDispatcherMgr.registerTask(BfdTask.class);
    	}
    }
    
    /**
     * 设置Bundle的Spring context
     * @param context  传递进来的Spring表达的上下文
     * @throws BeansException   Beans异常
     */
    public void setApplicationContext(ApplicationContext context) throws BeansException
    {
        // The field is static, so a later call replaces the context for all callers of getService.
        applicationContext = context;
    }
    
    /**
     * bundle启动
     * @param context Bundle上下文
     */
	public void start(BundleContext context) 
	{
		// BFD gets two top MO classes under the same feature name, first the configured-session
		// class and then the all-session class.
		MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.BFD, BfdCfgSession.class);
		MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.BFD, BfdAllSession.class);
		this.registryTask();
		this.registryNotifyListener();
        // The literal is placed first, so a null APP_NAME simply skips the registration instead of
        // throwing.
        if ("nemgr_vmf".equals(VmfCommonContants.APP_NAME))
        {
            VmtDataProcessFactory.getInstance().registry(BfdCfgSession.class, OperationType.QUERY, new DefaultVmtQueryDataProcessor());
        }
        // The manager is used only to add the device attribute parameters and is not kept
        // afterwards.
        BfdReplyLogMgr bfdReplyLogMgr = new BfdReplyLogMgr();
        bfdReplyLogMgr.addDispDeviceAttrPara();
        
        //注册bfd的Asn转换打印类
        BfdAsnPrint.register();
	}

	public void stop(BundleContext bundleContext) throws Exception
	{
	}
}
