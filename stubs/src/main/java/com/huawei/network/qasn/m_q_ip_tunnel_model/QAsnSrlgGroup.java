// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.math.BigInteger;

public class QAsnSrlgGroup
{
    public BigInteger iTeIfSrlgValue;
    public Integer poOperMask;
}
