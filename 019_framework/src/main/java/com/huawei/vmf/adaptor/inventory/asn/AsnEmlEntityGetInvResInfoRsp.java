package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * The inventory information of one entity.
 */
public class AsnEmlEntityGetInvResInfoRsp
{
    public BigInteger iErrCode;
    public AsnEmlEntityInvResInfo oEntityResInfo;
}
