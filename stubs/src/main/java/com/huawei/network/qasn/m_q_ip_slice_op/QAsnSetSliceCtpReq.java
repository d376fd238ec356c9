// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_op;

import com.huawei.network.qasn.m_q_ip_slice_model.QAsnSliceCtp;
import java.util.Vector;

public class QAsnSetSliceCtpReq
{
    public Vector<QAsnSliceCtp> sliceCtpList;
}
