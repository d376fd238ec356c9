// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_unitedmgr_ne;

import java.math.BigInteger;

public class QAsnFdnSupoortFun
{
    public byte[] fdn;
    public int funcID;
    public BigInteger iSupport;
}
