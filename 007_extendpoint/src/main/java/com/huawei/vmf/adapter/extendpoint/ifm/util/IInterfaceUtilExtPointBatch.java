/*
 * Batch extension point that processes interface names for a whole collection of Interface models
 * in one call, returning nothing.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.util;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;

public interface IInterfaceUtilExtPointBatch {

	/**
	 * 处理多个接口名称
	 * 
	 * @param interfaceCollection
	 * @return
	 */
	public void packInterfaceNameForPTN2(Collection<Interface> interfaceCollection);
}
