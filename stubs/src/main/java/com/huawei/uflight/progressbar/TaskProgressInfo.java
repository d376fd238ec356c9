// Stand-in for the platform's progress bar: the progress of a mission shown to the user.
package com.huawei.uflight.progressbar;

/**
 * Progress of a mission.
 */
public class TaskProgressInfo
{
    private final int percent;

    /**
     * @param percent done part, 0 to 100
     */
    public TaskProgressInfo(int percent)
    {
        this.percent = percent;
    }

    @Override
    public String toString()
    {
        return percent + "%";
    }
}
