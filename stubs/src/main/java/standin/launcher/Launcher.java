// Stand-in for the host platform that loads the bundles: starts OSGi and Spring, then each part's Activator.
package standin.launcher;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeNetConfPara;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeNetConfParaList;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.trapadmin.FaultEntry;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.common.tool.FrameCihperTool;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.Constants;
import org.osgi.framework.SynchronousBundleListener;
import org.osgi.framework.launch.Framework;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.GenericApplicationContext;

import standin.host.DeviceServiceStandIn;
import standin.web.WebContainer;

/**
 * Plays the host: an embedded Equinox framework gives the system BundleContext, a Spring context holds the
 * services the code looks up with getBean, and each part's Activator is handed the context and started.
 */
public final class Launcher
{
    private static final Logger LOGGER = LoggerFactory.getLogger(Launcher.class);

    /**
     * Spring beans: "name=implementation class" or just the implementation class.
     */
    static final String[] BEANS = {
        "com.huawei.vmf.netconf.service.NetconfClientFactoryService",
        "com.huawei.vmf.netconf.session.SessionPool",
        "standin.host.DeviceServiceStandIn",
        "standin.host.MessageTempletStandIn",
        "eventManagerService=com.huawei.uflight.event.client.LocalEventManager",
        "com.huawei.vmf.qat.persistence.service.impl.PolicyQuery1Cfg1DB",
        "com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder",
        "com.huawei.vmf.adapter.dhcp.service.DhcpService",
        "com.huawei.vmf.adapter.ifm.service.InterfaceService",
        "com.huawei.vmf.adapter.ifm.license.License3Service",
        "com.huawei.vmf.adapter.arp.service.ArpService",
        "com.huawei.vmf.adapter.bfd.service.BfdService",
        "com.huawei.vmf.adapter.l3vpn.service.VrfService",
        "com.huawei.vmf.adapter.mpls.service.MplsService",
        "com.huawei.vmf.adapter.framework.capability.DefaultCapabilityInfoMgr",
        "com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslatorServiceMgr",
        "com.huawei.vmf.adapter.framework.translation.schema.DefaultSchemaMetaInfoServiceMgr",
        "com.huawei.vmf.adapter.framework.syncdata.DefaultSyncFeatureInfoMgr",
        "deviceMgrIntegration=standin.host.DeviceMgrIntegrationStandIn",
        "deviceMgr=com.huawei.vmf.qat.devicemgr.devmgr.impl.DeviceMgrImpl",
        "pnpHandler=com.huawei.vmf.common.pnp.service.impl.PnpHandlerImpl",
        "com.huawei.vmf.adapter.fservice.lrvr.service.VirtualRouterService",
        "com.huawei.vmf.adapter.fservice.route.service.RouteService",
        "com.huawei.vmf.adapter.fservice.ptnperformance.service.PmsResourceChange",
        "com.huawei.vmf.adapter.ifm.sync.InterfaceSyncHandler",
        "com.huawei.vmf.adapter.ifm.sync.EthernetSyncHandler",
        "com.huawei.vmf.adapter.ifm.sync.BundleIfSyncHandler",
        "com.huawei.vmf.adapter.ifm.sync.TrunkIfSyncHandler",
        "com.huawei.vmf.adapter.ifm.sync.CposTrunkSyncHandler",
        "com.huawei.vmf.adapter.ifm.sync.IfMatmSyncHandler",
        "com.huawei.vmf.adapter.inventory.syncdata.DevmSyncHandler",
        "com.huawei.vmf.adapter.inventory.syncdata.VcchassisSyncHandler",
        "com.huawei.vmf.adapter.inventory.syncdata.StackSyncHandler",
        "com.huawei.vmf.adapter.arp.sync.ArpSyncHandler",
        "com.huawei.vmf.adapter.bfd.sync.BfdSyncHandler",
        "com.huawei.vmf.adapter.dhcp.sync.DhcpSyncHandler",
        "com.huawei.vmf.adapter.l3vpn.sync.L3vpnSyncHandler",
        "com.huawei.vmf.adapter.fservice.sync.service.SyncService",
        "com.huawei.vmf.adapter.fservice.pwe3.service.Pwe3Service",
        "com.huawei.vmf.adapter.fservice.vpls.service.VplsService",
        "com.huawei.vmf.adapter.extendpoint.route.service.IsisGlobalStatService",
        "com.huawei.vmf.adapter.extendpoint.alarm.PortInfoMgr",
        "com.huawei.vmf.adapter.fservice.tpoam.service.TpoamService",
    };

