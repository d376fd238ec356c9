/*
 * Rejects the creation of explicit paths that already exist in the database. It loads all stored
 * paths on the devices of the new paths, then flags with error code 0x42032220 each new path that
 * equals a stored one.
 */
package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOConflictChecker;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class ExplicitPathConflictChecker extends DefaultMOConflictChecker<ExplicitPath>
{

	public ExplicitPathConflictChecker()
	{
		super(ExplicitPath.class);
	}
	
	public OperResult checkCreate(Collection<ExplicitPath> mos, Context context)
	{
		OperResult operResult = new OperResult();
		// A null or empty input returns an empty result without querying the database.
		if (CollectionUtils.isEmpty(mos))
			return operResult;
		
		Collection<ExplicitPath> allDbMos = null;
		try
		{
			// Queries once by the distinct device IDs, so paths on devices 1, 1 and 2 query {1,
			// 2}.
			allDbMos = getDao(null).queryByNeID(ExplicitPath.class, getDevIds(mos), false);
		}
		catch (VMFException e)
		{
			getLogger().error("query mo error. mos=" + mos, e);
			// If the query fails, every requested path is marked with the exception's error code
			// and no comparison is made.
			operResult.addMoOperResults(mos, e.getErrorCode());
			return operResult;
		}
		
		for(ExplicitPath dbMo : allDbMos)
		{
			for(ExplicitPath mo : mos)
			{
				// Matching uses ExplicitPath.equals, and each matching new path gets its own
				// result.
				if(mo.equals(dbMo))
				{
					operResult.addMoOperResult(mo, 0x42032220);
				}
			}
		}
		return operResult;
	}

	private Set<Integer> getDevIds(Collection<ExplicitPath> mos)
	{
		Set<Integer> devIds = new HashSet<Integer>();
		for(ExplicitPath mo : mos)
		{
			devIds.add(mo.getDevID());
		}
		return devIds;
	}
}
