package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * The error of one device: its result code and description.
 */
public class AsnErrObject
{
    public BigInteger iDevID;
    public BigInteger iResult;
    public byte[] strErrDesc;
}
