package com.huawei.vmf.adapter.asn.devicemgr;

import java.math.BigInteger;

/**
 * A port of an optical power record: its place and the names shown for it.
 */
public class AsnPowerPortInfo
{
    public BigInteger neID;
    public BigInteger pathID;
    public BigInteger slotID;
    public BigInteger portID;
    public BigInteger poMultiple;
    /**
     * Names as raw bytes for display; the IDs above locate the port.
     */
    public byte[] poNeName;
    public byte[] poSlotName;
    public byte[] poPortName;
    public byte[] poPortTypeName;
}
