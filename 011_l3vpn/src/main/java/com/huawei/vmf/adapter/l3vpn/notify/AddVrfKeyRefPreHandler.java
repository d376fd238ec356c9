package com.huawei.vmf.adapter.l3vpn.notify;

import com.huawei.vmf.adapter.framework.notify.IMOChangeNotifyPreHandler;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.IsSite;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Before notification, adds the changed routing MOs of a VRF (static routes, OSPF, IS-IS and BGP
 * of the VRF) as key references on the VRF's change record, so the VRF configuration report
 * includes them.
 */
public class AddVrfKeyRefPreHandler implements IMOChangeNotifyPreHandler
{
    /**
     * Maps each tracked class to the property holding the VRF name; lookup uses the exact runtime
     * class.
     */
    static final Map<Class<? extends VmfMO>, String> moClass2VrfNameProperty =
        new HashMap<Class<? extends VmfMO>, String>();

    static
    {
        // IsSite holds its VRF name in vpnName; the other classes use vrfName.
        moClass2VrfNameProperty.put(SrRoute.class, "vrfName");
        moClass2VrfNameProperty.put(OspfSite.class, "vrfName");
        moClass2VrfNameProperty.put(IsSite.class, "vpnName");
        moClass2VrfNameProperty.put(BgpVrf.class, "vrfName");
    }

    @Override
    public void prepareChangeRecord(Context context)
    {
        // HashMap iteration order is not fixed, so the order in which key references are added is
        // not defined.
        for (Class<? extends VmfMO> keyRefClass : moClass2VrfNameProperty.keySet())
        {
            IMOChangeRecord<? extends VmfMO> changeRecord = context.getChangeRecord(keyRefClass);
            if (null == changeRecord)
            {
                continue;
            }
            for (VmfMO keyRefMO : changeRecord.getAllChanges())
            {
                addToVrfKeyRef(keyRefMO, context);
            }
        }
    }

    private void addToVrfKeyRef(VmfMO keyRefMO, Context context)
    {
        String vrfName = (String) ReflectHelper.getInstance().getPropertyValue(keyRefMO,
            moClass2VrfNameProperty.get(keyRefMO.getClass()));
        // Creates the VRF change record if the context has none yet.
        IMOChangeRecord<L3vpnInstance> vrfChangeRecord = context.addChangeRecord(L3vpnInstance.class);
        // The probe carries only the key fields (devID, vrID, vrfName), which is enough to find
        // the same VRF in the record.
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(keyRefMO.getDevID());
        vrf.setVrID(keyRefMO.getVrID());
        vrf.setVrfName(vrfName);

        // A VRF deleted in this transaction is reported as deleted only.
        if (vrfChangeRecord.isDeleted(vrf))
        {
            return;
        }
        // A VRF created or modified in this transaction gets the MO on the instance it holds.
        if (vrfChangeRecord.isCreated(vrf) || vrfChangeRecord.isModified(vrf))
        {
            L3vpnInstance held = getVrfInContext(vrf, vrfChangeRecord.getAllChanges());
            // Stops the same MO from being added twice when it is reported more than once.
            if (!held.getKeyRefMos(keyRefMO.getClass()).contains(keyRefMO))
            {
                held.addKeyRefMo(keyRefMO);
            }
            // A created VRF is already reported in full as created, so no modify is added for it.
            if (vrfChangeRecord.isCreated(vrf))
            {
                return;
            }
        }
        else
        {
            // A VRF the transaction did not touch gets the MO on the new probe, which the modify
            // below records.
            vrf.addKeyRefMo(keyRefMO);
        }
        // The modification is recorded under the key-ref class name, which shows which related
        // type triggered it.
        vrfChangeRecord.addModify(vrf, Arrays.asList(keyRefMO.getClass().getName()));
    }

    /**
     * @return the equal VRF held in the change record, else the probe itself
     */
    private L3vpnInstance getVrfInContext(L3vpnInstance vrf, Iterable<L3vpnInstance> vrfs)
    {
        for (L3vpnInstance v : vrfs)
        {
            if (vrf.equals(v))
            {
                return v;
            }
        }
        return vrf;
    }
}
