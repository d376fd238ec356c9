/*
 * Declares a query returning VplsInstance objects for the given NE ids. Its class argument can
 * only be VplsInstance.class by type, and the effect of the boolean flag is left to
 * implementations.
 */
package com.huawei.vmf.adapter.extendpoint.mcast.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

import java.util.Collection;

public interface IVsiDaoForEtreeExtPoint
{
    Collection<VplsInstance> queryByNeIDWithOutEtree(
            Class<VplsInstance> moClass,
            Collection<Integer> neIds,
            boolean flag) throws VMFException;
}
