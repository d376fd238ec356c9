/*
 * Names the VmfMO classes to track and maps given objects to a resource id string or a resource
 * name string.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.service;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.Map;

public interface IPmsNotifyService 
{
	Collection<Class<? extends VmfMO>> getTrackMos();
	
	Map<? extends VmfMO, String> getResIdMap(Collection<? extends VmfMO> mos);
	
	Map<? extends VmfMO, String> getPmsResNameMap(Collection<? extends VmfMO> mos);
}
