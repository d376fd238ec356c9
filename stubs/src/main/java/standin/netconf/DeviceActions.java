// Stand-in for a network device: the actions (execute-action) its NETCONF server runs on the datastore.
package standin.netconf;

import com.huawei.vmf.adapter.framework.translation.schema.DefaultFeatureSchemaTranslator;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

/**
 * Runs actions in the adapters' data schema (a feature root holding one element per action, named by the action,
 * its leaves the parameters). Every action is kept as an entry of the feature, merged by its id like an edit-config,
 * so the data it names changes; an action creating or deleting entries of another type (a MAC limit) creates the
 * entry from its parameters or deletes the entries its parameters match. A test start also leaves the test's
 * finished result where the adapters poll for it: every probe answered, 1 ms round trips, computed from the start's
 * parameters; each hop's addresses are the destination the start names, else the device's own (its LSR ID, else the
 * address it listens on), and its nodes the ring node the start names; a test delete removes the test and its result. A file-collecting task (createFileCollectTask)
 * is kept with its status entry, finished at once; a transfer putting the task's compressed file (sshcConnect,
 * ftpcTransferFile) writes it, a zip of the device's data, to the file server folder {@code standin.fileServerRoot}.
 */
final class DeviceActions
{
    private static final String RESULTS = "com.huawei.vmf.adapter.fservice.diagnose.model.";

    /**
     * Test start to the result it leaves.
     */
    private static final Map<String, String> RESULT_OF = new HashMap<String, String>();

    /**
     * Action creating entries of a data type to that type.
     */
    private static final Map<String, String> CREATES = new HashMap<String, String>();

    /**
     * Action deleting entries of a data type to that type.
     */
    private static final Map<String, String> DELETES = new HashMap<String, String>();

    /**
     * Probes of a ping that names no count.
     */
    private static final int DEFAULT_COUNT = 5;

    /**
     * Parameters naming a test's destination, in the order they are taken.
     */
    private static final String[] DESTINATIONS = {"destAddr", "destIpAddr", "destAddress", "peerIpAddr", "endPointIp",
        "endpointIp"};

    static
    {
        String[][] pairs = {{"StartIpPing", "Ipv4PingResult"}, {"StartIpTrace", "Ipv4TraceResult"},
            {"StartIp6Ping", "Ipv6PingResult"}, {"StartIp6Trace", "Ipv6TraceResult"},
            {"StartLspPing", "LspPingResult"}, {"StartLspTrace", "LspTraceResult"},
            {"StartPwe3Ping", "Pwe3PingResult"}, {"StartPwe3Trace", "Pwe3TraceResult"},
            {"StartVplsPing", "VplsPingResult"}, {"StartVplsTrace", "VplsTraceResult"},
            {"StartRingPing", "RingPingResult"}, {"StartRingTrace", "RingTraceResult"},
            {"StartEvpnMacPing", "EvpnMacPingResult"}, {"StartEvpnVpwsPing", "EvpnVpwsPingResult"},
            {"StartEvpnVpwsTrace", "EvpnVpwsTraceResult"}, {"StartTePolicyPing", "MultiPathTePingResult"},
            {"StartTePolicyTrace", "MultiPathTeTraceResult"}};
        for (String[] pair : pairs)
        {
            RESULT_OF.put(pair[0], pair[1]);
        }
        CREATES.put("IfVlanLimitCreat", "com.huawei.vmf.adapter.fservice.mac.model.IfVlanMacLimit");
        DELETES.put("IfVlanLimitDel", "IfVlanMacLimit");
    }

    private DeviceActions()
    {
    }

