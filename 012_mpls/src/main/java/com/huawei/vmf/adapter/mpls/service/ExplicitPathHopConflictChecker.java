/*
 * Checks new explicit path hops for conflicts, leaving out any hops that the same transaction also
 * deletes.
 */
package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.framework.service.DefaultMOConflictChecker;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPathHop;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExplicitPathHopConflictChecker extends DefaultMOConflictChecker<ExplicitPathHop>
{

	public ExplicitPathHopConflictChecker()
	{
		super(ExplicitPathHop.class);
	}

	public OperResult checkCreate(Collection<ExplicitPathHop> mos, Context context)
	{
		// Works on a copy so the caller's collection is not altered. removeAll uses equals, so a
		// hop deleted and recreated in one transaction reaches the default check without its
		// deleted twin.
		List<ExplicitPathHop> temp = new ArrayList<ExplicitPathHop>(mos);
		temp.removeAll(context.<ExplicitPathHop> addChangeRecord(ExplicitPathHop.class).getDeletes());
		return super.checkCreate(temp, context);
	}
}
