package com.huawei.vmf.qat.capabilitymgr.functreemgr.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.domain.PnpPath;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;
import com.huawei.vmf.common.schemaprocessor.infomodel.CapaOperType;
import com.huawei.vmf.common.schemaprocessor.infomodel.CtrlInfo;
import com.huawei.vmf.common.schemaprocessor.infomodel.CustomInfoType;
import com.huawei.vmf.common.schemaprocessor.infomodel.FeatureCapaInfo;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;
import com.huawei.vmf.common.schemaprocessor.infomodel.TypeCustomInfo;
import com.huawei.vmf.common.xmlfile.Dom4jProcessor;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.FuncTreeNodeInfo;
import com.huawei.vmf.qat.capabilitymgr.info.NECapabilityInfo;
import com.huawei.vmf.qat.capabilitymgr.info.impl.CapabilityInfoMgrImpl;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.devicemgr.devmgr.DeviceMgr;
import com.huawei.vmf.qat.extendpoint.devmgr.domain.DeviceInfo;
import com.huawei.vmf.qat.extendpoint.devmgr.external.DeviceMgrIntegration;
import com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.util.FileSystemUtils;

/**
 * The function tree of a device, read from the treeinfo.xml of its package and cut to what the
 * device offers: by domain, by licence, and without managers or features left without children.
 */
class FunctionTreeMgrImplTest
{
    static final String TYPE = "FtmNE";

    static final String VERSION = "V100R001";

    static final String IP = "127.0.0.1";

    /**
     * Deleting its parent removes the whole type directory as well.
     */
    static final File PACKAGE = new File(PnpConstants.PNP_DIR, TYPE + File.separator + VERSION);

    @BeforeAll
    static void writePackage() throws IOException
    {
        PACKAGE.mkdirs();
        // Domains are mixed: the interface content is LR only, statistics and vs are VR only, adm
        // is LR-Admin, and "empty" has no children. The tests below expect cfg]vs, adm and empty
        // to drop out of every tree shown.
        String nodes = node("cfg", "manager", "Both", "0") + node("cfg]ifm", "feature", "Both", "cfg")
            + node("cfg]ifm]/ifm/interfaces/interface", "content", "LR", "cfg]ifm")
            + node("cfg]ifm]/ifm/statistics", "content", "VR", "cfg]ifm")
            + node("cfg]vs", "feature", "VR", "cfg") + node("adm", "manager", "LR-Admin", "0")
            + node("adm]/adm/users", "content", "LR-Admin", "adm") + node("empty", "manager", "Both", "0");
        // Both files hold the same nodes; getFeatureTreeInfo reads the workspace one.
        write("treeinfo.xml", "<treeInfo><funcTree><funcnodes>" + nodes + "</funcnodes></funcTree></treeInfo>");
        write("workspacetree.xml", "<treeInfo><funcTree><funcnodes>" + nodes + "</funcnodes></funcTree></treeInfo>");
        // Device 7 at IP is bound to the package, and the tree calls pass that ID and IP.
        PnpPathUtil.addPnpPath(7, IP, new PnpPath(TYPE, VERSION));
    }

    @AfterAll
    static void removePackage()
    {
        FileSystemUtils.deleteRecursively(PACKAGE.getParentFile());
    }

    /**
     * Every node is visible and not appear-once; only name, type, domain and parent vary.
     */
    static String node(String name, String type, String domain, String parent)
    {
        return "<funcnode><name>" + name + "</name><type>" + type + "</type><domain>" + domain + "</domain>"
            + "<visiable>true</visiable><appearOnce>false</appearOnce><parentName>" + parent
            + "</parentName></funcnode>";
    }

