// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnpList;

public class QAsnSetDhcpSnpRsp
{
    public QAsnDhcpSnpList lstDhcpSnp = new QAsnDhcpSnpList();
    public QAsnErrInfoReturn oresult = new QAsnErrInfoReturn();
}
