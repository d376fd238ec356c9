// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

import com.huawei.network.qasn.m_q_common.QAsnIntList;

public class QAsnGetWDMPortAttrWithLevelReq
{
    public QAsnPort port;
    public QAsnIntList attrIDList;
    public int level;
}
