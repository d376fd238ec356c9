package com.huawei.vmf.adapter.inventory.common;

/**
 * The ID the northbound interface knows a resource by, for the resource's native ID (its FDN).
 */
public class IDMappingModel
{
    private final String nativeId;

    private final String id;

    /**
     * Both values are kept as given. Neither is checked for null.
     */
    public IDMappingModel(String nativeId, String id)
    {
        this.nativeId = nativeId;
        this.id = id;
    }

    public String getNativeId()
    {
        return nativeId;
    }

    public String getId()
    {
        return id;
    }
}
