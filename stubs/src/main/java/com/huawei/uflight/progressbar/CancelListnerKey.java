// Stand-in for the platform's progress bar: names the mission a cancel listener waits on.
package com.huawei.uflight.progressbar;

import java.util.Objects;

/**
 * Mission, and the process and module running it; equal keys name the same mission.
 */
public class CancelListnerKey
{
    private int missionID;

    private char procID;

    private char procHandle;

    private byte module;

    public int getMissionID()
    {
        return missionID;
    }

    public void setMissionID(int missionID)
    {
        this.missionID = missionID;
    }

    public void setProcID(char procID)
    {
        this.procID = procID;
    }

    public void setProcHandle(char procHandle)
    {
        this.procHandle = procHandle;
    }

    public void setModule(byte module)
    {
        this.module = module;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof CancelListnerKey))
        {
            return false;
        }
        CancelListnerKey key = (CancelListnerKey) obj;
        return missionID == key.missionID && procID == key.procID && procHandle == key.procHandle
            && module == key.module;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(missionID, procID, procHandle, module);
    }
}
