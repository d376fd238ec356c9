// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import java.math.BigInteger;

public class QAsnTunnelNoReplyRpt
{
    public BigInteger dstlsrID;
    public BigInteger iDiagType;
    public BigInteger iIndex;
    public BigInteger iTtl;
    public BigInteger srcTunnelID;
    public BigInteger srclsrID;
}
