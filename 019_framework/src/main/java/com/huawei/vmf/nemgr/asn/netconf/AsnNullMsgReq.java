package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;

/**
 * Request that carries only the user.
 */
public class AsnNullMsgReq
{
    /**
     * This is the only data such a request carries.
     */
    public BigInteger iUserID;
}
