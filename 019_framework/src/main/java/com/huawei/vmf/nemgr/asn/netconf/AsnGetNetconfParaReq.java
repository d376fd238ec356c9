package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;

/**
 * Request for the NETCONF parameters of devices.
 */
public class AsnGetNetconfParaReq
{
    public BigInteger iUserID;

    /**
     * The response lists the parameters in the order of these IDs.
     */
    public AsnResIDLst lstDevID;
}
