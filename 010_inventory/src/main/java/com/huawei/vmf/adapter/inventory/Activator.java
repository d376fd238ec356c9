/*
 * Brings the inventory bundle up and down under OSGi. start stores the bundle context in a static
 * field and, unless the process is an independent-mode web app, loads configuration, registers MO
 * change listeners, EventAdmin handlers, a fault listener, dispatcher tasks, an upload handler and
 * extension-point services, then publishes the protect-object service and records feature top MO
 * classes. The static lookup helpers all read that stored context, so they work only after start
 * has run. stop unregisters whichever of the four held registrations are non-null.
 */
package com.huawei.vmf.adapter.inventory;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.extendpoint.flexe.IFlexEModeChangeExtPoint;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.syncdata.NEUploadHandlerHolder;
import com.huawei.vmf.adapter.framework.trapadmin.FaultConfiguration;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.flexe.model.LogicInterface;
import com.huawei.vmf.adapter.fservice.flexe.model.PhyInterface;
import com.huawei.vmf.adapter.fservice.flexe.model.PtnPhyInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.inventory.model.CCUTransPack;
import com.huawei.vmf.adapter.fservice.inventory.model.NvBoardInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.PanelSplitPort;
import com.huawei.vmf.adapter.fservice.inventory.model.VCNeMember;
import com.huawei.vmf.adapter.fservice.inventory.model.VirtualClusterGlobal;
import com.huawei.vmf.adapter.fservice.inventory.service.IInventorySubCardService;
import com.huawei.vmf.adapter.fservice.ipsecpmmgr.model.IpsecPerfMonitorTable;
import com.huawei.vmf.adapter.fservice.lcs.model.LcsResUsage;
import com.huawei.vmf.adapter.fservice.lcs.model.LcsSaleItem;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.wdm.model.WdmPort;
import com.huawei.vmf.adapter.inventory.cache.InventoryProObjImpl;
import com.huawei.vmf.adapter.inventory.devicereplylog.InvReplyLogMgr;
import com.huawei.vmf.adapter.inventory.fault.ChangePortActionManager;
import com.huawei.vmf.adapter.inventory.fault.DevmActionManager;
import com.huawei.vmf.adapter.inventory.fault.InventoryFaultListener;
import com.huawei.vmf.adapter.inventory.fault.SubCardActionManager;
import com.huawei.vmf.adapter.inventory.notify.CardChangeListener;
import com.huawei.vmf.adapter.inventory.notify.ChassisChangeListener;
import com.huawei.vmf.adapter.inventory.notify.DeviceStatusChangeListener;
import com.huawei.vmf.adapter.inventory.notify.FlexEModeChangeListener;
import com.huawei.vmf.adapter.inventory.notify.IfmChangeListener;
import com.huawei.vmf.adapter.inventory.notify.InnerLinkChangeListener;
import com.huawei.vmf.adapter.inventory.notify.LaserChangeListener;
import com.huawei.vmf.adapter.inventory.notify.LogicInterfaceChangeListener;
import com.huawei.vmf.adapter.inventory.notify.OpticalInfoChangeListener;
import com.huawei.vmf.adapter.inventory.notify.PhyInterfaceChangeListerner;
import com.huawei.vmf.adapter.inventory.notify.PortChangeListener;
import com.huawei.vmf.adapter.inventory.notify.RuModuleChangeListener;
import com.huawei.vmf.adapter.inventory.notify.SplitPortInfoChangeListener;
import com.huawei.vmf.adapter.inventory.notify.SubCardChangeListener;
import com.huawei.vmf.adapter.inventory.notify.VCGlobalChangeListener;
import com.huawei.vmf.adapter.inventory.notify.VCNeMemberChangeListener;
import com.huawei.vmf.adapter.inventory.notify.VntLinkChangeListener;
import com.huawei.vmf.adapter.inventory.notify.WdmPortChangeListener;
import com.huawei.vmf.adapter.inventory.service.FlexeModeChangeService;
import com.huawei.vmf.adapter.inventory.service.InventorySubCardService;
import com.huawei.vmf.adapter.inventory.service.ProjectObjServicee;
import com.huawei.vmf.adapter.inventory.syncdata.InventoryNEUploadHandler;
import com.huawei.vmf.adapter.inventory.task.InventoryQueryTask;
import com.huawei.vmf.adapter.inventory.task.InventoryTask;
import com.huawei.vmf.adapter.inventory.task.OTNPortTask;
import com.huawei.vmf.adapter.inventory.util.InventoryConfigMgr;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.netconf.service.ITransportTypeService;

