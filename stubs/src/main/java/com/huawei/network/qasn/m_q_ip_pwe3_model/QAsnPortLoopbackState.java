// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnPortLoopbackState
{
    public int highPath;
    public int lowPath;
    public QAsnErrInfo poResult;
    public QAsnUniResID portIndex;
    public Integer state;
}
