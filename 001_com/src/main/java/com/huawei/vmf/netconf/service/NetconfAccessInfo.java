package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;

/**
 * How to reach a device: its id and address, and optionally communication arguments to use
 * instead of those registered for the address.
 */
public class NetconfAccessInfo
{
    private final Integer devId;

    private final String ip;

    /**
     * Null by default. When set, NetconfClientFactoryService uses it instead of the arguments
     * registered for ip, and devId is then not passed on.
     */
    private CommunicateArg commArg;

    public NetconfAccessInfo(Integer devId, String ip)
    {
        this.devId = devId;
        this.ip = ip;
    }

    public Integer getDevId()
    {
        return devId;
    }

    public String getIp()
    {
        return ip;
    }

    public CommunicateArg getCommArg()
    {
        return commArg;
    }

    public void setCommArg(CommunicateArg commArg)
    {
        this.commArg = commArg;
    }
}
