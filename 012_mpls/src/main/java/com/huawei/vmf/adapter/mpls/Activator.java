/*
 * Brings up the MPLS adapter when the OSGi framework calls start. It first registers the MPLS,
 * TNLM, MPLSOAM and SEGR managed-object classes with the shared MOAdditionalInfoMgr, along with
 * one password attribute and two invalid property values. It then wires, in this order, tasks,
 * change and fault listeners, key-reference error options, reply-log parameters and
 * extension-point services. Spring hands in an ApplicationContext through setApplicationContext,
 * and the static lookup helpers read it from a static field, so those helpers work only after
 * injection. Setting up the common configuration cache runs on a short-lived background thread,
 * and stop undoes none of the registrations.
 */
package com.huawei.vmf.adapter.mpls;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.extendpoint.mpls.service.ILdpPeerNStatistService;
import com.huawei.vmf.adapter.extendpoint.mpls.service.ITunnelStatisticService;
import com.huawei.vmf.adapter.extendpoint.mpls.task.IQueryTunnelOamDetailByFDNTaskExtPoint;
import com.huawei.vmf.adapter.framework.common.AbstractBundleActivator;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.syncdata.NEUploadHandlerHolder;
import com.huawei.vmf.adapter.framework.trapadmin.FaultConfiguration;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EErrorOption;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.IStaticTunnelFdnParserExt;
import com.huawei.vmf.adapter.fservice.mpls.model.BiStaticCrLspStateInfo;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPathHop;
import com.huawei.vmf.adapter.fservice.mpls.model.IsisTE;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpInstance;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpPeer;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpPeerNStatist;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamPw;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsTeSite;
import com.huawei.vmf.adapter.fservice.mpls.model.OspfTE;
import com.huawei.vmf.adapter.fservice.mpls.model.P2mpLeafList;
import com.huawei.vmf.adapter.fservice.mpls.model.P2mpTeTemplate;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.ReverseRsvpTeLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeRemoteTnlLabel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticBypassLabel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelStatistic;
import com.huawei.vmf.adapter.fservice.segr.model.SrStaticAdjSid;
import com.huawei.vmf.adapter.fservice.segr.model.StaticIpv4Adj;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.tpoam.model.Meg;
import com.huawei.vmf.adapter.mpls.common.MplsCommonCfgCache;
import com.huawei.vmf.adapter.mpls.devicereplylog.MplsReplyLogMgr;
import com.huawei.vmf.adapter.mpls.devicereplylog.TnlmReplyLogMgr;
import com.huawei.vmf.adapter.mpls.fault.LdpLspFault;
import com.huawei.vmf.adapter.mpls.fault.LspFault;
import com.huawei.vmf.adapter.mpls.fault.ProtectionFault;
import com.huawei.vmf.adapter.mpls.fault.TunnelFault;
import com.huawei.vmf.adapter.mpls.fault.TunnelFrrConfFault;
import com.huawei.vmf.adapter.mpls.fdn.StaticTunnelFdnParserExt;
import com.huawei.vmf.adapter.mpls.notify.AddMplsTeKeyRefPreHandler;
import com.huawei.vmf.adapter.mpls.notify.InterfaceInfoChangeListener;
import com.huawei.vmf.adapter.mpls.notify.MPLSEventHandler;
import com.huawei.vmf.adapter.mpls.notify.MplsCommonChangeListener;
import com.huawei.vmf.adapter.mpls.notify.MplsRingChangeListener;
import com.huawei.vmf.adapter.mpls.notify.MplsRingEventHandler;
import com.huawei.vmf.adapter.mpls.notify.MplsStaticCRTunnelEventHandler;
import com.huawei.vmf.adapter.mpls.notify.StaticIpv4AdjChangeListener;
import com.huawei.vmf.adapter.mpls.service.LdpPeerNStatistService;
import com.huawei.vmf.adapter.mpls.service.TunnelStatisticService;
import com.huawei.vmf.adapter.mpls.task.MplsTask;
import com.huawei.vmf.adapter.mpls.task.oam.GetOamStatusTask69;
import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.framework.IRegistryTask;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Serves two containers: OSGi drives start and stop through BundleActivator, and Spring calls
 * setApplicationContext through ApplicationContextAware. The only state is static, so every
 * instance and every static helper shares the same context.
 */
