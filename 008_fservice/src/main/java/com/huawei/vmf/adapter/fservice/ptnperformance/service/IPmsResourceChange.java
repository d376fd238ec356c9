/*
 * Receives collections of VmfMO objects through separate remove and name-change calls.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.service;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;

public interface IPmsResourceChange 
{
	public void notifyPmsResourceRemove(Collection<? extends VmfMO> mos);
	
	public void notifyPmsResourceNameChange(Collection<? extends VmfMO> mos);
}
