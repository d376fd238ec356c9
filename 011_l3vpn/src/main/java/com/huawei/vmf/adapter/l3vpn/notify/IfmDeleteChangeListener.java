/*
 * Data flows through the deleted Interface objects themselves. prepareChangeRecord looks up each
 * deleted interface's L3vpnIf bindings and hangs them on the interface as key references.
 * handleChanges reads those key references back, so it finds bindings only after
 * prepareChangeRecord has run on the same context. The bindings are then collected in a separate
 * context, merged as database deletes and published as VRF modifies of the l3vpnIfs property.
 */
package com.huawei.vmf.adapter.l3vpn.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;

import java.util.Collection;
import java.util.Collections;

/**
 * On the deletion of interfaces, finds the VRFs they were bound to: before the listeners hear
 * the deletion each deleted interface gets its VRF bindings (L3vpnIf) as key references; then
 * the bindings are removed from the database and the VRFs are published as modified in their
 * interfaces.
 */
public class IfmDeleteChangeListener extends AbstractMOChangeListener
{
    @Override
    public Collection<Class<Interface>> getTrackMoType()
    {
        return Collections.singletonList(Interface.class);
    }

    @Override
    public void prepareChangeRecord(Context context)
    {
        for (Interface ifm : deletes(context))
        {
            try
            {
                // Each interface is queried alone, so a failed query is logged and leaves only
                // that interface without key references; handleChanges then finds no bindings for
                // it.
                ifm.addKeyRefMos(L3vpnDao.newInstance().queryVrfSap(Collections.singletonList(ifm)));
            }
            catch (VMFException e)
            {
                getLogger().error("query the VRF bindings of {} failed", ifm.getIfName(), e);
            }
        }
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        // A new context holds the binding deletes and VRF modifies apart from the incoming
        // transaction and carries the caller's task flag.
        Context vrfContext = new Context();
        vrfContext.setTaskFlag(context.getTaskFlag());
        for (Interface ifm : deletes(context))
        {
            for (L3vpnIf vrfIf : ifm.getKeyRefMos(L3vpnIf.class))
            {
                vrfContext.addDBChangeRecord(L3vpnIf.class).addDelete(vrfIf);
                L3vpnInstance vrf = new L3vpnInstance();
                Utility.INSTANCE.setMoDevID(vrfIf, vrf);
                vrf.setVrfName(vrfIf.getVrfName());
                // The VRF key is built from the binding's device IDs and VRF name, so two
                // interfaces bound to the same VRF give two modifies of the same key.
                vrfContext.addChangeRecord(L3vpnInstance.class).addModify(vrf, new PropertyChangeItem("l3vpnIfs"));
            }
        }
        // When no deleted interface had a binding, nothing is merged or published.
        if (!vrfContext.addDBChangeRecord(L3vpnIf.class).hasChanges())
        {
            return;
        }
        // The binding deletes are written to the database before the VRF modifies are published.
        DaoFactory.getInstance().getDefaultVmfDao(vrfContext).merge(false, L3vpnIf.class);
        MOChangePublisher.getInstance().notifyChanges(vrfContext);
    }

    private static Collection<Interface> deletes(Context context)
    {
        // Without an Interface change record, both phases get an empty set and do nothing.
        IMOChangeRecord<Interface> rcd = context.getChangeRecord(Interface.class);
        return null == rcd ? Collections.<Interface>emptySet() : rcd.getDeletes();
    }
}
