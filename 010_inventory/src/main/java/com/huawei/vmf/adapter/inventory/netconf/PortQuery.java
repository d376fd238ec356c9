package com.huawei.vmf.adapter.inventory.netconf;

import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.dev.QueryDevObj;

import java.util.Arrays;
import java.util.Collection;

/**
 * Reads the status of a port from its device.
 */
public final class PortQuery
{
    private PortQuery()
    {
    }

    /**
     * @param devID the device
     * @param entityClass the entity class of the port
     * @param entPosition the position of the port
     * @return the port with the admin and oper status the device gives it now, null when the device
     *         cannot be read or has no such port
     */
    public static Port query(Integer devID, String entityClass, String entPosition)
    {
        Port condition = new Port();
        condition.setDevID(devID);
        condition.setEntityClass(entityClass);
        condition.setEntPosition(entPosition);
        // The condition's device, entity class and position select the port. Only adminStatus and
        // operStatus are read.
        Collection<Port> ports = QueryDevObj.queryObj(Arrays.asList(condition), Arrays.asList("adminStatus", "operStatus"));
        // With several matches, the first in iteration order is returned. An empty result gives
        // null.
        return ports.isEmpty() ? null : ports.iterator().next();
    }
}
