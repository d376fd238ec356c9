// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;

public class QAsnNeIDResult
{
    public int oNeID;
    public QAsnErrInfo oResult = new QAsnErrInfo();
    public Integer poVrID;
}
