// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_model;

import com.huawei.network.qasn.asnutil.AsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;

public class QAsnSliceCtp
{
    public QAsnUniResID ctpKey;
    public byte[] poCtpName;
    public Integer poOperMask;
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public AsnNEIDList sliceIDList = new AsnNEIDList();
}
