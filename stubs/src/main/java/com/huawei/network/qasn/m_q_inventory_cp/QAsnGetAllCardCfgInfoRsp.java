// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetAllCardCfgInfoRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnCardCfgInfoList cardCfgInfoList = new QAsnCardCfgInfoList();
}