import java.util.Arrays;
import java.util.Dictionary;
import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.event.EventHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * Activator.
 */
public class Activator implements BundleActivator {

    /** Logger */
    public static final Logger LOGGER = LoggerFactory.getLogger(Activator.class);

    private static final String NEMGR_V8PTN = "nemgr_v8ptn";

    /**
     * Static so the static getters can reach it; it stays null until start assigns it, and stop
     * does not clear it.
     */
    private static BundleContext ctx;

    /**
     * Each of these four registrations is released by unregistry, which skips any that are still
     * null.
     */
    private ServiceRegistration metaFacrotyRef;
    private ServiceRegistration translatorFacrotyRef;

    private ServiceRegistration createRef;
    private ServiceRegistration deleteRef;

    /**
     * Set to this in start, even on the early-return path; being an instance field, it can only be
     * read through an Activator reference.
     */
    private Activator instance;

    /**
     * One listener object, handed to the fault configuration by registerFaultListener.
     */
    private final InventoryFaultListener inventoryFaultListener = new InventoryFaultListener();

    /**
     * Get Context.
     *
     * @return BundleContext
     */
    public static BundleContext getContext() {

        // Returns null before start, so any helper below that dereferences it would fail with a
        // NullPointerException at that point.
        return ctx;
    }

    /**
     * Gets the service instance
     *
     * @return IDeviceService instance
     * @throws VMFException Any abnormal
     */
    public static IDeviceService getDeviceService() throws VMFException {
        return (IDeviceService) getService(IDeviceService.class);
    }

    /**
     * Get the required feature service instance from the OSGi service registry
     *
     * @param interfaceClazz interface of the service
     * @param <T> service type
     * @return the service instance
     * @throws ServiceNotAvailableException if the service is not registered or not available
     */
    public static <T> T getService(Class<?> interfaceClazz) throws ServiceNotAvailableException {
        // A null class is rejected up front with Spring's IllegalArgumentException, before the
        // context is touched.
        Assert.notNull(interfaceClazz, "interfaceClazz must not be null.");
        // Looks up by interface name; if several services match, the framework returns the one
        // with the highest ranking, then the lowest service id.
        ServiceReference serviceRef = getContext().getServiceReference(interfaceClazz.getName());
        if (null == serviceRef) {
            throw new ServiceNotAvailableException(interfaceClazz);
        }

        // getService can still return null, for example when the service was unregistered after
        // the reference was obtained, hence the second check.
        Object service = getContext().getService(serviceRef);
        if (null == service) {
            throw new ServiceNotAvailableException(interfaceClazz);
        }

        // Unchecked cast: a mismatch between T and the real service type surfaces as a
        // ClassCastException at the caller's assignment, not here.
        return (T) service;
    }

    /**
     * Returns the activator recorded by start, or null before start has run.
     */
    public Activator getInstance() {

        return instance;
    }

    /**
     * Registry action listeners with EventAdmin.
     */
    public void registerActionListeners() {

        // Reset Card
        String topicResetcardSuccess = "com/huawei/vmf/adapter/panel/util/PanelEventSender/ResetCard";
        // A Hashtable is used because registerService takes a Dictionary; the "event.topics" key
        // makes EventAdmin deliver only events whose topic matches the given string.
        Dictionary<String, Object> resetCardProperties = new Hashtable<>();
        // register the reset card topic
        resetCardProperties.put("event.topics", "com/huawei/vmf/adapter/panel/util/PanelEventSender/ResetCard");
        DevmActionManager resetCardHandler = new DevmActionManager();

        // Change Port
        String topicChangeportSuccess = "com/huawei/vmf/adapter/panel/util/PanelEventSender/ChangePort";
        Dictionary<String, Object> chgPortProperties = new Hashtable<>();
        // register the change port topic
        chgPortProperties.put("event.topics", "com/huawei/vmf/adapter/panel/util/PanelEventSender/ChangePort");
        ChangePortActionManager chgPortHandler = new ChangePortActionManager();

        // Reset Subcard
        String topicResetSubcardSuccess = "com/huawei/vmf/adapter/panel/util/PanelEventSender/ResetSubCard";
        Dictionary<String, Object> resetSubCardProperties = new Hashtable<>();
        // register the reset subcard topic
        resetSubCardProperties.put("event.topics", "com/huawei/vmf/adapter/panel/util/PanelEventSender/ResetSubCard");
        SubCardActionManager resetSubCardHandler = new SubCardActionManager();

        // This local shadows the static field but holds the same context; the three returned
        // registrations are not kept, so unregistry does not release them and they end when the
        // framework stops the bundle.
        BundleContext ctx = getContext();
        ctx.registerService(EventHandler.class.getName(), resetCardHandler, resetCardProperties);
        ctx.registerService(EventHandler.class.getName(), chgPortHandler, chgPortProperties);
        ctx.registerService(EventHandler.class.getName(), resetSubCardHandler, resetSubCardProperties);
    }

