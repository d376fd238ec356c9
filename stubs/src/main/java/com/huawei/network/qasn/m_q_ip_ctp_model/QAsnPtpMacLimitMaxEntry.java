// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.math.BigInteger;

public class QAsnPtpMacLimitMaxEntry
{
    public BigInteger iMaxEntryCount;
    public BigInteger iOperType;
    public BigInteger iRate;
    public Integer poOperMask;
    public QAsnTinyIntList poVlanIDList;
}
