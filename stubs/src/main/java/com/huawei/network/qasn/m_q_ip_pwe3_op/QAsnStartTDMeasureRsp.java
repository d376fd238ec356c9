// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnFDNOperatorResult;
import java.util.Vector;

public class QAsnStartTDMeasureRsp
{
    public Vector<QAsnFDNOperatorResult> lstCtpKeyResult = new Vector<>();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}
