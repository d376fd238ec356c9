/*
 * Extension point given the request and response FStructs of a get-port-IP operation, together
 * with the running Task.
 */
package com.huawei.vmf.adapter.extendpoint.inventory.task;

import com.huawei.commextend.taskmgr.Task;

import net.commustru.fstru.FStruct;

public interface IBaseGetPortIPFor98VRPExtPoint {

    public void getPortIPFor98VRP(FStruct request, FStruct response, Task t);
}
