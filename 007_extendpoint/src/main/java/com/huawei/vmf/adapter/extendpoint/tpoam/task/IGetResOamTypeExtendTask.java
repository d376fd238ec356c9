/*
 * A marker subtype that declares nothing; its behaviour lives entirely in doTask.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IGetResOamTypeExtendTask extends ITPOamExtendTask
{

}
