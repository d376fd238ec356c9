package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * The result of setting a port's marker fields.
 */
public class AsnAddPortMarkerFieldRsp
{
    public BigInteger iErrCode;
}
