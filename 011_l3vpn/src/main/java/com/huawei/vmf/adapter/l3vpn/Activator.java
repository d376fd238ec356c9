/*
 * Registers the L3VPN adapter bundle with the framework when OSGi starts it. It names top
 * managed-object classes for the L3VPN, DHCP, MVPN, multicast, DGMP, PIM and static MVPN features,
 * and registers two extend-point services, L3vpnTask, MO change handlers, a VRF fault listener,
 * reply-log display parameters and a query processor for L3vpnInstance. Most of the code is three
 * private methods, run one after another from start, that call
 * L3vpnInstance.addKeyRefMoConfigErrorOption many times and MOAdditionalInfoMgr.addMoKeyRefType a
 * number of times. Spring fills a static ApplicationContext field, and the static lookup methods
 * read that field, so they work only after injection.
 */
package com.huawei.vmf.adapter.l3vpn;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.extendpoint.l3vpn.service.IVpnStatisticsService;
import com.huawei.vmf.adapter.extendpoint.l3vpn.service.IVrfSapService;
import com.huawei.vmf.adapter.framework.common.AbstractBundleActivator;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.trapadmin.FaultConfiguration;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelaySourceOptAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnFeature;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnVmtnlBind;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnStatistics;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VrfUpePeer;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpIfCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpQingStGRPCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpSiteCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.DgmpStGRPCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.McastAfsEnable;
import com.huawei.vmf.adapter.fservice.mcast.model.PimAfsIfCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.PimAfsSiteCfg;
import com.huawei.vmf.adapter.fservice.model.EErrorOption;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;
import com.huawei.vmf.adapter.fservice.nvo3.model.Nvo3Vni2Vrf;
import com.huawei.vmf.adapter.fservice.pwe3.model.ServiceInterface;
import com.huawei.vmf.adapter.fservice.qos.model.HqosProfileApply;
import com.huawei.vmf.adapter.fservice.qos.model.QosIfQos;
import com.huawei.vmf.adapter.fservice.rbs.model.RbsProfile;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.DrDegradeDelay;
import com.huawei.vmf.adapter.fservice.route.model.DrIfCost;
import com.huawei.vmf.adapter.fservice.route.model.DrTrackPw;
import com.huawei.vmf.adapter.fservice.route.model.DrVlinkVpn;
import com.huawei.vmf.adapter.fservice.route.model.IsSite;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.devicereplylog.VrfReplyLogMgr;
import com.huawei.vmf.adapter.l3vpn.fault.VrfFaultListener;
import com.huawei.vmf.adapter.l3vpn.notify.AddVrfKeyRefPreHandler;
import com.huawei.vmf.adapter.l3vpn.notify.IfmDeleteChangeListener;
import com.huawei.vmf.adapter.l3vpn.notify.L3vpnEventHandler;
import com.huawei.vmf.adapter.l3vpn.notify.L3vpnInstanceChangeListener;
import com.huawei.vmf.adapter.l3vpn.notify.TpTunnelChangeListener;
import com.huawei.vmf.adapter.l3vpn.service.VpnStatisticsService;
import com.huawei.vmf.adapter.l3vpn.service.VrfSapService;
import com.huawei.vmf.adapter.l3vpn.task.L3vpnTask;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.framework.IRegistryTask;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import com.huawei.vmf.qat.persistence.vmtdb.DefaultVmtQueryDataProcessor;
import com.huawei.vmf.qat.persistence.vmtdb.OperationType;
import com.huawei.vmf.qat.persistence.vmtdb.VmtDataProcessFactory;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Acts both as the OSGi bundle activator, driven through start and stop, and as a Spring
 * ApplicationContextAware bean. In the shown code the two roles touch only through the static
 * applicationContext field: start and stop never read it, and the static getters never touch
 * bundle state.
 */
public class Activator extends AbstractBundleActivator implements BundleActivator, ApplicationContextAware
{
    /**
     * Description: attribute applicationContext <br>
     */
    private static ApplicationContext applicationContext;

    private ServiceRegistration createRef;

    private ServiceRegistration deleteRef;

    private ServiceRegistration metaFacrotyRef;

    private ServiceRegistration translatorFacrotyRef;

    /**
     * Passes null for both base-class constructor arguments and does nothing else here. All
     * registration work waits until the framework calls start.
     */
    public Activator()
    {
        super(null, null);
    }

    /**
     * Description: getInterfaceService <br>
     * 
     * @return <br>
     */

    public static IInterfaceService getInterfaceService()
    {
        // Looks up the IInterfaceService bean by type in the stored context on every call, without
        // caching it. This needs setApplicationContext to have run first, because while the static
        // field is null the getBean call throws NullPointerException. A by-type lookup in Spring
        // also throws when no bean of that type exists or when more than one does.
        return applicationContext.getBean(IInterfaceService.class);
    }

