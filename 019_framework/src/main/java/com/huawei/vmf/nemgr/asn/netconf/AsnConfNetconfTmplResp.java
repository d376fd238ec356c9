package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;

/**
 * Response to adding or modifying a NETCONF parameter template.
 */
public class AsnConfNetconfTmplResp
{
    /**
     * Created with the response, so only its code needs to be set.
     */
    public AsnResult oResult = new AsnResult();

    public BigInteger iTemplID;
}
