package com.huawei.vmf.adapter.framework.common;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Base of the adapter bundles' activators: registers the bundle's task classes at start and its message
 * translators, which any bundle can then look up by message and MO type.
 */
public abstract class AbstractBundleActivator implements BundleActivator, ApplicationContextAware
{
    private static final Map<List<Class<?>>, IAsnTranslator<?, ?>> TRANSLATORS =
        new ConcurrentHashMap<List<Class<?>>, IAsnTranslator<?, ?>>();

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final Collection<Class<?>> taskClasses;

    /**
     * @param taskClasses the task classes registered with the task dispatcher at start, may be null
     * @param asnTranslators the translators to register, may be null
     */
    protected AbstractBundleActivator(Collection<Class<?>> taskClasses,
        Collection<? extends IAsnTranslator<?, ?>> asnTranslators)
    {
        this.taskClasses = taskClasses;
        if (null != asnTranslators)
        {
            asnTranslators.forEach(t -> TRANSLATORS.put(Arrays.asList(t.getAsnClass(), t.getMoClass()), t));
        }
    }

    /**
     * @return the logger of the activator's class
     */
    protected Logger getLogger()
    {
        return logger;
    }

    /**
     * @return the translator registered for the message and MO types, null when none
     */
    @SuppressWarnings("unchecked")
    public static <A, M> IAsnTranslator<A, M> getAsnTranslator(Class<A> asnClass, Class<M> moClass)
    {
        return (IAsnTranslator<A, M>) TRANSLATORS.get(Arrays.<Class<?>>asList(asnClass, moClass));
    }

    /**
     * @return the bean of the type in the Spring context
     * @throws ServiceNotAvailableException without context or bean
     */
    protected static <T> T getService(Class<T> serviceType, ApplicationContext context)
    {
        if (null == context)
        {
            throw new ServiceNotAvailableException(serviceType);
        }
        try
        {
            return context.getBean(serviceType);
        }
        catch (BeansException e)
        {
            throw new ServiceNotAvailableException(serviceType);
        }
    }

    /**
     * Registers the task classes with the dispatcher of this process.
     */
    @Override
    public void start(BundleContext context) throws Exception
    {
        if (null != taskClasses)
        {
            TaskDispatcherMgr dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
            taskClasses.forEach(dispatcher::registerTask);
        }
    }

    @Override
    public void stop(BundleContext context) throws Exception
    {
    }

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException
    {
    }
}
