/*
 * Activates the interface-management bundle in OSGi and, when Spring injects it, exposes shared
 * lookups to the rest of the bundle. start first registers the managed-object classes that belong
 * to each feature with MOAdditionalInfoMgr. It then stores the bundle context and wires queue
 * tasks, MO change listeners, fault listeners, VMT query processors, key-reference error options,
 * an upload listener and reply-log device attributes. The static getService reads the Spring
 * context that setApplicationContext stores, and getServiceReference reads the OSGi context that
 * start stores. stop releases the two held service registrations and clears the OSGi context.
 */
package com.huawei.vmf.adapter.ifm;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.sync.IIfmSupportTopMosExtPoint;
import com.huawei.vmf.adapter.framework.common.EFunctionType;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.syncdata.NEUploadHandlerHolder;
import com.huawei.vmf.adapter.framework.trapadmin.FaultConfiguration;
import com.huawei.vmf.adapter.fservice.dcn.model.DCNInterface;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowGroup;
import com.huawei.vmf.adapter.fservice.ifm.model.ImaIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.PhyInterfaceCapability;
import com.huawei.vmf.adapter.fservice.ifm.model.StaticDimRange;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;
import com.huawei.vmf.adapter.fservice.model.EErrorOption;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.device.IfBandWidthVmtQueryDataProcessorExt;
import com.huawei.vmf.adapter.ifm.devicereplylog.IfmReplyLogMgr;
import com.huawei.vmf.adapter.ifm.fault.IfmEvent;
import com.huawei.vmf.adapter.ifm.fault.LinkFault;
import com.huawei.vmf.adapter.ifm.notify.AddVrfKeyRefPreHandler;
import com.huawei.vmf.adapter.ifm.notify.BundleIfChangeListener;
import com.huawei.vmf.adapter.ifm.notify.CposTrunkIfChangeListener;
import com.huawei.vmf.adapter.ifm.notify.EthernetIfChangeListiner;
import com.huawei.vmf.adapter.ifm.notify.IfmDevDeleteChangeListener;
import com.huawei.vmf.adapter.ifm.notify.InterfaceChangeListener;
import com.huawei.vmf.adapter.ifm.notify.PortCreateListener;
import com.huawei.vmf.adapter.ifm.notify.SplitPortChangeListener;
import com.huawei.vmf.adapter.ifm.task.IfmTask;
import com.huawei.vmf.adapter.ifm.task.MacLimitTask;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.qat.common.external.VmtExtendPointMgr;

import java.util.LinkedHashSet;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * ifm bundle 业务bundle的注册激活类
 * 
 */
public class Activator implements BundleActivator, ApplicationContextAware {
    /**
     * Public so other classes in the bundle can log through the activator's logger.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(Activator.class);
    /**
     * Static so the static getService can reach it; it stays null until Spring calls
     * setApplicationContext, and stop does not clear it.
     */
    private static ApplicationContext applicationContext;

    /**
     * Assigned in start before the registration helpers run and reset to null in stop, so
     * getServiceReference only works between those two calls.
     */
    private static BundleContext context;

    /**
     * Released by unregistry only when non-null; this class holds it but never assigns it.
     */
    private ServiceRegistration metaFacrotyRef;

    private ServiceRegistration translatorFacrotyRef;
    
    /**
     * Extension-point key for the interface-table VMT query; registerExtendPoitService binds a
     * bandwidth processor to it.
     */
    private static final String IFOPERSPEED_VMT_QUERY = "IVmtQueryDataProcessorExt/ifm/interfaces/interface";
    
    /**
     * Extension-point key for the port-table VMT query; it gets its own
     * IfBandWidthVmtQueryDataProcessorExt instance, separate from the interface one.
     */
    private static final String PHYSICAL_BANDWIDTH_VMT_QUERY ="IVmtQueryDataProcessorExt/devm/ports/port";
    
    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public static BundleContext getContext() {
        return context;
    }

