/*
 * Single query hook that reads req, fills rsp and returns an int.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import net.commustru.fstru.FStruct;

public interface IQAsnGetCPInfoFor98VRPTaskExtPoint {
		
	public int doQuery(FStruct req, FStruct rsp);
}
