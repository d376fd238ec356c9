package com.huawei.vmf.adapter.inventory.common;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

/**
 * Maps native IDs (FDNs) to the IDs the northbound interface knows the resources by: a name-based UUID
 * of the native ID, so a resource keeps its ID across queries and restarts.
 */
public class GetIdMappingService
{
    /**
     * @param nativeIds the native IDs; a null one is skipped
     * @return a mapping per native ID
     */
    public IdMappingRsp getIdByNativeID(Collection<String> nativeIds)
    {
        IdMappingRsp rsp = new IdMappingRsp();
        // A null collection throws NullPointerException. A duplicate native ID gets a second,
        // equal mapping.
        for (String nativeId : nativeIds)
        {
            if (null != nativeId)
            {
                // A name-based UUID of the UTF-8 bytes, so the same native ID always yields the
                // same ID.
                rsp.getIdMappings().add(new IDMappingModel(nativeId,
                    UUID.nameUUIDFromBytes(nativeId.getBytes(StandardCharsets.UTF_8)).toString()));
            }
        }
        return rsp;
    }
}
