// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;

public class QAsnGetSubInterfaceReq
{
    public QAsnSAP filterAttr;
    public int filterType;
    public int operationType;
    public QAsnUniResIDList portIndexList;
    public int userID;
}
