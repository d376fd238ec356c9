// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_nemgr_sptn_op;

import com.huawei.network.qasn.m_q_common.QAsnIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnSncNemgrAvailVlan
{
    public QAsnIntList lstVlan = new QAsnIntList();
    public QAsnUniResID oPortKey;
}
