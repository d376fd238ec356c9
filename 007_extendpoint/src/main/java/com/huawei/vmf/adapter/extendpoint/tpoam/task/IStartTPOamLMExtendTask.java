/*
 * A marker over ITPOamExtendTask that adds no members beyond doTask.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IStartTPOamLMExtendTask extends ITPOamExtendTask
{

}
