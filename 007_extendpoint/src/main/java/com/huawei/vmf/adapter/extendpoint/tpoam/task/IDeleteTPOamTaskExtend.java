/*
 * A marker subtype of ITPOamExtendTask that adds nothing beyond the inherited doTask.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IDeleteTPOamTaskExtend extends ITPOamExtendTask
{

}
