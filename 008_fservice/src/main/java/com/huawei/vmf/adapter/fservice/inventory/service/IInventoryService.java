/*
 * Declares one query that takes a collection of ports and an array of interface names and returns
 * a port collection, throwing VMFException on failure.
 */
package com.huawei.vmf.adapter.fservice.inventory.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.Collection;

public interface IInventoryService
{
    Collection<Port> queryWithInterface(Collection<Port> portList, String[] interfaceList)
        throws VMFException;
}
