package com.huawei.vmf.adapter.framework.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.IDBLinkageHandler;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The DAO of a database, keeping its MOs in the database's in-memory store. Queries give copies;
 * merge writes the context's change records. Within a per-device context it first hands the
 * device-bound records to the device (when that context configures it), then runs the database
 * linkage handlers of that context and of its total context, then writes.
 */
public class DefaultDao implements IDao
{
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    private final SessionFactory sf;

    private final RelationMetaMgr relationMgr;

    /**
     * An empty store of its own until init binds the database's shared one.
     */
    private MemoryStore store = new MemoryStore();

    /**
     * Without a context, merge writes nothing and rollback does nothing.
     */
    private Context context;

    /**
     * @param sf the session factory of the database, null for the plain store
     * @param relationMgr the relations of the MO types
     */
    protected DefaultDao(SessionFactory sf, RelationMetaMgr relationMgr)
    {
        this.sf = sf;
        // A null manager is replaced by a new, empty one.
        this.relationMgr = null == relationMgr ? new RelationMetaMgr() : relationMgr;
    }

    /**
     * Binds the DAO to its database and context.
     */
    final void init(MemoryStore dbStore, Context ctx)
    {
        // Package-private and final, so only code in this package binds a DAO, and subclasses
        // cannot change the binding.
        this.store = dbStore;
        this.context = ctx;
    }

    protected Logger getLogger()
    {
        return logger;
    }

    protected Context getContext()
    {
        return context;
    }

    @Override
    public SessionFactory getSf()
    {
        return sf;
    }

    @Override
    public IRelationMeta getRelationMeta(Class<?> clazz)
    {
        return relationMgr.getRelationMeta(clazz);
    }

    @Override
    public <T> Collection<T> queryAll(Class<T> clazz) throws VMFException
    {
        return select(clazz, mo -> true);
    }

    @Override
    public <T> Collection<T> queryAll(Class<T> clazz, boolean useLock) throws VMFException
    {
        // The lock flag is ignored; the in-memory store takes no locks.
        return queryAll(clazz);
    }

    /**
     * Like queryByKeyNoCheck, but only with keys whose key properties are all set.
     */
    @Override
    public <T> Collection<T> queryByKey(Class<T> clazz, Collection<? extends T> keys, boolean useLock)
        throws VMFException
    {
        String[] names = MemoryStore.keyNames(clazz);
        List<T> complete = new ArrayList<T>();
        for (T key : null == keys ? new ArrayList<T>() : keys)
        {
            // Keys with a null key property are dropped, so they cannot match rows through their
            // other set properties. A type without key properties keeps every non-null key.
            if (null != key && Arrays.stream(MemoryStore.values(key, names)).allMatch(v -> null != v))
            {
                complete.add(key);
            }
        }
        return queryByKeyNoCheck(clazz, complete, useLock);
    }

    /**
     * Gives the stored MOs matching any key, each with its children that are stored as rows of
     * their own added.
     */
    @Override
    public <T> Collection<T> queryByKeyNoCheck(Class<T> clazz, Collection<? extends T> keys, boolean useLock)
        throws VMFException
    {
        // Null or empty keys give an empty list, never all rows.
        if (null == keys || keys.isEmpty())
        {
            return new ArrayList<T>();
        }
        String[] names = MemoryStore.keyNames(clazz);
        // A row matches a key when it equals the key, when all key properties agree (only for
        // types that have key properties), or when every property set on the key agrees.
        Collection<T> mos = select(clazz, mo -> keys.stream().anyMatch(key -> null != key
            && (mo.equals(key) || 0 < names.length && MemoryStore.sameValues(mo, key, names)
                || MemoryStore.sameValues(mo, key, MemoryStore.setNames(key)))));
        // Shared across the rows, so the store's rows of each child type are read once per query.
        Map<Class<?>, List<Object>> childRows = new LinkedHashMap<Class<?>, List<Object>>();
        mos.forEach(row -> withStoredChildren(row, childRows));
        return mos;
    }

    @Override
    public <T> Collection<T> queryByNeID(Class<T> clazz, Collection<Integer> neIDs, boolean useLock)
        throws VMFException
    {
        // Matches on the devID property. Null neIDs give no rows.
        return select(clazz, mo -> null != neIDs && neIDs.contains(ReflectHelper.getInstance().getPropertyValue(mo, "devID")));
    }

