/*
 * An empty extension of ITPOamExtendTask that inherits doTask as its sole method.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.task;

public interface IGetTPOamInfoExtendTask extends ITPOamExtendTask {

}
