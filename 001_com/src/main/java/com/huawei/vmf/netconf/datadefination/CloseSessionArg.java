/*
 * Builds the fixed close-session request. capable returns true for any capability mask without
 * calling the base-class check.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

public class CloseSessionArg extends OperationArg {
    /**
     * {@inheritDoc}
     */
    public boolean capable(int capability) {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public String toCommand() throws NetconfException {
        return "<close-session/>";
    }
}