    /**
     * Runs the actions of an execute-action on the datastore.
     *
     * @param store the datastore, changed in place
     * @param action the action element of the execute-action
     * @throws RpcError an action failed
     */
    static void execute(Element store, Element action) throws RpcError
    {
        for (Element feature : action.elements())
        {
            Element config = DocumentHelper.createElement(feature.getQName());
            for (Element act : feature.elements())
            {
                String name = act.getName();
                if (name.startsWith("Delete"))
                {
                    String start = "Start" + name.substring("Delete".length());
                    remove(store, feature, act.elementTextTrim("testName"), start, RESULT_OF.get(start));
                    continue;
                }
                config.add(act.createCopy());
                if ("createFileCollectTask".equals(name))
                {
                    Namespace ns = feature.getNamespace();
                    Element info = config.addElement(QName.get("fileCollectTaskInfos", ns))
                        .addElement(QName.get("fileCollectTaskInfo", ns));
                    info.addElement(QName.get("taskName", ns)).setText(act.elementTextTrim("taskName"));
                    info.addElement(QName.get("fileName", ns)).setText(act.elementTextTrim("fileName"));
                    // The task is marked successful at once, with no files gathered; a device
                    // reports success only after collecting them.
                    info.addElement(QName.get("taskOperateState", ns)).setText("success");
                }
                transfer(store, act);
                if (DELETES.containsKey(name))
                {
                    removeMatching(store, feature, DELETES.get(name), act);
                }
                if (CREATES.containsKey(name))
                {
                    DefaultFeatureSchemaTranslator.encodeMo(config, entry(CREATES.get(name), act), null);
                }
                if (RESULT_OF.containsKey(name))
                {
                    remove(store, feature, act.elementTextTrim("testName"), RESULT_OF.get(name));
                    // The result is stored already finished when the test starts, whereas a device
                    // fills it in while its probes run.
                    DefaultFeatureSchemaTranslator.encodeMo(config, result(RESULT_OF.get(name), act, store), null);
                }
            }
            Element edit = DocumentHelper.createElement("config");
            edit.add(config);
            DeviceDatastore.edit(store, edit, "merge");
        }
    }

