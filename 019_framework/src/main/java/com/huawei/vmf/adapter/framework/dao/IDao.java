package com.huawei.vmf.adapter.framework.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Collection;
import java.util.List;

import org.hibernate.SessionFactory;

/**
 * Access to the MOs of one database, bound to the context whose change records merge writes. The
 * useLock flags of the queries ask for a read under lock; reads are always consistent here.
 */
public interface IDao
{
    <T> Collection<T> queryAll(Class<T> clazz) throws VMFException;

    <T> Collection<T> queryAll(Class<T> clazz, boolean useLock) throws VMFException;

    /**
     * @return the stored MOs with the keys of the given ones; keys with an unset key property are skipped
     */
    <T> Collection<T> queryByKey(Class<T> clazz, Collection<? extends T> keys, boolean useLock) throws VMFException;

    /**
     * Same as queryByKey, taking every key as given; a key also matches the stored MOs that agree on
     * every property it sets, so a partial key (e.g. a device ID, or a port's location) finds them all.
     */
    <T> Collection<T> queryByKeyNoCheck(Class<T> clazz, Collection<? extends T> keys, boolean useLock)
        throws VMFException;

    <T> Collection<T> queryByNeID(Class<T> clazz, Collection<Integer> neIDs, boolean useLock) throws VMFException;

    /**
     * @return the stored MOs equal to one of the conditions in every named property
     */
    <T> Collection<T> queryByFields(Class<T> clazz, String[] fieldNames, Collection<? extends T> conditions,
        boolean useLock) throws VMFException;

    /**
     * Like queryByFields, giving new MOs holding only the condition and the requested properties.
     */
    <T> Collection<T> querySpecFieldsByConditionFileds(Class<T> clazz, String[] conditionFields,
        Collection<? extends T> conditions, String[] specFields, boolean useLock) throws VMFException;

    /**
     * Like queryByFields, sorted by a property when one is given, giving new MOs holding only the index
     * properties.
     */
    <T> Collection<T> queryIndexByFields(Class<T> clazz, String[] fieldNames, Collection<? extends T> conditions,
        List<String> indexNames, String sortColumn) throws VMFException;

    /**
     * @return the stored MOs among the given ones
     */
    <T> Collection<T> exists(Class<T> clazz, Collection<? extends T> mos) throws VMFException;

    /**
     * Gives each parent its stored children of the type (in its collection property of that type).
     *
     * @return the stored children of the given parents
     */
    <C, P> Collection<C> queryByParentKey(Class<C> childClass, Class<P> parentClass, Collection<? extends P> parents)
        throws VMFException;

    /**
     * @return the stored (non collection) property names of an MO type
     */
    Collection<String> getPersistentProperties(Class<?> clazz);

    /**
     * @return the values of the stored properties of an MO, in the order of getPersistentProperties
     */
    Object[] getPropertyValues(Object mo);

    /**
     * The relation of an MO type as parent: the child types held in its MO or collection
     * properties, and how same-named key properties pass between parent and child.
     */
    IRelationMeta getRelationMeta(Class<?> clazz);

    /**
     * The session factory of this database. SQLHelper takes it when a query starts, but a query's
     * rows come from the store the running DAO reads, and key names come from the MO type's
     * equals, not from the factory.
     */
    SessionFactory getSf();

    /**
     * Writes the context's changes of an MO type: its database-only change record when that holds
     * changes, else its change record, which a per-device configuring context first configures.
     */
    void merge(Class<?> clazz, boolean useLock) throws VMFException;

    /**
     * merge for several MO types, in the given order.
     */
    void merge(boolean useLock, Class<?>... classes) throws VMFException;

    /**
     * Undoes the writes of the context's transaction.
     */
    void rollback();
}
