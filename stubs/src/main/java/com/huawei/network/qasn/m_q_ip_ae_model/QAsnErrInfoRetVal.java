// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ae_model;

import java.math.BigInteger;

public class QAsnErrInfoRetVal
{
    public BigInteger iResult;
}
