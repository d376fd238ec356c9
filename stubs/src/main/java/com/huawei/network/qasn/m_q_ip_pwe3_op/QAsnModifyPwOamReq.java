// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ModifyPwOam;
import java.util.Vector;

public class QAsnModifyPwOamReq
{
    public Vector<QAsnPwe3ModifyPwOam> pwOamInfoList;
}