    /**
     * Register the inventory fault listener
     */
    public void registerFaultListener() {
        // The listener is keyed by this class's package name, so a different package for Activator
        // would change the key it is registered under.
        FaultConfiguration.getDefaultConfiguration()
                .registerFaultListener(this.getClass().getPackage().getName(), inventoryFaultListener);
    }

    /**
     * Register.
     */
    public void registry() {

        // Order of registration: MO change listeners, then EventAdmin action handlers, then the
        // fault listener, then dispatcher tasks and extension points.
        registerMoChangeListeners();
        registerActionListeners();
        registerFaultListener();
        // The dispatcher is fetched for the current runtime process, so the three task classes are
        // registered against that process only.
        TaskDispatcherMgr mgr = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        mgr.registerTask(InventoryTask.class);
        mgr.registerTask(InventoryQueryTask.class);
        mgr.registerTask(OTNPortTask.class);
        NEUploadHandlerHolder.getInstance().addListener(new InventoryNEUploadHandler());
        // Each extension point interface is bound to a freshly created implementation instance.
        ExtendPointServiceMgr.getInstance().registerExtendPoitService(IInventorySubCardService.class,
                new InventorySubCardService());
        ExtendPointServiceMgr.getInstance().registerExtendPoitService(IFlexEModeChangeExtPoint.class,
                new FlexeModeChangeService());
    }

