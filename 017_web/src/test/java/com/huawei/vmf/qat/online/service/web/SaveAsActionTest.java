/*
 * Calls SaveAsAction.saveAs directly with every collaborator replaced, and in one test through the
 * running program over HTTP, with a NETCONF device object loaded with two interfaces. newAction
 * gives the action a query service that adds two interface MOs to the records and returns the page
 * field, a GUI service that lists five columns, and a log writer that appends to logged. Each test
 * can therefore set page or queryError first, then read the CSV written under EXPORT_DIR and the
 * log. The export directory is removed before and after each test, so a test finds only its own
 * file there.
 */
package com.huawei.vmf.qat.online.service.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.common.schemaprocessor.infomodel.BasicType;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.Schema;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaId;
import com.huawei.vmf.qat.autogui.guiservice.DataTblColumn;
import com.huawei.vmf.qat.autogui.service.ColumnProvider;
import com.huawei.vmf.qat.common.GlobalConstants;
import com.huawei.vmf.qat.common.domain.view.ViewInfo;
import com.huawei.vmf.qat.common.json.JSONRPCContextHolder;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.security.support.SessionDataHolder;
import com.huawei.vmf.qat.security.support.UserInfo;
import com.huawei.vmf.qat.service.cache.dao.SortInfo;
import com.huawei.vmf.qat.service.cache.dao.SortType;
import com.huawei.vmf.qat.service.config.ColumnCustomizer;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.FrameForm;
import com.huawei.vmf.qat.service.domain.cache.DataPage;
import com.huawei.vmf.qat.service.domain.cache.MultiMOData;
import com.huawei.vmf.qat.service.domain.cache.TableId;
import com.huawei.vmf.qat.service.support.QueryService;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;
import com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.util.FileSystemUtils;

import standin.launcher.Launcher;
import standin.netconf.NetconfDeviceStandIn;
import standin.web.WebContainer;

/**
 * Exporting the data table of a feature page: the rows the query service reads are written as CSV,
 * with the page's title, device, time, condition and record count, values shown as the GUI shows
 * them; an export the user has no right to, or whose table can't be read, fails.
 */
class SaveAsActionTest
{
    static final String IF = "/ifm/interfaces/interface";

    /**
     * Interface entries with a name, a boolean, an enumeration, a password and a time, in the
     * column order the GUI service lists.
     */
    static final String SCHEMA = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:simpleType name=\"ifType\">"
        + "<xs:restriction base=\"xs:string\"><xs:enumeration value=\"GE\"/></xs:restriction></xs:simpleType>"
        + "<xs:element name=\"ifm\"><xs:complexType><xs:sequence><xs:element name=\"interfaces\"><xs:complexType>"
        + "<xs:sequence><xs:element name=\"interface\" maxOccurs=\"unbounded\"><xs:complexType><xs:sequence>"
        + "<xs:element name=\"ifName\"/><xs:element name=\"enabled\" type=\"xs:boolean\"/>"
        + "<xs:element name=\"ifType\" type=\"ifType\"/><xs:element name=\"pwd\" type=\"password\"/>"
        + "<xs:element name=\"changed\" type=\"xs:dateTime\"/></xs:sequence></xs:complexType></xs:element>"
        + "</xs:sequence></xs:complexType></xs:element></xs:sequence></xs:complexType></xs:element></xs:schema>";

    /**
     * Where exports for this device IP, feature and user are written; the tests read the one file
     * found there.
     */
    static final File EXPORT_DIR = new File(GlobalConstants.TMP_DATA_DIR, "127.0.0.1_ifm__admin");

    /**
     * Page reads and operation log entries, in the order they happen.
     */
    final List<String> logged = new ArrayList<String>();

    /**
     * Two records in all, shown in the CSV as Records: 2; the later-page test replaces it with a
     * page of 70000 records.
     */
    DataPage page = new DataPage(2, true);

    /**
     * When set, the query service throws it instead of filling the page.
     */
    QatOperException queryError;

    @TempDir
    Path dir;

    /**
     * Runs before and after each test, so an export left by another test can't be read as this
     * one's.
     */
    @BeforeEach
    @AfterEach
    void removeExport()
    {
        FileSystemUtils.deleteRecursively(EXPORT_DIR);
    }