    /**
     * Resolves a bean by type from the Spring context and reports an unset context as
     * ServiceNotAvailableException. Spring's getBean(Class) raises its own exception when no
     * single bean matches, and that exception passes through unchanged, so the null check is a
     * second guard.
     */
    public static <T> T getService(Class<T> serviceType) throws ServiceNotAvailableException {
        if (applicationContext == null) {
            throw new ServiceNotAvailableException(serviceType);
        }
        T serviceInstance = applicationContext.getBean(serviceType);
        if (serviceInstance == null) {
            throw new ServiceNotAvailableException(serviceType);
        }
        return serviceInstance;
    }

    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T> T getServiceReference(Class<T> clazz) throws ServiceNotAvailableException {
        BundleContext ctx = Activator.getContext();
        ServiceReference sr = ctx.getServiceReference(clazz.getName());
        if (null != sr) {
            Object srv = ctx.getService(sr);
            LOGGER.info(clazz.getName() + " instance of :" + srv );
            return (T) srv;
        } else {
            LOGGER.info(clazz.getName() + " instance of null");
            return null;
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext ctx) throws BeansException {
        applicationContext = ctx;
    }
    
    
    @Override
    public void start(BundleContext bundleContext) throws Exception {
        LOGGER.info("ifm_Bundle_begin");
        // Maps each feature to its top-level MO class, starting with the ATM interface under
        // IFMATM.
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IFMATM, AtmInterface.class);
        // 注册CPOS_TRUNK相关顶层实体
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IFMCPOSTRUNK, CposTrunkIf.class);
        // 注册bundle相关顶层实体
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IFMBUNDLE, BundleIf.class);
        // 注册端口相关顶层实体
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DEVM, EthernetPort.class);
        // 注册机框相关顶层实体
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.SYSTEM, DevSysInfo.class);
        // 注册TDM相关顶层实体
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IFMTDM, TdmIf.class);
        // PhyInterfaceCapability is added to IFM before the extension-point check, so it stays
        // registered whichever branch runs below.
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IFM, PhyInterfaceCapability.class);
        // 注册端口的TopMo，若外部实现了IIfmSupportTopMosExtPoint扩展点则使用其提供的顶层实体
        Object ifmSupportTopMosExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IIfmSupportTopMosExtPoint.class);
        // When an IIfmSupportTopMosExtPoint implementation is present, its classes replace the
        // defaults and are all filed under IFM in the LinkedHashSet's insertion order. In that
        // case the default ImaIf entry under IFMIMA is never registered.
        if (null != ifmSupportTopMosExtPoint) {
            LinkedHashSet<Class<? extends VmfMO>> moClasses = ((IIfmSupportTopMosExtPoint) ifmSupportTopMosExtPoint).getTopMoClasses();
            for (Class<? extends VmfMO> moClass : moClasses) {
                MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IFM, moClass);
            }
        } else {
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IFM, Interface.class);
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IFM, StaticDimRange.class);
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IFMIMA, ImaIf.class);
        }

        // Registers first-level MO classes per feature; ETHERNET receives two classes, EthSubIf
        // and FlowGroup.
        MOAdditionalInfoMgr.getInstance().addFeatureFristMoClass(FeatureName.DCN, DCNInterface.class);
        MOAdditionalInfoMgr.getInstance().addFeatureFristMoClass(FeatureName.IFM, Interface.class);
        MOAdditionalInfoMgr.getInstance().addFeatureFristMoClass(FeatureName.ETHERNET, EthSubIf.class);
        MOAdditionalInfoMgr.getInstance().addFeatureFristMoClass(FeatureName.ETHERNET, FlowGroup.class);
        // The context is stored only after the MO classes are registered and before the helper
        // calls, so anything those helpers trigger through getContext sees a non-null value.
        context = bundleContext;
        // Order of setup: queue tasks, then MO change listeners, fault listeners, VMT extension
        // points, and finally key-reference error options.
        registryQTask();
        registerMOListener();
        registerFaultListener();
        registerExtendPoitService();
        registryKeyRefMoConfigErrorOption();
        
        // A second, separate InterfaceChangeListener instance; this one hooks NE upload handling,
        // while the one in registerMOListener hooks MO change publishing.
        NEUploadHandlerHolder.getInstance().addListener(new InterfaceChangeListener());
        
        // The manager is only used to register device attribute parameters and is not kept after
        // this call.
        IfmReplyLogMgr ifm = new IfmReplyLogMgr();
        ifm.addDispDeviceAttrPara();
        LOGGER.info("ifm_Bundle_end");
    }

    /**
     * 扩展点注册
     * 
     */
    private void registerExtendPoitService() {
        // Each path gets its own processor instance, so the two registrations share no object
        // state.
        VmtExtendPointMgr.getInstance().registerMultiextendPoitService(IFOPERSPEED_VMT_QUERY, new IfBandWidthVmtQueryDataProcessorExt());
        VmtExtendPointMgr.getInstance().registerMultiextendPoitService(PHYSICAL_BANDWIDTH_VMT_QUERY, new IfBandWidthVmtQueryDataProcessorExt());
    }

    /**
     * 关键字MO配置的ErrorOption
     * 
     */
    private void registryKeyRefMoConfigErrorOption() {
        // MODIFY on EthSubIf, FlowGroup and EthernetIf uses ROLLBACK_ON_ERROR_KEYREF_FIRST. CREATE
        // and DEPLOY use plain ROLLBACK_ON_ERROR, and L2ptIfConfig also covers DELETE. Every entry
        // names Interface as the referenced key class.
        VmfMO.addKeyRefMoConfigErrorOption(EthSubIf.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, Interface.class);
        VmfMO.addKeyRefMoConfigErrorOption(FlowGroup.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, Interface.class);
        
        VmfMO.addKeyRefMoConfigErrorOption(EthernetIf.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, Interface.class);

        VmfMO.addKeyRefMoConfigErrorOption(EthSubIf.class, EOperationType.CREATE, EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);

        VmfMO.addKeyRefMoConfigErrorOption(FlowGroup.class, EOperationType.CREATE, EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);

        VmfMO.addKeyRefMoConfigErrorOption(L2ptIfConfig.class, EOperationType.CREATE, EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);

        VmfMO.addKeyRefMoConfigErrorOption(L2ptIfConfig.class, EOperationType.DELETE, EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        VmfMO.addKeyRefMoConfigErrorOption(L2ptIfConfig.class, EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        VmfMO.addKeyRefMoConfigErrorOption(EthSubIf.class, EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        VmfMO.addKeyRefMoConfigErrorOption(FlowGroup.class, EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
    }

    @Override
    public void stop(BundleContext bundleContext) throws Exception {
        // Releases the registrations before clearing the context; after this, getServiceReference
        // can no longer be used.
        unregistry();
        context = null;
    }

    private void registerFaultListener() {
        // LinkFault is keyed by this class's package name, while IfmEvent uses a separate fixed
        // name ending in "ifmevent", so the two faults reach different handlers.
        FaultConfiguration.getDefaultConfiguration().registerFaultListener(
                Activator.class.getPackage().getName(), new LinkFault());
        FaultConfiguration.getDefaultConfiguration().registerFaultListener("com.huawei.vmf.adapter.ifmevent",
                new IfmEvent());
    }

    private void registerMOListener() {

        // Seven listeners are registered with the MO change publisher; AddVrfKeyRefPreHandler
        // instead goes through the pre-handler registration, not registry.
        MOChangePublisher.getInstance().registry(new InterfaceChangeListener());
        MOChangePublisher.getInstance().registry(new IfmDevDeleteChangeListener());
        MOChangePublisher.getInstance().registry(new PortCreateListener());
        MOChangePublisher.getInstance().registerMOChangeNotifyPreHandler(new AddVrfKeyRefPreHandler());
        MOChangePublisher.getInstance().registry(new SplitPortChangeListener());

        MOChangePublisher.getInstance().registry(new CposTrunkIfChangeListener());

        MOChangePublisher.getInstance().registry(new BundleIfChangeListener());
        MOChangePublisher.getInstance().registry(new EthernetIfChangeListiner());
    }

    private void registryQTask() {
        // The dispatcher manager is obtained for the current runtime process, so both task classes
        // are registered for that process only.
        ProcessInfo info = ProcessInfoHelper.getRuntimeProcessInfo();
        TaskDispatcherMgr mgr = TaskDispatcherMgr.getInstance(info);
        mgr.registerTask(IfmTask.class);
        mgr.registerTask(MacLimitTask.class);

        // 接口列表需要上报的属性
        MOAdditionalInfoMgr.getInstance().addMoSyncStatusInfo(
                Interface.class,
                EFunctionType.Q_TASK,
                CommonUtil.genList("ifIndex", "ifMac", "ifAdminStatus",
                        "ifOperStatus", "ifMtu", "ifDescr",
                        "ifIpAddr", "ifPhyType", "ifNumber",
                        "ifOperSpeed"));
    }

    /**
     * Each registration is checked for null first, so stop still succeeds if a service was never
     * registered.
     */
    private void unregistry() {
        if (metaFacrotyRef != null) {
            metaFacrotyRef.unregister();
        }
        if (translatorFacrotyRef != null) {
            translatorFacrotyRef.unregister();
        }
    }
}
