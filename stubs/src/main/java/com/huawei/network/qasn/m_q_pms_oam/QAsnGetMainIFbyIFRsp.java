// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_oam;

public class QAsnGetMainIFbyIFRsp
{
    public QAsnMainIFInfoList lstMainIfInfo = new QAsnMainIFInfoList();
    public QAsnErrMsg errMsg = new QAsnErrMsg();
}
