// Stand-in for a platform message struct.
package com.huawei.network.qasn.asnotndynportres;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnGetWDMPortAttrRsp
{
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public QAsnWDMServiceAttrInfoList attrInfoList = new QAsnWDMServiceAttrInfoList();
}
