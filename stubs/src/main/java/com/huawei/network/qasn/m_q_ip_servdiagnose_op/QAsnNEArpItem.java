// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_servdiagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;

public class QAsnNEArpItem
{
    public byte[] ipAddr;
    public byte[] macAddr;
    public QAsnNVSList poExAttrList = new QAsnNVSList();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public Integer vrfID;
    public byte[] vrfName;
}