    SaveAsAction newAction() throws IOException
    {
        Path xsd = dir.resolve("ifm.xsd");
        Files.write(xsd, SCHEMA.getBytes(StandardCharsets.UTF_8));
        Schema schema = new SchemaBuilder().buildSchema(xsd.toString());
        MOType intf = schema.getMOType(IF);
        // The first MO's password holds quotes, the second's a plain x; the CSV shows a single
        // space in that cell for both.
        List<LightMO> mos = Arrays.asList(mo(intf, "GE0/1/1", "true", "\"q\""), mo(intf, "GE0/1/2", "false", "x"));

        SaveAsAction action = new SaveAsAction();
        // No node has a custom tab, so the feature table's own columns are used.
        action.setCustomTabMgr((type, version, funcnodeName) -> false);
        ColumnProvider columns = new ColumnProvider()
        {
        };
        action.setColumnCustomizer(new ColumnCustomizer()
        {
            @Override
            public ColumnProvider getTabColumnProvider(DeviceForm deviceForm, FeatureForm featureForm,
                boolean isTemplate, boolean isWorkspace)
            {
                return columns;
            }

            @Override
            public ColumnProvider getColumnProvider(SchemaId schemaId, boolean isTemplate)
            {
                return columns;
            }
        });
        // Five columns in CSV order: name, enabled, type, password and time.
        action.setGuiService((moType, columnProvider, featureForm, deviceForm) -> Arrays.asList(
            new DataTblColumn(IF + "/ifName", BasicType.STRING), new DataTblColumn(IF + "/enabled", BasicType.BOOLEAN),
            new DataTblColumn(IF + "/ifType", BasicType.STRING), new DataTblColumn(IF + "/pwd", BasicType.STRING),
            new DataTblColumn(IF + "/changed", BasicType.DATETIME)));
        // Sets each MO's displayed name to its stored value; the CSV shows it after one space.
        action.setPubtypeCustomTypeFactory((deviceForm, featureForm, frameForm, customMos) -> customMos
            .forEach(mo -> mo.setAttributeDisplayValue(IF + "/ifName", mo.getAttributeValue(IF + "/ifName"))));
        action.setQueryService(new QueryService()
        {
            @Override
            public ViewInfo getViewInfo(TableId tableId)
            {
                return new ViewInfo();
            }

            @Override
            public DataPage getPageRecordsByIndex(DeviceForm deviceForm, FeatureForm featureForm,
                FrameForm frameForm, TableId tableId, String attrPath, SortType sortType, int start, int count,
                List<MultiMOData> records, ViewInfo viewInfo)
            {
                throw new UnsupportedOperationException();
            }

            @Override
            public DataPage getPageRecordsByIndex(TableId tableId, String attrPath, SortType sortType, int start,
                int count, List<MultiMOData> records) throws QatOperException
            {
                // The failure comes before anything is logged, which the last test checks by
                // logged staying empty.
                if (null != queryError)
                {
                    throw queryError;
                }
                // Logs the start row and sort, so a test can see which part of the table was asked
                // for.
                logged.add("page from " + start + " sorted by " + attrPath + " " + sortType);
                for (LightMO mo : mos)
                {
                    // Each MO is wrapped under the interface path and numbered by its place in
                    // records.
                    records.add(new MultiMOData(Collections.singletonMap(IF, mo), records.size()));
                }
                return page;
            }
        });
        // Each operation log entry is written as result, command code, xpath and device IP.
        action.setOperLoggerWritter((mo, xpath, deviceIp, vrId, type, result, cmdCode, errors) -> logged
            .add(result + " " + cmdCode + " " + xpath + " " + deviceIp));
        return action;
    }

    static LightMO mo(MOType intf, String name, String enabled, String pwd)
    {
        LightMO mo = new MOXMLBuilder().createMO(intf);
        mo.setAttributeValue(IF + "/ifName", name);
        mo.setAttributeValue(IF + "/enabled", enabled);
        mo.setAttributeValue(IF + "/ifType", "GE");
        mo.setAttributeValue(IF + "/pwd", pwd);
        mo.setAttributeValue(IF + "/changed", "2024-01-02 03:04:05");
        return mo;
    }

    static DeviceForm deviceForm()
    {
        DeviceForm deviceForm = new DeviceForm();
        deviceForm.setDevId("9");
        deviceForm.setDeviceIp("127.0.0.1");
        // The name holds an escaped ampersand; the CSV device line shows it unescaped.
        deviceForm.setDeviceName("R&amp;1");
        deviceForm.setDeviceType("SavNE");
        deviceForm.setDeviceVersion("V1");
        return deviceForm;
    }

