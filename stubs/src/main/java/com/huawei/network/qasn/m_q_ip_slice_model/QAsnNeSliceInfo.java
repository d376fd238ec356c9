// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;

public class QAsnNeSliceInfo
{
    public int neID;
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] sliceDescription;
    public int sliceID;
}
