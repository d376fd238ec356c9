package com.huawei.vmf.qat.persistence;

import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.devmgr.PolicyMgr;
import com.huawei.vmf.qat.persistence.service.DBCommonOper;
import com.huawei.vmf.qat.persistence.service.ServiceFactory;
import com.huawei.vmf.qat.persistence.service.impl.ConnectionPoolMgr;
import com.huawei.vmf.qat.persistence.service.impl.DBCommonOper1Cfg1DB;
import com.huawei.vmf.qat.persistence.service.impl.DBStateMgr;
import com.huawei.vmf.qat.persistence.service.impl.PolicyQuery1Cfg1DB;
import com.huawei.vmf.qat.persistence.service.impl.ServiceFactoryImpl;
import com.huawei.vmf.qat.persistence.syncdata.RDScan;
import com.huawei.vmf.qat.persistence.syncdata.SyncDataImpl;
import com.huawei.vmf.qat.persistence.syncdata.alone.AloneDeploySchedule;
import com.huawei.vmf.qat.persistence.syncdata.alone.GetSerialNumTask;
import com.huawei.vmf.qat.persistence.syncdata.alone.Stub;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.framework.console.CommandProvider;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.slf4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * The Class Activator. It is also handed the Spring context of the host, from which getService takes
 * the services this bundle uses.
 */
public class Activator implements BundleActivator, ApplicationContextAware {
    
    /** The bundle context. */
    public static BundleContext ctx;

    /** The Spring context of the host. */
    private static ApplicationContext applicationContext;

    /** The service factory. */
    public static ServiceFactoryImpl svcFactory = new ServiceFactoryImpl();
    
    /**
     * The logger.
     */
    private Logger logger = RunLogger.getRunLogger();

    /**
     * Service registeration.
     */
    private static ServiceRegistration svcFactoryReg;

    /**
     * The debug svc reg.
     */
    private static ServiceRegistration debugSvcReg = null;
    
    /**
     * 根据class从Spring容器中取得服务的实现，类似原OSGI接口中的getService.
     *
     * @param <T> 服务的类型
     * @param c 服务的Class
     * @return 服务的实现
     * @throws ServiceNotAvailableException 服务不可用异常
     */
    public static <T> T getService(Class<T> c) throws ServiceNotAvailableException {
        if (applicationContext == null) {
            throw new ServiceNotAvailableException(c);
        }
        try {
            return applicationContext.getBean(c);
        } catch (BeansException e) {
            throw new ServiceNotAvailableException(c);
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }

    //main方法依次调用各测试类的main方法
    /**
     * Main.
     *
     * @param args
     *            the arguments
     * @throws Exception
     *             the exception
     */
    public static void main(String[] args) throws Exception {
        // Each listed class's main runs in independent deployment mode, and the scheduler's
        // auto-start threads stay off while they run.
        System.setProperty("deploymentMode", "independent");
        AloneDeploySchedule.isAutoStartThread = false;
        List<Class<?>> testAll = new ArrayList<>();
        testAll.add(PolicyQuery1Cfg1DB.class);
        testAll.add(PolicyMgr.class);
        testAll.add(ConnectionPoolMgr.class);
        testAll.add(DBCommonOper1Cfg1DB.class);
        testAll.add(RDScan.class);
        testAll.add(SyncDataImpl.class);
        testAll.add(GetSerialNumTask.class);
        testAll.add(DBStateMgr.class);
        for (Class<?> clz : testAll) {
            // getMethod throws NoSuchMethodException rather than returning null, so every listed
            // class must declare a public static main(String[]).
            Method m = clz.getMethod("main", String[].class);
            if (m != null) {
                // The null is wrapped in an array so that invoke passes one null String[]
                // argument, not an empty argument list.
                Object[] as = { null };
                m.invoke(null, as);
            }
        }
        // Threads left behind by the test mains are stopped here; otherwise they could keep the
        // JVM alive.
        Stub.instance().stopAllThread();//结束杀不掉的线程
        //未开启断言时提示添加-ea参数
        try {
            // With -ea this throws AssertionError, which the catch reports as success; without -ea
            // execution falls through to the hint.
            assert (false);
            System.out
                    .println("please add -ea option to VM argument!");
        } catch (Throwable e) {
            System.out.println("all success!");
        }
    }

    /**
     * Called when this bundle is started so the Framework can perform the
     * bundle-specific activities necessary to start this bundle. This method
     * can be used to register services or to allocate any resources that this
     * bundle needs.
     * 
     * <p>
     * This method must complete and return to its caller in a timely manner.
     * 
     * @param context
     *            The execution context of the bundle being started.
     * @throws Exception
     *             if this bundle could not be started successfully
     */
    public void start(BundleContext context) throws Exception {
        // The context is stored in a static field before anything else, so code that reads
        // Activator.ctx during startup already sees it.
        ctx = context;
        PolicyMgr.instance();
        DevMgr.instance();
        
        // 注册debug控制端口
        try {
            // The debug command is loaded reflectively; if the class is absent or fails to
            // instantiate, the bundle still starts without the console command.
            Object debugCmd = Class
                    .forName("com.huawei.vmf.qat.persistence.debug.PersistCmd")
                    .newInstance();
            debugSvcReg = context.registerService(
                    CommandProvider.class.getName(), debugCmd, null);
        } catch (Exception e) {
            /*do Nothing*/
        }

        //删除影子库
        DBCommonOper1Cfg1DB db = new DBCommonOper1Cfg1DB();
        // Shadow databases are deleted before the service factory is registered, so no consumer
        // can reach the service before the cleanup.
        db.delShadowDB();

        // 注册服务
        svcFactoryReg = context.registerService(
                ServiceFactory.class.getName(), svcFactory, null);

        logger.info("persistence bundler started!");
    }

    /**
     * Called when this bundle is stopped. Unregisters the services, stops
     * the remaining threads and persists all databases.
     * 
     * @param context
     *            The <code>BundleContext</code>
     * @throws Exception
     *             the exception
     */
    public void stop(BundleContext context) throws Exception {
        // This throws if start failed before registering the factory, because the field is then
        // null.
        svcFactoryReg.unregister();
        if (debugSvcReg != null) {
            debugSvcReg.unregister();
        }
       //结束杀不掉的线程
        Stub.instance().stopAllThread();
       //持久化所有库
        persistDB();
    } 
    
    /**
     * Persist db.
     */
    private void persistDB() {
        // The gentle persist is retried up to 10 times, one second apart, then a forced close is
        // tried once. If both fail, pool state is logged for diagnosis.
        DBCommonOper db = svcFactory.getDBCommonOperService();
        int times = 10;
        boolean r = false;
        do {
            r = db.persistAll(false, true);
            if (r) {
                break;
            }

            try {
                Thread.sleep(1000L);// 1s
            } catch (Exception e) {
                //do nothing.
            }
        } while (--times > 0);

        if (!r) {
            String warnMsg = "\npersistence bunlde use force close db style to stop!\n"
                    + "there maybe some non-consist db!\n";
            logger.warn(warnMsg);

            // The forced style may leave databases inconsistent, which the warning above records.
            r = db.persistAll(true, true);
        }

        if (!r) {
            logger.warn("persist all db failed!!!");
            ConnectionPoolMgr.instance().logConPoolInfo();
        }

        // This message is logged even when every persist attempt failed.
        logger.info("right! persistence bundler stopped success!");
    }
}