    static FeatureForm featureForm()
    {
        FeatureForm featureForm = new FeatureForm();
        featureForm.setFeatureName("ifm");
        featureForm.setFuncnodeName("cfg]ifm");
        featureForm.setTabId("feature");
        featureForm.setXpath(IF);
        return featureForm;
    }

    OperResult<Map<String, String>, String> saveAs(int index) throws IOException
    {
        SaveAsAction.ZoneInfo zoneInfo = new SaveAsAction.ZoneInfo();
        // An offset of +08:00 moves the stored time eight hours later in the CSV, 03:04:05
        // becoming 11:04:05.
        zoneInfo.setTzOffset("+08:00");
        // Unsorted, with no condition, in English, at the page index the test chooses.
        return newAction().saveAs(deviceForm(), featureForm(), new FrameForm(), new SortInfo(false, null, null),
            zoneInfo, null, "en", index);
    }

    @Test
    void featureTableOfTheDeviceIsExportedThroughTheRunningProgram() throws Exception
    {
        // The running program reads the schema from the SavNE V1 package; the finally block
        // deletes the SavNE directory.
        File schemaDir = new File(PnpConstants.PNP_DIR, "SavNE" + File.separator + "V1" + File.separator + "schema");
        schemaDir.mkdirs();
        Files.write(new File(schemaDir, "ifm.xsd").toPath(), SCHEMA.getBytes(StandardCharsets.UTF_8));
        // The device answers with two interfaces that have names and enabled flags but no time.
        NetconfDeviceStandIn device = new NetconfDeviceStandIn("admin", "secret", "<config><ifm xmlns=\"urn:ifm\">"
            + "<interfaces><interface><ifName>GE0/1/1</ifName><enabled>true</enabled></interface><interface>"
            + "<ifName>GE0/1/2</ifName><enabled>false</enabled></interface></interfaces></ifm></config>");
        // Registers the login for the IP with the port returned by start(0), so the program's
        // NETCONF session reaches this device.
        CommunicationArgumentMgr.addCommunicateArg(new CommunicateArg("127.0.0.1", "admin", "secret", device.start(0)));
        System.setProperty("web.port", "0");
        // Device 9 named R1 at that IP with type SavNE V1, the fields separated by colons.
        System.setProperty("standin.devices", "9:R1:127.0.0.1:SavNE:V1");
        Launcher launcher = new Launcher();
        launcher.start();
        try
        {
            // The same arguments as saveAs, as JSON, this time sorted by ifName descending with a
            // zero offset.
            String call = "{\"deviceForm\":{\"devId\":\"9\",\"deviceIp\":\"127.0.0.1\",\"deviceName\":\"R1\","
                + "\"deviceType\":\"SavNE\",\"deviceVersion\":\"V1\"},\"featureForm\":{\"featureName\":\"ifm\","
                + "\"funcnodeName\":\"cfg]ifm\",\"tabId\":\"feature\",\"xpath\":\"" + IF + "\"},\"frameForm\":{},"
                + "\"sortInfo\":{\"sorted\":true,\"attrPath\":\"" + IF + "/ifName\",\"sortType\":\"DESC\"},"
                + "\"zoneInfo\":{\"tzOffset\":\"+00:00\"},\"lang\":\"en\",\"index\":0}";
            HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + launcher.getWebPort()
                + WebContainer.ROOT + "/save-as")).POST(HttpRequest.BodyPublishers.ofString(call)).build();
            HttpClient http = HttpClient.newHttpClient();

            // Without token and user headers the request is refused.
            int refused = http.send(request, HttpResponse.BodyHandlers.ofString()).statusCode();
            // Copies the request with all of its headers and adds token and user, so the second
            // send is accepted.
            String rsp = http.send(HttpRequest.newBuilder(request, (name, value) -> true).header("token", "t1")
                .header("user", "admin").build(), HttpResponse.BodyHandlers.ofString()).body();

