/*
 * An empty interface with no supertype or members, independent of ITPOamExtendTask.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface ITPOamLBLTSupportTestName
{
}
