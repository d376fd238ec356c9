/*
 * Builds the lock request for one datastore. The target is fixed when the object is built and
 * rendered by TargetType.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.TargetType;

/**
 * lock operation argument: the datastore to lock.
 */
public class LockArg extends OperationArg
{
    private final TargetType target;

    public LockArg(TargetType target)
    {
        this.target = target;
    }

    @Override
    public String toCommand() throws NetconfException
    {
        // Passes null content. For RDB this gives the running datastore wrapped in a target
        // element inside lock.
        return "<lock>" + target.targetCommand(null, "target") + "</lock>";
    }
}
