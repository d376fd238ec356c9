package com.huawei.vmf.netconf.service;

/**
 * Tells over which transport a device is managed.
 */
public interface ITransportTypeService
{
    /**
     * @param devId device id
     * @return true if the device is managed over the QX transport instead of NETCONF
     */
    boolean isEQX(Integer devId);
}
