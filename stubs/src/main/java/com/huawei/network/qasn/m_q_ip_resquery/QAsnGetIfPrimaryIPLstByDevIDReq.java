// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_resquery;

public class QAsnGetIfPrimaryIPLstByDevIDReq
{
    public Integer iDevID;
}
