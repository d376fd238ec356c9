// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_slice_op;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnNeSliceInfo;
import java.util.Vector;

public class QAsnModifyNeSliceRsp
{
    public Vector<QAsnNeSliceInfo> lstNeSlice = new Vector<>();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();
}