    /**
     * Description: get service model <br>
     * 
     * @param interfaceClazz <br>
     * @param <T> <br> 
     * @return <br> 
     * @throws ServiceNotAvailableException <br>
     */
    public static <T> T getService(final Class<T> interfaceClazz) throws ServiceNotAvailableException
    {
        // Hands the requested interface and the static context to the inherited two-argument
        // getService. The result, and any ServiceNotAvailableException, come from that base method
        // and pass straight through to the caller. Like getInterfaceService, it depends on the
        // context having been injected already.
        return getService(interfaceClazz, applicationContext);
    }

    /**
     * @param ctx
     * @throws BeansException
     * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
     */
    public void setApplicationContext(final ApplicationContext ctx) throws BeansException
    {
        // The field is static, so every Activator instance and every static caller shares
        // whichever context was injected last. A second call replaces the first context for all of
        // them.
        applicationContext = ctx;
    }

    /**
     * @param context
     * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
     */
    public void start(final BundleContext context)
    {
        // 注册功能模块最上层MO
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.L3VPN, L3vpnInstance.class);
        // The same FeatureName.DHCP is passed here with four different classes in a row. DGMP
        // below likewise gets four classes and PIM gets two, so these calls do not limit a feature
        // to a single top MO class.
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpRelayIfCfg.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpOpt82Intf.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpIntfOpt82Formate.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpRelayVpnCfg.class);
        // MVPN, MCASTBASE and MVPNSTATIC get one class each. These multicast classes come back in
        // registryKeyRefMoConfigErrorOption with rollback rows for PREDEPLOY, DEPLOY, UNDEPLOY,
        // DELETE and MODIFY.
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.MVPN, MvpnFeature.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.MCASTBASE, McastAfsEnable.class);
        // The four DGMP classes are also the four DGMP classes that get rows in every multicast
        // block of the first rollback table.
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DGMP, DgmpSiteCfg.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DGMP, DgmpIfCfg.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DGMP, DgmpStGRPCfg.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DGMP, DgmpQingStGRPCfg.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.PIM, PimAfsIfCfg.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.PIM, PimAfsSiteCfg.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.MVPNSTATIC, MvpnVmtnlBind.class);
        // Reads the appName JVM system property once. When the property is not set, getProperty
        // returns null; each comparison below calls equals on the literal, so both tests are false
        // and neither optional class is added.
        String appName = System.getProperty("appName");
        // Nvo3Vni2Vrf becomes a top MO class of NVO3 only for the nemgr_vmf application. Its
        // rollback rows and its BOUND link to L3vpnInstance further down are registered whatever
        // appName holds.
        if ("nemgr_vmf".equals(appName))
        {
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.NVO3,
                    Nvo3Vni2Vrf.class);
        }

        // This is a separate if, not an else-if, but the two literals differ, so at most one of
        // the two branches runs. Example: with appName nemgr_v8ptn, L3VPN gets VpnStatistics as a
        // second top class next to L3vpnInstance, and NVO3 gets nothing.
        if ("nemgr_v8ptn".equals(appName))
        {
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.L3VPN, VpnStatistics.class);
        }
        // VpnStatisticsService is registered directly here. VrfSapService goes through
        // registerExtendPoitService near the end of start. Both use the same ExtendPointServiceMgr
        // singleton.
        ExtendPointServiceMgr.getInstance().registerExtendPoitService(IVpnStatisticsService.class,
                new VpnStatisticsService());

        // Task registration comes first. registryTask takes exactly one of its two registration
        // paths, so L3vpnTask is registered once per start.
        registryTask();

        // Adds the change handlers and the key-ref pre-handler to MOChangePublisher, and the VRF
        // fault listener to the default FaultConfiguration.
        registryNotifyListener();

        // First rollback table. It covers PREDEPLOY, DEPLOY, UNDEPLOY and DELETE for the
        // interface, routing, DHCP and ARP classes, a full set of multicast rows, and BOUND links
        // for QoS, ND, DHCP snooping and NVO3.
        registryKeyRefMoConfigErrorOption();

        // Second table: MODIFY rows only. Many of them add a second operation type, which splits
        // one MODIFY case into several rows.
        registryKeyRefMoConfigErrorOptionModity();

        // Third table: mostly DEPLOY and UNDEPLOY rows for ND, DHCP, ARP, routing, QoS and HQoS
        // classes, followed by the key-ref links that carry attribute names.
        registryKeyRefMoconfigErrorOptionByFeature();

        // Registers the second extend-point service only after every rollback row and key-ref link
        // above has been added.
        registerExtendPoitService();

        // A new VrfReplyLogMgr is created only to call addDispDeviceAttrPara. Activator keeps no
        // reference to it once start returns.
        VrfReplyLogMgr vrf = new VrfReplyLogMgr();
        vrf.addDispDeviceAttrPara();

        // 注册L3vpnInstance的查询数据处理器
        VmtDataProcessFactory.getInstance().registry(L3vpnInstance.class, OperationType.QUERY,
                new DefaultVmtQueryDataProcessor());
    }

    /**
     * @param context
     * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    public void stop(final BundleContext context)
    {
        // Delegates to unregistry, which skips any of the four registration fields that is null.
        unregistry();
    }

    /**
     * Registers VrfSapService under IVrfSapService with the ExtendPointServiceMgr singleton.
     */
    private void registerExtendPoitService()
    {
        ExtendPointServiceMgr.getInstance().registerExtendPoitService(IVrfSapService.class, new VrfSapService());
    }

    // MO配置错误处理机制第一步，配置哪个MO(keyRefMoClass)因为哪个MO(moclass)的哪个操作(optType)，
    // 进行什么处理(erorOption)
    // 注册父子或键值引用MO进行操作失败如何处理
    private void registryKeyRefMoConfigErrorOption()
    {
        // Every call in the three tables passes its arguments in this order: an MO class, its
        // operation type, the error option, a second MO class and, in the five-argument form, an
        // operation type for that second class. VrfUpePeer gets rows only for PREDEPLOY and
        // MODIFY, both with ROLLBACK_ON_ERROR against L3vpnInstance.
        L3vpnInstance.addKeyRefMoConfigErrorOption(VrfUpePeer.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(VrfUpePeer.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // Interface gets a PREDEPLOY row here and a DEPLOY row with ROLLBACK_ON_ERROR_KEYREF_FIRST
        // below. Its MODIFY rows in the second table are split by the L3vpnInstance operation, and
        // it has one UNDEPLOY row in the third table.
        L3vpnInstance.addKeyRefMoConfigErrorOption(Interface.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // From here down to the ARP rows, each PREDEPLOY row uses ROLLBACK_ON_ERROR against
        // L3vpnInstance, and none passes a second operation type.
        L3vpnInstance.addKeyRefMoConfigErrorOption(BgpVrf.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(OspfSite.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(IsSite.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        
        // SrRoute appears in all three tables: PREDEPLOY and DEPLOY here, five MODIFY rows in the
        // second table and an UNDEPLOY row in the third.
        L3vpnInstance.addKeyRefMoConfigErrorOption(SrRoute.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(UniAf.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrVlinkVpn.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // ServiceInterface, DrTrackPw and DrIfCost are paired with L3vpnInstance for PREDEPLOY.
        // For DEPLOY below, they are paired with Interface instead.
        L3vpnInstance.addKeyRefMoConfigErrorOption(ServiceInterface.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrTrackPw.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrIfCost.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // These four DHCP relay and option-82 classes are the same four passed as DHCP top MO
        // classes in start.
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelayVpnCfg.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelayIfCfg.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpOpt82Intf.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpIntfOpt82Formate.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        
        // ARP classes get PREDEPLOY rows here and MODIFY rows in the second table. In the third
        // table, both get DEPLOY rows, and only ArpStaticTable gets an UNDEPLOY row.
        L3vpnInstance.addKeyRefMoConfigErrorOption(ArpStaticTable.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(ArpInterface.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // DEPLOY rows start here. BgpVrf, SrRoute, IsSite, OspfSite, UniAf, DrVlinkVpn and
        // DhcpRelayVpnCfg keep L3vpnInstance as the second class, each with ROLLBACK_ON_ERROR.
        L3vpnInstance.addKeyRefMoConfigErrorOption(BgpVrf.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(SrRoute.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(IsSite.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(OspfSite.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(UniAf.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrVlinkVpn.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelayVpnCfg.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // ServiceInterface and DrTrackPw switch the second class to Interface for DEPLOY.
        L3vpnInstance.addKeyRefMoConfigErrorOption(ServiceInterface.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrTrackPw.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class);

        // DrDegradeDelay keeps L3vpnInstance for DEPLOY, while DrIfCost next to it uses Interface.
        // In the MODIFY table, DrDegradeDelay is paired with both classes.
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrIfCost.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class);

        // Interface DEPLOY uses ROLLBACK_ON_ERROR_KEYREF_FIRST, unlike every earlier DEPLOY row in
        // this method, which uses ROLLBACK_ON_ERROR.
        L3vpnInstance.addKeyRefMoConfigErrorOption(Interface.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        // Marks QoS, HQoS, ND, DHCP snooping and NVO3 classes as BOUND to L3vpnInstance. The first
        // five calls pass null for both attribute strings; the Nvo3Vni2Vrf call names an attribute
        // on each side.
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class, QosIfQos.class,
                MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, null, null);
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class, HqosProfileApply.class,
                MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, null, null);
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class, NdIfTable.class,
                MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, null, null);
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
                DhcpSnpInterface.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, null, null);
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
                DhcpSnpIfStaticBindTbl.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, null, null);        
        // The same vrfName pair is used for DhcpRelayVpnCfg in the third table. Interface-scoped
        // links there pair l3vpnIfs.ifName with ifName or interfaceName.
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
                Nvo3Vni2Vrf.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, "vrfName", "vrfName");  


        // Multicast PREDEPLOY rows all use ROLLBACK_ON_ERROR against L3vpnInstance. They cover
        // MvpnFeature, McastAfsEnable, both PIM classes, the four DGMP classes and MvpnVmtnlBind.
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnFeature.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(McastAfsEnable.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsSiteCfg.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsIfCfg.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpSiteCfg.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpIfCfg.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpStGRPCfg.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpQingStGRPCfg.class,
                EOperationType.PREDEPLOY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnVmtnlBind.class,
                EOperationType.PREDEPLOY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        // MvpnFeature DEPLOY is registered twice against L3vpnInstance: once in the four-argument
        // form and once with DEPLOY as the second operation. How the two rows combine is decided
        // inside addKeyRefMoConfigErrorOption.
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnFeature.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnFeature.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DEPLOY);
        // McastAfsEnable DEPLOY has two rows, each with a second DEPLOY. The first uses
        // ROLLBACK_ON_ERROR against L3vpnInstance; the second uses ROLLBACK_ON_ERROR_KEYREF_FIRST
        // against MvpnFeature.
        L3vpnInstance.addKeyRefMoConfigErrorOption(McastAfsEnable.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(McastAfsEnable.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, MvpnFeature.class,
                EOperationType.DEPLOY);
        // For DEPLOY, the PIM and DGMP classes name MvpnFeature as the second class, with a second
        // DEPLOY, rather than L3vpnInstance. MvpnVmtnlBind and Nvo3Vni2Vrf below name
        // L3vpnInstance.
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsSiteCfg.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, MvpnFeature.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsIfCfg.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, MvpnFeature.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpSiteCfg.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, MvpnFeature.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpIfCfg.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, MvpnFeature.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpStGRPCfg.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, MvpnFeature.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpQingStGRPCfg.class,
                EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR, MvpnFeature.class,
                EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnVmtnlBind.class,
                EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR,
                L3vpnInstance.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(Nvo3Vni2Vrf.class,
                EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR,
                L3vpnInstance.class, EOperationType.DEPLOY);        
        // Every UNDEPLOY row in this block uses ROLLBACK_ON_ERROR_KEYREF_FIRST. McastAfsEnable and
        // MvpnVmtnlBind point at L3vpnInstance, while MvpnFeature, PIM and DGMP point at
        // McastAfsEnable. Example: for DgmpIfCfg UNDEPLOY, the table holds McastAfsEnable, not
        // L3vpnInstance, as the second class.
        L3vpnInstance.addKeyRefMoConfigErrorOption(McastAfsEnable.class,
                EOperationType.UNDEPLOY, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                L3vpnInstance.class);
        // MvpnFeature, which the PIM and DGMP DEPLOY rows above point at, is itself placed under
        // McastAfsEnable for UNDEPLOY.
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnFeature.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsSiteCfg.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsIfCfg.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpSiteCfg.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpIfCfg.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpStGRPCfg.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpQingStGRPCfg.class,
                EOperationType.UNDEPLOY, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                McastAfsEnable.class);
        // MvpnVmtnlBind points at L3vpnInstance, not McastAfsEnable, for UNDEPLOY, as it does for
        // DELETE.
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnVmtnlBind.class,
                EOperationType.UNDEPLOY, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                L3vpnInstance.class);

        // The DELETE rows repeat the UNDEPLOY pairs and options one for one, so keep the two
        // blocks in step when editing either.
        L3vpnInstance.addKeyRefMoConfigErrorOption(McastAfsEnable.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnFeature.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsSiteCfg.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsIfCfg.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpSiteCfg.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpIfCfg.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpStGRPCfg.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpQingStGRPCfg.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, McastAfsEnable.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnVmtnlBind.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        // Multicast MODIFY starts with four-argument ROLLBACK_ON_ERROR rows. McastAfsEnable is
        // registered against both MvpnFeature and L3vpnInstance.
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnFeature.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(McastAfsEnable.class,
                EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR, MvpnFeature.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(McastAfsEnable.class,
                EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsSiteCfg.class,
                EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        // From PimAfsIfCfg on, the MODIFY rows carry a second operation: rows with DEPLOY use
        // ROLLBACK_ON_ERROR, and the matching UNDEPLOY rows below use
        // ROLLBACK_ON_ERROR_KEYREF_FIRST. Example: DgmpSiteCfg MODIFY has one row for
        // L3vpnInstance DEPLOY and a second for L3vpnInstance UNDEPLOY, each with a different
        // option.
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsIfCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpSiteCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpIfCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpStGRPCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpQingStGRPCfg.class,
                EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class,
                EOperationType.DEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnVmtnlBind.class,
                EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class,
                EOperationType.DEPLOY);
        // The UNDEPLOY rows cover the same six classes as the DEPLOY rows above: PimAfsIfCfg, the
        // four DGMP classes and MvpnVmtnlBind.
        L3vpnInstance.addKeyRefMoConfigErrorOption(PimAfsIfCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.UNDEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpSiteCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.UNDEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpIfCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.UNDEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpStGRPCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.UNDEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DgmpQingStGRPCfg.class,
                EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                L3vpnInstance.class, EOperationType.UNDEPLOY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(MvpnVmtnlBind.class,
                EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST,
                L3vpnInstance.class, EOperationType.UNDEPLOY);
        
        // RbsProfile is paired with Interface rather than L3vpnInstance. It has rows only for
        // UNDEPLOY and DELETE, both with ROLLBACK_ON_ERROR_KEYREF_FIRST.
        L3vpnInstance.addKeyRefMoConfigErrorOption(RbsProfile.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, Interface.class);
        
        L3vpnInstance.addKeyRefMoConfigErrorOption(RbsProfile.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, Interface.class);
    }

    // 优先级1(默认)：先回退关联MO,再回退当前MO
    // 优先级2：不回退关联MO,只回退当前MO(_ROLLBACK_ON_ERROR_BY_CONFIG)
    // 优先级3:先回退当前MO,再回退关联MO
    private void registryKeyRefMoConfigErrorOptionModity()
    {

        // The plain MODIFY rows for BgpVrf, IsSite, OspfSite, UniAf, DrVlinkVpn and
        // DhcpRelayVpnCfg pass no second operation and use ROLLBACK_ON_ERROR against
        // L3vpnInstance.
        L3vpnInstance.addKeyRefMoConfigErrorOption(BgpVrf.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(IsSite.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(OspfSite.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(UniAf.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrVlinkVpn.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelayVpnCfg.class,
                EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // Interface MODIFY is split by the L3vpnInstance operation. DEPLOY uses
        // ROLLBACK_ON_ERROR_KEYREF_FIRST, while MODIFY, DELETE and UNDEPLOY further down use
        // ROLLBACK_ON_ERROR. Example: an Interface MODIFY listed with an L3vpnInstance UNDEPLOY
        // carries ROLLBACK_ON_ERROR.
        L3vpnInstance.addKeyRefMoConfigErrorOption(Interface.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.DEPLOY);
        // 修改接口参数,并回退操作
        L3vpnInstance.addKeyRefMoConfigErrorOption(Interface.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.MODIFY);

        // SrRoute MODIFY has five rows, one per L3vpnInstance operation. DELETE and UNDEPLOY use
        // ROLLBACK_ON_ERROR_KEYREF_FIRST; CREATE, DEPLOY and MODIFY use ROLLBACK_ON_ERROR.
        // QosIfQos and HqosProfileApply below follow the same split between removing and building
        // operations.
        L3vpnInstance.addKeyRefMoConfigErrorOption(SrRoute.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.DELETE);

        L3vpnInstance.addKeyRefMoConfigErrorOption(SrRoute.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.UNDEPLOY);

        // CREATE appears as a second operation only in this table. It is used here for SrRoute and
        // later for the ServiceInterface, Dr classes paired with Interface, and DrDegradeDelay
        // paired with L3vpnInstance.
        L3vpnInstance.addKeyRefMoConfigErrorOption(SrRoute.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.CREATE);

        L3vpnInstance.addKeyRefMoConfigErrorOption(SrRoute.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DEPLOY);

        L3vpnInstance.addKeyRefMoConfigErrorOption(SrRoute.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.MODIFY);

        // 删除接口
        L3vpnInstance.addKeyRefMoConfigErrorOption(Interface.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DELETE);

        // Interface MODIFY with an L3vpnInstance UNDEPLOY stays on ROLLBACK_ON_ERROR. The UNDEPLOY
        // rows of SrRoute, QosIfQos and HqosProfileApply use ROLLBACK_ON_ERROR_KEYREF_FIRST
        // instead.
        L3vpnInstance.addKeyRefMoConfigErrorOption(Interface.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.UNDEPLOY);

        // 删除pw，接口默认配置
        L3vpnInstance.addKeyRefMoConfigErrorOption(ServiceInterface.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.DELETE);
        // ServiceInterface MODIFY is paired with Interface, not L3vpnInstance, and only for
        // Interface DELETE and CREATE.
        L3vpnInstance.addKeyRefMoConfigErrorOption(ServiceInterface.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.CREATE);

        // 接口绑定静态BFD跟踪pw
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrTrackPw.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.DELETE);

        // DrTrackPw MODIFY covers Interface DELETE, MODIFY and CREATE, all with ROLLBACK_ON_ERROR.
        // DrIfCost below has the same three rows.
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrTrackPw.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.MODIFY);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrTrackPw.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.CREATE);

        // DrDegradeDelay has six MODIFY rows, more than any other class in this table: DELETE,
        // MODIFY and CREATE against both Interface and L3vpnInstance.
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.DELETE);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.MODIFY);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.CREATE);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DELETE);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.MODIFY);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.CREATE);

        // 接口跟踪IP
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrIfCost.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.DELETE);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrIfCost.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.MODIFY);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrIfCost.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class, EOperationType.CREATE);

        // The ARP, DHCP relay, option-82 and DhcpRelaySourceOptAddr MODIFY rows are plain
        // four-argument ROLLBACK_ON_ERROR rows against L3vpnInstance.
        L3vpnInstance.addKeyRefMoConfigErrorOption(ArpStaticTable.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(ArpInterface.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelayIfCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpOpt82Intf.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpIntfOpt82Formate.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        // DhcpRelaySourceOptAddr appears only in this MODIFY row and in the DEPLOY and UNDEPLOY
        // rows of the third table.
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelaySourceOptAddr.class,EOperationType.MODIFY,
        		EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // 删除vrf接口绑定的qos，先回退接口绑定qos，再回退vrfMO
        L3vpnInstance.addKeyRefMoConfigErrorOption(QosIfQos.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.DELETE);

        // 去部署vrf接口绑定的qos，先回退接口绑定qos，再回退vrfMO
        L3vpnInstance.addKeyRefMoConfigErrorOption(QosIfQos.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.UNDEPLOY);

        // 修改vrf接口qos,回退vrfMO时恢复qos参数
        L3vpnInstance.addKeyRefMoConfigErrorOption(QosIfQos.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.PREDEPLOY);

        // 修改vrf接口qos,回退vrfMO时恢复qos参数
        L3vpnInstance.addKeyRefMoConfigErrorOption(QosIfQos.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DEPLOY);

        // 修改vrf接口qos,回退vrfMO时恢复qos参数
        L3vpnInstance.addKeyRefMoConfigErrorOption(QosIfQos.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.MODIFY);

        // 删除vrf接口绑定的qos，先回退接口绑定qos，再回退vrfMO
        L3vpnInstance.addKeyRefMoConfigErrorOption(HqosProfileApply.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.DELETE);

        // 去部署vrf接口绑定的qos，先回退接口绑定qos，再回退vrfMO
        L3vpnInstance.addKeyRefMoConfigErrorOption(HqosProfileApply.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class,
                EOperationType.UNDEPLOY);

        // 修改vrf接口qos,回退vrfMO时恢复qos参数
        L3vpnInstance.addKeyRefMoConfigErrorOption(HqosProfileApply.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.PREDEPLOY);

        // 修改vrf接口qos,回退vrfMO时恢复qos参数
        L3vpnInstance.addKeyRefMoConfigErrorOption(HqosProfileApply.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.DEPLOY);

        // 修改vrf接口qos,回退vrfMO时恢复qos参数
        L3vpnInstance.addKeyRefMoConfigErrorOption(HqosProfileApply.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class, EOperationType.MODIFY);

        // NdIfTable, DhcpSnpInterface and DhcpSnpIfStaticBindTbl are the classes linked as BOUND
        // with null attributes in the first table and as PARENT_CHILD with l3vpnIfs.ifName in the
        // third.
        L3vpnInstance.addKeyRefMoConfigErrorOption(NdIfTable.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpInterface.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpIfStaticBindTbl.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
    }

    // MO配置错误处理机制第一步，配置evt刷功能专题时，MO配置错误时处理
    private void registryKeyRefMoconfigErrorOptionByFeature()
    {
        // 三个操作都是先回退关联MO,再回退关联MO
        L3vpnInstance.addKeyRefMoConfigErrorOption(NdIfTable.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        // NdIfTable sets the pattern repeated for the two DHCP snooping classes below: PREDEPLOY
        // and DEPLOY with ROLLBACK_ON_ERROR, and UNDEPLOY with ROLLBACK_ON_ERROR_KEYREF_FIRST. The
        // snooping classes also get a DELETE row with the latter option.
        L3vpnInstance.addKeyRefMoConfigErrorOption(NdIfTable.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        // 删除绑定，先删除关联对象，再删除vrf对象
        L3vpnInstance.addKeyRefMoConfigErrorOption(NdIfTable.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        // 三个操作都是先回退关联MO,再回退关联MO
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpInterface.class,
                EOperationType.PREDEPLOY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpInterface.class,
                EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        // 删除绑定，先删除关联对象，再删除vrf对象
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpInterface.class,
                EOperationType.UNDEPLOY, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
        
     // 删除绑定，先删除关联对象，再删除vrf对象
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpInterface.class,
                EOperationType.DELETE, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);


        // 三个操作都是先回退关联MO,再回退关联MO
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpIfStaticBindTbl.class,
                EOperationType.PREDEPLOY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpIfStaticBindTbl.class,
                EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        // 删除绑定，先删除关联对象，再删除vrf对象
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpIfStaticBindTbl.class,
                EOperationType.UNDEPLOY, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
        
        //删除绑定，先删除关联对象，在删除vrf对象
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpSnpIfStaticBindTbl.class,
                EOperationType.DELETE, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);


        // 新建dhcp, 先删除关联MO.再删除vrf
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelayIfCfg.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // The DHCP relay DEPLOY rows use ROLLBACK_ON_ERROR, while their UNDEPLOY rows further down
        // use ROLLBACK_ON_ERROR_KEYREF_FIRST, the same split between building and removing as
        // elsewhere.
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpOpt82Intf.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpIntfOpt82Formate.class,
                EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelaySourceOptAddr.class,
        		EOperationType.DEPLOY, EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // Of the two ARP classes, only ArpStaticTable gets an UNDEPLOY row, added just before the
        // QoS entries.
        L3vpnInstance.addKeyRefMoConfigErrorOption(ArpInterface.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // 模板ArpStaticTable绑定vrf，先回退关联MO，在返回MO
        L3vpnInstance.addKeyRefMoConfigErrorOption(ArpStaticTable.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

        // BgpVrf UNDEPLOY is registered twice against L3vpnInstance, first with ROLLBACK_ON_ERROR
        // and then with ROLLBACK_ON_ERROR_KEYREF_FIRST. Which one takes effect is settled inside
        // addKeyRefMoConfigErrorOption, so dropping either call may change the outcome.
        L3vpnInstance.addKeyRefMoConfigErrorOption(BgpVrf.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        // 删除绑定，先删除关联对象，再删除vrf对象
        L3vpnInstance.addKeyRefMoConfigErrorOption(BgpVrf.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        // 静态路由解绑 先回退MO,再回退关联的MO
        L3vpnInstance.addKeyRefMoConfigErrorOption(SrRoute.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        // The OspfSite, IsSite, UniAf, Nvo3Vni2Vrf and DrVlinkVpn UNDEPLOY rows use
        // ROLLBACK_ON_ERROR_KEYREF_FIRST, as SrRoute does above.
        L3vpnInstance.addKeyRefMoConfigErrorOption(OspfSite.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(IsSite.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(UniAf.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
        
        L3vpnInstance.addKeyRefMoConfigErrorOption(Nvo3Vni2Vrf.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
        // hdl和vpn的关联关系的MO
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrVlinkVpn.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        // 解绑dhcp, 先回退关联的dhcp， 在回退vrf
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelayIfCfg.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpOpt82Intf.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpIntfOpt82Formate.class,
                EOperationType.UNDEPLOY, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
        
        L3vpnInstance.addKeyRefMoConfigErrorOption(DhcpRelaySourceOptAddr.class,
        		EOperationType.UNDEPLOY, EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
        // 先删除当前MO,在删除关联MO

        L3vpnInstance.addKeyRefMoConfigErrorOption(ServiceInterface.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
        
        // DrTrackPw, DrDegradeDelay, DrIfCost and ServiceInterface each get UNDEPLOY rows against
        // both L3vpnInstance and Interface. All eight rows use ROLLBACK_ON_ERROR_KEYREF_FIRST.
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrTrackPw.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrIfCost.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(ServiceInterface.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, Interface.class);
        
        L3vpnInstance.addKeyRefMoConfigErrorOption(DrTrackPw.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, Interface.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrDegradeDelay.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, Interface.class);

        L3vpnInstance.addKeyRefMoConfigErrorOption(DrIfCost.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, Interface.class);
        // 先删除当前MO,在删除关联MO
        L3vpnInstance.addKeyRefMoConfigErrorOption(Interface.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
		// Interface UNDEPLOY just above uses ROLLBACK_ON_ERROR, while ArpStaticTable UNDEPLOY here
		// uses ROLLBACK_ON_ERROR_KEYREF_FIRST.
		L3vpnInstance.addKeyRefMoConfigErrorOption(ArpStaticTable.class, EOperationType.UNDEPLOY,
	            EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);

		// qos处理修改为先回退提供端（bd,接口,vpn)qos参数配置，再回退qos彩色应用
        // 部署接口QoS CAR
		L3vpnInstance.addKeyRefMoConfigErrorOption(QosIfQos.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);

		// 预部署接口QoS CAR
		L3vpnInstance.addKeyRefMoConfigErrorOption(QosIfQos.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
        // 删除接口绑定QoS,先回退QoS CAR应用MO，再回退QoS CAR MO
		L3vpnInstance.addKeyRefMoConfigErrorOption(QosIfQos.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
		// 删除接口绑定QoS,先回退QoS CAR应用MO，再回退QoS CAR MO
		L3vpnInstance.addKeyRefMoConfigErrorOption(QosIfQos.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
		
		// HqosProfileApply mirrors QosIfQos: DEPLOY and PREDEPLOY use ROLLBACK_ON_ERROR, and
		// UNDEPLOY and DELETE use ROLLBACK_ON_ERROR_KEYREF_FIRST. Its PREDEPLOY row is added last.
		L3vpnInstance.addKeyRefMoConfigErrorOption(HqosProfileApply.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
		
        // 删除接口绑定QoS,先回退QoS CAR应用MO，再回退QoS CAR MO
		L3vpnInstance.addKeyRefMoConfigErrorOption(HqosProfileApply.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
		// 删除接口绑定QoS,先回退QoS CAR应用MO，再回退QoS CAR MO
		L3vpnInstance.addKeyRefMoConfigErrorOption(HqosProfileApply.class, EOperationType.DELETE,
                EErrorOption.ROLLBACK_ON_ERROR_KEYREF_FIRST, L3vpnInstance.class);
		
		L3vpnInstance.addKeyRefMoConfigErrorOption(HqosProfileApply.class, EOperationType.PREDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR, L3vpnInstance.class);
		
		/**
		 * 关联用于下发dmi时监听MO变化
		 */

		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class, Interface.class,
		        MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, "l3vpnIfs.ifName",
		        "ifName");
		// DhcpRelayVpnCfg is linked as PARENT_CHILD by vrfName on both sides. The interface-level
		// links below pair the dotted string l3vpnIfs.ifName with an attribute of the other class.
		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
		        DhcpRelayVpnCfg.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.PARENT_CHILD,
		        "vrfName", "vrfName");
		
		// DhcpRelayIfCfg names its side interfaceName rather than ifName; the ServiceInterface
		// link below does the same.
		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
		        DhcpRelayIfCfg.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.PARENT_CHILD,
		        "l3vpnIfs.ifName", "interfaceName");

		// The option-82, ND and DHCP snooping classes are all PARENT_CHILD, keyed by
		// l3vpnIfs.ifName against ifName. The static bind table passes its own IF_NAME constant
		// instead of a literal.
		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
		        DhcpOpt82Intf.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.PARENT_CHILD,
		        "l3vpnIfs.ifName", "ifName");
		
		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
		        DhcpIntfOpt82Formate.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.PARENT_CHILD,
		        "l3vpnIfs.ifName", "ifName");
		
		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
		        NdIfTable.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.PARENT_CHILD,
		        "l3vpnIfs.ifName", "ifName");
		
		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class, 
		        DhcpSnpInterface.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.PARENT_CHILD, 
		        "l3vpnIfs.ifName", "ifName");
		
		//dhcp snp static bind table
		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
                DhcpSnpIfStaticBindTbl.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.PARENT_CHILD,
                "l3vpnIfs.ifName", DhcpSnpIfStaticBindTbl.IF_NAME);
        
        
		// ServiceInterface and the three Dr classes use the same l3vpnIfs.ifName string as the
		// DHCP and ND links, but are linked as BOUND, not PARENT_CHILD.
		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
		        ServiceInterface.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND,
		        "l3vpnIfs.ifName", "interfaceName");
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
                DrTrackPw.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND,
                "l3vpnIfs.ifName", "ifName");
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
                DrDegradeDelay.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND,
                "l3vpnIfs.ifName", "ifName");
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
                DrIfCost.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND,
                "l3vpnIfs.ifName", "ifName");

		// Interface is linked as BOUND a second time, now with null attribute strings after the
		// earlier call that named l3vpnIfs.ifName and ifName. How a repeated pair is kept depends
		// on addMoKeyRefType.
		MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
		        Interface.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, null, null);
		
        // EthSubIf is linked as BOUND without attribute names and has no rows in any of the three
        // rollback tables.
        MOAdditionalInfoMgr.getInstance().addMoKeyRefType(L3vpnInstance.class,
                EthSubIf.class, MOAdditionalInfoMgr.KEY_REF_TYPE_ENUM.BOUND, null, null);
	}

    /**
     * Sends four handlers to MOChangePublisher through registry and one through
     * registerMOChangeNotifyPreHandler. The VRF fault listener goes to the default
     * FaultConfiguration.
     */
    private void registryNotifyListener()
    {
        MOChangePublisher.getInstance().registry(new L3vpnEventHandler());

        // AddVrfKeyRefPreHandler goes through a separate pre-handler registration, not the
        // registry call used for the other four handlers.
        MOChangePublisher.getInstance().registerMOChangeNotifyPreHandler(
                new AddVrfKeyRefPreHandler());

        // 注册接口删除通知时, 发现其关联所属的MO
        MOChangePublisher.getInstance().registry(new IfmDeleteChangeListener());

        MOChangePublisher.getInstance().registry(new L3vpnInstanceChangeListener());
        
        MOChangePublisher.getInstance().registry(new TpTunnelChangeListener());

        FaultConfiguration faultCfg = FaultConfiguration.getDefaultConfiguration();
        // VrfFaultListener is registered under a fixed string key. Renaming or moving this package
        // does not change that key.
        faultCfg.registerFaultListener("com.huawei.vmf.adapter.l3vpn.vrf",
                new VrfFaultListener());
    }

    /**
     * Registers L3vpnTask through exactly one of two paths: the IRegistryTask extend point when
     * FrameExtendPointServiceMgr provides one, otherwise the TaskDispatcherMgr obtained for the
     * current runtime process.
     */
    private void registryTask()
    {
        IRegistryTask register = FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
                IRegistryTask.class);
        // The fallback runs only when the lookup returns null. If a present IRegistryTask throws
        // from registryTask, the exception leaves start and the fallback is not tried.
        if (register != null)
        {
            register.registryTask(L3vpnTask.class);
        }
        else
        {
            // The dispatcher manager is fetched with the runtime process info from
            // ProcessInfoHelper as its argument, and L3vpnTask is registered on that instance.
            TaskDispatcherMgr taskDispatcherMgr = TaskDispatcherMgr.getInstance(ProcessInfoHelper
                    .getRuntimeProcessInfo());
            taskDispatcherMgr.registerTask(L3vpnTask.class);
        }
    }

    /**
     * Each of the four registration fields is checked for null before unregister is called, so
     * unregistry works whichever of them hold a registration.
     */
    private void unregistry()
    {
        if (createRef != null)
        {
            createRef.unregister();
        }

        if (deleteRef != null)
        {
            deleteRef.unregister();
        }

        if (metaFacrotyRef != null)
        {
            metaFacrotyRef.unregister();
        }

        if (translatorFacrotyRef != null)
        {
            translatorFacrotyRef.unregister();
        }

    }
}
