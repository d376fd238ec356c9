/*
 * Conflict checker for NdIfTable objects that keeps the default checks except modification, which
 * it overrides.
 */
package com.huawei.vmf.adapter.dhcp.service;

import com.huawei.vmf.adapter.framework.service.DefaultMOConflictChecker;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;

import java.util.Collection;

public class NdIfTableConflictChecker extends DefaultMOConflictChecker<NdIfTable> {
    public NdIfTableConflictChecker() {
        super(NdIfTable.class);
    }

    /**
     * Returns a fresh OperResult without inspecting the objects or the context.
     */
    @Override
    public OperResult checkModify(Collection<NdIfTable> mos, Context context) {
        return new OperResult();
    }
}
