/*
 * Runs the NETCONF client against a device object started on the loopback address whose starting
 * configuration holds two interfaces, GE1 and GE2. The device is started once for the class and
 * its port is registered under IP with the expected credentials, so the factory can build a client
 * from the address alone. Each test gets its own client in openClient and closes it in
 * closeClient. The device keeps its configuration across tests, so tests that change it add or
 * alter interfaces that the other tests do not check.
 */
package com.huawei.vmf.netconf.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.datadefination.RpcErrorInfo;
import com.huawei.vmf.netconf.error.AuthenticationException;
import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;

import java.util.Collection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.netconf.NetconfDeviceStandIn;

/**
 * The client's operations against the NETCONF device stand-in on 127.0.0.1.
 */
class NetconfClientTest
{
    private static final String IP = "127.0.0.1";

    private static final String NS = "urn:standin:ifm";

    private static NetconfDeviceStandIn device;

    private INetconfClient client;

    @BeforeAll
    static void startDevice() throws Exception
    {
        // The last argument is the starting configuration; GE1 and GE2 in it are what the filtered
        // get and the refused create depend on.
        device = new NetconfDeviceStandIn("admin", "secret", "<config><ifm xmlns=\"" + NS + "\"><interfaces>"
            + "<interface><ifName>GE1</ifName><ifDescr>uplink</ifDescr></interface>"
            + "<interface><ifName>GE2</ifName><ifDescr>access</ifDescr></interface>"
            + "</interfaces></ifm></config>");
        // The value returned by start is registered as the port, so every client the factory
        // creates for IP reaches this device.
        CommunicationArgumentMgr.addCommunicateArg(new CommunicateArg(IP, "admin", "secret", device.start(0)));
    }

    @AfterAll
    static void stopDevice() throws Exception
    {
        CommunicationArgumentMgr.delCommunicateArg(IP);
        device.close();
    }

    @BeforeEach
    void openClient()
    {
        client = NetconfClientFactory.getNetconfClient("test", IP, false);
    }

    @AfterEach
    void closeClient()
    {
        NetconfClientFactory.realClose(client);
    }

    private static String ifm(String interfaces)
    {
        // Wraps interface entries in the ifm container with the device's namespace; ifm("") gives
        // an interfaces element with no entries.
        return "<ifm xmlns=\"" + NS + "\"><interfaces>" + interfaces + "</interfaces></ifm>";
    }

    @Test
    void clientIsLabelledWithItsCreator()
    {
        assertEquals("test", ((AbstractNetconfClient) client).getCreator());
    }

    @Test
    void getAndGetConfigReturnTheFilteredSubtree() throws NetconfException
    {
        String filter = ifm("<interface><ifName>GE1</ifName></interface>");
        IRpcReply reply = client.get(FilterType.SUBTREE, filter, filter, false);
        assertTrue(reply.isOK());
        // The subtree filter keyed on ifName GE1 returns only that interface, so GE1's description
        // uplink appears and GE2 does not.
        assertTrue(reply.getContent().contains("uplink"));
        assertFalse(reply.getContent().contains("GE2"));

        // An ifm element with no children selects the whole container, so the candidate
        // configuration returned includes GE2.
        reply = client.getConfig(TargetType.CDB, FilterType.SUBTREE, "<ifm xmlns=\"" + NS + "\"/>", "", false);
        assertTrue(reply.getContent().contains("GE2"));
    }

    @Test
    void editConfigThenGetShowsTheChange() throws NetconfException
    {
        String change = ifm("<interface><ifName>GE2</ifName><ifDescr>to-core</ifDescr></interface>");
        // The edit replaces GE2's description, so the get after it must show to-core and no longer
        // show the old value access.
        assertTrue(client.editConfig(TargetType.RDB, change, change).isOK());

        String content = client.get(FilterType.SUBTREE, ifm("<interface><ifName>GE2</ifName></interface>"), "", false)
            .getContent();
        assertTrue(content.contains("to-core"));
        assertFalse(content.contains("access"));
    }

