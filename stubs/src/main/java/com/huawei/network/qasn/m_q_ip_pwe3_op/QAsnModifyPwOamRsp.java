// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ModifyPwOam;
import java.util.Vector;

public class QAsnModifyPwOamRsp
{
    public Vector<QAsnPwe3ModifyPwOam> pwOamInfoList = new Vector<QAsnPwe3ModifyPwOam>();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}
