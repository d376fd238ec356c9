// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_oam;

import java.math.BigInteger;

public class QAsnErrMsg
{
    public BigInteger errorCode;
}