    /**
     * start method.
     * 
     * @param context BundleContext bundleContext
     * @throws Exception Exception
     */
    public void start(BundleContext context) throws Exception {

        // Both fields are set before the deployment check, so getContext and the service getters
        // still work when setup is skipped.
        instance = this;
        ctx = context;
        // Calling equals on the literal keeps an unset property safe: with
        // deploymentMode=independent and APP_NAME=weblct the method returns with nothing
        // registered; with deploymentMode unset the condition is false and full setup runs.
        if ("independent".equals(System.getProperty("deploymentMode"))
            && ("weblct".equals(ProcessInfoHelper.APP_NAME)
            || "nemgr_webtrans".equals(ProcessInfoHelper.APP_NAME))) {
            return;
        }

        // Configuration data is loaded before any listener, handler or task is registered.
        InventoryConfigMgr.getInstance().initConfigDate();
        registry();

        // start alarm fresh device timer
        startAlarmFreshDevTimer();

        // register mo info
        registerMOInfo();

        // Publishes the protect-object implementation before the thread below starts filling its
        // map.
        publicService();

        // The map is built on a separate unnamed thread so start does not wait for it; the service
        // published just above can be looked up before this thread finishes.
        new Thread(() -> InventoryProObjImpl.initProtectObjMap()).start();
        // The InvReplyLogMgr instance is used for this one call and not kept.
        InvReplyLogMgr inv = new InvReplyLogMgr();
        inv.addDispDeviceAttrPara();

        // Six classes are added only in the nemgr_vmf process; the seven after the block are added
        // for every app that got past the early return, so LCS always gets LcsResUsage but gets
        // LcsSaleItem only in nemgr_vmf.
        if ("nemgr_vmf".equals(ProcessInfoHelper.APP_NAME)) {
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DEVM, PanelSplitPort.class);
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.FLEXE, PhyInterface.class);
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.FLEXE, LogicInterface.class);
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.VCCHASSIS, VirtualClusterGlobal.class);
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.VCCHASSIS, VCNeMember.class);
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.LCS, LcsSaleItem.class);
        }
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.FLEXE, PtnPhyInterface.class);

        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DEVM, E1t1Port.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DEVM, CposPort.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DEVMVACCESS, NvBoardInfo.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.WDM, WdmPort.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.IPSECPMMGR, IpsecPerfMonitorTable.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.LCS, LcsResUsage.class);
    }

    /**
     * unbinding task process.
     * 
     * @param context BundleContext bundleContext
     * @throws Exception Exception
     */
    public void stop(BundleContext context) throws Exception {
        // Only releases the held registrations; listeners, tasks and extension points registered
        // in start are not removed here.
        unregistry();
    }

    /**
     * unregisty.
     */
    public void unregistry() {

        // The null checks let stop run even when a registration was never made, such as after the
        // early return in start.
        if (null != createRef) {
            createRef.unregister();
        }

        if (null != deleteRef) {
            deleteRef.unregister();
        }

        if (null != metaFacrotyRef) {
            metaFacrotyRef.unregister();
        }

        if (null != translatorFacrotyRef) {
            translatorFacrotyRef.unregister();
        }

    }

    /**
     * register MO change listeners
     */
    private void registerMoChangeListeners() {

        // Eighteen listeners are registered with the singleton publisher, each as a new instance,
        // so calling this twice would register a second copy of each.
        MOChangePublisher publisher = MOChangePublisher.getInstance();
        publisher.registry(new SplitPortInfoChangeListener());
        publisher.registry(new DeviceStatusChangeListener());
        publisher.registry(new ChassisChangeListener());
        publisher.registry(new PortChangeListener());
        publisher.registry(new IfmChangeListener());
        publisher.registry(new CardChangeListener<>());
        publisher.registry(new InnerLinkChangeListener());
        publisher.registry(new VCNeMemberChangeListener());
        publisher.registry(new VCGlobalChangeListener());
        publisher.registry(new RuModuleChangeListener());
        publisher.registry(new OpticalInfoChangeListener());
        publisher.registry(new LaserChangeListener());
        publisher.registry(new SubCardChangeListener());
        publisher.registry(new PhyInterfaceChangeListerner());
        publisher.registry(new LogicInterfaceChangeListener());
        publisher.registry(new VntLinkChangeListener());
        publisher.registry(new WdmPortChangeListener());
        publisher.registry(new FlexEModeChangeListener());

    }

    /**
     * register the password attributes of managed objects
     */
    private void registerMOInfo() {
        // Marks the "password" attribute of CCUTransPack as a password attribute in the shared MO
        // info manager.
        MOAdditionalInfoMgr.getInstance().addMoPasswordAttrs(CCUTransPack.class, Arrays.asList("password"));
    }

    /**
     * start alarm fresh device timer.
     */
    private void startAlarmFreshDevTimer() {

        // Only logs two lines; no timer is created or scheduled.
        LOGGER.info("start AlarmFreshDevTimer.");
        LOGGER.info("end AlarmFreshDevTimer.");
    }

    /**
     * getTransportTypeService
     *
     * @return ITransportTypeService
     * @throws VMFException VMFException
     */
    public static ITransportTypeService getTransportTypeService() throws VMFException {

        // Same lookup as getService, but failures raise VMFException with a fixed code and a
        // message built from this class name plus the method name.
        BundleContext contex = getContext();
        ServiceReference ref = contex.getServiceReference(ITransportTypeService.class.getName());
        if (null == ref) {
            LOGGER.info("ITransportTypeService instance null.");
            throw new VMFException(
                1107498879,
                Activator.class.getName() + "getTransportTypeService()");
        }

        // This local shadows the instance field; it holds the service object, not the activator.
        Object instance = contex.getService(ref);

        if (null == instance) {
            LOGGER.info("ITransportTypeService instance null.");
            throw new VMFException(
                1107498879,
                Activator.class.getName() + "getTransportTypeService()");
        } else {
            return (ITransportTypeService) instance;
        }
    }

    private void publicService() {
        // Registered with null properties under the ProjectObjServicee interface name; the
        // registration is not kept, so unregistry does not release it.
        getContext().registerService(ProjectObjServicee.class.getName(), InventoryProObjImpl.getInstance(), null);
    }

}