            assertTrue(rsp.startsWith("{\"resultType\":\"OPER_OK\",\"returnObj\":{\"fileName\":\""), rsp);
            String csv = new String(Files.readAllBytes(EXPORT_DIR.listFiles()[0].toPath()), StandardCharsets.UTF_8);
            // The descending sort puts GE0/1/2 first, and the time cell holds only a space because
            // the device sent no time.
            assertTrue(csv.endsWith("\"Records: 2\"\r\n\r\n,,,,\r\n\" GE0/1/2\",\"No\",,\" \",\" \"\r\n\" GE0/1/1\",\"Yes\",,\" \",\" \"\r\n"),
                csv);
            // Checked last although it was the first send.
            assertEquals(403, refused);
        }
        finally
        {
            launcher.stop();
            CommunicationArgumentMgr.delCommunicateArg("127.0.0.1");
            device.close();
            FileSystemUtils.deleteRecursively(schemaDir.getParentFile().getParentFile());
        }
    }

    @Test
    void featureTableIsExportedAsCsv() throws IOException
    {
        // A session token and a user, which the right check needs.
        JSONRPCContextHolder.setContext("s1", "token");
        SessionDataHolder.setUserInfo(new UserInfo("admin"));

        OperResult<Map<String, String>, String> result = saveAs(0);

        assertEquals(OperResultType.OPER_OK, result.getResultType());
        assertEquals("true", result.getReturnObj().get("isComplete"));
        assertTrue(result.getReturnObj().get("fileName").endsWith(".csv"));
        File[] files = EXPORT_DIR.listFiles();
        assertEquals(1, files.length);
        String csv = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // The file starts with a UTF-8 byte order mark, then an empty title, the device line and
        // the save time.
        assertTrue(csv.startsWith("\ufeff\"\"\r\n\r\n\"Device: R&1-127.0.0.1\"\r\n\r\n\"Saved at: "), csv);
        // With no condition given the CSV says All records, then the count, a row of five empty
        // header cells, and one row per MO in page order.
        assertTrue(csv.endsWith("\"Condition: \"\r\n\"All records\"\r\n\r\n\"Records: 2\"\r\n\r\n,,,,\r\n"
            + "\" GE0/1/1\",\"Yes\",,\" \",\" 2024-01-02 11:04:05\"\r\n"
            + "\" GE0/1/2\",\"No\",,\" \",\" 2024-01-02 11:04:05\"\r\n"), csv);
        // Index 0 reads from row 0 unsorted, and the successful export logs one entry for the
        // feature xpath.
        assertEquals("[page from 0 sorted by null null, OPER_OK 11544627 " + IF + " 127.0.0.1]", logged.toString());
    }

    @Test
    void laterPageIsWrittenWithoutHeaderAndIncompleteExportHasNoFileYet() throws IOException
    {
        JSONRPCContextHolder.setContext("s1", "token");
        SessionDataHolder.setUserInfo(new UserInfo("admin"));
        // With 70000 records the export is reported incomplete and no file name is returned yet.
        page = new DataPage(70000, false);

        OperResult<Map<String, String>, String> result = saveAs(1);

        assertEquals("false", result.getReturnObj().get("isComplete"));
        assertNull(result.getReturnObj().get("fileName"));
        String csv = new String(Files.readAllBytes(EXPORT_DIR.listFiles()[0].toPath()), StandardCharsets.UTF_8);
        // A later index writes no title block: after the byte order mark come the empty header row
        // and then the rows.
        assertTrue(csv.startsWith("\ufeff,,,,\r\n\" GE0/1/1\""), csv);
        // Index 1 makes the read start at row 65500.
        assertEquals("page from 65500 sorted by null null", logged.get(0));
    }

    @Test
    void exportNeedsRightAndFailsWhenTheTableCantBeRead() throws IOException
    {
        // A null token makes saveAs throw SecurityException before any read.
        JSONRPCContextHolder.setContext("s1", null);
        SessionDataHolder.setUserInfo(new UserInfo("admin"));
        assertThrows(SecurityException.class, () -> saveAs(0));

        JSONRPCContextHolder.setContext("s1", "token");
        // The query service will throw this error on the next page read.
        queryError = new QatOperException(1107525801);
        OperResult<Map<String, String>, String> result = saveAs(0);
        assertEquals(OperResultType.OPER_NOK, result.getResultType());
        // The query's error code is passed through to the result.
        assertEquals(1107525801, result.getErrors().get(0).errorCode);
        // Null forms give OPER_NOK rather than an exception.
        assertEquals(OperResultType.OPER_NOK, newAction().saveAs(null, null, null, null, null, null, "en", 0)
            .getResultType());
        // Neither failure reached a page read or an operation log entry.
        assertTrue(logged.isEmpty());
    }
}