    /**
     * Services the parts look up in the OSGi registry: "interface=Spring bean class".
     */
    static final String[] OSGI_SERVICES = {
        "com.huawei.vmf.adapter.fservice.mpls.service.IMplsService=com.huawei.vmf.adapter.mpls.service.MplsService",
        "com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService=standin.host.DeviceServiceStandIn",
        "com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService=com.huawei.vmf.adapter.ifm.service.InterfaceService",
        "com.huawei.vmf.adapter.fservice.devicemgr.service.ILicense3Service=com.huawei.vmf.adapter.ifm.license.License3Service",
        "com.huawei.vmf.netconf.service.INetconfClientFactory=com.huawei.vmf.netconf.service.NetconfClientFactoryService",
        "com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr="
            + "com.huawei.vmf.adapter.framework.capability.DefaultCapabilityInfoMgr",
        "com.huawei.vmf.adapter.framework.translation.schema.ISchemaMetaInfoServiceMgr="
            + "com.huawei.vmf.adapter.framework.translation.schema.DefaultSchemaMetaInfoServiceMgr",
        "com.huawei.vmf.qat.capabilitymgr.functreemgr.FunctionTreeMgr="
            + "com.huawei.vmf.qat.capabilitymgr.functreemgr.impl.FunctionTreeMgrImpl",
        "com.huawei.vmf.common.pnp.service.PnpHandler=com.huawei.vmf.common.pnp.service.impl.PnpHandlerImpl",
        "com.huawei.vmf.adapter.fservice.lrvr.service.IVirtualRouterService="
            + "com.huawei.vmf.adapter.fservice.lrvr.service.VirtualRouterService",
        "com.huawei.vmf.adapter.fservice.route.service.IRouteService="
            + "com.huawei.vmf.adapter.fservice.route.service.RouteService",
        "com.huawei.vmf.adapter.fservice.ptnperformance.service.IPmsResourceChange="
            + "com.huawei.vmf.adapter.fservice.ptnperformance.service.PmsResourceChange",
        "com.huawei.vmf.adapter.fservice.sync.service.ISyncService="
            + "com.huawei.vmf.adapter.fservice.sync.service.SyncService",
        "com.huawei.vmf.adapter.extendpoint.alarm.IPortInfoMgr=com.huawei.vmf.adapter.extendpoint.alarm.PortInfoMgr",
    };

    /**
     * The Activator of each part in the build, in start order.
     */
    static final String[] ACTIVATORS = {
        "com.huawei.sdndev.appc.providers.netconf.device.Activator",
        "com.huawei.vmf.qat.persistence.Activator",
        "com.huawei.vmf.netconf.para.Activator",
        "com.huawei.vmf.adapter.dhcp.Activator",
        "com.huawei.vmf.adapter.bfd.Activator",
        "com.huawei.vmf.adapter.diagnose.Activator",
        "com.huawei.vmf.adapter.ifm.Activator",
        "com.huawei.vmf.adapter.arp.Activator",
        "com.huawei.vmf.adapter.l3vpn.Activator",
        "com.huawei.vmf.adapter.mpls.Activator",
        "com.huawei.vmf.adapter.inventory.Activator",
    };

    /**
     * The console bundles installed into the framework, each named by a class of its jar: the Equinox console
     * serves the registered CommandProviders through the shell, which reads standard input when the setting
     * osgi.console is empty (the default of main) and nothing otherwise.
     */
    static final String[] CONSOLE_BUNDLES = {
        "org.apache.felix.gogo.runtime.activator.Activator",
        "org.apache.felix.gogo.shell.Activator",
        "org.apache.felix.gogo.command.Activator",
        "org.eclipse.equinox.console.command.adapter.Activator",
    };

    private final List<BundleActivator> started = new ArrayList<>();

    private Framework framework;

    private GenericApplicationContext spring;

    private final WebContainer web = new WebContainer();

    /**
     * Starts OSGi, Spring and every Activator.
     *
     * @throws Exception when the framework or an Activator can't start
     */
    public void start() throws Exception
    {
        // the host's start script names the process; the interface cache is named after it
        System.setProperty("appName", System.getProperty("appName", "nemgr_vmf"));
        System.setProperty("procname", System.getProperty("procname", System.getProperty("appName")));
        Map<String, String> config = new HashMap<>();
        config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString());
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        config.put("gosh.args", "".equals(System.getProperty("osgi.console")) ? "" : "--nointeractive");
        framework = new EquinoxFactory().newFramework(config);
        framework.start();
        BundleContext context = framework.getBundleContext();
        // whoever stops the framework (stop, or the console at end of input), the parts stop before its services
        context.addBundleListener((SynchronousBundleListener) event -> {
            if (Constants.SYSTEM_BUNDLE_ID == event.getBundle().getBundleId() && BundleEvent.STOPPING == event.getType())
            {
                stopParts();
            }
        });
        List<Bundle> console = new ArrayList<>();
        for (String name : CONSOLE_BUNDLES)
        {
            Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
            console.add(context.installBundle(type.getProtectionDomain().getCodeSource().getLocation().toString()));
        }
        for (Bundle bundle : console)
        {
            bundle.start();
        }
        LOGGER.info("OSGi framework started: {}", framework.getSymbolicName());
        standin.host.HostProcessesStandIn.start();

