/*
 * Registers the ARP feature's pieces with the platform when the bundle starts, and keeps the
 * Spring application context that other ARP classes use to look up services. start() runs these
 * registrations in order: MO classes under their features, two extension points, VMT query and
 * modify processors, the ARP task, and the L3VPN change listener. The ND proxy class is registered
 * only when isV8Ptn() holds. The context is held in a static field that setApplicationContext()
 * fills, so getService() fails until that call has run.
 */
package com.huawei.vmf.adapter.arp;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.arp.notify.ArpForL3VPNChangeListener;
import com.huawei.vmf.adapter.arp.ptn.vmtdb.ArpIfVmtQueryDataProcessor;
import com.huawei.vmf.adapter.arp.service.ArpExtPoint;
import com.huawei.vmf.adapter.arp.service.IfArpInfoExtPoint;
import com.huawei.vmf.adapter.arp.task.ArpTask;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmAssociateFunctionExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmDetailArpExtPoint;
import com.huawei.vmf.adapter.framework.common.AbstractBundleActivator;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.cpudefend.model.SecArpCarValue;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfProxy;
import com.huawei.vmf.adapter.fservice.rbs.model.RbsProfile;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.qat.persistence.vmtdb.DefaultVmtConfigDataProcessor;
import com.huawei.vmf.qat.persistence.vmtdb.OperationType;
import com.huawei.vmf.qat.persistence.vmtdb.VmtDataProcessFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

/**
 * Bundle activator of Arp feature,this class will be load when module bundle deployed.
 */
public class Activator extends AbstractBundleActivator implements BundleActivator
{
    /**
     * Static so that static helpers such as getService, used from Utility.checkDevSupportArpSecu,
     * can reach it without an Activator instance. It is null until setApplicationContext runs.
     */
    private static ApplicationContext applicationContext;

    /**
     * constructor
     */
    public Activator()
    {
        super(null, null);
    }

    /**
     * 获得spring上下文
     * 
     * @return ApplicationContext
     */
    public static ApplicationContext getApplicationContext()
    {
        return applicationContext;
    }
    
    /**
     * start arp action
     * 
     * @param context BundleContext
     * @throws Exception Exception
     */
    public void start(BundleContext context) throws Exception
    {

        // 注册Feature和MO类型的对应关系
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.ARP, ArpStaticTable.class);
        // ArpStaticTable and ArpInterface are both registered under the same ARP feature. Each
        // call adds one top-level MO class for that feature.
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.ARP, ArpInterface.class);
        // 注册ARP清洗MO类型到Feature
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.CPUDEFEND, SecArpCarValue.class);

        // 添加RBS feature对应的FCAPS谱元
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.RBS, RbsProfile.class);

        // 仅v8ptn应用注册nd功能
        if (isV8Ptn())
        {
            // ND is registered only for the application name that isV8Ptn checks. In every other
            // application NdIfProxy is never tied to a feature.
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.ND, NdIfProxy.class);
        }

        // 注册ARP处理扩展点
        ExtendPointServiceMgr.getInstance().registerExtendIfmFunction(
            IIfmAssociateFunctionExtPoint.class, new ArpExtPoint());
        // Two different registration calls are used. The IFM associate-function point goes through
        // registerExtendIfmFunction, and the detail-ARP point through registerExtendPoitService.
        ExtendPointServiceMgr.getInstance().registerExtendPoitService(
            IIfmDetailArpExtPoint.class, new IfArpInfoExtPoint());

        // VMTGA新增默认处理器
        VmtDataProcessFactory.getInstance().registry(ArpInterface.class, OperationType.QUERY,
            new ArpIfVmtQueryDataProcessor());
        // For ArpInterface, QUERY gets the ARP-specific processor and MODIFY gets the shared
        // default config processor.
        VmtDataProcessFactory.getInstance().registry(ArpInterface.class, OperationType.MODIFY,
            new DefaultVmtConfigDataProcessor());

        registryTask();

        // 注册MO变更通知
        MOChangePublisher.getInstance().registry(new ArpForL3VPNChangeListener());
    }

    /**
     * Nothing registered in start is removed here, so those registrations outlive a bundle stop.
     */
    @Override
    public void stop(BundleContext context) throws Exception
    {

    }

    @Override
    public void setApplicationContext(ApplicationContext ctx) throws BeansException
    {
        // Every later getService call reads this single shared value. A second call replaces the
        // context for all callers.
        applicationContext = ctx;
    }

    private void registryTask()
    {
        // The dispatcher is looked up for the current runtime process, so ArpTask is registered
        // only with that process's dispatcher.
        TaskDispatcherMgr taskDispatcherMgr = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        taskDispatcherMgr.registerTask(ArpTask.class);
    }
    
    /**
     * 根据接口获取bean
     * 
     * @param serviceType Class<T>
     * @return T
     * @throws ServiceNotAvailableException ServiceNotAvailableException
     */
    public static <T> T getService(Class<T> serviceType) throws ServiceNotAvailableException
    {
        // A null context means setApplicationContext has not run yet. The caller gets
        // ServiceNotAvailableException for the requested type instead of a NullPointerException.
        if (applicationContext == null)
        {
            throw new ServiceNotAvailableException(serviceType);
        }
        
        T serviceInstance = applicationContext.getBean(serviceType);
        if (serviceInstance == null)
        {
            throw new ServiceNotAvailableException(serviceType);
        }
        
        return serviceInstance;
    }

    /**
     * Determine whether the apppname is v8Ptn.
     * 
     * @return boolean
     *
     */
    public boolean isV8Ptn()
    {
        // Calling equals on the literal makes a null application name give false instead of
        // throwing.
        return "nemgr_v8ptn".equals(DefaultConstants.getAppName());
    }

}