    @Override
    public <T> Collection<T> queryByFields(Class<T> clazz, String[] fieldNames, Collection<? extends T> conditions,
        boolean useLock) throws VMFException
    {
        // No conditions give no rows, not all of them.
        if (null == conditions || conditions.isEmpty())
        {
            return new ArrayList<T>();
        }
        // A row matches when any one condition agrees on all the named fields.
        Collection<T> mos = select(clazz, mo -> conditions.stream().anyMatch(c -> MemoryStore.sameValues(mo, c, fieldNames)));
        // Unlike key queries, field queries leave out the child lists whose children are stored as
        // rows.
        mos.forEach(this::withoutStoredChildren);
        return mos;
    }

    @Override
    public <T> Collection<T> querySpecFieldsByConditionFileds(Class<T> clazz, String[] conditionFields,
        Collection<? extends T> conditions, String[] specFields, boolean useLock) throws VMFException
    {
        // The parts carry the condition fields as well as the asked-for fields.
        List<String> names = new ArrayList<String>(Arrays.asList(conditionFields));
        names.addAll(Arrays.asList(specFields));
        return part(clazz, queryByFields(clazz, conditionFields, conditions, useLock), names);
    }

    @Override
    public <T> Collection<T> queryIndexByFields(Class<T> clazz, String[] fieldNames, Collection<? extends T> conditions,
        List<String> indexNames, String sortColumn) throws VMFException
    {
        List<T> mos = new ArrayList<T>(queryByFields(clazz, fieldNames, conditions, false));
        if (null != sortColumn)
        {
            // Sorts by the text of the value, so 10 comes before 9, and a null value sorts as
            // "null".
            mos.sort(Comparator.comparing(mo -> String.valueOf(ReflectHelper.getInstance().getPropertyValue(mo, sortColumn))));
        }
        return part(clazz, mos, indexNames);
    }

    private static <T> Collection<T> part(Class<T> clazz, Collection<T> mos, List<String> names)
    {
        List<T> parts = new ArrayList<T>();
        ReflectHelper rh = ReflectHelper.getInstance();
        for (T mo : mos)
        {
            // A new instance carrying only the named properties; the others keep the values a new
            // MO has.
            T part = rh.newInstance(clazz);
            names.forEach(name -> rh.setPropertyValue(part, name, rh.getPropertyValue(mo, name)));
            parts.add(part);
        }
        return parts;
    }

    @Override
    public <T> Collection<T> exists(Class<T> clazz, Collection<? extends T> mos) throws VMFException
    {
        return queryByKeyNoCheck(clazz, mos, false);
    }

