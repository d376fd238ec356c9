// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_link_ne;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnPortAvaiableBandwidthRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnPortAvaiBandInfoList portAvaiBandList = new QAsnPortAvaiBandInfoList();
}
