package com.huawei.vmf.adapter.diagnose.scheduler;

/**
 * The count of the diagnose tests running on one device (or of one smart ping kind on it).
 */
public class DevHandler
{
    private int devID;

    /**
     * Set only from outside; nothing here increments, decrements or bounds it.
     */
    private int runingNum;

    public void setDevID(int devID)
    {
        this.devID = devID;
    }

    public int getRuningNum()
    {
        return runingNum;
    }

    public void setRuningNum(int runingNum)
    {
        this.runingNum = runingNum;
    }
}
