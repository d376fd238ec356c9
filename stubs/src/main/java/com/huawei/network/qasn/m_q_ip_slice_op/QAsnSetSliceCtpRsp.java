// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnSliceCtp;
import java.util.Vector;

public class QAsnSetSliceCtpRsp
{
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
    public Vector<QAsnSliceCtp> sliceCtpList = new Vector<>();
}
