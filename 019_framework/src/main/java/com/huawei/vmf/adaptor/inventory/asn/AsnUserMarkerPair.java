package com.huawei.vmf.adaptor.inventory.asn;

/**
 * One user marker field of a port: its value.
 */
public class AsnUserMarkerPair
{
    /**
     * Raw bytes; the array is held by reference, so a change to it through another holder shows
     * here too.
     */
    public byte[] strFieldVaule;
}
