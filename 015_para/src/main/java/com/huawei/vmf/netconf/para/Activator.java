/*
 * Starts and stops this bundle and serves static lookups of the Spring beans and OSGi services it
 * needs. The Spring context arrives through setApplicationContext, and the OSGi bundle context is
 * saved in start; the static getters read both fields. start passes NetConfParaTask to the base
 * activator, registers a device-delete listener and then returns without waiting. A background
 * thread waits for the "ucommonDB" DAO, reads every stored NetConfPara and builds one session pool
 * per device. It then runs a task on the thread pool that updates each device's communication
 * charset.
 */
package com.huawei.vmf.netconf.para;

import com.huawei.uflight.event.client.IEventManager;
import com.huawei.uflight.threadpool.ThreadPool;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.common.AbstractBundleActivator;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.messagetemplet.service.MessageTempletIF;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.common.thread.CommonThread;
import com.huawei.vmf.netconf.para.common.NetconfParaUtil;
import com.huawei.vmf.netconf.para.notify.DeviceDeleteChangeListener;
import com.huawei.vmf.netconf.para.service.impl.NetconfCommHandler;
import com.huawei.vmf.netconf.para.task.NetConfParaTask;
import com.huawei.vmf.netconf.service.ITransportTypeService;

import java.util.ArrayList;
import java.util.Collection;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * netconf参数服务框架级启动类（继承自bundleActivator类）
 * 
 */
public class Activator extends AbstractBundleActivator implements ApplicationContextAware
{
    /**
     * Set only through setApplicationContext/setContext; getDeviceService checks it for null,
     * while getEventManager and getMessageTempletService call it directly, so those need it set
     * first.
     */
    private static ApplicationContext context;
    
    /**
     * Looked up once by bean name and then reused on later calls.
     */
    private static IEventManager eventManager;
    
    private static Logger logger = LoggerFactory.getLogger(Activator.class);
    
    /**
     * Counted in seconds, because the wait loop in UpdateCommunicateArgCharsetThread sleeps 1000
     * ms for each unit.
     */
    private static final int DEF_SERVICE_ENABLE_WAIT_TIME = 5;
    
    /**
     * Gives the base activator the task classes from getNetconfTaskClass; the second argument is
     * null.
     */
    public Activator()
    {
        super(getNetconfTaskClass(), null);
    }
    
    /**
     * Resolves the interface through the base class lookup, using the stored Spring context.
     */
    public static <T> T getService(Class<T> interfaceClazz) throws ServiceNotAvailableException
    {
        return getService(interfaceClazz, context);
    }
    
    /**
     * 获取设备服务接口
     * 
     * @return IDeviceService 设备服务接口
     */
    public static IDeviceService getDeviceService()
    {
        // Returns null until the Spring context is set; UpdateCommunicateArgCharsetThread polls
        // for this result.
        if (null == context)
        {
            return null;
        }
        return context.getBean(IDeviceService.class);
    }
    
    public static IEventManager getEventManager()
    {
        if (null == eventManager)
        {
            eventManager = (IEventManager)context.getBean("eventManagerService");
        }
        return eventManager;
    }
    
    /**
     * 获取消息模板管理服务接口
     * 
     * @return MessageTempletIF 消息模板管理服务接口
     */
    public static MessageTempletIF getMessageTempletService()
    {
        return context.getBean(MessageTempletIF.class);
    }

    /**
     * 获取需要启动的任务类对象的集合
     * 
     * @return 任务类对象的集合
     */
    public static Collection<Class<?>> getNetconfTaskClass()
    {
        // Capacity 1 because exactly one task class is added; each call builds a new list.
        Collection<Class<?>> col = new ArrayList<Class<?>>(1);
        col.add(NetConfParaTask.class);
        return col;
    }
    
    /**
     * 
     * @param context
     * 
     */
    public static void setContext(ApplicationContext context)
    {
        Activator.context = context;
    }
    
    /**
     * 
     * @param applicationcontext
     * @throws BeansException
     * 
     */
    public void setApplicationContext(ApplicationContext applicationcontext)
        throws BeansException
    {
        // Spring calls this on an instance, but the context goes into a static field, so the
        // static getters see it.
        setContext(applicationcontext);
    }
    
    @Override
    public void start(BundleContext context)
        throws Exception
    {
        logger.info("NetConfPara bundle start begin");
        // Saved before super.start, so getTransportTypeService already works while the base
        // startup runs.
        bunContext = context;
        // Start activator
        super.start(context);
        
        // 注册设备''删除'的变更服务
        MOChangePublisher.getInstance().registry(new DeviceDeleteChangeListener());
        
        // 初始化通信连接池
        new Thread(() -> initNetconfCommHandler()).start();
        
        // Logged as soon as the initialization thread starts, so the session pools may not exist
        // yet at this point.
        logger.info("NetConfPara bundle start finish");
    }
    
    /**
     * 
     * @param context
     * 
     */
    @Override
    public void stop(BundleContext context)
        throws Exception
    {
    
        logger.debug("NetConfPara bundle stop begin");
        
        // Stop activator
        super.stop(context);
        
        logger.debug("NetConfPara bundle stop finish");
    }
    
