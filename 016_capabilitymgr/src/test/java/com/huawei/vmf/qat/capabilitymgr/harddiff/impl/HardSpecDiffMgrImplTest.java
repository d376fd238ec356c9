/*
 * Exercises HardSpecDiffMgrImpl against a package written under the package root before any test
 * runs. The package has a fei schema whose hardDiff records carry five string leaves, and a custom
 * file that names three of those leaves as query conditions and two as returned values. The
 * manager gets a command sender that records each get query and answers with REPLY, so a test can
 * check both the query sent and the records parsed back. Each test first sets the request context
 * and a user, because the query checks the right before it sends anything. JUnit creates a new
 * instance for each test by default, so queries starts empty in every test.
 */
package com.huawei.vmf.qat.capabilitymgr.harddiff.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.domain.PnpPath;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;
import com.huawei.vmf.netconf.datadefination.ReqCmd;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.qat.capabilitymgr.domain.HardSpecDiffData;
import com.huawei.vmf.qat.capabilitymgr.domain.HardSpecEntity;
import com.huawei.vmf.qat.common.json.JSONRPCContextHolder;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.devicemgr.cmdsender.CommandSender;
import com.huawei.vmf.qat.devicemgr.devinfo.SessionType;
import com.huawei.vmf.qat.security.support.SessionDataHolder;
import com.huawei.vmf.qat.security.support.UserInfo;
import com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.util.FileSystemUtils;

/**
 * The hardware-dependent values of an entity, queried from the device with the attributes the
 * package names in its fei schema; a pre-query fetches them for the query that follows.
 */
class HardSpecDiffMgrImplTest
{
    static final String IP = "127.0.0.3";

    /**
     * The version directory HsdNE/V1; the schema and custom files are written beneath it, and the
     * HsdNE directory above it is removed after the class.
     */
    static final File PACKAGE = new File(PnpConstants.PNP_DIR, "HsdNE" + File.separator + "V1");

    /**
     * Two hardDiff records: the first with isSupport 1 and range 1-9, the second with isSupport 0
     * and no range, so the tests can tell them apart by position.
     */
    static final String REPLY = "<fei><hardDiff><schemaName>ifm</schemaName><bindType>1</bindType>"
        + "<entityPara>GE0/1/1</entityPara><isSupport>1</isSupport><valueRange>1-9</valueRange></hardDiff>"
        + "<hardDiff><schemaName>ifm</schemaName><isSupport>0</isSupport></hardDiff></fei>";

    /**
     * Each get query sent, written as device IP, device id and LR type, then a colon and the query
     * XML.
     */
    final List<String> queries = new ArrayList<String>();

    @BeforeAll
    static void writePackage() throws IOException
    {
        // The five leaves of a hardDiff record, built once and spliced into the schema below.
        String leaves = "";
        for (String leaf : new String[] {"schemaName", "bindType", "entityPara", "isSupport", "valueRange"})
        {
            leaves += "<xs:element name=\"" + leaf + "\" type=\"xs:string\"/>";
        }
        write("schema/fei.xsd", "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:element name=\"fei\">"
            + "<xs:complexType><xs:sequence><xs:element name=\"hardDiff\" maxOccurs=\"unbounded\"><xs:complexType>"
            + "<xs:sequence>" + leaves + "</xs:sequence></xs:complexType></xs:element></xs:sequence></xs:complexType>"
            + "</xs:element></xs:schema>");
        // diffCondition names the three leaves the query fills from the entity; diffReturn names
        // the two sent empty for the device to answer, as the first test's expected query shows.
        write("default/guicustom/fei_custom.xml", "<fei><diffReturn>" + para("isSupport") + para("valueRange")
            + "</diffReturn><diffCondition>" + para("schemaName") + para("bindType") + para("entityPara")
            + "</diffCondition></fei>");
        // Binds device id 9 at IP to package HsdNE V1, so the manager finds these files for that
        // device.
        PnpPathUtil.addPnpPath(9, IP, new PnpPath("HsdNE", "V1"));
    }

    @AfterAll
    static void removePackage()
    {
        // Deletes HsdNE, the parent of the version directory, so nothing is left in the shared
        // package directory.
        FileSystemUtils.deleteRecursively(PACKAGE.getParentFile());
    }

    static String para(String name)
    {
        // An attribute entry whose xpath points at the leaf of the same name under /fei/hardDiff.
        return "<attribute name=\"" + name + "\" xpath=\"/fei/hardDiff/" + name + "\"/>";
    }

