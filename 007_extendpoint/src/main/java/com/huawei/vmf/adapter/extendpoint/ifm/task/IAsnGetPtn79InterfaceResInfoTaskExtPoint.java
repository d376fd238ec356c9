/*
 * Three hooks with one shared signature over PTN interface resource info: get, query and filter,
 * each reading req and writing rsp inside a Task.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.commextend.taskmgr.Task;

import net.commustru.fstru.FStruct;

/**
 * IAsnGetPtn79InterfaceResInfoTaskExtPoint上报全量接口数据背景比较色扩展点
 * 
 */
public interface IAsnGetPtn79InterfaceResInfoTaskExtPoint {

    /**
     * 上报全量接口数据背景比较色
     * 
     * @param req
     *            req
     * @param rsp
     *            rsp
     * @param stask
     *            stask
     */
    public void getPtnInterfaceResourceInfo(FStruct req, FStruct rsp,
            Task stask);

    /**
     * Query variant, same req, rsp and task shape as the get hook.
     */
    public void queryPtnInterfaceResourceInfo(FStruct req, FStruct rsp,
            Task stask);

    public void filterPtnInterfaceResourceInfo(FStruct req, FStruct rsp,
            Task stask);

}
