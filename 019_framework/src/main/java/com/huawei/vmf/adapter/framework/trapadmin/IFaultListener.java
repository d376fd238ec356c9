package com.huawei.vmf.adapter.framework.trapadmin;

import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.List;

/**
 * Handles the faults (alarms and events) forwarded from the devices.
 */
public interface IFaultListener
{
    /**
     * Gets only the faults of the listener's group, in arrival order, and never an empty list.
     */
    void handle(List<AsnForwardFaultRptStrc> faults);
}
