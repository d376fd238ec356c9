package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * The result of setting the optical power baselines.
 */
public class AsnSetOpticalPowerBaseLineRsp
{
    public BigInteger iErrCode;
}
