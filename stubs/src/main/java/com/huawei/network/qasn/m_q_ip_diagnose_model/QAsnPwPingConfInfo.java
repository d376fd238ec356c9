// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;

public class QAsnPwPingConfInfo
{
    public QAsnPingParam pingParam;
    public Integer poLocalCeID;
    public Integer poRemoteCeID;
    public QAsnUniResID pwKey;
    public QAsnNVSList poExAttrList;
    public Integer poPeerPwID;
}
