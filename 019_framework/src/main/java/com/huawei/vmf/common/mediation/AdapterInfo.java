package com.huawei.vmf.common.mediation;

/**
 * Identifies the adapter of one device when a feature service is asked about that device.
 */
public class AdapterInfo
{
    /**
     * Boxed: null is accepted and returned as it is.
     */
    private final Integer devID;

    /**
     * @param devID the device ID
     */
    public AdapterInfo(Integer devID)
    {
        this.devID = devID;
    }

    /**
     * @return the device ID
     */
    public Integer getDevID()
    {
        return devID;
    }
}
