// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

import com.huawei.network.qasn.m_q_common.QAsnIntList;

public class QAsnGetWDMPortAttrReq
{
    public QAsnPort port;
    public QAsnIntList attrIDList;
}
