/*
 * Base model object for the adapter, adding to MO a virtual-router id (default 0), a serial number
 * and a per-instance store of referenced MOs grouped by their runtime class. The store is created
 * on the first add and guarded by a read-write lock: writers add or remove whole groups, and
 * readers get copies they can iterate without holding the lock. A static registry shared by every
 * instance maps keys to an EErrorOption. Each key is built from the main class, the referenced
 * class and one or two operation types. addKeyRefMoConfigErrorOption fills the registry and
 * getConfigErrorOption reads it. Equality and hashing extend MO's with vrID.
 */
package com.huawei.vmf.adapter.fservice.model;

import com.huawei.uflight.neframe.mo.MO;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.springframework.util.CollectionUtils;

public abstract class VmfMO extends MO implements Cloneable {

    public static final String MO_VRID = "vrID";

    public static final String SERIAL_NUM = "serialNum";

    public static final class BOOLEAN_ENUM {
        public static final Integer FALSE = 0;
        public static final Integer TRUE = 1;
    }

    /**
     * Defaults to 0 rather than null, so the null branches in equals and hashCode only matter
     * after setVrID(null).
     */
    private Integer vrID = 0;
    private String serialNum;

    /**
     * Stays null until the first non-empty add; the getters treat null as an empty store.
     */
    private Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRefMos;
    private final ReadWriteLock keyRefLock = new ReentrantReadWriteLock();

    /**
     * Static and shared by all instances; bundles may register their options concurrently.
     */
    private static final Map<String, EErrorOption> keyRefMoConfigErrorOption = new ConcurrentHashMap<String, EErrorOption>();

    /**
     * The key is the main class name, the referenced class name and the operation joined by
     * underscores. For example, classes com.a.Main and com.a.Ref with CREATE give
     * com.a.Main_com.a.Ref_CREATE. A second put with the same key replaces the option.
     */
    public static void addKeyRefMoConfigErrorOption(Class<? extends VmfMO> keyRefMoClazz, EOperationType operType,
            EErrorOption errorOption, Class<? extends VmfMO> mainMoCLazz) {
        keyRefMoConfigErrorOption
                .put(mainMoCLazz.getName() + "_" + keyRefMoClazz.getName() + "_" + operType, errorOption);
    }

    public static void addKeyRefMoConfigErrorOption(Class<? extends VmfMO> keyRefMoClazz, EOperationType operType,
            EErrorOption errorOption, Class<? extends VmfMO> mainMoCLazz, EOperationType keyRefMoOperType) {
        // Without a referenced-MO operation this writes the three-part key, the same one
        // getConfigErrorOption falls back to.
        if (keyRefMoOperType == null) {
            addKeyRefMoConfigErrorOption(keyRefMoClazz, operType, errorOption, mainMoCLazz);
        } else {
            keyRefMoConfigErrorOption.put(
                    mainMoCLazz.getName() + "_" + keyRefMoClazz.getName() + "_" + operType + "_" + keyRefMoOperType,
                    errorOption);
        }
    }

    public <T extends VmfMO> void addKeyRefMo(T keyRefMo) {
        if (null == keyRefMo) {
            return;
        }

        Lock wl = this.keyRefLock.writeLock();
        try {
            // ReentrantReadWriteLock lets the holder take the write lock again, so the nested lock
            // in addKeyRefMos does not block.
            wl.lock();

            this.addKeyRefMos(CommonUtil.genList(keyRefMo));
        }
        finally {
            wl.unlock();
        }
    }

