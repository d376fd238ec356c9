// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

import java.math.BigInteger;

public class QAsnResIfIP
{
    public Integer iDevID;
    public BigInteger iIPAddrType;
    public BigInteger iIsPrimary;
    public BigInteger iResID;
    public byte[] strIPAddr;
    public byte[] strNetAddr;
    public byte[] strSubnetMask;
}
