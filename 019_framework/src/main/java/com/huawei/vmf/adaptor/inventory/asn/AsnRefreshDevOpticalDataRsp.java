package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * The result of refreshing the optical module data.
 */
public class AsnRefreshDevOpticalDataRsp
{
    public BigInteger iErrCode;
}
