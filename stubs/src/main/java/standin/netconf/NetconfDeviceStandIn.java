// Stand-in for a network device: a NETCONF 1.0 server over SSH (Apache SSHD) on 127.0.0.1, holding an XML datastore.
package standin.netconf;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.subsystem.SubsystemFactory;
import org.dom4j.Attribute;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NETCONF server of one device: the "netconf" SSH subsystem with base 1.0 framing ("]]>]]>"),
 * password login, and the running and candidate datastores. It answers hello, get, get-config
 * (subtree filter), edit-config (merge, replace, create, delete, remove), lock, unlock, commit,
 * execute-action (see DeviceActions), sync-full, sync-increment and close-session; any other operation
 * gets an rpc-error.
 * <p>
 * Every change of the running datastore gives it a new configuration-change flow ID, kept in
 * cfg/cfgChgFlowId/curCfgChgFlowId. A sync-full writes the data its filter selects, as an rpc-reply in
 * a zip file, to the file server (the folder of the setting standin.fileServerRoot, by default run/ftp,
 * followed by the request's path); a sync-increment answers what changed between two flow IDs, each
 * change marked with the attribute difference. Both replies carry the flow ID in the attribute flow-id.
 * <p>
 * Run standalone: {@code NetconfDeviceStandIn [port [user [password [datastore.xml]]]]}, by default
 * port 8830, user demo_user, password PASSWORD_PLACEHOLDER and the datastore of the class path
 * resource standin/netconf-datastore.xml. The children of the datastore file's root element form
 * the running datastore.
 */
public class NetconfDeviceStandIn implements Closeable
{
    static final String BASE_NS = "urn:ietf:params:xml:ns:netconf:base:1.0";

    private static final String END_OF_MESSAGE = "]]>]]>";

    private static final String[] CAPABILITIES = {"urn:ietf:params:netconf:base:1.0",
        "urn:ietf:params:netconf:capability:writable-running:1.0", "urn:ietf:params:netconf:capability:candidate:1.0"};

    private static final Logger logger = LoggerFactory.getLogger(NetconfDeviceStandIn.class);

    private static final String VRP_NS = "http://www.huawei.com/netconf/vrp";

    private final String user;

    private final String password;

    private Element running;

    private Element candidate;

    /**
     * Datastore name to the id of the session that locked it.
     */
    private final Map<String, Integer> locks = new HashMap<String, Integer>();

    private final AtomicInteger sessionIds = new AtomicInteger();

    /**
     * The running datastore of each configuration-change flow ID.
     */
    private final Map<Integer, Element> flows = new HashMap<Integer, Element>();

    private int flowId;

    private SshServer sshd;

    /**
     * @param user the user name the device accepts
     * @param password the user's password
     * @param datastoreXml XML whose root's children form the running datastore
     * @throws DocumentException the datastore is no well-formed XML
     */
    public NetconfDeviceStandIn(String user, String password, String datastoreXml) throws DocumentException
    {
        this.user = user;
        this.password = password;
        this.running = DocumentHelper.parseText(datastoreXml).getRootElement();
        changed();
        this.candidate = running.createCopy();
    }

    /**
     * Starts listening on 127.0.0.1.
     * 
     * @param port the port, 0 for any free one
     * @return the bound port
     * @throws IOException the port can't be bound
     */
    public int start(int port) throws IOException
    {
        sshd = SshServer.setUpDefaultServer();
        sshd.setHost("127.0.0.1");
        sshd.setPort(port);
        SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
        hostKey.setAlgorithm("RSA");
        sshd.setKeyPairProvider(hostKey);
        // the client's SSH library knows only ssh-rsa host keys and SHA-1 key exchanges
        sshd.setSignatureFactories(Collections.singletonList(BuiltinSignatures.rsa));
        sshd.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false,
            Collections.singletonList(BuiltinDHFactories.dhg14), ServerBuilder.DH2KEX));
        sshd.setPasswordAuthenticator((name, secret, session) -> user.equals(name) && password.equals(secret));
        sshd.setSubsystemFactories(Collections.singletonList(new SubsystemFactory()
        {
            @Override
            public String getName()
            {
                return "netconf";
            }

            @Override
            public Command createSubsystem(ChannelSession channel)
            {
                return new NetconfSession();
            }
        }));
        sshd.start();
        logger.info("NETCONF device stand-in listening on 127.0.0.1:{}", sshd.getPort());
        return sshd.getPort();
    }

    /**
     * @return the bound port
     */
    public int getPort()
    {
        return sshd.getPort();
    }

    @Override
    public void close() throws IOException
    {
        sshd.stop(true);
    }

    public static void main(String[] args) throws Exception
    {
        int port = (args.length > 0) ? Integer.parseInt(args[0]) : 8830;
        String name = (args.length > 1) ? args[1] : "demo_user";
        String secret = (args.length > 2) ? args[2] : "PASSWORD_PLACEHOLDER";
        String datastore;
        if (args.length > 3)
        {
            datastore = new String(Files.readAllBytes(Paths.get(args[3])), StandardCharsets.UTF_8);
        }
        else
        {
            try (InputStream in = NetconfDeviceStandIn.class.getResourceAsStream("/standin/netconf-datastore.xml"))
            {
                datastore = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        NetconfDeviceStandIn device = new NetconfDeviceStandIn(name, secret, datastore);
        System.out.println("NETCONF device stand-in on 127.0.0.1:" + device.start(port));
        Thread.currentThread().join();
    }

    /**
     * Runs one operation for a session.
     * 
     * @return the reply content: ok or data
     */
    private synchronized Element execute(Element operation, int session) throws RpcError
    {
        String name = (operation == null) ? "" : operation.getName();
        switch (name)
        {
            case "get":
                return data(running, operation.element("filter"));
            case "get-config":
                return data(datastore(datastoreName(operation, "source")), operation.element("filter"));
            case "edit-config":
                String target = datastoreName(operation, "target");
                checkLock(target, session);
                Element edited = datastore(target).createCopy();
                Element mode = operation.element("default-operation");
                DeviceDatastore.edit(edited, operation.element("config"), (mode == null) ? "merge" : mode.getTextTrim());
                if ("running".equals(target))
                {
                    running = edited;
                    changed();
                }
                else
                {
                    candidate = edited;
                }
                return ok();
            case "lock":
                String toLock = datastoreName(operation, "target");
                datastore(toLock);
                // Any lock held is refused, but a candidate lock is still granted while the
                // candidate holds uncommitted edits. A NETCONF server refuses that lock.
                if (locks.containsKey(toLock))
                {
                    // The holder appears only in error-message. NETCONF also gives the holder's
                    // session-id in error-info, which RpcError never writes.
                    throw new RpcError("protocol", "lock-denied", toLock + " is locked by session " + locks.get(toLock));
                }
                locks.put(toLock, session);
                return ok();
            case "unlock":
                String toUnlock = datastoreName(operation, "target");
                if (!Integer.valueOf(session).equals(locks.get(toUnlock)))
                {
                    throw new RpcError("protocol", "operation-failed", toUnlock + " is not locked by this session");
                }
                locks.remove(toUnlock);
                return ok();
            case "commit":
                checkLock("running", session);
                running = candidate.createCopy();
                changed();
                return ok();
            case "execute-action":
                Element acted = running.createCopy();
                DeviceActions.execute(acted, operation.element("action"));
                running = acted;
                changed();
                return ok();
            case "sync-full":
                syncFull(operation);
                return ok();
            case "sync-increment":
                return syncIncrement(operation);
            case "close-session":
                return ok();
            default:
                throw new RpcError("protocol", "operation-not-supported", "operation " + name + " is not supported");
        }
    }

    /**
     * Gives the running datastore the next flow ID and keeps it under that ID.
     */
    private void changed()
    {
        flowId++;
        Element cfg = running.element(QName.get("cfg", VRP_NS));
        if (cfg == null)
        {
            cfg = running.addElement(QName.get("cfg", VRP_NS));
        }
        Element current = cfg.element("cfgChgFlowId");
        current = (current == null) ? cfg.addElement(QName.get("cfgChgFlowId", VRP_NS)) : current;
        Element id = current.element("curCfgChgFlowId");
        id = (id == null) ? current.addElement(QName.get("curCfgChgFlowId", VRP_NS)) : id;
        id.setText(String.valueOf(flowId));
        flows.put(flowId, running.createCopy());
    }

    private synchronized int getFlowId()
    {
        return flowId;
    }

    /**
     * Writes the data the filter selects to the file server, as the file prefix_cpFLOW.zip holding the rpc-reply
     * prefix_1.xml; the file appears whole.
     */
    private void syncFull(Element operation) throws RpcError
    {
        String prefix = operation.elementTextTrim("filename-prefix");
        Element target = operation.element("target");
        Path folder = Paths.get(System.getProperty("standin.fileServerRoot", "run/ftp"),
            (target == null) ? "" : target.elementTextTrim("path"));
        Element reply = DocumentHelper.createElement(QName.get("rpc-reply", BASE_NS));
        reply.addAttribute("message-id", "1");
        reply.add(data(running, operation.element("filter")));
        try
        {
            Files.createDirectories(folder);
            Path part = Files.createTempFile(folder, prefix, ".hw!");
            try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(part)))
            {
                zip.putNextEntry(new ZipEntry(prefix + "_1.xml"));
                zip.write(reply.asXML().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            Files.move(part, folder.resolve(prefix + "_cp" + flowId + ".zip"), StandardCopyOption.ATOMIC_MOVE);
        }
        catch (IOException e)
        {
            throw new RpcError("application", "operation-failed", "file not written: " + e.getMessage());
        }
    }

    /**
     * The data that changed from the source flow ID to the target flow ID, as far as the filter selects it.
     */
    private Element syncIncrement(Element operation) throws RpcError
    {
        Element from = flows.get(flow(operation, "source"));
        Element to = flows.get(flow(operation, "target"));
        if (from == null || to == null)
        {
            throw new RpcError("application", "operation-failed", "unknown flow ID");
        }
        Element changes = DocumentHelper.createElement(QName.get("data", BASE_NS));
        DeviceDatastore.diff(data(from, operation.element("filter")), data(to, operation.element("filter")), changes);
        return changes;
    }

    private static int flow(Element operation, String child) throws RpcError
    {
        Element holder = operation.element(child);
        try
        {
            return Integer.parseInt(holder.elementTextTrim("flow-id"));
        }
        catch (NullPointerException | NumberFormatException e)
        {
            throw new RpcError("protocol", "missing-element", child + " flow-id is missing");
        }
    }

    private Element data(Element store, Element filter) throws RpcError
    {
        Element data = DocumentHelper.createElement(QName.get("data", BASE_NS));
        if (filter == null)
        {
            for (Element element : store.elements())
            {
                data.add(element.createCopy());
            }
        }
        else if ("xpath".equals(filter.attributeValue("type")))
        {
            throw new RpcError("protocol", "operation-not-supported", "xpath filters are not supported");
        }
        else
        {
            DeviceDatastore.filter(store, filter, data);
        }
        return data;
    }

    private static String datastoreName(Element operation, String child) throws RpcError
    {
        Element holder = operation.element(child);
        if (holder == null || holder.elements().isEmpty())
        {
            throw new RpcError("protocol", "missing-element", child + " is missing");
        }
        return holder.elements().get(0).getName();
    }

    private Element datastore(String name) throws RpcError
    {
        if ("running".equals(name))
        {
            return running;
        }
        if ("candidate".equals(name))
        {
            return candidate;
        }
        throw new RpcError("protocol", "invalid-value", "datastore " + name + " is not supported");
    }

    private void checkLock(String datastore, int session) throws RpcError
    {
        Integer holder = locks.get(datastore);
        if (holder != null && holder != session)
        {
            throw new RpcError("protocol", "in-use", datastore + " is locked by session " + holder);
        }
    }

    private synchronized void releaseLocks(int session)
    {
        locks.values().removeIf(holder -> holder == session);
    }

    private static Element ok()
    {
        return DocumentHelper.createElement(QName.get("ok", BASE_NS));
    }

    /**
     * One NETCONF session on an SSH channel.
     */
    private final class NetconfSession implements Command, Runnable
    {
        private final int id = sessionIds.incrementAndGet();

        private InputStream in;

        private OutputStream out;

        private ExitCallback exit;

        @Override
        public void setInputStream(InputStream in)
        {
            this.in = in;
        }

        @Override
        public void setOutputStream(OutputStream out)
        {
            this.out = out;
        }

        @Override
        public void setErrorStream(OutputStream err)
        {
        }

        @Override
        public void setExitCallback(ExitCallback exit)
        {
            this.exit = exit;
        }

        @Override
        public void start(ChannelSession channel, Environment env)
        {
            new Thread(this, "netconf-standin-session-" + id).start();
        }

        @Override
        public void destroy(ChannelSession channel)
        {
            releaseLocks(id);
        }

        @Override
        public void run()
        {
            try
            {
                Element hello = DocumentHelper.createElement(QName.get("hello", BASE_NS));
                Element capabilities = hello.addElement("capabilities");
                for (String capability : CAPABILITIES)
                {
                    capabilities.addElement("capability").setText(capability);
                }
                hello.addElement("session-id").setText(String.valueOf(id));
                write(hello);
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                StringBuilder buffer = new StringBuilder();
                char[] chars = new char[8192];
                int count;
                while ((count = reader.read(chars)) >= 0)
                {
                    buffer.append(chars, 0, count);
                    int end;
                    while ((end = buffer.indexOf(END_OF_MESSAGE)) >= 0)
                    {
                        String message = buffer.substring(0, end).trim();
                        buffer.delete(0, end + END_OF_MESSAGE.length());
                        if (!answer(message))
                        {
                            return;
                        }
                    }
                }
            }
            catch (IOException e)
            {
                logger.info("session {} ended: {}", id, e.getMessage());
            }
            finally
            {
                releaseLocks(id);
                exit.onExit(0);
            }
        }

        /**
         * Answers one message; the client's hello needs no answer.
         * 
         * @return false after close-session
         */
        private boolean answer(String message) throws IOException
        {
            Element reply = DocumentHelper.createElement(QName.get("rpc-reply", BASE_NS));
            Element operation = null;
            try
            {
                Element rpc = DocumentHelper.parseText(message).getRootElement();
                if ("hello".equals(rpc.getName()))
                {
                    return true;
                }
                for (Attribute attribute : rpc.attributes())
                {
                    if (attribute.getNamespaceURI().isEmpty())
                    {
                        reply.addAttribute(attribute.getName(), attribute.getValue());
                    }
                }
                operation = rpc.elements().isEmpty() ? null : rpc.elements().get(0);
                reply.add(execute(operation, id));
                if (operation.getName().startsWith("sync-"))
                {
                    reply.addAttribute("flow-id", String.valueOf(getFlowId()));
                }
            }
            catch (DocumentException e)
            {
                reply.add(new RpcError("rpc", "malformed-message", e.getMessage()).toElement());
            }
            catch (RpcError e)
            {
                reply.add(e.toElement());
            }
            write(reply);
            return operation == null || !"close-session".equals(operation.getName());
        }

        private void write(Element message) throws IOException
        {
            out.write((message.asXML() + END_OF_MESSAGE).getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }
}
