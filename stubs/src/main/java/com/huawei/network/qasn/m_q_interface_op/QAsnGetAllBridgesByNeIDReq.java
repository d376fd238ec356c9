// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

public class QAsnGetAllBridgesByNeIDReq
{
    public int neID;
}
