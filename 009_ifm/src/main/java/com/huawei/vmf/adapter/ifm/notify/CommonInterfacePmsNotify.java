/*
 * Performance-notification hook for interfaces: Interface is the only tracked MO type, each
 * tracked MO's resource ID is its FDN, and null is returned for the resource name map.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.ptnperformance.service.IPmsNotifyService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CommonInterfacePmsNotify implements IPmsNotifyService
{
    @Override
    public Collection<Class<? extends VmfMO>> getTrackMos()
    {
        Collection<Class<? extends VmfMO>> moTypes = new ArrayList<Class<? extends VmfMO>>();
        moTypes.add(Interface.class);
        return moTypes;
    }
    
    @Override
    public Map<? extends VmfMO, String> getResIdMap(Collection<? extends VmfMO> mos)
    {
        Map<Interface, String> resIdMap = new HashMap<Interface, String>();
        for (VmfMO vmfMO : mos)
        {
            // Every element must be an Interface or the cast throws ClassCastException; MOs that
            // compare equal share one map entry, and the last FDN put wins.
            Interface mo = (Interface)vmfMO;
            String fdn = mo.getFdn();
            resIdMap.put(mo, fdn);
        }
        return resIdMap;
    }
    
    @Override
    public Map<? extends VmfMO, String> getPmsResNameMap(Collection<? extends VmfMO> mos)
    {
        return null;
    }    
}