    /**
     * Gives the children of the parents, from the child rows and from the parents' stored trees,
     * and sets them on the parents passed in.
     */
    @Override
    public <C, P> Collection<C> queryByParentKey(Class<C> childClass, Class<P> parentClass,
        Collection<? extends P> parents) throws VMFException
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        // The parent's key properties that the child type also has are what link a child to its
        // parent.
        String[] names = Arrays.stream(MemoryStore.keyNames(parentClass))
            .filter(name -> rh.hasProperty(childClass, name)).toArray(String[]::new);
        // LinkedHashSet keeps the order found and drops a child found both as a row and in a
        // parent's tree.
        Collection<C> children = new LinkedHashSet<C>(
            select(childClass, mo -> null != parents && parents.stream().anyMatch(p -> MemoryStore.sameValues(mo, p, names))));
        String field = getRelationMeta(parentClass).getChildFieldName(childClass);
        // Without a child field on the parent type only the child rows count. Otherwise the
        // parents are read again so that their trees add children not stored as rows.
        for (Object parent : null == field ? new ArrayList<P>() : queryByKeyNoCheck(parentClass, parents, false))
        {
            Object tree = rh.getPropertyValue(parent, field);
            if (tree instanceof Collection)
            {
                children.addAll((Collection<? extends C>) tree);
            }
        }
        children = new ArrayList<C>(children);
        // The parents passed in get the children, not the stored parents.
        setRelationship(parentClass, parents, childClass, children);
        return children;
    }

    /**
     * Gives each parent, in its collection property of the child type, the children whose properties
     * named like the parent's key properties hold the parent's values. Nothing is set when the parent
     * type holds no children of the type.
     *
     * @throws VMFException when a parent is not an MO
     */
    public void setRelationship(Class<?> parentType, Collection<?> parents, Class<?> childType,
        Collection<?> children) throws VMFException
    {
        IRelationMeta meta = getRelationMeta(parentType);
        if (null == parents || null == meta.getChildFieldName(childType))
        {
            getLogger().warn("{} holds no children of {}.", parentType.getName(), childType.getName());
            return;
        }
        ReflectHelper rh = ReflectHelper.getInstance();
        String[] names = Arrays.stream(MemoryStore.keyNames(parentType))
            .filter(name -> rh.hasProperty(childType, name)).toArray(String[]::new);
        for (Object parent : parents)
        {
            // Checked per parent, so the parents before the first non-MO already hold their
            // children when this throws.
            if (!(parent instanceof VmfMO))
            {
                throw new VMFException(VmfErrorCode.VMF_COMMON_INVALID_PARA, "not an MO: " + parent);
            }
            List<VmfMO> own = new ArrayList<VmfMO>();
            for (Object child : null == children ? new ArrayList<Object>() : children)
            {
                if (child instanceof VmfMO && MemoryStore.sameValues(child, parent, names))
                {
                    own.add((VmfMO) child);
                }
            }
            // Each parent's list is replaced, with an empty list when no child matches.
            meta.setChildren((VmfMO) parent, childType, own);
        }
    }

    @Override
    public Collection<String> getPersistentProperties(Class<?> clazz)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        // Collection and Map properties are left out.
        return rh.getPropertyNames(clazz).stream()
            .filter(name -> !Collection.class.isAssignableFrom(rh.getPropertyType(clazz, name))
                && !Map.class.isAssignableFrom(rh.getPropertyType(clazz, name)))
            .collect(Collectors.toList());
    }

    @Override
    public Object[] getPropertyValues(Object mo)
    {
        // The values come in the order getPersistentProperties gives the names.
        return MemoryStore.values(mo, getPersistentProperties(mo.getClass()).toArray(new String[0]));
    }

    /**
     * Runs a query giving MOs of a type.
     *
     * @param distinct true to give each MO once
     */
    protected <T> Collection<T> executeQuery(Class<T> clazz, SQLHelper sql, boolean useLock, boolean distinct)
        throws VMFException
    {
        try
        {
            List<T> mos = sql.objects(store, clazz);
            // The first occurrence of each equal MO is kept, in query order.
            return distinct ? new ArrayList<T>(new LinkedHashSet<T>(mos)) : mos;
        }
        catch (ReflectiveOperationException e)
        {
            throw new VMFException(VmfErrorCode.FRAMEWORK_DB_CONFIG_ERROR, "query " + clazz.getName() + " failed", e);
        }
    }

    /**
     * Runs a query giving the selected values, one array per row or group.
     */
    protected Collection<Object[]> executeQuery(SQLHelper sql) throws VMFException
    {
        return sql.values(store);
    }

    /**
     * Runs a query giving, per row, the selected object when one whole object is selected, else the
     * selected values.
     */
    protected Collection<Object> executeQuery(SQLHelper sql, boolean useLock) throws VMFException
    {
        List<Object> rows = new ArrayList<Object>();
        for (Object[] values : sql.values(store))
        {
            // A row of one value is unwrapped, so the caller gets the object rather than an array
            // of one.
            rows.add(1 == values.length ? values[0] : values);
        }
        return rows;
    }

    /**
     * Gives the MOs of a type that pass the filter: its own rows and the MOs held in the trees of
     * other stored rows.
     */
    @SuppressWarnings("unchecked")
    private <T> Collection<T> select(Class<T> clazz, Predicate<T> filter)
    {
        List<T> mos = new ArrayList<T>();
        List<Object> rows = store.rows(clazz);
        // the MOs of the type are also found in the trees of the stored MOs holding them; one with the key of a
        // row is that row
        store.types().stream().filter(type -> holds(type, clazz, new HashSet<Class<?>>()))
            .forEach(type -> store.rows(type).forEach(row -> held(row, clazz, rows)));
        for (Object row : rows)
        {
            if (filter.test((T) row))
            {
                mos.add((T) row);
            }
        }
        return mos;
    }

    /**
     * @return whether the trees of a type can hold MOs of the other type
     */
    private boolean holds(Class<?> type, Class<?> clazz, Set<Class<?>> seen)
    {
        // seen stops cycles in the relations; a type already visited answers false. Sub types and
        // super types of the wanted type both count.
        return seen.add(type) && getRelationMeta(type).getChildrenType().stream().anyMatch(child ->
            clazz.isAssignableFrom(child) || child.isAssignableFrom(clazz) || holds(child, clazz, seen));
    }

    /**
     * Adds to held copies of the MOs of a type in the tree of an MO, each once.
     */
    private void held(Object mo, Class<?> clazz, List<Object> held)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        IRelationMeta meta = getRelationMeta(mo.getClass());
        for (Class<?> childType : meta.getChildrenType())
        {
            Object tree = rh.getPropertyValue(mo, meta.getChildFieldName(childType));
            // A single-MO child field is taken as a collection of one. A null there is skipped,
            // being neither an instance nor an MO.
            for (Object child : tree instanceof Collection ? (Collection<?>) tree : Collections.singleton(tree))
            {
                // An MO equal to one already in the list is not added again. An MO of the wanted
                // type ends the search, so its own subtree is not searched.
                if (clazz.isInstance(child) && !held.contains(child))
                {
                    // Copies, so callers of the query cannot change a stored tree through them.
                    held.add(MemoryStore.copy(child));
                }
                else if (child instanceof VmfMO)
                {
                    held(child, clazz, held);
                }
            }
        }
    }

    /**
     * Adds to each child list of a row the children stored as rows of their own under it, so that a row
     * a key query hands out holds its children wherever they are kept.
     */
    private void withStoredChildren(Object row, Map<Class<?>, List<Object>> childRows)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        IRelationMeta meta = getRelationMeta(row.getClass());
        for (Class<?> childType : meta.getChildrenType())
        {
            Object tree = rh.getPropertyValue(row, meta.getChildFieldName(childType));
            List<VmfMO> children = new ArrayList<VmfMO>();
            if (tree instanceof Collection)
            {
                ((Collection<?>) tree).forEach(child -> children.add((VmfMO) child));
            }
            else if (tree instanceof VmfMO)
            {
                children.add((VmfMO) tree);
            }
            String[] names = Arrays.stream(MemoryStore.keyNames(row.getClass()))
                .filter(key -> rh.hasProperty(childType, key)).toArray(String[]::new);
            int before = children.size();
            // a child shares a key of the parent's own beyond the device and virtual router
            boolean own = Arrays.stream(names).anyMatch(key -> !"devID".equals(key) && !"vrID".equals(key));
            // Without a key beyond devID and vrID, every child row of the same device would be
            // joined to each parent, so none is added.
            childRows.computeIfAbsent(childType, store::rows).stream().filter(child -> own
                && MemoryStore.sameValues(child, row, names) && !children.contains(child))
                .forEach(child -> children.add((VmfMO) MemoryStore.copy(child)));
            // The list is set only when rows were added, so a row without stored children keeps
            // its field as it was, null included.
            if (children.size() > before)
            {
                meta.setChildren((VmfMO) row, childType, children);
            }
        }
    }

    /**
     * Leaves out of a row a field query hands out each child list whose children are stored as rows of
     * their own, as its callers load those from their rows; a list whose children have no rows stays.
     */
    private void withoutStoredChildren(Object row)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        IRelationMeta meta = getRelationMeta(row.getClass());
        for (Class<?> childType : meta.getChildrenType())
        {
            String name = meta.getChildFieldName(childType);
            Object children = rh.getPropertyValue(row, name);
            // Null or empty lists are left as they are.
            if (children instanceof Collection && !((Collection<?>) children).isEmpty())
            {
                String[] names = Arrays.stream(MemoryStore.keyNames(row.getClass()))
                    .filter(key -> rh.hasProperty(childType, key)).toArray(String[]::new);
                // When any stored child row matches the parent's shared keys, the whole list goes,
                // including children that have no rows.
                if (store.rows(childType).stream().anyMatch(child -> MemoryStore.sameValues(child, row, names)))
                {
                    rh.setPropertyValue(row, name, null);
                }
            }
        }
    }

    @Override
    public void merge(Class<?> clazz, boolean useLock) throws VMFException
    {
        merge(useLock, new Class<?>[] {clazz});
    }

    /**
     * Writes the change records of the given types. Nothing happens without a context or types.
     */
    @Override
    public void merge(boolean useLock, Class<?>... classes) throws VMFException
    {
        if (null == context || null == classes)
        {
            return;
        }
        // The device comes first: if the deployer throws, the handlers have not run and the store
        // is unchanged.
        configure(classes);
        if (context instanceof NestingContext)
        {
            NestingContext nesting = (NestingContext) context;
            // The context's own handlers run before those of its total context.
            List<IDBLinkageHandler> handlers = new ArrayList<IDBLinkageHandler>(nesting.getDBLinkageHandlers());
            if (null != nesting.getTotalContext())
            {
                handlers.addAll(nesting.getTotalContext().getDBLinkageHandlers());
            }
            handlers.forEach(handler -> handler.handler(nesting));
        }
        for (Class<?> clazz : classes)
        {
            // Types are written in the order given.
            write(context.getStoreRecord(clazz));
        }
        // Runs after all types are written, so deletes of any type are pruned from every tree
        // holding them.
        unhold();
    }

    /**
     * Takes the MOs the transaction deletes out of the trees of the stored MOs holding them, also where a
     * modify written after the delete hands them back.
     */
    private void unhold()
    {
        List<Object> deleted = new ArrayList<Object>();
        Context total = context instanceof NestingContext ? ((NestingContext) context).getTotalContext() : null;
        // Deletes recorded in the total context are pruned as well as this context's own.
        for (Context ctx : null == total ? Collections.singletonList(context) : Arrays.asList(context, total))
        {
            // Types from both the change records and the DB change records.
            Set<Class<?>> classes = new LinkedHashSet<Class<?>>(ctx.getAllChanges().keySet());
            classes.addAll(ctx.getAllDBChanges().keySet());
            classes.forEach(clazz -> deleted.addAll(ctx.getStoreRecord(clazz).getDeletes()));
        }
        // The runtime classes of the deleted MOs decide which stored types are scanned.
        Set<Class<?>> types = deleted.stream().map(Object::getClass).collect(Collectors.toSet());
        for (Class<?> type : store.types())
        {
            if (types.stream().anyMatch(clazz -> holds(type, clazz, new HashSet<Class<?>>())))
            {
                for (Object row : store.rows(type))
                {
                    Object pruned = without(row, deleted);
                    // Identity check: without gives back the same object when nothing was removed.
                    if (pruned != row)
                    {
                        // The pruned copy replaces the row at its key, and the replaced row is
                        // logged for undo.
                        undoable(pruned, store.put(pruned));
                    }
                }
            }
        }
    }

    /**
     * @return the MO without the deleted MOs in its tree, a copy where its tree held one, else the MO itself
     */
    private Object without(Object mo, List<Object> deleted)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        IRelationMeta meta = getRelationMeta(mo.getClass());
        Object pruned = mo;
        for (Class<?> childType : meta.getChildrenType())
        {
            String name = meta.getChildFieldName(childType);
            Object tree = rh.getPropertyValue(mo, name);
            Collection<?> children = tree instanceof Collection ? (Collection<?>) tree : Collections.singleton(tree);
            List<Object> kept = new ArrayList<Object>();
            boolean changed = false;
            for (Object child : children)
            {
                // contains uses equals, so an MO equal to a deleted one is removed even when it is
                // another object.
                boolean gone = deleted.contains(child);
                // Kept MOs are pruned in turn; a new object comes back only where something below
                // them changed.
                Object keptChild = child instanceof VmfMO && !gone ? without(child, deleted) : child;
                changed |= gone || keptChild != child;
                if (!gone)
                {
                    kept.add(keptChild);
                }
            }
            if (changed)
            {
                // Copied once per MO, at the first changed field, so the stored MO itself is never
                // changed.
                pruned = pruned == mo ? MemoryStore.copy(mo) : pruned;
                // A single-MO field whose child was deleted becomes null.
                rh.setPropertyValue(pruned, name, tree instanceof Collection ? kept : kept.isEmpty() ? null : kept.get(0));
            }
        }
        return pruned;
    }

    /**
     * Hands the device-bound changes of the types to the device when the context configures one.
     */
    @SuppressWarnings("unchecked")
    private void configure(Class<?>[] classes) throws VMFException
    {
        if (!(context instanceof NestingContext) || !((NestingContext) context).isConfigDev())
        {
            return;
        }
        NestingContext nesting = (NestingContext) context;
        Map<FeatureName, Collection<Class<? extends VmfMO>>> features =
            new LinkedHashMap<FeatureName, Collection<Class<? extends VmfMO>>>();
        for (Class<?> clazz : classes)
        {
            // Only types with changes reach the device.
            IMOChangeRecord<?> record = context.getAllChanges().get(clazz);
            if (null != record && record.hasChanges())
            {
                // Types are grouped by feature, each group in the order of the classes given.
                features.computeIfAbsent(featureOf(nesting, clazz, record), k -> new ArrayList<Class<? extends VmfMO>>())
                    .add((Class<? extends VmfMO>) clazz);
            }
        }
        if (!features.isEmpty())
        {
            // One deployer call carries all features of this merge.
            DeviceAccessorFactory.getDefaultNetconfDeployer(nesting.getDevID(), context).merge(features);
        }
    }

    private static FeatureName featureOf(NestingContext nesting, Class<?> clazz, IMOChangeRecord<?> record)
    {
        for (Map.Entry<FeatureName, Collection<Class<? extends VmfMO>>> e : nesting.getFeatures().entrySet())
        {
            if (e.getValue().contains(clazz))
            {
                return e.getKey();
            }
        }
        // Used when the context lists the type under no feature. This needs at least one changed
        // MO, and the first must be a VmfMO.
        return ((VmfMO) record.getAllChanges().iterator().next()).getFeatureName();
    }

    /**
     * Writes a change record: deletes, then creates, then modifies (a modify of an MO stored neither at its
     * key nor as the one row like it changes nothing). Each
     * write is logged for undo in a transaction.
     */
    private <T> void write(IMOChangeRecord<T> record)
    {
        for (T mo : record.getDeletes())
        {
            // Deletes come first, so a delete and a create at the same key in one record leave the
            // created MO.
            undoable(mo, store.remove(mo));
        }
        for (T mo : record.getCreates())
        {
            // store.put gives back the replaced row, which is logged so that undo restores it.
            undoable(mo, store.put(mo));
        }
        ReflectHelper rh = ReflectHelper.getInstance();
        for (Map.Entry<T, Map<String, PropertyChangeItem>> e : record.getModifiesDetails().entrySet())
        {
            T mo = e.getKey();
            Object row = store.get(mo);
            // Falls back to the one row that agrees with the MO outside the changed properties.
            row = null == row ? storedLike(mo, e.getValue().keySet()) : row;
            if (null == row)
            {
                getLogger().warn("{} is not stored, not modified.", mo);
                continue;
            }
            // Removed and put again, so the row is stored at its key after the change.
            Object old = store.remove(row);
            for (String name : e.getValue().keySet())
            {
                // Changed names that the row's class lacks are skipped.
                if (rh.hasProperty(row.getClass(), name))
                {
                    // Only the changed properties are copied from the MO; the rest of the stored
                    // row stays.
                    rh.setPropertyValue(row, name, rh.getPropertyValue(mo, name));
                }
            }
            store.put(row);
            undoable(row, old);
        }
    }

    /**
     * @return the one stored row of the MO's type that agrees with it in the properties it sets but those it
     *         changes, where these go beyond its key (an MO named by other properties than its key); null when
     *         none or several, or for an MO with part of its key only
     */
    private Object storedLike(Object mo, Collection<String> changed)
    {
        List<String> keys = Arrays.asList(MemoryStore.keyNames(mo.getClass()));
        ReflectHelper rh = ReflectHelper.getInstance();
        Object fresh = rh.newInstance(mo.getClass());
        // Only properties that are set on the MO, are not changed and differ from a new MO's
        // value. For example, with name set and status changed, rows are matched by name.
        String[] names = Arrays.stream(MemoryStore.setNames(mo)).filter(name -> !changed.contains(name)
            && !Objects.equals(rh.getPropertyValue(mo, name), rh.getPropertyValue(fresh, name))).toArray(String[]::new);
        // An MO named by its key properties alone, or by none, is found at its key or not at all.
        if (Arrays.stream(names).allMatch(keys::contains))
        {
            return null;
        }
        List<Object> rows = store.rows(mo.getClass()).stream()
            .filter(row -> row.getClass() == mo.getClass() && MemoryStore.sameValues(row, mo, names))
            .collect(Collectors.toList());
        // Several matching rows count as none, and the modify is skipped.
        return 1 == rows.size() ? rows.get(0) : null;
    }

    /**
     * Logs how to restore the row replaced or removed at the key of the MO.
     */
    private void undoable(Object mo, Object old)
    {
        // The key is copied now, so later changes to the MO do not change what undo removes.
        Object key = MemoryStore.copy(mo);
        // The store is captured now, so the undo acts on it even if init binds the DAO again
        // later.
        MemoryStore dbStore = store;
        context.addUndo(() -> {
            // Undo removes what the write left at the key, then puts back the row it replaced, if
            // there was one.
            dbStore.remove(key);
            if (null != old)
            {
                dbStore.put(old);
            }
        });
    }

    @Override
    public void rollback()
    {
        if (null != context)
        {
            // Undo runs through the context; a DAO without a context restores nothing.
            context.rollback();
        }
    }
}
