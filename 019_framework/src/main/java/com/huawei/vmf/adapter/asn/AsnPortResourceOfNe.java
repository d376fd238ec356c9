package com.huawei.vmf.adapter.asn;

import java.util.Vector;

/**
 * The port resources of one NE, per port type (AsnPortTypeInfo).
 */
public class AsnPortResourceOfNe
{
    public int neID;
    /**
     * Name as raw bytes; no character encoding is applied here.
     */
    public byte[] neName;
    public Vector<AsnPortTypeInfo> portResource = new Vector<AsnPortTypeInfo>();
}
