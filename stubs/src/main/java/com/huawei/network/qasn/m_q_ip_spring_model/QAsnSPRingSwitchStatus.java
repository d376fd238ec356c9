// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_spring_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnSPRingSwitchStatus
{
    public Integer poOperMask;
    public QAsnErrInfo poResult;
    public QAsnUniResID sprFDN;
    public int eastSwitchResult;
    public int eastSwitchStatus;
    public int westSwitchResult;
    public int westSwitchStatus;
}
