package com.huawei.vmf.extendpoint.netconf.proxy;

/**
 * Result of a configuration sent to a device through INetConfProxy, passed back into
 * commitResult to read the device's final answer.
 */
public class ResultInfo
{
}
