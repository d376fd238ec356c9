// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatusList;

public class QAsnSetPortStatusReq
{
    public QAsnPortOAMStatusList portStatusList;
    public byte[] poTaskFlg;
}
