package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;

/**
 * Communication arguments that also carry the id of their device.
 */
public class CommunicateArgWrap extends CommunicateArg
{
    /**
     * Null until setDevId. The only constructor is the password one, so wrapped arguments start as
     * TYPE_PASSWORD.
     */
    private Integer devId;

    public CommunicateArgWrap(String ip, String userName, String password, int port)
    {
        super(ip, userName, password, port);
    }

    public Integer getDevId()
    {
        return devId;
    }

    public void setDevId(Integer devId)
    {
        this.devId = devId;
    }
}
