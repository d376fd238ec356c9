// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.math.BigInteger;
import java.util.Vector;

public class QAsnTDMeasureResult
{
    public QAsnUniResID ctpKey;
    public BigInteger isFinish;
    public Vector<QAsnPathTDMeasureResult> lstPathTDResult = new Vector<>();
    public QAsnErrInfo poResult;
}
