// Stand-in for the platform's task manager: one manager, with its id and process, that runs tasks.
package com.huawei.commextend.taskmgr;

import com.huawei.communicate.core.info.ProcessInfo;

/**
 * A task manager of a process.
 */
public class TaskMgr
{
    private final int taskMgrID;

    private final ProcessInfo prodInfo;

    /**
     * @param taskMgrID id of the manager
     * @param prodInfo the process it runs in
     */
    public TaskMgr(int taskMgrID, ProcessInfo prodInfo)
    {
        this.taskMgrID = taskMgrID;
        this.prodInfo = prodInfo;
    }

    public int getTaskMgrID()
    {
        return taskMgrID;
    }

    public ProcessInfo getProdInfo()
    {
        return prodInfo;
    }
}
