// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_reschg;

import java.math.BigInteger;

public class QAsnBatchMibindexChangeRpt
{
    public int neID;
    public BigInteger neTypeID;
}
