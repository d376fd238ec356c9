// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTDMeasureResult;
import java.util.Vector;

public class QAsnQueryTDMeasureResultRsp
{
    public Vector<QAsnTDMeasureResult> lstTDMeasureResult = new Vector<>();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}