    /**
     * Puts the files the transfers of an action name (itself or its children) to the file server folder: a file is the
     * compressed file of a file-collecting task the device holds.
     */
    private static void transfer(Element store, Element act) throws RpcError
    {
        List<Element> transfers = new ArrayList<Element>(act.elements("sshcConnect"));
        transfers.addAll(act.elements("ftpcTransferFile"));
        if ("sshcConnect".equals(act.getName()) || "ftpcTransferFile".equals(act.getName()))
        {
            transfers.add(act);
        }
        for (Element transfer : transfers)
        {
            String local = transfer.elementTextTrim("localFileName");
            Element task = null;
            for (Element root : store.elements())
            {
                for (Element held : root.elements("createFileCollectTask"))
                {
                    String zipped = held.elementTextTrim("fileName").replaceAll("\\.[^.]*$", ".")
                        + held.elementTextTrim("fileCompressType");
                    if (zipped.equals(local))
                    {
                        task = held;
                    }
                }
            }
            if (null == task || !"put".equals(transfer.elementTextTrim("commandType")))
            {
                throw new RpcError("application", "operation-failed", "no file to put: " + local);
            }
            Path path = Paths.get(System.getProperty("standin.fileServerRoot", "run/ftp"),
                transfer.elementTextTrim("remoteFileName"));
            try
            {
                Files.createDirectories(path.getParent());
                try (OutputStream out = Files.newOutputStream(path); ZipOutputStream zip = new ZipOutputStream(out))
                {
                    zip.putNextEntry(new ZipEntry(task.elementTextTrim("fileName")));
                    zip.write(store.asXML().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
            catch (IOException e)
            {
                throw new RpcError("application", "operation-failed", "file not written: " + e.getMessage());
            }
        }
    }

    /**
     * Removes the entries of the named types whose test is testName.
     */
    private static void remove(Element store, Element feature, String testName, String... names)
    {
        for (Element root : store.elements(feature.getQName()))
        {
            for (Element entry : new ArrayList<Element>(root.elements()))
            {
                for (String name : names)
                {
                    if (entry.getName().equals(name) && String.valueOf(testName).equals(entry.elementTextTrim("testName")))
                    {
                        root.remove(entry);
                    }
                }
            }
        }
    }

    /**
     * Removes the entries of the named type whose leaves hold the values of the action's parameters.
     */
    private static void removeMatching(Element store, Element feature, String name, Element act)
    {
        for (Element root : store.elements(feature.getQName()))
        {
            for (Element entry : new ArrayList<Element>(root.elements(name)))
            {
                boolean matches = true;
                for (Element leaf : act.elements())
                {
                    matches &= "id".equals(leaf.getName()) || leaf.getTextTrim().equals(entry.elementTextTrim(leaf.getName()));
                }
                if (matches)
                {
                    root.remove(entry);
                }
            }
        }
    }

    /**
     * An entry of the named class with the action's parameters.
     */
    private static VmfMO entry(String type, Element act) throws RpcError
    {
        Map<String, String> parameters = new HashMap<String, String>();
        for (Element leaf : act.elements())
        {
            parameters.put(leaf.getName(), leaf.getTextTrim());
        }
        try
        {
            return fill(Class.forName(type), parameters, 0);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RpcError("application", "operation-failed", "entry not made: " + e);
        }
    }

    /**
     * The finished result of a test, from the parameters of its start.
     */
    private static VmfMO result(String type, Element start, Element store) throws RpcError
    {
        try
        {
            Class<?> resultType = Class.forName(RESULTS + type);
            Map<String, String> parameters = new HashMap<String, String>();
            for (Element leaf : start.elements())
            {
                parameters.put(leaf.getName(), leaf.getTextTrim());
            }
            String count = parameters.getOrDefault("packetCount", String.valueOf(DEFAULT_COUNT));
            parameters.put("packetSend", count);
            parameters.put("packetRecv", count);
            if (null == firstOf(parameters, DESTINATIONS))
            {
                String lsrId = lsrId(store);
                parameters.put("destIpAddr", (null == lsrId) ? "127.0.0.1" : lsrId);
            }
            VmfMO result = fill(resultType, parameters, 0);
            ReflectHelper rh = ReflectHelper.getInstance();
            for (String name : rh.getPropertyNames(resultType))
            {
                Class<?> detailType = rh.getElementType(resultType, name);
                if (null != detailType && VmfMO.class.isAssignableFrom(detailType))
                {
                    List<VmfMO> details = new ArrayList<VmfMO>();
                    int probes = type.contains("Trace") ? 1 : Integer.parseInt(count);
                    for (int i = 1; i <= probes; i++)
                    {
                        details.add(fill(detailType, parameters, i));
                    }
                    rh.setPropertyValue(result, name, details);
                }
            }
            return result;
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
            throw new RpcError("application", "operation-failed", "test result not made: " + e);
        }
    }

    /**
     * An entry whose properties take the start's parameter of the same name, else a value of a finished test with
     * every probe answered in 1 ms; index is the probe (or hop) number.
     */
    private static VmfMO fill(Class<?> type, Map<String, String> parameters, int index)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        VmfMO mo = (VmfMO) rh.newInstance(type);
        for (String name : rh.getPropertyNames(type))
        {
            String value = parameters.get(name);
            if (name.equals("index") || name.equals("hopIndex"))
            {
                value = String.valueOf(index);
            }
            else if (name.startsWith("rtt") || name.endsWith("Rtt"))
            {
                // Every round trip is a fixed 1 ms here; a device reports the times it measures.
                value = "1";
            }
            else if (name.equals("status"))
            {
                value = "1";
            }
            else if (name.equals("lossRatio") || name.equals("errorType") || name.equals("resultType")
                || name.equals("retCode"))
            {
                value = "0";
            }
            else if (null == value && (name.equals("ttl") || name.equals("hopLimit")))
            {
                value = "255";
            }
            else if (null == value && name.toLowerCase().contains("addr"))
            {
                value = firstOf(parameters, DESTINATIONS);
            }
            else if (null == value && (name.equals("dstNodeId") || name.equals("rspNodeId")))
            {
                value = parameters.get("sinkNodeId");
            }
            Object typed = typed(value, rh.getPropertyType(type, name));
            if (null != typed && !"devID".equals(name))
            {
                rh.setPropertyValue(mo, name, typed);
            }
        }
        return mo;
    }

    /**
     * The LSR ID the device's data holds, or null.
     */
    private static String lsrId(Element data)
    {
        if ("mplsLsrID".equals(data.getName()) && !data.getTextTrim().isEmpty())
        {
            return data.getTextTrim();
        }
        for (Element child : data.elements())
        {
            String id = lsrId(child);
            if (null != id)
            {
                return id;
            }
        }
        return null;
    }

    private static String firstOf(Map<String, String> parameters, String... names)
    {
        for (String name : names)
        {
            if (parameters.containsKey(name))
            {
                return parameters.get(name);
            }
        }
        return null;
    }

    private static Object typed(String value, Class<?> type)
    {
        if (null == value || null == type || value.isEmpty() && String.class != type)
        {
            return null;
        }
        try
        {
            if (String.class == type)
            {
                return value;
            }
            if (Integer.class == type || int.class == type)
            {
                return Integer.valueOf(value);
            }
            if (Long.class == type || long.class == type)
            {
                return Long.valueOf(value);
            }
            if (Short.class == type || short.class == type)
            {
                return Short.valueOf(value);
            }
            if (Boolean.class == type || boolean.class == type)
            {
                return Boolean.valueOf(value);
            }
        }
        catch (NumberFormatException e)
        {
            return null;
        }
        return null;
    }
}
