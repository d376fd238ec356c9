// Stand-in for a platform message struct.
package com.huawei.network.qasn.asn1invnentorydefinition;

import com.huawei.network.qasn.m_q_common.QAsnNEIDList;

public class QAsnExportIBMSEngDocReq
{
    public QAsnNEIDList lstDevID;
    public byte[] strPath;
}
