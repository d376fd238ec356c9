/*
 * A single-method task contract that receives input and output FStruct values plus the Task.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

import com.huawei.commextend.taskmgr.Task;

import net.commustru.fstru.FStruct;

public interface ITPOamExtendTask
{
    public void doTask(FStruct in, FStruct out, Task taskId);
}
