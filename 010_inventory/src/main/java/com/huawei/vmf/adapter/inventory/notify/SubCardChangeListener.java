package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.cache.InventorySubCardCache;

import java.util.Arrays;
import java.util.Collection;

/**
 * Keeps the subcard cache (which boards carry subcards) up to date with the subcards created and
 * deleted.
 */
public class SubCardChangeListener extends AbstractMOChangeListener
{
    private static final Collection<Class<SubCard>> MOTYPES = Arrays.asList(SubCard.class);

    @Override
    public Collection<Class<SubCard>> getTrackMoType()
    {
        return MOTYPES;
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        // handleEvent is public and static, so code holding any Context can update the subcard
        // cache without a listener instance.
        handleEvent(context);
    }

    /**
     * Adds the subcards the context creates to the subcard cache and removes those it deletes.
     *
     * @param context the changes, e.g. of a full synchronisation
     */
    public static void handleEvent(Context context) throws VMFException
    {
        IMOChangeRecord<SubCard> record = context.getChangeRecord(SubCard.class);
        // A context that changed no subcard has no record, and the cache is left as it is.
        if (null == record)
        {
            return;
        }
        if (record.hasCreate())
        {
            InventorySubCardCache.getInstance().creatRefresh(record.getCreates());
        }
        // Creates are applied before deletes, so the deletes of the same context are the last to
        // touch the cache.
        if (record.hasDelete())
        {
            InventorySubCardCache.getInstance().deleteRefresh(record.getDeletes());
        }
    }
}
