package com.huawei.vmf.qat.devicemgr.devinfo;

/**
 * The kind of NETCONF session a command is sent in.
 */
public enum SessionType
{
    /**
     * A session with the device itself.
     */
    ONLINE
}
