package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;

/**
 * Request to set the NETCONF parameters of several devices, from a template or from the given
 * parameters.
 */
public class AsnNetconfReqForMutil
{
    public BigInteger iUserID;

    public AsnResIDLst objList;

    /**
     * Either this template or oNetconfBasePara supplies the parameters for the listed devices.
     */
    public BigInteger iTemplID;

    public AsnNetconfBasePara oNetconfBasePara;
}
