// Stand-in for the platform's device-synchronisation state: a device whose data is out of date.
package com.huawei.commextend.nesyncstatemgr;

/**
 * A device whose data is out of date and must be synchronised.
 */
public class CUnSyncNE
{
    private final int devID;

    public CUnSyncNE(int devID)
    {
        this.devID = devID;
    }

    public int getDevID()
    {
        return devID;
    }
}