    static void write(String name, String content) throws IOException
    {
        Files.write(new File(PACKAGE, name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A function-tree manager wired as the configuration tool wires it, the device services of the
     * network manager played by test doubles.
     */
    static FunctionTreeMgrImpl newMgr()
    {
        // Every method whose name starts with "isSupport" returns TRUE, and every other method
        // returns null.
        DeviceMgrIntegration integration = (DeviceMgrIntegration) Proxy.newProxyInstance(
            FunctionTreeMgrImplTest.class.getClassLoader(), new Class<?>[] {DeviceMgrIntegration.class},
            (proxy, method, args) -> method.getName().startsWith("isSupport") ? Boolean.TRUE : null);
        CapabilityInfoMgrImpl capaInfoMgr = new CapabilityInfoMgrImpl();
        capaInfoMgr.setDeviceMgrIntegration(integration);
        FunctionTreeMgrImpl mgr = new FunctionTreeMgrImpl();
        mgr.setDeviceMgrIntegration(integration);
        mgr.setCapabilityInfoMgr(capaInfoMgr);
        // One CapabilityInfoMgrImpl serves as both the capability manager and the LR/VR capability
        // manager.
        mgr.setLrvrCapabilityMgr(capaInfoMgr);
        // Only IP yields device info; updating the device stub does nothing here.
        mgr.setDeviceMgr(new DeviceMgr()
        {
            @Override
            public DeviceInfo getCurrentDeviceInfo(String httpSessionId, String deviceIp)
            {
                return IP.equals(deviceIp) ? new DeviceInfo() : null;
            }

            @Override
            public void updateDevInStub(String deviceIp, int devId, String deviceType, String deviceVersion)
            {
            }
        });
        mgr.setXmlUtil(new Dom4jProcessor());
        mgr.setSchemaBuilder(new SchemaBuilder());
        mgr.setMoXMLBuilder(new MOXMLBuilder());
        return mgr;
    }

    static List<String> names(List<FuncTreeNodeInfo> nodes)
    {
        return nodes.stream().map(FuncTreeNodeInfo::getName).collect(Collectors.toList());
    }

    @Test
    void functionTreeOfDeviceIsReadAndCut()
    {
        OperResult<String, Void> result =
            newMgr().getFunctionTree(new PnpForm(TYPE, VERSION), "LR", "s1", "7", "false", IP, null, "false");

        assertEquals(OperResultType.OPER_OK, result.getResultType());
        String tree = result.getReturnObj();
        assertTrue(tree.startsWith("<object name=\"cfg\" parentName=\"0\" nodeType=\"MANAGER\" visiable=\"true\" "
            + "domain=\"Both\""), tree);
        assertTrue(tree.contains("<object name=\"cfg]ifm]/ifm/statistics\""), tree);
        // The VR-only feature with no children, the LR-Admin manager and the childless manager are
        // all cut.
        assertFalse(tree.contains("cfg]vs") || tree.contains("adm") || tree.contains("empty"), tree);
        // The count 4 covers cfg, cfg]ifm and its two content nodes, and the resource name joins
        // type, version and "_treeinfo".
        assertTrue(tree.contains("<funcTreeNodeNum value=\"4\" /><resFileName value=\"" + TYPE + "_" + VERSION
            + "_treeinfo\" /><isSupportLRPartition value=\"true\" /><isAdminTreeFileExist value=\"false\" />"
            + "<extRes value=\"false\" /><showSimplifyFunctionTree value=\"false\" />"), tree);
    }

    @Test
    void nodesAreCutByDomainAndLicence() throws Exception
    {
        FunctionTreeMgrImpl mgr = newMgr();
        PnpForm pnpForm = new PnpForm(TYPE, VERSION);
        // Under LR all four kept nodes stay, the VR-only statistics node included.
        assertEquals("[cfg, cfg]ifm, cfg]ifm]/ifm/interfaces/interface, cfg]ifm]/ifm/statistics]", names(
            mgr.getFuncTreeNodeInfoList(pnpForm, "LR", new NECapabilityInfo(), "false", false, null, "7", IP))
                .toString());
        // Under VR with the VR flag set, the LR-only interface content node is dropped.
        assertEquals("[cfg, cfg]ifm, cfg]ifm]/ifm/statistics]", names(
            mgr.getFuncTreeNodeInfoList(pnpForm, "VR", new NECapabilityInfo(), "false", true, null, "7", IP))
                .toString());

        // A CLASSCTRL entry for /ifm/statistics in ifm.xsd makes the licence cut that node,
        // leaving the interface branch.
        NECapabilityInfo licence = new NECapabilityInfo();
        FeatureCapaInfo ifm = new FeatureCapaInfo("ifm.xsd");
        ifm.getElementCapaInfo().add(new CtrlInfo(CapaOperType.CLASSCTRL, "/ifm/statistics"));
        licence.addFeatureCapaInfoMap("ifm.xsd", ifm);
        assertEquals("[cfg, cfg]ifm, cfg]ifm]/ifm/interfaces/interface]", names(
            mgr.getFuncTreeNodeInfoList(pnpForm, "LR", licence, "false", false, null, "7", IP)).toString());
    }

    @Test
    void treeOfAVrElementLeavesTheTreeOfAnLrElementWhole() throws Exception
    {
        FunctionTreeMgrImpl mgr = newMgr();
        PnpForm pnpForm = new PnpForm(TYPE, VERSION);
        // A VR call first, then the LR call, must still give the full LR list, so cutting for one
        // element leaves no trace for the next.
        mgr.getFuncTreeNodeInfoList(pnpForm, "VR", new NECapabilityInfo(), "false", true, null, "7", IP);

        assertEquals("[cfg, cfg]ifm, cfg]ifm]/ifm/interfaces/interface, cfg]ifm]/ifm/statistics]", names(
            mgr.getFuncTreeNodeInfoList(pnpForm, "LR", new NECapabilityInfo(), "false", false, null, "7", IP))
                .toString());
    }

    @Test
    void workspaceTreeGetsFeatureNodesAndHiddenVirtualChildren() throws Exception
    {
        FunctionTreeMgrImpl mgr = newMgr();
        mgr.setAvailableCustomInfoTypes(EnumSet.of(CustomInfoType.VIRTUALNODE));
        // Only /ifm/statistics gets custom info: one virtual node at /ifm/statistics/counter.
        mgr.setTypeCustomInfoMgr((schemaId, moType, guiType) -> "/ifm/statistics".equals(moType)
            ? Collections.singletonList(new TypeCustomInfo(CustomInfoType.VIRTUALNODE,
                Collections.singletonMap("xpath", "/ifm/statistics/counter")))
            : null);

        List<FuncTreeNodeInfo> nodes = mgr.getFeatureTreeInfo(TYPE, VERSION, "VR");

        // Feature-tree names drop the "cfg]" prefix. Under VR the interface content is absent, vs
        // is kept, and the virtual child comes last.
        assertEquals("[ifm, ifm]/ifm/statistics, vs, ifm]/ifm/statistics/counter]", names(nodes).toString());
        assertEquals("ifm", nodes.get(1).getParentName());
        assertEquals("ifm]/ifm/statistics", nodes.get(3).getParentName());
        assertFalse(nodes.get(3).isVisiable());
    }

    @Test
    void nodesEqualButForTheirFlagsAreOneInAHashSet()
    {
        FuncTreeNodeInfo shown = new FuncTreeNodeInfo();
        shown.setName("ifm]/ifm/statistics/counter");
        shown.setParentName("ifm]/ifm/statistics");
        // Only the visibility and appear-once flags differ from the clone, and neither counts in
        // equals or hashCode.
        FuncTreeNodeInfo hidden = (FuncTreeNodeInfo) shown.clone();
        hidden.setVisiable(false);
        hidden.setAppearOnce(true);

        assertEquals(shown, hidden);
        assertEquals(1, new HashSet<FuncTreeNodeInfo>(Arrays.asList(shown, hidden)).size());
    }
}
