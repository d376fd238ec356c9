// Stand-in for the platform's task manager: one running command, with its request message.
package com.huawei.commextend.taskmgr;

import com.huawei.communicate.core.MSGPacketExt;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One command being run by a task manager.
 */
public class Task
{
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final int taskID = NEXT_ID.getAndIncrement();

    private final TaskMgr taskMgr;

    private final MSGPacketExt msg;

    /**
     * @param taskMgr the manager running the task
     * @param msg the request message
     */
    public Task(TaskMgr taskMgr, MSGPacketExt msg)
    {
        this.taskMgr = taskMgr;
        this.msg = msg;
    }

    public int getTaskID()
    {
        return taskID;
    }

    public TaskMgr getTaskMgr()
    {
        return taskMgr;
    }

    public MSGPacketExt getMsg()
    {
        return msg;
    }

    @Override
    public String toString()
    {
        return "Task[id=" + taskID + ", cmdCode=" + (msg == null ? 0 : msg.getCmdCode()) + "]";
    }
}
