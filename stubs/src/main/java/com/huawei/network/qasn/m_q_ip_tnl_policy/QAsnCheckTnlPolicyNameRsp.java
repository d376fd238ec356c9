// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tnl_policy;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicyKey;
import java.util.Vector;

public class QAsnCheckTnlPolicyNameRsp
{
    public QAsnErrInfoReturn reslut = new QAsnErrInfoReturn();
    public Vector<QAsnTnlPolicyKey> tnlPolicyNamelst = new Vector<>();
}
