// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnIntList;
import java.math.BigInteger;

public class QAsnPathTDMeasureResult
{
    public BigInteger iMaxTimeDelay;
    public BigInteger iPathType;
    public QAsnIntList lstTimeDelay;
    public QAsnErrInfo poResult;
}
