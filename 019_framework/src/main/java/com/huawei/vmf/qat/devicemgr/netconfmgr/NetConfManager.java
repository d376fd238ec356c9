package com.huawei.vmf.qat.devicemgr.netconfmgr;

/**
 * The NETCONF sessions of the configuration tool (a service of the device manager).
 */
public interface NetConfManager
{
}
