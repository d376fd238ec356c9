package com.huawei.vmf.netconf.session;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.IAsyncRpcHandler;
import com.huawei.vmf.netconf.service.IRpc;
import com.huawei.vmf.netconf.service.IRpcReply;

import java.util.Collection;
import java.util.List;

/**
 * One NETCONF session with a device: sends rpcs over its transport and matches the replies by
 * message-id.
 */
public interface ISession
{
    /**
     * Opens the transport and exchanges hello; an open transport is closed and opened again.
     * 
     * @throws NetconfException connecting, login or hello failed
     */
    void createTransport() throws NetconfException;

    /**
     * Sends the rpc and waits for its reply, at most the rpc's timeout (0: the session's response
     * timeout).
     * 
     * @param rpc the request
     * @return the reply
     * @throws NetconfException sending failed, the reply timed out or could not be read
     */
    IRpcReply synSend(IRpc rpc) throws NetconfException;

    /**
     * Sends the rpc; the handler gets the reply or the error later.
     * 
     * @param rpc the request
     * @param handler receiver of the reply
     * @throws NetconfException sending failed
     */
    void aSynSend(IRpc rpc, IAsyncRpcHandler handler) throws NetconfException;

    /**
     * Sends all rpcs, then waits for their replies.
     * 
     * @param rpcs the requests, null for none
     * @return the replies, in the order of the requests
     * @throws NetconfException sending or a reply failed
     */
    Collection<IRpcReply> pSynSend(List<IRpc> rpcs) throws NetconfException;

    /**
     * Starts the message-id count again.
     */
    void resetMessageID();

    /**
     * @param capability a capability bit of NetconfAbility
     * @return whether the device announced the capability in its hello
     */
    boolean hasCapability(int capability);

    /**
     * @return whether the transport is open
     */
    boolean isConnected();

    /**
     * Ends the session (close-session) and closes the transport; the listeners are told. Closing a
     * closed session does nothing.
     * 
     * @return true: the session is closed
     */
    boolean close();

    /**
     * @return the device's communication arguments
     */
    CommunicateArg getCommunicationArg();
}
