package com.huawei.vmf.adapter.framework.notify;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The creates, deletes and property modifies of one MO type within a context. MOs are told apart by
 * their key (equals).
 *
 * @param <T> the MO type
 */
public interface IMOChangeRecord<T>
{
    Class<T> getMoClass();

    /**
     * Adding an MO equal to one already recorded does not make a second entry.
     */
    void addCreate(T mo);

    void addCreate(Collection<T> mos);

    void addDelete(T mo);

    void addDelete(Collection<T> mos);

    /**
     * Records a modify of the given properties; the MO holds their new values.
     */
    void addModify(T mo, Collection<String> propertyNames);

    /**
     * The item is stored under its own property name, so it takes the place of an earlier item
     * with that name.
     */
    void addModify(T mo, PropertyChangeItem item);

    /**
     * Adds every change of another record of the same type.
     */
    void addAll(IMOChangeRecord<T> other);

    Set<T> getCreates();

    Set<T> getDeletes();

    Set<T> getModifies();

    /**
     * @return creates, modifies and deletes together
     */
    Set<T> getAllChanges();

    /**
     * @return the changed properties of each modified MO
     */
    Map<T, Map<String, PropertyChangeItem>> getModifiesDetails();

    /**
     * Same as getModifiesDetails.
     */
    Map<T, Map<String, PropertyChangeItem>> getAllModifyProperties();

    /**
     * @return the changed properties of one modified MO by name, empty when not modified
     */
    Map<String, PropertyChangeItem> getAllPropertyChanges(T mo);

    Collection<PropertyChangeItem> getModifyPropertyItems(T mo);

    PropertyChangeItem getPropertyChangeItem(T mo, String propertyName);

    /**
     * @return the modified MOs with at least one of the named properties changed
     */
    Collection<T> getPropertyChangedMO(String... propertyNames);

    boolean containsPropertyChanged(T mo, Collection<String> propertyNames);

    boolean isCreated(T mo);

    boolean isDeleted(T mo);

    boolean isModified(T mo);

    boolean isModified(T mo, String propertyName);

    boolean isChanged(T mo);

    boolean hasCreate();

    boolean hasDelete();

    boolean hasModify();

    boolean hasChanges();

    /**
     * Each cancel touches only its own kind of change; an MO that is also created, modified or
     * deleted stays recorded as such.
     */
    void cancelCreate(T mo);

    void cancelDelete(T mo);

    void cancelModify(T mo);

    /**
     * In MOChangeRecord, removing the last changed property also drops the whole modify of the MO.
     */
    void cancelModify(T mo, String propertyName);

    /**
     * Drops every change.
     */
    void clear();
}
