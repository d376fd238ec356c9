package com.huawei.vmf.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of limited size for caches: once full, putting a new key drops the entry least recently
 * read or written. Reads and writes are synchronized, since a read reorders the entries.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class VMFLRUMap<K, V> extends LinkedHashMap<K, V>
{
    private static final long serialVersionUID = -2839457307626213522L;

    private final int maxSize;

    /**
     * @param maxSize the most entries kept
     */
    public VMFLRUMap(int maxSize)
    {
        // The third argument true selects access order: get moves an entry to the end, and the
        // head is then the least recently used.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest)
    {
        // This runs after each insertion and drops one eldest entry, so at most maxSize entries
        // remain. With maxSize 0, each new entry is dropped at once.
        return size() > maxSize;
    }

    @Override
    public synchronized V get(Object key)
    {
        return super.get(key);
    }

    @Override
    public synchronized V put(K key, V value)
    {
        return super.put(key, value);
    }

    @Override
    public synchronized boolean containsKey(Object key)
    {
        return super.containsKey(key);
    }
}
