/*
 * An empty marker over ITPOamExtendTask that relies solely on the inherited doTask.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IEnableTPOamLMExtendTask extends ITPOamExtendTask
{

}
