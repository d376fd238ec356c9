// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_inventory_port.QAsnIfIndexList;

public class QAsnGetIfIndexByFDNRsp
{
    public QAsnErrInfoReturn errMsg = new QAsnErrInfoReturn();
    public QAsnIfIndexList lstIfIndex = new QAsnIfIndexList();
}
