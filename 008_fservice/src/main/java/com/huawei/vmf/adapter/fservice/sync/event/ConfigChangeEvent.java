/*
 * Carries a device ID and a serial number as a serializable event value. Equality and hashing use
 * only the device ID. Two events for the same device with different serial numbers therefore
 * compare equal, and a hash set or map keyed by these events holds at most one entry per device.
 */
package com.huawei.vmf.adapter.fservice.sync.event;

import java.io.Serializable;

public class ConfigChangeEvent implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int devID;

    private int serialNum;

    public ConfigChangeEvent(int devID, int serialNum)
    {
        this.devID = devID;
        this.serialNum = serialNum;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // The instanceof check lets a subclass instance compare equal to this class when the
        // device IDs match.
        if (!(obj instanceof ConfigChangeEvent))
        {
            return false;
        }
        ConfigChangeEvent other = (ConfigChangeEvent)obj;
        if (devID != other.devID)
        {
            return false;
        }
        return true;
    }

    public int getDevID()
    {
        return devID;
    }

    public int getSerialNum()
    {
        return serialNum;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The hash comes from devID alone, matching equals; for example, devID 5 gives 31 * 1 + 5
        // = 36.
        result = prime * result + devID;
        return result;
    }

    public void setDevID(int devID)
    {
        this.devID = devID;
    }

    public void setSerialNum(int serialNum)
    {
        this.serialNum = serialNum;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("ConfigChangeEvent [devID=");
        builder.append(this.devID);
        builder.append(", serialNum=");
        builder.append(this.serialNum);
        builder.append("]");
        return builder.toString();
    }

}
