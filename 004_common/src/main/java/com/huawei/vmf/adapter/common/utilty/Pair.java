package com.huawei.vmf.adapter.common.utilty;

import java.util.Objects;

/**
 * A key and a value held together; two pairs are equal when both parts are, so a pair serves as a map key.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public class Pair<K, V>
{
    /**
     * Both parts are mutable; changing a pair while it is stored as a map key changes its hash, so
     * lookups miss it.
     */
    private K key;

    private V value;

    public Pair(K key, V value)
    {
        this.key = key;
        this.value = value;
    }

    public K getKey()
    {
        return key;
    }

    public void setKey(K key)
    {
        this.key = key;
    }

    public V getValue()
    {
        return value;
    }

    public void setValue(V value)
    {
        this.value = value;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(key, value);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Type arguments are erased, so any Pair with equal parts matches, and null parts are
        // allowed.
        if (!(obj instanceof Pair))
        {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) obj;
        return Objects.equals(key, other.key) && Objects.equals(value, other.value);
    }
}