public class Activator extends AbstractBundleActivator implements
                          BundleActivator, ApplicationContextAware
{
    
    /**
     * Class-level logger, used only around the TunnelFault registration; the background cache task
     * logs through the inherited getLogger() instead.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(Activator.class);
    
    /**
     * Holds null until Spring calls setApplicationContext. It is static so getService,
     * getInterfaceService and getDeviceService can reach it without an instance. If more than one
     * instance is injected, the last context written wins.
     */
    private static ApplicationContext applicationContext;
    
    /**
     * Public no-argument constructor, so both the OSGi framework and Spring can create the
     * activator by reflection.
     */
    public Activator()
    {
        // Passes null for both base-class constructor arguments; nothing in this class supplies
        // them later.
        super(null, null);
    }
    
    /**
     * Generic static lookup used by other adapter code to fetch a service implementation by its
     * interface.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(final Class<T> interfaceClazz)
            throws ServiceNotAvailableException
    {
        // Delegates to the inherited two-argument getService with the static context, so the
        // result depends on setApplicationContext having run. The cast is unchecked: a result of
        // the wrong type fails with ClassCastException where the caller assigns it, not here.
        return (T)getService(interfaceClazz, applicationContext);
    }
    
    /**
     * Called from start after registryTask. It registers seven change handlers with the
     * MOChangePublisher, starts the background cache setup, adds fault listeners under five keys,
     * and finally adds one notify pre-handler. Calling it twice would register a second set of
     * every handler and listener, because nothing here checks for earlier registration.
     */
    public void registryNotifyListener()
    {
        MOChangePublisher.getInstance().registry(new MPLSEventHandler());
        
        MOChangePublisher.getInstance().registry(new MplsRingEventHandler());
        
        MOChangePublisher.getInstance()
                .registry(new MplsStaticCRTunnelEventHandler());
        MOChangePublisher.getInstance()
                .registry(new MplsRingChangeListener());
        
        MOChangePublisher.getInstance()
                .registry(new MplsCommonChangeListener());
        
        MOChangePublisher.getInstance()
                .registry(new StaticIpv4AdjChangeListener());
        
        MOChangePublisher.getInstance()
                .registry(new InterfaceInfoChangeListener());
        
        // A one-thread pool runs the cache setup off the calling thread, so start does not wait
        // for it. As a result, the cache may still be unregistered when this method and start
        // return.
        ExecutorService service = Executors.newFixedThreadPool(1);
        
        service.execute(new Runnable()
        {
            public void run()
            {
                
                // Logged at warn level so the start of the cache step appears even when info
                // logging is off.
                getLogger().warn("begin get cfg cache.");
                
                // The same singleton cache is attached twice: as a listener on
                // NEUploadHandlerHolder and as a change handler on MOChangePublisher. Both
                // notification streams therefore reach one shared instance.
                MplsCommonCfgCache eventHandler =
                        MplsCommonCfgCache.getInstance();
                
                NEUploadHandlerHolder.getInstance().addListener(eventHandler);
                
                MOChangePublisher.getInstance()
                        .registry(MplsCommonCfgCache.getInstance());
            }
        });
        
        // shutdown does not cancel the task already submitted. It only stops the pool from taking
        // new work, so the worker thread ends once the cache registration finishes. There is no
        // awaitTermination, and any exception thrown inside run stays on that worker thread and
        // does not reach start.
        service.shutdown();
        
        // 告警监听注册
        FaultConfiguration defaultConfiguration =
                FaultConfiguration.getDefaultConfiguration();
        // These two log lines bracket only the TunnelFault registration; the other four
        // registrations are not logged.
        LOGGER.info("before register TunnelFault");
        // Each call binds one listener object to one string key on the default FaultConfiguration.
        // The five keys are distinct, so each fault category gets its own listener, and the key
        // string must match exactly wherever faults are looked up by it.
        defaultConfiguration.registerFaultListener("com.huawei.vmf.adapter.mpls.tunnel",
                new TunnelFault());
        LOGGER.info("end register TunnelFault.");
        defaultConfiguration.registerFaultListener("com.huawei.vmf.adapter.mpls.frr",
                new TunnelFrrConfFault());
        defaultConfiguration.registerFaultListener("com.huawei.vmf.adapter.mpls.ldplsp",
                new LdpLspFault());
        defaultConfiguration.registerFaultListener("com.huawei.vmf.adapter.mpls.protection",
                new ProtectionFault());
        defaultConfiguration.registerFaultListener("com.huawei.vmf.adapter.mpls.lsp",
        		new LspFault());
        
        // The pre-handler goes in through registerMOChangeNotifyPreHandler, a separate entry point
        // from registry. It is added last, after all the plain change handlers above.
        MOChangePublisher.getInstance()
                .registerMOChangeNotifyPreHandler(new AddMplsTeKeyRefPreHandler());
    }
    
    /**
     * Registers MplsTask with exactly one dispatcher per call. If the framework publishes an
     * IRegistryTask extension point, that point is used; otherwise the TaskDispatcherMgr bound to
     * the current runtime process is used.
     */
    public void registryTask()
    {
    	// The lookup returns a value that is cast to IRegistryTask, and the branch below treats a
    	// null result as "no registry extension point available".
    	IRegistryTask register = (IRegistryTask)FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IRegistryTask.class);
    	if( register != null ){
    		register.registryTask(MplsTask.class);
    	}else{
    		// Fallback path: takes the dispatcher for the current runtime process and registers
    		// the same MplsTask class with it directly.
    		TaskDispatcherMgr taskDispatcherMgr = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
            taskDispatcherMgr.registerTask(MplsTask.class);
    	}
        
    }
    
    /**
     * Spring callback that stores the context in the static field. The write is a plain assignment
     * with no synchronization, so other threads read whatever value is current.
     */
    @Override
    public void setApplicationContext(ApplicationContext ctx)
            throws BeansException
    {
        applicationContext = ctx;
    }
    
    /**
     * The BundleContext argument is not used. The steps run in order: the password attribute, the
     * top-level classes for each feature, the invalid values, then tasks, listeners, key-reference
     * options, reply-log parameters and extension services. If any step throws, the steps after it
     * never run.
     */
    @Override
    public void start(BundleContext context)
    {
        
        // Marks LdpPeer.md5Password as a password attribute before any feature classes are
        // registered.
        registerPasswordInfo();
        
        // Registers the MPLS feature's top-level managed-object classes one call at a time. Adding
        // or removing a model class from the feature means adding or removing its line here.
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, ExplicitPath.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, IsisTE.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, LdpInstance.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, MplsCommonCfg.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, MplsInterface.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, MplsTeSite.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, OspfTE.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, RsvpInterface.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, ReverseRsvpTeLsp.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, RsvpTeTunnel.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, TeLink.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, StaticTunnel.class);
        MOAdditionalInfoMgr.getInstance()
        .addFeatureTopMoClass(FeatureName.MPLS, StaticLsp.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, MplsRing.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, PtnTunnelGroup.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS,
                        BiStaticCrLspStateInfo.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS,
                        SrTeRemoteTnlLabel.class);
        // The equals call is made on the string literal, so a null APP_NAME simply makes the
        // condition false instead of throwing. LdpPeerNStatist is registered only when this
        // condition holds.
        if ("nemgr_v8ptn".equals(VmfCommonContants.APP_NAME))
        {
            MOAdditionalInfoMgr.getInstance()
                    .addFeatureTopMoClass(FeatureName.MPLS,
                            LdpPeerNStatist.class);
        }
        // TunnelStatistic is registered for every application name, unlike the conditional classes
        // around it.
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, TunnelStatistic.class);
        
        // Under the same application-name check, StaticBypassLabel is added alongside
        // LdpPeerNStatist. StaticBypassLabel is not registered for any other application name.
        if ("nemgr_v8ptn".equals(VmfCommonContants.APP_NAME))
        {
            MOAdditionalInfoMgr.getInstance()
                    .addFeatureTopMoClass(FeatureName.MPLS,
                            LdpPeerNStatist.class);
            MOAdditionalInfoMgr.getInstance()
                    .addFeatureTopMoClass(FeatureName.MPLS,
                            StaticBypassLabel.class);
        }
        
        // SrTeTunnel is registered after the conditional block, so it is added whatever the
        // application name is.
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLS, SrTeTunnel.class);
        
        // TunnelPolicy is the only class placed under the TNLM feature here.
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.TNLM, TunnelPolicy.class);
        
        // Registers four classes under the MPLSOAM feature: MplsOamTunnel, Ring, MplsOamPw and
        // MplsOamTunnelExt.
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLSOAM,
                        MplsOamTunnel.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLSOAM, Ring.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLSOAM, MplsOamPw.class);
        MOAdditionalInfoMgr.getInstance()
                .addFeatureTopMoClass(FeatureName.MPLSOAM,
                        MplsOamTunnelExt.class);
        
        
        // Registers two segment-routing adjacency classes under the SEGR feature: StaticIpv4Adj
        // and SrStaticAdjSid.
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.SEGR, StaticIpv4Adj.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.SEGR, SrStaticAdjSid.class);
        
        // Registers one specific value of a named property as invalid, keyed by class and property
        // name. The name is passed as a string, so a misspelt or renamed property is not caught at
        // compile time. Here -10000 is registered for RsvpTeTunnelAdv.relativeIgpMetricValue.
        MOAdditionalInfoMgr.getInstance()
                .registerInvalidPropertyValue(RsvpTeTunnelAdv.class,
                        "relativeIgpMetricValue",
                        -10000);
        // Same mechanism as above: -2 is registered as the invalid value for
        // ExplicitPathHop.mplsTunnelHopIntType.
        MOAdditionalInfoMgr.getInstance()
                .registerInvalidPropertyValue(ExplicitPathHop.class,
                        "mplsTunnelHopIntType",
                        -2);
        
        // Tasks are registered before the notify listeners and the key-reference error options.
        registryTask();
        
        registryNotifyListener();
        
        registryKeyRefMoConfigErrorOption();
        
        // Both reply-log managers are created, used to add their device-attribute display
        // parameters, and then not kept. Whatever the calls register must outlive these local
        // objects for the parameters to stay in effect.
        MplsReplyLogMgr mpls = new MplsReplyLogMgr();
        
        mpls.addDispDeviceAttrPara();
        
        TnlmReplyLogMgr tnlm = new TnlmReplyLogMgr();
        
        tnlm.addDispDeviceAttrPara();
        
        // Extension-point services are registered last, so any call made before start reaches this
        // step will not find them.
        registerExtendPoitService();
    }

    /**
     * Only LdpPeer.md5Password is declared as a password attribute. Arrays.asList gives a
     * fixed-size list, so adding entries means editing this call.
     */
    private void registerPasswordInfo() {
        MOAdditionalInfoMgr.getInstance().addMoPasswordAttrs(
                LdpPeer.class, Arrays.asList("md5Password"));
    }
    
    /**
     * Does nothing: the listeners, tasks, services and class registrations added in start are not
     * removed when the bundle stops.
     */
    @Override
    public void stop(BundleContext context)
    {
        
    }
    
    /**
     * Binds four extension-point interfaces, each to a new implementation instance, on the shared
     * ExtendPointServiceMgr.
     */
    private void registerExtendPoitService()
    {
        ExtendPointServiceMgr extPointServiceMgr =
                ExtendPointServiceMgr.getInstance();
        
        extPointServiceMgr.registerExtendPoitService(IStaticTunnelFdnParserExt.class,
                new StaticTunnelFdnParserExt());
        
        // GetOamStatusTask69 is registered as the implementation behind
        // IQueryTunnelOamDetailByFDNTaskExtPoint.
        extPointServiceMgr.registerExtendPoitService(IQueryTunnelOamDetailByFDNTaskExtPoint.class, new GetOamStatusTask69());
        
        // Statistics services for tunnels and LDP peers are registered under their service
        // interfaces, matching the TunnelStatistic and LdpPeerNStatist classes registered in
        // start.
        extPointServiceMgr.registerExtendPoitService(ITunnelStatisticService.class, new TunnelStatisticService());
        extPointServiceMgr.registerExtendPoitService(ILdpPeerNStatistService.class, new LdpPeerNStatistService());
        
        
    }
    
    /**
     * Declares error handling for operations that cross key references between MO classes. Each
     * call takes the referenced class and the operation on it, an error option, the referencing
     * class, and, in the five-argument form, an operation on the referencing class. The error
     * options used here are ROLLBACK_ON_ERROR, ROLLBACK_ON_ERROR_KEYREF_FIRST, STOP_ON_ERROR and
     * STOP_ON_ERROR_KEYREF_FIRST. The method also records two parent or binding relations and
     * three feature-first classes.
     */
    private void registryKeyRefMoConfigErrorOption()
    {
        // 创建TeLink时，回滚时，也需要删除TeLink
        MplsInterface.addKeyRefMoConfigErrorOption(TeLink.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                MplsInterface.class,
                EOperationType.DEPLOY);
        
        // Delete counterpart of the TeLink create entry above: a TeLink DELETE paired with
        // MplsInterface UNDEPLOY uses the KEYREF_FIRST rollback variant rather than plain
        // rollback.
        MplsInterface.addKeyRefMoConfigErrorOption(TeLink.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                MplsInterface.class,
                EOperationType.UNDEPLOY);
        
        // 创建RsvpTeTunnel时，回滚时，也需要删除RsvpTeTunnel
        MplsInterface.addKeyRefMoConfigErrorOption(RsvpTeTunnel.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                MplsInterface.class,
                EOperationType.DEPLOY);
        
        // Same create/deploy and delete/undeploy pairing as for TeLink, applied to RsvpTeTunnel
        // against MplsInterface.
        MplsInterface.addKeyRefMoConfigErrorOption(RsvpTeTunnel.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                MplsInterface.class,
                EOperationType.UNDEPLOY);
        
        // P2mpLeafList against P2mpTeTemplate: CREATE with DEPLOY uses KEYREF_FIRST rollback,
        // while DELETE, in the four-argument form with no operation on the template, stops on
        // error.
        P2mpTeTemplate.addKeyRefMoConfigErrorOption(P2mpLeafList.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                P2mpTeTemplate.class,
                EOperationType.DEPLOY);
        
        P2mpTeTemplate.addKeyRefMoConfigErrorOption(P2mpLeafList.class,
                EOperationType.DELETE,
                EErrorOption.STOP_ON_ERROR,
                P2mpTeTemplate.class);
        
        // ExplicitPath deletion is tied to P2mpLeafList with STOP_ON_ERROR and no operation on the
        // list.
        P2mpTeTemplate.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.DELETE,
                EErrorOption.STOP_ON_ERROR,
                P2mpLeafList.class);
        
        
        // P2mpLeafList绑定的显式路径ExplicitPath被修改
        P2mpLeafList.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                P2mpLeafList.class);
        
        // The same ExplicitPath MODIFY is registered twice for P2mpLeafList. Without an operation
        // on the list it uses KEYREF_FIRST rollback; with UNDEPLOY on the list it stops on error.
        P2mpLeafList.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.MODIFY,
                EErrorOption.STOP_ON_ERROR,
                P2mpLeafList.class,
                EOperationType.UNDEPLOY);
        
        // RsvpTeTunnel关联的Interface
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(Interface.class,
                EOperationType.PREDEPLOY,
                EErrorOption.STOP_ON_ERROR_KEYREF_FIRST,
                RsvpTeTunnel.class);
        
        // An Interface DEPLOY or MODIFY paired with an RsvpTeTunnel MODIFY rolls back. For
        // PREDEPLOY, registered just above, the option is STOP_ON_ERROR_KEYREF_FIRST instead.
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(Interface.class,
                EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                RsvpTeTunnel.class,
                EOperationType.MODIFY);
        
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(Interface.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                RsvpTeTunnel.class,
                EOperationType.MODIFY);
        
        // ReverseRsvpTeLsp DELETE paired with an RsvpTeTunnel MODIFY rolls back.
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR,
                RsvpTeTunnel.class,
                EOperationType.MODIFY);
        
        
        // Interface UNDEPLOY for RsvpTeTunnel uses KEYREF_FIRST rollback, with no operation given
        // on the tunnel.
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(Interface.class,
                EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                RsvpTeTunnel.class);
        
        // ExplicitPath DELETE for RsvpTeTunnel rolls back, again with no operation on the tunnel.
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR,
                RsvpTeTunnel.class);
        
        // SrTeTunnel关联的Interface
        SrTeTunnel.addKeyRefMoConfigErrorOption(Interface.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.MODIFY);
        
        // For SrTeTunnel, an Interface CREATE or MODIFY paired with a tunnel MODIFY rolls back.
        SrTeTunnel.addKeyRefMoConfigErrorOption(Interface.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.MODIFY);
        
        // SrTeTunnel关联的BfdCfgSession
        SrTeTunnel.addKeyRefMoConfigErrorOption(BfdCfgSession.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.CREATE);
        
        // The BfdCfgSession entries cover all six pairings of a session CREATE or MODIFY with a
        // tunnel CREATE, MODIFY or DEPLOY, and every one of them uses plain ROLLBACK_ON_ERROR. For
        // example, this entry is session CREATE with tunnel MODIFY.
        SrTeTunnel.addKeyRefMoConfigErrorOption(BfdCfgSession.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.MODIFY);
        
        // Session MODIFY with tunnel DEPLOY, one of the six BfdCfgSession pairings.
        SrTeTunnel.addKeyRefMoConfigErrorOption(BfdCfgSession.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        // Session MODIFY with tunnel MODIFY.
        SrTeTunnel.addKeyRefMoConfigErrorOption(BfdCfgSession.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.MODIFY);
        
        // Session MODIFY with tunnel CREATE.
        SrTeTunnel.addKeyRefMoConfigErrorOption(BfdCfgSession.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.CREATE);
        
        // Session CREATE with tunnel DEPLOY, which completes the set of six.
        SrTeTunnel.addKeyRefMoConfigErrorOption(BfdCfgSession.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        // SrTeTunnel关联的显式路径ExplicitPath
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                SrTeTunnel.class,
                EOperationType.CREATE);
        
        // ExplicitPath entries for SrTeTunnel mix the two rollback options. MODIFY with tunnel
        // MODIFY uses plain rollback, whereas MODIFY with tunnel CREATE or DEPLOY uses
        // KEYREF_FIRST.
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.MODIFY);
        
        // ExplicitPath CREATE with tunnel MODIFY uses plain rollback, but CREATE with tunnel
        // DEPLOY or CREATE, registered below, uses KEYREF_FIRST.
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.MODIFY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                SrTeTunnel.class,
                EOperationType.CREATE);
        
        // ExplicitPath DEPLOY appears only with tunnel DEPLOY or CREATE, and both use KEYREF_FIRST
        // rollback.
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                SrTeTunnel.class,
                EOperationType.CREATE);
        
        // ExplicitPath MODIFY with tunnel UNDEPLOY uses plain rollback.
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.UNDEPLOY);
        
        // ExplicitPath DELETE for SrTeTunnel has no tunnel operation and uses plain rollback.
        SrTeTunnel.addKeyRefMoConfigErrorOption(ExplicitPath.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class);
        
        // SrTeTunnel关联的ReverseRsvpTeLsp
        SrTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.CREATE);
        
        // ReverseRsvpTeLsp for SrTeTunnel: MODIFY is paired with tunnel CREATE and DEPLOY, and
        // CREATE only with DEPLOY, all with plain rollback.
        SrTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        // SrTeTunnel关联的Meg
        SrTeTunnel.addKeyRefMoConfigErrorOption(Meg.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.CREATE);
        
        // The Meg entries repeat the ReverseRsvpTeLsp pattern above and add MODIFY with tunnel
        // UNDEPLOY.
        SrTeTunnel.addKeyRefMoConfigErrorOption(Meg.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(Meg.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(Meg.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.UNDEPLOY);
        
        // Meg DELETE with tunnel UNDEPLOY is the only Meg entry that uses KEYREF_FIRST rollback.
        SrTeTunnel.addKeyRefMoConfigErrorOption(Meg.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                SrTeTunnel.class,
                EOperationType.UNDEPLOY);
        
        // SrTeTunnel关联的PtnTunnelGroup
        SrTeTunnel.addKeyRefMoConfigErrorOption(PtnTunnelGroup.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.CREATE);
        
        // The PtnTunnelGroup entries follow the same shape as the Meg entries: MODIFY pairs with
        // CREATE, DEPLOY and UNDEPLOY, CREATE pairs with DEPLOY, and DELETE with UNDEPLOY uses
        // KEYREF_FIRST.
        SrTeTunnel.addKeyRefMoConfigErrorOption(PtnTunnelGroup.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(PtnTunnelGroup.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.UNDEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(PtnTunnelGroup.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(PtnTunnelGroup.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                SrTeTunnel.class,
                EOperationType.UNDEPLOY);
        
        
        // SrTeTunnel关联的SrTeRemoteTnlLabel
        SrTeTunnel.addKeyRefMoConfigErrorOption(SrTeRemoteTnlLabel.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.CREATE);
        
        // SrTeRemoteTnlLabel follows the same layout, except that its DELETE with tunnel UNDEPLOY
        // uses plain rollback rather than KEYREF_FIRST.
        SrTeTunnel.addKeyRefMoConfigErrorOption(SrTeRemoteTnlLabel.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(SrTeRemoteTnlLabel.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.DEPLOY);
        
        SrTeTunnel.addKeyRefMoConfigErrorOption(SrTeRemoteTnlLabel.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR,
                SrTeTunnel.class,
                EOperationType.UNDEPLOY);
        
        // A Ring CREATE paired with an MplsRing CREATE rolls back.
        MplsRing.addKeyRefMoConfigErrorOption(Ring.class,
                EOperationType.CREATE,
                EErrorOption.ROLLBACK_ON_ERROR,
                MplsRing.class,
                EOperationType.CREATE);
        
        
        // StaticTunnel关联的MplsOamTunnel
        StaticTunnel.addKeyRefMoConfigErrorOption(MplsOamTunnel.class,
                EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                StaticTunnel.class,
                EOperationType.MODIFY);
        
        // For MplsOamTunnel, UNDEPLOY and DELETE are given with no operation on StaticTunnel,
        // while DEPLOY, registered above, pairs with a StaticTunnel MODIFY.
        StaticTunnel.addKeyRefMoConfigErrorOption(MplsOamTunnel.class,
                EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                StaticTunnel.class);
        
        StaticTunnel.addKeyRefMoConfigErrorOption(MplsOamTunnel.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR,
                StaticTunnel.class);
        
        // StaticTunnel和MplsOamTunnel为父子关系
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(StaticTunnel.class,
                MplsOamTunnel.class,
                MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.PARENT_CHILD,
                null, null);

        // P2mpTeTemplate和P2mpLeafList为绑定关系
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(
                P2mpTeTemplate.class,
                P2mpLeafList.class,
                MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, null,
                null);
        
        // StaticTunnel关联的MplsOamTunnelExt
        StaticTunnel.addKeyRefMoConfigErrorOption(MplsOamTunnelExt.class,
                EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                StaticTunnel.class,
                EOperationType.MODIFY);
        
        // MplsOamTunnelExt gets the same three entries as MplsOamTunnel, and below it is given the
        // same parent-child relation to StaticTunnel.
        StaticTunnel.addKeyRefMoConfigErrorOption(MplsOamTunnelExt.class,
                EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                StaticTunnel.class);
        
        StaticTunnel.addKeyRefMoConfigErrorOption(MplsOamTunnelExt.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR,
                StaticTunnel.class);
        
        // StaticTunnel和MplsOamTunnelExt为父子关系
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(StaticTunnel.class,
                MplsOamTunnelExt.class,
                MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.PARENT_CHILD,
                null, null);
        
        // RsvpTeTunnel关联的反向LSP
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR,
                RsvpTeTunnel.class);
        
        // ReverseRsvpTeLsp for RsvpTeTunnel is covered for DELETE, PREDEPLOY, DEPLOY, MODIFY and
        // UNDEPLOY, each with plain rollback and no operation on the tunnel.
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                RsvpTeTunnel.class);
        
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                RsvpTeTunnel.class);
        
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                RsvpTeTunnel.class);
        
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                RsvpTeTunnel.class);
        
        
        // ReverseRsvpTeLsp MODIFY paired with an RsvpTeTunnel UNDEPLOY uses KEYREF_FIRST rollback,
        // unlike the plain MODIFY entry just above.
        RsvpTeTunnel.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                RsvpTeTunnel.class,
                EOperationType.UNDEPLOY);
        
        
        // StaticTunnel关联的TeLink
        StaticTunnel.addKeyRefMoConfigErrorOption(TeLink.class,
                EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                StaticTunnel.class,
                EOperationType.MODIFY);
        
        // The TeLink entries for StaticTunnel: PREDEPLOY and DELETE pair with a tunnel MODIFY,
        // while MODIFY has no tunnel operation, and all three roll back.
        StaticTunnel.addKeyRefMoConfigErrorOption(TeLink.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                StaticTunnel.class);
        
        StaticTunnel.addKeyRefMoConfigErrorOption(TeLink.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR,
                StaticTunnel.class,
                EOperationType.MODIFY);
        
        
        // MplsRing关联的TeLink
        MplsRing.addKeyRefMoConfigErrorOption(TeLink.class,
                EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                MplsRing.class,
                EOperationType.MODIFY);
        
        // MplsRing gets the same three TeLink entries as StaticTunnel, with the same operations
        // and options.
        MplsRing.addKeyRefMoConfigErrorOption(TeLink.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                MplsRing.class);
        
        MplsRing.addKeyRefMoConfigErrorOption(TeLink.class,
                EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR,
                MplsRing.class,
                EOperationType.MODIFY);
        
        // ReverseRsvpTeLsp DEPLOY or MODIFY paired with a PtnTunnelGroup DEPLOY uses KEYREF_FIRST
        // rollback.
        PtnTunnelGroup.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                PtnTunnelGroup.class,
                EOperationType.DEPLOY);
        
        PtnTunnelGroup.addKeyRefMoConfigErrorOption(ReverseRsvpTeLsp.class,
                EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                PtnTunnelGroup.class,
                EOperationType.DEPLOY);
        
        //优先处理PtnTunnelGroup、P2mpLeafList、ExplicitPath
        MOAdditionalInfoMgr.getInstance().addFeatureFristMoClass(FeatureName.MPLS, PtnTunnelGroup.class);
        // Together with the PtnTunnelGroup call above, three classes are registered this way under
        // the MPLS feature.
        MOAdditionalInfoMgr.getInstance().addFeatureFristMoClass(FeatureName.MPLS, P2mpLeafList.class);
        MOAdditionalInfoMgr.getInstance().addFeatureFristMoClass(FeatureName.MPLS, ExplicitPath.class);
    }
    
    /**
     * Fetches the bean straight from Spring rather than going through getService. Before injection
     * the static context is null and this throws NullPointerException. Spring's getBean(Class)
     * also throws if no bean of that type exists or if more than one matches.
     */
    public static IInterfaceService getInterfaceService()
    {
        return applicationContext.getBean(IInterfaceService.class);
    }
    
    /**
     * Same direct Spring lookup as getInterfaceService, for IDeviceService, with the same failure
     * cases before injection or when the match is missing or ambiguous.
     */
    public static IDeviceService getDeviceService()
    {
        return applicationContext.getBean(IDeviceService.class);
    }
    
}
