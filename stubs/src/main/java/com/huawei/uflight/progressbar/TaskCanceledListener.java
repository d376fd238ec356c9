// Stand-in for the platform's progress bar: told when the user cancels a mission.
package com.huawei.uflight.progressbar;

/**
 * Told when the user cancels a mission.
 */
public interface TaskCanceledListener
{
    /**
     * @param missionID the cancelled mission
     */
    void taskCanceled(int missionID);
}
