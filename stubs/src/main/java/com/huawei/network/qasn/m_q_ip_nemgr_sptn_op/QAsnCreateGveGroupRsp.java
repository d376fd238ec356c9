// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_nemgr_sptn_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_model.QAsnGveGroupInfo;
import java.util.Vector;

public class QAsnCreateGveGroupRsp
{
    public Vector<QAsnGveGroupInfo> lstGveGroupInfo = new Vector<>();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}
