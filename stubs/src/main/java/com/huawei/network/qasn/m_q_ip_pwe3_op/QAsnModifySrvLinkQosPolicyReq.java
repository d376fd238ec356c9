// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifySrvLinkList;

public class QAsnModifySrvLinkQosPolicyReq
{
    public QAsnModifySrvLinkList lstSrvLink;
    public byte[] poTaskFlag;
}
