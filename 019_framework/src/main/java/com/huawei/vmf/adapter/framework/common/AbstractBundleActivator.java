package com.huawei.vmf.adapter.framework.common;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;

/**
 * Base of the adapter bundles' activators: registers the bundle's task classes at start and its message
 * translators, which any bundle can then look up by message and MO type. The translators of the parts that
 * can be made without arguments are found on the class path at the first lookup.
 */
public abstract class AbstractBundleActivator implements BundleActivator, ApplicationContextAware
{
    /**
     * Static, so it is shared by every activator. Keyed by the list [message type, MO type]; a
     * later registration for the same pair replaces the earlier one.
     */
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
            // Lists from Arrays.asList compare by their elements, so a lookup with a new list of
            // the same two classes finds this entry.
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
        List<Class<?>> key = Arrays.<Class<?>>asList(asnClass, moClass);
        IAsnTranslator<?, ?> translator = TRANSLATORS.get(key);
        // Registered translators win over scanned ones. The ternary reads ScannedTranslators only
        // on a miss, so the class path is scanned only when a lookup first misses.
        return (IAsnTranslator<A, M>) (null != translator ? translator : ScannedTranslators.TRANSLATORS.get(key));
    }

    /**
     * The translators found on the class path, made once at the first lookup.
     */
    private static final class ScannedTranslators
    {
        /**
         * The JVM runs scan once, when this holder class is first used, and class initialisation
         * makes the map visible to all threads.
         */
        private static final Map<List<Class<?>>, IAsnTranslator<?, ?>> TRANSLATORS = scan();

        /**
         * @return each concrete translator under com.huawei.vmf made with its constructor without arguments,
         *         by message and MO type; of two for the same types the one in the shallower package, which
         *         dispatches to the specific ones below it
         */
        private static Map<List<Class<?>>, IAsnTranslator<?, ?>> scan()
        {
            // false leaves out the default component filters, so only the IAsnTranslator filter
            // picks classes.
            ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
            scanner.addIncludeFilter(new AssignableTypeFilter(IAsnTranslator.class));
            Map<List<Class<?>>, IAsnTranslator<?, ?>> found = new HashMap<List<Class<?>>, IAsnTranslator<?, ?>>();
            for (BeanDefinition candidate : scanner.findCandidateComponents("com.huawei.vmf"))
            {
                try
                {
                    IAsnTranslator<?, ?> translator = (IAsnTranslator<?, ?>) Class.forName(candidate.getBeanClassName())
                        .getDeclaredConstructor().newInstance();
                    List<Class<?>> key = Arrays.<Class<?>>asList(translator.getAsnClass(), translator.getMoClass());
                    IAsnTranslator<?, ?> other = found.get(key);
                    // A pair with a null type is never kept. Fewer name segments wins, and at
                    // equal depth the first one found stays.
                    if (!key.contains(null) && (null == other || depth(translator) < depth(other)))
                    {
                        found.put(key, translator);
                    }
                }
                catch (ReflectiveOperationException | LinkageError | RuntimeException e)
                {
                    // A class that fails to load, lacks a constructor without arguments or throws
                    // while being made is skipped, logged only at debug level.
                    LoggerFactory.getLogger(AbstractBundleActivator.class).debug("{} is made by its callers",
                        candidate.getBeanClassName());
                }
            }
            return found;
        }

        private static int depth(IAsnTranslator<?, ?> translator)
        {
            // Counts the segments of the class name: com.huawei.vmf.x.T gives 5. A nested class
            // has the depth of its outer class, since its name joins with $.
            return translator.getClass().getName().split("\\.").length;
        }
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
            // The dispatcher of the running process. Registration happens at start, not in the
            // constructor.
            TaskDispatcherMgr dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
            taskClasses.forEach(dispatcher::registerTask);
        }
    }

    /**
     * Nothing is unregistered; the translators stay in the static map after stop.
     */
    @Override
    public void stop(BundleContext context) throws Exception
    {
    }

    /**
     * The context is not kept here.
     */
    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException
    {
    }
}
