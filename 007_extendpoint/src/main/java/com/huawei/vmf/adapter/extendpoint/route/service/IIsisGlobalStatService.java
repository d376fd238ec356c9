/*
 * A void query keyed by an int, so counters come back through the String-to-Long map argument.
 */
package com.huawei.vmf.adapter.extendpoint.route.service;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Map;

public interface IIsisGlobalStatService
{


	public void queryISISStatistic(int isid, Map<String, Long> struct) throws VMFException;


}
