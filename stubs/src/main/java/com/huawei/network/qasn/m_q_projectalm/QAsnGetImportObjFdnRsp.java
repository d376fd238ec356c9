// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_projectalm;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;

public class QAsnGetImportObjFdnRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public QAsnImportObjInfoList objInfoList = new QAsnImportObjInfoList();
}
