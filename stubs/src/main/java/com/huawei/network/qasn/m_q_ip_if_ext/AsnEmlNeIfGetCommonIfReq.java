// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_if_ext;

import java.math.BigInteger;

public class AsnEmlNeIfGetCommonIfReq
{
    public BigInteger iUserID;
    public BigInteger iDevID;
}
