package com.huawei.vmf.adapter.ifm.rest.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mapping between the native IDs of interfaces (their FDNs) and the UUIDs the northbound
 * clients give them; one UUID per native ID.
 */
public final class IDMappingOperator
{
    private static final IDMappingOperator INSTANCE = new IDMappingOperator();

    /**
     * Keyed by native ID, so a native ID has at most one UUID, but one UUID may still be stored
     * under several native IDs.
     */
    private final Map<String, String> uuidByNativeId = new ConcurrentHashMap<String, String>();

    private IDMappingOperator()
    {
    }

    public static IDMappingOperator getInstance()
    {
        return INSTANCE;
    }

    /**
     * @return the UUID of a native ID, null when it has none
     */
    public String queryUUIDByNativeID(String nativeId)
    {
        // ConcurrentHashMap rejects a null key on get, hence the guard.
        return null == nativeId ? null : uuidByNativeId.get(nativeId);
    }

    /**
     * @return the native ID a UUID is mapped to, null when none
     */
    public String queryNativeIDByUUID(String uuid)
    {
        // The reverse lookup scans every entry. If several native IDs share the UUID, the map's
        // iteration order decides which one is returned.
        for (Map.Entry<String, String> entry : uuidByNativeId.entrySet())
        {
            // Values are never null in a ConcurrentHashMap; a null uuid matches nothing and gives
            // null.
            if (entry.getValue().equals(uuid))
            {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Removes the mapping of a native ID to a UUID.
     *
     * @return whether the native ID was mapped to that UUID
     */
    public boolean deleteNativeMapping(String uuid, String nativeId)
    {
        // Removes the entry only while the native ID still maps to that UUID. A null uuid never
        // matches.
        return null != nativeId && uuidByNativeId.remove(nativeId, uuid);
    }

    /**
     * Maps an interface's native ID to a UUID, replacing its former mapping.
     *
     * @return false when either is missing
     */
    public boolean createInterfaceIdmapping(String nativeId, String uuid)
    {
        if (null == nativeId || null == uuid)
        {
            return false;
        }
        uuidByNativeId.put(nativeId, uuid);
        return true;
    }
}
