// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTracertParam;

public class QAsnPwTracertConfInfo
{
    public QAsnNVSList poExAttrList;
    public QAsnTracertParam tracertParam;
    public QAsnUniResID pwKey;
    public int neID;
    public Integer poLocalCeID;
    public Integer poRemoteCeID;
    public Integer poTtlCopyMode;
}
