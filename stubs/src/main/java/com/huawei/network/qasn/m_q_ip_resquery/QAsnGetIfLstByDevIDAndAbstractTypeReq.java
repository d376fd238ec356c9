// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

import com.huawei.network.qasn.m_q_common.QAsnIntList;

public class QAsnGetIfLstByDevIDAndAbstractTypeReq
{
    public int iDevID;
    public QAsnIntList lstIfType;
    public byte[] strIfName;
}
