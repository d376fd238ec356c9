/*
 * Hook that maps an untyped collection to another untyped collection.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import java.util.Collection;

public interface IQAsnGetPortInfoFor98VRPTaskExtPoint {
		
	public Collection<?>  doQuery(Collection<?> c);
}
