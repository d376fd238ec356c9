/*
 * Builds the fixed discard-commit request with no namespace attribute. capable requires the base
 * check plus bit 4, as DiscardChangesArg does.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

public class DiscardCommitArg extends OperationArg {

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
        return "<discard-commit/>";
    }

}