    /**
     * Runs on its own thread with this order: DAO, then the parameter query, then the session
     * pools, then the charset update.
     */
    private void initNetconfCommHandler() {
        NetconfCommHandler handler = new NetconfCommHandler();
        
        // 第一次查询需要等待数据服务启动完毕
        IDao dao = null;
        // The 60-second sleep comes before every DAO lookup, including the first one, so pools are
        // never built within the first minute. A null DAO is retried every minute with no limit,
        // and an interrupt is only logged.
        while (null == dao) {
            try {
                Thread.sleep(60000);
            } catch (InterruptedException e) {
                logger.error("Failed to get UCOMMONDB DAO.", e);
            }
            // 获取DAO
            dao = DaoFactory.getInstance().getExtendDao("ucommonDB",null,null);
        }
        
        // 从数据库中读取 netconf 参数
        Collection<NetConfPara> paras = null;
        // retry is cleared before each query, so a successful query ends the loop. A VMFException
        // sets it again and waits 60 seconds, so the loop keeps going until the database answers.
        boolean retry = true;
        while (retry) {
            try {
                retry = false;
                paras = dao.queryAll(NetConfPara.class, false);
            } catch (VMFException e) {
                logger.error("Failed to get netconf infos from DB.", e);
                retry = true;
                try {
                    Thread.sleep(60000);
                } catch (InterruptedException ie) {
                    logger.error("Failed to get netconf infos from DB.", ie);
                }
            }
        }
        
        // 初始化连接池
        if (paras != null)
        {
            // Builds one session pool for each stored record, keyed by its device IP; the int that
            // createSessionPool returns is only logged.
            for (NetConfPara netConfPara : paras)
            {
                netConfPara.setPassword(netConfPara.getPassword());
                initialSessionPool(netConfPara.getDevIP(), netConfPara, handler);
            }
        }
        
     // 更新指令、返回信息加解密方式
        UpdateCommunicateArgCharsetThread updateCommunicateArgCharsetThread =
                        new UpdateCommunicateArgCharsetThread(paras);
        // The task is submitted after every pool is created; if paras is null it updates nothing.
        ThreadPool.getInstance().execute(updateCommunicateArgCharsetThread);
        updateCommunicateArgCharsetThread.getResult();
    }
    
    /**
     * Waits a bounded time for the device service, then updates the charset for each device IP,
     * and returns true on success or false after any exception.
     */
    private class UpdateCommunicateArgCharsetThread extends CommonThread
    {
        // NetConfPara
        private Collection<NetConfPara> paras;
        
        // 设备服务启动最长等待时间
        private int serviceEnableWaitTime = DEF_SERVICE_ENABLE_WAIT_TIME;
        
        public UpdateCommunicateArgCharsetThread(Collection<NetConfPara> paras)
        {
            this.paras = paras;
        }
        
        @Override
        protected Object excute()
        {
            try
            {
                // Example: if the device service never appears, the loop runs 5 times (about 5
                // seconds) and then goes on, still calling updateCommunicateArgCharset for each
                // device.
                while (null == getDeviceService() && serviceEnableWaitTime > 0)
                {
                    serviceEnableWaitTime--;
                    Thread.sleep(1000);
                }
                
                if (paras != null)
                {
                    for (NetConfPara netConfPara : paras)
                    {
                        NetconfParaUtil.updateCommunicateArgCharset(netConfPara.getDevIP());
                    }
                }
            }
            catch (InterruptedException e)
            {
                logger.error("PanelActivator start error.", e);
                // Both catch blocks log the error and report failure as Boolean false.
                return false;
            }
            catch (Exception e)
            {
                logger.error("PanelActivator start error.", e);
                return false;
            }
            return true;
        }
        
    }
    
    /**
     * Delegates to the handler and returns its int result unchanged after logging it.
     */
    private int initialSessionPool(String devIP, NetConfPara para, NetconfCommHandler handler)
    {
        int result = handler.createSessionPool(devIP, para);
        logger.debug("getNetconfhandler().createSessionPool: " + result);
        return result;
    }

    private static BundleContext bunContext;
    
    /**
     * Returns null in three cases: start has not run yet, no service is registered under the
     * interface name, or the framework gives back a null service object.
     */
    public static ITransportTypeService getTransportTypeService() throws VMFException
    {
        ITransportTypeService itst = null;
        if (bunContext == null)
        {
            logger.info("bunContext is null.");
            return null;
        }
         // Looked up by the interface's class name; the framework picks which registered reference
         // comes back.
         ServiceReference serviceReference =  bunContext.getServiceReference(ITransportTypeService.class.getName());
        if (null == serviceReference)
        {
            logger.info("ITransportTypeService serviceReference null.");
            return null;
        }
        Object instance = bunContext.getService(serviceReference);
        if(instance!=null){
            itst = (ITransportTypeService)instance;
        }else
        {
            logger.info("ITransportTypeService instance null.");
            return null;
        }
        return itst;
    }
}
