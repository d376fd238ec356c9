/*
 * Before change notification, attaches each changed object of a mapped class, here Ethernet
 * sub-interfaces, as a key reference to a matching Interface entry in the Interface change record.
 * prepareChangeRecord walks every change of each mapped class that has a record and calls
 * addToVrfKeyRef. That method builds an Interface from device, VR and the mapped name property,
 * skips it if that interface was deleted, attaches the object to an existing created or modified
 * entry, or otherwise registers the new Interface as a modify.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.framework.notify.IMOChangeNotifyPreHandler;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AddVrfKeyRefPreHandler implements IMOChangeNotifyPreHandler
{
    /**
     * Maps a tracked class to the name of its property holding the interface name; filled here
     * with one entry.
     */
    static final Map<Class<? extends VmfMO>, String> moClass2VrfNameProperty = new HashMap<Class<? extends VmfMO>, String>();

    static
    {
        moClass2VrfNameProperty.put(EthSubIf.class, "ifName");
    }

    @Override
    public void prepareChangeRecord(Context context)
    {
        for (Class<? extends VmfMO> kyeRefClass : moClass2VrfNameProperty.keySet())
        {
            IMOChangeRecord<? extends VmfMO> changeRecord = context.getChangeRecord(kyeRefClass);
            // Classes with no change record in this transaction are skipped.
            if (changeRecord == null)
            {
                continue;
            }

            for (VmfMO keyRefMO : changeRecord.getAllChanges())
            {
                addToVrfKeyRef(keyRefMO, context);
            }

        }

    }

    /**
     * The property name is looked up by the object's runtime class, so the object must be exactly
     * a mapped class, not a subclass of one.
     */
    private void addToVrfKeyRef(VmfMO keyRefMO, Context context)
    {
        String ifName = (String) ReflectHelper.getInstance().getPropertyValue(keyRefMO,
                moClass2VrfNameProperty.get(keyRefMO.getClass()));
        IMOChangeRecord<Interface> ifmChangeRecord = context.addChangeRecord(Interface.class);

        Interface ifm = new Interface();
        ifm.setDevID(keyRefMO.getDevID());
        ifm.setVrID(keyRefMO.getVrID());
        ifm.setIfName(ifName);

        // 若已在此次事务中删除了接口，则不再通告
        if (ifmChangeRecord.isDeleted(ifm))
        {
            return;
        }

        // 若在此次事务中新增了vrf，则直接在创建里面进行添加
        if (ifmChangeRecord.isCreated(ifm))
        {
            // Attaching to the instance already in the record keeps the object with that create;
            // the contains check stops it being added twice when the same object is seen again.
            Interface vpn = getVrfInContextByHashCode(ifm, ifmChangeRecord.getCreates());

            Collection<VmfMO> moInVrf = vpn.getKeyRefVmfMos(keyRefMO.getClass());
            if (!moInVrf.contains(keyRefMO))
            {
                vpn.addKeyRefMo(keyRefMO);
            }
            return;
        }

        if (ifmChangeRecord.isModified(ifm))
        {
            Interface vpn = getVrfInContextByHashCode(ifm, ifmChangeRecord.getModifies());

            Collection<VmfMO> moInVrf = vpn.getKeyRefVmfMos(keyRefMO.getClass());
            if (!moInVrf.contains(keyRefMO))
            {
                vpn.addKeyRefMo(keyRefMO);
            }
            // The modify is registered with the sub-interface class name as the changed property
            // list.
            ifmChangeRecord.addModify(ifm, Arrays.asList(keyRefMO.getClass().getName()));
            return;
        }

        // VPN在此次事务中不存在，需要新加入到状态修改通知表中
        ifm.addKeyRefMo(keyRefMO);

        ifmChangeRecord.addModify(ifm, Arrays.asList(keyRefMO.getClass().getName()));
    }

    /**
     * Returns the element of vrfs equal to vrf, or vrf itself when none matches, so callers always
     * get a non-null target.
     */
    private Interface getVrfInContextByHashCode(Interface vrf, Collection<Interface> vrfs)
    {
        for (Interface v : vrfs)
        {
            if (vrf.equals(v))
            {
                return v;
            }
        }

        return vrf;
    }

    private boolean isVrfIfInContext(Context context, Interface vrfIf)
    {
        IMOChangeRecord<Interface> ifChangeRecord = context.getChangeRecord(Interface.class);

        return ifChangeRecord.getAllChanges().contains(vrfIf);
    }

}
