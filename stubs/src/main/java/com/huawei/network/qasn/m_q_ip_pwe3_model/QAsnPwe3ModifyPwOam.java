// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPwOamAttr;

public class QAsnPwe3ModifyPwOam
{
    public QAsnPwOamAttr newPwOamAttr;
    public QAsnErrInfo poResult;
    public QAsnUniResID pwKey;
}
