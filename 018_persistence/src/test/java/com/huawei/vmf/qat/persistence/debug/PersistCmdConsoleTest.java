/*
 * Runs the persistence console commands through the OSGi command processor in the launched
 * framework. start() brings up a device through DeviceTestSupport and the launcher, prepares the
 * policy and database folders, looks up the CommandProcessor service by class name and opens a
 * session with empty input that writes to one shared buffer. type() runs a line and returns only
 * the text that line added to the buffer. The tests cover device add, list and delete, rebuilding
 * a database from files and printing a table, and sending an rpc file to the device.
 */
package com.huawei.vmf.qat.persistence.debug;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.IP;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.SyncDataJobTest;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;

import standin.launcher.Launcher;

/**
 * The persistence debug commands, run as console lines by the command processor of the OSGi console the launcher
 * serves (the shell reads standard input, which the test JVM does not own, so the lines go to the processor).
 */
class PersistCmdConsoleTest
{
    /**
     * The table xpath; ptb prints this table and its name gives the output file under debug.
     */
    private static final String XPATH = "/ifm/interfaces/interface";

    private static Launcher launcher;

    private static Object session;

    /**
     * Static and never cleared, so it collects output from every test. type() takes only the part
     * added after its own line.
     */
    private static final ByteArrayOutputStream SCREEN = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        launcher = new Launcher();
        launcher.start();
        SyncDataJobTest.prepare("console");
        // Activator.ctx is read only after the launcher has started.
        BundleContext context = Activator.ctx;
        // The processor is used as a plain Object through reflection. The first registered
        // reference is taken.
        Object processor = context.getService(context.getAllServiceReferences(
            "org.apache.felix.service.command.CommandProcessor", null)[0]);
        PrintStream screen = new PrintStream(SCREEN, true);
        // The session gets an empty input stream, so it reads nothing from standard input. Output
        // and errors both go to the screen buffer.
        session = processor.getClass().getMethod("createSession", InputStream.class, OutputStream.class,
            OutputStream.class).invoke(processor, new ByteArrayInputStream(new byte[0]), screen, screen);
    }

    @AfterAll
    static void stop() throws Exception
    {
        launcher.stop();
        stopDevice();
    }

    /**
     * Runs a console line.
     *
     * @return what the console printed
     */
    private static String type(String line) throws Exception
    {
        // The buffer size before the line runs marks where this line's output begins.
        int from = SCREEN.size();
        session.getClass().getMethod("execute", CharSequence.class).invoke(session, line);
        return SCREEN.toString(StandardCharsets.UTF_8.name()).substring(from);
    }

    private static void assertShows(String line, String expected) throws Exception
    {
        String shown = type(line);
        assertTrue(shown.contains(expected), line + " showed: " + shown);
    }

    @Test
    void devicesAreAddedListedAndDeleted() throws Exception
    {
        // The adddev output is not checked. The pdev count shows whether the add worked.
        type("adddev " + SyncDataJobTest.NE_TYPE + " " + SyncDataJobTest.NE_VER + " " + IP);
        assertShows("pdev", "total:1");
        assertShows("deldev " + IP, "success!");
        assertShows("pdev", "total:0");
    }

    @Test
    void rcdbRebuildsTheDatabaseFromFilesThatPtbPrints() throws Exception
    {
        type("adddev " + SyncDataJobTest.NE_TYPE + " " + SyncDataJobTest.NE_VER + " " + IP);
        Path dir = Files.createTempDirectory("fullsync");
        Files.write(dir.resolve("ifm_full_sync_part_1.xml"), SyncDataJobTest.FULL_REPLY.getBytes(StandardCharsets.UTF_8));
        // ptb writes the table to debug/<table name>. Deleting that file first keeps a file from
        // an earlier run from passing the check.
        Path table = Paths.get("debug", Activator.svcFactory.getPolicyQueryService()
            .getTableDesc(new PolicyQuery.DTV(SyncDataJobTest.NE_TYPE, SyncDataJobTest.NE_VER), XPATH).get(0).getName());
        Files.deleteIfExists(table);
        type("rcdb " + IP + " " + dir);
        type("ptb " + IP + " " + XPATH);
        // "total: 2" stands for the two interfaces in FULL_REPLY. A missing file reads as "" and
        // fails the assertion instead of throwing.
        assertTrue(readQuietly(table).startsWith("total: 2"));
        // Removes the device, so a test run afterwards that counts devices does not see it.
        type("deldev " + IP);
    }

    private static String readQuietly(Path file)
    {
        try
        {
            return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        }
        catch (java.io.IOException e)
        {
            return "";
        }
    }

    @Test
    void rpcSendsTheFileToTheDeviceAndKeepsItsReply() throws Exception
    {
        // Any old reply is deleted first, so only a reply written by this run can pass.
        Files.deleteIfExists(Paths.get("debug", "reply.xml"));
        // The rpc command sends the contents of debug/rpc.xml, here a subtree get of ifm.
        Files.write(Paths.get("debug", "rpc.xml"),
            "<get><filter type=\"subtree\"><ifm/></filter></get>".getBytes(StandardCharsets.UTF_8));
        assertShows("rpc " + IP + " 10", "execute successed!");
        assertTrue(readQuietly(Paths.get("debug", "reply.xml")).startsWith("msgId="));
    }
}
