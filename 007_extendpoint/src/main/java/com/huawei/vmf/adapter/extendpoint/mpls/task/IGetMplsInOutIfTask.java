/*
 * Declares a hook that removes unneeded interfaces from the given MPLS interface collection and
 * returns nothing.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.task;

import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;

import java.util.Collection;

public interface IGetMplsInOutIfTask {

	/**
	 * 删除MPls接口列表中不需要的接口
	 * @param mplsInterfaces
	 */
	void removeInterface(Collection<MplsInterface> mplsInterfaces);
}
