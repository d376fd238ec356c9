/*
 * Creates netconf clients as new OpsNetconfClient instances, closes them, and reports whether
 * communication arguments are registered for an address.
 */
package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NetconfClientFactory {
    private static final Logger logger = LoggerFactory.getLogger(NetconfClientFactory.class);

    /**
     * Each call builds a new client, so no instance is shared through this method; a null or empty
     * creator is rejected first.
     */
    public static INetconfClient getNetconfClient(String creator, String ip, boolean shared) {
        if (creator == null || "".equals(creator)) {
            throw new IllegalArgumentException("creator can't be null or empty string.");
        }
        return new OpsNetconfClient(creator, ip, shared);
    }

    public static void realClose(INetconfClient client) {
        logger.debug("real close netconf client:{}", client);
        if (client == null) {
            return;
        }
        logger.debug("close netconf client:{}", client);
        client.close();
    }

    /**
     * Returns 0 when CommunicationArgumentMgr holds arguments for the address, otherwise a fixed
     * nonzero code.
     */
    public static int testConnective(String ip) {
        CommunicateArg arg = CommunicationArgumentMgr.getCommunicateArg(ip);
        if (arg == null) {
            return 1107495868;
        }
        return 0;
    }

}
