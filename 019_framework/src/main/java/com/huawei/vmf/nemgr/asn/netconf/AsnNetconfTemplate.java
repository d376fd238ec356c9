/*
 * Pairs a template ID and byte-encoded name with a parameter set created empty alongside it.
 */
package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;

/**
 * A named NETCONF parameter template.
 */
public class AsnNetconfTemplate
{
    public BigInteger iTemplID;

    public byte[] strTemplName;

    public AsnNetconfBasePara oNetconfBasePara = new AsnNetconfBasePara();
}
