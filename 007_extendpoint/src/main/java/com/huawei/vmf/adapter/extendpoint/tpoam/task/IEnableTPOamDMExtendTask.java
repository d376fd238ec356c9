/*
 * Adds no members; implementers supply only the inherited doTask method.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IEnableTPOamDMExtendTask extends ITPOamExtendTask
{

}
