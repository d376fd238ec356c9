/*
 * Sends a raw XML RPC string by wrapping it in a NetconfReqCmd, setting the client's current
 * timeout on it and passing it to the inherited send overload for commands.
 */
package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.NetconfReqCmd;
import com.huawei.vmf.netconf.error.NetconfException;

public class NetconfClient extends OpsNetconfClient {
    public NetconfClient(String creator, String ip, String userName, String password, String port, boolean shared) {
        super(creator, ip, userName, password, port, shared);
    }

    @Override
    public IRpcReply send(String xmlrpc) throws NetconfException {

        NetconfReqCmd cmd = new NetconfReqCmd(xmlrpc, true);
        cmd.setTimeout(timeout);
        return send(cmd);
    }
}
