/*
 * Builds the fixed discard-changes request. capable requires the base check and bit 4 of the
 * capability mask, the same bit CommitArg requires.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

public class DiscardChangesArg extends OperationArg {
    /**
     * {@inheritDoc}
     */
    public boolean capable(int capability) {
        if (false == super.capable(capability)) {
            return false;
        }

        if ((capability & 4) == 0) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public String toCommand() throws NetconfException {
        return "<discard-changes/>";
    }
}
