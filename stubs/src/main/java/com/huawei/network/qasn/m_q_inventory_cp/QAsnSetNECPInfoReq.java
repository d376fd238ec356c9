// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

public class QAsnSetNECPInfoReq
{
    public QAsnCPInfoList cpInfoList;
}
