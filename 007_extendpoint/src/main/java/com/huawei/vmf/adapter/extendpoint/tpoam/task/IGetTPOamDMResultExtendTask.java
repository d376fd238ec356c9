/*
 * Adds no methods; implementations provide just doTask from ITPOamExtendTask.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IGetTPOamDMResultExtendTask extends ITPOamExtendTask
{

}
