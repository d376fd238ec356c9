/*
 * Starts the whole program with Launcher on a free port, with device 7 named LR at one IP using
 * package FtwNE V1, whose treeinfo.xml is written first. The tests then send HTTP GET requests to
 * the function-tree path, as the web client does. One test checks the XML answered to a valid
 * function-tree request; the other checks the status codes and bodies for a forged type, a blank
 * type, an unknown device IP and an unsupported action.
 */
package com.huawei.vmf.qat.capabilitymgr.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.vmf.common.pnp.constants.PnpConstants;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.util.FileSystemUtils;

import standin.launcher.Launcher;
import standin.web.WebContainer;

/**
 * The function-tree action, served by the running program with the managers it wires, answers the requests the
 * web client sends: the tree of the chosen device read from its package, or nothing but an invalidated session for
 * a forged parameter.
 */
class FunctionTreeNavActionTest
{
    /**
     * The version directory FtwNE/V1; its parent is removed when the class ends.
     */
    static final File PACKAGE = new File(PnpConstants.PNP_DIR, "FtwNE" + File.separator + "V1");

    static final Launcher LAUNCHER = new Launcher();

    @BeforeAll
    static void start() throws Exception
    {
        PACKAGE.mkdirs();
        // Four nodes: a manager root, a feature under it, an LR content node under the feature,
        // and a second manager with no children; the expected answer lists only the first three.
        String nodes = node("cfg", "manager", "Both", "0") + node("cfg]ifm", "feature", "Both", "cfg")
            + node("cfg]ifm]/ifm/interfaces/interface", "content", "LR", "cfg]ifm") + node("empty", "manager", "Both", "0");
        Files.write(new File(PACKAGE, "treeinfo.xml").toPath(), ("<treeInfo><funcTree><funcnodes>" + nodes
            + "</funcnodes></funcTree></treeInfo>").getBytes(StandardCharsets.UTF_8));
        // Port 0 asks for any free port; getWebPort reads back the one chosen.
        System.setProperty("web.port", "0");
        // Device 7 named LR at the IP with type FtwNE and version V1, the fields separated by
        // colons.
        System.setProperty("standin.devices", "7:LR:127.0.0.1:FtwNE:V1");
        LAUNCHER.start();
    }

    @AfterAll
    static void stop()
    {
        LAUNCHER.stop();
        FileSystemUtils.deleteRecursively(PACKAGE.getParentFile());
    }

    static String node(String name, String type, String domain, String parent)
    {
        // One funcnode element; a name holds its parent's name, then ], then its own part.
        return "<funcnode><name>" + name + "</name><type>" + type + "</type><domain>" + domain + "</domain>"
            + "<visiable>true</visiable><appearOnce>false</appearOnce><parentName>" + parent
            + "</parentName></funcnode>";
    }

    static HttpResponse<String> get(String query) throws Exception
    {
        // Builds the URL from the chosen port and the container root, then returns the response
        // with its body read as a string.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:"
            + LAUNCHER.getWebPort() + WebContainer.ROOT + "/function-tree?" + query)).build(),
            HttpResponse.BodyHandlers.ofString());
    }

    static String object(String name, String parent, String type, String domain)
    {
        // The element the action writes for one node, with its attributes in the order they are
        // written.
        return "<object name=\"" + name + "\" parentName=\"" + parent + "\" nodeType=\"" + type + "\" visiable=\"true\" "
            + "domain=\"" + domain + "\" appearOnce=\"false\" unSupportedLR=\"null\" unSupportedVR=\"null\" "
            + "featureNameWithVersion=\"\" />";
    }

    @Test
    void functionTreeRequestIsAnsweredWithTheTreeOfTheDevice() throws Exception
    {
        // Asks for the function tree of device 7 at the registered IP, outside the workspace.
        String tree = get("action=functiontree&neName=LR&neID=7&isWorkSpace=false&pnpDeviceType=FtwNE"
            + "&pnpDeviceVersion=V1&isCompatible=true&frequentUse=false&deviceIp=127.0.0.1").body();

        // Node types come back upper case; the count of 3 and the resource name,
        // type_version_treeinfo, follow the nodes.
        assertEquals("<resultType value=\"OPER_OK\" /><data>" + object("cfg", "0", "MANAGER", "Both")
            + object("cfg]ifm", "cfg", "FEATURE", "Both") + object("cfg]ifm]/ifm/interfaces/interface", "cfg]ifm",
                "CONTENT", "LR") + "<funcTreeNodeNum value=\"3\" /><resFileName value=\"FtwNE_V1_treeinfo\" />"
            + "<isSupportLRPartition value=\"false\" /><isAdminTreeFileExist value=\"false\" /><extRes value=\"false\" />"
            + "<showSimplifyFunctionTree value=\"false\" /></data>", tree);
    }

    @Test
    void forgedOrMissingParametersAndUnknownDevicesAndRequestsAreRefused() throws Exception
    {
        // %3C and %3E decode to angle brackets, so the type holds a tag.
        HttpResponse<String> forged = get("action=admintree&pnpDeviceType=FtwNE%3Cscript%3E&pnpDeviceVersion=V1");
        HttpResponse<String> missing = get("action=admintree&pnpDeviceType=&pnpDeviceVersion=V1");
        HttpResponse<String> unknown = get("action=functiontree&neName=LR&neID=7&pnpDeviceType=FtwNE"
            + "&pnpDeviceVersion=V1&deviceIp=127.0.0.2");
        HttpResponse<String> template = get("action=templettree&pnpDeviceType=FtwNE&pnpDeviceVersion=V1");

        // A forged or blank type is answered 400 with an empty body, and the template tree action
        // is answered 404.
        assertEquals("400 400 404", forged.statusCode() + " " + missing.statusCode() + " " + template.statusCode());
        assertEquals("", forged.body() + missing.body());
        // Device 7 is not known at the second IP, so the answer is OPER_NOK with an error code.
        assertEquals("<resultType value=\"OPER_NOK\" /><errorCode value=\"1107525641\" />", unknown.body());
    }
}
