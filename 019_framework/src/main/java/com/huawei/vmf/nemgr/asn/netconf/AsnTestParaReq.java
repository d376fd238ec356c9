package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;

/**
 * Request to test the NETCONF channel of a device.
 */
public class AsnTestParaReq
{
    public BigInteger iUserID;

    /**
     * The device whose NETCONF channel is tested, given by its ID.
     */
    public BigInteger iDevID;

    public BigInteger iV5V8TestLogo;

    public byte[] strDevIP;
}
