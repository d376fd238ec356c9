/*
 * A void query keyed by an int; any counters return through the passed String-to-Long map.
 */
package com.huawei.vmf.adapter.extendpoint.route.service;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Map;

public interface IOspfDcnLinkService
{

	public void queryOspfDcnLinkStatistic(int id, Map<String, Long> struct) throws VMFException;


}
