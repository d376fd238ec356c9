// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_oam;

public class QAsnGetMainIFInfobyIFReq
{
    public QAsnIFInfoList lstIFInfo;
}
