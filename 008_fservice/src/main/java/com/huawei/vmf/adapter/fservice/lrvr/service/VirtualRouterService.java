package com.huawei.vmf.adapter.fservice.lrvr.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.lrvr.model.VirtualRouter;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The stored virtual routers of the devices.
 */
public class VirtualRouterService implements IVirtualRouterService
{
    /**
     * @return the stored virtual routers of the device
     */
    @Override
    public Collection<VirtualRouter> getVrList(int devId) throws VMFException
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(VirtualRouter.class,
            Collections.singletonList(devId), false);
    }

    /**
     * @return each MO with the stored virtual router of its device and vrID; MOs whose router is not
     *     stored are left out
     */
    @Override
    public <T extends VmfMO> Map<T, VirtualRouter> getVrNameByVrID(Collection<T> vmfMOs) throws VMFException
    {
        // A set, so each device is listed once however many MOs share it, and all are read in one
        // query.
        Set<Integer> devIDs = new HashSet<Integer>();
        for (T mo : vmfMOs)
        {
            devIDs.add(mo.getDevID());
        }
        Collection<VirtualRouter> vrs = DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(
            VirtualRouter.class, devIDs, false);
        Map<T, VirtualRouter> result = new HashMap<T, VirtualRouter>();
        for (T mo : vmfMOs)
        {
            // Every router of every listed device is checked for each MO; if several match, the
            // last one put is kept.
            for (VirtualRouter vr : vrs)
            {
                if (Objects.equals(vr.getDevID(), mo.getDevID()) && Objects.equals(vr.getVrID(), mo.getVrID()))
                {
                    // Keyed by MO, so MOs that are equal under their own equals share one entry.
                    result.put(mo, vr);
                }
            }
        }
        return result;
    }
}