    static void write(String name, String content) throws IOException
    {
        File file = new File(PACKAGE, name);
        // Creates schema or default/guicustom below the package first, because Files.write fails
        // when the parent directory is missing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    HardSpecDiffMgrImpl newMgr()
    {
        HardSpecDiffMgrImpl mgr = new HardSpecDiffMgrImpl();
        mgr.setSchemaBuilder(new SchemaBuilder());
        mgr.setMoXMLBuilder(new MOXMLBuilder());
        mgr.setCommandSender(new CommandSender()
        {
            @Override
            public String sendGetCommand(String httpSessionId, String deviceIp, Integer devId, String queryContent,
                String logQueryContent, String lrvrType, String vrId)
            {
                // Records the call and returns REPLY whatever was asked.
                queries.add(deviceIp + "," + devId + "," + lrvrType + ":" + queryContent);
                return REPLY;
            }

            @Override
            public List<IRpcReply> sendCommand(String httpSessionId, String deviceIp, Integer devId, ReqCmd reqCmd,
                SessionType sessionType)
            {
                // Only get queries are expected here, so any other send throws and fails the test.
                throw new UnsupportedOperationException();
            }
        });
        return mgr;
    }

    static HardSpecEntity entity()
    {
        // The three fields match the three diffCondition leaves, and REPLY's first record repeats
        // them.
        HardSpecEntity entity = new HardSpecEntity();
        entity.setSchemaName("ifm");
        entity.setBindType("1");
        entity.setEntityPara("GE0/1/1");
        return entity;
    }

    @Test
    void hardwareValuesOfAnEntityAreQueriedFromTheDevice()
    {
        // Session s1 with a token and a logged-in user; the third test shows that a null user
        // makes the query throw SecurityException.
        JSONRPCContextHolder.setContext("s1", "token");
        SessionDataHolder.setUserInfo(new UserInfo("admin"));

        OperResult<List<HardSpecDiffData>, String> result =
            newMgr().queryHardSpecDiffDataList(new PnpForm("HsdNE", "V1"), IP, "9", entity(), false, "LR", null);

        assertEquals(OperResultType.OPER_OK, result.getResultType());
        // The condition leaves carry the entity's values and the return leaves are sent empty, in
        // schema order.
        assertEquals("[127.0.0.3,9,LR:<fei><hardDiff><schemaName>ifm</schemaName><bindType>1</bindType>"
            + "<entityPara>GE0/1/1</entityPara><isSupport></isSupport><valueRange></valueRange></hardDiff></fei>]",
            queries.toString());
        HardSpecDiffData first = result.getReturnObj().get(0);
        // Joins the first record's two returned values and the second record's isSupport: 1, 1-9
        // and 0.
        assertEquals("1|1-9|0", first.getIsSupport() + "|" + first.getValueRange() + "|"
            + result.getReturnObj().get(1).getIsSupport());
    }

    @Test
    void preQueryServesTheQueryThatFollowsOnce()
    {
        JSONRPCContextHolder.setContext("s2", "token");
        SessionDataHolder.setUserInfo(new UserInfo("admin"));
        HardSpecDiffMgrImpl mgr = newMgr();
        PnpForm pnpForm = new PnpForm("HsdNE", "V1");

        // With the pre-query flag true, the device is queried and the records are kept for the
        // next call.
        mgr.queryHardSpecDiffDataList(pnpForm, IP, "9", entity(), true, "LR", null);
        // Served from what the pre-query kept; no second query is recorded for it.
        List<HardSpecDiffData> served = mgr.queryHardSpecDiffDataList(pnpForm, IP, "9", entity(), false, "LR", null)
            .getReturnObj();
        // This call queries the device again, so what a pre-query keeps serves only one following
        // call.
        mgr.queryHardSpecDiffDataList(pnpForm, IP, "9", entity(), false, "LR", null);

        assertEquals(2, served.size());
        // Two queries in all: the pre-query and the third call.
        assertEquals(2, queries.size());
    }

    @Test
    void queryNeedsRightAndPackageWithoutFeiSchemaHasNoDifferences()
    {
        JSONRPCContextHolder.setContext("s3", "token");
        // Without a user the right check fails before any query is sent.
        SessionDataHolder.setUserInfo(null);
        assertThrows(SecurityException.class, () -> newMgr().queryHardSpecDiffDataList(new PnpForm("HsdNE", "V1"),
            IP, "9", entity(), false, "LR", null));

        SessionDataHolder.setUserInfo(new UserInfo("admin"));
        // Package X has no fei schema written, so the result is OK with an empty list and nothing
        // is sent to the device.
        OperResult<List<HardSpecDiffData>, String> result =
            newMgr().queryHardSpecDiffDataList(new PnpForm("X", "V1"), "127.0.0.4", "10", entity(), false, "LR", null);
        assertTrue(result.getReturnObj().isEmpty() && queries.isEmpty());
        assertEquals(OperResultType.OPER_OK, result.getResultType());
    }
}
