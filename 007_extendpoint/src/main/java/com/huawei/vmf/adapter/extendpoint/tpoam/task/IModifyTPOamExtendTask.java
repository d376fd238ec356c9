/*
 * Declares nothing itself and inherits doTask from ITPOamExtendTask.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IModifyTPOamExtendTask extends ITPOamExtendTask
{

}
