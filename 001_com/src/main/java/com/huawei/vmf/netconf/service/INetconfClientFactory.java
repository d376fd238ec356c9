package com.huawei.vmf.netconf.service;

/**
 * Service creating NETCONF clients for devices.
 */
public interface INetconfClientFactory
{
    /**
     * @param accessInfo the device
     * @param creator label of the user, not empty
     * @return a client using pooled sessions; close it with close
     */
    INetconfClient getNetconfClient(NetconfAccessInfo accessInfo, String creator);

    /**
     * Closes a client from getNetconfClient; its session goes back to the pool.
     */
    void close(INetconfClient client);

    /**
     * Opens a session to the device and closes it again.
     * 
     * @param accessInfo the device
     * @return NetconfErrCode.SUCCESS or the error code of the failure
     */
    int testConnective(NetconfAccessInfo accessInfo);
}
