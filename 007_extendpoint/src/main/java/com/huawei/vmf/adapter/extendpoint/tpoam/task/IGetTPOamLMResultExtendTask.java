/*
 * A marker interface whose only contract is the inherited doTask.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IGetTPOamLMResultExtendTask extends ITPOamExtendTask
{

}