        spring = new GenericApplicationContext();
        for (String bean : BEANS)
        {
            String[] nameAndClass = bean.split("=");
            Class<?> type = Class.forName(nameAndClass[nameAndClass.length - 1]);
            spring.registerBean(nameAndClass.length > 1 ? nameAndClass[0] : null, (Class<Object>) type);
        }
        // the parts' own bean files (Spring DM style), e.g. the capability manager's
        new XmlBeanDefinitionReader(spring).loadBeanDefinitions("classpath*:META-INF/spring/*.xml");
        spring.refresh();
        LOGGER.info("Spring context started with {} beans", BEANS.length);
        for (String service : OSGI_SERVICES)
        {
            String[] nameAndClass = service.split("=");
            context.registerService(nameAndClass[0], spring.getBean(Class.forName(nameAndClass[1])), null);
        }

        for (String name : ACTIVATORS)
        {
            BundleActivator activator = (BundleActivator) Class.forName(name).getDeclaredConstructor().newInstance();
            if (activator instanceof ApplicationContextAware)
            {
                ((ApplicationContextAware) activator).setApplicationContext(spring);
            }
            activator.start(context);
            started.add(activator);
            LOGGER.info("started {}", name);
        }
        FaultEntry.start();
        LOGGER.info("fault entry receives the forwarded faults");
        manageDevices();
        web.start(context, spring);
    }

    /**
     * Plays the host's device management: stores each device of the device service where the framework looks
     * devices up, and sets their NETCONF login of the setting standin.netconf ("port:user:password") with 015's
     * set command, the password encrypted as a client sends it, and autosync "true" so 015 synchronises each.
     */
    private void manageDevices() throws Exception
    {
        Context devices = new Context();
        QAsnSetNeNetConfParaReq logins = new QAsnSetNeNetConfParaReq();
        logins.lstNetConfPara = new QAsnNeNetConfParaList();
        String[] login = System.getProperty("standin.netconf", "").split(":", 3);
        for (DevSysInfo dev : spring.getBean(DeviceServiceStandIn.class).getAllDevices())
        {
            devices.addDBChangeRecord(DevSysInfo.class).addCreate(dev);
            if (login.length == 3)
            {
                QAsnNeNetConfPara para = new QAsnNeNetConfPara();
                para.neID = dev.getDevID();
                para.devIP = dev.getDevIP().getBytes();
                para.authMode = 1; // user and password
                para.loginTimeout = 0; // 0: NETCONF's default
                para.responseTimeout = 0;
                para.port = Integer.valueOf(login[0]);
                para.userName = login[1].getBytes();
                para.password = FrameCihperTool.encrypt(login[2].getBytes());
                // as the host adds a device: synchronise it once logged in
                QAsnNameAndValueString autosync = new QAsnNameAndValueString();
                autosync.name = "autosync".getBytes();
                autosync.value = "true".getBytes();
                para.poExAttrList = new QAsnNVSList();
                para.poExAttrList.add(autosync);
                logins.lstNetConfPara.add(para);
            }
        }
        DaoFactory.getInstance().getDefaultVmfDao(devices).merge(false, DevSysInfo.class);
        if (!logins.lstNetConfPara.isEmpty())
        {
            QAsnSetNeNetConfParaRsp rsp = (QAsnSetNeNetConfParaRsp) TaskDispatcherMgr
                .getInstance(ProcessInfoHelper.getRuntimeProcessInfo()).dispatch(11537984, logins);
            LOGGER.info("NETCONF login of {} devices set: result {}", logins.lstNetConfPara.size(), rsp.result.result);
        }
    }

    /**
     * Stops OSGi; as it stops, the parts stop first.
     */
    public void stop()
    {
        try
        {
            framework.stop();
            framework.waitForStop(0);
        }
        catch (Exception e)
        {
            LOGGER.warn("OSGi framework stop failed", e);
        }
        LOGGER.info("stopped");
    }

    /**
     * Stops the web container and every started Activator, newest first, then Spring.
     */
    private void stopParts()
    {
        web.stop();
        for (int i = started.size() - 1; i >= 0; i--)
        {
            try
            {
                started.get(i).stop(framework.getBundleContext());
            }
            catch (Exception e)
            {
                LOGGER.warn("stop of {} failed", started.get(i).getClass().getName(), e);
            }
        }
        started.clear();
        spring.close();
    }

    /**
     * @return the Spring context handed to the Activators
     */
    public GenericApplicationContext getSpring()
    {
        return spring;
    }

    /**
     * @return the port the web container listens on
     */
    public int getWebPort()
    {
        return web.getPort();
    }

    /**
     * Starts everything and stays up until the process is stopped or the console's input ends.
     *
     * @param args unused
     * @throws Exception when the start fails
     */
    public static void main(String[] args) throws Exception
    {
        if (null == System.getProperty("osgi.console"))
        {
            System.setProperty("osgi.console", "");
        }
        Launcher launcher = new Launcher();
        launcher.start();
        Runtime.getRuntime().addShutdownHook(new Thread(launcher::stop));
        LOGGER.info("up; stop with Ctrl-C or end of input");
        launcher.framework.waitForStop(0);
    }
}
