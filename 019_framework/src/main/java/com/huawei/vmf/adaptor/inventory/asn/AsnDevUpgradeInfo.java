package com.huawei.vmf.adaptor.inventory.asn;

import java.math.BigInteger;

/**
 * A device and the upgrade package server address and password it is to use.
 */
public class AsnDevUpgradeInfo
{
    public BigInteger iDevID;
    public byte[] strIpAddr;
    public byte[] strPassword;
}
