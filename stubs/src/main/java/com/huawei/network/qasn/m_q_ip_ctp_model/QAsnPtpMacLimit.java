// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnPtpMacLimit
{
    public QAsnPtpMacLimitMaxEntryList maxEntryCfgList;
    public QAsnSingleReturn poResult;
    public QAsnUniResID uniResID;
}
