package com.huawei.vmf.adapter.bfd.notify;

import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Base of the listeners unbinding BFD: when an MO that configured BFD sessions are bound to is
 * deleted, the sessions bound to it (same device, same values of the bind properties) are removed
 * from the database, with their running sessions, and the removal is published for the event report.
 *
 * @param <T> the MO type sessions are bound to
 */
abstract class AbstractBfdUnbindListener<T extends VmfMO> extends AbstractMOChangeListener
{
    /**
     * Property of the published context telling that its sessions were unbound.
     */
    static final String UNBIND = "bfdUnbind";

    private final Class<T> moClass;

    private final String[] fields;

    /**
     * @param moClass the MO type sessions are bound to
     * @param bindProperties the session properties naming the bound MO, besides the device
     */
    protected AbstractBfdUnbindListener(Class<T> moClass, String... bindProperties)
    {
        this.moClass = moClass;
        List<String> names = new ArrayList<String>();
        // devID always comes first, so every match stays on the deleted MO's device. The
        // subclass's bind properties follow it.
        names.add("devID");
        Collections.addAll(names, bindProperties);
        this.fields = names.toArray(new String[0]);
    }

    @Override
    public Collection getTrackMoType()
    {
        return Collections.singletonList(moClass);
    }

    /**
     * Gives a session of the device of a deleted MO the bind properties naming that MO.
     */
    protected abstract void setBindProperties(T mo, BfdCfgSession session);

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        List<BfdCfgSession> conditions = new ArrayList<BfdCfgSession>();
        // Only deletes of the tracked type count. Creates and modifies of it unbind nothing.
        for (T mo : context.getChangeRecord(moClass).getDeletes())
        {
            BfdCfgSession session = new BfdCfgSession();
            session.setDevID(mo.getDevID());
            // Every condition gets VR 0, as the other session conditions built here do.
            session.setVrID(0);
            setBindProperties(mo, session);
            conditions.add(session);
        }
        // A single removal covers all deleted MOs of the change, matched on the fields given
        // above.
        Collection<BfdCfgSession> bound = BfdUtil.deleteSessionsFromDB(fields, conditions);
        if (bound.isEmpty())
        {
            // Nothing is published when no session was bound.
            return;
        }
        getLogger().info("unbind {} bfd sessions of deleted {}", bound.size(), moClass.getSimpleName());
        Context removal = new Context();
        // The published removal carries the task flag of the change that caused it.
        removal.setTaskFlag(context.getTaskFlag());
        // Without this property, the filter of BfdEventHandler drops these deletions and no event
        // is reported.
        removal.addProperty(UNBIND, Boolean.TRUE);
        removal.addChangeRecord(BfdCfgSession.class).addDelete(bound);
        MOChangePublisher.getInstance().notifyChanges(removal);
    }
}
