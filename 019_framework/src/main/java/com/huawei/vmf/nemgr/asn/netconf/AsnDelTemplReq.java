package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;

/**
 * Request to delete NETCONF parameter templates by ID.
 */
public class AsnDelTemplReq
{
    public BigInteger iUserID;

    /**
     * One request may delete several templates.
     */
    public AsnResIDLst lstTemplateID;
}
