/*
 * handleChanges reads only the deletes of the VRF change record, together with each deleted VRF's
 * l3vpnIfs list of bindings. From each binding it builds an Interface key out of the device IDs
 * and the interface name, with the VRF attached as key reference. The modifies go into a new
 * context that carries the caller's task flag, and are published only when at least one exists.
 */
package com.huawei.vmf.adapter.l3vpn.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.Collection;
import java.util.Collections;

/**
 * Forwards the deletion of VRFs to the interfaces they were bound to: each such interface is
 * published as modified, with the deleted VRF as key reference, so the interface features learn
 * that the interface left its VRF.
 */
public class L3vpnInstanceChangeListener extends AbstractMOChangeListener
{
    @Override
    public Collection<Class<L3vpnInstance>> getTrackMoType()
    {
        return Collections.singletonList(L3vpnInstance.class);
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        // With no L3vpnInstance record in this transaction, there is nothing to forward.
        IMOChangeRecord<L3vpnInstance> rcd = context.getChangeRecord(L3vpnInstance.class);
        if (null == rcd)
        {
            return;
        }
        Context ifContext = new Context();
        ifContext.setTaskFlag(context.getTaskFlag());
        for (L3vpnInstance vrf : rcd.getDeletes())
        {
            // A deleted VRF whose bindings list is null is treated as bound to no interface.
            for (L3vpnIf vrfIf : null == vrf.getL3vpnIfs() ? Collections.<L3vpnIf>emptyList() : vrf.getL3vpnIfs())
            {
                Interface ifm = new Interface();
                Utility.INSTANCE.setMoDevID(vrfIf, ifm);
                ifm.setIfName(vrfIf.getIfName());
                // The interface listeners reach the deleted VRF through this key reference.
                ifm.addKeyRefMo(vrf);
                // The changed property is the L3vpnInstance class name, which tells the listeners
                // that a VRF triggered the change.
                ifContext.addChangeRecord(Interface.class).addModify(ifm,
                    new PropertyChangeItem(L3vpnInstance.class.getName()));
            }
        }
        if (ifContext.addChangeRecord(Interface.class).hasChanges())
        {
            MOChangePublisher.getInstance().notifyChanges(ifContext);
        }
    }
}
