/*
 * Declares two hooks, one processing a collection of MPLS interfaces and one processing a
 * collection of plain interfaces; both return void and may throw VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;

import java.util.Collection;

public interface IGetMplsInOutIfTaskExtPoint {
	/**
	 * 处理MPLSInterface
	 * @param mpls_ifs
	 * @throws VMFException
	 */
	void dealMplsInterfaceList(Collection<MplsInterface> mpls_ifs) throws VMFException;
	
	/**
	 * 处理Interface
	 * @param ifs
	 * @throws VMFException
	 */
	void dealInterfaceList(Collection<Interface> ifs) throws VMFException;
}
