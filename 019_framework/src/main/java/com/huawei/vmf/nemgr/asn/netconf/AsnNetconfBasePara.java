package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;

/**
 * NETCONF parameters of a device or a template; the secrets travel encrypted with the frame cipher.
 */
public class AsnNetconfBasePara
{
    public BigInteger iAuthMode;

    public BigInteger iLoginTimeout;

    public BigInteger iResponseTimeout;

    public BigInteger iPort;

    public byte[] strLoginUser;

    /**
     * The secrets travel as frame-cipher bytes. Zero any plain copy with StringUtil.clearBytes
     * after use.
     */
    public byte[] strLoginPwd;

    public byte[] strUsePrivateKey;

    public byte[] passwordPhrase;

    public byte[] strDevName;

    public byte[] strDevIP;
}
