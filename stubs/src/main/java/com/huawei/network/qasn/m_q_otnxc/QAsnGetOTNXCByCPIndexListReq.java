// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_otnxc;

import com.huawei.network.qasn.m_q_common.QAsnCPIndexList;

public class QAsnGetOTNXCByCPIndexListReq
{
    public QAsnCPIndexList cpIndexList;
}
