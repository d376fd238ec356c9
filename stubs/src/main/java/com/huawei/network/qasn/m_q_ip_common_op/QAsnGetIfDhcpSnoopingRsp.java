// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIfDhcpSnoopingAttrList;

public class QAsnGetIfDhcpSnoopingRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnIfDhcpSnoopingAttrList reDhcpAttrList = new QAsnIfDhcpSnoopingAttrList();
}
