/*
 * Builds the unlock request for one datastore. The target is fixed when the object is built and
 * rendered as a target element by TargetType.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.TargetType;

/**
 * unlock operation argument: the datastore to unlock.
 */
public class UnLockArg extends OperationArg
{
    private final TargetType target;

    public UnLockArg(TargetType target)
    {
        this.target = target;
    }

    @Override
    public String toCommand() throws NetconfException
    {
        // Passes null content. For CDB this gives the candidate datastore wrapped in a target
        // element inside unlock.
        return "<unlock>" + target.targetCommand(null, "target") + "</unlock>";
    }
}
