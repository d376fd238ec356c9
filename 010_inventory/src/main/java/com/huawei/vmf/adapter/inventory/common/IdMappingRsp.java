/*
 * Holds the ID mappings of one lookup; GetIdMappingService fills it by adding to the list
 * getIdMappings returns.
 */
package com.huawei.vmf.adapter.inventory.common;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The ID mappings of native IDs.
 */
public class IdMappingRsp
{
    private final Collection<IDMappingModel> idMappings = new ArrayList<IDMappingModel>();

    /**
     * Returns the field itself, not a copy, so adding to it changes this response.
     */
    public Collection<IDMappingModel> getIdMappings()
    {
        return idMappings;
    }
}
