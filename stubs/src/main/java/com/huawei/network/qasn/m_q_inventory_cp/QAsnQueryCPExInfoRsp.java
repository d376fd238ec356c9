// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnQueryCPExInfoRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnCPExInfoList cpExInfoList = new QAsnCPExInfoList();
}
