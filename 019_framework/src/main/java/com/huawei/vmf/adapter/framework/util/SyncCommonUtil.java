package com.huawei.vmf.adapter.framework.util;

import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;

import java.util.Map;
import java.util.Objects;

/**
 * Helpers of the synchronisations.
 */
public final class SyncCommonUtil
{
    private SyncCommonUtil()
    {
    }

    /**
     * Drops from the modifies of a synchronisation the properties whose new value equals the old one;
     * a modify left without property is dropped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void cancelunchangedField(FullSyncTranslationContext translationContext)
    {
        for (IMOChangeRecord record : translationContext.getContext().getAllChanges().values())
        {
            Map<Object, Map<String, PropertyChangeItem>> modifies = record.getModifiesDetails();
            modifies.forEach((mo, items) -> items.values().forEach(item -> {
                // Objects.equals is used, so two nulls count as unchanged and arrays match only
                // when they are the same instance.
                if (Objects.equals(item.getNewValue(), item.getOldValue()))
                {
                    record.cancelModify(mo, item.getPropertyName());
                }
            }));
        }
    }
}
