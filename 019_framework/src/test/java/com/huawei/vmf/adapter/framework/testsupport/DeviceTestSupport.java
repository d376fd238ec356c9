package com.huawei.vmf.adapter.framework.testsupport;

import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.NetconfClientFactory;

import java.nio.file.Files;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.springframework.context.support.GenericApplicationContext;

import standin.host.DeviceServiceStandIn;
import standin.launcher.Launcher;
import standin.netconf.NetconfDeviceStandIn;

/**
 * The fixtures the job tests of the parts share: the NETCONF device stand-in on the loopback address, the database
 * and the device manager.
 */
public final class DeviceTestSupport
{
    /**
     * The address of every device of the tests.
     */
    public static final String IP = "127.0.0.1";

    /**
     * Shared by startDevice and stopDevice, which must be called in pairs; a second start before a
     * stop replaces the reference, and the earlier device is never closed.
     */
    private static NetconfDeviceStandIn device;

    private DeviceTestSupport()
    {
    }

    /**
     * Starts the NETCONF device stand-in and registers its communication arguments for the loopback address.
     *
     * @throws Exception if the device does not start
     */
    public static void startDevice() throws Exception
    {
        device = new NetconfDeviceStandIn("admin", "secret", "<config/>");
        // The arguments are registered only after start, because they need the value start
        // returns.
        CommunicationArgumentMgr.addCommunicateArg(new CommunicateArg(IP, "admin", "secret", device.start(0)));
    }

    /**
     * Unregisters the loopback address and stops the device stand-in.
     *
     * @throws Exception if the device does not stop
     */
    public static void stopDevice() throws Exception
    {
        // Unregistered before the device closes, so no new client gets arguments for a stopped
        // device.
        CommunicationArgumentMgr.delCommunicateArg(IP);
        device.close();
    }

    /**
     * Creates the MOs in the database through the default DAO.
     *
     * @param mos the MOs
     * @throws Exception if the merge fails
     */
    @SuppressWarnings("unchecked")
    public static void store(VmfMO... mos) throws Exception
    {
        Context context = new Context();
        for (VmfMO mo : mos)
        {
            // The cast lets MOs of any type share one change record per class; MOs of the same
            // class go into the same record.
            context.addDBChangeRecord((Class<VmfMO>) mo.getClass()).addCreate(mo);
        }
        // Merges every class that has DB changes; with no MOs the array is empty.
        DaoFactory.getInstance().getDefaultVmfDao(context)
            .merge(false, context.getAllDBChanges().keySet().toArray(new Class<?>[0]));
    }

    /**
     * Creates the MOs on the device through the default NETCONF deployer, as the device holds what it reports.
     *
     * @param devID the device
     * @param feature the feature of the MOs
     * @param mos the MOs
     * @throws Exception if the deploy fails
     */
    @SuppressWarnings("unchecked")
    public static void deploy(int devID, FeatureName feature, VmfMO... mos) throws Exception
    {
        Context context = new Context();
        // Keeps each class once, in the order first seen, for the deployer's feature map.
        Collection<Class<? extends VmfMO>> types = new LinkedHashSet<Class<? extends VmfMO>>();
        for (VmfMO mo : mos)
        {
            // Overwrites the devID of each MO passed in, so the caller's objects change.
            mo.setDevID(devID);
            context.addChangeRecord((Class<VmfMO>) mo.getClass()).addCreate(mo);
            types.add(mo.getClass());
        }
        DeviceAccessorFactory.getDefaultNetconfDeployer(devID, context).merge(Collections.singletonMap(feature, types));
    }

    /**
     * @param devID the device
     * @param feature the feature of the MOs
     * @param all an empty MO of the type to read
     * @return the MOs of the type the device holds
     * @throws Exception if the query fails
     */
    public static <T extends VmfMO> Collection<T> onDevice(int devID, FeatureName feature, T all) throws Exception
    {
        // The template's devID is set before the query, so the caller's object changes.
        all.setDevID(devID);
        QuerySchemaTranslatorContext query = new QuerySchemaTranslatorContext(devID);
        query.addQueryAttributes(feature, all, null);
        DeviceAccessorFactory.getNetconfPoller(devID).query(query);
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) all.getClass();
        // The query context holds the result only after the poller has run.
        return query.getQueryResult(type);
    }

    /**
     * @param first the first device
     * @param last the last device
     * @return a Spring context, not refreshed yet, whose device service holds the devices first to last on the
     *     loopback address, each stored in the database
     * @throws Exception if a device is not stored
     */
    public static GenericApplicationContext withDevices(int first, int last) throws Exception
    {
        DeviceServiceStandIn devices = new DeviceServiceStandIn();
        // The range is inclusive; if first is greater than last, no device is added.
        for (int dev = first; dev <= last; dev++)
        {
            store(devices.addDevice(dev, "ne" + dev, IP, "DEVTYPE", "V1"));
        }
        GenericApplicationContext spring = new GenericApplicationContext();
        // The supplier always returns this same instance, so devices added later are visible
        // through the bean.
        spring.registerBean(IDeviceService.class, () -> devices);
        return spring;
    }

    /**
     * Starts an embedded OSGi framework, as the launcher does, whose device service holds the devices first to last
     * on the loopback address, each of device type 1 and stored in the database.
     *
     * @param first the first device
     * @param last the last device
     * @return the framework's system bundle context
     * @throws Exception if the framework does not start or a device is not stored
     */
    public static BundleContext osgiWithDevices(int first, int last) throws Exception
    {
        // A fresh temporary storage directory each call keeps state from earlier frameworks out.
        Framework framework = new EquinoxFactory().newFramework(Collections.singletonMap(Constants.FRAMEWORK_STORAGE,
            Files.createTempDirectory("osgi").toString()));
        framework.start();
        DeviceServiceStandIn devices = new DeviceServiceStandIn();
        for (int dev = first; dev <= last; dev++)
        {
            DevSysInfo info = devices.addDevice(dev, "ne" + dev, IP, "DEVTYPE", "V1");
            // Set before store so that the stored row carries type 1.
            info.setDevTypeID(1);
            store(info);
        }
        framework.getBundleContext().registerService(IDeviceService.class, devices, null);
        return framework.getBundleContext();
    }

    /**
     * Starts the device stand-in and the program as the launcher does, and stores the device, which the launcher's
     * device service then holds on the loopback address.
     *
     * @param dev the device
     * @return the started launcher
     * @throws Exception if the device or the program does not start or the device is not stored
     */
    public static Launcher launchWithDevice(int dev) throws Exception
    {
        // The device starts before the launcher, so the device is already reachable when the
        // program starts.
        startDevice();
        Launcher launcher = new Launcher();
        launcher.start();
        store(launcher.getSpring().getBean(DeviceServiceStandIn.class).addDevice(dev, "ne" + dev, IP, "DEVTYPE",
            "V1"));
        return launcher;
    }

    /**
     * @param subtree the subtree filter of a NETCONF get, e.g. {@code <ifm xmlns="urn:vmf:adapter"/>}
     * @return the data the device stand-in answers, as XML
     * @throws Exception if the get fails
     */
    public static String deviceData(String subtree) throws Exception
    {
        // Closed with realClose in finally, so the client is released even when the get throws.
        INetconfClient client = NetconfClientFactory.getNetconfClient("DeviceTestSupport", IP, true);
        try
        {
            return client.get(FilterType.SUBTREE, subtree, "", true).getContent();
        }
        finally
        {
            NetconfClientFactory.realClose(client);
        }
    }
}
