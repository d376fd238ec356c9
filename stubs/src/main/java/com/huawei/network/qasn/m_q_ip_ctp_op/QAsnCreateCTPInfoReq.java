// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_op;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;

public class QAsnCreateCTPInfoReq
{
    public QAsnSAPList olstCtpInfo;
    public byte[] poTaskFlg;
}
