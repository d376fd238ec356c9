package com.huawei.vmf.adapter.framework.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Removes a feature's MOs of a deleted device: the subclass names, per MO type, a delete of an MO
 * holding only the device ID; every stored MO of that type on the device is then deleted and the
 * deletions are published.
 */
public abstract class AbstractDevDeleteChangeListener extends AbstractMOChangeListener
{
    /**
     * Only device deletes matter here, but the publisher also delivers this listener's contexts
     * that hold creates or modifies of DevSysInfo; those find no deletes and do nothing.
     */
    @Override
    public Collection<Class<? extends VmfMO>> getTrackMoType()
    {
        return Collections.<Class<? extends VmfMO>>singletonList(DevSysInfo.class);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handleChanges(Context context) throws VMFException
    {
        IMOChangeRecord<DevSysInfo> devices = context.getChangeRecord(DevSysInfo.class);
        // A context without a DevSysInfo record is treated as having no deletes. A VMFException
        // from one device ends the loop, and later devices in the same context are not handled.
        for (DevSysInfo device : null == devices ? Collections.<DevSysInfo>emptySet() : devices.getDeletes())
        {
            // This context is a template only: it tells which types have deletes, and its MOs are
            // never deleted themselves.
            Context templates = new Context();
            prepareDeletion(templates, device.getDevID());
            Context deletion = new Context();
            // The dao is bound to the deletion context, which is the one merged and published
            // below.
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(deletion);
            for (Map.Entry<Class<?>, IMOChangeRecord> e : templates.getAllChanges().entrySet())
            {
                if (e.getValue().hasDelete())
                {
                    // Every stored MO of the type on the device is queried and deleted, not just
                    // the template MO.
                    deletion.addChangeRecord((Class) e.getKey())
                        .addDelete(dao.queryByNeID(e.getKey(), Collections.singletonList(device.getDevID()), false));
                }
            }
            // Only the types that got a record in the deletion context are merged.
            dao.merge(false, deletion.getAllChanges().keySet().toArray(new Class<?>[0]));
            MOChangePublisher.getInstance().notifyChanges(deletion);
        }
    }

    /**
     * Names the MO types to remove for a deleted device.
     *
     * @param ctx receives per MO type a delete of an MO holding the device ID
     * @param neID the deleted device
     */
    protected abstract void prepareDeletion(Context ctx, int neID);
}
