/*
 * Runs a NETCONF device on the loopback address for the whole class and stores device 11 with that
 * address. Configuration is then driven through DefaultMOService, DefaultCompositeService, the
 * NETCONF deployer and the schema translators. Every result is checked in two places: in the store
 * with stored, and on the device with onDevice, which reads all ports of device 11 and picks one
 * by name. Jobs for device 99, which has no DevSysInfo, fail and so exercise error reporting,
 * rollback and error options. Each test uses its own port names so what one writes does not match
 * another's lookups.
 */
package com.huawei.vmf.adapter.framework.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.framework.TestMOs.TestPort;
import com.huawei.vmf.adapter.framework.TestMOs.TestQos;
import com.huawei.vmf.adapter.framework.TestMOs.TestVlan;
import com.huawei.vmf.adapter.framework.capability.DefaultCapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.syncdata.DefaultSyncFeatureInfoMgr;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslatorServiceMgr;
import com.huawei.vmf.adapter.framework.translation.schema.DefaultSchemaMetaInfoServiceMgr;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.SchemaTranslatorAdapterInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.EErrorOption;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.exception.VMFException;
import com.huawei.vmf.common.mediation.AdapterInfo;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.dom4j.Element;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.netconf.NetconfDeviceStandIn;

/**
 * Configuration of MOs on a device (the NETCONF device stand-in on the loopback address) and in the
 * store, as the composite services and the MO service carry it out.
 */
class ConfigurationTest
{
    /**
     * The address the device listens on and the one the stored DevSysInfo gives device 11.
     */
    private static final String IP = "127.0.0.1";

    /**
     * The device every job meant to succeed targets; startDevice ties it to IP.
     */
    private static final int DEV = 11;

    /**
     * A device no DevSysInfo names, so that configuring it fails.
     */
    private static final int UNKNOWN_DEV = 99;

    /**
     * Shared by all tests: started once before them and closed after them.
     */
    private static NetconfDeviceStandIn device;

    @BeforeAll
    static void startDevice() throws Exception
    {
        device = new NetconfDeviceStandIn("admin", "secret", "<config/>");
        // The value start returns goes into the communication arguments with the address and the
        // credentials, so that NETCONF clients for IP reach this device.
        CommunicationArgumentMgr.addCommunicateArg(new CommunicateArg(IP, "admin", "secret", device.start(0)));
        DevSysInfo info = new DevSysInfo();
        info.setDevID(DEV);
        info.setDevIP(IP);
        Context context = new Context();
        context.addChangeRecord(DevSysInfo.class).addCreate(info);
        // Stores device 11 with its address; without it, jobs for device 11 would fail as those
        // for UNKNOWN_DEV do.
        DaoFactory.getInstance().getDefaultVmfDao(context).merge(DevSysInfo.class, false);
    }

    @AfterAll
    static void stopDevice() throws Exception
    {
        // Drops the address from the communication arguments before the device closes.
        CommunicationArgumentMgr.delCommunicateArg(IP);
        device.close();
    }

    private static TestPort onDevice(String name) throws Exception
    {
        // Reads from the device, not the store: an empty port of device 11 asks under IFM for all
        // its ports, and the name is matched afterwards.
        QuerySchemaTranslatorContext query = new QuerySchemaTranslatorContext(DEV);
        TestPort all = new TestPort();
        all.setDevID(DEV);
        query.addQueryAttributes(FeatureName.IFM, all, null);
        DeviceAccessorFactory.getNetconfPoller(DEV).query(query);
        // Null when the device holds no port of that name, as after a delete or for a port that
        // was only stored.
        return query.getQueryResult(TestPort.class).stream().filter(p -> name.equals(p.getName())).findFirst()
            .orElse(null);
    }

    private static boolean stored(VmfMO mo) throws Exception
    {
        // The cast lets exists take the MO's runtime class as its type argument.
        @SuppressWarnings("unchecked")
        Class<VmfMO> type = (Class<VmfMO>) mo.getClass();
        // True when exists returns a non-empty collection for the MO, looked up by its key.
        return !DaoFactory.getInstance().getDefaultVmfDao(null).exists(type, Collections.singletonList(mo)).isEmpty();
    }

