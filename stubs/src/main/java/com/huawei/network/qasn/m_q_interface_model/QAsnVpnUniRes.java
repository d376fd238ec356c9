// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnVpnUniRes
{
    public QAsnUniResID vpnIndex;
    public QAsnPortIndexAndStringList uniIndexToStrList = new QAsnPortIndexAndStringList();
    public QAsnSingleReturn poOperResult = new QAsnSingleReturn();
}
