// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

import java.math.BigInteger;

public class QAsnResIfIPv6
{
    public Integer iDevID;
    public BigInteger iIPv6AddrAnycastFlag;
    public BigInteger iIPv6AddrPfxLength;
    public BigInteger iIPv6AddrStatus;
    public BigInteger iIPv6AddrType;
    public BigInteger iResID;
    public byte[] strIPv6Addr;
}