    @Test
    void batchBegunBeforeTheFirstRequestRunsAtExecuteBatch() throws NetconfException
    {
        client.beginBatch();
        String add = ifm("<interface><ifName>GE4</ifName><ifDescr>batched</ifDescr></interface>");
        // Inside a batch the edit is queued and returns null instead of a reply; the request is
        // sent only when executeBatch runs.
        assertNull(client.editConfig(TargetType.RDB, add, add));

        Collection<IRpcReply> replies = client.executeBatch();
        assertEquals(1, replies.size());
        assertTrue(replies.iterator().next().isOK());
        assertTrue(client.get(FilterType.SUBTREE, ifm("<interface><ifName>GE4</ifName></interface>"), "", false)
            .getContent().contains("batched"));
    }

    @Test
    void refusedEditEndsInRpcError() throws NetconfException
    {
        // operation=create on GE1, which is already in the starting configuration, makes the
        // device refuse the edit with the data-exists tag.
        String create = ifm("<interface operation=\"create\"><ifName>GE1</ifName></interface>");
        IRpcReply reply = client.editConfig(TargetType.RDB, OperationType.MERGE, ErrorOperationType.STOP_ON_ERROR,
            TestOperationType.SET, create, create);
        assertFalse(reply.isOK());
        RpcErrorInfo error = reply.getErrorInfos().iterator().next();
        assertEquals("data-exists", error.getErrTag());
    }

    @Test
    void lockedCandidateIsCommittedAndOthersAreDenied() throws NetconfException
    {
        assertTrue(client.lock(TargetType.CDB).isOK());
        // A second client on the same address must be refused the candidate lock while this client
        // holds it.
        INetconfClient other = NetconfClientFactory.getNetconfClient("other", IP, false);
        try
        {
            assertFalse(other.lock(TargetType.CDB).isOK());
        }
        finally
        {
            // Closed in finally so a failed assertion does not leave the second session open.
            NetconfClientFactory.realClose(other);
        }
        String add = ifm("<interface><ifName>GE3</ifName><ifDescr>new</ifDescr></interface>");
        assertTrue(client.editConfig(TargetType.CDB, add, add).isOK());
        // Before commit the edit exists only in the candidate, so the get does not show the new
        // description yet.
        assertFalse(client.get(FilterType.SUBTREE, ifm("<interface><ifName>GE3</ifName></interface>"), "", false)
            .getContent().contains("new"));

        // Commit moves the candidate change into what get reads, and unlock frees the candidate
        // for other sessions.
        assertTrue(client.commit("").isOK());
        assertTrue(client.unlock(TargetType.CDB).isOK());
        assertTrue(client.get(FilterType.SUBTREE, ifm("<interface><ifName>GE3</ifName></interface>"), "", false)
            .getContent().contains("new"));
    }

    @Test
    void unknownOperationEndsInRpcError() throws NetconfException
    {
        // The device does not support this operation and answers with an rpc-error instead of
        // throwing.
        IRpcReply reply = client.executeCli("display version");
        assertFalse(reply.isOK());
        assertEquals("operation-not-supported", reply.getErrorInfos().iterator().next().getErrTag());
    }

    @Test
    void wrongPasswordEndsInAuthenticationError()
    {
        // Built directly with a wrong password instead of through the factory, so the registered
        // credentials are not used; the port is taken from the running device.
        INetconfClient intruder = new OpsNetconfClient("test", IP, "admin", "wrong", String.valueOf(device.getPort()),
            false);
        AuthenticationException e = assertThrows(AuthenticationException.class,
            () -> intruder.get(FilterType.SUBTREE, ifm(""), "", false));
        assertEquals(NetconfErrCode.COMMUNICATEARG_VERIFY_FAIL, e.getErrorCode());
    }
}
