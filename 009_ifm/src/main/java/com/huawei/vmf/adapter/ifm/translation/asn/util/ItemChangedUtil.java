package com.huawei.vmf.adapter.ifm.translation.asn.util;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Records the changes of the item list of an MO (its addresses, flows, policies) against the items
 * stored for it: a new item is a create, a stored one that differs is a modify of the properties
 * that differ, and a removed one is a delete. Items that didn't change record nothing.
 */
public final class ItemChangedUtil
{
    private static final Logger LOGGER = LoggerFactory.getLogger(ItemChangedUtil.class);

    private ItemChangedUtil()
    {
    }

    /**
     * The given items are the whole new list of the owner: stored items missing from it are
     * deleted.
     */
    public static <T extends VmfMO> void setItemChangedInList(Collection<T> items, Class<T> itemClass,
        Class<? extends VmfMO> ownerClass, VmfMO owner, IAsnTranslationContext context)
    {
        setItemChangedInList(items, itemClass, ownerClass, owner, context, true);
    }

    /**
     * Like the one above; with recordModifies false, stored items that are in the list are left as
     * they are, only new and removed items are recorded.
     */
    public static <T extends VmfMO> void setItemChangedInList(Collection<T> items, Class<T> itemClass,
        Class<? extends VmfMO> ownerClass, VmfMO owner, IAsnTranslationContext context, boolean recordModifies)
    {
        // Stored items missing from the new list become the deletes. removeAll matches them
        // through the items' equals.
        List<T> dels = new ArrayList<T>(queryStored(itemClass, ownerClass, owner));
        dels.removeAll(items);
        record(items, dels, itemClass, ownerClass, owner, context, recordModifies);
    }

    /**
     * The given items are created or modified, the deleted ones are deleted where they are stored.
     */
    public static <T extends VmfMO> void setItemChangedInList(Collection<T> items, Collection<T> delItems,
        Class<T> itemClass, Class<? extends VmfMO> ownerClass, VmfMO owner, IAsnTranslationContext context)
    {
        record(items, delItems, itemClass, ownerClass, owner, context, true);
    }

    private static <T extends VmfMO> void record(Collection<T> items, Collection<T> delItems, Class<T> itemClass,
        Class<? extends VmfMO> ownerClass, VmfMO owner, IAsnTranslationContext context, boolean recordModifies)
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Stored items are read again here. The single-list overloads therefore query the store
        // twice.
        List<T> stored = new ArrayList<T>(queryStored(itemClass, ownerClass, owner));
        IMOChangeRecord<T> record = context.getTransactionContext().addChangeRecord(itemClass);
        // These names are indexed together with the arrays of getPropertyValues below, so both
        // must list the persistent properties in the same order.
        List<String> names = new ArrayList<String>(dao.getPersistentProperties(itemClass));
        for (T item : items)
        {
            // Matching uses equals. An item equal to a stored one counts as existing, and its
            // other differing properties become the modify.
            int i = stored.indexOf(item);
            if (i < 0)
            {
                record.addCreate(item);
                continue;
            }
            // With recordModifies false, a stored item in the list records nothing.
            if (!recordModifies)
            {
                continue;
            }
            Object[] now = dao.getPropertyValues(item);
            Object[] old = dao.getPropertyValues(stored.get(i));
            List<String> changed = new ArrayList<String>();
            for (int p = 0; p < names.size(); p++)
            {
                // A null new value never counts as a change, so clearing a property records no
                // modify for it.
                if (null != now[p] && !Objects.equals(now[p], old[p]))
                {
                    changed.add(names.get(p));
                }
            }
            if (!changed.isEmpty())
            {
                record.addModify(item, changed);
            }
        }
        for (T del : delItems)
        {
            // A delete is recorded only for an item that is stored. Other given deletes are
            // dropped.
            if (stored.contains(del))
            {
                record.addDelete(del);
            }
        }
    }

    /**
     * Records the deletes of the given IPv6 addresses that are stored.
     *
     * @return the stored items among the given ones, in a list
     */
    public static <T extends VmfMO> Collection<T> cofItemChangedInListForDelIPV6(Collection<T> items,
        Class<T> itemClass, Class<? extends VmfMO> ownerClass, VmfMO owner, IAsnTranslationContext context)
    {
        // The stored items that are also in the given list become the deletes. No creates or
        // modifies are recorded.
        List<T> dels = new ArrayList<T>(queryStored(itemClass, ownerClass, owner));
        dels.retainAll(items);
        setItemChangedInList(Collections.<T>emptyList(), dels, itemClass, ownerClass, owner, context);
        return dels;
    }

    /**
     * @return the items stored for the owner, none when they can't be read; they are given to a copy of the
     *         owner, so that the owner keeps its new items
     */
    private static <T> Collection<T> queryStored(Class<T> itemClass, Class<? extends VmfMO> ownerClass, VmfMO owner)
    {
        try
        {
            return DaoFactory.getInstance().getDefaultVmfDao(null).queryByParentKey(itemClass,
                (Class<VmfMO>) ownerClass, Collections.singletonList((VmfMO) owner.clone()));
        }
        catch (VMFException e)
        {
            // A failed query counts as nothing stored. Every given item is then recorded as a
            // create, and no delete is made.
            LOGGER.error("query of the stored {} failed.", itemClass.getSimpleName(), e);
            return Collections.emptyList();
        }
    }
}
