/*
 * An empty subtype, so implementers write just the inherited doTask.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IStartTPOamDMExtendTask extends ITPOamExtendTask {

}