    @Test
    void deviceBoundRecordIsDeployedAndStoredDatabaseOnlyRecordIsOnlyStored() throws Exception
    {
        NestingContext job = new NestingContext(DEV, true);
        // Ties TestPort to IFM so that the job deploys the port through that feature.
        job.addFeatureMoType(FeatureName.IFM, TestPort.class);
        job.addChangeRecord(TestPort.class).addCreate(new TestPort(DEV, "GE1", "deployed"));
        // The DB change record: GE2 is expected in the store and, as the last check shows, absent
        // from the device, whereas GE1 from the plain change record reaches both.
        job.addDBChangeRecord(TestPort.class).addCreate(new TestPort(DEV, "GE2", "stored"));
        IMOService service = new DefaultMOService();
        service.addDeployJob(job);
        service.deploy();

        // An empty error map means no MO of the job failed.
        assertTrue(service.getAllErrorInfos().isEmpty());
        assertTrue(stored(new TestPort(DEV, "GE1", null)));
        assertTrue(stored(new TestPort(DEV, "GE2", null)));
        assertEquals("deployed", onDevice("GE1").getDescr());
        assertNull(onDevice("GE2"));
    }

    @Test
    void featureServicesFollowTheMoTypesTheAdaptersDeclare() throws Exception
    {
        // Declares L3vpnInstance as the top MO class of L3VPN; the checks expect L3VPN to be
        // supported and AAA, for which nothing is declared here, not to be.
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.L3VPN, L3vpnInstance.class);
        FeatureAdapterInfo l3vpn = new FeatureAdapterInfo(DEV, FeatureName.L3VPN);
        FeatureAdapterInfo undeclared = new FeatureAdapterInfo(DEV, FeatureName.AAA);
        DefaultCapabilityInfoMgr capabilities = new DefaultCapabilityInfoMgr();
        assertEquals(new HashSet<String>(Arrays.asList("ipv4uni", "ipv6uni")), capabilities
            .getAttrCapabilityInfoBySchema(DEV, FeatureName.L3VPN, VpnInstAF.class, "afType").getEnumValues());
        // For an unsupported feature the capability manager returns null, whereas the schema
        // translator manager at the assertThrows below throws VMFException.
        assertNull(capabilities.getAdapterService(undeclared));
        assertTrue(new DefaultSyncFeatureInfoMgr().getSupportFeatures(new AdapterInfo(DEV)).contains(FeatureName.L3VPN));
        assertFalse(new DefaultSyncFeatureInfoMgr().getSupportFeatures(new AdapterInfo(DEV)).contains(FeatureName.AAA));
        DefaultFeatureSchemaTranslatorServiceMgr schemas = new DefaultFeatureSchemaTranslatorServiceMgr();
        assertEquals(VpnInstAF.class, schemas.getAdapterService(l3vpn).getMoClass("l3vpn/VpnInstAF"));
        assertThrows(VMFException.class, () -> schemas.getAdapterService(undeclared));
        // The enum constant SHORT_PIPE of pipeMode is encoded as the text "short-pipe".
        assertEquals("short-pipe", new DefaultSchemaMetaInfoServiceMgr().getAdapterService(new SchemaTranslatorAdapterInfo(
            DEV, FeatureName.L3VPN, VpnInstAF.class)).encode("pipeMode", VpnInstAF.PIPE_MODE_ENUM.SHORT_PIPE));
    }

    @Test
    void twoAddressFamiliesOfOneVpnGoIntoOneEntryOfIt()
    {
        // Repeats the registration so that this test does not depend on the previous one having
        // run.
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.L3VPN, L3vpnInstance.class);
        List<VmfMO> afs = new ArrayList<VmfMO>();
        // The two address families differ only in afType; both have device 11, vrID 0 and VRF name
        // "vpn1".
        for (Integer afType : Arrays.asList(VpnInstAF.AF_TYPE_ENUM.IPV4UNI, VpnInstAF.AF_TYPE_ENUM.IPV6UNI))
        {
            VpnInstAF af = new VpnInstAF();
            af.setDevID(DEV);
            af.setVrID(0);
            af.setVrfName("vpn1");
            af.setAfType(afType);
            afs.add(af);
        }
        DefaultFeatureSchemaTranslator translator = new DefaultFeatureSchemaTranslator(FeatureName.L3VPN);
        Element root = translator.createRoot();
        // Both families name "vpn1", so they are encoded under one L3vpnInstance element, whose
        // vpnInstAFs element then holds two VpnInstAF elements.
        translator.encodeMos(root, afs, new Context());

        List<Element> vpns = root.elements("L3vpnInstance");
        assertEquals(1, vpns.size());
        assertEquals(2, vpns.get(0).element("vpnInstAFs").elements("VpnInstAF").size());
    }

    @Test
    void deployerEditConfigIsAppliedByTheDevice() throws Exception
    {
        Context create = new Context();
        create.addChangeRecord(TestPort.class).addCreate(new TestPort(DEV, "GE5", "first"));
        // Goes straight to the device's deployer without the store; the map names the feature and
        // the MO types whose changes are merged.
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, create)
            .merge(Collections.singletonMap(FeatureName.IFM, Collections.singletonList(TestPort.class)));
        assertEquals("first", onDevice("GE5").getDescr());

        Context modify = new Context();
        // Only "descr" is listed, so the device's GE5 changes its description from "first" to
        // "second".
        modify.addChangeRecord(TestPort.class).addModify(new TestPort(DEV, "GE5", "second"),
            Collections.singletonList("descr"));
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, modify)
            .merge(Collections.singletonMap(FeatureName.IFM, Collections.singletonList(TestPort.class)));
        assertEquals("second", onDevice("GE5").getDescr());

        Context delete = new Context();
        // The delete carries only the key, and GE5 then no longer appears on the device.
        delete.addChangeRecord(TestPort.class).addDelete(new TestPort(DEV, "GE5", null));
        DeviceAccessorFactory.getDefaultNetconfDeployer(DEV, delete)
            .merge(Collections.singletonMap(FeatureName.IFM, Collections.singletonList(TestPort.class)));
        assertNull(onDevice("GE5"));
    }

    @Test
    void actionRunAgainRunsOnlyTheActionsAddedSince() throws Exception
    {
        IMOService service = new DefaultMOService();
        // Device 99 has no DevSysInfo, so this action fails.
        ActionSchemaTranslatorContext failing = new ActionSchemaTranslatorContext(UNKNOWN_DEV);
        TestPort lost = new TestPort(UNKNOWN_DEV, "GE11", "lost");
        failing.addAction(FeatureName.IFM, lost);
        service.addActionJob(failing);
        // Execute throws the VMFException of the adapter-common package, not the one imported from
        // com.huawei.vmf.common.
        assertThrows(com.huawei.vmf.adapter.common.exception.VMFException.class, service::execute);
        ActionSchemaTranslatorContext next = new ActionSchemaTranslatorContext(DEV);
        next.addAction(FeatureName.IFM, new TestPort(DEV, "GE12", "acted"));
        // After the failed run a second job is added and execute runs again; GE12 reaches the
        // device, and the error map still holds only the lost port.
        service.addActionJob(next);
        service.execute();

        // The error map is keyed by the MOs that failed.
        assertEquals(Collections.singleton(lost), service.getAllErrorInfos().keySet());
        assertEquals("acted", onDevice("GE12").getDescr());
    }

    @Test
    void failedJobIsUndoneAndItsMosGetTheError() throws Exception
    {
        // Device 99 has no address, so deploying the job fails.
        NestingContext job = new NestingContext(UNKNOWN_DEV, true);
        TestPort port = new TestPort(UNKNOWN_DEV, "GE1", "lost");
        job.addChangeRecord(TestPort.class).addCreate(port);
        IMOService service = new DefaultMOService();
        service.addDeployJob(job);
        service.deploy();

        assertNotNull(service.getErrorInfo(port));
        // After the failure the port is not in the store.
        assertFalse(stored(port));
    }

    /**
     * A port created with a VLAN and a QoS profile on a device that fails: the VLAN's failure rolls the
     * port back (ROLLBACK_ON_ERROR), the QoS profile's failure leaves it (CONTINUE_ON_ERROR).
     */
    @Test
    void keyReferenceFailureIsHandledAsTheMainMosErrorOptionSays() throws Exception
    {
        // Options are keyed by the referenced type, the operation and the main type: a failed VLAN
        // create rolls back the port that references it, while a failed QoS create leaves its port
        // in place.
        VmfMO.addKeyRefMoConfigErrorOption(TestVlan.class, EOperationType.CREATE, EErrorOption.ROLLBACK_ON_ERROR,
            TestPort.class);
        VmfMO.addKeyRefMoConfigErrorOption(TestQos.class, EOperationType.CREATE, EErrorOption.CONTINUE_ON_ERROR,
            TestPort.class);
        Context context = new Context(true);
        TestPort rolledBack = new TestPort(DEV, "GE7", "with vlan");
        // The referenced MOs are on device 99 so that their creates fail, while both ports are on
        // device 11, where they would succeed on their own.
        TestVlan vlan = new TestVlan(UNKNOWN_DEV, 100);
        rolledBack.addKeyRefMo(vlan);
        TestPort kept = new TestPort(DEV, "GE8", "with qos");
        TestQos qos = new TestQos(UNKNOWN_DEV, 5);
        kept.addKeyRefMo(qos);
        // rolledBack goes in through the collection form of addCreate and kept through the
        // single-MO form; both land in the same TestPort record.
        context.addChangeRecord(TestPort.class).addCreate(Collections.singletonList(rolledBack));
        context.addChangeRecord(TestPort.class).addCreate(kept);
        context.addChangeRecord(TestVlan.class).addCreate(vlan);
        context.addChangeRecord(TestQos.class).addCreate(qos);

        new DefaultCompositeService<TestPort>(TestPort.class).create(context);

        // The context's OperResult records, for each MO, whether it failed.
        OperResult result = context.getOperResult();
        assertTrue(result.hasFailed(vlan));
        assertTrue(result.hasFailed(rolledBack));
        assertFalse(stored(rolledBack));
        assertNull(onDevice("GE7"));
        assertTrue(result.hasFailed(qos));
        assertFalse(result.hasFailed(kept));
        assertTrue(stored(kept));
        assertEquals("with qos", onDevice("GE8").getDescr());
    }

    @Test
    void createOfAStoredMoIsRefused() throws Exception
    {
        // The first create stores GE9 with description "one".
        Context first = new Context(true);
        first.addChangeRecord(TestPort.class).addCreate(new TestPort(DEV, "GE9", "one"));
        new DefaultCompositeService<TestPort>(TestPort.class).create(first);
        Context second = new Context(true);
        TestPort again = new TestPort(DEV, "GE9", "two");
        second.addChangeRecord(TestPort.class).addCreate(again);
        // The same key is created again with description "two"; this create is expected to fail.
        new DefaultCompositeService<TestPort>(TestPort.class).create(second);

        // The refused MO is marked failed, and the stored row keeps its first description.
        assertTrue(second.getOperResult().hasFailed(again));
        Collection<TestPort> found = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByKey(TestPort.class, Collections.singletonList(again), false);
        assertEquals("one", found.iterator().next().getDescr());
    }

    /**
     * The VLAN the context records besides the port is stored with it; the QoS profile, whose type the
     * task gives its own service, is left to that service.
     */
    @Test
    void otherTypesChangesGoWithTheMosOfTheirDevice() throws Exception
    {
        Context context = new Context(true);
        // The list holds TestPort and TestQos but not TestVlan; that difference decides the two
        // closing assertions.
        context.addProperty(ICompositeService.class.getName(), Arrays.asList(TestPort.class, TestQos.class));
        context.addChangeRecord(TestPort.class).addCreate(new TestPort(DEV, "GE10", "with others"));
        context.addDBChangeRecord(TestVlan.class).addCreate(new TestVlan(DEV, 210));
        context.addDBChangeRecord(TestQos.class).addCreate(new TestQos(DEV, 211));
        new DefaultCompositeService<TestPort>(TestPort.class).create(context);

        assertTrue(stored(new TestVlan(DEV, 210)));
        assertFalse(stored(new TestQos(DEV, 211)));
    }
}
