/*
 * Extension point that derives a port resource collection for one network element ID from a given
 * collection of Port models.
 */
package com.huawei.vmf.adapter.extendpoint.inventory.task;

import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import java.util.Collection;

public interface IQueryEthPortResTaskExtPoint {

    public Collection<Port> getPortResList(int neid, Collection<Port> port);
}
