/*
 * Conflict checker for ArpInterface that uses the default checks for every operation except
 * modify. For modify it returns a fresh OperResult with nothing added.
 */
package com.huawei.vmf.adapter.arp.service;

import com.huawei.vmf.adapter.framework.service.DefaultMOConflictChecker;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;

import java.util.Collection;

public class ArpInterfaceConflictChecker extends
        DefaultMOConflictChecker<ArpInterface>
{

    public ArpInterfaceConflictChecker()
    {
        super(ArpInterface.class);
    }

    /**
     * Overrides the inherited modify check, so the default modify conflict logic is not applied to
     * ArpInterface.
     */
    @Override
    public OperResult checkModify(Collection<ArpInterface> mos, Context context)
    {
        return new OperResult();
    }

}