    public <T extends VmfMO> void addKeyRefMos(Collection<T> keyRefMos) {
        if (CollectionUtils.isEmpty(keyRefMos)) {
            return;
        }

        Lock wl = this.keyRefLock.writeLock();
        try {
            wl.lock();

            // Created lazily here under the write lock, so concurrent first adds build only one
            // map.
            if (null == this.keyRefMos) {
                this.keyRefMos = new LinkedHashMap<Class<? extends VmfMO>, List<? extends VmfMO>>();
            }
            @SuppressWarnings("unchecked")
            Class<? extends T> moClazz = (Class<? extends T>) keyRefMos.iterator().next().getClass();
            List<T> tmpKeyRefMos = (List<T>) this.keyRefMos.get(moClazz);
            if (null == tmpKeyRefMos) {
                tmpKeyRefMos = new ArrayList<T>();
                this.keyRefMos.put(moClazz, tmpKeyRefMos);
            }
            // Appends without checking for duplicates, so adding the same MO twice stores it
            // twice.
            tmpKeyRefMos.addAll(keyRefMos);
        }
        finally {
            wl.unlock();
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException e) {
            // 所有实现Cloneable接口的类都支持clone 不可能到这里
            return new Object();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Uses instanceof, so any two VmfMO subclasses with equal MO state and vrID pass here;
        // subclasses such as Mcsp add their own class check.
        if (!(obj instanceof VmfMO)) {
            return false;
        }

        VmfMO other = (VmfMO) obj;
        if (this.getVrID() == null) {
            if (other.getVrID() != null) {
                return false;
            }
        }
        else if (!this.getVrID().equals(other.getVrID())) {
            return false;
        }
        return true;
    }

    /**
     * Looks up the four-part key first, then falls back to the three-part key; returns null when
     * neither is registered.
     */
    public EErrorOption getConfigErrorOption(Class<? extends VmfMO> keyRefMoClazz, EOperationType operType,
            Class<? extends VmfMO> mainMoClazz, EOperationType keyRefMoOperType) {
        // Example: for main class A and referenced class B, suppose only A_B_CREATE is registered.
        // A call with CREATE and DELETE misses A_B_CREATE_DELETE and returns the A_B_CREATE
        // option. With a null keyRefMoOperType, only the three-part key is tried.
        if (keyRefMoOperType != null) {
            EErrorOption option = VmfMO.keyRefMoConfigErrorOption
                    .get(mainMoClazz.getName() + "_" + keyRefMoClazz.getName() + "_" + operType + "_" + keyRefMoOperType);

            if (option == null) {
                option = VmfMO.keyRefMoConfigErrorOption
                        .get(mainMoClazz.getName() + "_" + keyRefMoClazz.getName() + "_" + operType);
            }
            return option;
        }
        return VmfMO.keyRefMoConfigErrorOption
                .get(mainMoClazz.getName() + "_" + keyRefMoClazz.getName() + "_" + operType);
    }

    public abstract FeatureName getFeatureName();

    /**
     * Returns a new LinkedHashMap in insertion order whose lists are copies, so callers may change
     * it without touching this object's store. The MOs inside are shared, not copied.
     */
    public Map<Class<? extends VmfMO>, List<? extends VmfMO>> getKeyRefMos() {
        if (null == this.keyRefMos) {
            // Collections.emptyMap is immutable, unlike the map returned once anything has been
            // added.
            return Collections.emptyMap();
        }

        Lock rl = this.keyRefLock.readLock();
        try {
            rl.lock();

            // 防止向KeyRefMos放入null、防止并发修改异常
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> tmpKeyRefMos = new LinkedHashMap<Class<? extends VmfMO>, List<? extends VmfMO>>();

            for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry : this.keyRefMos.entrySet()) {
                tmpKeyRefMos.put(entry.getKey(), new ArrayList<VmfMO>(entry.getValue()));
            }
            return tmpKeyRefMos;
        }
        finally {
            rl.unlock();
        }
    }

    public <T extends VmfMO> List<T> getKeyRefMos(Class<T> keyRefMoType) {
        if (null == this.keyRefMos) {
            return Collections.emptyList();
        }

        Lock rl = this.keyRefLock.readLock();
        try {
            rl.lock();
            // Lookup is by exact class key, so passing a superclass of the stored MOs returns an
            // empty list.
            List<T> tmpKeyRefMos = (List<T>) this.keyRefMos.get(keyRefMoType);
            return null == tmpKeyRefMos ? Collections.emptyList() : new ArrayList<T>(tmpKeyRefMos);
        }
        finally {
            rl.unlock();
        }
    }

    /**
     * Same as the typed getter but takes a raw Class and returns the elements as VmfMO.
     */
    public List<VmfMO> getKeyRefVmfMos(Class keyRefMoType) {
        if (null == this.keyRefMos) {
            return Collections.emptyList();
        }

        Lock rl = this.keyRefLock.readLock();
        try {
            rl.lock();
            List<VmfMO> tmpKeyRefMos = (List<VmfMO>) this.keyRefMos.get(keyRefMoType);
            return null == tmpKeyRefMos ? Collections.emptyList() : new ArrayList<VmfMO>(tmpKeyRefMos);
        }
        finally {
            rl.unlock();
        }
    }

    public void removeKeyRefMos(Class<? extends VmfMO> keyRefMoType) {
        if (null == this.keyRefMos) {
            return;
        }
        Lock wl = this.keyRefLock.writeLock();
        try {
            wl.lock();
            // Removes only the entry whose key equals the given class; groups keyed by subclasses
            // stay.
            Iterator<Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>>> it = this.keyRefMos.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entryMo = it.next();
                if (entryMo.getKey().equals(keyRefMoType)) {
                    it.remove();
                }
            }
        }
        finally {
            wl.unlock();
        }
    }

    /**
     * Returns the same field as getVrID.
     */
    public final Integer getRealVrID() {
        return this.vrID;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public final Integer getVrID() {
        return this.vrID;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrID == null) ? 0 : vrID.hashCode());
        return result;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public final void setVrID(Integer vrID) {
        this.vrID = vrID;
    }

    /**
     * Output has the form SimpleName [devID=x, vrID=y], with devID taken from MO's getDevID.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(vrID);
        builder.append("]");
        return builder.toString();
    }
}
