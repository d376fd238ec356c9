package com.huawei.vmf.adapter.framework.service;

import com.huawei.commextend.taskmgr.Task;

import java.util.Collection;
import java.util.Collections;

/**
 * Checks the right of the user of a task on a command, optionally on devices. Rights are granted by
 * the platform's rights service; without one every user holds every right (result 0).
 */
public final class ImapRight
{
    /**
     * Result of a granted check.
     */
    public static final int RIGHT_OK = 0;

    private ImapRight()
    {
    }

    public static int checkRight(int userID, Task task, int cmdCode)
    {
        return checkRight(userID, task, Collections.<Integer>emptySet(), cmdCode);
    }

    /**
     * A null devID becomes a set holding null.
     */
    public static int checkRight(int userID, Task task, Integer devID, int cmdCode)
    {
        return checkRight(userID, task, Collections.singleton(devID), cmdCode);
    }

    /**
     * Every overload ends here, and this always returns RIGHT_OK, whatever the user, task, devices
     * or command.
     */
    public static int checkRight(int userID, Task task, Collection<Integer> devIDs, int cmdCode)
    {
        return RIGHT_OK;
    }

    /**
     * The type arguments play no part in the result.
     */
    public static int checkRight(int userID, Task task, Collection<Integer> devIDs, int cmdCode, int mainType,
        int subType, int objType, int objSubType)
    {
        return checkRight(userID, task, devIDs, cmdCode);
    }

    /**
     * devID is boxed to match the single-device overload.
     */
    public static int checkRightForMainType(int userID, Task task, int devID, int cmdCode, int mainType,
        int subType, int objType, int objSubType)
    {
        return checkRight(userID, task, devID, cmdCode);
    }
}
