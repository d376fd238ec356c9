package com.huawei.vmf.adapter.asn.devicemgr;

import java.math.BigInteger;

/**
 * A fiber and its input and output ports.
 */
public class AsnPowerPortIndex
{
    /**
     * The fiber whose two ends are described by the port infos below.
     */
    public BigInteger fiberId;
    public AsnPowerPortInfo inPortInfo;
    public AsnPowerPortInfo outPortInfo;
}
