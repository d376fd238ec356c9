/*
 * Enumerates the two sync platform kinds, each giving its name string through getType.
 */
package com.huawei.vmf.adapter.fservice.sync.model;

public enum DataSyncPlatformType
{
    VRP("VRP"),
    USP("USP");

    private String type;

    DataSyncPlatformType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

}
