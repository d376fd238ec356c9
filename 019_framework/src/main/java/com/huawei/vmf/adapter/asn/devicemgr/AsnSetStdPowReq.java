package com.huawei.vmf.adapter.asn.devicemgr;

import java.util.Vector;

/**
 * Asks for the standard optical powers of the listed fibers' port pairs (AsnPowerPortIndex).
 */
public class AsnSetStdPowReq
{
    /**
     * An untyped Vector that stays null until a caller sets it.
     */
    public Vector portList;
}
