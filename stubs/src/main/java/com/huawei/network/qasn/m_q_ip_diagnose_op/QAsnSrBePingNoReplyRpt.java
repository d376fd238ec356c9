// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import java.math.BigInteger;

public class QAsnSrBePingNoReplyRpt
{
    public BigInteger dstIpAddress;
    public BigInteger iSrBeIndex;
    public BigInteger iSrBeMaskLen;
    public BigInteger iSrBeProtocolType;
}
