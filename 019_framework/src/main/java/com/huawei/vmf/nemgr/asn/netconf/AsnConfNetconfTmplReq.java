package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;

/**
 * Request to add or modify a NETCONF parameter template.
 */
public class AsnConfNetconfTmplReq
{
    public BigInteger iUserID;

    /**
     * The template to add or to modify, with all its parameters.
     */
    public AsnNetconfTemplate oNetconfTmpl;
}
