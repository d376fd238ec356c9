/*
 * Defines sources that fill a caller-supplied list of PmsInstanceResData for a neid, decide which
 * field id pairs they handle, and test an FDN string; the default by-FDN method creates an empty
 * ArrayList, has getPmsResouceInfoList fill it for that neid, and returns it.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.service;

import com.huawei.vmf.adapter.fservice.ptnperformance.model.PmsInstanceResData;

import java.util.ArrayList;
import java.util.List;

public interface IFGetPmsResouceInfo 
{
	public boolean isSupportType(int ofieldid, int ufieldid);
	
	public void getPmsResouceInfoList(int neid, List<PmsInstanceResData> PmsResouceInfoList);
	
	default List<PmsInstanceResData> getPmsResouceInfoListByFdn(int neid, List<String> sdFndlist)
	{
		List<PmsInstanceResData> PmsResouceInfoList = new ArrayList<PmsInstanceResData>(); 
		this.getPmsResouceInfoList(neid, PmsResouceInfoList);
		return PmsResouceInfoList;
	}

	public boolean isServiceFDN(String sdFdn);
}
