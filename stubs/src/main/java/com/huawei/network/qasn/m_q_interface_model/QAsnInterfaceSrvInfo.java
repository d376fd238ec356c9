// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnInterfaceSrvInfo
{
    public byte[] poServiceName;
    public QAsnUniResID sapKey;
    public Integer poServiceLayer;
    public Integer poEthCtpType;
    public QAsnTinyIntList poLstCvlan = new QAsnTinyIntList();
    public QAsnTinyIntList poLstSvlan = new QAsnTinyIntList();
}
