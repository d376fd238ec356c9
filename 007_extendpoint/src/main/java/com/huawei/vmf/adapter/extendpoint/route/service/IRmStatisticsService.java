/*
 * A void query keyed by an int index, with results carried back through the String-to-Long map
 * argument.
 */
package com.huawei.vmf.adapter.extendpoint.route.service;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Map;

public interface IRmStatisticsService
{


	public void queryRmStatistic(int rmGlobalIndex, Map<String, Long> struct) throws VMFException;


}
