/*
 * Contract for a task run through a single no-argument execute call.
 */
package com.huawei.vmf.adapter.inventory.task;

public interface IQSetTask
{
    void execute();
}
