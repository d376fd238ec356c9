package com.huawei.vmf.adapter.bfd.asn;

import java.math.BigInteger;

/**
 * Query of the local discriminators in use on one device.
 */
public class AsnBfdDiscrmIDListQueryByIDReq
{
    /**
     * Null until set. The device whose discriminators are listed.
     */
    public BigInteger iDevID;
}
