// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

public class QAsnAssignNeIDNumPair
{
    public int neID;
    public int iAssignNum;
}
