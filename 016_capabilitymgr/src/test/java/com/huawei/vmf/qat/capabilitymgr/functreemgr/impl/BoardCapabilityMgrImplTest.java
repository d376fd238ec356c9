package com.huawei.vmf.qat.capabilitymgr.functreemgr.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.common.pnp.domain.PnpPath;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;
import com.huawei.vmf.qat.capabilitymgr.domain.boardcap.BoardCapExt;
import com.huawei.vmf.qat.capabilitymgr.domain.boardcap.SchemaInfo;
import com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.util.FileSystemUtils;

/**
 * Board capabilities from the device package: a function-tree node or board menu is supported when
 * any of the installed board types supports its function unit.
 */
class BoardCapabilityMgrImplTest
{
    static final String IP = "127.0.0.2";

    /**
     * Panel directory of the package; every file the tests write is placed below it.
     */
    static final File PANEL = new File(PnpConstants.PNP_DIR, "BcmNE" + File.separator + "V1" + File.separator
        + "default" + File.separator + "panel");

    @BeforeAll
    static void writePackage() throws IOException
    {
        // u1 maps to a tree node and menu m1 and covers one schema object whose type attribute has
        // the value text "GE, 10GE"; u2 has only a tree node.
        write("boardcapabilityext/boardcapext.xml", "<boardCapExt><funcUnits>"
            + "<funcUnit><id>u1</id><funcTreeId>cfg]ifm]/ifm/interfaces</funcTreeId><boardMenuId>m1</boardMenuId>"
            + "<schemaInfos><schemaInfo><objXpath>/ifm/interfaces/interface</objXpath><attributes><attribute>"
            + "<attrXpath>/ifm/interfaces/interface/type</attrXpath><value>GE, 10GE</value></attribute>"
            + "</attributes></schemaInfo></schemaInfos></funcUnit>"
            + "<funcUnit><id>u2</id><funcTreeId>cfg]qos]/qos/queues</funcTreeId></funcUnit>"
            + "</funcUnits></boardCapExt>");
        // Board type A supports neither unit; B supports u1 and does not list u2 at all.
        write("boardcapability/A.xml", "<boardCap><funcUnits><funcUnit><id>u1</id><support>0</support></funcUnit>"
            + "<funcUnit><id>u2</id><support>0</support></funcUnit></funcUnits></boardCap>");
        write("boardcapability/B.xml", "<boardCap><funcUnits><funcUnit><id>u1</id><support>1</support></funcUnit>"
            + "</funcUnits></boardCap>");
        // Links the test IP to the package, so calls passing that IP find these files.
        PnpPathUtil.addPnpPath(null, IP, new PnpPath("BcmNE", "V1"));
    }

    @AfterAll
    static void removePackage()
    {
        FileSystemUtils.deleteRecursively(new File(PnpConstants.PNP_DIR, "BcmNE"));
    }

    static void write(String name, String content) throws IOException
    {
        File file = new File(PANEL, name);
        // Each file sits in a subdirectory of the panel directory, which must exist before
        // writing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    static BoardCapabilityMgrImpl newMgr()
    {
        BoardCapabilityMgrImpl mgr = new BoardCapabilityMgrImpl();
        // Both builders are set by hand because nothing else wires them into the manager here.
        mgr.setSchemaBuilder(new SchemaBuilder());
        mgr.setMoXMLBuilder(new MOXMLBuilder());
        return mgr;
    }

    @Test
    void nodeIsSupportedWhenAnyBoardTypeSupportsItsFunctionUnit()
    {
        BoardCapabilityMgrImpl mgr = newMgr();

        // A-B is supported because B supports u1, A alone is not, u2 is supported by no board
        // type, and an unknown node is unsupported.
        assertTrue(mgr.isFuncTreeSupport("BcmNE", "V1", "A-B", "cfg]ifm]/ifm/interfaces", IP));
        assertFalse(mgr.isFuncTreeSupport("BcmNE", "V1", "A", "cfg]ifm]/ifm/interfaces", IP));
        assertFalse(mgr.isFuncTreeSupport("BcmNE", "V1", "A-B", "cfg]qos]/qos/queues", IP));
        assertFalse(mgr.isFuncTreeSupport("BcmNE", "V1", "A-B", "cfg]unknown", IP));
        // C has no capability file, yet B's support of u1 is enough for menu m1.
        assertTrue(mgr.isBoardMenuSupport("BcmNE", "V1", "B-C", "m1", IP));
    }

    @Test
    void functionUnitsOfThePackageAreReadWithTheirSchemaObjects()
    {
        BoardCapExt ext = newMgr().getBoardCapExt("BcmNE", "V1", IP);

        SchemaInfo schemaInfo = ext.getFuncUnitExtByBoardMenuId("m1").getSchemaInfos().get(0);
        assertEquals("/ifm/interfaces/interface", schemaInfo.getObjXpath());
        // The attribute's value list prints as [GE, 10GE].
        assertEquals("[GE, 10GE]", schemaInfo.getAttributes().get(0).getValues().toString());
        assertEquals("u2", ext.getFuncUnitExtByFuncTreeId("cfg]qos]/qos/queues").getId());
        // An IP with no package mapped gives null rather than an empty extension.
        assertNull(newMgr().getBoardCapExt("BcmNE", "V1", "127.0.0.99"));
    }
}
